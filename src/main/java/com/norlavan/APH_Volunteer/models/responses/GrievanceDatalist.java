/*
 * Gson maps one grievance record from JSON onto these string fields, using the names in each
 * @SerializedName, and the accessors read and write the fields with no checks. Every value,
 * including the IDs, the raised date and the status, stays as the text the server sent. Any
 * parsing or comparison is left to the caller.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GrievanceDatalist {

    /**
     * Kept as a String, so an id such as "007" keeps its leading zeros, and comparisons need
     * equals rather than ==.
     */
    @SerializedName("Grievance_ID")
    @Expose
    public String grievance_ID;
    @SerializedName("Volunteer_ID")
    @Expose
    public String volunteer_ID;
    @SerializedName("Category_Desc")
    @Expose
    public String category_Desc;
    @SerializedName("SubCategory_Desc")
    @Expose
    public String subCategory_Desc;
    @SerializedName("Grievance_Desc")
    @Expose
    public String grievance_Desc;
    /**
     * Stored as given; nothing here checks that the path exists, and nothing resolves it.
     */
    @SerializedName("FilePath")
    @Expose
    public String filePath;
    /**
     * No date parsing happens here; the string is kept exactly as received, in whatever format the
     * server uses.
     */
    @SerializedName("GrievanceRaisedDate")
    @Expose
    public String grievanceRaisedDate;
    /**
     * Free text from the server with no set of allowed values defined here, so code that branches
     * on it has to compare strings.
     */
    @SerializedName("GrievanceStatus")
    @Expose
    public String grievanceStatus;
    @SerializedName("Beneficiary_ID")
    @Expose
    public String beneficiary_ID;

    public String getGrievance_ID() {
        return grievance_ID;
    }

    public void setGrievance_ID(String grievance_ID) {
        this.grievance_ID = grievance_ID;
    }

    public String getVolunteer_ID() {
        return volunteer_ID;
    }

    public void setVolunteer_ID(String volunteer_ID) {
        this.volunteer_ID = volunteer_ID;
    }

    public String getCategory_Desc() {
        return category_Desc;
    }

    public void setCategory_Desc(String category_Desc) {
        this.category_Desc = category_Desc;
    }

    public String getSubCategory_Desc() {
        return subCategory_Desc;
    }

    public void setSubCategory_Desc(String subCategory_Desc) {
        this.subCategory_Desc = subCategory_Desc;
    }

    public String getGrievance_Desc() {
        return grievance_Desc;
    }

    public void setGrievance_Desc(String grievance_Desc) {
        this.grievance_Desc = grievance_Desc;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getGrievanceRaisedDate() {
        return grievanceRaisedDate;
    }

    public void setGrievanceRaisedDate(String grievanceRaisedDate) {
        this.grievanceRaisedDate = grievanceRaisedDate;
    }

    public String getGrievanceStatus() {
        return grievanceStatus;
    }

    public void setGrievanceStatus(String grievanceStatus) {
        this.grievanceStatus = grievanceStatus;
    }

    public String getBeneficiary_ID() {
        return beneficiary_ID;
    }

    public void setBeneficiary_ID(String beneficiary_ID) {
        this.beneficiary_ID = beneficiary_ID;
    }

}

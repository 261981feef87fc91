/*
 * Bundles a grievance for submission: version, UID, volunteer, beneficiary, description, category,
 * subcategory and an attachment path. Each value is a String bound by Gson to the JSON key in its
 * annotation, and the accessors read and write the same public fields. No value is checked,
 * trimmed or defaulted here, so unset fields stay null.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavegrievanceRequest {

    @SerializedName("versionNo")
    @Expose
    public String versionNo;
    @SerializedName("uIDNUMBER")
    @Expose
    public String uIDNUMBER;
    @SerializedName("volunteer_ID")
    @Expose
    public String volunteer_ID;
    @SerializedName("beneficiary_ID")
    @Expose
    public String beneficiary_ID;
    @SerializedName("grievance_Desc")
    @Expose
    public String grievance_Desc;
    /**
     * The category and subcategory are two separate IDs. Nothing here checks that the subcategory
     * belongs to the category.
     */
    @SerializedName("category_ID")
    @Expose
    public String category_ID;
    @SerializedName("subCategory_ID")
    @Expose
    public String subCategory_ID;
    /**
     * Only the path text is held, not the file's contents. Whatever the path names must be read or
     * uploaded elsewhere.
     */
    @SerializedName("filePath")
    @Expose
    public String filePath;

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    /**
     * Here the accessors are getUIDNUMBER and setUIDNUMBER with a capital U. The Save*POJO classes
     * spell theirs getuIDNUMBER.
     */
    public String getUIDNUMBER() {
        return uIDNUMBER;
    }

    public void setUIDNUMBER(String uIDNUMBER) {
        this.uIDNUMBER = uIDNUMBER;
    }

    public String getVolunteer_ID() {
        return volunteer_ID;
    }

    public void setVolunteer_ID(String volunteer_ID) {
        this.volunteer_ID = volunteer_ID;
    }

    public String getBeneficiary_ID() {
        return beneficiary_ID;
    }

    public void setBeneficiary_ID(String beneficiary_ID) {
        this.beneficiary_ID = beneficiary_ID;
    }

    public String getGrievance_Desc() {
        return grievance_Desc;
    }

    public void setGrievance_Desc(String grievance_Desc) {
        this.grievance_Desc = grievance_Desc;
    }

    public String getCategory_ID() {
        return category_ID;
    }

    public void setCategory_ID(String category_ID) {
        this.category_ID = category_ID;
    }

    public String getSubCategory_ID() {
        return subCategory_ID;
    }

    public void setSubCategory_ID(String subCategory_ID) {
        this.subCategory_ID = subCategory_ID;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}

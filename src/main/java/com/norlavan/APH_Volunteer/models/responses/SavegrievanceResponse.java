/*
 * Binds one JSON object to public fields through Gson, each with a plain getter and setter. The
 * keys are the category, subcategory, volunteer and beneficiary IDs, the grievance description and
 * the file path, plus the code, mSG, status and grievanceNO keys. The SerializedName annotations,
 * not the field names, decide which key fills which field.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavegrievanceResponse {


    @SerializedName("subCategory_ID")
    @Expose
    public String subCategory_ID;
    @SerializedName("category_ID")
    @Expose
    public String category_ID;
    @SerializedName("volunteer_ID")
    @Expose
    public String volunteer_ID;
    @SerializedName("beneficiary_ID")
    @Expose
    public String beneficiary_ID;
    /**
     * The JSON key starts with a capital G while the field does not, so renaming the field is
     * harmless but changing the annotation breaks the match.
     */
    @SerializedName("Grievance_Desc")
    @Expose
    public String grievance_Desc;
    @SerializedName("filePath")
    @Expose
    public String filePath;
    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("mSG")
    @Expose
    public String mSG;
    /**
     * This is a primitive boolean, so a reply without a status key leaves it false rather than
     * null. A missing flag therefore looks the same as an explicit false.
     */
    @SerializedName("status")
    @Expose
    public boolean status;

    @SerializedName("grievanceNO")
    @Expose
    public String grievanceNO;


    public String getSubCategory_ID() {
        return subCategory_ID;
    }

    public void setSubCategory_ID(String subCategory_ID) {
        this.subCategory_ID = subCategory_ID;
    }

    public String getCategory_ID() {
        return category_ID;
    }

    public void setCategory_ID(String category_ID) {
        this.category_ID = category_ID;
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

    public String getGrievanceNO() {
        return grievanceNO;
    }

    public void setGrievanceNO(String grievanceNO) {
        this.grievanceNO = grievanceNO;
    }


    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The accessor keeps the field's mixed case, giving getmSG and setmSG rather than getMSG.
     */
    public String getmSG() {
        return mSG;
    }

    public void setmSG(String mSG) {
        this.mSG = mSG;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

}

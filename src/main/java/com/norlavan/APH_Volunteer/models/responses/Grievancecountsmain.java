/*
 * Holds a parsed JSON reply with status, code and message, a list of GrievanceDatacounts entries,
 * and echoed uIDNUMBER and beneficiaryID strings, all filled by Gson through their @SerializedName
 * keys. No field here carries @Expose. A Gson built with excludeFieldsWithoutExposeAnnotation
 * would therefore leave every field at its default, either false or null.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Grievancecountsmain {

    @SerializedName("status")
    public boolean status;
    @SerializedName("code")
    public String code;
    @SerializedName("mSG")
    public String mSG;
    /**
     * The class puts no limit on the list's length, and the list is null when the key is absent.
     * Code that reads only the first entry should first check that the list is non-null and
     * non-empty.
     */
    @SerializedName("grievanceData")
    public List<GrievanceDatacounts> grievanceData;
    @SerializedName("uIDNUMBER")
    public String uIDNUMBER;
    @SerializedName("beneficiaryID")
    public String beneficiaryID;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getmSG() {
        return mSG;
    }

    public void setmSG(String mSG) {
        this.mSG = mSG;
    }

    public List<GrievanceDatacounts> getGrievanceData() {
        return grievanceData;
    }

    public void setGrievanceData(List<GrievanceDatacounts> grievanceData) {
        this.grievanceData = grievanceData;
    }

    public String getuIDNUMBER() {
        return uIDNUMBER;
    }

    public void setuIDNUMBER(String uIDNUMBER) {
        this.uIDNUMBER = uIDNUMBER;
    }

    public String getBeneficiaryID() {
        return beneficiaryID;
    }

    public void setBeneficiaryID(String beneficiaryID) {
        this.beneficiaryID = beneficiaryID;
    }

}

/*
 * Carries code, versionNo, uIDNUMBER, status and mSG plus a newBenList of NewBeneficiaryData
 * entries, bound by Gson through the @SerializedName keys. The accessors read and write the public
 * fields with no checks or copying.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetNewBeneficiaryReportPOJO {
    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("versionNo")
    @Expose
    public String versionNo;
    @SerializedName("uIDNUMBER")
    @Expose
    public String uIDNUMBER;
    /**
     * Null when the key is absent, so unboxing it directly can throw NullPointerException.
     */
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("mSG")
    @Expose
    public String mSG;
    /**
     * Stays null, not empty, when the JSON lacks newBenList, so check for null before iterating.
     */
    @SerializedName("newBenList")
    @Expose
    public List<NewBeneficiaryData> newBenList = null;

    public String getCode() {
        return code;
    }

    public List<NewBeneficiaryData> getNewBenList() {
        return newBenList;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public String getmSG() {
        return mSG;
    }

    public String getuIDNUMBER() {
        return uIDNUMBER;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNewBenList(List<NewBeneficiaryData> newBenList) {
        this.newBenList = newBenList;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public void setmSG(String mSG) {
        this.mSG = mSG;
    }

    public void setuIDNUMBER(String uIDNUMBER) {
        this.uIDNUMBER = uIDNUMBER;
    }
}

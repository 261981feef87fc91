/*
 * Holds the fields code, versionNo, uIDNUMBER, status, mSG and benID, and an updatedStageList of
 * UpdatedStage entries, each bound by Gson to the key in its @SerializedName. The getters and
 * setters read and write the public fields directly, with no checks.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetBenWiseStagePOJO {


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
     * The boxed status is null when the key is absent, so check it before unboxing.
     */
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("mSG")
    @Expose
    public String mSG;
    @SerializedName("benID")
    @Expose
    public String benID;
    /**
     * Stays null if the JSON has no updatedStageList key; an empty array gives an empty list
     * instead.
     */
    @SerializedName("updatedStageList")
    @Expose
    public List<UpdatedStage> updatedStageList = null;

    public String getBenID() {
        return benID;
    }

    public String getCode() {
        return code;
    }

    public Boolean getStatus() {
        return status;
    }

    public List<UpdatedStage> getUpdatedStageList() {
        return updatedStageList;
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

    public void setBenID(String benID) {
        this.benID = benID;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Keeps the passed list reference rather than a copy.
     */
    public void setUpdatedStageList(List<UpdatedStage> updatedStageList) {
        this.updatedStageList = updatedStageList;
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

/*
 * Pairs code, versionNo, uIDNUMBER, status and mSG with a benID and a newMaterialIndentsData list
 * of NewMaterialIndentsData entries, each bound by Gson to its @SerializedName key. Every accessor
 * reads or writes one public field directly.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetNewMaterialIndentsPOJO {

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
     * status is a boxed Boolean, so a missing key leaves it null rather than false.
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
     * Null when the key is absent and empty for an empty JSON array, so callers have to handle
     * both cases.
     */
    @SerializedName("newMaterialIndentsData")
    @Expose
    public List<NewMaterialIndentsData> newMaterialIndentsData = null;

    public String getBenID() {
        return benID;
    }

    public String getCode() {
        return code;
    }

    public List<NewMaterialIndentsData> getNewMaterialIndentsData() {
        return newMaterialIndentsData;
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

    public void setBenID(String benID) {
        this.benID = benID;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the caller's list reference, so later changes to that list are visible through
     * getNewMaterialIndentsData.
     */
    public void setNewMaterialIndentsData(List<NewMaterialIndentsData> newMaterialIndentsData) {
        this.newMaterialIndentsData = newMaterialIndentsData;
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

/*
 * Maps a reply listing reach points for a reach id. It has the same status, reach id, version,
 * code and message keys as APHSandLoginMainResponse, but holds a list of APHSandReachData in place
 * of user records.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class APHSandReachPointsMainResponse {

    /**
     * False when the key is missing, so this field alone cannot tell a failure from a reply that
     * left the key out.
     */
    @SerializedName("status")
    public boolean status;
    @SerializedName("reachID")
    public String reachID;
    @SerializedName("versionNo")
    public String versionNo;
    @SerializedName("code")
    public String code;
    @SerializedName("mSG")
    public String mSG;
    /**
     * The key is "reachpointsData" with a lowercase p and is matched exactly; an absent key leaves
     * the list null.
     */
    @SerializedName("reachpointsData")
    public List<APHSandReachData> reachpointsData;

    public String getCode() {
        return code;
    }

    public String getReachID() {
        return reachID;
    }

    public List<APHSandReachData> getReachpointsData() {
        return reachpointsData;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public String getmSG() {
        return mSG;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setReachID(String reachID) {
        this.reachID = reachID;
    }

    public void setReachpointsData(List<APHSandReachData> reachpointsData) {
        this.reachpointsData = reachpointsData;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public void setmSG(String mSG) {
        this.mSG = mSG;
    }
}

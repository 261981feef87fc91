/*
 * Maps the reply of a sand login call: a boolean status, a reach id, version, code and message,
 * plus user records under "userDarta". Its keys start in lowercase ("status", "code"), unlike
 * APHLoginMainResponse, so a reply shaped for one class leaves the other's differently cased
 * fields unset.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class APHSandLoginMainResponse {

    /**
     * A missing key reads as false.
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
     * Null when the key is absent; check before use.
     */
    @SerializedName("userDarta")
    public List<APHSandLoginUserData> userDarta;

    public String getCode() {
        return code;
    }

    public String getReachID() {
        return reachID;
    }

    public List<APHSandLoginUserData> getUserDarta() {
        return userDarta;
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

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setUserDarta(List<APHSandLoginUserData> userDarta) {
        this.userDarta = userDarta;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public void setmSG(String mSG) {
        this.mSG = mSG;
    }
}

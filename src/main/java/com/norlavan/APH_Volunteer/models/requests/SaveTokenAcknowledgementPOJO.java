/*
 * Pairs a beneficiary ID with a token number and holds version, code, message, status and UID
 * values. Gson fills or reads each public field through its @SerializedName key, and the accessors
 * operate on the same fields. Everything except the Boolean status is text.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveTokenAcknowledgementPOJO {

    @SerializedName("benID")
    @Expose
    public String benID;
    /**
     * The key is "TokenNo" with capital letters, matching the Java field name exactly.
     */
    @SerializedName("TokenNo")
    @Expose
    public String TokenNo;

    @SerializedName("versionNo")
    @Expose
    public String versionNo;
    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("mSG")
    @Expose
    public String mSG;
    /**
     * The wrapper type leaves status null when the key is absent, rather than false.
     */
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("uIDNUMBER")
    @Expose
    public String uIDNUMBER;

    public String getBenID() {
        return benID;
    }

    public void setBenID(String benID) {
        this.benID = benID;
    }

    public String getTokenNo() {
        return TokenNo;
    }

    /**
     * The parameter has the same name as the field, so "this" is required for the assignment to
     * reach the field.
     */
    public void setTokenNo(String TokenNo) {
        this.TokenNo = TokenNo;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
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

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getuIDNUMBER() {
        return uIDNUMBER;
    }

    public void setuIDNUMBER(String uIDNUMBER) {
        this.uIDNUMBER = uIDNUMBER;
    }
}

/*
 * Models the reply listing mandals, with a version number, benOwnDistid, UIDNUMBER, message, code
 * and success flag, each filled by Gson from the key in its @SerializedName.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class APHGetMandalMainResponse {
    @Expose
    @SerializedName("versionNo")
    public String versionNo;

    /**
     * Kept as text exactly as received; nothing here converts it to a number or checks it against
     * the mandal list.
     */
    @Expose
    @SerializedName("benOwnDistid")
    public String benOwnDistid;
    @Expose
    @SerializedName("uIDNUMBER")
    public String uIDNUMBER;
    @Expose
    @SerializedName("mSG")
    public String mSG;
    /**
     * Null when the key is missing; otherwise elements appear in the JSON array's order.
     */
    @Expose
    @SerializedName("mandalMstrData")
    public List<MandalData> mandalMstrData;

    @Expose
    @SerializedName("code")
    public String code;

    /**
     * Primitive boolean, so a missing key leaves it false, indistinguishable from an explicit
     * false.
     */
    @Expose
    @SerializedName("status")
    public boolean status;

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getuIDNUMBER() {
        return uIDNUMBER;
    }

    public void setuIDNUMBER(String uIDNUMBER) {
        this.uIDNUMBER = uIDNUMBER;
    }

    public String getBenOwnDistid() {
        return benOwnDistid;
    }

    public void setBenOwnDistid(String benOwnDistid) {
        this.benOwnDistid = benOwnDistid;
    }

    public String getmSG() {
        return mSG;
    }

    public void setmSG(String mSG) {
        this.mSG = mSG;
    }

    /**
     * Returns the same list object held by the field, so changes made through it show in this
     * response.
     */
    public List<MandalData> getMandalMstrData() {
        return mandalMstrData;
    }

    public void setMandalMstrData(List<MandalData> mandalMstrData) {
        this.mandalMstrData = mandalMstrData;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

/*
 * Holds a parsed JSON reply with the same layout as the category reply, plus a
 * gRIEVANCECATEGORY_ID string and a list of GRIEVANCEDSUBCATEGORYATA items. Gson fills the fields
 * by their @SerializedName keys, which must keep the server's exact case. The accessors add no
 * checks.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GRIEVANCEDSUBCATEGORYmainresponse {

    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("mSG")
    @Expose
    public String mSG;
    /**
     * This is a String, while each item's Category_ID is an int, so matching the two needs a
     * conversion. For example, Integer.parseInt("5") == 5 holds, but parseInt throws on a null or
     * non-numeric value.
     */
    @SerializedName("gRIEVANCECATEGORY_ID")
    @Expose
    public String gRIEVANCECATEGORY_ID;
    /**
     * Null when the key is absent; an empty JSON array yields an empty list instead.
     */
    @SerializedName("gRIEVANCEDSUBCATEGORYATA")
    @Expose
    public List<GRIEVANCEDSUBCATEGORYATA> gRIEVANCEDSUBCATEGORYATA;
    @SerializedName("uIDNUMBER")
    @Expose
    public String uIDNUMBER;
    @SerializedName("versionNo")
    @Expose
    public String versionNo;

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

    public String getgRIEVANCECATEGORY_ID() {
        return gRIEVANCECATEGORY_ID;
    }

    public void setgRIEVANCECATEGORY_ID(String gRIEVANCECATEGORY_ID) {
        this.gRIEVANCECATEGORY_ID = gRIEVANCECATEGORY_ID;
    }

    public List<GRIEVANCEDSUBCATEGORYATA> getgRIEVANCEDSUBCATEGORYATA() {
        return gRIEVANCEDSUBCATEGORYATA;
    }

    public void setgRIEVANCEDSUBCATEGORYATA(List<GRIEVANCEDSUBCATEGORYATA> gRIEVANCEDSUBCATEGORYATA) {
        this.gRIEVANCEDSUBCATEGORYATA = gRIEVANCEDSUBCATEGORYATA;
    }

    public String getuIDNUMBER() {
        return uIDNUMBER;
    }

    public void setuIDNUMBER(String uIDNUMBER) {
        this.uIDNUMBER = uIDNUMBER;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

}

/*
 * Holds a JSON reply after Gson parses it: a status flag, a code and message string, a list of
 * GRIEVANCECATEGORYDATA items, and echoed uIDNUMBER and versionNo strings. Gson fills each field
 * by matching its @SerializedName key. Callers then read the values through the getters, while the
 * setters and toString only touch the fields and check nothing.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GRIEVANCECATEGORYmainresponse {

    /**
     * A primitive, so a reply with no status key, or with status set to null, leaves it false
     * rather than null.
     */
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
     * Gson leaves this null when the key is absent, and an empty JSON array gives an empty list,
     * so check for null before iterating.
     */
    @SerializedName("gRIEVANCECATEGORYDATA")
    @Expose
    public List<GRIEVANCECATEGORYDATA> gRIEVANCECATEGORYDATA;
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

    public List<GRIEVANCECATEGORYDATA> getgRIEVANCECATEGORYDATA() {
        return gRIEVANCECATEGORYDATA;
    }

    public void setgRIEVANCECATEGORYDATA(List<GRIEVANCECATEGORYDATA> gRIEVANCECATEGORYDATA) {
        this.gRIEVANCECATEGORYDATA = gRIEVANCECATEGORYDATA;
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

    /**
     * Null fields print as the word null, and the list prints through its own toString.
     */
    @Override
    public String toString() {
        return "GRIEVANCECATEGORYmainresponse{" +
                "status=" + status +
                ", code='" + code + '\'' +
                ", mSG='" + mSG + '\'' +
                ", gRIEVANCECATEGORYDATA=" + gRIEVANCECATEGORYDATA +
                ", uIDNUMBER='" + uIDNUMBER + '\'' +
                ", versionNo='" + versionNo + '\'' +
                '}';
    }
}

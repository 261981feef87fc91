/*
 * Holds a parsed JSON reply with status, code and message, a list of PattaData records, and echoed
 * uIDNUMBER, aPPLICATIONNO and versionNo strings. Gson fills each field from its @SerializedName
 * key, and the accessors read and write the fields with no checks.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class INDIVIDUALHOUSESITEresponse {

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
     * Null when the key is missing, and an empty JSON array yields an empty list. Handle both
     * cases before reading the first record.
     */
    @SerializedName("pattaData")
    @Expose
    public List<PattaData> pattaData;
    @SerializedName("uIDNUMBER")
    @Expose
    public String uIDNUMBER;
    /**
     * The key here is "aPPLICATIONNO", while PattaData reads "APPLICATIONNO". Gson matches keys by
     * exact case, so each spelling fills only its own class.
     */
    @SerializedName("aPPLICATIONNO")
    @Expose
    public String aPPLICATIONNO;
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

    public List<PattaData> getPattaData() {
        return pattaData;
    }

    public void setPattaData(List<PattaData> pattaData) {
        this.pattaData = pattaData;
    }

    public String getuIDNUMBER() {
        return uIDNUMBER;
    }

    public void setuIDNUMBER(String uIDNUMBER) {
        this.uIDNUMBER = uIDNUMBER;
    }

    public String getaPPLICATIONNO() {
        return aPPLICATIONNO;
    }

    public void setaPPLICATIONNO(String aPPLICATIONNO) {
        this.aPPLICATIONNO = aPPLICATIONNO;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

}

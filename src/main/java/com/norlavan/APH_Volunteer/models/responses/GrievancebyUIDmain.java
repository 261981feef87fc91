/*
 * Holds a parsed JSON reply with a status flag, a code and message, two lists of GrievanceDatalist
 * records keyed as open and closed, and echoed uIDNUMBER, beneficiaryID and versionNo strings.
 * Gson fills the fields by their @SerializedName keys, and callers read them through the getters.
 * The class itself neither splits nor merges the two lists.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GrievancebyUIDmain {

    /**
     * A primitive, so an absent status key reads as false.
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
    @SerializedName("oPEN_GrievanceData")
    public List<GrievanceDatalist> oPEN_GrievanceData;
    @SerializedName("cLOSED_GrievanceData")
    public List<GrievanceDatalist> cLOSED_GrievanceData;
    @SerializedName("uIDNUMBER")
    @Expose
    public String uIDNUMBER;
    @SerializedName("beneficiaryID")
    @Expose
    public String beneficiaryID;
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

    public List<GrievanceDatalist> getoPEN_GrievanceData() {
        return oPEN_GrievanceData;
    }

    public void setoPEN_GrievanceData(List<GrievanceDatalist> oPEN_GrievanceData) {
        this.oPEN_GrievanceData = oPEN_GrievanceData;
    }

    public List<GrievanceDatalist> getcLOSED_GrievanceData() {
        return cLOSED_GrievanceData;
    }

    public void setcLOSED_GrievanceData(List<GrievanceDatalist> cLOSED_GrievanceData) {
        this.cLOSED_GrievanceData = cLOSED_GrievanceData;
    }

    public String getuIDNUMBER() {
        return uIDNUMBER;
    }

    public void setuIDNUMBER(String uIDNUMBER) {
        this.uIDNUMBER = uIDNUMBER;
    }

    public String getBeneficiaryID() {
        return beneficiaryID;
    }

    public void setBeneficiaryID(String beneficiaryID) {
        this.beneficiaryID = beneficiaryID;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }


}

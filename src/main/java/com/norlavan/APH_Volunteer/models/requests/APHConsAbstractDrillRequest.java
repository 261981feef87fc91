/*
 * Holds four string values that Gson writes to or reads from JSON under the keys versionNo, Flag,
 * beneficiaryID and uIDNUMBER. The setters and the public fields reach the same storage, and no
 * call order is needed.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APHConsAbstractDrillRequest {

    @SerializedName("versionNo")
    public String versionNo;

    /**
     * The JSON key is a capitalised Flag; Gson matches keys by exact case.
     */
    @SerializedName("Flag")
    @Expose
    public String Flag;
    @SerializedName("beneficiaryID")
    @Expose
    public String beneficiaryID;

    @SerializedName("uIDNUMBER")
    @Expose
    public String uIDNUMBER;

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
    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        this.Flag = flag;
    }
    public String getBeneficiaryID() {
        return beneficiaryID;
    }

    public void setBeneficiaryID(String beneficiaryID) {
        this.beneficiaryID = beneficiaryID;
    }
}

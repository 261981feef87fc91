/*
 * Holds version, beneficiary and uIDNUMBER strings that Gson maps to the JSON keys versionNo,
 * beneficiaryID and uIDNUMBER, with getters and setters over the same public fields.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APHConsAbstractRequest {

    @SerializedName("versionNo")
    public String versionNo;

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
    public String getBeneficiaryID() {
        return beneficiaryID;
    }

    public void setBeneficiaryID(String beneficiaryID) {
        this.beneficiaryID = beneficiaryID;
    }
    /**
     * Writes the same field as setuIDNUMBER, so either spelling gives the same JSON.
     */
    public void setUIDNUMBER(String uIDNUMBER) {
        this.uIDNUMBER = uIDNUMBER;
    }
}

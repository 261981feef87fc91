/*
 * Has the same JSON keys as GetMaterialsListBenWiserequestpojo: code, versionNo, uIDNUMBER,
 * status, mSG, benID, currentStageID and benAadhaarID. The only difference is that its list is
 * read from paymentsData as PaymentsDatum rows. The accessors only read and write the public
 * fields.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPaymentsListBenWisePOJO {

    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("versionNo")
    @Expose
    public String versionNo;
    @SerializedName("uIDNUMBER")
    @Expose
    public String uIDNUMBER;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("mSG")
    @Expose
    public String mSG;
    @SerializedName("benID")
    @Expose
    public String benID;
    /**
     * Bound to the JSON key currentStageID; the Java name stageID plays no part in matching.
     */
    @SerializedName("currentStageID")
    @Expose
    public String stageID;
    @SerializedName("benAadhaarID")
    @Expose
    public String Ben_Aadhaar;
    /**
     * Unlike the other lists in these classes it has no explicit null initializer, but a reference
     * field still starts null, so a missing key leaves it null just the same.
     */
    @SerializedName("paymentsData")
    @Expose
    public List<PaymentsDatum> paymentsData;

    public String getBenID() {
        return benID;
    }

    public String getBen_Aadhaar() {
        return Ben_Aadhaar;
    }

    public String getCode() {
        return code;
    }

    public List<PaymentsDatum> getPaymentsData() {
        return paymentsData;
    }

    public String getStageID() {
        return stageID;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public String getmSG() {
        return mSG;
    }

    public String getuIDNUMBER() {
        return uIDNUMBER;
    }

    public void setBenID(String benID) {
        this.benID = benID;
    }

    /**
     * The parameter and the field differ only in case, which is why no this is needed.
     */
    public void setBen_Aadhaar(String ben_Aadhaar) {
        Ben_Aadhaar = ben_Aadhaar;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPaymentsData(List<PaymentsDatum> paymentsData) {
        this.paymentsData = paymentsData;
    }

    public void setStageID(String stageID) {
        this.stageID = stageID;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public void setmSG(String mSG) {
        this.mSG = mSG;
    }

    public void setuIDNUMBER(String uIDNUMBER) {
        this.uIDNUMBER = uIDNUMBER;
    }
}

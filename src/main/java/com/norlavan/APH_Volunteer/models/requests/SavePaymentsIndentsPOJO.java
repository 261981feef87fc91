/*
 * Carries a payment-indent entry for one beneficiary: indent type, material and target stage. It
 * also holds version, UID, code, message and status values. Each public field maps to the JSON key
 * in its annotation, and the accessors read and write those same fields. Apart from the Boolean
 * status, every value is text.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavePaymentsIndentsPOJO {

    /**
     * The JSON key is "benId" with a lower-case d, though the field is benID. Only that exact
     * spelling is matched.
     */
    @SerializedName("benId")
    @Expose
    public String benID;
    @SerializedName("indentType")
    @Expose
    public String indentType;
    @SerializedName("materialID")
    @Expose
    public String materialID;
    /**
     * This key is "forWhichStage" in camel case, unlike the "ForwhichStage" key in
     * MaterilasIndentData. The two classes therefore read different JSON spellings of the stage.
     */
    @SerializedName("forWhichStage")
    @Expose
    public String forWhichStage;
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
     * The Boolean is null when the key is missing, so it must be null-checked before being
     * unboxed.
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

    public String getIndentType() {
        return indentType;
    }

    public void setIndentType(String indentType) {
        this.indentType = indentType;
    }

    public String getMaterialID() {
        return materialID;
    }

    public void setMaterialID(String materialID) {
        this.materialID = materialID;
    }

    public String getForWhichStage() {
        return forWhichStage;
    }

    public void setForWhichStage(String forWhichStage) {
        this.forWhichStage = forWhichStage;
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

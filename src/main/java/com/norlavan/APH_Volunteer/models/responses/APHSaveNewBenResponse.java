/*
 * Carries the reply to saving a new beneficiary record, filled by Gson from the JSON keys named in
 * each @SerializedName. Personal details, district and mandal ids, and the status, code, mSG and
 * versionNo result fields sit side by side in one flat object, with no nesting and no checks.
 * Every value except status is kept as the raw text sent, so ids and the mobile number are never
 * parsed here.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APHSaveNewBenResponse {

    /**
     * This JSON key starts with a capital B, while the district key below starts in lowercase.
     * Gson compares keys exactly, so each spelling must match what the server sends.
     */
    @SerializedName("Benown_MandalID")
    @Expose
    public String Benown_MandalID;
    @SerializedName("benown_DistID")
    @Expose
    public String benown_DistID;
    @SerializedName("ben_Name")
    @Expose
    public String ben_Name;
    @SerializedName("father_Name")
    @Expose
    public String father_Name;
    @SerializedName("caste")
    @Expose
    public String caste;
    @SerializedName("gender")
    @Expose
    public String gender;
    /**
     * Identity and contact values are strings, so leading zeros are kept; for example "0123" stays
     * "0123", where a numeric type would drop the zero.
     */
    @SerializedName("ben_aadhaarid")
    @Expose
    public String ben_aadhaarid;
    @SerializedName("mobile_No")
    @Expose
    public String mobile_No;
    @SerializedName("religion")
    @Expose
    public String religion;
    /**
     * A missing or null key leaves this false, the same as an explicit false, so callers cannot
     * tell the two cases apart from this field alone.
     */
    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("versionNo")
    @Expose
    public String versionNo;
    @SerializedName("mSG")
    @Expose
    public String mSG;
    @SerializedName("uIDNUMBER")
    @Expose
    public String uIDNUMBER;

    public String getBenown_MandalID() {
        return Benown_MandalID;
    }

    /**
     * The parameter has exactly the same name as the field, so this. is required. Without it, the
     * assignment would only overwrite the parameter.
     */
    public void setBenown_MandalID(String Benown_MandalID) {
        this.Benown_MandalID = Benown_MandalID;
    }

    public String getBenown_DistID() {
        return benown_DistID;
    }

    public void setBenown_DistID(String benown_DistID) {
        this.benown_DistID = benown_DistID;
    }

    public String getBen_Name() {
        return ben_Name;
    }

    public void setBen_Name(String ben_Name) {
        this.ben_Name = ben_Name;
    }

    public String getFather_Name() {
        return father_Name;
    }

    public void setFather_Name(String father_Name) {
        this.father_Name = father_Name;
    }

    public String getCaste() {
        return caste;
    }

    public void setCaste(String caste) {
        this.caste = caste;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBen_aadhaarid() {
        return ben_aadhaarid;
    }

    public void setBen_aadhaarid(String ben_aadhaarid) {
        this.ben_aadhaarid = ben_aadhaarid;
    }

    public String getMobile_No() {
        return mobile_No;
    }

    public void setMobile_No(String mobile_No) {
        this.mobile_No = mobile_No;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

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

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getmSG() {
        return mSG;
    }

    public void setmSG(String mSG) {
        this.mSG = mSG;
    }

    public String getuIDNUMBER() {
        return uIDNUMBER;
    }

    public void setuIDNUMBER(String uIDNUMBER) {
        this.uIDNUMBER = uIDNUMBER;
    }
}

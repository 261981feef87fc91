/*
 * Collects a new beneficiary's record as strings for Gson to put into JSON under the
 * @SerializedName keys: name, father_Name, benown_DistID, Benown_MandalID, gender, mobile_No,
 * caste, religion, the Ben_Aadhaar value and uIDNUMBER. Each getter returns one public field and
 * each setter replaces it, with no checks or conversions.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APHSaveNewBenRequest {

    @SerializedName("versionNo")
    @Expose
    public String versionNo;

    @SerializedName("ben_Name")
    @Expose
    public String ben_Name;

    @SerializedName("father_Name")
    @Expose
    public String father_Name;

    @SerializedName("benown_DistID")
    @Expose
    public String benown_DistID;

    /**
     * The key starts with a capital B, while benown_DistID starts in lower case; Gson keys are
     * case-sensitive, so each must keep its own casing.
     */
    @SerializedName("Benown_MandalID")
    @Expose
    public String Benown_MandalID;

    @SerializedName("gender")
    @Expose
    public String gender;

    /**
     * Keeping the mobile number as text preserves leading zeros or a plus sign that a numeric type
     * would lose.
     */
    @SerializedName("mobile_No")
    @Expose
    public String mobile_No;

    @SerializedName("caste")
    @Expose
    public String caste;

    @SerializedName("religion")
    @Expose
    public String religion;

    /**
     * The field name ben_aadhaarid differs from the key Ben_Aadhaar; only the annotation value
     * reaches the JSON, so renaming the field does not change what is sent.
     */
    @SerializedName("Ben_Aadhaar")
    @Expose
    public String ben_aadhaarid;

    @SerializedName("uIDNUMBER")
    @Expose
    public String uIDNUMBER;

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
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

    public String getBenown_DistID() {
        return benown_DistID;
    }

    public void setBenown_DistID(String benown_DistID) {
        this.benown_DistID = benown_DistID;
    }

    public String getBenown_MandalID() {
        return Benown_MandalID;
    }

    /**
     * No this. prefix is needed here because the parameter starts in lower case and so does not
     * shadow the field.
     */
    public void setBenown_MandalID(String benown_MandalID) {
        Benown_MandalID = benown_MandalID;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMobile_No() {
        return mobile_No;
    }

    public void setMobile_No(String mobile_No) {
        this.mobile_No = mobile_No;
    }

    public String getCaste() {
        return caste;
    }

    public void setCaste(String caste) {
        this.caste = caste;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getBen_aadhaarid() {
        return ben_aadhaarid;
    }

    public void setBen_aadhaarid(String ben_aadhaarid) {
        this.ben_aadhaarid = ben_aadhaarid;
    }

    public String getuIDNUMBER() {
        return uIDNUMBER;
    }

    public void setuIDNUMBER(String uIDNUMBER) {
        this.uIDNUMBER = uIDNUMBER;
    }
}

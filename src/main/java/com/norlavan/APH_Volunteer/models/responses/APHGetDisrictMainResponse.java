/*
 * Models the reply that carries master lists of districts, religions and castes, together with a
 * version number, UIDNUMBER, message, code and success flag. Gson fills each field from the key in
 * its @SerializedName; these keys start lower-case, unlike the capitalised keys of the summary
 * responses, so each key's exact spelling must match the incoming JSON.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class APHGetDisrictMainResponse {
    @Expose
    @SerializedName("versionNo")
    public String versionNo;
    @Expose
    @SerializedName("uIDNUMBER")
    public String uIDNUMBER;
    @Expose
    @SerializedName("mSG")
    public String mSG;
    /**
     * Each master list is null when its key is absent and otherwise holds elements in JSON order;
     * the three lists are independent of one another.
     */
    @Expose
    @SerializedName("dist_MstrData")
    public List<DistrictData> dist_MstrData;
    @Expose
    @SerializedName("religion_MstrData")
    public List<ReligionData> religion_MstrData;
    @Expose
    @SerializedName("caste_MstrData")
    public List<CasteData> caste_MstrData;
    @Expose
    @SerializedName("code")
    public String code;
    /**
     * Primitive boolean, so a missing key reads as false.
     */
    @Expose
    @SerializedName("status")
    public boolean status;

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

    /**
     * Getter names such as getmSG and getuIDNUMBER keep the field's lower-case first letter after
     * get.
     */
    public String getmSG() {
        return mSG;
    }

    public void setmSG(String mSG) {
        this.mSG = mSG;
    }

    public List<DistrictData> getDist_MstrData() {
        return dist_MstrData;
    }

    public void setDist_MstrData(List<DistrictData> dist_MstrData) {
        this.dist_MstrData = dist_MstrData;
    }

    public List<ReligionData> getReligion_MstrData() {
        return religion_MstrData;
    }

    public void setReligion_MstrData(List<ReligionData> religion_MstrData) {
        this.religion_MstrData = religion_MstrData;
    }

    public List<CasteData> getCaste_MstrData() {
        return caste_MstrData;
    }

    public void setCaste_MstrData(List<CasteData> caste_MstrData) {
        this.caste_MstrData = caste_MstrData;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

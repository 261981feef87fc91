/*
 * Gson target for a response that wraps a list of ComponentData in resultDt alongside status,
 * code, message, version and identifier fields. Each field maps to the JSON key in its
 * SerializedName, so renaming a field leaves deserialization unchanged but changing a key breaks
 * it. A key missing from the JSON leaves its field null.
 */
package com.norlavan.APH_Volunteer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComponentMainResponse {
    @Expose
    @SerializedName("uIDNUMBER")
    public String uIDNUMBER;
    @Expose
    @SerializedName("code")
    public String code;
    @Expose
    @SerializedName("stageID")
    public String stageID;
    /**
     * Boxed Boolean, so a missing or null status stays null, and unboxing it into a boolean throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("status")
    public Boolean status;
    @Expose
    @SerializedName("mSG")
    public String mSG;
    @Expose
    @SerializedName("versionNo")
    public String versionNo;
    /**
     * Null when resultDt is absent and an empty list when the JSON array is empty; code that
     * iterates it sees these two cases differently.
     */
    @Expose
    @SerializedName("resultDt")
    public List<ComponentData> resultDt;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ComponentData> getResultDt() {
        return resultDt;
    }

    public void setResultDt(List<ComponentData> resultDt) {
        this.resultDt = resultDt;
    }

    public String getStageID() {
        return stageID;
    }

    public void setStageID(String stageID) {
        this.stageID = stageID;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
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

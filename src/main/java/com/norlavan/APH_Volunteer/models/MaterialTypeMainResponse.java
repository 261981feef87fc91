/*
 * Gson target for a response listing MaterialTypeData in resultDt, together with status, code,
 * message, version, identifier and the componentID the list belongs to. Each field maps to the
 * JSON key in its SerializedName, and a key absent from the JSON leaves its field null.
 */
package com.norlavan.APH_Volunteer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaterialTypeMainResponse {
    @Expose
    @SerializedName("uIDNUMBER")
    public String uIDNUMBER;
    @Expose
    @SerializedName("versionNo")
    public String versionNo;
    /**
     * Boxed, so a missing status stays null rather than false.
     */
    @Expose
    @SerializedName("status")
    public Boolean status;
    @Expose
    @SerializedName("code")
    public String code;
    /**
     * Read as a String here while MaterialTypeData.ComponentID is an int, so matching the two
     * needs a conversion, for example parsing "3" to 3.
     */
    @Expose
    @SerializedName("componentID")
    public String componentID;
    @Expose
    @SerializedName("resultDt")
    public List<MaterialTypeData> resultDt;
    @Expose
    @SerializedName("mSG")
    public String mSG;

    public String getCode() {
        return code;
    }

    public void setCode(String Code) {
        this.code = Code;
    }

    public List<MaterialTypeData> getResultDt() {
        return resultDt;
    }

    public void setResultDt(List<MaterialTypeData> resultDt) {
        this.resultDt = resultDt;
    }

    public String getComponentID() {
        return componentID;
    }

    public void setComponentID(String componentID) {
        this.componentID = componentID;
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

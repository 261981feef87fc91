/*
 * Holds materialTypeID, componentID and stageID alongside code, versionNo, uIDNUMBER, status, mSG
 * and a resultDt list of ResultDt entries, each tied by Gson to its @SerializedName key. The
 * accessors read and write those public fields with no logic. An instance can be filled through
 * the setters before Gson writes it, or read back after Gson fills it.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetmaterialmasterPOJO {

    /**
     * The ids are all Strings, so a JSON number under these keys is read as its text and written
     * back as a quoted JSON string.
     */
    @SerializedName("materialTypeID")
    @Expose
    public String materialTypeID;


    @SerializedName("componentID")
    @Expose
    public String componentID;



    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("versionNo")
    @Expose
    public String versionNo;
    @SerializedName("uIDNUMBER")
    @Expose
    public String uIDNUMBER;
    /**
     * Here the key really is stageID, unlike the classes that bind a stageID field to the key
     * currentStageID.
     */
    @SerializedName("stageID")
    @Expose
    public String stageID;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("mSG")
    @Expose
    public String mSG;
    /**
     * Null when the key is missing, and an empty list for an empty array.
     */
    @SerializedName("resultDt")
    @Expose
    public List<ResultDt> resultDt = null;

    public String getCode() {
        return code;
    }

    public String getComponentID() {
        return componentID;
    }

    public String getMaterialTypeID() {
        return materialTypeID;
    }

    public List<ResultDt> getResultDt() {
        return resultDt;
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setComponentID(String componentID) {
        this.componentID = componentID;
    }

    public void setMaterialTypeID(String materialTypeID) {
        this.materialTypeID = materialTypeID;
    }

    public void setResultDt(List<ResultDt> resultDt) {
        this.resultDt = resultDt;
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

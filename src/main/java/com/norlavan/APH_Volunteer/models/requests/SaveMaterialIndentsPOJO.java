/*
 * Carries a material-indent submission for one beneficiary: material, indent type, stage,
 * component and material type. It also holds a nested list of MaterilasIndentData entries.
 * Alongside these it keeps versionNo, uIDNUMBER and the code, mSG and status fields under their
 * own keys. When Gson serializes an instance, it writes each list element using that class's own
 * key annotations. Accessors read and write the same public fields Gson uses.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaveMaterialIndentsPOJO {

    @SerializedName("benID")
    @Expose
    public String benID;
    @SerializedName("materialID")
    @Expose
    public String materialID;
    @SerializedName("indentType")
    @Expose
    public String indentType;
    /**
     * The stage is sent here under "stageID", while each nested MaterilasIndentData carries its
     * own stage under "ForwhichStage". The two are independent values.
     */
    @SerializedName("stageID")
    @Expose
    public String stageID;
    @SerializedName("componentID")
    @Expose
    public String componentID;
    @SerializedName("materialTypeID")
    @Expose
    public String materialTypeID;
    /**
     * The getter returns this stored list itself, not a copy, so changes made through it show up
     * in what Gson later serializes. Under Gson's default settings a null list is left out of the
     * output, while an empty list is written as [].
     */
    @SerializedName("mtrlIndentsList")
    @Expose
    public List<MaterilasIndentData> mtrlIndentsList;
    @SerializedName("versionNo")
    @Expose
    public String versionNo;
    @SerializedName("code")
    @Expose
    public String code;
    /**
     * The key is the mixed-case "mSG", and because Gson matching is case-sensitive, "MSG" in the
     * JSON would not fill this field.
     */
    @SerializedName("mSG")
    @Expose
    public String mSG;
    /**
     * The wrapper Boolean stays null when the key is absent. Using it directly in an if-condition
     * then throws NullPointerException on unboxing, so callers must check for null first.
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

    public String getMaterialID() {
        return materialID;
    }

    public void setMaterialID(String materialID) {
        this.materialID = materialID;
    }

    public String getIndentType() {
        return indentType;
    }

    public void setIndentType(String indentType) {
        this.indentType = indentType;
    }

    public String getStageID() {
        return stageID;
    }

    public void setStageID(String stageID) {
        this.stageID = stageID;
    }

    public String getComponentID() {
        return componentID;
    }

    public void setComponentID(String componentID) {
        this.componentID = componentID;
    }

    public String getMaterialTypeID() {
        return materialTypeID;
    }

    public void setMaterialTypeID(String materialTypeID) {
        this.materialTypeID = materialTypeID;
    }

    public List<MaterilasIndentData> getMtrlIndentsList() {
        return mtrlIndentsList;
    }

    public void setMtrlIndentsList(List<MaterilasIndentData> mtrlIndentsList) {
        this.mtrlIndentsList = mtrlIndentsList;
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

    /**
     * The accessor keeps the lower-case u, giving getuIDNUMBER rather than getUIDNUMBER.
     */
    public String getuIDNUMBER() {
        return uIDNUMBER;
    }

    public void setuIDNUMBER(String uIDNUMBER) {
        this.uIDNUMBER = uIDNUMBER;
    }
}

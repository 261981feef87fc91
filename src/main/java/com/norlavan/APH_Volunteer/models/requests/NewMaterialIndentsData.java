/*
 * Holds one material-indent record as six text values. Each value is bound by Gson to the
 * capitalised JSON key in its annotation and exposed through plain accessors over the same public
 * fields. The IDs, type, stage name and date are kept as raw strings, with no parsing or checks.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewMaterialIndentsData {
    /**
     * The JSON key is "BenID" with a capital B, while the Java field is benID. Only JSON using the
     * capitalised key fills this field.
     */
    @SerializedName("BenID")
    @Expose
    public String benID;
    @SerializedName("MaterialName")
    @Expose
    public String materialName;
    @SerializedName("IndentID")
    @Expose
    public String indentID;
    @SerializedName("IndentType")
    @Expose
    public String indentType;
    @SerializedName("StageName")
    @Expose
    public String stageName;
    /**
     * The requested date stays as text in whatever format arrives. Sorting these records by date
     * needs parsing first.
     */
    @SerializedName("RequestedDate")
    @Expose
    public String requestedDate;

    public String getBenID() {
        return benID;
    }

    public void setBenID(String benID) {
        this.benID = benID;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getIndentID() {
        return indentID;
    }

    public void setIndentID(String indentID) {
        this.indentID = indentID;
    }

    public String getIndentType() {
        return indentType;
    }

    public void setIndentType(String indentType) {
        this.indentType = indentType;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public String getRequestedDate() {
        return requestedDate;
    }

    public void setRequestedDate(String requestedDate) {
        this.requestedDate = requestedDate;
    }
}

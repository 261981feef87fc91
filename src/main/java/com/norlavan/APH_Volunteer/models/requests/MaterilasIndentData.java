/*
 * Holds one material-indent entry as five text values, each tied by Gson to the JSON key in its
 * annotation, so that a list of these entries can be nested inside another JSON body.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaterilasIndentData {

    @SerializedName("benID")
    @Expose
    public String benID;
    /**
     * The key keeps its capital F and lower-case "which". Gson matches keys case-sensitively, so
     * any other spelling in the JSON leaves this field null.
     */
    @SerializedName("ForwhichStage")
    @Expose
    public String ForwhichStage;
    @SerializedName("materialID")
    @Expose
    public String materialID;
    @SerializedName("componentID")
    @Expose
    public String componentID;
    @SerializedName("materialTypeID")
    @Expose
    public String materialTypeID;

    public String getBenID() {
        return benID;
    }

    public void setBenID(String benID) {
        this.benID = benID;
    }

    public String getForwhichStage() {
        return ForwhichStage;
    }

    /**
     * The setter assigns without "this" because the parameter's lower-case name differs from the
     * field's. It writes the same public field that Gson fills.
     */
    public void setForwhichStage(String forwhichStage) {
        ForwhichStage = forwhichStage;
    }

    public String getMaterialID() {
        return materialID;
    }

    public void setMaterialID(String materialID) {
        this.materialID = materialID;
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
}

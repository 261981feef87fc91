/*
 * Holds one material type read by Gson from JSON, linked to a component by the integer ComponentID
 * that ComponentData also carries.
 */
package com.norlavan.APH_Volunteer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaterialTypeData {
    @Expose
    @SerializedName("MaterialTypeName")
    public String MaterialTypeName;
    /**
     * Unlike ComponentID, the type's own id is read as a String, so both numeric and text values
     * in the JSON load into it.
     */
    @Expose
    @SerializedName("MaterialTypeID")
    public String MaterialTypeID;
    @Expose
    @SerializedName("ComponentID")
    public int ComponentID;

    public String getMaterialTypeName() {
        return MaterialTypeName;
    }

    public void setMaterialTypeName(String materialTypeName) {
        MaterialTypeName = materialTypeName;
    }

    public String getMaterialTypeID() {
        return MaterialTypeID;
    }

    public void setMaterialTypeID(String materialTypeID) {
        MaterialTypeID = materialTypeID;
    }

    public int getComponentID() {
        return ComponentID;
    }

    public void setComponentID(int ComponentID) {
        this.ComponentID = ComponentID;
    }
}

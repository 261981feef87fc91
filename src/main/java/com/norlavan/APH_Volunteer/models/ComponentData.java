/*
 * Holds one component, an integer ComponentID and a ComponentName that Gson fills from the JSON
 * keys of the same names. ComponentMainResponse carries a list of these in resultDt, and an absent
 * ComponentID leaves 0.
 */
package com.norlavan.APH_Volunteer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComponentData {
    @Expose
    @SerializedName("ComponentID")
    public int ComponentID;
    @Expose
    @SerializedName("ComponentName")
    public String ComponentName;

    public int getComponentID() {
        return ComponentID;
    }

    public void setComponentID(int componentID) {
        ComponentID = componentID;
    }

    public String getComponentName() {
        return ComponentName;
    }

    public void setComponentName(String componentName) {
        ComponentName = componentName;
    }
}

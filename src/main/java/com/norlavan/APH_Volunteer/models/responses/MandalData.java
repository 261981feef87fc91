/*
 * Gson maps a JSON object with the keys MandalID and MandalName onto two string fields. The field
 * names match the keys exactly, and the accessors add no checks.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MandalData {

    @SerializedName("MandalID")
    @Expose
    public String MandalID;
    @SerializedName("MandalName")
    @Expose
    public String MandalName;

    public String getMandalID() {
        return MandalID;
    }

    public void setMandalID(String MandalID) {
        this.MandalID = MandalID;
    }

    public String getMandalName() {
        return MandalName;
    }

    public void setMandalName(String MandalName) {
        this.MandalName = MandalName;
    }

}

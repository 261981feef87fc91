/*
 * Pairs a caste id with its name, both strings filled by Gson from the CastId and CastName keys;
 * because the id stays text, a leading zero such as 07 survives, and the accessors pass values
 * through unchanged.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CasteData {
    @Expose
    @SerializedName("CastId")
    public String CastId;
    @Expose
    @SerializedName("CastName")
    public String CastName;

    public String getCastId() {
        return CastId;
    }

    public String getCastName() {
        return CastName;
    }

    public void setCastId(String castId) {
        CastId = castId;
    }

    public void setCastName(String castName) {
        CastName = castName;
    }
}

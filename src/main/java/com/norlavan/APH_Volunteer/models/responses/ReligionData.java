/*
 * Gson maps a JSON object with the keys ReligionId and ReligionName onto two string fields. The id
 * stays text, so compare it with equals, and a missing key leaves its field null.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReligionData {

    @SerializedName("ReligionId")
    @Expose
    public String ReligionId;
    @SerializedName("ReligionName")
    @Expose
    public String ReligionName;

    public String getReligionId() {
        return ReligionId;
    }

    public void setReligionId(String ReligionId) {
        this.ReligionId = ReligionId;
    }

    public String getReligionName() {
        return ReligionName;
    }

    public void setReligionName(String ReligionName) {
        this.ReligionName = ReligionName;
    }

}

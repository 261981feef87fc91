/*
 * Pairs a district id with its name, both strings filled by Gson from the DistID and DistName keys
 * matched case-sensitively; a missing key leaves its field null, and the accessors store and
 * return values unchanged.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistrictData {
    @Expose
    @SerializedName("DistID")
    public String DistID;
    @Expose
    @SerializedName("DistName")
    public String DistName;

    public String getDistID() {
        return DistID;
    }

    public String getDistName() {
        return DistName;
    }

    public void setDistID(String distID) {
        DistID = distID;
    }

    public void setDistName(String distName) {
        DistName = distName;
    }
}

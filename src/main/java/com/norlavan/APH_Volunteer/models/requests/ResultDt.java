package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One material of the material master (GetmaterialmasterPOJO.resultDt): its id and name.
 */
public class ResultDt {
    @Expose
    @SerializedName("MaterialID")
    public String MaterialID;
    @Expose
    @SerializedName("MaterialName")
    public String MaterialName;
}

/*
 * Holds one Module name with its Pending, Completed and Total counts, bound to JSON keys spelled
 * exactly like the fields.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardCounts {

    @SerializedName("Module")
    @Expose
    public String Module;
    /**
     * The counts are Strings, so Gson reads a JSON number such as 12 into them as the text "12",
     * and any sum or comparison needs parsing first. Nothing checks that Pending plus Completed
     * equals Total.
     */
    @SerializedName("Pending")
    @Expose
    public String Pending;
    @SerializedName("Completed")
    @Expose
    public String Completed;
    @SerializedName("Total")
    @Expose
    public String Total;

    public String getCompleted() {
        return Completed;
    }

    public String getModule() {
        return Module;
    }

    public String getPending() {
        return Pending;
    }

    public String getTotal() {
        return Total;
    }

    public void setCompleted(String completed) {
        Completed = completed;
    }

    public void setModule(String module) {
        Module = module;
    }

    public void setPending(String pending) {
        Pending = pending;
    }

    public void setTotal(String total) {
        Total = total;
    }
}

/*
 * Holds three integer counts that Gson reads from the keys Closed, Total and OPen. A missing key
 * leaves 0, and nothing in the class ties Total to the other two.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GrievanceDatacounts {

    @SerializedName("Closed")
    @Expose
    public int closed;
    @SerializedName("Total")
    @Expose
    public int total;
    /**
     * Gson matches keys case-sensitively, so the key must stay exactly "OPen".
     */
    @SerializedName("OPen")
    @Expose
    public int oPen;

    public int getClosed() {
        return closed;
    }

    public void setClosed(int closed) {
        this.closed = closed;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getoPen() {
        return oPen;
    }

    public void setoPen(int oPen) {
        this.oPen = oPen;
    }


}

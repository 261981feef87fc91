/*
 * Wraps the visit report reply. Gson fills VisitingData with one APHVisitingData for each element
 * of the JSON array, alongside Code, Status, MSG and UIDNUMBER. If the key is absent, the list
 * stays null rather than empty.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class APHVisitingDataResponse
{
    @SerializedName("VisitingData")
    @Expose
    public List<APHVisitingData> VisitingData;
    @SerializedName("Code")
    @Expose
    public String Code;
    /**
     * Status is a String here, not a boolean, so a JSON true arrives as "true" and must be
     * compared as text.
     */
    @SerializedName("Status")
    @Expose
    public String Status;
    @SerializedName("MSG")
    @Expose
    public String MSG;
    @SerializedName("UIDNUMBER")
    @Expose
    public String UIDNUMBER;

    public List<APHVisitingData> getVisitingData() {
        return VisitingData;
    }

    public void setVisitingData(List<APHVisitingData> visitingData) {
        VisitingData = visitingData;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public String getUIDNUMBER() {
        return UIDNUMBER;
    }

    public void setUIDNUMBER(String UIDNUMBER) {
        this.UIDNUMBER = UIDNUMBER;
    }
}

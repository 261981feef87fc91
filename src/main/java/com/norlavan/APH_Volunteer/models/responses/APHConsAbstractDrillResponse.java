/*
 * Models the drill-down reply as Gson reads it: Status, Flag, Code and MSG as text, a UIDNUMBER,
 * and the beneficiary rows split into an updated list and a not-updated list. Each list keeps its
 * own element type, and either list is null when its key is absent.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class APHConsAbstractDrillResponse {
    /**
     * Status is a String here, while APHConsAbstractResponse holds it as boolean, so callers
     * compare text rather than test a flag.
     */
    @Expose
    @SerializedName("Status")
    public String Status;
    @Expose
    @SerializedName("Flag")
    public String Flag;
    @Expose
    @SerializedName("UIDNUMBER")
    public String UIDNUMBER;
    @Expose
    @SerializedName("Updated_StatusData")
    public List<APHConsAbstactDrillStatusUpdated> Updated_StatusData;
    @Expose
    @SerializedName("NotUpdated_StatusData")
    public List<APHConsAbstactDrillStatusNotUpdated> NotUpdated_StatusData;
    @Expose
    @SerializedName("MSG")
    public String MSG;
    @Expose
    @SerializedName("Code")
    public String Code;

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

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public String getUIDNUMBER() {
        return UIDNUMBER;
    }

    public void setUIDNUMBER(String UIDNUMBER) {
        this.UIDNUMBER = UIDNUMBER;
    }

    public List<APHConsAbstactDrillStatusUpdated> getUpdated_StatusData() {
        return Updated_StatusData;
    }

    public void setUpdated_StatusData(List<APHConsAbstactDrillStatusUpdated> updated_StatusData) {
        Updated_StatusData = updated_StatusData;
    }

    public List<APHConsAbstactDrillStatusNotUpdated> getNotUpdated_StatusData() {
        return NotUpdated_StatusData;
    }

    public void setNotUpdated_StatusData(List<APHConsAbstactDrillStatusNotUpdated> notUpdated_StatusData) {
        NotUpdated_StatusData = notUpdated_StatusData;
    }

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }
}

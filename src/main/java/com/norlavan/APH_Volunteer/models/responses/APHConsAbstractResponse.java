/*
 * Models the summary reply: a success flag, a list of count rows, the UIDNUMBER, a message and a
 * code, each mapped from the JSON key in its @SerializedName.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class APHConsAbstractResponse {
    /**
     * A primitive boolean, so a reply without this key leaves it false, the same as an explicit
     * false.
     */
    @Expose
    @SerializedName("Status")
    public boolean Status;
    /**
     * Null, not empty, when the key is missing, so check before iterating.
     */
    @Expose
    @SerializedName("StatusData")
    public List<APHConsAbstactStatusData> StatusData;
    @Expose
    @SerializedName("UIDNUMBER")
    public String UIDNUMBER;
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

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public List<APHConsAbstactStatusData> getStatusData() {
        return StatusData;
    }

    public void setStatusData(List<APHConsAbstactStatusData> statusData) {
        StatusData = statusData;
    }

    public String getUIDNUMBER() {
        return UIDNUMBER;
    }

    public void setUIDNUMBER(String UIDNUMBER) {
        this.UIDNUMBER = UIDNUMBER;
    }

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }
}

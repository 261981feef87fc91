/*
 * Wraps a reply carrying a list of reach indent records together with its code, message, status
 * and identifier, each read by Gson from the capitalised key in its annotation.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class APHReachIndentDataResponse {

    @SerializedName("UIDNUMBER")
    @Expose
    public String UIDNUMBER;
    @SerializedName("Code")
    @Expose
    public String Code;
    /**
     * Unlike the login replies, Status is a String here, so a JSON boolean lands as the text
     * "true" or "false" and checks must compare strings.
     */
    @SerializedName("Status")
    @Expose
    public String Status;
    /**
     * Gson builds each element as an APHReachIndentData; a missing key gives null rather than an
     * empty list, while an empty JSON array gives an empty list.
     */
    @SerializedName("ReachIndentData")
    @Expose
    public List<APHReachIndentData> ReachIndentData;
    @SerializedName("MSG")
    @Expose
    public String MSG;

    public String getCode() {
        return Code;
    }

    public String getMSG() {
        return MSG;
    }

    public List<APHReachIndentData> getReachIndentData() {
        return ReachIndentData;
    }

    public String getStatus() {
        return Status;
    }

    public String getUIDNUMBER() {
        return UIDNUMBER;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public void setReachIndentData(List<APHReachIndentData> reachIndentData) {
        ReachIndentData = reachIndentData;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setUIDNUMBER(String UIDNUMBER) {
        this.UIDNUMBER = UIDNUMBER;
    }

}

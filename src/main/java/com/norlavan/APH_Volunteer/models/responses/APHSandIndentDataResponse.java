/*
 * Wraps a reply listing sand indent records, alongside code, message, status and identifier fields
 * that Gson fills from capitalised keys.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class APHSandIndentDataResponse {

    @SerializedName("Code")
    @Expose
    public String Code;
    @SerializedName("MSG")
    @Expose
    public String MSG;
    /**
     * Status is text, not a boolean, so checks must compare strings.
     */
    @SerializedName("Status")
    @Expose
    public String Status;
    /**
     * Each element is built as an APHSandIndentData; the list is null if the key is absent, and an
     * empty JSON array yields an empty list.
     */
    @SerializedName("SandIndentData")
    @Expose
    public List<APHSandIndentData> SandIndentData;
    @SerializedName("UIDNUMBER")
    @Expose
    public String UIDNUMBER;

    public String getCode() {
        return Code;
    }

    public String getMSG() {
        return MSG;
    }

    public List<APHSandIndentData> getSandIndentData() {
        return SandIndentData;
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

    public void setSandIndentData(List<APHSandIndentData> sandIndentData) {
        SandIndentData = sandIndentData;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setUIDNUMBER(String UIDNUMBER) {
        this.UIDNUMBER = UIDNUMBER;
    }

}

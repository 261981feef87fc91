/*
 * Holds one reach point entry of indent number, description, quantity, date and status, all as
 * text that Gson reads from the annotated keys.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APHSandReachData {

@SerializedName("IndentNo")
@Expose
public String IndentNo;
@SerializedName("Desc")
@Expose
public String Desc;
/**
 * Quantity stays a String, so a JSON number 5 is stored as "5" and must be parsed before any
 * arithmetic.
 */
@SerializedName("qty")
@Expose
public String qty;
@SerializedName("IndentDate")
@Expose
public String IndentDate;
@SerializedName("Status")
@Expose
public String Status;

    public String getDesc() {
        return Desc;
    }

    public String getIndentDate() {
        return IndentDate;
    }

    public String getIndentNo() {
        return IndentNo;
    }

    public String getQty() {
        return qty;
    }

    public String getStatus() {
        return Status;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    public void setIndentDate(String indentDate) {
        IndentDate = indentDate;
    }

    public void setIndentNo(String indentNo) {
        IndentNo = indentNo;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setStatus(String status) {
        Status = status;
    }
}

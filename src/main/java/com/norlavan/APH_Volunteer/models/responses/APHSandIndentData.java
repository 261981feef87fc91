/*
 * Holds one sand indent record: the same text fields as the reach indent record plus a beneficiary
 * count.
 */
package com.norlavan.APH_Volunteer.models.responses;

import java.io.Serializable;

/**
 * Gson maps keys spelled exactly like the fields, so the count is read from "Benficiaries_Count"
 * as written; Serializable without a declared serialVersionUID ties the derived id to the member
 * list.
 */
public class APHSandIndentData implements Serializable {

    public String Date;
    public String Quantity;
    public String Status;
    public String Description;
    public String Indent_ID;
    /**
     * The count is text; turning it into a number with Integer.parseInt throws on null or
     * non-digit input.
     */
    public String Benficiaries_Count;



    public String getBenficiaries_Count() {
        return Benficiaries_Count;
    }


    public String getDate() {
        return Date;
    }

    public String getDescription() {
        return Description;
    }

    public String getIndent_ID() {
        return Indent_ID;
    }

    public String getQuantity() {
        return Quantity;
    }

    public String getStatus() {
        return Status;
    }

    public void setBenficiaries_Count(String benficiaries_Count) {
        Benficiaries_Count = benficiaries_Count;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setIndent_ID(String indent_ID) {
        Indent_ID = indent_ID;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public void setStatus(String status) {
        Status = status;
    }
}

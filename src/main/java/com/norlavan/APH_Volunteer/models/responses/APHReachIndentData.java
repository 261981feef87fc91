/*
 * Holds one indent record of date, quantity, status, description and id, all kept as text.
 */
package com.norlavan.APH_Volunteer.models.responses;

import java.io.Serializable;

/**
 * With no annotations, Gson's default naming reads JSON keys spelled exactly like the fields
 * ("Date", "Indent_ID"); Serializable without a declared serialVersionUID lets the runtime derive
 * one from the class shape, so adding or removing members changes it.
 */
public class APHReachIndentData implements Serializable {
    public String Date ;
    public String Quantity ;
    public String Status  ;
    public String Description ;
    public String Indent_ID ;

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

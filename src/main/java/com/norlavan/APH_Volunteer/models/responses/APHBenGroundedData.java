/*
 * Holds one beneficiary row as plain public strings: identity and contact details, two status
 * fields each paired with a date field, and five further is-prefixed fields. Nothing here parses
 * or checks values, so a flag or date stays whatever text was set, and null when unset. The class
 * is Serializable, so a whole row can be written out by Java serialization.
 */
package com.norlavan.APH_Volunteer.models.responses;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID the runtime derives one from the class shape, so adding,
 * removing or renaming fields makes copies serialized before the change fail to read back.
 */
public class APHBenGroundedData implements Serializable {
    public String ben_id;
    public String ben_name;
    public String father_name;
    public String mobile_no;
    /**
     * Kept as text; no conversion to boolean happens here, so callers compare the string
     * themselves.
     */
    public String IS_GRTargeted;
    public String GRTargetedDate;
    public String IS_Grounded;
    public String GroundedDate;

    /**
     * Accessors for the five is-prefixed fields sit above their declarations, which Java allows;
     * the fields themselves are declared further down.
     */
    public String getIsSteelRequired() {
        return isSteelRequired;
    }

    public void setIsSteelRequired(String isSteelRequired) {
        this.isSteelRequired = isSteelRequired;
    }

    public String getIsCementRequired() {
        return isCementRequired;
    }

    public void setIsCementRequired(String isCementRequired) {
        this.isCementRequired = isCementRequired;
    }

    public String getIsMetalRequired() {
        return isMetalRequired;
    }

    public void setIsMetalRequired(String isMetalRequired) {
        this.isMetalRequired = isMetalRequired;
    }

    public String getIsSandRequired() {
        return isSandRequired;
    }

    public void setIsSandRequired(String isSandRequired) {
        this.isSandRequired = isSandRequired;
    }

    public String getIsEaMarked() {
        return isEaMarked;
    }

    public void setIsEaMarked(String isEaMarked) {
        this.isEaMarked = isEaMarked;
    }

    public String isSteelRequired;
    public String isCementRequired;
    public String isMetalRequired;
    public String isSandRequired;
    public String isEaMarked;

    public String getBen_id() {
        return ben_id;
    }

    public void setBen_id(String ben_id) {
        this.ben_id = ben_id;
    }

    public String getBen_name() {
        return ben_name;
    }

    public void setBen_name(String ben_name) {
        this.ben_name = ben_name;
    }

    public String getFather_name() {
        return father_name;
    }

    public void setFather_name(String father_name) {
        this.father_name = father_name;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getIS_GRTargeted() {
        return IS_GRTargeted;
    }

    public void setIS_GRTargeted(String IS_GRTargeted) {
        this.IS_GRTargeted = IS_GRTargeted;
    }

    public String getGRTargetedDate() {
        return GRTargetedDate;
    }

    public void setGRTargetedDate(String GRTargetedDate) {
        this.GRTargetedDate = GRTargetedDate;
    }

    public String getIS_Grounded() {
        return IS_Grounded;
    }

    public void setIS_Grounded(String IS_Grounded) {
        this.IS_Grounded = IS_Grounded;
    }

    public String getGroundedDate() {
        return GroundedDate;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the plain
     * assignment reaches the field without this.
     */
    public void setGroundedDate(String groundedDate) {
        GroundedDate = groundedDate;
    }
}

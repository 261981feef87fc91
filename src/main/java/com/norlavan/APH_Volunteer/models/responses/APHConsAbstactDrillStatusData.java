/*
 * Holds one drill-down row: beneficiary identity and mobile, the district, mandal, layout and
 * village it belongs to, and two status strings. Every value is stored and returned as set, with
 * no parsing, and is null when unset. Its thirteen fields match those of
 * APHConsAbstactDrillStatusUpdated and APHConsAbstactDrillStatusNotUpdated, but the three are
 * separate types, so a list of one cannot be passed where a list of another is declared.
 */
package com.norlavan.APH_Volunteer.models.responses;

import java.io.Serializable;

/**
 * Being Serializable with only String fields, a row goes through Java serialization whole; the
 * runtime derives the version id from the class shape, so field changes stop earlier serialized
 * copies from reading back.
 */
public class APHConsAbstactDrillStatusData implements Serializable {

    public String Beneficiary_ID;
    public String Beneficiary_Name;
    public String Beneficiary_FatherName;
    public String Beneficiary_Mobile;

    public String Updated_status;
    /**
     * IDs are strings, so comparing them needs equals rather than ==.
     */
    public String Dist_ID;
    public String Dist_Name;
    public String Mandal_ID;
    public String Mandal_Name;

    public String LayoutID;
    public String Layout_Name;
    public String Village_Name;
    public String Construction_Status;

    public String getBeneficiary_ID() {
        return Beneficiary_ID;
    }

    /**
     * Fields start with a capital letter and parameters with a lower-case one, so each setter
     * assigns without this.
     */
    public void setBeneficiary_ID(String beneficiary_ID) {
        Beneficiary_ID = beneficiary_ID;
    }

    public String getBeneficiary_Name() {
        return Beneficiary_Name;
    }

    public void setBeneficiary_Name(String beneficiary_Name) {
        Beneficiary_Name = beneficiary_Name;
    }

    public String getBeneficiary_FatherName() {
        return Beneficiary_FatherName;
    }

    public void setBeneficiary_FatherName(String beneficiary_FatherName) {
        Beneficiary_FatherName = beneficiary_FatherName;
    }

    public String getBeneficiary_Mobile() {
        return Beneficiary_Mobile;
    }

    public void setBeneficiary_Mobile(String beneficiary_Mobile) {
        Beneficiary_Mobile = beneficiary_Mobile;
    }

    public String getUpdated_status() {
        return Updated_status;
    }

    public void setUpdated_status(String updated_status) {
        Updated_status = updated_status;
    }

    public String getDist_ID() {
        return Dist_ID;
    }

    public void setDist_ID(String dist_ID) {
        Dist_ID = dist_ID;
    }

    public String getDist_Name() {
        return Dist_Name;
    }

    public void setDist_Name(String dist_Name) {
        Dist_Name = dist_Name;
    }

    public String getMandal_ID() {
        return Mandal_ID;
    }

    public void setMandal_ID(String mandal_ID) {
        Mandal_ID = mandal_ID;
    }

    public String getMandal_Name() {
        return Mandal_Name;
    }

    public void setMandal_Name(String mandal_Name) {
        Mandal_Name = mandal_Name;
    }

    public String getLayoutID() {
        return LayoutID;
    }

    public void setLayoutID(String layoutID) {
        LayoutID = layoutID;
    }

    public String getLayout_Name() {
        return Layout_Name;
    }

    public void setLayout_Name(String layout_Name) {
        Layout_Name = layout_Name;
    }

    public String getVillage_Name() {
        return Village_Name;
    }

    public void setVillage_Name(String village_Name) {
        Village_Name = village_Name;
    }

    public String getConstruction_Status() {
        return Construction_Status;
    }

    public void setConstruction_Status(String construction_Status) {
        Construction_Status = construction_Status;
    }
}

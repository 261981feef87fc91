/*
 * Holds one beneficiary entry of six strings, mapped from the JSON keys given in @SerializedName,
 * with getters and setters that pass values through unchanged. It declares no toString, so
 * Benificiarydatamainresponse prints each entry only as the default class name and hash code.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BENEFICIARYDATA {

    @Expose
    @SerializedName("Beneficiary_ID")
    public String Beneficiary_ID;
    @Expose
    @SerializedName("Beneficiary_Name")
    public String Beneficiary_Name;
    @Expose
    @SerializedName("Beneficiary_Mobile")
    public String Beneficiary_Mobile;
    @Expose
    @SerializedName("Volunteer_Name")
    public String Volunteer_Name;
    @Expose
    @SerializedName("Volunteer_ID")
    public String Volunteer_ID;
    @Expose
    @SerializedName("Father_Name")
    public String Father_Name;

    public String getBeneficiary_ID() {
        return Beneficiary_ID;
    }

    public String getBeneficiary_Mobile() {
        return Beneficiary_Mobile;
    }

    public String getBeneficiary_Name() {
        return Beneficiary_Name;
    }

    public String getFather_Name() {
        return Father_Name;
    }

    public String getVolunteer_ID() {
        return Volunteer_ID;
    }

    public String getVolunteer_Name() {
        return Volunteer_Name;
    }

    public void setBeneficiary_ID(String beneficiary_ID) {
        Beneficiary_ID = beneficiary_ID;
    }

    public void setBeneficiary_Mobile(String beneficiary_Mobile) {
        Beneficiary_Mobile = beneficiary_Mobile;
    }

    public void setBeneficiary_Name(String beneficiary_Name) {
        Beneficiary_Name = beneficiary_Name;
    }

    public void setFather_Name(String father_Name) {
        Father_Name = father_Name;
    }

    public void setVolunteer_ID(String volunteer_ID) {
        Volunteer_ID = volunteer_ID;
    }

    public void setVolunteer_Name(String volunteer_Name) {
        Volunteer_Name = volunteer_Name;
    }
}

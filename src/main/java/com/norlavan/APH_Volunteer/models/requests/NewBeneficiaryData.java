/*
 * Describes one beneficiary record as a flat set of text values: the volunteer, where the
 * beneficiary is located, the applicant, construction progress and a grievance count. Gson fills
 * or reads each public field through the key in its @SerializedName, and the accessors read and
 * write those same fields. Every value, including dates, codes and counts, is stored as a String
 * exactly as received. No parsing, validation or defaulting happens here, so a key missing from
 * the JSON leaves its field null.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewBeneficiaryData {

    /**
     * The three Volunteer_ values describe the volunteer linked to this record, not the applicant.
     * The applicant's own name and mobile number are held further down.
     */
    @SerializedName("Volunteer_Mobile")
    @Expose
    public String Volunteer_Mobile;

    @SerializedName("Volunteer_Name")
    @Expose
    public String Volunteer_Name;

    @SerializedName("Volunteer_Aadhaar")
    @Expose
    public String Volunteer_Aadhaar;

    /**
     * The district is carried as a name here and as a code in Dist_Code, under separate keys.
     * Nothing keeps the two consistent, so each holds whatever the JSON supplied.
     */
    @SerializedName("District_Name")
    @Expose
    public String District_Name;

    /**
     * The mandal likewise has a code and a name held separately. Neither one is derived from the
     * other.
     */
    @SerializedName("Mandal_Code")
    @Expose
    public String Mandal_Code;

    @SerializedName("Mandal_Name")
    @Expose
    public String Mandal_Name;

    @SerializedName("Dist_Code")
    @Expose
    public String Dist_Code;

    @SerializedName("Sachivalayam_Name")
    @Expose
    public String Sachivalayam_Name;

    /**
     * Cluster_ID and Cluste below are two distinct keys and two distinct fields. Setting one does
     * not affect the other.
     */
    @SerializedName("Cluster_ID")
    @Expose
    public String Cluster_ID;

    @SerializedName("GSWS_Code")
    @Expose
    public String GSWS_Code;

    @SerializedName("ApplicationNo")
    @Expose
    public String ApplicationNo;

    @SerializedName("Father_Name")
    @Expose
    public String Father_Name;

    @SerializedName("Applicant_Name")
    @Expose
    public String Applicant_Name;

    @SerializedName("Applicant_Mobile")
    @Expose
    public String Applicant_Mobile;

    /**
     * The numeric-looking status identifier is kept as text alongside its description in
     * ConstructionStatus_Desc. Any comparison against a status value must therefore be a string
     * comparison or parse it first.
     */
    @SerializedName("ConstructionStatus_ID")
    @Expose
    public String ConstructionStatus_ID;

    /**
     * This date is stored as plain text in whatever format the JSON uses. It must be parsed before
     * it can be compared with or sorted against other dates.
     */
    @SerializedName("LastVisitDate")
    @Expose
    public String LastVisitDate;

    /**
     * The location is one string, not separate latitude and longitude numbers. Any caller that
     * needs coordinates has to split and parse it.
     */
    @SerializedName("GeoLocation")
    @Expose
    public String GeoLocation;

    @SerializedName("ConstructionStatus_Desc")
    @Expose
    public String ConstructionStatus_Desc;

    /**
     * The actual and expected construction dates are both raw text, like LastVisitDate. No
     * ordering between them is checked.
     */
    @SerializedName("ConstructionDate")
    @Expose
    public String ConstructionDate;

    @SerializedName("Construction_ExpectedDate")
    @Expose
    public String Construction_ExpectedDate;

    /**
     * This key is spelled exactly "Cluste", and Gson will only match JSON that uses that spelling.
     */
    @SerializedName("Cluste")
    @Expose
    public String Cluste;

    @SerializedName("UPD_Status")
    @Expose
    public String UPD_Status;

    /**
     * These accessors appear before the field they use. That is legal in Java because field order
     * within a class does not affect access.
     */
    public String getGrievancescount() {
        return grievancescount;
    }

    public void setGrievancescount(String grievancescount) {
        this.grievancescount = grievancescount;
    }

    /**
     * The count is a String, so a caller wanting a number must parse it. For example,
     * Integer.parseInt("3") gives 3, while a missing key leaves null, and parsing null throws.
     */
    @SerializedName("grievancescount")
    @Expose
    public String grievancescount;


    public String getVolunteer_Mobile() {
        return Volunteer_Mobile;
    }

    public void setVolunteer_Mobile(String volunteer_Mobile) {
        Volunteer_Mobile = volunteer_Mobile;
    }

    public String getVolunteer_Name() {
        return Volunteer_Name;
    }

    public void setVolunteer_Name(String volunteer_Name) {
        Volunteer_Name = volunteer_Name;
    }

    public String getVolunteer_Aadhaar() {
        return Volunteer_Aadhaar;
    }

    public void setVolunteer_Aadhaar(String volunteer_Aadhaar) {
        Volunteer_Aadhaar = volunteer_Aadhaar;
    }

    public String getDistrict_Name() {
        return District_Name;
    }

    public void setDistrict_Name(String district_Name) {
        District_Name = district_Name;
    }

    public String getMandal_Code() {
        return Mandal_Code;
    }

    public void setMandal_Code(String mandal_Code) {
        Mandal_Code = mandal_Code;
    }

    public String getMandal_Name() {
        return Mandal_Name;
    }

    public void setMandal_Name(String mandal_Name) {
        Mandal_Name = mandal_Name;
    }

    public String getDist_Code() {
        return Dist_Code;
    }

    public void setDist_Code(String dist_Code) {
        Dist_Code = dist_Code;
    }

    public String getSachivalayam_Name() {
        return Sachivalayam_Name;
    }

    public void setSachivalayam_Name(String sachivalayam_Name) {
        Sachivalayam_Name = sachivalayam_Name;
    }

    public String getCluster_ID() {
        return Cluster_ID;
    }

    public void setCluster_ID(String cluster_ID) {
        Cluster_ID = cluster_ID;
    }

    public String getGSWS_Code() {
        return GSWS_Code;
    }

    /**
     * "this" is needed here because the parameter has the same name as the field it sets.
     */
    public void setGSWS_Code(String GSWS_Code) {
        this.GSWS_Code = GSWS_Code;
    }

    public String getApplicationNo() {
        return ApplicationNo;
    }

    public void setApplicationNo(String applicationNo) {
        ApplicationNo = applicationNo;
    }

    public String getFather_Name() {
        return Father_Name;
    }

    public void setFather_Name(String father_Name) {
        Father_Name = father_Name;
    }

    public String getApplicant_Name() {
        return Applicant_Name;
    }

    public void setApplicant_Name(String applicant_Name) {
        Applicant_Name = applicant_Name;
    }

    public String getApplicant_Mobile() {
        return Applicant_Mobile;
    }

    public void setApplicant_Mobile(String applicant_Mobile) {
        Applicant_Mobile = applicant_Mobile;
    }

    public String getConstructionStatus_ID() {
        return ConstructionStatus_ID;
    }

    public void setConstructionStatus_ID(String constructionStatus_ID) {
        ConstructionStatus_ID = constructionStatus_ID;
    }

    public String getLastVisitDate() {
        return LastVisitDate;
    }

    public void setLastVisitDate(String lastVisitDate) {
        LastVisitDate = lastVisitDate;
    }

    public String getGeoLocation() {
        return GeoLocation;
    }

    public void setGeoLocation(String geoLocation) {
        GeoLocation = geoLocation;
    }

    public String getConstructionStatus_Desc() {
        return ConstructionStatus_Desc;
    }

    public void setConstructionStatus_Desc(String constructionStatus_Desc) {
        ConstructionStatus_Desc = constructionStatus_Desc;
    }

    public String getConstructionDate() {
        return ConstructionDate;
    }

    public void setConstructionDate(String constructionDate) {
        ConstructionDate = constructionDate;
    }

    public String getConstruction_ExpectedDate() {
        return Construction_ExpectedDate;
    }

    public void setConstruction_ExpectedDate(String construction_ExpectedDate) {
        Construction_ExpectedDate = construction_ExpectedDate;
    }

    public String getCluste() {
        return Cluste;
    }

    public void setCluste(String cluste) {
        Cluste = cluste;
    }

    public String getUPD_Status() {
        return UPD_Status;
    }

    public void setUPD_Status(String UPD_Status) {
        this.UPD_Status = UPD_Status;
    }


}

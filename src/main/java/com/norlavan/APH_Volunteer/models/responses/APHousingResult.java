/*
 * Represents one row of the pattaData list in APHousingResponse, with twenty-five text fields
 * covering location codes and names, volunteer and applicant details, construction status and
 * dates. Each field is a public String with a getter and setter that store and return the value
 * unchanged. The class implements Serializable so a row can be written with Java serialization,
 * and its toString, which APHousingResponse.toString calls once per row, prints every field.
 */
package com.norlavan.APH_Volunteer.models.responses;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape. Adding, removing or
 * retyping a member changes that value, and bytes written before the change then fail to read back
 * with InvalidClassException. Every field is a String, itself Serializable, so a row needs nothing
 * more to serialize.
 */
public class APHousingResult implements Serializable {
    /**
     * The names keep their mixed case and underscores, and with no annotations any name-based
     * mapping must use them verbatim; renaming a field changes which key fills it.
     */
    public String Dist_Code;
    public String District_Name;
    public String Mandal_Code;
    public String Mandal_Name;
    public String GSWS_Code;
    public String Sachivalayam_Name;
    public String Cluster_ID;
    public String Cluste;
    public String Volunteer_Aadhaar;
    public String Volunteer_Name;
    public String Volunteer_Mobile;
    public String ApplicationNo;
    public String Applicant_Name;
    public String Applicant_Mobile;
    public String UPD_Status;
    /**
     * Dates are held as text with no parsing or format check, so their format is whatever was
     * stored, and callers must parse them before comparing or doing date arithmetic.
     */
    public String LastVisitDate;
    public String Construction_ExpectedDate;
    /**
     * Status, UPD_Status, ConstructionStatus_ID and ConstructionStatus_Desc are independent
     * strings; nothing here derives one from another, so each must be set on its own.
     */
    public String Status;
    public String Father_Name;
    public String ConstructionStatus_ID;
    public String ConstructionStatus_Desc;
    /**
     * A single string rather than separate latitude and longitude values; splitting it is left to
     * callers.
     */
    public String GeoLocation;
    public String ConstructionDate;
    public String CurrentStage;
    public String ben_AadhaarID;

    public String getApplicant_Mobile() {
        return Applicant_Mobile;
    }

    public String getApplicant_Name() {
        return Applicant_Name;
    }

    public String getApplicationNo() {
        return ApplicationNo;
    }

    public String getBen_AadhaarID() {
        return ben_AadhaarID;
    }

    public String getCluste() {
        return Cluste;
    }

    public String getCluster_ID() {
        return Cluster_ID;
    }

    public String getConstructionDate() {
        return ConstructionDate;
    }

    public String getConstructionStatus_Desc() {
        return ConstructionStatus_Desc;
    }

    public String getConstructionStatus_ID() {
        return ConstructionStatus_ID;
    }

    public String getConstruction_ExpectedDate() {
        return Construction_ExpectedDate;
    }

    public String getCurrentStage() {
        return CurrentStage;
    }

    public String getDist_Code() {
        return Dist_Code;
    }

    public String getDistrict_Name() {
        return District_Name;
    }

    public String getFather_Name() {
        return Father_Name;
    }

    public String getGSWS_Code() {
        return GSWS_Code;
    }

    public String getGeoLocation() {
        return GeoLocation;
    }

    public String getLastVisitDate() {
        return LastVisitDate;
    }

    public String getMandal_Code() {
        return Mandal_Code;
    }

    public String getMandal_Name() {
        return Mandal_Name;
    }

    public String getSachivalayam_Name() {
        return Sachivalayam_Name;
    }

    public String getStatus() {
        return Status;
    }

    public String getUPD_Status() {
        return UPD_Status;
    }

    public String getVolunteer_Aadhaar() {
        return Volunteer_Aadhaar;
    }

    public String getVolunteer_Mobile() {
        return Volunteer_Mobile;
    }

    public String getVolunteer_Name() {
        return Volunteer_Name;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare
     * assignment targets the field; matching the names exactly would make it a self-assignment
     * that leaves the field unchanged.
     */
    public void setApplicant_Mobile(String applicant_Mobile) {
        Applicant_Mobile = applicant_Mobile;
    }

    public void setApplicant_Name(String applicant_Name) {
        Applicant_Name = applicant_Name;
    }

    public void setApplicationNo(String applicationNo) {
        ApplicationNo = applicationNo;
    }

    public void setBen_AadhaarID(String ben_AadhaarID) {
        this.ben_AadhaarID = ben_AadhaarID;
    }

    public void setCluste(String cluste) {
        Cluste = cluste;
    }

    public void setCluster_ID(String cluster_ID) {
        Cluster_ID = cluster_ID;
    }

    public void setConstructionDate(String constructionDate) {
        ConstructionDate = constructionDate;
    }

    public void setConstructionStatus_Desc(String constructionStatus_Desc) {
        ConstructionStatus_Desc = constructionStatus_Desc;
    }

    public void setConstructionStatus_ID(String constructionStatus_ID) {
        ConstructionStatus_ID = constructionStatus_ID;
    }

    public void setConstruction_ExpectedDate(String construction_ExpectedDate) {
        Construction_ExpectedDate = construction_ExpectedDate;
    }

    public void setCurrentStage(String currentStage) {
        CurrentStage = currentStage;
    }

    public void setDist_Code(String dist_Code) {
        Dist_Code = dist_Code;
    }

    public void setDistrict_Name(String district_Name) {
        District_Name = district_Name;
    }

    public void setFather_Name(String father_Name) {
        Father_Name = father_Name;
    }

    public void setGSWS_Code(String GSWS_Code) {
        this.GSWS_Code = GSWS_Code;
    }

    public void setGeoLocation(String geoLocation) {
        GeoLocation = geoLocation;
    }

    public void setLastVisitDate(String lastVisitDate) {
        LastVisitDate = lastVisitDate;
    }

    public void setMandal_Code(String mandal_Code) {
        Mandal_Code = mandal_Code;
    }

    public void setMandal_Name(String mandal_Name) {
        Mandal_Name = mandal_Name;
    }

    public void setSachivalayam_Name(String sachivalayam_Name) {
        Sachivalayam_Name = sachivalayam_Name;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setUPD_Status(String UPD_Status) {
        this.UPD_Status = UPD_Status;
    }

    public void setVolunteer_Aadhaar(String volunteer_Aadhaar) {
        Volunteer_Aadhaar = volunteer_Aadhaar;
    }

    public void setVolunteer_Mobile(String volunteer_Mobile) {
        Volunteer_Mobile = volunteer_Mobile;
    }

    public void setVolunteer_Name(String volunteer_Name) {
        Volunteer_Name = volunteer_Name;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order, each in quotes, so a null field appears as 'null'.
        return "APHousingResult{" +
                "Dist_Code='" + Dist_Code + '\'' +
                ", District_Name='" + District_Name + '\'' +
                ", Mandal_Code='" + Mandal_Code + '\'' +
                ", Mandal_Name='" + Mandal_Name + '\'' +
                ", GSWS_Code='" + GSWS_Code + '\'' +
                ", Sachivalayam_Name='" + Sachivalayam_Name + '\'' +
                ", Cluster_ID='" + Cluster_ID + '\'' +
                ", Cluste='" + Cluste + '\'' +
                ", Volunteer_Aadhaar='" + Volunteer_Aadhaar + '\'' +
                ", Volunteer_Name='" + Volunteer_Name + '\'' +
                ", Volunteer_Mobile='" + Volunteer_Mobile + '\'' +
                ", ApplicationNo='" + ApplicationNo + '\'' +
                ", Applicant_Name='" + Applicant_Name + '\'' +
                ", Applicant_Mobile='" + Applicant_Mobile + '\'' +
                ", UPD_Status='" + UPD_Status + '\'' +
                ", LastVisitDate='" + LastVisitDate + '\'' +
                ", Construction_ExpectedDate='" + Construction_ExpectedDate + '\'' +
                ", Status='" + Status + '\'' +
                ", Father_Name='" + Father_Name + '\'' +
                ", ConstructionStatus_ID='" + ConstructionStatus_ID + '\'' +
                ", ConstructionStatus_Desc='" + ConstructionStatus_Desc + '\'' +
                ", GeoLocation='" + GeoLocation + '\'' +
                ", ConstructionDate='" + ConstructionDate + '\'' +
                ", CurrentStage='" + CurrentStage + '\'' +
                ", ben_AadhaarID='" + ben_AadhaarID + '\'' +
                '}';
    }
}

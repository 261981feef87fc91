/*
 * Gson maps one JSON record with upper-case and mixed-case keys onto these string fields, one
 * field per @SerializedName key, and plain getters and setters expose them. Every value, including
 * the numeric and date-like ones, stays as the received text, so parsing is left to the caller.
 * Several keys hold related data: two construction dates, two last-visit dates and four location
 * keys. Each field is filled only from its own key, and nothing here keeps them in step.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PattaData {

    @SerializedName("UID_NUM")
    @Expose
    public String uID_NUM;
    @SerializedName("CITIZEN_NAME")
    @Expose
    public String cITIZEN_NAME;
    /**
     * This key is upper case, unlike the aPPLICATIONNO key of the reply class that holds a list of
     * these records, so each spelling fills only its own class.
     */
    @SerializedName("APPLICATIONNO")
    @Expose
    public String aPPLICATIONNO;
    @SerializedName("ALLIANCE")
    @Expose
    public String aLLIANCE;
    /**
     * Read from ConstructionDate. CONST_DATE further down is a separate key, so one can be null
     * while the other is set.
     */
    @SerializedName("ConstructionDate")
    @Expose
    public String constructionDate;
    /**
     * GeoLocation, GEOCOORD, Longitude and Latitude are four independent keys, and nothing here
     * derives one from another.
     */
    @SerializedName("GeoLocation")
    @Expose
    public String geoLocation;
    /**
     * Filled from LastVisitDate1 only. LASTVISITDATE goes into its own field, and no code here
     * chooses between the two.
     */
    @SerializedName("LastVisitDate1")
    @Expose
    public String lastVisitDate1;
    @SerializedName("ADDRESS")
    @Expose
    public String aDDRESS;
    @SerializedName("CLUSTER_ID")
    @Expose
    public String cLUSTER_ID;
    @SerializedName("LASTVISITDATE")
    @Expose
    public String lASTVISITDATE;
    @SerializedName("CONST_DATE")
    @Expose
    public String cONST_DATE;
    /**
     * A String rather than a list or number, so the caller must parse any count or breakdown it
     * holds.
     */
    @SerializedName("GRIEVANCES")
    @Expose
    public String gRIEVANCES;
    @SerializedName("MATERIALSTATUS")
    @Expose
    public String mATERIALSTATUS;
    @SerializedName("CONST_STATUS")
    @Expose
    public String cONST_STATUS;
    @SerializedName("PAYMENTSTATUS")
    @Expose
    public String pAYMENTSTATUS;
    @SerializedName("AREA")
    @Expose
    public String aREA;
    /**
     * Stored as received text; this class neither decodes nor loads it.
     */
    @SerializedName("PHOTO")
    @Expose
    public String pHOTO;
    @SerializedName("SACHIVALAYAM")
    @Expose
    public String sACHIVALAYAM;
    /**
     * Stored as text, so map use needs Double.parseDouble. For example, "16.5" gives 16.5, while
     * null throws NullPointerException and an empty or non-numeric string throws
     * NumberFormatException.
     */
    @SerializedName("Longitude")
    @Expose
    public String Longitude;
    @SerializedName("Latitude")
    @Expose
    public String Latitude;
    @SerializedName("GEOCOORD")
    @Expose
    public String gEOCOORD;

    public String getuID_NUM() {
        return uID_NUM;
    }

    public void setuID_NUM(String uID_NUM) {
        this.uID_NUM = uID_NUM;
    }

    public String getcITIZEN_NAME() {
        return cITIZEN_NAME;
    }

    public void setcITIZEN_NAME(String cITIZEN_NAME) {
        this.cITIZEN_NAME = cITIZEN_NAME;
    }

    public String getaPPLICATIONNO() {
        return aPPLICATIONNO;
    }

    public void setaPPLICATIONNO(String aPPLICATIONNO) {
        this.aPPLICATIONNO = aPPLICATIONNO;
    }

    public String getaLLIANCE() {
        return aLLIANCE;
    }

    public void setaLLIANCE(String aLLIANCE) {
        this.aLLIANCE = aLLIANCE;
    }

    public String getConstructionDate() {
        return constructionDate;
    }

    public void setConstructionDate(String constructionDate) {
        this.constructionDate = constructionDate;
    }

    public String getGeoLocation() {
        return geoLocation;
    }

    public void setGeoLocation(String geoLocation) {
        this.geoLocation = geoLocation;
    }

    public String getLastVisitDate1() {
        return lastVisitDate1;
    }

    public void setLastVisitDate1(String lastVisitDate1) {
        this.lastVisitDate1 = lastVisitDate1;
    }

    public String getaDDRESS() {
        return aDDRESS;
    }

    public void setaDDRESS(String aDDRESS) {
        this.aDDRESS = aDDRESS;
    }

    public String getcLUSTER_ID() {
        return cLUSTER_ID;
    }

    public void setcLUSTER_ID(String cLUSTER_ID) {
        this.cLUSTER_ID = cLUSTER_ID;
    }

    public String getlASTVISITDATE() {
        return lASTVISITDATE;
    }

    public void setlASTVISITDATE(String lASTVISITDATE) {
        this.lASTVISITDATE = lASTVISITDATE;
    }

    public String getcONST_DATE() {
        return cONST_DATE;
    }

    public void setcONST_DATE(String cONST_DATE) {
        this.cONST_DATE = cONST_DATE;
    }

    public String getgRIEVANCES() {
        return gRIEVANCES;
    }

    public void setgRIEVANCES(String gRIEVANCES) {
        this.gRIEVANCES = gRIEVANCES;
    }

    public String getmATERIALSTATUS() {
        return mATERIALSTATUS;
    }

    public void setmATERIALSTATUS(String mATERIALSTATUS) {
        this.mATERIALSTATUS = mATERIALSTATUS;
    }

    public String getcONST_STATUS() {
        return cONST_STATUS;
    }

    public void setcONST_STATUS(String cONST_STATUS) {
        this.cONST_STATUS = cONST_STATUS;
    }

    public String getpAYMENTSTATUS() {
        return pAYMENTSTATUS;
    }

    public void setpAYMENTSTATUS(String pAYMENTSTATUS) {
        this.pAYMENTSTATUS = pAYMENTSTATUS;
    }

    public String getaREA() {
        return aREA;
    }

    public void setaREA(String aREA) {
        this.aREA = aREA;
    }

    public String getpHOTO() {
        return pHOTO;
    }

    public void setpHOTO(String pHOTO) {
        this.pHOTO = pHOTO;
    }

    public String getsACHIVALAYAM() {
        return sACHIVALAYAM;
    }

    public void setsACHIVALAYAM(String sACHIVALAYAM) {
        this.sACHIVALAYAM = sACHIVALAYAM;
    }

    /**
     * Returns the raw string, so callers converting it should guard against null and empty values.
     */
    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getgEOCOORD() {
        return gEOCOORD;
    }

    public void setgEOCOORD(String gEOCOORD) {
        this.gEOCOORD = gEOCOORD;
    }

}

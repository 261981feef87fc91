/*
 * Holds twenty-seven strings for one request and hands them to Gson, which takes each JSON key
 * from @SerializedName, mostly in the upper or mixed case of the field names. Every field is
 * public and has a getter and a setter. No value is computed, checked or encoded here, so any
 * preparation of the contents happens before the setters are called. toString joins all the fields
 * into one line.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APHousingAadharRequest {

    @SerializedName("EMPLOYEEID")
    @Expose
    public String EMPLOYEEID;

    @SerializedName("UDC")
    @Expose
    public String UDC;

    @SerializedName("IDType")
    @Expose
    public String IDType;

    @SerializedName("CRT")
    @Expose
    public String CRT;

    @SerializedName("SKEY")
    @Expose
    public String SKEY;

    @SerializedName("PID")
    @Expose
    public String PID;

    @SerializedName("Hmac")
    @Expose
    public String Hmac;

    /**
     * ci and bt use lower-case keys, unlike most keys in this class, and must keep that exact case
     * to match.
     */
    @SerializedName("ci")
    @Expose
    public String ci;

    @SerializedName("bt")
    @Expose
    public String bt;

    /**
     * Like every field here it is text, so leading zeros survive and Gson writes it quoted.
     */
    @SerializedName("PinCode")
    @Expose
    public String PinCode;

    /**
     * Version (key Version) and versionNo (key versionNo) are separate fields; Gson writes both,
     * because keys that differ only in case are distinct.
     */
    @SerializedName("Version")
    @Expose
    public String Version;

    @SerializedName("Scheme")
    @Expose
    public String Scheme;

    @SerializedName("Department")
    @Expose
    public String Department;

    @SerializedName("Service")
    @Expose
    public String Service;

    @SerializedName("Consent")
    @Expose
    public String Consent;

    /**
     * A string rather than a number, so any counting or incrementing is done by the caller, and
     * the value goes out quoted.
     */
    @SerializedName("AttemptCount")
    @Expose
    public String AttemptCount;

    /**
     * RdsId, RdsVer and DpId are plain strings passed through unchanged; this class adds no format
     * or length rule.
     */
    @SerializedName("RdsId")
    @Expose
    public String RdsId;

    @SerializedName("RdsVer")
    @Expose
    public String RdsVer;

    @SerializedName("DpId")
    @Expose
    public String DpId;

    /**
     * DC, MI and MC follow the same pattern: a string field, a key spelled the same way, and a
     * getter and setter.
     */
    @SerializedName("DC")
    @Expose
    public String DC;

    @SerializedName("MI")
    @Expose
    public String MI;

    @SerializedName("MC")
    @Expose
    public String MC;

    /**
     * AllowPDF, like Consent, is held as a string rather than a boolean, so Gson writes it quoted.
     */
    @SerializedName("AllowPDF")
    @Expose
    public String AllowPDF;

    @SerializedName("Designation")
    @Expose
    public String Designation;

    @SerializedName("LocalLang")
    @Expose
    public String LocalLang;

    /**
     * ConsentDesc and LocalLang are free text, sent as given.
     */
    @SerializedName("ConsentDesc")
    @Expose
    public String ConsentDesc;

    @SerializedName("versionNo")
    @Expose
    public String versionNo;

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getEMPLOYEEID() {
        return EMPLOYEEID;
    }

    public void setEMPLOYEEID(String EMPLOYEEID) {
        this.EMPLOYEEID = EMPLOYEEID;
    }

    public String getUDC() {
        return UDC;
    }

    public void setUDC(String UDC) {
        this.UDC = UDC;
    }

    public String getIDType() {
        return IDType;
    }

    public void setIDType(String IDType) {
        this.IDType = IDType;
    }

    public String getCRT() {
        return CRT;
    }

    public void setCRT(String CRT) {
        this.CRT = CRT;
    }

    public String getSKEY() {
        return SKEY;
    }

    public void setSKEY(String SKEY) {
        this.SKEY = SKEY;
    }

    public String getPID() {
        return PID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public String getHmac() {
        return Hmac;
    }

    /**
     * This and the other setters whose parameter is the field name with a lower-case first letter
     * assign without this., which works only because the case differs; a parameter spelled exactly
     * like the field would assign to itself and leave the field unchanged.
     */
    public void setHmac(String hmac) {
        Hmac = hmac;
    }

    public String getCi() {
        return ci;
    }

    public void setCi(String ci) {
        this.ci = ci;
    }

    public String getBt() {
        return bt;
    }

    public void setBt(String bt) {
        this.bt = bt;
    }

    public String getPinCode() {
        return PinCode;
    }

    public void setPinCode(String pinCode) {
        PinCode = pinCode;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getScheme() {
        return Scheme;
    }

    public void setScheme(String scheme) {
        Scheme = scheme;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    public String getService() {
        return Service;
    }

    public void setService(String service) {
        Service = service;
    }

    public String getConsent() {
        return Consent;
    }

    public void setConsent(String consent) {
        Consent = consent;
    }

    public String getAttemptCount() {
        return AttemptCount;
    }

    public void setAttemptCount(String attemptCount) {
        AttemptCount = attemptCount;
    }

    public String getRdsId() {
        return RdsId;
    }

    public void setRdsId(String rdsId) {
        RdsId = rdsId;
    }

    public String getRdsVer() {
        return RdsVer;
    }

    public void setRdsVer(String rdsVer) {
        RdsVer = rdsVer;
    }

    public String getDpId() {
        return DpId;
    }

    public void setDpId(String dpId) {
        DpId = dpId;
    }

    public String getDC() {
        return DC;
    }

    public void setDC(String DC) {
        this.DC = DC;
    }

    public String getMI() {
        return MI;
    }

    public void setMI(String MI) {
        this.MI = MI;
    }

    public String getMC() {
        return MC;
    }

    public void setMC(String MC) {
        this.MC = MC;
    }

    public String getAllowPDF() {
        return AllowPDF;
    }

    public void setAllowPDF(String allowPDF) {
        AllowPDF = allowPDF;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String designation) {
        Designation = designation;
    }

    public String getLocalLang() {
        return LocalLang;
    }

    public void setLocalLang(String localLang) {
        LocalLang = localLang;
    }

    public String getConsentDesc() {
        return ConsentDesc;
    }

    public void setConsentDesc(String consentDesc) {
        ConsentDesc = consentDesc;
    }

    @Override
    public String toString() {
        // Builds one line listing each field in declaration order as name='value'; a null field
        // shows as the text null inside the quotes, because string concatenation turns null into
        // that text. Every field, with its full content, appears in the result.
        return "APHousingAadharRequest{" +
                "EMPLOYEEID='" + EMPLOYEEID + '\'' +
                ", UDC='" + UDC + '\'' +
                ", IDType='" + IDType + '\'' +
                ", CRT='" + CRT + '\'' +
                ", SKEY='" + SKEY + '\'' +
                ", PID='" + PID + '\'' +
                ", Hmac='" + Hmac + '\'' +
                ", ci='" + ci + '\'' +
                ", bt='" + bt + '\'' +
                ", PinCode='" + PinCode + '\'' +
                ", Version='" + Version + '\'' +
                ", Scheme='" + Scheme + '\'' +
                ", Department='" + Department + '\'' +
                ", Service='" + Service + '\'' +
                ", Consent='" + Consent + '\'' +
                ", AttemptCount='" + AttemptCount + '\'' +
                ", RdsId='" + RdsId + '\'' +
                ", RdsVer='" + RdsVer + '\'' +
                ", DpId='" + DpId + '\'' +
                ", DC='" + DC + '\'' +
                ", MI='" + MI + '\'' +
                ", MC='" + MC + '\'' +
                ", AllowPDF='" + AllowPDF + '\'' +
                ", Designation='" + Designation + '\'' +
                ", LocalLang='" + LocalLang + '\'' +
                ", ConsentDesc='" + ConsentDesc + '\'' +
                ", versionNo='" + versionNo + '\'' +
                '}';
    }
}

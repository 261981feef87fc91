/*
 * Receives a server reply in which Gson fills the usual code, status, versionNo and mSG result
 * fields plus a long set of string settings, each keyed exactly as named in its @SerializedName.
 * Every field is a String, so numbers and flags arrive as text and any conversion is left to the
 * caller. The object only stores values; nothing here checks that related fields are present
 * together or are consistent.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APHousingAadharResponse {

    /**
     * Unlike the save responses, status here is a String. A JSON true is stored as "true", so
     * checks must compare text rather than read a boolean.
     */
    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("status")
    @Expose
    public String status;
    /**
     * Gson compares keys exactly, so "versionNo" and the separate "Version" key below fill two
     * different fields.
     */
    @SerializedName("versionNo")
    @Expose
    public String versionNo;
    @SerializedName("mSG")
    @Expose
    public String mSG;
    /**
     * Keys in this class mix cases freely, for example "RdsId", "MC" and "ci". A reply that
     * changes only the case of a key leaves the matching field null.
     */
    @SerializedName("RdsId")
    @Expose
    public String RdsId;
    @SerializedName("RdsVer")
    @Expose
    public String RdsVer;
    @SerializedName("Hmac")
    @Expose
    public String Hmac;
    @SerializedName("DpId")
    @Expose
    public String DpId;
    @SerializedName("MC")
    @Expose
    public String MC;
    @SerializedName("MI")
    @Expose
    public String MI;
    @SerializedName("PID")
    @Expose
    public String PID;
    @SerializedName("SKEY")
    @Expose
    public String SKEY;


    @SerializedName("ci")
    @Expose
    public String ci;
    @SerializedName("Version")
    @Expose
    public String Version;

    @SerializedName("DC")
    @Expose
    public String DC;
    @SerializedName("UDC")
    @Expose
    public String UDC;
    @SerializedName("LocalLang")
    @Expose
    public String LocalLang;
    @SerializedName("Scheme")
    @Expose
    public String Scheme;


    @SerializedName("AllowPDF")
    @Expose
    public String AllowPDF;
    @SerializedName("Service")
    @Expose
    public String Service;





    /**
     * Consent and ConsentDesc below are separate keys and fields; filling one does not fill the
     * other.
     */
    @SerializedName("Consent")
    @Expose
    public String Consent;

    @SerializedName("IDType")
    @Expose
    public String IDType;

    /**
     * PinCode is text, so any leading zero is kept as sent.
     */
    @SerializedName("PinCode")
    @Expose
    public String PinCode;
    @SerializedName("Department")
    @Expose
    public String Department;

    @SerializedName("Designation")
    @Expose
    public String Designation;

    @SerializedName("EMPLOYEEID")
    @Expose
    public String EMPLOYEEID;


    /**
     * A numeric JSON value is stored as its text, so 3 becomes "3" and Integer.parseInt is needed
     * before counting or comparing.
     */
    @SerializedName("AttemptCount")
    @Expose
    public String AttemptCount;
    @SerializedName("CRT")
    @Expose
    public String CRT;
    @SerializedName("ConsentDesc")
    @Expose
    public String ConsentDesc;
    @SerializedName("bt")
    @Expose
    public String bt;



    /**
     * Accessor names follow each field's own casing, for example getmSG, getEMPLOYEEID and getCi,
     * so they do not follow one uniform pattern.
     */
    public String getBt() {
        return bt;
    }

    public void setBt(String bt) {
        this.bt = bt;
    }

    public String getCRT() {
        return CRT;
    }

    public void setCRT(String CRT) {
        this.CRT = CRT;
    }

    public String getConsentDesc() {
        return ConsentDesc;
    }

    /**
     * Where a field name starts with a capital letter, it differs from its lowercase parameter, so
     * the bare assignment reaches the field. The getters and setters sit beside public fields, so
     * both paths read and write the same value.
     */
    public void setConsentDesc(String consentDesc) {
        ConsentDesc = consentDesc;
    }

    public String getAttemptCount() {
        return AttemptCount;
    }

    public void setAttemptCount(String attemptCount) {
        AttemptCount = attemptCount;
    }

    public String getCi() {
        return ci;
    }

    public void setCi(String ci) {
        this.ci = ci;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String designation) {
        Designation = designation;
    }

    public String getEMPLOYEEID() {
        return EMPLOYEEID;
    }

    public void setEMPLOYEEID(String EMPLOYEEID) {
        this.EMPLOYEEID = EMPLOYEEID;
    }

    public String getPinCode() {
        return PinCode;
    }

    public void setPinCode(String pinCode) {
        PinCode = pinCode;
    }

    public String getIDType() {
        return IDType;
    }

    public void setIDType(String IDType) {
        this.IDType = IDType;
    }

    public String getConsent() {
        return Consent;
    }

    public void setConsent(String consent) {
        Consent = consent;
    }

    public String getService() {
        return Service;
    }

    public void setService(String service) {
        Service = service;
    }

    public String getAllowPDF() {
        return AllowPDF;
    }

    public void setAllowPDF(String allowPDF) {
        AllowPDF = allowPDF;
    }

    public String getScheme() {
        return Scheme;
    }

    public void setScheme(String scheme) {
        Scheme = scheme;
    }

    public String getLocalLang() {
        return LocalLang;
    }

    public void setLocalLang(String localLang) {
        LocalLang = localLang;
    }

    public String getUDC() {
        return UDC;
    }

    public void setUDC(String UDC) {
        this.UDC = UDC;
    }

    public String getDC() {
        return DC;
    }

    public void setDC(String DC) {
        this.DC = DC;
    }

    public String getVersion() {
        return Version;
    }

    /**
     * The parameter version differs from the field Version only in case, so this assignment
     * reaches the field. versionNo has its own setter below.
     */
    public void setVersion(String version) {
        Version = version;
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

    public String getDpId() {
        return DpId;
    }

    public void setDpId(String dpId) {
        DpId = dpId;
    }

    public String getHmac() {
        return Hmac;
    }

    public void setHmac(String hmac) {
        Hmac = hmac;
    }

    public String getRdsVer() {
        return RdsVer;
    }

    public void setRdsVer(String rdsVer) {
        RdsVer = rdsVer;
    }

    public String getRdsId() {
        return RdsId;
    }

    public void setRdsId(String rdsId) {
        RdsId = rdsId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    /**
     * The mSG key matches the other response classes but not APHVisitingDataResponse, which reads
     * "MSG".
     */
    public String getmSG() {
        return mSG;
    }

    public void setmSG(String mSG) {
        this.mSG = mSG;
    }

}

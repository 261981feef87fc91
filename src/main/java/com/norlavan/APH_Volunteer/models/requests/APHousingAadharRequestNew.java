/*
 * Holds 26 string values that Gson maps to and from one JSON object, each bound to a fixed key by
 * @SerializedName. Gson reads and writes the public fields directly by reflection, not through the
 * getters or setters, so the accessors serve only Java callers. Every value is a String, so the
 * class checks no format, range or presence, and numbers such as the attempt count travel as JSON
 * strings. toString renders all 26 fields on one line.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APHousingAadharRequestNew {

    @SerializedName("TID")
    @Expose
    public String TID;
    @SerializedName("ID")
    @Expose
    public String ID;
    @SerializedName("IDType")
    @Expose
    public String IDType;
    @SerializedName("UDC")
    @Expose
    public String UDC;
    @SerializedName("IP")
    @Expose
    public String IP;
    @SerializedName("SRT")
    @Expose
    public String SRT;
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
    @SerializedName("PinCode")
    @Expose
    public String PinCode;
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
     * Kept as a String, so a count of 2 goes out as "2", not 2, and any arithmetic on it needs
     * parsing first.
     */
    @SerializedName("AttemptCount")
    @Expose
    public String AttemptCount;
    /**
     * The key is lower-case "bt", unlike the capitalised keys around it; writing it as "Bt" would
     * produce a different JSON key.
     */
    @SerializedName("bt")
    @Expose
    public String bt;

    /**
     * These keys use the capitalised spellings RdsId, RdsVer and DpId, while
     * APHousingAadharRequestNeww binds the same-named values to rdsId, rdsVer and dpId, so JSON
     * made with one class does not fill these fields when read into the other.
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
    @SerializedName("DC")
    @Expose
    public String DC;
    @SerializedName("MI")
    @Expose
    public String MI;
    @SerializedName("MC")
    @Expose
    public String MC;
    @SerializedName("ConsentDesc")
    @Expose
    public String ConsentDesc;

    /**
     * Declared last, but toString prints it directly after bt.
     */
    @SerializedName("ci")
    @Expose
    public String ci;



    /**
     * The getters and setters only read and write the public fields; they do no copying, trimming
     * or checking, and callers can also set the fields directly.
     */
    public String getAttemptCount() {
        return AttemptCount;
    }

    public String getBt() {
        return bt;
    }

    public String getCRT() {
        return CRT;
    }

    public String getCi() {
        return ci;
    }

    public String getConsent() {
        return Consent;
    }

    public String getConsentDesc() {
        return ConsentDesc;
    }

    public String getDC() {
        return DC;
    }

    public String getDepartment() {
        return Department;
    }

    public String getDpId() {
        return DpId;
    }

    public String getHmac() {
        return Hmac;
    }

    public String getID() {
        return ID;
    }

    public String getIDType() {
        return IDType;
    }

    public String getIP() {
        return IP;
    }

    public String getMC() {
        return MC;
    }

    public String getMI() {
        return MI;
    }

    public String getPID() {
        return PID;
    }

    public String getPinCode() {
        return PinCode;
    }

    public String getRdsId() {
        return RdsId;
    }

    public String getRdsVer() {
        return RdsVer;
    }

    public String getSKEY() {
        return SKEY;
    }

    public String getSRT() {
        return SRT;
    }

    public String getScheme() {
        return Scheme;
    }

    public String getService() {
        return Service;
    }

    public String getTID() {
        return TID;
    }

    public String getUDC() {
        return UDC;
    }

    public String getVersion() {
        return Version;
    }

    /**
     * Setters without this. assign the capitalised field directly, because the lower-case
     * parameter name does not shadow it.
     */
    public void setAttemptCount(String attemptCount) {
        AttemptCount = attemptCount;
    }

    public void setBt(String bt) {
        this.bt = bt;
    }

    public void setCRT(String CRT) {
        this.CRT = CRT;
    }

    public void setCi(String ci) {
        this.ci = ci;
    }

    public void setConsent(String consent) {
        Consent = consent;
    }

    public void setConsentDesc(String consentDesc) {
        ConsentDesc = consentDesc;
    }

    public void setDC(String DC) {
        this.DC = DC;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    public void setDpId(String dpId) {
        DpId = dpId;
    }

    public void setHmac(String hmac) {
        Hmac = hmac;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIDType(String IDType) {
        this.IDType = IDType;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public void setMC(String MC) {
        this.MC = MC;
    }

    public void setMI(String MI) {
        this.MI = MI;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public void setPinCode(String pinCode) {
        PinCode = pinCode;
    }

    public void setRdsId(String rdsId) {
        RdsId = rdsId;
    }

    public void setRdsVer(String rdsVer) {
        RdsVer = rdsVer;
    }

    public void setSKEY(String SKEY) {
        this.SKEY = SKEY;
    }

    public void setSRT(String SRT) {
        this.SRT = SRT;
    }

    public void setScheme(String scheme) {
        Scheme = scheme;
    }

    public void setService(String service) {
        Service = service;
    }

    public void setTID(String TID) {
        this.TID = TID;
    }

    public void setUDC(String UDC) {
        this.UDC = UDC;
    }

    public void setVersion(String version) {
        Version = version;
    }

    @Override
    public String toString() {
        // Built by concatenation, so a null field prints as null inside the quotes, e.g.
        // TID='null', which looks the same as the literal string "null". The order is not the
        // declaration order, since bt and ci follow Hmac. A new field appears here only if it is
        // added by hand.
        return "APHousingAadharRequestNew{" +
                "TID='" + TID + '\'' +
                ", ID='" + ID + '\'' +
                ", IDType='" + IDType + '\'' +
                ", UDC='" + UDC + '\'' +
                ", IP='" + IP + '\'' +
                ", SRT='" + SRT + '\'' +
                ", CRT='" + CRT + '\'' +
                ", SKEY='" + SKEY + '\'' +
                ", PID='" + PID + '\'' +
                ", Hmac='" + Hmac + '\'' +
                ", bt='" + bt + '\'' +
                ", ci='" + ci + '\'' +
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
                ", ConsentDesc='" + ConsentDesc + '\'' +
                '}';
    }
}

/*
 * Holds 28 string values bound by @SerializedName to JSON keys in mixed styles: lower camel case
 * such as errInfo and rdsVer, upper case such as DEVID and SHRC, and underscored names such as
 * DEV_SRNO and Volunteer_UID. Gson reads and writes the public fields directly, and the getters
 * and setters only serve Java callers, doing no checking. Every value, including LAT, LONG and
 * AttemptCount, is a plain String, so nothing here enforces a number format or a required field.
 * toString lists every field in declaration order.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APHousingAadharRequestNeww {

    /**
     * Gson leaves out any field that is null unless the instance is built with serializeNulls, so
     * an unset errCode or errInfo does not appear in the JSON at all rather than appearing as
     * null.
     */
    @SerializedName("errInfo")
    @Expose
    public String errInfo;
    @SerializedName("errCode")
    @Expose
    public String errCode;
    /**
     * Lower-case rdsVer, dpId, rdsId, mc, mi and dc are different keys from the capitalised
     * RdsVer, DpId, RdsId, MC, MI and DC in APHousingAadharRequestNew. Gson matches keys
     * case-sensitively, so the two classes cannot stand in for each other.
     */
    @SerializedName("rdsVer")
    @Expose
    public String rdsVer;
    @SerializedName("dpId")
    @Expose
    public String dpId;
    @SerializedName("rdsId")
    @Expose
    public String rdsId;
    @SerializedName("mc")
    @Expose
    public String mc;
    @SerializedName("mi")
    @Expose
    public String mi;
    @SerializedName("dc")
    @Expose
    public String dc;
    /**
     * The Java names copy the JSON keys, underscores included, so the accessors come out as
     * getDEV_SRNO and getAdditional_info_Srno_value.
     */
    @SerializedName("DEV_SRNO")
    @Expose
    public String DEV_SRNO;
    @SerializedName("additional_info_Srno_value")
    @Expose
    public String additional_info_Srno_value;
    /**
     * Skey_ci, Skey, Hmac and Data are separate strings that the class never encodes or
     * transforms. Gson writes whatever text the caller sets, escaping only the characters JSON
     * requires.
     */
    @SerializedName("Skey_ci")
    @Expose
    public String Skey_ci;
    @SerializedName("Volunteer_UDC")
    @Expose
    public String Volunteer_UDC;
    @SerializedName("Volunteer_UID")
    @Expose
    public String Volunteer_UID;
    @SerializedName("Hmac")
    @Expose
    public String Hmac;
    @SerializedName("Skey")
    @Expose
    public String Skey;
    @SerializedName("Data")
    @Expose
    public String Data;
    /**
     * A coordinate such as 16.5 must be formatted by the caller and goes out quoted as "16.5";
     * nothing checks that the text is numeric.
     */
    @SerializedName("LAT")
    @Expose
    public String LAT;
    /**
     * LONG is a legal field name because Java keywords are lower case, and only long itself is
     * reserved.
     */
    @SerializedName("LONG")
    @Expose
    public String LONG;
    @SerializedName("DEVMACID")
    @Expose
    public String DEVMACID;
    @SerializedName("DEVID")
    @Expose
    public String DEVID;
    @SerializedName("CONSENT")
    @Expose
    public String CONSENT;
    @SerializedName("SHRC")
    @Expose
    public String SHRC;
    @SerializedName("VER")
    @Expose
    public String VER;
    @SerializedName("SERTYPE")
    @Expose
    public String SERTYPE;
    @SerializedName("ENV")
    @Expose
    public String ENV;
    /**
     * AttemptCount and ConsentDesc use exactly the same keys as in APHousingAadharRequestNew, but
     * consent here sits under CONSENT rather than Consent.
     */
    @SerializedName("AttemptCount")
    @Expose
    public String AttemptCount;
    @SerializedName("ConsentDesc")
    @Expose
    public String ConsentDesc;
    /**
     * The key is versionNo with a lower-case v, while APHousingLoginRequest and
     * APHousingSandLoginRequest use VersionNo.
     */
    @SerializedName("versionNo")
    @Expose
    public String versionNo;

    /**
     * The getters and setters only read and write the public fields, with no copying or
     * validation.
     */
    public String getAdditional_info_Srno_value() {
        return additional_info_Srno_value;
    }

    public String getAttemptCount() {
        return AttemptCount;
    }

    public String getCONSENT() {
        return CONSENT;
    }

    public String getConsentDesc() {
        return ConsentDesc;
    }

    public String getDEVID() {
        return DEVID;
    }

    public String getDEVMACID() {
        return DEVMACID;
    }

    public String getDEV_SRNO() {
        return DEV_SRNO;
    }

    public String getData() {
        return Data;
    }

    public String getDc() {
        return dc;
    }

    public String getDpId() {
        return dpId;
    }

    public String getENV() {
        return ENV;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrInfo() {
        return errInfo;
    }

    public String getHmac() {
        return Hmac;
    }

    public String getLAT() {
        return LAT;
    }

    public String getLONG() {
        return LONG;
    }

    public String getMc() {
        return mc;
    }

    public String getMi() {
        return mi;
    }

    public String getRdsId() {
        return rdsId;
    }

    public String getRdsVer() {
        return rdsVer;
    }

    public String getSERTYPE() {
        return SERTYPE;
    }

    public String getSHRC() {
        return SHRC;
    }

    public String getSkey() {
        return Skey;
    }

    public String getSkey_ci() {
        return Skey_ci;
    }

    public String getVER() {
        return VER;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public String getVolunteer_UDC() {
        return Volunteer_UDC;
    }

    public String getVolunteer_UID() {
        return Volunteer_UID;
    }

    public void setAdditional_info_Srno_value(String additional_info_Srno_value) {
        this.additional_info_Srno_value = additional_info_Srno_value;
    }

    public void setAttemptCount(String attemptCount) {
        AttemptCount = attemptCount;
    }

    public void setCONSENT(String CONSENT) {
        this.CONSENT = CONSENT;
    }

    public void setConsentDesc(String consentDesc) {
        ConsentDesc = consentDesc;
    }

    public void setDEVID(String DEVID) {
        this.DEVID = DEVID;
    }

    public void setDEVMACID(String DEVMACID) {
        this.DEVMACID = DEVMACID;
    }

    public void setDEV_SRNO(String DEV_SRNO) {
        this.DEV_SRNO = DEV_SRNO;
    }

    public void setData(String data) {
        Data = data;
    }

    public void setDc(String dc) {
        this.dc = dc;
    }

    public void setDpId(String dpId) {
        this.dpId = dpId;
    }

    public void setENV(String ENV) {
        this.ENV = ENV;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrInfo(String errInfo) {
        this.errInfo = errInfo;
    }

    public void setHmac(String hmac) {
        Hmac = hmac;
    }

    public void setLAT(String LAT) {
        this.LAT = LAT;
    }

    public void setLONG(String LONG) {
        this.LONG = LONG;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public void setMi(String mi) {
        this.mi = mi;
    }

    public void setRdsId(String rdsId) {
        this.rdsId = rdsId;
    }

    public void setRdsVer(String rdsVer) {
        this.rdsVer = rdsVer;
    }

    public void setSERTYPE(String SERTYPE) {
        this.SERTYPE = SERTYPE;
    }

    public void setSHRC(String SHRC) {
        this.SHRC = SHRC;
    }

    public void setSkey(String skey) {
        Skey = skey;
    }

    public void setSkey_ci(String skey_ci) {
        Skey_ci = skey_ci;
    }

    public void setVER(String VER) {
        this.VER = VER;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public void setVolunteer_UDC(String volunteer_UDC) {
        Volunteer_UDC = volunteer_UDC;
    }

    public void setVolunteer_UID(String volunteer_UID) {
        Volunteer_UID = volunteer_UID;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, and a null field prints as 'null' inside the quotes.
        // A new field appears here only if it is added by hand.
        return "APHousingAadharRequestNeww{" +
                "errInfo='" + errInfo + '\'' +
                ", errCode='" + errCode + '\'' +
                ", rdsVer='" + rdsVer + '\'' +
                ", dpId='" + dpId + '\'' +
                ", rdsId='" + rdsId + '\'' +
                ", mc='" + mc + '\'' +
                ", mi='" + mi + '\'' +
                ", dc='" + dc + '\'' +
                ", DEV_SRNO='" + DEV_SRNO + '\'' +
                ", additional_info_Srno_value='" + additional_info_Srno_value + '\'' +
                ", Skey_ci='" + Skey_ci + '\'' +
                ", Volunteer_UDC='" + Volunteer_UDC + '\'' +
                ", Volunteer_UID='" + Volunteer_UID + '\'' +
                ", Hmac='" + Hmac + '\'' +
                ", Skey='" + Skey + '\'' +
                ", Data='" + Data + '\'' +
                ", LAT='" + LAT + '\'' +
                ", LONG='" + LONG + '\'' +
                ", DEVMACID='" + DEVMACID + '\'' +
                ", DEVID='" + DEVID + '\'' +
                ", CONSENT='" + CONSENT + '\'' +
                ", SHRC='" + SHRC + '\'' +
                ", VER='" + VER + '\'' +
                ", SERTYPE='" + SERTYPE + '\'' +
                ", ENV='" + ENV + '\'' +
                ", AttemptCount='" + AttemptCount + '\'' +
                ", ConsentDesc='" + ConsentDesc + '\'' +
                ", versionNo='" + versionNo + '\'' +
                '}';
    }
}

/*
 * Mirrors one flat JSON object in which Gson maps each key named in @SerializedName onto a public
 * field, mostly strings, plus a boolean status and a list of APHLoginUserData objects. Every field
 * can be read or written directly or through its plain getter and setter, and no accessor checks,
 * trims or converts a value. Nothing here calls other code, so the only order that matters is that
 * Gson or a caller using the setters fills the object before its getters or toString are read.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * With only the implicit no-argument constructor, any field whose key is missing from the JSON
 * keeps its Java default: null for the strings and the list, and false for status. Gson matches by
 * key name alone, so reordering these fields changes nothing.
 */
public class APHousingAadharResponseNew {

    @Expose
    @SerializedName("VER")
    public String VER;
    @Expose
    @SerializedName("CONSENT")
    public String CONSENT;
    @Expose
    @SerializedName("SHRC")
    public String SHRC;
    @Expose
    @SerializedName("Skey_ci")
    public String Skey_ci;
    @Expose
    @SerializedName("Hmac")
    public String Hmac;
    @Expose
    @SerializedName("Skey")
    public String Skey;
    @Expose
    @SerializedName("Data")
    public String Data;
    @Expose
    @SerializedName("errCode")
    public String errCode;
    @Expose
    @SerializedName("errInfo")
    public String errInfo;
    @Expose
    @SerializedName("rdsVer")
    public String rdsVer;
    @Expose
    @SerializedName("dpId")
    public String dpId;
    @Expose
    @SerializedName("rdsId")
    public String rdsId;
    @Expose
    @SerializedName("mc")
    public String mc;
    @Expose
    @SerializedName("mi")
    public String mi;
    @Expose
    @SerializedName("dc")
    public String dc;
    @Expose
    @SerializedName("Beneficiary_UID")
    public String Beneficiary_UID;
    @Expose
    @SerializedName("Volunteer_UDC")
    public String Volunteer_UDC;
    @Expose
    @SerializedName("Volunteer_UID")
    public String Volunteer_UID;
    @Expose
    @SerializedName("PID")
    public String PID;
    @Expose
    @SerializedName("ENV")
    public String ENV;
    @Expose
    @SerializedName("DEV_SRNO")
    public String DEV_SRNO;
    @Expose
    @SerializedName("additional_info_value")
    public String additional_info_value;
    @Expose
    @SerializedName("additional_info_Srno_value")
    public String additional_info_Srno_value;
    /**
     * Latitude and longitude are kept as text exactly as received; nothing here parses them, so a
     * malformed value only shows up where a caller converts it.
     */
    @Expose
    @SerializedName("LAT")
    public String LAT;
    @Expose
    @SerializedName("LONG")
    public String LONG;
    @Expose
    @SerializedName("DEVMACID")
    public String DEVMACID;
    @Expose
    @SerializedName("DEVID")
    public String DEVID;
    @Expose
    @SerializedName("SERTYPE")
    public String SERTYPE;
    /**
     * Gson's string adapter also accepts a bare JSON number, so both 3 and "3" arrive here as the
     * text "3"; callers must parse it before any arithmetic.
     */
    @Expose
    @SerializedName("AttemptCount")
    public String AttemptCount;
    @Expose
    @SerializedName("ConsentDesc")
    public String ConsentDesc;
    /**
     * A primitive boolean, so an absent key or a JSON null leaves it false, and a reader cannot
     * tell that apart from an explicit false.
     */
    @Expose
    @SerializedName("status")
    public boolean status;
    @Expose
    @SerializedName("versionNo")
    public String versionNo;
    @Expose
    @SerializedName("mSG")
    public String mSG;
    @Expose
    @SerializedName("code")
    public String code;
    @SerializedName("userData")
    public List<APHLoginUserData> UserDarta;

    public String getAdditional_info_Srno_value() {
        return additional_info_Srno_value;
    }

    public String getAdditional_info_value() {
        return additional_info_value;
    }

    public String getAttemptCount() {
        return AttemptCount;
    }

    public String getBeneficiary_UID() {
        return Beneficiary_UID;
    }

    public String getCONSENT() {
        return CONSENT;
    }

    public String getCode() {
        return code;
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

    public String getPID() {
        return PID;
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

    /**
     * Returns the stored list itself rather than a copy, so adding to or clearing the result
     * changes this object's contents too.
     */
    public List<APHLoginUserData> getUserDarta() {
        return UserDarta;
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

    public String getmSG() {
        return mSG;
    }

    public boolean isStatus() {
        return status;
    }

    public void setAdditional_info_Srno_value(String additional_info_Srno_value) {
        this.additional_info_Srno_value = additional_info_Srno_value;
    }

    public void setAdditional_info_value(String additional_info_value) {
        this.additional_info_value = additional_info_value;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare
     * assignment writes the field. Giving the parameter the field's exact name would turn this
     * into a self-assignment that never changes the field.
     */
    public void setAttemptCount(String attemptCount) {
        AttemptCount = attemptCount;
    }

    public void setBeneficiary_UID(String beneficiary_UID) {
        Beneficiary_UID = beneficiary_UID;
    }

    public void setCONSENT(String CONSENT) {
        this.CONSENT = CONSENT;
    }

    public void setCode(String code) {
        this.code = code;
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

    public void setPID(String PID) {
        this.PID = PID;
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

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setUserDarta(List<APHLoginUserData> userDarta) {
        UserDarta = userDarta;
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

    public void setmSG(String mSG) {
        this.mSG = mSG;
    }

    @Override
    public String toString() {
        // Prints fields in an order unlike the declaration, starting with errInfo and errCode, and
        // quotes each string, so a null field prints as 'null', the same as the literal text null.
        // status prints bare as true or false. UserDarta is appended through the list's own
        // toString, which calls each element's toString; a null list prints as null.
        return "APHousingAadharResponseNew{" +
                "errInfo='" + errInfo + '\'' +
                ", errCode='" + errCode + '\'' +
                ", rdsVer='" + rdsVer + '\'' +
                ", dpId='" + dpId + '\'' +
                ", rdsId='" + rdsId + '\'' +
                ", mc='" + mc + '\'' +
                ", mi='" + mi + '\'' +
                ", dc='" + dc + '\'' +
                ", DEV_SRNO='" + DEV_SRNO + '\'' +
                ", additional_info_value='" + additional_info_value + '\'' +
                ", additional_info_Srno_value='" + additional_info_Srno_value + '\'' +
                ", Skey_ci='" + Skey_ci + '\'' +
                ", Volunteer_UDC='" + Volunteer_UDC + '\'' +
                ", Volunteer_UID='" + Volunteer_UID + '\'' +
                ", Beneficiary_UID='" + Beneficiary_UID + '\'' +
                ", Hmac='" + Hmac + '\'' +
                ", Skey='" + Skey + '\'' +
                ", Data='" + Data + '\'' +
                ", PID='" + PID + '\'' +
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
                ", mSG='" + mSG + '\'' +
                ", code='" + code + '\'' +
                ", status=" + status +
                ", UserDarta=" + UserDarta +
                '}';
    }
}

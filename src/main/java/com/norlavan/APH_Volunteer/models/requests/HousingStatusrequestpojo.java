/*
 * Maps a JSON object with no lists: benID, code, versionNo, uIDNUMBER, status and mSG, a
 * latitude/longitude pair, stage and stagedate, and two photo paths, each with its own latitude
 * and longitude keys. Every value except status is a String, so the coordinates and the date are
 * carried as text with no parsing or range check here. Formatting them is left to whatever code
 * sets them.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HousingStatusrequestpojo {

    @SerializedName("benID")
    @Expose
    public String benID;
    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("versionNo")
    @Expose
    public String versionNo;
    @SerializedName("uIDNUMBER")
    @Expose
    public String uIDNUMBER;
    /**
     * A missing status key leaves this null, so test for null before using it as a boolean.
     */
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("mSG")
    @Expose
    public String mSG;
    /**
     * The coordinates are Strings, so a JSON number under latitude or longitude is read as its
     * text, and writing produces quoted strings rather than numbers.
     */
    @SerializedName("latitude")
    @Expose
    public String latitude;
    @SerializedName("longitude")
    @Expose
    public String longitude;
    @SerializedName("stage")
    @Expose
    public String stage;
    /**
     * The key is all lower case, stagedate, and must match the JSON exactly.
     */
    @SerializedName("stagedate")
    @Expose
    public String stagedate;
    @SerializedName("photoOnePath")
    @Expose
    public String photoOnePath;
    @SerializedName("photoTwoPath")
    @Expose
    public String photoTwoPath;
    /**
     * The two sets of photo coordinate keys are cased differently, photoone_Lat and photoone_Long
     * against photoTwo_Lat and photoTwo_Long. Gson compares keys case-sensitively, so each
     * spelling has to be kept as it is.
     */
    @SerializedName("photoone_Lat")
    @Expose
    public String photoone_Lat;
    @SerializedName("photoone_Long")
    @Expose
    public String photoone_Long;
    @SerializedName("photoTwo_Lat")
    @Expose
    public String photoTwo_Lat;
    @SerializedName("photoTwo_Long")
    @Expose
    public String photoTwo_Long;

    public String getBenID() {
        return benID;
    }

    public String getCode() {
        return code;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPhotoOnePath() {
        return photoOnePath;
    }

    public String getPhotoTwoPath() {
        return photoTwoPath;
    }

    /**
     * Getter and setter names copy each field's casing, so getPhotoone_Lat and getPhotoTwo_Lat
     * differ in more than the number.
     */
    public String getPhotoTwo_Lat() {
        return photoTwo_Lat;
    }

    public String getPhotoTwo_Long() {
        return photoTwo_Long;
    }

    public String getPhotoone_Lat() {
        return photoone_Lat;
    }

    public String getPhotoone_Long() {
        return photoone_Long;
    }

    public String getStage() {
        return stage;
    }

    public String getStagedate() {
        return stagedate;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public String getmSG() {
        return mSG;
    }

    public String getuIDNUMBER() {
        return uIDNUMBER;
    }

    public void setBenID(String benID) {
        this.benID = benID;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPhotoOnePath(String photoOnePath) {
        this.photoOnePath = photoOnePath;
    }

    public void setPhotoTwoPath(String photoTwoPath) {
        this.photoTwoPath = photoTwoPath;
    }

    public void setPhotoTwo_Lat(String photoTwo_Lat) {
        this.photoTwo_Lat = photoTwo_Lat;
    }

    public void setPhotoTwo_Long(String photoTwo_Long) {
        this.photoTwo_Long = photoTwo_Long;
    }

    public void setPhotoone_Lat(String photoone_Lat) {
        this.photoone_Lat = photoone_Lat;
    }

    public void setPhotoone_Long(String photoone_Long) {
        this.photoone_Long = photoone_Long;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setStagedate(String stagedate) {
        this.stagedate = stagedate;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public void setmSG(String mSG) {
        this.mSG = mSG;
    }

    public void setuIDNUMBER(String uIDNUMBER) {
        this.uIDNUMBER = uIDNUMBER;
    }
}

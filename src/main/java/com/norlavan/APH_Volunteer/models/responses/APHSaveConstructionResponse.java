/*
 * Holds the reply to a construction save call as Gson reads it from JSON. Each @SerializedName key
 * fills the public field beside it, and nothing here checks or converts values. Callers can read
 * either the public fields or the matching getters, because both reach the same storage. Gson
 * writes the fields directly by reflection, so the setters run only when other code calls them.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APHSaveConstructionResponse {

    /**
     * Gson reads a JSON true or false here. A missing or null key leaves the primitive at false. A
     * string value is read with Boolean.parseBoolean, so "TRUE" gives true and "yes" gives false.
     */
    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("constructionDate")
    @Expose
    public String constructionDate;
    /**
     * Coordinates are kept as text, so a JSON number such as 16.5 is stored as "16.5" and must be
     * parsed before any arithmetic.
     */
    @SerializedName("latitude")
    @Expose
    public String latitude;
    @SerializedName("longitude")
    @Expose
    public String longitude;
    @SerializedName("device_ID")
    @Expose
    public String device_ID;
    @SerializedName("version")
    @Expose
    public String version;
    @SerializedName("photoPath")
    @Expose
    public String photoPath;
    @SerializedName("created_by")
    @Expose
    public String created_by;
    @SerializedName("beneficiary_ID")
    @Expose
    public String beneficiary_ID;
    /**
     * Gson matches keys case-sensitively, so a reply that carries "MSG" instead of "mSG" leaves
     * this field null.
     */
    @SerializedName("mSG")
    @Expose
    public String mSG;
    @SerializedName("construction_Status")
    @Expose
    public String construction_Status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getConstructionDate() {
        return constructionDate;
    }

    public void setConstructionDate(String constructionDate) {
        this.constructionDate = constructionDate;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDevice_ID() {
        return device_ID;
    }

    public void setDevice_ID(String device_ID) {
        this.device_ID = device_ID;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getBeneficiary_ID() {
        return beneficiary_ID;
    }

    public void setBeneficiary_ID(String beneficiary_ID) {
        this.beneficiary_ID = beneficiary_ID;
    }

    public String getmSG() {
        return mSG;
    }

    public void setmSG(String mSG) {
        this.mSG = mSG;
    }

    public String getConstruction_Status() {
        return construction_Status;
    }

    public void setConstruction_Status(String construction_Status) {
        this.construction_Status = construction_Status;
    }
}

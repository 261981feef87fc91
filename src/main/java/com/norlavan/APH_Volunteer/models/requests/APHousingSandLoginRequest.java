/*
 * Carries eleven strings for Gson: indentID, reachID, a password, an expected delivery date,
 * vehicle and driver details, latitude and longitude, and a photo path. The accessors only read
 * and write the public fields and do no checking.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APHousingSandLoginRequest {
    @SerializedName("indentID")
    public String indentID;
    @SerializedName("reachID")
    @Expose
    public String reachID;
    /**
     * The key is lower-case password, while APHousingLoginRequest and APHousingLoginRequestNew use
     * Password, and the two spellings are different keys.
     */
    @SerializedName("password")
    public String password;
    /**
     * The date is a free-form String, so the class enforces no format, and whatever text the
     * caller sets is sent unchanged.
     */
    @SerializedName("expectedDeliveryDate")
    public String expectedDeliveryDate;
    @SerializedName("vehicleDriverName")
    public String vehicleDriverName;
    @SerializedName("vehicleDriverMobile")
    public String vehicleDriverMobile;
    @SerializedName("vehicleNumber")
    public String vehicleNumber;
    /**
     * Latitude and longitude are strings that the caller formats; nothing checks their range or
     * that they are numeric.
     */
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("photoPath")
    public String photoPath;
    /**
     * The capitalised field lets setVersionNo assign it without this, because the parameter
     * versionNo does not shadow it.
     */
    @SerializedName("VersionNo")
    public String VersionNo;

    public String getExpectedDeliveryDate() {
        return expectedDeliveryDate;
    }

    public String getIndentID() {
        return indentID;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPassword() {
        return password;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getReachID() {
        return reachID;
    }

    public String getVehicleDriverMobile() {
        return vehicleDriverMobile;
    }

    public String getVehicleDriverName() {
        return vehicleDriverName;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVersionNo() {
        return VersionNo;
    }

    public void setExpectedDeliveryDate(String expectedDeliveryDate) {
        this.expectedDeliveryDate = expectedDeliveryDate;
    }

    public void setIndentID(String indentID) {
        this.indentID = indentID;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setReachID(String reachID) {
        this.reachID = reachID;
    }

    public void setVehicleDriverMobile(String vehicleDriverMobile) {
        this.vehicleDriverMobile = vehicleDriverMobile;
    }

    public void setVehicleDriverName(String vehicleDriverName) {
        this.vehicleDriverName = vehicleDriverName;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setVersionNo(String versionNo) {
        VersionNo = versionNo;
    }
}

/*
 * Models the reply to saving a sand delivery record, with Gson filling each field from the JSON
 * key given in its @SerializedName. It echoes the delivery details (reach, indent, vehicle and
 * driver, location, photo path, expected date) next to the status, code and mSG result fields.
 * Unlike the sibling response classes, none of its fields carries @Expose.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.SerializedName;

public class APHSaveSandDeliveryDetailsRes {

    @SerializedName("status")
    public boolean status;
    @SerializedName("code")
    public String code;
    @SerializedName("reachID")
    public String reachID;
    /**
     * As in the other save responses, coordinates are text and need parsing before use in
     * arithmetic, for example Double.parseDouble("80.6").
     */
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("vehicleNumber")
    public String vehicleNumber;
    @SerializedName("vehicleDriverName")
    public String vehicleDriverName;
    @SerializedName("vehicleDriverMobile")
    public String vehicleDriverMobile;
    @SerializedName("indentID")
    public String indentID;
    /**
     * The date is kept exactly as sent and no format is enforced, so comparing or sorting dates
     * needs parsing first.
     */
    @SerializedName("expectedDeliveryDate")
    public String expectedDeliveryDate;
    @SerializedName("photoPath")
    public String photoPath;
    @SerializedName("mSG")
    public String mSG;
    @SerializedName("versionNo")
    public String versionNo;

    /**
     * Boolean accessors use the is prefix, so the getter for status is isStatus rather than
     * getStatus.
     */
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

    public String getReachID() {
        return reachID;
    }

    public void setReachID(String reachID) {
        this.reachID = reachID;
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

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getVehicleDriverName() {
        return vehicleDriverName;
    }

    public void setVehicleDriverName(String vehicleDriverName) {
        this.vehicleDriverName = vehicleDriverName;
    }

    public String getVehicleDriverMobile() {
        return vehicleDriverMobile;
    }

    public void setVehicleDriverMobile(String vehicleDriverMobile) {
        this.vehicleDriverMobile = vehicleDriverMobile;
    }

    public String getIndentID() {
        return indentID;
    }

    public void setIndentID(String indentID) {
        this.indentID = indentID;
    }

    public String getExpectedDeliveryDate() {
        return expectedDeliveryDate;
    }

    public void setExpectedDeliveryDate(String expectedDeliveryDate) {
        this.expectedDeliveryDate = expectedDeliveryDate;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getmSG() {
        return mSG;
    }

    public void setmSG(String mSG) {
        this.mSG = mSG;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}

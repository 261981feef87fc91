/*
 * Gathers seven strings for one record (beneficiary_ID, groundedDate, latitude, longitude,
 * photoPath, uIDNUMBER and a version) and lets Gson turn them into JSON under the @SerializedName
 * keys. Every value, coordinates and date included, is kept as text, so formatting and parsing
 * belong to whoever sets or reads them.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APHGroundedBenListRequest {

    /**
     * The key is VersionNo with a capital V, unlike versionNo in the other request classes here;
     * Gson matches keys by exact case, so changing the capital changes the JSON key.
     */
    @SerializedName("VersionNo")
    @Expose

    public String versionNo;

    @SerializedName("beneficiary_ID")
    @Expose
    public String beneficiary_ID;

    @SerializedName("groundedDate")
    @Expose
    public String groundedDate;

    @SerializedName("latitude")
    @Expose
    public String latitude;

    @SerializedName("longitude")
    @Expose
    public String longitude;

    @SerializedName("photoPath")
    @Expose
    public String photoPath;

    @SerializedName("uIDNUMBER")
    @Expose
    public String uIDNUMBER;



    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getBeneficiary_ID() {
        return beneficiary_ID;
    }

    public void setBeneficiary_ID(String beneficiary_ID) {
        this.beneficiary_ID = beneficiary_ID;
    }

    public String getGroundedDate() {
        return groundedDate;
    }

    public void setGroundedDate(String groundedDate) {
        this.groundedDate = groundedDate;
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

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getuIDNUMBER() {
        return uIDNUMBER;
    }

    public void setuIDNUMBER(String uIDNUMBER) {
        this.uIDNUMBER = uIDNUMBER;
    }
}

/*
 * Bundles one beneficiary's details as strings for Gson to serialize under the @SerializedName
 * keys: identity and names, is_Grounded, isEaMarked, four material-required flags, marking
 * coordinates and photo, and grounding date, coordinates and photo. Nothing is computed or
 * checked; each setter stores its argument as given and each getter returns it, and the public
 * fields give the same access directly. Flags and coordinates are text, so Gson writes them as
 * JSON strings, and by default it leaves out any field still null unless serializeNulls is
 * enabled.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APHGroundedBenRequest {

    @SerializedName("versionNo")
    @Expose

    public String versionNo;

    /**
     * The key is beneficiary_ID with an underscore, while APHConsAbstractRequest uses
     * beneficiaryID, so the two classes produce different JSON for the same value.
     */
    @SerializedName("beneficiary_ID")
    @Expose
    public String beneficiary_ID;

    @SerializedName("benName")
    @Expose
    public String benName;

    @SerializedName("benFatherName")
    @Expose
    public String benFatherName;

    @SerializedName("benmobileid")
    @Expose
    public String benmobileid;

    /**
     * Stored as a string with no set of allowed values in this class, so the caller decides its
     * form.
     */
    @SerializedName("is_Grounded")
    @Expose
    public String is_Grounded;


    @SerializedName("isEaMarked")
    @Expose
    public String isEaMarked;

    /**
     * Each of the four *Required fields is a separate string; nothing here ties them to one
     * another or to isEaMarked.
     */
    @SerializedName("isSandRequired")
    @Expose

    public String isSandRequired;

    @SerializedName("isSteelRequired")
    @Expose
    public String isSteelRequired;

    @SerializedName("isCementRequired")
    @Expose
    public String  isCementRequired;

    @SerializedName("isMetalRequired")
    @Expose
    public String isMetalRequired;

    /**
     * Marking coordinates and photo are kept apart from the grounding ones below, so one request
     * can carry two positions and two photos.
     */
    @SerializedName("markingLatitude")
    @Expose
    public String markingLatitude;

    @SerializedName("markingLongitude")
    @Expose
    public String markingLongitude;

    @SerializedName("markingPhotoPath")
    @Expose
    public String markingPhotoPath;

    /**
     * The date stays a string in whatever format the caller supplies; no parsing happens here.
     */
    @SerializedName("groundedDate")
    @Expose
    public String groundedDate;

    /**
     * These plain latitude and longitude keys hold the grounding position, not the marking
     * position above.
     */
    @SerializedName("latitude")
    @Expose
    public String latitude;

    @SerializedName("longitude")
    @Expose
    public String longitude;

    @SerializedName("groundingPhotoPath")
    @Expose
    public String groundingPhotoPath;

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

    public String getBenName() {
        return benName;
    }

    public void setBenName(String benName) {
        this.benName = benName;
    }

    public String getBenFatherName() {
        return benFatherName;
    }

    public void setBenFatherName(String benFatherName) {
        this.benFatherName = benFatherName;
    }

    public String getBenmobileid() {
        return benmobileid;
    }

    public void setBenmobileid(String benmobileid) {
        this.benmobileid = benmobileid;
    }

    public String getIs_Grounded() {
        return is_Grounded;
    }

    public void setIs_Grounded(String is_Grounded) {
        this.is_Grounded = is_Grounded;
    }

    public String getIsEaMarked() {
        return isEaMarked;
    }

    public void setIsEaMarked(String isEaMarked) {
        this.isEaMarked = isEaMarked;
    }

    public String getIsSandRequired() {
        return isSandRequired;
    }

    public void setIsSandRequired(String isSandRequired) {
        this.isSandRequired = isSandRequired;
    }

    public String getIsSteelRequired() {
        return isSteelRequired;
    }

    public void setIsSteelRequired(String isSteelRequired) {
        this.isSteelRequired = isSteelRequired;
    }

    public String getIsCementRequired() {
        return isCementRequired;
    }

    public void setIsCementRequired(String isCementRequired) {
        this.isCementRequired = isCementRequired;
    }

    public String getIsMetalRequired() {
        return isMetalRequired;
    }

    public void setIsMetalRequired(String isMetalRequired) {
        this.isMetalRequired = isMetalRequired;
    }

    public String getMarkingLatitude() {
        return markingLatitude;
    }

    public void setMarkingLatitude(String markingLatitude) {
        this.markingLatitude = markingLatitude;
    }

    public String getMarkingLongitude() {
        return markingLongitude;
    }

    public void setMarkingLongitude(String markingLongitude) {
        this.markingLongitude = markingLongitude;
    }

    public String getMarkingPhotoPath() {
        return markingPhotoPath;
    }

    public void setMarkingPhotoPath(String markingPhotoPath) {
        this.markingPhotoPath = markingPhotoPath;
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

    public String getGroundingPhotoPath() {
        return groundingPhotoPath;
    }

    public void setGroundingPhotoPath(String groundingPhotoPath) {
        this.groundingPhotoPath = groundingPhotoPath;
    }

    public String getuIDNUMBER() {
        return uIDNUMBER;
    }

    public void setuIDNUMBER(String uIDNUMBER) {
        this.uIDNUMBER = uIDNUMBER;
    }
}

/*
 * Holds one JSON reply about a beneficiary's grounding and marking records, which Gson fills from
 * the key named in each @SerializedName and which callers read back through plain getters. Every
 * field is a public String, so flags, dates, coordinates and photo paths all arrive as text and
 * any parsing is left to the reader. The public fields and the getter/setter pairs reach the same
 * storage, so code may use either, and no method checks or converts a value.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APHGroundedBenResponse {

    /**
     * JSON keys are matched case-sensitively against the annotation value, not the field name, so
     * renaming a field is harmless while editing the quoted key breaks the mapping; a key absent
     * from the reply leaves the field null.
     */
    @SerializedName("benFatherName")
    @Expose
    public String benFatherName;
    @SerializedName("benName")
    @Expose
    public String benName;
    @SerializedName("beneficiary")
    @Expose
    public String beneficiary;
    @SerializedName("benmobileid")
    @Expose
    public String benmobileid;
    @SerializedName("code")
    @Expose
    public String code;
    /**
     * Kept exactly as the server's text; no date format is assumed or checked here.
     */
    @SerializedName("Grounded_date")
    @Expose
    public String Grounded_date;
    @SerializedName("groundingPhotoPath")
    @Expose
    public String groundingPhotoPath;
    /**
     * This flag and the is...Required and isEaMarked flags below are Strings, not booleans, so a
     * JSON true or 1 is stored as the text "true" or "1" and callers must compare strings.
     */
    @SerializedName("IS_Grounded")
    @Expose
    public String IS_Grounded;
    @SerializedName("isCementRequired")
    @Expose
    public String isCementRequired;
    @SerializedName("isEaMarked")
    @Expose
    public String isEaMarked;
    @SerializedName("isMetalRequired")
    @Expose
    public String isMetalRequired;
    @SerializedName("isSandRequired")
    @Expose
    public String isSandRequired;
    @SerializedName("isSteelRequired")
    @Expose
    public String isSteelRequired;
    /**
     * Coordinates stay Strings; converting them with Double.parseDouble is up to the reader and
     * throws on null or non-numeric text.
     */
    @SerializedName("latitude")
    @Expose
    public String latitude;
    @SerializedName("longitude")
    @Expose
    public String longitude;
    /**
     * code, mSG and status are all text here; the set of values the server sends is not defined by
     * this class, so compare them as strings.
     */
    @SerializedName("mSG")
    @Expose
    public String mSG;
    /**
     * A second coordinate pair and photo path, held apart from latitude, longitude and
     * groundingPhotoPath; the class stores both sets without relating them.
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
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("uIDNUMBER")
    @Expose
    public String uIDNUMBER;
    @SerializedName("versionNo")
    @Expose
    public String versionNo;

    public String getBenFatherName() {
        return benFatherName;
    }

    public String getBenName() {
        return benName;
    }

    public String getBeneficiary() {
        return beneficiary;
    }

    public String getBenmobileid() {
        return benmobileid;
    }

    public String getCode() {
        return code;
    }

    public String getGrounded_date() {
        return Grounded_date;
    }

    public String getGroundingPhotoPath() {
        return groundingPhotoPath;
    }

    public String getIS_Grounded() {
        return IS_Grounded;
    }

    public String getIsCementRequired() {
        return isCementRequired;
    }

    public String getIsEaMarked() {
        return isEaMarked;
    }

    public String getIsMetalRequired() {
        return isMetalRequired;
    }

    public String getIsSandRequired() {
        return isSandRequired;
    }

    public String getIsSteelRequired() {
        return isSteelRequired;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMarkingLatitude() {
        return markingLatitude;
    }

    public String getMarkingLongitude() {
        return markingLongitude;
    }

    public String getMarkingPhotoPath() {
        return markingPhotoPath;
    }

    public String getStatus() {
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

    public void setBenFatherName(String benFatherName) {
        this.benFatherName = benFatherName;
    }

    public void setBenName(String benName) {
        this.benName = benName;
    }

    public void setBeneficiary(String beneficiary) {
        this.beneficiary = beneficiary;
    }

    public void setBenmobileid(String benmobileid) {
        this.benmobileid = benmobileid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, which is why the
     * assignment works without this.; renaming the parameter to Grounded_date would make it assign
     * the field to itself.
     */
    public void setGrounded_date(String grounded_date) {
        Grounded_date = grounded_date;
    }

    public void setGroundingPhotoPath(String groundingPhotoPath) {
        this.groundingPhotoPath = groundingPhotoPath;
    }

    public void setIS_Grounded(String IS_Grounded) {
        this.IS_Grounded = IS_Grounded;
    }

    public void setIsCementRequired(String isCementRequired) {
        this.isCementRequired = isCementRequired;
    }

    public void setIsEaMarked(String isEaMarked) {
        this.isEaMarked = isEaMarked;
    }

    public void setIsMetalRequired(String isMetalRequired) {
        this.isMetalRequired = isMetalRequired;
    }

    public void setIsSandRequired(String isSandRequired) {
        this.isSandRequired = isSandRequired;
    }

    public void setIsSteelRequired(String isSteelRequired) {
        this.isSteelRequired = isSteelRequired;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMarkingLatitude(String markingLatitude) {
        this.markingLatitude = markingLatitude;
    }

    public void setMarkingLongitude(String markingLongitude) {
        this.markingLongitude = markingLongitude;
    }

    public void setMarkingPhotoPath(String markingPhotoPath) {
        this.markingPhotoPath = markingPhotoPath;
    }

    public void setStatus(String status) {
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

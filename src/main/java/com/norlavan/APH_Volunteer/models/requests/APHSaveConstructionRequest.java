/*
 * Describes one construction update as strings that Gson writes under the @SerializedName keys:
 * beneficiary, date, creator, position, photo, device, a version, a status and uIDNUMBER. Setters
 * and public fields reach the same storage, so a value set either way is what gets serialized, and
 * nothing is validated or derived.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APHSaveConstructionRequest {

    @SerializedName("versionNo")
    public String versionNo;

    @SerializedName("beneficiary_ID")
    @Expose
    public String beneficiary_ID;

    @SerializedName("constructionDate")
    @Expose
    public String constructionDate;

    @SerializedName("created_by")
    @Expose
    public String created_by;

    /**
     * Coordinates are strings, so the caller chooses their precision and format, and Gson writes
     * them quoted rather than as JSON numbers.
     */
    @SerializedName("latitude")
    @Expose
    public String latitude;

    @SerializedName("longitude")
    @Expose
    public String longitude;

    @SerializedName("photoPath")
    @Expose
    public String photoPath;

    @SerializedName("device_ID")
    @Expose
    public String device_ID;

    /**
     * A second version value separate from versionNo, sent under the key version; this class does
     * not keep the two in step.
     */
    @SerializedName("version")
    @Expose
    public String version;

    @SerializedName("uIDNUMBER")
    @Expose
    public String uIDNUMBER;

    /**
     * The status is free text with no enforced values, so any string, null included, is stored and
     * sent as given.
     */
    @SerializedName("construction_Status")
    @Expose
    public String construction_Status;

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

    public String getConstructionDate() {
        return constructionDate;
    }

    public void setConstructionDate(String constructionDate) {
        this.constructionDate = constructionDate;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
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

    public String getuIDNUMBER() {
        return uIDNUMBER;
    }

    public void setuIDNUMBER(String uIDNUMBER) {
        this.uIDNUMBER = uIDNUMBER;
    }

    public String getConstruction_Status() {
        return construction_Status;
    }

    public void setConstruction_Status(String construction_Status) {
        this.construction_Status = construction_Status;
    }
}

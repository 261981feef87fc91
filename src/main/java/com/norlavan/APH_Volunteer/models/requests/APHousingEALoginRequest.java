/*
 * Carries six strings that Gson maps to the keys indentID, reachID, versionNo, eGLatitude,
 * eGLongitude and eGPhotopath, with plain getters and setters.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.SerializedName;

public class APHousingEALoginRequest {
    @SerializedName("indentID")
    public String indentID;
    @SerializedName("reachID")
    public String reachID;
    @SerializedName("versionNo")
    public String versionNo;
    @SerializedName("eGLatitude")
    public String eGLatitude;
    @SerializedName("eGLongitude")
    public String eGLongitude;
    @SerializedName("eGPhotopath")
    public String eGPhotopath;

    public String getIndentID() {
        return indentID;
    }

    public String getReachID() {
        return reachID;
    }

    public String getVersionNo() {
        return versionNo;
    }

    /**
     * The accessor names keep the lower-case e prefix, giving geteGLatitude and seteGLatitude
     * rather than getEGLatitude.
     */
    public String geteGLatitude() {
        return eGLatitude;
    }

    public String geteGLongitude() {
        return eGLongitude;
    }

    public String geteGPhotopath() {
        return eGPhotopath;
    }

    public void setIndentID(String indentID) {
        this.indentID = indentID;
    }

    public void setReachID(String reachID) {
        this.reachID = reachID;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public void seteGLatitude(String eGLatitude) {
        this.eGLatitude = eGLatitude;
    }

    public void seteGLongitude(String eGLongitude) {
        this.eGLongitude = eGLongitude;
    }

    public void seteGPhotopath(String eGPhotopath) {
        this.eGPhotopath = eGPhotopath;
    }
}

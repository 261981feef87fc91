/*
 * Carries the four text values of a grievance request, each written to and read from JSON under
 * the key in its @SerializedName; the accessors only read and assign the public fields, and
 * toString prints all four for logging.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class grievanceRequest {

    @SerializedName("versionNo")
    public String versionNo;

    @Expose
    @SerializedName("uIDNUMBER")
    public String uIDNUMBER;

    @Expose
    @SerializedName("gRIEVANCECATEGORY_ID")
    public String gRIEVANCECATEGORY_ID;

    @Expose
    @SerializedName("beneficiaryID")
    public String beneficiaryID;

    public String getBeneficiaryID() {
        return beneficiaryID;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public String getgRIEVANCECATEGORY_ID() {
        return gRIEVANCECATEGORY_ID;
    }

    public String getuIDNUMBER() {
        return uIDNUMBER;
    }

    public void setBeneficiaryID(String beneficiaryID) {
        this.beneficiaryID = beneficiaryID;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public void setgRIEVANCECATEGORY_ID(String gRIEVANCECATEGORY_ID) {
        this.gRIEVANCECATEGORY_ID = gRIEVANCECATEGORY_ID;
    }

    public void setuIDNUMBER(String uIDNUMBER) {
        this.uIDNUMBER = uIDNUMBER;
    }

    @Override
    public String toString() {
        // A null field prints as the word null inside the quotes, since string concatenation
        // converts null that way.
        return "grievanceRequest{" +
                "uIDNUMBER='" + uIDNUMBER + '\'' +
                ", gRIEVANCECATEGORY_ID='" + gRIEVANCECATEGORY_ID + '\'' +
                ", versionNo='" + versionNo + '\'' +
                ", beneficiaryID='" + beneficiaryID + '\'' +
                '}';
    }
}

/*
 * Maps the reply of an OTP request, pairing a boolean status with text fields for code, message,
 * OTP value, version and an identifier. No field has @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation would skip every one of them, while a default Gson maps
 * them by the annotated keys.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.SerializedName;

public class APHOTPResponse {

@SerializedName("code")
public String code;
@SerializedName("OTP")
public String OTP;
@SerializedName("versionNo")
public String versionNo;
@SerializedName("mSG")
public String mSG;
/**
 * Reads as false when the "status" key is missing.
 */
@SerializedName("status")
public boolean status;
@SerializedName("uIDNUMBER")
public String uIDNUMBER;

    public String getCode() {
        return code;
    }

    public String getOTP() {
        return OTP;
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

    public boolean isStatus() {
        return status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOTP(String OTP) {
        this.OTP = OTP;
    }

    public void setStatus(boolean status) {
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

/*
 * Holds a captcha payload: version, code, status, message, the captcha value and its token. It
 * maps to capitalised JSON keys through @SerializedName. Because it implements Serializable, an
 * instance can also be written with Java serialization.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class captchaResponse implements Serializable {

    @SerializedName("VersionNo")
    public String versionNo;

    @SerializedName("Code")
    public String code;

    /**
     * A primitive boolean is used here, unlike the Boolean in the Save*POJO classes, so a missing
     * "Status" key reads as false rather than null.
     */
    @SerializedName("Status")
    public boolean status;

    @SerializedName("MSG")
    public String mSG;

    @SerializedName("Captcha")
    public String captcha;

    /**
     * The token arrives under its own key, separate from the captcha value itself.
     */
    @SerializedName("Captcha_Token")
    public String captcha_Token;

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getmSG() {
        return mSG;
    }

    public void setmSG(String MSG) {
        this.mSG = MSG;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getCaptcha_Token() {
        return captcha_Token;
    }

    public void setCaptcha_Token(String captcha_Token) {
        this.captcha_Token = captcha_Token;
    }
}

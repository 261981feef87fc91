/*
 * Carries the top-level reply of a login call as read by Gson: a boolean status, several text
 * fields and a list of per-user records under the "UserDarta" key. These keys start with capitals
 * ("Status", "Code", "VersionNo"), and Gson matches them case-sensitively, so a reply using
 * lowercase keys leaves those fields unset.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class APHLoginMainResponse {


    /**
     * A primitive boolean, so a missing "Status" key reads as false, which callers cannot tell
     * apart from an explicit false.
     */
    @SerializedName("Status")
    public boolean status;
    @SerializedName("UIDNUMBER")
    public String uIDNUMBER;
    @SerializedName("VersionNo")
    public String VersionNo;
    @SerializedName("Captcha")
    public String Captcha;
    @SerializedName("Code")
    public String code;
    @SerializedName("succMSG")
    public String succMSG;
    @SerializedName("Captcha_Token")
    public String Captcha_Token;
    /**
     * Gson builds each element as an APHLoginUserData; the list is null, not empty, when the key
     * is absent or JSON null, so check before iterating.
     */
    @SerializedName("UserDarta")
    public List<APHLoginUserData> UserDarta;

    public String getCaptcha() {
        return Captcha;
    }

    public String getCaptcha_Token() {
        return Captcha_Token;
    }

    public String getCode() {
        return code;
    }

    public String getSuccMSG() {
        return succMSG;
    }

    public List<APHLoginUserData> getUserDarta() {
        return UserDarta;
    }

    public String getVersionNo() {
        return VersionNo;
    }

    public String getuIDNUMBER() {
        return uIDNUMBER;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCaptcha(String captcha) {
        Captcha = captcha;
    }

    public void setCaptcha_Token(String captcha_Token) {
        Captcha_Token = captcha_Token;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setSuccMSG(String succMSG) {
        this.succMSG = succMSG;
    }

    public void setUserDarta(List<APHLoginUserData> userDarta) {
        UserDarta = userDarta;
    }

    public void setVersionNo(String versionNo) {
        VersionNo = versionNo;
    }

    public void setuIDNUMBER(String uIDNUMBER) {
        this.uIDNUMBER = uIDNUMBER;
    }
}

/*
 * Models the token reply: success flag, success message, version number, UIDNUMBER, auth token and
 * code, each mapped by Gson from the key in its @SerializedName.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.SerializedName;

public class APHGetTokenResponse {

    @SerializedName("Status")
    public boolean status;
    @SerializedName("succMSG")
    public String succMSG;
    @SerializedName("VersionNo")
    public String VersionNo;
    @SerializedName("UIDNUMBER")
    public String uIDNUMBER;
    @SerializedName("authToken")
    public String authToken;

    @SerializedName("Code")
    public String code;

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

    public String getSuccMSG() {
        return succMSG;
    }

    public void setSuccMSG(String succMSG) {
        this.succMSG = succMSG;
    }

    public String getVersionNo() {
        return VersionNo;
    }

    public void setVersionNo(String versionNo) {
        VersionNo = versionNo;
    }

    public String getuIDNUMBER() {
        return uIDNUMBER;
    }

    public void setuIDNUMBER(String uIDNUMBER) {
        this.uIDNUMBER = uIDNUMBER;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}

/*
 * Holds one entry of the user list in a login reply: four text fields that Gson fills from the
 * annotated keys and that the getters and setters read and write directly.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APHLoginUserData {

    @SerializedName("OTP")
    @Expose
    public String OTP;
    @SerializedName("Phone_No")
    @Expose
    public String Phone_No;
    @SerializedName("TokenKey")
    @Expose
    public String TokenKey;
    @SerializedName("User_ID")
    @Expose
    public String User_ID;

    public String getOTP() {
        return OTP;
    }

    public String getPhone_No() {
        return Phone_No;
    }

    public String getTokenKey() {
        return TokenKey;
    }

    public String getUser_ID() {
        return User_ID;
    }

    public void setOTP(String OTP) {
        this.OTP = OTP;
    }

    /**
     * Phone_No = phone_No works only because Java names are case-sensitive; the parameter and
     * field differ in their first letter, and matching them would make a self-assignment.
     */
    public void setPhone_No(String phone_No) {
        Phone_No = phone_No;
    }

    public void setTokenKey(String tokenKey) {
        TokenKey = tokenKey;
    }

    public void setUser_ID(String user_ID) {
        User_ID = user_ID;
    }



}

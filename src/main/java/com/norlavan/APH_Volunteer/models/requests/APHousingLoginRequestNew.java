/*
 * Holds ten strings that Gson maps to JSON keys, with accessors that only read and write the
 * fields. Several keys differ only in letter case, either from each other or from the ones in
 * APHousingLoginRequest.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APHousingLoginRequestNew{

	@SerializedName("Captcha_Token")
	public String Captcha_Token;

	/**
	 * UIDNUMBER and uIDNUMBER are two separate fields with separate keys. Because Gson matches
	 * case-sensitively, setting one leaves the other null, and only the one that was set is
	 * written. Their getters, getUIDNUMBER and getuIDNUMBER, are just as easy to mix up.
	 */
	@SerializedName("UIDNUMBER")
	@Expose
	public String UIDNUMBER;

	/**
	 * The key keeps the lower-case a, so it does not match APPLICATIONNO in APHousingLoginRequest.
	 */
	@SerializedName("aPPLICATIONNO")
	@Expose
	public String aPPLICATIONNO;

	@SerializedName("uIDNUMBER")
	@Expose
	public String uIDNUMBER;

	@SerializedName("Captcha")
	public String Captcha;

	@SerializedName("Password")
	@Expose
	public String Password;

	@SerializedName("benOwnDistid")
	@Expose
	public String benOwnDistid;

	@SerializedName("OTP")
	@Expose
	public String OTP;

	@SerializedName("reachID")
	@Expose
	public String reachID;

	@SerializedName("versionNo")
	public String versionNo;

	public String getBenOwnDistid() {
		return benOwnDistid;
	}

	public String getCaptcha(){
		return Captcha;
	}

	public String getCaptcha_Token(){
		return Captcha_Token;
	}

	public String getOTP() {
		return OTP;
	}

	public String getPassword(){
		return Password;
	}

	public String getReachID() {
		return reachID;
	}

	public String getUIDNUMBER(){
		return UIDNUMBER;
	}

	public String getVersionNo(){
		return versionNo;
	}

	public String getaPPLICATIONNO() {
		return aPPLICATIONNO;
	}

	public String getuIDNUMBER() {
		return uIDNUMBER;
	}

	public void setBenOwnDistid(String benOwnDistid) {
		this.benOwnDistid = benOwnDistid;
	}

	public void setCaptcha(String captcha) {
		Captcha = captcha;
	}

	public void setCaptcha_Token(String captcha_Token) {
		Captcha_Token = captcha_Token;
	}

	public void setOTP(String OTP) {
		this.OTP = OTP;
	}

	public void setPassword(String password) {
		Password = password;
	}

	public void setReachID(String reachID) {
		this.reachID = reachID;
	}

	public void setUIDNUMBER(String UIDNUMBER) {
		this.UIDNUMBER = UIDNUMBER;
	}

	public void setVersionNo(String versionNo) {
		this.versionNo = versionNo;
	}

	public void setaPPLICATIONNO(String aPPLICATIONNO) {
		this.aPPLICATIONNO = aPPLICATIONNO;
	}

	public void setuIDNUMBER(String uIDNUMBER) {
		this.uIDNUMBER = uIDNUMBER;
	}
}

/*
 * Holds seven strings that Gson maps to JSON keys, with getters and setters that only read and
 * write the public fields.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APHousingLoginRequest{

	@SerializedName("Captcha_Token")
	public String Captcha_Token;

	@SerializedName("reachID")
	@Expose
	public String reachID;

	@SerializedName("APPLICATIONNO")
	@Expose
	public String APPLICATIONNO;

	@SerializedName("Password")
	@Expose
	public String Password;

	/**
	 * The key is VersionNo with a capital V, unlike versionNo in APHousingEALoginRequest and
	 * APHousingLoginRequestNew. Gson treats the two spellings as different keys.
	 */
	@SerializedName("VersionNo")
	public String VersionNo;

	@SerializedName("Captcha")
	public String Captcha;

	@SerializedName("UIDNUMBER")
	@Expose
	public String UIDNUMBER;

	public String getAPPLICATIONNO(){
		return APPLICATIONNO;
	}

	public String getCaptcha(){
		return Captcha;
	}

	public String getCaptcha_Token(){
		return Captcha_Token;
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
		return VersionNo;
	}

	public void setAPPLICATIONNO(String APPLICATIONNO) {
		this.APPLICATIONNO = APPLICATIONNO;
	}

	public void setCaptcha(String captcha) {
		Captcha = captcha;
	}

	public void setCaptcha_Token(String captcha_Token) {
		Captcha_Token = captcha_Token;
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
		VersionNo = versionNo;
	}
}

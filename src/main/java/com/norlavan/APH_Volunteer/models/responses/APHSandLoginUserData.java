/*
 * Holds one user record from the sand login reply: identity, contact, department and location ids,
 * account flags, certificate details and a token key. Gson fills each field from the key in its
 * annotation, and the getters and setters only read and write those same public fields. Every
 * field is a String except auto, which is an int.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APHSandLoginUserData {
    /**
     * Key casing varies from field to field ("user_id", "Department_id", "ISLOCKED"), and Gson
     * matches each key exactly, so a key must be copied as the server spells it.
     */
    @SerializedName("user_id")
    @Expose
    public String user_id;
    @SerializedName("Department_id")
    @Expose
    public String Department_id;
    @SerializedName("designation_id")
    @Expose
    public String designation_id;
    @SerializedName("Name")
    @Expose
    public String Name;
    @SerializedName("Telugu_Name")
    @Expose
    public String Telugu_Name;
    @SerializedName("Email_Id")
    @Expose
    public String Email_Id;
    @SerializedName("phone_no")
    @Expose
    public String phone_no;
    /**
     * Held as the text received; nothing in this class transforms it.
     */
    @SerializedName("password")
    @Expose
    public String password;
    @SerializedName("signature_image")
    @Expose
    public String signature_image;
    @SerializedName("cert_serial_no")
    @Expose
    public String cert_serial_no;
    /**
     * Dates such as expiry_date and generate_date stay as text; no format is parsed or checked
     * here.
     */
    @SerializedName("expiry_date")
    @Expose
    public String expiry_date;
    @SerializedName("district_id")
    @Expose
    public String district_id;
    @SerializedName("mandal_id")
    @Expose
    public String mandal_id;
    /**
     * Flag-like fields (is_active, ISLOCKED, Is_DefaultPWD, Profile_Update, Is_Cert_renewed) are
     * Strings, so a JSON true or 1 arrives as the text "true" or "1" and must be compared as a
     * string.
     */
    @SerializedName("is_active")
    @Expose
    public String is_active;
    @SerializedName("generate_date")
    @Expose
    public String generate_date;
    @SerializedName("created_by")
    @Expose
    public String created_by;
    @SerializedName("ISLOCKED")
    @Expose
    public String ISLOCKED;
    @SerializedName("TokenKey")
    @Expose
    public String TokenKey;

    /**
     * Declared apart from district_id and mandal_id but mapped the same way; an absent key leaves
     * it null.
     */
    @SerializedName("VillageID")
    @Expose
    public String VillageID;


    @SerializedName("Is_DefaultPWD")
    @Expose
    public String Is_DefaultPWD;
    @SerializedName("Profile_Update")
    @Expose
    public String Profile_Update;
    /**
     * The only numeric field: a missing key leaves 0, which reads the same as a sent 0, and a
     * fractional value such as 1.5 makes Gson abort the whole parse with a JsonSyntaxException.
     */
    @SerializedName("auto")
    @Expose
    public int auto;
    @SerializedName("Is_Cert_renewed")
    @Expose
    public String Is_Cert_renewed;
    @SerializedName("Remarks")
    @Expose
    public String Remarks;
    @SerializedName("role_id")
    @Expose
    public String role_id;

    public int getAuto() {
        return auto;
    }

    public String getCert_serial_no() {
        return cert_serial_no;
    }

    public String getCreated_by() {
        return created_by;
    }

    public String getDepartment_id() {
        return Department_id;
    }

    public String getDesignation_id() {
        return designation_id;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public String getEmail_Id() {
        return Email_Id;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public String getGenerate_date() {
        return generate_date;
    }

    public String getISLOCKED() {
        return ISLOCKED;
    }

    public String getIs_Cert_renewed() {
        return Is_Cert_renewed;
    }

    public String getIs_DefaultPWD() {
        return Is_DefaultPWD;
    }

    public String getIs_active() {
        return is_active;
    }

    public String getMandal_id() {
        return mandal_id;
    }

    public String getName() {
        return Name;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public String getProfile_Update() {
        return Profile_Update;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getRole_id() {
        return role_id;
    }

    public String getSignature_image() {
        return signature_image;
    }

    public String getTelugu_Name() {
        return Telugu_Name;
    }

    public String getTokenKey() {
        return TokenKey;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVillageID() {
        return VillageID;
    }

    public void setAuto(int auto) {
        this.auto = auto;
    }

    public void setCert_serial_no(String cert_serial_no) {
        this.cert_serial_no = cert_serial_no;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    /**
     * Setters whose parameter differs from the field only in first-letter case assign without
     * this.; giving the parameter the field's exact name would turn the line into a
     * self-assignment.
     */
    public void setDepartment_id(String department_id) {
        Department_id = department_id;
    }

    public void setDesignation_id(String designation_id) {
        this.designation_id = designation_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public void setEmail_Id(String email_Id) {
        Email_Id = email_Id;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public void setGenerate_date(String generate_date) {
        this.generate_date = generate_date;
    }

    public void setISLOCKED(String ISLOCKED) {
        this.ISLOCKED = ISLOCKED;
    }

    public void setIs_Cert_renewed(String is_Cert_renewed) {
        Is_Cert_renewed = is_Cert_renewed;
    }

    public void setIs_DefaultPWD(String is_DefaultPWD) {
        Is_DefaultPWD = is_DefaultPWD;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public void setMandal_id(String mandal_id) {
        this.mandal_id = mandal_id;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public void setProfile_Update(String profile_Update) {
        Profile_Update = profile_Update;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public void setSignature_image(String signature_image) {
        this.signature_image = signature_image;
    }

    public void setTelugu_Name(String telugu_Name) {
        Telugu_Name = telugu_Name;
    }

    public void setTokenKey(String tokenKey) {
        TokenKey = tokenKey;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVillageID(String villageID) {
        VillageID = villageID;
    }


}

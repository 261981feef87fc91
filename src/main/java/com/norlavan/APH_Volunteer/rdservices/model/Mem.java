/*
 * Binds a flat JSON record of 57 keys to public String fields through Gson's SerializedName, with
 * a getter and setter for each field. Because every field is a String, Gson stores numeric or
 * boolean JSON values as their text and leaves any absent key null. No field carries @Expose, so a
 * Gson instance configured to keep only exposed fields would skip all of them. Many keys differ
 * from their field names in case or underscores, so the annotation alone decides the match.
 */
package com.norlavan.APH_Volunteer.rdservices.model;

import com.google.gson.annotations.SerializedName;

public class Mem {

    @SerializedName("name")
    public String name;

    /**
     * Holds file content as Base64 text. Nothing in this class decodes it, so callers convert it
     * to bytes themselves, and the whole encoded payload stays in memory with the object.
     */
    @SerializedName("base64file")
    public String base64file;

    /**
     * The key is phoneNo with a capital N while the field and its accessors use phoneno. Gson's
     * default matching is case-sensitive, so only this annotation binds them.
     */
    @SerializedName("phoneNo")
    public String phoneno;

    /**
     * The separate keys mandal_name and mandal fill separate fields, so filling one never fills
     * the other. The same holds for district_name versus district and village_name versus village.
     */
    @SerializedName("mandal_name")
    public String mandalName;
    /**
     * status_mobile and status are independent keys; statusMobile never falls back to the status
     * value when its own key is absent.
     */
    @SerializedName("status_mobile")
    public String statusMobile;
    @SerializedName("village")
    public String village;
    /**
     * Gson assigns whatever text arrives here, with no set of allowed values and null when the key
     * is absent.
     */
    @SerializedName("serverFlag")
    public String serverflag;
    @SerializedName("meeseva")
    public String meeseva;
    @SerializedName("labourID")
    public String labourid;
    @SerializedName("sadarem")
    public String sadarem;
    @SerializedName("propertytaxID")
    public String propertytaxid;
    @SerializedName("ssaID")
    public String ssaid;
    /**
     * Because pincode is a String, leading zeros in a quoted value survive, whereas a numeric
     * field would drop them.
     */
    @SerializedName("pincode")
    public String pincode;
    @SerializedName("rtaownersID")
    public String rtaownersid;
    @SerializedName("shgID")
    public String shgid;
    @SerializedName("postscholarID")
    public String postscholarid;
    @SerializedName("rationcardID")
    public String rationcardid;
    @SerializedName("district")
    public String district;
    @SerializedName("statecode")
    public String statecode;
    @SerializedName("bpclID")
    public String bpclid;
    /**
     * spsflag and spsStatus come from distinct keys that differ only in case and suffix, and both
     * are kept as free text.
     */
    @SerializedName("spsflag")
    public String spsflag;
    @SerializedName("gender")
    public String gender;
    @SerializedName("careof")
    public String careof;
    @SerializedName("ntr")
    public String ntr;
    @SerializedName("cclawID")
    public String cclawid;
    @SerializedName("district_name")
    public String districtName;
    /**
     * dob is plain text, not a date type, so it keeps whatever format the sender used, and no
     * parsing or validation happens on deserialization.
     */
    @SerializedName("dob")
    public String dob;
    @SerializedName("hpclID")
    public String hpclid;
    @SerializedName("buildingName")
    public String buildingname;
    @SerializedName("rtaDriversID")
    public String rtadriversid;
    @SerializedName("casteCat")
    public String castecat;
    @SerializedName("spsStatus")
    public String spsstatus;
    /**
     * uid and eid are independent strings; nothing here ties one to the other or checks their
     * length or format.
     */
    @SerializedName("uid")
    public String uid;
    @SerializedName("eid")
    public String eid;
    @SerializedName("rescoID")
    public String rescoid;
    @SerializedName("pensionID")
    public  String pensionid;
    @SerializedName("epdclID")
    public String epdclid;
    @SerializedName("spdclID")
    public String spdclid;
    @SerializedName("familyID")
    public String familyid;
    @SerializedName("village_name")
    public String villageName;
    @SerializedName("consentStatus")
    public String consentstatus;
    /**
     * The keys NPCIBankName and NPCIStatus are upper case while the fields are npciBankName and
     * npcistatus, so only these annotations make the keys match.
     */
    @SerializedName("NPCIBankName")
    public String npciBankName;
    @SerializedName("NPCIStatus")
    public String npcistatus;
    @SerializedName("casteGroup")
    public String castegroup;
    @SerializedName("housingID")
    public String housingid;
    /**
     * The field has the same spelling as its key, so this annotation repeats the name Gson would
     * use by default; it still pins the key if the field is renamed.
     */
    @SerializedName("jksssurveyedStatus")
    public String jksssurveyedStatus;
    @SerializedName("nregaID")
    public String nregaid;
    @SerializedName("ioclID")
    public String ioclid;
    @SerializedName("voterID")
    public String voterid;
    @SerializedName("srdhwstxn")
    public String srdhwstxn;
    @SerializedName("govtempID")
    public String govtempid;
    /**
     * The key relationshipstatusId has a lower-case s while the field is relationshipStatusId;
     * this annotation is what binds them.
     */
    @SerializedName("relationshipstatusId")
    public String relationshipStatusId;
    @SerializedName("street")
    public String street;
    @SerializedName("prescholarID")
    public String prescholarid;
    @SerializedName("mandal")
    public String mandal;
    /**
     * Unlike the boolean status in the grievance response, this status is a String, so an absent
     * key gives null instead of false.
     */
    @SerializedName("status")
    public String status;
    @SerializedName("caste")
    public String caste;
    /**
     * Each accessor below reads or writes its field directly, with no copying, trimming or
     * validation. The public fields can also be changed without going through them.
     */
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getBase64file() {
        return base64file;
    }
    public void setBase64file(String base64file) {
        this.base64file = base64file;
    }
    /**
     * The accessors are named after the field, so getPhoneno and setPhoneno serve the phoneNo key.
     */
    public String getPhoneno() {
        return phoneno;
    }
    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }
    public String getMandalName() {
        return mandalName;
    }

    public void setMandalName(String mandalName) {
        this.mandalName = mandalName;
    }

    public String getStatusMobile() {
        return statusMobile;
    }

    public void setStatusMobile(String statusMobile) {
        this.statusMobile = statusMobile;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getServerflag() {
        return serverflag;
    }

    public void setServerflag(String serverflag) {
        this.serverflag = serverflag;
    }

    public String getMeeseva() {
        return meeseva;
    }

    public void setMeeseva(String meeseva) {
        this.meeseva = meeseva;
    }

    public String getLabourid() {
        return labourid;
    }

    public void setLabourid(String labourid) {
        this.labourid = labourid;
    }

    public String getSadarem() {
        return sadarem;
    }

    public void setSadarem(String sadarem) {
        this.sadarem = sadarem;
    }

    public String getPropertytaxid() {
        return propertytaxid;
    }

    public void setPropertytaxid(String propertytaxid) {
        this.propertytaxid = propertytaxid;
    }

    public String getSsaid() {
        return ssaid;
    }

    public void setSsaid(String ssaid) {
        this.ssaid = ssaid;
    }

    /**
     * Returns the pincode text exactly as received, including any leading zeros, or null when the
     * key was absent.
     */
    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getRtaownersid() {
        return rtaownersid;
    }

    public void setRtaownersid(String rtaownersid) {
        this.rtaownersid = rtaownersid;
    }

    public String getShgid() {
        return shgid;
    }

    public void setShgid(String shgid) {
        this.shgid = shgid;
    }

    public String getPostscholarid() {
        return postscholarid;
    }

    public void setPostscholarid(String postscholarid) {
        this.postscholarid = postscholarid;
    }

    public String getRationcardid() {
        return rationcardid;
    }

    public void setRationcardid(String rationcardid) {
        this.rationcardid = rationcardid;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStatecode() {
        return statecode;
    }

    public void setStatecode(String statecode) {
        this.statecode = statecode;
    }

    public String getBpclid() {
        return bpclid;
    }

    public void setBpclid(String bpclid) {
        this.bpclid = bpclid;
    }

    public String getSpsflag() {
        return spsflag;
    }

    public void setSpsflag(String spsflag) {
        this.spsflag = spsflag;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCareof() {
        return careof;
    }

    public void setCareof(String careof) {
        this.careof = careof;
    }

    public String getNtr() {
        return ntr;
    }

    public void setNtr(String ntr) {
        this.ntr = ntr;
    }

    public String getCclawid() {
        return cclawid;
    }

    public void setCclawid(String cclawid) {
        this.cclawid = cclawid;
    }

    /**
     * Returns the value from the district_name key; getDistrict returns the separate district key.
     */
    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getHpclid() {
        return hpclid;
    }

    public void setHpclid(String hpclid) {
        this.hpclid = hpclid;
    }

    public String getBuildingname() {
        return buildingname;
    }

    public void setBuildingname(String buildingname) {
        this.buildingname = buildingname;
    }

    public String getRtadriversid() {
        return rtadriversid;
    }

    public void setRtadriversid(String rtadriversid) {
        this.rtadriversid = rtadriversid;
    }

    public String getCastecat() {
        return castecat;
    }

    public void setCastecat(String castecat) {
        this.castecat = castecat;
    }

    public String getSpsstatus() {
        return spsstatus;
    }

    public void setSpsstatus(String spsstatus) {
        this.spsstatus = spsstatus;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getRescoid() {
        return rescoid;
    }

    public void setRescoid(String rescoid) {
        this.rescoid = rescoid;
    }

    public String getPensionid() {
        return pensionid;
    }

    public void setPensionid(String pensionid) {
        this.pensionid = pensionid;
    }

    public String getEpdclid() {
        return epdclid;
    }

    public void setEpdclid(String epdclid) {
        this.epdclid = epdclid;
    }

    public String getSpdclid() {
        return spdclid;
    }

    public void setSpdclid(String spdclid) {
        this.spdclid = spdclid;
    }

    public String getFamilyid() {
        return familyid;
    }

    public void setFamilyid(String familyid) {
        this.familyid = familyid;
    }

    /**
     * Returns the value from the village_name key, which is independent of the value that
     * getVillage returns.
     */
    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getConsentstatus() {
        return consentstatus;
    }

    public void setConsentstatus(String consentstatus) {
        this.consentstatus = consentstatus;
    }

    public String getNpciBankName() {
        return npciBankName;
    }

    public void setNpciBankName(String npciBankName) {
        this.npciBankName = npciBankName;
    }

    public String getNpcistatus() {
        return npcistatus;
    }

    public void setNpcistatus(String npcistatus) {
        this.npcistatus = npcistatus;
    }

    public String getCastegroup() {
        return castegroup;
    }

    public void setCastegroup(String castegroup) {
        this.castegroup = castegroup;
    }

    public String getHousingid() {
        return housingid;
    }

    public void setHousingid(String housingid) {
        this.housingid = housingid;
    }

    public String getJksssurveyedStatus() {
        return jksssurveyedStatus;
    }

    public void setJksssurveyedStatus(String jksssurveyedStatus) {
        this.jksssurveyedStatus = jksssurveyedStatus;
    }

    public String getNregaid() {
        return nregaid;
    }

    public void setNregaid(String nregaid) {
        this.nregaid = nregaid;
    }

    public String getIoclid() {
        return ioclid;
    }

    public void setIoclid(String ioclid) {
        this.ioclid = ioclid;
    }

    public String getVoterid() {
        return voterid;
    }

    public void setVoterid(String voterid) {
        this.voterid = voterid;
    }

    public String getSrdhwstxn() {
        return srdhwstxn;
    }

    public void setSrdhwstxn(String srdhwstxn) {
        this.srdhwstxn = srdhwstxn;
    }

    public String getGovtempid() {
        return govtempid;
    }

    public void setGovtempid(String govtempid) {
        this.govtempid = govtempid;
    }

    /**
     * Returns the value bound from the relationshipstatusId key, or null when that key was absent.
     */
    public String getRelationshipStatusId() {
        return relationshipStatusId;
    }

    public void setRelationshipStatusId(String relationshipStatusId) {
        this.relationshipStatusId = relationshipStatusId;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getPrescholarid() {
        return prescholarid;
    }

    public void setPrescholarid(String prescholarid) {
        this.prescholarid = prescholarid;
    }

    public String getMandal() {
        return mandal;
    }

    public void setMandal(String mandal) {
        this.mandal = mandal;
    }

    /**
     * Returns the raw status text; this class does not normalise it, so an empty string and null
     * stay distinct results.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCaste() {
        return caste;
    }

    /**
     * Like every setter here it accepts null, and Gson omits a null field when serializing unless
     * serializeNulls is enabled.
     */
    public void setCaste(String caste) {
        this.caste = caste;
    }

}

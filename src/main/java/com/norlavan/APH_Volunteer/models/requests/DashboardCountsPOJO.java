/*
 * Maps one JSON object through Gson: the fields code, versionNo, uIDNUMBER, status and mSG, plus
 * seven lists of DashboardCounts, each filled from the key named in its @SerializedName. Nothing
 * here computes or checks values. The public fields and the getter/setter pairs reach the same
 * storage, so a write through either one is seen through the other.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashboardCountsPOJO {

    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("versionNo")
    @Expose
    public String versionNo;
    @SerializedName("uIDNUMBER")
    @Expose
    public String uIDNUMBER;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("mSG")
    @Expose
    public String mSG;
    @SerializedName("totalBeneficiaryData")
    @Expose
    public List<DashboardCounts> totalBeneficiaryData = null;
    @SerializedName("paymentData")
    @Expose
    public List<DashboardCounts> paymentData = null;
    @SerializedName("materialData")
    @Expose
    public List<DashboardCounts> materialData = null;
    @SerializedName("grievanceData")
    @Expose
    public List<DashboardCounts> grievanceData = null;
    @SerializedName("housesitesData")
    @Expose
    public List<DashboardCounts> housesitesData = null;
    /**
     * Unlike its siblings this key starts with a capital S, and Gson matches keys
     * case-sensitively, so a JSON key spelled statusData would leave this field null.
     */
    @SerializedName("StatusData")
    @Expose
    public List<DashboardCounts> StatusData = null;
    @SerializedName("totalStartAwarenessData")
    @Expose
    public List<DashboardCounts> totalStartAwarenessData = null;

    public String getCode() {
        return code;
    }

    public List<DashboardCounts> getGrievanceData() {
        return grievanceData;
    }

    public List<DashboardCounts> getHousesitesData() {
        return housesitesData;
    }

    public List<DashboardCounts> getMaterialData() {
        return materialData;
    }

    public List<DashboardCounts> getPaymentData() {
        return paymentData;
    }

    public Boolean getStatus() {
        return status;
    }

    public List<DashboardCounts> getStatusData() {
        return StatusData;
    }

    public List<DashboardCounts> getTotalBeneficiaryData() {
        return totalBeneficiaryData;
    }

    public List<DashboardCounts> getTotalStartAwarenessData() {
        return totalStartAwarenessData;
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

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Setters store the caller's list reference itself, so later edits to that list show through
     * the getters.
     */
    public void setGrievanceData(List<DashboardCounts> grievanceData) {
        this.grievanceData = grievanceData;
    }

    public void setHousesitesData(List<DashboardCounts> housesitesData) {
        this.housesitesData = housesitesData;
    }

    public void setMaterialData(List<DashboardCounts> materialData) {
        this.materialData = materialData;
    }

    public void setPaymentData(List<DashboardCounts> paymentData) {
        this.paymentData = paymentData;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setStatusData(List<DashboardCounts> statusData) {
        // The parameter differs from the field only in case, so the plain assignment targets the
        // field without this.
        StatusData = statusData;
    }

    public void setTotalBeneficiaryData(List<DashboardCounts> totalBeneficiaryData) {
        this.totalBeneficiaryData = totalBeneficiaryData;
    }

    public void setTotalStartAwarenessData(List<DashboardCounts> totalStartAwarenessData) {
        this.totalStartAwarenessData = totalStartAwarenessData;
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

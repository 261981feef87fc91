/*
 * Wraps a result made of a status flag, code, message, current stage, application and identifier
 * strings, a version string and a list of APHousingResult rows. The fields are public with no
 * annotations, so a Gson using default naming would match keys spelled exactly as these names,
 * such as CurrentStage and aPPLICATIONNO. The accessors only read and write the fields.
 */
package com.norlavan.APH_Volunteer.models.responses;

import java.util.List;

public class APHousingResponse {

    public boolean status;
    public String code;
    public String mSG;
    public String CurrentStage;
    /**
     * Each row carries its own CurrentStage; this top-level CurrentStage is a separate field, and
     * nothing here keeps the two in step.
     */
    public List<APHousingResult> pattaData;
    public String uIDNUMBER;
    public String aPPLICATIONNO;
    public String versionNo;

    public String getCode() {
        return code;
    }

    public String getCurrentStage() {
        return CurrentStage;
    }

    public List<APHousingResult> getPattaData() {
        return pattaData;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public String getaPPLICATIONNO() {
        return aPPLICATIONNO;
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

    public void setCurrentStage(String currentStage) {
        CurrentStage = currentStage;
    }

    public void setPattaData(List<APHousingResult> pattaData) {
        this.pattaData = pattaData;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public void setaPPLICATIONNO(String aPPLICATIONNO) {
        this.aPPLICATIONNO = aPPLICATIONNO;
    }

    public void setmSG(String mSG) {
        this.mSG = mSG;
    }

    public void setuIDNUMBER(String uIDNUMBER) {
        this.uIDNUMBER = uIDNUMBER;
    }

    @Override
    public String toString() {
        // Nests each row's full APHousingResult.toString output through the list's toString, so
        // one call prints every field of every row; a null list prints as null.
        return "APHousingResponse{" +
                "status=" + status +
                ", code='" + code + '\'' +
                ", mSG='" + mSG + '\'' +
                ", CurrentStage='" + CurrentStage + '\'' +
                ", pattaData=" + pattaData +
                ", uIDNUMBER='" + uIDNUMBER + '\'' +
                ", aPPLICATIONNO='" + aPPLICATIONNO + '\'' +
                ", versionNo='" + versionNo + '\'' +
                '}';
    }

}

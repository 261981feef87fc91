/*
 * Holds a status flag, a code, a message, an identifier, a version string and a list of
 * APHBenGroundedData records, with plain getters and setters that neither check nor copy values.
 * With no toString of its own, printing one gives Object's default class name and hash code.
 */
package com.norlavan.APH_Volunteer.models.responses;

import java.util.List;

public class APHousingGroundedBenResponse {

    public boolean status;
    public String code;
    public String mSG;
    public String uIDNUMBER;
    public String versionNo;
    /**
     * Stored and returned by reference, and it stays null until set, so callers must check for
     * null before iterating.
     */
    public List<APHBenGroundedData> benfList;

    public List<APHBenGroundedData> getBenfList() {
        return benfList;
    }

    public String getCode() {
        return code;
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

    public boolean isStatus() {
        return status;
    }

    public void setBenfList(List<APHBenGroundedData> benfList) {
        this.benfList = benfList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setStatus(boolean status) {
        this.status = status;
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

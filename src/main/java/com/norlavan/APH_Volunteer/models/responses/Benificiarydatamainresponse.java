/*
 * Wraps a list of BENEFICIARYDATA entries together with a status flag, code, message, identifier
 * and version string, each mapped by Gson from the key in its @SerializedName. The accessors store
 * and return values unchanged, and toString joins them into one line.
 */
package com.norlavan.APH_Volunteer.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Benificiarydatamainresponse {

    /**
     * Primitive, so a missing key leaves it false, which cannot be told apart from an explicit
     * false.
     */
    @Expose
    @SerializedName("status")
    public boolean status;
    @Expose
    @SerializedName("code")
    public String code;
    @Expose
    @SerializedName("mSG")
    public String mSG;
    @Expose
    @SerializedName("uIDNUMBER")
    public String uIDNUMBER;
    @Expose
    @SerializedName("versionNo")
    public String versionNo;
    /**
     * The key bENEFICIARYDATA must match with its exact mixed case. When the key is absent the
     * list stays null rather than empty, so iterate only after a null check.
     */
    @Expose
    @SerializedName("bENEFICIARYDATA")
    public List<BENEFICIARYDATA> bENEFICIARYDATA;

    public String getCode() {
        return code;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public List<BENEFICIARYDATA> getbENEFICIARYDATA() {
        return bENEFICIARYDATA;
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

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public void setbENEFICIARYDATA(List<BENEFICIARYDATA> bENEFICIARYDATA) {
        this.bENEFICIARYDATA = bENEFICIARYDATA;
    }

    public void setmSG(String mSG) {
        this.mSG = mSG;
    }

    public void setuIDNUMBER(String uIDNUMBER) {
        this.uIDNUMBER = uIDNUMBER;
    }

    @Override
    public String toString() {
        // The list part comes from List.toString, and because BENEFICIARYDATA has no toString,
        // each element prints as its class name, an @ and a hex hash code, so entry contents never
        // appear here.
        return "Benificiarydatamainresponse{" +
                "status=" + status +
                ", code='" + code + '\'' +
                ", mSG='" + mSG + '\'' +
                ", uIDNUMBER='" + uIDNUMBER + '\'' +
                ", versionNo='" + versionNo + '\'' +
                ", bENEFICIARYDATA=" + bENEFICIARYDATA +
                '}';
    }
}

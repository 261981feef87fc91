/*
 * Combines the fields code, versionNo, uIDNUMBER, status, mSG and benID with a stage id, a
 * benAadhaarID value and a list of MaterilasData rows, all mapped by Gson. Two fields carry JSON
 * keys that differ from their Java names, so the key strings fix the wire format and the field
 * names do not. The accessors only read and write the public fields.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

   public class GetMaterialsListBenWiserequestpojo {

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
        @SerializedName("benID")
        @Expose
        public String benID;
        /**
         * Read and written under the key currentStageID, not stageID; renaming the field is
         * harmless, but changing the key stops it matching the JSON.
         */
        @SerializedName("currentStageID")
        @Expose
        public String stageID;
       /**
        * The JSON key here is benAadhaarID, while MaterilasData reads its own Ben_Aadhaar field
        * from the key Ben_Aadhaar, so the same Java field name maps to different keys in the two
        * classes.
        */
       @SerializedName("benAadhaarID")
       @Expose
       public String Ben_Aadhaar;
        /**
         * Left null when the key is absent; Gson matches the key materilasData by exact spelling
         * and case.
         */
        @SerializedName("materilasData")
        @Expose
        public List<MaterilasData> materilasData = null;

        public String getBenID() {
            return benID;
        }

        public String getBen_Aadhaar() {
        return Ben_Aadhaar;
    }

        public String getCode() {
            return code;
        }

        public List<MaterilasData> getMaterilasData() {
            return materilasData;
        }

        public String getStageID() {
            return stageID;
        }

        public Boolean getStatus() {
            return status;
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

        public void setBenID(String benID) {
            this.benID = benID;
        }

       /**
        * Assigns without this because the parameter name differs from the field only in case.
        */
       public void setBen_Aadhaar(String ben_Aadhaar) {
        Ben_Aadhaar = ben_Aadhaar;
    }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMaterilasData(List<MaterilasData> materilasData) {
            this.materilasData = materilasData;
        }

        public void setStageID(String stageID) {
            this.stageID = stageID;
        }

        public void setStatus(Boolean status) {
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

/*
 * Records one stage entry for a beneficiary: the stage value, its name and its date, all as text
 * under capitalised JSON keys. Gson binds each key to its field, and the accessors read and write
 * those same fields.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdatedStage {
    @SerializedName("BenID")
    @Expose
    public String benID;
    /**
     * Stage and StageName are separate keys, and neither is derived from the other here.
     */
    @SerializedName("Stage")
    @Expose
    public String stage;
    /**
     * The date is kept as raw text, so it needs parsing before any date comparison.
     */
    @SerializedName("StageDate")
    @Expose
    public String stageDate;
    @SerializedName("StageName")
    @Expose
    public String stageName;

    public String getBenID() {
        return benID;
    }

    public void setBenID(String benID) {
        this.benID = benID;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getStageDate() {
        return stageDate;
    }

    public void setStageDate(String stageDate) {
        this.stageDate = stageDate;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }
}

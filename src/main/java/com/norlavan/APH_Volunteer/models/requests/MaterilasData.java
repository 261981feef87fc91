/*
 * Represents one row of material data: ids, a token number, several date strings, a material code
 * and name, units, quantity, amount, stage, and an acknowledgement status with its description.
 * Every field is a String, so dates, quantities and amounts arrive as text, and any parsing or
 * arithmetic on them belongs to the caller. The JSON keys mostly use capitalised words joined by
 * underscores, unlike the camel-case keys of the classes that hold lists of these rows. Each
 * accessor only reads or writes its public field.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * GetMaterialsListBenWiserequestpojo holds a list of these under its materilasData key, and Gson
 * builds one instance per array element.
 */
public class MaterilasData {

    /**
     * Gson matches the key Benfecieary_ID by exact spelling and case, so changing its spelling on
     * one side only leaves this field null.
     */
    @SerializedName("Benfecieary_ID")
    @Expose
    public String benfeciearyID;
    @SerializedName("Ben_Aadhaar")
    @Expose
    public String Ben_Aadhaar;
    @SerializedName("Token_Number")
    @Expose
    public String tokenNumber;


    @SerializedName("Transaction_Date")
    @Expose
    public String transactionDate;


    @SerializedName("Generation_Date")
    @Expose
    public String generationDate;
    @SerializedName("Receive_Date")
    @Expose
    public String receiveDate;
    /**
     * The field and key share the name Acknowledgement_Date, unlike the neighbouring date fields,
     * whose Java names are camel case; only the key decides the mapping.
     */
    @SerializedName("Acknowledgement_Date")
    @Expose
    public String Acknowledgement_Date;
    @SerializedName("Material")
    @Expose
    public String material;
    @SerializedName("MaterialName")
    @Expose
    public String materialName;
    @SerializedName("Units")
    @Expose
    public String units;
    /**
     * Quantity_No and Transaction_Amount are text, so a value such as "2" must be parsed before
     * any arithmetic, and a JSON number under these keys is read in its string form.
     */
    @SerializedName("Quantity_No")
    @Expose
    public String quantityNo;

    @SerializedName("Transaction_Amount")
    @Expose
    public String Transaction_Amount;
    @SerializedName("Stage")
    @Expose
    public String stage;
    /**
     * Ackstatus and AckstatusDescription are separate keys, and nothing here keeps them consistent
     * with each other.
     */
    @SerializedName("Ackstatus")
    @Expose
    public String Ackstatus;
    @SerializedName("AckstatusDescription")
    @Expose
    public String AckstatusDescription;

    public String getAcknowledgement_Date() {
        return Acknowledgement_Date;
    }

    public String getAckstatus() {
        return Ackstatus;
    }

    public String getAckstatusDescription() {
        return AckstatusDescription;
    }

    public String getBen_Aadhaar() {
        return Ben_Aadhaar;
    }

    public String getBenfeciearyID() {
        return benfeciearyID;
    }

    public String getGenerationDate() {
        return generationDate;
    }

    public String getMaterial() {
        return material;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getQuantityNo() {
        return quantityNo;
    }

    public String getReceiveDate() {
        return receiveDate;
    }

    public String getStage() {
        return stage;
    }

    public String getTokenNumber() {
        return tokenNumber;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransaction_Amount() {
        return Transaction_Amount;
    }

    public String getUnits() {
        return units;
    }

    /**
     * Setters whose parameter differs from the field only in the case of the first letter assign
     * without this, which works because Java names are case-sensitive.
     */
    public void setAcknowledgement_Date(String acknowledgement_Date) {
        Acknowledgement_Date = acknowledgement_Date;
    }

    public void setAckstatus(String ackstatus) {
        Ackstatus = ackstatus;
    }

    public void setAckstatusDescription(String ackstatusDescription) {
        AckstatusDescription = ackstatusDescription;
    }

    public void setBen_Aadhaar(String ben_Aadhaar) {
        Ben_Aadhaar = ben_Aadhaar;
    }

    public void setBenfeciearyID(String benfeciearyID) {
        this.benfeciearyID = benfeciearyID;
    }

    public void setGenerationDate(String generationDate) {
        this.generationDate = generationDate;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setQuantityNo(String quantityNo) {
        this.quantityNo = quantityNo;
    }

    public void setReceiveDate(String receiveDate) {
        this.receiveDate = receiveDate;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setTokenNumber(String tokenNumber) {
        this.tokenNumber = tokenNumber;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransaction_Amount(String transaction_Amount) {
        Transaction_Amount = transaction_Amount;
    }

    public void setUnits(String units) {
        this.units = units;
    }
}

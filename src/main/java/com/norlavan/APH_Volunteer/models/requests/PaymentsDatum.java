/*
 * Describes one payment entry for a beneficiary: identity, token number, four dates, amount,
 * acknowledgement status and stage. Each field maps to the JSON key in its @SerializedName, and
 * the accessors read and write the same public fields that Gson fills. All values, including the
 * amount and dates, are stored as Strings exactly as received. A key missing from the JSON leaves
 * its field null.
 */
package com.norlavan.APH_Volunteer.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentsDatum {

    @SerializedName("Ben_Aadhaar")
    @Expose
    public String Ben_Aadhaar;

    /**
     * The JSON key is spelled "Benfecieary_ID", and the Java name follows that spelling. Gson
     * matches only that exact key.
     */
    @SerializedName("Benfecieary_ID")
    @Expose
    public String benfeciearyID;

    /**
     * The token number is kept as text, so leading zeros or non-digit characters from the JSON are
     * preserved unchanged.
     */
    @SerializedName("Token_Number")
    @Expose
    public String tokenNumber;

    /**
     * Acknowledgement, receive, generation and transaction dates are four separate text fields.
     * None is derived from another, and no ordering among them is enforced.
     */
    @SerializedName("Acknowledgement_Date")
    @Expose
    public String Acknowledgement_Date;

    @SerializedName("Receive_Date")
    @Expose
    public String receiveDate;

    @SerializedName("Generation_Date")
    @Expose
    public String generationDate;

    @SerializedName("Transaction_Date")
    @Expose
    public String transactionDate;

    /**
     * The amount is a String, so it cannot be summed directly. A caller totalling payments must
     * parse each value, for example new BigDecimal("1500.50"), and handle null for entries without
     * the key.
     */
    @SerializedName("Transaction_Amount")
    @Expose
    public String transactionAmount;

    /**
     * The acknowledgement status code and its description arrive as a pair under separate keys.
     * This class does not link them in any way.
     */
    @SerializedName("Ackstatus")
    @Expose
    public String Ackstatus;

    @SerializedName("AckstatusDescription")
    @Expose
    public String AckstatusDescription;


    /**
     * Unlike its neighbours, this key is a single capitalised word, "Stage".
     */
    @SerializedName("Stage")
    @Expose
    public String stage;


    public String getBen_Aadhaar() {
        return Ben_Aadhaar;
    }

    public void setBen_Aadhaar(String ben_Aadhaar) {
        Ben_Aadhaar = ben_Aadhaar;
    }

    public String getBenfeciearyID() {
        return benfeciearyID;
    }

    public void setBenfeciearyID(String benfeciearyID) {
        this.benfeciearyID = benfeciearyID;
    }

    public String getTokenNumber() {
        return tokenNumber;
    }

    public void setTokenNumber(String tokenNumber) {
        this.tokenNumber = tokenNumber;
    }

    public String getAcknowledgement_Date() {
        return Acknowledgement_Date;
    }

    public void setAcknowledgement_Date(String acknowledgement_Date) {
        Acknowledgement_Date = acknowledgement_Date;
    }

    public String getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(String receiveDate) {
        this.receiveDate = receiveDate;
    }

    public String getGenerationDate() {
        return generationDate;
    }

    public void setGenerationDate(String generationDate) {
        this.generationDate = generationDate;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getAckstatus() {
        return Ackstatus;
    }

    public void setAckstatus(String ackstatus) {
        Ackstatus = ackstatus;
    }

    public String getAckstatusDescription() {
        return AckstatusDescription;
    }

    public void setAckstatusDescription(String ackstatusDescription) {
        AckstatusDescription = ackstatusDescription;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }
}

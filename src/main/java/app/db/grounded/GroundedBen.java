/*
 * Maps one row of GroundedBenTable to an object: an auto-assigned int key plus text columns for a
 * beneficiary's details, coordinates, photo paths, a date and several yes/no style markers. Each
 * column is a public field, and most also have a getter and setter; the DAO implementation writes
 * some fields through setters and assigns others directly. Every value except the key is kept as a
 * String, so this class parses and checks nothing. A new object carries key 0, and the insert
 * turns that 0 into a freshly assigned id.
 */
package app.db.grounded;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The DAO queries spell the table as groundedbentable; SQLite matches table names without regard
 * to case, so both spellings reach this table.
 */
@Entity(tableName = "GroundedBenTable")
public class GroundedBen {

    /**
     * An unset int is 0, which the insert statement turns into NULL through nullif, so SQLite
     * picks the next id. A nonzero value is written as given, and with REPLACE it overwrites the
     * row that already has that id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "coloum_id")
    public int coloumId;

    @ColumnInfo(name = "versionNo")
    public String versionNo;

    @ColumnInfo(name = "groundingPhotoPath")
    public String groundingPhotoPath;

    /**
     * Nothing here makes this column unique. The DAO finds and deletes by LIKE on it, so several
     * rows can share one beneficiary id and are handled together.
     */
    @ColumnInfo(name = "beneficiary_ID")
    public String beneficiaryId;

    /**
     * Unlike most fields below, these three accessors come before their fields; order inside the
     * class has no effect on the column order used by the DAO.
     */
    public String getBenName() {
        return benName;
    }

    public void setBenName(String benName) {
        this.benName = benName;
    }

    public String getBenFatherName() {
        return benFatherName;
    }

    public void setBenFatherName(String benFatherName) {
        this.benFatherName = benFatherName;
    }

    public String getBenMobileId() {
        return benMobileId;
    }

    public void setBenMobileId(String benMobileId) {
        this.benMobileId = benMobileId;
    }

    @ColumnInfo(name = "benName")
    public String benName;

    @ColumnInfo(name = "benFatherName")
    public String benFatherName;

    /**
     * The column is lowercase benmobileid while the field is benMobileId; cursor lookups and SQL
     * must use the column name.
     */
    @ColumnInfo(name = "benmobileid")
    public String benMobileId;

    /**
     * Coordinates are stored as text exactly as set; any numeric format is up to the callers.
     */
    @ColumnInfo(name = "latitude")
    public String latitude;

    @ColumnInfo(name = "longitude")
    public String longitude;

    @ColumnInfo(name = "groundedDate")
    public String groundedDate;

    /**
     * The column name uIDNUMBER differs from the field name, so queries must use uIDNUMBER.
     */
    @ColumnInfo(name = "uIDNUMBER")
    public String uidNumber;

    /**
     * These flags are strings, and no set of allowed values is enforced here; a null flag is
     * stored as SQL NULL.
     */
    @ColumnInfo(name = "isEaMarked")
    public String isEaMarked;

    @ColumnInfo(name = "isSandRequired")
    public String isSandRequired;

    @ColumnInfo(name = "isMetalRequired")
    public String isMetalRequired;

    @ColumnInfo(name = "isCementRequired")
    public String isCementRequired;

    @ColumnInfo(name = "isSteelRequired")
    public String isSteelRequired;

    @ColumnInfo(name = "markingPhotoPath")
    public String markingPhotoPath;

    /**
     * The column name is is_Grounded, with an underscore the field name lacks.
     */
    @ColumnInfo(name = "is_Grounded")
    public String isGrounded;

    /**
     * Marking coordinates are separate columns from latitude and longitude above, so the two
     * positions are stored independently.
     */
    @ColumnInfo(name = "markingLatitude")
    public String markingLatitude;

    @ColumnInfo(name = "markingLongitude")
    public String markingLongitude;

    public void setColoumId(int coloumId) {
        this.coloumId = coloumId;
    }

    public void setBeneficiaryId(String beneficiaryId) {
        this.beneficiaryId = beneficiaryId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setGroundedDate(String groundedDate) {
        this.groundedDate = groundedDate;
    }

    public void setUidNumber(String uidNumber) {
        this.uidNumber = uidNumber;
    }

    public void setIsEaMarked(String isEaMarked) {
        this.isEaMarked = isEaMarked;
    }

    public void setIsSandRequired(String isSandRequired) {
        this.isSandRequired = isSandRequired;
    }

    public void setIsMetalRequired(String isMetalRequired) {
        this.isMetalRequired = isMetalRequired;
    }

    public void setIsCementRequired(String isCementRequired) {
        this.isCementRequired = isCementRequired;
    }

    public void setIsSteelRequired(String isSteelRequired) {
        this.isSteelRequired = isSteelRequired;
    }

    public void setMarkingPhotoPath(String markingPhotoPath) {
        this.markingPhotoPath = markingPhotoPath;
    }

    public void setIsGrounded(String isGrounded) {
        this.isGrounded = isGrounded;
    }

    public void setMarkingLatitude(String markingLatitude) {
        this.markingLatitude = markingLatitude;
    }

    public void setMarkingLongitude(String markingLongitude) {
        this.markingLongitude = markingLongitude;
    }

    public int getColoumId() {
        return coloumId;
    }

    public String getBeneficiaryId() {
        return beneficiaryId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getGroundedDate() {
        return groundedDate;
    }

    public String getUidNumber() {
        return uidNumber;
    }

    public String getIsEaMarked() {
        return isEaMarked;
    }

    public String getIsSandRequired() {
        return isSandRequired;
    }

    public String getIsMetalRequired() {
        return isMetalRequired;
    }

    public String getIsCementRequired() {
        return isCementRequired;
    }

    public String getIsSteelRequired() {
        return isSteelRequired;
    }

    public String getMarkingPhotoPath() {
        return markingPhotoPath;
    }

    public String getIsGrounded() {
        return isGrounded;
    }

    public String getMarkingLatitude() {
        return markingLatitude;
    }

    public String getMarkingLongitude() {
        return markingLongitude;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getGroundingPhotoPath() {
        return groundingPhotoPath;
    }

    public void setGroundingPhotoPath(String groundingPhotoPath) {
        this.groundingPhotoPath = groundingPhotoPath;
    }
}

/*
 * Holds one student leave record as exchanged in JSON through Gson, with each field bound to a
 * fixed key by @SerializedName and kept by @Expose. Gson fills the fields directly, so the getter
 * and setter pairs only pass values through for Java callers, with no conversion or checks.
 * Several IDs come with a matching Name string and a SelectList Object field. The class keeps no
 * link between them, so changing an ID does not update its name.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so a new instance has every field null.
 */
public class StudentLeaveData {
    @SerializedName("StudentLeaveID")
    @Expose
    private Integer studentLeaveID;
    @SerializedName("SchoolID")
    @Expose
    private Integer schoolID;
    @SerializedName("SchoolSessionID")
    @Expose
    private Integer schoolSessionID;
    /**
     * The numeric status and the text in strStatus are separate keys, and nothing here keeps them
     * consistent.
     */
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("strStatus")
    @Expose
    private String strStatus;
    @SerializedName("StudentCurrentID")
    @Expose
    private Integer studentCurrentID;
    @SerializedName("StudentCurrentIDName")
    @Expose
    private String studentCurrentIDName;
    /**
     * Object-typed, so Gson produces a map, list, String, Boolean or Double depending on the JSON
     * value. Check the type before casting.
     */
    @SerializedName("StudentCurrentIDSelectList")
    @Expose
    private Object studentCurrentIDSelectList;
    @SerializedName("SchoolStandardID")
    @Expose
    private Integer schoolStandardID;
    @SerializedName("SchoolStandardIDName")
    @Expose
    private String schoolStandardIDName;
    @SerializedName("SchoolStandardIDSelectList")
    @Expose
    private Object schoolStandardIDSelectList;
    @SerializedName("StandardDivisionID")
    @Expose
    private Integer standardDivisionID;
    @SerializedName("StandardDivisionIDName")
    @Expose
    private String standardDivisionIDName;
    @SerializedName("StandardDivisionIDSelectList")
    @Expose
    private Object standardDivisionIDSelectList;
    /**
     * fromDate and toDate stay as unparsed strings, so their format is whatever the JSON carries.
     */
    @SerializedName("FromDate")
    @Expose
    private String fromDate;
    /**
     * Typed Object, unlike fromDate. A JSON string arrives as a String, but other JSON types
     * arrive as other objects, so test with instanceof before treating it as text.
     */
    @SerializedName("strFromDate")
    @Expose
    private Object strFromDate;
    @SerializedName("ToDate")
    @Expose
    private String toDate;
    @SerializedName("strToDate")
    @Expose
    private Object strToDate;
    /**
     * The value is taken from the JSON as given and is not computed from fromDate and toDate, so
     * editing the dates leaves it unchanged. A fractional JSON number such as 1.5 makes Gson throw
     * JsonSyntaxException for this Integer field.
     */
    @SerializedName("TotalDays")
    @Expose
    private Integer totalDays;
    @SerializedName("Reason")
    @Expose
    private String reason;
    @SerializedName("ActiveStatus")
    @Expose
    private Integer activeStatus;
    @SerializedName("strActiveStatus")
    @Expose
    private Object strActiveStatus;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    /**
     * Object-typed, so a numeric JSON value arrives as a Double; for example, 12 becomes 12.0. Use
     * intValue() before comparing it with the Integer IDs.
     */
    @SerializedName("ApprovedBy")
    @Expose
    private Object approvedBy;
    @SerializedName("CreatedByID")
    @Expose
    private String createdByID;
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    /**
     * ModifiedByID and CreatedByID are Strings while staffID is an Integer, so comparing them
     * needs a conversion.
     */
    @SerializedName("ModifiedByID")
    @Expose
    private String modifiedByID;
    @SerializedName("ModifiedDate")
    @Expose
    private String modifiedDate;
    @SerializedName("Guids")
    @Expose
    private String guids;
    @SerializedName("SetColour")
    @Expose
    private Object setColour;
    /**
     * Reads the same "StaffID" key name as the other models in this package, but no value here is
     * linked to them.
     */
    @SerializedName("StaffID")
    @Expose
    private Integer staffID;

    /**
     * Accessors pass values straight through. Integer getters can return null, and unboxing that
     * to int throws NullPointerException.
     */
    public Integer getStudentLeaveID() {
        return studentLeaveID;
    }

    public void setStudentLeaveID(Integer studentLeaveID) {
        this.studentLeaveID = studentLeaveID;
    }

    public Integer getSchoolID() {
        return schoolID;
    }

    public void setSchoolID(Integer schoolID) {
        this.schoolID = schoolID;
    }

    public Integer getSchoolSessionID() {
        return schoolSessionID;
    }

    public void setSchoolSessionID(Integer schoolSessionID) {
        this.schoolSessionID = schoolSessionID;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStrStatus() {
        return strStatus;
    }

    public void setStrStatus(String strStatus) {
        this.strStatus = strStatus;
    }

    public Integer getStudentCurrentID() {
        return studentCurrentID;
    }

    public void setStudentCurrentID(Integer studentCurrentID) {
        this.studentCurrentID = studentCurrentID;
    }

    public String getStudentCurrentIDName() {
        return studentCurrentIDName;
    }

    public void setStudentCurrentIDName(String studentCurrentIDName) {
        this.studentCurrentIDName = studentCurrentIDName;
    }

    public Object getStudentCurrentIDSelectList() {
        return studentCurrentIDSelectList;
    }

    public void setStudentCurrentIDSelectList(Object studentCurrentIDSelectList) {
        this.studentCurrentIDSelectList = studentCurrentIDSelectList;
    }

    public Integer getSchoolStandardID() {
        return schoolStandardID;
    }

    public void setSchoolStandardID(Integer schoolStandardID) {
        this.schoolStandardID = schoolStandardID;
    }

    public String getSchoolStandardIDName() {
        return schoolStandardIDName;
    }

    public void setSchoolStandardIDName(String schoolStandardIDName) {
        this.schoolStandardIDName = schoolStandardIDName;
    }

    public Object getSchoolStandardIDSelectList() {
        return schoolStandardIDSelectList;
    }

    public void setSchoolStandardIDSelectList(Object schoolStandardIDSelectList) {
        this.schoolStandardIDSelectList = schoolStandardIDSelectList;
    }

    public Integer getStandardDivisionID() {
        return standardDivisionID;
    }

    public void setStandardDivisionID(Integer standardDivisionID) {
        this.standardDivisionID = standardDivisionID;
    }

    public String getStandardDivisionIDName() {
        return standardDivisionIDName;
    }

    public void setStandardDivisionIDName(String standardDivisionIDName) {
        this.standardDivisionIDName = standardDivisionIDName;
    }

    public Object getStandardDivisionIDSelectList() {
        return standardDivisionIDSelectList;
    }

    public void setStandardDivisionIDSelectList(Object standardDivisionIDSelectList) {
        this.standardDivisionIDSelectList = standardDivisionIDSelectList;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    /**
     * Returns Object, and a cast to String fails with ClassCastException when the JSON value was
     * not a string.
     */
    public Object getStrFromDate() {
        return strFromDate;
    }

    public void setStrFromDate(Object strFromDate) {
        this.strFromDate = strFromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public Object getStrToDate() {
        return strToDate;
    }

    public void setStrToDate(Object strToDate) {
        this.strToDate = strToDate;
    }

    public Integer getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(Integer totalDays) {
        this.totalDays = totalDays;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(Integer activeStatus) {
        this.activeStatus = activeStatus;
    }

    public Object getStrActiveStatus() {
        return strActiveStatus;
    }

    public void setStrActiveStatus(Object strActiveStatus) {
        this.strActiveStatus = strActiveStatus;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Object getApprovedBy() {
        return approvedBy;
    }

    /**
     * Stores whatever is passed. On serialization Gson writes the runtime type, so a Double placed
     * here goes out as a JSON number.
     */
    public void setApprovedBy(Object approvedBy) {
        this.approvedBy = approvedBy;
    }

    public String getCreatedByID() {
        return createdByID;
    }

    public void setCreatedByID(String createdByID) {
        this.createdByID = createdByID;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getModifiedByID() {
        return modifiedByID;
    }

    public void setModifiedByID(String modifiedByID) {
        this.modifiedByID = modifiedByID;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getGuids() {
        return guids;
    }

    public void setGuids(String guids) {
        this.guids = guids;
    }

    public Object getSetColour() {
        return setColour;
    }

    public void setSetColour(Object setColour) {
        this.setColour = setColour;
    }

    public Integer getStaffID() {
        return staffID;
    }

    /**
     * When Gson writes an instance, null fields such as an unset staffID are left out unless
     * serializeNulls is enabled.
     */
    public void setStaffID(Integer staffID) {
        this.staffID = staffID;
    }
}

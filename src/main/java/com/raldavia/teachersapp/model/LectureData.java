/*
 * Holds one lecture entry as Gson reads it from JSON, mapping each key named in @SerializedName
 * onto a field, with getters and setters that do nothing else. Ids travel alongside their display
 * names for subject, staff, standard and division. Times are kept as text, so any ordering or
 * matching of entries is left to the caller.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Not Serializable, unlike InboxMails and LeaveData, so it cannot be written with
 * ObjectOutputStream as is. Every field is a wrapper or String and may be null.
 */
public class LectureData {

    @SerializedName("SchoolID")
    @Expose
    private Integer schoolID;
    @SerializedName("SchoolSessionID")
    @Expose
    private Integer schoolSessionID;
    /**
     * PeriodNo and DayNameID are plain Integers with no range check here; whatever the JSON holds,
     * including negative or missing values, is stored.
     */
    @SerializedName("PeriodNo")
    @Expose
    private Integer periodNo;
    @SerializedName("PeriodBreakTypeID")
    @Expose
    private Integer periodBreakTypeID;
    /**
     * Start and end times stay as the strings from the JSON. Comparing them as text orders them
     * correctly only if the format is fixed-width: 09:00 sorts before 10:30, but 9:00 sorts after
     * 10:30.
     */
    @SerializedName("LecStartTime")
    @Expose
    private String lecStartTime;
    @SerializedName("LecEndTime")
    @Expose
    private String lecEndTime;
    /**
     * SubjectID and SubjectIDName come from separate keys; setting one does not update the other,
     * so keep them in step when building an object by hand.
     */
    @SerializedName("SubjectID")
    @Expose
    private Integer subjectID;
    @SerializedName("SubjectIDName")
    @Expose
    private String subjectIDName;
    @SerializedName("StaffID")
    @Expose
    private Integer staffID;
    @SerializedName("StaffIDName")
    @Expose
    private String staffIDName;
    @SerializedName("BatchName")
    @Expose
    private String batchName;
    @SerializedName("StudentBatchID")
    @Expose
    private Integer studentBatchID;
    @SerializedName("DayNameID")
    @Expose
    private Integer dayNameID;
    /**
     * SubjectTextTypeID and TextSubjectName are a second subject pair, read independently of
     * SubjectID and SubjectIDName.
     */
    @SerializedName("SubjectTextTypeID")
    @Expose
    private Integer subjectTextTypeID;
    @SerializedName("TextSubjectName")
    @Expose
    private String textSubjectName;
    /**
     * Standard and division are each stored as an id plus a name; nothing here checks that the
     * names match the ids.
     */
    @SerializedName("SchoolStandardID")
    @Expose
    private Integer schoolStandardID;
    @SerializedName("StandardName")
    @Expose
    private String standardName;
    @SerializedName("StandardDivisionID")
    @Expose
    private Integer standardDivisionID;
    @SerializedName("DivisionName")
    @Expose
    private String divisionName;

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

    /**
     * Returns null, not 0, when PeriodNo was absent, so sorting by it with natural ordering throws
     * NullPointerException on such rows.
     */
    public Integer getPeriodNo() {
        return periodNo;
    }

    public void setPeriodNo(Integer periodNo) {
        this.periodNo = periodNo;
    }

    public Integer getPeriodBreakTypeID() {
        return periodBreakTypeID;
    }

    public void setPeriodBreakTypeID(Integer periodBreakTypeID) {
        this.periodBreakTypeID = periodBreakTypeID;
    }

    public String getLecStartTime() {
        return lecStartTime;
    }

    public void setLecStartTime(String lecStartTime) {
        this.lecStartTime = lecStartTime;
    }

    public String getLecEndTime() {
        return lecEndTime;
    }

    public void setLecEndTime(String lecEndTime) {
        this.lecEndTime = lecEndTime;
    }

    public Integer getSubjectID() {
        return subjectID;
    }

    public void setSubjectID(Integer subjectID) {
        this.subjectID = subjectID;
    }

    public String getSubjectIDName() {
        return subjectIDName;
    }

    public void setSubjectIDName(String subjectIDName) {
        this.subjectIDName = subjectIDName;
    }

    public Integer getStaffID() {
        return staffID;
    }

    public void setStaffID(Integer staffID) {
        this.staffID = staffID;
    }

    public String getStaffIDName() {
        return staffIDName;
    }

    public void setStaffIDName(String staffIDName) {
        this.staffIDName = staffIDName;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public Integer getStudentBatchID() {
        return studentBatchID;
    }

    public void setStudentBatchID(Integer studentBatchID) {
        this.studentBatchID = studentBatchID;
    }

    public Integer getDayNameID() {
        return dayNameID;
    }

    public void setDayNameID(Integer dayNameID) {
        this.dayNameID = dayNameID;
    }

    public Integer getSubjectTextTypeID() {
        return subjectTextTypeID;
    }

    public void setSubjectTextTypeID(Integer subjectTextTypeID) {
        this.subjectTextTypeID = subjectTextTypeID;
    }

    public String getTextSubjectName() {
        return textSubjectName;
    }

    public void setTextSubjectName(String textSubjectName) {
        this.textSubjectName = textSubjectName;
    }

    public Integer getSchoolStandardID() {
        return schoolStandardID;
    }

    public void setSchoolStandardID(Integer schoolStandardID) {
        this.schoolStandardID = schoolStandardID;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public Integer getStandardDivisionID() {
        return standardDivisionID;
    }

    public void setStandardDivisionID(Integer standardDivisionID) {
        this.standardDivisionID = standardDivisionID;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

}

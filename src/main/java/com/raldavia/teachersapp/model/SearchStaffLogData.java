/*
 * Maps one JSON record of a staff log query or result onto typed fields through Gson, each bound
 * to its key by @SerializedName. It mixes single values (ids, dates, day/month/year), untyped
 * Object slots for list-named keys, and one typed List<Object>. Every getter and setter touches
 * exactly one field, with no validation or derived values. Fields such as day, month and year are
 * therefore never computed from taughtDate and can disagree with it. Fields stay null until Gson
 * or a setter fills them.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchStaffLogData {

    @SerializedName("TeacherLogID")
    @Expose
    private Integer teacherLogID;
    /**
     * taughtDate and strTaughtDate are separate keys stored as separate strings. Neither is
     * parsed, and updating one leaves the other as it was.
     */
    @SerializedName("TaughtDate")
    @Expose
    private String taughtDate;
    @SerializedName("strTaughtDate")
    @Expose
    private String strTaughtDate;
    /**
     * Three independent Integers with no range check. Values like day 31 with month 2 are stored
     * as given, and each may be null.
     */
    @SerializedName("Day")
    @Expose
    private Integer day;
    @SerializedName("Month")
    @Expose
    private Integer month;
    /**
     * Object-typed, so a JSON array arrives as an ArrayList of maps, strings or Doubles, not as
     * month numbers. A value of 3 in it reads back as 3.0.
     */
    @SerializedName("MonthList")
    @Expose
    private Object monthList;
    @SerializedName("Year")
    @Expose
    private Integer year;
    @SerializedName("YearList")
    @Expose
    private Object yearList;
    @SerializedName("SchoolStandardID")
    @Expose
    private Integer schoolStandardID;
    @SerializedName("SchoolStandardList")
    @Expose
    private Object schoolStandardList;
    @SerializedName("StandardDivisionID")
    @Expose
    private Integer standardDivisionID;
    @SerializedName("StandardDivisionList")
    @Expose
    private Object standardDivisionList;
    @SerializedName("SubjectID")
    @Expose
    private Integer subjectID;
    @SerializedName("SubjectList")
    @Expose
    private Object subjectList;
    @SerializedName("StaffID")
    @Expose
    private Integer staffID;
    /**
     * strStaffList and staffList use two distinct keys and are never reconciled. Both are Object,
     * so callers must check their runtime type before use.
     */
    @SerializedName("strStaffList")
    @Expose
    private Object strStaffList;
    @SerializedName("StaffList")
    @Expose
    private Object staffList;
    @SerializedName("ChapterID")
    @Expose
    private Integer chapterID;
    @SerializedName("Chapter")
    @Expose
    private String chapter;
    @SerializedName("ChapterList")
    @Expose
    private Object chapterList;
    @SerializedName("TopicDescription")
    @Expose
    private String topicDescription;
    /**
     * Untyped even though topicDescription is a String. Text arrives as String, but a numeric
     * remark becomes a Double, so calling toString() is safer than casting.
     */
    @SerializedName("Remarks")
    @Expose
    private Object remarks;
    @SerializedName("ActiveStatus")
    @Expose
    private Integer activeStatus;
    @SerializedName("CreatedByID")
    @Expose
    private Object createdByID;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    /**
     * strCreateDate is Object while createDate is String. The two are filled independently from
     * their own keys.
     */
    @SerializedName("strCreateDate")
    @Expose
    private Object strCreateDate;
    @SerializedName("ModifiedByID")
    @Expose
    private Object modifiedByID;
    @SerializedName("ModifiedDate")
    @Expose
    private String modifiedDate;
    @SerializedName("strModifiedDate")
    @Expose
    private Object strModifiedDate;
    @SerializedName("Guids")
    @Expose
    private String guids;
    /**
     * The explicit null only restates Java's default. Gson replaces it when the key holds an array
     * and leaves it null when the key is absent, so callers must null-check before iterating. Each
     * element is a Gson-built map or primitive wrapper, not a typed log entry.
     */
    @SerializedName("StaffLoglist")
    @Expose
    private List<Object> staffLoglist = null;
    /**
     * fromDate and toDate are plain strings. Nothing here checks their format or that fromDate
     * comes before toDate.
     */
    @SerializedName("FromDate")
    @Expose
    private String fromDate;
    @SerializedName("ToDate")
    @Expose
    private String toDate;
    @SerializedName("SchoolID")
    @Expose
    private Integer schoolID;
    @SerializedName("SchoolSessionID")
    @Expose
    private Integer schoolSessionID;
    /**
     * Like every Integer field, it is boxed and may be null. Unboxing it, as in int id =
     * d.getLoginUserID(), throws NullPointerException when the key was missing.
     */
    @SerializedName("LoginUserID")
    @Expose
    private Integer loginUserID;

    public Integer getTeacherLogID() {
        return teacherLogID;
    }

    public void setTeacherLogID(Integer teacherLogID) {
        this.teacherLogID = teacherLogID;
    }

    public String getTaughtDate() {
        return taughtDate;
    }

    public void setTaughtDate(String taughtDate) {
        this.taughtDate = taughtDate;
    }

    public String getStrTaughtDate() {
        return strTaughtDate;
    }

    public void setStrTaughtDate(String strTaughtDate) {
        this.strTaughtDate = strTaughtDate;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Object getMonthList() {
        return monthList;
    }

    public void setMonthList(Object monthList) {
        this.monthList = monthList;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Object getYearList() {
        return yearList;
    }

    public void setYearList(Object yearList) {
        this.yearList = yearList;
    }

    public Integer getSchoolStandardID() {
        return schoolStandardID;
    }

    public void setSchoolStandardID(Integer schoolStandardID) {
        this.schoolStandardID = schoolStandardID;
    }

    public Object getSchoolStandardList() {
        return schoolStandardList;
    }

    public void setSchoolStandardList(Object schoolStandardList) {
        this.schoolStandardList = schoolStandardList;
    }

    public Integer getStandardDivisionID() {
        return standardDivisionID;
    }

    public void setStandardDivisionID(Integer standardDivisionID) {
        this.standardDivisionID = standardDivisionID;
    }

    public Object getStandardDivisionList() {
        return standardDivisionList;
    }

    public void setStandardDivisionList(Object standardDivisionList) {
        this.standardDivisionList = standardDivisionList;
    }

    public Integer getSubjectID() {
        return subjectID;
    }

    public void setSubjectID(Integer subjectID) {
        this.subjectID = subjectID;
    }

    public Object getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(Object subjectList) {
        this.subjectList = subjectList;
    }

    public Integer getStaffID() {
        return staffID;
    }

    public void setStaffID(Integer staffID) {
        this.staffID = staffID;
    }

    public Object getStrStaffList() {
        return strStaffList;
    }

    public void setStrStaffList(Object strStaffList) {
        this.strStaffList = strStaffList;
    }

    public Object getStaffList() {
        return staffList;
    }

    public void setStaffList(Object staffList) {
        this.staffList = staffList;
    }

    public Integer getChapterID() {
        return chapterID;
    }

    public void setChapterID(Integer chapterID) {
        this.chapterID = chapterID;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public Object getChapterList() {
        return chapterList;
    }

    public void setChapterList(Object chapterList) {
        this.chapterList = chapterList;
    }

    public String getTopicDescription() {
        return topicDescription;
    }

    public void setTopicDescription(String topicDescription) {
        this.topicDescription = topicDescription;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public Integer getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(Integer activeStatus) {
        this.activeStatus = activeStatus;
    }

    public Object getCreatedByID() {
        return createdByID;
    }

    public void setCreatedByID(Object createdByID) {
        this.createdByID = createdByID;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Returns whatever Gson built for strCreateDate, usually a String or null. Test instanceof
     * String before treating it as text.
     */
    public Object getStrCreateDate() {
        return strCreateDate;
    }

    public void setStrCreateDate(Object strCreateDate) {
        this.strCreateDate = strCreateDate;
    }

    public Object getModifiedByID() {
        return modifiedByID;
    }

    public void setModifiedByID(Object modifiedByID) {
        this.modifiedByID = modifiedByID;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public Object getStrModifiedDate() {
        return strModifiedDate;
    }

    public void setStrModifiedDate(Object strModifiedDate) {
        this.strModifiedDate = strModifiedDate;
    }

    public String getGuids() {
        return guids;
    }

    public void setGuids(String guids) {
        this.guids = guids;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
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

    public Integer getLoginUserID() {
        return loginUserID;
    }

    public void setLoginUserID(Integer loginUserID) {
        this.loginUserID = loginUserID;
    }

    /**
     * Returns the live list, not a copy. Adding or removing entries through it changes this object
     * and the JSON Gson later writes.
     */
    public List<Object> getStaffLoglist() {
        return staffLoglist;
    }

    /**
     * Stores the caller's list reference unchanged. Passing null makes later getStaffLoglist()
     * calls return null, and Gson then omits the key unless serializeNulls is on.
     */
    public void setStaffLoglist(List<Object> staffLoglist) {
        this.staffLoglist = staffLoglist;
    }

}

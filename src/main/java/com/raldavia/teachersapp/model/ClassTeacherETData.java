/*
 * Holds one subject entry of an exam timetable as exchanged in JSON through Gson, with each field
 * bound by SerializedName to an exact, case-sensitive key. Ids, marks and duration are boxed
 * Integers and the flags are Boolean, so each stays null when its key is absent and must be
 * checked before unboxing. Many values appear twice, as a typed field and as a str-prefixed
 * String, and the select lists are held as loosely typed Object values. No code here converts
 * between the forms or validates any value, and every accessor just copies its field.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is used and all fields start null.
 */
public class ClassTeacherETData {
    @Expose
    @SerializedName("ExamTimeTableSubjectDetailsID")
    private Integer examTimeTableSubjectDetailsID;
    @Expose
    @SerializedName("ExamTimeTableID")
    private Integer examTimeTableID;
    @Expose
    @SerializedName("ExamTimeTableIDName")
    private String examTimeTableIDName;
    /**
     * Bound to StandardName, while the field and its accessors use the lower-case spelling
     * standardname. DivisionName below follows the same pattern.
     */
    @Expose
    @SerializedName("StandardName")
    private String standardname;
    @Expose
    @SerializedName("DivisionName")
    private String divisionname;
    /**
     * Typed Object, so Gson builds whatever the JSON holds: a list, a map, a string, a Double for
     * a number, or null. Callers must check the runtime type before casting, and the same applies
     * to the other SelectList fields typed Object.
     */
    @Expose
    @SerializedName("ExamTimeTableIDSelectList")
    private Object examTimeTableIDSelectList;
    /**
     * Elements of a List<Object> are built the same loose way, each becoming a map, list, String,
     * Double or Boolean according to its JSON type. The field starts null and stays null when the
     * key is absent.
     */
    @Expose
    @SerializedName("ExamTimeTableIDList")
    private List<Object> examTimeTableIDList = null;
    @Expose
    @SerializedName("SubjectID")
    private Integer subjectID;
    @Expose
    @SerializedName("SubjectIDName")
    private String subjectIDName;
    @Expose
    @SerializedName("SubjectIDSelectList")
    private Object subjectIDSelectList;
    /**
     * TotalMarks and PassingMarks are stored as received, and no relation between them, such as
     * passing marks not exceeding the total, is enforced here.
     */
    @Expose
    @SerializedName("TotalMarks")
    private Integer totalMarks;
    @Expose
    @SerializedName("PassingMarks")
    private Integer passingMarks;
    @Expose
    @SerializedName("SubjectExamTypeID")
    private Integer subjectExamTypeID;
    @Expose
    @SerializedName("SubjectExamTypeIDName")
    private String subjectExamTypeIDName;
    @Expose
    @SerializedName("SubjectExamTypeIDSelectList")
    private Object subjectExamTypeIDSelectList;
    /**
     * ExamDateTime and its str, From and To variants are four raw strings. This class parses none
     * of them, so format and time zone are whatever the sender used.
     */
    @Expose
    @SerializedName("ExamDateTime")
    private String examDateTime;
    @Expose
    @SerializedName("strExamDateTime")
    private String strExamDateTime;
    @Expose
    @SerializedName("strExamDateTimeFrom")
    private String strExamDateTimeFrom;
    @Expose
    @SerializedName("strExamDateTimeTo")
    private String strExamDateTimeTo;
    /**
     * A boxed Integer with no unit fixed by this class, and it is not derived from the From and To
     * strings.
     */
    @Expose
    @SerializedName("DurationTime")
    private Integer durationTime;
    @Expose
    @SerializedName("SubjectResultDisplayTypeID")
    private Integer subjectResultDisplayTypeID;
    @Expose
    @SerializedName("SubjectResultDisplayTypeIDName")
    private String subjectResultDisplayTypeIDName;
    @Expose
    @SerializedName("SubjectResultDisplayTypeIDSelectList")
    private Object subjectResultDisplayTypeIDSelectList;
    /**
     * IsIncludeInTotal and strIsIncludeInTotal are independent fields, so changing one does not
     * update the other.
     */
    @Expose
    @SerializedName("IsIncludeInTotal")
    private Boolean isIncludeInTotal;
    @Expose
    @SerializedName("strIsIncludeInTotal")
    private String strIsIncludeInTotal;
    @Expose
    @SerializedName("SyllabusDetails")
    private String syllabusDetails;
    /**
     * ActiveStatus and strActiveStatus, like Guids and strGuids below, are separate keys held side
     * by side with nothing to keep them consistent.
     */
    @Expose
    @SerializedName("ActiveStatus")
    private Integer activeStatus;
    @Expose
    @SerializedName("strActiveStatus")
    private String strActiveStatus;
    @Expose
    @SerializedName("Guids")
    private String guids;
    @Expose
    @SerializedName("strGuids")
    private String strGuids;

    public Integer getExamTimeTableSubjectDetailsID() {
        return examTimeTableSubjectDetailsID;
    }

    public void setExamTimeTableSubjectDetailsID(Integer examTimeTableSubjectDetailsID) {
        this.examTimeTableSubjectDetailsID = examTimeTableSubjectDetailsID;
    }

    public Integer getExamTimeTableID() {
        return examTimeTableID;
    }

    public void setExamTimeTableID(Integer examTimeTableID) {
        this.examTimeTableID = examTimeTableID;
    }

    public String getExamTimeTableIDName() {
        return examTimeTableIDName;
    }

    /**
     * The getters for examTimeTableIDName, standardname and divisionname come before their setters
     * here. The order has no effect on Gson, which reads and writes the fields directly by
     * reflection.
     */
    public String getStandardname() {
        return standardname;
    }

    public String getDivisionname() {
        return divisionname;
    }

    public void setExamTimeTableIDName(String examTimeTableIDName) {
        this.examTimeTableIDName = examTimeTableIDName;
    }

    public void setStandardname(String standardname) {
        this.standardname = standardname;
    }

    public void setDivisionname(String divisionname) {
        this.divisionname = divisionname;
    }

    public Object getExamTimeTableIDSelectList() {
        return examTimeTableIDSelectList;
    }

    public void setExamTimeTableIDSelectList(Object examTimeTableIDSelectList) {
        this.examTimeTableIDSelectList = examTimeTableIDSelectList;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it modify this object.
     */
    public List<Object> getExamTimeTableIDList() {
        return examTimeTableIDList;
    }

    public void setExamTimeTableIDList(List<Object> examTimeTableIDList) {
        this.examTimeTableIDList = examTimeTableIDList;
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

    public Object getSubjectIDSelectList() {
        return subjectIDSelectList;
    }

    public void setSubjectIDSelectList(Object subjectIDSelectList) {
        this.subjectIDSelectList = subjectIDSelectList;
    }

    public Integer getTotalMarks() {
        return totalMarks;
    }

    public void setTotalMarks(Integer totalMarks) {
        this.totalMarks = totalMarks;
    }

    public Integer getPassingMarks() {
        return passingMarks;
    }

    public void setPassingMarks(Integer passingMarks) {
        this.passingMarks = passingMarks;
    }

    public Integer getSubjectExamTypeID() {
        return subjectExamTypeID;
    }

    public void setSubjectExamTypeID(Integer subjectExamTypeID) {
        this.subjectExamTypeID = subjectExamTypeID;
    }

    public String getSubjectExamTypeIDName() {
        return subjectExamTypeIDName;
    }

    public void setSubjectExamTypeIDName(String subjectExamTypeIDName) {
        this.subjectExamTypeIDName = subjectExamTypeIDName;
    }

    public Object getSubjectExamTypeIDSelectList() {
        return subjectExamTypeIDSelectList;
    }

    public void setSubjectExamTypeIDSelectList(Object subjectExamTypeIDSelectList) {
        this.subjectExamTypeIDSelectList = subjectExamTypeIDSelectList;
    }

    public String getExamDateTime() {
        return examDateTime;
    }

    public void setExamDateTime(String examDateTime) {
        this.examDateTime = examDateTime;
    }

    public String getStrExamDateTime() {
        return strExamDateTime;
    }

    public void setStrExamDateTime(String strExamDateTime) {
        this.strExamDateTime = strExamDateTime;
    }

    public String getStrExamDateTimeFrom() {
        return strExamDateTimeFrom;
    }

    public void setStrExamDateTimeFrom(String strExamDateTimeFrom) {
        this.strExamDateTimeFrom = strExamDateTimeFrom;
    }

    public String getStrExamDateTimeTo() {
        return strExamDateTimeTo;
    }

    public void setStrExamDateTimeTo(String strExamDateTimeTo) {
        this.strExamDateTimeTo = strExamDateTimeTo;
    }

    public Integer getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(Integer durationTime) {
        this.durationTime = durationTime;
    }

    public Integer getSubjectResultDisplayTypeID() {
        return subjectResultDisplayTypeID;
    }

    public void setSubjectResultDisplayTypeID(Integer subjectResultDisplayTypeID) {
        this.subjectResultDisplayTypeID = subjectResultDisplayTypeID;
    }

    public String getSubjectResultDisplayTypeIDName() {
        return subjectResultDisplayTypeIDName;
    }

    public void setSubjectResultDisplayTypeIDName(String subjectResultDisplayTypeIDName) {
        this.subjectResultDisplayTypeIDName = subjectResultDisplayTypeIDName;
    }

    public Object getSubjectResultDisplayTypeIDSelectList() {
        return subjectResultDisplayTypeIDSelectList;
    }

    public void setSubjectResultDisplayTypeIDSelectList(Object subjectResultDisplayTypeIDSelectList) {
        this.subjectResultDisplayTypeIDSelectList = subjectResultDisplayTypeIDSelectList;
    }

    /**
     * Returns a Boolean that may be null, so using it directly in an if condition unboxes it and
     * throws NullPointerException when the key was absent.
     */
    public Boolean getIsIncludeInTotal() {
        return isIncludeInTotal;
    }

    public void setIsIncludeInTotal(Boolean isIncludeInTotal) {
        this.isIncludeInTotal = isIncludeInTotal;
    }

    public String getStrIsIncludeInTotal() {
        return strIsIncludeInTotal;
    }

    public void setStrIsIncludeInTotal(String strIsIncludeInTotal) {
        this.strIsIncludeInTotal = strIsIncludeInTotal;
    }

    public String getSyllabusDetails() {
        return syllabusDetails;
    }

    public void setSyllabusDetails(String syllabusDetails) {
        this.syllabusDetails = syllabusDetails;
    }

    public Integer getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(Integer activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getStrActiveStatus() {
        return strActiveStatus;
    }

    public void setStrActiveStatus(String strActiveStatus) {
        this.strActiveStatus = strActiveStatus;
    }

    public String getGuids() {
        return guids;
    }

    public void setGuids(String guids) {
        this.guids = guids;
    }

    public String getStrGuids() {
        return strGuids;
    }

    public void setStrGuids(String strGuids) {
        this.strGuids = strGuids;
    }
}

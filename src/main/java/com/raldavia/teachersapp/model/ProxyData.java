/*
 * Holds one record that pairs an absent staff member with the staff member taking over a period on
 * a leave date. It also carries school and session IDs and audit fields. Gson fills it from JSON
 * or writes it back through the @SerializedName keys. Every accessor is a direct field read or
 * write with no validation. Any combination of values is accepted, including a missing ID or the
 * same staff ID on both sides, and a key absent from the JSON leaves its field null.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProxyData {

    @SerializedName("ProxyID")
    @Expose
    private Integer proxyID;
    @SerializedName("OrganisationID")
    @Expose
    private Integer organisationID;
    @SerializedName("SchoolID")
    @Expose
    private Integer schoolID;
    @SerializedName("SchoolSessionID")
    @Expose
    private Integer schoolSessionID;
    /**
     * leaveDate, strLeaveDate and kendoLeaveDate are three independent strings. Setting one does
     * not update the others, and nothing here keeps them consistent or parses them.
     */
    @SerializedName("LeaveDate")
    @Expose
    private String leaveDate;
    @SerializedName("strLeaveDate")
    @Expose
    private String strLeaveDate;
    /**
     * The ID and its display name are stored separately, and nothing checks that they refer to the
     * same person. The same holds for toStaffID and toStaffIDName.
     */
    @SerializedName("AbsentStaffID")
    @Expose
    private Integer absentStaffID;
    @SerializedName("AbsentStaffIDName")
    @Expose
    private String absentStaffIDName;
    /**
     * The Object type lets Gson store whatever the JSON holds: a Map for an object, a List for an
     * array, a Double for a number, a String for text, or null.
     */
    @SerializedName("AbsentStaffIDSelectList")
    @Expose
    private Object absentStaffIDSelectList;
    @SerializedName("ToStaffID")
    @Expose
    private Integer toStaffID;
    @SerializedName("ToStaffIDName")
    @Expose
    private String toStaffIDName;
    @SerializedName("ToStaffIDSelectList")
    @Expose
    private Object toStaffIDSelectList;
    @SerializedName("Lecture")
    @Expose
    private String lecture;
    /**
     * The boxed Integer can be null, so unboxing it, for example `int p = getPeriodNo();`, throws
     * NullPointerException when the key was missing.
     */
    @SerializedName("PeriodNo")
    @Expose
    private Integer periodNo;
    @SerializedName("PeriodNoSelectList")
    @Expose
    private Object periodNoSelectList;
    @SerializedName("SubjectTimeTableDetailsID")
    @Expose
    private Integer subjectTimeTableDetailsID;
    @SerializedName("ActiveStatus")
    @Expose
    private Integer activeStatus;
    @SerializedName("CreatedByID")
    @Expose
    private String createdByID;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("ModifiedByID")
    @Expose
    private String modifiedByID;
    @SerializedName("ModifiedDate")
    @Expose
    private String modifiedDate;
    @SerializedName("Guids")
    @Expose
    private String guids;
    /**
     * These four fields are typed Object, so a JSON string arrives as a String but a JSON number
     * arrives as a Double. Code that expects text must check the runtime type first.
     */
    @SerializedName("StandardName")
    @Expose
    private Object standardName;
    @SerializedName("DivisionName")
    @Expose
    private Object divisionName;
    @SerializedName("LecTime")
    @Expose
    private Object lecTime;
    @SerializedName("ProxyStaff")
    @Expose
    private Object proxyStaff;
    /**
     * The key starts with a lowercase letter, unlike most keys in this class. The JSON must match
     * it exactly, because Gson key matching is case-sensitive.
     */
    @SerializedName("kendoLeaveDate")
    @Expose
    private String kendoLeaveDate;

    /**
     * Getters return the stored value unchanged. No default replaces a null from missing JSON.
     */
    public Integer getProxyID() {
        return proxyID;
    }

    public void setProxyID(Integer proxyID) {
        this.proxyID = proxyID;
    }

    public Integer getOrganisationID() {
        return organisationID;
    }

    public void setOrganisationID(Integer organisationID) {
        this.organisationID = organisationID;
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

    public String getLeaveDate() {
        return leaveDate;
    }

    public void setLeaveDate(String leaveDate) {
        this.leaveDate = leaveDate;
    }

    public String getStrLeaveDate() {
        return strLeaveDate;
    }

    public void setStrLeaveDate(String strLeaveDate) {
        this.strLeaveDate = strLeaveDate;
    }

    public Integer getAbsentStaffID() {
        return absentStaffID;
    }

    public void setAbsentStaffID(Integer absentStaffID) {
        this.absentStaffID = absentStaffID;
    }

    public String getAbsentStaffIDName() {
        return absentStaffIDName;
    }

    public void setAbsentStaffIDName(String absentStaffIDName) {
        this.absentStaffIDName = absentStaffIDName;
    }

    public Object getAbsentStaffIDSelectList() {
        return absentStaffIDSelectList;
    }

    public void setAbsentStaffIDSelectList(Object absentStaffIDSelectList) {
        this.absentStaffIDSelectList = absentStaffIDSelectList;
    }

    public Integer getToStaffID() {
        return toStaffID;
    }

    public void setToStaffID(Integer toStaffID) {
        this.toStaffID = toStaffID;
    }

    public String getToStaffIDName() {
        return toStaffIDName;
    }

    public void setToStaffIDName(String toStaffIDName) {
        this.toStaffIDName = toStaffIDName;
    }

    public Object getToStaffIDSelectList() {
        return toStaffIDSelectList;
    }

    public void setToStaffIDSelectList(Object toStaffIDSelectList) {
        this.toStaffIDSelectList = toStaffIDSelectList;
    }

    public String getLecture() {
        return lecture;
    }

    public void setLecture(String lecture) {
        this.lecture = lecture;
    }

    public Integer getPeriodNo() {
        return periodNo;
    }

    public void setPeriodNo(Integer periodNo) {
        this.periodNo = periodNo;
    }

    public Object getPeriodNoSelectList() {
        return periodNoSelectList;
    }

    public void setPeriodNoSelectList(Object periodNoSelectList) {
        this.periodNoSelectList = periodNoSelectList;
    }

    public Integer getSubjectTimeTableDetailsID() {
        return subjectTimeTableDetailsID;
    }

    public void setSubjectTimeTableDetailsID(Integer subjectTimeTableDetailsID) {
        this.subjectTimeTableDetailsID = subjectTimeTableDetailsID;
    }

    public Integer getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(Integer activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getCreatedByID() {
        return createdByID;
    }

    public void setCreatedByID(String createdByID) {
        this.createdByID = createdByID;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    /**
     * Returns Object, so callers need an instanceof check before treating the value as a String or
     * a Map.
     */
    public Object getStandardName() {
        return standardName;
    }

    public void setStandardName(Object standardName) {
        this.standardName = standardName;
    }

    public Object getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(Object divisionName) {
        this.divisionName = divisionName;
    }

    public Object getLecTime() {
        return lecTime;
    }

    public void setLecTime(Object lecTime) {
        this.lecTime = lecTime;
    }

    public Object getProxyStaff() {
        return proxyStaff;
    }

    public void setProxyStaff(Object proxyStaff) {
        this.proxyStaff = proxyStaff;
    }

    public String getKendoLeaveDate() {
        return kendoLeaveDate;
    }

    /**
     * The value is stored as given, with no format check. The other date fields are left as they
     * are.
     */
    public void setKendoLeaveDate(String kendoLeaveDate) {
        this.kendoLeaveDate = kendoLeaveDate;
    }

}

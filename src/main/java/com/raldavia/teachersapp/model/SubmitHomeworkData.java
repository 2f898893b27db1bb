/*
 * Maps one JSON record, keyed by names such as StudentHomeworkID, HomeworkItemList and
 * TeacherRemarks, to and from Java objects through Gson. It also implements Serializable, so an
 * instance can be written with Java serialization. @SerializedName binds each field to its JSON
 * key, and @Expose keeps the field when Gson is built to skip unannotated fields. The accessors
 * only store and return values; nothing is derived, checked or copied. Gson builds the nested
 * HomeworkItemList from the JSON array as SubmitHomeworkDetail items.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable is checked at write time against every value the object reaches. An Object field or
 * list element that is not serializable makes ObjectOutputStream throw NotSerializableException.
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field therefore makes earlier serialized copies fail to load with
 * InvalidClassException.
 */
public class SubmitHomeworkData implements Serializable {

    /**
     * Each ID, IDName and IDSelectList group is three independent fields. Setting the id does not
     * update its name or its list, so callers that display the name must set it themselves.
     */
    @SerializedName("StudentHomeworkID")
    @Expose
    private Integer studentHomeworkID;
    @SerializedName("StudentHomeworkIDName")
    @Expose
    private String studentHomeworkIDName;
    /**
     * Because the field is typed Object, Gson fills it with a generic map, list, Double, String,
     * Boolean or null, depending on the JSON. Cast only after checking the runtime type.
     */
    @SerializedName("StudentHomeworkIDSelectList")
    @Expose
    private Object studentHomeworkIDSelectList;
    @SerializedName("StudentCurrentID")
    @Expose
    private Integer studentCurrentID;
    @SerializedName("StudentCurrentIDName")
    @Expose
    private String studentCurrentIDName;
    @SerializedName("StudentCurrentIDSelectList")
    @Expose
    private Object studentCurrentIDSelectList;
    /**
     * The field is null rather than empty when the key is absent. The getter and setter share the
     * list by reference, so changes made through either one show up in the other.
     */
    @SerializedName("HomeworkItemList")
    @Expose
    private List<SubmitHomeworkDetail> homeworkItemList = null;
    @SerializedName("TeacherRemarks")
    @Expose
    private String teacherRemarks;
    @SerializedName("TeacherRemarksDate")
    @Expose
    private String teacherRemarksDate;
    /**
     * teacherRemarksDate and its str variants are plain strings with no parsing and no ordering
     * check. A From value later than its To value is stored as given.
     */
    @SerializedName("strTeacherRemarksDate")
    @Expose
    private String strTeacherRemarksDate;
    @SerializedName("strTeacherRemarksDateFrom")
    @Expose
    private String strTeacherRemarksDateFrom;
    @SerializedName("strTeacherRemarksDateTo")
    @Expose
    private String strTeacherRemarksDateTo;
    @SerializedName("HomeworkStatusID")
    @Expose
    private Integer homeworkStatusID;
    @SerializedName("HomeworkStatusIDName")
    @Expose
    private String homeworkStatusIDName;
    @SerializedName("HomeworkStatusIDSelectList")
    @Expose
    private Object homeworkStatusIDSelectList;
    @SerializedName("ActiveStatus")
    @Expose
    private Integer activeStatus;
    @SerializedName("strActiveStatus")
    @Expose
    private String strActiveStatus;
    /**
     * The field is a String here, while SubjectLogData declares the same key as Object. Gson's
     * string reader also accepts a JSON number or boolean and keeps its text, so 7 arrives as "7".
     */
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
    @SerializedName("strGuids")
    @Expose
    private String strGuids;
    /**
     * Declared Object, so any JSON shape is accepted. Under Java serialization, the value held
     * must itself be serializable.
     */
    @SerializedName("SubmitPath")
    @Expose
    private Object submitPath;
    /**
     * A nullable Integer. A number outside the int range, or one with a non-zero fraction, makes
     * Gson reject the whole record.
     */
    @SerializedName("StudentHomeworkAttachmentID")
    @Expose
    private Integer studentHomeworkAttachmentID;
    @SerializedName("StudentFullName")
    @Expose
    private String studentFullName;
    @SerializedName("StudentHomeworkDetailID")
    @Expose
    private Integer studentHomeworkDetailID;
    /**
     * Filled only when the JSON has a StaffID key and null otherwise. Gson leaves null fields out
     * when writing unless it is built with serializeNulls.
     */
    @SerializedName("StaffID")
    @Expose
    private Integer staffID;

    /**
     * The accessors follow one pattern: each getter returns the stored value and each setter
     * overwrites it without checks, so null clears a field.
     */
    public Integer getStudentHomeworkDetailID() {
        return studentHomeworkDetailID;
    }

    public void setStudentHomeworkDetailID(Integer studentHomeworkDetailID) {
        this.studentHomeworkDetailID = studentHomeworkDetailID;
    }

    public Integer getStudentHomeworkID() {
        return studentHomeworkID;
    }

    public void setStudentHomeworkID(Integer studentHomeworkID) {
        this.studentHomeworkID = studentHomeworkID;
    }

    public String getStudentHomeworkIDName() {
        return studentHomeworkIDName;
    }

    public void setStudentHomeworkIDName(String studentHomeworkIDName) {
        this.studentHomeworkIDName = studentHomeworkIDName;
    }

    public Object getStudentHomeworkIDSelectList() {
        return studentHomeworkIDSelectList;
    }

    public void setStudentHomeworkIDSelectList(Object studentHomeworkIDSelectList) {
        this.studentHomeworkIDSelectList = studentHomeworkIDSelectList;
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

    public String getTeacherRemarks() {
        return teacherRemarks;
    }

    public void setTeacherRemarks(String teacherRemarks) {
        this.teacherRemarks = teacherRemarks;
    }

    public String getTeacherRemarksDate() {
        return teacherRemarksDate;
    }

    public void setTeacherRemarksDate(String teacherRemarksDate) {
        this.teacherRemarksDate = teacherRemarksDate;
    }

    public String getStrTeacherRemarksDate() {
        return strTeacherRemarksDate;
    }

    public void setStrTeacherRemarksDate(String strTeacherRemarksDate) {
        this.strTeacherRemarksDate = strTeacherRemarksDate;
    }

    public String getStrTeacherRemarksDateFrom() {
        return strTeacherRemarksDateFrom;
    }

    public void setStrTeacherRemarksDateFrom(String strTeacherRemarksDateFrom) {
        this.strTeacherRemarksDateFrom = strTeacherRemarksDateFrom;
    }

    public String getStrTeacherRemarksDateTo() {
        return strTeacherRemarksDateTo;
    }

    public void setStrTeacherRemarksDateTo(String strTeacherRemarksDateTo) {
        this.strTeacherRemarksDateTo = strTeacherRemarksDateTo;
    }

    public Integer getHomeworkStatusID() {
        return homeworkStatusID;
    }

    public void setHomeworkStatusID(Integer homeworkStatusID) {
        this.homeworkStatusID = homeworkStatusID;
    }

    public String getHomeworkStatusIDName() {
        return homeworkStatusIDName;
    }

    public void setHomeworkStatusIDName(String homeworkStatusIDName) {
        this.homeworkStatusIDName = homeworkStatusIDName;
    }

    public Object getHomeworkStatusIDSelectList() {
        return homeworkStatusIDSelectList;
    }

    public void setHomeworkStatusIDSelectList(Object homeworkStatusIDSelectList) {
        this.homeworkStatusIDSelectList = homeworkStatusIDSelectList;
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

    public String getStrGuids() {
        return strGuids;
    }

    public void setStrGuids(String strGuids) {
        this.strGuids = strGuids;
    }

    public Object getSubmitPath() {
        return submitPath;
    }

    public void setSubmitPath(Object submitPath) {
        this.submitPath = submitPath;
    }

    public Integer getStudentHomeworkAttachmentID() {
        return studentHomeworkAttachmentID;
    }

    public void setStudentHomeworkAttachmentID(Integer studentHomeworkAttachmentID) {
        this.studentHomeworkAttachmentID = studentHomeworkAttachmentID;
    }

    /**
     * Returns the live list, so items added or removed through it change this record and what it
     * serializes next.
     */
    public List<SubmitHomeworkDetail> getHomeworkItemList() {
        return homeworkItemList;
    }

    public void setHomeworkItemList(List<SubmitHomeworkDetail> homeworkItemList) {
        this.homeworkItemList = homeworkItemList;
    }

    public String getStudentFullName() {
        return studentFullName;
    }

    public void setStudentFullName(String studentFullName) {
        this.studentFullName = studentFullName;
    }

    public Integer getStaffID() {
        return staffID;
    }

    public void setStaffID(Integer staffID) {
        this.staffID = staffID;
    }
}

/*
 * Holds one homework submission or attachment row as read from or written to JSON by Gson, each
 * field bound to a fixed JSON key through @SerializedName. The accessors only read and write their
 * fields, with no checks or conversions, so IDs stay boxed and possibly null, dates stay as
 * strings and select lists stay untyped. Two fields are declared between accessors rather than
 * with the rest, which changes nothing about how Gson maps them. Implementing Serializable lets
 * instances pass through Java object serialization.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization covers every field, so whatever Gson places in the Object-typed fields must
 * itself be serializable, or writing the object fails with NotSerializableException.
 */
public class HomeworkItemList_ implements Serializable {


    /**
     * As with every boxed ID here, a key that is absent or null in the JSON leaves this field null
     * rather than 0.
     */
    @SerializedName("StudentHomeworkAttachmentID")
    @Expose
    private Integer studentHomeworkAttachmentID;

    @SerializedName("StudentHomeworkDetailID")
    @Expose
    private Integer studentHomeworkDetailID;

    @SerializedName("StaffID")
    @Expose
    private Integer staffID;

    /**
     * Stored exactly as received; this class does not check that the text is a path or that
     * anything exists at it.
     */
    @SerializedName("SubmitPath")
    @Expose
    private String submitPath;

    @SerializedName("StudentHomeworkID")
    @Expose
    private Integer studentHomeworkID;
    @SerializedName("StudentHomeworkIDName")
    @Expose
    private String studentHomeworkIDName;
    /**
     * Typed as Object, so Gson fills it with a LinkedTreeMap, ArrayList, Double, String, Boolean
     * or null, matching the JSON shape; callers must test the runtime type before casting.
     */
    @SerializedName("StudentHomeworkIDSelectList")
    @Expose
    private Object studentHomeworkIDSelectList;
    @SerializedName("StudentCurrentID")
    @Expose
    private Integer studentCurrentID;

    /**
     * Java allows a method to use a field declared further down the class, so placing this
     * accessor above attachmentTitle has no effect on behavior.
     */
    public String getAttachmentTitle() {
        return attachmentTitle;
    }

    public void setAttachmentTitle(String attachmentTitle) {
        this.attachmentTitle = attachmentTitle;
    }

    @SerializedName("AttachmentTitle")
    @Expose
    private String attachmentTitle;

    public Object getHomeworkItemList() {
        return homeworkItemList;
    }

    public void setHomeworkItemList(Object homeworkItemList) {
        this.homeworkItemList = homeworkItemList;
    }

    /**
     * Annotations attach to the next declaration regardless of blank lines, so homeworkItemList is
     * still mapped to the HomeworkItemList key.
     */
    @SerializedName("HomeworkItemList")
    @Expose

    private Object homeworkItemList;

    @SerializedName("StudentCurrentIDName")
    @Expose
    private String studentCurrentIDName;
    @SerializedName("StudentCurrentIDSelectList")
    @Expose
    private Object studentCurrentIDSelectList;
    @SerializedName("TeacherRemarks")
    @Expose
    private String teacherRemarks;
    /**
     * Date values stay as raw strings in whatever format the JSON used; the plain and str-prefixed
     * fields are separate keys and nothing here derives one from the other.
     */
    @SerializedName("TeacherRemarksDate")
    @Expose
    private String teacherRemarksDate;
    @SerializedName("strTeacherRemarksDate")
    @Expose
    private String strTeacherRemarksDate;
    @SerializedName("strTeacherRemarksDateFrom")
    @Expose
    private String strTeacherRemarksDateFrom;
    @SerializedName("strTeacherRemarksDateTo")
    @Expose
    private String strTeacherRemarksDateTo;
    /**
     * The numeric status and its name come in as separate keys, so nothing here keeps them
     * consistent if one is changed through a setter.
     */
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
     * A String, unlike the Integer IDs; Gson's string reading also accepts a JSON number and keeps
     * its text, so either form reads.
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
     * Stays null when the key is absent, so display code needs a fallback.
     */
    @SerializedName("StudentFullName")
    @Expose
    private String studentFullName;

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

    public String getSubmitPath() {
        return submitPath;
    }

    public void setSubmitPath(String submitPath) {
        this.submitPath = submitPath;
    }

    /**
     * Returns the boxed value, which can be null; assigning it to an int unboxes it and throws
     * NullPointerException in that case.
     */
    public Integer getStudentHomeworkAttachmentID() {
        return studentHomeworkAttachmentID;
    }

    public void setStudentHomeworkAttachmentID(Integer studentHomeworkAttachmentID) {
        this.studentHomeworkAttachmentID = studentHomeworkAttachmentID;
    }

    public String getStudentFullName() {
        return studentFullName;
    }

    public void setStudentFullName(String studentFullName) {
        this.studentFullName = studentFullName;
    }

    /**
     * Returns the boxed value as read, null when the key was missing.
     */
    public Integer getStaffID() {
        return staffID;
    }

    public void setStaffID(Integer staffID) {
        this.staffID = staffID;
    }
}

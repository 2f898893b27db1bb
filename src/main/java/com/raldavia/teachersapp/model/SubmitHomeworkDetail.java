/*
 * Holds one homework record exchanged as JSON through Gson, with each field bound to a fixed JSON
 * key by @SerializedName, so renaming a Java field is harmless but changing a key string breaks
 * the mapping. The class does no conversion or checking: every getter returns exactly what Gson or
 * the matching setter last stored, and every field starts as null until one of them writes it.
 * Nested rows sit in a list of HomeworkItemList_, while several keys are typed as plain Object and
 * take whatever JSON shape arrives. Implementing Serializable lets an instance pass whole through
 * Java serialization.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance works only if the list and whatever the Object-typed fields
 * hold are serializable too, because every non-transient field is written out.
 */
public class SubmitHomeworkDetail implements Serializable {
    @SerializedName("StudentHomeworkDetailID")
    @Expose
    private Integer studentHomeworkDetailID;
    @SerializedName("StudentHomeworkID")
    @Expose
    private Integer studentHomeworkID;
    /**
     * Each Name field next to an ID holds separate display text; nothing here keeps the two in
     * step, so calling the setter on one leaves the other unchanged.
     */
    @SerializedName("StudentHomeworkIDName")
    @Expose
    private String studentHomeworkIDName;
    /**
     * Typed as Object, so Gson fills it with its own generic shape for the JSON it finds: a map
     * for an object, a list for an array, a Double for any number, or null when the key is missing
     * or null.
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
    @SerializedName("TeacherRemarks")
    @Expose
    private String teacherRemarks;
    @SerializedName("StaffID")
    @Expose
    private Integer staffID;
    /**
     * TeacherRemarksDate and strTeacherRemarksDate are separate raw strings; the class parses
     * neither and does not derive one from the other.
     */
    @SerializedName("TeacherRemarksDate")
    @Expose
    private String teacherRemarksDate;
    @SerializedName("strTeacherRemarksDate")
    @Expose
    private String strTeacherRemarksDate;
    /**
     * The From and To strings are stored independently; nothing here compares them or requires
     * both to be set.
     */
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
    /**
     * Boxed Integer, so a missing key leaves null and unboxing it into an int throws a
     * NullPointerException; strActiveStatus next to it is a separate string, not derived from this
     * number.
     */
    @SerializedName("ActiveStatus")
    @Expose
    private Integer activeStatus;
    @SerializedName("strActiveStatus")
    @Expose
    private String strActiveStatus;
    /**
     * The creator and modifier IDs are Strings while StaffID is an Integer, so comparing them
     * needs a conversion.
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
    /**
     * Guids and strGuids are two independent strings; setting one does not update the other.
     */
    @SerializedName("Guids")
    @Expose
    private String guids;
    @SerializedName("strGuids")
    @Expose
    private String strGuids;
    /**
     * Because the type is Object, a JSON string arrives as a String and an array as a list, so
     * callers must check the runtime type before casting.
     */
    @SerializedName("SubmitPath")
    @Expose
    private Object submitPath;
    @SerializedName("StudentHomeworkAttachmentID")
    @Expose
    private Integer studentHomeworkAttachmentID;
    @SerializedName("AttachmentTitle")
    @Expose
    private String attachmentTitle;
    /**
     * Starts as null rather than an empty list, and Gson leaves it null when the key is absent, so
     * callers must null-check before iterating.
     */
    @SerializedName("HomeworkItemList")
    @Expose
    private List<HomeworkItemList_> homeworkItemList = null;
    /**
     * Typed Object although it holds a name; a JSON string arrives as a String, and calling
     * toString() on a missing value throws.
     */
    @SerializedName("StudentFullName")
    @Expose
    private Object studentFullName;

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

    public String getAttachmentTitle() {
        return attachmentTitle;
    }

    public void setAttachmentTitle(String attachmentTitle) {
        this.attachmentTitle = attachmentTitle;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this record.
     */
    public List<HomeworkItemList_> getHomeworkItemList() {
        return homeworkItemList;
    }

    /**
     * Stores the given reference as it is, so later changes to the caller's list show through
     * here, and passing null returns the field to its unset state.
     */
    public void setHomeworkItemList(List<HomeworkItemList_> homeworkItemList) {
        this.homeworkItemList = homeworkItemList;
    }

    public Object getStudentFullName() {
        return studentFullName;
    }

    public void setStudentFullName(Object studentFullName) {
        this.studentFullName = studentFullName;
    }

    public Integer getStaffID() {
        return staffID;
    }

    public void setStaffID(Integer staffID) {
        this.staffID = staffID;
    }

}

/*
 * Holds one homework record as read from or written to JSON by Gson, with each field tied to a
 * fixed JSON key through @SerializedName. No logic runs here: every getter returns its field as
 * stored and every setter overwrites it, so values keep whatever form the JSON had. Dates stay as
 * strings, related lists stay untyped, and absent keys leave fields at their Java defaults. The
 * attachment list holds HomeworkAttachment elements, which gives the record its nested shape.
 * Implementing Serializable lets a whole record, list included, go through Java object
 * serialization.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance reaches every field, so each value stored here, including
 * whatever sits in the Object fields and each HomeworkAttachment in the list, must itself be
 * serializable or writing the record fails with NotSerializableException.
 */
public class HomeworkData implements Serializable {

    @SerializedName("StudentHomeworkID")
    @Expose
    private Integer studentHomeworkID;
    @SerializedName("SchoolID")
    @Expose
    private Integer schoolID;
    @SerializedName("SchoolIDName")
    @Expose
    private String schoolIDName;
    /**
     * Declared as Object, so Gson fills it with whatever generic shape the JSON held: null, a
     * LinkedTreeMap for an object, an ArrayList for an array, a Double for a number, a String or a
     * Boolean. Callers must check the runtime type before casting.
     */
    @SerializedName("SchoolIDSelectList")
    @Expose
    private Object schoolIDSelectList;
    @SerializedName("SchoolSessionID")
    @Expose
    private Integer schoolSessionID;
    @SerializedName("SchoolSessionIDName")
    @Expose
    private String schoolSessionIDName;
    @SerializedName("SchoolSessionIDSelectList")
    @Expose
    private Object schoolSessionIDSelectList;
    @SerializedName("StaffID")
    @Expose
    private Integer staffID;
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
     * Dates are kept as raw strings, never parsed here, so the format is whatever the JSON carried
     * and any comparison or formatting is left to the caller.
     */
    @SerializedName("HomeworkDate")
    @Expose
    private String homeworkDate;
    /**
     * Each str-prefixed value is a separate JSON key with its own field; nothing in this class
     * derives it from or keeps it in step with its companion field.
     */
    @SerializedName("strHomeworkDate")
    @Expose
    private String strHomeworkDate;
    @SerializedName("strHomeworkDateFrom")
    @Expose
    private String strHomeworkDateFrom;
    @SerializedName("strHomeworkDateTo")
    @Expose
    private String strHomeworkDateTo;
    @SerializedName("SubjectID")
    @Expose
    private Integer subjectID;
    @SerializedName("SubjectIDName")
    @Expose
    private String subjectIDName;
    @SerializedName("SubjectIDSelectList")
    @Expose
    private Object subjectIDSelectList;
    @SerializedName("HomeworkDetail")
    @Expose
    private String homeworkDetail;
    @SerializedName("RoleTypeID")
    @Expose
    private Integer roleTypeID;
    /**
     * Boxed Integer fields stay null when their key is absent or null in the JSON, so unboxing one
     * into an int without a check throws NullPointerException.
     */
    @SerializedName("ActiveStatus")
    @Expose
    private Integer activeStatus;
    @SerializedName("strActiveStatus")
    @Expose
    private String strActiveStatus;
    /**
     * Unlike the numeric ID fields, this one is a String; Gson's string reading also accepts a
     * JSON number and stores its text, so either form in the JSON reads.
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
    @SerializedName("IsNotificationSend")
    @Expose
    private Integer isNotificationSend;
    @SerializedName("ApproveStatus")
    @Expose
    private Integer approveStatus;
    @SerializedName("StudentHomeworkAttachmentData")
    @Expose
    private Object studentHomeworkAttachmentData;
    /**
     * The explicit null matches the default: when the key is missing, the getter returns null
     * rather than an empty list, so iteration needs a null check.
     */
    @SerializedName("StudentHomeworkAttachmentList")
    @Expose
    private List<HomeworkAttachment> studentHomeworkAttachmentList = null;

    /**
     * The Java name differs from the JSON key, which only matters to code reading the field by
     * name; Gson still matches on HomeworkTypeIDName.
     */
    @SerializedName("HomeworkTypeIDName")
    @Expose
    private String typeidname;

    /**
     * A primitive int, unlike the other numeric fields: when the key is absent or null, Gson
     * leaves the default 0, so 0 cannot be told apart from a missing value.
     */
    @SerializedName("HomeworkTypeID")
    @Expose
    private int typeid;

    @SerializedName("UserName")
    @Expose
    private String userName;

    @SerializedName("FromDate")
    @Expose
    private String fromDate;

    @SerializedName("strFromDate")
    @Expose
    private String strFromDate;

    @SerializedName("ToDate")
    @Expose
    private String toDate;

    @SerializedName("strToDate")
    @Expose
    private String strToDate;


    public Integer getStudentHomeworkID() {
        return studentHomeworkID;
    }

    public void setStudentHomeworkID(Integer studentHomeworkID) {
        this.studentHomeworkID = studentHomeworkID;
    }

    public Integer getSchoolID() {
        return schoolID;
    }

    public void setSchoolID(Integer schoolID) {
        this.schoolID = schoolID;
    }

    /**
     * Boxes the primitive field, so the result is never null; an unset type reads as 0.
     */
    public Integer gettypeid() {
        return typeid;
    }

    /**
     * Takes a boxed Integer but assigns it to an int, so passing null throws NullPointerException
     * at the unboxing step.
     */
    public void setTypeid(Integer homeworkTypeId) {
        this.typeid = homeworkTypeId;
    }

    public String getTypeidname() {
        return typeidname;
    }

    public void setTypeidname(String typeidName) {
        this.typeidname = typeidName;
    }

    public String getSchoolIDName() {
        return schoolIDName;
    }

    public void setSchoolIDName(String schoolIDName) {
        this.schoolIDName = schoolIDName;
    }

    public Object getSchoolIDSelectList() {
        return schoolIDSelectList;
    }

    public void setSchoolIDSelectList(Object schoolIDSelectList) {
        this.schoolIDSelectList = schoolIDSelectList;
    }

    public Integer getSchoolSessionID() {
        return schoolSessionID;
    }

    public void setSchoolSessionID(Integer schoolSessionID) {
        this.schoolSessionID = schoolSessionID;
    }

    public String getSchoolSessionIDName() {
        return schoolSessionIDName;
    }

    public void setSchoolSessionIDName(String schoolSessionIDName) {
        this.schoolSessionIDName = schoolSessionIDName;
    }

    public Object getSchoolSessionIDSelectList() {
        return schoolSessionIDSelectList;
    }

    public void setSchoolSessionIDSelectList(Object schoolSessionIDSelectList) {
        this.schoolSessionIDSelectList = schoolSessionIDSelectList;
    }

    public Integer getStaffID() {
        return staffID;
    }

    public void setStaffID(Integer staffID) {
        this.staffID = staffID;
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

    public String getHomeworkDate() {
        return homeworkDate;
    }

    public void setHomeworkDate(String homeworkDate) {
        this.homeworkDate = homeworkDate;
    }

    public String getStrHomeworkDate() {
        return strHomeworkDate;
    }

    public void setStrHomeworkDate(String strHomeworkDate) {
        this.strHomeworkDate = strHomeworkDate;
    }

    public String getStrHomeworkDateFrom() {
        return strHomeworkDateFrom;
    }

    public void setStrHomeworkDateFrom(String strHomeworkDateFrom) {
        this.strHomeworkDateFrom = strHomeworkDateFrom;
    }

    public String getStrHomeworkDateTo() {
        return strHomeworkDateTo;
    }

    public void setStrHomeworkDateTo(String strHomeworkDateTo) {
        this.strHomeworkDateTo = strHomeworkDateTo;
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

    public String getHomeworkDetail() {
        return homeworkDetail;
    }

    public void setHomeworkDetail(String homeworkDetail) {
        this.homeworkDetail = homeworkDetail;
    }

    public Integer getRoleTypeID() {
        return roleTypeID;
    }

    public void setRoleTypeID(Integer roleTypeID) {
        this.roleTypeID = roleTypeID;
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

    public Integer getIsNotificationSend() {
        return isNotificationSend;
    }

    public void setIsNotificationSend(Integer isNotificationSend) {
        this.isNotificationSend = isNotificationSend;
    }

    public Integer getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(Integer approveStatus) {
        this.approveStatus = approveStatus;
    }

    public Object getStudentHomeworkAttachmentData() {
        return studentHomeworkAttachmentData;
    }

    public void setStudentHomeworkAttachmentData(Object studentHomeworkAttachmentData) {
        this.studentHomeworkAttachmentData = studentHomeworkAttachmentData;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this record; the
     * result may be null.
     */
    public List<HomeworkAttachment> getStudentHomeworkAttachmentList() {
        return studentHomeworkAttachmentList;
    }

    /**
     * Keeps the reference it is given rather than a copy, so the caller and this record share one
     * list afterwards.
     */
    public void setStudentHomeworkAttachmentList(List<HomeworkAttachment> studentHomeworkAttachmentList) {
        this.studentHomeworkAttachmentList = studentHomeworkAttachmentList;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getStrFromDate() {
        return strFromDate;
    }

    public void setStrFromDate(String strFromDate) {
        this.strFromDate = strFromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getStrToDate() {
        return strToDate;
    }

    public void setStrToDate(String strToDate) {
        this.strToDate = strToDate;
    }
}

/*
 * Holds one lesson planner record that is exchanged as JSON through Gson. Each field is bound to a
 * JSON key by @SerializedName and marked by @Expose for Gson instances that export only annotated
 * fields. Gson creates the object with the no-argument constructor and fills the fields
 * reflectively, then callers read and change them through getters and setters that pass values
 * straight through. It carries the same keys as the lecture log record plus SubjectIDName,
 * UserRights and IsFromToToDateWise, and it types StaffName and SubjectList as String instead of
 * Object.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so writeObject succeeds only while each
 * Object and List field holds a value whose runtime type is itself Serializable. The serialized
 * form follows the Java field names, not the JSON keys.
 */
public class LessonPlannerData implements Serializable
{

    /**
     * Integer rather than int, so missing or null keys stay null, and unboxing such a value throws
     * NullPointerException. This applies to every Integer field in the class.
     */
    @SerializedName("Day")
    @Expose
    private Integer day;
    @SerializedName("SchoolStandardID")
    @Expose
    private Integer schoolStandardID;
    /**
     * Declared Object, so by default Gson decodes the value by its JSON shape into a map, list,
     * Double, String or Boolean. Callers must check the type before casting.
     */
    @SerializedName("SchoolStandardList")
    @Expose
    private Object schoolStandardList;
    @SerializedName("StandardName")
    @Expose
    private Object standardName;
    @SerializedName("StandardDivisionID")
    @Expose
    private Integer standardDivisionID;
    @SerializedName("StandardDivisionList")
    @Expose
    private Object standardDivisionList;
    @SerializedName("DivisionName")
    @Expose
    private Object divisionName;
    @SerializedName("GeneralMasterName")
    @Expose
    private Object generalMasterName;
    /**
     * Unlike in the lecture log record, this field is a String. A JSON object or array under
     * StaffName makes Gson throw JsonSyntaxException, while a number or boolean is read as its
     * text.
     */
    @SerializedName("StaffName")
    @Expose
    private String staffName;
    /**
     * Stays null unless the JSON has StaffLoglist or the setter runs, and its elements are decoded
     * by shape like the Object fields.
     */
    @SerializedName("StaffLoglist")
    @Expose
    private List<Object> staffLoglist = null;
    @SerializedName("SubjectID")
    @Expose
    private Integer subjectID;
    /**
     * Also a String here, so the same rule applies to SubjectList: scalar values load as text, and
     * structured JSON fails the whole parse.
     */
    @SerializedName("SubjectList")
    @Expose
    private String subjectList;
    @SerializedName("ChapterID")
    @Expose
    private Integer chapterID;
    @SerializedName("Chapter")
    @Expose
    private String chapter;
    @SerializedName("ChapterList")
    @Expose
    private Object chapterList;
    @SerializedName("Duration")
    @Expose
    private Integer duration;
    @SerializedName("Topic")
    @Expose
    private String topic;
    @SerializedName("SubTopic")
    @Expose
    private String subTopic;
    @SerializedName("TopicDescription")
    @Expose
    private String topicDescription;
    @SerializedName("MethodOfTeaching")
    @Expose
    private Integer methodOfTeaching;
    @SerializedName("MethodOfTeachingList")
    @Expose
    private Object methodOfTeachingList;
    @SerializedName("TeachingAidUsed")
    @Expose
    private String teachingAidUsed;
    @SerializedName("Conclusion")
    @Expose
    private String conclusion;
    @SerializedName("ActivityIfAny")
    @Expose
    private String activityIfAny;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    @SerializedName("ActiveStatus")
    @Expose
    private Integer activeStatus;
    @SerializedName("CreatedByID")
    @Expose
    private String createdByID;
    /**
     * Dates are held as the raw JSON strings and never parsed here, so nothing checks their format
     * or that fromDate comes before toDate.
     */
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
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
    @SerializedName("FromDate")
    @Expose
    private String fromDate;
    @SerializedName("ToDate")
    @Expose
    private String toDate;
    @SerializedName("OrganisationID")
    @Expose
    private Integer organisationID;
    @SerializedName("SchoolID")
    @Expose
    private Integer schoolID;
    @SerializedName("SchoolSessionID")
    @Expose
    private Integer schoolSessionID;
    @SerializedName("StaffID")
    @Expose
    private Integer staffID;
    @SerializedName("strStaffList")
    @Expose
    private Object strStaffList;
    /**
     * teacherLogID and strTeacherLogID are independent keys, and setting one leaves the other as
     * it was.
     */
    @SerializedName("TeacherLogID")
    @Expose
    private Integer teacherLogID;
    @SerializedName("strTeacherLogID")
    @Expose
    private Object strTeacherLogID;
    @SerializedName("LoginUserID")
    @Expose
    private Integer loginUserID;
    @SerializedName("StaffList")
    @Expose
    private Object staffList;
    @SerializedName("TaughtDate")
    @Expose
    private String taughtDate;
    /**
     * The Java name subjname differs from the JSON key SubjectIDName. Code uses getSubjname while
     * the wire key stays SubjectIDName, and changing the annotation changes which key is read.
     */
    @SerializedName("SubjectIDName")
    @Expose
    private String subjname;
    @SerializedName("strTaughtDate")
    @Expose
    private String strTaughtDate;
    /**
     * Gson decodes UserRight elements through the field's declared generic type. The list stays
     * null when the UserRights key is absent.
     */
    @SerializedName("UserRights")
    @Expose
    private List<UserRight> userRights = null;
    /**
     * Stored as Integer with no range check, so any integer or null from the JSON is kept as
     * given. The class never reads it to choose behavior.
     */
    @SerializedName("IsFromToToDateWise")
    @Expose
    private Integer isFromToToDateWise;

    /**
     * Compare returned Integer values with equals, since == tests identity and can be false for
     * equal values outside the small cached range.
     */
    public Integer getTeacherLogID() {
        return teacherLogID;
    }

    /**
     * Gson calls this no-argument constructor, so every field starts null and is filled only by
     * keys present in the JSON or by later setter calls.
     */
    public LessonPlannerData() {
    }

    /**
     * Stores the value without validation, and null clears it. A default Gson instance omits null
     * fields when writing JSON.
     */
    public void setTeacherLogID(Integer teacherLogID) {
        this.teacherLogID = teacherLogID;
    }

    public Object getStrTeacherLogID() {
        return strTeacherLogID;
    }

    public void setStrTeacherLogID(Object strTeacherLogID) {
        this.strTeacherLogID = strTeacherLogID;
    }

    public Integer getOrganisationID() {
        return organisationID;
    }

    public void setOrganisationID(Integer organisationID) {
        this.organisationID = organisationID;
    }

    public String getTaughtDate() {
        return taughtDate;
    }

    public void setTaughtDate(String taughtDate) {
        this.taughtDate = taughtDate;
    }

    /**
     * Returns the value read from SubjectIDName, which is kept separately from subjectID and
     * subjectList; nothing ties the three together.
     */
    public String getSubjname() {
        return subjname;
    }

    public void setSubjname(String subjname) {
        this.subjname = subjname;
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

    public Object getStandardName() {
        return standardName;
    }

    public void setStandardName(Object standardName) {
        this.standardName = standardName;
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

    public Object getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(Object divisionName) {
        this.divisionName = divisionName;
    }

    public Object getGeneralMasterName() {
        return generalMasterName;
    }

    public void setGeneralMasterName(Object generalMasterName) {
        this.generalMasterName = generalMasterName;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public Integer getSubjectID() {
        return subjectID;
    }

    public void setSubjectID(Integer subjectID) {
        this.subjectID = subjectID;
    }

    /**
     * Returns a String here, whereas the lecture log record's getter returns Object, so code
     * handling both types cannot treat this value the same way.
     */
    public String getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(String subjectList) {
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

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getSubTopic() {
        return subTopic;
    }

    public void setSubTopic(String subTopic) {
        this.subTopic = subTopic;
    }

    public String getTopicDescription() {
        return topicDescription;
    }

    public void setTopicDescription(String topicDescription) {
        this.topicDescription = topicDescription;
    }

    public Integer getMethodOfTeaching() {
        return methodOfTeaching;
    }

    public void setMethodOfTeaching(Integer methodOfTeaching) {
        this.methodOfTeaching = methodOfTeaching;
    }

    public Object getMethodOfTeachingList() {
        return methodOfTeachingList;
    }

    public void setMethodOfTeachingList(Object methodOfTeachingList) {
        this.methodOfTeachingList = methodOfTeachingList;
    }

    public String getTeachingAidUsed() {
        return teachingAidUsed;
    }

    public void setTeachingAidUsed(String teachingAidUsed) {
        this.teachingAidUsed = teachingAidUsed;
    }

    public String getActivityIfAny() {
        return activityIfAny;
    }

    public void setActivityIfAny(String activityIfAny) {
        this.activityIfAny = activityIfAny;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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

    public String getConclusion() {
        return conclusion;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    /**
     * Returns the raw integer, or null when the key was absent, and attaches no meaning to
     * particular values.
     */
    public Integer getIsFromToToDateWise() {
        return isFromToToDateWise;
    }

    public void setIsFromToToDateWise(Integer isFromToToDateWise) {
        this.isFromToToDateWise = isFromToToDateWise;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this record.
     */
    public List<Object> getStaffLoglist() {
        return staffLoglist;
    }

    public void setStaffLoglist(List<Object> staffLoglist) {
        this.staffLoglist = staffLoglist;
    }

    /**
     * Returns the stored list reference, not a copy. It is null unless Gson found UserRights or
     * setUserRights was called.
     */
    public List<UserRight> getUserRights() {
        return userRights;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes are visible through
     * getUserRights and in any JSON written afterwards.
     */
    public void setUserRights(List<UserRight> userRights) {
        this.userRights = userRights;
    }

}

/*
 * Carries one teaching-log record, with its query filters and any nested log rows, between JSON
 * and Java. Gson maps each field to the JSON key in its @SerializedName and writes it back under
 * the same key, and application code uses the plain getters and setters. Only staffLoglist and
 * userRights have typed elements; many other fields are declared as Object, so their runtime types
 * follow the JSON and callers must check and cast them. No method validates, converts or derives a
 * value, and dates stay as raw strings.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Unlike SentMails, this class does not implement Serializable, so it cannot go through Java
 * object serialization as it stands.
 */
public class StaffLogData {

    /**
     * Numeric IDs are boxed Integers, so a missing or null key gives null; unboxing to int then
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("TeacherLogID")
    private Integer teacherLogID;
    /**
     * Declared as Object rather than String, so it holds whatever the JSON carries: a string stays
     * a String, a number becomes a Double, null stays null.
     */
    @Expose
    @SerializedName("strTeacherLogID")
    private Object strTeacherLogID;
    @Expose
    @SerializedName("OrganisationID")
    private Integer organisationID;
    /**
     * Both this and strTaughtDate are kept as the raw JSON text; nothing here parses them or keeps
     * the two consistent.
     */
    @Expose
    @SerializedName("TaughtDate")
    private String taughtDate;
    @Expose
    @SerializedName("strTaughtDate")
    private String strTaughtDate;
    /**
     * Stored as the number received; this class gives it no range or meaning.
     */
    @Expose
    @SerializedName("Day")
    private Integer day;
    @Expose
    @SerializedName("SchoolStandardID")
    private Integer schoolStandardID;
    /**
     * Object-typed list fields such as this take Gson's generic shapes: a JSON array becomes a
     * List and its objects become maps, so callers must cast the elements.
     */
    @Expose
    @SerializedName("SchoolStandardList")
    private Object schoolStandardList;
    @Expose
    @SerializedName("StandardName")
    private Object standardName;
    @Expose
    @SerializedName("StandardDivisionID")
    private Integer standardDivisionID;
    @Expose
    @SerializedName("StandardDivisionList")
    private Object standardDivisionList;
    @Expose
    @SerializedName("DivisionName")
    private Object divisionName;
    @Expose
    @SerializedName("GeneralMasterName")
    private Object generalMasterName;
    /**
     * Several name fields are Object rather than String, so a JSON number here becomes Double, and
     * calling toString on a null value throws NullPointerException.
     */
    @Expose
    @SerializedName("StaffName")
    private Object staffName;
    @Expose
    @SerializedName("SubjectID")
    private Integer subjectID;
    @Expose
    @SerializedName("SubjectIDName")
    private Object subjectIDName;
    @Expose
    @SerializedName("SubjectList")
    private Object subjectList;
    @Expose
    @SerializedName("StaffID")
    private Integer staffID;
    @Expose
    @SerializedName("strStaffList")
    private Object strStaffList;
    @Expose
    @SerializedName("StaffList")
    private Object staffList;
    @Expose
    @SerializedName("ChapterID")
    private Integer chapterID;
    @Expose
    @SerializedName("Chapter")
    private String chapter;
    @Expose
    @SerializedName("ChapterList")
    private Object chapterList;
    /**
     * A boxed Integer with no unit or range enforced here; a JSON value with a fraction, such as
     * 1.5, makes Gson fail the whole parse.
     */
    @Expose
    @SerializedName("Duration")
    private Integer duration;
    @Expose
    @SerializedName("Topic")
    private String topic;
    @Expose
    @SerializedName("SubTopic")
    private Object subTopic;
    @Expose
    @SerializedName("TopicDescription")
    private String topicDescription;
    @Expose
    @SerializedName("MethodOfTeaching")
    private Object methodOfTeaching;
    @Expose
    @SerializedName("MethodOfTeachingList")
    private Object methodOfTeachingList;
    @Expose
    @SerializedName("TeachingAidUsed")
    private Object teachingAidUsed;
    @Expose
    @SerializedName("ActivityIfAny")
    private Object activityIfAny;
    @Expose
    @SerializedName("Remarks")
    private Object remarks;
    @Expose
    @SerializedName("ActiveStatus")
    private Integer activeStatus;
    @Expose
    @SerializedName("CreatedByID")
    private Object createdByID;
    /**
     * createDate and modifiedDate are Strings, while strCreateDate and strModifiedDate are Object,
     * so the str variants may arrive as any JSON type.
     */
    @Expose
    @SerializedName("CreateDate")
    private String createDate;
    @Expose
    @SerializedName("strCreateDate")
    private Object strCreateDate;
    @Expose
    @SerializedName("ModifiedByID")
    private Object modifiedByID;
    @Expose
    @SerializedName("ModifiedDate")
    private String modifiedDate;
    @Expose
    @SerializedName("strModifiedDate")
    private Object strModifiedDate;
    @Expose
    @SerializedName("Guids")
    private String guids;
    /**
     * fromDate and toDate are plain Strings; nothing here checks that they parse or that fromDate
     * comes before toDate.
     */
    @Expose
    @SerializedName("FromDate")
    private String fromDate;
    @Expose
    @SerializedName("ToDate")
    private String toDate;
    @Expose
    @SerializedName("SchoolID")
    private Integer schoolID;
    @Expose
    @SerializedName("SchoolSessionID")
    private Integer schoolSessionID;
    /**
     * The declared element type lets Gson build StaffLoglist objects for each array entry; a
     * missing key leaves the list null, not empty.
     */
    @Expose
    @SerializedName("StaffLoglist")
    private List<StaffLoglist> staffLoglist = null;
    @Expose
    @SerializedName("LoginUserID")
    private Integer loginUserID;
    @Expose
    @SerializedName("Conclusion")
    private Object conclusion;
    /**
     * Typed as Integer, so the JSON must carry a number here; a JSON true or false makes Gson
     * throw a parse exception.
     */
    @Expose
    @SerializedName("IsFromToToDateWise")
    private Integer isFromToToDateWise;
    /**
     * Like staffLoglist, Gson builds UserRight elements from the array, and a missing key leaves
     * null.
     */
    @Expose
    @SerializedName("UserRights")
    private List<UserRight> userRights = null;

    /**
     * Gson reads and writes the fields by reflection, so these accessors add no behaviour and are
     * only for application code.
     */
    public Integer getTeacherLogID() {
        return teacherLogID;
    }

    public void setTeacherLogID(Integer teacherLogID) {
        this.teacherLogID = teacherLogID;
    }

    /**
     * Returns the raw Object from parsing; callers must test its runtime type before casting.
     */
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

    public Object getStaffName() {
        return staffName;
    }

    public void setStaffName(Object staffName) {
        this.staffName = staffName;
    }

    public Integer getSubjectID() {
        return subjectID;
    }

    public void setSubjectID(Integer subjectID) {
        this.subjectID = subjectID;
    }

    public Object getSubjectIDName() {
        return subjectIDName;
    }

    public void setSubjectIDName(Object subjectIDName) {
        this.subjectIDName = subjectIDName;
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

    public Object getSubTopic() {
        return subTopic;
    }

    public void setSubTopic(Object subTopic) {
        this.subTopic = subTopic;
    }

    public String getTopicDescription() {
        return topicDescription;
    }

    public void setTopicDescription(String topicDescription) {
        this.topicDescription = topicDescription;
    }

    public Object getMethodOfTeaching() {
        return methodOfTeaching;
    }

    public void setMethodOfTeaching(Object methodOfTeaching) {
        this.methodOfTeaching = methodOfTeaching;
    }

    public Object getMethodOfTeachingList() {
        return methodOfTeachingList;
    }

    public void setMethodOfTeachingList(Object methodOfTeachingList) {
        this.methodOfTeachingList = methodOfTeachingList;
    }

    public Object getTeachingAidUsed() {
        return teachingAidUsed;
    }

    public void setTeachingAidUsed(Object teachingAidUsed) {
        this.teachingAidUsed = teachingAidUsed;
    }

    public Object getActivityIfAny() {
        return activityIfAny;
    }

    public void setActivityIfAny(Object activityIfAny) {
        this.activityIfAny = activityIfAny;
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

    public Object getConclusion() {
        return conclusion;
    }

    public void setConclusion(Object conclusion) {
        this.conclusion = conclusion;
    }

    public Integer getIsFromToToDateWise() {
        return isFromToToDateWise;
    }

    public void setIsFromToToDateWise(Integer isFromToToDateWise) {
        this.isFromToToDateWise = isFromToToDateWise;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through it changes
     * this object.
     */
    public List<StaffLoglist> getStaffLoglist() {
        return staffLoglist;
    }

    /**
     * Keeps the caller's reference, so later changes to that list show up here and in any JSON
     * written from this object.
     */
    public void setStaffLoglist(List<StaffLoglist> staffLoglist) {
        this.staffLoglist = staffLoglist;
    }

    /**
     * Returns the live list, which is null whenever the JSON had no UserRights key.
     */
    public List<UserRight> getUserRights() {
        return userRights;
    }

    public void setUserRights(List<UserRight> userRights) {
        this.userRights = userRights;
    }

}

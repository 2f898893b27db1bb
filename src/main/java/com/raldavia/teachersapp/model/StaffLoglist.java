/*
 * Carries a single teaching-log record as a plain data holder that Gson fills from a JSON object
 * and writes back out. Each field is bound to a fixed wire key by its annotation, and the getters
 * and setters only read or assign the field, with no checks. Scalars arrive as Integer or String,
 * dates stay as the raw text sent, and keys whose JSON shape is not fixed are typed Object, so
 * Gson builds generic values for them. Implementing Serializable lets an instance go through Java
 * object serialization, provided every value held in its Object and List fields is serializable
 * too.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson creates instances through the implicit no-argument constructor, so field initialisers run
 * before parsing. Any key absent from the JSON leaves its field null, and by default Gson omits
 * null fields when writing. No serialVersionUID is declared, so the JVM computes one from the
 * class shape; adding, removing or retyping a member makes previously serialized instances
 * unreadable.
 */
public class StaffLoglist implements Serializable
{

    @SerializedName("TeacherLogID")
    @Expose
    private Integer teacherLogID;
    /**
     * Fields typed Object accept whatever JSON shape arrives. Gson turns an object into a Map, an
     * array into a List, any number into a Double, a string into a String, a boolean into a
     * Boolean and null into null. Callers must therefore check the runtime type before casting.
     */
    @SerializedName("strTeacherLogID")
    @Expose
    private Object strTeacherLogID;
    @SerializedName("OrganisationID")
    @Expose
    private Integer organisationID;
    /**
     * The Java name differs from the wire key HomeWorkSetting. The annotation, not the field or
     * accessor name, decides which key is read and written.
     */
    @SerializedName("HomeWorkSetting")
    @Expose
    private Integer homeworksettings;
    @SerializedName("HomeWorkCount")
    @Expose
    private Integer homeworkcount;
    /**
     * Dates are kept as the raw text sent, with no parsing or format check. Comparing two of them
     * as strings compares text, not points in time.
     */
    @SerializedName("TaughtDate")
    @Expose
    private String taughtDate;
    /**
     * This one is a String rather than Object, so a JSON object or array under this key makes
     * parsing fail instead of producing a generic value.
     */
    @SerializedName("strTaughtDate")
    @Expose
    private String strTaughtDate;
    /**
     * Integer rather than int, so a missing or null key gives null. Unboxing such a value, as in
     * int d = getDay(), throws NullPointerException.
     */
    @SerializedName("Day")
    @Expose
    private Integer day;
    @SerializedName("SchoolStandardID")
    @Expose
    private Integer schoolStandardID;
    /**
     * For example, {"SchoolStandardList":[{"ID":4}]} yields an ArrayList holding one Map whose
     * "ID" value is the Double 4.0, not the Integer 4.
     */
    @SerializedName("SchoolStandardList")
    @Expose
    private Object schoolStandardList;
    @SerializedName("StandardName")
    @Expose
    private String standardName;
    @SerializedName("StandardDivisionID")
    @Expose
    private Integer standardDivisionID;
    @SerializedName("StandardDivisionList")
    @Expose
    private Object standardDivisionList;
    @SerializedName("DivisionName")
    @Expose
    private String divisionName;
    @SerializedName("GeneralMasterName")
    @Expose
    private Object generalMasterName;
    @SerializedName("StaffName")
    @Expose
    private Object staffName;
    @SerializedName("SubjectID")
    @Expose
    private Integer subjectID;
    @SerializedName("SubjectIDName")
    @Expose
    private String subjectIDName;
    @SerializedName("SubjectList")
    @Expose
    private Object subjectList;
    @SerializedName("StaffID")
    @Expose
    private Integer staffID;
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
    @SerializedName("ActivityIfAny")
    @Expose
    private String activityIfAny;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    @SerializedName("ActiveStatus")
    @Expose
    private Integer activeStatus;
    /**
     * Typed String, so a JSON number here is read as its text: 17 becomes "17".
     */
    @SerializedName("CreatedByID")
    @Expose
    private String createdByID;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("strCreateDate")
    @Expose
    private Object strCreateDate;
    /**
     * A numeric ModifiedByID, by contrast, arrives as a Double, so 17 reads back as 17.0.
     */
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
     * FromDate and ToDate are independent strings. Nothing here checks that both are present or
     * that one precedes the other.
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
    @SerializedName("LoginUserID")
    @Expose
    private Integer loginUserID;
    @SerializedName("Conclusion")
    @Expose
    private String conclusion;
    /**
     * Stored as whatever integer the JSON sends, with no range enforced and no mapping to a
     * boolean.
     */
    @SerializedName("IsFromToToDateWise")
    @Expose
    private Integer isFromToToDateWise;


    /**
     * The explicit null initialiser means an absent key leaves null rather than an empty list.
     * Elements are built as generic values, like the Object fields, so each JSON object in the
     * array becomes a Map.
     */
    @SerializedName("StaffLoglist")
    @Expose
    private List<Object> staffLoglist = null;

    /**
     * Gson reads and writes the fields directly by reflection and bypasses these accessors, so
     * logic added to them does not run during parsing or output.
     */
    public Integer getTeacherLogID()
    {
        return teacherLogID;
    }

    public void setTeacherLogID(Integer teacherLogID)
    {
        this.teacherLogID = teacherLogID;
    }

    /**
     * Returns whatever Gson built for this key; the static type says nothing about its shape.
     */
    public Object getStrTeacherLogID()
    {
        return strTeacherLogID;
    }

    public void setStrTeacherLogID(Object strTeacherLogID)
    {
        this.strTeacherLogID = strTeacherLogID;
    }

    public Integer getOrganisationID()
    {
        return organisationID;
    }

    public void setOrganisationID(Integer organisationID)
    {
        this.organisationID = organisationID;
    }

    /**
     * Returns the value of the HomeWorkSetting key.
     */
    public Integer getHomeworksettings()
    {
        return homeworksettings;
    }

    public void setHomeworksettings(Integer homeworksettings)
    {
        this.homeworksettings = homeworksettings;
    }

    public Integer getHomeworkcount()
    {
        return homeworkcount;
    }

    public void setHomeworkcount(Integer homeworkcount)
    {
        this.homeworkcount = homeworkcount;
    }

    public String getTaughtDate()
    {
        return taughtDate;
    }

    public void setTaughtDate(String taughtDate)
    {
        this.taughtDate = taughtDate;
    }

    public String getStrTaughtDate()
    {
        return strTaughtDate;
    }

    public void setStrTaughtDate(String strTaughtDate)
    {
        this.strTaughtDate = strTaughtDate;
    }

    public Integer getDay()
    {
        return day;
    }

    public void setDay(Integer day)
    {
        this.day = day;
    }

    public Integer getSchoolStandardID()
    {
        return schoolStandardID;
    }

    public void setSchoolStandardID(Integer schoolStandardID)
    {
        this.schoolStandardID = schoolStandardID;
    }

    /**
     * Returns the live structure Gson built, not a copy, so changes to a returned Map or List
     * alter this record and what it serializes to next.
     */
    public Object getSchoolStandardList()
    {
        return schoolStandardList;
    }

    public void setSchoolStandardList(Object schoolStandardList)
    {
        this.schoolStandardList = schoolStandardList;
    }

    public String getStandardName()
    {
        return standardName;
    }

    public void setStandardName(String standardName)
    {
        this.standardName = standardName;
    }

    public Integer getStandardDivisionID()
    {
        return standardDivisionID;
    }

    public void setStandardDivisionID(Integer standardDivisionID)
    {
        this.standardDivisionID = standardDivisionID;
    }

    public Object getStandardDivisionList()
    {
        return standardDivisionList;
    }

    public void setStandardDivisionList(Object standardDivisionList)
    {
        this.standardDivisionList = standardDivisionList;
    }

    public String getDivisionName()
    {
        return divisionName;
    }

    public void setDivisionName(String divisionName)
    {
        this.divisionName = divisionName;
    }

    public Object getGeneralMasterName()
    {
        return generalMasterName;
    }

    public void setGeneralMasterName(Object generalMasterName)
    {
        this.generalMasterName = generalMasterName;
    }

    public Object getStaffName()
    {
        return staffName;
    }

    public void setStaffName(Object staffName)
    {
        this.staffName = staffName;
    }

    public Integer getSubjectID()
    {
        return subjectID;
    }

    public void setSubjectID(Integer subjectID)
    {
        this.subjectID = subjectID;
    }

    public String getSubjectIDName()
    {
        return subjectIDName;
    }

    public void setSubjectIDName(String subjectIDName)
    {
        this.subjectIDName = subjectIDName;
    }

    public Object getSubjectList()
    {
        return subjectList;
    }

    public void setSubjectList(Object subjectList)
    {
        this.subjectList = subjectList;
    }

    public Integer getStaffID()
    {
        return staffID;
    }

    public void setStaffID(Integer staffID)
    {
        this.staffID = staffID;
    }

    public Object getStrStaffList()
    {
        return strStaffList;
    }

    public void setStrStaffList(Object strStaffList)
    {
        this.strStaffList = strStaffList;
    }

    public Object getStaffList()
    {
        return staffList;
    }

    public void setStaffList(Object staffList)
    {
        this.staffList = staffList;
    }

    public Integer getChapterID()
    {
        return chapterID;
    }

    public void setChapterID(Integer chapterID)
    {
        this.chapterID = chapterID;
    }

    public String getChapter()
    {
        return chapter;
    }

    public void setChapter(String chapter)
    {
        this.chapter = chapter;
    }

    public Object getChapterList()
    {
        return chapterList;
    }

    public void setChapterList(Object chapterList)
    {
        this.chapterList = chapterList;
    }

    public Integer getDuration()
    {
        return duration;
    }

    public void setDuration(Integer duration)
    {
        this.duration = duration;
    }

    public String getTopic()
    {
        return topic;
    }

    public void setTopic(String topic)
    {
        this.topic = topic;
    }

    public String getSubTopic()
    {
        return subTopic;
    }

    public void setSubTopic(String subTopic)
    {
        this.subTopic = subTopic;
    }

    public String getTopicDescription()
    {
        return topicDescription;
    }

    public void setTopicDescription(String topicDescription)
    {
        this.topicDescription = topicDescription;
    }

    public Integer getMethodOfTeaching()
    {
        return methodOfTeaching;
    }

    public void setMethodOfTeaching(Integer methodOfTeaching)
    {
        this.methodOfTeaching = methodOfTeaching;
    }

    public Object getMethodOfTeachingList()
    {
        return methodOfTeachingList;
    }

    public void setMethodOfTeachingList(Object methodOfTeachingList)
    {
        this.methodOfTeachingList = methodOfTeachingList;
    }

    public String getTeachingAidUsed()
    {
        return teachingAidUsed;
    }

    public void setTeachingAidUsed(String teachingAidUsed)
    {
        this.teachingAidUsed = teachingAidUsed;
    }

    public String getActivityIfAny()
    {
        return activityIfAny;
    }

    public void setActivityIfAny(String activityIfAny)
    {
        this.activityIfAny = activityIfAny;
    }

    public String getRemarks()
    {
        return remarks;
    }

    public void setRemarks(String remarks)
    {
        this.remarks = remarks;
    }

    /**
     * May return null when ActiveStatus is absent, so compare with equals or check for null rather
     * than unboxing.
     */
    public Integer getActiveStatus()
    {
        return activeStatus;
    }

    public void setActiveStatus(Integer activeStatus)
    {
        this.activeStatus = activeStatus;
    }

    public String getCreatedByID()
    {
        return createdByID;
    }

    public void setCreatedByID(String createdByID)
    {
        this.createdByID = createdByID;
    }

    public String getCreateDate()
    {
        return createDate;
    }

    public void setCreateDate(String createDate)
    {
        this.createDate = createDate;
    }

    public Object getStrCreateDate()
    {
        return strCreateDate;
    }

    public void setStrCreateDate(Object strCreateDate)
    {
        this.strCreateDate = strCreateDate;
    }

    public Object getModifiedByID()
    {
        return modifiedByID;
    }

    public void setModifiedByID(Object modifiedByID)
    {
        this.modifiedByID = modifiedByID;
    }

    public String getModifiedDate()
    {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate)
    {
        this.modifiedDate = modifiedDate;
    }

    public Object getStrModifiedDate()
    {
        return strModifiedDate;
    }

    public void setStrModifiedDate(Object strModifiedDate)
    {
        this.strModifiedDate = strModifiedDate;
    }

    public String getGuids()
    {
        return guids;
    }

    public void setGuids(String guids)
    {
        this.guids = guids;
    }

    public String getFromDate()
    {
        return fromDate;
    }

    public void setFromDate(String fromDate)
    {
        this.fromDate = fromDate;
    }

    public String getToDate()
    {
        return toDate;
    }

    public void setToDate(String toDate)
    {
        this.toDate = toDate;
    }

    public Integer getSchoolID()
    {
        return schoolID;
    }

    public void setSchoolID(Integer schoolID)
    {
        this.schoolID = schoolID;
    }

    public Integer getSchoolSessionID()
    {
        return schoolSessionID;
    }

    public void setSchoolSessionID(Integer schoolSessionID)
    {
        this.schoolSessionID = schoolSessionID;
    }

    public Integer getLoginUserID()
    {
        return loginUserID;
    }

    public void setLoginUserID(Integer loginUserID)
    {
        this.loginUserID = loginUserID;
    }

    public String getConclusion()
    {
        return conclusion;
    }

    public void setConclusion(String conclusion)
    {
        this.conclusion = conclusion;
    }

    public Integer getIsFromToToDateWise()
    {
        return isFromToToDateWise;
    }

    public void setIsFromToToDateWise(Integer isFromToToDateWise)
    {
        this.isFromToToDateWise = isFromToToDateWise;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object. It stays null until it
     * is set or parsed from a present key.
     */
    public List<Object> getStaffLoglist()
    {
        return staffLoglist;
    }

    /**
     * Stores the caller's list by reference. A null list is omitted from Gson output unless
     * serializeNulls is enabled.
     */
    public void setStaffLoglist(List<Object> staffLoglist)
    {
        this.staffLoglist = staffLoglist;
    }

}

/*
 * Holds one notification record read from or written to JSON, with each server key mapped to a
 * field through Gson annotations and every field reached through a plain getter and setter pair.
 * Gson fills the fields by reflection from the keys quoted in @SerializedName, so the Java field
 * names can change freely but the quoted keys cannot. No method here validates, parses or converts
 * anything: ids stay boxed integers, dates and id lists stay strings, and loosely shaped parts are
 * held as Object. Because the class implements Serializable, a whole instance can also go through
 * Java object serialization, which succeeds only while every Object and List field holds
 * serializable values.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so Gson and callers get the implicit no-argument one; the field
 * initializers therefore run, and any key missing from the JSON leaves its field null rather than
 * zero or empty.
 */
public class StaffNotificationList implements Serializable
{

    @SerializedName("NotificationID")
    @Expose
    private Integer notificationID;
    @SerializedName("SchoolID")
    @Expose
    private Integer schoolID;
    @SerializedName("SchoolIDName")
    @Expose
    private String schoolIDName;
    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON carries: a JSON object
     * becomes a map, an array becomes a list, a number becomes a Double, a string stays a String,
     * and null stays null. Callers must check the runtime type before casting.
     */
    @SerializedName("SchoolIDSelectList")
    @Expose
    private Object schoolIDSelectList;
    /**
     * The session, standard, division and student fields repeat the school pattern of numeric id,
     * display name and loosely typed select list. Each is filled on its own, so nothing here keeps
     * a name in step with its id when only one of the two setters is called.
     */
    @SerializedName("SchoolSessionID")
    @Expose
    private Integer schoolSessionID;
    @SerializedName("SchoolSessionIDName")
    @Expose
    private String schoolSessionIDName;
    @SerializedName("SchoolSessionIDSelectList")
    @Expose
    private Object schoolSessionIDSelectList;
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
     * All date fields are raw strings that are never parsed here, so their format is whatever the
     * sender wrote; comparing or sorting them as text is only meaningful if every value uses one
     * format.
     */
    @SerializedName("NotificationDate")
    @Expose
    private String notificationDate;
    @SerializedName("strNotificationDate")
    @Expose
    private String strNotificationDate;
    @SerializedName("strNotificationDateFrom")
    @Expose
    private String strNotificationDateFrom;
    @SerializedName("strNotificationDateTo")
    @Expose
    private String strNotificationDateTo;
    @SerializedName("NotificationDetail")
    @Expose
    private String notificationDetail;
    @SerializedName("AttachmentFile")
    @Expose
    private String attachmentFile;
    /**
     * Both this field and strStudentStaffType are boxed Integer, so Gson accepts a JSON number or
     * a numeric string such as "3" for either key. A non-numeric string there makes Gson throw a
     * JsonSyntaxException and the whole record fails to parse.
     */
    @SerializedName("StudentStaffType")
    @Expose
    private Integer studentStaffType;
    @SerializedName("strStudentStaffType")
    @Expose
    private Integer strStudentStaffType;
    @SerializedName("strStudentStaff")
    @Expose
    private Object strStudentStaff;
    /**
     * The id list fields keep the list as one string exactly as received; no method in this class
     * splits it into separate ids or checks its separators.
     */
    @SerializedName("strDeptMst_IDList")
    @Expose
    private String strDeptMstIDList;
    @SerializedName("strStaffIDList")
    @Expose
    private String strStaffIDList;
    @SerializedName("StaffName")
    @Expose
    private String staffName;
    @SerializedName("strStaffNameList")
    @Expose
    private String strStaffNameList;
    /**
     * activeStatus and strActiveStatus are separate fields of different types, and neither setter
     * touches the other, so setting one leaves the other holding its old value.
     */
    @SerializedName("ActiveStatus")
    @Expose
    private Integer activeStatus;
    @SerializedName("strActiveStatus")
    @Expose
    private String strActiveStatus;
    /**
     * The creator and modifier ids are Strings, unlike the numeric ids above, so Gson reads a JSON
     * number here as its text; for example 12 becomes "12".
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
     * isNotificationSend and approveStatus are Integer rather than Boolean, so a JSON true or
     * false under these keys makes parsing fail. A missing key leaves null, which throws
     * NullPointerException if unboxed into an int.
     */
    @SerializedName("IsNotificationSend")
    @Expose
    private Integer isNotificationSend;
    @SerializedName("ApproveStatus")
    @Expose
    private Integer approveStatus;
    @SerializedName("StaffID")
    @Expose
    private Integer staffID;
    @SerializedName("strStandardDivisionIDList")
    @Expose
    private String strStandardDivisionIDList;
    @SerializedName("StandardDivisionIDList")
    @Expose
    private Object standardDivisionIDList;
    /**
     * Like the other Object fields, this arrives as whatever JSON type the key carries, and it is
     * written back out with its runtime type when the record is serialized.
     */
    @SerializedName("kcmbStandardDivisionIDList")
    @Expose
    private Object kcmbStandardDivisionIDList;
    @SerializedName("strStudentIDList")
    @Expose
    private String strStudentIDList;
    @SerializedName("StudentIDList")
    @Expose
    private Object studentIDList;
    @SerializedName("kcmbStudentIDList")
    @Expose
    private Object kcmbStudentIDList;
    @SerializedName("Groups")
    @Expose
    private Integer groups;
    /**
     * Both List<Object> fields start as null rather than empty lists, so a record whose JSON lacks
     * these keys returns null from the getters. Each element is read as Object, so it becomes a
     * map, list, string, number or boolean depending on the JSON.
     */
    @SerializedName("StandardDivisionList")
    @Expose
    private List<Object> standardDivisionList = null;
    @SerializedName("StudentList")
    @Expose
    private List<Object> studentList = null;
    @SerializedName("FileNameExtension")
    @Expose
    private Object fileNameExtension;
    /**
     * Kept as Object and never decoded here; whatever JSON type the key carries is stored as is.
     */
    @SerializedName("base64array")
    @Expose
    private Object base64array;

    /**
     * Unlike the string date fields above, this one is Object, so it may hold a string, number,
     * map or null depending on what the server sends.
     */
    @SerializedName("KendoNotificationDate")
    @Expose
    private Object kendoNotificationDate;

    /**
     * Getters return the stored reference itself. For Integer fields the result may be null, and
     * assigning it to an int unboxes it and throws NullPointerException when the key was absent.
     */
    public Integer getNotificationID() {
        return notificationID;
    }


    /**
     * Setters store the argument as given, with no null or range check, so null clears the field
     * and zero or negative ids are kept unchanged.
     */
    public void setNotificationID(Integer notificationID) {
        this.notificationID = notificationID;
    }


    public Integer getSchoolID() {
        return schoolID;
    }


    public void setSchoolID(Integer schoolID) {
        this.schoolID = schoolID;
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


    public String getNotificationDate() {
        return notificationDate;
    }


    public void setNotificationDate(String notificationDate) {
        this.notificationDate = notificationDate;
    }


    public String getStrNotificationDate() {
        return strNotificationDate;
    }


    public void setStrNotificationDate(String strNotificationDate) {
        this.strNotificationDate = strNotificationDate;
    }


    public String getStrNotificationDateFrom() {
        return strNotificationDateFrom;
    }


    public void setStrNotificationDateFrom(String strNotificationDateFrom) {
        this.strNotificationDateFrom = strNotificationDateFrom;
    }


    public String getStrNotificationDateTo() {
        return strNotificationDateTo;
    }


    public void setStrNotificationDateTo(String strNotificationDateTo) {
        this.strNotificationDateTo = strNotificationDateTo;
    }


    public String getNotificationDetail() {
        return notificationDetail;
    }


    public void setNotificationDetail(String notificationDetail) {
        this.notificationDetail = notificationDetail;
    }


    public String getAttachmentFile() {
        return attachmentFile;
    }


    public void setAttachmentFile(String attachmentFile) {
        this.attachmentFile = attachmentFile;
    }


    public Integer getStudentStaffType() {
        return studentStaffType;
    }


    public void setStudentStaffType(Integer studentStaffType) {
        this.studentStaffType = studentStaffType;
    }


    /**
     * Returns an Integer despite the str prefix in the key; any text form must be produced by the
     * caller.
     */
    public Integer getStrStudentStaffType() {
        return strStudentStaffType;
    }


    public void setStrStudentStaffType(Integer strStudentStaffType) {
        this.strStudentStaffType = strStudentStaffType;
    }


    public Object getStrStudentStaff() {
        return strStudentStaff;
    }


    public void setStrStudentStaff(Object strStudentStaff) {
        this.strStudentStaff = strStudentStaff;
    }


    public String getStrDeptMstIDList() {
        return strDeptMstIDList;
    }


    public void setStrDeptMstIDList(String strDeptMstIDList) {
        this.strDeptMstIDList = strDeptMstIDList;
    }


    public String getStrStaffIDList() {
        return strStaffIDList;
    }


    public void setStrStaffIDList(String strStaffIDList) {
        this.strStaffIDList = strStaffIDList;
    }


    public String getStaffName() {
        return staffName;
    }


    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }


    public String getStrStaffNameList() {
        return strStaffNameList;
    }


    public void setStrStaffNameList(String strStaffNameList) {
        this.strStaffNameList = strStaffNameList;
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


    public Integer getStaffID() {
        return staffID;
    }


    public void setStaffID(Integer staffID) {
        this.staffID = staffID;
    }


    public String getStrStandardDivisionIDList() {
        return strStandardDivisionIDList;
    }


    public void setStrStandardDivisionIDList(String strStandardDivisionIDList) {
        this.strStandardDivisionIDList = strStandardDivisionIDList;
    }


    /**
     * The returned value's shape depends on the JSON that filled it, for example a list for an
     * array or a map for an object, so cast only after checking its type.
     */
    public Object getStandardDivisionIDList() {
        return standardDivisionIDList;
    }


    public void setStandardDivisionIDList(Object standardDivisionIDList) {
        this.standardDivisionIDList = standardDivisionIDList;
    }


    public Object getKcmbStandardDivisionIDList() {
        return kcmbStandardDivisionIDList;
    }


    public void setKcmbStandardDivisionIDList(Object kcmbStandardDivisionIDList) {
        this.kcmbStandardDivisionIDList = kcmbStandardDivisionIDList;
    }


    public String getStrStudentIDList() {
        return strStudentIDList;
    }


    public void setStrStudentIDList(String strStudentIDList) {
        this.strStudentIDList = strStudentIDList;
    }


    public Object getStudentIDList() {
        return studentIDList;
    }


    public void setStudentIDList(Object studentIDList) {
        this.studentIDList = studentIDList;
    }


    public Object getKcmbStudentIDList() {
        return kcmbStudentIDList;
    }


    public void setKcmbStudentIDList(Object kcmbStudentIDList) {
        this.kcmbStudentIDList = kcmbStudentIDList;
    }


    public Integer getGroups() {
        return groups;
    }


    public void setGroups(Integer groups) {
        this.groups = groups;
    }


    /**
     * Returns the same list object this record holds, not a copy, so adding or removing elements
     * through it changes the record directly.
     */
    public List<Object> getStandardDivisionList() {
        return standardDivisionList;
    }


    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list appear
     * here. Java serialization of the record then needs both the list and every element to be
     * serializable.
     */
    public void setStandardDivisionList(List<Object> standardDivisionList) {
        this.standardDivisionList = standardDivisionList;
    }


    /**
     * Same sharing rule as the division list: the caller gets the live list, or null if the key
     * was absent and no setter ran.
     */
    public List<Object> getStudentList() {
        return studentList;
    }


    public void setStudentList(List<Object> studentList) {
        this.studentList = studentList;
    }


    public Object getFileNameExtension() {
        return fileNameExtension;
    }


    public void setFileNameExtension(Object fileNameExtension) {
        this.fileNameExtension = fileNameExtension;
    }


    /**
     * Whatever was stored is returned unchanged; converting it to bytes or text is left to the
     * caller.
     */
    public Object getBase64array() {
        return base64array;
    }


    /**
     * Accepts any object. A value that is not serializable makes Java serialization of the whole
     * record fail, though Gson can still write it out by its runtime type.
     */
    public void setBase64array(Object base64array) {
        this.base64array = base64array;
    }

    /**
     * Returns the raw value as stored, with no conversion to the string date fields; it can be
     * null even when notificationDate is set.
     */
    public Object getKendoNotificationDate() {
        return kendoNotificationDate;
    }

    /**
     * Stores the value without checking its type or syncing notificationDate or
     * strNotificationDate, so the date fields can disagree after this call.
     */
    public void setKendoNotificationDate(Object kendoNotificationDate) {
        this.kendoNotificationDate = kendoNotificationDate;
    }
}

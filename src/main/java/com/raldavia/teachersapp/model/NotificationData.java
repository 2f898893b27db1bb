/*
 * Holds one notification record as it moves between JSON and Java. Gson fills each private field
 * from the JSON key named in its @SerializedName annotation and writes the fields back under the
 * same keys, finding them by reflection. Callers then use only the getter and setter pairs, each
 * of which stores or returns the field as it is, with no checks, parsing or copying. Because the
 * class implements Serializable, an instance can also go through Java serialization, which writes
 * every field, including whatever the untyped Object fields hold at that moment.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//Expose Model Class for Notification screen
public class NotificationData  implements Serializable {

    @SerializedName("NotificationID")
    @Expose
    private Integer notificationID;
    /**
     * The key strStudentStaffType is read into an Integer, so Gson accepts a JSON number such as 2
     * or a quoted numeric string such as "2". It throws JsonSyntaxException on text that does not
     * parse as an integer.
     */
    @SerializedName("strStudentStaffType")
    @Expose
    private Integer type;
    @SerializedName("SchoolID")
    @Expose
    private Integer schoolID;
    @SerializedName("SchoolIDName")
    @Expose
    private String schoolIDName;
    /**
     * Because the field is declared as Object, Gson picks the Java type from the JSON itself. An
     * object becomes a map, an array becomes a list, a number becomes a Double, a string stays a
     * String and null stays null. Callers must check and cast the runtime type before use, and the
     * same applies to every other Object field in this class.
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
    /**
     * This is a plain String under the key strStaffNameList. Any list-like structure inside the
     * text is not split or parsed here, so callers receive exactly the text the JSON carried.
     */
    @SerializedName("strStaffNameList")
    @Expose
    private String staffnaemlist;

    public Integer getNotificationID() {
        return notificationID;
    }

    public void setNotificationID(Integer notificationID) {
        this.notificationID = notificationID;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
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

    public String getStaffnaemlist() {
        return staffnaemlist;
    }

    public void setStaffnaemlist(String staffnaemlist) {
        this.staffnaemlist = staffnaemlist;
    }

    /**
     * This getter returns a field declared further down. Java resolves fields regardless of where
     * they appear in the class, and Gson reads annotations by reflection, so the interleaving of
     * fields and accessors has no effect on the mapping.
     */
    public Object getSchoolSessionIDSelectList() {
        return schoolSessionIDSelectList;
    }

    public void setSchoolSessionIDSelectList(Object schoolSessionIDSelectList) {
        this.schoolSessionIDSelectList = schoolSessionIDSelectList;
    }

    /**
     * This field is untyped like the other select-list fields, so it is filled with Gson's generic
     * map, list or scalar types, or null.
     */
    @SerializedName("SchoolSessionIDSelectList")
    @Expose
    private Object schoolSessionIDSelectList;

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

    /**
     * These three standard fields form an independent group, like the school and session groups
     * above. Setting the ID does not update the name or the select list.
     */
    @SerializedName("SchoolStandardID")
    @Expose
    private Integer schoolStandardID;
    @SerializedName("SchoolStandardIDName")
    @Expose
    private String schoolStandardIDName;
    @SerializedName("SchoolStandardIDSelectList")
    @Expose
    private Object schoolStandardIDSelectList;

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

    /**
     * The division ID, name and select list are stored separately. Nothing in the class keeps the
     * name in step with the ID.
     */
    @SerializedName("StandardDivisionID")
    @Expose
    private Integer standardDivisionID;
    @SerializedName("StandardDivisionIDName")
    @Expose
    private String standardDivisionIDName;
    @SerializedName("StandardDivisionIDSelectList")
    @Expose
    private Object standardDivisionIDSelectList;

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

    /**
     * This is another boxed ID. It stays null when the key is absent, so check for null before
     * unboxing.
     */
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
     * The date is kept as a String, so no date parsing or time-zone handling happens here.
     * Whatever format the JSON uses reaches callers unchanged, and they must parse it themselves.
     */
    @SerializedName("NotificationDate")
    @Expose
    private String notificationDate;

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

    /**
     * These three date strings sit alongside NotificationDate. Nothing here keeps them consistent
     * with each other or with NotificationDate, so each holds whatever the last JSON read or
     * setter call stored.
     */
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
     * ActiveStatus as an Integer and strActiveStatus as a String are separate fields. Setting one
     * never changes the other.
     */
    @SerializedName("ActiveStatus")
    @Expose
    private Integer activeStatus;
    @SerializedName("strActiveStatus")
    @Expose
    private String strActiveStatus;
    /**
     * Unlike the numeric ID fields, this one is a String. Gson reads a JSON string here, and a
     * JSON number such as 15 is also accepted and stored as the text "15".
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
     * Guids and strGuids are two independent strings with no conversion or check between them.
     */
    @SerializedName("Guids")
    @Expose
    private String guids;
    @SerializedName("strGuids")
    @Expose
    private String strGuids;
    /**
     * Despite its name this is an Integer, not a Boolean. Gson rejects a JSON true or false here,
     * so callers compare the number instead.
     */
    @SerializedName("IsNotificationSend")
    @Expose
    private Integer isNotificationSend;
    @SerializedName("ApproveStatus")
    @Expose
    private Integer approveStatus;

    public Integer getStaffID() {
        return staffID;
    }

    public void setStaffID(Integer staffID) {
        this.staffID = staffID;
    }

    /**
     * This ID is boxed and therefore stays null when the JSON omits StaffID.
     */
    @SerializedName("StaffID")
    @Expose
    private Integer staffID;
    /**
     * The string form here and the list form below are separate fields. Nothing in this class
     * converts one into the other.
     */
    @SerializedName("strStandardDivisionIDList")
    @Expose
    private String strStandardDivisionIDList;
    /**
     * The generic type ArrayList<Integer> tells Gson the element type, so a JSON array [3, 7]
     * arrives as Integers 3 and 7. The same array in a List<Object> field would arrive as Doubles
     * 3.0 and 7.0.
     */
    @SerializedName("StandardDivisionIDList")
    @Expose
    private ArrayList<Integer> standardDivisionIDList;
    @SerializedName("kcmbStandardDivisionIDList")
    @Expose
    private Object kcmbStandardDivisionIDList;
    @SerializedName("strStudentIDList")
    @Expose
    private String strStudentIDList;

    /**
     * This returns the stored list instance itself, not a copy, so adding or removing elements
     * through it changes this object's data.
     */
    public ArrayList<Integer> getStudentIDList() {
        return studentIDList;
    }

    public void setStudentIDList(ArrayList<Integer> studentIDList) {
        this.studentIDList = studentIDList;
    }

    @SerializedName("StudentIDList")
    @Expose
    private ArrayList<Integer> studentIDList;
    /**
     * This field is untyped like the other Object fields, so callers must check its runtime type
     * before casting.
     */
    @SerializedName("kcmbStudentIDList")
    @Expose
    private Object kcmbStudentIDList;
    @SerializedName("Groups")
    @Expose
    private Integer groups;
    /**
     * The explicit null matches the default value, so both a newly constructed instance and one
     * read from JSON without this key hold null, not an empty list. Null-check before iterating.
     * The elements are Gson's generic types, so numbers arrive as Doubles.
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
     * The value is held as one String, so the whole text stays in memory with the object and is
     * written out in full by any Gson or Java serialization of it.
     */
    @SerializedName("base64array")
    @Expose
    private String base64array;

    public String getStrStandardDivisionIDList() {
        return strStandardDivisionIDList;
    }

    public void setStrStandardDivisionIDList(String strStandardDivisionIDList) {
        this.strStandardDivisionIDList = strStandardDivisionIDList;
    }

    public ArrayList<Integer> getStandardDivisionIDList() {
        return standardDivisionIDList;
    }

    public void setStandardDivisionIDList(ArrayList<Integer> standardDivisionIDList) {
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
     * As with the ID lists, this getter and the setter below hand out and store the list reference
     * directly, without copying.
     */
    public List<Object> getStandardDivisionList() {
        return standardDivisionList;
    }

    public void setStandardDivisionList(List<Object> standardDivisionList) {
        this.standardDivisionList = standardDivisionList;
    }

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

    public String getBase64array() {
        return base64array;
    }

    public void setBase64array(String base64array) {
        this.base64array = base64array;
    }
}

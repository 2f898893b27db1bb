/*
 * Maps one JSON record of a student's exam row onto Java fields, using Gson's @SerializedName
 * keys; the record carries identifiers, marks, remarks, flags and audit strings. Gson fills the
 * private fields directly by reflection, so the getters and setters serve only app code and add no
 * checks. All numeric and flag fields are boxed, so a key that is absent or null in the JSON
 * leaves null rather than 0 or false. @Expose matters only when the Gson instance is built to
 * exclude fields without it, and then every annotated field here is both read and written.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamStudentListData {

    @SerializedName("ExamTimeTableID")
    @Expose
    private Integer examTimeTableID;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON value: a string becomes a
     * String, a number a Double, an object a map and an array a list. Callers must check the type
     * before casting.
     */
    @SerializedName("ExamTimeTableIDName")
    @Expose
    private Object examTimeTableIDName;
    /**
     * Typed as Object, so an array in this key arrives as a generic list of maps rather than as
     * typed items.
     */
    @SerializedName("ExamTimeTableIDSelectList")
    @Expose
    private Object examTimeTableIDSelectList;
    /**
     * Also left untyped. Nothing in this class turns it into a list of ExamResult or any other
     * model, so any conversion has to happen in the caller.
     */
    @SerializedName("ExamResultList")
    @Expose
    private Object examResultList;
    @SerializedName("SchoolID")
    @Expose
    private Integer schoolID;
    @SerializedName("SchoolSessionID")
    @Expose
    private Integer schoolSessionID;
    @SerializedName("SubjectID")
    @Expose
    private Integer subjectID;
    @SerializedName("SubjectIDName")
    @Expose
    private String subjectIDName;
    @SerializedName("StudentID")
    @Expose
    private Integer studentID;
    @SerializedName("StudentIDName")
    @Expose
    private String studentIDName;
    @SerializedName("RollNo")
    @Expose
    private String rollNo;
    /**
     * Because the field is named gRNo, the accessors are getGRNo and setGRNo. The JSON key still
     * comes only from the annotation.
     */
    @SerializedName("GRNo")
    @Expose
    private String gRNo;
    /**
     * Typed String while the other IDs are Integer, so code that compares it with those IDs must
     * not assume it is numeric.
     */
    @SerializedName("AdmissionID")
    @Expose
    private String admissionID;
    @SerializedName("ExamResultID")
    @Expose
    private Integer examResultID;
    @SerializedName("ExamTimeTableSubjectDetailsID")
    @Expose
    private Integer examTimeTableSubjectDetailsID;
    @SerializedName("ExamTimeTableSubjectDetailsIDName")
    @Expose
    private Object examTimeTableSubjectDetailsIDName;
    @SerializedName("ExamTimeTableSubjectDetailsIDSelectList")
    @Expose
    private Object examTimeTableSubjectDetailsIDSelectList;
    @SerializedName("StudentCurrentID")
    @Expose
    private Integer studentCurrentID;
    @SerializedName("PrincipalRemark")
    @Expose
    private String principalRemark;
    @SerializedName("TeacherRemark")
    @Expose
    private String teacherRemark;
    /**
     * Boxed Double, so it is null when the key is absent. Unboxing it into a primitive, for
     * example through ExamResult.setMarks(double), throws NullPointerException unless it is
     * null-checked first.
     */
    @SerializedName("ObtainedMarks")
    @Expose
    private Double obtainedMarks;
    /**
     * Kept as the raw JSON string. Any date parsing, and knowledge of its format, is left to the
     * caller.
     */
    @SerializedName("ExamDateTime")
    @Expose
    private String examDateTime;
    /**
     * TotalMarks is an Integer while ObtainedMarks and PassingMarks are Double, so arithmetic
     * mixing them widens the int after unboxing. For example, 72.5 obtained out of 100 total gives
     * 72.5 / 100 = 0.725, whereas dividing two int values such as 72 / 100 would truncate to 0.
     */
    @SerializedName("TotalMarks")
    @Expose
    private Integer totalMarks;
    @SerializedName("PassingMarks")
    @Expose
    private Double passingMarks;
    @SerializedName("SubjectExamTypeID")
    @Expose
    private Integer subjectExamTypeID;
    @SerializedName("SubjectExamTypeIDName")
    @Expose
    private String subjectExamTypeIDName;
    /**
     * IsCompulsory, IsAssignSubjectOptional and IsExamTimeTableIDValid are Integer flags, while
     * IsDeleteMarks and IsLc are Boolean, so each must be tested with its own type. Gson rejects a
     * JSON true sent to an Integer field, and a number sent to a Boolean field, with a syntax
     * error.
     */
    @SerializedName("IsCompulsory")
    @Expose
    private Integer isCompulsory;
    @SerializedName("IsAssignSubjectOptional")
    @Expose
    private Integer isAssignSubjectOptional;
    @SerializedName("IsDeleteMarks")
    @Expose
    private Boolean isDeleteMarks;
    @SerializedName("IsExamTimeTableIDValid")
    @Expose
    private Integer isExamTimeTableIDValid;
    @SerializedName("IsLc")
    @Expose
    private Boolean isLc;
    @SerializedName("ActiveStatus")
    @Expose
    private Integer activeStatus;
    /**
     * The audit fields, including both dates, are plain Strings. No conversion to date types
     * happens here, so their format is whatever the JSON holds.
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

    /**
     * These accessors read fields declared further down. Declaration order has no effect on Gson's
     * mapping or on the JSON keys.
     */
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

    /**
     * These six fields follow the ID, IDName, IDSelectList pattern used for the time-table and
     * subject-details fields. Unlike ExamTimeTableIDName, the names here are typed String, so a
     * JSON object or array in those keys makes parsing fail, whereas the Object-typed names accept
     * any value.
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
    @SerializedName("StandardDivisionID")
    @Expose
    private Integer standardDivisionID;
    @SerializedName("StandardDivisionIDName")
    @Expose
    private String standardDivisionIDName;
    @SerializedName("StandardDivisionIDSelectList")
    @Expose
    private Object standardDivisionIDSelectList;

    public Integer getExamTimeTableID() {
        return examTimeTableID;
    }

    public void setExamTimeTableID(Integer examTimeTableID) {
        this.examTimeTableID = examTimeTableID;
    }

    /**
     * Returns whatever runtime type Gson chose for the Object field, or null, so callers need an
     * instanceof check before using it as a specific type.
     */
    public Object getExamTimeTableIDName() {
        return examTimeTableIDName;
    }

    public void setExamTimeTableIDName(Object examTimeTableIDName) {
        this.examTimeTableIDName = examTimeTableIDName;
    }

    public Object getExamTimeTableIDSelectList() {
        return examTimeTableIDSelectList;
    }

    public void setExamTimeTableIDSelectList(Object examTimeTableIDSelectList) {
        this.examTimeTableIDSelectList = examTimeTableIDSelectList;
    }

    /**
     * Returns the untyped value exactly as parsed, typically a list or map from Gson, and never a
     * typed collection.
     */
    public Object getExamResultList() {
        return examResultList;
    }

    public void setExamResultList(Object examResultList) {
        this.examResultList = examResultList;
    }

    public Integer getStudentID() {
        return studentID;
    }

    public void setStudentID(Integer studentID) {
        this.studentID = studentID;
    }

    public String getStudentIDName() {
        return studentIDName;
    }

    public void setStudentIDName(String studentIDName) {
        this.studentIDName = studentIDName;
    }

    public String getRollNo() {
        return rollNo;
    }

    public void setRollNo(String rollNo) {
        this.rollNo = rollNo;
    }

    public String getGRNo() {
        return gRNo;
    }

    public void setGRNo(String gRNo) {
        this.gRNo = gRNo;
    }

    public String getAdmissionID() {
        return admissionID;
    }

    public void setAdmissionID(String admissionID) {
        this.admissionID = admissionID;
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

    public Integer getSubjectExamTypeID() {
        return subjectExamTypeID;
    }

    public void setSubjectExamTypeID(Integer subjectExamTypeID) {
        this.subjectExamTypeID = subjectExamTypeID;
    }

    public String getSubjectExamTypeIDName() {
        return subjectExamTypeIDName;
    }

    public void setSubjectExamTypeIDName(String subjectExamTypeIDName) {
        this.subjectExamTypeIDName = subjectExamTypeIDName;
    }

    public String getExamDateTime() {
        return examDateTime;
    }

    public void setExamDateTime(String examDateTime) {
        this.examDateTime = examDateTime;
    }

    public Integer getTotalMarks() {
        return totalMarks;
    }

    public void setTotalMarks(Integer totalMarks) {
        this.totalMarks = totalMarks;
    }

    public Double getPassingMarks() {
        return passingMarks;
    }

    public void setPassingMarks(Double passingMarks) {
        this.passingMarks = passingMarks;
    }

    public Integer getExamResultID() {
        return examResultID;
    }

    public void setExamResultID(Integer examResultID) {
        this.examResultID = examResultID;
    }

    public Integer getExamTimeTableSubjectDetailsID() {
        return examTimeTableSubjectDetailsID;
    }

    public void setExamTimeTableSubjectDetailsID(Integer examTimeTableSubjectDetailsID) {
        this.examTimeTableSubjectDetailsID = examTimeTableSubjectDetailsID;
    }

    public Object getExamTimeTableSubjectDetailsIDName() {
        return examTimeTableSubjectDetailsIDName;
    }

    public void setExamTimeTableSubjectDetailsIDName(Object examTimeTableSubjectDetailsIDName) {
        this.examTimeTableSubjectDetailsIDName = examTimeTableSubjectDetailsIDName;
    }

    public Object getExamTimeTableSubjectDetailsIDSelectList() {
        return examTimeTableSubjectDetailsIDSelectList;
    }

    public void setExamTimeTableSubjectDetailsIDSelectList(Object examTimeTableSubjectDetailsIDSelectList) {
        this.examTimeTableSubjectDetailsIDSelectList = examTimeTableSubjectDetailsIDSelectList;
    }

    public Integer getStudentCurrentID() {
        return studentCurrentID;
    }

    public void setStudentCurrentID(Integer studentCurrentID) {
        this.studentCurrentID = studentCurrentID;
    }

    /**
     * Returns the boxed value unchanged, including null when the key was missing or null in the
     * JSON.
     */
    public Double getObtainedMarks() {
        return obtainedMarks;
    }

    public void setObtainedMarks(Double obtainedMarks) {
        this.obtainedMarks = obtainedMarks;
    }

    public String getTeacherRemark() {
        return teacherRemark;
    }

    public void setTeacherRemark(String teacherRemark) {
        this.teacherRemark = teacherRemark;
    }

    public String getPrincipalRemark() {
        return principalRemark;
    }

    public void setPrincipalRemark(String principalRemark) {
        this.principalRemark = principalRemark;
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
     * Returns the raw Integer flag. Compare it with equals, or unbox it after a null check,
     * because == on two Integer objects compares identity; two Integer values of 1000 need not be
     * ==, while values between -128 and 127 come from a cache.
     */
    public Integer getIsCompulsory() {
        return isCompulsory;
    }

    public void setIsCompulsory(Integer isCompulsory) {
        this.isCompulsory = isCompulsory;
    }

    /**
     * Same Integer flag handling as getIsCompulsory: null-check it before unboxing.
     */
    public Integer getIsAssignSubjectOptional() {
        return isAssignSubjectOptional;
    }

    public void setIsAssignSubjectOptional(Integer isAssignSubjectOptional) {
        this.isAssignSubjectOptional = isAssignSubjectOptional;
    }

    public Integer getIsExamTimeTableIDValid() {
        return isExamTimeTableIDValid;
    }

    public void setIsExamTimeTableIDValid(Integer isExamTimeTableIDValid) {
        this.isExamTimeTableIDValid = isExamTimeTableIDValid;
    }

    /**
     * The Boolean getters use the get prefix rather than is, and return null when the key was
     * missing. A condition such as Boolean.TRUE.equals(getIsLc()) avoids the NullPointerException
     * that unboxing null would cause.
     */
    public Boolean getIsLc() {
        return isLc;
    }

    public void setIsLc(Boolean isLc) {
        this.isLc = isLc;
    }

    public Boolean getIsDeleteMarks() {
        return isDeleteMarks;
    }

    public void setIsDeleteMarks(Boolean isDeleteMarks) {
        this.isDeleteMarks = isDeleteMarks;
    }

    /**
     * StaffID is declared last but mapped the same way as the other fields; when a response has no
     * StaffID key it stays null.
     */
    public Integer getStaffID() {
        return staffID;
    }

    public void setStaffID(Integer staffID) {
        this.staffID = staffID;
    }

    @SerializedName("StaffID")
    @Expose
    private Integer staffID;

}

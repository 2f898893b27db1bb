/*
 * Holds one student diary entry as exchanged in JSON through Gson, with each field bound by
 * SerializedName to the exact, case-sensitive key it reads and writes. The getters and setters
 * only copy values in and out, with no checks or conversion. Numeric ids are boxed Integers, so a
 * key missing from the payload stays null rather than becoming 0, and callers must check for null
 * before unboxing. Two nested lists, of BehavioourCategoryIDSelectList and StudentIDSelectList
 * elements, travel with the entry.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one lets Gson create instances, and
 * every field starts as null.
 */
public class AddDiaryData {
    @Expose
    @SerializedName("StudentDiaryID")
    private Integer studentDiaryID;
    /**
     * Read and written through getStddivid and setStddivid, whose names differ from the field,
     * while the JSON key stays StandardDivisionID.
     */
    @Expose
    @SerializedName("StandardDivisionID")
    private Integer standardDivisionID;
    @Expose
    @SerializedName("StudentCurrentID")
    private Integer studentCurrentID;
    @Expose
    @SerializedName("StudentId")
    private Integer studentId;
    @Expose
    @SerializedName("StudentName")
    private String studentName;
    /**
     * Maps the key strSchoolStandardID to a String, held apart from any numeric id and reached
     * through getStdid and setStdid.
     */
    @Expose
    @SerializedName("strSchoolStandardID")
    private String stdid;
    /**
     * Maps strStandardDivisionID, a String key separate from the Integer StandardDivisionID above,
     * and nothing here keeps the two in step.
     */
    @Expose
    @SerializedName("strStandardDivisionID")
    private String divid;
    /**
     * DiaryDate and strDiaryDate are both kept as raw strings, and this class neither parses nor
     * formats them, so the text format is whatever the sender used.
     */
    @Expose
    @SerializedName("DiaryDate")
    private String diaryDate;
    @Expose
    @SerializedName("strDiaryDate")
    private String strDiaryDate;
    @Expose
    @SerializedName("Category")
    private Integer category;
    /**
     * Typed Object, so Gson fills it with whatever JSON type arrives: a string becomes String, a
     * number Double, an object a map, and JSON null stays null. Callers must check the runtime
     * type before casting.
     */
    @Expose
    @SerializedName("CategoryName")
    private Object categoryName;
    @Expose
    @SerializedName("Rate")
    private Integer rate;
    @Expose
    @SerializedName("Remarks")
    private String remarks;
    /**
     * Starts null, and Gson leaves it null when the key is absent, so readers should not assume an
     * empty list. With Gson's default settings a null list is also left out when serializing.
     */
    @Expose
    @SerializedName("BehavioourCategoryIDSelectList")
    private List<BehavioourCategoryIDSelectList> behavioourCategoryIDSelectList = null;
    @Expose
    @SerializedName("StudentIDSelectList")
    private List<StudentIDSelectList> studentIDSelectList = null;
    @Expose
    @SerializedName("UploadFile")
    private String uploadFile;
    @Expose
    @SerializedName("SchoolID")
    private Integer schoolID;
    @Expose
    @SerializedName("SchoolSessionID")
    private Integer schoolSessionID;
    @Expose
    @SerializedName("ActiveStatus")
    private Integer activeStatus;
    /**
     * CreatedByID and ModifiedByID are typed Object like CategoryName, so their runtime type
     * depends on the JSON value received.
     */
    @Expose
    @SerializedName("CreatedByID")
    private Object createdByID;
    @Expose
    @SerializedName("CreateDate")
    private String createDate;
    @Expose
    @SerializedName("ModifiedByID")
    private Object modifiedByID;
    @Expose
    @SerializedName("ModifiedDate")
    private String modifiedDate;
    @Expose
    @SerializedName("Guids")
    private String guids;

    public Integer getStudentDiaryID() {
        return studentDiaryID;
    }

    public void setStudentDiaryID(Integer studentDiaryID) {
        this.studentDiaryID = studentDiaryID;
    }

    public Integer getStddivid() {
        return standardDivisionID;
    }

    public void setStddivid(Integer stddivid) {
        this.standardDivisionID = stddivid;
    }

    public Integer getStudentCurrentID() {
        return studentCurrentID;
    }

    public void setStudentCurrentID(Integer studentCurrentID) {
        this.studentCurrentID = studentCurrentID;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStdid() {
        return stdid;
    }

    public void setStdid(String stdid) {
        this.stdid = stdid;
    }

    public String getDivid() {
        return divid;
    }

    public void setDivid(String divid) {
        this.divid = divid;
    }

    public String getDiaryDate() {
        return diaryDate;
    }

    public void setDiaryDate(String diaryDate) {
        this.diaryDate = diaryDate;
    }

    public String getStrDiaryDate() {
        return strDiaryDate;
    }

    public void setStrDiaryDate(String strDiaryDate) {
        this.strDiaryDate = strDiaryDate;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public Object getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(Object categoryName) {
        this.categoryName = categoryName;
    }

    public Integer getRate() {
        return rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getUploadFile() {
        return uploadFile;
    }

    public void setUploadFile(String uploadFile) {
        this.uploadFile = uploadFile;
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

    public String getGuids() {
        return guids;
    }

    public void setGuids(String guids) {
        this.guids = guids;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned reference
     * alter this object's state.
     */
    public List<BehavioourCategoryIDSelectList> getBehavioourCategoryIDSelectList() {
        return behavioourCategoryIDSelectList;
    }

    public void setBehavioourCategoryIDSelectList(List<BehavioourCategoryIDSelectList> behavioourCategoryIDSelectList) {
        this.behavioourCategoryIDSelectList = behavioourCategoryIDSelectList;
    }

    public List<StudentIDSelectList> getStudentIDSelectList() {
        return studentIDSelectList;
    }

    public void setStudentIDSelectList(List<StudentIDSelectList> studentIDSelectList) {
        this.studentIDSelectList = studentIDSelectList;
    }


}

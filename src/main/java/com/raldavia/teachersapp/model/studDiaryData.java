/*
 * Carries one student diary entry as Gson reads it from or writes it to JSON, with each field tied
 * to the key in its annotation. The accessors pass values straight through with no validation. Any
 * field can therefore be null when its key is absent from the JSON.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class studDiaryData {

    @SerializedName("StudentDiaryID")
    @Expose
    private Integer studentDiaryID;
    @SerializedName("StudentCurrentID")
    @Expose
    private Integer studentCurrentID;
    @SerializedName("StudentId")
    @Expose
    private Integer studentId;
    @SerializedName("StudentName")
    @Expose
    private String studentName;
    /**
     * diaryDate and strDiaryDate are both plain strings holding whatever text the JSON carries;
     * this class does no date parsing or formatting, so callers must do it themselves.
     */
    @SerializedName("DiaryDate")
    @Expose
    private String diaryDate;
    @SerializedName("strDiaryDate")
    @Expose
    private String strDiaryDate;
    @SerializedName("Category")
    @Expose
    private Integer category;
    /**
     * Typed Object, so Gson fills it with whatever JSON value arrives. A string stays a String, a
     * number becomes a Double, an object becomes a map and JSON null stays null. Callers must
     * check the runtime type before casting.
     */
    @SerializedName("CategoryName")
    @Expose
    private Object categoryName;
    /**
     * A missing key leaves this boxed value null, so unboxing it into an int throws a
     * NullPointerException.
     */
    @SerializedName("Rate")
    @Expose
    private Integer rate;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    /**
     * Stored as the raw string from the JSON; this class does not open, decode or validate it.
     */
    @SerializedName("UploadFile")
    @Expose
    private String uploadFile;
    @SerializedName("SchoolID")
    @Expose
    private Integer schoolID;
    @SerializedName("SchoolSessionID")
    @Expose
    private Integer schoolSessionID;
    /**
     * An Integer code whose values are not interpreted anywhere in this class.
     */
    @SerializedName("ActiveStatus")
    @Expose
    private Integer activeStatus;
    /**
     * createdByID is a String while modifiedByID is an Object, so the two ids come back as
     * different Java types even when the JSON holds the same kind of value.
     */
    @SerializedName("CreatedByID")
    @Expose
    private String createdByID;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("ModifiedByID")
    @Expose
    private Object modifiedByID;
    @SerializedName("ModifiedDate")
    @Expose
    private String modifiedDate;
    /**
     * Passed through as one string; nothing here splits or checks it.
     */
    @SerializedName("Guids")
    @Expose
    private String guids;
    /**
     * Both select-list fields are typed Object, so Gson turns a JSON array into a list and a JSON
     * object into a map. No element type is enforced, and callers must cast each element
     * themselves.
     */
    @SerializedName("BehavioourCategoryIDSelectList")
    @Expose
    private Object behavioourCategoryIDSelectList;
    @SerializedName("StudentIDSelectList")
    @Expose
    private Object studentIDSelectList;

    public Integer getStudentDiaryID() {
        return studentDiaryID;
    }

    public void setStudentDiaryID(Integer studentDiaryID) {
        this.studentDiaryID = studentDiaryID;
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

    public Object getBehavioourCategoryIDSelectList() {
        return behavioourCategoryIDSelectList;
    }

    public void setBehavioourCategoryIDSelectList(Object behavioourCategoryIDSelectList) {
        this.behavioourCategoryIDSelectList = behavioourCategoryIDSelectList;
    }

    public Object getStudentIDSelectList() {
        return studentIDSelectList;
    }

    public void setStudentIDSelectList(Object studentIDSelectList) {
        this.studentIDSelectList = studentIDSelectList;
    }

}

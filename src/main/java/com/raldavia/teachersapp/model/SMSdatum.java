/*
 * Maps one JSON settings record, with many paired send flags and send types, onto typed fields
 * through Gson. Each key is fixed by @SerializedName, including keys with underscores, so the Java
 * field names can differ from the JSON. Fields come in four kinds: boxed Integer, Boolean, String,
 * and plain Object for values whose JSON shape this class does not pin down. No method checks or
 * links fields: each getter and setter reads or writes exactly one field. Any rule tying a flag to
 * its type value lives in calling code.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SMSdatum {

    /**
     * Like every field here, this one starts as null. It stays null if the JSON lacks the key or
     * carries an explicit null, so callers should null-check before unboxing.
     */
    @SerializedName("AutoSMSTextID")
    @Expose
    private Integer autoSMSTextID;
    @SerializedName("OrganisationID")
    @Expose
    private Integer organisationID;
    @SerializedName("SchoolID")
    @Expose
    private Integer schoolID;
    /**
     * A Boolean field holds three states: true, false, or null when the key is absent. Code that
     * needs a plain true/false has to pick how null is treated.
     */
    @SerializedName("IsUnicode")
    @Expose
    private Boolean isUnicode;
    @SerializedName("IsPunchApproveSMSText")
    @Expose
    private Boolean isPunchApproveSMSText;
    /**
     * Pairs by name with isPunchApproveSMSText, but the two are stored independently. A false flag
     * does not clear this Integer, and a null Integer is allowed while the flag is true.
     */
    @SerializedName("IsSendSMSType")
    @Expose
    private Integer isSendSMSType;
    @SerializedName("IsLeaveApproveSMSText")
    @Expose
    private Boolean isLeaveApproveSMSText;
    @SerializedName("IsLeaveApproveSMSType")
    @Expose
    private Integer isLeaveApproveSMSType;
    @SerializedName("IsDueBookBeforeSevenDaysSMSSend")
    @Expose
    private Boolean isDueBookBeforeSevenDaysSMSSend;
    @SerializedName("DueBookSMSType")
    @Expose
    private Integer dueBookSMSType;
    @SerializedName("AdmissionConfirmationSMSSend")
    @Expose
    private Boolean admissionConfirmationSMSSend;
    @SerializedName("InquirySMSSend")
    @Expose
    private Boolean inquirySMSSend;
    @SerializedName("IsSendDueBookSMSAfterReturnDate")
    @Expose
    private Boolean isSendDueBookSMSAfterReturnDate;
    @SerializedName("IsSendDueBookSMSAfterReturnDateType")
    @Expose
    private Integer isSendDueBookSMSAfterReturnDateType;
    @SerializedName("IsSendFeesCollectionSMS")
    @Expose
    private Boolean isSendFeesCollectionSMS;
    @SerializedName("FeesCollectionSMSSetting")
    @Expose
    private Integer feesCollectionSMSSetting;
    /**
     * With an Object field, Gson builds whatever the JSON holds: a LinkedTreeMap for an object, an
     * ArrayList for an array, a Double for a number, a String, a Boolean, or null. Callers must
     * test the runtime type before casting.
     */
    @SerializedName("FeesSMSSelectList")
    @Expose
    private Object feesSMSSelectList;
    @SerializedName("IsSendExamTimeTableSMS")
    @Expose
    private Boolean isSendExamTimeTableSMS;
    @SerializedName("IsSendExamTimeTableSMSType")
    @Expose
    private Integer isSendExamTimeTableSMSType;
    @SerializedName("IsLeaveReject")
    @Expose
    private Boolean isLeaveReject;
    @SerializedName("IsLeaveRejectSMSType")
    @Expose
    private Integer isLeaveRejectSMSType;
    @SerializedName("EnumID")
    @Expose
    private Integer enumID;
    /**
     * Held as Object even though enumID beside it is an Integer. A JSON value of 2 arrives here as
     * the Double 2.0, so casting it to Integer throws ClassCastException.
     */
    @SerializedName("EnumValue")
    @Expose
    private Object enumValue;
    /**
     * Stored exactly as received. This class does no placeholder filling, trimming or length
     * checks on the text.
     */
    @SerializedName("TemplateText")
    @Expose
    private String templateText;
    @SerializedName("ActiveStatus")
    @Expose
    private Integer activeStatus;
    /**
     * Typed Object while createDate is a String. A numeric id such as 12 comes back as 12.0
     * (Double), so convert it with ((Number) value).intValue() rather than a direct cast.
     */
    @SerializedName("CreatedByID")
    @Expose
    private Object createdByID;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("ModifiedByID")
    @Expose
    private Object modifiedByID;
    /**
     * Unlike createDate, this date is untyped. It is usually a String if the JSON holds text, but
     * null and other shapes pass through unchanged.
     */
    @SerializedName("ModifiedDate")
    @Expose
    private Object modifiedDate;
    @SerializedName("Guids")
    @Expose
    private String guids;
    @SerializedName("KeywordText")
    @Expose
    private Object keywordText;
    /**
     * These list-named fields are Object, not List. An incoming JSON array becomes an ArrayList
     * whose elements are themselves maps or Doubles, not SMSdatum instances.
     */
    @SerializedName("EnumModelList")
    @Expose
    private Object enumModelList;
    @SerializedName("DetailsModelList")
    @Expose
    private Object detailsModelList;
    @SerializedName("AutoSMSTextList")
    @Expose
    private Object autoSMSTextList;
    /**
     * The JSON key keeps its underscore while the field drops it. Renaming the field is harmless,
     * but editing the annotation string breaks the binding, and the value then silently reads as
     * null.
     */
    @SerializedName("StudentAbsentSetting_IsSend")
    @Expose
    private Boolean studentAbsentSettingIsSend;
    @SerializedName("StudentAbsentSetting_SendType")
    @Expose
    private Integer studentAbsentSettingSendType;

    public Integer getAutoSMSTextID() {
        return autoSMSTextID;
    }

    public void setAutoSMSTextID(Integer autoSMSTextID) {
        this.autoSMSTextID = autoSMSTextID;
    }

    public Integer getOrganisationID() {
        return organisationID;
    }

    public void setOrganisationID(Integer organisationID) {
        this.organisationID = organisationID;
    }

    public Integer getSchoolID() {
        return schoolID;
    }

    public void setSchoolID(Integer schoolID) {
        this.schoolID = schoolID;
    }

    /**
     * Returns the Boolean itself. Writing if (d.getIsUnicode()) throws NullPointerException when
     * the key was absent, while Boolean.TRUE.equals(d.getIsUnicode()) treats null as false.
     */
    public Boolean getIsUnicode() {
        return isUnicode;
    }

    public void setIsUnicode(Boolean isUnicode) {
        this.isUnicode = isUnicode;
    }

    public Boolean getIsPunchApproveSMSText() {
        return isPunchApproveSMSText;
    }

    public void setIsPunchApproveSMSText(Boolean isPunchApproveSMSText) {
        this.isPunchApproveSMSText = isPunchApproveSMSText;
    }

    public Integer getIsSendSMSType() {
        return isSendSMSType;
    }

    public void setIsSendSMSType(Integer isSendSMSType) {
        this.isSendSMSType = isSendSMSType;
    }

    public Boolean getIsLeaveApproveSMSText() {
        return isLeaveApproveSMSText;
    }

    public void setIsLeaveApproveSMSText(Boolean isLeaveApproveSMSText) {
        this.isLeaveApproveSMSText = isLeaveApproveSMSText;
    }

    public Integer getIsLeaveApproveSMSType() {
        return isLeaveApproveSMSType;
    }

    public void setIsLeaveApproveSMSType(Integer isLeaveApproveSMSType) {
        this.isLeaveApproveSMSType = isLeaveApproveSMSType;
    }

    public Boolean getIsDueBookBeforeSevenDaysSMSSend() {
        return isDueBookBeforeSevenDaysSMSSend;
    }

    public void setIsDueBookBeforeSevenDaysSMSSend(Boolean isDueBookBeforeSevenDaysSMSSend) {
        this.isDueBookBeforeSevenDaysSMSSend = isDueBookBeforeSevenDaysSMSSend;
    }

    public Integer getDueBookSMSType() {
        return dueBookSMSType;
    }

    public void setDueBookSMSType(Integer dueBookSMSType) {
        this.dueBookSMSType = dueBookSMSType;
    }

    public Boolean getAdmissionConfirmationSMSSend() {
        return admissionConfirmationSMSSend;
    }

    public void setAdmissionConfirmationSMSSend(Boolean admissionConfirmationSMSSend) {
        this.admissionConfirmationSMSSend = admissionConfirmationSMSSend;
    }

    public Boolean getInquirySMSSend() {
        return inquirySMSSend;
    }

    public void setInquirySMSSend(Boolean inquirySMSSend) {
        this.inquirySMSSend = inquirySMSSend;
    }

    public Boolean getIsSendDueBookSMSAfterReturnDate() {
        return isSendDueBookSMSAfterReturnDate;
    }

    public void setIsSendDueBookSMSAfterReturnDate(Boolean isSendDueBookSMSAfterReturnDate) {
        this.isSendDueBookSMSAfterReturnDate = isSendDueBookSMSAfterReturnDate;
    }

    public Integer getIsSendDueBookSMSAfterReturnDateType() {
        return isSendDueBookSMSAfterReturnDateType;
    }

    public void setIsSendDueBookSMSAfterReturnDateType(Integer isSendDueBookSMSAfterReturnDateType) {
        this.isSendDueBookSMSAfterReturnDateType = isSendDueBookSMSAfterReturnDateType;
    }

    public Boolean getIsSendFeesCollectionSMS() {
        return isSendFeesCollectionSMS;
    }

    public void setIsSendFeesCollectionSMS(Boolean isSendFeesCollectionSMS) {
        this.isSendFeesCollectionSMS = isSendFeesCollectionSMS;
    }

    public Integer getFeesCollectionSMSSetting() {
        return feesCollectionSMSSetting;
    }

    public void setFeesCollectionSMSSetting(Integer feesCollectionSMSSetting) {
        this.feesCollectionSMSSetting = feesCollectionSMSSetting;
    }

    /**
     * Returns the stored reference, not a copy. Changing a returned map or list alters this
     * object's state and what Gson later writes out.
     */
    public Object getFeesSMSSelectList() {
        return feesSMSSelectList;
    }

    /**
     * Accepts any object, including null. On output, Gson serialises an Object-typed field by the
     * value's runtime type, so whatever is stored here decides the JSON shape written.
     */
    public void setFeesSMSSelectList(Object feesSMSSelectList) {
        this.feesSMSSelectList = feesSMSSelectList;
    }

    public Boolean getIsSendExamTimeTableSMS() {
        return isSendExamTimeTableSMS;
    }

    public void setIsSendExamTimeTableSMS(Boolean isSendExamTimeTableSMS) {
        this.isSendExamTimeTableSMS = isSendExamTimeTableSMS;
    }

    public Integer getIsSendExamTimeTableSMSType() {
        return isSendExamTimeTableSMSType;
    }

    public void setIsSendExamTimeTableSMSType(Integer isSendExamTimeTableSMSType) {
        this.isSendExamTimeTableSMSType = isSendExamTimeTableSMSType;
    }

    public Boolean getIsLeaveReject() {
        return isLeaveReject;
    }

    public void setIsLeaveReject(Boolean isLeaveReject) {
        this.isLeaveReject = isLeaveReject;
    }

    public Integer getIsLeaveRejectSMSType() {
        return isLeaveRejectSMSType;
    }

    public void setIsLeaveRejectSMSType(Integer isLeaveRejectSMSType) {
        this.isLeaveRejectSMSType = isLeaveRejectSMSType;
    }

    public Integer getEnumID() {
        return enumID;
    }

    public void setEnumID(Integer enumID) {
        this.enumID = enumID;
    }

    public Object getEnumValue() {
        return enumValue;
    }

    /**
     * No check links the value to enumID. The two can be set to values that disagree.
     */
    public void setEnumValue(Object enumValue) {
        this.enumValue = enumValue;
    }

    public String getTemplateText() {
        return templateText;
    }

    public void setTemplateText(String templateText) {
        this.templateText = templateText;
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

    /**
     * Takes the string as given. No date parsing or format check happens, so any text, including
     * an empty string, is kept.
     */
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public Object getModifiedByID() {
        return modifiedByID;
    }

    public void setModifiedByID(Object modifiedByID) {
        this.modifiedByID = modifiedByID;
    }

    public Object getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Object modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getGuids() {
        return guids;
    }

    public void setGuids(String guids) {
        this.guids = guids;
    }

    public Object getKeywordText() {
        return keywordText;
    }

    public void setKeywordText(Object keywordText) {
        this.keywordText = keywordText;
    }

    public Object getEnumModelList() {
        return enumModelList;
    }

    public void setEnumModelList(Object enumModelList) {
        this.enumModelList = enumModelList;
    }

    public Object getDetailsModelList() {
        return detailsModelList;
    }

    public void setDetailsModelList(Object detailsModelList) {
        this.detailsModelList = detailsModelList;
    }

    public Object getAutoSMSTextList() {
        return autoSMSTextList;
    }

    /**
     * Stores the given reference directly. Later changes the caller makes to that object show
     * through this field.
     */
    public void setAutoSMSTextList(Object autoSMSTextList) {
        this.autoSMSTextList = autoSMSTextList;
    }

    public Boolean getStudentAbsentSettingIsSend() {
        return studentAbsentSettingIsSend;
    }

    public void setStudentAbsentSettingIsSend(Boolean studentAbsentSettingIsSend) {
        this.studentAbsentSettingIsSend = studentAbsentSettingIsSend;
    }

    public Integer getStudentAbsentSettingSendType() {
        return studentAbsentSettingSendType;
    }

    /**
     * Like every setter here, this one only assigns. Passing null clears the setting, and on
     * output Gson omits null fields unless serializeNulls is enabled.
     */
    public void setStudentAbsentSettingSendType(Integer studentAbsentSettingSendType) {
        this.studentAbsentSettingSendType = studentAbsentSettingSendType;
    }

}

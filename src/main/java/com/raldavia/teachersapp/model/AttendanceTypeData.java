/*
 * Holds one JSON settings record as plain fields that Gson fills by matching each @SerializedName
 * key, and offers getter and setter pairs as its only behaviour. Gson reads and writes the fields
 * directly by reflection during fromJson and toJson, while the accessors only return or replace a
 * field, with no checks, conversion or copying. No field is final and no method depends on
 * another, so calls may come in any order. A key missing from the JSON leaves its field null.
 * Object-typed fields take whatever JSON shape arrives, while the Integer, Boolean and String
 * fields limit what Gson will accept.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceTypeData {

    @SerializedName("ActiveStatus")
    @Expose
    private Integer activeStatus;
    /**
     * An Integer field accepts a JSON number that is a whole int, or a string that holds one. For
     * example, 40, 40.0 and "40" all give 40. A value of 40.5, or one past Integer.MAX_VALUE,
     * makes Gson throw JsonSyntaxException and abandons the whole parse, not only this field.
     */
    @SerializedName("AnnualSetting_CeillingMarksPerSubjectForCalculation")
    @Expose
    private Integer annualSettingCeillingMarksPerSubjectForCalculation;
    /**
     * This limit and the two that follow are stored exactly as received. Nothing in this class
     * checks them against each other or against the ceiling above.
     */
    @SerializedName("AnnualSetting_CondMarksLimit")
    @Expose
    private Integer annualSettingCondMarksLimit;
    @SerializedName("AnnualSetting_GraceMarksLimit")
    @Expose
    private Integer annualSettingGraceMarksLimit;
    @SerializedName("AnnualSetting_SpMarksLimit")
    @Expose
    private Integer annualSettingSpMarksLimit;
    /**
     * An ID field here is paired with an IDName field and an IDSelectList field. The same pattern
     * recurs for the fees summary country, the student attendance type, the fee receipt number
     * reset and the due-fees option. Only the ID is typed. The name and the list are Object, so
     * their Java type depends on the JSON.
     */
    @SerializedName("CountryID")
    @Expose
    private Integer countryID;
    /**
     * Under Gson's default handling of Object, JSON null becomes null and a string becomes String.
     * Any number becomes Double, so 3 arrives as 3.0. A boolean becomes Boolean, an array becomes
     * ArrayList and a JSON object becomes LinkedTreeMap. Callers must test the runtime type before
     * casting.
     */
    @SerializedName("CountryName")
    @Expose
    private Object countryName;
    /**
     * When the JSON holds an array of objects, this field becomes an ArrayList of LinkedTreeMap
     * entries rather than instances of any model class. Its declared type gives Gson no element
     * type to target.
     */
    @SerializedName("CountrySelectList")
    @Expose
    private Object countrySelectList;
    /**
     * Dates are kept as raw strings. Gson does no date parsing for a String field, so
     * getCreateDate returns the server's text unchanged, and ordering two dates needs a parse
     * first.
     */
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    /**
     * Although CreatedByID is a String, a JSON number sent for this key is still accepted, because
     * Gson's String adapter returns a number token's literal text. For example, 17 is stored as
     * "17".
     */
    @SerializedName("CreatedByID")
    @Expose
    private String createdByID;
    /**
     * FeesBookID and strFeesBookID are separate keys in separate fields. Setting one never changes
     * the other, and a response may fill either, both or neither.
     */
    @SerializedName("FeesBookID")
    @Expose
    private String feesBookID;
    @SerializedName("FeesBookList")
    @Expose
    private Object feesBookList;
    @SerializedName("FeesCategoryList")
    @Expose
    private Object feesCategoryList;
    /**
     * This is an Integer, so the key must carry a number. A JSON true or false here makes Gson's
     * Integer adapter throw, which fails the whole parse.
     */
    @SerializedName("FeesHeadFlag")
    @Expose
    private Integer feesHeadFlag;
    @SerializedName("FeesReceipt_Concession")
    @Expose
    private String feesReceiptConcession;
    @SerializedName("FeesReceipt_FooterHeight")
    @Expose
    private Integer feesReceiptFooterHeight;
    /**
     * The footnote text and the print-footnote flag below are independent fields. Nothing here
     * prevents the flag being true while this text is null.
     */
    @SerializedName("FeesReceipt_InputFootNote")
    @Expose
    private Object feesReceiptInputFootNote;
    /**
     * Gson's Boolean adapter accepts a JSON boolean, or a string that it reads with
     * Boolean.parseBoolean. So "true" gives true, while "1" or "yes" silently give false. A JSON
     * number such as 1 makes the parse throw.
     */
    @SerializedName("FeesReceipt_IsPrintFootnoteInFeeReceipt")
    @Expose
    private Boolean feesReceiptIsPrintFootnoteInFeeReceipt;
    @SerializedName("FeesReceipt_IsPrintHeaderCopyName")
    @Expose
    private Boolean feesReceiptIsPrintHeaderCopyName;
    @SerializedName("FeesReceipt_IsPrintHeaderInFeeReceipt")
    @Expose
    private Boolean feesReceiptIsPrintHeaderInFeeReceipt;
    @SerializedName("FeesReceipt_IsPrintZeroValueFieldHeadInReceipt")
    @Expose
    private Boolean feesReceiptIsPrintZeroValueFieldHeadInReceipt;
    @SerializedName("FeesReceipt_IsShowDueFeesInFeeReceipt")
    @Expose
    private Boolean feesReceiptIsShowDueFeesInFeeReceipt;
    @SerializedName("FeesReceipt_IsShowGrNoInFeeReceipt")
    @Expose
    private Boolean feesReceiptIsShowGrNoInFeeReceipt;
    @SerializedName("FeesReceipt_IsShowJurisdictionInFeeReceipt")
    @Expose
    private Boolean feesReceiptIsShowJurisdictionInFeeReceipt;
    @SerializedName("FeesReceipt_IsShowRollNoInFeeReceipt")
    @Expose
    private Boolean feesReceiptIsShowRollNoInFeeReceipt;
    @SerializedName("FeesReceipt_IsShowUserNameAndDate")
    @Expose
    private Boolean feesReceiptIsShowUserNameAndDate;
    @SerializedName("FeesReceipt_IsToAllowChangeFeesCollectionDateInOnlyAdmin")
    @Expose
    private Boolean feesReceiptIsToAllowChangeFeesCollectionDateInOnlyAdmin;
    /**
     * Stored apart from the show-jurisdiction flag above, so the text may be present while the
     * flag is false or null, and the reverse.
     */
    @SerializedName("FeesReceipt_JurisdictionText")
    @Expose
    private Object feesReceiptJurisdictionText;
    @SerializedName("FeesReceipt_PrintFeesOfTypeID")
    @Expose
    private Integer feesReceiptPrintFeesOfTypeID;
    @SerializedName("FeesReceipt_ReceiptPaperSizeID")
    @Expose
    private Integer feesReceiptReceiptPaperSizeID;
    /**
     * The option ID, its select list and the period-wise flag above are filled independently. This
     * class keeps no lookup from an ID to a list entry, so they can disagree after separate setter
     * calls.
     */
    @SerializedName("FeesReceipt_ShowDueFeesOptionID")
    @Expose
    private Integer feesReceiptShowDueFeesOptionID;
    @SerializedName("FeesReceipt_ShowDueFeesOptionSelectList")
    @Expose
    private Object feesReceiptShowDueFeesOptionSelectList;
    @SerializedName("FeesReceipt_ShowDueFeesPeriodWise")
    @Expose
    private Boolean feesReceiptShowDueFeesPeriodWise;
    /**
     * These fees summary country fields are separate from CountryID, CountryName and
     * CountrySelectList above. Each trio is read from its own keys.
     */
    @SerializedName("FeesSummaryCountryID")
    @Expose
    private Integer feesSummaryCountryID;
    @SerializedName("FeesSummaryCountryName")
    @Expose
    private Object feesSummaryCountryName;
    @SerializedName("FeesSummaryCountrySelectList")
    @Expose
    private Object feesSummaryCountrySelectList;
    @SerializedName("GeneralMasterID")
    @Expose
    private Integer generalMasterID;
    @SerializedName("GeneralMasterName")
    @Expose
    private Object generalMasterName;
    /**
     * Guids is typed String while strGuids further down is Object. The two are read from different
     * keys and never synchronised.
     */
    @SerializedName("Guids")
    @Expose
    private String guids;
    /**
     * For this key and the next, the JSON name begins with "Is". Their getters are therefore named
     * getIs…, yet Gson still keys on the field annotation.
     */
    @SerializedName("IsAllowToCollectCurrentYearFeesIfPreviousYearFeesPending")
    @Expose
    private Boolean isAllowToCollectCurrentYearFeesIfPreviousYearFeesPending;
    @SerializedName("IsPreviousYearPendingAmountAlert")
    @Expose
    private Boolean isPreviousYearPendingAmountAlert;
    @SerializedName("MailSetting_Body")
    @Expose
    private String mailSettingBody;
    /**
     * Both password fields are Object, so a string value arrives as String. A default toJson
     * writes them back out like any other field whenever they are non-null. This class does not
     * compare the two.
     */
    @SerializedName("MailSetting_ConfirmPassword")
    @Expose
    private Object mailSettingConfirmPassword;
    @SerializedName("MailSetting_MailEmail")
    @Expose
    private String mailSettingMailEmail;
    @SerializedName("MailSetting_Password")
    @Expose
    private Object mailSettingPassword;
    /**
     * Follows the Integer rules. For example, 2525 or 2525.0 is stored as 2525, while "abc" makes
     * the parse throw.
     */
    @SerializedName("MailSetting_Port")
    @Expose
    private Integer mailSettingPort;
    /**
     * Null when the key is absent. Code that reads it must not assume false.
     */
    @SerializedName("MailSetting_SSL")
    @Expose
    private Boolean mailSettingSSL;
    @SerializedName("MailSetting_Server")
    @Expose
    private String mailSettingServer;
    /**
     * Typed Object, unlike the String CreatedByID. A numeric value therefore arrives here as a
     * Double, such as 5.0, not as the text "5".
     */
    @SerializedName("ModifiedByID")
    @Expose
    private Object modifiedByID;
    @SerializedName("ModifiedDate")
    @Expose
    private String modifiedDate;
    @SerializedName("OrganisationID")
    @Expose
    private Integer organisationID;
    @SerializedName("ResetFeesReceiptNoTypeID")
    @Expose
    private Integer resetFeesReceiptNoTypeID;
    @SerializedName("ResetFeesReceiptNoTypeIDName")
    @Expose
    private Object resetFeesReceiptNoTypeIDName;
    @SerializedName("ResetFeesReceiptNoTypeIDSelectList")
    @Expose
    private Object resetFeesReceiptNoTypeIDSelectList;
    /**
     * Held as a String, so a leading zero or plus sign survives. Parsing it into an Integer would
     * drop or reject them.
     */
    @SerializedName("SMSSetting_FeesSummarySMSToTrustee_MobileNo")
    @Expose
    private String sMSSettingFeesSummarySMSToTrusteeMobileNo;
    @SerializedName("SMSSetting_FeesSummarySMSToTrustee_Time")
    @Expose
    private String sMSSettingFeesSummarySMSToTrusteeTime;
    /**
     * Typed Object, so its runtime type follows the JSON. That differs from the String mobile
     * number above.
     */
    @SerializedName("SMSSetting_LateComingSmsNo")
    @Expose
    private Object sMSSettingLateComingSmsNo;
    @SerializedName("SMSSetting_SendLateSMSToIndividualStaff")
    @Expose
    private Boolean sMSSettingSendLateSMSToIndividualStaff;
    @SerializedName("SchoolID")
    @Expose
    private Integer schoolID;
    @SerializedName("SchoolSetting_FeesCategory")
    @Expose
    private Integer schoolSettingFeesCategory;
    @SerializedName("SchoolSetting_LateFeesApplicable")
    @Expose
    private Boolean schoolSettingLateFeesApplicable;
    @SerializedName("SchoolSetting_SingleEntryTallyExport")
    @Expose
    private Boolean schoolSettingSingleEntryTallyExport;
    @SerializedName("SelectFeesBookNotIncludedInDashboardTotal")
    @Expose
    private Boolean selectFeesBookNotIncludedInDashboardTotal;
    @SerializedName("SendSMSNotificationTypeIDName")
    @Expose
    private Object sendSMSNotificationTypeIDName;
    @SerializedName("SendSMSNotificationTypeIDSelectList")
    @Expose
    private Object sendSMSNotificationTypeIDSelectList;
    @SerializedName("SettingManagementID")
    @Expose
    private Integer settingManagementID;
    @SerializedName("SmsTemplateIDName")
    @Expose
    private Object smsTemplateIDName;
    @SerializedName("SmsTemplateIDSelectList")
    @Expose
    private Object smsTemplateIDSelectList;
    @SerializedName("StaffBirthdaySetting_IsSendBySystem")
    @Expose
    private Boolean staffBirthdaySettingIsSendBySystem;
    @SerializedName("StaffBirthdaySetting_IsUnicode")
    @Expose
    private Boolean staffBirthdaySettingIsUnicode;
    /**
     * The staff SMS text is Object while StudentBirthdaySetting_SMSText is String. The two
     * matching getters return different types for the same kind of key.
     */
    @SerializedName("StaffBirthdaySetting_SMSTemplate")
    @Expose
    private Object staffBirthdaySettingSMSTemplate;
    @SerializedName("StaffBirthdaySetting_SMSText")
    @Expose
    private Object staffBirthdaySettingSMSText;
    @SerializedName("StaffBirthdaySetting_SendSMSType")
    @Expose
    private Integer staffBirthdaySettingSendSMSType;
    @SerializedName("StaffSendSMSNotificationTypeIDName")
    @Expose
    private Object staffSendSMSNotificationTypeIDName;
    @SerializedName("StaffSendSMSNotificationTypeIDSelectList")
    @Expose
    private Object staffSendSMSNotificationTypeIDSelectList;
    @SerializedName("StaffSmsTemplateIDName")
    @Expose
    private Object staffSmsTemplateIDName;
    @SerializedName("StaffSmsTemplateIDSelectList")
    @Expose
    private Object staffSmsTemplateIDSelectList;
    /**
     * The str… fields from here on are Object, except strFeesBookID, which is String. The value
     * each one holds is whatever its key carries, with no link to the typed field of a similar
     * name.
     */
    @SerializedName("strActiveStatus")
    @Expose
    private Object strActiveStatus;
    @SerializedName("strCreateDate")
    @Expose
    private Object strCreateDate;
    @SerializedName("strCreateDateFrom")
    @Expose
    private Object strCreateDateFrom;
    @SerializedName("strCreateDateTo")
    @Expose
    private Object strCreateDateTo;
    /**
     * The only str… field typed String. A JSON array or object under this key makes Gson throw
     * instead of storing it.
     */
    @SerializedName("strFeesBookID")
    @Expose
    private String strFeesBookID;
    @SerializedName("strGuids")
    @Expose
    private Object strGuids;
    @SerializedName("strModifiedDate")
    @Expose
    private Object strModifiedDate;
    @SerializedName("strModifiedDateFrom")
    @Expose
    private Object strModifiedDateFrom;
    @SerializedName("strModifiedDateTo")
    @Expose
    private Object strModifiedDateTo;
    @SerializedName("StudentAttendanceTypeID")
    @Expose
    private Integer studentAttendanceTypeID;
    @SerializedName("StudentAttendanceTypeIDName")
    @Expose
    private Object studentAttendanceTypeIDName;
    @SerializedName("StudentAttendanceTypeIDSelectList")
    @Expose
    private Object studentAttendanceTypeIDSelectList;
    @SerializedName("StudentBirthdaySetting_IsSendBySystem")
    @Expose
    private Boolean studentBirthdaySettingIsSendBySystem;
    @SerializedName("StudentBirthdaySetting_IsUnicode")
    @Expose
    private Boolean studentBirthdaySettingIsUnicode;
    @SerializedName("StudentBirthdaySetting_SMSTemplate")
    @Expose
    private Object studentBirthdaySettingSMSTemplate;
    @SerializedName("StudentBirthdaySetting_SMSText")
    @Expose
    private String studentBirthdaySettingSMSText;
    @SerializedName("StudentBirthdaySetting_SendSMSType")
    @Expose
    private Integer studentBirthdaySettingSendSMSType;
    /**
     * Mapped to the key "Test" and handled under the Integer rules. No other member of this class
     * reads it.
     */
    @SerializedName("Test")
    @Expose
    private Integer test;

    /**
     * Returns the stored wrapper unchanged, which is null when the key was absent. Assigning it to
     * an int without a null check throws NullPointerException.
     */
    public Integer getSchoolID() {
        return schoolID;
    }

    /**
     * Stores the argument without validation. A null is accepted and then omitted by a default
     * Gson toJson, which skips null fields unless serializeNulls is set.
     */
    public void setSchoolID(Integer schoolID) {
        this.schoolID = schoolID;
    }

    public Integer getOrganisationID() {
        return organisationID;
    }

    public void setOrganisationID(Integer organisationID) {
        this.organisationID = organisationID;
    }

    public Integer getSettingManagementID() {
        return settingManagementID;
    }

    public void setSettingManagementID(Integer settingManagementID) {
        this.settingManagementID = settingManagementID;
    }

    public Integer getFeesReceiptPrintFeesOfTypeID() {
        return feesReceiptPrintFeesOfTypeID;
    }

    public void setFeesReceiptPrintFeesOfTypeID(Integer feesReceiptPrintFeesOfTypeID) {
        this.feesReceiptPrintFeesOfTypeID = feesReceiptPrintFeesOfTypeID;
    }

    /**
     * A test such as if (getFeesReceiptIsShowRollNoInFeeReceipt()) throws NullPointerException
     * when the key was missing. Boolean.TRUE.equals(…) treats null as false instead.
     */
    public Boolean getFeesReceiptIsShowRollNoInFeeReceipt() {
        return feesReceiptIsShowRollNoInFeeReceipt;
    }

    public void setFeesReceiptIsShowRollNoInFeeReceipt(Boolean feesReceiptIsShowRollNoInFeeReceipt) {
        this.feesReceiptIsShowRollNoInFeeReceipt = feesReceiptIsShowRollNoInFeeReceipt;
    }

    public Boolean getFeesReceiptIsShowGrNoInFeeReceipt() {
        return feesReceiptIsShowGrNoInFeeReceipt;
    }

    public void setFeesReceiptIsShowGrNoInFeeReceipt(Boolean feesReceiptIsShowGrNoInFeeReceipt) {
        this.feesReceiptIsShowGrNoInFeeReceipt = feesReceiptIsShowGrNoInFeeReceipt;
    }

    public Boolean getFeesReceiptIsShowJurisdictionInFeeReceipt() {
        return feesReceiptIsShowJurisdictionInFeeReceipt;
    }

    public void setFeesReceiptIsShowJurisdictionInFeeReceipt(Boolean feesReceiptIsShowJurisdictionInFeeReceipt) {
        this.feesReceiptIsShowJurisdictionInFeeReceipt = feesReceiptIsShowJurisdictionInFeeReceipt;
    }

    /**
     * Returns Object, so a caller wanting text must check the type. A Double or a map from the
     * JSON would fail a (String) cast with ClassCastException.
     */
    public Object getFeesReceiptJurisdictionText() {
        return feesReceiptJurisdictionText;
    }

    public void setFeesReceiptJurisdictionText(Object feesReceiptJurisdictionText) {
        this.feesReceiptJurisdictionText = feesReceiptJurisdictionText;
    }

    public Boolean getFeesReceiptIsShowDueFeesInFeeReceipt() {
        return feesReceiptIsShowDueFeesInFeeReceipt;
    }

    public void setFeesReceiptIsShowDueFeesInFeeReceipt(Boolean feesReceiptIsShowDueFeesInFeeReceipt) {
        this.feesReceiptIsShowDueFeesInFeeReceipt = feesReceiptIsShowDueFeesInFeeReceipt;
    }

    public Boolean getFeesReceiptIsShowUserNameAndDate() {
        return feesReceiptIsShowUserNameAndDate;
    }

    public void setFeesReceiptIsShowUserNameAndDate(Boolean feesReceiptIsShowUserNameAndDate) {
        this.feesReceiptIsShowUserNameAndDate = feesReceiptIsShowUserNameAndDate;
    }

    public Integer getFeesReceiptReceiptPaperSizeID() {
        return feesReceiptReceiptPaperSizeID;
    }

    public void setFeesReceiptReceiptPaperSizeID(Integer feesReceiptReceiptPaperSizeID) {
        this.feesReceiptReceiptPaperSizeID = feesReceiptReceiptPaperSizeID;
    }

    public String getFeesReceiptConcession() {
        return feesReceiptConcession;
    }

    public void setFeesReceiptConcession(String feesReceiptConcession) {
        this.feesReceiptConcession = feesReceiptConcession;
    }

    public Boolean getFeesReceiptIsToAllowChangeFeesCollectionDateInOnlyAdmin() {
        return feesReceiptIsToAllowChangeFeesCollectionDateInOnlyAdmin;
    }

    public void setFeesReceiptIsToAllowChangeFeesCollectionDateInOnlyAdmin(Boolean feesReceiptIsToAllowChangeFeesCollectionDateInOnlyAdmin) {
        this.feesReceiptIsToAllowChangeFeesCollectionDateInOnlyAdmin = feesReceiptIsToAllowChangeFeesCollectionDateInOnlyAdmin;
    }

    public Boolean getFeesReceiptIsPrintZeroValueFieldHeadInReceipt() {
        return feesReceiptIsPrintZeroValueFieldHeadInReceipt;
    }

    public void setFeesReceiptIsPrintZeroValueFieldHeadInReceipt(Boolean feesReceiptIsPrintZeroValueFieldHeadInReceipt) {
        this.feesReceiptIsPrintZeroValueFieldHeadInReceipt = feesReceiptIsPrintZeroValueFieldHeadInReceipt;
    }

    public Boolean getFeesReceiptIsPrintHeaderInFeeReceipt() {
        return feesReceiptIsPrintHeaderInFeeReceipt;
    }

    public void setFeesReceiptIsPrintHeaderInFeeReceipt(Boolean feesReceiptIsPrintHeaderInFeeReceipt) {
        this.feesReceiptIsPrintHeaderInFeeReceipt = feesReceiptIsPrintHeaderInFeeReceipt;
    }

    public Boolean getFeesReceiptIsPrintHeaderCopyName() {
        return feesReceiptIsPrintHeaderCopyName;
    }

    public void setFeesReceiptIsPrintHeaderCopyName(Boolean feesReceiptIsPrintHeaderCopyName) {
        this.feesReceiptIsPrintHeaderCopyName = feesReceiptIsPrintHeaderCopyName;
    }

    public Boolean getFeesReceiptIsPrintFootnoteInFeeReceipt() {
        return feesReceiptIsPrintFootnoteInFeeReceipt;
    }

    public void setFeesReceiptIsPrintFootnoteInFeeReceipt(Boolean feesReceiptIsPrintFootnoteInFeeReceipt) {
        this.feesReceiptIsPrintFootnoteInFeeReceipt = feesReceiptIsPrintFootnoteInFeeReceipt;
    }

    public Integer getFeesReceiptFooterHeight() {
        return feesReceiptFooterHeight;
    }

    public void setFeesReceiptFooterHeight(Integer feesReceiptFooterHeight) {
        this.feesReceiptFooterHeight = feesReceiptFooterHeight;
    }

    public Object getFeesReceiptInputFootNote() {
        return feesReceiptInputFootNote;
    }

    public void setFeesReceiptInputFootNote(Object feesReceiptInputFootNote) {
        this.feesReceiptInputFootNote = feesReceiptInputFootNote;
    }

    public Boolean getFeesReceiptShowDueFeesPeriodWise() {
        return feesReceiptShowDueFeesPeriodWise;
    }

    public void setFeesReceiptShowDueFeesPeriodWise(Boolean feesReceiptShowDueFeesPeriodWise) {
        this.feesReceiptShowDueFeesPeriodWise = feesReceiptShowDueFeesPeriodWise;
    }

    public Integer getFeesReceiptShowDueFeesOptionID() {
        return feesReceiptShowDueFeesOptionID;
    }

    public void setFeesReceiptShowDueFeesOptionID(Integer feesReceiptShowDueFeesOptionID) {
        this.feesReceiptShowDueFeesOptionID = feesReceiptShowDueFeesOptionID;
    }

    /**
     * Returns the stored reference itself, not a copy. Changing an ArrayList obtained here
     * therefore changes what this object holds and what toJson later writes.
     */
    public Object getFeesReceiptShowDueFeesOptionSelectList() {
        return feesReceiptShowDueFeesOptionSelectList;
    }

    public void setFeesReceiptShowDueFeesOptionSelectList(Object feesReceiptShowDueFeesOptionSelectList) {
        this.feesReceiptShowDueFeesOptionSelectList = feesReceiptShowDueFeesOptionSelectList;
    }

    /**
     * The field name starts with a lowercase s while the getter uses "SMS". Gson reads only the
     * field and its annotation, so the JSON key stays SMSSetting_SendLateSMSToIndividualStaff.
     */
    public Boolean getSMSSettingSendLateSMSToIndividualStaff() {
        return sMSSettingSendLateSMSToIndividualStaff;
    }

    public void setSMSSettingSendLateSMSToIndividualStaff(Boolean sMSSettingSendLateSMSToIndividualStaff) {
        this.sMSSettingSendLateSMSToIndividualStaff = sMSSettingSendLateSMSToIndividualStaff;
    }

    public Object getSMSSettingLateComingSmsNo() {
        return sMSSettingLateComingSmsNo;
    }

    public void setSMSSettingLateComingSmsNo(Object sMSSettingLateComingSmsNo) {
        this.sMSSettingLateComingSmsNo = sMSSettingLateComingSmsNo;
    }

    public Integer getCountryID() {
        return countryID;
    }

    public void setCountryID(Integer countryID) {
        this.countryID = countryID;
    }

    public Object getCountryName() {
        return countryName;
    }

    public void setCountryName(Object countryName) {
        this.countryName = countryName;
    }

    public Object getCountrySelectList() {
        return countrySelectList;
    }

    public void setCountrySelectList(Object countrySelectList) {
        this.countrySelectList = countrySelectList;
    }

    public Integer getFeesSummaryCountryID() {
        return feesSummaryCountryID;
    }

    public void setFeesSummaryCountryID(Integer feesSummaryCountryID) {
        this.feesSummaryCountryID = feesSummaryCountryID;
    }

    public Object getFeesSummaryCountryName() {
        return feesSummaryCountryName;
    }

    public void setFeesSummaryCountryName(Object feesSummaryCountryName) {
        this.feesSummaryCountryName = feesSummaryCountryName;
    }

    public Object getFeesSummaryCountrySelectList() {
        return feesSummaryCountrySelectList;
    }

    public void setFeesSummaryCountrySelectList(Object feesSummaryCountrySelectList) {
        this.feesSummaryCountrySelectList = feesSummaryCountrySelectList;
    }

    /**
     * Returns the text exactly as received, with no trimming or format check.
     */
    public String getSMSSettingFeesSummarySMSToTrusteeMobileNo() {
        return sMSSettingFeesSummarySMSToTrusteeMobileNo;
    }

    public void setSMSSettingFeesSummarySMSToTrusteeMobileNo(String sMSSettingFeesSummarySMSToTrusteeMobileNo) {
        this.sMSSettingFeesSummarySMSToTrusteeMobileNo = sMSSettingFeesSummarySMSToTrusteeMobileNo;
    }

    public String getSMSSettingFeesSummarySMSToTrusteeTime() {
        return sMSSettingFeesSummarySMSToTrusteeTime;
    }

    public void setSMSSettingFeesSummarySMSToTrusteeTime(String sMSSettingFeesSummarySMSToTrusteeTime) {
        this.sMSSettingFeesSummarySMSToTrusteeTime = sMSSettingFeesSummarySMSToTrusteeTime;
    }

    public Boolean getStudentBirthdaySettingIsSendBySystem() {
        return studentBirthdaySettingIsSendBySystem;
    }

    public void setStudentBirthdaySettingIsSendBySystem(Boolean studentBirthdaySettingIsSendBySystem) {
        this.studentBirthdaySettingIsSendBySystem = studentBirthdaySettingIsSendBySystem;
    }

    public Object getStudentBirthdaySettingSMSTemplate() {
        return studentBirthdaySettingSMSTemplate;
    }

    public void setStudentBirthdaySettingSMSTemplate(Object studentBirthdaySettingSMSTemplate) {
        this.studentBirthdaySettingSMSTemplate = studentBirthdaySettingSMSTemplate;
    }

    public Object getSmsTemplateIDName() {
        return smsTemplateIDName;
    }

    public void setSmsTemplateIDName(Object smsTemplateIDName) {
        this.smsTemplateIDName = smsTemplateIDName;
    }

    public Object getSmsTemplateIDSelectList() {
        return smsTemplateIDSelectList;
    }

    public void setSmsTemplateIDSelectList(Object smsTemplateIDSelectList) {
        this.smsTemplateIDSelectList = smsTemplateIDSelectList;
    }

    public String getStudentBirthdaySettingSMSText() {
        return studentBirthdaySettingSMSText;
    }

    public void setStudentBirthdaySettingSMSText(String studentBirthdaySettingSMSText) {
        this.studentBirthdaySettingSMSText = studentBirthdaySettingSMSText;
    }

    public Integer getStudentBirthdaySettingSendSMSType() {
        return studentBirthdaySettingSendSMSType;
    }

    public void setStudentBirthdaySettingSendSMSType(Integer studentBirthdaySettingSendSMSType) {
        this.studentBirthdaySettingSendSMSType = studentBirthdaySettingSendSMSType;
    }

    public Object getSendSMSNotificationTypeIDName() {
        return sendSMSNotificationTypeIDName;
    }

    public void setSendSMSNotificationTypeIDName(Object sendSMSNotificationTypeIDName) {
        this.sendSMSNotificationTypeIDName = sendSMSNotificationTypeIDName;
    }

    public Object getSendSMSNotificationTypeIDSelectList() {
        return sendSMSNotificationTypeIDSelectList;
    }

    public void setSendSMSNotificationTypeIDSelectList(Object sendSMSNotificationTypeIDSelectList) {
        this.sendSMSNotificationTypeIDSelectList = sendSMSNotificationTypeIDSelectList;
    }

    public Boolean getStudentBirthdaySettingIsUnicode() {
        return studentBirthdaySettingIsUnicode;
    }

    public void setStudentBirthdaySettingIsUnicode(Boolean studentBirthdaySettingIsUnicode) {
        this.studentBirthdaySettingIsUnicode = studentBirthdaySettingIsUnicode;
    }

    public Boolean getStaffBirthdaySettingIsSendBySystem() {
        return staffBirthdaySettingIsSendBySystem;
    }

    public void setStaffBirthdaySettingIsSendBySystem(Boolean staffBirthdaySettingIsSendBySystem) {
        this.staffBirthdaySettingIsSendBySystem = staffBirthdaySettingIsSendBySystem;
    }

    public Object getStaffBirthdaySettingSMSTemplate() {
        return staffBirthdaySettingSMSTemplate;
    }

    public void setStaffBirthdaySettingSMSTemplate(Object staffBirthdaySettingSMSTemplate) {
        this.staffBirthdaySettingSMSTemplate = staffBirthdaySettingSMSTemplate;
    }

    public Object getStaffSmsTemplateIDName() {
        return staffSmsTemplateIDName;
    }

    public void setStaffSmsTemplateIDName(Object staffSmsTemplateIDName) {
        this.staffSmsTemplateIDName = staffSmsTemplateIDName;
    }

    public Object getStaffSmsTemplateIDSelectList() {
        return staffSmsTemplateIDSelectList;
    }

    public void setStaffSmsTemplateIDSelectList(Object staffSmsTemplateIDSelectList) {
        this.staffSmsTemplateIDSelectList = staffSmsTemplateIDSelectList;
    }

    public Object getStaffBirthdaySettingSMSText() {
        return staffBirthdaySettingSMSText;
    }

    public void setStaffBirthdaySettingSMSText(Object staffBirthdaySettingSMSText) {
        this.staffBirthdaySettingSMSText = staffBirthdaySettingSMSText;
    }

    public Integer getStaffBirthdaySettingSendSMSType() {
        return staffBirthdaySettingSendSMSType;
    }

    public void setStaffBirthdaySettingSendSMSType(Integer staffBirthdaySettingSendSMSType) {
        this.staffBirthdaySettingSendSMSType = staffBirthdaySettingSendSMSType;
    }

    public Object getStaffSendSMSNotificationTypeIDName() {
        return staffSendSMSNotificationTypeIDName;
    }

    public void setStaffSendSMSNotificationTypeIDName(Object staffSendSMSNotificationTypeIDName) {
        this.staffSendSMSNotificationTypeIDName = staffSendSMSNotificationTypeIDName;
    }

    public Object getStaffSendSMSNotificationTypeIDSelectList() {
        return staffSendSMSNotificationTypeIDSelectList;
    }

    public void setStaffSendSMSNotificationTypeIDSelectList(Object staffSendSMSNotificationTypeIDSelectList) {
        this.staffSendSMSNotificationTypeIDSelectList = staffSendSMSNotificationTypeIDSelectList;
    }

    public Boolean getStaffBirthdaySettingIsUnicode() {
        return staffBirthdaySettingIsUnicode;
    }

    public void setStaffBirthdaySettingIsUnicode(Boolean staffBirthdaySettingIsUnicode) {
        this.staffBirthdaySettingIsUnicode = staffBirthdaySettingIsUnicode;
    }

    public String getMailSettingMailEmail() {
        return mailSettingMailEmail;
    }

    public void setMailSettingMailEmail(String mailSettingMailEmail) {
        this.mailSettingMailEmail = mailSettingMailEmail;
    }

    /**
     * Returns Object. For a string value it is a String; for a numeric value it is a Double, so a
     * (String) cast would throw ClassCastException.
     */
    public Object getMailSettingPassword() {
        return mailSettingPassword;
    }

    public void setMailSettingPassword(Object mailSettingPassword) {
        this.mailSettingPassword = mailSettingPassword;
    }

    public Object getMailSettingConfirmPassword() {
        return mailSettingConfirmPassword;
    }

    public void setMailSettingConfirmPassword(Object mailSettingConfirmPassword) {
        this.mailSettingConfirmPassword = mailSettingConfirmPassword;
    }

    public String getMailSettingServer() {
        return mailSettingServer;
    }

    public void setMailSettingServer(String mailSettingServer) {
        this.mailSettingServer = mailSettingServer;
    }

    /**
     * Null when the key was absent, so unboxing it into an int port number needs a guard.
     */
    public Integer getMailSettingPort() {
        return mailSettingPort;
    }

    public void setMailSettingPort(Integer mailSettingPort) {
        this.mailSettingPort = mailSettingPort;
    }

    public Boolean getMailSettingSSL() {
        return mailSettingSSL;
    }

    public void setMailSettingSSL(Boolean mailSettingSSL) {
        this.mailSettingSSL = mailSettingSSL;
    }

    public String getMailSettingBody() {
        return mailSettingBody;
    }

    public void setMailSettingBody(String mailSettingBody) {
        this.mailSettingBody = mailSettingBody;
    }

    public Integer getTest() {
        return test;
    }

    public void setTest(Integer test) {
        this.test = test;
    }

    public Integer getStudentAttendanceTypeID() {
        return studentAttendanceTypeID;
    }

    public void setStudentAttendanceTypeID(Integer studentAttendanceTypeID) {
        this.studentAttendanceTypeID = studentAttendanceTypeID;
    }

    public Object getStudentAttendanceTypeIDName() {
        return studentAttendanceTypeIDName;
    }

    public void setStudentAttendanceTypeIDName(Object studentAttendanceTypeIDName) {
        this.studentAttendanceTypeIDName = studentAttendanceTypeIDName;
    }

    public Object getStudentAttendanceTypeIDSelectList() {
        return studentAttendanceTypeIDSelectList;
    }

    public void setStudentAttendanceTypeIDSelectList(Object studentAttendanceTypeIDSelectList) {
        this.studentAttendanceTypeIDSelectList = studentAttendanceTypeIDSelectList;
    }

    public Integer getResetFeesReceiptNoTypeID() {
        return resetFeesReceiptNoTypeID;
    }

    public void setResetFeesReceiptNoTypeID(Integer resetFeesReceiptNoTypeID) {
        this.resetFeesReceiptNoTypeID = resetFeesReceiptNoTypeID;
    }

    public Object getResetFeesReceiptNoTypeIDName() {
        return resetFeesReceiptNoTypeIDName;
    }

    public void setResetFeesReceiptNoTypeIDName(Object resetFeesReceiptNoTypeIDName) {
        this.resetFeesReceiptNoTypeIDName = resetFeesReceiptNoTypeIDName;
    }

    public Object getResetFeesReceiptNoTypeIDSelectList() {
        return resetFeesReceiptNoTypeIDSelectList;
    }

    public void setResetFeesReceiptNoTypeIDSelectList(Object resetFeesReceiptNoTypeIDSelectList) {
        this.resetFeesReceiptNoTypeIDSelectList = resetFeesReceiptNoTypeIDSelectList;
    }

    public Boolean getSchoolSettingLateFeesApplicable() {
        return schoolSettingLateFeesApplicable;
    }

    public void setSchoolSettingLateFeesApplicable(Boolean schoolSettingLateFeesApplicable) {
        this.schoolSettingLateFeesApplicable = schoolSettingLateFeesApplicable;
    }

    public Boolean getSchoolSettingSingleEntryTallyExport() {
        return schoolSettingSingleEntryTallyExport;
    }

    public void setSchoolSettingSingleEntryTallyExport(Boolean schoolSettingSingleEntryTallyExport) {
        this.schoolSettingSingleEntryTallyExport = schoolSettingSingleEntryTallyExport;
    }

    public Integer getSchoolSettingFeesCategory() {
        return schoolSettingFeesCategory;
    }

    public void setSchoolSettingFeesCategory(Integer schoolSettingFeesCategory) {
        this.schoolSettingFeesCategory = schoolSettingFeesCategory;
    }

    public Integer getFeesHeadFlag() {
        return feesHeadFlag;
    }

    public void setFeesHeadFlag(Integer feesHeadFlag) {
        this.feesHeadFlag = feesHeadFlag;
    }

    public Object getFeesCategoryList() {
        return feesCategoryList;
    }

    public void setFeesCategoryList(Object feesCategoryList) {
        this.feesCategoryList = feesCategoryList;
    }

    /**
     * Named getIs… because the field itself starts with "is". Tools that derive property names
     * from getters will see an extra "Is" that Gson, working from fields, does not.
     */
    public Boolean getIsPreviousYearPendingAmountAlert() {
        return isPreviousYearPendingAmountAlert;
    }

    public void setIsPreviousYearPendingAmountAlert(Boolean isPreviousYearPendingAmountAlert) {
        this.isPreviousYearPendingAmountAlert = isPreviousYearPendingAmountAlert;
    }

    public Boolean getIsAllowToCollectCurrentYearFeesIfPreviousYearFeesPending() {
        return isAllowToCollectCurrentYearFeesIfPreviousYearFeesPending;
    }

    public void setIsAllowToCollectCurrentYearFeesIfPreviousYearFeesPending(Boolean isAllowToCollectCurrentYearFeesIfPreviousYearFeesPending) {
        this.isAllowToCollectCurrentYearFeesIfPreviousYearFeesPending = isAllowToCollectCurrentYearFeesIfPreviousYearFeesPending;
    }

    public Boolean getSelectFeesBookNotIncludedInDashboardTotal() {
        return selectFeesBookNotIncludedInDashboardTotal;
    }

    public void setSelectFeesBookNotIncludedInDashboardTotal(Boolean selectFeesBookNotIncludedInDashboardTotal) {
        this.selectFeesBookNotIncludedInDashboardTotal = selectFeesBookNotIncludedInDashboardTotal;
    }

    /**
     * Returns FeesBookID only. A value that arrived under strFeesBookID is reached through
     * getStrFeesBookID.
     */
    public String getFeesBookID() {
        return feesBookID;
    }

    public void setFeesBookID(String feesBookID) {
        this.feesBookID = feesBookID;
    }

    public String getStrFeesBookID() {
        return strFeesBookID;
    }

    public void setStrFeesBookID(String strFeesBookID) {
        this.strFeesBookID = strFeesBookID;
    }

    public Object getFeesBookList() {
        return feesBookList;
    }

    public void setFeesBookList(Object feesBookList) {
        this.feesBookList = feesBookList;
    }

    public Integer getAnnualSettingCeillingMarksPerSubjectForCalculation() {
        return annualSettingCeillingMarksPerSubjectForCalculation;
    }

    public void setAnnualSettingCeillingMarksPerSubjectForCalculation(Integer annualSettingCeillingMarksPerSubjectForCalculation) {
        this.annualSettingCeillingMarksPerSubjectForCalculation = annualSettingCeillingMarksPerSubjectForCalculation;
    }

    public Integer getAnnualSettingSpMarksLimit() {
        return annualSettingSpMarksLimit;
    }

    public void setAnnualSettingSpMarksLimit(Integer annualSettingSpMarksLimit) {
        this.annualSettingSpMarksLimit = annualSettingSpMarksLimit;
    }

    public Integer getAnnualSettingGraceMarksLimit() {
        return annualSettingGraceMarksLimit;
    }

    public void setAnnualSettingGraceMarksLimit(Integer annualSettingGraceMarksLimit) {
        this.annualSettingGraceMarksLimit = annualSettingGraceMarksLimit;
    }

    public Integer getAnnualSettingCondMarksLimit() {
        return annualSettingCondMarksLimit;
    }

    public void setAnnualSettingCondMarksLimit(Integer annualSettingCondMarksLimit) {
        this.annualSettingCondMarksLimit = annualSettingCondMarksLimit;
    }

    /**
     * An Integer status, while strActiveStatus is Object. For example, a JSON value of 1 here
     * stays Integer 1, whereas 1 under strActiveStatus would become Double 1.0.
     */
    public Integer getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(Integer activeStatus) {
        this.activeStatus = activeStatus;
    }

    public Object getStrActiveStatus() {
        return strActiveStatus;
    }

    public void setStrActiveStatus(Object strActiveStatus) {
        this.strActiveStatus = strActiveStatus;
    }

    public String getCreatedByID() {
        return createdByID;
    }

    public void setCreatedByID(String createdByID) {
        this.createdByID = createdByID;
    }

    /**
     * Returns the raw date text. Nothing here converts it, so its format is whatever the server
     * sent.
     */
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

    public Object getStrCreateDateFrom() {
        return strCreateDateFrom;
    }

    public void setStrCreateDateFrom(Object strCreateDateFrom) {
        this.strCreateDateFrom = strCreateDateFrom;
    }

    public Object getStrCreateDateTo() {
        return strCreateDateTo;
    }

    public void setStrCreateDateTo(Object strCreateDateTo) {
        this.strCreateDateTo = strCreateDateTo;
    }

    /**
     * Returns Object. A numeric ID comes back as Double, so 7 reads as 7.0. That differs from
     * getCreatedByID, which would give "7".
     */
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

    public Object getStrModifiedDateFrom() {
        return strModifiedDateFrom;
    }

    public void setStrModifiedDateFrom(Object strModifiedDateFrom) {
        this.strModifiedDateFrom = strModifiedDateFrom;
    }

    public Object getStrModifiedDateTo() {
        return strModifiedDateTo;
    }

    public void setStrModifiedDateTo(Object strModifiedDateTo) {
        this.strModifiedDateTo = strModifiedDateTo;
    }

    /**
     * Returns the String read from Guids, independent of getStrGuids.
     */
    public String getGuids() {
        return guids;
    }

    public void setGuids(String guids) {
        this.guids = guids;
    }

    public Object getStrGuids() {
        return strGuids;
    }

    public void setStrGuids(Object strGuids) {
        this.strGuids = strGuids;
    }

    public Integer getGeneralMasterID() {
        return generalMasterID;
    }

    public void setGeneralMasterID(Integer generalMasterID) {
        this.generalMasterID = generalMasterID;
    }

    public Object getGeneralMasterName() {
        return generalMasterName;
    }

    /**
     * Accepts any Object. When serialising, Gson writes it using the adapter for its runtime
     * class, so a map is written as a JSON object and a list as an array.
     */
    public void setGeneralMasterName(Object generalMasterName) {
        this.generalMasterName = generalMasterName;
    }

}

/*
 * Holds organisation-level settings as one Gson-mapped object. The fields cover a geofencing flag
 * with a map key and coordinates, SMS sending options, flags for leave approval, homework and
 * notification authorisation, and separate student and staff limits for issuing books. Values
 * travel between JSON and these fields only through the @SerializedName keys. Each getter and
 * setter reads or writes its field directly, so no range, format or consistency check is applied.
 * Boxed types mean every field may be null when the JSON omits it.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PunchingData {

    /**
     * organisationID and settingManagementOrganisationID come from two different JSON keys.
     * Nothing here ties their values together.
     */
    @SerializedName("OrganisationID")
    @Expose
    private Integer organisationID;
    @SerializedName("SettingManagement_OrganisationID")
    @Expose
    private Integer settingManagementOrganisationID;
    @SerializedName("CountryID")
    @Expose
    private Integer countryID;
    @SerializedName("CountryIDSelectList")
    @Expose
    private Object countryIDSelectList;
    /**
     * The JSON key keeps its underscores, while the Java field drops them. Gson matches on the
     * annotation string, so the field name can change freely but the key cannot.
     */
    @SerializedName("SMSSetting_AllFeesSummarySMSToTrustee_MobileNo")
    @Expose
    private String sMSSettingAllFeesSummarySMSToTrusteeMobileNo;
    @SerializedName("SMSSetting_AllFeesSummarySMSToTrustee_Time")
    @Expose
    private String sMSSettingAllFeesSummarySMSToTrusteeTime;
    /**
     * The Boolean fields have three states: true, false, and null when the key is absent. `if
     * (getIsAllowGeoFencingRestriction())` unboxes the value and throws NullPointerException on
     * null, while `Boolean.TRUE.equals(...)` treats null as false.
     */
    @SerializedName("IsAllowGeoFencingRestriction")
    @Expose
    private Boolean isAllowGeoFencingRestriction;
    /**
     * Stored exactly as received, with no check on content or length.
     */
    @SerializedName("GoogleMapAPIKey")
    @Expose
    private String googleMapAPIKey;
    /**
     * Latitude and longitude are text, not numbers. `Double.parseDouble("19.07")` yields 19.07,
     * but non-numeric text throws NumberFormatException and null throws NullPointerException.
     */
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;
    @SerializedName("ActiveStatus")
    @Expose
    private Integer activeStatus;
    @SerializedName("CreatedByID")
    @Expose
    private String createdByID;
    /**
     * createdDate is a String, but strCreatedDate is an Object. A JSON string lands in the Object
     * field as a String, while a JSON number lands there as a Double.
     */
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("strCreatedDate")
    @Expose
    private Object strCreatedDate;
    @SerializedName("ModifiedByID")
    @Expose
    private String modifiedByID;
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
     * guids is typed String, but strGuids is typed Object, so the two must be read differently.
     */
    @SerializedName("strGuids")
    @Expose
    private Object strGuids;
    @SerializedName("IsSendSMS")
    @Expose
    private Boolean isSendSMS;
    /**
     * These SMS fields are typed Object, so Gson stores a String, Double, Map, List or null
     * depending on the JSON value. Casts need an instanceof check.
     */
    @SerializedName("SmsText")
    @Expose
    private Object smsText;
    @SerializedName("SmsTemplateID")
    @Expose
    private Object smsTemplateID;
    @SerializedName("SmsTemplateIDName")
    @Expose
    private Object smsTemplateIDName;
    @SerializedName("SmsTemplateIDSelectList")
    @Expose
    private Object smsTemplateIDSelectList;
    /**
     * isLeaveApproved and isLeaveReject are independent flags. Both can be true, both false, or
     * both null, and nothing here makes them exclusive.
     */
    @SerializedName("IsLeaveApproved")
    @Expose
    private Boolean isLeaveApproved;
    @SerializedName("IsLeaveReject")
    @Expose
    private Boolean isLeaveReject;
    @SerializedName("IsAuthorizedHomeWork")
    @Expose
    private Boolean isAuthorizedHomeWork;
    @SerializedName("IsAuthorizedNotification")
    @Expose
    private Boolean isAuthorizedNotification;
    /**
     * The student book limits are plain Integers with no range check, so zero or negative values
     * are stored as given. A count check such as `issued < getStudentMaxQuantityToIssueBook()`
     * unboxes the limit and throws NullPointerException when it is null.
     */
    @SerializedName("Student_MaxQuantityToIssueBook")
    @Expose
    private Integer studentMaxQuantityToIssueBook;
    @SerializedName("Student_MaxQuantityToIssueBookAtSameDay")
    @Expose
    private Integer studentMaxQuantityToIssueBookAtSameDay;
    @SerializedName("Student_MaxDueDaysForBook")
    @Expose
    private Integer studentMaxDueDaysForBook;
    /**
     * The JSON key "Student_Fine_Day_book" maps to studentFineDayBook. Its mixed case must stay
     * exactly as written for Gson to match it.
     */
    @SerializedName("Student_Fine_Day_book")
    @Expose
    private Integer studentFineDayBook;
    /**
     * The staff limits mirror the student block key for key. They are read and written separately,
     * so changing one group does not affect the other.
     */
    @SerializedName("Staff_MaxQuantityToIssueBook")
    @Expose
    private Integer staffMaxQuantityToIssueBook;
    @SerializedName("Staff_MaxQuantityToIssueBookAtSameDay")
    @Expose
    private Integer staffMaxQuantityToIssueBookAtSameDay;
    @SerializedName("Staff_MaxDueDaysForBook")
    @Expose
    private Integer staffMaxDueDaysForBook;
    @SerializedName("Staff_Fine_Day_book")
    @Expose
    private Integer staffFineDayBook;

    public Integer getOrganisationID() {
        return organisationID;
    }

    public void setOrganisationID(Integer organisationID) {
        this.organisationID = organisationID;
    }

    public Integer getSettingManagementOrganisationID() {
        return settingManagementOrganisationID;
    }

    public void setSettingManagementOrganisationID(Integer settingManagementOrganisationID) {
        this.settingManagementOrganisationID = settingManagementOrganisationID;
    }

    public Integer getCountryID() {
        return countryID;
    }

    public void setCountryID(Integer countryID) {
        this.countryID = countryID;
    }

    public Object getCountryIDSelectList() {
        return countryIDSelectList;
    }

    public void setCountryIDSelectList(Object countryIDSelectList) {
        this.countryIDSelectList = countryIDSelectList;
    }

    /**
     * The accessor name follows the field's leading lowercase s. The JSON key still comes only
     * from the annotation.
     */
    public String getSMSSettingAllFeesSummarySMSToTrusteeMobileNo() {
        return sMSSettingAllFeesSummarySMSToTrusteeMobileNo;
    }

    public void setSMSSettingAllFeesSummarySMSToTrusteeMobileNo(String sMSSettingAllFeesSummarySMSToTrusteeMobileNo) {
        this.sMSSettingAllFeesSummarySMSToTrusteeMobileNo = sMSSettingAllFeesSummarySMSToTrusteeMobileNo;
    }

    public String getSMSSettingAllFeesSummarySMSToTrusteeTime() {
        return sMSSettingAllFeesSummarySMSToTrusteeTime;
    }

    public void setSMSSettingAllFeesSummarySMSToTrusteeTime(String sMSSettingAllFeesSummarySMSToTrusteeTime) {
        this.sMSSettingAllFeesSummarySMSToTrusteeTime = sMSSettingAllFeesSummarySMSToTrusteeTime;
    }

    /**
     * Returns the boxed Boolean, which may be null, not a primitive, so callers must handle null
     * before using it in a condition.
     */
    public Boolean getIsAllowGeoFencingRestriction() {
        return isAllowGeoFencingRestriction;
    }

    public void setIsAllowGeoFencingRestriction(Boolean isAllowGeoFencingRestriction) {
        this.isAllowGeoFencingRestriction = isAllowGeoFencingRestriction;
    }

    public String getGoogleMapAPIKey() {
        return googleMapAPIKey;
    }

    public void setGoogleMapAPIKey(String googleMapAPIKey) {
        this.googleMapAPIKey = googleMapAPIKey;
    }

    /**
     * Returns the raw text, so any arithmetic needs parsing first.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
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

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public Object getStrCreatedDate() {
        return strCreatedDate;
    }

    public void setStrCreatedDate(Object strCreatedDate) {
        this.strCreatedDate = strCreatedDate;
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

    public Object getStrGuids() {
        return strGuids;
    }

    public void setStrGuids(Object strGuids) {
        this.strGuids = strGuids;
    }

    public Boolean getIsSendSMS() {
        return isSendSMS;
    }

    /**
     * Accepts null, which leaves the flag in its unset state.
     */
    public void setIsSendSMS(Boolean isSendSMS) {
        this.isSendSMS = isSendSMS;
    }

    public Object getSmsText() {
        return smsText;
    }

    public void setSmsText(Object smsText) {
        this.smsText = smsText;
    }

    public Object getSmsTemplateID() {
        return smsTemplateID;
    }

    public void setSmsTemplateID(Object smsTemplateID) {
        this.smsTemplateID = smsTemplateID;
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

    public Boolean getIsLeaveApproved() {
        return isLeaveApproved;
    }

    public void setIsLeaveApproved(Boolean isLeaveApproved) {
        this.isLeaveApproved = isLeaveApproved;
    }

    public Boolean getIsLeaveReject() {
        return isLeaveReject;
    }

    public void setIsLeaveReject(Boolean isLeaveReject) {
        this.isLeaveReject = isLeaveReject;
    }

    public Boolean getIsAuthorizedHomeWork() {
        return isAuthorizedHomeWork;
    }

    public void setIsAuthorizedHomeWork(Boolean isAuthorizedHomeWork) {
        this.isAuthorizedHomeWork = isAuthorizedHomeWork;
    }

    public Boolean getIsAuthorizedNotification() {
        return isAuthorizedNotification;
    }

    public void setIsAuthorizedNotification(Boolean isAuthorizedNotification) {
        this.isAuthorizedNotification = isAuthorizedNotification;
    }

    /**
     * May return null when the key was missing. Unboxing it for a comparison then throws
     * NullPointerException.
     */
    public Integer getStudentMaxQuantityToIssueBook() {
        return studentMaxQuantityToIssueBook;
    }

    public void setStudentMaxQuantityToIssueBook(Integer studentMaxQuantityToIssueBook) {
        this.studentMaxQuantityToIssueBook = studentMaxQuantityToIssueBook;
    }

    public Integer getStudentMaxQuantityToIssueBookAtSameDay() {
        return studentMaxQuantityToIssueBookAtSameDay;
    }

    public void setStudentMaxQuantityToIssueBookAtSameDay(Integer studentMaxQuantityToIssueBookAtSameDay) {
        this.studentMaxQuantityToIssueBookAtSameDay = studentMaxQuantityToIssueBookAtSameDay;
    }

    public Integer getStudentMaxDueDaysForBook() {
        return studentMaxDueDaysForBook;
    }

    public void setStudentMaxDueDaysForBook(Integer studentMaxDueDaysForBook) {
        this.studentMaxDueDaysForBook = studentMaxDueDaysForBook;
    }

    public Integer getStudentFineDayBook() {
        return studentFineDayBook;
    }

    public void setStudentFineDayBook(Integer studentFineDayBook) {
        this.studentFineDayBook = studentFineDayBook;
    }

    public Integer getStaffMaxQuantityToIssueBook() {
        return staffMaxQuantityToIssueBook;
    }

    public void setStaffMaxQuantityToIssueBook(Integer staffMaxQuantityToIssueBook) {
        this.staffMaxQuantityToIssueBook = staffMaxQuantityToIssueBook;
    }

    public Integer getStaffMaxQuantityToIssueBookAtSameDay() {
        return staffMaxQuantityToIssueBookAtSameDay;
    }

    public void setStaffMaxQuantityToIssueBookAtSameDay(Integer staffMaxQuantityToIssueBookAtSameDay) {
        this.staffMaxQuantityToIssueBookAtSameDay = staffMaxQuantityToIssueBookAtSameDay;
    }

    public Integer getStaffMaxDueDaysForBook() {
        return staffMaxDueDaysForBook;
    }

    public void setStaffMaxDueDaysForBook(Integer staffMaxDueDaysForBook) {
        this.staffMaxDueDaysForBook = staffMaxDueDaysForBook;
    }

    public Integer getStaffFineDayBook() {
        return staffFineDayBook;
    }

    /**
     * Stores the value unchanged, including null or negative numbers. The student fine field is
     * not touched.
     */
    public void setStaffFineDayBook(Integer staffFineDayBook) {
        this.staffFineDayBook = staffFineDayBook;
    }

}

/*
 * Holds one staff record that Gson reads from JSON or writes to JSON, with each field bound to a
 * fixed JSON key through @SerializedName. Gson reads and writes the fields directly by reflection,
 * so the getters and setters serve only the Java code that uses the record after parsing or before
 * serializing. No method validates, converts or links values: each setter replaces exactly one
 * field and each getter returns it unchanged. Every field is a boxed or reference type, so a key
 * that is missing from the JSON, or set to null, leaves its field null.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so the implicit no-argument one is what Gson uses to create an instance
 * before filling it. No field has an initializer, so any key absent from the payload stays null.
 * Adding a constructor with parameters and no no-argument one would change how Gson builds the
 * object.
 */
public class Data {

    @SerializedName("StaffID")
    @Expose
    private Integer staffID;
    /**
     * Typed as Object, so Gson picks the runtime type from the JSON value. An object becomes a
     * map, an array a list, a number a Double, a string a String, and null stays null. Callers
     * must check the type before casting.
     */
    @SerializedName("StaffIDList")
    @Expose
    private Object staffIDList;
    /**
     * For Integer fields, Gson throws if the JSON value is fractional, such as 2.5, or is a
     * boolean. That failure aborts parsing of the whole record, not just this field.
     */
    @SerializedName("OrganisationID")
    @Expose
    private Integer organisationID;
    /**
     * Filled from its own key, separately from organisationID. Setting one never updates the
     * other, so the id and the name can disagree after local changes.
     */
    @SerializedName("OrganisationIDName")
    @Expose
    private String organisationIDName;
    @SerializedName("OrganisationIDSelectList")
    @Expose
    private Object organisationIDSelectList;
    @SerializedName("RoleMasterID")
    @Expose
    private Integer roleMasterID;
    @SerializedName("RoleMasterIDName")
    @Expose
    private String roleMasterIDName;
    @SerializedName("RoleMasterIDSelectList")
    @Expose
    private Object roleMasterIDSelectList;
    /**
     * Kept apart from firstName, middleName and lastName. Nothing here builds it from them, so
     * changing a name part leaves this value as it was.
     */
    @SerializedName("EmployeeFullName")
    @Expose
    private String employeeFullName;
    @SerializedName("EmployeeCode")
    @Expose
    private String employeeCode;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("MiddleName")
    @Expose
    private String middleName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    /**
     * Dates stay raw strings in whatever format the payload uses. This field and strBirthDate come
     * from different keys and are never parsed or cross-checked here.
     */
    @SerializedName("BirthDate")
    @Expose
    private String birthDate;
    @SerializedName("strBirthDate")
    @Expose
    private String strBirthDate;
    @SerializedName("StaffBirthDateList")
    @Expose
    private Object staffBirthDateList;
    /**
     * The key is upper case with underscores, unlike most keys in this class. It must be kept
     * exactly as written for Gson to match it, even though the Java field name differs.
     */
    @SerializedName("EMP_DATE_OF_JOINING")
    @Expose
    private String eMPDATEOFJOINING;
    @SerializedName("STR_EMP_DATE_OF_JOINING")
    @Expose
    private String sTREMPDATEOFJOINING;
    @SerializedName("Designation")
    @Expose
    private String designation;
    @SerializedName("AttendanceSchoolID")
    @Expose
    private Integer attendanceSchoolID;
    /**
     * Unlike organisationIDName and roleMasterIDName, this name is typed Object. A JSON string
     * still arrives as a String, but callers have to cast it.
     */
    @SerializedName("AttendanceSchoolIDName")
    @Expose
    private Object attendanceSchoolIDName;
    @SerializedName("AttendanceSchoolIDSelectList")
    @Expose
    private Object attendanceSchoolIDSelectList;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("Passwords")
    @Expose
    private String passwords;
    /**
     * One of three fields filled from separate related keys: a Boolean here, an Integer next, and
     * an Object string form after that. Gson fills each one on its own and no setter syncs them,
     * so code should read one form consistently. A null here throws NullPointerException if it is
     * unboxed straight to boolean.
     */
    @SerializedName("IsSendLateSMS")
    @Expose
    private Boolean isSendLateSMS;
    @SerializedName("IsSendLateSMSValue")
    @Expose
    private Integer isSendLateSMSValue;
    /**
     * Typed Object, whereas strIsAllowLogin and strActiveStatus are String. Code that treats all
     * the str fields alike must cast this one.
     */
    @SerializedName("strIsSendLateSMS")
    @Expose
    private Object strIsSendLateSMS;
    @SerializedName("StaffTypeID")
    @Expose
    private Integer staffTypeID;
    @SerializedName("StaffTypeIDName")
    @Expose
    private String staffTypeIDName;
    @SerializedName("StaffTypeIDSelectList")
    @Expose
    private Object staffTypeIDSelectList;
    /**
     * Like the late-SMS trio, this Boolean, the Integer after it and the String form are
     * independent fields. A payload may set one and leave the others null.
     */
    @SerializedName("IsAllowLogin")
    @Expose
    private Boolean isAllowLogin;
    @SerializedName("IsAllowLoginValue")
    @Expose
    private Integer isAllowLoginValue;
    @SerializedName("strIsAllowLogin")
    @Expose
    private String strIsAllowLogin;
    @SerializedName("CountryID")
    @Expose
    private Integer countryID;
    @SerializedName("CountryIDSelectList")
    @Expose
    private Object countryIDSelectList;
    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;
    /**
     * Both the Integer and the String form come from the payload as given. Nothing maps one to the
     * other, so a caller changing the status must set both if it relies on both.
     */
    @SerializedName("ActiveStatus")
    @Expose
    private Integer activeStatus;
    @SerializedName("strActiveStatus")
    @Expose
    private String strActiveStatus;
    /**
     * Typed String, unlike the Integer ids above. Gson's String adapter reads a JSON number here
     * as its text, so 15 is stored as "15" rather than failing.
     */
    @SerializedName("CreatedByID")
    @Expose
    private String createdByID;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("strCreateDate")
    @Expose
    private String strCreateDate;
    /**
     * The From and To values are plain strings. Nothing here enforces that both are set or that
     * From comes before To.
     */
    @SerializedName("strCreateDateFrom")
    @Expose
    private String strCreateDateFrom;
    @SerializedName("strCreateDateTo")
    @Expose
    private String strCreateDateTo;
    @SerializedName("ModifiedByID")
    @Expose
    private String modifiedByID;
    @SerializedName("ModifiedDate")
    @Expose
    private String modifiedDate;
    @SerializedName("strModifiedDate")
    @Expose
    private String strModifiedDate;
    @SerializedName("strModifiedDateFrom")
    @Expose
    private String strModifiedDateFrom;
    @SerializedName("strModifiedDateTo")
    @Expose
    private String strModifiedDateTo;
    /**
     * Stored as text with no format check. Any value, including an empty string, passes through
     * unchanged.
     */
    @SerializedName("Guids")
    @Expose
    private String guids;
    @SerializedName("strGuids")
    @Expose
    private String strGuids;
    @SerializedName("StaffPrivilegesData")
    @Expose
    private Object staffPrivilegesData;
    /**
     * A single String, unlike the Object-typed list fields. A JSON array under this key makes Gson
     * fail parsing instead of filling the field.
     */
    @SerializedName("strSchoolIDList")
    @Expose
    private String strSchoolIDList;
    @SerializedName("StaffSchoolDetailData")
    @Expose
    private Object staffSchoolDetailData;
    @SerializedName("SchoolID")
    @Expose
    private Integer schoolID;
    @SerializedName("SchoolSessionID")
    @Expose
    private Integer schoolSessionID;
    /**
     * The underscored key is bridged to a camel-case field name only by this annotation. Removing
     * the annotation would make Gson look for a key named punchesInDay.
     */
    @SerializedName("Punches_In_Day")
    @Expose
    private Integer punchesInDay;
    /**
     * Typed Integer, not Boolean, so a JSON true or false under this key makes parsing fail.
     */
    @SerializedName("Single_Punch")
    @Expose
    private Integer singlePunch;
    @SerializedName("ShiftMstID")
    @Expose
    private Integer shiftMstID;
    /**
     * Typed Object, although shiftMstID is an Integer. Gson picks the name's runtime type from the
     * payload.
     */
    @SerializedName("ShiftName")
    @Expose
    private Object shiftName;
    @SerializedName("ShiftMstIDSelectList")
    @Expose
    private Object shiftMstIDSelectList;
    @SerializedName("EMP_DEPARTMENT_ID")
    @Expose
    private Integer eMPDEPARTMENTID;
    @SerializedName("EMP_DEPARTMENT")
    @Expose
    private String eMPDEPARTMENT;
    @SerializedName("EMP_DEPARTMENTSelectList")
    @Expose
    private Object eMPDEPARTMENTSelectList;
    /**
     * Boolean flags left null by the payload are neither false nor true here. Callers must pick
     * their own default before branching on them.
     */
    @SerializedName("DeductBreakHrs")
    @Expose
    private Boolean deductBreakHrs;
    @SerializedName("OverTime_Applicable")
    @Expose
    private Boolean overTimeApplicable;
    /**
     * The weekly-off ids are Integer, while their matching names are Object. A payload may fill
     * the id without the name, or the name without the id.
     */
    @SerializedName("First_Weekly_OffID")
    @Expose
    private Integer firstWeeklyOffID;
    @SerializedName("First_Weekly_Off")
    @Expose
    private Object firstWeeklyOff;
    @SerializedName("First_Weekly_OffSelectList")
    @Expose
    private Object firstWeeklyOffSelectList;
    @SerializedName("Half_Day_ShiftID")
    @Expose
    private Integer halfDayShiftID;
    @SerializedName("Half_Day_Shift")
    @Expose
    private Object halfDayShift;
    @SerializedName("Second_Weekly_OffID")
    @Expose
    private Integer secondWeeklyOffID;
    @SerializedName("Second_Weekly_Off")
    @Expose
    private Object secondWeeklyOff;
    /**
     * Taken from the payload as given. Age and birthdayMonth are not derived from birthDate here,
     * so they can disagree with it.
     */
    @SerializedName("BirthdayMonth")
    @Expose
    private Integer birthdayMonth;
    @SerializedName("Age")
    @Expose
    private Integer age;
    @SerializedName("StaffPhotoFile")
    @Expose
    private String staffPhotoFile;
    /**
     * A numeric id next to Object-typed user and pass fields. Only this one is checked as an int
     * during parsing.
     */
    @SerializedName("HrmsGlobalID")
    @Expose
    private Integer hrmsGlobalID;
    @SerializedName("HrmsUser")
    @Expose
    private Object hrmsUser;
    @SerializedName("HrmsPass")
    @Expose
    private Object hrmsPass;
    @SerializedName("HrmsActive")
    @Expose
    private Boolean hrmsActive;
    @SerializedName("StaffGenerateLink")
    @Expose
    private Object staffGenerateLink;
    @SerializedName("StaffIDListBySubject")
    @Expose
    private Object staffIDListBySubject;

    /**
     * No getter in this class computes or defaults anything. Each returns the field itself, and
     * that may be null.
     */
    public Integer getStaffID() {
        return staffID;
    }

    /**
     * A setter accepts null. Gson then leaves the key out when writing unless the Gson instance
     * was built with serializeNulls.
     */
    public void setStaffID(Integer staffID) {
        this.staffID = staffID;
    }

    /**
     * For an Object field, this returns the same instance Gson built. Changing a returned map or
     * list changes this record.
     */
    public Object getStaffIDList() {
        return staffIDList;
    }

    public void setStaffIDList(Object staffIDList) {
        this.staffIDList = staffIDList;
    }

    public Integer getOrganisationID() {
        return organisationID;
    }

    public void setOrganisationID(Integer organisationID) {
        this.organisationID = organisationID;
    }

    /**
     * Returns the name exactly as the payload delivered it. It is not looked up from
     * organisationID.
     */
    public String getOrganisationIDName() {
        return organisationIDName;
    }

    public void setOrganisationIDName(String organisationIDName) {
        this.organisationIDName = organisationIDName;
    }

    public Object getOrganisationIDSelectList() {
        return organisationIDSelectList;
    }

    public void setOrganisationIDSelectList(Object organisationIDSelectList) {
        this.organisationIDSelectList = organisationIDSelectList;
    }

    public Integer getRoleMasterID() {
        return roleMasterID;
    }

    public void setRoleMasterID(Integer roleMasterID) {
        this.roleMasterID = roleMasterID;
    }

    public String getRoleMasterIDName() {
        return roleMasterIDName;
    }

    public void setRoleMasterIDName(String roleMasterIDName) {
        this.roleMasterIDName = roleMasterIDName;
    }

    public Object getRoleMasterIDSelectList() {
        return roleMasterIDSelectList;
    }

    public void setRoleMasterIDSelectList(Object roleMasterIDSelectList) {
        this.roleMasterIDSelectList = roleMasterIDSelectList;
    }

    public String getEmployeeFullName() {
        return employeeFullName;
    }

    public void setEmployeeFullName(String employeeFullName) {
        this.employeeFullName = employeeFullName;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getStrBirthDate() {
        return strBirthDate;
    }

    public void setStrBirthDate(String strBirthDate) {
        this.strBirthDate = strBirthDate;
    }

    public Object getStaffBirthDateList() {
        return staffBirthDateList;
    }

    public void setStaffBirthDateList(Object staffBirthDateList) {
        this.staffBirthDateList = staffBirthDateList;
    }

    /**
     * The accessor names follow the upper-case field name. Gson ignores them and binds through the
     * field's annotation.
     */
    public String getEMPDATEOFJOINING() {
        return eMPDATEOFJOINING;
    }

    public void setEMPDATEOFJOINING(String eMPDATEOFJOINING) {
        this.eMPDATEOFJOINING = eMPDATEOFJOINING;
    }

    public String getSTREMPDATEOFJOINING() {
        return sTREMPDATEOFJOINING;
    }

    public void setSTREMPDATEOFJOINING(String sTREMPDATEOFJOINING) {
        this.sTREMPDATEOFJOINING = sTREMPDATEOFJOINING;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public Integer getAttendanceSchoolID() {
        return attendanceSchoolID;
    }

    public void setAttendanceSchoolID(Integer attendanceSchoolID) {
        this.attendanceSchoolID = attendanceSchoolID;
    }

    public Object getAttendanceSchoolIDName() {
        return attendanceSchoolIDName;
    }

    public void setAttendanceSchoolIDName(Object attendanceSchoolIDName) {
        this.attendanceSchoolIDName = attendanceSchoolIDName;
    }

    public Object getAttendanceSchoolIDSelectList() {
        return attendanceSchoolIDSelectList;
    }

    public void setAttendanceSchoolIDSelectList(Object attendanceSchoolIDSelectList) {
        this.attendanceSchoolIDSelectList = attendanceSchoolIDSelectList;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns the stored String unchanged. Nothing here transforms it.
     */
    public String getPasswords() {
        return passwords;
    }

    public void setPasswords(String passwords) {
        this.passwords = passwords;
    }

    /**
     * Returns the boxed Boolean, so `if (data.getIsSendLateSMS())` throws NullPointerException
     * when the key was absent.
     */
    public Boolean getIsSendLateSMS() {
        return isSendLateSMS;
    }

    public void setIsSendLateSMS(Boolean isSendLateSMS) {
        this.isSendLateSMS = isSendLateSMS;
    }

    public Integer getIsSendLateSMSValue() {
        return isSendLateSMSValue;
    }

    public void setIsSendLateSMSValue(Integer isSendLateSMSValue) {
        this.isSendLateSMSValue = isSendLateSMSValue;
    }

    public Object getStrIsSendLateSMS() {
        return strIsSendLateSMS;
    }

    public void setStrIsSendLateSMS(Object strIsSendLateSMS) {
        this.strIsSendLateSMS = strIsSendLateSMS;
    }

    public Integer getStaffTypeID() {
        return staffTypeID;
    }

    public void setStaffTypeID(Integer staffTypeID) {
        this.staffTypeID = staffTypeID;
    }

    public String getStaffTypeIDName() {
        return staffTypeIDName;
    }

    public void setStaffTypeIDName(String staffTypeIDName) {
        this.staffTypeIDName = staffTypeIDName;
    }

    public Object getStaffTypeIDSelectList() {
        return staffTypeIDSelectList;
    }

    public void setStaffTypeIDSelectList(Object staffTypeIDSelectList) {
        this.staffTypeIDSelectList = staffTypeIDSelectList;
    }

    /**
     * Same null caution as getIsSendLateSMS. An absent IsAllowLogin key yields null, not false.
     */
    public Boolean getIsAllowLogin() {
        return isAllowLogin;
    }

    public void setIsAllowLogin(Boolean isAllowLogin) {
        this.isAllowLogin = isAllowLogin;
    }

    public Integer getIsAllowLoginValue() {
        return isAllowLoginValue;
    }

    public void setIsAllowLoginValue(Integer isAllowLoginValue) {
        this.isAllowLoginValue = isAllowLoginValue;
    }

    public String getStrIsAllowLogin() {
        return strIsAllowLogin;
    }

    public void setStrIsAllowLogin(String strIsAllowLogin) {
        this.strIsAllowLogin = strIsAllowLogin;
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

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * Returns the raw Integer status. No mapping to strActiveStatus happens here.
     */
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

    public String getStrCreateDate() {
        return strCreateDate;
    }

    public void setStrCreateDate(String strCreateDate) {
        this.strCreateDate = strCreateDate;
    }

    public String getStrCreateDateFrom() {
        return strCreateDateFrom;
    }

    /**
     * Stores the string as given. No range check against strCreateDateTo happens on either setter.
     */
    public void setStrCreateDateFrom(String strCreateDateFrom) {
        this.strCreateDateFrom = strCreateDateFrom;
    }

    public String getStrCreateDateTo() {
        return strCreateDateTo;
    }

    public void setStrCreateDateTo(String strCreateDateTo) {
        this.strCreateDateTo = strCreateDateTo;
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

    public String getStrModifiedDate() {
        return strModifiedDate;
    }

    public void setStrModifiedDate(String strModifiedDate) {
        this.strModifiedDate = strModifiedDate;
    }

    public String getStrModifiedDateFrom() {
        return strModifiedDateFrom;
    }

    public void setStrModifiedDateFrom(String strModifiedDateFrom) {
        this.strModifiedDateFrom = strModifiedDateFrom;
    }

    public String getStrModifiedDateTo() {
        return strModifiedDateTo;
    }

    public void setStrModifiedDateTo(String strModifiedDateTo) {
        this.strModifiedDateTo = strModifiedDateTo;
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

    public Object getStaffPrivilegesData() {
        return staffPrivilegesData;
    }

    public void setStaffPrivilegesData(Object staffPrivilegesData) {
        this.staffPrivilegesData = staffPrivilegesData;
    }

    /**
     * Returns a single String. Any splitting into separate ids is left to callers.
     */
    public String getStrSchoolIDList() {
        return strSchoolIDList;
    }

    public void setStrSchoolIDList(String strSchoolIDList) {
        this.strSchoolIDList = strSchoolIDList;
    }

    public Object getStaffSchoolDetailData() {
        return staffSchoolDetailData;
    }

    public void setStaffSchoolDetailData(Object staffSchoolDetailData) {
        this.staffSchoolDetailData = staffSchoolDetailData;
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

    /**
     * Returns the count as delivered. Null means the key was absent, not zero.
     */
    public Integer getPunchesInDay() {
        return punchesInDay;
    }

    public void setPunchesInDay(Integer punchesInDay) {
        this.punchesInDay = punchesInDay;
    }

    public Integer getSinglePunch() {
        return singlePunch;
    }

    public void setSinglePunch(Integer singlePunch) {
        this.singlePunch = singlePunch;
    }

    public Integer getShiftMstID() {
        return shiftMstID;
    }

    public void setShiftMstID(Integer shiftMstID) {
        this.shiftMstID = shiftMstID;
    }

    public Object getShiftName() {
        return shiftName;
    }

    public void setShiftName(Object shiftName) {
        this.shiftName = shiftName;
    }

    public Object getShiftMstIDSelectList() {
        return shiftMstIDSelectList;
    }

    public void setShiftMstIDSelectList(Object shiftMstIDSelectList) {
        this.shiftMstIDSelectList = shiftMstIDSelectList;
    }

    /**
     * Department id and name have separate setters, so updating one leaves the other stale.
     */
    public Integer getEMPDEPARTMENTID() {
        return eMPDEPARTMENTID;
    }

    public void setEMPDEPARTMENTID(Integer eMPDEPARTMENTID) {
        this.eMPDEPARTMENTID = eMPDEPARTMENTID;
    }

    public String getEMPDEPARTMENT() {
        return eMPDEPARTMENT;
    }

    public void setEMPDEPARTMENT(String eMPDEPARTMENT) {
        this.eMPDEPARTMENT = eMPDEPARTMENT;
    }

    public Object getEMPDEPARTMENTSelectList() {
        return eMPDEPARTMENTSelectList;
    }

    public void setEMPDEPARTMENTSelectList(Object eMPDEPARTMENTSelectList) {
        this.eMPDEPARTMENTSelectList = eMPDEPARTMENTSelectList;
    }

    public Boolean getDeductBreakHrs() {
        return deductBreakHrs;
    }

    public void setDeductBreakHrs(Boolean deductBreakHrs) {
        this.deductBreakHrs = deductBreakHrs;
    }

    public Boolean getOverTimeApplicable() {
        return overTimeApplicable;
    }

    public void setOverTimeApplicable(Boolean overTimeApplicable) {
        this.overTimeApplicable = overTimeApplicable;
    }

    public Integer getFirstWeeklyOffID() {
        return firstWeeklyOffID;
    }

    public void setFirstWeeklyOffID(Integer firstWeeklyOffID) {
        this.firstWeeklyOffID = firstWeeklyOffID;
    }

    public Object getFirstWeeklyOff() {
        return firstWeeklyOff;
    }

    public void setFirstWeeklyOff(Object firstWeeklyOff) {
        this.firstWeeklyOff = firstWeeklyOff;
    }

    public Object getFirstWeeklyOffSelectList() {
        return firstWeeklyOffSelectList;
    }

    public void setFirstWeeklyOffSelectList(Object firstWeeklyOffSelectList) {
        this.firstWeeklyOffSelectList = firstWeeklyOffSelectList;
    }

    public Integer getHalfDayShiftID() {
        return halfDayShiftID;
    }

    public void setHalfDayShiftID(Integer halfDayShiftID) {
        this.halfDayShiftID = halfDayShiftID;
    }

    public Object getHalfDayShift() {
        return halfDayShift;
    }

    public void setHalfDayShift(Object halfDayShift) {
        this.halfDayShift = halfDayShift;
    }

    public Integer getSecondWeeklyOffID() {
        return secondWeeklyOffID;
    }

    public void setSecondWeeklyOffID(Integer secondWeeklyOffID) {
        this.secondWeeklyOffID = secondWeeklyOffID;
    }

    public Object getSecondWeeklyOff() {
        return secondWeeklyOff;
    }

    public void setSecondWeeklyOff(Object secondWeeklyOff) {
        this.secondWeeklyOff = secondWeeklyOff;
    }

    public Integer getBirthdayMonth() {
        return birthdayMonth;
    }

    public void setBirthdayMonth(Integer birthdayMonth) {
        this.birthdayMonth = birthdayMonth;
    }

    /**
     * Age is returned as stored. It is not recalculated from birthDate on access.
     */
    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getStaffPhotoFile() {
        return staffPhotoFile;
    }

    public void setStaffPhotoFile(String staffPhotoFile) {
        this.staffPhotoFile = staffPhotoFile;
    }

    /**
     * An Integer that may be null when the payload omits HrmsGlobalID.
     */
    public Integer getHrmsGlobalID() {
        return hrmsGlobalID;
    }

    public void setHrmsGlobalID(Integer hrmsGlobalID) {
        this.hrmsGlobalID = hrmsGlobalID;
    }

    public Object getHrmsUser() {
        return hrmsUser;
    }

    public void setHrmsUser(Object hrmsUser) {
        this.hrmsUser = hrmsUser;
    }

    public Object getHrmsPass() {
        return hrmsPass;
    }

    public void setHrmsPass(Object hrmsPass) {
        this.hrmsPass = hrmsPass;
    }

    public Boolean getHrmsActive() {
        return hrmsActive;
    }

    public void setHrmsActive(Boolean hrmsActive) {
        this.hrmsActive = hrmsActive;
    }

    public Object getStaffGenerateLink() {
        return staffGenerateLink;
    }

    public void setStaffGenerateLink(Object staffGenerateLink) {
        this.staffGenerateLink = staffGenerateLink;
    }

    /**
     * Like the other Object getters, this returns whatever runtime type Gson chose, or null.
     * Callers must check before casting.
     */
    public Object getStaffIDListBySubject() {
        return staffIDListBySubject;
    }

    public void setStaffIDListBySubject(Object staffIDListBySubject) {
        this.staffIDListBySubject = staffIDListBySubject;
    }

}

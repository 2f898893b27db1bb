/*
 * Holds one staff attendance record as exchanged in JSON through Gson. Each private field is bound
 * to a fixed JSON key by @SerializedName, and @Expose keeps it in when Gson is built to skip
 * unannotated fields. Gson reads and writes the fields directly by reflection, so the getter and
 * setter pairs serve only Java callers and do no conversion, validation or copying. Every field
 * uses a boxed or reference type, so a key missing from the JSON leaves the field null rather than
 * zero or false, and callers must check before unboxing.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson and callers use the implicit no-argument one, and every
 * field starts as null until it is set.
 */
public class StaffPunchListData {
    @SerializedName("StaffManualAttendanceID")
    @Expose
    private Integer staffManualAttendanceID;
    @SerializedName("StaffID")
    @Expose
    private Integer staffID;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("MiddleName")
    @Expose
    private String middleName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("FullName")
    @Expose
    private String fullName;
    @SerializedName("OrganisationID")
    @Expose
    private Integer organisationID;
    @SerializedName("SchoolID")
    @Expose
    private Integer schoolID;
    /**
     * Dates in this class stay as raw strings and are never parsed here. Their format is whatever
     * the JSON carries, so callers that compare or sort dates must parse them first.
     */
    @SerializedName("DateForSMA")
    @Expose
    private String dateForSMA;
    /**
     * This is a separate key from dateForSMA. The class does not keep the two in step, so setting
     * one leaves the other unchanged.
     */
    @SerializedName("strDateForSMA")
    @Expose
    private String strDateForSMA;
    @SerializedName("BothTime")
    @Expose
    private String bothTime;
    @SerializedName("TypeId")
    @Expose
    private Integer typeId;
    @SerializedName("TypeIdName")
    @Expose
    private String typeIdName;
    /**
     * Declared as Object, so Gson builds whatever the JSON holds: a map for an object, a list for
     * an array, a String, a Boolean, or a Double for any number. Check the runtime type before
     * casting.
     */
    @SerializedName("TypeIdSelectList")
    @Expose
    private Object typeIdSelectList;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("StatusName")
    @Expose
    private String statusName;
    /**
     * Filled only by the exact key "Approveby". An "ApprovedBy" key, as used in StudentLeaveData,
     * would leave this field null.
     */
    @SerializedName("Approveby")
    @Expose
    private Integer approveby;
    /**
     * Being a Boolean wrapper, this field has three states: true, false, or null when the key is
     * absent or JSON null.
     */
    @SerializedName("IsApprove")
    @Expose
    private Boolean isApprove;
    @SerializedName("ApprovedDate")
    @Expose
    private String approvedDate;
    @SerializedName("strApprovedDate")
    @Expose
    private String strApprovedDate;
    @SerializedName("CompmstId")
    @Expose
    private Integer compmstId;
    @SerializedName("CompmstIdName")
    @Expose
    private Object compmstIdName;
    @SerializedName("CompmstIdSelectList")
    @Expose
    private Object compmstIdSelectList;
    @SerializedName("ActiveStatus")
    @Expose
    private Integer activeStatus;
    /**
     * Unlike the Integer ID fields, this one is typed String, so its value is kept as text and is
     * not checked as a number.
     */
    @SerializedName("CreatedByID")
    @Expose
    private String createdByID;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("Guids")
    @Expose
    private String guids;
    @SerializedName("strGuids")
    @Expose
    private String strGuids;
    @SerializedName("EmpID")
    @Expose
    private Integer empID;
    @SerializedName("IsSendSMS")
    @Expose
    private Boolean isSendSMS;
    @SerializedName("SmsText")
    @Expose
    private String smsText;
    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("DeliveryStatus")
    @Expose
    private String deliveryStatus;
    /**
     * Object-typed like typeIdSelectList, so the same runtime-type check is needed before a cast.
     */
    @SerializedName("SetColour")
    @Expose
    private Object setColour;
    @SerializedName("kendoDateForSMA")
    @Expose
    private String kendoDateForSMA;
    /**
     * This Integer is independent of the Boolean isSendSMS, and the class never derives one from
     * the other.
     */
    @SerializedName("IsSendSMSType")
    @Expose
    private Integer isSendSMSType;
    /**
     * When Gson writes an instance, null fields are left out of the JSON unless the Gson instance
     * has serializeNulls enabled.
     */
    @SerializedName("SchoolSessionID")
    @Expose
    private Integer schoolSessionID;


    /**
     * Accessors return and store the field as it is. A null from the JSON comes back as null, so
     * unboxing it into an int throws NullPointerException.
     */
    public Integer getStaffManualAttendanceID() {
        return staffManualAttendanceID;
    }

    public void setStaffManualAttendanceID(Integer staffManualAttendanceID) {
        this.staffManualAttendanceID = staffManualAttendanceID;
    }

    public Integer getStaffID() {
        return staffID;
    }

    public void setStaffID(Integer staffID) {
        this.staffID = staffID;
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

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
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

    public String getDateForSMA() {
        return dateForSMA;
    }

    public void setDateForSMA(String dateForSMA) {
        this.dateForSMA = dateForSMA;
    }

    public String getStrDateForSMA() {
        return strDateForSMA;
    }

    public void setStrDateForSMA(String strDateForSMA) {
        this.strDateForSMA = strDateForSMA;
    }

    public String getBothTime() {
        return bothTime;
    }

    public void setBothTime(String bothTime) {
        this.bothTime = bothTime;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public String getTypeIdName() {
        return typeIdName;
    }

    public void setTypeIdName(String typeIdName) {
        this.typeIdName = typeIdName;
    }

    public Object getTypeIdSelectList() {
        return typeIdSelectList;
    }

    public void setTypeIdSelectList(Object typeIdSelectList) {
        this.typeIdSelectList = typeIdSelectList;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public Integer getApproveby() {
        return approveby;
    }

    public void setApproveby(Integer approveby) {
        this.approveby = approveby;
    }

    /**
     * The method is named getIsApprove rather than isApprove, but Gson works on fields, so the
     * method name has no effect on the JSON key.
     */
    public Boolean getIsApprove() {
        return isApprove;
    }

    public void setIsApprove(Boolean isApprove) {
        this.isApprove = isApprove;
    }

    public String getApprovedDate() {
        return approvedDate;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public String getStrApprovedDate() {
        return strApprovedDate;
    }

    public void setStrApprovedDate(String strApprovedDate) {
        this.strApprovedDate = strApprovedDate;
    }

    public Integer getCompmstId() {
        return compmstId;
    }

    public void setCompmstId(Integer compmstId) {
        this.compmstId = compmstId;
    }

    public Object getCompmstIdName() {
        return compmstIdName;
    }

    public void setCompmstIdName(Object compmstIdName) {
        this.compmstIdName = compmstIdName;
    }

    public Object getCompmstIdSelectList() {
        return compmstIdSelectList;
    }

    public void setCompmstIdSelectList(Object compmstIdSelectList) {
        this.compmstIdSelectList = compmstIdSelectList;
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

    public Integer getEmpID() {
        return empID;
    }

    public void setEmpID(Integer empID) {
        this.empID = empID;
    }

    public Boolean getIsSendSMS() {
        return isSendSMS;
    }

    public void setIsSendSMS(Boolean isSendSMS) {
        this.isSendSMS = isSendSMS;
    }

    public String getSmsText() {
        return smsText;
    }

    public void setSmsText(String smsText) {
        this.smsText = smsText;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public Object getSetColour() {
        return setColour;
    }

    /**
     * The value is stored in the Object field without any check, and Gson serializes whatever
     * runtime type is placed here.
     */
    public void setSetColour(Object setColour) {
        this.setColour = setColour;
    }

    public String getKendoDateForSMA() {
        return kendoDateForSMA;
    }

    public void setKendoDateForSMA(String kendoDateForSMA) {
        this.kendoDateForSMA = kendoDateForSMA;
    }

    public Integer getIsSendSMSType() {
        return isSendSMSType;
    }

    public void setIsSendSMSType(Integer isSendSMSType) {
        this.isSendSMSType = isSendSMSType;
    }

    public Integer getSchoolSessionID() {
        return schoolSessionID;
    }

    /**
     * None of the accessors is synchronized, so an instance shared between threads needs outside
     * locking.
     */
    public void setSchoolSessionID(Integer schoolSessionID) {
        this.schoolSessionID = schoolSessionID;
    }



}

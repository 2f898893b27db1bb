/*
 * Maps one JSON object onto typed fields through Gson annotations. The fields cover staff names,
 * organisation and school IDs, several date strings, type, status and approval values, SMS fields,
 * and a few values whose JSON shape is left open as Object. Gson writes the private fields by
 * reflection using each @SerializedName string, so those strings must match the server's keys
 * exactly, while the Java names may differ. The getters and setters pass values through unchanged,
 * with no validation or syncing between related fields. Unlike MailListData, this class does not
 * implement Serializable.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson constructs instances through the implicit no-argument constructor. Every field is a
 * reference type, so each key that is absent from the JSON, or sent as null, leaves its field
 * null.
 */
public class Manual {

    @SerializedName("StaffManualAttendanceID")
    @Expose
    private Integer staffManualAttendanceID;
    @SerializedName("StaffID")
    @Expose
    private Integer staffID;
    /**
     * FirstName, MiddleName, LastName and FullName are four independent fields. Nothing here
     * builds fullName from the other three, so setting one part leaves fullName unchanged.
     */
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
     * dateForSMA, strDateForSMA and kendoDateForSMA are three separate strings, each filled only
     * from its own key. No code here parses them or keeps them in step.
     */
    @SerializedName("DateForSMA")
    @Expose
    private String dateForSMA;
    @SerializedName("strDateForSMA")
    @Expose
    private String strDateForSMA;
    /**
     * Kept as raw text; this class does not split or parse it.
     */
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
     * Declared as Object, so the runtime type follows the JSON value. An array becomes a list, an
     * object a map, a string a String, a number a Double, and null stays null. Cast only after
     * checking.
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
     * Approveby, IsApprove and ApprovedDate are stored independently. This class never sets
     * isApprove from the other approval fields, or the reverse.
     */
    @SerializedName("Approveby")
    @Expose
    private Integer approveby;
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
    /**
     * Typed as Object like typeIdSelectList, so its runtime type depends on what the JSON sends.
     */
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
     * Held as a String rather than Integer, unlike the numeric IDs above.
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
    /**
     * IsSendSMS is a Boolean and IsSendSMSType an Integer, read from separate keys; nothing here
     * derives one from the other.
     */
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
     * Object for the same reason as typeIdSelectList, so callers must check its runtime type
     * before use.
     */
    @SerializedName("SetColour")
    @Expose
    private Object setColour;
    @SerializedName("kendoDateForSMA")
    @Expose
    private String kendoDateForSMA;
    @SerializedName("IsSendSMSType")
    @Expose
    private Integer isSendSMSType;
    @SerializedName("SchoolSessionID")
    @Expose
    private Integer schoolSessionID;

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
     * May return null when the key was missing. Using the result directly in an if statement would
     * then throw NullPointerException on unboxing.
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

    /**
     * Integer, so a missing "SchoolSessionID" reads as null rather than 0.
     */
    public Integer getSchoolSessionID() {
        return schoolSessionID;
    }

    public void setSchoolSessionID(Integer schoolSessionID) {
        this.schoolSessionID = schoolSessionID;
    }

}

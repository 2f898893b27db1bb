/*
 * Holds one record read from a JSON payload. Each field is bound to its JSON key by
 * @SerializedName, so Gson fills it by reflection on read and writes the same keys back on output.
 * Every field is a boxed or reference type, so a key missing from the payload leaves the field
 * null rather than zero or false. Instances are the elements of the list FinalPunch reads under
 * the "Final" key. The accessors only read and write their own field: nothing is derived,
 * validated or kept in step between fields, and no call order is required.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Final {
    @Expose
    @SerializedName("ActiveStatus")
    private Integer activeStatus;
    @Expose
    @SerializedName("DeliveryStatus")
    private String deliveryStatus;

    @Expose
    @SerializedName("ApprovedDate")
    private String approvedDate;
    /**
     * Gson matches keys exactly, including case. That is why "Approveby" and the lower-case
     * "kendoDateForSMA" and "str..." keys are spelled as they arrive. Renaming a Java field is
     * harmless, but editing an annotation string breaks the mapping for that key.
     */
    @Expose
    @SerializedName("Approveby")
    private Integer approveby;
    @Expose
    @SerializedName("BothTime")
    private String bothTime;

    /**
     * Integer fields take JSON numbers. A fractional value such as 2.5 makes Gson throw on read. A
     * missing key leaves null, which throws NullPointerException if a caller unboxes it to int.
     */
    @Expose
    @SerializedName("CompmstId")
    private Integer compmstId;
    /**
     * Fields typed Object accept whatever JSON shape arrives: Gson turns an object into a map, an
     * array into a list and a number into a Double. A payload value of 3 therefore reads back as
     * 3.0, and callers must check the runtime type before casting.
     */
    @Expose
    @SerializedName("CompmstIdName")
    private Object compmstIdName;

    @Expose
    @SerializedName("CompmstIdSelectList")
    private Object compmstIdSelectList;
    @Expose
    @SerializedName("CreateDate")
    private String createDate;
    @Expose
    @SerializedName("CreatedByID")
    private String createdByID;

    /**
     * Dates are kept as the raw strings from the payload. Nothing here parses them, so format
     * checks and comparisons are left to the caller.
     */
    @Expose
    @SerializedName("DateForSMA")
    private String dateForSMA;
    @Expose
    @SerializedName("EmpID")
    private Integer empID;


    @Expose
    @SerializedName("FirstName")
    private String firstName;
    /**
     * FullName is stored as received and is never rebuilt from FirstName, MiddleName and LastName.
     * Changing a name part through its setter leaves FullName unchanged.
     */
    @Expose
    @SerializedName("FullName")
    private String fullName;

    @Expose
    @SerializedName("Guids")
    private String guids;
    /**
     * Boolean fields have three states: true, false, or null when the key is absent. Test them
     * with Boolean.TRUE.equals rather than unboxing.
     */
    @Expose
    @SerializedName("IsSendSMS")
    private Boolean isSendSMS;
    @Expose
    @SerializedName("IsSendSMSType")
    private Integer isSendSMSType;

    /**
     * DateForSMA, strDateForSMA and kendoDateForSMA are three independent keys. Setting one never
     * updates the others, so code that edits the date must set whichever of them the receiver
     * reads.
     */
    @Expose
    @SerializedName("kendoDateForSMA")
    private String kendoDateForSMA;
    @Expose
    @SerializedName("LastName")
    private String lastName;
    @Expose
    @SerializedName("MiddleName")
    private String middleName;
    @Expose
    @SerializedName("MobileNo")
    private String mobileNo;

    @Expose
    @SerializedName("OrganisationID")
    private Integer organisationID;
    @Expose
    @SerializedName("SchoolID")
    private Integer schoolID;

    @Expose
    @SerializedName("SchoolSessionID")
    private Integer schoolSessionID;

    @Expose
    @SerializedName("SmsText")
    private String smsText;
    @Expose
    @SerializedName("StaffID")
    private Integer staffID;

    @Expose
    @SerializedName("StaffManualAttendanceID")
    private Integer staffManualAttendanceID;
    @Expose
    @SerializedName("StatusName")
    private String statusName;
    /**
     * ApprovedDate and strApprovedDate are likewise separate keys with no link between them in
     * this class.
     */
    @Expose
    @SerializedName("strApprovedDate")
    private String strApprovedDate;

    @Expose
    @SerializedName("strDateForSMA")
    private String strDateForSMA;
    @Expose
    @SerializedName("strGuids")
    private String strGuids;
    @Expose
    @SerializedName("TypeId")
    private Integer typeId;
    @Expose
    @SerializedName("TypeIdName")
    private String typeIdName;
    @Expose
    @SerializedName("TypeIdSelectList")
    private Object typeIdSelectList;

    @Expose
    @SerializedName("Remarks")
    private String remarks;
    @Expose
    @SerializedName("Status")
    private Integer status;
    /**
     * Status, StatusName and IsApprove arrive as separate keys and are not cross-checked. A record
     * can therefore carry a numeric status whose name or approval flag disagrees with it.
     */
    @Expose
    @SerializedName("IsApprove")
    private Boolean isApprove;

    @Expose
    @SerializedName("SetColour")
    private Object setColour;

    /**
     * Gson reads and writes the fields directly, not through these accessors. Any logic added to a
     * getter or setter is bypassed during JSON conversion.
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
     * Returns the boxed value as stored, so the result may be null.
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
     * SchoolID, OrganisationID and SchoolSessionID are stored separately, with no check here that
     * they belong together.
     */
    public Integer getSchoolSessionID() {
        return schoolSessionID;
    }

    public void setSchoolSessionID(Integer schoolSessionID) {
        this.schoolSessionID = schoolSessionID;
    }

}

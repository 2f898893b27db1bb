/*
 * Carries one leave record between JSON and Java through Gson, each field bound to the key in its
 * @SerializedName, with getters and setters that only copy values in and out. The typed fields
 * give Integer, Double, Boolean or String values, while the Object fields take whatever shape the
 * JSON holds, so readers must check and cast them. It implements Serializable, so it can also
 * travel whole through Java serialization.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No method here checks or links fields: dates, status flags and ids are stored exactly as
 * received, and every wrapper may be null when its key is absent.
 */
public class LeaveData implements Serializable{

    @SerializedName("LeaveMstID")
    @Expose
    private Integer leaveMstID;
    @SerializedName("OrganisationID")
    @Expose
    private Integer organisationID;
    @SerializedName("EmpID")
    @Expose
    private Integer empID;
    @SerializedName("EmpIDName")
    @Expose
    private String empIDName;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: an object becomes a
     * LinkedTreeMap, an array an ArrayList, a number a Double, and null stays null. The same holds
     * for the other Object fields.
     */
    @SerializedName("EmpIDSelectList")
    @Expose
    private Object empIDSelectList;
    /**
     * LeaveMst_ID is a separate key from LeaveMstID above; the two fields are filled independently
     * and nothing here copies one into the other.
     */
    @SerializedName("LeaveMst_ID")
    @Expose
    private Integer leaveMst_ID;
    @SerializedName("LeaveTypeIDName")
    @Expose
    private String leaveTypeIDName;
    @SerializedName("LeaveTypeIDSelectList")
    @Expose
    private Object leaveTypeIDSelectList;
    /**
     * Each date arrives twice from distinct keys, as FrmDate and strFrmDate, ToDate and strToDate,
     * and so on. Both stay text and neither is derived from the other here.
     */
    @SerializedName("FrmDate")
    @Expose
    private String frmDate;
    @SerializedName("strFrmDate")
    @Expose
    private String strFrmDate;
    @SerializedName("ToDate")
    @Expose
    private String toDate;
    @SerializedName("strToDate")
    @Expose
    private String strToDate;
    @SerializedName("LeaveOn")
    @Expose
    private String leaveOn;
    /**
     * TotalDays is a Double, so a JSON value like 1.5 is kept exactly, and an integer 2 becomes
     * 2.0.
     */
    @SerializedName("TotalDays")
    @Expose
    private Double totalDays;
    @SerializedName("ReasonForLeave")
    @Expose
    private String reasonForLeave;
    @SerializedName("ApprovedDate")
    @Expose
    private String approvedDate;
    @SerializedName("strApprovedDate")
    @Expose
    private String strApprovedDate;
    /**
     * CompmstId pairs with CompmstIdName and CompmstIdSelectList, as EmpID does with its Name and
     * SelectList. The id, the name and the list are three separate keys and are not cross-checked.
     */
    @SerializedName("CompmstId")
    @Expose
    private Integer compmstId;
    @SerializedName("CompmstIdName")
    @Expose
    private String compmstIdName;
    @SerializedName("CompmstIdSelectList")
    @Expose
    private Object compmstIdSelectList;
    @SerializedName("UserMstID")
    @Expose
    private Integer userMstID;
    @SerializedName("UpdDateTime")
    @Expose
    private String updDateTime;
    /**
     * strUpdDateTime and strAppliedDate are Object while the other str dates are String. When the
     * JSON holds text Gson still yields a String, but the caller must cast it.
     */
    @SerializedName("strUpdDateTime")
    @Expose
    private Object strUpdDateTime;
    @SerializedName("AppliedDate")
    @Expose
    private String appliedDate;
    @SerializedName("strAppliedDate")
    @Expose
    private Object strAppliedDate;
    @SerializedName("Approve")
    @Expose
    private Object approve;
    @SerializedName("Guids")
    @Expose
    private String guids;
    @SerializedName("ActiveStatus")
    @Expose
    private Integer activeStatus;
    /**
     * LeaveAvailable is an Integer, so a fractional JSON value such as 1.5 fails Gson conversion
     * with a JsonSyntaxException instead of being rounded.
     */
    @SerializedName("LeaveAvailable")
    @Expose
    private Integer leaveAvailable;
    @SerializedName("Leave")
    @Expose
    private Object leave;
    /**
     * IsApprove and IsReject are read from separate keys and are independent of each other and of
     * Status in this class.
     */
    @SerializedName("IsApprove")
    @Expose
    private Boolean isApprove;
    @SerializedName("IsReject")
    @Expose
    private Boolean isReject;
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("Remarks")
    @Expose
    private Object remarks;
    @SerializedName("StaffIds")
    @Expose
    private Object staffIds;
    /**
     * The SMS flags, SmsText and MobileNo are plain data; this class sends nothing and does not
     * check the number's format.
     */
    @SerializedName("IsLeaveApprovedSMS")
    @Expose
    private Boolean isLeaveApprovedSMS;
    @SerializedName("IsLeaveRejectSMS")
    @Expose
    private Boolean isLeaveRejectSMS;
    @SerializedName("SmsText")
    @Expose
    private String smsText;
    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("CreatedByID")
    @Expose
    private String createdByID;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("SetColour")
    @Expose
    private Object setColour;
    @SerializedName("SchoolID")
    @Expose
    private Integer schoolID;

    /**
     * Returns the value of the LeaveMstID key; the LeaveMst_ID key is read through getLeaveMstIDs
     * instead.
     */
    public Integer getLeaveMstID() {
        return leaveMstID;
    }

    public void setLeaveMstID(Integer leaveMstID) {
        this.leaveMstID = leaveMstID;
    }

    public Integer getOrganisationID() {
        return organisationID;
    }

    public void setOrganisationID(Integer organisationID) {
        this.organisationID = organisationID;
    }

    public Integer getEmpID() {
        return empID;
    }

    public void setEmpID(Integer empID) {
        this.empID = empID;
    }

    public String getEmpIDName() {
        return empIDName;
    }

    public void setEmpIDName(String empIDName) {
        this.empIDName = empIDName;
    }

    public Object getEmpIDSelectList() {
        return empIDSelectList;
    }

    public void setEmpIDSelectList(Object empIDSelectList) {
        this.empIDSelectList = empIDSelectList;
    }

    /**
     * Despite the plural name, returns the single Integer from the LeaveMst_ID key, not a list.
     */
    public Integer getLeaveMstIDs() {
        return leaveMst_ID;
    }

    public void setLeaveMstIDs(Integer leaveMst_ID) {
        this.leaveMst_ID = leaveMst_ID;
    }

    public String getLeaveTypeIDName() {
        return leaveTypeIDName;
    }

    public void setLeaveTypeIDName(String leaveTypeIDName) {
        this.leaveTypeIDName = leaveTypeIDName;
    }

    public Object getLeaveTypeIDSelectList() {
        return leaveTypeIDSelectList;
    }

    public void setLeaveTypeIDSelectList(Object leaveTypeIDSelectList) {
        this.leaveTypeIDSelectList = leaveTypeIDSelectList;
    }

    public String getFrmDate() {
        return frmDate;
    }

    public void setFrmDate(String frmDate) {
        this.frmDate = frmDate;
    }

    public String getStrFrmDate() {
        return strFrmDate;
    }

    public void setStrFrmDate(String strFrmDate) {
        this.strFrmDate = strFrmDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getStrToDate() {
        return strToDate;
    }

    public void setStrToDate(String strToDate) {
        this.strToDate = strToDate;
    }

    public String getLeaveOn() {
        return leaveOn;
    }

    public void setLeaveOn(String leaveOn) {
        this.leaveOn = leaveOn;
    }

    /**
     * May return null when TotalDays is missing; unboxing to double then throws
     * NullPointerException.
     */
    public Double getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(Double totalDays) {
        this.totalDays = totalDays;
    }

    public String getReasonForLeave() {
        return reasonForLeave;
    }

    public void setReasonForLeave(String reasonForLeave) {
        this.reasonForLeave = reasonForLeave;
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

    public String getCompmstIdName() {
        return compmstIdName;
    }

    public void setCompmstIdName(String compmstIdName) {
        this.compmstIdName = compmstIdName;
    }

    public Object getCompmstIdSelectList() {
        return compmstIdSelectList;
    }

    public void setCompmstIdSelectList(Object compmstIdSelectList) {
        this.compmstIdSelectList = compmstIdSelectList;
    }

    public Integer getUserMstID() {
        return userMstID;
    }

    public void setUserMstID(Integer userMstID) {
        this.userMstID = userMstID;
    }

    public String getUpdDateTime() {
        return updDateTime;
    }

    public void setUpdDateTime(String updDateTime) {
        this.updDateTime = updDateTime;
    }

    public Object getStrUpdDateTime() {
        return strUpdDateTime;
    }

    public void setStrUpdDateTime(Object strUpdDateTime) {
        this.strUpdDateTime = strUpdDateTime;
    }

    public String getAppliedDate() {
        return appliedDate;
    }

    public void setAppliedDate(String appliedDate) {
        this.appliedDate = appliedDate;
    }

    public Object getStrAppliedDate() {
        return strAppliedDate;
    }

    public void setStrAppliedDate(Object strAppliedDate) {
        this.strAppliedDate = strAppliedDate;
    }

    /**
     * Returns the raw Gson value for Approve; as with the other Object getters, inspect its type
     * with instanceof before casting.
     */
    public Object getApprove() {
        return approve;
    }

    public void setApprove(Object approve) {
        this.approve = approve;
    }

    public String getGuids() {
        return guids;
    }

    public void setGuids(String guids) {
        this.guids = guids;
    }

    public Integer getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(Integer activeStatus) {
        this.activeStatus = activeStatus;
    }

    public Integer getLeaveAvailable() {
        return leaveAvailable;
    }

    public void setLeaveAvailable(Integer leaveAvailable) {
        this.leaveAvailable = leaveAvailable;
    }

    public Object getLeave() {
        return leave;
    }

    /**
     * Accepts any Object; Gson writes it back out by its runtime type, so a Map here is serialized
     * as a JSON object.
     */
    public void setLeave(Object leave) {
        this.leave = leave;
    }

    /**
     * Returns the Boolean wrapper, so null means the key was absent or null, which is distinct
     * from false.
     */
    public Boolean getIsApprove() {
        return isApprove;
    }

    public void setIsApprove(Boolean isApprove) {
        this.isApprove = isApprove;
    }

    public Boolean getIsReject() {
        return isReject;
    }

    public void setIsReject(Boolean isReject) {
        this.isReject = isReject;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public Object getStaffIds() {
        return staffIds;
    }

    public void setStaffIds(Object staffIds) {
        this.staffIds = staffIds;
    }

    public Boolean getIsLeaveApprovedSMS() {
        return isLeaveApprovedSMS;
    }

    public void setIsLeaveApprovedSMS(Boolean isLeaveApprovedSMS) {
        this.isLeaveApprovedSMS = isLeaveApprovedSMS;
    }

    public Boolean getIsLeaveRejectSMS() {
        return isLeaveRejectSMS;
    }

    public void setIsLeaveRejectSMS(Boolean isLeaveRejectSMS) {
        this.isLeaveRejectSMS = isLeaveRejectSMS;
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

    /**
     * The field name setColour gives this accessor the doubled name getSetColour, so a bean tool
     * matching it sees a property named setColour.
     */
    public Object getSetColour() {
        return setColour;
    }

    public void setSetColour(Object setColour) {
        this.setColour = setColour;
    }

    public Integer getSchoolID() {
        return schoolID;
    }

    public void setSchoolID(Integer schoolID) {
        this.schoolID = schoolID;
    }

}

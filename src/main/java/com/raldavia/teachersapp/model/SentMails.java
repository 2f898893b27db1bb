/*
 * Carries one mail record between JSON and Java: Gson fills the fields from JSON keys named by
 * @SerializedName and writes them back under the same keys, while the rest of the program reads
 * and writes them through the getters and setters. No method computes, checks or converts
 * anything; every accessor reads or assigns one field. The list and Object fields stay untyped, so
 * their contents keep Gson's generic shapes and callers must cast them.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets instances go through Java object serialization, but whether that
 * succeeds depends on the runtime contents of the List<Object> and Object fields, which this class
 * does not constrain.
 */
public class SentMails implements Serializable {

    /**
     * Every numeric field is a boxed Integer, so a key missing from the JSON or sent as null
     * leaves it null, and assigning it to an int throws NullPointerException.
     */
    @Expose
    @SerializedName("InternalMailID")
    private Integer internalMailID;
    @Expose
    @SerializedName("OrganisationID")
    private Integer organisationID;
    @Expose
    @SerializedName("SchoolID")
    private Integer schoolID;
    @Expose
    @SerializedName("DeptMst_ID")
    private Integer deptMstID;
    /**
     * Kept as a single String exactly as received; nothing here splits it into separate IDs, so
     * any parsing is left to callers.
     */
    @Expose
    @SerializedName("strDeptMst_IDList")
    private String strDeptMstIDList;
    @Expose
    @SerializedName("SenderStaffID")
    private Integer senderStaffID;
    @Expose
    @SerializedName("ReceiverStaffName")
    private String receiverStaffName;
    /**
     * A String like strDeptMstIDList, copied verbatim with no splitting or validation.
     */
    @Expose
    @SerializedName("strReceiverStaffIDList")
    private String strReceiverStaffIDList;
    @Expose
    @SerializedName("Subject")
    private String subject;
    @Expose
    @SerializedName("Detail")
    private String detail;
    @Expose
    @SerializedName("AttachmentFile")
    private String attachmentFile;
    @Expose
    @SerializedName("ReplyToMailID")
    private Integer replyToMailID;
    @Expose
    @SerializedName("ActiveStatus")
    private Integer activeStatus;
    @Expose
    @SerializedName("CreatedByID")
    private String createdByID;
    /**
     * Both this and strCreateDate are plain Strings holding whatever text the JSON carried; no
     * date parsing or formatting happens in this class, so the two can differ in format.
     */
    @Expose
    @SerializedName("CreateDate")
    private String createDate;
    @Expose
    @SerializedName("strCreateDate")
    private String strCreateDate;
    @Expose
    @SerializedName("ModifiedByID")
    private String modifiedByID;
    @Expose
    @SerializedName("ModifiedDate")
    private String modifiedDate;
    @Expose
    @SerializedName("Guids")
    private String guids;
    /**
     * Boolean rather than boolean, so it can be null when the key is absent; its accessor is
     * getIsMailSelected, not isMailSelected.
     */
    @Expose
    @SerializedName("IsMailSelected")
    private Boolean isMailSelected;
    @Expose
    @SerializedName("StaffPhotoFile")
    private String staffPhotoFile;
    @Expose
    @SerializedName("SenderStaffName")
    private String senderStaffName;
    @Expose
    @SerializedName("SelectListValueCount")
    private Integer selectListValueCount;
    @Expose
    @SerializedName("MailType")
    private Integer mailType;
    @Expose
    @SerializedName("RecordCount")
    private Integer recordCount;
    /**
     * With a List<Object> type, Gson gives the elements generic shapes: JSON objects become maps,
     * numbers become Double, strings become String. An absent key leaves the list null rather than
     * empty.
     */
    @Expose
    @SerializedName("InternalMailList")
    private List<Object> internalMailList = null;
    @Expose
    @SerializedName("InternalMailDetailList")
    private List<Object> internalMailDetailList = null;
    /**
     * Declared as Object, so its runtime type follows the JSON: an array becomes a List, an object
     * a map, and null or a missing key stays null.
     */
    @Expose
    @SerializedName("InternalMailReplyList")
    private Object internalMailReplyList;
    @Expose
    @SerializedName("FileNameExtension")
    private String fileNameExtension;
    @Expose
    @SerializedName("ReplyType")
    private Integer replyType;

    /**
     * Gson fills and reads the fields directly by reflection, so these accessors are only for
     * application code and add no checks.
     */
    public Integer getInternalMailID() {
        return internalMailID;
    }

    public void setInternalMailID(Integer internalMailID) {
        this.internalMailID = internalMailID;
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

    public Integer getDeptMstID() {
        return deptMstID;
    }

    public void setDeptMstID(Integer deptMstID) {
        this.deptMstID = deptMstID;
    }

    public String getStrDeptMstIDList() {
        return strDeptMstIDList;
    }

    public void setStrDeptMstIDList(String strDeptMstIDList) {
        this.strDeptMstIDList = strDeptMstIDList;
    }

    public Integer getSenderStaffID() {
        return senderStaffID;
    }

    public void setSenderStaffID(Integer senderStaffID) {
        this.senderStaffID = senderStaffID;
    }

    public String getReceiverStaffName() {
        return receiverStaffName;
    }

    public void setReceiverStaffName(String receiverStaffName) {
        this.receiverStaffName = receiverStaffName;
    }

    public String getStrReceiverStaffIDList() {
        return strReceiverStaffIDList;
    }

    public void setStrReceiverStaffIDList(String strReceiverStaffIDList) {
        this.strReceiverStaffIDList = strReceiverStaffIDList;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getAttachmentFile() {
        return attachmentFile;
    }

    public void setAttachmentFile(String attachmentFile) {
        this.attachmentFile = attachmentFile;
    }

    public Integer getReplyToMailID() {
        return replyToMailID;
    }

    public void setReplyToMailID(Integer replyToMailID) {
        this.replyToMailID = replyToMailID;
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

    public String getStrCreateDate() {
        return strCreateDate;
    }

    public void setStrCreateDate(String strCreateDate) {
        this.strCreateDate = strCreateDate;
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

    public String getGuids() {
        return guids;
    }

    public void setGuids(String guids) {
        this.guids = guids;
    }

    /**
     * Returns the boxed value as stored, so a test such as if (mail.getIsMailSelected()) throws
     * NullPointerException when the value is null.
     */
    public Boolean getIsMailSelected() {
        return isMailSelected;
    }

    public void setIsMailSelected(Boolean isMailSelected) {
        this.isMailSelected = isMailSelected;
    }

    public String getStaffPhotoFile() {
        return staffPhotoFile;
    }

    public void setStaffPhotoFile(String staffPhotoFile) {
        this.staffPhotoFile = staffPhotoFile;
    }

    public String getSenderStaffName() {
        return senderStaffName;
    }

    public void setSenderStaffName(String senderStaffName) {
        this.senderStaffName = senderStaffName;
    }

    public Integer getSelectListValueCount() {
        return selectListValueCount;
    }

    public void setSelectListValueCount(Integer selectListValueCount) {
        this.selectListValueCount = selectListValueCount;
    }

    public Integer getMailType() {
        return mailType;
    }

    public void setMailType(Integer mailType) {
        this.mailType = mailType;
    }

    public Integer getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(Integer recordCount) {
        this.recordCount = recordCount;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it change this
     * object.
     */
    public List<Object> getInternalMailList() {
        return internalMailList;
    }

    /**
     * Stores the given reference as is; later changes to the caller's list show up here.
     */
    public void setInternalMailList(List<Object> internalMailList) {
        this.internalMailList = internalMailList;
    }

    public List<Object> getInternalMailDetailList() {
        return internalMailDetailList;
    }

    public void setInternalMailDetailList(List<Object> internalMailDetailList) {
        this.internalMailDetailList = internalMailDetailList;
    }

    public Object getInternalMailReplyList() {
        return internalMailReplyList;
    }

    public void setInternalMailReplyList(Object internalMailReplyList) {
        this.internalMailReplyList = internalMailReplyList;
    }

    public String getFileNameExtension() {
        return fileNameExtension;
    }

    public void setFileNameExtension(String fileNameExtension) {
        this.fileNameExtension = fileNameExtension;
    }

    public Integer getReplyType() {
        return replyType;
    }

    public void setReplyType(Integer replyType) {
        this.replyType = replyType;
    }

}

/*
 * Maps one JSON mail-detail object to fields through Gson, each @SerializedName naming the key a
 * field is read from and written to, with plain getters and setters and no further logic. Its keys
 * match those of InboxMails, but it has no local selection flag. Unlike InboxMails it does not
 * implement Serializable, so ObjectOutputStream rejects it.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InternalMailDetailList {

    @SerializedName("InternalMailDetailID")
    @Expose
    private Integer internalMailDetailID;
    @SerializedName("InternalMailID")
    @Expose
    private Integer internalMailID;
    @SerializedName("Subject")
    @Expose
    private String subject;
    @SerializedName("Detail")
    @Expose
    private String detail;
    @SerializedName("SenderStaffName")
    @Expose
    private String senderStaffName;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("strCreateDate")
    @Expose
    private String strCreateDate;
    /**
     * IsView is an Integer rather than a Boolean, so the JSON value must be a number. A true or
     * false there makes Gson throw JsonSyntaxException.
     */
    @SerializedName("IsView")
    @Expose
    private Integer isView;
    @SerializedName("ReceiverStaffID")
    @Expose
    private Integer receiverStaffID;
    /**
     * Unlike the Integer flags around it, IsMailSelected is a Boolean. When it is absent from the
     * JSON it stays null, so a caller testing it in an if must check for null first.
     */
    @SerializedName("IsMailSelected")
    @Expose
    private Boolean isMailSelected;
    @SerializedName("CreatedByID")
    @Expose
    private String createdByID;
    @SerializedName("ActiveStatus")
    @Expose
    private Integer activeStatus;
    @SerializedName("Guids")
    @Expose
    private String guids;
    /**
     * AttachmentFile and Guids are kept as raw strings; nothing here splits or parses them.
     */
    @SerializedName("AttachmentFile")
    @Expose
    private String attachmentFile;
    /**
     * RecordCount and SelectListValueCount are copied per object from the JSON; this class does
     * not compute them from any list.
     */
    @SerializedName("RecordCount")
    @Expose
    private Integer recordCount;
    @SerializedName("SelectListValueCount")
    @Expose
    private Integer selectListValueCount;

    public Integer getInternalMailDetailID() {
        return internalMailDetailID;
    }

    public void setInternalMailDetailID(Integer internalMailDetailID) {
        this.internalMailDetailID = internalMailDetailID;
    }

    public Integer getInternalMailID() {
        return internalMailID;
    }

    public void setInternalMailID(Integer internalMailID) {
        this.internalMailID = internalMailID;
    }

    public Integer getReceiverStaffID() {
        return receiverStaffID;
    }

    public void setReceiverStaffID(Integer receiverStaffID) {
        this.receiverStaffID = receiverStaffID;
    }

    public Integer getIsView() {
        return isView;
    }

    public void setIsView(Integer isView) {
        this.isView = isView;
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

    public String getStrCreateDate() {
        return strCreateDate;
    }

    public void setStrCreateDate(String strCreateDate) {
        this.strCreateDate = strCreateDate;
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

    public String getSenderStaffName() {
        return senderStaffName;
    }

    public void setSenderStaffName(String senderStaffName) {
        this.senderStaffName = senderStaffName;
    }

    /**
     * Returns the Boolean wrapper, so null means the key was absent or null, which is distinct
     * from false.
     */
    public Boolean getIsMailSelected() {
        return isMailSelected;
    }

    public void setIsMailSelected(Boolean isMailSelected) {
        this.isMailSelected = isMailSelected;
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

    public Integer getSelectListValueCount() {
        return selectListValueCount;
    }

    public void setSelectListValueCount(Integer selectListValueCount) {
        this.selectListValueCount = selectListValueCount;
    }

    public Integer getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(Integer recordCount) {
        this.recordCount = recordCount;
    }

}

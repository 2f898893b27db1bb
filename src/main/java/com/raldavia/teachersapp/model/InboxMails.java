/*
 * Holds one mail entry as Gson maps it to and from a JSON object, each field bound to the key
 * named in its @SerializedName, with getters and setters that read and write the fields directly
 * and do nothing else. Besides the mapped fields it carries a plain isSelected flag. Because the
 * class is Serializable, the whole object, flag included, can pass through Java serialization.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every mapped field uses a wrapper type, so a key missing from the JSON leaves it null. Unboxing
 * such a value into int or boolean throws NullPointerException.
 */
public class InboxMails implements Serializable{

    /**
     * The same key set appears in InternalMailDetailList, so one JSON payload can be read into
     * either class.
     */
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
    /**
     * CreateDate and strCreateDate are read from two separate keys and kept as raw text; nothing
     * here parses one or derives it from the other.
     */
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("strCreateDate")
    @Expose
    private String strCreateDate;
    @SerializedName("IsView")
    @Expose
    private Integer isView;
    @SerializedName("ReceiverStaffID")
    @Expose
    private Integer receiverStaffID;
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
    @SerializedName("AttachmentFile")
    @Expose
    private String attachmentFile;
    @SerializedName("RecordCount")
    @Expose
    private Integer recordCount;
    boolean isSelected;
    @SerializedName("SelectListValueCount")
    @Expose
    private Integer selectListValueCount;

    /**
     * Reads and writes isMailSelected, the same field as getIsMailSelected and setIsMailSelected,
     * so either pair sees the other's changes.
     */
    public Boolean getMailSelected() {
        return isMailSelected;
    }

    public void setMailSelected(Boolean mailSelected) {
        isMailSelected = mailSelected;
    }

    /**
     * Works on isSelected, which is independent of isMailSelected; setting one leaves the other
     * unchanged.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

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

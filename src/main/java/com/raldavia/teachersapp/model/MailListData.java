/*
 * Maps one JSON object, key by key, onto typed fields through Gson annotations, including three
 * nested arrays that Gson turns into lists of SentMails, InboxMails and ReplyMails. Gson sets the
 * private fields directly by reflection using the @SerializedName strings, so those strings, not
 * the Java field names, must match the JSON keys exactly. The accessors only read and write the
 * fields, with no checks or conversion. Every field is a reference type, so any key absent from
 * the JSON leaves its field null.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson creates instances through the implicit no-argument constructor. If only a constructor with
 * parameters were added, Gson would allocate instances without running any constructor or field
 * initializer.
 */
public class MailListData implements Serializable {

    /**
     * Integer rather than int lets a missing or JSON null "InternalMailID" stay null instead of
     * becoming 0. Callers must null-check before unboxing, or get a NullPointerException.
     */
    @SerializedName("InternalMailID")
    @Expose
    private Integer internalMailID;
    @SerializedName("OrganisationID")
    @Expose
    private Integer organisationID;
    @SerializedName("SchoolID")
    @Expose
    private Integer schoolID;
    @SerializedName("DeptMst_ID")
    @Expose
    private Integer deptMstID;
    /**
     * The list arrives as a single JSON string and is kept unparsed. This class never splits it,
     * so callers must split it themselves.
     */
    @SerializedName("strDeptMst_IDList")
    @Expose
    private String strDeptMstIDList;
    @SerializedName("SenderStaffID")
    @Expose
    private Integer senderStaffID;
    @SerializedName("ReceiverStaffName")
    @Expose
    private String receiverStaffName;
    /**
     * Like strDeptMstIDList, this is kept as one unparsed string.
     */
    @SerializedName("strReceiverStaffIDList")
    @Expose
    private String strReceiverStaffIDList;
    @SerializedName("Subject")
    @Expose
    private String subject;
    @SerializedName("Detail")
    @Expose
    private String detail;
    @SerializedName("AttachmentFile")
    @Expose
    private String attachmentFile;
    @SerializedName("ReplyToMailID")
    @Expose
    private Integer replyToMailID;
    @SerializedName("ActiveStatus")
    @Expose
    private Integer activeStatus;
    @SerializedName("CreatedByID")
    @Expose
    private String createdByID;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON value itself. A string
     * becomes String, a number becomes Double, an object becomes a map, and null stays null. Check
     * the type before casting.
     */
    @SerializedName("strCreateDate")
    @Expose
    private Object strCreateDate;
    @SerializedName("ModifiedByID")
    @Expose
    private String modifiedByID;
    @SerializedName("ModifiedDate")
    @Expose
    private String modifiedDate;
    @SerializedName("Guids")
    @Expose
    private String guids;
    /**
     * Boolean rather than boolean, so an absent key reads as null. Unboxing getIsMailSelected()
     * straight into a condition would then throw.
     */
    @SerializedName("IsMailSelected")
    @Expose
    private Boolean isMailSelected;
    @SerializedName("StaffPhotoFile")
    @Expose
    private String staffPhotoFile;
    @SerializedName("SenderStaffName")
    @Expose
    private String senderStaffName;
    @SerializedName("SelectListValueCount")
    @Expose
    private Integer selectListValueCount;
    @SerializedName("MailType")
    @Expose
    private Integer mailType;
    @SerializedName("RecordCount")
    @Expose
    private Integer recordCount;
    /**
     * The JSON key "InternalMailList" fills the field named sentMails, so searches by key must
     * look at the annotation. The list stays null, not empty, when the key is missing.
     */
    @SerializedName("InternalMailList")
    @Expose
    private List<SentMails> sentMails = null;

    /**
     * "InternalMailDetailList" fills inboxMails, and each element is deserialized as an InboxMails
     * object. Callers must handle null as well as an empty list.
     */
    @SerializedName("InternalMailDetailList")
    @Expose
    private List<InboxMails> inboxMails = null;

    /**
     * When this object goes through Java serialization, the list and each ReplyMails element must
     * be serializable too, or writing throws NotSerializableException.
     */
    @SerializedName("InternalMailReplyList")
    @Expose
    private List<ReplyMails> internalMailReplyList = null;

    @SerializedName("FileNameExtension")
    @Expose
    private String fileNameExtension;

    @SerializedName("ReplyType")
    @Expose
    private Integer replyType;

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

    /**
     * Returns whatever Gson built for "strCreateDate", typed only as Object; see the field for the
     * possible runtime types.
     */
    public Object getStrCreateDate() {
        return strCreateDate;
    }

    public void setStrCreateDate(Object strCreateDate) {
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
     * Returns the stored list itself, not a copy, so changes made through it are visible in this
     * object.
     */
    public List<SentMails> getSentMails() {
        return sentMails;
    }

    /**
     * Stores the given reference as is, so later changes the caller makes to that list show
     * through getSentMails().
     */
    public void setSentMails(List<SentMails> sentMails) {
        this.sentMails = sentMails;
    }

    public List<InboxMails> getInboxMails() {
        return inboxMails;
    }

    public void setInboxMails(List<InboxMails> inboxMails) {
        this.inboxMails = inboxMails;
    }

    public List<ReplyMails> getInternalMailReplyList() {
        return internalMailReplyList;
    }

    public void setInternalMailReplyList(List<ReplyMails> internalMailReplyList) {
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

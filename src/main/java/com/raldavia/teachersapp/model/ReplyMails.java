/*
 * Maps one mail record to and from JSON. Each field is bound by @SerializedName to a capitalised
 * key such as "InternalMailID", so Gson fills the field on reading and writes the same key back on
 * output. Every field is a boxed Integer or a String, and each getter returns the stored value
 * with no default. A key missing from the JSON therefore reads back as null, and unboxing such a
 * getter into an int throws NullPointerException.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReplyMails {

    @SerializedName("InternalMailID")
    @Expose
    private Integer internalMailID;
    @SerializedName("OrganisationID")
    @Expose
    private Integer organisationID;
    @SerializedName("SenderStaffID")
    @Expose
    private Integer senderStaffID;
    @SerializedName("SenderStaffName")
    @Expose
    private String senderStaffName;
    @SerializedName("ReceiverStaffName")
    @Expose
    private String receiverStaffName;
    @SerializedName("Subject")
    @Expose
    private String subject;
    @SerializedName("Detail")
    @Expose
    private String detail;
    @SerializedName("AttachmentFile")
    @Expose
    private String attachmentFile;
    /**
     * Nullable like the rest of the fields. Nothing in this class compares it with internalMailID,
     * so any pairing of the two values is done by callers.
     */
    @SerializedName("ReplyToMailID")
    @Expose
    private Integer replyToMailID;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    /**
     * createDate and strCreateDate come from separate keys and are stored side by side. Neither
     * setter touches the other field, so a caller that edits one and shows both must update both
     * itself.
     */
    @SerializedName("strCreateDate")
    @Expose
    private String strCreateDate;
    @SerializedName("StaffPhotoFile")
    @Expose
    private String staffPhotoFile;
    /**
     * Gson reads an Integer from a JSON number such as 3 or a numeric string such as "3". A
     * fractional value like 3.5 fails with JsonSyntaxException, which aborts the parse of the
     * whole object, not just this field.
     */
    @SerializedName("MailType")
    @Expose
    private Integer mailType;
    @SerializedName("Pad")
    @Expose
    private Integer pad;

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

    public Integer getSenderStaffID() {
        return senderStaffID;
    }

    public void setSenderStaffID(Integer senderStaffID) {
        this.senderStaffID = senderStaffID;
    }

    public String getSenderStaffName() {
        return senderStaffName;
    }

    public void setSenderStaffName(String senderStaffName) {
        this.senderStaffName = senderStaffName;
    }

    public String getReceiverStaffName() {
        return receiverStaffName;
    }

    public void setReceiverStaffName(String receiverStaffName) {
        this.receiverStaffName = receiverStaffName;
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

    public String getStaffPhotoFile() {
        return staffPhotoFile;
    }

    public void setStaffPhotoFile(String staffPhotoFile) {
        this.staffPhotoFile = staffPhotoFile;
    }

    public Integer getMailType() {
        return mailType;
    }

    public void setMailType(Integer mailType) {
        this.mailType = mailType;
    }

    public Integer getPad() {
        return pad;
    }

    public void setPad(Integer pad) {
        this.pad = pad;
    }
}

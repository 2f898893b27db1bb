/*
 * Carries one homework attachment record between JSON and Java objects. Gson fills each field from
 * the key named in its @SerializedName. The class also implements Serializable, so an instance can
 * be written through Java object streams. All fields are boxed or reference types, so an absent
 * key leaves null. Accessors only read and write their own field, with nothing derived or
 * validated and no required call order.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeworkAttachment implements Serializable {
    @Expose
    @SerializedName("ActiveStatus")
    private Integer activeStatus;
    @Expose
    @SerializedName("AttachmentFile")
    private String attachmentFile;
    @Expose
    @SerializedName("AttachmentTitle")
    private String attachmentTitle;
    /**
     * Held as one String and kept whole in memory, so a large value makes the object, its JSON and
     * its Java-serialized form large as well. Nothing here checks or decodes it.
     */
    @Expose
    @SerializedName("base64array")
    private String base64array;
    @Expose
    @SerializedName("CreateDate")
    private String createDate;
    @Expose
    @SerializedName("CreatedByID")
    private String createdByID;
    /**
     * Stored separately from AttachmentFile and AttachmentTitle. Nothing here derives it from them
     * or checks that they agree.
     */
    @Expose
    @SerializedName("FileNameExtension")
    private String fileNameExtension;
    @Expose
    @SerializedName("Guids")
    private String guids;
    @Expose
    @SerializedName("ModifiedByID")
    private String modifiedByID;
    @Expose
    @SerializedName("ModifiedDate")
    private String modifiedDate;
    /**
     * ActiveStatus and strActiveStatus are independent keys. Updating one through its setter
     * leaves the other as it was.
     */
    @Expose
    @SerializedName("strActiveStatus")
    private String strActiveStatus;
    @Expose
    @SerializedName("strGuids")
    private String strGuids;
    @Expose
    @SerializedName("StudentHomeworkAttachmentID")
    private Integer studentHomeworkAttachmentID;

    @Expose
    @SerializedName("StudentHomeworkID")
    private Integer studentHomeworkID;

    @Expose
    @SerializedName("StudentHomeworkIDName")
    private String studentHomeworkIDName;

    /**
     * Gson reads any JSON shape into this Object as a map, list, Double, String or Boolean.
     * Whatever value is stored here must also be Serializable, or writing the attachment with
     * ObjectOutputStream throws NotSerializableException.
     */
    @Expose
    @SerializedName("StudentHomeworkIDSelectList")
    private Object studentHomeworkIDSelectList;
    /**
     * Starts null and stays null when the key is absent. Its elements are untyped Objects, decoded
     * the same way as the select list above.
     */
    @Expose
    @SerializedName("StudentHomeworkIDList")
    private List<Object> studentHomeworkIDList = null;

    /**
     * Gson sets fields directly, so these accessors are bypassed during JSON conversion and any
     * logic added to them will not run then.
     */
    public Integer getStudentHomeworkAttachmentID() {
        return studentHomeworkAttachmentID;
    }

    public void setStudentHomeworkAttachmentID(Integer studentHomeworkAttachmentID) {
        this.studentHomeworkAttachmentID = studentHomeworkAttachmentID;
    }

    public Integer getStudentHomeworkID() {
        return studentHomeworkID;
    }

    public void setStudentHomeworkID(Integer studentHomeworkID) {
        this.studentHomeworkID = studentHomeworkID;
    }

    public String getStudentHomeworkIDName() {
        return studentHomeworkIDName;
    }

    public void setStudentHomeworkIDName(String studentHomeworkIDName) {
        this.studentHomeworkIDName = studentHomeworkIDName;
    }

    public Object getStudentHomeworkIDSelectList() {
        return studentHomeworkIDSelectList;
    }

    public void setStudentHomeworkIDSelectList(Object studentHomeworkIDSelectList) {
        this.studentHomeworkIDSelectList = studentHomeworkIDSelectList;
    }

    public List<Object> getStudentHomeworkIDList() {
        return studentHomeworkIDList;
    }

    /**
     * Stores the caller's list reference itself. Later changes the caller makes to that list show
     * through this object, and the reverse is also true.
     */
    public void setStudentHomeworkIDList(List<Object> studentHomeworkIDList) {
        this.studentHomeworkIDList = studentHomeworkIDList;
    }

    public String getAttachmentTitle() {
        return attachmentTitle;
    }

    public void setAttachmentTitle(String attachmentTitle) {
        this.attachmentTitle = attachmentTitle;
    }

    public String getAttachmentFile() {
        return attachmentFile;
    }

    public void setAttachmentFile(String attachmentFile) {
        this.attachmentFile = attachmentFile;
    }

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

    public String getStrGuids() {
        return strGuids;
    }

    public void setStrGuids(String strGuids) {
        this.strGuids = strGuids;
    }

    public String getFileNameExtension() {
        return fileNameExtension;
    }

    public void setFileNameExtension(String fileNameExtension) {
        this.fileNameExtension = fileNameExtension;
    }

    /**
     * Returns the stored String as is, possibly null when the key was absent.
     */
    public String getBase64array() {
        return base64array;
    }

    public void setBase64array(String base64array) {
        this.base64array = base64array;
    }
}

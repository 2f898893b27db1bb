/*
 * Carries one photo album record exchanged as JSON through Gson, with each field tied to a fixed
 * key by @SerializedName and plain getters and setters that do no checks or conversions. The
 * album's photos travel as a list of PhotoGalleryDetailList items, while PhotoGalleryDetailData
 * and SchoolIDSelectList are untyped Objects that take whatever JSON shape arrives. Unlike the
 * homework and rights models, this class does not implement Serializable, so Java serialization of
 * an instance throws NotSerializableException.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadPhotoData {
    /**
     * Boxed Integer ID that stays null until Gson or the setter sets it, so check it before
     * unboxing.
     */
    @SerializedName("PhotoGalleryID")
    @Expose
    private Integer photoGalleryID;
    @SerializedName("SchoolID")
    @Expose
    private Integer schoolID;
    @SerializedName("SchoolIDName")
    @Expose
    private String schoolIDName;
    /**
     * Object type: Gson stores a map, list, String, Double, Boolean or null depending on the JSON
     * it finds, so cast only after checking the runtime type.
     */
    @SerializedName("SchoolIDSelectList")
    @Expose
    private Object schoolIDSelectList;
    @SerializedName("StaffID")
    @Expose
    private Integer staffID;
    @SerializedName("AlbumName")
    @Expose
    private String albumName;
    /**
     * EventDate and the three strEventDate strings are stored as raw text; none is parsed here,
     * and From and To are never compared.
     */
    @SerializedName("EventDate")
    @Expose
    private String eventDate;
    @SerializedName("strEventDate")
    @Expose
    private String strEventDate;
    @SerializedName("strEventDateFrom")
    @Expose
    private String strEventDateFrom;
    @SerializedName("strEventDateTo")
    @Expose
    private String strEventDateTo;
    /**
     * Untyped, and separate from PhotoGalleryDetailList below; nothing here keeps the two
     * consistent.
     */
    @SerializedName("PhotoGalleryDetailData")
    @Expose
    private Object photoGalleryDetailData;
    /**
     * A missing ActiveStatus key leaves null, and strActiveStatus is an independent string, not a
     * rendering of this value.
     */
    @SerializedName("ActiveStatus")
    @Expose
    private Integer activeStatus;
    @SerializedName("strActiveStatus")
    @Expose
    private String strActiveStatus;
    @SerializedName("CreatedByID")
    @Expose
    private String createdByID;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("ModifiedByID")
    @Expose
    private String modifiedByID;
    @SerializedName("ModifiedDate")
    @Expose
    private String modifiedDate;
    @SerializedName("Guids")
    @Expose
    private String guids;
    @SerializedName("strGuids")
    @Expose
    private String strGuids;
    /**
     * Initialized to null, and Gson leaves it null when the key is missing, so guard before
     * iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("PhotoGalleryDetailList")
    @Expose
    private List<PhotoGalleryDetailList> photoGalleryDetailList = null;

    public Integer getPhotoGalleryID() {
        return photoGalleryID;
    }

    public void setPhotoGalleryID(Integer photoGalleryID) {
        this.photoGalleryID = photoGalleryID;
    }

    public Integer getSchoolID() {
        return schoolID;
    }

    public void setSchoolID(Integer schoolID) {
        this.schoolID = schoolID;
    }

    public String getSchoolIDName() {
        return schoolIDName;
    }

    public void setSchoolIDName(String schoolIDName) {
        this.schoolIDName = schoolIDName;
    }

    public Object getSchoolIDSelectList() {
        return schoolIDSelectList;
    }

    public void setSchoolIDSelectList(Object schoolIDSelectList) {
        this.schoolIDSelectList = schoolIDSelectList;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getStrEventDate() {
        return strEventDate;
    }

    public void setStrEventDate(String strEventDate) {
        this.strEventDate = strEventDate;
    }

    public String getStrEventDateFrom() {
        return strEventDateFrom;
    }

    public void setStrEventDateFrom(String strEventDateFrom) {
        this.strEventDateFrom = strEventDateFrom;
    }

    public String getStrEventDateTo() {
        return strEventDateTo;
    }

    public void setStrEventDateTo(String strEventDateTo) {
        this.strEventDateTo = strEventDateTo;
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

    public Object getPhotoGalleryDetailData() {
        return photoGalleryDetailData;
    }

    public void setPhotoGalleryDetailData(Object photoGalleryDetailData) {
        this.photoGalleryDetailData = photoGalleryDetailData;
    }

    /**
     * Returns the live list, so edits made through it change this record.
     */
    public List<PhotoGalleryDetailList> getPhotoGalleryDetailList() {
        return photoGalleryDetailList;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setPhotoGalleryDetailList(List<PhotoGalleryDetailList> photoGalleryDetailList) {
        this.photoGalleryDetailList = photoGalleryDetailList;
    }

    public Integer getStaffID() {
        return staffID;
    }

    public void setStaffID(Integer staffID) {
        this.staffID = staffID;
    }

}

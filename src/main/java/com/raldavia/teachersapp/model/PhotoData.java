/*
 * Holds one gallery record that Gson maps to and from JSON, where each @SerializedName value names
 * the key for the private field below it. All fields are declared first, and callers then read and
 * write them only through getter and setter pairs that store and return values unchanged. Because
 * the class implements Serializable, an instance can go through Java serialization, which also
 * writes whatever objects its Object fields hold.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//Expose Model Class for Photo Gallery screen
public class PhotoData  implements Serializable{


    /**
     * The ID is a boxed Integer, so a missing or null key leaves it null rather than 0. Unboxing
     * getPhotoGalleryID() into an int without a null check throws NullPointerException, and the
     * same applies to the other Integer fields here.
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
     * Because the field is declared as Object, Gson chooses the Java type from the JSON. An object
     * becomes a map, an array becomes a list, a number becomes a Double, and a string stays a
     * String. Callers must check the runtime type before casting.
     */
    @SerializedName("SchoolIDSelectList")
    @Expose
    private Object schoolIDSelectList;
    @SerializedName("AlbumName")
    @Expose
    private String albumName;
    /**
     * All four event dates are plain Strings with no parsing. EventDate, strEventDate,
     * strEventDateFrom and strEventDateTo are independent, so setting one leaves the others as
     * they were.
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
     * ActiveStatus as an Integer and strActiveStatus as a String are separate fields with no link
     * between them.
     */
    @SerializedName("ActiveStatus")
    @Expose
    private Integer activeStatus;
    @SerializedName("strActiveStatus")
    @Expose
    private String strActiveStatus;
    /**
     * The creator and modifier IDs are Strings, not numbers. Gson accepts a JSON string here and
     * also turns a JSON number into its text.
     */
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
    /**
     * Guids and strGuids are two independent strings. Nothing here derives one from the other.
     */
    @SerializedName("Guids")
    @Expose
    private String guids;
    @SerializedName("strGuids")
    @Expose
    private String strGuids;
    /**
     * The detail data and detail list are both untyped and are filled with Gson's generic maps or
     * lists. For Java serialization, whatever they hold at runtime must itself be Serializable, or
     * writing the object throws NotSerializableException.
     */
    @SerializedName("PhotoGalleryDetailData")
    @Expose
    private Object photoGalleryDetailData;
    @SerializedName("PhotoGalleryDetailList")
    @Expose
    private Object photoGalleryDetailList;
    /**
     * This ID is boxed, so it stays null when StaffID is absent from the JSON.
     */
    @SerializedName("StaffID")
    @Expose
    private Integer staffID;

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

    /**
     * This returns the stored object itself, so changes made through a returned map or list alter
     * this record.
     */
    public Object getPhotoGalleryDetailData() {
        return photoGalleryDetailData;
    }

    public void setPhotoGalleryDetailData(Object photoGalleryDetailData) {
        this.photoGalleryDetailData = photoGalleryDetailData;
    }

    public Object getPhotoGalleryDetailList() {
        return photoGalleryDetailList;
    }

    public void setPhotoGalleryDetailList(Object photoGalleryDetailList) {
        this.photoGalleryDetailList = photoGalleryDetailList;
    }

    public Integer getStaffID() {
        return staffID;
    }

    /**
     * This stores the value as given, and null is accepted.
     */
    public void setStaffID(Integer staffID) {
        this.staffID = staffID;
    }



}

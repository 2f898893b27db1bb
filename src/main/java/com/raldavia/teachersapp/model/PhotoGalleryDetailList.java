/*
 * Holds one photo gallery detail record as a plain data object that Gson fills from JSON or writes
 * back to JSON. The class has no logic of its own: each field has a matching getter and setter
 * that read or store the value directly, with no checks, defaults or conversion. Each field's
 * @SerializedName string, not its Java name, sets the JSON key it maps to.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhotoGalleryDetailList {
    @SerializedName("PhotoGalleryDetailID")
    @Expose
    private Integer photoGalleryDetailID;
    @SerializedName("PhotoGalleryID")
    @Expose
    private Integer photoGalleryID;
    @SerializedName("PhotoGalleryIDName")
    @Expose
    private String photoGalleryIDName;
    /**
     * Because the declared type is Object, Gson chooses the runtime type from the JSON value: an
     * object becomes a Map, an array a List, a number a Double and a string a String. Callers must
     * check with instanceof before casting.
     */
    @SerializedName("PhotoGalleryIDSelectList")
    @Expose
    private Object photoGalleryIDSelectList;
    /**
     * The field starts as null, and it stays null when the key is missing or the JSON holds null.
     * So a caller must check the getter's result before iterating, because it may not be an empty
     * list. Elements follow the same Object mapping as above.
     */
    @SerializedName("PhotoGalleryIDList")
    @Expose
    private List<Object> photoGalleryIDList = null;
    @SerializedName("PhotoDetail")
    @Expose
    private String photoDetail;
    @SerializedName("PhotoFile")
    @Expose
    private String photoFile;
    /**
     * The boxed Integer is null when the key is missing, so assigning the getter's result to an
     * int throws NullPointerException.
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
    /**
     * Dates are kept as the raw text received. Nothing here parses or checks their format.
     */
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

    public Integer getPhotoGalleryDetailID() {
        return photoGalleryDetailID;
    }

    public void setPhotoGalleryDetailID(Integer photoGalleryDetailID) {
        this.photoGalleryDetailID = photoGalleryDetailID;
    }

    public Integer getPhotoGalleryID() {
        return photoGalleryID;
    }

    public void setPhotoGalleryID(Integer photoGalleryID) {
        this.photoGalleryID = photoGalleryID;
    }

    public String getPhotoGalleryIDName() {
        return photoGalleryIDName;
    }

    public void setPhotoGalleryIDName(String photoGalleryIDName) {
        this.photoGalleryIDName = photoGalleryIDName;
    }

    public Object getPhotoGalleryIDSelectList() {
        return photoGalleryIDSelectList;
    }

    public void setPhotoGalleryIDSelectList(Object photoGalleryIDSelectList) {
        this.photoGalleryIDSelectList = photoGalleryIDSelectList;
    }

    /**
     * The stored list itself is returned, not a copy, so changes made through it change this
     * object's state.
     */
    public List<Object> getPhotoGalleryIDList() {
        return photoGalleryIDList;
    }

    public void setPhotoGalleryIDList(List<Object> photoGalleryIDList) {
        this.photoGalleryIDList = photoGalleryIDList;
    }

    public String getPhotoDetail() {
        return photoDetail;
    }

    public void setPhotoDetail(String photoDetail) {
        this.photoDetail = photoDetail;
    }

    public String getPhotoFile() {
        return photoFile;
    }

    public void setPhotoFile(String photoFile) {
        this.photoFile = photoFile;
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

}

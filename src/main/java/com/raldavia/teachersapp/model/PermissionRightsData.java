/*
 * Carries one set of access flags that Gson reads from JSON: a staff ID, a module ID and five
 * Boolean permissions, each filled from the key in its @SerializedName annotation. Plain getters
 * and setters store and return the values without checks. Unlike the other two model classes it
 * does not implement Serializable.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//Expose Model Class for Permission Rights data class
public class PermissionRightsData {

    @SerializedName("StaffID")
    @Expose
    private Integer staffID;
    @SerializedName("SoftwareModulesMasterID")
    @Expose
    private Integer softwareModulesMasterID;
    /**
     * These flags are Boolean rather than boolean, so a flag missing from the JSON stays null.
     * Writing if (data.getView()) on such an object throws NullPointerException, so use
     * Boolean.TRUE.equals(...) where absence must count as false.
     */
    @SerializedName("View")
    @Expose
    private Boolean view;
    @SerializedName("Add")
    @Expose
    private Boolean add;
    @SerializedName("Edit")
    @Expose
    private Boolean edit;
    @SerializedName("Detail")
    @Expose
    private Boolean detail;
    @SerializedName("Delete")
    @Expose
    private Boolean delete;

    public Integer getStaffID() {
        return staffID;
    }

    public void setStaffID(Integer staffID) {
        this.staffID = staffID;
    }

    public Integer getSoftwareModulesMasterID() {
        return softwareModulesMasterID;
    }

    public void setSoftwareModulesMasterID(Integer softwareModulesMasterID) {
        this.softwareModulesMasterID = softwareModulesMasterID;
    }

    public Boolean getView() {
        return view;
    }

    public void setView(Boolean view) {
        this.view = view;
    }

    public Boolean getAdd() {
        return add;
    }

    public void setAdd(Boolean add) {
        this.add = add;
    }

    public Boolean getEdit() {
        return edit;
    }

    public void setEdit(Boolean edit) {
        this.edit = edit;
    }

    public Boolean getDetail() {
        return detail;
    }

    public void setDetail(Boolean detail) {
        this.detail = detail;
    }

    public Boolean getDelete() {
        return delete;
    }

    public void setDelete(Boolean delete) {
        this.delete = delete;
    }
}

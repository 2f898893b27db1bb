/*
 * Describes one module's permissions for one staff member, including the module's name, as Gson
 * reads them from JSON, and implements Serializable so an instance can pass whole through Java
 * serialization.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ViewModuleData implements Serializable {

    @SerializedName("StaffID")
    @Expose
    private Integer staffID;
    @SerializedName("SoftwareModulesMasterID")
    @Expose
    private Integer softwareModulesMasterID;
    @SerializedName("ModulesName")
    @Expose
    private String modulesName;
    /**
     * View, Add, Edit and Delete are Integers here, whereas UserRight holds the same keys as
     * Booleans; Gson's Integer reader fails on a JSON true or false, and this class does not say
     * which values grant a right.
     */
    @SerializedName("View")
    @Expose
    private Integer view;
    @SerializedName("Add")
    @Expose
    private Integer add;
    @SerializedName("Edit")
    @Expose
    private Integer edit;
    @SerializedName("Delete")
    @Expose
    private Integer delete;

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

    public String getModulesName() {
        return modulesName;
    }

    public void setModulesName(String modulesName) {
        this.modulesName = modulesName;
    }

    /**
     * May return null when the key was missing, so compare with equals or check for null before
     * unboxing.
     */
    public Integer getView() {
        return view;
    }

    public void setView(Integer view) {
        this.view = view;
    }

    public Integer getAdd() {
        return add;
    }

    public void setAdd(Integer add) {
        this.add = add;
    }

    public Integer getEdit() {
        return edit;
    }

    public void setEdit(Integer edit) {
        this.edit = edit;
    }

    public Integer getDelete() {
        return delete;
    }

    public void setDelete(Integer delete) {
        this.delete = delete;
    }

}

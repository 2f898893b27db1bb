/*
 * Wraps a JSON payload with two typed lists, which Gson fills element by element into
 * DepartmentList and StaffListNotification objects.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaffNotificationData {

    /**
     * Either list stays null when its key is absent, so check before iterating.
     */
    @SerializedName("DepartmentList")
    @Expose
    private List<DepartmentList> departmentList = null;
    @SerializedName("StaffList")
    @Expose
    private List<StaffListNotification> staffList = null;

    public List<DepartmentList> getDepartmentList() {
        return departmentList;
    }

    public void setDepartmentList(List<DepartmentList> departmentList) {
        this.departmentList = departmentList;
    }

    public List<StaffListNotification> getStaffList() {
        return staffList;
    }

    public void setStaffList(List<StaffListNotification> staffList) {
        this.staffList = staffList;
    }

}

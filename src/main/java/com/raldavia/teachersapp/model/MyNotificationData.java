/*
 * Wraps the JSON array under "StaffNotificationList" as a list of StaffNotificationList objects.
 * The list is null, not empty, when the key is missing or null.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyNotificationData {

    @SerializedName("StaffNotificationList")
    @Expose
    private List<StaffNotificationList> staffNotificationList = null;

    public List<StaffNotificationList> getStaffNotificationList() {
        return staffNotificationList;
    }

    public void setStaffNotificationList(List<StaffNotificationList> staffNotificationList) {
        this.staffNotificationList = staffNotificationList;
    }

}

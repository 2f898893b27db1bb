package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response wrapper holding a status, a message and one object in data with the department
 * and staff select lists.
 */
public class StaffNotification {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private StaffNotificationData data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public StaffNotificationData getData() {
        return data;
    }

}

package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response wrapper holding a status, a message and one staff log object in data. The save
 * call returns the same shape and only its message is read.
 */
public class StaffLog {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private StaffLogData data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public StaffLogData getData() {
        return data;
    }

}

package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of the punch calls (punchInOut, getpunchTime, getPunchTime): a status, a message
 * and the day's recorded and manual punches in data.
 */
public class PunchTime {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private FinalPunch data = null;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public FinalPunch getData() {
        return data;
    }

}

/*
 * Gson fills each field from the key named in @SerializedName, and the dates and times stay
 * strings as sent. status is an Integer, so a missing key gives null rather than 0.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of today's staff attendance: in/out times and the staff's leaves.
 */
public class Datum {
    @SerializedName("strInTime")
    @Expose
    private String strInTime;
    @SerializedName("strOutTime")
    @Expose
    private String strOutTime;
    @SerializedName("FromDate")
    @Expose
    private String fromDate;
    @SerializedName("ToDate")
    @Expose
    private String toDate;
    @SerializedName("Status")
    @Expose
    private Integer status;
    /**
     * Starts as null, so a response without LeaveDataList leaves it null; check before iterating.
     */
    @SerializedName("LeaveDataList")
    @Expose
    private List<LeaveDataList> leaveDataList = null;

    public String getStrInTime() {
        return strInTime;
    }

    public String getStrOutTime() {
        return strOutTime;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public Integer getStatus() {
        return status;
    }

    public List<LeaveDataList> getLeaveDataList() {
        return leaveDataList;
    }

}

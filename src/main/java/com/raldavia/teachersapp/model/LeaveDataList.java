package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one staff leave shown on the home screen. Status: 0 pending, 1 approved,
 * 2 rejected.
 */
public class LeaveDataList {
    @SerializedName("FromDate")
    @Expose
    private String fromDate;
    @SerializedName("ToDate")
    @Expose
    private String toDate;
    @SerializedName("Status")
    @Expose
    private Integer status;

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public Integer getStatus() {
        return status;
    }

}

/*
 * Gson fills the five string fields from the JSON keys named in @SerializedName. The class has
 * only getters, so a row is read-only after parsing, and a key missing from the JSON leaves its
 * getter returning null.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one day of the monthly staff attendance.
 */
public class AllAttendanceData {
    @SerializedName("AttnDate")
    @Expose
    private String attnDate;
    @SerializedName("Attendance")
    @Expose
    private String attendance;
    @SerializedName("InTime")
    @Expose
    private String inTime;
    @SerializedName("OutTime")
    @Expose
    private String outTime;
    /**
     * Kept as the server sends it; nothing here parses it.
     */
    @SerializedName("LeaveCode")
    @Expose
    private String leaveCode;

    public String getAttnDate() {
        return attnDate;
    }

    public String getAttendance() {
        return attendance;
    }

    public String getInTime() {
        return inTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public String getLeaveCode() {
        return leaveCode;
    }

}

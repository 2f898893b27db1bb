package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper of the class roster: a status, the students in data, the present and absent
 * counts and the school's absence SMS settings.
 */
public class Attendance2 {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private List<AttendanceData> data = null;
    @SerializedName("SMSdata")
    @Expose
    private List<SMSdatum> sMSdata = null;
    @SerializedName("AbsentStudent")
    @Expose
    private Integer absentStudent;
    @SerializedName("PresentStudent")
    @Expose
    private Integer presentStudent;

    public Integer getStatus() {
        return status;
    }

    public List<AttendanceData> getData() {
        return data;
    }

    public List<SMSdatum> getSMSdata() {
        return sMSdata;
    }

    public Integer getAbsentStudent() {
        return absentStudent;
    }

    public Integer getPresentStudent() {
        return presentStudent;
    }

}

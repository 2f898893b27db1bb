package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper holding a status and the exam names in data.
 */
public class ExamTimeTable {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private List<ExamTimeTableData> data = null;

    public Integer getStatus() {
        return status;
    }

    public List<ExamTimeTableData> getData() {
        return data;
    }

}

package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper holding a status, a message and the students of one exam subject with their marks in data.
 */
public class ExamStudentList {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<ExamStudentListData> data = null;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ExamStudentListData> getData() {
        return data;
    }

}

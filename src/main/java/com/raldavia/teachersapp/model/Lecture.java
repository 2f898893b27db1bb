package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper holding a status and the day's lectures in data.
 */
public class Lecture {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private List<LectureData> data = null;

    public Integer getStatus() {
        return status;
    }

    public List<LectureData> getData() {
        return data;
    }

}

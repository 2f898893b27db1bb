package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper holding a status, a message and lesson planner rows in data.
 */
public class LessonPlanner {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<LessonPlannerData> data = null;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<LessonPlannerData> getData() {
        return data;
    }

}

/*
 * Maps a JSON pair of a time-table ID and an exam name through Gson. The ID is a boxed Integer, so
 * it stays null when its key is missing, and neither setter validates its input.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamTimeTableData {
    @SerializedName("ExamTimeTableID")
    @Expose
    private Integer examTimeTableID;
    @SerializedName("ExamName")
    @Expose
    private String examName;

    public Integer getExamTimeTableID() {
        return examTimeTableID;
    }

    public void setExamTimeTableID(Integer examTimeTableID) {
        this.examTimeTableID = examTimeTableID;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

}

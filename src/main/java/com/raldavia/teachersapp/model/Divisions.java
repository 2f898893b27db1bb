package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one division inside StdDivData.DivisionList. stdId and stdName are not JSON keys;
 * callers copy the parent standard's id and name into them.
 */
public class Divisions {
    @SerializedName("DivisionID")
    @Expose
    private Integer divisionID;
    @SerializedName("DivisionName")
    @Expose
    private String divisionName;
    int stdId;
    String stdName;

    public Integer getDivisionID() {
        return divisionID;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public int getStdId() {
        return stdId;
    }

    public void setStdId(int stdId) {
        this.stdId = stdId;
    }

    public String getStdName() {
        return stdName;
    }

    public void setStdName(String stdName) {
        this.stdName = stdName;
    }
}

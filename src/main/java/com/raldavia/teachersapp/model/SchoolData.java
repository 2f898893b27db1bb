package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of one school the staff member works at, with its sessions. Schooltype and
 * Yearsemtypeid are type ids compared as strings by the callers.
 */
public class SchoolData {
    @SerializedName("SchoolID")
    @Expose
    private Integer schoolID;
    @SerializedName("SchoolName")
    @Expose
    private String schoolName;
    @SerializedName("Schooltype")
    @Expose
    private String schooltype;
    @SerializedName("Yearsemtypeid")
    @Expose
    private String yearsemtypeid;
    /**
     * Bound to the key "SessionList", in the style of StdDivData's "DivisionList".
     */
    @SerializedName("SessionList")
    @Expose
    private ArrayList<Session> sessionArrayList;

    public Integer getSchoolID() {
        return schoolID;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchooltype() {
        return schooltype;
    }

    public String getYearsemtypeid() {
        return yearsemtypeid;
    }

    public ArrayList<Session> getSessionArrayList() {
        return sessionArrayList;
    }

}

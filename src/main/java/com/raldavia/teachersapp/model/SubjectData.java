/*
 * Holds one subject record as read from JSON by Gson, binding each field to a fixed key through
 * @SerializedName. All fields are boxed, so a missing key leaves null, and the accessors only pass
 * values through.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The accessors are declared in a different order from the fields. Gson matches by key rather than
 * position, so neither order affects the JSON.
 */
public class SubjectData {
    @SerializedName("SubjectID")
    @Expose
    private Integer subjectID;
    @SerializedName("StaffID")
    @Expose
    private Integer staffID;
    /**
     * Holds the text sent under this key and is not derived from subjectID, so setting one leaves
     * the other unchanged.
     */
    @SerializedName("SubjectIDName")
    @Expose
    private String subjectIDName;
    @SerializedName("SchoolID")
    @Expose
    private Integer schoolID;
    @SerializedName("SchoolStandardID")
    @Expose
    private Integer schoolStandardID;
    @SerializedName("StandardDivisionID")
    @Expose
    private Integer standardDivisionID;

    public Integer getStaffID() {
        return staffID;
    }

    public void setStaffID(Integer staffID) {
        this.staffID = staffID;
    }

    public Integer getSchoolID() {
        return schoolID;
    }

    public void setSchoolID(Integer schoolID) {
        this.schoolID = schoolID;
    }

    public Integer getSubjectID() {
        return subjectID;
    }

    public void setSubjectID(Integer subjectID) {
        this.subjectID = subjectID;
    }

    public String getSubjectIDName() {
        return subjectIDName;
    }

    public void setSubjectIDName(String subjectIDName) {
        this.subjectIDName = subjectIDName;
    }

    public Integer getSchoolStandardID() {
        return schoolStandardID;
    }

    public void setSchoolStandardID(Integer schoolStandardID) {
        this.schoolStandardID = schoolStandardID;
    }

    public Integer getStandardDivisionID() {
        return standardDivisionID;
    }

    public void setStandardDivisionID(Integer standardDivisionID) {
        this.standardDivisionID = standardDivisionID;
    }
}

/*
 * Holds one entry pairing a staff id, school id and standard-division id with display names and a
 * student count, exchanged in JSON through Gson with each field bound to an exact key by
 * SerializedName. Values pass through the accessors unchanged, and the Integer fields stay null
 * when their keys are absent.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassData {
    @Expose
    @SerializedName("StaffID")
    private Integer staffID;
    @Expose
    @SerializedName("SchoolID")
    private Integer schoolID;
    @Expose
    @SerializedName("StandardDivisionID")
    private Integer standardDivisionID;

    @Expose
    @SerializedName("SubjectIDName")
    private String subjectIDName;
    @Expose
    @SerializedName("StdDivName")
    private String stdDivName;
    /**
     * Boxed, so a missing StudentCount stays null rather than 0, and code that shows or sums it
     * must handle null before unboxing.
     */
    @Expose
    @SerializedName("StudentCount")
    private Integer studentCount;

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

    public Integer getStandardDivisionID() {
        return standardDivisionID;
    }

    public void setStandardDivisionID(Integer standardDivisionID) {
        this.standardDivisionID = standardDivisionID;
    }

    public String getSubjectIDName() {
        return subjectIDName;
    }

    public void setSubjectIDName(String subjectIDName) {
        this.subjectIDName = subjectIDName;
    }

    public String getStdDivName() {
        return stdDivName;
    }

    public void setStdDivName(String stdDivName) {
        this.stdDivName = stdDivName;
    }

    public Integer getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(Integer studentCount) {
        this.studentCount = studentCount;
    }
}

/*
 * Holds one student's attendance row as Gson reads it from JSON: identifiers, roll and GR numbers,
 * name parts, the period and timetable entry, attendance values and a daily attendance ID. Each
 * accessor reads or writes its field directly, and the class computes nothing, not even FullName
 * from the three name parts. The class name starts with a lower-case letter, so every reference to
 * it must use that exact spelling.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class studBioAttData {
    @SerializedName("StudentID")
    @Expose
    private Integer studentID;
    @SerializedName("StudentCurrentID")
    @Expose
    private Integer studentCurrentID;
    @SerializedName("RollNo")
    @Expose
    private String rollNo;
    /**
     * The field gRNo pairs with getGRNo and setGRNo; Gson finds it through the GRNo key, not
     * through the accessor names.
     */
    @SerializedName("GRNo")
    @Expose
    private String gRNo;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("MiddleName")
    @Expose
    private String middleName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    /**
     * IsAttendance is a Boolean and intIsAttendance an Integer, each with its own JSON key;
     * neither is derived from the other, so setting one leaves the other as it was.
     */
    @SerializedName("IsAttendance")
    @Expose
    private Boolean isAttendance;
    @SerializedName("intIsAttendance")
    @Expose
    private Integer intIsAttendance;
    /**
     * FullName is a separate field, so setting FirstName, MiddleName or LastName does not change
     * it.
     */
    @SerializedName("FullName")
    @Expose
    private String fullName;
    @SerializedName("PeriodNo")
    @Expose
    private Integer periodNo;
    @SerializedName("SubjectTimeTableDetailsID")
    @Expose
    private Integer subjectTimeTableDetailsID;
    /**
     * Boxed Integer that is null when the key is missing, which makes unboxing it into an int
     * throw.
     */
    @SerializedName("AttendanceStatus")
    @Expose
    private Integer attendanceStatus;
    /**
     * Object type, so Gson stores a String, Double, map, list, Boolean or null depending on the
     * JSON, and callers must check its runtime type.
     */
    @SerializedName("SetColour")
    @Expose
    private Object setColour;
    /**
     * The lower-case key onleave must match the JSON exactly, because Gson matches names
     * case-sensitively.
     */
    @SerializedName("onleave")
    @Expose
    private Integer onleave;
    /**
     * Declared last although its accessors come first in the class; declaration order has no
     * effect on Gson's mapping.
     */
    @SerializedName("StudentDailyAttendanceID")
    @Expose
    private Integer studentDailyAttendanceID;

    public Integer getStudentDailyAttendanceID() {
        return studentDailyAttendanceID;
    }

    public void setStudentDailyAttendanceID(Integer studentDailyAttendanceID) {
        this.studentDailyAttendanceID = studentDailyAttendanceID;
    }


    public Integer getStudentID() {
        return studentID;
    }

    public void setStudentID(Integer studentID) {
        this.studentID = studentID;
    }

    public Integer getStudentCurrentID() {
        return studentCurrentID;
    }

    public void setStudentCurrentID(Integer studentCurrentID) {
        this.studentCurrentID = studentCurrentID;
    }

    public String getRollNo() {
        return rollNo;
    }

    public void setRollNo(String rollNo) {
        this.rollNo = rollNo;
    }

    public String getGRNo() {
        return gRNo;
    }

    public void setGRNo(String gRNo) {
        this.gRNo = gRNo;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Boolean getIsAttendance() {
        return isAttendance;
    }

    public void setIsAttendance(Boolean isAttendance) {
        this.isAttendance = isAttendance;
    }

    public Integer getIntIsAttendance() {
        return intIsAttendance;
    }

    public void setIntIsAttendance(Integer intIsAttendance) {
        this.intIsAttendance = intIsAttendance;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Integer getPeriodNo() {
        return periodNo;
    }

    public void setPeriodNo(Integer periodNo) {
        this.periodNo = periodNo;
    }

    public Integer getSubjectTimeTableDetailsID() {
        return subjectTimeTableDetailsID;
    }

    public void setSubjectTimeTableDetailsID(Integer subjectTimeTableDetailsID) {
        this.subjectTimeTableDetailsID = subjectTimeTableDetailsID;
    }

    public Integer getAttendanceStatus() {
        return attendanceStatus;
    }

    public void setAttendanceStatus(Integer attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public Object getSetColour() {
        return setColour;
    }

    public void setSetColour(Object setColour) {
        this.setColour = setColour;
    }

    public Integer getOnleave() {
        return onleave;
    }

    public void setOnleave(Integer onleave) {
        this.onleave = onleave;
    }

}

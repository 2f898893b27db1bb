/*
 * Carries one student's attendance record for a period as exchanged in JSON through Gson, with
 * each field bound by SerializedName to an exact, case-sensitive key. The accessors only copy
 * values, so every value arrives and leaves as the payload had it, and boxed types stay null when
 * a key is absent. Several facts appear in more than one form, such as attendance as a Boolean and
 * as an Integer, and the name both split and whole. No code here derives one form from another.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceData {
    @Expose
    @SerializedName("StudentID")
    private Integer studentID;
    @Expose
    @SerializedName("StudentCurrentID")
    private Integer studentCurrentID;
    @Expose
    @SerializedName("RollNo")
    private String rollNo;
    @Expose
    @SerializedName("GRNo")
    private String gRNo;
    /**
     * FirstName, MiddleName, LastName and FullName are four separate keys, and setting the parts
     * does not update fullName.
     */
    @Expose
    @SerializedName("FirstName")
    private String firstName;
    @Expose
    @SerializedName("MiddleName")
    private String middleName;
    @Expose
    @SerializedName("LastName")
    private String lastName;
    /**
     * IsAttendance and intIsAttendance are stored independently, so a caller that changes one must
     * also set the other if both are sent back.
     */
    @Expose
    @SerializedName("IsAttendance")
    private Boolean isAttendance;
    @Expose
    @SerializedName("intIsAttendance")
    private Integer intIsAttendance;
    @Expose
    @SerializedName("FullName")
    private String fullName;
    @Expose
    @SerializedName("PeriodNo")
    private Integer periodNo;
    @Expose
    @SerializedName("SubjectTimeTableDetailsID")
    private Integer subjectTimeTableDetailsID;
    @Expose
    @SerializedName("AttendanceStatus")
    private Integer attendanceStatus;
    /**
     * Typed Object, so Gson stores a JSON string as String, a number as Double and an object as a
     * map. Check the runtime type before use.
     */
    @Expose
    @SerializedName("SetColour")
    private Object setColour;
    @Expose
    @SerializedName("StudentDailyAttendanceID")
    private Integer studentDailyAttendanceID;
    /**
     * The key is all lower case, unlike the others. Because Gson matches names exactly, a payload
     * using OnLeave would leave this field null.
     */
    @Expose
    @SerializedName("onleave")
    private Integer onleave;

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

    /**
     * Returns a boxed Integer that is null when the key was absent, and unboxing it into an int in
     * that case throws NullPointerException.
     */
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

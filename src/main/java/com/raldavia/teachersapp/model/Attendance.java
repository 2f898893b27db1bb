/*
 * Holds one student's attendance state in memory, with plain accessors and no JSON annotations.
 * Fields that are never set keep Java defaults, so the ids and attendancestatus start at 0, the
 * flags at false and the strings at null.
 */
package com.raldavia.teachersapp.model;

public class Attendance {
    /**
     * Public and without accessors, unlike the other fields, which are package-private and reached
     * through getters and setters.
     */
    public boolean isColored;
    int studentId;
    int studCurrId;
    boolean isSelected;
    int attendancestatus;
    String rollNumber;
    String Grnumber;
    String name;

    public Attendance() {
    }



    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public int getStudCurrId() {
        return studCurrId;
    }

    public void setStudCurrId(int studCurrId) {
        this.studCurrId = studCurrId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getAttendancestatus() {
        return attendancestatus;
    }

    public void setAttendancestatus(int attendancestatus) {
        this.attendancestatus = attendancestatus;
    }

    public String getRollNumber() {
        return rollNumber;
    }

    public void setRollNumber(String rollNumber) {
        this.rollNumber = rollNumber;
    }

    public String getGrnumber() {
        return Grnumber;
    }

    public void setGrnumber(String grnumber) {
        Grnumber = grnumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

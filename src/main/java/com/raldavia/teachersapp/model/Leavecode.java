package com.raldavia.teachersapp.model;

/**
 * Plain holder for one day of the monthly attendance calendar: date (dd-MM-yyyy), leave code,
 * in/out times and time, which is "in out" joined by a space.
 */
public class Leavecode {
    String date;
    String leavecode;
    String intime;
    String outtime;
    String time;

    public void setDate(String date) {
        this.date = date;
    }

    public String getLeavecode() {
        return leavecode;
    }

    public void setLeavecode(String leavecode) {
        this.leavecode = leavecode;
    }

    public String getIntime() {
        return intime;
    }

    public void setIntime(String intime) {
        this.intime = intime;
    }

    public String getOuttime() {
        return outtime;
    }

    public void setOuttime(String outtime) {
        this.outtime = outtime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

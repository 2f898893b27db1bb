/*
 * Maps one session entry for Gson; the private fields have no setters, so values come only from
 * the parsed JSON.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one school session. SessionStatus 1 marks the current session.
 */
public class Session {
    @SerializedName("SchoolSessionID")
    @Expose
    private Integer schoolSessionID;
    @SerializedName("SessionName")
    @Expose
    private String sessionName;
    /**
     * Boxed, so a missing key leaves null, and comparing it with 1 by unboxing would then throw
     * NullPointerException.
     */
    @SerializedName("SessionStatus")
    @Expose
    private Integer sessionStatus;

    public Integer getSchoolSessionID() {
        return schoolSessionID;
    }

    public String getSessionName() {
        return sessionName;
    }

    public Integer getSessionStatus() {
        return sessionStatus;
    }

}

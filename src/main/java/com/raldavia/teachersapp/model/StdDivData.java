/*
 * Holds a standard together with its divisions as read from JSON by Gson, with each field bound to
 * a fixed key by @SerializedName. The nested DivisionList array is turned into an ArrayList of
 * Divisions, and the accessors pass that same list object in and out without copying it.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StdDivData {
    @SerializedName("StandardID")
    @Expose
    private Integer standardID;
    @SerializedName("DivisionID")
    @Expose
    private Integer divisionID;
    @SerializedName("StandardName")
    @Expose
    private String standardName;
    @SerializedName("DivisionName")
    @Expose
    private String divisionName;
    /**
     * This is null when the key is absent, while an empty JSON array gives an empty list, so
     * callers should handle both cases.
     */
    @SerializedName("DivisionList")
    @Expose
    private ArrayList<Divisions> divisionsArrayList;

    public Integer getStandardID() {
        return standardID;
    }

    public void setStandardID(Integer standardID) {
        this.standardID = standardID;
    }

    public Integer getDivisionID() {
        return divisionID;
    }

    public void setDivisionID(Integer divisionID) {
        this.divisionID = divisionID;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this object.
     */
    public ArrayList<Divisions> getDivisionsArrayList() {
        return divisionsArrayList;
    }

    public void setDivisionsArrayList(ArrayList<Divisions> divisionsArrayList) {
        this.divisionsArrayList = divisionsArrayList;
    }
}

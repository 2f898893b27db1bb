package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one period select-list item. Text holds the parts joined by " #/" and Value
 * the timetable detail id as a string.
 */
public class PeriodsData {
    @SerializedName("Text")
    @Expose
    private String texts;
    @SerializedName("Value")
    @Expose
    private String value;

    public String getTexts() {
        return texts;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}

package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one leave type select-list item. AddLeaveActivity shows Value and sends Text as
 * the leave type id.
 */
public class LeaveTypeData {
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

}

package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one select-list item: Text is the label and Value the id as a string.
 */
public class TextValueData {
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

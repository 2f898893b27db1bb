package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response wrapper holding a status, a message and one diary form object (select lists and, in edit mode, the entry itself) in data.
 */
public class AddDiary {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private AddDiaryData data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public AddDiaryData getData() {
        return data;
    }

}

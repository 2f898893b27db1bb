package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response wrapper holding a status and, in data, the school id used for staff attendance.
 */
public class SchoolIddata {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private Integer data;

    public Integer getStatus() {
        return status;
    }

    public Integer getData() {
        return data;
    }

}

package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper holding a status and the day's periods as Text/Value items in data.
 */
public class Periods {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private List<PeriodsData> data = null;

    public Integer getStatus() {
        return status;
    }

    public List<PeriodsData> getData() {
        return data;
    }

}

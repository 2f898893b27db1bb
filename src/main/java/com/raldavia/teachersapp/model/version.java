package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper holding a status and the app version entries in data.
 */
public class version {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private List<versionData> data = null;

    public Integer getStatus() {
        return status;
    }

    public List<versionData> getData() {
        return data;
    }

}

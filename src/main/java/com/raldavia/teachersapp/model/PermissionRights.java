package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper holding a status and a module's rights in data. Only the first entry is read.
 */
public class PermissionRights {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private List<PermissionRightsData> data = null;

    public Integer getStatus() {
        return status;
    }

    public List<PermissionRightsData> getData() {
        return data;
    }

}

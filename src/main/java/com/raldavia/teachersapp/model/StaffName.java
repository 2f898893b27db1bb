package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper holding a status and the staff picker entries as Text/Value items in data.
 * data is read before status is checked.
 */
public class StaffName {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private List<StaffNameData> data = null;

    public Integer getStatus() {
        return status;
    }

    public List<StaffNameData> getData() {
        return data;
    }

}

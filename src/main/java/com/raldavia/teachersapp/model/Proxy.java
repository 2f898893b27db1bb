package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper holding a status and the proxy lectures in data.
 */
public class Proxy {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private List<ProxyData> data = null;

    public Integer getStatus() {
        return status;
    }

    public List<ProxyData> getData() {
        return data;
    }

}

package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the homework remark call. Only the message is read.
 */
public class SubmitRemark {
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

}

/*
 * Wraps a JSON response read by Gson: a numeric status and message, HRMS user and pass strings, an
 * active flag, an organisation ID and a list of ViewModuleData rows. Every accessor returns or
 * stores its field directly, with no validation.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewModule {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("HrmsUser")
    @Expose
    private String hrmsUser;
    @SerializedName("HrmsPass")
    @Expose
    private String hrmsPass;
    /**
     * Primitive boolean, so a missing HrisActive key leaves false rather than null, unlike the
     * boxed fields around it.
     */
    @SerializedName("HrisActive")
    @Expose
    private boolean hrisactive;
    @SerializedName("OrganisationID")
    @Expose
    private String orgId;
    /**
     * Stays null when the data key is absent, so check it before looping over the rows.
     */
    @SerializedName("data")
    @Expose

    private List<ViewModuleData> data = null;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }
    public String getHrmsUser(){
        return hrmsUser;
    }

    public String getHrmsPass(){
        return hrmsPass;
    }
    public boolean getHrisactive(){
        return hrisactive;
    }
    public String getOrgId(){
        return orgId;
    }


    public void setMessage(String message) {
        this.message = message;
    }
    public void setHrmsUser(String hrmsUser){
        this.hrmsUser = hrmsUser;
    }
    public void setHrmsPass(String hrmsPass){
        this.hrmsPass = hrmsPass;
    }
    public void setHrisactive(boolean hrisactive){
        this.hrisactive = hrisactive;
    }
    /**
     * The parameter orgid sets orgId, the field that Gson maps to the OrganisationID key.
     */
    public void setOrgId(String orgid){
        this.orgId = orgid;
    }

    public List<ViewModuleData> getData() {
        return data;
    }

    public void setData(List<ViewModuleData> data) {
        this.data = data;
    }

}

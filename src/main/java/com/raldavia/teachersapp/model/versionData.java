/*
 * Describes one JSON record about an app version, mapped field by field through Gson annotations.
 * It has plain getters and setters and no other logic.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class versionData {

    @SerializedName("MobileUpdateID")
    @Expose
    private Integer mobileUpdateID;
    @SerializedName("AppID")
    @Expose
    private Integer appID;
    @SerializedName("AppName")
    @Expose
    private String appName;
    /**
     * Kept as a String, so any ordering of versions is left to the caller; comparing such strings
     * lexically would put "10" before "9".
     */
    @SerializedName("Version")
    @Expose
    private String version;
    /**
     * Like the other numeric fields this is a boxed Integer, so a missing key yields null rather
     * than 0 and must be checked before unboxing.
     */
    @SerializedName("DaysToUpdate")
    @Expose
    private Integer daysToUpdate;
    /**
     * A numeric code whose meaning this class does not define.
     */
    @SerializedName("MobileOS")
    @Expose
    private Integer mobileOS;
    @SerializedName("ActiveStatus")
    @Expose
    private Integer activeStatus;

    public Integer getMobileUpdateID() {
        return mobileUpdateID;
    }

    public void setMobileUpdateID(Integer mobileUpdateID) {
        this.mobileUpdateID = mobileUpdateID;
    }

    public Integer getAppID() {
        return appID;
    }

    public void setAppID(Integer appID) {
        this.appID = appID;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Integer getDaysToUpdate() {
        return daysToUpdate;
    }

    public void setDaysToUpdate(Integer daysToUpdate) {
        this.daysToUpdate = daysToUpdate;
    }

    public Integer getMobileOS() {
        return mobileOS;
    }

    public void setMobileOS(Integer mobileOS) {
        this.mobileOS = mobileOS;
    }

    public Integer getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(Integer activeStatus) {
        this.activeStatus = activeStatus;
    }

}

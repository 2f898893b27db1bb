/*
 * Holds one record that Gson builds from or writes to JSON, with each private field bound to the
 * key named in its @SerializedName annotation rather than to the Java field name. The getters and
 * setters read and write those fields directly, with no checks or conversion.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class studBioData {

    /**
     * Dates stay as the raw strings carried in the JSON and are never parsed here; logDate,
     * strLogDate and kendoLogDate are separate keys, and nothing ties their values together.
     */
    @SerializedName("LogDate")
    @Expose
    private String logDate;
    @SerializedName("strLogDate")
    @Expose
    private String strLogDate;
    /**
     * Boxed Integer, so a key absent from the JSON leaves the field null instead of 0.
     */
    @SerializedName("SchoolStandardID")
    @Expose
    private Integer schoolStandardID;
    @SerializedName("StandardDivisionID")
    @Expose
    private Integer standardDivisionID;
    /**
     * Gson matches this key string exactly; renaming the Java field is harmless, but editing the
     * string breaks the mapping.
     */
    @SerializedName("StandardDivsionName")
    @Expose
    private String standardDivsionName;
    @SerializedName("kendoLogDate")
    @Expose
    private String kendoLogDate;

    public String getLogDate() {
        return logDate;
    }

    public void setLogDate(String logDate) {
        this.logDate = logDate;
    }

    public String getStrLogDate() {
        return strLogDate;
    }

    public void setStrLogDate(String strLogDate) {
        this.strLogDate = strLogDate;
    }

    public Integer getSchoolStandardID() {
        return schoolStandardID;
    }

    public void setSchoolStandardID(Integer schoolStandardID) {
        this.schoolStandardID = schoolStandardID;
    }

    public Integer getStandardDivisionID() {
        return standardDivisionID;
    }

    public void setStandardDivisionID(Integer standardDivisionID) {
        this.standardDivisionID = standardDivisionID;
    }

    public String getStandardDivsionName() {
        return standardDivsionName;
    }

    public void setStandardDivsionName(String standardDivsionName) {
        this.standardDivsionName = standardDivsionName;
    }

    public String getKendoLogDate() {
        return kendoLogDate;
    }

    public void setKendoLogDate(String kendoLogDate) {
        this.kendoLogDate = kendoLogDate;
    }

}

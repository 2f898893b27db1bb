/*
 * Holds one student row, with current id, full name, roll and GR numbers and a photo file
 * reference, read from or written to JSON through Gson. Each accessor just copies its field, so
 * values keep the exact text, or the null, that the payload had.
 */
package com.raldavia.teachersapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassStudentData {
    @Expose
    @SerializedName("StudentCurrentID")
    private Integer studentCurrentID;
    @Expose
    @SerializedName("FullName")
    private String fullName;
    @Expose
    @SerializedName("RollNo")
    private String rollNo;
    /**
     * Field gRNo binds to the key GRNo and is reached through getGRNo and setGRNo.
     */
    @Expose
    @SerializedName("GRNo")
    private String gRNo;
    /**
     * Kept as a String exactly as received, and this class neither resolves it nor checks it as a
     * path or address.
     */
    @Expose
    @SerializedName("StudentPhotoFile")
    private String studentPhotoFile;

    public Integer getStudentCurrentID() {
        return studentCurrentID;
    }

    public void setStudentCurrentID(Integer studentCurrentID) {
        this.studentCurrentID = studentCurrentID;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getRollNo() {
        return rollNo;
    }

    public void setRollNo(String rollNo) {
        this.rollNo = rollNo;
    }

    public String getGRNo() {
        return gRNo;
    }

    public void setGRNo(String gRNo) {
        this.gRNo = gRNo;
    }

    public String getStudentPhotoFile() {
        return studentPhotoFile;
    }

    public void setStudentPhotoFile(String studentPhotoFile) {
        this.studentPhotoFile = studentPhotoFile;
    }
}

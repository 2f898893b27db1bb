/*
 * Stores one set of exam-result values (marks, identifiers and two int flags) as plain mutable
 * fields with getters and setters, and has no behaviour of its own. Every field starts at Java's
 * default of 0, 0.0 or null until a setter or same-package code assigns it. No setter checks
 * ranges or relationships, so callers must keep values such as marks and totalmarks consistent
 * themselves.
 */
package com.raldavia.teachersapp.model;

public class ExamResult {


    public int getTotalmarks() {
        return totalmarks;
    }

    public void setTotalmarks(int totalmarks) {
        this.totalmarks = totalmarks;
    }

    /**
     * The fields are package-private, so other classes in the same package can read or write them
     * directly, bypassing the setters.
     */
    int totalmarks;
    String rollno;
    String grno;
    String name;
    /**
     * Kept as a double while totalmarks is an int, so fractional marks such as 72.5 fit. setMarks
     * takes a primitive, so passing it a null Double unboxes and throws NullPointerException.
     */
    double marks;
    /**
     * These two int flags are declared on one line. Nothing here limits them to 0 or 1, so any int
     * is stored exactly as given.
     */
    int subjectoptional,iscompulsory;


    public int getIscompulsory() {
        return iscompulsory;
    }

    public void setIscompulsory(int iscompulsory) {
        this.iscompulsory = iscompulsory;
    }

    public int getSubjectoptional() {
        return subjectoptional;
    }

    public void setSubjectoptional(int subjectoptional) {
        this.subjectoptional = subjectoptional;
    }

    public int getStudentId() {
        return studentId;
    }

    int studentId;

    public int getStudcurrentID() {
        return studcurrentID;
    }

    int studcurrentID;
    public int getExamresultID() {
        return examresultID;
    }

    public void setExamresultID(int examresultID) {
        this.examresultID = examresultID;
    }

    int examresultID;



    public int getExamTimeTableId() {
        return examTimeTableId;
    }

    public void setExamTimeTableId(int examTimeTableId) {
        this.examTimeTableId = examTimeTableId;
    }

    int examTimeTableId;

    public int getExamsubjDetailID() {
        return examsubjDetailID;
    }

    public void setExamsubjDetailID(int examsubjDetailID) {
        this.examsubjDetailID = examsubjDetailID;
    }

    int examsubjDetailID;



    public void setStudcurrentID(int studcurrentID) {
        this.studcurrentID = studcurrentID;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public int getSubjectExamtypeId() {
        return subjectExamtypeId;
    }

    public void setSubjectExamtypeId(int subjectExamtypeId) {
        this.subjectExamtypeId = subjectExamtypeId;
    }

    int subjectId;
    int subjectExamtypeId;

    public String getRollno() {
        return rollno;
    }

    public void setRollno(String rollno) {
        this.rollno = rollno;
    }

    public String getGrno() {
        return grno;
    }

    public void setGrno(String grno) {
        this.grno = grno;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getMarks() {
        return marks;
    }

    public void setMarks(double marks) {
        this.marks = marks;
    }


}

package com.raldavia.teachersapp.model;

/**
 * Response of ApiInterface.getSubjectLog. No code reads it, so it has no fields.
 */
public class SubjectLog {
}

package com.raldavia.teachersapp.model;

/**
 * Response of ApiInterface.getStudBioAtt. No code reads it, so it has no fields.
 */
public class studBioAtt {
}

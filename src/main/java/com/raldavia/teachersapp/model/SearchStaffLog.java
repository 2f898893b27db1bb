package com.raldavia.teachersapp.model;

/**
 * Response of ApiInterface.searchStaffLog. No code reads it, so it has no fields.
 */
public class SearchStaffLog {
}

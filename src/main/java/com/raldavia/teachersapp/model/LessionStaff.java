package com.raldavia.teachersapp.model;

/**
 * Response of ApiInterface.getStaffLog (StaffLog/Staff). No code reads it, so it has no fields.
 */
public class LessionStaff {
}

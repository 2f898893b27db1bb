package com.raldavia.teachersapp.model;

/**
 * Element type of AddDiaryData.StudentIDSelectList, a select list. No code reads its items, so
 * it has no fields.
 */
public class StudentIDSelectList {
}

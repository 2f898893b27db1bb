package com.raldavia.teachersapp.model;

/**
 * Element type of SubjectLogData.SubjectList. No code reads its fields, so it has none.
 */
public class SubjectList {
}

package com.raldavia.teachersapp.model;

/**
 * Response of the album photo delete call. Its caller only checks that a body arrived, so no
 * field is read.
 */
public class DeletePhoto {
}

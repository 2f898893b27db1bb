/*
 * Stand-in for Play Core 1.x's task failure listener, which no registry serves here.
 */
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}

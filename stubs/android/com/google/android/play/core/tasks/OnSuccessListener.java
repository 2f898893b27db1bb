/*
 * Stand-in for Play Core 1.x's task success listener, which no registry serves here.
 */
package com.google.android.play.core.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}

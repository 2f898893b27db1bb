/*
 * Stand-in for Play Core 1.x's Task, which no registry serves here. A task is already complete
 * when it is handed out; like the real one it calls its success listeners later, on the main thread.
 */
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Task<T> {

    private final T result;

    private Task(T result) {
        this.result = result;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result);
    }

    public Task<T> addOnSuccessListener(final OnSuccessListener<? super T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }

    /** The store stand-in always answers, so failure listeners are never called. */
    public Task<T> addOnFailureListener(final OnFailureListener listener) {
        return this;
    }
}

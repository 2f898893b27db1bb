/*
 * Stand-in for Play Core 1.x's update types, which no registry serves here.
 */
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    /** The update blocks the app until it is installed. */
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}

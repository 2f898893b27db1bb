/*
 * Stand-in for Play Core 1.x's install state, which no registry serves here.
 */
package com.google.android.play.core.install;

public final class InstallState {

    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    /** One of the InstallStatus values. */
    public int installStatus() {
        return installStatus;
    }
}

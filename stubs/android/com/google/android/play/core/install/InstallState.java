/*
 * Stand-in for Play Core 1.x's install state, which no registry serves here. The stand-in store
 * installs nothing, so no state is ever reported.
 */
package com.google.android.play.core.install;

public final class InstallState {

    private InstallState() {
    }

    /** One of the InstallStatus values. */
    public int installStatus() {
        return com.google.android.play.core.install.model.InstallStatus.UNKNOWN;
    }
}

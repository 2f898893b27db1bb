/*
 * Stand-in for Play Core 1.x's install progress listener, which no registry serves here.
 */
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}

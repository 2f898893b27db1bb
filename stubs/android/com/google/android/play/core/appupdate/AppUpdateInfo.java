/*
 * Stand-in for Play Core 1.x's update info, which no registry serves here: what the app store
 * said about this app's update when asked.
 */
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateInfo {

    private final int updateAvailability;

    AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    /** One of the UpdateAvailability values. */
    public int updateAvailability() {
        return updateAvailability;
    }

    /** Whether an available update may be installed with the given AppUpdateType. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateType == AppUpdateType.IMMEDIATE;
    }

    /** One of the InstallStatus values: the stand-in store installs nothing. */
    public int installStatus() {
        return InstallStatus.UNKNOWN;
    }
}

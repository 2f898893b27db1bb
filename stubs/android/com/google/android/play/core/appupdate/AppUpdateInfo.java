/*
 * Stand-in for Play Core 1.x's update info, which no registry serves here: what the app store
 * said about this app's update when asked.
 */
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateInfo {

    private final int updateAvailability;
    private final boolean immediateAllowed;
    private final int installStatus;

    AppUpdateInfo(int updateAvailability, boolean immediateAllowed, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.immediateAllowed = immediateAllowed;
        this.installStatus = installStatus;
    }

    /** One of the UpdateAvailability values. */
    public int updateAvailability() {
        return updateAvailability;
    }

    /** Whether an available update may be installed with the given AppUpdateType. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateType == AppUpdateType.IMMEDIATE && immediateAllowed;
    }

    /** One of the InstallStatus values. */
    public int installStatus() {
        return installStatus;
    }
}

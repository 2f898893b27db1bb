/*
 * Stand-in for Play Core 1.x's in-app update manager, which no registry serves here. It plays the
 * app store: by default the store has no update for this app. What the store answers can be
 * changed only through the package-private field below, i.e. by a test placed in this package.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

public final class AppUpdateManager {

    /** What the store says about an update: an UpdateAvailability value. */
    static int updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;

    private final Context context;

    AppUpdateManager(Context context) {
        this.context = context;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Task.forResult(new AppUpdateInfo(updateAvailability));
    }

    /** The stand-in store installs nothing, so it has no install state to report. */
    public void registerListener(InstallStateUpdatedListener listener) {
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
    }

    /**
     * Opens the store's page for this app, whose result comes back to {@code activity} with
     * {@code requestCode}. Returns false when the update cannot be started with that type.
     */
    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType,
                                            Activity activity, int requestCode) {
        if (!appUpdateInfo.isUpdateTypeAllowed(appUpdateType)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
        return true;
    }
}

/*
 * Stand-in for Play Core 1.x's in-app update manager, which no registry serves here. It plays the
 * app store: by default the store has no update for this app. What the store answers can be
 * changed only through the package-private fields below, i.e. by a test placed in this package.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public final class AppUpdateManager {

    /** What the store says about an update: an UpdateAvailability value. */
    static int updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
    /** Whether the store lets an available update run as IMMEDIATE. */
    static boolean immediateAllowed = true;
    /** Progress of an update's install: an InstallStatus value. */
    static int installStatus = InstallStatus.UNKNOWN;
    /** When set, the store cannot be reached and getAppUpdateInfo fails with it. */
    static Exception failure;

    private static final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    private final Context context;

    AppUpdateManager(Context context) {
        this.context = context;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        if (failure != null) {
            return Task.forException(failure);
        }
        return Task.forResult(new AppUpdateInfo(updateAvailability, immediateAllowed, installStatus));
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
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

    /** Moves the install to {@code status} and tells every registered listener, on the main thread. */
    static void setInstallStatus(int status) {
        installStatus = status;
        final InstallState state = new InstallState(status);
        final List<InstallStateUpdatedListener> current;
        synchronized (listeners) {
            current = new ArrayList<>(listeners);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (InstallStateUpdatedListener listener : current) {
                listener.onStateUpdate(state);
            }
        });
    }
}

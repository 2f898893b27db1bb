/*
 * Shows an update screen that asks Google Play's in-app update API for an immediate update when
 * the screen opens and again on each tap of the update button. checkUpdate builds a new
 * AppUpdateManager, swaps in a new install-state listener, and starts the immediate flow with
 * request code 101 when Play reports an update allowed for that type. The "user_date" preference
 * is a grace period: pressing back moves on to the login or main screen while fewer than four days
 * have passed since that day, and closes this screen after that. A finished download resets the
 * stored day to an empty string.
 */
package com.raldavia.teachersapp.Activity;

import static com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.sharedpref.Util;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppUpdateActivity extends AppCompatActivity {

    /**
     * Replaced by each checkUpdate call; kept with installListener so the pair can be unregistered
     * later.
     */
    private AppUpdateManager appUpdateManager;
    /**
     * Request code passed to startUpdateFlowForResult and matched in onActivityResult.
     */
    private final int MY_REQUEST_CODE = 101;
    private InstallStateUpdatedListener installListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_update);

        checkUpdate();
        findViewById(R.id.btnUpdate).setOnClickListener(v -> {
            checkUpdate();
        });
    }

    @Override
    protected void onDestroy() {
        // The listener captures this activity, so it is removed from the manager before the
        // activity goes away.
        if (appUpdateManager != null && installListener != null) {
            appUpdateManager.unregisterListener(installListener);
            installListener = null;
        }
        super.onDestroy();
    }

    private void popupSnackbarForCompleteUpdate() {
        Common.normalToast(this, "New app ready");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A non-OK result is only logged; the user can tap the button to run checkUpdate again.
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                Log.d("UNIQUE_TAG", "Update flow failed! Result code: " + resultCode);
            }
        }
    }

    @Override
    public void onBackPressed() {

        String current_date_time = Util.getValue(AppUpdateActivity.this, "user_date");

        SimpleDateFormat dateFormat = new SimpleDateFormat(Common.SIMPLE_DATE_FORMAT);
        Date open_date;
        try {
            // A missing or blank value means no grace day is stored yet, so the else branch stores
            // today and lets the user through.
            if (current_date_time != null && !current_date_time.trim().isEmpty()) {
                open_date = dateFormat.parse(current_date_time);

                Date date1 = open_date;
                Date date2 = new Date();

                long differenceDates = Util.getDifferenceDays(date1, date2);

                Log.d("UNIQUE_TAG", "days ->  "+differenceDates );
                // Example: if getDifferenceDays returns 2, the user goes on to the app; if it
                // returns 5, the screen just closes.
                if (differenceDates < 4) {
                    gotoMainPage();
                } else {
                    finish();
                }
            } else {

                String date_time = dateFormat.format(new Date());
                Util.setUpdateDay(this, date_time);
                gotoMainPage();
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }


    }


    public void gotoMainPage() {

        // Calls finish() after starting either screen, so back from there does not return here.
        if (!Util.isLogin(AppUpdateActivity.this)) {

            startActivity(new Intent(AppUpdateActivity.this, LoginActivity.class));
            finish();
        } else {
            startActivity(new Intent(AppUpdateActivity.this, MainActivity.class));
            finish();
        }
    }


    public void checkUpdate() {
        // Removes the listener from the previous manager first, so repeated taps do not leave
        // several listeners registered.
        if (appUpdateManager != null && installListener != null) {
            appUpdateManager.unregisterListener(installListener);
        }
        appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();


        // DOWNLOADED shows the toast and resets the grace day; every other state is only logged.
        InstallStateUpdatedListener listener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();

                Util.setUpdateDay(this, "");

                Log.d("UNIQUE_TAG", "Updated1 ");

            } else if (state.installStatus() == InstallStatus.INSTALLED) {

                Log.d("UNIQUE_TAG", "Installed1 ");

            } else if (state.installStatus() == InstallStatus.INSTALLING) {

                Log.d("UNIQUE_TAG", "INSTALLING1 ");

            } else {
                Log.i("UNIQUE_TAG", "InstallStateUpdatedListener: state: " + state.installStatus());
            }


        };
        appUpdateManager.registerListener(listener);
        installListener = listener;


        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            // The immediate flow needs both an available update and permission for the IMMEDIATE
            // type; otherwise an update that has already downloaded just shows the toast.
            if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) && appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)) {
                try {
                    // Any exception from starting the flow is printed and nothing else happens.
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, IMMEDIATE, this, MY_REQUEST_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
                Log.d("UNIQUE_TAG", "Updated2 ");
            } else {
                Log.e("UNIQUE_TAG", "checkForAppUpdateAvailability: something else -> " + appUpdateInfo.installStatus());

            }

        });
    }

}

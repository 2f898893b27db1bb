/*
 * Robolectric tests of the app-update gate. updateScreen sets the static update availability to
 * UPDATE_AVAILABLE, runs the splash until it opens AppUpdateActivity, and checks that this screen
 * launches the store listing. The two tests then press back, once with the stored update day left
 * as it is and once with it moved five days back. The @After method puts UPDATE_NOT_AVAILABLE
 * back, because the static value would otherwise carry into later tests.
 */
package com.google.android.play.core.appupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.play.core.install.model.UpdateAvailability;
import com.raldavia.teachersapp.Activity.AppUpdateActivity;
import com.raldavia.teachersapp.Activity.LoginActivity;
import com.raldavia.teachersapp.Activity.SplashActivity;
import com.raldavia.teachersapp.Screens;
import com.raldavia.teachersapp.sharedpref.Util;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/** When the store has an update, the splash opens AppUpdateActivity, whose back button keeps a 4-day grace. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    private Activity updateScreen() {
        AppUpdateManager.updateAvailability = UpdateAvailability.UPDATE_AVAILABLE;
        Screens.server();
        Activity splash = Screens.launch(SplashActivity.class);
        // The splash is expected to have moved on within three seconds of clock time; Screens.next
        // then takes the activity it started.
        Screens.advance(Duration.ofSeconds(3));
        Activity update = Screens.next(splash);
        assertEquals(AppUpdateActivity.class, update.getClass());
        // the screen starts the store's immediate update flow
        Screens.waitUntil(() -> shadowOf(update).peekNextStartedActivity() != null);
        // The store flow shows here as an intent whose data is the market details URI for the
        // app's package id.
        assertEquals("market://details?id=com.raldavia.teachersapp", shadowOf(update).getNextStartedActivity().getDataString());
        return update;
    }

    @After
    public void noUpdate() {
        AppUpdateManager.updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }

    @Test
    public void backWithinGraceGoesOn() {
        Activity update = updateScreen();
        update.onBackPressed();
        assertEquals(LoginActivity.class, Screens.next(update).getClass());
    }

    @Test
    public void backAfterGraceClosesTheApp() {
        Activity update = updateScreen();
        // 5 * 86400000 ms is five days, so the stored update day lies one day past the four-day
        // grace, and back must close the screen without starting another.
        Util.setUpdateDay(update, new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis() - 5 * 86400000L)));
        update.onBackPressed();
        assertTrue(update.isFinishing());
        assertNull(shadowOf(update).getNextStartedActivity());
    }
}

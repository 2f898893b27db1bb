/*
 * Checks which screen the launcher opens once its splash delay has passed, using the shared
 * Screens helpers that replace the server and move the clock forward. routeFromLauncher does the
 * launch, so each test sets its state first and then checks the class of the screen reached.
 */
package com.raldavia.teachersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.raldavia.teachersapp.Activity.LoginActivity;
import com.raldavia.teachersapp.Activity.MainActivity;
import com.raldavia.teachersapp.Activity.SplashActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The launcher routes on the login state that sharedpref/Util keeps. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Activity routeFromLauncher() {
        Screens.server();
        Activity splash = Screens.launch(SplashActivity.class);
        Screens.advance(Duration.ofSeconds(3));
        return Screens.next(splash);
    }

    @Test
    public void nobodyLoggedInReachesLoginAfterReportingTheVersion() {
        JsonArray reported = Screens.server().table("InstalledVersions");
        // The count is taken before launching, so the wait below passes only when this launch adds
        // a row.
        int before = reported.size();
        assertEquals(LoginActivity.class, routeFromLauncher().getClass());
        Screens.waitUntil(() -> reported.size() > before);
        JsonObject last = reported.get(reported.size() - 1).getAsJsonObject();
        assertEquals("1", last.get("Version").getAsString());
        assertFalse(last.get("PlayerId").getAsString().isEmpty());
    }

    @Test
    public void someoneLoggedInReachesDashboard() {
        // This must run before routeFromLauncher, because the splash it launches reads this login
        // state.
        Screens.loggedIn();
        assertEquals(MainActivity.class, routeFromLauncher().getClass());
    }
}

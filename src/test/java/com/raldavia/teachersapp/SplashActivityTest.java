package com.raldavia.teachersapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.raldavia.teachersapp.Activity.LoginActivity;
import com.raldavia.teachersapp.Activity.MainActivity;
import com.raldavia.teachersapp.Activity.SplashActivity;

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
    public void nobodyLoggedInReachesLogin() {
        assertEquals(LoginActivity.class, routeFromLauncher().getClass());
    }

    @Test
    public void someoneLoggedInReachesDashboard() {
        Screens.loggedIn();
        assertEquals(MainActivity.class, routeFromLauncher().getClass());
    }
}

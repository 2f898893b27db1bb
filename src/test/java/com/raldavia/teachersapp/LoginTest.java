/*
 * Logs in through Screens.logIn with the seeded credentials, with a wrong password and with empty
 * fields, then checks where the login screen goes and what Util has stored. A success opens the
 * dashboard and stores the login flag, the staff id, the organization id and the full name. Each
 * refusal starts no screen.
 */
package com.raldavia.teachersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.raldavia.teachersapp.Activity.MainActivity;
import com.raldavia.teachersapp.sharedpref.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log in against the server replacement's staff, and the login form's checks. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void seededStaffOpensDashboardAndIsRemembered() {
        Activity login = Screens.logIn(Screens.USER, Screens.PASSWORD);
        assertEquals(MainActivity.class, Screens.next(login).getClass());
        assertTrue(Util.isLogin(login));
        assertEquals(1, Util.getStaffId(login));
        assertEquals(1, Util.getOrganizationId(login));
        assertEquals("Asha Patel", Util.getInstance().getfullName());
    }

    @Test
    public void wrongPasswordShowsServersMessageAndStays() {
        Activity login = Screens.logIn(Screens.USER, "wrong");
        Screens.waitForToast("Invalid Username or Password");
        // No started activity means the login screen stayed where it was.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(Util.isLogin(login));
    }

    @Test
    public void emptyFieldsAreRefused() {
        Activity login = Screens.logIn("", "");
        assertEquals("Please Enter Email and Password", Screens.toast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}

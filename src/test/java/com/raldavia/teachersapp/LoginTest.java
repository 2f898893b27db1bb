package com.raldavia.teachersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.raldavia.teachersapp.Activity.LoginActivity;
import com.raldavia.teachersapp.Activity.MainActivity;
import com.raldavia.teachersapp.sharedpref.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log in against the server replacement's staff, and the login form's checks. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private Activity logIn(String user, String password) {
        Screens.server();
        Activity login = Screens.launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.etEmail)).setText(user);
        ((EditText) login.findViewById(R.id.etpassword)).setText(password);
        Screens.click(login.findViewById(R.id.btnlogin));
        return login;
    }

    @Test
    public void seededStaffOpensDashboardAndIsRemembered() {
        Activity login = logIn(Screens.USER, Screens.PASSWORD);
        assertEquals(MainActivity.class, Screens.next(login).getClass());
        assertTrue(Util.isLogin(login));
        assertEquals(1, Util.getStaffId(login));
        assertEquals(1, Util.getOrganizationId(login));
        assertEquals("Asha Patel", Util.getInstance().getfullName());
    }

    @Test
    public void wrongPasswordShowsServersMessageAndStays() {
        Activity login = logIn(Screens.USER, "wrong");
        Screens.waitUntil(() -> Screens.toast() != null);
        assertEquals("Invalid Username or Password", Screens.toast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(Util.isLogin(login));
    }

    @Test
    public void emptyFieldsAreRefused() {
        Activity login = logIn("", "");
        assertEquals("Please Enter Email and Password", Screens.toast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}

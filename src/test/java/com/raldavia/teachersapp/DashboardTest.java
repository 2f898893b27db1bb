/*
 * Robolectric tests of the dashboard, opened through Screens.dashboard for staff 1 or 2. They
 * cover which tiles each staff member sees, the school, the staff name and the lecture list from
 * the server, the pending-leave badge, opening the Punch tile, and logging out through the confirm
 * dialog.
 */
package com.raldavia.teachersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Activity.LoginActivity;
import com.raldavia.teachersapp.Activity.PunchListActivity;
import com.raldavia.teachersapp.sharedpref.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** The dashboard: tiles by the staff member's modules, lists from the server, log out. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /** On a phone-sized screen, as the start uses, the grid lays out all its tiles, the last row too. */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void showsTheServersDataAndOpensATile() {
        Activity main = Screens.dashboard(1);
        View root = Screens.root(main);
        assertNotNull(Screens.find(root, "Green Valley High School"));
        assertNotNull(Screens.find(root, "Ravi Kumar"));
        // a pending student leave marks the Student Leave tile
        assertTrue(Screens.texts(((RecyclerView) main.findViewById(R.id.rvbuttons))).contains("!"));
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so day is 0 on Sunday and 1 on Monday. Staff 1
        // expects two lectures on Monday and one on any other day; a Wednesday, for example, gives
        // day 3 and expects 1.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        int lectures = ((RecyclerView) main.findViewById(R.id.rvlectures)).getAdapter().getItemCount();
        assertEquals(day == 1 ? 2 : 1, lectures);
        Screens.click(Screens.find(root, "Punch"));
        assertEquals(PunchListActivity.class, Screens.next(main).getClass());
    }

    @Test
    public void anotherStaffMemberSeesOtherTiles() {
        // Staff 2's modules include Attendance but neither Punch nor Student Diary, so those two
        // tiles are absent.
        View root = Screens.root(Screens.dashboard(2));
        assertNotNull(Screens.find(root, "Attendance"));
        assertNull(Screens.find(root, "Punch"));
        assertNull(Screens.find(root, "Student Diary"));
    }

    @Test
    public void logOutReturnsToLogin() {
        Activity main = Screens.dashboard(1);
        Screens.click(main.findViewById(R.id.ivexit));
        Screens.click(Screens.dialog().findViewById(R.id.tvYes));
        // Yes in the confirm dialog starts LoginActivity and clears the stored login, which
        // Util.isLogin then reads back as false.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(Util.isLogin(main));
    }
}

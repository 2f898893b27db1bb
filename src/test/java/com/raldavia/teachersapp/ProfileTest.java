/*
 * Checks the staff profile, its class and student lists, the two-dialog password change and the
 * monthly attendance calendar, against the server replacement's seeded data. The profile's calls
 * answer at different times, so profile() and loaded() wait on concrete signals: a class row's
 * text, a filled email field and an adapter set on the class list. Photo checks rely on Picasso's
 * content provider being created before each test and on the looper clock being advanced until
 * Picasso delivers. The password tests tell the second dialog apart from the first by waiting
 * until ShadowDialog's latest dialog is a different object.
 */
package com.raldavia.teachersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.raldavia.teachersapp.Activity.MainActivity;
import com.raldavia.teachersapp.Activity.StaffProfileActivity;
import com.raldavia.teachersapp.model.User;
import com.raldavia.teachersapp.sharedpref.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Calendar;

/** The staff member's profile, classes and students, password change and own monthly attendance. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void startPicasso() {
        // Robolectric creates manifest content providers only when asked, so Picasso's provider is
        // acquired here before any screen loads a photo.
        Screens.startPicasso();
    }

    /** The dashboard's teacher name opens the profile; waits until both of its lists have answered. */
    private static Activity profile() {
        // Staff id 1 is the seeded user's own, so the dashboard shows her name.
        Activity main = Screens.dashboard(1);
        Screens.click(main.findViewById(R.id.teachername));
        Activity profile = Screens.next(main);
        Screens.waitFor(profile, "Std 8 - A");
        return loaded(profile);
    }

    private static Activity loaded(Activity profile) {
        Screens.waitUntil(() -> ((TextView) profile.findViewById(R.id.tvemail)).length() > 0
                && ((RecyclerView) profile.findViewById(R.id.rvclassinfo)).getAdapter() != null);
        return profile;
    }

    /** Waits until Picasso shows the server's photo; it hands finished images over in batches, after a delay. */
    private static void waitForPhoto(ImageView view) {
        Screens.waitUntil(() -> {
            // Each pass moves the clock on by 100 ms so that Picasso's delayed batch can fall due;
            // the class-name check requires Picasso's own drawable, not just any drawable.
            Screens.advance(Duration.ofMillis(100));
            return view.getDrawable() != null && view.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
        });
    }

    /**
     * Types into a field of the dialog shown last, which is why it must run while the intended
     * dialog is on top.
     */
    private static void type(int id, String text) {
        ((EditText) Screens.dialog().findViewById(id)).setText(text);
    }

    @Test
    public void teacherNameShowsTheProfileClassesAndPhoto() {
        Activity profile = profile();
        View root = Screens.root(profile);
        assertNotNull(Screens.find(root, "Asha Patel"));
        assertNotNull(Screens.find(root, Screens.USER));
        assertNotNull(Screens.find(root, "12-Apr-1985"));
        assertNotNull(Screens.find(root, "Std 8 - B"));
        // The photo from the server goes into the profile's logo image view.
        waitForPhoto(profile.findViewById(R.id.imgSchoolLogo));
    }

    @Test
    public void aClassRowListsItsStudents() {
        Activity profile = profile();
        Screens.click(Screens.find(profile, "Std 8 - A"));
        Activity students = Screens.next(profile);
        RecyclerView list = students.findViewById(R.id.rvstudinfo);
        Screens.waitUntil(() -> list.getChildCount() > 0);
        // The seeded class Std 8 - A has four students, and the first row is Aarav Mehta with roll
        // number 1.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Aarav Mehta", Screens.text(list.getChildAt(0), R.id.tvname));
        assertEquals("1", Screens.text(list.getChildAt(0), R.id.tvrollno));
        assertEquals("GR101", Screens.text(list.getChildAt(0), R.id.tvgrno));
        waitForPhoto(list.getChildAt(0).findViewById(R.id.ivphoto));
    }

    @Test
    public void changedPasswordLogsInAndTheOldOneNoLonger() {
        Screens.loggedIn();
        Context context = RuntimeEnvironment.getApplication();
        User user = new User();
        // Overwrites the login that loggedIn stored with another seeded staff member, id 3, so
        // that the password is changed for meera.shah.
        user.setUsername("meera.shah");
        user.setPasswortd("meera123");
        Util.login(context, user);
        Util.setStaffId(context, 3);
        Activity profile = loaded(Screens.launch(StaffProfileActivity.class));
        Screens.click(profile.findViewById(R.id.btnchangepwd));
        // The first dialog is kept so that the second can be recognised as soon as the latest
        // dialog is no longer this one.
        Dialog current = ShadowDialog.getLatestDialog();
        type(R.id.etoldpwd, "meera123");
        Screens.click(Screens.dialog().findViewById(R.id.tvYes));
        // The old password goes to the server for checking, and only then does the new-password
        // dialog open.
        Screens.waitUntil(() -> ShadowDialog.getLatestDialog() != current);
        Dialog next = ShadowDialog.getLatestDialog();
        type(R.id.etnewpwd, "meera456");
        type(R.id.etconfirmpwd, "meera456");
        Screens.click(Screens.dialog().findViewById(R.id.tvYes));
        // The success toast begins with a space and is matched exactly.
        Screens.waitForToast(" Data Updated Successfully");
        // After a successful change, neither dialog is still showing.
        assertFalse(current.isShowing() || next.isShowing());

        // server() returns the server that is already running, so the changed password is still in
        // force: the old one is refused and the new one opens the dashboard.
        Screens.logIn("meera.shah", "meera123");
        Screens.waitForToast("Invalid Username or Password");
        assertEquals(MainActivity.class, Screens.next(Screens.logIn("meera.shah", "meera456")).getClass());
    }

    @Test
    public void passwordDialogsCheckWhatIsTyped() {
        Screens.loggedIn();
        Activity profile = loaded(Screens.launch(StaffProfileActivity.class));
        Screens.click(profile.findViewById(R.id.btnchangepwd));
        Dialog current = ShadowDialog.getLatestDialog();
        View yes = Screens.dialog().findViewById(R.id.tvYes);
        Screens.click(yes);
        // An empty field is rejected with a toast at once, before any call to the server.
        assertEquals("Please Enter current Password", Screens.toast());
        type(R.id.etoldpwd, "wrong");
        Screens.click(yes);
        // A wrong old password is rejected only after the server answers, hence waitForToast
        // instead of reading the toast straight away.
        Screens.waitForToast("UserName or OldPassword incorrect");
        type(R.id.etoldpwd, Screens.PASSWORD);
        Screens.click(yes);
        Screens.waitUntil(() -> ShadowDialog.getLatestDialog() != current);
        View confirm = Screens.dialog().findViewById(R.id.tvYes);
        Screens.click(confirm);
        // The new-password dialog checks for empty fields before it compares the two passwords.
        assertEquals("Please fill details!", Screens.toast());
        type(R.id.etnewpwd, "secret1");
        type(R.id.etconfirmpwd, "secret2");
        Screens.click(confirm);
        assertEquals("Confirm Password does not match!", Screens.toast());
    }

    @Test
    public void viewAttendanceShowsTheMonthAndADaysTimes() throws Exception {
        Activity main = Screens.dashboard(1);
        Screens.click(main.findViewById(R.id.viewAttendance));
        Activity attendance = Screens.next(main);
        ProgressBar progress = attendance.findViewById(R.id.progress_bar);
        // The progress bar goes away once the month's attendance has loaded.
        Screens.waitUntil(() -> progress.getVisibility() == View.GONE);
        MaterialCalendarView calendar = attendance.findViewById(R.id.calendarView);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // Yesterday falls in the previous month on the first of a month, for example March 1 gives
        // February 28, so the calendar is moved back a month and its load awaited.
        if (yesterday.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
            calendar.goToPrevious();
            Screens.waitUntil(() -> progress.getVisibility() == View.GONE);
        }
        // a tap on the day, as the calendar's day view would report it
        Method tap = MaterialCalendarView.class.getDeclaredMethod("onDateClicked", CalendarDay.class, boolean.class);
        tap.setAccessible(true);
        tap.invoke(calendar, CalendarDay.from(yesterday), true);
        // The message starts with a newline, and the times are the seeded punches for yesterday.
        assertEquals("\nIn Time: 09:02 AM\nOut Time: 04:10 PM", Screens.text(Screens.dialog(), android.R.id.message));
    }
}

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
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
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

    /** Android creates the manifest's content providers (Picasso's among them) at start; Robolectric when asked. */
    @Before
    public void startProviders() {
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.raldavia.teachersapp.com.squareup.picasso").close();
    }

    private static Activity dashboard() {
        Screens.loggedIn();
        Screens.grantPermissions();
        Activity main = Screens.launch(MainActivity.class);
        Screens.waitUntil(() -> Screens.find(main.getWindow().getDecorView(), "Homework") != null);
        return main;
    }

    /** The dashboard's teacher name opens the profile; waits until both of its lists have answered. */
    private static Activity profile() {
        Activity main = dashboard();
        Screens.click(main.findViewById(R.id.teachername));
        Activity profile = Screens.next(main);
        Screens.waitUntil(() -> Screens.find(profile.getWindow().getDecorView(), "Std 8 - A") != null);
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
            Screens.advance(Duration.ofMillis(100));
            return view.getDrawable() != null && view.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
        });
    }

    private static void type(int id, String text) {
        ((EditText) Screens.dialog().findViewById(id)).setText(text);
    }

    @Test
    public void teacherNameShowsTheProfileClassesAndPhoto() {
        Activity profile = profile();
        View root = profile.getWindow().getDecorView();
        assertNotNull(Screens.find(root, "Asha Patel"));
        assertNotNull(Screens.find(root, "asha.patel"));
        assertNotNull(Screens.find(root, "12-Apr-1985"));
        assertNotNull(Screens.find(root, "Std 8 - B"));
        waitForPhoto(profile.findViewById(R.id.imgSchoolLogo));
    }

    @Test
    public void aClassRowListsItsStudents() {
        Activity profile = profile();
        Screens.click(Screens.find(profile.getWindow().getDecorView(), "Std 8 - A"));
        Activity students = Screens.next(profile);
        RecyclerView list = students.findViewById(R.id.rvstudinfo);
        Screens.waitUntil(() -> list.getChildCount() > 0);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Aarav Mehta", ((TextView) list.getChildAt(0).findViewById(R.id.tvname)).getText().toString());
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.tvrollno)).getText().toString());
        assertEquals("GR101", ((TextView) list.getChildAt(0).findViewById(R.id.tvgrno)).getText().toString());
        waitForPhoto(list.getChildAt(0).findViewById(R.id.ivphoto));
    }

    @Test
    public void changedPasswordLogsInAndTheOldOneNoLonger() throws Exception {
        Screens.loggedIn();
        Context context = RuntimeEnvironment.getApplication();
        User user = new User();
        user.setUsername("meera.shah");
        user.setPasswortd("meera123");
        Util.login(context, user);
        Util.setStaffId(context, 3);
        Activity profile = loaded(Screens.launch(StaffProfileActivity.class));
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        try {
            Screens.click(profile.findViewById(R.id.btnchangepwd));
            Dialog current = ShadowDialog.getLatestDialog();
            type(R.id.etoldpwd, "meera123");
            Screens.click(Screens.dialog().findViewById(R.id.tvYes));
            Screens.waitUntil(() -> ShadowDialog.getLatestDialog() != current);
            Dialog next = ShadowDialog.getLatestDialog();
            type(R.id.etnewpwd, "meera456");
            type(R.id.etconfirmpwd, "meera456");
            Screens.click(Screens.dialog().findViewById(R.id.tvYes));
            Screens.waitUntil(() -> " Data Updated Successfully".equals(Screens.toast()));
            assertFalse(current.isShowing() || next.isShowing());
            assertEquals(1, (int) api.login("meera.shah", "meera456", "").execute().body().getStatus());
            assertEquals(0, (int) api.login("meera.shah", "meera123", "").execute().body().getStatus());
        } finally {
            api.changePassword("meera.shah", "meera456", "meera123").execute();
        }
    }

    @Test
    public void passwordDialogsCheckWhatIsTyped() {
        Screens.loggedIn();
        Activity profile = loaded(Screens.launch(StaffProfileActivity.class));
        Screens.click(profile.findViewById(R.id.btnchangepwd));
        Dialog current = ShadowDialog.getLatestDialog();
        View yes = Screens.dialog().findViewById(R.id.tvYes);
        Screens.click(yes);
        assertEquals("Please Enter current Password", Screens.toast());
        type(R.id.etoldpwd, "wrong");
        Screens.click(yes);
        Screens.waitUntil(() -> "UserName or OldPassword incorrect".equals(Screens.toast()));
        type(R.id.etoldpwd, Screens.PASSWORD);
        Screens.click(yes);
        Screens.waitUntil(() -> ShadowDialog.getLatestDialog() != current);
        View confirm = Screens.dialog().findViewById(R.id.tvYes);
        Screens.click(confirm);
        assertEquals("Please fill details!", Screens.toast());
        type(R.id.etnewpwd, "secret1");
        type(R.id.etconfirmpwd, "secret2");
        Screens.click(confirm);
        assertEquals("Confirm Password does not match!", Screens.toast());
    }

    @Test
    public void viewAttendanceShowsTheMonthAndADaysTimes() throws Exception {
        Activity main = dashboard();
        Screens.click(main.findViewById(R.id.viewAttendance));
        Activity attendance = Screens.next(main);
        ProgressBar progress = attendance.findViewById(R.id.progress_bar);
        Screens.waitUntil(() -> progress.getVisibility() == View.GONE);
        MaterialCalendarView calendar = attendance.findViewById(R.id.calendarView);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        if (yesterday.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
            calendar.goToPrevious();
            Screens.waitUntil(() -> progress.getVisibility() == View.GONE);
        }
        // a tap on the day, as the calendar's day view would report it
        Method tap = MaterialCalendarView.class.getDeclaredMethod("onDateClicked", CalendarDay.class, boolean.class);
        tap.setAccessible(true);
        tap.invoke(calendar, CalendarDay.from(yesterday), true);
        TextView message = Screens.dialog().findViewById(android.R.id.message);
        assertEquals("\nIn Time: 09:02 AM\nOut Time: 04:10 PM", message.getText().toString());
    }
}

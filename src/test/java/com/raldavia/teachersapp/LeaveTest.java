package com.raldavia.teachersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Activity.AddLeaveActivity;
import com.raldavia.teachersapp.Activity.LeaveActivity;
import com.raldavia.teachersapp.Activity.MainActivity;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.sharedpref.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Own leave applications (list and apply) and approving students' leave. */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {

    /**
     * Spinners report a selection once, after layout, as on Android; Robolectric's legacy shadow
     * would also report it at once from setSelection, so the apply form would load leave types twice.
     */
    @Before
    public void realSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void legacySpinnerSelection() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** A day from today as the date fields show it. */
    private static String day(int fromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, fromToday);
        return new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT, Locale.US).format(calendar.getTime());
    }

    private static Activity leaves() {
        Activity leaves = Screens.openTile("Leave");
        Screens.waitUntil(() -> ((RecyclerView) leaves.findViewById(R.id.recyclerview)).getAdapter() != null);
        return leaves;
    }

    /** The apply form opened from the leave list's add button, once the school's leave types have answered. */
    private static AddLeaveActivity form(Activity leaves) {
        Screens.click(leaves.findViewById(R.id.button));
        AddLeaveActivity form = (AddLeaveActivity) Screens.next(leaves);
        Spinner types = form.findViewById(R.id.leaveTypeSP);
        Screens.waitUntil(() -> Screens.find(types, "Casual Leave") != null || "No Leave Type Found".equals(Screens.toast()));
        return form;
    }

    private static void fill(AddLeaveActivity form, String from, String to, String reason) {
        ((EditText) form.findViewById(R.id.fromDateEt)).setText(from);
        ((EditText) form.findViewById(R.id.toDateEt)).setText(to);
        ((EditText) form.findViewById(R.id.reasonLeaveEt)).setText(reason);
    }

    @Test
    public void listsOwnLeaveApplications() {
        View root = leaves().getWindow().getDecorView();
        assertNotNull(Screens.find(root, "Family function"));
        assertNotNull(Screens.find(root, "Casual Leave - Full Leave"));
        assertNotNull(Screens.find(root, day(7) + " - " + day(8)));
    }

    @Test
    public void appliedLeaveShowsInTheListAndOnTheDashboard() {
        AddLeaveActivity form = form(leaves());
        Spinner types = form.findViewById(R.id.leaveTypeSP);
        types.setSelection(1);
        Screens.waitUntil(() -> Screens.find(types, "Sick Leave") != null);
        fill(form, day(20), day(21), "Attending a workshop");
        ((android.widget.RadioGroup) form.findViewById(R.id.leaveOnRG)).check(R.id.halfLeaveRB);
        assertEquals("1.0", Screens.texts(form.findViewById(R.id.totaldaystv)).get(0));
        Screens.click(Screens.find(form.getWindow().getDecorView(), "Save"));

        Activity list = Screens.next(form);
        assertEquals(LeaveActivity.class, list.getClass());
        Screens.waitUntil(() -> Screens.find(list.getWindow().getDecorView(), "Attending a workshop") != null);
        assertNotNull(Screens.find(list.getWindow().getDecorView(), "Sick Leave - Half Leave"));
        assertNotNull(Screens.find(list.getWindow().getDecorView(), " 1.00 Days"));

        Activity main = Screens.launch(MainActivity.class);
        Screens.waitUntil(() -> Screens.find(main.findViewById(R.id.rvleave), day(20)) != null);
    }

    @Test
    public void applyingChecksTheForm() {
        AddLeaveActivity form = form(leaves());
        View save = Screens.find(form.getWindow().getDecorView(), "Save");
        fill(form, day(7), day(7), "Dentist");
        Screens.click(save);
        assertEquals("You already applied leave on mention date..!!", Screens.toast());
        fill(form, day(31), day(30), "Dentist");
        Screens.click(save);
        assertEquals("From date should be less than To Date..!!", Screens.toast());
        fill(form, day(30), day(30), "");
        Screens.click(save);
        assertEquals("Please Enter Reason For Leave", Screens.toast());

        // The junior college has no leave types to pick.
        Util.setSchoolId(RuntimeEnvironment.getApplication(), 2);
        Activity collegeLeaves = Screens.launch(LeaveActivity.class);
        Screens.waitUntil(() -> ((RecyclerView) collegeLeaves.findViewById(R.id.recyclerview)).getAdapter() != null);
        AddLeaveActivity college = form(collegeLeaves);
        fill(college, day(30), day(30), "Dentist");
        Screens.click(Screens.find(college.getWindow().getDecorView(), "Save"));
        assertEquals("Please Select Leave Type", Screens.toast());
    }

    @Test
    public void approvingAndRejectingStudentsLeaveClearsThePendingFlag() {
        // The junior college's two pending leaves raise the dashboard's flag.
        Screens.loggedIn();
        Screens.grantPermissions();
        Util.setSchoolId(RuntimeEnvironment.getApplication(), 2);
        Activity main = Screens.launch(MainActivity.class);
        Screens.waitUntil(() -> Screens.texts(main.findViewById(R.id.rvbuttons)).contains("!"));
        Screens.click(Screens.find(main.getWindow().getDecorView(), "Student Leave"));
        Activity leaves = Screens.next(main);
        RecyclerView rows = leaves.findViewById(R.id.recyclerview);
        Screens.waitUntil(() -> Screens.find(rows, "Neha Gupta") != null);

        Screens.click(Screens.find(rows, "Neha Gupta"));
        Screens.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.waitUntil(() -> "Leave Approved Successfully".equals(Screens.toast()));
        Screens.click(Screens.find(rows, "Kunal Verma"));
        Screens.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        AlertDialog remark = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(Screens.dialog()).setText("Match is on a school day");
        Screens.click(remark.getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.waitUntil(() -> "Leave Rejected Successfully".equals(Screens.toast()));
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertEquals(View.GONE, rows.getChildAt(i).findViewById(R.id.unread).getVisibility());
        }
        assertEquals("Match is on a school day",
                Screens.server().find("StudentLeaves", "StudentLeaveID", 5).get("Remarks").getAsString());

        // A new dashboard, once the tiles and its students' leave list have answered.
        Activity dashboard = Screens.launch(MainActivity.class);
        Screens.waitUntil(() -> Screens.find(dashboard.getWindow().getDecorView(), "Student Leave") != null
                && !((List<?>) ReflectionHelpers.getField(dashboard, "leaveDataList")).isEmpty());
        assertFalse(Screens.texts(dashboard.findViewById(R.id.rvbuttons)).contains("!"));
    }

    private static EditText editText(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

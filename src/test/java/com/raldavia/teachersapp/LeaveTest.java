/*
 * Drives the leave screens under Robolectric and checks what they show against the seeded server
 * data. The helpers build on one another: leaves opens the list through the dashboard tile, form
 * opens the apply screen from it and waits for its leave-type request, and fill writes the three
 * text fields. The later tests store school id 2 before launching screens. Going by the test's own
 * comments, that school has no leave types and holds pending student leaves, so the form's refusal
 * and the approval dialogs can be reached there.
 */
package com.raldavia.teachersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Activity.AddLeaveActivity;
import com.raldavia.teachersapp.Activity.LeaveActivity;
import com.raldavia.teachersapp.Activity.MainActivity;
import com.raldavia.teachersapp.sharedpref.Util;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Own leave applications (list and apply) and approving students' leave. */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {

    /**
     * Every test runs under this rule, including the apply test, which changes the leave-type
     * spinner with setSelection.
     */
    @Rule
    public final TestRule spinners = Screens.realSpinnerSelection();

    /**
     * Opens the list from the dashboard tile and returns it only once the recycler view has an
     * adapter, which is the sign that the list request has answered. Asserting on rows before that
     * would find an empty list.
     */
    private static Activity leaves() {
        Activity leaves = Screens.openTile("Leave");
        Screens.waitUntil(() -> ((RecyclerView) leaves.findViewById(R.id.recyclerview)).getAdapter() != null);
        return leaves;
    }

    /** The apply form opened from the leave list's add button, once the school's leave types have answered. */
    private static AddLeaveActivity form(Activity leaves) {
        Screens.click(leaves.findViewById(R.id.button));
        // The cast fails the test if the add button opens any screen other than the apply form.
        AddLeaveActivity form = (AddLeaveActivity) Screens.next(leaves);
        Spinner types = form.findViewById(R.id.leaveTypeSP);
        // Waits for either answer of the leave-type request: the spinner holds the first seeded
        // type, or the no-type toast appears. Without the second branch, a school with no leave
        // types would never satisfy the wait.
        Screens.waitUntil(() -> Screens.find(types, "Casual Leave") != null || "No Leave Type Found".equals(Screens.toast()));
        return form;
    }

    /**
     * Sets both dates and the reason as plain text, without a date picker, so a test can enter the
     * dates in either order or leave the reason empty.
     */
    private static void fill(AddLeaveActivity form, String from, String to, String reason) {
        ((EditText) form.findViewById(R.id.fromDateEt)).setText(from);
        ((EditText) form.findViewById(R.id.toDateEt)).setText(to);
        ((EditText) form.findViewById(R.id.reasonLeaveEt)).setText(reason);
    }

    @Test
    public void listsOwnLeaveApplications() {
        // Each lookup matches one text of the seeded application's row: its reason, its type
        // joined to the full/half choice, and its date range joined by " - ".
        View root = Screens.root(leaves());
        assertNotNull(Screens.find(root, "Family function"));
        assertNotNull(Screens.find(root, "Casual Leave - Full Leave"));
        assertNotNull(Screens.find(root, Screens.day(7) + " - " + Screens.day(8)));
    }

    @Test
    public void appliedLeaveShowsInTheListAndOnTheDashboard() {
        AddLeaveActivity form = form(leaves());
        Spinner types = form.findViewById(R.id.leaveTypeSP);
        // Index 1 is expected to be the second seeded type; waitFor holds until the spinner
        // actually shows it.
        types.setSelection(1);
        Screens.waitFor(types, "Sick Leave");
        fill(form, Screens.day(20), Screens.day(21), "Attending a workshop");
        ((android.widget.RadioGroup) form.findViewById(R.id.leaveOnRG)).check(R.id.halfLeaveRB);
        assertEquals("1.0", Screens.texts(form.findViewById(R.id.totaldaystv)).get(0));
        Screens.click(Screens.find(form, "Save"));

        // Saving brings back the list screen, which the class check makes explicit.
        Activity list = Screens.next(form);
        assertEquals(LeaveActivity.class, list.getClass());
        Screens.waitFor(list, "Attending a workshop");
        assertNotNull(Screens.find(list, "Sick Leave - Half Leave"));
        // The same 1.0 total is shown in the list with two decimals and a leading space.
        assertNotNull(Screens.find(list, " 1.00 Days"));

        // A fresh dashboard must also list the new leave, found by its start date.
        Activity main = Screens.launch(MainActivity.class);
        Screens.waitUntil(() -> Screens.find(main.findViewById(R.id.rvleave), Screens.day(20)) != null);
    }

    @Test
    public void applyingChecksTheForm() {
        AddLeaveActivity form = form(leaves());
        View save = Screens.find(form, "Save");
        // Day 7 overlaps the seeded application from the list test, so the duplicate-date check
        // answers first.
        fill(form, Screens.day(7), Screens.day(7), "Dentist");
        Screens.click(save);
        assertEquals("You already applied leave on mention date..!!", Screens.toast());
        // A from date after the to date trips the order check; the reason stays filled so only the
        // dates are at fault.
        fill(form, Screens.day(31), Screens.day(30), "Dentist");
        Screens.click(save);
        assertEquals("From date should be less than To Date..!!", Screens.toast());
        // Equal dates are accepted, so with an empty reason only the reason check is left to fail.
        fill(form, Screens.day(30), Screens.day(30), "");
        Screens.click(save);
        assertEquals("Please Enter Reason For Leave", Screens.toast());

        // The junior college has no leave types to pick.
        Util.setSchoolId(RuntimeEnvironment.getApplication(), 2);
        // The school id is stored before launching, so the new list and its form both read school
        // 2.
        Activity collegeLeaves = Screens.launch(LeaveActivity.class);
        Screens.waitUntil(() -> ((RecyclerView) collegeLeaves.findViewById(R.id.recyclerview)).getAdapter() != null);
        // Here form() gets past its wait through the no-leave-type toast branch.
        AddLeaveActivity college = form(collegeLeaves);
        fill(college, Screens.day(30), Screens.day(30), "Dentist");
        Screens.click(Screens.find(college, "Save"));
        assertEquals("Please Select Leave Type", Screens.toast());
    }

    @Test
    public void approvingAndRejectingStudentsLeaveClearsThePendingFlag() {
        // The junior college's two pending leaves raise the dashboard's flag.
        Screens.loggedIn();
        Screens.grantPermissions();
        Util.setSchoolId(RuntimeEnvironment.getApplication(), 2);
        Activity main = Screens.launch(MainActivity.class);
        // A "!" among the tile texts is the pending flag; waiting for it shows the pending leaves
        // were read before any action.
        Screens.waitUntil(() -> Screens.texts(main.findViewById(R.id.rvbuttons)).contains("!"));
        Screens.click(Screens.find(main, "Student Leave"));
        Activity leaves = Screens.next(main);
        RecyclerView rows = leaves.findViewById(R.id.recyclerview);

        // Tapping a row opens a dialog, and its positive button approves.
        Screens.click(Screens.waitFor(rows, "Neha Gupta"));
        Screens.press(DialogInterface.BUTTON_POSITIVE);
        Screens.waitForToast("Leave Approved Successfully");
        Screens.click(Screens.find(rows, "Kunal Verma"));
        // The negative button opens a second dialog for a remark, whose first EditText takes the
        // text before its positive button rejects.
        Screens.press(DialogInterface.BUTTON_NEGATIVE);
        Screens.views(Screens.dialog(), EditText.class).get(0).setText("Match is on a school day");
        Screens.press(DialogInterface.BUTTON_POSITIVE);
        Screens.waitForToast("Leave Rejected Successfully");
        // Settling lets every row redraw before the loop checks that no unread marker is visible.
        Screens.settle();
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertEquals(View.GONE, rows.getChildAt(i).findViewById(R.id.unread).getVisibility());
        }
        // The remark must be stored on the server replacement's StudentLeaves record with id 5.
        assertEquals("Match is on a school day",
                Screens.server().find("StudentLeaves", "StudentLeaveID", 5).get("Remarks").getAsString());

        // A new dashboard, once the tiles and its students' leave list have answered.
        Activity dashboard = Screens.launch(MainActivity.class);
        // Reads the dashboard's private leaveDataList by reflection so the flag is only checked
        // after the data it depends on has loaded. Otherwise a missing "!" could just mean the
        // data was not loaded yet.
        Screens.waitUntil(() -> Screens.find(dashboard, "Student Leave") != null
                && !((List<?>) ReflectionHelpers.getField(dashboard, "leaveDataList")).isEmpty());
        assertFalse(Screens.texts(dashboard.findViewById(R.id.rvbuttons)).contains("!"));
    }

    @Test
    public void backingOutOfTheRejectRemarkLeavesTheLeaveOpen() {
        Screens.loggedIn();
        Screens.grantPermissions();
        // Same setup as the approval test, but without waiting for the pending flag.
        Util.setSchoolId(RuntimeEnvironment.getApplication(), 2);
        Activity main = Screens.launch(MainActivity.class);
        Screens.click(Screens.waitFor(main, "Student Leave"));
        RecyclerView rows = Screens.next(main).findViewById(R.id.recyclerview);

        Screens.click(Screens.waitFor(rows, "Kunal Verma"));
        Screens.press(DialogInterface.BUTTON_NEGATIVE);
        // Cancelling the remark dialog instead of pressing a button must leave the leave
        // undecided, so the next tap still opens its dialog.
        ShadowDialog.getLatestDialog().cancel();
        Screens.click(Screens.find(rows, "Kunal Verma"));
        assertNotNull(Screens.find(Screens.dialog(), "Kunal Verma"));
    }
}

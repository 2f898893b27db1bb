/*
 * Tests the lesson planner list, its add and edit form, plan deletion and the staff log. The
 * helpers chain: addForm taps Add and hands off to form, which waits until the form's spinners
 * have selections and its progress bar is gone. saved then presses Save and returns the next
 * screen, or fails with the toast that refused it. The tall screen qualifier gives the recycler
 * views room to lay out many rows at once, so rows can be found by their text.
 */
package com.raldavia.teachersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Activity.AddLessonPlannerActivity;
import com.raldavia.teachersapp.Activity.LessonPlannerActivity;
import com.raldavia.teachersapp.Activity.StaffLogActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

/** The lesson planner and the staff log, from their dashboard tiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class LessonTest {

    /**
     * The chapter choice in the add test is made with setSelection, under this rule.
     */
    @Rule
    public final TestRule spinners = Screens.realSpinnerSelection();

    /** The planner's list once it shows the plan with this topic. */
    private static RecyclerView listShowing(Activity screen, String topic) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        Screens.waitFor(list, topic);
        return list;
    }

    /** Taps the planner's add button and returns the form it opens, once its lists have loaded. */
    private static Activity addForm(Activity planner) {
        // The Add button is found by its content description under the planner's root, not by its
        // text.
        Screens.click(Screens.described(Screens.root(planner), "Add").get(0));
        return form(planner);
    }

    /**
     * Shared by add and edit: whatever screen was started from the given activity is taken as the
     * form.
     */
    private static Activity form(Activity from) {
        Activity form = Screens.next(from);
        // The staff and teaching-method spinners having selections, together with a hidden
        // progress bar, mean that the form's requests have answered.
        Screens.waitUntil(() -> ((Spinner) form.findViewById(R.id.selectStaffSp)).getSelectedItem() != null
                && ((Spinner) form.findViewById(R.id.methodofteaching)).getSelectedItem() != null
                && form.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        // the spinners report their selections after layout, and the chained lists load
        Screens.advance(Duration.ofMillis(100));
        // Settling runs the work that advancing the clock made due.
        Screens.settle();
        return form;
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private static void save(Activity form) {
        Screens.click(Screens.find(form, "Save"));
    }

    /** Saves the form and returns the screen it goes back to; fails with the form's refusal, if any. */
    private static Activity saved(Activity form) {
        // Clears earlier toasts so an old message cannot be taken for this save's refusal.
        ShadowToast.reset();
        save(form);
        // Waits for either outcome of the save: a started screen or a toast.
        Screens.waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null || Screens.toast() != null);
        // If nothing was started, the failure message carries the toast that explains why.
        assertNotNull("refused: " + Screens.toast(), shadowOf(form).peekNextStartedActivity());
        return Screens.next(form);
    }

    @Test
    public void browsesThePlansOfTheDatesPicked() {
        Activity planner = Screens.openTile("Lesson Planner");
        RecyclerView list = listShowing(planner, "Melting and freezing");
        // The default dates show today's plan but not yesterday's.
        assertNull(Screens.find(list, "Soil preparation"));
        // Moving the from date back one day widens the range to take in yesterday's plan, while
        // today's plan stays listed.
        Screens.pickDate(planner.findViewById(R.id.fromDateEt), LocalDate.now().minusDays(1));
        Screens.waitFor(list, "Soil preparation");
        assertNotNull(Screens.find(list, "Melting and freezing"));
        // another teacher's plan of that day
        assertNull(Screens.find(list, "Number line"));
    }

    @Test
    public void addsAPlanAndEditsIt() {
        Activity form = addForm(Screens.openTile("Lesson Planner"));
        // The add form opens with a standard and a staff member already selected.
        assertEquals("Std 8 - A", ((Spinner) form.findViewById(R.id.selectStandardSp)).getSelectedItem());
        assertEquals("Asha Patel", ((Spinner) form.findViewById(R.id.selectStaffSp)).getSelectedItem());
        ((Spinner) form.findViewById(R.id.selectChapterSp)).setSelection(1);
        // Choosing a chapter loads further lists, so the clock is advanced and settled before the
        // fields are typed.
        Screens.advance(Duration.ofMillis(100));
        Screens.settle();
        type(form, R.id.durationEt, "35");
        type(form, R.id.topicEt, "Harmful microbes");
        type(form, R.id.subtopicEt, "Food spoilage");
        type(form, R.id.aidEt, "Bread mould");
        Activity planner = saved(form);
        RecyclerView list = listShowing(planner, "Harmful microbes");
        // The saved row also carries the text of the chapter picked at index 1.
        assertNotNull(Screens.find(Screens.row(list, "Harmful microbes"), "Microorganisms"));

        Screens.click(Screens.find(list, "Harmful microbes"));
        // Tapping a row reopens the same form class, filled with the saved plan.
        Activity edit = form(planner);
        assertEquals(AddLessonPlannerActivity.class, edit.getClass());
        assertEquals("Bread mould", Screens.text(edit, R.id.aidEt));
        type(edit, R.id.topicEt, "Microbes and food");
        // The edited topic replaces the old one instead of adding a second plan.
        RecyclerView relisted = listShowing(saved(edit), "Microbes and food");
        assertNull(Screens.find(relisted, "Harmful microbes"));

        // the planned lesson is in the staff log of its date
        Activity log = Screens.launch(StaffLogActivity.class);
        // The staff log of the plan's date lists the edited topic.
        listShowing(log, "Microbes and food");
    }

    @Test
    public void deletesAPlan() {
        Activity planner = Screens.openTile("Lesson Planner");
        RecyclerView list = planner.findViewById(R.id.recyclerview);
        // The delete icon is taken from the row holding that topic, not from a position.
        Screens.click(Screens.row(list, "Fermentation").findViewById(R.id.ivdeletelesson));
        Screens.press(DialogInterface.BUTTON_POSITIVE);
        Screens.waitForToast("Lesson Planner Deleted Successfully");
        // Advancing a second lets the list update that follows the toast run before the row's
        // absence is checked.
        Screens.advance(Duration.ofSeconds(1));
        assertNull(Screens.find(list, "Fermentation"));

        // A fresh planner reads the list again, which shows the delete was kept by the server
        // replacement.
        RecyclerView reread = listShowing(Screens.launch(LessonPlannerActivity.class), "Melting and freezing");
        assertNull(Screens.find(reread, "Fermentation"));
    }

    @Test
    public void writesConclusionsInTheStaffLog() {
        Activity log = Screens.openTile("Staff Log");
        // The conclusion is typed straight into the row's field, and the floating button saves the
        // whole log.
        View row = Screens.row(log.findViewById(R.id.recyclerview), "Solids and liquids");
        ((EditText) row.findViewById(R.id.tvconclusion)).setText("Class melted ice in groups");
        Screens.click(log.findViewById(R.id.fabAdd));
        Screens.waitForToast("Staff Log Saved Successfully");

        // Relaunching shows the conclusion was stored, not just left in the old view.
        listShowing(Screens.launch(StaffLogActivity.class), "Class melted ice in groups");
    }

    @Test
    public void checks() {
        Activity planner = Screens.openTile("Lesson Planner");
        listShowing(planner, "Melting and freezing");
        // A from date of tomorrow lies after the to date, so picking it is refused at once with a
        // toast.
        Screens.pickDate(planner.findViewById(R.id.fromDateEt), LocalDate.now().plusDays(1));
        assertEquals("From date should be less than To Date..!!", Screens.toast());

        Activity form = addForm(planner);
        // An empty form fails on duration first; once duration is filled, it fails on topic. This
        // shows the checks run in that order.
        save(form);
        assertEquals("Please Enter Duration", Screens.toast());
        type(form, R.id.durationEt, "30");
        save(form);
        assertEquals("Please Enter Topic", Screens.toast());
    }
}

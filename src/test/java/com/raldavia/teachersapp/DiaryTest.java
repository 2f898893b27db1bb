/*
 * Robolectric tests of the student diary reached from the dashboard tile. They cover the list of
 * the current school's entries, adding one entry per chosen student with an attached picture,
 * editing an entry and its date, deleting with confirmation, and the save form's validation
 * toasts. The helpers wait on data that arrives after a screen opens. row waits for a named list
 * row, edit waits until the form shows the entry's remarks, and choose retries a multi-select
 * until its list has items. select waits for the category list, and waitForImage steps the clock
 * until the 8-pixel-wide image shows.
 */
package com.raldavia.teachersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;

import com.raldavia.teachersapp.Activity.AddStudentDiaryActivity;
import com.raldavia.teachersapp.Activity.StudentDiaryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** The student diary: browse, add, edit and delete entries, from the dashboard's "Student Diary" tile. */
@RunWith(RobolectricTestRunner.class)
public class DiaryTest {

    @Rule
    public final TestRule spinners = Screens.realSpinnerSelection();

    @Test
    public void browsesTheSessionsDiaryWithIconsByRights() {
        Activity diary = Screens.openTile("Student Diary");
        assertEquals(StudentDiaryActivity.class, diary.getClass());
        View row = row(diary, "Aarav Mehta");
        // The row's date is compared with Screens.day(-2), and both the edit and the delete icon
        // are visible on this row.
        assertEquals(Screens.day(-2), Screens.text(row, R.id.tvdate));
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivedit).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivdelete).getVisibility());
        // an entry of the other school is not in this school's diary
        assertNull(Screens.find(diary.findViewById(R.id.rvdiarylist), "Neha Gupta"));
    }

    @Test
    public void addsAnEntryForEachChosenStudentWithAFile() throws Exception {
        // startPicasso is called before any screen that loads an image opens.
        Screens.startPicasso();
        Activity diary = Screens.openTile("Student Diary");
        // The row is fetched only for its wait, so the floating button is tapped after the list
        // has loaded.
        row(diary, "Aarav Mehta");
        Screens.click(diary.findViewById(R.id.floating_btn));
        Activity add = Screens.next(diary);
        ((EditText) add.findViewById(R.id.selectDateEt)).setText(Screens.day(-6));
        choose(add, R.id.selectDivisonSp, "std 9 - a");
        // Two students are picked, so one save creates two entries, one for Anaya Rao and one for
        // Arjun Iyer, and both are checked below.
        choose(add, R.id.selectStudentSp, "anaya rao", "arjun iyer");
        select(add, "Class Participation");
        ((RatingBar) add.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) add.findViewById(R.id.remarksEt)).setText("Presented the model volcano");
        Screens.click(add.findViewById(R.id.plus));
        Intent picked = new Intent().setData(Uri.fromFile(Screens.picture("volcano.png")));
        // chooseItem picks item 1 of the plus picker and yields the intent it started;
        // receiveResult answers that intent with RESULT_OK and the file URI of volcano.png, which
        // makes the upload list visible.
        shadowOf(add).receiveResult(Screens.chooseItem(add, 1), Activity.RESULT_OK, picked);
        assertEquals(View.VISIBLE, add.findViewById(R.id.rluploadlist).getVisibility());
        Screens.click(Screens.find(add, "Save"));
        Activity list = Screens.next(add);
        assertEquals("Diary Saved Successfully", Screens.toast());
        assertEquals(Screens.day(-6), Screens.text(row(list, "Arjun Iyer"), R.id.tvdate));
        // the entry keeps its category, and its file is stored and served at the diary file host
        Activity edit = edit(list, "Anaya Rao", "Presented the model volcano");
        assertEquals(Screens.day(-6), Screens.text(edit, R.id.selectDateEt));
        assertEquals("Class Participation", ((Spinner) edit.findViewById(R.id.selectCategorySp)).getSelectedItem());
        // The stored file keeps the name it had when picked.
        assertEquals("volcano.png", Screens.text(edit, R.id.txtfilename));
        waitForImage(edit);
    }

    @Test
    public void editsAnEntryShowingItsStoredImage() {
        Screens.startPicasso();
        // Diya Sharma's entry is found by its remarks and opened from the diary list.
        Activity edit = edit(Screens.openTile("Student Diary"), "Diya Sharma", "Homework not complete");
        View form = Screens.root(edit);
        assertEquals(Screens.day(-5), Screens.text(form, R.id.selectDateEt));
        assertEquals("Diya Sharma", Screens.text(form, R.id.selectStudentSp));
        assertEquals("Std 8 - A", Screens.text(form, R.id.selectDivisonSp));
        assertEquals("Needs Improvement", ((Spinner) edit.findViewById(R.id.selectCategorySp)).getSelectedItem());
        assertEquals("homework-note.png", Screens.text(form, R.id.txtfilename));
        waitForImage(edit);
        ((EditText) edit.findViewById(R.id.selectDateEt)).setText(Screens.day(-4));
        ((EditText) edit.findViewById(R.id.remarksEt)).setText("Homework complete after a reminder");
        Screens.click(Screens.find(form, "Save"));
        Activity list = Screens.next(edit);
        assertEquals("Diary Updated Successfully", Screens.toast());
        // Moving the date from day -5 to day -4 changes the row's date in the list, which shows
        // that the update was stored.
        assertEquals(Screens.day(-4), Screens.text(row(list, "Diya Sharma"), R.id.tvdate));
    }

    @Test
    public void deletesAnEntry() {
        Activity diary = Screens.openTile("Student Diary");
        // Delete asks for confirmation; after Yes the toast and the removal of the row come later,
        // hence the two waits.
        Screens.click(row(diary, "Rohan Das").findViewById(R.id.ivdelete));
        Screens.click(Screens.dialog().findViewById(R.id.tvYes));
        Screens.waitForToast("Deleted Successfully");
        Screens.waitUntil(() -> Screens.find(diary.findViewById(R.id.rvdiarylist), "Rohan Das") == null);
        // A fresh launch with the same intent loads the list again. Waiting for Aarav Mehta's row
        // first means the list has loaded before Rohan Das is checked as gone.
        Activity again = Screens.launch(StudentDiaryActivity.class, diary.getIntent());
        row(again, "Aarav Mehta");
        assertNull(Screens.find(again.findViewById(R.id.rvdiarylist), "Rohan Das"));
    }

    @Test
    public void savingChecksDivisionStudentAndRemarksOrRating() {
        Activity diary = Screens.openTile("Student Diary");
        row(diary, "Aarav Mehta");
        Screens.click(diary.findViewById(R.id.floating_btn));
        Activity add = Screens.next(diary);
        // A category is set first, so it is never the missing field. The toasts below then show
        // the order of checks: division, then student, then remarks or rating.
        select(add, "Good Behaviour");
        View save = Screens.find(add, "Save");
        // Opening the student field before any division is chosen is refused with its own toast.
        Screens.click(add.findViewById(R.id.selectStudentSp));
        assertEquals("Please select Division First!", Screens.toast());
        Screens.click(save);
        assertEquals("Please Select Division Name", Screens.toast());
        choose(add, R.id.selectDivisonSp, "std 8 - b");
        Screens.click(save);
        assertEquals("Please Select Student Name", Screens.toast());
        choose(add, R.id.selectStudentSp, "sara khan");
        Screens.click(save);
        assertEquals("Please Enter Either Remarks or Rating", Screens.toast());
    }

    /** Waits for the diary list's row showing the name and returns it. */
    private static View row(Activity activity, String name) {
        return Screens.row(activity.findViewById(R.id.rvdiarylist), name);
    }

    /** Taps the edit icon of the student's row; returns the edit screen once it shows the entry's remarks. */
    private static Activity edit(Activity list, String name, String remarks) {
        // The remarks field is filled only once the entry has loaded, so callers can check the
        // other fields after this wait.
        Screens.click(row(list, name).findViewById(R.id.ivedit));
        Activity edit = Screens.next(list);
        assertEquals(AddStudentDiaryActivity.class, edit.getClass());
        EditText shown = edit.findViewById(R.id.remarksEt);
        Screens.waitUntil(() -> shown.getText().toString().equals(remarks));
        return edit;
    }

    /** Waits until the edit screen shows the entry's image, the 8 x 6 PNG, as served. */
    private static void waitForImage(Activity edit) {
        ImageView image = edit.findViewById(R.id.uploadedimg);
        Screens.waitUntil(() -> {
            // Picasso hands decoded images on in batches, 200 ms apart on the looper clock.
            Screens.advance(Duration.ofMillis(200));
            Drawable drawable = image.getDrawable();
            // Width 8 matches the served 8 x 6 PNG, so any other drawable does not end the wait.
            return drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().getWidth() == 8;
        });
    }

    /** Opens a multi-select field once its list has arrived, then ticks the named items. */
    private static void choose(Activity activity, int field, String... names) {
        // Each try opens the field's dialog. If its first ListView has items, the dialog stays
        // open for Screens.pick; otherwise it is dismissed, so the next try opens a fresh one.
        Screens.waitUntil(() -> {
            Screens.click(activity.findViewById(field));
            List<ListView> items = Screens.views(Screens.dialog(), ListView.class);
            if (!items.isEmpty() && items.get(0).getCount() > 0) {
                return true;
            }
            ShadowDialog.getLatestDialog().dismiss();
            return false;
        });
        Screens.pick(names);
    }

    /** Selects the behaviour category once the form's lists have arrived. */
    private static void select(Activity activity, String category) {
        Spinner spinner = activity.findViewById(R.id.selectCategorySp);
        Screens.waitUntil(() -> spinner.getAdapter() != null);
        // Selects every item equal to category, so with duplicates the last one wins, then waits
        // until the spinner reports it as selected.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(category)) {
                spinner.setSelection(i);
            }
        }
        Screens.waitUntil(() -> spinner.getSelectedItem().equals(category));
    }
}

package com.raldavia.teachersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Activity.AddStudentDiaryActivity;
import com.raldavia.teachersapp.Activity.StudentDiaryActivity;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.model.studDiaryData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** The student diary: browse, add, edit and delete entries, from the dashboard's "Student Diary" tile. */
@RunWith(RobolectricTestRunner.class)
public class DiaryTest {
    /** An 8 x 6 PNG, as the seeded entry's file. */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAGCAIAAABxZ0isAAAAEUlEQVR4nGM4YaOBFTEMpAQAmkY4QXj/pr4AAAAASUVORK5CYII=";

    /**
     * Spinners report a selection once, after layout, as on Android; Robolectric's legacy shadow
     * would also report it at once from setSelection, so the list would load twice.
     */
    @Before
    public void realSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void legacySpinnerSelection() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void browsesTheSessionsDiaryWithIconsByRights() {
        Activity diary = Screens.openTile("Student Diary");
        assertEquals(StudentDiaryActivity.class, diary.getClass());
        View row = row(diary, "Aarav Mehta");
        assertEquals(day(-2), text(row, R.id.tvdate));
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivedit).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivdelete).getVisibility());
        // an entry of the other school is not in this school's diary
        assertNull(Screens.find(diary.findViewById(R.id.rvdiarylist), "Neha Gupta"));
    }

    @Test
    public void addsAnEntryForEachChosenStudentWithAFile() throws Exception {
        Activity diary = Screens.openTile("Student Diary");
        row(diary, "Aarav Mehta");
        Screens.click(diary.findViewById(R.id.floating_btn));
        Activity add = Screens.next(diary);
        ((EditText) add.findViewById(R.id.selectDateEt)).setText(day(-6));
        choose(add, R.id.selectDivisonSp, "std 9 - a");
        choose(add, R.id.selectStudentSp, "anaya rao", "arjun iyer");
        select(add, "Class Participation");
        ((RatingBar) add.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) add.findViewById(R.id.remarksEt)).setText("Presented the model volcano");
        Screens.click(add.findViewById(R.id.plus));
        File picked = image("volcano.png");
        pick(add, 1, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(View.VISIBLE, add.findViewById(R.id.rluploadlist).getVisibility());
        Screens.click(Screens.find(add.getWindow().getDecorView(), "Save"));
        Activity list = Screens.next(add);
        assertEquals("Diary Saved Successfully", Screens.toast());
        assertEquals(day(-6), text(row(list, "Anaya Rao"), R.id.tvdate));
        assertEquals(day(-6), text(row(list, "Arjun Iyer"), R.id.tvdate));
        // the category is kept, and the file is stored and served at the diary file host, as the edit screen loads it
        studDiaryData added = null;
        for (studDiaryData entry : ApiClient.getClient().create(ApiInterface.class).getDiary(1, 1).execute().body().getData()) {
            if (entry.getStudentName().equals("Anaya Rao")) {
                added = entry;
            }
        }
        assertEquals(4, (int) added.getCategory());
        assertTrue(added.getUploadFile().endsWith("/volcano.png"));
        try (InputStream in = new URL("http://cloud.diary-host.example" + added.getUploadFile()).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void editsAnEntryShowingItsStoredImage() {
        // Android creates the manifest's content providers (Picasso's) at start; Robolectric when asked.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.raldavia.teachersapp.com.squareup.picasso").close();
        Activity diary = Screens.openTile("Student Diary");
        Screens.click(row(diary, "Diya Sharma").findViewById(R.id.ivedit));
        Activity edit = Screens.next(diary);
        assertEquals(AddStudentDiaryActivity.class, edit.getClass());
        View form = edit.getWindow().getDecorView();
        EditText remarks = edit.findViewById(R.id.remarksEt);
        Screens.waitUntil(() -> remarks.getText().toString().equals("Homework not complete"));
        assertEquals(day(-5), text(form, R.id.selectDateEt));
        assertEquals("Diya Sharma", text(form, R.id.selectStudentSp));
        assertEquals("Std 8 - A", text(form, R.id.selectDivisonSp));
        assertEquals("Needs Improvement", ((Spinner) edit.findViewById(R.id.selectCategorySp)).getSelectedItem());
        assertEquals("homework-note.png", text(form, R.id.txtfilename));
        ImageView image = edit.findViewById(R.id.uploadedimg);
        Screens.waitUntil(() -> {
            // Picasso hands decoded images on in batches, 200 ms apart on the looper clock.
            Screens.advance(Duration.ofMillis(200));
            Drawable drawable = image.getDrawable();
            return drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().getWidth() == 8;
        });
        ((EditText) edit.findViewById(R.id.selectDateEt)).setText(day(-4));
        remarks.setText("Homework complete after a reminder");
        Screens.click(Screens.find(form, "Save"));
        Activity list = Screens.next(edit);
        assertEquals("Diary Updated Successfully", Screens.toast());
        assertEquals(day(-4), text(row(list, "Diya Sharma"), R.id.tvdate));
    }

    @Test
    public void deletesAnEntry() {
        Activity diary = Screens.openTile("Student Diary");
        Screens.click(row(diary, "Rohan Das").findViewById(R.id.ivdelete));
        Screens.click(Screens.dialog().findViewById(R.id.tvYes));
        Screens.waitUntil(() -> "Deleted Successfully".equals(Screens.toast()));
        Screens.waitUntil(() -> Screens.find(diary.findViewById(R.id.rvdiarylist), "Rohan Das") == null);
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
        select(add, "Good Behaviour");
        View save = Screens.find(add.getWindow().getDecorView(), "Save");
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

    /** A day relative to today as the diary screens show it. */
    static String day(int days) {
        return LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for the diary list's row showing the name and returns it. */
    static View row(Activity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.rvdiarylist);
        scrollUntil(list, name);
        View row = Screens.find(list, name);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Waits until a row shows the text, scrolling through the list as a user would. */
    static void scrollUntil(RecyclerView list, String text) {
        int[] next = {0};
        Screens.waitUntil(() -> {
            if (Screens.find(list, text) != null) {
                return true;
            }
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            }
            return false;
        });
    }

    /** Opens a multi-select field once its list has arrived, checks the named items and presses Done. */
    static void choose(Activity activity, int field, String... names) {
        Screens.waitUntil(() -> {
            Screens.click(activity.findViewById(field));
            ListView items = listView(Screens.dialog());
            if (items != null && items.getCount() > 0) {
                return true;
            }
            ShadowDialog.getLatestDialog().dismiss();
            return false;
        });
        ListView items = listView(Screens.dialog());
        for (String name : names) {
            for (int i = 0; i < items.getCount(); i++) {
                if (items.getItemAtPosition(i).equals(name)) {
                    items.setItemChecked(i, true);
                }
            }
        }
        Screens.click(Screens.find(Screens.dialog(), "Done"));
    }

    static ListView listView(View root) {
        if (root instanceof ListView) {
            return (ListView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = listView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Selects the behaviour category once the form's lists have arrived. */
    static void select(Activity activity, String category) {
        Spinner spinner = activity.findViewById(R.id.selectCategorySp);
        Screens.waitUntil(() -> spinner.getAdapter() != null);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(category)) {
                spinner.setSelection(i);
            }
        }
        Screens.waitUntil(() -> spinner.getSelectedItem().equals(category));
    }

    /** Taps an item of the "Add File!" dialog, then answers the picker it starts with the result. */
    static void pick(Activity activity, int item, Intent result) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(item, null, items), item, item);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
        Screens.waitUntil(() -> true);
    }

    /** A small PNG in the shared Pictures folder, as a picker would offer it. */
    static File image(String name) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), Base64.decode(PNG, Base64.DEFAULT));
        return file;
    }
}

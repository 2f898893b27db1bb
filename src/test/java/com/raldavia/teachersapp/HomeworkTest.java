/*
 * Robolectric tests drive homework and classwork from the Homework tile: listing, details, add and
 * edit, deleting an attachment and a homework, downloading and opening an attachment, submissions
 * and remarks, the downloads screen, and refused input. shows scrolls the current list one
 * position at a time until the text is bound, so items off screen can be found. tap, homework,
 * submissions and addScreen build on shows to reach each screen in the order the app opens them.
 * Each new screen is taken from the one that started it through Screens.next.
 */
package com.raldavia.teachersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.raldavia.teachersapp.Activity.AddHomeWorkActivity;
import com.raldavia.teachersapp.Activity.HomeworkActivity;
import com.raldavia.teachersapp.Activity.HomeworkDetailActivity;
import com.raldavia.teachersapp.Activity.SubmitHomeworkDetailActivity;
import com.raldavia.teachersapp.Activity.SubmittedHomeworkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;

/** Homework and classwork: browse, add and edit, delete, download attachments, review submissions, downloads. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    /** Whether the screen shows the text, once its list is scrolled to it. */
    private static boolean shows(Activity activity, String text) {
        // List screens use recyclerview and the submissions screen uses submitRv; list stays null
        // on a screen with neither.
        RecyclerView list = activity.findViewById(R.id.recyclerview) != null ? activity.findViewById(R.id.recyclerview)
                : activity.findViewById(R.id.submitRv);
        // A RecyclerView binds only rows near the view, so text far down is not in the view tree.
        // Each pass scrolls to the next position and idles the main looper so the row is laid out.
        // The loop stops once the text is found or past the last item. For example, text at
        // position 5 is found after the scroll to 5.
        for (int i = 0; Screens.find(activity, text) == null && list != null && list.getAdapter() != null
                && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // This final check also covers a screen with no list or an empty adapter.
        return Screens.find(activity, text) != null;
    }

    /** Waits until the screen shows the text, then taps it (or its row). */
    private static void tap(Activity activity, String text) {
        Screens.waitUntil(() -> shows(activity, text));
        Screens.click(Screens.find(activity, text));
    }

    /** The homework tile's list, once it shows the seeded homework. */
    private static Activity homework() {
        Activity list = Screens.openTile("Homework");
        // The seeded homework appearing means the first load has finished.
        Screens.waitUntil(() -> shows(list, "Read the chapter on crop production"));
        return list;
    }

    /** The submissions of the seeded homework on microorganisms, from its detail screen. */
    private static Activity submissions() {
        Activity list = homework();
        tap(list, "Answer the questions on microorganisms");
        Activity detail = Screens.next(list);
        tap(detail, "View submitted homework");
        return Screens.next(detail);
    }

    /** The add/edit screen once its school, session, standard-division and subject are chosen. */
    private static Activity addScreen(Activity from) {
        Activity add = Screens.next(from);
        assertEquals(AddHomeWorkActivity.class, add.getClass());
        // A chosen subject and a hidden progress bar together mean the screen's dependent loads
        // have finished.
        Screens.waitUntil(() -> ((Spinner) add.findViewById(R.id.subjectspinner)).getSelectedItem() != null
                && add.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        return add;
    }

    @Test
    public void browsesHomeworkAndClasswork() {
        Activity list = homework();
        assertEquals(HomeworkActivity.class, list.getClass());
        // Neither text is on the first tab; the flower diagram turns up under tab 1, classwork.
        assertFalse(shows(list, "Label the parts of a flower"));
        assertFalse(shows(list, "Solve exercise 1.1 on rational numbers"));
        ((TabLayout) list.findViewById(R.id.topicTL)).getTabAt(1).select();
        tap(list, "Label the parts of a flower");
        Activity detail = Screens.next(list);
        assertEquals(HomeworkDetailActivity.class, detail.getClass());
        assertNotNull(Screens.find(detail, "Std 8 - B"));
        assertNotNull(Screens.find(detail, "Science"));
        // For this classwork the menu offers editing but not deleting.
        assertTrue(shadowOf(detail).getOptionsMenu().findItem(R.id.edit_menu).isVisible());
        assertFalse(shadowOf(detail).getOptionsMenu().findItem(R.id.delete_menu).isVisible());
    }

    @Test
    public void addsAndEditsHomework() {
        Activity list = homework();
        Screens.click(list.findViewById(R.id.floating_btn));
        Activity add = addScreen(list);
        ((EditText) add.findViewById(R.id.homeworkDetailEt)).setText("Write a paragraph on irrigation");
        Screens.click(Screens.find(add, "Save"));
        // Saving returns to a list screen, where the new homework is then found.
        Activity saved = Screens.next(add);
        tap(saved, "Write a paragraph on irrigation");
        Activity detail = Screens.next(saved);
        assertNotNull(Screens.find(detail, "Std 8 - A"));
        shadowOf(detail).clickMenuItem(R.id.edit_menu);
        Activity edit = addScreen(detail);
        EditText text = edit.findViewById(R.id.homeworkDetailEt);
        // The edit screen opens with the saved text filled in.
        assertEquals("Write a paragraph on irrigation", text.getText().toString());
        text.setText("Write two paragraphs on irrigation");
        Screens.click(Screens.find(edit, "Save"));
        Activity edited = Screens.next(edit);
        Screens.waitUntil(() -> shows(edited, "Write two paragraphs on irrigation"));
        // Editing replaces the text rather than adding a second homework.
        assertFalse(shows(edited, "Write a paragraph on irrigation"));
    }

    @Test
    public void deletesAnAttachmentAndAHomework() {
        Activity list = homework();
        tap(list, "Draw the water cycle");
        Activity detail = Screens.next(list);
        shadowOf(detail).clickMenuItem(R.id.edit_menu);
        Activity edit = addScreen(detail);
        Screens.waitFor(edit, "water-cycle.txt");
        Screens.click(edit.findViewById(R.id.imgDelete));
        Screens.press(DialogInterface.BUTTON_POSITIVE);
        Screens.waitForToast("File Deleted Successfully");
        assertNull(Screens.find(edit, "water-cycle.txt"));

        // The detail screen under the edit screen still takes menu clicks, so the homework is
        // deleted from there.
        shadowOf(detail).clickMenuItem(R.id.delete_menu);
        Screens.press(DialogInterface.BUTTON_POSITIVE);
        Activity after = Screens.next(detail);
        assertEquals(HomeworkActivity.class, after.getClass());
        assertEquals("Homework Deleted Successfully", Screens.toast());
        Screens.waitUntil(() -> shows(after, "Read the chapter on crop production"));
        assertFalse(shows(after, "Draw the water cycle"));
    }

    @Test
    public void downloadsAndOpensAnAttachment() throws Exception {
        Activity list = homework();
        tap(list, "Read the chapter on crop production");
        Activity detail = Screens.next(list);
        Screens.waitFor(detail, "crop-worksheet.txt");
        Screens.click(detail.findViewById(R.id.imgDownload));
        // Attachments download into TeachersApp on external storage.
        File file = new File(Environment.getExternalStorageDirectory(), "TeachersApp/crop-worksheet.txt");
        assertEquals(file, Screens.downloadedFile());
        assertEquals("Crop production worksheet: list three kharif and three rabi crops.",
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // Each download adds one record to RaldaviaHomeworkDate.
        assertEquals(1, new File(file.getParentFile(), "RaldaviaHomeworkDate").list().length);

        Screens.click(detail.findViewById(R.id.imgDownload));
        // A second download of the same file is refused, and the message joins the path with no
        // space.
        assertEquals("File Already Exist at:" + file.getPath(), Screens.toast());
        Screens.click(detail.findViewById(R.id.imgView));
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The view icon starts an ACTION_VIEW intent whose data path is the downloaded file.
        assertEquals(file.getPath(), open.getData().getPath());
    }

    @Test
    public void reviewsASubmissionAndSavesARemark() {
        Activity submitted = submissions();
        assertEquals(SubmittedHomeworkActivity.class, submitted.getClass());
        Screens.waitUntil(() -> shows(submitted, "Diya Sharma"));
        ((EditText) submitted.findViewById(R.id.etSearch)).setText("aar");
        // The search "aar" keeps Aarav Mehta and hides Diya Sharma.
        Screens.waitUntil(() -> !shows(submitted, "Diya Sharma"));
        tap(submitted, "Aarav Mehta");
        Activity submission = Screens.next(submitted);
        assertEquals(SubmitHomeworkDetailActivity.class, submission.getClass());
        Screens.waitFor(submission, "aarav-answers.txt");
        ((EditText) submission.findViewById(R.id.rvattach).findViewById(R.id.etremark)).setText("Well explained");
        Screens.click(Screens.find(submission, "SUBMIT REMARK"));
        Screens.waitForToast("Remark Saved Successfully");

        submission.onBackPressed();
        // Going back starts the submissions list again; reopening Aarav's submission must show the
        // saved remark.
        Activity again = Screens.next(submission);
        tap(again, "Aarav Mehta");
        Activity reread = Screens.next(again);
        Screens.waitFor(reread, "Well explained");
    }

    @Test
    public void browsesDownloadedFiles() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "TeachersApp");
        new File(folder, "RaldaviaHomeworkDate").mkdirs();
        Files.write(new File(folder, "timetable.txt").toPath(), "Timetable".getBytes(StandardCharsets.UTF_8));
        // A record named file name, "--", then a date mirrors what a download writes; the
        // downloads screen shows that date.
        Files.write(new File(folder, "RaldaviaHomeworkDate/timetable.txt--05-Jan-2026").toPath(),
                "Timetable".getBytes(StandardCharsets.UTF_8));
        Activity main = Screens.dashboard(1);
        Screens.click(main.findViewById(R.id.ivdownloads));
        Activity downloads = Screens.next(main);
        assertEquals(MyDownloadActivity.class, downloads.getClass());
        assertNotNull(Screens.find(downloads, "05-Jan-2026"));
        tap(downloads, "timetable.txt");
        Intent open = shadowOf(downloads).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(new File(folder, "timetable.txt").getPath(), open.getData().getPath());
        ((TabLayout) downloads.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Tab 1 holds notification files, and none were written.
        Screens.waitFor(downloads, "No Notification File Downloaded!");
    }

    @Test
    public void refusesWhatItsChecksRefuse() {
        Activity list = homework();
        Screens.pickDate(list.findViewById(R.id.toDateEt), LocalDate.now().minusDays(1));
        // Setting the To date to yesterday is refused, so the From date is later than yesterday,
        // and the list is left empty.
        assertEquals("From date should be less than To Date..!!", Screens.toast());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        Screens.click(list.findViewById(R.id.floating_btn));
        Activity add = addScreen(list);
        Screens.click(Screens.find(add, "Save"));
        assertEquals("Please Enter Detail", Screens.toast());
        // With no detail typed, Save shows the toast and starts no screen.
        assertNull(shadowOf(add).getNextStartedActivity());

        // Diya Sharma has not submitted, so tapping her row only shows a toast.
        tap(submissions(), "Diya Sharma");
        assertEquals("Homework not submitted yet..!!", Screens.toast());
    }
}

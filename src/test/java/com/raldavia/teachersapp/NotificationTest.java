/*
 * Drives the notification screens end to end under Robolectric, against the server replacement and
 * its seeded notifications. Each test reaches the list through Screens.openTile, which logs the
 * seeded user in and opens the dashboard. It then follows each started screen with Screens.next,
 * which launches that activity and settles until its server calls are done. The helpers list,
 * open, addScreen and save chain these steps, so every test starts from a freshly loaded list.
 * save hands back the list once the saved text shows in it. Assertions rest on the seeded texts
 * and dates and on the toasts the app shows for missing input.
 */
package com.raldavia.teachersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.raldavia.teachersapp.Activity.AddNotificationActivity;
import com.raldavia.teachersapp.Activity.MainActivity;
import com.raldavia.teachersapp.Activity.NotificationActivity;
import com.raldavia.teachersapp.Activity.NotificationDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;

/** School notifications: browse, create, edit, delete, download an attachment, and those sent to me. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // tall enough for every list row to be laid out
public class NotificationTest {
    /**
     * SPORTS shows in today's list, so list() waits for it as the sign that loading has finished;
     * MEETING is dated five days back and appears only once the from date reaches it.
     */
    private static final String SPORTS = "Sports day is on Friday. Students come in sports uniform.";
    private static final String MEETING = "Parent-teacher meeting on Saturday at 10 am.";

    /** The notification tile, with today's list loaded. */
    private static Activity list() {
        Activity list = Screens.openTile("Notification");
        // waitFor returns as soon as one row is visible, and settle then waits until no server
        // call is running or queued and the looper is idle, so later finds see the whole list.
        Screens.waitFor(list, SPORTS);
        Screens.settle();
        return list;
    }

    private static Activity open(Activity list, String detail) {
        // Screens.click walks up from the matching text view to the row that has the click
        // listener, and next launches whatever screen that row starts.
        Screens.click(Screens.find(list, detail));
        return Screens.next(list);
    }

    /** The add screen from the list's add button, with its pickers loaded. */
    private static Activity addScreen() {
        Activity list = list();
        // The floating add button opens the add form; next settles until the form's picker lists
        // have answered.
        Screens.click(list.findViewById(R.id.floating_btn));
        return Screens.next(list);
    }

    /** Taps a radio button or check box itself (it has no click listener of its own). */
    private static void tap(View view) {
        view.performClick();
        // performClick only posts some of its effects, so the looper is idled to run them before
        // the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity save(Activity add, String detail) {
        ((EditText) add.findViewById(R.id.notificationDetailEt)).setText(detail);
        Screens.click(Screens.find(add, "Save"));
        // Saving returns to the list, and waitFor holds the test until the new text is listed, so
        // callers get a list that already contains it.
        Activity list = Screens.next(add);
        Screens.waitFor(list, detail);
        return list;
    }

    @Test
    public void browsesTheNotificationsOfThePickedDatesAndOpensOne() {
        Activity list = list();
        assertNull(Screens.find(list, MEETING));
        // The from date moves back seven days, which takes in MEETING's date five days ago;
        // SPORTS, dated today, must stay listed as well.
        Screens.pickDate(list.findViewById(R.id.fromDateEt), LocalDate.now().minusDays(7));
        Screens.waitFor(list, MEETING);
        assertNotNull(Screens.find(list, SPORTS));

        Activity detail = open(list, MEETING);
        assertEquals(NotificationDetailActivity.class, detail.getClass());
        // Screens.day formats with the app's display pattern in Locale.US; for example, day(-5) is
        // five days before today in that pattern.
        assertEquals(Screens.day(-5), Screens.text(detail, R.id.dateTV));
        assertEquals(MEETING, Screens.text(detail, R.id.notificationDetailTv));
        // MEETING has no attachment, so its file card is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.cardviewdwfile).getVisibility());
    }

    @Test
    @Config(qualifiers = "fr-h1600dp") // a phone set to French: month names are not English
    public void listsOnlyTodaysNotificationsOnAPhoneInAnotherLanguage() {
        // The French locale changes month names in the date fields, yet list() still finds today's
        // SPORTS; MEETING stays absent because the from date is left at its default.
        assertNull(Screens.find(list(), MEETING));
    }

    @Test
    public void createsANotificationForStudentsWithAPhoto() throws Exception {
        // Points external storage at the host folder and clears FileProvider's cached roots, so
        // the photo path the form builds resolves in this test.
        Screens.cameraStorage();
        AddNotificationActivity add = (AddNotificationActivity) addScreen();
        Screens.click(add.findViewById(R.id.divisioNameTv));
        Screens.pick("std 8 - b");
        Screens.click(add.findViewById(R.id.studentNameTv));
        Screens.pick("rohan das", "sara khan");
        // Both ticked students are joined with ", " in the order picked.
        assertEquals("rohan das, sara khan", Screens.text(add, R.id.studentNameTv));

        Screens.click(add.findViewById(R.id.plus));
        // Item 0 of the chooser dialog is the camera; the intent it starts is kept so that it can
        // be answered below.
        Intent camera = Screens.chooseItem(add, 0);
        // Writes the PNG at the form's image path before the result arrives, as a camera would.
        Screens.writePng(new File(add.getImagePath()));
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);
        String photoName = new File(add.getImagePath()).getName();
        // After RESULT_OK, the form shows only the file name of the photo path.
        assertEquals(photoName, Screens.text(add, R.id.txtfilename));

        Activity list = save(add, "Std 8 B: bring your art folders on Monday.");
        assertEquals(NotificationActivity.class, list.getClass());
        Activity detail = open(list, "Std 8 B: bring your art folders on Monday.");
        // The detail screen shows the same photo name the form showed, which proves the attachment
        // was saved with the notification.
        assertEquals(photoName, Screens.text(detail, R.id.txtfilename));
    }

    @Test
    public void editsTheTextOfANotification() {
        Activity detail = open(list(), "Science fair project titles are due next week.");
        shadowOf(detail).clickMenuItem(R.id.edit_menu);
        Activity edit = Screens.next(detail);
        assertEquals(AddNotificationActivity.class, edit.getClass());
        // the recipients the detail screen loaded, shown read-only
        assertEquals("1", Screens.text(edit, R.id.divisioNameTv));
        assertEquals("1001, 1002", Screens.text(edit, R.id.studentNameTv));

        Activity list = save(edit, "Science fair project titles are due on Monday.");
        // An edit replaces the notification rather than adding one, so the old text is gone from
        // the list.
        assertNull(Screens.find(list, "Science fair project titles are due next week."));
    }

    @Test
    public void deletesANotification() {
        Activity detail = open(list(), "Return library books before the holidays.");
        shadowOf(detail).clickMenuItem(R.id.delete_menu);
        // The delete menu asks for confirmation first; BUTTON_POSITIVE confirms it.
        Screens.press(DialogInterface.BUTTON_POSITIVE);
        Activity list = Screens.next(detail);
        assertEquals("Notification Deleted Successfully", Screens.toast());
        // settle lets the list's reload finish, so the checks below see the new list: SPORTS
        // remains and only the deleted row is gone.
        Screens.settle();
        assertNotNull(Screens.find(list, SPORTS));
        assertNull(Screens.find(list, "Return library books before the holidays."));
    }

    @Test
    public void downloadsAnAttachment() throws Exception {
        Activity detail = open(list(), SPORTS);
        assertEquals("sports-day.txt", Screens.text(detail, R.id.txtfilename));
        Screens.click(detail.findViewById(R.id.imgDownload));
        // downloadedFile waits for the toast that starts with "Successfully Downloaded at:" and
        // takes the path after it; the file must hold the seeded attachment text.
        assertEquals("Sports day: races at 9, prizes at 12.", Files.readString(Screens.downloadedFile().toPath()));
        // Once the download finishes, the image view next to the file name becomes visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.imgView).getVisibility());
    }

    @Test
    public void aNotificationSentToMeShowsInMyNotifications() {
        Activity add = addScreen();
        // Switches the recipients from students to staff; tap is needed because the radio button
        // has no click listener of its own.
        tap(add.findViewById(R.id.staffRB));
        Screens.click(add.findViewById(R.id.depattv));
        Screens.pick("science");
        tap(add.findViewById(R.id.btnall));
        // settle waits for the staff list of the science department to load, so that ticking all
        // fills in the staff label.
        Screens.settle();
        // The science department's staff is the seeded user herself, so the saved notification is
        // addressed to her.
        assertEquals("Asha Patel", Screens.text(add, R.id.staffNameTv));
        save(add, "Science department: lab inventory on Thursday.");

        // A freshly launched dashboard leads to her own notifications, where the one just sent
        // must appear beside the notification already seeded for her.
        Activity main = Screens.launch(MainActivity.class);
        Screens.click(main.findViewById(R.id.mynotifications));
        Activity mine = Screens.next(main);
        Screens.waitFor(mine, "Science department: lab inventory on Thursday.");
        assertNotNull(Screens.find(mine, "Staff meeting in the conference room at 3 pm."));
        Activity detail = open(mine, "Science department: lab inventory on Thursday.");
        assertEquals(NotificationDetailActivity.class, detail.getClass());
        assertEquals("Science department: lab inventory on Thursday.",
                Screens.text(detail, R.id.notificationDetailTv));
    }

    @Test
    public void uncheckingAllStaffLeavesNoStaffToSendTo() {
        Activity add = addScreen();
        tap(add.findViewById(R.id.staffRB));
        tap(add.findViewById(R.id.btnall));
        // The first tick fetches the staff list, and settle lets it arrive before the second tap
        // unticks everyone, which resets the label to its prompt.
        Screens.settle();
        tap(add.findViewById(R.id.btnall));
        assertEquals("Select Staff", Screens.text(add, R.id.staffNameTv));
        ((EditText) add.findViewById(R.id.notificationDetailEt)).setText("Staff meeting moved to Monday.");
        Screens.click(Screens.find(add, "Save"));
        // Even with a detail typed in, saving is refused while no staff is selected.
        assertEquals("Please Select Staff!", Screens.toast());
    }

    @Test
    public void savingChecksRecipientsAndDetail() {
        Activity add = addScreen();
        Screens.click(Screens.find(add, "Save"));
        // The checks come in a fixed order: divisions first, then the detail text.
        assertEquals("Please Select Divisions!", Screens.toast());
        Screens.click(add.findViewById(R.id.divisioNameTv));
        Screens.pick("std 9 - a");
        Screens.click(Screens.find(add, "Save"));
        assertEquals("Please Enter Notification Detail!", Screens.toast());
        tap(add.findViewById(R.id.staffRB));
        Screens.click(Screens.find(add, "Save"));
        // The detail is still empty, yet the staff message shows, so in staff mode the staff check
        // comes before the detail check.
        assertEquals("Please Select Staff!", Screens.toast());
    }
}

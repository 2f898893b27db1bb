package com.raldavia.teachersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.raldavia.teachersapp.Activity.AddNotificationActivity;
import com.raldavia.teachersapp.Activity.MainActivity;
import com.raldavia.teachersapp.Activity.NotificationActivity;
import com.raldavia.teachersapp.Activity.NotificationDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;


/** School notifications: browse, create, edit, delete, download an attachment, and those sent to me. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // tall enough for every list row to be laid out
public class NotificationTest {
    private static final String SPORTS = "Sports day is on Friday. Students come in sports uniform.";
    private static final String MEETING = "Parent-teacher meeting on Saturday at 10 am.";


    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The notification tile, with today's list loaded. */
    private static Activity list() {
        Activity list = Screens.openTile("Notification");
        Screens.waitUntil(() -> Screens.find(root(list), SPORTS) != null);
        Screens.settle();
        return list;
    }

    private static Activity open(Activity list, String detail) {
        Screens.click(Screens.find(root(list), detail));
        Activity detailScreen = Screens.next(list);
        Screens.settle();
        return detailScreen;
    }

    /** The add screen from the list's add button, with its pickers loaded. */
    private static Activity addScreen() {
        Activity list = list();
        Screens.click(list.findViewById(R.id.floating_btn));
        Activity add = Screens.next(list);
        Screens.settle();
        return add;
    }

    /** Ticks the named entries of the open multi-select dialog and presses Done. */
    private static void pick(String... names) {
        ListView items = (ListView) find(Screens.dialog(), ListView.class);
        for (String name : names) {
            for (int i = 0; i < items.getCount(); i++) {
                if (name.equals(items.getItemAtPosition(i))) {
                    items.performItemClick(null, i, i);
                }
            }
        }
        Screens.click(Screens.find(Screens.dialog(), "Done"));
        Screens.settle();
    }

    private static View find(View root, Class<?> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a radio button or check box itself (it has no click listener of its own). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity save(Activity add, String detail) {
        ((EditText) add.findViewById(R.id.notificationDetailEt)).setText(detail);
        Screens.click(Screens.find(root(add), "Save"));
        Activity list = Screens.next(add);
        Screens.waitUntil(() -> Screens.find(root(list), detail) != null);
        return list;
    }

    @Test
    public void browsesTheNotificationsOfThePickedDatesAndOpensOne() {
        Activity list = list();
        assertNull(Screens.find(root(list), MEETING));
        Screens.click(list.findViewById(R.id.fromDateEt));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate weekAgo = LocalDate.now().minusDays(7);
        picker.updateDate(weekAgo.getYear(), weekAgo.getMonthValue() - 1, weekAgo.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitUntil(() -> Screens.find(root(list), MEETING) != null);
        assertNotNull(Screens.find(root(list), SPORTS));

        Activity detail = open(list, MEETING);
        assertEquals(NotificationDetailActivity.class, detail.getClass());
        String day = LocalDate.now().minusDays(5).format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US));
        assertEquals(day, ((TextView) detail.findViewById(R.id.dateTV)).getText().toString());
        assertEquals(MEETING, ((TextView) detail.findViewById(R.id.notificationDetailTv)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.cardviewdwfile).getVisibility());
    }

    @Test
    public void createsANotificationForStudentsWithAPhoto() throws Exception {
        Screens.cameraStorage();
        AddNotificationActivity add = (AddNotificationActivity) addScreen();
        Screens.click(add.findViewById(R.id.divisioNameTv));
        pick("std 8 - b");
        Screens.click(add.findViewById(R.id.studentNameTv));
        pick("rohan das", "sara khan");
        assertEquals("rohan das, sara khan", ((TextView) add.findViewById(R.id.studentNameTv)).getText().toString());

        Screens.click(add.findViewById(R.id.plus));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult camera = shadowOf(add).getNextStartedActivityForResult();
        try (FileOutputStream photo = new FileOutputStream(add.getImagePath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        }
        shadowOf(add).receiveResult(camera.intent, Activity.RESULT_OK, null);
        String photoName = new File(add.getImagePath()).getName();
        assertEquals(photoName, ((TextView) add.findViewById(R.id.txtfilename)).getText().toString());

        Activity list = save(add, "Std 8 B: bring your art folders on Monday.");
        assertEquals(NotificationActivity.class, list.getClass());
        Activity detail = open(list, "Std 8 B: bring your art folders on Monday.");
        assertEquals(photoName, ((TextView) detail.findViewById(R.id.txtfilename)).getText().toString());
    }

    @Test
    public void editsTheTextOfANotification() {
        Activity detail = open(list(), "Science fair project titles are due next week.");
        shadowOf(detail).clickMenuItem(R.id.edit_menu);
        Activity edit = Screens.next(detail);
        assertEquals(AddNotificationActivity.class, edit.getClass());
        // the recipients the detail screen loaded, shown read-only
        assertEquals("1", ((TextView) edit.findViewById(R.id.divisioNameTv)).getText().toString());
        assertEquals("1001, 1002", ((TextView) edit.findViewById(R.id.studentNameTv)).getText().toString());

        Activity list = save(edit, "Science fair project titles are due on Monday.");
        assertNull(Screens.find(root(list), "Science fair project titles are due next week."));
    }

    @Test
    public void deletesANotification() {
        Activity detail = open(list(), "Return library books before the holidays.");
        shadowOf(detail).clickMenuItem(R.id.delete_menu);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity list = Screens.next(detail);
        assertEquals("Notification Deleted Successfully", Screens.toast());
        Screens.settle();
        assertNotNull(Screens.find(root(list), SPORTS));
        assertNull(Screens.find(root(list), "Return library books before the holidays."));
    }

    @Test
    public void downloadsAnAttachment() throws Exception {
        Activity detail = open(list(), SPORTS);
        assertEquals("sports-day.txt", ((TextView) detail.findViewById(R.id.txtfilename)).getText().toString());
        Screens.click(detail.findViewById(R.id.imgDownload));
        Screens.waitUntil(() -> String.valueOf(Screens.toast()).startsWith("Successfully Downloaded at:"));
        File saved = new File(Screens.toast().substring("Successfully Downloaded at:".length()));
        assertEquals("Sports day: races at 9, prizes at 12.", Files.readString(saved.toPath()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.imgView).getVisibility());
    }

    @Test
    public void aNotificationSentToMeShowsInMyNotifications() {
        Activity add = addScreen();
        tap(add.findViewById(R.id.staffRB));
        Screens.click(add.findViewById(R.id.depattv));
        pick("science");
        tap(add.findViewById(R.id.btnall));
        Screens.settle();
        assertEquals("Asha Patel", ((TextView) add.findViewById(R.id.staffNameTv)).getText().toString());
        save(add, "Science department: lab inventory on Thursday.");

        Activity main = Screens.launch(MainActivity.class);
        Screens.click(main.findViewById(R.id.mynotifications));
        Activity mine = Screens.next(main);
        Screens.waitUntil(() -> Screens.find(root(mine), "Science department: lab inventory on Thursday.") != null);
        assertNotNull(Screens.find(root(mine), "Staff meeting in the conference room at 3 pm."));
        Activity detail = open(mine, "Science department: lab inventory on Thursday.");
        assertEquals(NotificationDetailActivity.class, detail.getClass());
        assertEquals("Science department: lab inventory on Thursday.",
                ((TextView) detail.findViewById(R.id.notificationDetailTv)).getText().toString());
    }

    @Test
    public void savingChecksRecipientsAndDetail() {
        Activity add = addScreen();
        Screens.click(Screens.find(root(add), "Save"));
        assertEquals("Please Select Divisions!", Screens.toast());
        Screens.click(add.findViewById(R.id.divisioNameTv));
        pick("std 9 - a");
        Screens.click(Screens.find(root(add), "Save"));
        assertEquals("Please Enter Notification Detail!", Screens.toast());
        tap(add.findViewById(R.id.staffRB));
        Screens.click(Screens.find(root(add), "Save"));
        assertEquals("Please Select Staff!", Screens.toast());
    }
}

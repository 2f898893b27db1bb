/*
 * Pushes notifications through OneSignal.deliverNotification, then opens the bell's list from the
 * dashboard and checks what the app stored and shows. bell() idles the main looper after delivery,
 * so that anything the delivery posted runs before the dashboard starts. unread() reads the app's
 * notification_list database straight from disk to count rows still flagged. The tests cover
 * newest-first order, marking rows read, deleting ticked rows, opening one, and the warning when
 * nothing is ticked.
 */
package com.raldavia.teachersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.onesignal.OneSignal;
import com.raldavia.teachersapp.Activity.ViewNotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Push notifications: what the push service delivers is stored and listed under the bell. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /** Delivers the notifications, then opens the bell's list from the dashboard. */
    private static Activity bell(String... texts) {
        for (String text : texts) {
            OneSignal.deliverNotification("Green Valley High School", text);
        }
        // Runs what the delivery posted to the main looper, so the notifications are stored before
        // the list reads them.
        shadowOf(Looper.getMainLooper()).idle();
        Activity main = Screens.dashboard(1);
        Screens.click(main.findViewById(R.id.Notification));
        return Screens.next(main);
    }

    private static int unread(Activity activity) {
        SQLiteDatabase db = activity.openOrCreateDatabase("notification_list", Activity.MODE_PRIVATE, null);
        // Counts rows whose _flag is "1" in pushnotificationdatacount; once the list has been
        // opened, the test expects none.
        try (Cursor cursor = db.rawQuery("SELECT _id FROM pushnotificationdatacount WHERE _flag = ?", new String[]{"1"})) {
            return cursor.getCount();
        }
    }

    @Test
    public void listsWhatArrivedNewestFirstMarksItReadAndDeletesTheTicked() {
        Activity push = bell("School closes early on Friday.", "Fees are due by the 10th.");
        RecyclerView rows = push.findViewById(R.id.rvnotificationdata);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The notification delivered last sits in row 0, and its first two texts are the sender
        // title and then the message.
        assertEquals(Arrays.asList("Green Valley High School", "Fees are due by the 10th."),
                Screens.texts(rows.getChildAt(0)).subList(0, 2));
        assertEquals(0, unread(push));

        // Row 1 holds the older notification, and its checkbox marks it for deletion.
        Screens.click(rows.getChildAt(1).findViewById(R.id.checkbox));
        Screens.click(push.findViewById(R.id.delete));
        Screens.press(DialogInterface.BUTTON_POSITIVE);
        // The delete is applied to the shown list right after confirmation, with no reload
        // awaited.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertNull(Screens.find(rows, "School closes early on Friday."));

        Screens.click(Screens.find(rows, "Fees are due by the 10th."));
        Activity view = Screens.next(push);
        assertEquals(ViewNotificationActivity.class, view.getClass());
        assertEquals("Fees are due by the 10th.", Screens.text(view, R.id.tvnotification));
    }

    @Test
    public void deletingNeedsATickedNotification() {
        Activity push = bell("Bus route 4 runs late today.");
        Screens.click(push.findViewById(R.id.delete));
        // With nothing ticked, delete opens an alert with this message instead of a confirmation.
        assertEquals("Please Select Atleast One Notification From The List..", Screens.text(Screens.dialog(), android.R.id.message));
    }
}

/*
 * Tests the mail screens as several seeded staff members, each reaching mail through the
 * dashboard's mail icon. A mail sent or replied to as one staff member is then looked for from the
 * recipients' own mail screens, so the server replacement's state carries across screens within a
 * test. Selection is driven through the activity's menu items and confirmed in a dialog.
 * Attachments are checked through the file that Screens.downloadedFile returns.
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
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.raldavia.teachersapp.Activity.MailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** Internal mail: inbox and sent, the preview and its attachment, compose, reply, delete. */
@RunWith(RobolectricTestRunner.class)
public class MailTest {

    /** The mail screen of a seeded staff member, from the dashboard's mail icon, its first page loaded. */
    private static MailsActivity mails(int staffId) {
        // The staff id picks which seeded account the dashboard is opened as.
        Activity main = Screens.dashboard(staffId);
        Screens.click(main.findViewById(R.id.ivemail));
        return (MailsActivity) Screens.next(main);
    }

    /** Unread mails are drawn bold. */
    private static boolean bold(TextView view) {
        // A null typeface counts as not bold; otherwise only the BOLD bit of the style is tested,
        // so a BOLD_ITALIC style also counts as bold.
        return view.getTypeface() != null && (view.getTypeface().getStyle() & Typeface.BOLD) != 0;
    }

    /**
     * Clicks the menu item, accepts its confirmation dialog and settles, so the list shows the
     * result.
     */
    private static void confirmDelete(Activity mails, int menuItem) {
        shadowOf(mails).clickMenuItem(menuItem);
        Screens.press(DialogInterface.BUTTON_POSITIVE);
        Screens.settle();
    }

    @Test
    public void readsInboxAndSentPageByPageAndMarksOpenedMailRead() {
        MailsActivity mails = mails(1);
        RecyclerView list = mails.findViewById(R.id.mailRv);
        TextView unread = Screens.waitFor(mails, "Sports day volunteers");
        assertTrue(bold(unread));
        assertEquals(11, list.getAdapter().getItemCount()); // ten mails and the loading row
        // Each check scrolls to the last row, the loading row, until a mail of the next page
        // shows. The count then has to be 13.
        Screens.waitUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return Screens.find(mails, "Welcome back") != null;
        });
        assertEquals(13, list.getAdapter().getItemCount());

        ((TabLayout) mails.findViewById(R.id.mailTl)).getTabAt(1).select();
        Screens.waitFor(mails, "Lab equipment order");
        mails.onRefresh(); // what a swipe down calls
        Screens.settle();
        // After the refresh, the sent list still shows its recipient.
        assertNotNull(Screens.find(mails, "Ravi Kumar"));

        ((TabLayout) mails.findViewById(R.id.mailTl)).getTabAt(0).select();
        // Back on the inbox, opening the unread mail shows its body in the preview.
        Screens.click(Screens.waitFor(mails, "Sports day volunteers"));
        Activity preview = Screens.next(mails);
        assertNotNull(Screens.find(preview, "We need two teachers to help with the sports day events."));
        preview.onBackPressed();
        // Going back from the preview starts the mail screen again. The new screen must draw the
        // opened mail plain instead of bold.
        Activity again = Screens.next(preview);
        TextView read = Screens.waitFor(again, "Sports day volunteers");
        assertFalse(bold(read));
    }

    @Test
    public void downloadsAnAttachmentOnce() throws Exception {
        MailsActivity mails = mails(1);
        Screens.click(Screens.waitFor(mails, "Exam schedule attached"));
        Activity preview = Screens.next(mails);
        Screens.click(preview.findViewById(R.id.attachIv));
        File file = Screens.downloadedFile();
        // The download is saved under the attachment's file name, and its text is checked by its
        // prefix.
        assertEquals("exam-schedule.txt", file.getName());
        assertTrue(Files.readString(file.toPath()).startsWith("Unit test schedule, Std 8"));

        // A second tap finds the file already there and reports its path instead of downloading
        // again.
        Screens.click(preview.findViewById(R.id.attachIv));
        assertEquals("File Already Exist at:" + file.getPath(), Screens.toast());
    }

    @Test
    public void composesAMailWithAnAttachmentForAnotherStaffMember() throws Exception {
        MailsActivity mails = mails(1);
        // Opens compose by calling the activity's handler directly with a null view.
        mails.composeClick(null);
        Activity compose = Screens.next(mails);
        // The department is picked before the staff member.
        Screens.click(compose.findViewById(R.id.departmentEt));
        Screens.pick("Mathematics");
        Screens.click(compose.findViewById(R.id.staffEt));
        Screens.pick("Ravi Kumar");
        ((EditText) compose.findViewById(R.id.subjectEt)).setText("Maths quiz papers");
        ((EditText) compose.findViewById(R.id.detailEt)).setText("The quiz papers for Std 8 are attached.");
        // The attachment is written to the app's cache directory, so a file Uri to it can be
        // returned as the chooser's result.
        File chosen = new File(RuntimeEnvironment.getApplication().getCacheDir(), "quiz papers.txt");
        Files.writeString(chosen.toPath(), "Quiz 1: fractions");
        Screens.click(compose.findViewById(R.id.addFileTv));
        // The second option of the chooser is picked, and the Intent it started is answered as if
        // a file browser had returned the written file.
        Intent library = Screens.chooseItem(compose, 1);
        shadowOf(compose).receiveResult(library, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        Screens.click(Screens.find(compose, "Send"));
        // Sending finishes the compose screen; the toast is read only after that.
        Screens.waitUntil(compose::isFinishing);
        assertEquals("Mail Sent Successfully", Screens.toast());

        ((TabLayout) mails.findViewById(R.id.mailTl)).getTabAt(1).select();
        Screens.waitFor(mails, "Maths quiz papers");
        // Opening mail as staff 2 checks the recipient side: the row names the sender and shows
        // the attachment icon, and the download gives back the written contents.
        MailsActivity ravi = mails(2);
        TextView received = Screens.waitFor(ravi, "Maths quiz papers");
        View row = ((RecyclerView) ravi.findViewById(R.id.mailRv)).findContainingItemView(received);
        assertNotNull(Screens.find(row, "Asha Patel"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.attachIv).getVisibility());
        Screens.click(received);
        Activity preview = Screens.next(ravi);
        Screens.click(preview.findViewById(R.id.attachIv));
        assertEquals("Quiz 1: fractions", Files.readString(Screens.downloadedFile().toPath()));
    }

    @Test
    public void repliesAndRepliesToAllInTheThread() {
        // The loop sends a plain reply at index 0 and a reply to all at index 1, each from a
        // freshly opened mail screen.
        String[] texts = {"I will be there at 3.", "Shall we also discuss the exam timetable?"};
        for (int type = 0; type < 2; type++) {
            MailsActivity mails = mails(1);
            Screens.click(Screens.waitFor(mails, "Staff meeting on Friday"));
            Activity preview = Screens.next(mails);
            ((EditText) preview.findViewById(R.id.replyEt)).setText(texts[type]);
            Screens.click(Screens.find(preview, type == 0 ? "Reply" : "Reply all"));
            // Sending a reply returns to the mail screen.
            assertEquals(MailsActivity.class, Screens.next(preview).getClass());
            assertEquals("Reply Sent Successfully", Screens.toast());
        }
        MailsActivity ravi = mails(2);
        Screens.waitFor(ravi, texts[0]);
        Screens.waitFor(ravi, texts[1]);
        // A reply's subject is the original subject with "RE: " in front.
        assertNotNull(Screens.find(ravi, "RE: Staff meeting on Friday"));
        // Staff 3 gets only the reply-all text, so the plain reply reached staff 2 alone.
        MailsActivity meera = mails(3);
        Screens.waitFor(meera, texts[1]);
        assertNull(Screens.find(meera, texts[0]));
    }

    @Test
    public void deletesTickedMailsThenAll() {
        MailsActivity mails = mails(3);
        RecyclerView list = mails.findViewById(R.id.mailRv);
        // The checkbox is found through the row that contains the subject text.
        View row = list.findContainingItemView(Screens.waitFor(mails, "Grammar worksheet"));
        Screens.click(row.findViewById(R.id.checkbox));
        confirmDelete(mails, R.id.delete_menu);
        // Waits for another mail to show after the reload before checking that the ticked one is
        // gone.
        Screens.waitFor(mails, "Reading list for Std 8");
        assertNull(Screens.find(mails, "Grammar worksheet"));

        // Select all followed by delete empties the inbox, leaving the no-mails message and a
        // hidden list.
        shadowOf(mails).clickMenuItem(R.id.select_all_menu);
        confirmDelete(mails, R.id.delete_menu);
        Screens.waitFor(mails, "No mails found");
        assertFalse(list.isShown());
    }

    @Test
    public void untickingAMailAfterSelectAllKeepsIt() {
        MailsActivity mails = mails(3);
        ((TabLayout) mails.findViewById(R.id.mailTl)).getTabAt(1).select();
        RecyclerView list = mails.findViewById(R.id.mailRv);
        // A mail ticked before select all and unticked after it must be left out of the delete.
        Screens.click(list.findContainingItemView(Screens.waitFor(mails, "Library books due")).findViewById(R.id.checkbox));
        shadowOf(mails).clickMenuItem(R.id.select_all_menu);
        Screens.settle();
        Screens.click(list.findContainingItemView(Screens.find(mails, "Library books due")).findViewById(R.id.checkbox));
        confirmDelete(mails, R.id.delete_menu);
        // Waiting for another selected mail to disappear ensures the check runs after the delete.
        Screens.waitUntil(() -> Screens.find(mails, "Science fair projects") == null);
        assertNotNull(Screens.find(mails, "Library books due"));
    }

    @Test
    public void checksStopIncompleteMails() {
        MailsActivity mails = mails(1);
        // Deleting with nothing ticked is refused before any dialog opens.
        shadowOf(mails).clickMenuItem(R.id.delete_menu);
        assertEquals("Select Mails", Screens.toast());

        mails.composeClick(null);
        Activity compose = Screens.next(mails);
        View send = Screens.find(compose, "Send");
        Screens.click(send);
        assertEquals("Select Staff First", Screens.toast());
        ((EditText) compose.findViewById(R.id.staffEt)).setText("Ravi Kumar");
        // Text typed into the staff field passes the staff check, so the next refusal is for the
        // subject.
        Screens.click(send);
        assertEquals("Enter Subject", Screens.toast());

        // The mail screen is still there behind compose, so the inbox mail can be opened from it.
        Screens.click(Screens.waitFor(mails, "Staff meeting on Friday"));
        Activity preview = Screens.next(mails);
        Screens.click(Screens.find(preview, "Reply"));
        // Replying with an empty reply box is refused with the detail message.
        assertEquals("Enter Detail", Screens.toast());
    }
}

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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.raldavia.teachersapp.Activity.MailsActivity;
import com.raldavia.teachersapp.Activity.MainActivity;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.model.InboxMails;
import com.raldavia.teachersapp.model.MailList;
import com.raldavia.teachersapp.model.ReplyMails;
import com.raldavia.teachersapp.sharedpref.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;


/** Internal mail: inbox and sent, the preview and its attachment, compose, reply, delete. */
@RunWith(RobolectricTestRunner.class)
public class MailTest {


    /** The mail screen of a seeded staff member, its first page loaded. */
    private static MailsActivity mails(int staffId) {
        Screens.loggedIn();
        Screens.grantPermissions();
        Util.setStaffId(RuntimeEnvironment.getApplication(), staffId);
        MailsActivity mails = Screens.launch(MailsActivity.class);
        Screens.settle();
        return mails;
    }

    private static TextView waitFor(Activity activity, String text) {
        Screens.waitUntil(() -> Screens.find(activity.getWindow().getDecorView(), text) != null);
        return Screens.find(activity.getWindow().getDecorView(), text);
    }

    /** Unread mails are drawn bold. */
    private static boolean bold(TextView view) {
        return view.getTypeface() != null && (view.getTypeface().getStyle() & Typeface.BOLD) != 0;
    }

    /** Ticks the name in the multi-select dialog and presses Done. */
    private static void pick(String name) {
        ListView list = listView(Screens.dialog());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
        Screens.click(Screens.find(Screens.dialog(), "Done"));
    }

    private static ListView listView(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void confirmDelete(Activity mails, int menuItem) {
        shadowOf(mails).clickMenuItem(menuItem);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
    }

    @Test
    public void readsInboxAndSentPageByPageAndMarksOpenedMailRead() {
        Screens.loggedIn();
        Screens.grantPermissions();
        Activity main = Screens.launch(MainActivity.class);
        Screens.click(main.findViewById(R.id.ivemail));
        Activity mails = Screens.next(main);
        RecyclerView list = mails.findViewById(R.id.mailRv);
        TextView unread = waitFor(mails, "Sports day volunteers");
        assertTrue(bold(unread));
        assertEquals(11, list.getAdapter().getItemCount()); // ten mails and the loading row
        Screens.waitUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return Screens.find(mails.getWindow().getDecorView(), "Welcome back") != null;
        });
        assertEquals(13, list.getAdapter().getItemCount());

        ((TabLayout) mails.findViewById(R.id.mailTl)).getTabAt(1).select();
        waitFor(mails, "Lab equipment order");
        ((MailsActivity) mails).onRefresh(); // what a swipe down calls
        Screens.settle();
        assertNotNull(Screens.find(mails.getWindow().getDecorView(), "Ravi Kumar"));

        ((TabLayout) mails.findViewById(R.id.mailTl)).getTabAt(0).select();
        Screens.click(waitFor(mails, "Sports day volunteers"));
        Activity preview = Screens.next(mails);
        Screens.settle();
        assertNotNull(Screens.find(preview.getWindow().getDecorView(), "We need two teachers to help with the sports day events."));
        preview.onBackPressed();
        Activity again = Screens.next(preview);
        TextView read = waitFor(again, "Sports day volunteers");
        assertFalse(bold(read));
    }

    @Test
    public void downloadsAnAttachmentOnce() throws Exception {
        MailsActivity mails = mails(1);
        Screens.click(waitFor(mails, "Exam schedule attached"));
        Activity preview = Screens.next(mails);
        Screens.settle();
        Screens.click(preview.findViewById(R.id.attachIv));
        String done = "Successfully Downloaded at:";
        Screens.waitUntil(() -> Screens.toast() != null && Screens.toast().startsWith(done));
        File file = new File(Screens.toast().substring(done.length()));
        assertEquals("exam-schedule.txt", file.getName());
        assertTrue(Files.readString(file.toPath()).startsWith("Unit test schedule, Std 8"));

        Screens.click(preview.findViewById(R.id.attachIv));
        assertEquals("File Already Exist at:" + file.getPath(), Screens.toast());
    }

    @Test
    public void composesAMailWithAnAttachmentForAnotherStaffMember() throws Exception {
        MailsActivity mails = mails(1);
        mails.composeClick(null);
        Activity compose = Screens.next(mails);
        Screens.settle();
        Screens.click(compose.findViewById(R.id.departmentEt));
        pick("Mathematics");
        Screens.settle();
        Screens.click(compose.findViewById(R.id.staffEt));
        pick("Ravi Kumar");
        ((EditText) compose.findViewById(R.id.subjectEt)).setText("Maths quiz papers");
        ((EditText) compose.findViewById(R.id.detailEt)).setText("The quiz papers for Std 8 are attached.");
        File chosen = new File(RuntimeEnvironment.getApplication().getCacheDir(), "quiz papers.txt");
        Files.writeString(chosen.toPath(), "Quiz 1: fractions");
        Screens.click(compose.findViewById(R.id.addFileTv));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // Choose from Library
        shadowOf(compose).receiveResult(shadowOf(compose).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(chosen)));
        Screens.click(Screens.find(compose.getWindow().getDecorView(), "Send"));
        Screens.waitUntil(compose::isFinishing);
        assertEquals("Mail Sent Successfully", Screens.toast());

        ((TabLayout) mails.findViewById(R.id.mailTl)).getTabAt(1).select();
        waitFor(mails, "Maths quiz papers");
        MailsActivity ravi = mails(2);
        View row = ((RecyclerView) ravi.findViewById(R.id.mailRv)).findContainingItemView(waitFor(ravi, "Maths quiz papers"));
        assertNotNull(Screens.find(row, "Asha Patel"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.attachIv).getVisibility());
        String url = "";
        for (InboxMails mail : ApiClient.getClient().create(ApiInterface.class).getInternalMailData(1, 2, 10).execute()
                .body().getData().get(0).getInboxMails()) {
            url = mail.getSubject().equals("Maths quiz papers") ? mail.getAttachmentFile() : url;
        }
        try (InputStream in = new URL(url).openStream()) {
            assertEquals("Quiz 1: fractions", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void repliesAndRepliesToAllInTheThread() throws Exception {
        String[] texts = {"I will be there at 3.", "Shall we also discuss the exam timetable?"};
        for (int type = 0; type < 2; type++) {
            MailsActivity mails = mails(1);
            Screens.click(waitFor(mails, "Staff meeting on Friday"));
            Activity preview = Screens.next(mails);
            Screens.settle();
            ((EditText) preview.findViewById(R.id.replyEt)).setText(texts[type]);
            Screens.click(Screens.find(preview.getWindow().getDecorView(), type == 0 ? "Reply" : "Reply all"));
            assertEquals(MailsActivity.class, Screens.next(preview).getClass());
            assertEquals("Reply Sent Successfully", Screens.toast());
        }
        MailsActivity ravi = mails(2);
        waitFor(ravi, texts[0]);
        waitFor(ravi, texts[1]);
        assertNotNull(Screens.find(ravi.getWindow().getDecorView(), "RE: Staff meeting on Friday"));
        MailsActivity meera = mails(3);
        waitFor(meera, texts[1]);
        assertNull(Screens.find(meera.getWindow().getDecorView(), texts[0]));

        MailList thread = ApiClient.getClient().create(ApiInterface.class).replyMail(1, 2, 0, 1, 2).execute().body();
        List<String> details = new ArrayList<>();
        for (ReplyMails reply : thread.getData().get(0).getInternalMailReplyList()) {
            details.add(reply.getDetail());
        }
        assertTrue(details.contains(texts[0]) && details.contains(texts[1]));
    }

    @Test
    public void deletesTickedMailsThenAll() {
        MailsActivity mails = mails(3);
        RecyclerView list = mails.findViewById(R.id.mailRv);
        View row = list.findContainingItemView(waitFor(mails, "Grammar worksheet"));
        Screens.click(row.findViewById(R.id.checkbox));
        confirmDelete(mails, R.id.delete_menu);
        waitFor(mails, "Reading list for Std 8");
        assertNull(Screens.find(mails.getWindow().getDecorView(), "Grammar worksheet"));

        shadowOf(mails).clickMenuItem(R.id.select_all_menu);
        confirmDelete(mails, R.id.delete_menu);
        waitFor(mails, "No mails found");
        assertFalse(list.isShown());
    }

    @Test
    public void checksStopIncompleteMails() {
        MailsActivity mails = mails(1);
        shadowOf(mails).clickMenuItem(R.id.delete_menu);
        assertEquals("Select Mails", Screens.toast());

        mails.composeClick(null);
        Activity compose = Screens.next(mails);
        View send = Screens.find(compose.getWindow().getDecorView(), "Send");
        Screens.click(send);
        assertEquals("Select Staff First", Screens.toast());
        ((EditText) compose.findViewById(R.id.staffEt)).setText("Ravi Kumar");
        Screens.click(send);
        assertEquals("Enter Subject", Screens.toast());

        Screens.click(waitFor(mails, "Staff meeting on Friday"));
        Activity preview = Screens.next(mails);
        Screens.settle();
        Screens.click(Screens.find(preview.getWindow().getDecorView(), "Reply"));
        assertEquals("Enter Detail", Screens.toast());
    }
}

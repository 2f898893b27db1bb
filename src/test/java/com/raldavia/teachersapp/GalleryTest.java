package com.raldavia.teachersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Activity.MainActivity;
import com.raldavia.teachersapp.Activity.PhotoGalleryActivity;
import com.raldavia.teachersapp.Activity.UploadAlbumActivity;
import com.raldavia.teachersapp.sharedpref.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The photo gallery: albums and their photos, from the dashboard's "Photo Gallery" tile. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /**
     * Spinners report a selection once, after layout, as on Android; Robolectric's legacy shadow
     * would also report it at once from setSelection, so the albums would load twice.
     */
    @Before
    public void realSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @Test
    public void browsesTheSchoolsAlbumsWithIconsByRights() {
        Activity gallery = Screens.openTile("Photo Gallery");
        assertEquals(PhotoGalleryActivity.class, gallery.getClass());
        View row = row(gallery, R.id.rvphotolist, "Annual Day");
        assertEquals(day(-20), text(row, R.id.tvdate));
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivedit).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivdelete).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivupload).getVisibility());
        // an album of the other school is not listed
        assertNull(Screens.find(gallery.findViewById(R.id.rvphotolist), "Freshers Welcome"));
    }

    @Test
    public void createsAnAlbumAndRenamesAnother() {
        Activity gallery = Screens.openTile("Photo Gallery");
        row(gallery, R.id.rvphotolist, "Annual Day");
        Screens.click(gallery.findViewById(R.id.floating_btn));
        editTexts(Screens.dialog()).get(0).setText("Music Concert");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(day(0), text(row(gallery, R.id.rvphotolist, "Music Concert"), R.id.tvdate));
        assertEquals("Album Added Successfully", Screens.toast());

        Screens.click(row(gallery, R.id.rvphotolist, "Sports Day").findViewById(R.id.ivedit));
        List<EditText> fields = editTexts(Screens.dialog());
        assertEquals(day(-12), fields.get(0).getText().toString());
        fields.get(1).setText("Sports Day Finals");
        press(DialogInterface.BUTTON_POSITIVE);
        Activity reloaded = Screens.next(gallery);
        assertEquals("Album Updated Successfully", Screens.toast());
        assertEquals(day(-12), text(row(reloaded, R.id.rvphotolist, "Sports Day Finals"), R.id.tvdate));
        assertNull(Screens.find(reloaded.findViewById(R.id.rvphotolist), "Sports Day"));
    }

    @Test
    public void deletesAnAlbum() {
        Activity gallery = Screens.openTile("Photo Gallery");
        Screens.click(row(gallery, R.id.rvphotolist, "Science Fair").findViewById(R.id.ivdelete));
        Screens.click(Screens.dialog().findViewById(R.id.tvYes));
        Screens.waitUntil(() -> "Deleted Successfully".equals(Screens.toast()));
        Screens.waitUntil(() -> Screens.find(gallery.findViewById(R.id.rvphotolist), "Science Fair") == null);
        Activity again = Screens.launch(PhotoGalleryActivity.class, gallery.getIntent());
        row(again, R.id.rvphotolist, "Annual Day");
        assertNull(Screens.find(again.findViewById(R.id.rvphotolist), "Science Fair"));
    }

    @Test
    public void uploadsPhotosThenDownloadsAndDeletesOne() throws Exception {
        Activity gallery = Screens.openTile("Photo Gallery");
        Screens.click(row(gallery, R.id.rvphotolist, "School Picnic").findViewById(R.id.ivupload));
        UploadAlbumActivity upload = (UploadAlbumActivity) Screens.next(gallery);
        assertEquals("School Picnic", text(upload.getWindow().getDecorView(), R.id.albumname));
        Screens.waitUntil(() -> "No Photo Found".equals(Screens.toast()));
        RecyclerView photos = upload.findViewById(R.id.rvuploadedlist);

        // a camera photo: the camera writes where the app's FileProvider Uri points
        Screens.cameraStorage();
        Screens.click(upload.findViewById(R.id.uploadImage));
        Intent camera = choose(upload, 0);
        write(new File(upload.getImagePath()));
        shadowOf(upload).receiveResult(camera, Activity.RESULT_OK, new Intent());
        Screens.waitUntil(() -> count(photos) == 1);

        // two images picked at once
        Screens.click(upload.findViewById(R.id.uploadImage));
        Intent picker = choose(upload, 1);
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(write(picture("picnic-lunch.png"))));
        picked.addItem(new ClipData.Item(Uri.fromFile(write(picture("picnic-games.png")))));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, result);
        Screens.waitUntil(() -> count(photos) == 3);

        View row = row(upload, R.id.rvuploadedlist, "picnic-games.jpg");
        Screens.click(row.findViewById(R.id.tvalbumname));
        Screens.waitUntil(() -> Screens.toast().startsWith("Successfully Downloaded at:"));
        File folder = new File(Environment.getExternalStorageDirectory(), upload.getString(R.string.app_name1));
        assertTrue(new File(folder, "picnic-games.jpg").length() > 0);
        assertTrue(new File(folder, "RaldaviaGalleryDate").list()[0].startsWith("picnic-games.jpg--"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.imgView).getVisibility());

        Screens.click(row.findViewById(R.id.imgDelete));
        Screens.click(Screens.dialog().findViewById(R.id.tvYes));
        Screens.waitUntil(() -> "Deleted Successfully".equals(Screens.toast()));
        Activity again = Screens.launch(UploadAlbumActivity.class, upload.getIntent());
        Screens.waitUntil(() -> count(again.findViewById(R.id.rvuploadedlist)) == 2);
        assertNull(Screens.find(again.findViewById(R.id.rvuploadedlist), "picnic-games.jpg"));
    }

    @Test
    public void withoutEditRightsNothingCanBeChanged() {
        Screens.loggedIn();
        Util.setStaffId(RuntimeEnvironment.getApplication(), 2);
        Screens.grantPermissions();
        Activity main = Screens.launch(MainActivity.class);
        Screens.waitUntil(() -> Screens.find(main.getWindow().getDecorView(), "Photo Gallery") != null);
        Screens.click(Screens.find(main.getWindow().getDecorView(), "Photo Gallery"));
        Activity gallery = Screens.next(main);
        View album = row(gallery, R.id.rvphotolist, "Annual Day");
        assertEquals(View.GONE, album.findViewById(R.id.ivedit).getVisibility());
        assertEquals(View.GONE, album.findViewById(R.id.ivdelete).getVisibility());
        Screens.click(album.findViewById(R.id.ivupload));
        Activity upload = Screens.next(gallery);
        assertEquals("You Do Not Have Edit Rights.", Screens.toast());
        assertFalse(upload.findViewById(R.id.uploadImage).isEnabled());
        View photo = row(upload, R.id.rvuploadedlist, "annual-day-stage.png");
        assertEquals(View.GONE, photo.findViewById(R.id.imgDelete).getVisibility());
    }

    @After
    public void legacySpinnerSelection() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** A day relative to today as the gallery shows it. */
    private static String day(int days) {
        return LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for the list's row showing the text and returns it. */
    private static View row(Activity activity, int list, String text) {
        RecyclerView rows = activity.findViewById(list);
        DiaryTest.scrollUntil(rows, text);
        View row = Screens.find(rows, text);
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static List<EditText> editTexts(View root) {
        List<EditText> found = new ArrayList<>();
        if (root instanceof EditText) {
            found.add((EditText) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(editTexts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    private static void press(int button) {
        Screens.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button));
    }

    /** Taps an item of the "Upload Image!" dialog and returns the camera or picker intent it starts. */
    private static Intent choose(Activity activity, int item) {
        android.widget.ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(item, null, items), item, item);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static File picture(String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
    }

    /** Writes a small PNG to the file. */
    private static File write(File file) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), Base64.decode(DiaryTest.PNG, Base64.DEFAULT));
        return file;
    }
}

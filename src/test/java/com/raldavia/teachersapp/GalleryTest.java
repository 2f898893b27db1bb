/*
 * Robolectric tests drive the photo gallery from its dashboard tile: the album list, adding,
 * renaming and deleting albums, and the upload screen behind each album's upload icon. The gallery
 * is always opened through Screens.openTile. Several steps relaunch an activity with its own
 * intent, so that a change is read back from the fake server rather than from the views just
 * edited. Photos come from a fake camera file, from a picker result carrying two Uris, and from a
 * row added straight to the server's AlbumPhotos table. One test runs with the overload
 * openTile(2, ...), where the edit, delete and upload controls are hidden or disabled.
 */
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
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.raldavia.teachersapp.Activity.PhotoGalleryActivity;
import com.raldavia.teachersapp.Activity.UploadAlbumActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

/** The photo gallery: albums and their photos, from the dashboard's "Photo Gallery" tile. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /**
     * JUnit applies this rule around every test in the class.
     */
    @Rule
    public final TestRule spinners = Screens.realSpinnerSelection();

    @Test
    public void browsesTheSchoolsAlbumsWithIconsByRights() {
        Activity gallery = Screens.openTile("Photo Gallery");
        assertEquals(PhotoGalleryActivity.class, gallery.getClass());
        View row = Screens.row(gallery.findViewById(R.id.rvphotolist), "Annual Day");
        // The seeded Annual Day album is dated 20 days before today.
        assertEquals(Screens.day(-20), Screens.text(row, R.id.tvdate));
        // With the one-argument openTile the edit, delete and upload icons all show;
        // withoutEditRightsNothingCanBeChanged checks the opposite case.
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivedit).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivdelete).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivupload).getVisibility());
        // an album of the other school is not listed
        assertNull(Screens.find(gallery.findViewById(R.id.rvphotolist), "Freshers Welcome"));
    }

    @Test
    public void createsAnAlbumAndRenamesAnother() {
        Activity gallery = Screens.openTile("Photo Gallery");
        RecyclerView albums = gallery.findViewById(R.id.rvphotolist);
        // A seeded album is looked up first, so the list has loaded before the add dialog opens.
        Screens.row(albums, "Annual Day");
        Screens.click(gallery.findViewById(R.id.floating_btn));
        // The add dialog's first text field takes the album name.
        Screens.views(Screens.dialog(), EditText.class).get(0).setText("Music Concert");
        Screens.press(DialogInterface.BUTTON_POSITIVE);
        // A new album is dated today, Screens.day(0).
        assertEquals(Screens.day(0), Screens.text(Screens.row(albums, "Music Concert"), R.id.tvdate));
        assertEquals("Album Added Successfully", Screens.toast());

        Screens.click(Screens.row(albums, "Sports Day").findViewById(R.id.ivedit));
        List<EditText> fields = Screens.views(Screens.dialog(), EditText.class);
        // In the edit dialog the first field holds the album's date, 12 days back, and the second
        // its name.
        assertEquals(Screens.day(-12), fields.get(0).getText().toString());
        fields.get(1).setText("Sports Day Finals");
        Screens.press(DialogInterface.BUTTON_POSITIVE);
        // Saving the rename starts a new gallery screen, and the renamed row is read from that
        // one.
        Activity reloaded = Screens.next(gallery);
        assertEquals("Album Updated Successfully", Screens.toast());
        RecyclerView reread = reloaded.findViewById(R.id.rvphotolist);
        // The date is kept; only the name changes.
        assertEquals(Screens.day(-12), Screens.text(Screens.row(reread, "Sports Day Finals"), R.id.tvdate));
        assertNull(Screens.find(reread, "Sports Day"));
    }

    @Test
    public void deletesAnAlbum() {
        Activity gallery = Screens.openTile("Photo Gallery");
        Screens.click(Screens.row(gallery.findViewById(R.id.rvphotolist), "Science Fair").findViewById(R.id.ivdelete));
        Screens.click(Screens.dialog().findViewById(R.id.tvYes));
        Screens.waitForToast("Deleted Successfully");
        Screens.waitUntil(() -> Screens.find(gallery.findViewById(R.id.rvphotolist), "Science Fair") == null);
        // Relaunching shows the deletion reached the server, not only the adapter of the first
        // screen.
        Activity again = Screens.launch(PhotoGalleryActivity.class, gallery.getIntent());
        Screens.row(again.findViewById(R.id.rvphotolist), "Annual Day");
        assertNull(Screens.find(again.findViewById(R.id.rvphotolist), "Science Fair"));
    }

    /** A photo that the server lists without a date is still named in its row, and its delete icon removes it. */
    @Test
    public void aPhotoWithoutADateCanStillBeDeleted() {
        // The row leaves out any date property. PhotoGalleryID 1 files it under the album whose
        // upload icon is tapped below, Annual Day.
        JsonObject undated = new JsonObject();
        undated.addProperty("PhotoGalleryDetailID", 90);
        undated.addProperty("PhotoGalleryID", 1);
        undated.addProperty("PhotoFile", "annual-day-crowd.png");
        undated.addProperty("ActiveStatus", 1);
        undated.addProperty("Guids", "photo-undated");
        // Added before the gallery opens, so the upload screen's first load includes it.
        Screens.server().table("AlbumPhotos").add(undated);
        Activity gallery = Screens.openTile("Photo Gallery");
        Screens.click(Screens.row(gallery.findViewById(R.id.rvphotolist), "Annual Day").findViewById(R.id.ivupload));
        Activity upload = Screens.next(gallery);
        View row = Screens.row(upload.findViewById(R.id.rvuploadedlist), "annual-day-crowd.png");
        Screens.click(row.findViewById(R.id.imgDelete));
        Screens.click(Screens.dialog().findViewById(R.id.tvYes));
        Screens.waitForToast("Deleted Successfully");
        // The delete must remove the server row, found by its Guids value.
        assertNull(Screens.server().find("AlbumPhotos", "Guids", "photo-undated"));
    }

    /** In the graphics mode the start runs the app in, where reading a picture needs java.io opened. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void uploadsPhotosThenDownloadsAndDeletesOne() throws Exception {
        Activity gallery = Screens.openTile("Photo Gallery");
        Screens.click(Screens.row(gallery.findViewById(R.id.rvphotolist), "School Picnic").findViewById(R.id.ivupload));
        UploadAlbumActivity upload = (UploadAlbumActivity) Screens.next(gallery);
        assertEquals("School Picnic", Screens.text(upload, R.id.albumname));
        // School Picnic starts with no photos, so the list is empty until the uploads below.
        Screens.waitForToast("No Photo Found");
        RecyclerView photos = upload.findViewById(R.id.rvuploadedlist);

        // a camera photo: the camera writes where the app's FileProvider Uri points
        Screens.cameraStorage();
        Screens.click(upload.findViewById(R.id.uploadImage));
        // Item 0 of the chooser is the camera. The intent it starts is kept for the result
        // delivered below.
        Intent camera = Screens.chooseItem(upload, 0);
        // The PNG stands for the camera's picture, written to the path the screen chose for it.
        Screens.writePng(new File(upload.getImagePath()));
        // An empty result intent, since the screen reads the picture from its own image path.
        shadowOf(upload).receiveResult(camera, Activity.RESULT_OK, new Intent());
        Screens.waitUntil(() -> count(photos) == 1);

        // two images picked at once
        Screens.click(upload.findViewById(R.id.uploadImage));
        // Item 1 is the picker; its result carries both Uris in one ClipData.
        Intent picker = Screens.chooseItem(upload, 1);
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(Screens.picture("picnic-lunch.png")));
        picked.addItem(new ClipData.Item(Uri.fromFile(Screens.picture("picnic-games.png"))));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, result);
        // One camera photo plus two picked makes 3.
        Screens.waitUntil(() -> count(photos) == 3);
        // the second upload's reload hides the progress bar, which the download's thread shows again
        Screens.settle();

        // The picked file was picnic-games.png, but its uploaded row is named picnic-games.jpg.
        View row = Screens.row(upload.findViewById(R.id.rvuploadedlist), "picnic-games.jpg");
        // Tapping the name downloads the photo into the app_name1 folder on external storage.
        Screens.click(row.findViewById(R.id.tvalbumname));
        File folder = new File(Environment.getExternalStorageDirectory(), upload.getString(R.string.app_name1));
        assertEquals(new File(folder, "picnic-games.jpg"), Screens.downloadedFile());
        assertTrue(new File(folder, "picnic-games.jpg").length() > 0);
        // The download also records an entry in RaldaviaGalleryDate whose name is the file name
        // followed by "--".
        assertTrue(new File(folder, "RaldaviaGalleryDate").list()[0].startsWith("picnic-games.jpg--"));
        // The view icon shows once the file is on the device.
        assertEquals(View.VISIBLE, row.findViewById(R.id.imgView).getVisibility());

        Screens.click(row.findViewById(R.id.imgDelete));
        Screens.click(Screens.dialog().findViewById(R.id.tvYes));
        Screens.waitForToast("Deleted Successfully");
        Activity again = Screens.launch(UploadAlbumActivity.class, upload.getIntent());
        // Three photos less the deleted one leaves 2.
        Screens.waitUntil(() -> count(again.findViewById(R.id.rvuploadedlist)) == 2);
        assertNull(Screens.find(again.findViewById(R.id.rvuploadedlist), "picnic-games.jpg"));
    }

    /** Android may recreate the screen while the camera is open; the photo taken is still uploaded. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCameraPhotoIsUploadedAfterTheScreenWasRecreated() throws Exception {
        Activity gallery = Screens.openTile("Photo Gallery");
        Screens.click(Screens.row(gallery.findViewById(R.id.rvphotolist), "Annual Day").findViewById(R.id.ivupload));
        ActivityController<UploadAlbumActivity> controller =
                Robolectric.buildActivity(UploadAlbumActivity.class, shadowOf(gallery).getNextStartedActivity()).setup();
        // Waiting for the seeded photos first makes photos the count from a finished load.
        Screens.waitUntil(() -> count(controller.get().findViewById(R.id.rvuploadedlist)) > 0);
        int photos = count(controller.get().findViewById(R.id.rvuploadedlist));
        Screens.cameraStorage();
        Screens.click(controller.get().findViewById(R.id.uploadImage));
        Screens.chooseItem(controller.get(), 0);
        // The picture is written before recreate, so the new instance must still find the image
        // path taken by the old one.
        Screens.writePng(new File(controller.get().getImagePath()));
        UploadAlbumActivity again = controller.recreate().get();
        // the camera's answer (request code 3), as Android hands it to the recreated screen
        Method result = UploadAlbumActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        // onActivityResult is protected, so reflection calls it on the recreated instance, as
        // Android would after recreating the screen.
        result.setAccessible(true);
        result.invoke(again, 3, Activity.RESULT_OK, new Intent());
        Screens.waitForToast("Photo Uploaded Successfully");
        // Exactly one photo more than before the camera opened.
        Screens.waitUntil(() -> count(again.findViewById(R.id.rvuploadedlist)) == photos + 1);
    }

    @Test
    public void withoutEditRightsNothingCanBeChanged() {
        // In the setup that openTile(2, ...) opens, the user has no edit rights, as the checks
        // below show.
        Activity gallery = Screens.openTile(2, "Photo Gallery");
        View album = Screens.row(gallery.findViewById(R.id.rvphotolist), "Annual Day");
        assertEquals(View.GONE, album.findViewById(R.id.ivedit).getVisibility());
        assertEquals(View.GONE, album.findViewById(R.id.ivdelete).getVisibility());
        Screens.click(album.findViewById(R.id.ivupload));
        Activity upload = Screens.next(gallery);
        // The refusal toast appears as soon as the upload screen opens, and its upload button is
        // disabled.
        assertEquals("You Do Not Have Edit Rights.", Screens.toast());
        assertFalse(upload.findViewById(R.id.uploadImage).isEnabled());
        View photo = Screens.row(upload.findViewById(R.id.rvuploadedlist), "annual-day-stage.png");
        assertEquals(View.GONE, photo.findViewById(R.id.imgDelete).getVisibility());
    }

    private static int count(RecyclerView list) {
        // Returns 0 while no adapter is set, so waitUntil can poll a list that has not loaded yet.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}

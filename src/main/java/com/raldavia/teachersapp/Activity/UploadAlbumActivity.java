/*
 * Shows the photos already uploaded to one album and lets a user with edit rights add more from
 * the camera or the gallery. onCreate reads the album's PhotoData from the intent, fills the
 * read-only name and date fields and loads the photo list through getUploadedList. The upload
 * button opens selectImage. The picker or camera result comes back in onActivityResult, where each
 * image becomes a base64 JSON body sent by uploadImage. Each successful response reloads the list,
 * so new photos appear after the server accepts them. The camera's target path is kept in imgPath
 * and saved across recreation, and the static progressBar is shared by all these steps.
 */
package com.raldavia.teachersapp.Activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Adapter.UploadAdapter;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.Message;
import com.raldavia.teachersapp.model.PhotoData;
import com.raldavia.teachersapp.model.PhotoGalleryDetailList;
import com.raldavia.teachersapp.model.SchoolSession;
import com.raldavia.teachersapp.model.Session;
import com.raldavia.teachersapp.model.UploadPhoto;
import com.raldavia.teachersapp.model.UploadPhotoData;
import com.raldavia.teachersapp.sharedpref.Util;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadAlbumActivity extends AppCompatActivity {

    /**
     * Sent with the runtime CAMERA request made from the "Take Photo" choice in selectImage.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    private final static String TAG = "DevTag";
    /**
     * SELECT_PICTURE and TAKE_PICTURE tell the two launched activities apart in onActivityResult,
     * so their values must stay different.
     */
    private static final int SELECT_PICTURE = 2;
    private static final int TAKE_PICTURE = 3;
    static boolean IsImageSet = false;
    static boolean isCamera = false;
    /**
     * The field is static and public, so it outlives this instance; onDestroy swaps it out while
     * it still points at this screen's bar.
     */
    public static ProgressBar progressBar;
    String imgDecodableString;
    List<String> imagesEncodedList;
    UploadPhotoData uploadPhotoData;
    List<PhotoGalleryDetailList> photoGalleryDetailLists;
    SchoolSession schoolData = null;
    int schoolId = 0, schoolSessionId = 0;
    RecyclerView rvUploadlist;
    ArrayList<Session> sessionArrayList;
    int selectSchoolPosition = 0;
    int selectSessionPosition = 0;
    UploadAdapter uploadAdapter;
    /**
     * Created only when the intent has extras; the date listener and the date dialog both read it.
     */
    Calendar myCalendar = null;
    PhotoData photoData;
    EditText fromDateEt, albumName;
    Button btnUpload;
    String date;
    /**
     * Taken from PhotoData; used both to fetch the album's photos and as PhotoGalleryID in every
     * upload body.
     */
    int galleryId;
    Spinner schoolSpinner, sessionSpinner;
    String name;
    int staffid;
    int orgId;
    /**
     * Comes from the "edit" intent extra and defaults to false; it sets the upload button's state
     * and is passed on to UploadAdapter.
     */
    boolean edit;
    int moduleid;
    private List<UploadPhotoData> uploadPhotoDataList;
    /**
     * Absolute path of the file the camera writes to. setImageUri sets it before the camera
     * starts, and it is saved in onSaveInstanceState so the TAKE_PICTURE result can still find the
     * file if this activity was recreated meanwhile.
     */
    private String imgPath;
    private ArrayList<String> imageUrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring before anything else means a camera result delivered to a recreated activity
        // still has the path of the file it should read.
        if (savedInstanceState != null) {
            imgPath = savedInstanceState.getString("imgPath");
        }
        setContentView(R.layout.activity_upload_album);
        Bundle bundle = getIntent().getExtras();
        staffid = Util.getStaffId(this);
        orgId = Util.getOrganizationId(this);
        schoolId = Util.getSchoolId(this);
        moduleid = getIntent().getIntExtra("moduleid", 0);
        edit = getIntent().getBooleanExtra("edit",false);
        progressBar = findViewById(R.id.progress_bar);
        rvUploadlist = findViewById(R.id.rvuploadedlist);
        btnUpload = findViewById(R.id.uploadImage);
        fromDateEt = findViewById(R.id.fromDateEt);
        albumName = findViewById(R.id.albumname);
        // Runtime permissions exist only from Android M, so older versions skip this request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Common.checkPermission(this, Manifest.permission.CAMERA)) {
                Common.requestPermission(this);

            }
        }
        // Without edit rights the button is disabled and greyed, and a toast tells the user. A
        // disabled button does not fire the click listener set at the end of onCreate.
        if(edit){
            btnUpload.setEnabled(true);
        }else{
            btnUpload.setEnabled(false);
            btnUpload.setBackgroundColor(getResources().getColor(R.color.grey));
            Common.normalToast(this, "You Do Not Have Edit Rights.");
        }
        // All album setup depends on the extras; without them the fields stay empty and no list is
        // fetched.
        if (bundle != null) {
            myCalendar = Calendar.getInstance();
            photoData = (PhotoData) getIntent().getSerializableExtra(getString(R.string.intent_photodetail));
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(photoData.getSchoolIDName());
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            galleryId = photoData.getPhotoGalleryID();
            // The server's event date is parsed with this pattern and shown in
            // Common.SPINNER_DISPLAY_DATE_FORMAT. If parsing fails, the stack trace is printed and
            // the date field stays blank.
            SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date newDate;
            try {
                newDate = spf.parse(photoData.getEventDate());
                spf = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT);
                String displayDate = spf.format(newDate);
                fromDateEt.setText(displayDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            albumName.setText(photoData.getAlbumName());
            // Both fields are disabled, so the album's name and date are shown but cannot be
            // edited here.
            fromDateEt.setEnabled(false);
            albumName.setEnabled(false);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(UploadAlbumActivity.this);
            rvUploadlist.setLayoutManager(layoutManager2);
            getUploadedList(galleryId);
            // Writes the picked year, month and day into myCalendar, then updateLabel shows it in
            // the date field.
            DatePickerDialog.OnDateSetListener fromDate = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    updateLabel();

                }

            };

            try {
                fromDateEt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // The dialog opens on myCalendar's current values, which are the time it
                        // was created until a date is set.
                        new DatePickerDialog(UploadAlbumActivity.this, fromDate, myCalendar
                                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });
    }

    /**
     * Builds a three-choice dialog with a custom coloured title. The click handler compares the
     * chosen text to fixed strings, so any change to a label in items must also be made in the
     * equals checks.
     */
    private void selectImage() {
        isCamera = true;
        final CharSequence[] items = {"Take Photo", "Choose from Gallery",
                "Cancel"};
        TextView myMsg = new TextView(this);
        myMsg.setText("Upload Image!");
        myMsg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        myMsg.setPadding(10, 15, 15, 10);
        myMsg.setGravity(Gravity.CENTER);
        myMsg.setTextColor(Color.WHITE);
        myMsg.setTextSize(22);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCustomTitle(myMsg);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission is checked again at the moment of choosing, since the request
                // from onCreate may have been refused.
                if (items[item].equals("Take Photo")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        int permissionCheck = checkSelfPermission(Manifest.permission.CAMERA);
                        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                            // When the request is shown, the camera is not started, and the user must
                            // pick "Take Photo" again.
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
                        } else {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // setImageUri creates the target file name, records it in imgPath and
                            // returns a FileProvider Uri. The read flag lets the camera app use
                            // that Uri, and the full image is written to that file instead of
                            // being returned in the result intent.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri());
                            startActivityForResult(intent, TAKE_PICTURE);
                        }
                    } else {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri());
                        startActivityForResult(intent, TAKE_PICTURE);

                    }
                } else if (items[item].equals("Choose from Gallery")) {

                    Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(intent, SELECT_PICTURE);
                }else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }


    /**
     * Shows the progress bar and fetches the album's photos by gallery id. Retrofit runs the
     * callback on the main thread, so it can update views directly.
     */
    private void getUploadedList( int galleryId) {
        progressBar.setVisibility(View.VISIBLE);
        uploadPhotoDataList = new ArrayList<>();
        ApiClient.getClient().create(ApiInterface.class).getUploadList(galleryId).enqueue(new Callback<UploadPhoto>() {
            @Override
            public void onResponse(@NonNull Call<UploadPhoto> call, @NonNull Response<UploadPhoto> response) {
                UploadPhoto uploadPhoto = response.body();
                if (uploadPhoto != null) {
                    if ((uploadPhoto.getStatus() == 1)) {
                        uploadPhotoDataList = uploadPhoto.getData();
                        // Each pass overwrites photoGalleryDetailLists, so with two data entries
                        // only the second entry's photo list is shown. The album name and event
                        // date getters are called but their results are not used.
                        for (int i = 0; i < uploadPhoto.getData().size(); ++i) {
                            uploadPhotoData = uploadPhoto.getData().get(i);
                            uploadPhotoData.getAlbumName();
                            uploadPhotoData.getEventDate();
                            photoGalleryDetailLists = uploadPhotoData.getPhotoGalleryDetailList();

                        }

                    } else {
                        Common.normalToast(UploadAlbumActivity.this, "" + uploadPhoto.getMessage());
                    }
                    // photoGalleryDetailLists is not cleared between calls, so after a non-1
                    // status or an empty list the rows bound earlier stay on screen.
                    if (photoGalleryDetailLists != null && photoGalleryDetailLists.size() > 0) {
                        rvUploadlist.setVisibility(View.VISIBLE);
                        // A new adapter is built and set on every reload, with the current edit
                        // flag, so it always holds the latest list.
                        uploadAdapter = new UploadAdapter(UploadAlbumActivity.this, photoGalleryDetailLists, edit);
                        rvUploadlist.setAdapter(uploadAdapter);
                        uploadAdapter.notifyDataSetChanged();
                    }
                }
                // Reached for any response, including a null body, so the bar never stays visible
                // after a reply.
                progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(@NonNull Call<UploadPhoto> call, @NonNull Throwable t) {
                // A failed fetch only logs and hides the bar; the user sees no message.
                Log.e("UNIQUE_TAG", t.toString());
               progressBar.setVisibility(View.GONE);
                if (t instanceof IOException) {
                }
            }
        });
    }

    /**
     * Formats myCalendar in the display date format with Locale.US, so month names stay in English
     * whatever the device language. An exception is only printed.
     */
    private void updateLabel() {
        try {
            String myFormat = Common.SPINNER_DISPLAY_DATE_FORMAT;
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            fromDateEt.setText(sdf.format(myCalendar.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates the "Teachers App" folder under the public Pictures directory if needed. It names
     * the file with the current time in milliseconds plus ".jpg", so two captures collide only
     * within the same millisecond. The FileProvider authority is the package name plus ".provider"
     * and must match the provider declared for the app. The method also sets imgPath, so it must
     * run before the camera starts.
     */
    public Uri setImageUri() {
        // Store image in the public Pictures directory
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Teachers App");
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Teachers App/" + new Date().getTime() + ".jpg");
        Uri imgUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        imgPath = file.getAbsolutePath();
        return imgUri;
    }

    public String getImagePath() {
        return imgPath;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Handles three cases: one gallery pick, several gallery picks, or a camera capture. Other
        // request codes and cancelled results are ignored.
        if(requestCode == SELECT_PICTURE){
            if (resultCode == RESULT_OK && null != intent ) {
                try {
                    // A single pick comes back in getData. Common.getPath turns the Uri into a
                    // file path, and the name is the text after the last slash.
                    if (intent.getData() != null) {
                        // Get the Image from data
                        Uri mImageUri = intent.getData();
                        imgDecodableString = Common.getPath(mImageUri, this);
                        String imageName = imgDecodableString.substring(imgDecodableString.lastIndexOf("/") + 1);
                        String encodedPhoto = Common.encodeImage(imgDecodableString);
                        Date todaysDate = Calendar.getInstance().getTime();
                        // Print the current date
                        System.out.println("Current time => " + todaysDate);

                        // The extension keeps its dot, so "photo.png" gives ".png" and the name
                        // sent becomes "photo.jpg". Only the FileName changes here; the image
                        // bytes are whatever encodeImage returned.
                        String extStr = imageName.substring(imageName.lastIndexOf("."));
                        if (!extStr.equalsIgnoreCase(".jpeg") && !extStr.equalsIgnoreCase(".jpg")) {
                            imageName = imageName.substring(0, imageName.lastIndexOf(".")) + ".jpg";
                        }
                        // EventDate is the day of upload, not the album's event date. The month
                        // abbreviation is in English (Locale.US).
                        SimpleDateFormat simple = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                        String formattedDate = simple.format(todaysDate);
                        // encodeImage's result is compared with Common.SIZE_LIMIT. On a match a
                        // size error toast is shown and nothing is sent.
                        if (encodedPhoto.equals(Common.SIZE_LIMIT)) {
                            Common.normalToast(this, getString(R.string.image_size_error));
                        } else {
                            // The body joins the album's school id and name from PhotoData with
                            // this screen's gallery id, staff id and organisation id. The
                            // serialized string is what uploadImage posts.
                            JSONObject obj = new JSONObject();
                            try {
                                obj.put("OrganisationID", orgId);
                                obj.put("SchoolID", photoData.getSchoolID());
                                obj.put("PhotoGalleryID", galleryId);
                                obj.put("AlbumName", photoData.getAlbumName());
                                obj.put("StaffID", staffid);
                                obj.put("EventDate", formattedDate);
                                obj.put("FileName", imageName);
                                obj.put("base64str", encodedPhoto);
                                uploadImage(obj.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                    else if (intent.getClipData() != null) {
                        // With several picks the bar is shown once and every image is sent in its
                        // own request, so each reply triggers its own list reload.
                        progressBar.setVisibility(View.VISIBLE);
                                ClipData mClipData = intent.getClipData();
                                ArrayList<Uri> mArrayUri = new ArrayList<Uri>();
                                for (int i = 0; i < mClipData.getItemCount(); i++) {
                                    try {

                                    ClipData.Item item = mClipData.getItemAt(i);
                                    Uri uri = item.getUri();
                                    mArrayUri.add(uri);

                                    // This local imgPath hides the field, so the camera path kept
                                    // for TAKE_PICTURE is not changed by gallery picks.
                                    String imgPath = Common.getPath(uri, this);

                                    String imageName = imgPath.substring(imgPath.lastIndexOf("/") + 1);
                                    String encodedPhoto = Common.encodeImage(imgPath);
                                    Date todaysDate = Calendar.getInstance().getTime();
                                    // Print the current date
                                    System.out.println("Current time => " + todaysDate);

                                    // The extension keeps its dot, so "photo.png" gives ".png". A
                                    // name without a dot makes substring throw; that pick is then
                                    // skipped with a message, and later clip items are still sent.
                                    String extStr = imageName.substring(imageName.lastIndexOf("."));
                                    if (!extStr.equalsIgnoreCase(".jpeg") && !extStr.equalsIgnoreCase(".jpg")) {
                                        imageName = imageName.substring(0, imageName.lastIndexOf(".")) + ".jpg";
                                    }
                                    SimpleDateFormat simple = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                                    String formattedDate = simple.format(todaysDate);
                                    if (encodedPhoto.equals(Common.SIZE_LIMIT)) {
                                        Common.normalToast(this, getString(R.string.image_size_error));
                                        progressBar.setVisibility(View.GONE);
                                    } else {
                                        JSONObject obj = new JSONObject();
                                        try {
                                            obj.put("OrganisationID", orgId);
                                            obj.put("SchoolID", photoData.getSchoolID());
                                            obj.put("PhotoGalleryID", galleryId);
                                            obj.put("AlbumName", photoData.getAlbumName());
                                            obj.put("StaffID", staffid);
                                            obj.put("EventDate", formattedDate);
                                            obj.put("FileName", imageName);
                                            obj.put("base64str", encodedPhoto);
                                            uploadImage(obj.toString());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Common.normalToast(this, "Unable to read the selected image.");
                                        progressBar.setVisibility(View.GONE);
                                    }
                                }
                                // Counts every item added, including ones that then failed to
                                // encode or were too large.
                                Log.v("LOG_TAG", "Selected Images" + mArrayUri.size());

                    }
                }catch(Exception e) {
                    // Catches failures in the single-pick path, such as a name without a dot, and
                    // hides the bar.
                    e.printStackTrace();
                    Common.normalToast(this, "Unable to read the selected image.");
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
        else if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK){
            String encodedPhoto = null;
            try {
                String imgPath = getImagePath();
                // Compressor writes a copy at quality 50 and returns it; that copy is the one
                // encoded and sent.
                encodedPhoto = Common.encodeImage(new Compressor(this)
                        .setQuality(50)
                        .compressToFile(new File(imgPath)).getPath());
                Log.d(TAG, "onActivityResult: " + encodedPhoto);
                // The name is the "<millis>.jpg" name made by setImageUri, so no extension fix is
                // needed here.
                String imageName = getImagePath().substring(imgPath.lastIndexOf("/") + 1);
                Date todaysDate = Calendar.getInstance().getTime();
                // Print the current date
                System.out.println("Current time => " + todaysDate);
                SimpleDateFormat simple = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                String formattedDate = simple.format(todaysDate);
                if (encodedPhoto.equals(Common.SIZE_LIMIT)) {
                    Common.normalToast(this, getString(R.string.image_size_error));
                } else {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("OrganisationID", orgId);
                        obj.put("SchoolID", photoData.getSchoolID());
                        obj.put("PhotoGalleryID", galleryId);
                        obj.put("AlbumName", photoData.getAlbumName());
                        obj.put("StaffID", staffid);
                        obj.put("EventDate", formattedDate);
                        obj.put("FileName", imageName);
                        obj.put("base64str", encodedPhoto);
                        uploadImage(obj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }catch (Exception e){
                // Camera failures, including a null imgPath, are only printed; no toast is shown.
                e.printStackTrace();
            }
        }

    }

    /**
     * Posts one JSON image body. A non-null reply shows the server's message and reloads the
     * album, and that reload shows the bar again until it finishes.
     */
    private void uploadImage(String obj) {
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getClient().create(ApiInterface.class).uploadImage(obj).enqueue(new Callback<Message>() {

            @Override
            public void onResponse(@NonNull Call<Message> call, @NonNull Response<Message> response) {
                Message webResponse = response.body();
                if (webResponse != null) {
                    Common.normalToast(UploadAlbumActivity.this, "" + webResponse.getMessage());
                    getUploadedList(galleryId);
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<Message> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
                // Only a network or conversion failure gets this message. A reply with a null body
                // just hides the bar.
                Common.normalToast(UploadAlbumActivity.this, "Unable to upload, please try again");
            }
        });
    }
    /**
     * Takes a View so it can serve as a click handler, and opens PhotoGalleryActivity with the
     * same moduleid this screen was given.
     */
    public void uploadClick(View view) {
        Intent i = new Intent(this, PhotoGalleryActivity.class);
        i.putExtra("moduleid",moduleid);
        startActivity(i);
    }

    /**
     * super already finishes this screen; the gallery is then started with CLEAR_TOP and the
     * moduleid, so an existing gallery above the root is reused and screens above it are cleared.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, PhotoGalleryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("moduleid",moduleid);
        startActivity(intent);
        finish();
    }
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore at the start of onCreate, so the camera's target path survives
        // recreation.
        outState.putString("imgPath", imgPath);
    }

    @Override
    protected void onDestroy() {
        // Swap in a detached bar so the static field no longer holds this screen's views.
        if (progressBar == findViewById(R.id.progress_bar)) {
            progressBar = new ProgressBar(getApplicationContext());
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate only finishes, unlike the back button, which also
            // starts PhotoGalleryActivity.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Lets a staff member write an internal mail to chosen departments and staff, with at most one
 * attached file, and sends it through the Retrofit ApiInterface. onCreate starts two requests at
 * once: the organization's departments, and its staff with an empty department filter. Choosing
 * departments in a multi-select dialog saves their ids as a comma-separated string and reloads the
 * staff list for them; choosing staff saves the staff ids the same way. A photo from the camera or
 * a file from the document picker is Base64-encoded in onActivityResult into encodeImage, filename
 * and fileExtension and shown in the attachment row. sendInternalMailClick checks the inputs and
 * posts everything.
 */
package com.raldavia.teachersapp.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.abdeveloper.library.MultiSelectDialog;
import com.abdeveloper.library.MultiSelectModel;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.helper.FileUtils;
import com.raldavia.teachersapp.model.Message;
import com.raldavia.teachersapp.model.TextValue;
import com.raldavia.teachersapp.model.TextValueData;
import com.raldavia.teachersapp.sharedpref.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComposeMailActivity extends AppCompatActivity {
    private static final String TAG = "Kinjal";
    EditText departmentEt, staffEt, subjectEt, detailEt;
    ProgressBar progressBar;
    /**
     * Comma-separated id strings sent to the server; see the onSelected handlers for the format.
     */
    String selectedStaffs, selectedDepartments;
    /**
     * Last chosen ids, kept so a reopened dialog checks the previous choice.
     */
    ArrayList<Integer> selectedDepartMentsIds, selectedStaffIds;
    /**
     * Set to an empty list when each fetch starts and replaced by the server data when the status
     * is 1.
     */
    List<TextValueData> departmentList, staffList;
    int organizationId;
    /**
     * Static, so these flags belong to the class and keep their values across instances of this
     * activity.
     */
    static boolean IsImageSet, isCamera;
    /**
     * Absolute path of the file the camera is told to write; set by setImageUri before the capture
     * and read back in onActivityResult.
     */
    private String imgPath;
    private static final int TAKE_PICTURE = 3;
    private static final int SELECT_PICTURE = 2;
    /**
     * encodeImage holds the Base64 content of the attachment, or null when there is none; filename
     * is the name shown and sent with it.
     */
    String encodeImage, filename;
    private static final int PERMISSION_REQUEST_CODE = 1;
    ImageView imgattech, imgdelete;
    RelativeLayout rluploadlist;
    TextView tvfilename;
    /**
     * Extension including the dot, such as ".pdf", taken from the text after the last dot in
     * filename.
     */
    String fileExtension;
    Uri fileUri;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compose);

        getSupportActionBar().setTitle("Compose New Messages");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        departmentEt = (EditText) findViewById(R.id.departmentEt);
        staffEt = (EditText) findViewById(R.id.staffEt);
        subjectEt = (EditText) findViewById(R.id.subjectEt);
        detailEt = (EditText) findViewById(R.id.detailEt);
        rluploadlist = (RelativeLayout) findViewById(R.id.rluploadlist);
        imgattech = (ImageView) findViewById(R.id.imgattech);
        imgdelete = (ImageView) findViewById(R.id.imgdelete);
        tvfilename = (TextView) findViewById(R.id.txtfilename);


        progressBar = findViewById(R.id.progress_bar);

        // Read once; both list requests and the send use this id.
        organizationId = Util.getOrganizationId(this);

        departmentEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDepartMents();
            }
        });

        staffEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStaffs();
            }
        });

        // Both requests run at the same time and show and hide the same progress bar.
        getDepartmentList(organizationId);
        // The empty department string loads a staff list before any department is chosen.
        getStaffList(organizationId, "");

        // Runtime permissions exist only from Android 6.0, so the camera permission is requested
        // up front only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean result = Common.checkPermission(this, Manifest.permission.CAMERA);

            if (!result) {
                Common.requestPermission(this);
            }
        }

        findViewById(R.id.addFileTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFile();
            }
        });

        imgdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearAttachment();
            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void showDepartMents() {
        try {
            // getDepartmentList sets an empty list before its request, so this dialog can open
            // empty if the response has not arrived yet.
            if (departmentList != null) {
                ArrayList<MultiSelectModel> items = new ArrayList<MultiSelectModel>();

                MultiSelectDialog multiSelectDialog;
                if (departmentList != null) {
                    for (int i = 0; i < departmentList.size(); i++) {
                        TextValueData textValueData = departmentList.get(i);
                        // Entries with no text are skipped. A value that is not numeric makes
                        // Integer.valueOf throw; the catch below prints it and no dialog opens.
                        if (textValueData.getTexts() != null && !textValueData.getTexts().isEmpty()) {
                            items.add(new MultiSelectModel(Integer.valueOf(textValueData.getValue()), textValueData.getTexts()));
                        }
                    }
                    multiSelectDialog = new MultiSelectDialog()
                            .title("Select Departments") //setting title for dialog
                            .titleSize(25)
                            .positiveText("Done")
                            .negativeText("Cancel")
                            .setMinSelectionLimit(1) //you can set minimum checkbox selection limit (Optional)
                            .setMaxSelectionLimit(departmentList.size()) //you can set maximum checkbox selection limit (Optional)
                            .multiSelectList(items) // the multi select model list with ids and name
                            .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
                                @Override
                                public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString) {
                                    // Example: ids [3, 7] with names [Science, Math] give
                                    // "Science, Math" in the field and "3, 7" in
                                    // selectedDepartments; the space after each comma is kept.
                                    String text = selectedNames.toString().replace("[", "").replace("]", "");
                                    selectedDepartments = selectedIds.toString().replace("[", "").replace("]", "");
                                    selectedDepartMentsIds = selectedIds;
                                    departmentEt.setText(text);

                                    // Reloading staff clears staffList at once, so the staff
                                    // dialog shows the new departments' staff once the response
                                    // arrives.
                                    getStaffList(organizationId, selectedDepartments);

                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                    // Checks the previous choice again when the dialog is reopened.
                    if (selectedDepartMentsIds != null && selectedDepartMentsIds.size() > 0) {
                        multiSelectDialog.preSelectIDsList(selectedDepartMentsIds);
                    }
                    multiSelectDialog.show(getSupportFragmentManager(), "multiSelectDialog");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showStaffs() {
        try {
            if (staffList != null) {
                ArrayList<MultiSelectModel> items = new ArrayList<MultiSelectModel>();

                MultiSelectDialog multiSelectDialog;
                if (staffList != null) {
                    for (int i = 0; i < staffList.size(); i++) {
                        TextValueData textValueData = staffList.get(i);
                        if (textValueData.getTexts() != null && !textValueData.getTexts().isEmpty()) {
                            items.add(new MultiSelectModel(Integer.valueOf(textValueData.getValue()), textValueData.getTexts()));
                        }
                    }
                    multiSelectDialog = new MultiSelectDialog()
                            .title("Select Staffs") //setting title for dialog
                            .titleSize(25)
                            .positiveText("Done")
                            .negativeText("Cancel")
                            .setMinSelectionLimit(1) //you can set minimum checkbox selection limit (Optional)
                            .setMaxSelectionLimit(staffList.size()) //you can set maximum checkbox selection limit (Optional)
                            .multiSelectList(items) // the multi select model list with ids and name
                            .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
                                @Override
                                public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString) {
                                    String text = selectedNames.toString().replace("[", "").replace("]", "");
                                    // Same "3, 7" format as the departments; sendInternalMailClick
                                    // sends this string.
                                    selectedStaffs = selectedIds.toString().replace("[", "").replace("]", "");
                                    selectedStaffIds = selectedIds;
                                    staffEt.setText(text);

                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                    if (selectedStaffIds != null && selectedStaffIds.size() > 0) {
                        multiSelectDialog.preSelectIDsList(selectedStaffIds);
                    }
                    // Uses a different fragment tag from the department dialog.
                    multiSelectDialog.show(getSupportFragmentManager(), "multiSelectDialog1");
                }
            } else {
                // Reached only when staffList is null, which happens if the staff response
                // replaced it with null data.
                Common.normalToast(this, "Select Department");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void getDepartmentList(int organizationId) {
        progressBar.setVisibility(View.VISIBLE);
        // Cleared first so the dialog does not show an old list while the request is running.
        departmentList = new ArrayList<>();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<TextValue> call = apiInterface.getDepartmentListByOrgs(organizationId);
        call.enqueue(new Callback<TextValue>() {
            @Override
            public void onResponse(@NonNull Call<TextValue> call, @NonNull Response<TextValue> response) {
                // Retrofit gives a null body for an unsuccessful HTTP response; the list then
                // stays empty and only the bar is hidden.
                TextValue textValue = response.body();
                if (textValue != null) {
                    // Only status 1 replaces the list; any other status shows the server's message
                    // and keeps the empty list.
                    if (textValue.getStatus() == 1) {
                        departmentList = textValue.getData();
                    } else {
                        Common.normalToast(ComposeMailActivity.this, textValue.getMessage());
                    }
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<TextValue> call, @NonNull Throwable t) {
                // String.valueOf keeps the log call from getting a null message.
                Log.e("onFailure: ", String.valueOf(t.getMessage()));
                progressBar.setVisibility(View.GONE);
            }
        });
    }


    private void getStaffList(int organizationId, String departmentsId) {
        // Clearing it here means staff from the old department choice disappear from the dialog
        // until the new list arrives.
        staffList = new ArrayList<>();
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<TextValue> call = apiInterface.getFillStaffByDepartmentID(organizationId, departmentsId);
        call.enqueue(new Callback<TextValue>() {
            @Override
            public void onResponse(@NonNull Call<TextValue> call, @NonNull Response<TextValue> response) {
                TextValue textValue = response.body();
                if (textValue != null) {
                    if (textValue.getStatus() == 1) {
                        staffList = textValue.getData();
                    } else {
                        // Unlike the department request, a status other than 1 is only logged and
                        // the user sees no message.
                        Log.d("onResponse: ", response.toString());
                    }
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<TextValue> call, @NonNull Throwable t) {
                Log.e("onFailure: ", String.valueOf(t.getMessage()));
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Each argument goes straight into the API call; attachment is the Base64 text or null, and
     * the two id lists are the comma-separated strings.
     */
    private void sendInternalMail(int staffId, String staffByDepartment, String staffList, int organization,
                                  int schoolId, String attachment, String file_name, String subject, String message) {
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Message> call = apiInterface.sendInternalMail(staffId, staffByDepartment, staffList, organization,
                schoolId, attachment, file_name, subject, message);
        call.enqueue(new Callback<Message>() {
            @Override
            public void onResponse(@NonNull Call<Message> call, @NonNull Response<Message> response) {
                // Any non-null body shows the server message, clears the text and closes the
                // screen, whatever the message says; a null body keeps the screen and its inputs.
                Message messages = response.body();
                if (messages != null) {
                    Common.normalToast(ComposeMailActivity.this, messages.getMessage());
                    subjectEt.setText("");
                    detailEt.setText("");

                    finish();
                }
                progressBar.setVisibility(View.GONE);
                Log.e("onResponse: ", response.toString());
            }

            @Override
            public void onFailure(@NonNull Call<Message> call, @NonNull Throwable t) {
                Log.e("onFailure: ", String.valueOf(t.getMessage()));
                progressBar.setVisibility(View.GONE);
                // On a network failure the screen stays open with its inputs, so the user can send
                // again.
                Common.normalToast(ComposeMailActivity.this, "Mail not sent. Please try again.");
            }
        });
    }


    private void selectFile() {
        isCamera = true;
        int GRANTED;
        GRANTED = PackageManager.PERMISSION_GRANTED;
        // Both menu choices, including the file picker, are offered only when the camera
        // permission is already granted.
        int cameraPermission = this.getPackageManager().checkPermission(Manifest.permission.CAMERA, this.getPackageName());
        if (cameraPermission == GRANTED) {
            final CharSequence[] items;


            items = new CharSequence[]{"Take Photo", "Choose from Library", "Cancel"};


            TextView title = new TextView(this);
            // You Can Customise your Title here
            title.setText("Add File!");
            title.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            title.setPadding(10, 15, 15, 10);
            title.setGravity(Gravity.CENTER);
            title.setTextColor(Color.WHITE);
            title.setTextSize(22);

            AlertDialog.Builder builder = new AlertDialog.Builder(ComposeMailActivity.this);
            builder.setCustomTitle(title);

            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    // Choices are matched by their label text, so the labels in items and these
                    // comparisons must change together.
                    if (items[item].equals("Take Photo")) {
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The camera writes the full picture to the URI from setImageUri, so the
                        // result intent's data is not needed for this request.
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri());

                        startActivityForResult(takePictureIntent, TAKE_PICTURE);
                    } else if (items[item].equals("Choose from Library")) {
                        Intent intent;
                        intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_PICTURE);
                    } else if (items[item].equals("Cancel")) {
                        dialog.dismiss();
                    }
                }
            });
            builder.show();
        } else {
            // Without the permission only the request is made and no menu is shown; the user must
            // tap again after granting it.
            boolean result = Common.checkPermission(ComposeMailActivity.this, Manifest.permission.CAMERA);

            if (!result) {
                Common.requestPermission(ComposeMailActivity.this);
            }
        }

    }

    /**
     * Creates the "Teachers App" folder if needed and names the picture by the current time in
     * milliseconds, so each capture gets a new file.
     */
    public Uri setImageUri() {
        // Store image in the public Pictures directory
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Teachers App");
        if (!file.exists()) {
            file.mkdirs();
        }

        File mFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Teachers App/" + new Date().getTime() + ".jpg");
        // getUriForFile needs a provider declared with the authority package name + ".provider"
        // that covers this folder, or it throws IllegalArgumentException.
        final Uri imgUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", mFile);
        // Saved because the camera result does not report where the picture was written.
        this.imgPath = mFile.getAbsolutePath();
        return imgUri;
    }

    public String getImagePath() {
        return imgPath;
    }

    /**
     * Resets the row and the three fields, so a later send posts no attachment.
     */
    private void clearAttachment() {
        rluploadlist.setVisibility(View.GONE);
        tvfilename.setText("");
        // Resource id 0 removes the icon from the ImageView.
        imgattech.setImageResource(0);
        encodeImage = null;
        filename = null;
        fileExtension = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case TAKE_PICTURE:
                if (resultCode == Activity.RESULT_OK) {

                    try {
                        String imgPath = this.getImagePath();
                        encodeImage = Common.encodeImage(imgPath);
                        // Common.SIZE_LIMIT is the value returned when the file is too large. The
                        // attachment is then dropped and the row is hidden.
                        if (encodeImage.equals(Common.SIZE_LIMIT)) {
                            clearAttachment();
                            Common.normalToast(this, getString(R.string.image_size_error));

                        } else {

                            Log.d(TAG, "onActivityResult: " + encodeImage);
                            // Example: ".../Teachers App/1712345678901.jpg" gives filename
                            // "1712345678901.jpg" and fileExtension ".jpg".
                            filename = this.getImagePath().substring(imgPath.lastIndexOf("/") + 1);
                            fileExtension = filename.substring(filename.lastIndexOf("."));

                            rluploadlist.setVisibility(View.VISIBLE);
                            tvfilename.setText(filename);
                            imgattech.setImageResource(R.drawable.jpg);
                        }
                    } catch (Exception e) {
                        // A failure while encoding shows a toast but leaves the earlier attachment
                        // row as it was.
                        e.printStackTrace();
                        Common.normalToast(this, "Unable to attach photo");
                    }


                }
                break;
            case SELECT_PICTURE:

                try {
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            // If the picker returns no URI, getData() is null and the call throws;
                            // the catch below clears the attachment.
                            if (new File(data.getData().getPath()).getAbsolutePath() != null) {

                                fileUri = data.getData();

                                // The provider's display name is used as the file name; when no
                                // cursor comes back, the URI path is used instead.
                                Cursor cursor = this.getContentResolver().query(fileUri, null, null, null, null);
                                if (cursor == null) {
                                    filename = fileUri.getPath();
                                } else {
                                    /*
                                     * Get the column indexes of the data in the Cursor,
                                     * move to the first row in the Cursor, get the data,
                                     * and display it.
                                     */
                                    int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                                    cursor.moveToFirst();
                                    filename = cursor.getString(nameIndex);
                                    cursor.close();
                                }

                                // A name with no "." makes lastIndexOf return -1, so substring
                                // throws. The catch below reports it and nothing is attached.
                                fileExtension = filename.substring(filename.lastIndexOf("."));

                                // FileUtils.getPath turns the content URI into a file path; null
                                // means it could not, so the file is rejected.
                                String st = FileUtils.getPath(this, fileUri);

                                if (st != null) {
                                    //Encoding File to Base64

                                    if (fileExtension.toLowerCase().equals(".jpg")
                                            || fileExtension.toLowerCase().equals(".png")
                                            || fileExtension.toLowerCase().equals(".jpeg")) {
                                        encodeImage = Common.encodeImage(st);
                                    } else {
                                        encodeImage = Common.encodeFile(st);
                                    }

                                    if (encodeImage.equals(Common.SIZE_LIMIT)) {
                                        clearAttachment();
                                        Common.normalToast(this, getString(R.string.image_size_error));
                                        return;
                                    }
                                } else {
                                    clearAttachment();
                                    Common.normalToast(this, "Unable to attach this file");
                                    return;
                                }

                                rluploadlist.setVisibility(View.VISIBLE);
                                tvfilename.setText(filename);
                                // The icon test matches only all-lower or all-upper spellings, so
                                // ".Pdf" gets the generic file icon.
                                if (fileExtension.equals(".JPG") || fileExtension.equals(".jpg")) {
                                    imgattech.setImageResource(R.drawable.jpg);
                                } else if (fileExtension.equals(".PDF") || fileExtension.equals(".pdf")) {
                                    imgattech.setImageResource(R.drawable.pdf);
                                } else if (fileExtension.equals(".PNG") || fileExtension.equals(".png")) {
                                    imgattech.setImageResource(R.drawable.png);
                                } else if (fileExtension.equals(".JPEG") || fileExtension.equals(".jpeg")) {
                                    imgattech.setImageResource(R.drawable.jpeg);
                                } else if (fileExtension.equals(".TXT") || fileExtension.equals(".txt")) {
                                    imgattech.setImageResource(R.drawable.txt);
                                } else if (fileExtension.equals(".XLSX") || fileExtension.equals(".xlsx")) {
                                    imgattech.setImageResource(R.drawable.excel);
                                } else {
                                    imgattech.setImageResource(R.drawable.file);
                                }

                                // Set only on this path; the camera path and clearAttachment do
                                // not change it.
                                IsImageSet = true;
                            }


                        }
                    }
                } catch (Exception e) {
                    // Clears anything set before the failure, so no half-built attachment is sent.
                    e.printStackTrace();
                    clearAttachment();
                    Common.normalToast(this, "Unable to attach this file");
                }
                break;


        }
    }

    /**
     * Has the View-parameter signature of a click handler; nothing in this class registers it.
     */
    public void sendInternalMailClick(View view) {
        String subject = subjectEt.getText().toString().trim();
        String detail = detailEt.getText().toString().trim();

        String fileName = filename;
        if (fileName != null) {
            // Only the copy sent to the server loses its whitespace: "My Report.pdf" becomes
            // "MyReport.pdf", while the filename field stays as it was.
            fileName = fileName.replaceAll("\\s+", "");
        }

        // Checks staff first, then subject; the message body may be empty. selectedDepartments is
        // still null if staff were picked from the first, unfiltered list.
        if (staffEt.getText().toString().isEmpty()) {
            staffEt.setError("Select Staff");
            Common.normalToast(this, "Select Staff First");
        } else if (subject.isEmpty()) {
            subjectEt.setError("Enter Subject");
            Common.normalToast(this, "Enter Subject");
        } else {
            // The sender's staff and school ids come from the Util preferences; the organization
            // id was read in onCreate.
            int staffId = Util.getStaffId(this);
            int schoolId = Util.getSchoolId(this);
            sendInternalMail(staffId, selectedDepartments, selectedStaffs, organizationId,
                    schoolId, encodeImage, fileName, subject, detail);
        }
    }
}

/*
 * Shows one mail passed in through the intent, either an inbox mail or a sent mail depending on
 * the "mailType" extra, loads its reply thread from the server, and lets the user post a reply
 * with an optional attachment. The mail's own attachment can be downloaded on a worker thread into
 * two files on external storage: a plain copy and a copy whose name carries the mail date.
 * mailType picks which of mInboxMails or mSentMails every step reads. replyMail must have stored
 * mReplyMails before replyClick or replyAllClick send anything. onActivityResult fills encodeImage
 * and filename, which sendReply then posts, and imgPath is kept in the saved state so the camera
 * result can still find its file.
 */
package com.raldavia.teachersapp.Activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.helper.FileUtils;
import com.raldavia.teachersapp.model.InboxMails;
import com.raldavia.teachersapp.model.MailList;
import com.raldavia.teachersapp.model.MailListData;
import com.raldavia.teachersapp.model.Message;
import com.raldavia.teachersapp.model.ReplyMails;
import com.raldavia.teachersapp.model.SentMails;
import com.raldavia.teachersapp.sharedpref.Util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MailPreviewActivity extends AppCompatActivity {

    TextView dateTv, subjectTv, detailTv, receiverIdTv;
    ImageView attachIv;
    ProgressBar progressBar, downloadProgress;
    EditText replyEt;
    InboxMails mInboxMails;
    SentMails mSentMails;
    ReplyMails mReplyMails;
    /**
     * mailType 1 means the mail came from the inbox, and any other value means it came from sent
     * mail; staffId and schoolId are read once from Util in onCreate.
     */
    int mailType, staffId, schoolId;

    private static final int SELECT_PICTURE = 2;
    private static final int TAKE_PICTURE = 3;
    /**
     * Static, so these flags are shared by every instance of the activity rather than reset with
     * each one.
     */
    static boolean IsImageSet, isCamera;
    /**
     * Set in onActivityResult and posted by sendReply; encodeImage is the encoded attachment, or
     * null when nothing is attached or the file went over the size limit.
     */
    String filename, fileExtension, encodeImage;
    /**
     * URI of the document last picked from the library chooser.
     */
    Uri fileUri;
    private static final int PERMISSION_REQUEST_CODE = 1;
    private static final String TAG = "MailPreview";

    // path of the captured image
    private String imgPath;
    /**
     * Preview row for the chosen attachment: type icon, file name and its container, hidden until
     * a file is accepted.
     */
    ImageView imgattech, imgdelete;
    RelativeLayout rluploadlist;
    TextView tvfilename;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_preview);
        // The camera app can cause this activity to be recreated, so the target path from
        // setImageUri is restored here for onActivityResult.
        if (savedInstanceState != null) {
            imgPath = savedInstanceState.getString("imgPath");
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        Bundle bundle = new Bundle();
        // A missing extra falls back to 1, so the mail is then read as an inbox mail.
        mailType = getIntent().getIntExtra("mailType", 1);
        if (mailType == 1) {
            // The "mailData" extra must be the class that matches mailType, or this cast throws
            // ClassCastException.
            mInboxMails = (InboxMails) getIntent().getSerializableExtra("mailData");
        } else {
            mSentMails = (SentMails) getIntent().getSerializableExtra("mailData");
        }

        getSupportActionBar().setTitle("Reply Mail");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        staffId = Util.getStaffId(this);
        schoolId = Util.getSchoolId(this);

        dateTv = (TextView) findViewById(R.id.dateTimeTv);
        subjectTv = (TextView) findViewById(R.id.subjectTv);
        detailTv = (TextView) findViewById(R.id.detailTv);
        receiverIdTv = (TextView) findViewById(R.id.receiverIdTv);
        attachIv = (ImageView) findViewById(R.id.attachIv);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        downloadProgress = findViewById(R.id.download_progress);

        replyEt = (EditText) findViewById(R.id.replyEt);
        rluploadlist = findViewById(R.id.rluploadlist);
        imgattech = findViewById(R.id.imgattech);
        imgdelete = findViewById(R.id.imgdelete);

        tvfilename = (TextView) findViewById(R.id.txtfilename);

        // Tapping the attachment icon downloads the mail's attachment rather than adding one.
        findViewById(R.id.attachIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Re-parses the text that onCreate put in dateTv from getStrCreateDate, so
                    // that text must match "MMM dd yyyy HH:mma" in the US locale; a ParseException
                    // lands in the outer catch and nothing is downloaded.
                    Date date = new SimpleDateFormat("MMM dd yyyy HH:mma", Locale.US).parse(dateTv.getText().toString());
                    // The reformatted date becomes the suffix of the dated copy's file name.
                    String dateString = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT).format(date);

                    // Main folder for downloads, with a RaldaviaMailDate subfolder beneath it for
                    // the dated copies.
                    File direct = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name1));
                    File direct1 = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name1) + "/RaldaviaMailDate");
                    if (!direct.exists()) {
                        direct.mkdirs();
                    }

                    if (!direct1.exists()) {
                        direct1.mkdirs();
                    }
                    String url = "";
                    if (mailType == 1) {
                        url = mInboxMails.getAttachmentFile();
                    } else {
                        url = mSentMails.getAttachmentFile();
                    }

                    // Takes the last URL segment as the file name, e.g. ".../uploads/notes.pdf"
                    // gives "notes.pdf".
                    String filename = url.substring(url.lastIndexOf("/") + 1);
                    File file = new File(direct.getPath() + File.separator + filename);
                    // The dated copy is named name + "--" + date, e.g. "notes.pdf--" followed by
                    // the formatted date, so copies from different mail dates do not collide.
                    File file1 = new File(direct1.getPath() + File.separator +
                            filename + "--" + dateString);

                    // Only the plain copy is checked here; when it exists nothing is fetched, even
                    // if the dated copy is absent.
                    if (file.exists()) {
                        Common.normalToast(MailPreviewActivity.this, "File Already Exist at" + ":" + file.getPath());
                        downloadProgress.setVisibility(View.GONE);
                    } else {

                        String finalUrl = url;
                        // Network reads cannot run on the main thread on Android, so both
                        // downloads run here one after another, and each opens its own stream to
                        // the same URL.
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    downloadFile(finalUrl, file);
                                    downloadDatedCopy(finalUrl, file1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // The worker thread is started only for a non-empty URL; otherwise a toast
                        // is shown.
                        if (url != null && !url.isEmpty()) {
                            progressBar.setVisibility(View.VISIBLE);
                            thread.start();

                        } else {
                            Common.normalToast(MailPreviewActivity.this, "Something Went Wrong");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        findViewById(R.id.addFileTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFile();
            }
        });

        // Hides the keyboard if a view already holds focus.
        View view1 = getCurrentFocus();
        if (view1 != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
        }

        // Fills the views from the chosen mail; an inbox mail shows its sender and a sent mail
        // shows its receiver.
        try {
            if (mailType == 1) {
                dateTv.setText(mInboxMails.getStrCreateDate());
                detailTv.setText(mInboxMails.getDetail());
                subjectTv.setText(mInboxMails.getSubject());
                receiverIdTv.setText(mInboxMails.getSenderStaffName());
                // The attachment icon appears only when the trimmed attachment path is not blank.
                if (!mInboxMails.getAttachmentFile().trim().isEmpty()) {
                    attachIv.setVisibility(View.VISIBLE);
                } else {
                    attachIv.setVisibility(View.GONE);
                }
                // For an inbox mail the third argument carries InternalMailDetailID along with the
                // mail's own IsView value; a sent mail passes 0 and 1 instead.
                replyMail(mInboxMails.getInternalMailID(), mailType, mInboxMails.getInternalMailDetailID(), mInboxMails.getIsView(), staffId);
            } else {
                dateTv.setText(mSentMails.getStrCreateDate());
                detailTv.setText(mSentMails.getDetail());
                subjectTv.setText(mSentMails.getSubject());
                receiverIdTv.setText(mSentMails.getReceiverStaffName());
                if (!mSentMails.getAttachmentFile().trim().isEmpty()) {
                    attachIv.setVisibility(View.VISIBLE);
                } else {
                    attachIv.setVisibility(View.GONE);
                }
                replyMail(mSentMails.getInternalMailID(), mailType, 0, 1, staffId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the stream to the file in 8 KB chunks until read returns -1. On an IOException after
     * the file has been opened, it closes and deletes the partial file and rethrows. The finally
     * block always closes the input stream, so callers must not close it again.
     */
    private static void writeToFile(InputStream stream, File outputFile) throws IOException {
        OutputStream fos = null;
        try {
            fos = new FileOutputStream(outputFile);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                fos.write(buffer, 0, count);
            }
            fos.flush();
            fos.close();
            // Setting fos to null after a clean close keeps the catch block from closing it a
            // second time or deleting the finished file.
            fos = null;
        } catch (IOException e) {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
                outputFile.delete();
            }
            throw e;
        } finally {
            stream.close();
        }
    }

    /**
     * Runs on the worker thread and returns 1 when the file is written, 2 when it already exists,
     * 3 on FileNotFoundException and 4 on any other exception. Each path posts its view changes
     * through runOnUiThread.
     */
    private int downloadFile(String url, final File outputFile) {
        try {
            URL u = new URL(url);

            // The connection is opened before the existence check, so the else branch has to close
            // the stream itself.
            InputStream stream = u.openStream();

            if (!outputFile.exists()) {
                writeToFile(stream, outputFile);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Common.successToast(MailPreviewActivity.this, "Successfully Downloaded at:" + outputFile.getPath());
                        progressBar.setVisibility(View.GONE);
                    }
                });
                return 1;
            } else {
                stream.close();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Common.normalToast(MailPreviewActivity.this, "Already Exist at:" + " " + outputFile.getPath());
                        progressBar.setVisibility(View.GONE);
                    }
                });
                return 2;

            }


        } catch (final FileNotFoundException e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(View.GONE);
                }
            });
            return 3;
        } catch (final Exception e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(View.GONE);
                }
            });
            return 4;
        }
    }

    /**
     * Same flow and return codes as downloadFile, but for the dated copy; it shows no toast and
     * only hides the progress bar.
     */
    private int downloadDatedCopy(String url, final File outputFile) {
        try {
            URL u = new URL(url);

            InputStream stream = u.openStream();

            if (!outputFile.exists()) {
                writeToFile(stream, outputFile);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                    }
                });
                return 1;
            } else {
                stream.close();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                    }
                });
                return 2;

            }


        } catch (final FileNotFoundException e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(View.GONE);
                }
            });
            return 3;
        } catch (final Exception e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(View.GONE);
                }
            });
            return 4;
        }
    }


    /**
     * Requests the mail thread from the server. Retrofit's enqueue delivers callbacks on the
     * Android main thread, so the views are touched directly. The parameter named ReceiverStaffId
     * receives the inbox detail ID or 0 from onCreate.
     */
    private void replyMail(int internalMailId, int mailType, int ReceiverStaffId, int isView, int staffId) {
        progressBar.setVisibility(View.VISIBLE);
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<MailList> call = apiService.replyMail(internalMailId, mailType, ReceiverStaffId, isView, staffId);
        call.enqueue(new Callback<MailList>() {
            @Override
            public void onResponse(@NonNull Call<MailList> call, @NonNull Response<MailList> response) {
                // body() is null for non-2xx responses; then only the progress bar is hidden.
                MailList mailListDash = response.body();
                if (mailListDash != null) {
                    if (mailListDash.getStatus() == 1) {
                        // Takes the first element of both lists when both hold one; otherwise
                        // nothing is kept.
                        ReplyMails replyMails = null;
                        if (mailListDash.getData() != null && !mailListDash.getData().isEmpty()
                                && mailListDash.getData().get(0).getInternalMailReplyList() != null
                                && !mailListDash.getData().get(0).getInternalMailReplyList().isEmpty()) {
                            replyMails = mailListDash.getData().get(0).getInternalMailReplyList().get(0);
                        }
                        // mReplyMails is assigned only when a reply was found, so after an empty
                        // thread it keeps its previous value, which is null on first load.
                        if (replyMails != null) {
                            mReplyMails = replyMails;
                        }
                    } else {
                        Common.normalToast(MailPreviewActivity.this, mailListDash.getMessage());
                    }
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<MailList> call, @NonNull Throwable t) {
                Log.e("onFailure: ", String.valueOf(t.getMessage()));
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * filePath carries the encoded attachment string from encodeImage rather than a path, and is
     * null when nothing is attached. saveType is 1 from replyClick and 2 from replyAllClick.
     */
    private void sendReply(int SchoolID, String filePath, String fileName, int LastMailID, int ReplyToMailID, String Message, int saveType, int staffID) {
        progressBar.setVisibility(View.VISIBLE);
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Message> call = apiService.replyMail(SchoolID, filePath, fileName, LastMailID, ReplyToMailID, Message, saveType, staffID);
        call.enqueue(new Callback<Message>() {
            @Override
            public void onResponse(@NonNull Call<Message> call, @NonNull Response<Message> response) {
                Message messageDash = response.body();
                if (messageDash != null) {
                    // On success the activity opens MailsActivity and finishes; the return skips
                    // hiding the progress bar because the screen is closing.
                    if (messageDash.getStatus() == 1) {
                        int messageData = messageDash.getData();
                        Common.normalToast(MailPreviewActivity.this, messageDash.getMessage());
                        replyEt.setText("");
                        Intent i = new Intent(MailPreviewActivity.this, MailsActivity.class);
                        startActivity(i);
                        finish();
                        return;
                    } else {
                        Common.normalToast(MailPreviewActivity.this, messageDash.getMessage());
                    }


                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<Message> call, @NonNull Throwable t) {
                Log.e("onFailure: ", String.valueOf(t.getMessage()));
                progressBar.setVisibility(View.GONE);
                Common.normalToast(MailPreviewActivity.this, "Reply not sent. Please try again.");
            }
        });
    }

    /**
     * Without camera permission this only requests it through Common and shows no dialog, so the
     * user has to tap again once it is granted. isCamera is set true on every call.
     */
    private void selectFile() {
        isCamera = true;
        int permissionCheck = getPackageManager().checkPermission(Manifest.permission.CAMERA, getPackageName());

        if (permissionCheck != getPackageManager().PERMISSION_GRANTED) {
            if (!Common.checkPermission(MailPreviewActivity.this, Manifest.permission.CAMERA)) {
                Common.requestPermission(MailPreviewActivity.this);
            }
        } else {
            final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
            // creating an AlertDialog
            TextView title = new TextView(this);
            // You Can Customise your Title here
            title.setText("Add File!");
            title.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            title.setPadding(10, 15, 15, 10);
            title.setGravity(Gravity.CENTER);
            title.setTextColor(Color.WHITE);
            title.setTextSize(22);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCustomTitle(title);
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    // Items are matched by their label text, so renaming an entry in items means
                    // changing these comparisons too.
                    if (items[item].equals("Take Photo")) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // setImageUri picks the output file and records imgPath before the camera
                        // starts; onActivityResult later reads that path.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri());
                        startActivityForResult(intent, TAKE_PICTURE);
                    } else if (items[item].equals("Choose from Library")) {
                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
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

        }
    }

    /**
     * Builds Pictures/Teachers App/<current epoch milliseconds>.jpg and returns a FileProvider URI
     * with the authority packageName + ".provider". That provider must be declared with a path
     * covering this folder, or getUriForFile throws IllegalArgumentException. imgPath is
     * overwritten on every call.
     */
    public Uri setImageUri() {
        // Store image in Pictures
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Teachers App");
        if (!file.exists()) {
            file.mkdirs();
        }
        File newfile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Teachers App/" + new Date().getTime() + ".jpg");
        Uri imgUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", newfile);
        this.imgPath = newfile.getAbsolutePath();
        return imgUri;
    }

    public String getImagePath() {
        return imgPath;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate so a camera round trip that recreates the activity
        // keeps the target path.
        outState.putString("imgPath", imgPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case TAKE_PICTURE:
                if (resultCode == RESULT_OK) {
                    try {
                        // The captured photo is read from the path chosen before the camera
                        // launched.
                        final String path = getImagePath();
                        encodeImage = Common.encodeImage(path);
                        // Common.encodeImage returns the Common.SIZE_LIMIT sentinel for oversized
                        // input; the attachment is then dropped and the preview row stays as it
                        // was.
                        if (encodeImage.equals(Common.SIZE_LIMIT)) {
                            encodeImage = null;
                            Common.normalToast(MailPreviewActivity.this, getString(R.string.image_size_error));
                            return;
                        }
                        Log.d(TAG, "onActivityResult: " + encodeImage);
                        // The name is the last path segment and the extension runs from its last
                        // dot, e.g. "1234.jpg" gives ".jpg".
                        filename = getImagePath().substring(path.lastIndexOf("/") + 1);
                        fileExtension = filename.substring(filename.lastIndexOf("."));

                        rluploadlist.setVisibility(View.VISIBLE);
                        tvfilename.setText(filename);
                        imgattech.setImageResource(R.drawable.jpg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case SELECT_PICTURE:
                try {
                    if (resultCode == RESULT_OK && intent != null) {
                        // Leaves without changes when the picker was cancelled or returned no
                        // intent.
                        File file = new File(intent.getData().getPath());
                        if (file.getAbsolutePath() == null) {
                            return;
                        }
                    } else {
                        return;
                    }
                    fileUri = intent.getData();
                    // The content resolver's DISPLAY_NAME column gives the user-visible name; when
                    // the query returns no cursor, the URI path is used as the name.
                    Cursor returnCursor = getContentResolver().query(fileUri, null, null, null, null);
                    if (returnCursor == null) {
                        filename = fileUri.getPath();

                    } else {
                        returnCursor.moveToFirst();
                        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        filename = returnCursor.getString(nameIndex);
                        returnCursor.close();
                    }
                    // A name with no dot gives lastIndexOf -1, and substring(-1) throws
                    // StringIndexOutOfBoundsException; the catch below then leaves no new
                    // attachment encoded.
                    fileExtension = filename.substring(filename.lastIndexOf("."));
                    // FileUtils.getPath turns the content URI into a filesystem path for the
                    // encoders; a null result aborts with a toast.
                    final String path = FileUtils.getPath(this, fileUri);
                    if (path == null) {
                        encodeImage = null;
                        Common.normalToast(MailPreviewActivity.this, "Something Went Wrong");
                        return;
                    }
                    if (path != null) {
                        // Compared in lower case, so ".JPG", ".Png" and similar all go to the
                        // image encoder; every other extension goes to Common.encodeFile.
                        if (fileExtension.toLowerCase().equals(".jpg") || fileExtension.toLowerCase().equals(".png") || fileExtension.toLowerCase().equals(".jpeg")) {
                            encodeImage = Common.encodeImage(path);
                        } else {
                            encodeImage = Common.encodeFile(path);
                        }
                        if (encodeImage.equals(Common.SIZE_LIMIT)) {
                            encodeImage = null;
                            Common.normalToast(MailPreviewActivity.this, getString(R.string.image_size_error));
                            return;
                        }
                    }

                    rluploadlist.setVisibility(View.VISIBLE);
                    String name = filename.substring(filename.lastIndexOf(".") + 1);
                    tvfilename.setText(filename);
                    // The icon checks accept only all-lower or all-upper extensions, so ".Pdf"
                    // falls through to the generic file icon. ".xlsx" maps to the Excel icon and
                    // any unlisted type gets the generic one.
                    if (fileExtension.equals(".JPG") || fileExtension.equals(".jpg")) {
                        imgattech.setImageResource(R.drawable.jpg);
                    }
                    else if (fileExtension.equals(".PDF") || fileExtension.equals(".pdf")) {
                        imgattech.setImageResource(R.drawable.pdf);
                    }
                    else if (fileExtension.equals(".PNG") || fileExtension.equals(".png")) {
                        imgattech.setImageResource(R.drawable.png);
                    }
                    else if (fileExtension.equals(".JPEG") || fileExtension.equals(".jpeg")) {
                        imgattech.setImageResource(R.drawable.jpeg);
                    }
                    else if (fileExtension.equals(".TXT") || fileExtension.equals(".txt")) {
                        imgattech.setImageResource(R.drawable.txt);
                    }
                    else if (fileExtension.equals(".XLSX") || fileExtension.equals(".xlsx")) {
                        imgattech.setImageResource(R.drawable.excel);
                    }
                    else {
                        imgattech.setImageResource(R.drawable.file);
                    }
                    IsImageSet = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The Up arrow starts MailsActivity and finishes this screen rather than just popping
            // the back stack.
            case android.R.id.home:
                startActivity(new Intent(MailPreviewActivity.this, MailsActivity.class));
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(MailPreviewActivity.this, MailsActivity.class));
        finish();
    }

    /**
     * Click handler that takes a View, as used with an onClick attribute in a layout; it sends
     * with saveType 2. Nothing is sent, and nothing is shown, while mReplyMails is still null. The
     * current mail's InternalMailID goes as LastMailID and the first reply's ReplyToMailID goes as
     * ReplyToMailID.
     */
    public void replyAllClick(View view) {
        String Detail = replyEt.getText().toString().trim();
        if (!Detail.isEmpty()) {
            if (mReplyMails != null) {
                if (mailType == 1) {
                    sendReply(schoolId, encodeImage, filename, mInboxMails.getInternalMailID(), mReplyMails.getReplyToMailID(), Detail, 2, staffId);
                } else {
                    sendReply(schoolId, encodeImage, filename, mSentMails.getInternalMailID(), mReplyMails.getReplyToMailID(), Detail, 2, staffId);
                }
            }
        } else {
            replyEt.setError("Enter Detail");
            Common.normalToast(MailPreviewActivity.this, "Enter Detail");
        }
    }

    /**
     * Same as replyAllClick except it sends saveType 1; text that is blank after trimming is
     * rejected with an error on the field.
     */
    public void replyClick(View view) {
        String Detail = replyEt.getText().toString().trim();
        if (!Detail.isEmpty()) {
            if (mReplyMails != null) {
                if (mailType == 1) {
                    sendReply(schoolId, encodeImage, filename, mInboxMails.getInternalMailID(), mReplyMails.getReplyToMailID(), Detail, 1, staffId);
                } else {
                    sendReply(schoolId, encodeImage, filename, mSentMails.getInternalMailID(), mReplyMails.getReplyToMailID(), Detail, 1, staffId);
                }
            }
        } else {
            replyEt.setError("Enter Detail");
            Common.normalToast(MailPreviewActivity.this, "Enter Detail");
        }
    }

    public void attachIvClick(View view) {
    }
}

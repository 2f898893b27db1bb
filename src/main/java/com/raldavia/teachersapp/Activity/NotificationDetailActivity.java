/*
 * Shows the details of one notification that arrives in the launching Intent, and lets the user
 * download its attachment and open it. The "flag" extra picks the model: a NotificationData when
 * it is 0 or a StaffNotificationList when it is 1. onCreate fills the views from that object and
 * wires the click listeners. For flag 0 it also calls getNotification, which asks the server for
 * the student, standard-division and staff lists and stores them back into the same
 * NotificationData. A download runs on a worker thread that writes the attachment into the app
 * folder on external storage and, under a longer name, into a dated subfolder, posting
 * progress-bar and toast changes back with runOnUiThread. The edit and delete menu items act only
 * on the flag 0 model: edit hands it to AddNotificationActivity, and delete confirms in a dialog,
 * calls the server and returns to NotificationActivity.
 */
package com.raldavia.teachersapp.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.SharedMethods;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.Message;
import com.raldavia.teachersapp.model.Notification;
import com.raldavia.teachersapp.model.NotificationData;
import com.raldavia.teachersapp.model.StaffNotificationList;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationDetailActivity extends AppCompatActivity {
    TextView datetv;
    CardView cardView;
    TextView filenameTV;
    ImageView imgdownload;
    TextView notificationDetailTv;
    NotificationData notificationData;
    /**
     * Static, so each onCreate replaces it with the newest instance's bar. Worker threads and
     * Retrofit callbacks reach the bar through this field.
     */
    public static ProgressBar progressBar;
    StaffNotificationList staffNotificationList;
    /**
     * Chooses the type of the serialized extra: 0 for NotificationData, 1 for
     * StaffNotificationList. Any other value leaves the views empty and no listeners set, and
     * onCreateOptionsMenu reads it too.
     */
    int flag = 0;
    ImageView imgview;

    TextView tvdwfile;
    /**
     * Both default to false and decide menu visibility only when flag is 0.
     */
    boolean edit, delete;
    /**
     * Not used here except to be forwarded to AddNotificationActivity and NotificationActivity.
     */
    int moduleid;
    /**
     * Holds the notification date reformatted with Common.SPINNER_DISPLAY_DATE_FORMAT. It stays
     * null when parsing fails and is passed to getNotification as it stands.
     */
    String displayDate;
    /**
     * Read from extras without defaults, so either may be null when passed through to the server
     * call.
     */
    String fromdate, todate;


    /**
     * Sets up the screen in one pass. It looks up every view first, then reads the extras, then
     * runs the branch for flag 0 or flag 1. Without extras only the layout and view lookups
     * happen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_detail);


        Bundle extras = getIntent().getExtras();
        progressBar = findViewById(R.id.progress_bar);
        datetv = findViewById(R.id.dateTV);
        notificationDetailTv = findViewById(R.id.notificationDetailTv);
        imgdownload = findViewById(R.id.imgDownload);
        filenameTV = findViewById(R.id.txtfilename);
        cardView = findViewById(R.id.cardviewdwfile);

        tvdwfile = findViewById(R.id.tvdwfile);
        imgview = findViewById(R.id.imgView);


        // and get flag on the basis of our data get and display
        if (extras != null) {
            // A missing "flag" extra reads as 0, so the NotificationData branch is the default.
            flag = getIntent().getIntExtra("flag",0); // 0 or 1
            edit = getIntent().getBooleanExtra("edit",false);
            delete = getIntent().getBooleanExtra("delete",false);
            moduleid = getIntent().getIntExtra("moduleid",0);
            fromdate = getIntent().getStringExtra("fromdate");
            todate = getIntent().getStringExtra("todate");

            // This branch fills notificationData, which getNotification's callback, the edit menu
            // and the delete dialog all use later.
            if (flag == 0) {

                //            get data from intent
                notificationData = (NotificationData) getIntent().getSerializableExtra(getString(R.string.intent_notificationDetail));


                // set school name and session name to subtitle and title
                if (getSupportActionBar() != null) {
                    // The bar shows the school name as the title and the session name as the
                    // subtitle, with an up arrow handled in onOptionsItemSelected.
                    getSupportActionBar().setTitle(notificationData.getSchoolIDName());
                    getSupportActionBar().setSubtitle(notificationData.getSchoolSessionIDName());
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                }

                // set detail
                notificationDetailTv.setText(notificationData.getNotificationDetail());

                // set date

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                // The pattern has a literal T and no zone, so the string is read as local time in
                // the default locale and then shown using Locale.US.
                Date date;

                try {
                    date = sdf.parse(notificationData.getNotificationDate());
                    displayDate = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT, Locale.US).format(date);
                    datetv.setText(displayDate);

                } catch (ParseException e) {
                    // On a parse failure the date view keeps its layout text and displayDate stays
                    // null.
                    e.printStackTrace();
                }



                // get list of standard divisions and staff list and students list
                getNotification(displayDate, notificationData.getSchoolID(),
                        notificationData.getSchoolSessionID(), notificationData.getGroups(), notificationData.getStaffID(),
                        fromdate, todate);


                // set file name
                if (notificationData.getAttachmentFile().equals("")) {
                    // Only an empty path hides the download label and card. The name and
                    // local-copy steps below still run either way.
                    tvdwfile.setVisibility(View.GONE);
                    cardView.setVisibility(View.GONE);
                }
                // Shows only the part after the last slash, with spaces kept. With no slash,
                // lastIndexOf returns -1 and the whole string is shown.
                filenameTV.setText(notificationData.getAttachmentFile().substring(notificationData.getAttachmentFile().lastIndexOf("/") + 1));



                // The folder is named by R.string.app_name1 at the external storage root. Making
                // it here lets the local-copy check below look in the same place the download
                // listener writes to.
                File imageFileFolder = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name1));
                if (!imageFileFolder.exists()) {
                    imageFileFolder.mkdirs();
                }

                String images = notificationData.getAttachmentFile();
                // Spaces become %20 before the last segment is taken, so the local name matches
                // the name the download writes, e.g. "report 1.pdf" is looked up as
                // "report%201.pdf".
                images = images.replaceAll(" ", "%20");
                final String r = images.substring(images.lastIndexOf("/") + 1).replace(" ", "%20");

                String localCopyPath = imageFileFolder.getPath() + File.separator + r;
                final File localCopy = new File(localCopyPath);
                // The view icon appears only when an earlier download left a file of that name in
                // the folder.
                if (localCopy.exists()) {
                    imgview.setVisibility(View.VISIBLE);


                } else {
                    imgview.setVisibility(View.GONE);
                }

                // Download handler: it builds the plain and dated target names, skips everything
                // if the plain copy already exists, and otherwise fetches on a worker thread.
                imgdownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Shown before any check. Every path hides it again: at once for an
                        // existing file or an empty URL, otherwise from the worker thread's UI
                        // posts.
                        progressBar.setVisibility(View.VISIBLE);
                        File filename = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name1));
//            check if the file exists in Raldavia folder
                        File filename1 = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name1) + "/RaldaviaNotificationDate");
                        // mkdirs creates missing parents as well, so the dated subfolder can be
                        // made even if the app folder was removed since onCreate.
                        if (!filename.exists()) {
                            filename.mkdirs();
                        }
                        if (!filename1.exists()) {
                            filename1.mkdirs();
                        }
                        String url = notificationData.getAttachmentFile();


                        url = url.replaceAll(" ", "%20");
                        // This gives the same encoded name as the local-copy check, so that check
                        // and this target refer to one file.
                        final String r = url.substring(url.lastIndexOf("/") + 1);
                        String destinationPath = filename.getPath() + File.separator + r;
                        final File destinationfile = new File(destinationPath);
                        // The dated name appends "--" and the date view's current text, e.g.
                        // "report%201.pdf--" followed by displayDate. If parsing failed, the
                        // layout's text is used instead.
                        File datefile = new File(filename1.getPath() + File.separator + r + "--" + datetv.getText().toString());



                        // Only the plain copy is checked, so when it exists the dated copy and the
                        // bitmap save are skipped as well.
                        if (destinationfile.exists()) {
                                Common.normalToast(NotificationDetailActivity.this, "File Already Exist at:" + destinationfile.getPath());
                            progressBar.setVisibility(View.GONE);
                        } else {
                            // The space-encoded URL is captured in a final local so the Runnable
                            // can read it.
                            final String ImageDetail = url;


                            // Network reads are not allowed on the main thread on Android, so all
                            // fetching happens here. The steps run in order: save the bitmap,
                            // write the plain copy, then write the dated copy, each opening the
                            // URL again.
                            Thread t = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        String url2 = notificationData.getAttachmentFile();
                                        url2 = url2.replaceAll(" ", "%20");

                                        // The attachment is also fetched as a bitmap and passed to
                                        // Common.saveImageToExternalStorage before the two file
                                        // copies are written.
                                        Bitmap myBitmap = Common.downloadBitmap(url2);

                                        Common.saveImageToExternalStorage(NotificationDetailActivity.this, myBitmap);


                                        // Both helpers catch their own exceptions, so the
                                        // IOException handler below is reached only from the two
                                        // Common calls. When one of those throws, neither file
                                        // copy is written.
                                        downloadFile(ImageDetail, destinationfile);
                                        downloadDatedCopy(ImageDetail, datefile);



                                    } catch (IOException e) {
                                        Log.d("UNIQUE_TAG", "onClick: " + e.getMessage());
                                        // The toast and progress bar belong to the main thread, so
                                        // the error is posted there.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                progressBar.setVisibility(View.GONE);
                                                Common.normalToast(NotificationDetailActivity.this, "Something Went Wrong");
                                            }
                                        });
                                    }
                                }
                            });
                            // The thread starts only for a non-empty URL. Otherwise the error is
                            // shown and the bar hidden right away.
                            if (url != null && !url.isEmpty()) {
                                t.start();
                            } else {
                                Common.normalToast(NotificationDetailActivity.this, "Something Went Wrong");
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    }
                });

                // Rebuilds the same local path as the check above and opens it through
                // SharedMethods.openFile. An IOException is only printed.
                imgview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String appFileFolder = (Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name1));
                        String getimagestring = notificationData.getAttachmentFile();

                        getimagestring = getimagestring.replaceAll(" ", "%20");
                        final String r = getimagestring.substring(getimagestring.lastIndexOf("/") + 1).replaceAll(" ", "%20");
                        final String gotBasketimage = appFileFolder + File.separator + r;
                        try {
                            SharedMethods.openFile(NotificationDetailActivity.this, new File(gotBasketimage));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                });

            }


            // for staff notification list ---------------------------------

            else if (flag == 1) {

                // get it from staff notification
                staffNotificationList = (StaffNotificationList) getIntent().getSerializableExtra(getString(R.string.intent_notificationDetail));

                // set appbar
                if (getSupportActionBar() != null) {
                    // A fixed title, because this model's school and session names are not read
                    // here.
                    getSupportActionBar().setTitle("Notification Detail");
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                }

                notificationDetailTv.setText(staffNotificationList.getNotificationDetail());


                // The string is shown without reparsing, so the dated copy's name carries it
                // verbatim.
                datetv.setText(staffNotificationList.getStrNotificationDate()  );


                if (staffNotificationList.getAttachmentFile().equals("")) {
                    tvdwfile.setVisibility(View.GONE);
                    cardView.setVisibility(View.GONE);
                }
                // Unlike flag 0, the full attachment path is shown here, not just its last
                // segment.
                filenameTV.setText(staffNotificationList.getAttachmentFile());

                File imageFileFolder1 = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name1));
                if (!imageFileFolder1.exists()) {
                    imageFileFolder1.mkdirs();
                }


                String images = staffNotificationList.getAttachmentFile();
                images = images.replaceAll(" ", "%20");
                // Same encoded last segment as the download below, so the presence check and the
                // download target agree.
                final String r = images.substring(images.lastIndexOf("/") + 1).replaceAll(" ", "%20");

                String localCopyPath = imageFileFolder1.getPath() + File.separator + r;
                final File localCopy = new File(localCopyPath);
                if (localCopy.exists()) {
                    imgview.setVisibility(View.VISIBLE);
                } else {
                    imgview.setVisibility(View.GONE);
                }

                // Same flow as the flag 0 handler, reading staffNotificationList instead of
                // notificationData.
                imgdownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Hidden again by each branch below or by the worker thread's UI posts.
                        progressBar.setVisibility(View.VISIBLE);
                        File filename = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name1));
//            check if the file exists in Raldavia folder
                        File filename1 = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name1) + "/RaldaviaNotificationDate");
                        if (!filename.exists()) {
                            filename.mkdirs();
                        }
                        if (!filename1.exists()) {
                            filename1.mkdirs();
                        }


                        String url = staffNotificationList.getAttachmentFile();
                        url = url.replaceAll(" ", "%20");
                        final String r = url.substring(url.lastIndexOf("/") + 1).replaceAll(" ", "%20");
                        String destinationPath = filename.getPath() + File.separator + r;
                        final File destinationfile = new File(destinationPath);

                        // The date text here is the server-supplied string set above.
                        File datefile = new File(filename1.getPath() + File.separator + r + "--" + datetv.getText().toString());

                        // Only the plain copy is checked. If it exists, no download or dated copy
                        // is made.
                        if (destinationfile.exists()) {

                                Common.normalToast(NotificationDetailActivity.this, "File Already Exist at:" + destinationfile.getPath());
                            progressBar.setVisibility(View.GONE);
                        } else {
                            final String ImageDetail = url;

                            // The bitmap save comes first, then the plain copy, then the dated
                            // copy. An IOException from the Common calls skips both copies.
                            Thread t = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        String url2 = staffNotificationList.getAttachmentFile();
                                        url2 = url2.replaceAll(" ", "%20");
                                        Bitmap myBitmap = Common.downloadBitmap(url2);

                                        Common.saveImageToExternalStorage(NotificationDetailActivity.this, myBitmap);
                                        downloadFile(ImageDetail, destinationfile);
                                        downloadDatedCopy(ImageDetail, datefile);

                                    } catch (IOException e) {
                                        Log.d("UNIQUE_TAG", "onClick: " + e.getMessage());
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                progressBar.setVisibility(View.GONE);
                                                Common.normalToast(NotificationDetailActivity.this, "Something Went Wrong");
                                            }
                                        });
                                    }
                                }
                            });
                            // An empty URL shows an error instead of starting the thread.
                            if (url != null && !url.isEmpty()) {

                                t.start();
                            } else {

                                Common.normalToast(NotificationDetailActivity.this, "Something Went Wrong");
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    }
                });

                // Opens the plain copy from the app folder, using the same name encoding as the
                // download.
                imgview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String appFileFolder = (Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name1));
                      String getimagestring1 = staffNotificationList.getAttachmentFile();
                        getimagestring1 = getimagestring1.replaceAll(" ", "%20");
                        final String r = getimagestring1.substring(getimagestring1.lastIndexOf("/") + 1).replaceAll(" ", "%20");
                        final String gotBasketimage = appFileFolder + File.separator + r;


                        try {
                            SharedMethods.openFile(NotificationDetailActivity.this, new File(gotBasketimage));
                        } catch (IOException e) {
                            e.printStackTrace();

                        }

                    }
                });
            }



        }
    }

    /**
     * Called only from the flag 0 branch. It shows the bar and enqueues a Retrofit call, whose
     * callbacks run on the main thread on Android so they can touch views directly. Success stores
     * lists from the reply into notificationData, which the edit intent later carries.
     */
    private void getNotification(String date, final int schoolid, final int sessionid, int groups, int staffid, String fromdate, String todate) {

        progressBar.setVisibility(View.VISIBLE);

        // Get the notification details from the server
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        // call get notification function
        Call<Notification> call = apiInterface.getNotification(date, schoolid, sessionid, groups, staffid,fromdate,todate);

        // create a callback to get the response and error
        call.enqueue(new Callback<Notification>() {
            @Override
            public void onResponse(@NonNull Call<Notification> call, @NonNull Response<Notification> response) {
                // A null body, as for a non-success HTTP code, gets the generic toast.
                if (response.body() != null) {


                    Notification data = response.body();


                    // Status 1 counts as success, and any other status shows the server's own
                    // message.
                    if (data.getStatus() == 1) {
                        // Only the first element of the reply's data list is read.
                        notificationData.setStrStudentIDList(data.getData().get(0).getStrStudentIDList());
                        notificationData.setStrStandardDivisionIDList(data.getData().get(0).getStrStandardDivisionIDList());
                        notificationData.setStaffnaemlist(data.getData().get(0).getStaffnaemlist());

                    } else {
                        Common.normalToast(NotificationDetailActivity.this, data.getMessage());
                    }
                } else {
                    Common.normalToast(NotificationDetailActivity.this, "Something Went Wrong");
                }
                // Hidden whatever came back.
                progressBar.setVisibility(View.GONE);

            }

            // A transport failure only hides the bar, with no toast.
            @Override
            public void onFailure(@NonNull Call<Notification> call, @NonNull Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });


    }


    /**
     * Runs on the worker thread. It reads the whole response into memory with Common.readAll and
     * only then checks whether the target exists, so the bytes are fetched even when nothing is
     * written. Every outcome hides the bar through runOnUiThread.
     */
    private int downloadFile(String url, File outputFile) {
        try {
            // The string must already have spaces encoded. A malformed URL throws here and ends in
            // the generic handler with code 4.
            URL u = new URL(url);

            URLConnection conn = u.openConnection();

            // openStream opens its own connection. For HTTP, a missing resource surfaces as
            // FileNotFoundException, which the first catch handles.
            DataInputStream stream = new DataInputStream(u.openStream());

            byte[] buffer;
            try {
                buffer = Common.readAll(stream);
            } finally {
                // The finally block closes the stream even when readAll throws.
                stream.close();
            }

            // A file created between the listener's check and this point is left as it is.
            if (outputFile.exists()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                            Common.normalToast(NotificationDetailActivity.this, "Already Exist at:" + outputFile.getPath());
                    }
                });

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                    }
                });
                return 2;// already exist in sd card
            }

            // The whole buffer is written in one call and then flushed and closed.
            DataOutputStream fos = new DataOutputStream(new FileOutputStream(outputFile));
            fos.write(buffer);
            fos.flush();
            fos.close();
            // The view icon is shown so the new copy can be opened at once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    imgview.setVisibility(View.VISIBLE);
                        Common.successToast(NotificationDetailActivity.this, "Successfully Downloaded at:" + outputFile.getPath());
                }
            });

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(View.GONE);
                }
            });

            return 1; // success

        } catch (FileNotFoundException e) {

            // Hides the bar and reports the missing file on the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(View.GONE);
                        Common.normalToast(NotificationDetailActivity.this, "File Not Found On Server");
                }
            });

            return 3; // file not found on server
        } catch (Exception e) {
            // Any other failure, from URL parsing to writing, ends here with a generic toast.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(View.GONE);
                    Common.normalToast(NotificationDetailActivity.this, "Something Went Wrong");
                }
            });

            return 4; // error
        }
    }

    /**
     * Runs right after downloadFile, with the same steps: read all, skip if present, write. It is
     * quieter, though: an existing file and generic errors give no toast, and success only shows
     * the view icon. A missing server file still shows the not-found toast.
     */
    private int downloadDatedCopy(String url, File outputFile) {
        try {
            URL u = new URL(url);

            URLConnection conn = u.openConnection();

            // Opens a fresh connection, so the attachment is downloaded again for this copy.
            DataInputStream stream = new DataInputStream(u.openStream());

            byte[] buffer;
            try {
                buffer = Common.readAll(stream);
            } finally {
                stream.close();
            }

            // The dated name includes the shown date, so a second download on the same date finds
            // this file and returns 2.
            if (outputFile.exists()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                    }
                });

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                    }
                });
                return 2;// already exist in sd card
            }

            // Written in one call, like the plain copy.
            DataOutputStream fos = new DataOutputStream(new FileOutputStream(outputFile));
            fos.write(buffer);
            fos.flush();
            fos.close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    imgview.setVisibility(View.VISIBLE);
                }
            });

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(View.GONE);
                }
            });


            return 1; // success

        } catch (FileNotFoundException e) {

            // The not-found toast here is the only message this method shows.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(View.GONE);
                        Common.normalToast(NotificationDetailActivity.this, "File Not Found On Server");
                }
            });

            return 3; // file not found on server
        } catch (Exception e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(View.GONE);

                }
            });

            return 4; // error
        }
    }

    /**
     * Inflates edit_delete_menu and sets each item's visibility. For flag 1 both items are hidden
     * whatever the extras say. For flag 0 each follows its extra, e.g. edit true and delete false
     * shows only Edit.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.edit_delete_menu, menu);






        // Keeping both items hidden for flag 1 means the edit and delete handlers only ever run
        // with notificationData set.
        MenuItem item = menu.findItem(R.id.edit_menu);
        if (flag==1) {
            item.setVisible(false);
        } else{
            if (edit) {
                item.setVisible(true);
            }else {
                item.setVisible(false);
            }
        }

        MenuItem item1 = menu.findItem(R.id.delete_menu);
        if (flag==1) {
            item1.setVisible(false);
        } else{
            if (delete) {
                item1.setVisible(true);
            }else {
                item1.setVisible(false);
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Handles up navigation by finishing, and starts edit or delete for the other two items.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            // for edit
            case R.id.edit_menu:
                // Sends the value 1 under intent_notificationFlag together with the
                // NotificationData, including the lists getNotification may have filled in.
                Intent intent = new Intent(this, AddNotificationActivity.class);
                intent.putExtra(getString(R.string.intent_notificationFlag), 1);
                intent.putExtra(getString(R.string.intent_notificationDetail), notificationData);

                // The key strings "Schoolid", "sessionId" and "moduleid" are case-sensitive and
                // must match what AddNotificationActivity reads.
                intent.putExtra("Schoolid", notificationData.getSchoolID());

                intent.putExtra("sessionId", notificationData.getSchoolSessionID());
                intent.putExtra("moduleid",moduleid);
                startActivity(intent);
                return true;

            case R.id.delete_menu:
                deleteDialog();
                return true;



            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shows the delete confirmation. The button handlers are attached in onShow because
     * AlertDialog creates its buttons only when shown. This lets the handlers dismiss the dialog
     * themselves instead of relying on the builder's automatic dismissal.
     */
    private void deleteDialog() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font color='#cc2f31'>Delete Notification</font>"));
        builder.setMessage(Html.fromHtml("<font color='#cc2f31'>Are you sure to delete this item?</font>"));

        // Passing null listeners still makes both buttons appear, ready to be given handlers in
        // onShow.
        builder.setPositiveButton("Yes", null);
        builder.setNegativeButton("No", null);

        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                // call delete function
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The notification is identified by school, session, groups and staff ids.
                        // The dialog closes at once, without waiting for the server.
                        deleteNotification(
                                notificationData.getSchoolID(),
                                notificationData.getSchoolSessionID(),
                                notificationData.getGroups(),
                                notificationData.getStaffID()

                        );

                        dialog.dismiss();
                    }
                });

                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });

        dialog.show();

    }

    /**
     * Enqueues the delete call. Only a reply with status 1 shows the server's message and returns
     * to NotificationActivity carrying moduleid.
     */
    private void deleteNotification(Integer schoolid, Integer sessionid, int groups, int staffid) {

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Message> call = apiInterface.deleteNotification(schoolid,sessionid,groups,staffid);

        call.enqueue(new Callback<Message>() {
            @Override
            public void onResponse(@NonNull Call<Message> call, @NonNull Response<Message> response) {

                Message reply = response.body();
                if (reply != null) {
                    // Other statuses show nothing, and a failed call is logged and reported.
                    if (reply.getStatus() == 1) {
                        Common.normalToast(NotificationDetailActivity.this,"" + reply.getMessage());
                        Intent intent = new Intent(NotificationDetailActivity.this, NotificationActivity.class);
                        // With CLEAR_TOP, an existing NotificationActivity in the task is brought
                        // forward and the activities above it, this one included, are finished.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("moduleid",moduleid);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Message> call, @NonNull Throwable t) {
                // Logs the error and shows a retry message, and the screen stays open.
                Log.e("UNIQUE_TAG", t.toString());
                Common.normalToast(NotificationDetailActivity.this, "Unable to delete, please try again");
            }
        });
    }

}

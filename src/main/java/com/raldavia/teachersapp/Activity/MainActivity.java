/*
 * Builds the staff home screen and drives it from a REST API through Retrofit, with all requests
 * queued on the network and answered on callbacks. On creation it requests today's attendance, the
 * proxy list and the staff's schools with their sessions. Filling the school spinner selects a
 * school, and that selection requests leave requests and module rights and fills the session
 * spinner, whose selection in turn loads today's lectures. The chosen school, session and odd/even
 * semester are written through Util so the next load can restore them. Response objects, the
 * module list and the pending flag are shared in fields, and the module grid's adapter is rebuilt
 * from those fields by two different responses. Dialogs handle logout, exit, the permission
 * explanation and, on older platforms only, an update prompt.
 */
package com.raldavia.teachersapp.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldavia.teachersapp.Adapter.LeaveAdapter;
import com.raldavia.teachersapp.Adapter.ModuleAdapter;
import com.raldavia.teachersapp.Adapter.ProxyAdapter;
import com.raldavia.teachersapp.Adapter.TodayLectureAdapter;
import com.raldavia.teachersapp.MyDownloadActivity;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.helper.PermissionResultCallback;
import com.raldavia.teachersapp.helper.PermissionUtils;
import com.raldavia.teachersapp.model.Datum;
import com.raldavia.teachersapp.model.LeaveDataList;
import com.raldavia.teachersapp.model.Lecture;
import com.raldavia.teachersapp.model.LectureData;
import com.raldavia.teachersapp.model.ModuleRights;
import com.raldavia.teachersapp.model.Proxy;
import com.raldavia.teachersapp.model.ProxyData;
import com.raldavia.teachersapp.model.SchoolData;
import com.raldavia.teachersapp.model.SchoolSession;
import com.raldavia.teachersapp.model.Session;
import com.raldavia.teachersapp.model.StudentLeave;
import com.raldavia.teachersapp.model.StudentLeaveData;
import com.raldavia.teachersapp.model.TodayAttendance;
import com.raldavia.teachersapp.model.ViewModule;
import com.raldavia.teachersapp.model.ViewModuleData;
import com.raldavia.teachersapp.model.version;
import com.raldavia.teachersapp.model.versionData;
import com.raldavia.teachersapp.sharedpref.Util;
import com.crashlytics.android.Crashlytics;
import com.onesignal.OneSignal;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.raldavia.teachersapp.helper.Common.SIMPLE_DATE_FORMAT;
import static com.raldavia.teachersapp.helper.Common.SPINNER_DISPLAY_DATE_FORMAT;

/**
 * Serves as the listener for the avatar's popup menu and as the callback given to PermissionUtils;
 * onRequestPermissionsResult hands results to that helper, which reports back through the four
 * callback methods at the end of the class, each of which only logs.
 */
public class MainActivity extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback, PermissionResultCallback {
    private static final String TAG = "TeacherHome";
    ImageView home;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView teachername;
    Spinner sessionSpinner;
    Spinner schoolSpinner;
    Spinner oddevenspinner;
    FrameLayout frameLayout;
    ScrollView scrollView;
    /**
     * Request code for the file chooser result; onActivityResult acts only when a result carries
     * this code together with RESULT_OK.
     */
    private static final int SELECT_PICTURE = 2;
    private TextView tvleave;
    CardView llleave;
    TextView tvcount;
    private TextView tvnolecture;
    TextView tvfirst;
    CardView tvmynotiifcation;
    ImageView ivexit, ivemail, ivdownloads;
    String schooltypeid, myversionName;
    String yearsentypeid;
    /**
     * empcode, hrmspass and hrisactive keep their defaults until a module response with status 1
     * fills them; every ModuleAdapter built afterwards receives them, including the one built in
     * the leave response.
     */
    String empcode;
    String hrmspass;
    boolean hrisactive;
    private TextView tvintime;
    private TextView tvouttime;
    int staffid;
    /**
     * Semester id kept in step with the stored value: 1 for the ODD label, 2 for the EVEN label,
     * and 0 is written to storage when the selected school hides the odd/even spinner.
     */
    int typeid;
    String type;
    /* list of session */
    ArrayList<Session> sessionArrayList;
    /* list for view module*/
    ArrayList<ModuleRights> arrayListModule;
    /* lecture data instance*/
    List<LectureData> arrayListLecture;
    /*attendance */
    List<StudentLeaveData> leaveDataList;
    /**
     * Leave entries attached to today's attendance record, shown in rvleave; this is separate from
     * leaveDataList, which holds the students' leave requests used to set pending.
     */
    List<LeaveDataList> leaveDataLists;
    LeaveAdapter leaveAdapter;
    List<versionData> versionDataList;
    /*adapter instance*/
    ModuleAdapter moduleAdapter;
    TodayLectureAdapter todayLectureAdapter;
    /* model instance*/
    SchoolSession schoolData = null;
    ViewModule viewMOduleData = null;
    TodayAttendance todayAttendance = null;
    /**
     * schoolId and schoolSessionId are set by the two spinner handlers and read by
     * getTodayLecture, so the lecture request uses whatever school and session were selected last.
     */
    int schoolId = 0;
    int schoolSessionId = 0;
    /**
     * selectSchoolPosition lives in a field, so when no school matches the stored id on a later
     * load, the position from the previous load (0 at first) is selected again.
     */
    int selectSchoolPosition = 0;
    int selectSessionPosition = 0;
    /**
     * fileUri and filename are filled by onActivityResult from the picked document, and filename
     * falls back to the URI path when no display name can be read.
     */
    Uri fileUri;
    String filename;
    Button viewLectures;
    Button viewAttendance;
    /**
     * month comes from Calendar.MONTH and is zero-based, so March is sent as 2; both values are
     * captured once in onCreate and passed as extras to the attendance screen.
     */
    int month, year;

    /**
     * selectedFragment chooses the back-press behaviour. pending becomes true when any student
     * leave request has status 0, and it is cleared each time a school is selected.
     */
    boolean selectedFragment = false;
    boolean pending = false;

    /* recycler view intance*/
    RecyclerView rvbuttons;
    RecyclerView rvLecture;
    RecyclerView rvleave;
    RecyclerView rvproxy;
    CardView cardattendance;
    //getting permission
    private PermissionUtils permissionUtils;
    /**
     * Permission names requested through PermissionUtils; the Continue button of the info dialog
     * appends five entries and then asks for them under request code 1.
     */
    ArrayList<String> permissions = new ArrayList<>();
    int countnId;
    LinearLayout llattendance;
    View spinnerview, view5, viewproxy, viewlastone;
    LinearLayout noIntentnetLayout;
    String playerId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Crash reporting starts before the layout is inflated, so failures during setup are also
        // reported.
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_main);
        Common.configToast();

        // The update check runs only below API level 21 (Lollipop); on newer platforms sendVersion
        // is not called from here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            sendVersion();

        // Current year and zero-based month, later passed to the attendance screen.
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH);

        // playerId stays null until this callback runs. Logout reports the status only once it is
        // set.
        OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
            @Override
            public void idsAvailable(String userId, String registrationId) {
                System.out.println("---------- user id---------" + userId);
                playerId = userId;
                if (registrationId != null)
                    System.out.println("---------- register---------" + registrationId);
            }
        });
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        getSupportActionBar().hide();
        // The explanation dialog is shown when both storage permissions are missing, when camera
        // is missing, or when coarse location is missing. One storage permission alone counts as
        // enough, and fine location is not checked here even though it is requested later.
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                || (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                || (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                ) {
            InfoDialog();
        }
        // Views are looked up before any request is sent, because the callbacks and the spinner
        // handlers below write to these fields.
        rvbuttons = findViewById(R.id.rvbuttons);
        rvLecture = findViewById(R.id.rvlectures);
        spinnerview = findViewById(R.id.spinnerview);
        //INSTANCE OF WIDGET
        home = findViewById(R.id.logoHome);
        tvleave = findViewById(R.id.txtleave);
        llleave = findViewById(R.id.llleave);
        tvcount = findViewById(R.id.txtcount);
        viewLectures = findViewById(R.id.viewlectures);
        viewAttendance = findViewById(R.id.viewAttendance);
        frameLayout = findViewById(R.id.frame_layout);
        scrollView = findViewById(R.id.scrollviewmain);
        tvnolecture = findViewById(R.id.tvnolecture);
        ivexit = findViewById(R.id.ivexit);
        oddevenspinner = findViewById(R.id.oddevenspinner);
        llattendance = findViewById(R.id.llattendance);
        cardattendance = findViewById(R.id.llleavelist);
        view1 = findViewById(R.id.view1);
        ivemail = findViewById(R.id.ivemail);
        ivdownloads = findViewById(R.id.ivdownloads);
        viewproxy = findViewById(R.id.viewproxy);
        viewlastone = findViewById(R.id.viewlast1);
        view5 = findViewById(R.id.view5);
        rvproxy = findViewById(R.id.rvproxy);
        llproxy = findViewById(R.id.llproxy);
        rvleave = findViewById(R.id.rvleave);
        tvfirst = findViewById(R.id.logoNotification);
        tvmynotiifcation = findViewById(R.id.mynotifications);

        //get user id
        try {
            String myUserId = Util.getUserName(MainActivity.this);
            // The avatar shows the first character of the stored user name; an empty or null name
            // throws, the catch absorbs it, and the text from the layout stays.
            tvfirst.setText(String.valueOf(myUserId.charAt(0)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //notifivcation count view
        tvcount.setText(String.valueOf(countnId));
        countnId = countnId;

        // The module buttons use a four-column grid. Each RecyclerView gets its own layout manager
        // instance because a LayoutManager cannot be attached to two RecyclerViews at once.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);

        rvleave.setLayoutManager(linearLayoutManager2);
        rvproxy.setLayoutManager(linearLayoutManager3);

        rvbuttons.setLayoutManager(gridLayoutManager);

        rvLecture.setLayoutManager(linearLayoutManager);

        //getting staff-id
        staffid = Util.getStaffId(MainActivity.this);

        //name of the staff on home screen
        teachername = findViewById(R.id.teachername);
        teachername.setText(Util.getInstance().getfullName());

        //spinners
        sessionSpinner = findViewById(R.id.sessionspinner);
        schoolSpinner = findViewById(R.id.schoolspinner);

        //progressbar and textview instance
        progressBar = findViewById(R.id.progress_bar);
        tvintime = findViewById(R.id.txtintime);
        tvouttime = findViewById(R.id.txtouttime);
        noIntentnetLayout = findViewById(R.id.no_intetnetLL);

        // Restores the saved semester: stored 1 selects the first entry and stored 2 the second.
        // For any other stored value, such as the 0 written when the spinner is hidden, the
        // spinner keeps its initial selection.
        typeid = Util.getSemID(MainActivity.this);
        if (typeid == 1) {
            oddevenspinner.setSelection(0);
        }
        if (typeid == 2) {
            oddevenspinner.setSelection(1);
        }

        // The label now selected decides the id that is written back, so a stored 0 is replaced by
        // the id of whichever label is at the selected position; labels other than ODD and EVEN
        // leave typeid and storage unchanged.
        type = oddevenspinner.getSelectedItem().toString();
        if (type.equals("ODD")) {
            typeid = 1;
            Util.setSemID(MainActivity.this, typeid);
        } else if (type.equals("EVEN")) {
            typeid = 2;
            Util.setSemID(MainActivity.this, typeid);
        }


        //current date in string format
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        // Date string for the attendance and proxy requests, formatted with Locale.US so month and
        // day names do not depend on the device language.
        SimpleDateFormat df = new SimpleDateFormat(SPINNER_DISPLAY_DATE_FORMAT, Locale.US);
        String formattedDate = df.format(c);

        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        mSwipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(this, android.R.color.black),
                ContextCompat.getColor(this, android.R.color.holo_blue_dark),
                ContextCompat.getColor(this, android.R.color.holo_green_dark),
                ContextCompat.getColor(this, android.R.color.holo_orange_dark),
                ContextCompat.getColor(this, android.R.color.holo_red_dark)
        );
        // A refresh repeats the three startup requests with the date captured in onCreate. Only
        // the school-session callback stops the refresh indicator, so the spinner ends when that
        // response or its failure arrives.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getTodayAttendance(staffid, formattedDate);
                getSchoolSessionS(staffid);
                getProxy(formattedDate, staffid);
            }
        });

        /* get all methods calles here one by one */
        getTodayAttendance(staffid, formattedDate);
        getSchoolSessionS(staffid);
        getProxy(formattedDate, staffid);

        tvfirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Item clicks in this popup go to onMenuItemClick because the activity registers
                // itself as the listener.
                PopupMenu popupmenu = new PopupMenu(MainActivity.this, view);
                //registering popup with OnMenuItemClickListener
                popupmenu.setOnMenuItemClickListener(MainActivity.this);
                popupmenu.inflate(R.menu.pop_up);
                popupmenu.show();
            }
        });

        tvmynotiifcation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, MyNotificationActivity.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.Notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, PushNotificationActivity.class);
                startActivity(intent);
            }
        });
        ivemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, MailsActivity.class);
                startActivity(intent);
            }
        });
        ivdownloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, MyDownloadActivity.class);
                startActivity(intent);
            }
        });
        viewLectures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, ViewLecturesActivity.class);
                startActivity(intent);
            }
        });
        viewAttendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, ViewAttendanceActivity.class);
                // The attendance screen receives the month and year captured at creation, with
                // month zero-based.
                intent.putExtra("month", month);
                intent.putExtra("year", year);
                startActivity(intent);
            }
        });
        selectedFragment = false;
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        /* when user click session spinner */
        sessionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes sessionArrayList, which the school handler sets to the
                // selected school's sessions before it builds this spinner's adapter from the same
                // list, so positions line up.
                schoolSessionId = sessionArrayList.get(i).getSchoolSessionID();
                // Stored so the next session list can select the same session again, and so other
                // screens reading Util get the current session.
                Util.setSchoolSessionId(MainActivity.this, schoolSessionId);
                getTodayLecture();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        /* when user click school spinner */
        schoolSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // Clears the pending flag so the new school's leave response alone decides
                    // whether the module grid shows pending leaves.
                    pending = false;
                    // The position indexes schoolData's list, which is the same list the school
                    // adapter was built from.
                    SchoolData schoolData1 = schoolData.getData().get(i);
                    schoolId = schoolData1.getSchoolID();
                    schooltypeid = schoolData1.getSchooltype();
                    yearsentypeid = schoolData1.getYearsemtypeid();
                    // The school type and year/semester type are compared with fixed codes as
                    // strings. For either listed school type, the odd/even spinner is shown only
                    // for the listed semester type; otherwise it is hidden and the stored semester
                    // id is reset to 0. For any other school type the spinner keeps its current
                    // visibility.
                    if ("166".equals(schooltypeid) || "190".equals(schooltypeid)) {
                        if ("197".equals(yearsentypeid)) {
                            oddevenspinner.setVisibility(View.VISIBLE);
                            spinnerview.setVisibility(View.VISIBLE);
                        } else {
                            oddevenspinner.setVisibility(View.GONE);
                            spinnerview.setVisibility(View.GONE);
                            Util.setSemID(MainActivity.this, 0);
                        }
                    }

                    sessionArrayList = schoolData1.getSessionArrayList();
                    /* method call */
                    getLeaves(schoolId, staffid);
                    // The stored date is parsed here; if it is missing or cannot be parsed, the
                    // exception jumps to the catch below and skips the module request, the saved
                    // school id and the session spinner for this selection.
                    String todaydata = Util.getCurrentDate(MainActivity.this);
                    SimpleDateFormat currentDate = new SimpleDateFormat(SIMPLE_DATE_FORMAT);
                    Date servertime = currentDate.parse(todaydata);
                    Date dateToDay = new Date();
                    currentDate.parse(currentDate.format(dateToDay));

                    // Loads the module rights for this staff member at the selected school; its
                    // response fills the button grid.
                    getButtonViewS(staffid, schoolData1.getSchoolID());

                    // Saved so the next school-session load can select this school again.
                    Util.setSchoolId(MainActivity.this, schoolId);
                    //session spinner parts start
                    List<String> spinnersession = new ArrayList<>();
                    ArrayList<Session> session = schoolData1.getSessionArrayList();

                    // A school without a session list leaves the session spinner as it was, so no
                    // lecture request is made for it.
                    if (session != null) {
                        int existingSchoolSessionId = Util.getSchoolSessionId(MainActivity.this);
                        selectSessionPosition = 0;
                        for (int sessionPosition = 0; sessionPosition < session.size(); sessionPosition++) {
                            Session session1 = session.get(sessionPosition);
                            // The last session that is either active (status 1) or matches the
                            // stored session id wins. A stored id later in the list therefore
                            // overrides an earlier active session. If nothing matches, position
                            // 0 is chosen.
                            if (session.get(sessionPosition).getSessionStatus() == 1 || existingSchoolSessionId == session1.getSchoolSessionID())
                                selectSessionPosition = sessionPosition;
                            spinnersession.add(session1.getSessionName());
                        }
                        ArrayAdapter<String> sessionAdapter = new ArrayAdapter<>(MainActivity.this, R.layout.spinner_item, spinnersession);
                        sessionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sessionSpinner.setAdapter(sessionAdapter);
                        // Setting the selection starts the session handler, which stores the
                        // session id and loads today's lectures for this school and session.
                        sessionSpinner.setSelection(selectSessionPosition);
                    }
                    //session spinner parts end
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        /* when user click odd spinner */
        oddevenspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Changing the semester only updates typeid and storage; nothing is reloaded on
                // this screen.
                type = oddevenspinner.getSelectedItem().toString();
                if (type.equals("ODD")) {
                    typeid = 1;
                    Util.setSemID(MainActivity.this, typeid);
                } else if (type.equals("EVEN")) {
                    typeid = 2;
                    Util.setSemID(MainActivity.this, typeid);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ivexit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both this button and the popup's logout item open the same confirmation dialog.
                LogoutDialog();
            }
        });
        teachername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, StaffProfileActivity.class);
                startActivity(intent);
            }
        });
    }

    LinearLayout llproxy;
    View view1;
    ProxyAdapter proxyAdapter;
    List<ProxyData> proxyDataList;
    ProgressBar progressBar;

    /**
     * Loads proxy assignments for the given date. The section (llproxy with its two dividers) is
     * shown only when the status is 1 and the data list is non-empty. In every other case with a
     * body it is hidden, and the adapter is given the empty list made before the call.
     */
    private void getProxy(final String formattedDate, final int staffid) {
        try {
            progressBar.setVisibility(View.VISIBLE);
            // Reset before the call so a response without usable data binds an empty list instead
            // of the previous one.
            proxyDataList = new ArrayList<>();
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<Proxy> proxyCall = apiInterface.getProxy(formattedDate, staffid);
            proxyCall.enqueue(new Callback<Proxy>() {
                @Override
                public void onResponse(@NonNull Call<Proxy> call, @NonNull Response<Proxy> response) {
                    Proxy proxy = response.body();
                    if (proxy != null) {
                        if (proxy.getStatus() == 1) {
                            if (proxy.getData() != null && proxy.getData().size() > 0) {
                                llproxy.setVisibility(View.VISIBLE);
                                viewproxy.setVisibility(View.VISIBLE);
                                view1.setVisibility(View.VISIBLE);
                                proxyDataList = proxy.getData();
                            } else {
                                llproxy.setVisibility(View.GONE);
                                viewproxy.setVisibility(View.GONE);
                                view1.setVisibility(View.GONE);
                            }
                        } else {
                            llproxy.setVisibility(View.GONE);
                            viewproxy.setVisibility(View.GONE);
                            view1.setVisibility(View.GONE);
                        }
                        // The adapter is rebuilt for every non-null body; a null body leaves the
                        // list and visibility as they were and only hides the progress bar.
                        proxyAdapter = new ProxyAdapter(MainActivity.this, proxyDataList);
                        rvproxy.setAdapter(proxyAdapter);
                    }
                    // The progress bar is shared with the other requests; each call shows it when
                    // it starts and hides it when its own response or failure arrives.
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(@NonNull Call<Proxy> call, @NonNull Throwable t) {
                    Log.e(TAG, t.toString());
                    progressBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //selectign image from library
    private void selectImage() {
        CharSequence items[] = {"Choose from Library", "Cancel"};
        TextView title = new TextView(this);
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
                if (items[item].equals("Choose from Library")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_GET_CONTENT);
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

    /**
     * Asks the server for the published app version and, when it is newer than the installed
     * build, shows a non-cancelable update dialog whose dismiss option depends on the grace period
     * in days.
     */
    private void sendVersion() {
        try {
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<version> callVersion = apiInterface.getVersion(2, 1);
            callVersion.enqueue(new Callback<version>() {
                @Override
                public void onResponse(@NonNull Call<version> call, @NonNull Response<version> response) {
                    version version = response.body();
                    if (version != null) {
                        if (version.getStatus() == 1) {
                            versionDataList = version.getData();
                            // Each entry in the list is checked on its own, so more than one entry
                            // that passes the test would open more than one dialog.
                            for (int i = 0; i < version.getData().size(); i++) {
                                int daysToUpdate = versionDataList.get(i).getDaysToUpdate();
                                String CurrentVersion = versionDataList.get(i).getVersion();

                                // Keeps only the text after the last dot. For example, 1.0.15
                                // becomes 15; a version with no dot keeps the whole string,
                                // because lastIndexOf returns -1 and the substring starts at 0.
                                CurrentVersion = CurrentVersion.substring(CurrentVersion.lastIndexOf('.') + 1);

                                PackageManager manager = MainActivity.this.getPackageManager();
                                PackageInfo info = null;
                                try {
                                    info = manager.getPackageInfo(MainActivity.this.getPackageName(), 0);
                                    myversionName = info.versionName;
                                    // The long version code from PackageInfoCompat is narrowed to
                                    // int to be compared with the number parsed from the server
                                    // version.
                                    int versionCode = (int) PackageInfoCompat.getLongVersionCode(info);

                                    // No prompt when the server's version string matches the
                                    // installed versionName exactly. Otherwise the prompt needs
                                    // the parsed suffix to be greater than the versionCode, so
                                    // server 1.0.15 against installed code 14 gives 15 greater
                                    // than 14 and shows the dialog.
                                    if (!versionDataList.get(i).getVersion().equals(info.versionName)) {
                                        if (Integer.parseInt(CurrentVersion) > versionCode) {
                                            try {
                                                // Dates are compared as day, month and year strings,
                                                // so time of day has no effect on the comparison
                                                // below.
                                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MMM/yyyy");
                                                Date c = Calendar.getInstance().getTime();
                                                System.out.println("Current time => " + c);
                                                String currentDate = simpleDateFormat.format(c);
                                                Calendar cal = Calendar.getInstance();
                                                Date senddate = cal.getTime();
                                                // daysToUpdate days after today
                                                cal.add(Calendar.DATE, daysToUpdate);
                                                String filterdate = simpleDateFormat.format(cal.getTime());

                                                //Dialog
                                                final Dialog dialog = new Dialog(MainActivity.this, R.style.AppCompatAlertDialogStyle);
                                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
                                                // The shared alert layout supplies the message and
                                                // the Yes and No buttons used by every dialog in
                                                // this class.
                                                @SuppressLint("InflateParams") final View view = inflater.inflate(R.layout.dlg_alert, null);

                                                TextView btnYes = view.findViewById(R.id.tvYes);
                                                btnYes.setText("UPDATE");
                                                TextView btnNo = view.findViewById(R.id.tvNo);
                                                // The dates match only when daysToUpdate is 0. Then
                                                // No is hidden, and since the dialog is not
                                                // cancelable, UPDATE is the only way out. With 3,
                                                // for instance, the dates differ and No is shown.
                                                if (currentDate.equals(filterdate)) {
                                                    btnNo.setVisibility(View.GONE);
                                                } else
                                                    btnNo.setVisibility(View.VISIBLE);
                                                TextView tvMessage = view.findViewById(R.id.tvMessage);
                                                tvMessage.setText("An Update is available for this application.Please Update it First");
                                                btnYes.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        final String appPackageName = getPackageName();
                                                        try {
                                                            // Opens the store app on this package's page; if no
                                                            // app handles the market scheme, the same page opens
                                                            // over HTTPS instead.
                                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                                        } catch (ActivityNotFoundException anfe) {
                                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                                        }
                                                        dialog.cancel();
                                                    }
                                                });

                                                btnNo.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.cancel();
                                                    }
                                                });
                                                dialog.setContentView(view);
                                                // Not cancelable, so back and outside taps do not
                                                // close it and only its buttons can dismiss it.
                                                dialog.setCancelable(false);
                                                dialog.show();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<version> call, @NonNull Throwable t) {
                    Log.e("UNIQUE_TAG", t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for logout confirmation; on confirm it clears the stored session through Util, reports
     * the logout status for the push id when one is known, and returns to the login screen.
     */
    private void LogoutDialog() {
        try {
            final Dialog dialog = new Dialog(MainActivity.this, R.style.AppCompatAlertDialogStyle);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
            @SuppressLint("InflateParams") final View view = inflater.inflate(R.layout.dlg_alert, null);
            TextView btnYes = view.findViewById(R.id.tvYes);
            btnYes.setText("Logout");
            TextView btnNo = view.findViewById(R.id.tvNo);
            TextView tvMessage = view.findViewById(R.id.tvMessage);
            tvMessage.setText("Are you sure to logout?");
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is closed before leaving so its window is not left attached to an
                    // activity that is finishing.
                    dialog.cancel();
                    Util.logout(MainActivity.this);
                    if (playerId != null) {
                        LoginActivity.updateLogoutStatus(playerId, 1);
                    }
                    Intent loginIntent = new Intent(MainActivity.this, LoginActivity.class);
                    // NEW_TASK together with CLEAR_TASK starts the login screen in a fresh task
                    // with the old activities removed, so back cannot return to the home screen
                    // after logout.
                    loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(loginIntent);
                    finish();
                }
            });
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });

            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                Log.i("Service status", "Running");
                return true;
            }
        }
        Log.i("Service status", "Not running");
        return false;
    }

    private void loadFragment(Fragment fragment) {
        //replacing fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frame_layout, fragment);
        transaction.commit();
    }


    //staff today attendance methods
    private void getTodayAttendance(final int staffid, final String formattedDate) {
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<TodayAttendance> taCall = apiInterface.getTodayAttendance(staffid, formattedDate);
        taCall.enqueue(new Callback<TodayAttendance>() {
            @Override
            public void onResponse(@NonNull Call<TodayAttendance> call, @NonNull Response<TodayAttendance> response) {
                TodayAttendance todayAttendance1 = response.body();
                // The field keeps the latest body, including null when the server sends none.
                todayAttendance = todayAttendance1;
                if (todayAttendance1 != null) {
                    try {
                        if (todayAttendance1.getStatus() == 1) {
                            tvleave.setVisibility(View.VISIBLE);
                            llleave.setVisibility(View.VISIBLE);
                            rvleave.setVisibility(View.VISIBLE);
                            viewlastone.setVisibility(View.VISIBLE);
                            view5.setVisibility(View.VISIBLE);
                            // When several records carry leave entries, the adapter ends up
                            // holding the last such record's list.
                            for (int k = 0; k < todayAttendance1.getData().size(); k++) {
                                Datum datum = todayAttendance1.getData().get(k);
                                String strInTime = datum.getStrInTime();
                                String strOutTime = datum.getStrOutTime();
                                String sDate = datum.getFromDate();
                                String eDate = datum.getToDate();

                                int status = datum.getStatus();

                                // The server dates are local date-times with a 'T' separator and
                                // no time zone. If parsing fails, the dates stay null and the text
                                // is kept as received.
                                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                                Date startDate = null, endDate = null;
                                try {
                                    startDate = formatter.parse(datum.getFromDate());
                                    endDate = formatter.parse(datum.getToDate());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(SPINNER_DISPLAY_DATE_FORMAT);
                                String defaultSdate = startDate != null ? simpleDateFormat.format(startDate) : sDate;
                                simpleDateFormat = new SimpleDateFormat(SPINNER_DISPLAY_DATE_FORMAT);
                                String defaultEdate = endDate != null ? simpleDateFormat.format(endDate) : eDate;

                                // Times are shown as the server sends them, without parsing.
                                tvintime.setText(strInTime);
                                tvouttime.setText(strOutTime);

                                if (datum.getLeaveDataList().size() == 0) {
                                    tvleave.setVisibility(View.GONE);
                                    llleave.setVisibility(View.GONE);
                                    rvleave.setVisibility(View.GONE);
                                    viewlastone.setVisibility(View.GONE);
                                    view5.setVisibility(View.GONE);
                                } else {
                                    leaveDataLists = datum.getLeaveDataList();
                                    String dd = leaveDataLists.get(0).getFromDate();
                                    leaveAdapter = new LeaveAdapter(MainActivity.this, leaveDataLists);
                                    rvleave.setAdapter(leaveAdapter);
                                }
                            }
                        } else {
                            tvleave.setVisibility(View.GONE);
                            llleave.setVisibility(View.GONE);
                            rvleave.setVisibility(View.GONE);
                            viewlastone.setVisibility(View.GONE);
                            view5.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs for every response, including a null body or an exception caught above, so
                // the shared progress bar is hidden in each of these cases.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<TodayAttendance> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the lectures for the selected school and session for today's weekday. A non-null body
     * always rebinds the list: with status 1 it shows the server's lectures, otherwise it shows
     * the empty list and the no-lecture text.
     */
    private void getTodayLecture() {
        progressBar.setVisibility(View.VISIBLE);
        // Reset before each request so a response without status 1 clears the lectures left from
        // the previous selection.
        arrayListLecture = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Calendar numbers Sunday as 1, so the value sent runs from 0 for Sunday to 6 for
        // Saturday; a Wednesday, which is 4, is sent as 3.
        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Lecture> lectureCall = apiInterface.getTodayLecture(schoolId, schoolSessionId, staffid, day);
        lectureCall.enqueue(new Callback<Lecture>() {
            @Override
            public void onResponse(@NonNull Call<Lecture> call, @NonNull Response<Lecture> response) {
                Lecture lecture1 = response.body();
                if (lecture1 != null) {
                    if (lecture1.getStatus() == 1) {
                        arrayListLecture = lecture1.getData();
                        tvnolecture.setVisibility(View.GONE);
                    } else {
                        tvnolecture.setVisibility(View.VISIBLE);
                    }
                    todayLectureAdapter = new TodayLectureAdapter(MainActivity.this, arrayListLecture);
                    rvLecture.setAdapter(todayLectureAdapter);
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<Lecture> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the modules this staff member can use at the given school, builds the button grid from
     * those with view access, and decides whether the attendance cards appear.
     */
    private void getButtonViewS(final int staffid, int schoolID) {
        try {
            progressBar.setVisibility(View.VISIBLE);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<ViewModule> viewModuleCall = apiInterface.getViewModules(staffid, schoolID);
            viewModuleCall.enqueue(new Callback<ViewModule>() {
                @Override
                public void onResponse(@NonNull Call<ViewModule> call, @NonNull Response<ViewModule> response) {
                    ViewModule viewModule = response.body();
                    // The whole body is kept so its data list can be saved through Util once the
                    // grid is built.
                    viewMOduleData = viewModule;
                    if (viewModule != null) {
                        //checking if in server , status is one
                        if (viewModule.getStatus() == 1) {
                            arrayListModule = new ArrayList<>();
                            hrmspass = viewModule.getHrmsPass();
                            hrisactive = viewModule.getHrisactive();
                            empcode = viewModule.getHrmsUser();
                            // Once an HRiS module has been seen, the later modules no longer show
                            // the attendance cards again. For example, in the order A, HRiS, B the
                            // cards end hidden; with A alone they are shown.
                            boolean hrisFound = false;
                            for (int moduleIndex = 0; moduleIndex < viewModule.getData().size(); moduleIndex++) {
                                ViewModuleData viewModuleData = viewModule.getData().get(moduleIndex);
                                String modulename = viewModuleData.getModulesName();
                                int accessView = viewModuleData.getView();

                                /* the HRiS module hides the attendance card */
                                if (modulename.equals("HRiS")) {
                                    llattendance.setVisibility(View.GONE);
                                    cardattendance.setVisibility(View.GONE);
                                    hrisFound = true;
                                } else if (!hrisFound) {
                                    llattendance.setVisibility(View.VISIBLE);
                                    cardattendance.setVisibility(View.VISIBLE);
                                    view1.setVisibility(View.VISIBLE);
                                }
                                ModuleRights moduleRights = new ModuleRights();
                                // Only modules whose view flag is 1 get a button; the others still
                                // take part in the attendance-card check above.
                                if (accessView == 1) {
                                    moduleRights.setModulename(modulename);
                                    moduleRights.setView(accessView);
                                    moduleRights.setViewModuleData(viewModuleData);
                                    arrayListModule.add(moduleRights);
                                }
                            }
                            // Built with the pending flag as it is now; if the leave response has
                            // not arrived yet, that response rebuilds the adapter with its own
                            // pending value.
                            moduleAdapter = new ModuleAdapter(MainActivity.this, arrayListModule, pending, empcode, hrmspass, hrisactive);
                            rvbuttons.setAdapter(moduleAdapter);
                            // The module list and today's date are stored after a successful load;
                            // the date is the one the school handler parses from storage.
                            Util.setViewModuleData(MainActivity.this, viewMOduleData.getData());
                            Util.setCurrentDate(MainActivity.this);
                        }
                    }
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(@NonNull Call<ViewModule> call, @NonNull Throwable t) {
                    Log.e(TAG, t.toString());
                    progressBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the staff's schools with their sessions and fills the school spinner, selecting the
     * school stored earlier when one matches; setting the selection starts the chain that loads
     * leaves, modules, sessions and lectures.
     */
    private void getSchoolSessionS(final int staffid) {
        progressBar.setVisibility(View.VISIBLE);
        final List<String> spinnerschools = new ArrayList<>();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<SchoolSession> schoolSessionCall = apiInterface.getSchoolSessions(staffid);
        schoolSessionCall.enqueue(new Callback<SchoolSession>() {
            @Override
            public void onResponse(@NonNull Call<SchoolSession> call, @NonNull Response<SchoolSession> response) {
                // Assigned before the spinner adapter is set, because the selection handler reads
                // this field when it fires.
                schoolData = response.body();
                // Any response, even a null body or a status other than 1, hides the no-internet
                // layout and shows the content again.
                scrollView.setVisibility(View.VISIBLE);
                noIntentnetLayout.setVisibility(View.GONE);
                if (schoolData != null) {
                    if (schoolData.getStatus() == 1) {
                        int existingSchoolId = Util.getSchoolId(MainActivity.this);
                        // Scans every school to find the one whose id matches the stored id, while
                        // collecting the names for the spinner in the same order as the data list.
                        for (int spinnerpossition = 0; spinnerpossition < schoolData.getData().size(); spinnerpossition++) {
                            SchoolData schoolData1 = schoolData.getData().get(spinnerpossition);
                            if (existingSchoolId == schoolData1.getSchoolID())
                                selectSchoolPosition = spinnerpossition;
                            spinnerschools.add(schoolData1.getSchoolName());
                        }
                        ArrayAdapter<String> schoolAdapter = new ArrayAdapter<>(MainActivity.this, R.layout.spinner_item, spinnerschools);
                        schoolAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        schoolSpinner.setAdapter(schoolAdapter);
                        schoolSpinner.setSelection(selectSchoolPosition);
                    }
                }
                progressBar.setVisibility(View.GONE);
                // This is one of the two places that end the pull-to-refresh indicator; the
                // failure callback is the other.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(@NonNull Call<SchoolSession> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
                mSwipeRefreshLayout.setRefreshing(false);
                // Only IOException, meaning a network failure, replaces the content with the
                // no-internet layout; other failures are only logged.
                if (t instanceof IOException) {
                    Common.normalToast(MainActivity.this, getString(R.string.internet_error));
                    noIntentnetLayout.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.mail: {
                Intent i = new Intent(MainActivity.this, MailsActivity.class);
                startActivity(i);
                return true;
            }
            case R.id.downloads: {
                Intent i = new Intent(MainActivity.this, MyDownloadActivity.class);
                startActivity(i);
                return true;
            }

            case R.id.logout: {
                LogoutDialog();
                return true;
            }
            default:
                return false;
        }
    }


    /**
     * Confirms leaving the app; OK calls finishAffinity, which finishes this activity and those
     * below it in the task that share its affinity.
     */
    private void ExitDialog() {
        try {
            final Dialog dialog = new Dialog(MainActivity.this, R.style.AppCompatAlertDialogStyle);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
            @SuppressLint("InflateParams") final View view = inflater.inflate(R.layout.dlg_alert, null);
            TextView btnYes = view.findViewById(R.id.tvYes);
            btnYes.setText("OK");
            TextView btnNo = view.findViewById(R.id.tvNo);
            TextView tvMessage = view.findViewById(R.id.tvMessage);
            tvMessage.setText("Are you sure to exit?");
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    finishAffinity();
                }
            });
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });

            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the students' leave requests for the school and staff member, sets pending when any
     * request has status 0, and rebuilds the module grid so the buttons can show that flag.
     */
    private void getLeaves(int schoolId, int staffid) {
        progressBar.setVisibility(View.VISIBLE);
        leaveDataList = new ArrayList<>();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<StudentLeave> leaveCall = apiInterface.getStudentLeave(schoolId, staffid);
        leaveCall.enqueue(new Callback<StudentLeave>() {
            @Override
            public void onResponse(@NonNull Call<StudentLeave> call, @NonNull Response<StudentLeave> response) {
                StudentLeave studentLeave = response.body();
                if (studentLeave != null) {
                    if (studentLeave.getStatus() == 1) {
                        leaveDataList = studentLeave.getData();

                        // pending is only ever set to true here, never cleared, so one request
                        // with status 0 among many is enough; clearing happens in the school
                        // handler.
                        for (int j = 0; j < studentLeave.getData().size(); j++) {
                            StudentLeaveData studentLeaveData = leaveDataList.get(j);
                            int statuss = studentLeaveData.getStatus();
                            if (statuss == 0)
                                pending = true;
                        }
                        // Uses the module list and HRMS fields from the most recent module
                        // response, since the two requests run in parallel.
                        moduleAdapter = new ModuleAdapter(MainActivity.this, arrayListModule, pending, empcode, hrmspass, hrisactive);
                        rvbuttons.setAdapter(moduleAdapter);
                    }
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<StudentLeave> call, @NonNull Throwable t) {
                Log.e("UNIQUE_TAG", t.toString());
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * With selectedFragment set, back restarts this activity with CLEAR_TOP, which removes the
     * activities above it; otherwise it asks before exiting the app.
     */
    @Override
    public void onBackPressed() {
        if (selectedFragment) {
            Intent i = new Intent(this, MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        } else {
            ExitDialog();
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_PICTURE && resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    File file1 = new File(data.getData().getPath());

                    String path = file1.getAbsolutePath();
                    if (path != null) {
                        fileUri = data.getData();
                        // The display name is read through OpenableColumns; when the provider
                        // returns no cursor, the URI path serves as the name instead.
                        Cursor returnCursor = getContentResolver().query(fileUri, null, null, null, null);
                        if (returnCursor == null) {
                            filename = fileUri.getPath();
                        } else {
                            int nameIndex = 0;
                            returnCursor.moveToFirst();
                            nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                            filename = returnCursor.getString(nameIndex);
                            returnCursor.close();
                        }
                        //getting image extension
                        String extensionname = filename.substring(filename.lastIndexOf("."));
                        String videoPath = Common.getPath(fileUri, MainActivity.this);
                        // DATE_ADDED is stored in seconds, hence the division of the milliseconds
                        // by 1000.
                        ContentValues content = new ContentValues(4);
                        content.put(MediaStore.Video.VideoColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                        content.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                        content.put(MediaStore.Video.VideoColumns.DATA, videoPath);
                        Uri video = getBaseContext().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, content);
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        // The send is limited to one package; if that package is not installed,
                        // startActivity throws ActivityNotFoundException and the catch ends the
                        // flow.
                        shareIntent.setPackage("com.google.android.youtube");
                        shareIntent.setType("video/*");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Title");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, video);

                        // Starts the share in a new task rather than in this activity's task.
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(shareIntent);
                        //getting image extension
                        String extensionnname = filename.substring(filename.lastIndexOf(".") + 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Explains why storage, camera and location access are needed. CONTINUE requests them through
     * PermissionUtils, while NOT NOW closes the app with finishAffinity.
     */
    private void InfoDialog() {
        try {
            final Dialog dialog = new Dialog(MainActivity.this, R.style.AppCompatAlertDialogStyle);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
            @SuppressLint("InflateParams") final View view = inflater.inflate(R.layout.dlg_alert, null);
            TextView btnYes = view.findViewById(R.id.tvYes);
            btnYes.setText("CONTINUE");
            TextView btnNo = view.findViewById(R.id.tvNo);
            btnNo.setText("NOT NOW");
            TextView tvMessage = view.findViewById(R.id.tvMessage);
            tvMessage.setText("We need storage permission so that you can access your local storage files to upload files in Homework/Notification" +
                    " \n\n We need camera permission so that you can click photos and upload in Homework/Notification" +
                    " \n\n We need Location permission so that you can do Biometric Attendance");
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    // The helper is created only here, and onRequestPermissionsResult forwards to
                    // it, so results are expected only after this button has started a request.
                    permissionUtils = new PermissionUtils(MainActivity.this);
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    permissions.add(Manifest.permission.CAMERA);
                    permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                    permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                    // Request code 1 is echoed back to the callback methods below; the text passed
                    // here is the explanation the helper is given.
                    permissionUtils.check_permission(permissions, "In this app all permission need.", 1);
                }
            });
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    finishAffinity();
                }
            });

            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the system's result to PermissionUtils, which sorts it into granted, partly granted,
     * denied or never-ask-again and calls the matching method below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        permissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The four permission callbacks only write a debug log line; the screen does not change on any
     * of them.
     */
    @Override
    public void PermissionGranted(int request_code) {
        Log.d(TAG, "PermissionGranted");
    }

    @Override
    public void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions) {
        Log.d(TAG, "PartialPermissionGranted");
    }

    @Override
    public void PermissionDenied(int request_code) {
        Log.d(TAG, "PermissionDenied");
    }

    @Override
    public void NeverAskAgain(int request_code) {
        Log.d(TAG, "NeverAskAgain");
    }
}

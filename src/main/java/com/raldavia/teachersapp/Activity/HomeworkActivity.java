/*
 * Shows a staff member's homework or classwork entries for a chosen school, session and date
 * range, and opens the add-homework screen when the staff member is allowed to add. onCreate
 * starts two network requests. One fetches the module rights, which decide whether the add button
 * shows and what the list adapters may offer. The other fetches schools with their sessions.
 * Filling the school spinner selects a school, whose listener fills the session spinner, whose
 * listener then loads the list for the current tab. Date picks, tab switches and session picks all
 * reload through getHomework or getClasswork, which share listCall so only the newest request's
 * answer reaches the screen.
 */
package com.raldavia.teachersapp.Activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Adapter.ClassworkAdapter;
import com.raldavia.teachersapp.Adapter.HomeworkAdapter;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.Homework;
import com.raldavia.teachersapp.model.HomeworkData;
import com.raldavia.teachersapp.model.PermissionRights;
import com.raldavia.teachersapp.model.PermissionRightsData;
import com.raldavia.teachersapp.model.SchoolData;
import com.raldavia.teachersapp.model.SchoolSession;
import com.raldavia.teachersapp.model.Session;
import com.raldavia.teachersapp.sharedpref.Util;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;

public class HomeworkActivity extends AppCompatActivity {
    /**
     * Rows for the list being shown. Each request first replaces this with a fresh empty list, and
     * a successful answer replaces it with the server's data.
     */
    List< HomeworkData > homeworkDataArrayList;
    HomeworkAdapter adapter;
    ClassworkAdapter classworkAdapter;
    /**
     * One calendar is shared by both date pickers. Whichever field was set last decides the date
     * the next picker opens on and the date written into the next label.
     */
    Calendar myCalendar = null;
    RecyclerView homeworkRv;
    EditText fromDateEt, toDateEt;
    /**
     * logdate is the start date passed in when the screen opens with logflag 2. fromhw and tohw
     * are the range passed in when it opens with flaghw 1.
     */
    String logdate, fromhw, tohw;
    int staffid, moduleid;
    SchoolSession schoolData = null;
    ArrayList< Session > sessionArrayList;
    Spinner schoolSpinner, sessionSpinner, oddevenspinner;
    /**
     * Zero means not yet chosen, and updateLabel skips loading until both ids are non-zero.
     */
    int schoolId = 0, schoolSessionId = 0;
    int selectSchoolPosition = 0, selectSessionPosition = 0;
    ProgressBar progressBar;
    int hwflag = 0, cwflag = 0,logflag;
    /**
     * flaghw stays 1 while the passed-in range should be kept, and the first tap on either date
     * field clears it. oddevenId is 1 for ODD and 2 for EVEN.
     */
    int flaghw, oddevenId;
    String type, schooltypeid, yearsentypeid;
    FloatingActionButton floating_btn;
    TextView tvnodata;
    LinearLayout llnodata;
    public TabLayout topicTl;
    View spinnerview;
    List< PermissionRightsData > permissionRightsDataList;
    /**
     * These come from the first entry of the rights answer and stay false until it arrives. Until
     * then the add button is not shown, and adapters built before it get no edit or delete rights.
     */
    boolean add, edit, delete;
    /**
     * The newest list request. Callbacks compare against it and drop any answer from an older
     * request, and setting it to null drops answers still in flight.
     */
    Call< Homework > listCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework);
        getSupportActionBar().hide();
        progressBar = findViewById(R.id.progress_bar);
        oddevenspinner = findViewById(R.id.oddevenspinner);
        fromDateEt = findViewById(R.id.fromDateEt);
        toDateEt = findViewById(R.id.toDateEt);
        spinnerview = findViewById(R.id.spinnerview);
        llnodata = findViewById(R.id.llnodata);
        floating_btn = findViewById(R.id.floating_btn);
        topicTl = findViewById(R.id.topicTL);
        tvnodata = findViewById(R.id.textView);
        homeworkRv = findViewById(R.id.recyclerview);
        homeworkRv.setLayoutManager(new LinearLayoutManager(this));
        myCalendar = Calendar.getInstance();
        staffid = Util.getStaffId(HomeworkActivity.this);
        // The module id defaults to 0 when the starter passed none. It is sent with the rights
        // request and passed on to the adapters and the add screen.
        moduleid = getIntent().getIntExtra("moduleid", 0);
        // The rights request is asynchronous, so its answer may arrive before or after the first
        // list load.
        getRights(staffid,moduleid);
        sessionSpinner = findViewById(R.id.sessionspinner);
        schoolSpinner = findViewById(R.id.schoolspinner);
        flaghw = getIntent().getIntExtra("flaghw", 0);
        logflag =getIntent().getIntExtra("logflag",0);
        fromhw = getIntent().getStringExtra("from");
        logdate = getIntent().getStringExtra("logdate");
        tohw = getIntent().getStringExtra("to");
        // When opened with a range, both fields take the passed strings as they are, and
        // updateLabel keeps them until the user taps a date field.
        if (flaghw == 1) {
            fromDateEt.setText(fromhw);
            toDateEt.setText(tohw);
        }
        // When opened from the staff log, the from field takes the log date. updateLabel(1) then
        // writes today's date into the to field, unless flaghw is also 1. No list loads here
        // because no school is chosen yet.
        if(logflag==2)
        {
            fromDateEt.setText(logdate);
            updateLabel(1);
        }

        findViewById(R.id.Notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeworkActivity.this, PushNotificationActivity.class);
                startActivity(intent);
            }
        });
        // Both listeners write the picked day into the shared calendar and call updateLabel.
        // updateLabel writes the matching field and reloads if a school and session are set.
        DatePickerDialog.OnDateSetListener fromDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel(0);
            }
        };

        DatePickerDialog.OnDateSetListener toDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel(1);
            }
        };
        fromDateEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the flag makes updateLabel use the picked date instead of the passed-in
                // range. It is cleared before the dialog opens, so even a cancelled dialog ends
                // the passed-in mode.
                flaghw = 0;
                // The dialog opens on the shared calendar's date, which may be the date last
                // chosen for the other field.
                new DatePickerDialog(HomeworkActivity.this, fromDateSetListener, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        toDateEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flaghw = 0;
                new DatePickerDialog(HomeworkActivity.this, toDateSetListener, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        // Tabs must exist before any list load, since loads read the selected tab position to
        // choose homework or classwork.
        setUpTabs();
        // Restores the stored semester: 1 selects the first entry and 2 the second, while any
        // other value leaves the spinner's default. The selected text is then read back and
        // stored, so the stored id matches what the spinner shows when its entries read ODD or
        // EVEN.
        oddevenId = Util.getSemID(HomeworkActivity.this);
        if (oddevenId == 1) {
            oddevenspinner.setSelection(0);
        }
        if (oddevenId == 2) {
            oddevenspinner.setSelection(1);
        }
        type = oddevenspinner.getSelectedItem().toString();
        if (type.equals("ODD")) {
            oddevenId = 1;
            Util.setSemID(HomeworkActivity.this, oddevenId);
        } else if (type.equals("EVEN")) {
            oddevenId = 2;
            Util.setSemID(HomeworkActivity.this, oddevenId);
        }


        // This runs after the school listener sets the session adapter and selection, which is
        // what leads to the first list load. The date fields are read at that moment, so the dates
        // written earlier in onCreate are the ones sent.
        sessionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView< ? > adapterView, View view, int i, long l) {
                // Stores the session and loads the list for the selected tab.
                schoolSessionId = sessionArrayList.get(i).getSchoolSessionID();
                // Stored so the school listener preselects this session the next time schools are
                // shown.
                Util.setSchoolSessionId(HomeworkActivity.this, schoolSessionId);

                String fromDate = fromDateEt.getText().toString();
                String toDate = toDateEt.getText().toString();
                if (topicTl.getSelectedTabPosition() == 0) {
                    getHomework(schoolId, schoolSessionId, staffid, fromDate, toDate);
                } else {
                    getClasswork(schoolId, schoolSessionId, staffid, fromDate, toDate);
                }
            }

            @Override
            public void onNothingSelected(AdapterView< ? > adapterView) {

            }
        });


        // Runs when a school is picked, including the selection set in code once schools arrive.
        // The try block also absorbs failures such as schoolData being null after an empty answer.
        schoolSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView< ? > adapterView, View view, int i, long l) {
                try {
                    SchoolData data = schoolData.getData().get(i);
                    schoolId = data.getSchoolID();
                    schooltypeid = data.getSchooltype();
                    yearsentypeid = data.getYearsemtypeid();
                    // For these two school type codes, the semester picker and its divider show
                    // only when the year/semester type code matches. Otherwise they are hidden and
                    // the stored semester id is reset to 0. Other school types leave the
                    // visibility as it was.
                    if ("166".equals(schooltypeid) || "190".equals(schooltypeid)) {
                        if ("197".equals(yearsentypeid)) {
                            oddevenspinner.setVisibility(View.VISIBLE);
                            spinnerview.setVisibility(View.VISIBLE);
                        } else {
                            oddevenspinner.setVisibility(View.GONE);
                            spinnerview.setVisibility(View.GONE);
                            Util.setSemID(HomeworkActivity.this, 0);
                        }
                    }
                    // Kept so the session listener can map a position back to a session id. It
                    // must be set before the new session adapter triggers that listener.
                    sessionArrayList = data.getSessionArrayList();
                    Util.setSchoolId(HomeworkActivity.this, schoolId);
                    List< String > sessionStringArr = new ArrayList< >();
                    ArrayList< Session > list = data.getSessionArrayList();
                    if (list != null) {
                        // Walks the whole list, so the last session that either has status 1 or
                        // matches the stored id is preselected. If none match, position 0 is
                        // selected.
                        int shcoolsesstionid = Util.getSchoolSessionId(HomeworkActivity.this);
                        selectSessionPosition = 0;
                        for (int j = 0; j < list.size(); j++) {
                            Session session = list.get(j);
                            // Example: with statuses [0, 1, 0] and a stored id equal to the third
                            // session's id, position 2 is chosen, because the later match
                            // overwrites the earlier one.
                            if (list.get(j).getSessionStatus() == 1 || shcoolsesstionid == session.getSchoolSessionID()) {
                                selectSessionPosition = j;
                            }
                            sessionStringArr.add(session.getSessionName());
                        }
                        ArrayAdapter adapter = new ArrayAdapter<>(HomeworkActivity.this, R.layout.spinner_item, sessionStringArr);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // Setting a new adapter and selection makes the spinner report a
                        // selection, which runs the session listener and loads the list.
                        sessionSpinner.setAdapter(adapter);
                        sessionSpinner.setSelection(selectSessionPosition);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView< ? > adapterView) {

            }
        });
        // Keeps the stored semester id in step with the picker. Changing it does not reload the
        // list.
        oddevenspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView< ? > adapterView, View view, int i, long l) {
                type = oddevenspinner.getSelectedItem().toString();
                if (type.equals("ODD")) {
                    oddevenId = 1;
                    Util.setSemID(HomeworkActivity.this, oddevenId);
                } else if (type.equals("EVEN")) {
                    oddevenId = 2;
                    Util.setSemID(HomeworkActivity.this, oddevenId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView< ? > adapterView) {

            }
        });
        // Starts the chain that fills the school and session spinners and ends with the list load.
        getSchoolSession(staffid);
        // In the staff-log case the dates were already written above. Otherwise both fields get
        // today's date, or the passed-in range when flaghw is 1. With no school chosen yet, these
        // calls only write the labels.
        if(logflag!=2) {
            updateLabel(0);
            updateLabel(1);
        }
        // Switching tabs reloads with the current fields and ids, even if those are still 0. The
        // add button shows on the homework tab only with the add right, and it hides on classwork.
        topicTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String fromDate = fromDateEt.getText().toString();
                String toDate = toDateEt.getText().toString();
                try {
                    if (tab.getPosition() == 0) {
                        getHomework(schoolId, schoolSessionId, staffid, fromDate, toDate);
                        if (add) {
                            floating_btn.show();
                        }
                    } else {
                        getClasswork(schoolId, schoolSessionId, staffid, fromDate, toDate);
                        floating_btn.hide();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Flag 0 writes the from field and any other flag writes the to field. The text comes from the
     * passed-in range while flaghw is 1, otherwise from the shared calendar in the display format
     * with US locale. The list then reloads for the current tab, but only once both school and
     * session ids are non-zero. Example: with flaghw 0 and no school yet, picking a to date only
     * changes the label and sends no request.
     */
    private void updateLabel(int flag) {

        String myFormat = Common.SPINNER_DISPLAY_DATE_FORMAT;
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        if (flag == 0) {
            if (flaghw == 1) {
                fromDateEt.setText(fromhw);
            } else {
                fromDateEt.setText(sdf.format(myCalendar.getTime()));
            }
            String fromDate = fromDateEt.getText().toString();
            String toDate = toDateEt.getText().toString();
            if (schoolId != 0 && schoolSessionId != 0) {
                if (topicTl.getSelectedTabPosition() == 0) {
                    getHomework(schoolId, schoolSessionId, staffid, fromDate, toDate);
                } else {
                    getClasswork(schoolId, schoolSessionId, staffid, fromDate, toDate);
                }
            }
        } else {
            if (flaghw == 1) {
                toDateEt.setText(tohw);
            } else {
                toDateEt.setText(sdf.format(myCalendar.getTime()));
            }

            String fromDate = fromDateEt.getText().toString();
            String toDate = toDateEt.getText().toString();
            if (schoolId != 0 && schoolSessionId != 0) {
                if (topicTl.getSelectedTabPosition() == 0) {
                    getHomework(schoolId, schoolSessionId, staffid, fromDate, toDate);
                } else {
                    getClasswork(schoolId, schoolSessionId, staffid, fromDate, toDate);
                }
            }
        }
    }

    /**
     * Has the public View-parameter signature that a layout onClick attribute needs. Passes the
     * module id, the current from date under the logdate key and a homework type flag.
     */
    public void AddHomeWorkClick(View view) {
        Intent intent = new Intent(HomeworkActivity.this, AddHomeWorkActivity.class);
        intent.putExtra("moduleid", moduleid);
        intent.putExtra("logdate",fromDateEt.getText().toString());
        intent.putExtra("typeflag", "homework");

        startActivity(intent);
    }

    /**
     * Order matters: every listener and updateLabel treat position 0 as homework and any other
     * position as classwork.
     */
    private void setUpTabs() {
        topicTl.addTab(topicTl.newTab().setText("Homework"));
        topicTl.addTab(topicTl.newTab().setText("Classwork"));
    }

    /**
     * Asks for the staff member's rights on this module in the background. On status 1 only the
     * first entry is read: it sets add, edit and delete and shows or hides the add button. A null
     * body, any other status or a failure leaves the rights and the button as they were.
     */
    private void getRights(int staffid,int moduleid)
    {
        try {
            permissionRightsDataList = new ArrayList< >();
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call< PermissionRights > call = apiService.getRights(staffid,moduleid);
            call.enqueue(new Callback< PermissionRights >() {
                @Override
                public void onResponse(@NonNull retrofit2.Call< PermissionRights > call, @NonNull retrofit2.Response< PermissionRights > response) {
                    PermissionRights rights = response.body();
                    if (rights != null && rights.getStatus() == 1) {
                        permissionRightsDataList = rights.getData();
                        add = permissionRightsDataList.get(0).getAdd();
                        edit = permissionRightsDataList.get(0).getEdit();
                        delete = permissionRightsDataList.get(0).getDelete();
                        if (add) {
                            floating_btn.show();
                        } else {
                            floating_btn.hide();
                        }
                    }
                }
                @Override
                public void onFailure(@NonNull retrofit2.Call< PermissionRights > call, @NonNull Throwable t) {

                }
            });
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Shows the progress bar and fetches schools with their sessions. On status 1 it fills the
     * school spinner and selects the last school whose id matches the stored school id. If none
     * match, selectSchoolPosition keeps its current value, which is 0 on the first load. Other
     * statuses show the server message, and the progress bar hides in every outcome.
     */
    private void getSchoolSession(int ID) {
        progressBar.setVisibility(View.VISIBLE);
        List< String > schoolStringArr = new ArrayList< >();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call< SchoolSession > call = apiService.getSchoolSessions(ID);
        call.enqueue(new Callback< SchoolSession >() {
            @Override
            public void onResponse(@NonNull retrofit2.Call< SchoolSession > call, @NonNull retrofit2.Response< SchoolSession > response) {
                SchoolSession schoolSession = response.body();
                // Stored before the null check, so the school listener sees null after an empty
                // answer, and its try block absorbs that.
                schoolData = schoolSession;
                if (schoolSession != null) {
                    if (schoolSession.getStatus() == 1) {

                        int shcoolid = Util.getSchoolId(HomeworkActivity.this);
                        for (int j = 0; j < schoolSession.getData().size(); j++) {
                            SchoolData data = schoolSession.getData().get(j);
                            if (shcoolid == data.getSchoolID()) {
                                selectSchoolPosition = j;
                            }
                            schoolStringArr.add(data.getSchoolName());
                        }
                        ArrayAdapter adapter = new ArrayAdapter<>(HomeworkActivity.this, R.layout.spinner_item, schoolStringArr);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        schoolSpinner.setAdapter(adapter);
                        schoolSpinner.setSelection(selectSchoolPosition);

                    } else {
                        Common.normalToast(HomeworkActivity.this, schoolSession.getMessage());
                    }
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call< SchoolSession > call, @NonNull Throwable t) {
                if (t instanceof IOException) {
                }
                // The failure is only logged. The spinners stay empty, so no list is loaded.
                Log.e("UNIQUE_TAG", t.toString());
                progressBar.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Parses the two date fields themselves, not the parameters, in the display format. If either
     * fails to parse, it returns without a request and leaves the list, listCall and progress bar
     * unchanged. A from date after the to date shows a toast and an empty list, while equal dates
     * count as valid. Example: from the 10th to the 9th gives the toast, and the 9th to the 9th
     * sends a request.
     */
    private void getHomework(int schoolId, int sessionId, int staffId, String fromDate, String toDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT, Locale.US);
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = dateFormat.parse(fromDateEt.getText().toString());
            date2 = dateFormat.parse(toDateEt.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        if (date1.after(date2)) {
            Common.normalToast(HomeworkActivity.this, "From date should be less than To Date..!!");
            // Null makes any callback still in flight fail its identity check, so an older answer
            // cannot refill the list.
            listCall = null;
            homeworkDataArrayList = new ArrayList< >();
            adapter = new HomeworkAdapter(HomeworkActivity.this, homeworkDataArrayList, fromDate, toDate,edit,delete,moduleid);
            homeworkRv.setAdapter(adapter);
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            homeworkDataArrayList = new ArrayList< >();
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call< Homework > call = apiService.getHomeWork(schoolId, sessionId, staffId, fromDate, toDate);
            // Recorded before enqueue so the callback can tell whether it belongs to the newest
            // request.
            listCall = call;
            call.enqueue(new Callback< Homework >() {
                @Override
                public void onResponse(@NonNull retrofit2.Call< Homework > call, @NonNull retrofit2.Response< Homework > response) {
                    // A stale answer returns early and leaves the progress bar as the newest
                    // request set it.
                    if (call != listCall) {
                        return;
                    }
                    Homework homework = response.body();
                    // A null body, as Retrofit gives for an error HTTP status, leaves the previous
                    // adapter in place and only hides the progress bar.
                    if (homework != null) {
                        if (homework.getStatus() == 1) {
                            homeworkDataArrayList = homework.getData();
                            llnodata.setVisibility(View.GONE);
                        } else {
                            Common.normalToast(HomeworkActivity.this, homework.getMessage());
                            llnodata.setVisibility(View.VISIBLE);
                            tvnodata.setText("No Homework Found");
                        }
                        // The adapter gets the date strings and whatever rights are known when the
                        // answer arrives.
                        adapter = new HomeworkAdapter(HomeworkActivity.this, homeworkDataArrayList, fromDate, toDate,edit,delete,moduleid);
                        homeworkRv.setAdapter(adapter);
                    }
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(@NonNull retrofit2.Call< Homework > call, @NonNull Throwable t) {
                    if (t instanceof IOException) {
                    }
                    Log.e("UNIQUE_TAG", t.toString());
                    progressBar.setVisibility(View.GONE);

                }
            });
        }
    }
    /**
     * Works like getHomework but asks the classwork endpoint. Its answer uses ClassworkAdapter,
     * which gets the edit right but not delete. An invalid range still shows an empty
     * HomeworkAdapter and clears listCall.
     */
    private void getClasswork(int schoolId, int sessionId, int staffId, String fromDate, String toDate)
    {
        SimpleDateFormat dateFormat = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT, Locale.US);
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = dateFormat.parse(fromDateEt.getText().toString());
            date2 = dateFormat.parse(toDateEt.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        if (date1.after(date2)) {
            Common.normalToast(HomeworkActivity.this, "From date should be less than To Date..!!");
            listCall = null;
            homeworkDataArrayList = new ArrayList< >();
            adapter = new HomeworkAdapter(HomeworkActivity.this, homeworkDataArrayList, fromDate, toDate,edit,delete,moduleid);
            homeworkRv.setAdapter(adapter);
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            homeworkDataArrayList = new ArrayList< >();
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call< Homework > call = apiService.getClasswork(schoolId, sessionId, staffId, fromDate, toDate);
            listCall = call;
            call.enqueue(new Callback< Homework >() {
                @Override
                public void onResponse(@NonNull retrofit2.Call< Homework > call, @NonNull retrofit2.Response< Homework > response) {
                    if (call != listCall) {
                        return;
                    }
                    Homework homework = response.body();
                    if (homework != null) {
                        if (homework.getStatus() == 1) {
                            homeworkDataArrayList = homework.getData();
                            llnodata.setVisibility(View.GONE);
                        } else {
                            Common.normalToast(HomeworkActivity.this, homework.getMessage());
                            llnodata.setVisibility(View.VISIBLE);
                            tvnodata.setText("No Classwork Found");
                        }
                        classworkAdapter = new ClassworkAdapter(HomeworkActivity.this, homeworkDataArrayList, fromDate, toDate,edit,moduleid);
                        homeworkRv.setAdapter(classworkAdapter);
                    }
                    progressBar.setVisibility(View.GONE);
                }
                @Override
                public void onFailure(@NonNull retrofit2.Call<Homework> call, @NonNull Throwable t) {
                    if (t instanceof IOException) {
                    }
                    Log.e("UNIQUE_TAG", t.toString());
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Calls the default back handling first. It then opens the staff log screen when started from
     * it, otherwise the main screen with CLEAR_TOP, and finishes this screen either way.
     */
    @Override
    public void onBackPressed() {
            super.onBackPressed();
            if (logflag == 2)
            {
                Intent intent = new Intent(HomeworkActivity.this, StaffLogActivity.class);
                startActivity(intent);
                finish();
            }else
            {
                Intent intent = new Intent(HomeworkActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }

    }
}

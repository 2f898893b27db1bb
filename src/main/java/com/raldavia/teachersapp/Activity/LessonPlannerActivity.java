/*
 * Lists the logged-in staff member's lesson plans between two dates for a chosen school and
 * session. onCreate wires two date fields and three spinners, then getSchoolSession loads the
 * schools with their sessions into the school spinner. Choosing a school fills the session
 * spinner, and choosing a session, or changing a date once a school is set, calls
 * getLessionPlanner with the dates shown in the text fields. The listeners share schoolData,
 * schoolId, schoolSessionId, sessionArrayList and one Calendar, and they persist the chosen
 * school, session and semester through Util so the next visit selects them again. Only the
 * response to the most recently sent planner request is shown.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Adapter.LessonPlannerAdapter;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.LessonPlanner;
import com.raldavia.teachersapp.model.LessonPlannerData;
import com.raldavia.teachersapp.model.SchoolData;
import com.raldavia.teachersapp.model.SchoolSession;
import com.raldavia.teachersapp.model.Session;
import com.raldavia.teachersapp.sharedpref.Util;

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
import retrofit2.Response;

public class LessonPlannerActivity extends AppCompatActivity{
    RecyclerView lessonplannerRv;
    List<LessonPlannerData> lessonPlannerDataList;
    LessonPlannerAdapter lessonPlannerAdapter;
    ProgressBar progressBar;
    EditText fromDateEt, toDateEt;
    /**
     * Shared by both date pickers, so each dialog opens at whichever date was last picked in
     * either field, and updateLabel formats whatever this calendar holds at that moment.
     */
    Calendar myCalendar = null;
    int staffid;
    LinearLayout llnodata;
    Spinner oddevenspinner, sessionSpinner,schoolSpinner;
    /**
     * schooltypeid and yearsentypeid come from the selected school and decide whether the odd/even
     * spinner is visible.
     */
    String type,schooltypeid,yearsentypeid;
    /**
     * Holds the last school-session response; the school spinner listener indexes getData() by
     * spinner position. It stays null until a response arrives.
     */
    SchoolSession schoolData = null;

    int oddevenId;
    /**
     * 0 means no school has been chosen yet, and updateLabel sends no request while it is 0.
     */
    int schoolId=0;
    int schoolSessionId=0;
    View spinnerview;
    int selectSchoolPosition = 0;
    int selectSessionPosition = 0;
    ArrayList<Session> sessionArrayList;
    /**
     * The most recently sent planner call. Responses from any other call are ignored, and it is
     * set to null for an invalid date range so that a response still in flight is dropped.
     */
    Call<LessonPlanner> plannerCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_planner);
        getSupportActionBar().hide();
        progressBar = findViewById(R.id.progress_bar);
        oddevenspinner = findViewById(R.id.oddevenspinner);
        fromDateEt = findViewById(R.id.fromDateEt);
        toDateEt = findViewById(R.id.toDateEt);
        spinnerview = findViewById(R.id.spinnerview);
        llnodata = findViewById(R.id.llnodata);
        lessonplannerRv = findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        lessonplannerRv.setLayoutManager(layoutManager);
        myCalendar = Calendar.getInstance();
        staffid = Util.getStaffId(this);
        sessionSpinner = (Spinner) findViewById(R.id.sessionspinner);
        schoolSpinner= (Spinner) findViewById(R.id.schoolspinner);

        findViewById(R.id.Notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LessonPlannerActivity.this, PushNotificationActivity.class);
                startActivity(intent);
            }
        });

        // Writes the picked date into the shared calendar, then updateLabel(0) copies it into the
        // from field.
        DatePickerDialog.OnDateSetListener fromDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel(0);
            }
        };
        DatePickerDialog.OnDateSetListener toDate = new DatePickerDialog.OnDateSetListener() {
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
            public void onClick(View v) {
                // The dialog opens at the shared calendar's current date.
                new DatePickerDialog(LessonPlannerActivity.this, fromDate, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        toDateEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(LessonPlannerActivity.this, toDate, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        // Restores the saved semester id into the spinner: 1 selects the first item, 2 the second,
        // and any other value leaves the default selection.
        oddevenId = Util.getSemID(this);
        if (oddevenId == 1){
            oddevenspinner.setSelection(0);
        }if (oddevenId == 2){
            oddevenspinner.setSelection(1);
        }

        // The shown item is read back and saved as 1 for "ODD" or 2 for "EVEN", so the stored id
        // matches the spinner even when the saved value was something else, such as 0.
        type = oddevenspinner.getSelectedItem().toString();
        if(type.equals("ODD")){
            oddevenId = 1;
            Util.setSemID(this,oddevenId);
        }else if (type.equals("EVEN"))
        {
            oddevenId = 2;
            Util.setSemID(this,oddevenId);
        }

        sessionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // sessionArrayList is replaced by the school listener before it sets this
                // spinner's adapter, so position indexes the current school's sessions.
                schoolSessionId = sessionArrayList.get(position).getSchoolSessionID();
                Util.setSchoolSessionId(LessonPlannerActivity.this, schoolSessionId);
                String fromDate = fromDateEt.getText().toString();
                String toDate = toDateEt.getText().toString();
                // The session id is not sent in the request; it reaches the adapter through the
                // schoolSessionId field.
                getLessionPlanner(schoolId, staffid, fromDate, toDate);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        schoolSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Position maps straight into getData() because the spinner's names were added
                    // in the same order in getSchoolSession; any exception here, including a null
                    // schoolData, is caught and printed.
                    SchoolData schoolData1 = schoolData.getData().get(position);
                    schoolId = schoolData1.getSchoolID();
                    schooltypeid = schoolData1.getSchooltype();
                    yearsentypeid = schoolData1.getYearsemtypeid();
                    // Only for the two listed school type codes: a year/sem type equal to the
                    // third code shows the odd/even spinner, and any other value hides it and
                    // resets the stored semester id to 0. For other school types the visibility is
                    // left as it was.
                    if("166".equals(schooltypeid) || "190".equals(schooltypeid)){
                        if ("197".equals(yearsentypeid)){
                            oddevenspinner.setVisibility(View.VISIBLE);
                            spinnerview.setVisibility(View.VISIBLE);
                        }else {
                            oddevenspinner.setVisibility(View.GONE);
                            spinnerview.setVisibility(View.GONE);
                            Util.setSemID(LessonPlannerActivity.this,0);
                        }
                    }
                    sessionArrayList = schoolData1.getSessionArrayList();
                    Util.setSchoolId(LessonPlannerActivity.this, schoolId);
                    List<String> schoollist = new ArrayList<>();
                    List<Session> sessionDataList = schoolData1.getSessionArrayList();
                    if (sessionDataList != null) {
                        // The last index matching either rule wins: an active session (status 1)
                        // or the saved session id. For example, [saved, active] selects index 1,
                        // and so does [active, saved]; with no match the selection is index 0.
                        int schoolSession = Util.getSchoolSessionId(LessonPlannerActivity.this);
                        selectSessionPosition = 0;
                        for (int i = 0; i < sessionDataList.size(); i++) {
                            Session sessionData1 = sessionDataList.get(i);
                            if (sessionDataList.get(i).getSessionStatus() == 1) {
                                selectSessionPosition = i;
                            } else if (schoolSession == sessionData1.getSchoolSessionID()) {
                                selectSessionPosition = i;
                            }
                            schoollist.add(sessionData1.getSessionName());
                        }
                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(LessonPlannerActivity.this, R.layout.spinner_item, schoollist);
                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sessionSpinner.setAdapter(dataAdapter);
                        // This selection fires the session listener, which then loads the planner
                        // for this school.
                        sessionSpinner.setSelection(selectSessionPosition);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        oddevenspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A user change here only updates and persists the semester id; it does not reload
                // the list.
                type = oddevenspinner.getSelectedItem().toString();
                if(type.equals("ODD")){
                    oddevenId = 1;
                    Util.setSemID(LessonPlannerActivity.this,oddevenId);
                }else if (type.equals("EVEN"))
                {
                    oddevenId = 2;
                    Util.setSemID(LessonPlannerActivity.this,oddevenId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The two updateLabel calls fill both date fields with today's date. schoolId is still 0
        // here, so neither call sends a request, and the first planner load comes from the spinner
        // chain.
        getSchoolSession(staffid);
        updateLabel(0);
        updateLabel(1);
    }
    /**
     * Flag 0 writes the calendar into the from field and any other value writes it into the to
     * field; the other field keeps its earlier text, and both are then sent once a school is set.
     */
    private void updateLabel(int flagFromOrTo) {
        SimpleDateFormat sdf = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT, Locale.US);
        if (flagFromOrTo == 0) {
            fromDateEt.setText(sdf.format(myCalendar.getTime()));
            String fromDate = fromDateEt.getText().toString();
            String toDate = toDateEt.getText().toString();
            if (schoolId!=0){
                getLessionPlanner(schoolId, staffid, fromDate, toDate);
            }

        } else {
            toDateEt.setText(sdf.format(myCalendar.getTime()));
            String fromDate = fromDateEt.getText().toString();
            String toDate = toDateEt.getText().toString();
            if (schoolId!=0){
                getLessionPlanner(schoolId, staffid, fromDate, toDate);
            }
        }
    }
    private void getLessionPlanner(int selectSchoolID, int staffid, String fromDate, String toDate) {
        // The range check parses the text fields directly, not the fromDate and toDate parameters,
        // which are only sent in the request; every caller here builds those parameters from the
        // same fields.
        SimpleDateFormat sdf = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT, Locale.US);
        Date fd = null;
        Date td = null;
        try {
            fd = sdf.parse(fromDateEt.getText().toString());
            td = sdf.parse(toDateEt.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparsable field, such as an empty one, ends the method with no request and no
            // change to the list or progress bar.
            return;
        }
        // after() is strict, so equal dates pass; for example, the same day in both fields still
        // loads. A reversed range empties the list instead of requesting.
        if (fd.after(td)) {
            Common.normalToast(LessonPlannerActivity.this,"From date should be less than To Date..!!");
            plannerCall = null;
            lessonPlannerDataList = new ArrayList<>();
            lessonPlannerAdapter = new LessonPlannerAdapter(LessonPlannerActivity.this, lessonPlannerDataList, selectSchoolID, schoolSessionId);
            lessonplannerRv.setAdapter(lessonPlannerAdapter);
            lessonPlannerAdapter.notifyDataSetChanged();
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            lessonPlannerDataList = new ArrayList<>();
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<LessonPlanner> lessonPlannerCall = apiService.getLessonPlanner(selectSchoolID, staffid, fromDate, toDate);
            // Stored before enqueue so the onResponse check can tell whether this is still the
            // latest request.
            plannerCall = lessonPlannerCall;
            lessonPlannerCall.enqueue(new Callback<LessonPlanner>() {
                @Override
                public void onResponse(@NonNull Call<LessonPlanner> call, @NonNull Response<LessonPlanner> response) {
                    // If the dates change twice quickly, the first request's late response is
                    // discarded here, so it cannot overwrite the newer list.
                    if (call != plannerCall) {
                        return;
                    }
                    LessonPlanner lessonPlanner = response.body();
                    if (lessonPlanner != null) {
                        // Status 1 replaces the list with the server's data; any other status
                        // keeps the empty list created before the request and shows the server's
                        // message.
                        if(lessonPlanner.getStatus()==1){
                            llnodata.setVisibility(View.GONE);
                            lessonPlannerDataList = lessonPlanner.getData();
                        }else {
                            Common.normalToast(LessonPlannerActivity.this,lessonPlanner.getMessage());
                            llnodata.setVisibility(View.VISIBLE);
                        }
                        lessonPlannerAdapter = new LessonPlannerAdapter(LessonPlannerActivity.this, lessonPlannerDataList, selectSchoolID, schoolSessionId);
                        lessonplannerRv.setAdapter(lessonPlannerAdapter);
                        lessonPlannerAdapter.notifyDataSetChanged();

                        progressBar.setVisibility(View.GONE);
                    } else {
                        // A null body, which Retrofit returns for non-2xx responses, shows the
                        // no-data panel and sets an adapter over the empty list.
                        llnodata.setVisibility(View.VISIBLE);
                        lessonPlannerAdapter = new LessonPlannerAdapter(LessonPlannerActivity.this, lessonPlannerDataList, selectSchoolID, schoolSessionId);
                        lessonplannerRv.setAdapter(lessonPlannerAdapter);
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<LessonPlanner> call, @NonNull Throwable t) {
                    Log.e("UNIQUE_TAG", t.toString());
                    progressBar.setVisibility(View.GONE);
                    if (t instanceof IOException) {
                    }
                }
            });
        }
    }
    /**
     * Fills the school spinner and selects the school whose id matches the saved id; the last
     * match wins, and with no match selectSchoolPosition keeps its previous value, 0 on first
     * load.
     */
    private void getSchoolSession(int staffid) {
        progressBar.setVisibility(View.VISIBLE);

        List<String> schoollist = new ArrayList<>();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<SchoolSession> schoolSessionCall = apiService.getSchoolSessions(staffid);
        schoolSessionCall.enqueue(new Callback<SchoolSession>() {
            @Override
            public void onResponse(@NonNull Call<SchoolSession> call, @NonNull Response<SchoolSession> response) {
                SchoolSession schoolSession = response.body();
                // Stored before the null check so the school listener reads this response; a null
                // body leaves schoolData null.
                schoolData = schoolSession;
                if (schoolSession != null) {
                    if(schoolSession.getStatus()==1){
                        int selectedSchoolid = Util.getSchoolId(LessonPlannerActivity.this);
                        for (int i = 0; i < schoolSession.getData().size(); i++) {
                            SchoolData SchoolData = schoolSession.getData().get(i);
                            if (selectedSchoolid==SchoolData.getSchoolID()){
                                selectSchoolPosition = i;
                            }
                            schoollist.add(SchoolData.getSchoolName());
                        }
                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(LessonPlannerActivity.this, R.layout.spinner_item, schoollist);
                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        schoolSpinner.setAdapter(dataAdapter);
                        // Setting the adapter and this selection fires the school listener, which
                        // builds the session spinner and starts the chain that loads the planner.
                        schoolSpinner.setSelection(selectSchoolPosition);
                    }else {
                        Common.normalToast(LessonPlannerActivity.this,schoolSession.getMessage());
                    }
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<SchoolSession> call, @NonNull Throwable t) {
                Log.e("UNIQUE_TAG", t.toString());
                progressBar.setVisibility(View.GONE);
                if (t instanceof IOException) {
                }
            }
        });
    }
    public void AddLessonPlanner(View view) {
        Intent intent = new Intent(LessonPlannerActivity.this, AddLessonPlannerActivity.class);
        // Passes the current school and session ids, which are still 0 if the spinners have not
        // been filled yet.
        intent.putExtra("schoolId", schoolId);
        intent.putExtra("sessionId",schoolSessionId);
        startActivity(intent);
    }
    @Override
    public void onBackPressed() {
        // The default back handling runs first, then MainActivity is started with
        // FLAG_ACTIVITY_CLEAR_TOP, as on the lecture log screen.
        super.onBackPressed();
        Intent intent = new Intent(LessonPlannerActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}

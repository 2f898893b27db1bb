/*
 * Shows one day's staff log entries for a chosen school and lets the user save edits to them.
 * Loading runs as a chain of server calls: getSchoolSessionS fills the school spinner; picking a
 * school fills the session spinner and calls getStaffname; picking a staff member, or getStaffname
 * finding no staff list, calls getStaffLog, which shows the rows through StaffLogAdapter. The date
 * text in fromDateEt, schoolId, orgid and the two staff ids are fields shared by these steps, and
 * choices persist through Util between visits. addLog sends the adapter's rows through saveData,
 * which reloads the log when the server answers.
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

import com.raldavia.teachersapp.Adapter.StaffLogAdapter;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.SchoolData;
import com.raldavia.teachersapp.model.SchoolSession;
import com.raldavia.teachersapp.model.Session;
import com.raldavia.teachersapp.model.StaffLog;
import com.raldavia.teachersapp.model.StaffLogData;
import com.raldavia.teachersapp.model.StaffLoglist;
import com.raldavia.teachersapp.model.StaffName;
import com.raldavia.teachersapp.model.StaffNameData;
import com.raldavia.teachersapp.model.UserRight;
import com.raldavia.teachersapp.sharedpref.Util;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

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

/**
 * Two staff ids are kept apart: staffId is the logged-in user's id read from Util, and staffid is
 * the member picked in staffspinner, or 0 when no staff list was returned.
 */
public class StaffLogActivity extends AppCompatActivity {

    Spinner  sessionSpinner, schoolSpinner;
    /**
     * Each request shows this and every callback hides it, so with overlapping requests the first
     * to finish hides it while others are still running.
     */
    public static ProgressBar progressBar;

    RecyclerView stafflogrv;
    EditText fromDateEt;
    /**
     * Starts at the current moment and keeps the last picked date, so the date dialog reopens on
     * that day.
     */
    Calendar myCalendar = null;

    ArrayList<Session> sessionArrayList;

    /**
     * Last school-session response body; the school listener reads its data list by spinner
     * position, so it must match the order the names were added in.
     */
    SchoolSession schoolData = null;
    int   schoolId = 0;

    int schoolSessionId = 0;
    private static final String TAG = "Jordan";
    int selectSchoolPosition = 0, selectSessionPosition = 0;
    /**
     * Id of the staff member picked in staffspinner; 0 means requests fall back to the logged-in
     * staffId.
     */
    int staffid;
    StaffLogData staffLogDataList;
    List<StaffLoglist> staffLoglistList;
    StaffLogAdapter adapter;
    LinearLayout llnodata;
    private FloatingActionButton fabAdd;
    /**
     * Taken from the first UserRight of the latest log response and handed to each new
     * StaffLogAdapter.
     */
    boolean edit;
    LinearLayout searchiv;
    TextView tvname;
    Spinner oddevenspinner,staffspinner;
    String  schooltypeid, yearsentypeid;
    View spinnerview;

    /**
     * oddevenId is 1 for ODD and 2 for EVEN.
     */
    int oddevenId, staffId;

    List<StaffNameData> staffArrayList;
    List<UserRight> userRights;
    String type;
    int orgid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_log);
        getSupportActionBar().hide();
        staffId= Util.getStaffId(this);
        orgid= Util.getOrganizationId(this);
        sessionSpinner=findViewById(R.id.sessionspinner);
        schoolSpinner=findViewById(R.id.schoolspinner);
        oddevenspinner=findViewById(R.id.oddevenspinner);
        staffspinner=findViewById(R.id.staffspinner);

        progressBar = findViewById(R.id.progress_bar);
        stafflogrv=findViewById(R.id.recyclerview);
        fromDateEt=findViewById(R.id.fromDateEt);
        spinnerview=findViewById(R.id.spinnerview);
        searchiv=findViewById(R.id.llsearch);
        tvname=findViewById(R.id.tvname);
        fabAdd=findViewById(R.id.fabAdd);

        llnodata=findViewById(R.id.llnodata);

        findViewById(R.id.Notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StaffLogActivity.this, PushNotificationActivity.class);
                startActivity(intent);
            }
        });

        // A saved semester id of 1 or 2 preselects the first or second spinner entry; any other
        // value leaves the spinner's default entry.
        oddevenId= Util.getSemID(this);

        if(oddevenId==1){
            oddevenspinner.setSelection(0);
        }
        if(oddevenId==2)
        {
            oddevenspinner.setSelection(1);
        }

        // The label is read back after the preselection, so the saved id is rewritten to match
        // what is actually shown, for example a saved 2 with an EVEN second entry stores 2 again.
        type= oddevenspinner.getSelectedItem().toString();

        if (type.equals("ODD"))
        {
            oddevenId=1;
            Util.setSemID(StaffLogActivity.this, oddevenId);
        }
        else if (type.equals("EVEN"))
        {
            oddevenId=2;
            Util.setSemID(StaffLogActivity.this, oddevenId);
        }

        java.util.Date currentTime = Calendar.getInstance().getTime();
        System.out.println("Current time => " + currentTime);

        // The text of fromDateEt is sent as the date in every request. This first value uses
        // dd-MMM-yyyy in Locale.US (two-digit day, short month name, four-digit year).
        // updateLabel later writes Common.SPINNER_DISPLAY_DATE_FORMAT in Locale.US, so both must
        // be formats the server accepts.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String todaydate = sdf.format(currentTime);
        fromDateEt.setText(todaydate);

        stafflogrv.setLayoutManager(new LinearLayoutManager(this));

        myCalendar = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener fromDateSetListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Only year, month and day are replaced; the time-of-day fields keep the values
                // from when the calendar was created.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };

        fromDateEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(StaffLogActivity.this, fromDateSetListener, myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Starts the loading chain; nothing else is requested until the school list arrives and a
        // school is selected.
        getSchoolSessionS(Util.getStaffId(StaffLogActivity.this));

        sessionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The field sessionArrayList is set by the school listener before the session
                // adapter is attached, so these positions line up with the session names shown.
                schoolSessionId=sessionArrayList.get(position).getSchoolSessionID();
                // Stored so the next school load can preselect this session again.
                Util.setSchoolSessionId(StaffLogActivity.this, schoolSessionId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        staffspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Positions in staffspinner match indices in staffArrayList because both are
                // built from the same getData() list in the same order. getValue must hold a
                // decimal integer, or Integer.parseInt throws NumberFormatException.
                staffid=Integer.parseInt(staffArrayList.get(position).getValue());
                // Each staff pick reloads the log for the date currently in fromDateEt and the
                // selected school.
                getStaffLog(fromDateEt.getText().toString(),staffid, orgid, schoolId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        oddevenspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This listener only stores the semester choice through Util; it sends no request
                // and does not reload the log.
                type= oddevenspinner.getSelectedItem().toString();

                if (type.equals("ODD")){

                    oddevenId=1;

                    Util.setSemID(StaffLogActivity.this, oddevenId);

                } else if (type.equals("EVEN"))
                {

                    oddevenId=2;

                    Util.setSemID(StaffLogActivity.this, oddevenId);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });

        schoolSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Positions match because school names were added to the spinner in the same
                    // order as schoolData.getData().
                    SchoolData data = schoolData.getData().get(position);
                    schoolId = data.getSchoolID();
                    schooltypeid = data.getSchooltype();
                    yearsentypeid = data.getYearsemtypeid();

                    // the odd/even picker is only shown for these school types with year-sem type 197
                    if ("166".equals(schooltypeid) || "190".equals(schooltypeid)) {
                        if ("197".equals(yearsentypeid)) {
                            oddevenspinner.setVisibility(View.VISIBLE);
                            spinnerview.setVisibility(View.VISIBLE);
                        } else {
                            oddevenspinner.setVisibility(View.GONE);
                            spinnerview.setVisibility(View.GONE);
                            // When the picker is hidden the saved semester id is cleared to 0; for
                            // school types other than the two listed, visibility is left as it
                            // was.
                            Util.setSemID(StaffLogActivity.this, 0);
                        }
                    }

                    sessionArrayList = data.getSessionArrayList();
                    // Saved so getSchoolSessionS can preselect this school next time.
                    Util.setSchoolId(StaffLogActivity.this, schoolId);

                    ArrayList<String> sessionName = new ArrayList<>();

                    // This local list comes from the same data.getSessionArrayList() call as the
                    // field set above, so the names built from it follow the order the session
                    // listener indexes.
                    ArrayList<Session> sessionArrayList = data.getSessionArrayList();

                    if (sessionArrayList!=null) {
                        // Saved session id from an earlier pick, used to choose which session to
                        // preselect.
                        int sessionId = Util.getSchoolSessionId(StaffLogActivity.this);
                        selectSessionPosition = 0;

                        for (int j = 0; j < sessionArrayList.size(); j++) {
                            Session session = sessionArrayList.get(j);

                            // Later matches overwrite earlier ones, so the last session that is
                            // active or equals the saved id gets selected. With no match, position
                            // 0 is selected.
                            if (sessionArrayList.get(j).getSessionStatus() == 1 || sessionId == session.getSchoolSessionID()) {
                                selectSessionPosition = j;
                            }
                            sessionName.add(session.getSessionName());
                        }

                        ArrayAdapter<String> session = new ArrayAdapter<>(StaffLogActivity.this, R.layout.spinner_item, sessionName);
                        session.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sessionSpinner.setAdapter(session);
                        // Setting the selection lets the session listener store that session's id.
                        sessionSpinner.setSelection(selectSessionPosition);
                    }
                    // The staff list is requested with the logged-in staffId, not the staff member
                    // picked earlier.
                    getStaffname(fromDateEt.getText().toString(),staffId,orgid,schoolId);
                }
                catch (Exception e){
                    // Any exception above lands here, for example a null schoolData after a failed
                    // load. In that case the staff lookup for that school is skipped.
                    e.printStackTrace();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });
    }

    /**
     * Fetches the staff list for a school and date. With status 1 it fills staffspinner, whose
     * listener then loads the log for the selected member; with any other status it hides the
     * staff views, resets the picked staffid to 0 and loads the log for the logged-in user
     * instead.
     */
    private void getStaffname(String date,int staffid,int organisationid,int schoolId) {
        progressBar.setVisibility(View.VISIBLE);
        ArrayList<String> staffNames = new ArrayList<>();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<StaffName> call = apiInterface.getStaffName(date,staffid,organisationid,schoolId);
        call.enqueue(new Callback<StaffName>() {
            @Override
            public void onResponse(@NonNull Call<StaffName> call, @NonNull Response<StaffName> response) {
                StaffName staffName =  response.body();
                progressBar.setVisibility(View.GONE);

                // staffArrayList is replaced only when a body arrives, so a null body keeps the
                // previous list.
                if (staffName!=null) {
                    List<StaffNameData> staffList = staffName.getData();
                    staffArrayList = new ArrayList<>(staffList);
                }
                if (staffName != null) {
                    if (staffName.getStatus() == 1) {
                        tvname.setVisibility(View.VISIBLE);
                        staffspinner.setVisibility(View.VISIBLE);
                        for (int i = 0; i < staffName.getData().size() ; i++) {
                            String staffNameText=staffName.getData().get(i).getText();
                            staffNames.add(staffNameText);
                        }
                        progressBar.setVisibility(View.GONE);
                    }
                    else {
                        tvname.setVisibility(View.GONE);
                        staffspinner.setVisibility(View.GONE);
                        // Here staffid is the parameter, so the field is reached through
                        // StaffLogActivity.this; setting it to 0 makes updateLabel and saveData
                        // fall back to the logged-in staffId.
                        StaffLogActivity.this.staffid = 0;
                        progressBar.setVisibility(View.GONE);
                        // staffId here is the field holding the logged-in user's id, since the
                        // parameter is the lowercase staffid.
                        getStaffLog(fromDateEt.getText().toString(), staffId, organisationid, schoolId);
                    }
                    // With a status other than 1, staffNames is empty, so the spinner gets no items
                    // and its listener loads nothing. The direct getStaffLog call above covers
                    // that case.
                    ArrayAdapter adapter = new ArrayAdapter<>(StaffLogActivity.this, R.layout.spinner_att_item, staffNames);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    staffspinner.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(@NonNull Call<StaffName> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the log rows for one date, staff id, organisation and school and rebuilds the list
     * adapter. A null body leaves the current adapter and rows in place; only the progress bar is
     * hidden.
     */
    private void getStaffLog(String date, int staffid,int organisationid,int schoolId) {
        progressBar.setVisibility(View.VISIBLE);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<StaffLog> call = apiInterface.getStaffLog(date,staffid,organisationid,schoolId);
        call.enqueue(new Callback<StaffLog>() {
            @Override
            public void onResponse(@NonNull Call<StaffLog> call, @NonNull Response<StaffLog> response) {
                StaffLog staffLog =  response.body();

                if (staffLog != null) {

                    if (staffLog.getStatus()==1) {
                        llnodata.setVisibility(View.GONE);
                        // With status 1 the response's data and its log list are taken as given.
                        staffLogDataList = staffLog.getData();
                        staffLoglistList = staffLogDataList.getStaffLoglist();
                        userRights = staffLogDataList.getUserRights();
                        // If the response carries no rights, edit is false.
                        if (userRights != null && userRights.size() > 0) {
                            edit = userRights.get(0).getEdit();
                        } else {
                            edit = false;
                        }

                        // An empty list still gets an adapter below, so an earlier day's rows are
                        // cleared from the screen.
                        if (staffLoglistList.size() == 0) {
                            llnodata.setVisibility(View.VISIBLE);
                            Common.normalToast(StaffLogActivity.this, "No Data Found");
                        }
                    } else {
                        // With any status other than 1 the list is replaced by an empty one, and
                        // edit keeps its value from the last successful load.
                        staffLoglistList = new ArrayList<>();
                        Common.normalToast(StaffLogActivity.this, "No Data Found");
                        llnodata.setVisibility(View.VISIBLE);
                    }

                    // A new adapter is built on each load, with the request date and edit flag;
                    // addLog later reads the rows back from this adapter, including any changes
                    // made in it.
                    adapter = new StaffLogAdapter(StaffLogActivity.this, staffLoglistList, date, edit);
                    stafflogrv.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onFailure(@NonNull Call<StaffLog> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Writes the picked date into fromDateEt and reloads the log for it. The picked staffid is
     * used when set, otherwise the logged-in staffId; for example after a status other than 1 from
     * getStaffname, staffid is 0 and the request carries the user's own id.
     */
    private void updateLabel() {
        String myFormat = Common.SPINNER_DISPLAY_DATE_FORMAT;
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        fromDateEt.setText(sdf.format(myCalendar.getTime()));
        if(staffid==0) {
            getStaffLog(fromDateEt.getText().toString(),staffId,orgid,schoolId);
        }
        else {
            getStaffLog(fromDateEt.getText().toString(),staffid,orgid,schoolId);
        }
    }

    /**
     * Fetches the schools and their sessions for the logged-in staff id and fills the school
     * spinner; selecting a school there drives the rest of the loading chain.
     */
    private void getSchoolSessionS(int staffId) {
        progressBar.setVisibility(View.VISIBLE);
        ArrayList<String> schoolName = new ArrayList<>();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<SchoolSession> call = apiInterface.getSchoolSessions(staffId);
        call.enqueue(new Callback<SchoolSession>() {
            @Override
            public void onResponse(@NonNull Call<SchoolSession> call, @NonNull Response<SchoolSession> response) {
                SchoolSession schoolData1 =  response.body();
                // Stored even when null, so the school listener always reads the latest response.
                schoolData = schoolData1;

                if (schoolData1 != null) {

                    if (schoolData1.getStatus() == 1) {

                        // This local schoolId holds the saved school, not the currently selected
                        // one held in the field.
                        int schoolId = Util.getSchoolId(StaffLogActivity.this);

                        for (int i = 0; i < schoolData1.getData().size(); i++) {
                            SchoolData data = schoolData1.getData().get(i);

                            // The last school whose id matches the saved one wins; with no match,
                            // selectSchoolPosition keeps its earlier value, 0 on the first load.
                            if (schoolId == data.getSchoolID()) {
                                selectSchoolPosition = i;
                            }
                            schoolName.add(data.getSchoolName());
                        }

                        ArrayAdapter<String> mCourseAdapter = new ArrayAdapter<>(StaffLogActivity.this, R.layout.spinner_item, schoolName);
                        mCourseAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        schoolSpinner.setAdapter(mCourseAdapter);
                        // Once the adapter is attached and a position selected, the schoolSpinner
                        // listener runs for that school and fills the sessions and staff.
                        schoolSpinner.setSelection(selectSchoolPosition);

                    } else {
                        // The "" prefix turns a null message into the text "null" instead of a
                        // null argument.
                        Common.normalToast(StaffLogActivity.this, "" + schoolData1.getMessage());
                    }

                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<SchoolSession> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(StaffLogActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Takes a View so it can serve as a click handler. Nothing is sent while the loaded list is
     * null or empty.
     */
    public void addLog(View view){

        if (staffLoglistList!=null && staffLoglistList.size() > 0) {
            // The outer fields carry fixed values; only StaffLoglist holds the real rows, taken
            // from the adapter.
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("TeacherLogID",1);
                // With Android's JSONObject, put with a null value removes the key, so every field
                // set to null here is left out of the sent JSON.
                jsonObject.put("strTeacherLogID",null);
                jsonObject.put("OrganisationID",0);
                jsonObject.put("TaughtDate","0001-01-01T00:00:00");
                jsonObject.put("strTaughtDate","");
                jsonObject.put("Day",0);
                jsonObject.put("SchoolStandardID",0);
                jsonObject.put("SchoolStandardList",0);
                jsonObject.put("StandardName",null);
                jsonObject.put("StandardDivisionID",0);
                jsonObject.put("StandardDivisionList",null);
                jsonObject.put("DivisionName",null);
                jsonObject.put("GeneralMasterName",null);
                jsonObject.put("StaffName",null);
                jsonObject.put("SubjectID",0);
                jsonObject.put("SubjectIDName",null);
                jsonObject.put("SubjectList",null);
                jsonObject.put("StaffID",0);
                jsonObject.put("strStaffList",null);
                jsonObject.put("StaffList",null);
                jsonObject.put("ChapterID",0);
                jsonObject.put("ChapterList",null);
                jsonObject.put("Duration",0);
                jsonObject.put("Topic","");
                jsonObject.put("SubTopic",null);
                jsonObject.put("TopicDescription","");
                jsonObject.put("MethodOfTeaching",null);
                jsonObject.put("MethodOfTeachingList",null);
                jsonObject.put("TeachingAidUsed",null);
                jsonObject.put("ActivityIfAny",null);
                jsonObject.put("Remarks",null);
                jsonObject.put("ActiveStatus",0);
                jsonObject.put("CreatedByID",null);
                jsonObject.put("CreateDate","0001-01-01T00:00:00");
                jsonObject.put("strCreateDate",null);
                jsonObject.put("ModifiedByID",null);
                jsonObject.put("ModifiedDate","0001-01-01T00:00:00");
                jsonObject.put("strModifiedDate",null);
                jsonObject.put("Guids","00000000-0000-0000-0000-000000000000");
                jsonObject.put("FromDate","0001-01-01T00:00:00");
                jsonObject.put("ToDate","0001-01-01T00:00:00");
                jsonObject.put("SchoolID",0);
                jsonObject.put("SchoolSessionID",0);
                jsonObject.put("LoginUserID",0);
                jsonObject.put("Conclusion",null);
                jsonObject.put("IsFromToToDateWise",0);
                // If any put throws JSONException, the trace is printed and the object built so
                // far is still sent below.
                jsonObject.put("StaffLoglist",adapter.getJsonArray());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            saveData(jsonObject.toString());

        }
    }

    /**
     * Posts the JSON text as one save request. On a reply with a body it shows the server message
     * and reloads the log for the current date, school and staff, using the same
     * staffid-or-staffId choice as updateLabel; a null body only hides the progress bar.
     */
    private void saveData(String data) {
        progressBar.setVisibility(View.VISIBLE);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<StaffLog> call = apiInterface.saveLog(data);
        call.enqueue(new Callback<StaffLog>() {
            @Override
            public void onResponse(@NonNull Call<StaffLog> call, @NonNull Response<StaffLog> response) {
                StaffLog staffLog =  response.body();

                if (staffLog != null) {
                    Common.normalToast(StaffLogActivity.this,staffLog.getMessage());
                    if(staffid==0) {
                        getStaffLog(fromDateEt.getText().toString(), staffId, orgid, schoolId);
                    }
                    else {
                        getStaffLog(fromDateEt.getText().toString(),staffid,orgid,schoolId);
                    }
                }
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onFailure(@NonNull Call<StaffLog> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
                // A transport failure leaves the on-screen rows as they were, so the user can try
                // saving again.
                Common.normalToast(StaffLogActivity.this, "Unable to save, please try again");
            }
        });
    }
}

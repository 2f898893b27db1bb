/*
 * Lists leave applications for the school chosen in a spinner and opens the form to add a new one.
 * onCreate restores the odd/even choice, installs the spinner listeners and calls
 * getSchoolSession. Its response fills the school spinner, whose selection listener fills the
 * session spinner, shows or hides the odd/even spinner and calls getLeaves. School, session and
 * odd/even choices are written to Util as they change and read back to preselect positions on the
 * next visit. getLeaves collects every day covered by the staff member's own leaves into
 * datearray, which AddHomeWorkClick passes to AddLeaveActivity together with the leave list.
 */
package com.raldavia.teachersapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Adapter.LeaveApplicationAdapter;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.Leave;
import com.raldavia.teachersapp.model.LeaveData;
import com.raldavia.teachersapp.model.SchoolData;
import com.raldavia.teachersapp.model.SchoolSession;
import com.raldavia.teachersapp.model.Session;
import com.raldavia.teachersapp.sharedpref.Util;

import java.io.IOException;
import java.io.Serializable;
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

public class LeaveActivity extends AppCompatActivity {

    RecyclerView homeworkRv;
    List<LeaveData> leaveDataList;
    LeaveApplicationAdapter adapter;
    ProgressBar progressBar;
    ArrayList<Session> sessionArrayList;
    /**
     * Holds the last school-session response and is null until getSchoolSession answers. The
     * school spinner listener reads its data list by spinner position, so the spinner and that
     * list share the same order.
     */
    SchoolSession schoolData = null;
    /**
     * Read once from Util in onCreate, sent with both requests and compared with each leave's
     * EmpID.
     */
    int staffid;
    /**
     * The currently selected school. getLeaves compares its captured argument with this field to
     * drop answers for a school that is no longer selected.
     */
    int schoolId = 0;
    int schoolSessionId = 0;
    /**
     * selectSchoolPosition keeps its value across responses, so it starts at 0 only for the first
     * load.
     */
    int selectSchoolPosition = 0;
    int selectSessionPosition = 0;
    Spinner sessionSpinner;
    Spinner schoolSpinner, oddevenspinner;
    View spinnerview;
    String schooltypeid, yearsentypeid, type;
    int oddevenId;
    /**
     * Both are replaced with new empty lists at the start of each getLeaves call, and datearray is
     * filled afterwards from a successful response.
     */
    ArrayList<String> datearray;
    ArrayList<Integer> empid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave);
        getSupportActionBar().hide();
        progressBar = findViewById(R.id.progress_bar);
        homeworkRv = findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        homeworkRv.setLayoutManager(layoutManager);
        staffid = Util.getStaffId(this);
        sessionSpinner = findViewById(R.id.sessionspinner);
        schoolSpinner = findViewById(R.id.schoolspinner);
        oddevenspinner = findViewById(R.id.oddevenspinner);
        spinnerview = findViewById(R.id.spinnerview);
        findViewById(R.id.Notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LeaveActivity.this, PushNotificationActivity.class);
                startActivity(intent);
            }
        });
        // A stored id of 1 selects position 0 and 2 selects position 1; any other value, such as
        // 0, leaves the spinner's current selection.
        oddevenId = Util.getSemID(this);
        if (oddevenId == 1) {
            oddevenspinner.setSelection(0);
        }
        if (oddevenId == 2) {
            oddevenspinner.setSelection(1);
        }
        // The id is then derived from the selected text: "ODD" stores 1 and "EVEN" stores 2, so a
        // stored 0 is replaced by whatever the selected item maps to. Other text leaves oddevenId
        // and the stored value unchanged.
        type = oddevenspinner.getSelectedItem().toString();
        if (type.equals("ODD")) {
            oddevenId = 1;
            Util.setSemID(LeaveActivity.this, oddevenId);
        } else if (type.equals("EVEN")) {
            oddevenId = 2;
            Util.setSemID(LeaveActivity.this, oddevenId);
        }

        // Fires after the school listener has set sessionArrayList and a new adapter, so position
        // i indexes that list. It only stores the chosen session id and does not reload leaves.
        sessionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                schoolSessionId = sessionArrayList.get(i).getSchoolSessionID();
                Util.setSchoolSessionId(LeaveActivity.this, schoolSessionId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        schoolSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Any exception in this handler is printed and ends the handler, so getLeaves is
                // not called for that selection.
                try {

                    // Position i maps straight into the response's data list, because the adapter
                    // was built from that list in the same order.
                    SchoolData schoolDatav = schoolData.getData().get(i);
                    schoolId = schoolDatav.getSchoolID();
                    schooltypeid = schoolDatav.getSchooltype();
                    yearsentypeid = schoolDatav.getYearsemtypeid();
                    // The codes are compared as strings with the constant first, so a null type
                    // just fails the test. For the two listed school types, the odd/even spinner
                    // is shown only when the year-semester type matches; otherwise it is hidden
                    // and the stored semester id is reset to 0. For any other school type the
                    // visibility is left as it was.
                    if ("166".equals(schooltypeid) || "190".equals(schooltypeid)) {
                        if ("197".equals(yearsentypeid)) {
                            oddevenspinner.setVisibility(View.VISIBLE);
                            spinnerview.setVisibility(View.VISIBLE);
                        } else {
                            oddevenspinner.setVisibility(View.GONE);
                            spinnerview.setVisibility(View.GONE);
                            Util.setSemID(LeaveActivity.this, 0);
                        }
                    }
                    sessionArrayList = schoolDatav.getSessionArrayList();
                    // Stored so that getSchoolSession can preselect this school on the next load.
                    Util.setSchoolId(LeaveActivity.this, schoolId);

                    //getting spinner
                    ArrayList<String> listSession = new ArrayList<>();
                    //GETTING SESSION
                    ArrayList<Session> sessionArrayList = schoolDatav.getSessionArrayList();
                    if (sessionArrayList != null) {
                        // The session id stored by an earlier selection, held in a local that
                        // hides the field of the same name.
                        int schoolSessionId = Util.getSchoolSessionId(LeaveActivity.this);
                        selectSessionPosition = 0;
                        for (int j = 0; j < sessionArrayList.size(); j++) {
                            Session session = sessionArrayList.get(j);
                            // Later matches win, and the position starts at 0 for each school.
                            // Example: sessions [A with status 1, B whose id is stored] selects
                            // position 1. If nothing matches, position 0 is selected.
                            if (sessionArrayList.get(j).getSessionStatus() == 1) {
                                selectSessionPosition = j;
                            } else if (schoolSessionId == session.getSchoolSessionID()) {
                                selectSessionPosition = j;
                            }
                            listSession.add(session.getSessionName());
                        }
                        // Replacing the adapter and setting the selection makes the session
                        // spinner report a selection, which stores that session id in Util.
                        ArrayAdapter<String> schAdapter = new ArrayAdapter<>(LeaveActivity.this, R.layout.spinner_item, listSession);
                        //Setting the ArrayAdapter data on the Spinner
                        schAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sessionSpinner.setAdapter(schAdapter);
                        sessionSpinner.setSelection(selectSessionPosition);
                    }
                    // Leaves are fetched by school and staff only, so the call runs even when the
                    // school has no session list.
                    getLeaves(schoolId, staffid);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Only stores the semester id; changing it does not reload the list.
        oddevenspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                type = oddevenspinner.getSelectedItem().toString();
                if (type.equals("ODD")) {
                    oddevenId = 1;
                    Util.setSemID(LeaveActivity.this, oddevenId);
                } else if (type.equals("EVEN")) {
                    oddevenId = 2;
                    Util.setSemID(LeaveActivity.this, oddevenId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        getSchoolSession(staffid);
    }

    /**
     * Before the first successful leave response, datearray and leaveDataList are the
     * empty lists created in getLeaves.
     */
    public void AddHomeWorkClick(View view) {
        Intent intent = new Intent(LeaveActivity.this, AddLeaveActivity.class);
        // The cast needs the list object from the response to implement Serializable.
        intent.putExtra("leavelist", (Serializable) leaveDataList);
        intent.putExtra("empids", empid);
        intent.putExtra("datearray",datearray);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity. MainActivity is then started with
        // FLAG_ACTIVITY_CLEAR_TOP, which brings back an existing instance in the task and closes
        // the activities above it.
        super.onBackPressed();
        Intent intent = new Intent(LeaveActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    private void getSchoolSession(int staffid) {
        progressBar.setVisibility(View.VISIBLE);
        // Filled inside the callback and used only there.
        ArrayList<String> listSchool = new ArrayList<>();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<SchoolSession> schoolcall = apiInterface.getSchoolSessions(staffid);
        schoolcall.enqueue(new Callback<SchoolSession>() {
            @Override
            public void onResponse(@NonNull Call<SchoolSession> call, @NonNull Response<SchoolSession> response) {
                SchoolSession schoolSession = response.body();
                // Stored before the null check, so a null body also clears any earlier response.
                schoolData = schoolSession;
                // The progress bar is hidden after this branch, also for a null body.
                if (schoolSession != null) {
                    if (schoolSession.getStatus() == 1) {

                        // The stored school id, where the last matching school wins. Example: if
                        // the id equals the school at index 2 of 4, position 2 is selected. With
                        // no match the previous position stays, which is 0 on the first load.
                        int sessionId = Util.getSchoolId(LeaveActivity.this);
                        for (int i = 0; i < schoolSession.getData().size(); i++) {
                            SchoolData schoolDatav = schoolSession.getData().get(i);
                            if (sessionId == schoolDatav.getSchoolID()) {
                                selectSchoolPosition = i;
                            }
                            listSchool.add(schoolDatav.getSchoolName());
                        }

                        //Creating the ArrayAdapter instance having the school list
                        ArrayAdapter<String> schAdapter = new ArrayAdapter<>(LeaveActivity.this, R.layout.spinner_item, listSchool);
                        //Setting the ArrayAdapter data on the Spinner
                        schAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // Setting the adapter and selection triggers the school listener, which
                        // loads sessions and then leaves, so getLeaves is chained from here.
                        schoolSpinner.setAdapter(schAdapter);
                        schoolSpinner.setSelection(selectSchoolPosition);
                    } else {
                        // A status other than 1 leaves the spinner without an adapter, so no leave
                        // request follows.
                        Common.normalToast(LeaveActivity.this, schoolSession.getMessage());
                    }
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<SchoolSession> call, @NonNull Throwable t) {
                // On failure the school spinner stays empty, so the leave list is never requested.
                Log.e("UNIQUE_TAG", t.toString());
                progressBar.setVisibility(View.GONE);
                if (t instanceof IOException) {
                }
            }
        });

    }

    private void getLeaves(int schoolId, int staffid) {
        progressBar.setVisibility(View.VISIBLE);
        // The lists are reset before the request. On failure the adapter is not replaced, so the
        // old rows stay on screen while leaveDataList is already empty.
        leaveDataList = new ArrayList<>();
        empid = new ArrayList<>();
        datearray = new ArrayList<>();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Leave> leaveCall = apiInterface.getLeaves(schoolId, staffid);
        leaveCall.enqueue(new Callback<Leave>() {
            @Override
            public void onResponse(@NonNull Call<Leave> call, @NonNull Response<Leave> response) {
                // A response for a school that is no longer selected is dropped, and the progress
                // bar is left to the newer request's callback.
                if (schoolId != LeaveActivity.this.schoolId) {
                    return;
                }
                Leave leave = response.body();
                if (leave != null) {
                    if (leave.getStatus() == 1) {
                        leaveDataList = leave.getData();
                        // collect every date covered by this staff member's own leaves
                        datearray = new ArrayList<>();
                        for (int i = 0; i < leaveDataList.size(); i++) {
                            // Only leaves whose EmpID equals the staff id add dates; other
                            // employees' leaves still appear in the list.
                            if(leaveDataList.get(i).getEmpID() == staffid) {
                                // Keeping the part before the first space drops a trailing time,
                                // leaving the dd-MMM-yyyy part that getDates parses. Example: a
                                // leave from day 3 to day 5 adds three strings. Overlapping leaves
                                // add the same day twice, since nothing removes duplicates.
                                String[] words = leaveDataList.get(i).getStrFrmDate().split(" ");
                                String[] words1 = leaveDataList.get(i).getStrToDate().split(" ");
                                List<Date> dates = getDates(words[0], words1[0]);
                                for (Date date : dates) {
                                    // Both parsing and formatting use English month names
                                    // (Locale.US), as the server and the date pickers do. The
                                    // result matches the parse pattern, so the strings round-trip.
                                    String format = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(date);
                                    datearray.add(format);
                                }
                            }
                        }

                    } else {
                        Common.normalToast(LeaveActivity.this, leave.getMessage());
                    }
                }
                // Also runs for a null body or a status other than 1. In those cases leaveDataList
                // is still the empty list from the reset, so the displayed list is cleared.
                adapter = new LeaveApplicationAdapter(LeaveActivity.this, leaveDataList);
                homeworkRv.setAdapter(adapter);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<Leave> call, @NonNull Throwable t) {
                Log.e("UNIQUE_TAG", t.toString());
                progressBar.setVisibility(View.GONE);
                if (t instanceof IOException) {
                }
            }
        });
    }

    /**
     * Returns one Date per day from the first date through the second, inclusive, each at local
     * midnight. Example: day 3 to day 5 gives 3 dates. Equal dates give 1, and an end before the
     * start gives an empty list. An unparseable string gives an empty list.
     */
    private static List<Date> getDates(String dateString1, String dateString2) {
        ArrayList<Date> dates = new ArrayList<>();
        DateFormat df1 = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = df1.parse(dateString1);
            date2 = df1.parse(dateString2);
        } catch (ParseException e) {
            e.printStackTrace();
            return dates;
        }
        // Calendar.getInstance uses the default time zone, as the parse does. Adding on DATE steps
        // by calendar days, so each value stays at midnight across a daylight-saving change.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        while (!cal1.after(cal2)) {
            dates.add(cal1.getTime());
            cal1.add(Calendar.DATE, 1);
        }
        return dates;
    }
}

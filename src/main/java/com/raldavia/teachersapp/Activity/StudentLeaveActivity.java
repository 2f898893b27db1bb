/*
 * Shows the students' leave records for the logged-in staff member, chosen by school, with session
 * and odd/even semester pickers. onCreate wires the views and listeners, restores the semester
 * from Util, then calls getSchoolSession, whose response fills the school spinner. Selecting a
 * school, including the selection made in code, fills the session spinner and calls getLeaves,
 * which loads the records into the RecyclerView. Choices are written back to Util so the same
 * school, session and semester come up next time. schoolData and sessionArrayList are shared
 * between the network callback and the spinner listeners, so the listeners rely on them being set
 * first.
 */
package com.raldavia.teachersapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Adapter.StudentLeaveAdapter;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.SchoolData;
import com.raldavia.teachersapp.model.SchoolSession;
import com.raldavia.teachersapp.model.Session;
import com.raldavia.teachersapp.model.StudentLeave;
import com.raldavia.teachersapp.model.StudentLeaveData;
import com.raldavia.teachersapp.sharedpref.Util;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentLeaveActivity extends AppCompatActivity {

    ProgressBar progressBar;
    RecyclerView leaveRv;
    FloatingActionButton add;
    StudentLeaveAdapter adapter;
    Spinner sessionSpinner,schoolSpinner,oddevenspinner;
    /**
     * Sessions of the currently selected school; the session listener indexes it by spinner
     * position, so its order must match the session spinner's adapter.
     */
    ArrayList<Session> sessionArrayList;
    int oddevenId;
    /**
     * Response of getSchoolSession; null until it arrives, and read by position in the school
     * spinner listener.
     */
    SchoolSession schoolData = null;
    /**
     * selectSchoolPosition and selectSessionPosition are the indexes to pre-select in the
     * spinners; schoolId is what getLeaves sends.
     */
    int schoolId = 0,schoolSessionId = 0,selectSchoolPosition = 0,selectSessionPosition = 0;
    LinearLayout llnodata;
    List<StudentLeaveData> leaveDataList;
    ImageView logohome;
    int staffid;
    String schooltypeid ,yearsentypeid,type ;
    View spinnerview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave);

        getSupportActionBar().hide();

        progressBar = findViewById(R.id.progress_bar);

        leaveRv = findViewById(R.id.recyclerview);
        leaveRv.setLayoutManager(new LinearLayoutManager(this));

        staffid= Util.getStaffId(this);

        sessionSpinner = findViewById(R.id.sessionspinner);
        schoolSpinner = findViewById(R.id.schoolspinner);
        oddevenspinner = findViewById(R.id.oddevenspinner);
       spinnerview = findViewById(R.id.spinnerview);
        llnodata = findViewById(R.id.llnodata);
        logohome=findViewById(R.id.logoHome);


        add = findViewById(R.id.button);
        add.setVisibility(View.GONE);

        logohome.setImageResource(R.drawable.whiteleave_apply);


        findViewById(R.id.Notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StudentLeaveActivity.this, PushNotificationActivity.class);
                startActivity(intent);
            }
        });

        // A stored semester of 1 selects the first item and 2 the second; any other value leaves
        // the spinner on its default item.
        oddevenId = Util.getSemID(this);

        if (oddevenId ==1) {
            oddevenspinner.setSelection(0);
        }
        if (oddevenId==2) {
            oddevenspinner.setSelection(1);
        }
        // The label read back decides the stored ID: "ODD" stores 1, "EVEN" stores 2, and any
        // other label leaves both the field and Util unchanged. So a stored 0 becomes whatever the
        // default item reads, for example 1 if it reads "ODD".
        type=oddevenspinner.getSelectedItem().toString();
        if(type.equals("ODD"))
        {
            oddevenId=1;
            Util.setSemID(this,oddevenId);
        }else if(type.equals("EVEN"))
        {
            oddevenId=2;
            Util.setSemID(this,oddevenId);
        }





        // Position i indexes the field sessionArrayList directly, and the chosen ID is stored in
        // Util; choosing a session does not reload the leaves.
        sessionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                schoolSessionId = sessionArrayList.get(i).getSchoolSessionID();
                Util.setSchoolSessionId(StudentLeaveActivity.this,schoolSessionId);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Fires on a user's choice and also after getSchoolSession calls setSelection, which is
        // what starts the first leave load.
        schoolSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                try {

                    // Any exception in this block is printed and the rest is skipped, including
                    // getLeaves.
                    SchoolData sc = schoolData.getData().get(position);
                    schoolId = sc.getSchoolID();
                    schooltypeid=sc.getSchooltype();
                    yearsentypeid= sc.getYearsemtypeid();

                    // the odd/even semester spinner only applies to these school and year/semester types
                    if("166".equals(schooltypeid)||"190".equals(schooltypeid)){
                        // Within the matching school types, year/sem type "197" shows the semester
                        // picker and any other hides it and stores semester 0 in Util. Schools of
                        // other types leave the picker's visibility and the stored semester as
                        // they were.
                        if ("197".equals(yearsentypeid)){
                            oddevenspinner.setVisibility(View.VISIBLE);
                            spinnerview.setVisibility(View.VISIBLE);


                        }
                        else
                        {
                            oddevenspinner.setVisibility(View.GONE);
                            spinnerview.setVisibility(View.GONE);
                            Util.setSemID(StudentLeaveActivity.this,0);

                        }

                    }
                    // The field must be assigned here, before the session adapter is set below,
                    // because the session listener reads it when the selection is delivered. The
                    // local of the same name declared next shadows it for the loop.
                    sessionArrayList = sc.getSessionArrayList();

                    Util.setSchoolId(StudentLeaveActivity.this,schoolId);
                    ArrayList<String> sessionList = new ArrayList<>();
                    ArrayList<Session> sessionArrayList = sc.getSessionArrayList();
                    if (sessionArrayList !=null){
                        // Also a local shadowing the field; it holds the session ID stored in
                        // Util, not the current selection.
                        int schoolSessionId = Util.getSchoolSessionId(StudentLeaveActivity.this);
                        // Reset for each school so an index from the previous school's list cannot
                        // carry over.
                        selectSessionPosition = 0;
                        for (int j=0; j < sessionArrayList.size(); j++){
                            Session session = sessionArrayList.get(j);
                            // The last session that is either active (status 1) or equal to the
                            // stored ID wins. For example, active session at 0 and stored ID at 2
                            // selects 2. If none match, the first session is selected.
                            if (sessionArrayList.get(j).getSessionStatus() == 1 || schoolSessionId == session.getSchoolSessionID()){
                                selectSessionPosition = j;
                            }
                            sessionList.add(session.getSessionName());
                        }

                        ArrayAdapter<String> SpinnerSessionArrayAdapter = new ArrayAdapter<String>(StudentLeaveActivity.this,R.layout.spinner_item,sessionList);
                        SpinnerSessionArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sessionSpinner.setAdapter(SpinnerSessionArrayAdapter);
                        sessionSpinner.setSelection(selectSessionPosition);
                    }

                    // Called even when the school has no sessions. Only the school and staff IDs
                    // are sent, so the selected session and semester do not filter this request.
                    getLeaves(schoolId,staffid);

                }catch (Exception ex){
                    ex.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        oddevenspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                type=oddevenspinner.getSelectedItem().toString();
                if(type.equals("ODD"))
                {
                    oddevenId=1;
                    Util.setSemID(StudentLeaveActivity.this,oddevenId);
                }else if(type.equals("EVEN")) {
                    oddevenId = 2;
                    Util.setSemID(StudentLeaveActivity.this, oddevenId);
                }

            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        getSchoolSession(staffid);
    }
    /**
     * Fetches the staff member's schools and their sessions asynchronously; Retrofit on Android
     * delivers the callbacks on the main thread, so they can update views directly.
     */
    private void getSchoolSession(int staffid) {
        progressBar.setVisibility(View.VISIBLE);

        // Filled inside the callback and handed to the school spinner's adapter.
        ArrayList<String> schoolList = new ArrayList<>();

        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<SchoolSession> schoolSessionCall = apiService.getSchoolSessions(staffid);
        schoolSessionCall.enqueue(new Callback<SchoolSession>() {
            @Override
            public void onResponse(@NonNull Call<SchoolSession> call, @NonNull Response<SchoolSession> response) {
                SchoolSession schoolSession = response.body();
                // Assigned before the null check, so a null body leaves schoolData null too.
                schoolData = schoolSession;
                if (schoolSession != null) {

                    if (schoolSession.getStatus() == 1) {

                        // Pre-selects the last school whose ID matches the one stored in Util.
                        // With no match, selectSchoolPosition keeps its current value, 0 on the
                        // first load. Example: stored ID 7 found at index 2 gives position 2.
                        int schoolId = Util.getSchoolId(StudentLeaveActivity.this);

                        SchoolData sc;
                        for (int i = 0; i < schoolSession.getData().size(); i++) {
                            sc = schoolSession.getData().get(i);
                            if (schoolId == sc.getSchoolID()){
                                selectSchoolPosition = i;
                            }
                            schoolList.add(sc.getSchoolName());
                        }
                        ArrayAdapter<String> SpinnerSchoolArrayAdapter = new ArrayAdapter<String>(StudentLeaveActivity.this,R.layout.spinner_item,schoolList);
                        SpinnerSchoolArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        schoolSpinner.setAdapter(SpinnerSchoolArrayAdapter);
                        // Setting the selection makes the school listener fire, which fills the
                        // sessions and loads the leaves.
                        schoolSpinner.setSelection(selectSchoolPosition);
                    } else {

                        // For a status other than 1 the server's message is shown and the school
                        // spinner stays empty, so no leaves are loaded.
                        Common.normalToast(StudentLeaveActivity.this, schoolSession.getMessage());
                    }
                } else {
                    // A null body, as Retrofit returns for an unsuccessful HTTP status, shows the
                    // no-data panel.
                    llnodata.setVisibility(View.VISIBLE);
                }
                // Hidden whether or not a body arrived.
                progressBar.setVisibility(View.GONE);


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


    /**
     * Loads the leave records for one school and staff member, and builds a new adapter on each
     * response that arrives.
     */
    private void getLeaves(int schoolid, int staffid) {

        progressBar.setVisibility(View.VISIBLE);

        // Reset before the request, so a response without usable data shows an empty list rather
        // than the previous school's records.
        leaveDataList = new ArrayList<>();

        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<StudentLeave> studentLeaveCall = apiService.getStudentLeave(schoolid, staffid);
        studentLeaveCall.enqueue(new Callback<StudentLeave>() {
            @Override
            public void onResponse(@NonNull Call<StudentLeave> call, @NonNull Response<StudentLeave> response) {
                StudentLeave studentLeave = response.body();

                if (studentLeave != null) {
                    if (studentLeave.getStatus() == 1) {
                        llnodata.setVisibility(View.GONE);
                        // Replaces the empty list with the server's list; the adapter below
                        // receives this list object.
                        leaveDataList = studentLeave.getData();
                        for (int i = 0; i < studentLeave.getData().size(); i++) {
                            leaveDataList.get(i).getStatus().intValue();
                        }
                    } else {
                        Common.normalToast(StudentLeaveActivity.this, studentLeave.getMessage());
                        // A status other than 1 shows the message and the no-data panel, and the
                        // adapter gets the empty list created before the request.
                        llnodata.setVisibility(View.VISIBLE);
                    }
                }

                // Reached for every response, even with a null body, in which case llnodata is
                // left as it was.
                adapter = new StudentLeaveAdapter(StudentLeaveActivity.this, leaveDataList);
                leaveRv.setAdapter(adapter);
                progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(@NonNull Call<StudentLeave> call, @NonNull Throwable t) {
                Log.e("UNIQUE_TAG", t.toString());
                progressBar.setVisibility(View.GONE);

                if (t instanceof IOException) {
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent in = new Intent(StudentLeaveActivity.this, MainActivity.class);
        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(in);
        finish();
    }
}

/*
 * Shows the diary entries for a school session picked through two linked spinners, and shows or
 * hides the add button and the per-entry edit and delete actions according to the staff member's
 * rights for the module passed in the intent. onCreate starts two separate requests: one for
 * rights and one for the staff member's schools and sessions. The schools reply fills the school
 * spinner. Selecting a school fills the session spinner from that school's sessions, and selecting
 * a session loads the diary list into a new DiaryAdapter. The chosen school, session and odd/even
 * semester ids are written through Util so the same choices are preselected next time, and since
 * the rights reply may arrive before or after the diary reply, the adapter is rebuilt with
 * whichever edit and delete flags are current.
 */
package com.raldavia.teachersapp.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Adapter.DiaryAdapter;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.PermissionRights;
import com.raldavia.teachersapp.model.PermissionRightsData;
import com.raldavia.teachersapp.model.SchoolData;
import com.raldavia.teachersapp.model.SchoolSession;
import com.raldavia.teachersapp.model.Session;
import com.raldavia.teachersapp.model.studDiary;
import com.raldavia.teachersapp.model.studDiaryData;
import com.raldavia.teachersapp.sharedpref.Util;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentDiaryActivity extends AppCompatActivity {

    private static final String TAG = "TeachersApp";
    Spinner sessionSpinner;
    Spinner schoolSpinner;
    /**
     * Last schools-and-sessions reply, including a null body; the school listener indexes its data
     * list by spinner position, so the spinner entries must stay in the same order as this list.
     */
    SchoolSession schoolData = null;

    int schoolId = 0;
    int schoolSessionId = 0;
    int staffid;
    RecyclerView rvDiary;
    List<studDiaryData> studDiaryDataList;
    ArrayList<Session> sessionArrayList;
    DiaryAdapter diaryAdapter;
    /**
     * Position of the school to preselect; as a field it keeps its value across replies, so when
     * no school matches the stored id it stays at its earlier value, 0 at first.
     */
    int selectSchoolPosition = 0;
    int selectSessionPosition = 0;
    studDiary diaryResponse = null;
    /**
     * Most recent diary request; its callback compares against this to ignore replies to older
     * requests.
     */
    Call<studDiary> diaryCall;
    Calendar myCalendar = null;
    ProgressBar progressBar;
    LinearLayout llnodata;
    String type, schooltypeid, yearsentypeid;
    int oddevenId;
    Spinner oddevenspinner;
    View spinnerview;
    FloatingActionButton floating_btn;
    List<PermissionRightsData> permissionRightsDataList;
    int moduleid;
    /**
     * Rights flags, false until the rights reply arrives; each diary adapter takes edit and delete
     * as they are at the moment it is built.
     */
    boolean add,edit, delete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_diary);
        getSupportActionBar().hide();
        staffid = Util.getStaffId(this);
        Intent intent = getIntent();
        moduleid = intent.getIntExtra("moduleid", 0);
        // Rights are fetched alongside the schools request below, and the two replies can arrive
        // in either order.
        getRights(staffid, moduleid);
        sessionSpinner = findViewById(R.id.sessionspinner);
        schoolSpinner = findViewById(R.id.schoolspinner);
        oddevenspinner = findViewById(R.id.oddevenspinner);
        progressBar = findViewById(R.id.progress_bar);
        rvDiary = findViewById(R.id.rvdiarylist);
        spinnerview = findViewById(R.id.spinnerview);
        llnodata = findViewById(R.id.llnodata);
        floating_btn = findViewById(R.id.floating_btn);

        // A stored semester id of 1 selects the first picker entry and 2 the second; any other
        // value leaves the picker's default selection. The selected text is then read back so
        // oddevenId and the stored value match what the picker shows.
        oddevenId = Util.getSemID(this);
        if (oddevenId == 1) {
            oddevenspinner.setSelection(0);
        }
        if (oddevenId == 2) {
            oddevenspinner.setSelection(1);
        }
        type = oddevenspinner.getSelectedItem().toString();
        // Text other than ODD or EVEN leaves oddevenId at the stored value and writes nothing
        // back.
        if (type.equals("ODD")) {
            oddevenId = 1;
            Util.setSemID(StudentDiaryActivity.this, oddevenId);
        } else if (type.equals("EVEN")) {
            oddevenId = 2;
            Util.setSemID(StudentDiaryActivity.this, oddevenId);
        }

        findViewById(R.id.Notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pushNotificationIntent = new Intent(StudentDiaryActivity.this,PushNotificationActivity.class);
                startActivity(pushNotificationIntent);
            }
        });
        rvDiary.setLayoutManager(new LinearLayoutManager(this));

        // Starts the chain: the reply fills the school spinner, its selection fills the session
        // spinner, and that selection loads the diary.
        getSchoolSessionS(Util.getStaffId(this));

        sessionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // sessionArrayList is set by the school listener before it installs this spinner's
                // adapter, so position indexes the same list the spinner shows.
                schoolSessionId = sessionArrayList.get(position).getSchoolSessionID();
                Util.setSchoolSessionId(StudentDiaryActivity.this, schoolSessionId);
                // Each session selection sends a new diary request; the check against diaryCall in
                // the callback keeps only the reply to the latest one.
                getDiaryList(schoolId, schoolSessionId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        schoolSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any exception here, for example from a null schoolData, is printed and leaves
                // the session spinner as it was.
                try {
                    SchoolData schoolData1 = StudentDiaryActivity.this.schoolData.getData().get(position);
                    schoolId = schoolData1.getSchoolID();
                    schooltypeid = schoolData1.getSchooltype();
                    yearsentypeid = schoolData1.getYearsemtypeid();

                    // Odd/even semester picker is only shown for these school and year/semester types
                    if ("166".equals(schooltypeid) || "190".equals(schooltypeid)) {
                        if ("197".equals(yearsentypeid)) {
                            oddevenspinner.setVisibility(View.VISIBLE);
                            spinnerview.setVisibility(View.VISIBLE);
                        } else {
                            // For the listed school types with any other year/semester type, the
                            // picker is hidden and the stored semester id is cleared to 0; other
                            // school types leave both unchanged.
                            oddevenspinner.setVisibility(View.GONE);
                            spinnerview.setVisibility(View.GONE);
                            Util.setSemID(StudentDiaryActivity.this,0);
                        }
                    }

                    sessionArrayList = schoolData1.getSessionArrayList();
                    Util.setSchoolId(StudentDiaryActivity.this, schoolId);
                    List<String> sessionname = new ArrayList<>();
                    List<Session> list = schoolData1.getSessionArrayList();
                    // A school with no session list leaves the session spinner's previous adapter
                    // in place.
                    if (list != null) {
                        int schoolSessionId = Util.getSchoolSessionId(StudentDiaryActivity.this);
                        // The last session that is active (status 1) or matches the stored session
                        // id wins; for example, with the active session at index 0 and the stored
                        // id at index 2, index 2 is selected.
                        selectSessionPosition = 0;
                        for (int i = 0; i < list.size(); i++) {
                            Session session = list.get(i);
                            if (list.get(i).getSessionStatus() == 1 || schoolSessionId == session.getSchoolSessionID()) {
                                selectSessionPosition = i;
                            }
                            String sesname = session.getSessionName();
                            sessionname.add(sesname);
                        }
                        ArrayAdapter<String> classesname = new ArrayAdapter<>(StudentDiaryActivity.this, R.layout.spinner_item, sessionname);
                        classesname.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sessionSpinner.setAdapter(classesname);
                        // The resulting selection reaches the session listener, which loads the
                        // diary.
                        sessionSpinner.setSelection(selectSessionPosition);
                    }

                } catch (Exception e) {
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
                // Only updates oddevenId and the stored value; the diary request does not take the
                // semester, so the list is not reloaded.
                type = oddevenspinner.getSelectedItem().toString();
                if (type.equals("ODD")) {
                    oddevenId = 1;
                    Util.setSemID(StudentDiaryActivity.this, oddevenId);
                } else if (type.equals("EVEN")) {
                    oddevenId = 2;
                    Util.setSemID(StudentDiaryActivity.this, oddevenId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void getRights(int staffid,int moduleid) {
        try {
            // Reset before the request; if the call fails or the status is not 1, add, edit and
            // delete stay false.
            permissionRightsDataList = new ArrayList<>();
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<PermissionRights> call = apiInterface.getRights(staffid,moduleid);
            call.enqueue(new Callback<PermissionRights>() {
                @Override
                public void onResponse(@NonNull Call<PermissionRights> call, @NonNull Response<PermissionRights> response) {
                    PermissionRights permissionRights = response.body();
                    if (permissionRights != null && permissionRights.getStatus() == 1) {
                        permissionRightsDataList = permissionRights.getData();
                        // Only the first rights entry is read.
                        add = permissionRightsDataList.get(0).getAdd();
                        edit = permissionRightsDataList.get(0).getEdit();
                        delete = permissionRightsDataList.get(0).getDelete();
                        if(add){
                            floating_btn.show();
                        }else {
                            floating_btn.hide();
                        }
                        // If the diary reply came first, its adapter was built with the default
                        // false flags, so it is rebuilt here with the same list and the new flags.
                        // If no adapter exists yet, the diary callback reads these flags when it
                        // builds one.
                        if (diaryAdapter != null) {
                            diaryAdapter = new DiaryAdapter(StudentDiaryActivity.this, studDiaryDataList, schoolId, schoolSessionId, edit, delete, moduleid);
                            rvDiary.setAdapter(diaryAdapter);
                        }

                    }
                }

                @Override
                public void onFailure(@NonNull Call<PermissionRights> call, @NonNull Throwable t) {
                    Log.e(TAG, t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getDiaryList(int schoolId, int schoolSessionId) {
        try {
            progressBar.setVisibility(View.VISIBLE);
            // Replaced with an empty list first, so a null body or a status other than 1 still
            // gives the adapter an empty list rather than the previous session's entries.
            studDiaryDataList = new ArrayList<>();
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<studDiary> call = apiInterface.getDiary(schoolId, schoolSessionId);
            diaryCall = call;
            call.enqueue(new Callback<studDiary>() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onResponse(@NonNull Call<studDiary> call, @NonNull Response<studDiary> response) {
                    // A response for an earlier request is dropped.
                    if (call != diaryCall) {
                        return;
                    }
                    studDiary studDiaryData = response.body();
                    // diaryResponse keeps the last response body, including null.
                    diaryResponse = studDiaryData;

                    // A null body shows the empty list and hides the progress bar.
                    if (studDiaryData != null) {
                        if (studDiaryData.getStatus() == 1) {
                            studDiaryDataList = studDiaryData.getData();
                            llnodata.setVisibility(View.GONE);
                        } else {
                            // A status other than 1 shows the server's message and the no-data
                            // panel over an empty list.
                            Common.normalToast(StudentDiaryActivity.this, studDiaryData.getMessage());
                            llnodata.setVisibility(View.VISIBLE);
                        }
                        diaryAdapter = new DiaryAdapter(StudentDiaryActivity.this, studDiaryDataList, schoolId, schoolSessionId, edit, delete, moduleid);
                        rvDiary.setAdapter(diaryAdapter);
                        diaryAdapter.notifyDataSetChanged();
                        progressBar.setVisibility(View.GONE);
                    } else {
                        // The no-data panel keeps whatever visibility it had before.
                        diaryAdapter = new DiaryAdapter(StudentDiaryActivity.this, studDiaryDataList, schoolId, schoolSessionId, edit, delete, moduleid);
                        rvDiary.setAdapter(diaryAdapter);
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<studDiary> call, @NonNull Throwable t) {
                    // On failure the previous adapter stays on screen; only the progress bar is
                    // hidden.
                    Log.e(TAG, t.toString());
                    progressBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void getSchoolSessionS(int staffid) {
        progressBar.setVisibility(View.VISIBLE);
        // Filled inside the callback, which captures this local list.
        List<String> schoolname = new ArrayList<>();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<SchoolSession> call = apiInterface.getSchoolSessions(staffid);
        call.enqueue(new Callback<SchoolSession>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(@NonNull Call<SchoolSession> call, @NonNull Response<SchoolSession> response) {
                SchoolSession schoolSession = response.body();
                schoolData = schoolSession;
                if (schoolSession != null) {
                    if (schoolSession.getStatus() == 1) {
                        // School id stored on an earlier visit; the last school in the reply with
                        // that id is preselected.
                        int schoolId = Util.getSchoolId(StudentDiaryActivity.this);
                        for (int i = 0; i < schoolSession.getData().size(); i++) {
                            SchoolData data = schoolSession.getData().get(i);
                            if (schoolId == data.getSchoolID()) {
                                selectSchoolPosition = i;
                            }
                            String sname = data.getSchoolName();
                            schoolname.add(sname);
                        }
                        ArrayAdapter<String> schoolname1 = new ArrayAdapter<>(StudentDiaryActivity.this, R.layout.spinner_item, schoolname);
                        schoolname1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        schoolSpinner.setAdapter(schoolname1);
                        // This selection reaches the school listener, which fills the session
                        // spinner.
                        schoolSpinner.setSelection(selectSchoolPosition);
                    } else {
                        // With a status other than 1 the school spinner stays empty, so no session
                        // list or diary request follows.
                        Common.normalToast(StudentDiaryActivity.this, schoolSession.getMessage());
                    }
                } else {
                    Common.normalToast(StudentDiaryActivity.this, response.message());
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
        // CLEAR_TOP removes any activities above an existing MainActivity in the task, then this
        // screen finishes.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Opens the add screen for the current school and session; both are 0 until the spinners have
     * made a selection.
     */
    public void addDiaryClick(View view) {
        Intent intent = new Intent(this, AddStudentDiaryActivity.class);
        intent.putExtra("Schoolid", schoolId);
        intent.putExtra("sessionId", schoolSessionId);
        intent.putExtra("moduleid", moduleid);
        startActivity(intent);
    }
}

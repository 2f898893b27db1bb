/*
 * Shows a staff member's exam timetables in two tabs: class-wise for one exam of one
 * standard-division, and subject-wise for a whole school and session. Data comes from a chain of
 * asynchronous Retrofit calls, each started when a spinner reports a selection. getSchoolSession
 * fills the school spinner. Choosing a school fills the session spinner, and choosing a session
 * calls getStandardAndDivision. Choosing a division calls getExamName, and choosing an exam calls
 * getCTimeTable. The subject tab calls getSTimeTable directly. Selected ids live in shared fields,
 * and school, session and semester are also stored through Util so the same choices are
 * preselected on the next visit.
 */
package com.raldavia.teachersapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Adapter.ClassTeacherAdapter;
import com.raldavia.teachersapp.Adapter.SubjectTAdapter;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.ClassTeacherET;
import com.raldavia.teachersapp.model.ClassTeacherETData;
import com.raldavia.teachersapp.model.Divisions;
import com.raldavia.teachersapp.model.ExamTimeTable;
import com.raldavia.teachersapp.model.ExamTimeTableData;
import com.raldavia.teachersapp.model.SchoolData;
import com.raldavia.teachersapp.model.SchoolSession;
import com.raldavia.teachersapp.model.Session;
import com.raldavia.teachersapp.model.StdDiv;
import com.raldavia.teachersapp.model.StdDivData;
import com.raldavia.teachersapp.sharedpref.Util;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamTimeTableActivity extends AppCompatActivity {

    private TabLayout tabLayout;
    int staffId;
    String TAG = "DevTag";
    /**
     * Whole school-session response; the school spinner position indexes its data list in the same
     * order the school names were added.
     */
    SchoolSession schoolData = null;
    StdDiv stdDivData = null;
    int schoolId = 0;
    Spinner examspinner, standardSp;
    ClassTeacherAdapter classTeacherAdapter;
    int stdId, divId, examId;
    String examName;
    RecyclerView rvtimetable;
    View spinnerview;
    LinearLayout rltext, llnodata;
    List<ClassTeacherETData> arrayListCTimeTable;
    List<String> examnameList;
    /**
     * Divisions flattened in the same order as the standard spinner rows, so a spinner position
     * indexes this list directly; null until the first standard response arrives.
     */
    List<Divisions> divisionData=null;
    ProgressBar progressBar;
    EditText etsearch;
    SubjectTAdapter subjectTAdapter;

    Spinner sessionSpinner, schoolSpinner, oddevenspinner;

    int schoolSessionId = 0;
    Toolbar toolbar;
    /**
     * Parallel to the exam spinner rows; replaced on each exam-list response with a non-null body.
     */
    List<ExamTimeTableData> examTimeTableData;
    int selectSchoolPosition = 0;
    int selectSessionPosition = 0;

    ArrayList<Session> sessionArrayList;
    String schooltypeid, yearsentypeid,type;
    /**
     * 1 for ODD and 2 for EVEN, as mapped from the odd/even spinner text; it is sent as the
     * semester argument to the standard-division request.
     */
    int oddevneId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_time_table);
        ActionBar actionBar;
        actionBar = getSupportActionBar();

        actionBar.hide();
        tabLayout = findViewById(R.id.tabLayout);
        examspinner = findViewById(R.id.examspinner);
        progressBar = findViewById(R.id.progress_bar);
        rvtimetable = findViewById(R.id.rvtimetable);
        rltext = findViewById(R.id.rltext);
        standardSp = findViewById(R.id.selectStandardSp);
        spinnerview = findViewById(R.id.spinnerview);
        toolbar = findViewById(R.id.toolbar);
        etsearch = findViewById(R.id.etSearch);
        llnodata = findViewById(R.id.llnodata);

        // One vertical list serves both tabs; only its adapter is swapped when a tab loads data.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvtimetable.setLayoutManager(layoutManager);
        // The staff id read from preferences is sent with every request this screen makes.
        staffId = Util.getStaffId(this);

        // Tab order is a rule the rest of the code relies on: position 0 is class-wise and
        // position 1 is subject-wise, as checked by each getSelectedTabPosition test.
        tabLayout.addTab(tabLayout.newTab().setText("Class Wise"));
        tabLayout.addTab(tabLayout.newTab().setText("Subject Wise"));
        // spacing between tabs
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        // Child 0 of the TabLayout is the strip holding the tab views. The loop stops one short,
        // so every tab except the last gets a 12 pixel right margin.
        for (int i = 0; i < vg.getChildCount() - 1; i++) {
            View vgTab = vg.getChildAt(i);
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) vgTab.getLayoutParams();
            mlp.rightMargin = 12;
        }
        sessionSpinner = findViewById(R.id.sessionspinner);
        schoolSpinner = findViewById(R.id.schoolspinner);
        oddevenspinner = findViewById(R.id.oddevenspinner);

        findViewById(R.id.Notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ExamTimeTableActivity.this, PushNotificationActivity.class);
                startActivity(intent);
            }
        });

        // A stored 1 selects the first item and a stored 2 the second; any other stored value
        // leaves the spinner's default selection.
        oddevneId = Util.getSemID(this);
        if (oddevneId == 1)
            oddevenspinner.setSelection(0);
        if (oddevneId == 2)
            oddevenspinner.setSelection(1);

        // The id is derived again from the displayed text, not the stored value. Only the texts
        // ODD and EVEN change it, and either one is written back to preferences.
        type = oddevenspinner.getSelectedItem().toString();

        if (type.equals("ODD")) {
            oddevneId = 1;
            Util.setSemID(this, oddevneId);
        } else if (type.equals("EVEN")) {
            oddevneId = 2;
            Util.setSemID(this, oddevneId);
        }

        sessionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // sessionArrayList is set by the school listener before this spinner gets its
                // adapter, so the position matches the school's session list.
                schoolSessionId = sessionArrayList.get(position).getSchoolSessionID();
                Util.setSchoolSessionId(ExamTimeTableActivity.this, schoolSessionId);
                // The semester argument is the chosen semester while the odd/even selector is
                // shown, and 0 otherwise.
                getStandardAndDivision(schoolId, staffId,
                        oddevenspinner.getVisibility() == View.VISIBLE ? oddevneId : 0, schoolSessionId);
                // Only the subject-wise tab reloads here; the class-wise view waits for the
                // standard and exam spinners to finish their part of the chain.
                if (tabLayout.getSelectedTabPosition() == 1) {
                    getSTimeTable(staffId, schoolId, schoolSessionId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        oddevenspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Same text-to-id mapping as at startup: ODD gives 1, EVEN gives 2, and any other
                // text keeps the previous id.
                type = oddevenspinner.getSelectedItem().toString();

                if (type.equals("ODD")) {
                    oddevneId = 1;
                    Util.setSemID(ExamTimeTableActivity.this, oddevneId);
                } else if (type.equals("EVEN")) {
                    oddevneId = 2;
                    Util.setSemID(ExamTimeTableActivity.this, oddevneId);
                }

                // Unlike the session listener, this passes the chosen semester without checking
                // whether the selector is visible.
                getStandardAndDivision(schoolId, staffId, oddevneId, schoolSessionId);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        schoolSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Position indexes schoolData.getData() in the same order used to build the
                    // school names. Any exception is logged and the rest of this selection is
                    // skipped.
                    SchoolData schoolDataClass = schoolData.getData().get(position);
                    schoolId = schoolDataClass.getSchoolID();
                    schooltypeid = schoolDataClass.getSchooltype();
                    yearsentypeid = schoolDataClass.getYearsemtypeid();

                    // Type codes are compared as strings. The odd/even selector is shown only for
                    // school types 166 or 190 with year-semester type 197. For any other school
                    // type its visibility is left as it was.
                    if ("166".equals(schooltypeid) || "190".equals(schooltypeid)) {
                        if ("197".equals(yearsentypeid)) {
                            oddevenspinner.setVisibility(View.VISIBLE);
                            spinnerview.setVisibility(View.VISIBLE);
                        } else {
                            oddevenspinner.setVisibility(View.GONE);
                            spinnerview.setVisibility(View.GONE);
                            // Clearing the stored semester to 0 keeps a hidden selector from
                            // carrying its old choice into later visits.
                            Util.setSemID(ExamTimeTableActivity.this, 0);
                        }
                    }
                    // Assigned before the session adapter is set, so the session listener reads
                    // the list for this school.
                    sessionArrayList = schoolDataClass.getSessionArrayList();
                    Util.setSchoolId(ExamTimeTableActivity.this, schoolId);
                    ArrayList<String> arrayList = new ArrayList<>();
                    ArrayList<Session> arrayList1 = schoolDataClass.getSessionArrayList();
                    if (arrayList1 != null) {
                        // The last session that is either active (status 1) or equal to the stored
                        // id wins, because each match overwrites the position. Example: [A active,
                        // B stored] selects B at index 1. With no match the first session is
                        // selected.
                        int spSessionId = Util.getSchoolSessionId(ExamTimeTableActivity.this);
                        // Reset for each school so a position from the previous school cannot
                        // point past this school's session list.
                        selectSessionPosition = 0;
                        for (int i = 0; i < arrayList1.size(); i++) {
                            Session session = arrayList1.get(i);
                            if (arrayList1.get(i).getSessionStatus() == 1 || spSessionId == session.getSchoolSessionID()) {
                                selectSessionPosition = i;
                            }
                            arrayList.add(session.getSessionName());
                        }
                        ArrayAdapter<String> sessionAdapter = new ArrayAdapter<>(ExamTimeTableActivity.this, R.layout.spinner_item, arrayList);
                        sessionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sessionSpinner.setAdapter(sessionAdapter);
                        sessionSpinner.setSelection(selectSessionPosition);
                        // Set immediately so the subject-wise request below uses the new school's
                        // session without waiting for the session listener.
                        schoolSessionId = arrayList1.get(selectSessionPosition).getSchoolSessionID();
                    }

                    // In the class-wise tab the selector row is shown and loading continues
                    // through the session and standard spinners; in the subject-wise tab the
                    // subject timetable is loaded at once.
                    if (tabLayout.getSelectedTabPosition() == 0) {
                        rltext.setVisibility(View.VISIBLE);
                    } else {
                        rltext.setVisibility(View.GONE);
                        getSTimeTable(staffId, schoolId, schoolSessionId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        standardSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Position indexes divisionData, which is built in the same order as the
                    // spinner rows. If the list is null or too short, the exception is printed and
                    // no exam request is sent.
                    stdId = divisionData.get(position).getStdId();
                    divId = divisionData.get(position).getDivisionID();
                    // The exam list is filtered by the division, and its response drives the exam
                    // spinner and then the class-wise timetable.
                    getExamName(staffId, schoolId, schoolSessionId, divId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Starts the chain. The listeners are registered first because each later step depends on
        // a spinner listener firing.
        getSchoolSession(staffId);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    actionBar.hide();
                    toolbar.setVisibility(View.VISIBLE);
                    rltext.setVisibility(View.VISIBLE);
                    etsearch.setVisibility(View.GONE);
                    // Uses the last selected examId. It is 0 when no exam has been chosen yet, and
                    // getExamName also resets it to 0 when the exam list comes back without
                    // success.
                    getCTimeTable(staffId, examId);
                } else {
                    actionBar.hide();
                    toolbar.setVisibility(View.VISIBLE);
                    rltext.setVisibility(View.GONE);
                    etsearch.setVisibility(View.VISIBLE);
                    // Switching to subject-wise reloads for the current school and session rather
                    // than reusing earlier rows.
                    getSTimeTable(staffId, schoolId, schoolSessionId);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        examspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position indexes examTimeTableData, which holds the same items, in the same
                // order, as the exam names given to the spinner.
                examId = examTimeTableData.get(position).getExamTimeTableID();
                examName = examTimeTableData.get(position).getExamName();
                // The class-wise timetable is requested only while the class-wise tab is selected;
                // in the other tab the exam choice is only remembered.
                if (tabLayout.getSelectedTabPosition() == 0) {
                    rltext.setVisibility(View.VISIBLE);
                    getCTimeTable(staffId, examId);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        etsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filtering runs only after a subject-wise adapter exists and holds rows;
                // class-wise rows are never filtered because the search box is hidden in that tab.
                if (subjectTAdapter != null && subjectTAdapter.getSize() > 0) {
                    subjectTAdapter.getFilter().filter(editable.toString());
                }
            }
        });
    }

    /**
     * Loads the staff member's schools with their sessions and fills the school spinner. Setting
     * the selection lets the school listener continue the chain.
     */
    private void getSchoolSession(int empid) {
        progressBar.setVisibility(View.VISIBLE);
        Call<SchoolSession> call;
        ArrayList<String> arrayList = new ArrayList<>();

        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        call = apiService.getSchoolSessions(empid);
        call.enqueue(new Callback<SchoolSession>() {
            @Override
            public void onResponse(@NonNull Call<SchoolSession> call, @NonNull Response<SchoolSession> response) {

                SchoolSession schoolSession = response.body();
                // Stored even when the body is null, so a failed parse clears earlier school data.
                schoolData = schoolSession;
                if (schoolSession != null) {
                    if (schoolSession.getStatus() == 1) {
                        // The last school whose id equals the stored id wins. With no match, the
                        // previous position is kept, which is 0 on first load.
                        int spSchoolId = Util.getSchoolId(ExamTimeTableActivity.this);
                        for (int i = 0; i < schoolSession.getData().size(); i++) {
                            SchoolData schoolData = schoolSession.getData().get(i);
                            if (spSchoolId == schoolData.getSchoolID()) {
                                selectSchoolPosition = i;
                            }
                            arrayList.add(schoolData.getSchoolName());
                        }
                        ArrayAdapter schoolAdapter = new ArrayAdapter(ExamTimeTableActivity.this, R.layout.spinner_item,
                                arrayList);
                        schoolAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        schoolSpinner.setAdapter(schoolAdapter);
                        schoolSpinner.setSelection(selectSchoolPosition);
                    } else {
                        // A status other than 1 only shows the server message and leaves the
                        // school spinner unchanged.
                        Common.normalToast(ExamTimeTableActivity.this, schoolSession.getMessage());
                    }
                }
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
     * Flattens standards and their divisions into one list, so each spinner row is one division
     * labelled "standard - division", for example "5 - A". divisionData is replaced together with
     * the spinner adapter when a response arrives.
     */
    private void getStandardAndDivision(int schoolId, int stafId, int semId, int sessionid) {
        ArrayList<String> arrayList = new ArrayList<>();
       // New lists are built on each call, so rows from an earlier standard-division response
       // never mix with this one.
       List<Divisions> divisions = new ArrayList<>();
        Call<StdDiv> call;
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The semester argument is 0 when the caller has no visible odd/even selector, and 1 or 2
        // otherwise.
        call = apiService.getMarksdivList(schoolId, stafId, semId, sessionid);
        call.enqueue(new Callback<StdDiv>() {
            @Override
            public void onResponse(@NonNull Call<StdDiv> call, @NonNull Response<StdDiv> response) {
                StdDiv stdDivResponse = response.body();
                if (stdDivResponse != null) {
                    if (stdDivResponse.getStatus() == 1) {
                        stdDivData = stdDivResponse;
                        for (StdDivData stdDiv : stdDivResponse.getData()) {
                            String stdName = stdDiv.getStandardName();
                            int stdId = stdDiv.getStandardID();
                            List<Divisions> divisionsList = stdDiv.getDivisionsArrayList();
                            for (Divisions div : divisionsList) {
                                String strStandard = stdName + " - " + div.getDivisionName();
                                arrayList.add(strStandard);
                                // The standard id is copied onto each division because the
                                // standard spinner listener reads it from the flattened division
                                // list.
                                div.setStdId(stdId);
                                divisions.add(div);
                            }
                        }
                    } else {
                        Common.normalToast(ExamTimeTableActivity.this, stdDivResponse.getMessage());
                    }
                    // On a non-success status, divisionData and the spinner are both replaced with
                    // empty lists. A null body leaves the previous rows and list in place.
                    divisionData = divisions;
                    ArrayAdapter standardAdapter = new ArrayAdapter(ExamTimeTableActivity.this,
                            android.R.layout.simple_spinner_item, arrayList);
                    standardAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    standardSp.setAdapter(standardAdapter);
                }
            }

            @Override
            public void onFailure(@NonNull Call<StdDiv> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                // The progress bar is hidden here although this method never shows it.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the subject-wise timetable for a school and session and installs a new subject
     * adapter, which the search box then filters.
     */
    private void getSTimeTable(int staffId, int sschoolId, int issessionId) {
        try {
            progressBar.setVisibility(View.VISIBLE);
            // Reset first so a response without success data ends up as an empty adapter rather
            // than showing stale rows.
            arrayListCTimeTable = new ArrayList<>();
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            apiService.getSubjectExamTimeTable(staffId, sschoolId, issessionId).enqueue(new Callback<ClassTeacherET>() {
                @Override
                public void onResponse(@NonNull Call<ClassTeacherET> call, @NonNull Response<ClassTeacherET> response) {
                    ClassTeacherET classTeacherET = response.body();
                    if (classTeacherET != null) {
                        if (classTeacherET.getStatus() == 1) {
                            llnodata.setVisibility(View.GONE);
                            arrayListCTimeTable = classTeacherET.getData();
                        } else {
                            Common.normalToast(ExamTimeTableActivity.this, classTeacherET.getMessage());
                            llnodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Common.normalToast(ExamTimeTableActivity.this, "No Data Found");
                        llnodata.setVisibility(View.VISIBLE);
                    }
                    // The adapter is rebuilt on every response, including null bodies, so the list
                    // always reflects the latest request.
                    subjectTAdapter = new SubjectTAdapter(ExamTimeTableActivity.this, arrayListCTimeTable);
                    rvtimetable.setAdapter(subjectTAdapter);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(@NonNull Call<ClassTeacherET> call, @NonNull Throwable t) {
                    Log.e(TAG, t.toString());
                    progressBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the class-wise timetable of one exam and installs a new class adapter.
     */
    private void getCTimeTable(int staffId, int examTimeTableID) {
        try {
            progressBar.setVisibility(View.VISIBLE);
            arrayListCTimeTable = new ArrayList<>();
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            apiService.getCTimetable(staffId, examTimeTableID).enqueue(new Callback<ClassTeacherET>() {
                @Override
                public void onResponse(@NonNull Call<ClassTeacherET> call, @NonNull Response<ClassTeacherET> response) {
                    // A response that arrives after the user has switched to the subject tab is
                    // dropped, so it cannot replace the subject-wise rows.
                    if (tabLayout.getSelectedTabPosition() != 0) {
                        return;
                    }
                    ClassTeacherET classTeacherET = response.body();
                    if (classTeacherET != null) {
                        if (classTeacherET.getStatus() == 1) {
                            // With status 1 the rows come from the response; otherwise the reset
                            // empty list from above is shown along with the no-data view.
                            arrayListCTimeTable = classTeacherET.getData();
                            llnodata.setVisibility(View.GONE);
                        } else {
                            Common.normalToast(ExamTimeTableActivity.this, "No Data Found");
                            llnodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Common.normalToast(ExamTimeTableActivity.this, "No Data Found");
                        llnodata.setVisibility(View.VISIBLE);
                    }
                    classTeacherAdapter = new ClassTeacherAdapter(ExamTimeTableActivity.this, arrayListCTimeTable);
                    rvtimetable.setAdapter(classTeacherAdapter);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(@NonNull Call<ClassTeacherET> call, @NonNull Throwable t) {
                    Log.e(TAG, t.toString());
                    progressBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the exams for one division and fills the exam spinner. The spinner's listener then
     * requests the class-wise timetable for the chosen exam.
     */
    private void getExamName(int staffId, int schoolId, int sessionId, int divId) {
        try {
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            apiService.getExamTimeTable(staffId, schoolId, sessionId, divId).enqueue(new Callback<ExamTimeTable>() {
                @Override
                public void onResponse(@NonNull Call<ExamTimeTable> call, @NonNull Response<ExamTimeTable> response) {
                    ExamTimeTable examTimeTable = response.body();
                    if (examTimeTable != null) {
                        // Copied before the status check and kept parallel to the names added
                        // below, so the exam listener can index it by position.
                        examTimeTableData = new ArrayList<>(examTimeTable.getData());
                        // Reset here so the adapter below shows only this response's names; a null
                        // body leaves both lists as they were.
                        examnameList = new ArrayList<>();
                    }
                    if (examTimeTable != null) {
                        if (examTimeTable.getStatus() == 1) {
                            for (int i = 0; i < examTimeTable.getData().size(); i++) {
                                ExamTimeTableData examTimeTableData = examTimeTable.getData().get(i);
                                String examName = examTimeTableData.getExamName();
                                int examTimetableId = examTimeTableData.getExamTimeTableID();
                                examnameList.add(examName);
                                llnodata.setVisibility(View.GONE);
                            }
                        } else {
                            // With no exams, examId falls back to 0, the no-data view is shown and
                            // the class-wise list is emptied. The exam spinner then receives an
                            // empty adapter.
                            examId = 0;
                            llnodata.setVisibility(View.VISIBLE);
                            arrayListCTimeTable = new ArrayList<>();
                            classTeacherAdapter = new ClassTeacherAdapter(ExamTimeTableActivity.this, arrayListCTimeTable);
                            rvtimetable.setAdapter(classTeacherAdapter);
                        }
                        // Built from examnameList in the same order as examTimeTableData, so
                        // positions stay aligned between the two.
                        ArrayAdapter dataAdapter = new ArrayAdapter(ExamTimeTableActivity.this, R.layout.spinner_att_item, examnameList);
                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        examspinner.setAdapter(dataAdapter);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ExamTimeTable> call, @NonNull Throwable t) {
                    Log.e(TAG, t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns to MainActivity with CLEAR_TOP, which removes activities above an existing
     * MainActivity instance, and finish closes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
        finish();
    }
}

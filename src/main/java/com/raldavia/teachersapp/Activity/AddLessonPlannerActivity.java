/*
 * Shows a form for adding or editing one lesson planner entry and posts it to the server as a JSON
 * string. The spinners load in a chain. Standard/division and teaching methods load at start.
 * Picking a division loads its subjects, and picking a subject loads its chapters and staff. Each
 * loader keeps the server entries in a list whose order matches the spinner labels, so a spinner
 * position indexes both, and each selection listener copies the chosen id into a field that
 * saveLessonPlannerClick reads. With lessonFlag 1 the intent's LessonPlannerData prefills the text
 * fields, each loader preselects the stored entry, and the save sends the stored TeacherLogID
 * instead of 0.
 */
package com.raldavia.teachersapp.Activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.ChapterLog;
import com.raldavia.teachersapp.model.ChapterLogData;
import com.raldavia.teachersapp.model.Divisions;
import com.raldavia.teachersapp.model.LessonPlannerData;
import com.raldavia.teachersapp.model.Message;
import com.raldavia.teachersapp.model.StdDiv;
import com.raldavia.teachersapp.model.StdDivData;
import com.raldavia.teachersapp.model.Subject;
import com.raldavia.teachersapp.model.SubjectData;
import com.raldavia.teachersapp.sharedpref.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddLessonPlannerActivity extends AppCompatActivity {
    Spinner subjectSp, chapterSp, standardSp, divisionSp, methodSp, staffsp;
    EditText etduration, ettopic, etsubtopic, etremarks, etactivity, etaid, selectDateEt;
    ProgressBar progressBar;
    /**
     * Text captured from the form at save time; staffId stays null until a staff entry is
     * selected, and the save check relies on that.
     */
    String remarks, activityif, aid, duration, subtopic, topic, staffId, selecteddate;
    /**
     * lessonflag 1 means edit mode, anything else means add mode; methodId stays 0 until the
     * method spinner reports a selection.
     */
    int schoolId, sessionId, staffid, orgId, lessonflag, methodId;
    /**
     * Holds the taught date being picked; updateLabel renders it into selectDateEt, and that text
     * is what gets saved.
     */
    Calendar myCalendar = null;
    /**
     * A stdId or subjectId of 0 counts as "not chosen" in saveLessonPlannerClick.
     */
    int subjectId = 0, stdId, divId;
    /**
     * An empty chapterId means no chapter chosen; it is reset whenever the subject changes.
     */
    String chapterId = "";
    ArrayAdapter<String> subjAdapter;
    /**
     * Flattened list with one entry per standard-division pair, in the same order as the standard
     * spinner labels.
     */
    List<Divisions> divisionData = null;
    StdDiv stdDivData = null;
    LessonPlannerData lessonPlannerData;
    /**
     * The four lists below run parallel to the labels of the subject, chapter, method and staff
     * spinners, so a spinner position indexes the matching server entry.
     */
    ArrayList<SubjectData> subjectArrayList;
    List<ChapterLogData> chapterLogDataArrayList;
    List<ChapterLogData> methodLogDataArrayList;
    List<ChapterLogData> staffLogDataArrayList;
    /**
     * Log tag used when a network call fails.
     */
    public static final String TAG = "Kinjal";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_lesson_planner);

        if (getIntent().getExtras() != null) {
            lessonflag = getIntent().getIntExtra("lessonFlag", 0);
            if (lessonflag == 1) {
                // The record is read only in edit mode, so in add mode lessonPlannerData stays
                // null and every later access to it sits behind a lessonflag == 1 check.
                lessonPlannerData = (LessonPlannerData) getIntent().getSerializableExtra(getString(R.string.intent_lessonDetail));
            }
        }
        if(lessonflag==1){
            getSupportActionBar().setTitle("Edit Lesson Planner");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }else{
            getSupportActionBar().setTitle("Add Lesson Planner");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Intent intent = getIntent();
        // Missing extras default to 0 and are passed to the server as they are.
        schoolId = intent.getIntExtra("schoolId", 0);
        sessionId = intent.getIntExtra("sessionId", 0);
        staffid = Util.getStaffId(AddLessonPlannerActivity.this);
        orgId = Util.getOrganizationId(AddLessonPlannerActivity.this);

        standardSp = findViewById(R.id.selectStandardSp);
        divisionSp = findViewById(R.id.selectDivisionSp);
        subjectSp = findViewById(R.id.selectSubjectSp);
        chapterSp = findViewById(R.id.selectChapterSp);
        methodSp = findViewById(R.id.methodofteaching);
        staffsp = findViewById(R.id.selectStaffSp);
        etduration = findViewById(R.id.durationEt);
        ettopic = findViewById(R.id.topicEt);
        etsubtopic = findViewById(R.id.subtopicEt);
        etremarks = findViewById(R.id.remarksEt);
        etactivity = findViewById(R.id.ifactivity);
        etaid = findViewById(R.id.aidEt);
        selectDateEt = findViewById(R.id.selectDateEt);
        progressBar = findViewById(R.id.progress_bar);

        // Starts on today's date; in edit mode the block at the end of onCreate overwrites the
        // label with the stored date.
        myCalendar = Calendar.getInstance();
        updateLabel();

        // These two loads run in parallel; the subject, chapter and staff loads start later from
        // spinner selections, because each needs an id chosen in the spinner before it.
        getStandardAndDivision(schoolId, staffid, 0, sessionId);
        getMethod(orgId);

        // The picker's month is 0-based, the same as Calendar.MONTH, so the three values go in
        // unchanged before the label is redrawn.
        DatePickerDialog.OnDateSetListener from_date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, month);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }
        };

        selectDateEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on whatever date myCalendar currently holds.
                new DatePickerDialog(AddLessonPlannerActivity.this, from_date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        subjectSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is valid for subjectArrayList because getSubject adds labels in the
                // same order as the server's subject data.
                subjectId = subjectArrayList.get(position).getSubjectID();
                // Both loads need the new subject; they are asynchronous, so their spinners fill
                // later and their selection listeners set chapterId and staffId again.
                getChapter(stdId, subjectId);
                getStaff(subjectId, divId, sessionId, schoolId, staffid);
                // Clearing these makes the save check reject the form until a chapter and staff
                // from the new subject are selected; the callbacks run later on the main thread,
                // so the reset always comes before the new selection.
                chapterId = "";
                staffId = null;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        staffsp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The staff id is kept as the server's string value and sent unchanged in the
                // JSON.
                staffId = staffLogDataArrayList.get(position).getValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        chapterSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                chapterId = chapterLogDataArrayList.get(position).getValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        methodSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Method values must be numeric strings, because parseInt throws on anything else.
                methodId = Integer.parseInt(methodLogDataArrayList.get(position).getValue());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        standardSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both ids come from the same divisionData entry, and getStandardAndDivision
                // attached the standard id to it. Any exception in the lookup is printed and
                // ignored, so stdId and divId keep their earlier values.
                try {
                    stdId = divisionData.get(position).getStdId();
                    divId = divisionData.get(position).getDivisionID();
                    getSubject(staffid, schoolId, divId, sessionId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Edit mode: fill the text fields from the stored record. The spinners are preselected
        // separately, inside each loader's callback.
        if (lessonflag == 1) {
            String fromPrev = "";
            String newStartDate = "";
            try {
                // Keeps only the part before "T" of the stored timestamp, parses it as yyyy-MM-dd,
                // then writes it out as dd-MMM-yyyy. For example, day 07 of month 03 becomes
                // "07-Mar-" followed by the year.
                fromPrev = lessonPlannerData.getTaughtDate().split("T")[0];
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date testDate = null;
                testDate = sdf.parse(fromPrev);

                // Locale.US keeps the month abbreviation in English, matching updateLabel.
                SimpleDateFormat newSDF = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);

                newStartDate = newSDF.format(testDate);

                // Only the label changes here; myCalendar keeps the current date, so the picker
                // opens on today and picking a date replaces this text.
                selectDateEt.setText(newStartDate);
                etduration.setText(String.valueOf(lessonPlannerData.getDuration()));
                ettopic.setText(lessonPlannerData.getTopic());
                etsubtopic.setText(lessonPlannerData.getSubTopic());
                etaid.setText(lessonPlannerData.getTeachingAidUsed());
                etactivity.setText(lessonPlannerData.getActivityIfAny());
                etremarks.setText(lessonPlannerData.getRemarks());

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the staff list for the chosen subject and division into staffsp. The first argument
     * receives the subject id from the subject listener.
     */
    private void getStaff(int StdId, int StdDivId, int SessionId, int SchoolId, int StaffIDCode) {
        progressBar.setVisibility(View.VISIBLE);
        // A fresh label list per call, captured by the callback, so overlapping calls never add to
        // one shared list.
        List<String> staffIdArray = new ArrayList<>();
        staffLogDataArrayList = new ArrayList<>();
        Call<ChapterLog> call;
        call = ApiClient.getClient().create(ApiInterface.class).getStaffLesson(StdId, StdDivId, SessionId, SchoolId, StaffIDCode);
        call.enqueue(new Callback<ChapterLog>() {
            @Override
            public void onResponse(@NonNull Call<ChapterLog> call, @NonNull Response<ChapterLog> response) {
                ChapterLog chapterLog = response.body();
                if (chapterLog != null) {
                    // A status of 1 is the server's success marker; any other status shows the
                    // server message instead.
                    if (chapterLog.getStatus() == 1) {
                        staffLogDataArrayList = chapterLog.getData();
                        for (int i = 0; i < chapterLog.getData().size(); i++) {
                            String StaffName = chapterLog.getData().get(i).getTexts();
                            staffIdArray.add(StaffName);
                        }
                        progressBar.setVisibility(View.GONE);
                    } else {
                        Common.normalToast(AddLessonPlannerActivity.this, chapterLog.getMessage());
                        progressBar.setVisibility(View.GONE);
                    }
                    // The adapter is set for both statuses, so a non-success response leaves the
                    // staff spinner empty and staffId null.
                    ArrayAdapter aa = new ArrayAdapter(AddLessonPlannerActivity.this, R.layout.spinner_att_item, staffIdArray);
                    aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    //Setting the ArrayAdapter data on the Spinner
                    staffsp.setAdapter(aa);
                    // setSelection makes the staff listener fire with this position, which sets
                    // staffId to the stored staff. The stored id is compared as a string with each
                    // entry's value.
                    if (lessonflag == 1) {
                        for (int j = 0; j < chapterLog.getData().size(); j++) {
                            if (String.valueOf(lessonPlannerData.getStaffID()).equals(chapterLog.getData().get(j).getValue())) {
                                staffsp.setSelection(j);
                                break;
                            }
                        }
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(@NonNull Call<ChapterLog> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads teaching methods for the organization into methodSp once, at start.
     */
    private void getMethod(int orgId) {
        progressBar.setVisibility(View.VISIBLE);
        List<String> methodIdArray = new ArrayList<>();
        methodLogDataArrayList = new ArrayList<>();
        Call<ChapterLog> call;
        call = ApiClient.getClient().create(ApiInterface.class).getTeachingMethod(orgId);
        call.enqueue(new Callback<ChapterLog>() {
            @Override
            public void onResponse(@NonNull Call<ChapterLog> call, @NonNull Response<ChapterLog> response) {
                ChapterLog chapterLog = response.body();
                if (chapterLog != null) {
                    if (chapterLog.getStatus() == 1) {
                        methodLogDataArrayList = chapterLog.getData();
                        for (int i = 0; i < chapterLog.getData().size(); i++) {
                            String methodName = chapterLog.getData().get(i).getTexts();
                            methodIdArray.add(methodName);
                        }
                        // Unlike the staff and chapter loaders, this one sets the adapter only on
                        // success, so a failed status leaves the spinner as it was.
                        ArrayAdapter aa = new ArrayAdapter(AddLessonPlannerActivity.this, R.layout.spinner_att_item, methodIdArray);
                        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //Setting the ArrayAdapter data on the Spinner
                        methodSp.setAdapter(aa);
                        if (lessonflag == 1) {
                            for (int j = 0; j < chapterLog.getData().size(); j++) {
                                // Preselects the stored method by string comparison; the listener
                                // then parses its value into methodId.
                                if (String.valueOf(lessonPlannerData.getMethodOfTeaching()).equals(chapterLog.getData().get(j).getValue())) {
                                    methodSp.setSelection(j);
                                    break;
                                }
                            }
                        }
                        progressBar.setVisibility(View.GONE);
                    } else {
                        Common.normalToast(AddLessonPlannerActivity.this, chapterLog.getMessage());
                        progressBar.setVisibility(View.GONE);
                    }

                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ChapterLog> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the chapters of the chosen standard and subject into chapterSp, following the same
     * pattern as getStaff.
     */
    private void getChapter(int StdID, int SubjectID) {
        progressBar.setVisibility(View.VISIBLE);
        List<String> chapterIdArray = new ArrayList<>();
        chapterLogDataArrayList = new ArrayList<>();
        Call<ChapterLog> call;
        call = ApiClient.getClient().create(ApiInterface.class).getChapter(StdID, SubjectID);
        call.enqueue(new Callback<ChapterLog>() {
            @Override
            public void onResponse(@NonNull Call<ChapterLog> call, @NonNull Response<ChapterLog> response) {
                ChapterLog chapterLog = response.body();
                if (chapterLog != null) {
                    if (chapterLog.getStatus() == 1) {
                        chapterLogDataArrayList = chapterLog.getData();
                        for (int i = 0; i < chapterLog.getData().size(); i++) {
                            String chapterName = chapterLog.getData().get(i).getTexts();
                            chapterIdArray.add(chapterName);
                        }
                        progressBar.setVisibility(View.GONE);
                    } else {
                        Common.normalToast(AddLessonPlannerActivity.this, chapterLog.getMessage());
                        progressBar.setVisibility(View.GONE);
                    }
                    // Set for both statuses, so a failed status empties the chapter spinner and
                    // chapterId stays empty, which blocks saving.
                    ArrayAdapter aa = new ArrayAdapter(AddLessonPlannerActivity.this, R.layout.spinner_att_item, chapterIdArray);
                    aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    //Setting the ArrayAdapter data on the Spinner
                    chapterSp.setAdapter(aa);
                    if (lessonflag == 1) {
                        for (int j = 0; j < chapterLog.getData().size(); j++) {
                            // Preselects the stored chapter; the chapter listener then copies its
                            // value into chapterId.
                            if (String.valueOf(lessonPlannerData.getChapterID()).equals(chapterLog.getData().get(j).getValue())) {
                                chapterSp.setSelection(j);
                                break;
                            }
                        }
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ChapterLog> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Formats with Locale.US so month names stay the same on every device locale; this label text
     * is sent as strTaughtDate.
     */
    private void updateLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT, Locale.US);
        selectDateEt.setText(sdf.format(myCalendar.getTime()));

    }

    /**
     * Loads the subjects the staff member has for the chosen division and fills subjectSp.
     */
    private void getSubject(int StaffID, int SchoolID, int StandardDivisionID, int SessionID) {
        progressBar.setVisibility(View.VISIBLE);
        List<String> subjectIdArray = new ArrayList<>();
        Call<Subject> call;
        call = ApiClient.getClient().create(ApiInterface.class).getSubjectList(StaffID, SchoolID, StandardDivisionID, SessionID);
        call.enqueue(new Callback<Subject>() {
            @Override
            public void onResponse(@NonNull Call<Subject> call, @NonNull Response<Subject> response) {
                Subject subject = response.body();
                if (subject != null) {
                    // The list is replaced whenever there is a body, even for a non-success
                    // status, so the subject listener always indexes the latest data.
                    subjectArrayList = new ArrayList<>(subject.getData());
                }
                if (subject != null) {
                    if (subject.getStatus() == 1) {
                        for (int i = 0; i < subject.getData().size(); i++) {
                            String subjectName = subject.getData().get(i).getSubjectIDName();
                            subjectIdArray.add(subjectName);
                        }
                        progressBar.setVisibility(View.GONE);
                    } else {
                        Common.normalToast(AddLessonPlannerActivity.this, subject.getMessage());
                        progressBar.setVisibility(View.GONE);
                    }
                    // Set for both statuses; each new adapter triggers a selection and so a fresh
                    // chapter and staff load.
                    subjAdapter = new ArrayAdapter(AddLessonPlannerActivity.this, R.layout.spinner_att_item, subjectIdArray);
                    subjAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    subjectSp.setAdapter(subjAdapter);
                    if (lessonflag == 1) {
                        for (int k = 0; k < subject.getData().size(); k++) {
                            // Preselects the stored subject by id. The subject listener then fires
                            // for that position and loads its chapters and staff, which then
                            // preselect their own stored values.
                            if (lessonPlannerData.getSubjectID().equals(subject.getData().get(k).getSubjectID())) {
                                subjectSp.setSelection(k);
                                break;
                            }
                        }
                    }
                    // With no subjects, the chapter spinner gets the same empty adapter, so
                    // chapters from a previously chosen division no longer show.
                    if (subjectIdArray.size() <= 0) {
                        chapterSp.setAdapter(subjAdapter);
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<Subject> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads standards with their divisions and flattens them into one spinner label per pair.
     */
    private void getStandardAndDivision(int SchoolID, int SchoolStandardID, int StaffID, int SessionID) {
        progressBar.setVisibility(View.VISIBLE);
        List<String> standardList = new ArrayList<>();
        // Reset before the call so positions always match the labels this response builds.
        divisionData = new ArrayList<>();
        Call<StdDiv> call;
        call = ApiClient.getClient().create(ApiInterface.class).getMarksdivList(SchoolID, SchoolStandardID, StaffID, SessionID);
        call.enqueue(new Callback<StdDiv>() {
            @Override
            public void onResponse(@NonNull Call<StdDiv> call, @NonNull Response<StdDiv> response) {
                StdDiv stdDiv = response.body();
                if (stdDiv != null) {
                    if (stdDiv.getStatus() == 1) {
                        stdDivData = stdDiv;
                        // A standard "5" with divisions "A" and "B" gives the labels "5 - A" and
                        // "5 - B" at positions 0 and 1. Each Divisions object gets tagged with
                        // standard id 5, so the standard listener can read both ids from a single
                        // entry.
                        for (StdDivData data : stdDiv.getData()) {
                            String standardName = data.getStandardName();
                            int standardID = data.getStandardID();
                            for (Divisions divisions : data.getDivisionsArrayList()) {
                                String divisionName = divisions.getDivisionName();
                                standardList.add(standardName + " - " + divisionName);
                                divisions.setStdId(standardID);
                                divisionData.add(divisions);
                            }
                        }
                        progressBar.setVisibility(View.GONE);
                    } else {
                        Common.normalToast(AddLessonPlannerActivity.this, stdDiv.getMessage());
                        progressBar.setVisibility(View.GONE);
                    }
                    // This spinner uses the platform item layout, while the other spinners use
                    // spinner_att_item.
                    ArrayAdapter aa = new ArrayAdapter(AddLessonPlannerActivity.this, android.R.layout.simple_spinner_item, standardList);
                    aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    standardSp.setAdapter(aa);
                    if (lessonflag == 1) {
                        for (int l = 0; l < divisionData.size(); l++) {
                            // Edit mode matches the stored division id and selects that row, which
                            // in turn loads subjects through the standard listener.
                            if (lessonPlannerData.getStandardDivisionID().equals(divisionData.get(l).getDivisionID())) {
                                standardSp.setSelection(l);
                                break;
                            }
                        }
                    }
                    // When nothing was returned, the empty adapter also goes to the subject
                    // spinner, so no subjects from an earlier load remain.
                    if (standardList.size() <= 0) {
                        Common.normalToast(AddLessonPlannerActivity.this, "No Data Found!");
                        subjectSp.setAdapter(aa);
                    }
                    if (standardList.size() <= 0) {
                        standardSp.setAdapter(aa);
                        subjectSp.setAdapter(aa);
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(@NonNull Call<StdDiv> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reads every field, checks them in a fixed order, shows a toast for the first one that fails,
     * and only then builds the request.
     */
    public void saveLessonPlannerClick(View view) {
        topic = ettopic.getText().toString();
        subtopic = etsubtopic.getText().toString();
        remarks = etremarks.getText().toString();
        activityif = etactivity.getText().toString();
        aid = etaid.getText().toString();
        duration = etduration.getText().toString();
        selecteddate = selectDateEt.getText().toString();
        // Only duration and topic also mark their field with an error. The method of teaching is
        // not checked, so methodId 0 is sent if no method was selected.
        if (duration.equals("")) {
            Common.normalToast(AddLessonPlannerActivity.this, "Please Enter Duration");
            etduration.setError("Please Enter Duration");
        } else if (topic.equals("")) {
            Common.normalToast(AddLessonPlannerActivity.this, "Please Enter Topic");
            ettopic.setError("Please Enter Topic");
        } else if (stdId == 0) {
            Common.normalToast(AddLessonPlannerActivity.this, "Please Enter Standard/Division");
        } else if (chapterId.equals("")) {
            Common.normalToast(AddLessonPlannerActivity.this, "Please Enter Chapter");
        } else if (subjectId == 0) {
            Common.normalToast(AddLessonPlannerActivity.this, "Please Enter Subject");
        }else if (staffId == null) {
            Common.normalToast(AddLessonPlannerActivity.this, "Please Enter Staff Name");
        } else {
            // Ids from the spinners go in as stored: stdId, divId and subjectId as ints, staffId
            // and chapterId as the server's strings, and duration as the typed text.
            JSONObject jsonObject = new JSONObject();
            try {
                // Edit mode sends the existing TeacherLogID; add mode sends 0.
                if (lessonflag == 1) {
                    jsonObject.put("TeacherLogID", lessonPlannerData.getTeacherLogID());
                } else {
                    jsonObject.put("TeacherLogID", 0);
                }
                jsonObject.put("strTaughtDate", selecteddate);
                jsonObject.put("SchoolStandardID", stdId);
                jsonObject.put("StandardDivisionID", divId);
                jsonObject.put("SubjectID", subjectId);
                jsonObject.put("StaffID", staffId);
                jsonObject.put("ChapterID", chapterId);
                jsonObject.put("Duration", duration);
                jsonObject.put("Topic", topic);
                jsonObject.put("SubTopic", subtopic);
                jsonObject.put("MethodOfTeaching", methodId);
                jsonObject.put("TeachingAidUsed", aid);
                jsonObject.put("ActivityIfAny", activityif);
                jsonObject.put("Remarks", remarks);
                // Conclusion is always sent as an empty string.
                jsonObject.put("Conclusion", "");
                addLessonPlanner(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the JSON string. On a response with a body it shows the server message, opens the
     * lesson planner list and finishes this screen.
     */
    private void addLessonPlanner(String jsonObject) {
        try {
            progressBar.setVisibility(View.VISIBLE);
            Call<Message> call;
            call = ApiClient.getClient().create(ApiInterface.class).addLessonPlanner(jsonObject);
            call.enqueue(new Callback<Message>() {
                @Override
                public void onResponse(@NonNull Call<Message> call, @NonNull Response<Message> response) {
                    Message addTopic = response.body();
                    // Retrofit gives a null body for unsuccessful HTTP responses, and in that case
                    // the form stays open with only the progress bar hidden.
                    if (addTopic != null) {
                        Common.normalToast(AddLessonPlannerActivity.this, addTopic.getMessage());
                        Intent i = new Intent(AddLessonPlannerActivity.this, LessonPlannerActivity.class);
                        startActivity(i);
                        finish();
                    }
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(@NonNull Call<Message> call, @NonNull Throwable t) {
                    Log.e(TAG, t.toString());
                    progressBar.setVisibility(View.GONE);
                    // A network failure keeps the form and its values, so the user can tap save
                    // again.
                    Common.normalToast(AddLessonPlannerActivity.this, "Lesson planner not saved. Please try again.");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu contains delete_menu, which onPrepareOptionsMenu controls.
        getMenuInflater().inflate(R.menu.logout_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Both branches hide the delete item, so it is shown in neither add nor edit mode.
        MenuItem item = menu.findItem(R.id.delete_menu);
        if (lessonflag == 1) {
            item.setVisible(false);
        } else {
            item.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Delete opens a confirmation dialog, and the up arrow closes this screen without saving.
        switch (id) {

            case R.id.delete_menu:
                deleteDialog();
                return true;
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks for confirmation and then deletes the record being edited; it reads lessonPlannerData,
     * so it works only in edit mode.
     */
    private void deleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font color='#cc2f31'>Delete Notification</font>"));
        builder.setMessage(Html.fromHtml("<font color='#cc2f31'>Are you sure to delete this item?</font>"));
        // Buttons are created with null listeners and given real ones in the show listener,
        // because getButton returns them only after the dialog is shown.
        builder.setPositiveButton("Yes", null);
        builder.setNegativeButton("No", null);

        final AlertDialog b = builder.create();
        b.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button button = b.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The delete request is asynchronous, and the screen moves on right away
                        // without waiting for its result, so the result toast may appear after
                        // this activity has finished.
                        deleteLessonPlanner(lessonPlannerData.getGuids());
                        Intent intent = new Intent(AddLessonPlannerActivity.this, LessonPlannerActivity.class);
                        // CLEAR_TOP brings an existing LessonPlannerActivity to the front and
                        // closes the activities above it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        b.dismiss();
                        finish();
                    }
                });
                Button button1 = b.getButton(AlertDialog.BUTTON_NEGATIVE);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        b.dismiss();
                    }
                });
            }
        });
        b.show();
    }

    /**
     * Sends the record's guid for deletion and shows the server message, or a retry message if the
     * call fails.
     */
    private void deleteLessonPlanner(String guidsId) {
        Call<Message> call;
        call = ApiClient.getClient().create(ApiInterface.class).deleteLessonPlanner(guidsId);
        call.enqueue(new Callback<Message>() {
            @Override
            public void onResponse(@NonNull Call<Message> call, @NonNull retrofit2.Response<Message> response) {
                Message message = response.body();
                if (message != null) {
                    // The "" + concatenation turns a null message into the text "null" rather than
                    // passing null to the toast.
                    Common.normalToast(AddLessonPlannerActivity.this, "" + message.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<Message> call, @NonNull Throwable t) {
                Log.e("UNIQUE_TAG", t.toString());
                Common.normalToast(AddLessonPlannerActivity.this, "Unable to delete, please try again");
            }

        });
    }
    /**
     * The default back handling closes this screen without saving; the form's values are not kept.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }
}

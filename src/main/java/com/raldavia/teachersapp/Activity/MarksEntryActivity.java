/*
 * Drives a teacher's marks-entry screen through a chain of dependent spinners, each filled from a
 * Retrofit request that the previous choice starts. The school list loads first, then the session,
 * class and division, exam and subject, and each level clears the levels below it. The subject
 * choice loads the student list into an ExamAdapter. addMarks then posts the adapter's entries as
 * one JSON body and reloads the list. The chosen ids live in fields that all callbacks share, and
 * the staff, school, session and semester choices are also stored through Util, so the next visit
 * selects them again.
 */
package com.raldavia.teachersapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Adapter.ExamAdapter;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.Divisions;
import com.raldavia.teachersapp.model.Exam;
import com.raldavia.teachersapp.model.ExamData;
import com.raldavia.teachersapp.model.ExamResult;
import com.raldavia.teachersapp.model.ExamStudentList;
import com.raldavia.teachersapp.model.ExamStudentListData;
import com.raldavia.teachersapp.model.Message;
import com.raldavia.teachersapp.model.SchoolData;
import com.raldavia.teachersapp.model.SchoolSession;
import com.raldavia.teachersapp.model.Session;
import com.raldavia.teachersapp.model.StdDiv;
import com.raldavia.teachersapp.model.StdDivData;
import com.raldavia.teachersapp.model.SubjectDetailIdData;
import com.raldavia.teachersapp.model.SubjectDetailIdList;
import com.raldavia.teachersapp.model.ViewModuleData;
import com.raldavia.teachersapp.sharedpref.Util;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Every network reply arrives on Retrofit's callback and writes to the shared id fields and
 * spinners. The id used at any moment is therefore the one from the most recent selection at each
 * level.
 */
public class MarksEntryActivity extends AppCompatActivity {
    RecyclerView rvExam;
    ProgressBar progressBar;

    /**
     * Stays null until getSchoolSession gets a reply. The school spinner listener reads it by
     * position, and its try/catch absorbs failures when the list is absent.
     */
    SchoolSession schoolData=null;
    StdDiv stdDivData=null;

    /**
     * These are the current choice at each spinner level. Each listener updates its own id and
     * then starts the request for the next level using all the ids above it. examId and
     * subjDetailId keep their last values until a new exam or subject is chosen.
     */
    int schoolId=0, stdId, divId, examId=0, subjDetailId=0,staffid,schoolSessionId=0;
    String subjectName="";
    ExamAdapter examAdapter;
    Spinner schoolSpinner,sessionSpinner,standardSp,divisionSp,examsp,subjectSp,oddevenspinner ;

    View spinnerview;

    private TextView tvNoData;
    /**
     * Rebuilt from scratch on every non-empty student-list reply. It is handed directly to the
     * ExamAdapter, so it holds one row per student in server order.
     */
    ArrayList<ExamResult> examResultArrayList=null;
    ArrayList<Session> sessionArrayList;
    /**
     * Holds the latest student-list request so that any higher-level selection change can cancel
     * it before it overwrites the screen with rows for the old choice.
     */
    Call<ExamStudentList> examStudentListCall = null;
    /**
     * Index-aligned with the exam spinner entries. The exam listener reads position i from here to
     * get the exam id.
     */
    ArrayList<ExamData> examArraylist;
    /**
     * Index-aligned with the standard spinner. Each entry is one division, tagged with its
     * standard id in getStandardAndDivision, so one spinner position gives both stdId and divId.
     */
    List<Divisions> divisionData = null;
    /**
     * Index-aligned with the subject spinner. Position i gives the subject detail id as a string,
     * which is parsed to an int, and its display text.
     */
    ArrayList<SubjectDetailIdData> detailIdData;

    private static final String TAG="AppDebug";
    TextView tvsubject;
    private LinearLayout lldata;
    private FloatingActionButton fabAdd;
    /**
     * Scratch value for the row being built in getExamList. A null obtained mark from the server
     * becomes 20202.020202 here, so ExamResult always receives a double.
     */
    double obtainedMarks;


    String type,schooltypeid,yearsentypeid;
   /**
    * 1 means ODD and 2 means EVEN, matching the spinner texts. It is also saved through
    * Util.setSemID so the next launch starts on the same semester.
    */
   int oddevneId;
    private TextView tvmarks;
    private ViewModuleData viewModuleData;

    /**
     * These are fields, not locals, so a later school list with no matching entry keeps the
     * position chosen earlier. The session position is reset to 0 for each school.
     */
    int selectSchoolPosition  = 0, selectSessionPosition = 0;
    /**
     * Reads the rights object passed as "view_rights", binds the views, and restores the stored
     * semester. It then attaches the cascading listeners and finally starts the school request
     * that sets the whole chain in motion.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marks_entry);
        getSupportActionBar().hide();
        // viewModuleData is only set when extras exist. getExamList later reads its add and edit
        // flags for every non-empty student list.
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null)
        {
            viewModuleData= (ViewModuleData) bundle.getSerializable("view_rights");

        }
        // findView must run before the listeners are attached below, because it assigns subjectSp,
        // standardSp, examsp and the other views they use.
        findView();
        LinearLayoutManager layoutManager= new LinearLayoutManager(this);
        rvExam.setLayoutManager(layoutManager);


        // Staff id is read once and passed to every request on this screen.
        staffid= Util.getStaffId(this);
        sessionSpinner=(Spinner) findViewById(R.id.sessionspinner);
        schoolSpinner=(Spinner) findViewById(R.id.schoolspinner);
        oddevenspinner=(Spinner) findViewById(R.id.oddevenspinner);
        findViewById(R.id.Notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MarksEntryActivity.this,PushNotificationActivity.class);
                startActivity(intent);
            }
        });
        // The stored semester picks spinner position 0 for 1 and 1 for 2. Any other stored value
        // leaves the spinner's default selection. The selected text is then read back, so
        // oddevneId and the stored value always match what the spinner shows.
        oddevneId= Util.getSemID(MarksEntryActivity.this);
        if(oddevneId==1)
        {
            oddevenspinner.setSelection(0);
        }
        if(oddevneId==2)
        {
            oddevenspinner.setSelection(1);
        }
        type=oddevenspinner.getSelectedItem().toString();
        if (type.equals("ODD")) {
            oddevneId=1;
            Util.setSemID(this,oddevneId);
        } else if (type.equals("EVEN")) {
            oddevneId=2;
            Util.setSemID(this,oddevneId);
        }
        // The session is the level that starts both the class list and a student-list reload. The
        // reload uses whatever class, exam and subject ids are still in the fields.
        sessionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions match sessionArrayList because the school listener builds the
                // spinner's names from that same list in order.
                schoolSessionId=sessionArrayList.get(i).getSchoolSessionID();
                Util.setSchoolSessionId(MarksEntryActivity.this,schoolSessionId);
                // Passes the current oddevneId as the semester while the semester spinner is shown, else 0.
                getStandardAndDivision(schoolId,staffid,oddevenspinner.getVisibility() == View.VISIBLE ? oddevneId : 0,schoolSessionId);
                // Cancelling first stops an older student list from arriving after the new request
                // and replacing its rows.
                if (null != examStudentListCall) {
                    examStudentListCall.cancel();
                }
                getExamList(schoolId,schoolSessionId,stdId,divId ,examId,subjDetailId,staffid);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The subject is the last level. Choosing one sets the subject id and the visible subject
        // label, clears the list area, and loads the students for the full set of chosen ids.
        subjectSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // getValue is a string, so Integer.parseInt throws on a non-numeric value. This
                // listener has no try/catch, unlike the school and standard listeners.
                subjDetailId=Integer.parseInt(detailIdData.get(i).getValue());
                subjectName=detailIdData.get(i).getTexts();
                tvsubject.setText(subjectName);

              // The empty message hides the data area and the add button until getExamList shows
              // them again with noDataHide.
              noDataShow("");
                if (null != examStudentListCall) {
                    examStudentListCall.cancel();
                }

                getExamList(schoolId,schoolSessionId,stdId,divId ,examId,subjDetailId,staffid);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // A semester change invalidates the class, exam and subject lists. It clears them and
        // reloads classes for the new semester under the current school and session.
        oddevenspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Only the texts "ODD" and "EVEN" change oddevneId. Any other entry leaves the
                // previous id in place and still triggers the reload below.
                type=oddevenspinner.getSelectedItem().toString();

                if (type.equals("ODD")) {
                    oddevneId=1;
                   Util.setSemID(MarksEntryActivity.this,oddevneId);
                } else if (type.equals("EVEN")) {
                    oddevneId=2;
                    Util.setSemID(MarksEntryActivity.this,oddevneId);
                }
                noDataShow("");
                resetSpinner(standardSp);
                resetSpinner(examsp);
                resetSpinner(subjectSp);
                if (null != examStudentListCall) {
                    examStudentListCall.cancel();
                }
                getStandardAndDivision(schoolId,staffid,oddevneId,schoolSessionId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Choosing an exam stores its id, starts the subject request for that exam and class, and
        // clears the subject spinner and student list. The subject spinner is refilled when the
        // reply arrives.
        examsp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads from examArraylist, which getExam replaces on each reply, by the spinner
                // position.
                examId = Integer.parseInt(examArraylist.get(i).getValue());

                getSubjectIdDetail(examId,staffid,schoolId,stdId,divId);
                if (null != examStudentListCall) {
                    examStudentListCall.cancel();
                }
                noDataShow("");
                // This reset happens right after the subject request is sent. The refill only
                // happens in that request's callback, so the reset always runs first on the main
                // thread.
                resetSpinner(subjectSp);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The school is the top level. It clears every lower spinner, decides whether the semester
        // spinner is shown, stores the school id, and fills the session spinner. Filling the
        // sessions leads to the session listener and the class request.
        schoolSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // Any exception here, such as schoolData still being null, is caught below. In
                    // that case the lower spinners are left as they were.
                    SchoolData data = schoolData.getData().get(i);
                    noDataShow("");
                    resetSpinner(standardSp);
                    resetSpinner(examsp);
                    resetSpinner(subjectSp);
                    if (null != examStudentListCall) {
                        examStudentListCall.cancel();
                    }
                    schoolId = data.getSchoolID();
                    schooltypeid=data.getSchooltype();
                    yearsentypeid=data.getYearsemtypeid();
                    // The semester spinner's visibility changes only for schools whose type string
                    // is "166" or "190". For those, it is shown when the year/semester type is
                    // "197". Otherwise it is hidden and the stored semester is set to 0. For all
                    // other school types the visibility stays as it was.
                    if("166".equals(schooltypeid) || "190".equals(schooltypeid)) {
                        if ("197".equals(yearsentypeid)) {
                            oddevenspinner.setVisibility(View.VISIBLE);
                            spinnerview.setVisibility(View.VISIBLE);
                        } else {
                            oddevenspinner.setVisibility(View.GONE);
                            spinnerview.setVisibility(View.GONE);
                            Util.setSemID(MarksEntryActivity.this,0);
                        }
                    }

                    // Kept so the session listener can map its position back to a Session object.
                    sessionArrayList = data.getSessionArrayList();
                    Util.setSchoolId(MarksEntryActivity.this, schoolId);

                    ArrayList<String> schoolSessionNames = new ArrayList<>();
                    ArrayList<Session> schoolSessions = data.getSessionArrayList();
                    if (null != schoolSessions) {
                        // A session is chosen when it is active (status 1) or when its id equals
                        // the stored one. Because the loop keeps overwriting the position, the
                        // last match wins. Example: active session at index 0 and stored id at
                        // index 2 gives position 2. With no match at all, position 0 is used.
                        int ssessionIdSP =   Util.getSchoolSessionId( MarksEntryActivity.this);
                        selectSessionPosition = 0;
                        for (int idx = 0; idx < schoolSessions.size(); idx++) {
                            Session session = schoolSessions.get(idx);
                            if (schoolSessions.get(idx).getSessionStatus() == 1
                                    || ssessionIdSP == (session.getSchoolSessionID())) {
                                selectSessionPosition = idx;
                            }
                            schoolSessionNames.add(session.getSessionName());
                        }
                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(MarksEntryActivity.this, R.layout.spinner_item, schoolSessionNames);
                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sessionSpinner.setAdapter(dataAdapter);
                        // Setting the adapter and selection is what leads the session listener to
                        // run. That listener then requests the class list for this school.
                        sessionSpinner.setSelection(selectSessionPosition);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Choosing a class and division stores both ids, clears the exam and subject levels and
        // any pending student list, and requests the exam list for this class.
        standardSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // Both ids come from the same Divisions entry, which getStandardAndDivision
                    // tagged with its standard id.
                    stdId= divisionData.get(i).getStdId();
                    divId= divisionData.get(i).getDivisionID();

                    noDataShow("");
                    resetSpinner(examsp);
                    resetSpinner(subjectSp);
                    if (null != examStudentListCall) {
                        examStudentListCall.cancel();
                    }
                    getExam(schoolId,schoolSessionId,stdId,divId,staffid);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The whole cascade starts here. Every later request depends on the school reply and the
        // selections that follow it.
        getSchoolSession(staffid);



    }

    /**
     * Subject names for the spinner, index-aligned with detailIdData.
     */
    ArrayList<String> detailIdarray;
    /**
     * Fills the subject spinner for the chosen exam and class. detailIdarray is rebuilt on every
     * reply, so names from an earlier request are never kept.
     */
    private void getSubjectIdDetail(int examId,int staffid,int schoolId,int stdId,int divId) {

        // Both lists are replaced whenever a body arrives, even when its status is not 1. In that
        // case the spinner keeps its current adapter and the server message is shown in the
        // no-data area.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<SubjectDetailIdList> call = apiInterface.getSubjectIdDetail(examId,staffid,schoolId,stdId,divId);

        call.enqueue(new retrofit2.Callback<SubjectDetailIdList>() {
            @Override
            public void onResponse(@NonNull Call<SubjectDetailIdList> call, @NonNull Response<SubjectDetailIdList> response) {

                SubjectDetailIdList subjectDetailIdList = response.body();
                if (null != subjectDetailIdList) {
                    detailIdData = new ArrayList<>(subjectDetailIdList.getData());
                    detailIdarray = new ArrayList<>();
                }
                if (null != subjectDetailIdList) {
                    if (subjectDetailIdList.getStatus() == 1) {
                        for (int i = 0; i < subjectDetailIdList.getData().size(); i++) {
                            SubjectDetailIdData subjectDetailIdData = subjectDetailIdList.getData().get(i);
                            String texts = subjectDetailIdData.getTexts();
                            subjectDetailIdData.getValue();
                            detailIdarray.add(texts);
                        }

                        ArrayAdapter<String> typeAdapter1 =new ArrayAdapter<>(MarksEntryActivity.this,R.layout.spinner_att_item,detailIdarray);
                        typeAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        subjectSp.setAdapter(typeAdapter1);

                    } else {
                        if(null!=subjectDetailIdList.getMessage()) {
                            noDataShow(subjectDetailIdList.getMessage());
                        }
                    }
                }
            }
            @Override
            public void onFailure(@NonNull Call<SubjectDetailIdList> call, @NonNull Throwable t) {
                Log.e(TAG,t.toString());
            }
        });

    }

    private boolean flag=true;
    private String msg="";
    private int addOrEdit=0;


    /**
     * Loads the students for one school, session, class, division, exam and subject combination.
     * It turns each row into an ExamResult and decides whether marks may be saved. It then
     * installs a new ExamAdapter and shows the data area, or it shows a message instead.
     */
    private void getExamList(int schoolId, int schoolSessionID, int standardID, int divisionID, int examTimeTableID, int subjectID,int staffId) {
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        examStudentListCall = apiInterface.getExamStudentList(schoolId, schoolSessionID, standardID, divisionID, examTimeTableID, subjectID,staffId);
        examStudentListCall.enqueue(new retrofit2.Callback<ExamStudentList>() {
            @Override
            public void onResponse(@NonNull Call<ExamStudentList> call, @NonNull Response<ExamStudentList> response) {

                ExamStudentList examStudentList = response.body();
                if (null != examStudentList) {
                    if (examStudentList.getStatus() == 1) {
                        try {
                            // A status 1 reply with zero rows shows the "no data" text and leaves
                            // flag and the adapter from any earlier list unchanged.
                            if (examStudentList.getData().size() > 0) {
                                examResultArrayList = new ArrayList<>();
                                for (int i = 0; i < examStudentList.getData().size(); i++) {
                                    ExamStudentListData dataStudentListData = examStudentList.getData().get(i);
                                    // Each row overwrites this label, so it shows passing/total
                                    // marks of the last row. For example, 35 and 100 display as
                                    // "35/100".
                                    tvmarks.setText(dataStudentListData.getPassingMarks()+"/"+dataStudentListData.getTotalMarks());
                                    String rollno=dataStudentListData.getRollNo();
                                    String grno=dataStudentListData.getGRNo();
                                    String studentIdName=dataStudentListData.getStudentIDName();
                                    int studentID=dataStudentListData.getStudentID();
                                    int subjectID=dataStudentListData.getSubjectID();
                                    int subjectExamTypeID=dataStudentListData.getSubjectExamTypeID();
                                    int studentCurrentID=dataStudentListData.getStudentCurrentID();
                                    int examResultId=dataStudentListData.getExamResultID();
                                    // A non-zero result id means marks already exist for that
                                    // student. addOrEdit is overwritten on every row, so only the
                                    // last row decides between the add and edit rights checks
                                    // below.
                                    if (examResultId != 0) {
                                        addOrEdit = 1; //Edit
                                    } else {
                                        addOrEdit = 0; //Add
                                    }
                                    int examSubjectDetailId=dataStudentListData.getExamTimeTableSubjectDetailsID();
                                    int examTimeTableId= dataStudentListData.getExamTimeTableID();
                                    int totalMarks=dataStudentListData.getTotalMarks();
                                    int iscompulsory=dataStudentListData.getIsCompulsory();
                                    int issubOptional=dataStudentListData.getIsAssignSubjectOptional();

                                    if (null != dataStudentListData.getObtainedMarks()) {
                                        obtainedMarks = dataStudentListData.getObtainedMarks();
                                    } else {
                                        obtainedMarks = 20202.020202;
                                    }
                                    ExamResult examResult = new ExamResult();
                                    examResult.setGrno(grno);
                                    examResult.setMarks(obtainedMarks);
                                    examResult.setName(studentIdName);
                                    examResult.setRollno(rollno);
                                    examResult.setStudentId(studentID);
                                    examResult.setSubjectId(subjectID);
                                    examResult.setSubjectExamtypeId(subjectExamTypeID);
                                    examResult.setStudcurrentID(studentCurrentID);
                                    examResult.setExamresultID(examResultId);
                                    examResult.setExamsubjDetailID(examSubjectDetailId);
                                    examResult.setExamTimeTableId(examTimeTableId);
                                    examResult.setTotalmarks(totalMarks);
                                    examResult.setIscompulsory(iscompulsory);
                                    examResult.setSubjectoptional(issubOptional);

                                    examResultArrayList.add(examResult);

                                }
                                // Missing add rights with new marks, or missing edit rights with
                                // existing marks, sets flag false and toasts the reason. The
                                // adapter receives flag and msg, and addMarks refuses to save
                                // while flag is false.
                                if (addOrEdit == 0 && viewModuleData.getAdd() == 0) {
                                    flag = false;
                                    msg = "You Have Not Rights To Add Marks";
                                    Toast.makeText(MarksEntryActivity.this, msg, Toast.LENGTH_LONG).show();
                                } else if (addOrEdit == 1 && viewModuleData.getEdit() == 0) {
                                    flag = false;
                                    msg = "You Have Not Rights To Edit Marks";
                                    Toast.makeText(MarksEntryActivity.this, msg, Toast.LENGTH_LONG).show();
                                } else {
                                    flag = true;
                                }
                                noDataHide();
                                // A fresh adapter per reply means edits typed into the previous
                                // list are discarded when the list reloads.
                                examAdapter = new ExamAdapter(MarksEntryActivity.this, examResultArrayList,flag,msg);
                                rvExam.setAdapter(examAdapter);
                            } else {
                                noDataShow(getResources().getString(R.string.no_data_found));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            noDataShow(getResources().getString(R.string.went_wrong_error));
                        }

                    } else {
                        // A non-success status also blocks saving: addMarks checks flag and toasts
                        // the current msg.
                        flag=false;
                        if(null!=examStudentList.getMessage()) {
                            noDataShow(examStudentList.getMessage());
                        }
                    }
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<ExamStudentList> call, @NonNull Throwable t) {
                Log.e(TAG,t.toString());
                progressBar.setVisibility(View.GONE);
                // Retrofit reports network errors and cancellations as IOException. The cancel
                // calls made on every selection change therefore end here without replacing the
                // screen with the error text.
                if (!(t instanceof IOException)) {
                    noDataShow(getResources().getString(R.string.went_wrong_error));
                }
            }
        });
    }

    /**
     * An empty adapter clears a spinner's entries so no stale exam or subject stays selectable
     * while the new list loads.
     */
    public void resetSpinner(Spinner spinner) {
        final ArrayAdapter<String> emptyAdapter = new ArrayAdapter<>(this, R.layout.spinner_att_item, new ArrayList<>());
        spinner.setAdapter(emptyAdapter);

    }

    private void findView() {
        lldata=findViewById(R.id.lldata);
        progressBar=findViewById(R.id.progress_bar);
        standardSp=findViewById(R.id.selectStandardSp);
        divisionSp=findViewById(R.id.selectDivisionSp);
        subjectSp=findViewById(R.id.selectSubjectSp);
        examsp=findViewById(R.id.selectExamSp);
        tvsubject=findViewById(R.id.tvsubject);
        spinnerview=findViewById(R.id.spinnerview);
        rvExam=findViewById(R.id.rvExam);
        tvNoData=findViewById(R.id.tvNoData);
        fabAdd=findViewById(R.id.fabAdd);
        tvmarks=findViewById(R.id.tvmarks);

    }

    /**
     * The message view and the data area are mutually exclusive. Showing a message also hides the
     * add button, so marks cannot be submitted while no list is shown.
     */
    public void noDataShow(String msg) {
        lldata.setVisibility(View.GONE);
        fabAdd.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
        tvNoData.setText(msg);
    }

    public void noDataHide() {
        tvNoData.setVisibility(View.GONE);
        lldata.setVisibility(View.VISIBLE);
        fabAdd.setVisibility(View.VISIBLE);

    }

    /**
     * Fills the exam spinner for a class and division. Its index-aligned examArraylist is what the
     * exam listener reads.
     */
    private void getExam(int schoolid, int schoolSessionID, int standardId, int divId, int staffid) {

        ArrayList<String> examNameArray = new ArrayList<>();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Exam> call = apiInterface.getExamList(schoolid, schoolSessionID, standardId, divId, staffid);

        call.enqueue(new retrofit2.Callback<Exam>() {
            @Override
            public void onResponse(@NonNull Call<Exam> call, @NonNull Response<Exam> response) {

                Exam exam = response.body();

                // examArraylist is replaced whenever a body arrives, but the spinner only changes
                // for status 1. Other statuses just toast the server message.
                if (null != exam) {
                    examArraylist = new ArrayList<>(exam.getData());
                }
                if (null != exam) {
                    if (exam.getStatus() == 1) {
                        for (int i = 0; i < exam.getData().size(); i++) {
                            ExamData examData = exam.getData().get(i);
                            String texts = examData.getTexts();
                            examNameArray.add(texts);
                        }
                        ArrayAdapter<String> typeAdapter =new ArrayAdapter<>(MarksEntryActivity.this,R.layout.spinner_att_item,examNameArray);
                        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        examsp.setAdapter(typeAdapter);
                    } else {
                        Common.normalToast(MarksEntryActivity.this, exam.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Exam> call, @NonNull Throwable t) {
                Log.e(TAG,t.toString());
            }
        });
    }

    /**
     * Requests the schools and their sessions for the staff member and fills the school spinner.
     * Selecting the remembered school then triggers the rest of the chain.
     */
    private void getSchoolSession(int staffid) {
        progressBar.setVisibility(View.VISIBLE);
        final ArrayList<String> schoolList = new ArrayList<>();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<SchoolSession> call = apiInterface.getSchoolSessions(staffid);

        call.enqueue(new retrofit2.Callback<SchoolSession>() {
            @Override
            public void onResponse(@NonNull Call<SchoolSession> call, @NonNull Response<SchoolSession> response) {
                SchoolSession temp = response.body();
                schoolData =  temp;
                if (null != temp) {
                    if (temp.getStatus() == 1) {
                        // The stored school id selects the matching position. With no match, the
                        // field keeps the position from an earlier reply, which is 0 on first
                        // load.
                        int schoolId =  Util.getSchoolId( MarksEntryActivity.this);
                        for (int position = 0; position < temp.getData().size(); position++) {
                            SchoolData school = temp.getData().get(position);
                            if(schoolId == school.getSchoolID()) {
                                selectSchoolPosition  = position;
                            }
                            schoolList.add(school.getSchoolName());
                        }
                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(MarksEntryActivity.this,R.layout.spinner_item, schoolList );
                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        schoolSpinner.setAdapter(dataAdapter);
                        schoolSpinner.setSelection(selectSchoolPosition);

                    }else {
                        Common.normalToast(MarksEntryActivity.this, temp.getMessage() );
                    }
                }
                // The progress bar is hidden on every reply, with or without a body.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<SchoolSession> call, @NonNull Throwable t) {
                Log.e("UNIQUE_TAG", t.toString());
                progressBar.setVisibility(View.GONE);
                if (!(t instanceof IOException)) {
                }
            }
        });
    }

    /**
     * Requests the classes and divisions the staff member teaches for a school, session and
     * semester, with semester 0 when no semester applies. Each division becomes one spinner entry
     * labelled "standard - division".
     */
    private void getStandardAndDivision(int schoolId, int staffId, int semesterID,int schoolSessId) {

        final ArrayList<String> standardList = new ArrayList<>();
        final List<Divisions> divisions = new ArrayList<>();
        // divisionData is emptied when the request is sent, so a standard selection before the
        // reply finds no entry and its exception is caught by the standard listener.
        divisionData = new ArrayList<>();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<StdDiv> call = apiInterface.getMarksdivList(schoolId, staffId,semesterID,schoolSessId);
        call.enqueue(new retrofit2.Callback<StdDiv>() {
            @Override
            public void onResponse(@NonNull Call<StdDiv> call, @NonNull Response<StdDiv> response) {
                StdDiv temp = response.body();
                if (null != temp) {
                    if (temp.getStatus() == 1) {
                        stdDivData = temp;
                        // Flattening produces one entry per division. For example, standard "5"
                        // with divisions A and B gives "5 - A" and "5 - B", both tagged with
                        // standard 5's id.
                        for (StdDivData std : temp.getData()) {
                            String standardName = std.getStandardName();
                            int stdId = std.getStandardID();
                            for (Divisions div : std.getDivisionsArrayList()) {
                                standardList.add(standardName + " - " + div.getDivisionName());
                                div.setStdId(stdId);
                                divisions.add(div);
                            }
                        }

                    } else {
                        Common.normalToast(MarksEntryActivity.this, temp.getMessage());

                    }
                    // The adapter is set even when the status is not 1, which empties the class
                    // spinner for that case.
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(MarksEntryActivity.this,
                            android.R.layout.simple_spinner_item, standardList);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    divisionData = divisions;
                    standardSp.setAdapter(dataAdapter);
                    // With no classes at all, the same empty adapter is put on the exam and
                    // subject spinners so nothing from an earlier choice remains.
                    if (standardList.size() <= 0) {
                        examsp.setAdapter(dataAdapter);
                        subjectSp.setAdapter(dataAdapter);
                    }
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
     * Going back always reopens MainActivity with CLEAR_TOP and closes this screen, instead of
     * only returning to whatever was below it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this,MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    /**
     * Saves the marks typed into the current list. It stops with the rights message when flag is
     * false, and it sends only when the adapter's getData check passes. A false check is reported
     * to the user as marks above the total.
     */
    public void addMarks(View view) {
        if(!flag)
        {
            Toast.makeText(MarksEntryActivity.this, msg, Toast.LENGTH_SHORT).show();
            return;
        }

        // examAdapter is assigned only after a non-empty student list has loaded.
        if(examAdapter.getData()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("StaffID", staffid);
                jsonObject.put("SchoolID", schoolId);
                jsonObject.put("SchoolSessionID", schoolSessionId);
                // The top-level result id is always 0. Per-student ids, including existing
                // ExamResultIDs, travel inside the list from getJsonArray.
                jsonObject.put("ExamResultID", 0);
                jsonObject.put("SchoolStandardID", stdId);
                jsonObject.put("StandardDivisionID", divId);
                jsonObject.put("ExamTimeTableID", examId);
                jsonObject.put("ExamTimeTableSubjectDetailsID", subjDetailId);
                jsonObject.put("ExamResultList", examAdapter.getJsonArray());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If a put throws JSONException, the exception is only logged. The object is still
            // sent with whatever keys were added before the failure.
            saveData(jsonObject.toString());
        }else {
            Common.normalToast(MarksEntryActivity.this, "You can not Enter marks Higher than Total Marks");
        }
    }

    /**
     * Posts the marks JSON as a string. On any reply body, it shows the server message and reloads
     * the student list.
     */
    private void saveData(String jsonObject) {
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Message> call = apiInterface.addMarks(jsonObject);
        call.enqueue(new retrofit2.Callback<Message>() {
            @Override
            public void onResponse(@NonNull Call<Message> call, @NonNull Response<Message> response) {

                Message message = response.body();
                if (null != message) {
                    Common.normalToast(MarksEntryActivity.this, message.getMessage());
                    // Reloading fetches the saved rows with their result ids. Entries that were
                    // new then count as existing, and the edit-rights check applies from then on.
                    getExamList(schoolId,schoolSessionId,stdId,divId ,examId,subjDetailId,staffid);
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<Message> call, @NonNull Throwable t) {

                Log.e(TAG,t.toString());
                progressBar.setVisibility(View.GONE);
                // Both network errors and other failures end here with the same retry message. No
                // reload happens in that case, so the typed marks stay in the adapter.
                Common.normalToast(MarksEntryActivity.this, "Unable to save, please try again");

            }
        });
    }
}

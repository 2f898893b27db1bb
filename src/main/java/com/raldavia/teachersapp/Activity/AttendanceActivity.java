/*
 * Runs a teacher's attendance screen: it loads the staff member's schools and sessions, then
 * standard-divisions, periods and the student list from the REST API through Retrofit, shows the
 * rows in a RecyclerView and posts the marks back as one JSON string. Loading is a chain of
 * spinner listeners: the school list selects a school, which fills the session spinner, which
 * fetches divisions, whose selection fetches periods and attendance. Every call is asynchronous,
 * and the callbacks write the shared fields (selected ids, row lists, SMS settings) that later
 * calls and saveClick read. When launched with flag 1, machine attendance statuses are fetched
 * first and then override the server's status for matching students. Spoken commands through
 * net.gotev.speech can also mark rows and trigger a save.
 */
package com.raldavia.teachersapp.Activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Adapter.AttendanceAdapter;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.Attendance;
import com.raldavia.teachersapp.model.Attendance2;
import com.raldavia.teachersapp.model.AttendanceData;
import com.raldavia.teachersapp.model.AttendanceType;
import com.raldavia.teachersapp.model.AttendanceTypeData;
import com.raldavia.teachersapp.model.Divisions;
import com.raldavia.teachersapp.model.Message;
import com.raldavia.teachersapp.model.Periods;
import com.raldavia.teachersapp.model.PeriodsData;
import com.raldavia.teachersapp.model.SMSdatum;
import com.raldavia.teachersapp.model.SchoolData;
import com.raldavia.teachersapp.model.SchoolSession;
import com.raldavia.teachersapp.model.Session;
import com.raldavia.teachersapp.model.StdDiv;
import com.raldavia.teachersapp.model.StdDivData;
import com.raldavia.teachersapp.sharedpref.Util;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.gotev.speech.GoogleVoiceTypingDisabledException;
import net.gotev.speech.Logger;
import net.gotev.speech.Speech;
import net.gotev.speech.SpeechDelegate;
import net.gotev.speech.SpeechRecognitionNotAvailable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the whole screen's state in fields, because the Retrofit callbacks and spinner listeners
 * run later and must share the current selection.
 */
public class AttendanceActivity extends AppCompatActivity {
    /**
     * Starts at the current moment; the date dialog opens on it and its listener writes the chosen
     * day back into it before updateLabel formats it.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * The String date is the value sent as "Date" on save. saveClick re-reads it from tvDate, so a
     * value set here only matters until the next save.
     */
    String schooltypeid,yearsentypeid,date;
    /**
     * attendanceArrayList holds the rows shown and saved, and it is replaced on each
     * getAttendanceS response. attendancestatusArrayList is filled only by getAttendanceBio and
     * holds per-student statuses that override the server's.
     */
    ArrayList<Attendance> attendanceArrayList = null,attendancestatusArrayList = null;
    ArrayList<Session> sessionArrayList;
    RecyclerView rvattendance;
    ProgressBar progressBar;
    Spinner sessionSpinner, schoolSpinner,periodspinner,oddevenspinner,divspinner,sptype;
    CardView cardviewDate,cardperiod,autosms;
    private ImageView selectDate;
    private TextView tvDate,tvabsent,tvpresent,tvdate1,tvdiv;
    Button btnSave;
    View spinnerview;
    LinearLayout llselectall,llnodata,llcarddata,llcarddata1;
    /**
     * staffid and orgId come from preferences. standardid, divisionid, sessionid and getschoolid
     * come from the intent. schoolId, schoolSessionId, stdId, divId and periodId track the current
     * spinner selection, and every load and save reads them. flag 1 marks biometric mode.
     */
    int staffid, orgId, schoolId=0, schoolSessionId=0, standardid,divisionid, divId,sessionid,periodId,getschoolid,stdId,oddevenId
            ,flag;
    String getdate;
    CheckBox tickall,sendmsg,isunicode;
    EditText etsms;
    /**
     * SMS settings from the latest attendance response; only the first entry is read. The list is
     * reset to empty when each attendance request starts.
     */
    List<SMSdatum> smSdatumList;
    private static final String TAG = "UNIQUE_TAG";
    FloatingActionButton voiceFab;
    SchoolSession schoolData = null;
    StdDiv stdDivData = null;
    Periods periods = null;
    PeriodsData periodsData;
    Toolbar toolbar;
    AttendanceAdapter attendanceAdapter;
    List<Divisions> divisionData = null;
    List<PeriodsData> pData = null;
    /**
     * foundedNumber keeps the last number that a voice "number" command found. Spoken "present"
     * and "absent" apply to it until another number is found.
     */
    String foundedNumber = "", type, ettext,divname;
    ProgressDialog dialog;
    /**
     * ismachine is sent as IsMachineAttendance: 1 in biometric mode, 0 otherwise. sendtype uses 1
     * for None, 2 for Sms Only, 3 for Notification Only and 4 for Both.
     */
    int selectSchoolPosition = 0, selectSessionPosition = 0,ismachine = 0,sendtype;
    /**
     * settingsend mirrors the server's absent-SMS setting. When it is false, the user may opt in
     * through the sendmsg checkbox and the SMS fields. It starts true, so before any response
     * saveClick uses the stored-settings branch.
     */
    boolean settingsend = true,unicode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        // Must run before voiceClick calls Speech.getInstance(); onDestroy shuts the instance
        // down.
        Speech.init(this, getPackageName());
        Logger.setLogLevel(Logger.LogLevel.DEBUG);

        Intent intent = getIntent();
        standardid = intent.getIntExtra("stdId", 0);
        divisionid = intent.getIntExtra("divId", 0);
        sessionid = intent.getIntExtra("sessionId", 0);
        getschoolid = intent.getIntExtra("schoolid", 0);
        getdate = intent.getStringExtra("Date");
        divname = intent.getStringExtra("stddiv");
        flag = intent.getIntExtra("flag", 0);

        dialog = new ProgressDialog(this);
        // A day, month-name and year date separated by spaces is re-rendered with slashes to match
        // the label format. If parsing fails, getdate keeps its incoming text.
        if (getdate != null){
            // convert the incoming date to the display format
            SimpleDateFormat formate = new SimpleDateFormat("dd MMM yyyy", Locale.US);
            try {
                Date d = formate.parse(getdate);
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MMM/yyyy", Locale.US);
                getdate = dateFormat.format(d);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        divspinner = (Spinner) findViewById(R.id.dropdown);
        tvpresent = findViewById(R.id.tvpresent);
        tvabsent = findViewById(R.id.tvabsent);
        staffid = Util.getStaffId(this);
        orgId = Util.getOrganizationId(this);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        sessionSpinner = findViewById(R.id.sessionspinner);
        schoolSpinner = findViewById(R.id.schoolspinner);
        oddevenspinner = findViewById(R.id.oddevenspinner);
        selectDate = findViewById(R.id.imgdate);
        tvDate = findViewById(R.id.tvdate);
        tickall = findViewById(R.id.btnall);
        llselectall = findViewById(R.id.llselectall);
        btnSave = findViewById(R.id.btnsave);
        rvattendance = findViewById(R.id.rvattendance);
        voiceFab = findViewById(R.id.floating);
        periodspinner = findViewById(R.id.spinnerperiods);
        cardperiod = findViewById(R.id.cardperiod);
        spinnerview = findViewById(R.id.spinnerview);
        tvdate1 = findViewById(R.id.tvdate1);
        tvdiv = findViewById(R.id.dropdown1);
        llcarddata = findViewById(R.id.llcardviews);
        llcarddata1 = findViewById(R.id.llcardviews1);
        toolbar = findViewById(R.id.toolbar);
        llnodata = findViewById(R.id.llnodata);
        sendmsg = findViewById(R.id.btnvisible);
        isunicode = findViewById(R.id.btnunicode);
        etsms = findViewById(R.id.etsms);
        sptype = findViewById(R.id.spsmstype);
        autosms = findViewById(R.id.llautosms);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvattendance.setLayoutManager(manager);
        cardviewDate = findViewById(R.id.cardviewDate);
        Calendar currentCalendar = Calendar.getInstance();
        attendanceArrayList = new ArrayList<>();
        // The label text starts as today and is the same string passed to every attendance and
        // period request as the date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MMM/yyyy", Locale.US);
        String currentDate = dateFormat.format(currentCalendar.getTime());
        tvDate.setText(currentDate);
        // The saved semester picks the odd/even row: 1 selects row 0 and 2 selects row 1. Any
        // other value leaves the spinner's default.
        oddevenId = Util.getSemID(this);

        findViewById(R.id.Notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AttendanceActivity.this, PushNotificationActivity.class);
                startActivity(intent);
            }
        });

//      biometric flag ....start...... if flag is 1 then come from StudentBiomatricScreen
        if (flag == 1){
            // The layout toolbar is hidden and the action bar is shown with an up arrow, which
            // onOptionsItemSelected handles. The ids come from the intent instead of the spinners,
            // and schoolId is set before getAttendanceBio because its chained reload reads it.
            toolbar.setVisibility(View.GONE);
            getSupportActionBar().setTitle("Biometric Attendance");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            llcarddata.setVisibility(View.GONE);
            llcarddata1.setVisibility(View.VISIBLE);
            tvdate1.setText(getdate);
            tvDate.setText(getdate);
            tvdiv.setText(divname);
            divId = divisionid;
            schoolId = getschoolid;
            schoolSessionId = sessionid;
            ismachine = 1;
            getAttendanceBio(getdate,schoolSessionId,standardid,divisionid);
            date = getdate;
        }
        else {
            // Normal mode hides the action bar and takes the date from the label set to today
            // above.
            getSupportActionBar().hide();
            date = tvDate.getText().toString();
            ismachine = 0;
            llcarddata.setVisibility(View.VISIBLE);
            llcarddata1.setVisibility(View.GONE);
        }
//      biometric flag ....end...... if flag is 1 then come from StudentBiomatricScreen
        if (oddevenId == 1){
            oddevenspinner.setSelection(0);
        }
        if (oddevenId == 2) {
            oddevenspinner.setSelection(1);
        }
        // Reads the label actually selected. If it is neither "ODD" nor "EVEN", oddevenId keeps
        // its stored value and nothing is saved.
        type = oddevenspinner.getSelectedItem().toString();
        if (type.equals("ODD")) {
            oddevenId = 1;
            Util.setSemID(this, oddevenId);
        } else {
            if (type.equals("EVEN")) {
                oddevenId = 2;
                Util.setSemID(this, oddevenId);
            }
        }
        // Starts the loading chain. The school spinner's listener, registered below, runs once
        // this response sets the adapter and selection.
        getSchoolSessionS(staffid);


    // This local listener, not the String field of the same name, is what the date card passes to
    // the dialog. Each picked day goes through updateLabel and reloads the list.
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }
    };
        // Applies the checkbox's new state to every row, and does nothing until an attendance load
        // has created the adapter.
        tickall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (attendanceAdapter != null){
                        if (tickall.isChecked()) attendanceAdapter.selectAll();
                        else attendanceAdapter.dselectAll();
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // A click on the surrounding row re-applies the checkbox's current state without toggling
        // it.
        llselectall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (attendanceAdapter != null){
                        if (tickall.isChecked()) attendanceAdapter.selectAll();
                        else attendanceAdapter.dselectAll();
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // On API 23 and later the camera permission is requested at runtime if it has not been
        // granted yet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Common.checkPermission(AttendanceActivity.this, Manifest.permission.CAMERA))
            {
                Common.requestPermission(AttendanceActivity.this);
            }
        }
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveClick();
            }
        });
        cardviewDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(AttendanceActivity.this, date, myCalendar           //this will show date dialog
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        sessionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Saves the session so the next screen start can restore it, then reloads
                // divisions passing 0 as the semester id rather than oddevenId.
                schoolSessionId = sessionArrayList.get(i).getSchoolSessionID();
                Util.setSchoolSessionId(AttendanceActivity.this, schoolSessionId);
                getStandardAndDivision(staffid, schoolId,0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        schoolSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // The position indexes schoolData.getData() directly, because
                    // getSchoolSessionS built the spinner labels from that list in the same order.
                    SchoolData schoolData1 = schoolData.getData().get(i);
                    schoolId = schoolData1.getSchoolID();
                    getAttendanceType(schoolId);
                    schooltypeid = schoolData1.getSchooltype();
                    yearsentypeid = schoolData1.getYearsemtypeid();
                    // The odd/even picker is toggled only for the two listed school type codes:
                    // shown for the listed year/sem type, otherwise hidden with the saved semester
                    // reset to 0. Other school types leave its visibility unchanged.
                    if ("166".equals(schooltypeid) || "190".equals(schooltypeid)){
                        if ("197".equals(yearsentypeid)){
                            oddevenspinner.setVisibility(View.VISIBLE);
                            spinnerview.setVisibility(View.VISIBLE);
                        }else{
                            oddevenspinner.setVisibility(View.GONE);
                            spinnerview.setVisibility(View.GONE);
                            Util.setSemID(AttendanceActivity.this,0);
                        }
                    }
                    sessionArrayList = schoolData1.getSessionArrayList();
                    Util.setSchoolId(AttendanceActivity.this, schoolId);
                    ArrayList<String> sessionNames;
                    sessionNames = new ArrayList<>();
                    sessionArrayList = schoolData1.getSessionArrayList();
                    if (sessionArrayList != null) {
                        // The loop does not break, so the last session that is active or matches
                        // the saved id wins. For example, with [active, saved], index 1 is chosen;
                        // with no match, index 0 is used. Setting the selection fires the session
                        // listener.
                        int savedSchoolSession = Util.getSchoolSessionId(AttendanceActivity.this);
                        selectSessionPosition = 0;
                        for (int j = 0; j < sessionArrayList.size(); j++) {
                            Session session = sessionArrayList.get(j);
                            if (sessionArrayList.get(j).getSessionStatus() == 1 ||
                                    savedSchoolSession == session.getSchoolSessionID()) {
                                selectSessionPosition = j;
                            }
                            sessionNames.add(session.getSessionName());
                        }
                        ArrayAdapter<String> aa;
                        aa = new ArrayAdapter<>(AttendanceActivity.this, R.layout.spinner_item, sessionNames);
                        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sessionSpinner.setAdapter(aa);
                        sessionSpinner.setSelection(selectSessionPosition);
                    }

                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        oddevenspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                type = oddevenspinner.getSelectedItem().toString();
                if (type.equals("ODD")) {
                    oddevenId = 1;
                    Util.setSemID(AttendanceActivity.this, oddevenId);
                } else {
                    if (type.equals("EVEN")) {
                        oddevenId = 2;
                        Util.setSemID(AttendanceActivity.this, oddevenId);
                    }
                }
                // Each semester change refetches the divisions filtered by the new id, unlike the
                // session listener, which passes 0.
                getStandardAndDivision(staffid, schoolId, oddevenId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        divspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // divisionData lines up with the spinner labels because both are filled in the
                // same loop. periodId is reset to 0, so attendance loads without a period while
                // the period list is fetched in parallel.
                stdId = divisionData.get(position).getStdId();
                divId = divisionData.get(position).getDivisionID();
                periodId = 0;
                getPeriods(tvDate.getText().toString(), stdId, divId);
                getAttendanceS(tvDate.getText().toString(), schoolSessionId, stdId, divId, 0,
                        orgId,schoolId);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        periodspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // pData lines up with the period labels. The period's value string is parsed as
                // the id sent with loads and saves.
                periodId =    Integer.valueOf(pData.get(position).getValue());
                getAttendanceS(tvDate.getText().toString(), schoolSessionId, stdId, divId, periodId,
                        orgId,schoolId);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        /*for speech recognition use library net.gotev.speech, set logger delegate */
        Logger.setLoggerDelegate(new Logger.LoggerDelegate() {
            // Every library log level, errors included, goes to Log.d under TAG.
            @Override
            public void error(String tag, String message) {
                Log.d(TAG, message);
            }

            @Override
            public void error(String tag, String message, Throwable throwable) {
                Log.d(TAG, message);
            }

            @Override
            public void debug(String tag, String message) {
                Log.d(TAG, message);
            }

            @Override
            public void info(String tag, String message) {
                Log.d(TAG, message);
            }
        });

        sendmsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The SMS options card follows the checkbox. saveData unchecks it after a save,
                // which hides the card again.
                if (sendmsg.isChecked()){
                    autosms.setVisibility(View.VISIBLE);
                }else {
                    autosms.setVisibility(View.GONE);
                }
            }
        });

        etsms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // On each edit the current keyboard subtype's locale is looked up, and if its
                // display name contains "Gujarati" the unicode box is checked, otherwise it is
                // unchecked. The name is rendered in the device's default locale. A missing
                // subtype gives an empty locale and unchecks the box.
                InputMethodManager imm = (InputMethodManager) getSystemService( Context.INPUT_METHOD_SERVICE);
                InputMethodSubtype ims = imm.getCurrentInputMethodSubtype();
                String currentlanguage = ims != null ? ims.getLocale() : "";
                Locale l = new Locale(currentlanguage); // "gu"
                String displaylanguage = l.getDisplayLanguage(); // Gujarati
                if (displaylanguage.contains("Gujarati")){
                    isunicode.setChecked(true);
                }else {
                    isunicode.setChecked(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                    // Repeats the keyboard language check after the edit is applied, so the final
                    // state follows the keyboard in use when typing ends.
                    InputMethodManager imm = (InputMethodManager) getSystemService( Context.INPUT_METHOD_SERVICE);
                    InputMethodSubtype ims = imm.getCurrentInputMethodSubtype();
                    String currentlanguage = ims != null ? ims.getLocale() : "";
                    Locale l = new Locale(currentlanguage); // "gu"
                    String displaylanguage = l.getDisplayLanguage(); // Gujarati
                    if (displaylanguage.contains("Gujarati")){
                        isunicode.setChecked(true);
                    }else {
                        isunicode.setChecked(false);
                    }
            }
        });

    }


    /**
     * Fetches the periods for a date and division, turns each entry's text into a bracketed label
     * and fills the period spinner, keeping pData as the parallel list of ids.
     */
    private void getPeriods(String date, int stdId, int divId) {
        try {
            ArrayList<String> list = new ArrayList<>();
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<Periods> call = apiService.getPeriods(date, stdId, divId);
            call.enqueue(new Callback<Periods>() {
                @Override
                public void onResponse(@NonNull Call<Periods> call, @NonNull Response<Periods> response) {
                    Periods data = response.body();

                    if (data != null) {
                        // pData is reset on any non-null body, so a status other than 1 leaves
                        // both pData and the spinner empty.
                        pData = new ArrayList<>();
                        if (data.getStatus() == 1) {
                            periods = data;
                            for (int i = 0; i < data.getData().size(); i++) {
                                periodsData = data.getData().get(i);
                                pData.add(periodsData);
                                String periodText = periodsData.getTexts();

                                // Split is a regex call; the pattern has no special characters, so
                                // it matches the literal three-character separator. Each entry
                                // needs at least four tokens: number, subject, start and end.
                                String delims = " #/";
                                String[] tokens = periodText.split(delims);
                                String periodNo = "", subjectName = "", startTime = "", endTime = "";
                                if (tokens[0] != null) {
                                    periodNo = tokens[0];
                                }
                                if (tokens[1] != null) {
                                    subjectName = tokens[1];
                                }
                                if (tokens[2] != null) {
                                    startTime = tokens[2];
                                }
                                if (tokens[3] != null) {
                                    endTime = tokens[3];
                                }
                                String periodLabel;
                                // Only the first token equal to the text "null" is dropped. For
                                // example, tokens 1, null, 10:00, 10:45 give "[1] [10:00]
                                // [10:45]".
                                if (periodNo.equals("null")) {
                                    periodLabel = "[" + subjectName.trim() + "] [" + startTime.trim() + "] [" + endTime.trim() + "]";
                                } else if (subjectName.equals("null")) {
                                    periodLabel = "[" + periodNo.trim() + "] [" + startTime.trim() + "] [" + endTime.trim() + "]";
                                } else if (startTime.equals("null")) {
                                    periodLabel = "[" + periodNo.trim() + "] [" + subjectName.trim() + "] [" + endTime.trim() + "]";
                                } else if (endTime.equals("null")) {
                                    periodLabel = "[" + periodNo.trim() + "] [" + subjectName.trim() + "] [" + startTime.trim() + "]";
                                } else {
                                    periodLabel = "[" + periodNo.trim() + "] [" + subjectName.trim() + "] [" + startTime.trim() + "] [" + endTime.trim() + "]";
                                }
                                list.add(periodLabel);
                            }
                        }

                        ArrayAdapter<String> aa;
                        aa = new ArrayAdapter<String>(AttendanceActivity
                                .this, android.R.layout.simple_spinner_item, list);
                        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        periodspinner.setAdapter(aa);

                    }
                }

                @Override
                public void onFailure(@NonNull Call<Periods> call, @NonNull Throwable t) {
                    Log.e(TAG, t.toString());
                    // Hides the shared progress bar, which another request may have shown;
                    // getPeriods itself never shows it.
                    progressBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * For each returned type, ID 1 hides the period picker and ID 2 shows it, and the last such
     * entry wins. Other IDs change nothing.
     */
    private void getAttendanceType(int schoolId) {

        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<AttendanceType> call = apiService.getAttendanceType(schoolId);
        call.enqueue(new Callback<AttendanceType>() {
            @Override
            public void onResponse(@NonNull Call<AttendanceType> call, @NonNull Response<AttendanceType> response) {
                AttendanceType dataBeans = response.body();
                if (dataBeans != null) {
                    if (dataBeans.getStatus() == 1) {
                        for (int i=0;i<dataBeans.getData().size();i++){
                             int id = dataBeans.getData().get(i).getStudentAttendanceTypeID();
                             if (id == 1){
                                 periodspinner.setVisibility(View.GONE);
                                 cardperiod.setVisibility(View.GONE);
                             }else if (id == 2){
                                 periodspinner.setVisibility(View.VISIBLE);
                                 cardperiod.setVisibility(View.VISIBLE);
                             }
                        }
                    } else {
                        // A status other than 1 shows the server's message and leaves the period
                        // picker's visibility as it was.
                        Common.normalToast(AttendanceActivity.this, dataBeans.getMessage());
                    }

                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<AttendanceType> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
            }
        });
    }



    /**
     * Posts the attendance JSON string. Any non-null reply counts as done: its message is shown
     * and the SMS controls are reset before the list reloads. A null body only hides the progress
     * bar.
     */
    private void saveData(String jsonObject) {
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Message> call = apiService.addAttendance(jsonObject);
        call.enqueue(new Callback<Message>() {
            @Override
            public void onResponse(@NonNull Call<Message> call, @NonNull Response<Message> response) {
                Message message = response.body();

                if (message != null) {
                    Common.normalToast(AttendanceActivity.this, message.getMessage());
                    sendmsg.setChecked(false);
                    autosms.setVisibility(View.GONE);
                    etsms.setText("");
                    isunicode.setChecked(false);

                    // When the school's absent-SMS setting is off, the opt-in checkbox is shown
                    // again for the next save.
                    if (!settingsend){
                        sendmsg.setVisibility(View.VISIBLE);
                    }

                    // In biometric mode it returns to the biometric screen, clearing the
                    // activities above it, and finishes. The reload below is still queued, but its
                    // response targets a finishing activity.
                    if (flag == 1){
                        Intent intent = new Intent(AttendanceActivity.this,StudentBiomatricActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                    getAttendanceS(tvDate.getText().toString(), schoolSessionId, stdId, divId, periodId,
                            orgId,schoolId);
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<Message> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
                Common.normalToast(AttendanceActivity.this, "Attendance not saved. Please try again.");
            }
        });
    }

    /**
     * Builds and posts the save payload only when rows are loaded. The SMS fields come either from
     * the user's inputs, when the server setting is off, or from the stored server settings.
     */
    private void saveClick() {
        if (attendanceArrayList != null && attendanceArrayList.size()>0){
             JSONObject jsonObject = new JSONObject();
             int schoolID = schoolId;
             int standardDivisionID =  divId;
             int staff = staffid;
             date = tvDate.getText().toString();
             String smstype = sptype.getSelectedItem().toString();
             // This branch runs before the validation below, so a rejected attempt with the box
             // checked has already set settingsend to true, and the next click takes the
             // stored-settings branch.
             if (settingsend == false){
                 try {
                     sendmsg.setVisibility(View.VISIBLE);
                     if (sendmsg.isChecked()){
                         settingsend = true;
                     }else {
                         settingsend = false;
                     }

                     if (isunicode.isChecked()){
                         unicode = true;
                     }else {
                         unicode = false;
                     }
                     ettext = etsms.getText().toString();
                     // These are separate ifs, not else-ifs. A label matching none of the four
                     // leaves sendtype at its previous value.
                     if (smstype.equals("None")){
                         sendtype = 1;
                     }if (smstype.equals("Sms Only")){
                         sendtype = 2;
                     }if (smstype.equals("Notification Only")){
                         sendtype = 3;
                     }if (smstype.equals("Both")){
                         sendtype = 4;
                     }



                 }catch (Exception e)
                 {
                     e.printStackTrace();
                 }
             }else {
                 try {
                     // Without server settings this branch changes nothing, so the previous
                     // settingsend, unicode, template and send type are sent.
                     if (smSdatumList != null && smSdatumList.size()>0){
                         sendmsg.setVisibility(View.GONE);
                         settingsend = smSdatumList.get(0).getStudentAbsentSettingIsSend();
                         unicode = smSdatumList.get(0).getIsUnicode();
                         ettext = smSdatumList.get(0).getTemplateText();
                         sendtype = smSdatumList.get(0).getStudentAbsentSettingSendType();
                     }

                 }catch (Exception e){
                     e.printStackTrace();
                 }
             }
             // With the box checked, an empty text or the type "None" stops the save, with an
             // error or toast shown.
             if (sendmsg.isChecked() && etsms.getText().toString().equals("")){
                 etsms.setError("Enter Sms Text");
                 Common.normalToast(this,"Please Enter Sms Text First..!!");
             }else {
                 if (sendmsg.isChecked() && smstype.equals("None")){
                     Common.normalToast(this,"Please Select Send Sms Type Fisrt..!");
                 }else {
                     try {
                         jsonObject.put("StaffID", staff);
                         jsonObject.put("SchoolID", schoolID);
                         jsonObject.put("SchoolSessionID", schoolSessionId);
                         jsonObject.put("StandardDivisionID", standardDivisionID);
                         jsonObject.put("Date", date);
                         jsonObject.put("SubjectTimeTableDetailsID", periodId);
                         jsonObject.put("IsMachineAttendance", ismachine);
                         jsonObject.put("StudentAbsentSetting_IsSend", settingsend);
                         jsonObject.put("StudentAbsentSetting_SendType", sendtype);
                         jsonObject.put("TemplateText", ettext);
                         jsonObject.put("IsUnicode", unicode);
                         // Row statuses come from the adapter, not from attendanceArrayList, so
                         // marks made in the list are what get saved. If a put throws, the object
                         // built so far is still sent.
                         jsonObject.put("StudentAttendanceList", attendanceAdapter.getJsonArray());
                     } catch (JSONException e) {
                         e.printStackTrace();
                     }

                     saveData(jsonObject.toString());
                 }
             }
        }
    }

    /**
     * Uses Common.SPINNER_DISPLAY_DATE_FORMAT in Locale.US, not the "dd/MMM/yyyy" pattern set in
     * onCreate. It then reloads attendance for the current period.
     */
    private void updateLabel() {

        SimpleDateFormat sdf = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT, Locale.US);
        tvDate.setText(sdf.format(myCalendar.getTime()));
        getAttendanceS(tvDate.getText().toString(), schoolSessionId, stdId, divId, periodId,
                orgId,schoolId);
    }

    /**
     * Loads the student list for the given selection and rebuilds the adapter. Loads and saves of
     * both modes end here.
     */
    private void getAttendanceS(String date, int schoolSessionId,int stdId, int divId, int periodId, int orgId, int schoolId) {
        progressBar.setVisibility(View.VISIBLE);
         // Cleared when the request starts, so until the response arrives saveClick sees no server
         // SMS settings.
         smSdatumList = new ArrayList<>();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Attendance2> call = apiService.getAttendance(date, schoolSessionId, stdId, divId,periodId, orgId,schoolId);
        call.enqueue(new Callback<Attendance2>() {
            @Override
            public void onResponse(@NonNull Call<Attendance2> call, @NonNull Response<Attendance2> response) {
                Attendance2 dataBeans = response.body();
                llnodata.setVisibility(View.GONE);
                // The rows are emptied before the null check, so a null body leaves the old
                // adapter on screen while saveClick finds no rows and does nothing.
                attendanceArrayList = new ArrayList<>();
                if (dataBeans != null) {
                    if (dataBeans.getStatus() == 1) {
                        llnodata.setVisibility(View.GONE);
                        smSdatumList = dataBeans.getSMSdata();
                        tvabsent.setText(dataBeans.getAbsentStudent().toString());
                        tvpresent.setText(dataBeans.getPresentStudent().toString());
                        if (smSdatumList != null && smSdatumList.size()>0){
                            settingsend = smSdatumList.get(0).getStudentAbsentSettingIsSend();
                            // A false setting shows the opt-in checkbox. Otherwise the checkbox is
                            // hidden and the server's template, unicode flag and send type are
                            // stored for saveClick.
                            if (settingsend == false){
                                sendmsg.setVisibility(View.VISIBLE);
                            }else {
                                sendmsg.setVisibility(View.GONE);
                                settingsend = smSdatumList.get(0).getStudentAbsentSettingIsSend();
                                unicode = smSdatumList.get(0).getIsUnicode();
                                ettext = smSdatumList.get(0).getTemplateText();
                                sendtype = smSdatumList.get(0).getStudentAbsentSettingSendType();
                            }

                        }

                        for (int i = 0; i < dataBeans.getData().size(); i++) {
                            AttendanceData data = dataBeans.getData().get(i);
                            String rollNumber = data.getRollNo();
                            String grNumber = data.getGRNo();
                            String name = data.getFullName();
                            int attendancestatus = data.getAttendanceStatus();
                            Attendance attendance = new Attendance();
                            attendance.setStudentId(data.getStudentID());
                            attendance.setStudCurrId(data.getStudentCurrentID());
                            attendance.setGrnumber(grNumber);
                            attendance.setName(name);
                            attendance.setRollNumber(rollNumber);
                            attendance.setAttendancestatus(attendancestatus);
                            // In biometric mode the first machine record with the same student id
                            // replaces the server's status. Students with no machine record keep
                            // the server's status.
                            if (attendancestatusArrayList != null && attendancestatusArrayList.size()>0){
                                for (int l=0;l<attendancestatusArrayList.size();l++){
                                    int stuId = attendance.getStudentId();
                                    if (stuId == attendancestatusArrayList.get(l).getStudentId()){
                                        int status = attendancestatusArrayList.get(l).getAttendancestatus();
                                        attendance.setAttendancestatus(status);
                                        break;
                                    }
                                }
                            }

                            attendanceArrayList.add(attendance);
                        }
                    } else {
                        llnodata.setVisibility(View.VISIBLE);
                    }

                    // On status 1 the adapter shows the new rows; on other statuses it gets the
                    // empty list while the no-data panel is shown.
                    attendanceAdapter = new AttendanceAdapter(AttendanceActivity.this, attendanceArrayList);
                    rvattendance.setAdapter(attendanceAdapter);
                }
                progressBar.setVisibility(View.GONE);
                // Dismissing here closes the dialog opened by getAttendanceBio; in normal mode the
                // dialog is not showing.
                dialog.dismiss();
            }

            @Override
            public void onFailure(@NonNull Call<Attendance2> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
    }


    /**
     * Fetches the machine-recorded statuses behind a blocking dialog and keeps only student id and
     * status, then loads the full list so those statuses override the server's.
     */
    private void getAttendanceBio(String date, int schoolSessionId, int stdId, int divId) {
        dialog.setMessage("Please Wait...");
        dialog.show();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Attendance2> call = apiService.getAttendanceBio(date, schoolSessionId, stdId, divId);
        call.enqueue(new Callback<Attendance2>() {
            @Override
            public void onResponse(@NonNull Call<Attendance2> call, @NonNull Response<Attendance2> response) {
                Attendance2 dataBeans = response.body();
                attendancestatusArrayList = new ArrayList<>();
                if (dataBeans != null) {
                    if (dataBeans.getStatus() == 1) {

                        for (int i = 0; i < dataBeans.getData().size(); i++) {
                            AttendanceData data = dataBeans.getData().get(i);
                            int attendancestatus = data.getAttendanceStatus();
                            Attendance attendance = new Attendance();
                            attendance.setAttendancestatus(attendancestatus);
                            attendance.setStudentId(data.getStudentID());
                            attendancestatusArrayList.add(attendance);
                        }
                    }
                    // Uses the intent's date, session, standard and division with period 0. It
                    // runs even when the status is not 1, in which case the override list stays
                    // empty.
                    getAttendanceS(getdate,sessionid,standardid,divisionid,0,orgId,schoolId);
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NonNull Call<Attendance2> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
    }


    /**
     * Fetches the divisions the staff member teaches and flattens standards and divisions into one
     * spinner. For example, standard "5" with divisions A and B gives "5 - A" and "5 - B". Each
     * division is stamped with its standard id so the division listener can read both.
     */
    private void getStandardAndDivision(int staffid, int schoolId,int oddevenid) {
        ArrayList<String> standardDivisionList = new ArrayList<>();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<StdDiv> call = apiService.getDivisionList(staffid, schoolId,oddevenid);
        call.enqueue(new Callback<StdDiv>() {
            @Override
            public void onResponse(@NonNull Call<StdDiv> call, @NonNull Response<StdDiv> response) {
                StdDiv data = response.body();

                if (data != null) {
                    divisionData = new ArrayList<>();
                    if (data.getStatus() == 1) {
                        stdDivData = data;
                        for (StdDivData stdDivData : data.getData()) {
                            String standardName = stdDivData.getStandardName();
                            int stdId = stdDivData.getStandardID();
                            for (Divisions divisions : stdDivData.getDivisionsArrayList()) {
                                standardDivisionList.add(standardName + " - " + divisions.getDivisionName());
                                divisions.setStdId(stdId);
                                divisionData.add(divisions);
                            }
                        }
                    } else {
                        Common.normalToast(AttendanceActivity.this, data.getMessage());
                    }
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(AttendanceActivity.this
                            , android.R.layout.simple_spinner_item, standardDivisionList);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    divspinner.setAdapter(arrayAdapter);

                    // An empty list fires no selection event, so attendance is loaded here
                    // directly with the ids already held.
                    if (standardDivisionList.size() <= 0 ){
                        getAttendanceS(tvDate.getText().toString(), schoolSessionId, stdId, divId, periodId, orgId,schoolId);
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
     * Fetches the staff member's schools with their sessions. The response is kept in schoolData
     * because the school spinner's listener reads the chosen school and its sessions from it.
     */
    private void getSchoolSessionS(int staffId) {
        progressBar.setVisibility(View.VISIBLE);
        ArrayList<String> list = new ArrayList<>();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<SchoolSession> call = apiService.getSchoolSessions(staffId);
        call.enqueue(new Callback<SchoolSession>() {
            @Override
            public void onResponse(@NonNull Call<SchoolSession> call, @NonNull Response<SchoolSession> response) {
                SchoolSession data = response.body();
                // Stored even when null. A school selection then throws inside the listener's try
                // block and is only logged.
                schoolData = data;

                if (data != null) {
                    if (data.getStatus() == 1) {
                        int savedSchoolId = Util.getSchoolId(AttendanceActivity.this);
                        // The last school matching the saved id is chosen. If none matches,
                        // selectSchoolPosition keeps its previous value, which starts at 0.
                        for (int i = 0; i < data.getData().size(); i++) {
                            SchoolData schoolData = data.getData().get(i);
                            if (savedSchoolId == schoolData.getSchoolID()) {
                                selectSchoolPosition = i;
                            }
                            list.add(schoolData.getSchoolName());
                        }
                        ArrayAdapter<String> aa;
                        aa = new ArrayAdapter<>(AttendanceActivity.this, R.layout.spinner_item, list);
                        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        schoolSpinner.setAdapter(aa);
                        schoolSpinner.setSelection(selectSchoolPosition);

                    } else {
                        Common.normalToast(AttendanceActivity.this, data.getMessage());
                    }
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<SchoolSession> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the recognizer set up by Speech.init in onCreate.
        Speech.getInstance().shutdown();
    }

    /**
     * Listens for one spoken command and applies it to the loaded rows. It takes a View so it can
     * serve as a click handler. The button is tinted while listening and reset after the final
     * result or when recognition cannot start.
     */
    public void voiceClick(View view) {
        try {
            voiceFab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.voice_fab_background)));
            Speech.getInstance().startListening(new SpeechDelegate() {

                @Override
                public void onStartOfSpeech() {
                    Log.i("speech", "speech recognition is now active");
                }

                @Override
                public void onSpeechRmsChanged(float value) {
                    Log.d("speech", "rms is now: " + value);
                }

                @Override
                public void onSpeechPartialResults(List<String> results) {
                    StringBuilder str = new StringBuilder();
                    for (String res : results) {
                        str.append(res).append(" ");
                    }
                    Log.i("speech", "partial result: " + str.toString().trim());
                }

                @Override
                public void onSpeechResult(String result) {
                    Log.i("speech", "result: " + result);
                    Common.normalToast(AttendanceActivity.this, result);
                    // Commands do nothing until an attendance load has created the adapter. Exact
                    // phrases are compared ignoring case, and "All" is checked first.
                    if (attendanceAdapter != null) {
                        if (result.equalsIgnoreCase("All")) {
                            attendanceAdapter.selectAll();
                        } else {
                            if (result.equalsIgnoreCase("All Present") || result.equalsIgnoreCase("All Select")){
                                attendanceAdapter.allPresentOrNot(true);
                            } else if (result.equalsIgnoreCase("All Absent")){
                                attendanceAdapter.allPresentOrNot(false);
                            } else if (result.contains("number")) {
                                String number = result.replaceAll("number", "").trim();
                                if (!number.isEmpty()) {
                                    boolean b = attendanceAdapter.getNumber(number);
                                    if (b) {
                                        foundedNumber = number;
                                    }
                                    Common.normalToast(AttendanceActivity.this, "Number " + (b ? "Found" : "Not Found"));
                                }
                            } else if (result.equalsIgnoreCase("Present")) {
                                // Applies to the last number found. Saying "present" before any
                                // number has been found only shows a prompt.
                                if (!foundedNumber.isEmpty()) {
                                    attendanceAdapter.setPresentOrNot(foundedNumber,true);
                                    Common.normalToast(AttendanceActivity.this, foundedNumber + " Present");
                                } else {
                                    Common.normalToast(AttendanceActivity.this, "Please First Speak Number");
                                }
                            } else if (result.equalsIgnoreCase("absent")) {
                                if (!foundedNumber.isEmpty()) {
                                    attendanceAdapter.setPresentOrNot(foundedNumber,false);
                                    Common.normalToast(AttendanceActivity.this, foundedNumber + " Absent");
                                } else {
                                    Common.normalToast(AttendanceActivity.this, "Please First Speak Number");
                                }
                            } else if (result.equalsIgnoreCase("save") || result.equalsIgnoreCase("done") || result.equalsIgnoreCase("okay") || result.equalsIgnoreCase("submit")) {
                                // Any of the four save words triggers the same save as the button.
                                saveClick();
                            }
                        }
                    }
                    voiceFab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
                }
            });
        } catch (SpeechRecognitionNotAvailable exc) {
            Log.e("speech", "Speech recognition is not available on this device!");
            voiceFab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
        } catch (GoogleVoiceTypingDisabledException exc) {
            Log.e("speech", "Google voice typing must be enabled!");
            voiceFab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. Flag 0 then reopens the main screen and flag 1 the
        // biometric screen, each with FLAG_ACTIVITY_CLEAR_TOP; any other flag just goes back.
        super.onBackPressed();
        if (flag == 0){
            Intent intent = new Intent(AttendanceActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }else if (flag == 1){
            Intent intent = new Intent(AttendanceActivity.this,StudentBiomatricActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // The up arrow is enabled only in biometric mode. It finishes without relaunching the
        // biometric screen, unlike back.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Lets a staff member file a leave request: it loads the staff member's schools with their
 * sessions, then the leave types for the chosen school, and posts the filled form as JSON. On
 * creation it reads the caller's leave records and already-taken dates from the intent, sets both
 * dates to today and requests the schools. Choosing a school fills the session spinner and starts
 * the leave-type request. One Calendar backs both date pickers, and every date change or half/full
 * switch recomputes the shown day count. School, session and semester choices are written through
 * Util and read back on the next load to preselect them.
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
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.LeaveData;
import com.raldavia.teachersapp.model.LeaveType;
import com.raldavia.teachersapp.model.LeaveTypeData;
import com.raldavia.teachersapp.model.Message;
import com.raldavia.teachersapp.model.SchoolData;
import com.raldavia.teachersapp.model.SchoolSession;
import com.raldavia.teachersapp.model.Session;
import com.raldavia.teachersapp.sharedpref.Util;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddLeaveActivity extends AppCompatActivity {

    /**
     * One Calendar is shared by both date pickers, so it always holds whichever date was picked
     * last, and either picker opens on that date.
     */
    Calendar myCalendar;

    EditText fromDateEt, toDateEt, reasonEt, totaldaysEt;
    RadioGroup leaveRg;
    RadioButton radioButton;
    Spinner leavetypesp, sessionSpinner, schoolSpinner, oddevenspinner;
    ProgressBar progressBar;
    TextView tvtotaldays;
    View spinnerview;

    /**
     * leaveTypeId stays null until a leave type is selected, and saveLeave refuses to submit while
     * it is null.
     */
    String leaveTypeId, yearsentypeid, schooltypeid;

    /**
     * These hold the spinner index to preselect. They stay 0 when no stored ID matches, so the
     * first entry is chosen.
     */
    int selectSchoolPosition = 0;
    int selectSessionPosition = 0;

    private static final String TAG = "Ravi";


    /**
     * Kept parallel to the leave-type spinner's entries, so a spinner position indexes straight
     * into this list.
     */
    List<LeaveTypeData> leaveTypeDataArrayList;
    ArrayList<Session> sessionArrayList;

    String type;
    int schoolId = 0;
    int schoolSessionId = 0;
    int staffid;
    int oddevenId;

    /**
     * Set from the last school/session response. The school listener reads it and catches the
     * exception if it is still null.
     */
    SchoolSession schoolData = null;
    LeaveType leaveType = null;

    /**
     * These come from the launching intent. takedatearray holds dates already taken, in the same
     * text form as the date fields.
     */
    ArrayList<LeaveData> leaveList;
    ArrayList<Integer> empid;
    ArrayList<String> datearray;
    /**
     * Whole days including both ends. It is stored as a double, so a 4-day range shows as "4.0"
     * and a half leave shows "2.0".
     */
    double days;
    ArrayList<String> takedatearray;


    /**
     * Expands an inclusive range into one Date per day. Dates three days apart give 4 entries. A
     * From after To gives an empty list, and an unparsable string also returns the list empty.
     */
    private static List<Date> getDates(String dateString1, String dateString2) {
        ArrayList<Date> dates = new ArrayList<Date>();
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
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        // after() compares full timestamps. Both parsed values fall at midnight, so the last day
        // is still included.
        while (!cal1.after(cal2)) {
            dates.add(cal1.getTime());
            cal1.add(Calendar.DATE, 1);
        }
        return dates;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_leave);
        getSupportActionBar().hide();
        progressBar = findViewById(R.id.progress_bar);
        fromDateEt = findViewById(R.id.fromDateEt);
        toDateEt = findViewById(R.id.toDateEt);
        leaveRg = findViewById(R.id.leaveOnRG);
        reasonEt = findViewById(R.id.reasonLeaveEt);
        totaldaysEt = findViewById(R.id.totaldaysEt);
        tvtotaldays = findViewById(R.id.totaldaystv);
        spinnerview = findViewById(R.id.spinnerview);
        // The count starts at 1 because both dates start on today and full leave is checked.
        tvtotaldays.setText("1");
        tvtotaldays.setEnabled(false);

        leaveRg.check(R.id.fullLeaveRB);

        // The unchecked casts rely on the caller putting ArrayLists under these keys. A missing
        // key leaves the field null.
        leaveList = (ArrayList<LeaveData>) getIntent().getSerializableExtra("leavelist");
        empid = (ArrayList<Integer>) getIntent().getSerializableExtra("empids");
        takedatearray = (ArrayList<String>) getIntent().getSerializableExtra("datearray");


        myCalendar = Calendar.getInstance();

        // Both fields are first written from the same Calendar, so From and To both start at
        // today.
        updateLabel(0);
        updateLabel(1);


        staffid = Util.getStaffId(this);


        sessionSpinner = findViewById(R.id.sessionspinner);
        schoolSpinner = findViewById(R.id.schoolspinner);
        oddevenspinner = findViewById(R.id.oddevenspinner);
        leavetypesp = findViewById(R.id.leaveTypeSP);

        // leave date picker for From
        DatePickerDialog.OnDateSetListener leaveFrmDatePickerListener = new DatePickerDialog.OnDateSetListener() {

            // Stores the picked day in the shared Calendar, then writes it into the From field and
            // recounts the days.
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel(0);
                getTotalDays();

            }

        };

        // leave date picker for To
        DatePickerDialog.OnDateSetListener leaveToDatePickerListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel(1);
                getTotalDays();

            }

        };


        // Switching between half and full leave only changes the count shown, not the dates.
        leaveRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getTotalDays();
            }
        });

        fromDateEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens on the shared Calendar's current date, which may be the last To
                // date picked.
                new DatePickerDialog(AddLeaveActivity.this, leaveFrmDatePickerListener, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();

            }
        });

        toDateEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new DatePickerDialog(AddLeaveActivity.this, leaveToDatePickerListener, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();

            }
        });


        // Maps the stored semester ID onto the spinner: 1 selects the first item and 2 the second.
        // Any other value leaves the default selection.
        oddevenId = Util.getSemID(AddLeaveActivity.this);


        if (oddevenId == 1) {
            oddevenspinner.setSelection(0);
        }
        if (oddevenId == 2) {
            oddevenspinner.setSelection(1);
        }


        // Whatever item is now selected is written back, so a stored value other than 1 or 2 is
        // replaced by 1 or 2 when the selected text is ODD or EVEN.
        type = oddevenspinner.getSelectedItem().toString();

        if (type.equals("ODD")) {
            oddevenId = 1;
            Util.setSemID(AddLeaveActivity.this, oddevenId);
        } else if (type.equals("EVEN")) {
            oddevenId = 2;
            Util.setSemID(AddLeaveActivity.this, oddevenId);
        }


        sessionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                // Indexes sessionArrayList, which the school listener replaces before it sets the
                // session adapter, so the positions match the shown session names.
                schoolSessionId = sessionArrayList.get(i).getSchoolSessionID();
                Util.setSchoolSessionId(AddLeaveActivity.this, schoolSessionId);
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
                    Util.setSemID(AddLeaveActivity.this, oddevenId);
                } else if (type.equals("EVEN")) {
                    oddevenId = 2;
                    Util.setSemID(AddLeaveActivity.this, oddevenId);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The school choice drives everything below it. It picks the semester spinner's
        // visibility, rebuilds the sessions and reloads the leave types.
        schoolSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Any exception in this block, including a null schoolData, is only printed,
                    // and sessions and leave types are then left unchanged.
                    SchoolData schoolSelectedData = schoolData.getData().get(position);
                    schoolId = schoolSelectedData.getSchoolID();
                    schooltypeid = schoolSelectedData.getSchooltype();
                    yearsentypeid = schoolSelectedData.getYearsemtypeid();

                    // The odd/even semester choice is shown only for school types 166/190 with year/sem type 197
                    if ("166".equals(schooltypeid) || "190".equals(schooltypeid)) {
                        // For any other school type, the visibility and the stored semester ID
                        // stay as they were.
                        if ("197".equals(yearsentypeid)) {
                            oddevenspinner.setVisibility(View.VISIBLE);
                            spinnerview.setVisibility(View.VISIBLE);
                        } else {
                            oddevenspinner.setVisibility(View.GONE);
                            spinnerview.setVisibility(View.GONE);
                            Util.setSemID(AddLeaveActivity.this, 0);

                        }
                    }


                    sessionArrayList = schoolSelectedData.getSessionArrayList();
                    Util.setSchoolId(AddLeaveActivity.this, schoolId);

                    List<String> SessionList = new ArrayList<>();
                    ArrayList<Session> sessions = schoolSelectedData.getSessionArrayList();
                    if (sessions != null) {
                        // The loop keeps the last index that is active (status 1) or matches the
                        // stored session. With an active session at index 0 and the stored one at
                        // index 2, index 2 is selected.
                        int existingSessionId = Util.getSchoolSessionId(AddLeaveActivity.this);
                        selectSessionPosition = 0;
                        for (int i = 0; i < sessions.size(); i++) {
                            Session session = sessions.get(i);
                            if (sessions.get(i).getSessionStatus() == 1 || existingSessionId == session.getSchoolSessionID()) {
                                selectSessionPosition = i;
                            }
                            SessionList.add(session.getSessionName());
                        }
                        ArrayAdapter<String> dateAdapter = new ArrayAdapter<>(AddLeaveActivity.this,
                                R.layout.spinner_item, SessionList);
                        dateAdapter
                                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sessionSpinner.setAdapter(dateAdapter);
                        sessionSpinner.setSelection(selectSessionPosition);
                    }
                    // Runs after the school ID is stored, so the leave types always belong to the
                    // school just chosen.
                    getLeaveType(schoolId);

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        leavetypesp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LeaveTypeData leaveTypeData = leaveTypeDataArrayList.get(position);
                // The spinner shows getValue() for each item, while the ID sent with the leave
                // comes from getTexts() of the same item.
                leaveTypeId = leaveTypeData.getTexts();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        getSchoolSession(staffid);

    }

    /**
     * Fetches the leave types for one school and fills the spinner. The progress bar stays visible
     * until the callback runs.
     */
    private void getLeaveType(int schoolId) {
        progressBar.setVisibility(View.VISIBLE);


        // The list and the spinner are both reset before the request, so they stay in step until
        // the response arrives.
        leaveTypeDataArrayList = new ArrayList<>();
        leavetypesp.setAdapter(new ArrayAdapter<String>(AddLeaveActivity.this,
                R.layout.spinner_att_item, new ArrayList<String>()));
        // A fresh local list for each request, captured by the callback, so entries from an
        // earlier school are never appended to.
        List<String> TypeList = new ArrayList<>();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<LeaveType> leaveTypeCall = apiInterface.getLeaveTypes(schoolId);
        leaveTypeCall.enqueue(new Callback<LeaveType>() {
            @Override
            public void onResponse(@NonNull Call<LeaveType> call, @NonNull Response<LeaveType> response) {
                LeaveType leaveTypes = response.body();
                // The data list is replaced even when the status is not 1. In that case the
                // spinner stays empty and no position can be selected.
                leaveType = leaveTypes;

                if (leaveType != null) {
                    leaveTypeDataArrayList = leaveTypes.getData();
                }

                if (leaveTypes != null) {

                    if (leaveTypes.getStatus() == 1) {

                        // Entries are added in the same order as leaveTypeDataArrayList, which
                        // keeps the display positions aligned with the data list.
                        for (int i = 0; i < leaveTypes.getData().size(); i++) {

                            String leavetypeid = leaveTypes.getData().get(i).getValue();

                            TypeList.add(leavetypeid);
                        }

                        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(AddLeaveActivity.this,
                                R.layout.spinner_att_item, TypeList);
                        typeAdapter
                                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        leavetypesp.setAdapter(typeAdapter);

                    } else {
                        Common.normalToast(AddLeaveActivity.this, leaveTypes.getMessage());
                    }
                    progressBar.setVisibility(View.GONE);

                } else {
                    progressBar.setVisibility(View.GONE);
                }

            }

            // Network or conversion failure: the spinner is left empty and only the log records
            // the error.
            @Override
            public void onFailure(@NonNull Call<LeaveType> call, @NonNull Throwable t) {
                Log.e("UNIQUE_TAG", t.toString());
                progressBar.setVisibility(View.GONE);
                if (t instanceof IOException) {
                } else {
                }

            }
        });
    }

    /**
     * Formats the shared Calendar into the From field for label 0, and into the To field for any
     * other value.
     */
    private void updateLabel(int label) {


        String myFormat = Common.SPINNER_DISPLAY_DATE_FORMAT;

        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        if (label == 0) {
            fromDateEt.setText(sdf.format(myCalendar.getTime()));
        } else {
            toDateEt.setText(sdf.format(myCalendar.getTime()));
        }
    }

    /**
     * Recomputes the day count from the two date fields as shown, then halves it when the checked
     * button's text is "Half Leave".
     */
    private void getTotalDays() {

        String selectedRadioBtnStr = null;
        try {
            int selectedId = leaveRg.getCheckedRadioButtonId();
            radioButton = (RadioButton) findViewById(selectedId);
            // The checked button's visible text is what decides the mode here, and that same text
            // is sent as LeaveOn.
            selectedRadioBtnStr = (String) radioButton.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both dates are read back from the displayed text, so the count always reflects what the
        // fields show.
        Date fromDate = new Date(fromDateEt.getText().toString());
        Date toDate = new Date(toDateEt.getText().toString());
        // convert milliseconds to days
        if (fromDate.equals(toDate)) {
            // Integer day count including both ends. The difference is rounded to whole days, so
            // an hour gained or lost to daylight saving does not change it. For the same date, 0
            // plus 1 gives 1 day. For dates three days apart, 3 plus 1 gives 4 days. Both branches
            // use the same formula.
            days = (int) (Math.round((toDate.getTime() - fromDate.getTime()) / (1000.0 * 60 * 60 * 24)) + 1);
        } else
            days = (int) (Math.round((toDate.getTime() - fromDate.getTime()) / (1000.0 * 60 * 60 * 24)) + 1);
        if (selectedRadioBtnStr.equals("Half Leave")) {
            tvtotaldays.setText(String.valueOf(days / 2));
        } else {
            tvtotaldays.setText(String.valueOf(days));
        }

    }

    /**
     * Loads the schools (each with its sessions) for the staff ID and fills the school spinner,
     * preselecting the stored school.
     */
    private void getSchoolSession(int EmpID) {
        progressBar.setVisibility(View.VISIBLE);
        List<String> SchoolList = new ArrayList<>();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<SchoolSession> schoolDataCall = apiInterface.getSchoolSessions(EmpID);
        schoolDataCall.enqueue(new Callback<SchoolSession>() {
            @Override

            public void onResponse(@NonNull Call<SchoolSession> call, @NonNull Response<SchoolSession> response) {
                SchoolSession schooldata = response.body();
                schoolData = schooldata;
                if (schoolData != null) {
                    if (schooldata.getStatus() == 1) {
                        int existingID = Util.getSchoolId(AddLeaveActivity.this);
                        for (int i = 0; i < schooldata.getData().size(); i++) {
                            SchoolData school = schooldata.getData().get(i);
                            // If the stored school ID matches more than one entry, the last match
                            // wins. With no match, index 0 stays selected.
                            if (existingID == school.getSchoolID()) {
                                selectSchoolPosition = i;
                            }
                            SchoolList.add(school.getSchoolName());
                        }

                        ArrayAdapter<String> dateAdapter = new ArrayAdapter<>(AddLeaveActivity.this,
                                R.layout.spinner_item, SchoolList);
                        dateAdapter
                                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        schoolSpinner.setAdapter(dateAdapter);
                        // Selecting a school runs the school listener, which fills the sessions
                        // and loads the leave types.
                        schoolSpinner.setSelection(selectSchoolPosition);

                    } else {
                        Common.normalToast(AddLeaveActivity.this, schooldata.getMessage());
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
                } else {
                }

            }
        });
    }


    /**
     * Click handler for submitting. It converts both dates to the submission format, checks the
     * form in a fixed order and sends at most one request.
     */
    public void saveLeave(View view) {

        String st_date = fromDateEt.getText().toString();
        String e_date = toDateEt.getText().toString();

        String selectedRadioBtnStr = null, fromDateStr2 = null, toDateStr2 = null;
        Date frmDate = null;
        Date toDate = null;
        try {
            int selectedId = leaveRg.getCheckedRadioButtonId();
            radioButton = (RadioButton) findViewById(selectedId);
            selectedRadioBtnStr = (String) radioButton.getText();

            // The fields are parsed with the same pattern updateLabel writes them with, and then
            // reformatted into the pattern the request carries.
            SimpleDateFormat formatter = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT, Locale.US);

            try {
                frmDate = formatter.parse(fromDateEt.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                toDate = formatter.parse(toDateEt.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat formatter1 = new SimpleDateFormat(Common.SIMPLE_DATE_FORMAT);
            fromDateStr2 = formatter1.format(frmDate);
            toDateStr2 = formatter1.format(toDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each existing leave's from and to text is cut at the first space to keep only the date
        // part. Every day in between is then formatted as dd-MMM-yyyy.
        datearray = new ArrayList<>();
        for (int i = 0; i < leaveList.size(); i++) {

            String tag = leaveList.get(i).getStrFrmDate();
            String[] split = tag.split(" ");
            String tag1 = leaveList.get(i).getStrToDate();
            String[] split1 = tag1.split(" ");

            List<Date> dates = getDates(split[0], split1[0]);
            Iterator it = dates.iterator();

            while (it.hasNext()) {
                SimpleDateFormat dt = new SimpleDateFormat("dd-MMM-yyyy");
                Date date = null;
                date = (Date) it.next();
                String date1 = dt.format(date);
                datearray.add(date1);
            }
        }

        // This is an exact text match of the From and To fields against the passed dates. Days
        // strictly between From and To are not checked here.
        if (takedatearray.contains(st_date) || takedatearray.contains(e_date)) {
            Common.normalToast(AddLeaveActivity.this, "You already applied leave on mention date..!!");
        } else {
            // The order of checks sets which message the user sees. A date clash is reported
            // before a reversed range, and an empty reason is checked last.
            if (frmDate.after(toDate)) {
                Common.normalToast(AddLeaveActivity.this, "From date should be less than To Date..!!");
            } else if (selectedRadioBtnStr == null) {
                Common.normalToast(AddLeaveActivity.this, "Please Select Leave On Half Day or Full Day");
            } else if (leaveTypeId == null) {
                Common.normalToast(AddLeaveActivity.this, "Please Select Leave Type");
            } else if (reasonEt.getText().toString().equals("")) {
                Common.normalToast(AddLeaveActivity.this, "Please Enter Reason For Leave");
            } else {
                // LeaveMstID is sent as 0, while LeaveMst_ID carries the chosen leave type's ID.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("SchoolID", schoolId);
                    jsonObject.put("LeaveMstID", 0);
                    jsonObject.put("EmpID", staffid);
                    jsonObject.put("LeaveMst_ID", leaveTypeId);
                    jsonObject.put("strFrmDate", fromDateStr2);
                    jsonObject.put("strToDate", toDateStr2);
                    jsonObject.put("LeaveOn", selectedRadioBtnStr);
                    jsonObject.put("ReasonForLeave", reasonEt.getText().toString());
                    // The total is sent as the displayed text, for example "4.0" or "2.0", not as
                    // a number.
                    jsonObject.put("TotalDays", tvtotaldays.getText().toString());
                    addleave(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }


    /**
     * Posts the JSON body. A non-null reply shows the server's message and opens the leave list.
     */
    private void addleave(String jsonString) {
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Message> messageCall = apiInterface.addLeave(jsonString);
        // On failure, a log entry is written, the progress bar is hidden and a message is shown.
        // The form stays as it was.
        messageCall.enqueue(new Callback<Message>() {

            @Override
            public void onResponse(@NonNull Call<Message> call, @NonNull Response<Message> response) {
                Message messageResponse = null;
                messageResponse = response.body();

                // A null body, such as on an HTTP error, shows nothing and keeps the user on the
                // form.
                if (messageResponse != null) {
                    Common.normalToast(AddLeaveActivity.this, messageResponse.getMessage());
                    Intent intent = new Intent(AddLeaveActivity.this, LeaveActivity.class);
                    startActivity(intent);
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<Message> call, @NonNull Throwable t) {
                Log.e("Ravi", t.toString());
                progressBar.setVisibility(View.GONE);
                Common.normalToast(AddLeaveActivity.this, "Leave not saved. Please try again.");

            }
        });
    }

    /**
     * Back always returns to the leave list: CLEAR_TOP reuses an existing LeaveActivity above
     * which this screen sits, and finish() removes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(AddLeaveActivity.this, LeaveActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}

/*
 * Shows one staff member's attendance for a month on a calendar: it looks up the staff member's
 * school id, fetches that month's attendance rows, marks days on the calendar by status, and opens
 * a detail dialog when a day is tapped. onCreate reads the staff id, registers a month-change
 * listener and starts the chain by calling getSchoolId. On success, getSchoolId stores the school
 * id in a field and through Util, then loads the current month with getMonthlyAttendance. Later
 * month changes call getMonthlyAttendance directly with whatever school id the field holds. Each
 * successful attendance response rebuilds the per-status date lists and the per-day Leavecode
 * entries, adds calendar decorators built from those lists, and installs the date-selection
 * listener that reads the entries by day number.
 */
package com.raldavia.teachersapp.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.raldavia.teachersapp.OneDayDecorator;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.AllAttendance;
import com.raldavia.teachersapp.model.AllAttendanceData;
import com.raldavia.teachersapp.model.Leavecode;
import com.raldavia.teachersapp.model.SchoolIddata;
import com.raldavia.teachersapp.sharedpref.Util;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity keeps its working data in instance fields that the Retrofit callbacks write and the
 * calendar listeners read. The school id is filled in asynchronously after onCreate returns, and
 * the per-day entry list is replaced on every successful month load. A maintainer changing the
 * flow must keep that order: school id first, then month data, then the listener that depends on
 * the month data.
 */
public class ViewAttendanceActivity extends AppCompatActivity {
    /**
     * The calendar widget that receives the decorators and both listeners; it is looked up once in
     * onCreate and reused for every month that is loaded.
     */
    private MaterialCalendarView calendarView;
    private static final String TAG = "Alex";

    /**
     * Scratch values for the row currently being parsed in the attendance loop; each row
     * overwrites them, so after the loop they hold the last row's values and nothing else reads
     * them later.
     */
    String Attendance,events,inTime,outTime,leaveCode;
    String[] dateEnd;
    String[] dateStart;
    int date,month,year;
    int date1,month1,year1;
    int maxDays,monthMaxDays;
    int schoolid;
    /**
     * The five date lists are emptied when a month request starts and again when a successful
     * response arrives, so each list only ever holds dates from a single response. A row can sit
     * in one of the status lists and also in leaveDaylist, because the leave-code check is made
     * separately from the status checks.
     */
    ArrayList<Date> holidaysList;
    ArrayList<Date> weekendDaylist;
    ArrayList<Date> absentDayList;
    ArrayList<Date> leaveDaylist;
    ArrayList<Date> remainDaylist;
    /**
     * Shared day-month-year pattern used to turn the reformatted row date strings back into Date
     * objects for the decorator lists; it is touched only inside the network callbacks, which
     * Retrofit on Android delivers on the main thread.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Shown when either request starts and hidden by the callbacks on their completion and failure
     * paths.
     */
    ProgressBar progressBar;
    /**
     * Holds the body of the most recent attendance response, including a null body; the parsing
     * loop takes its bound from this field's data list while reading items from the same object
     * through responseModel.
     */
    AllAttendance allAttendanceData = null;
    /**
     * One Leavecode per attendance row, kept in the order the service returned them; the
     * date-selection listener indexes this list directly, so its order decides which row a tapped
     * day shows.
     */
    ArrayList<Leavecode> allAttendanceDataList;
    TextView txtPresent,txtAbsent;
    /**
     * Read once in onCreate from Util and passed to both the school-id lookup and every monthly
     * attendance request.
     */
    int staffid;
    /**
     * The month and year of the device clock at creation time, as strings; they are used only for
     * the first load after the school id arrives, while later months come from the month-change
     * listener.
     */
    String monthData,yearData;
    /**
     * Sets up the screen, wires the month-change listener and then starts the network chain. The
     * listener is registered before any data exists, so a page change that happens before the
     * school id arrives sends the field's default of zero as the school id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_attendance);
        // getSupportActionBar returns null when the theme provides no action bar, so the title and
        // the up arrow are only set when one exists; the up arrow is what produces the home item
        // handled in onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Monthly Attendance");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        progressBar = (ProgressBar)findViewById(R.id.progress_bar);
        calendarView = (MaterialCalendarView)findViewById(R.id.calendarView);
        // Single selection means one tap delivers one date to the listener installed later in
        // getMonthlyAttendance.
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        // The staff id must be read before the listener and the lookup below, since both capture
        // or pass this field.
        staffid = Util.getStaffId(ViewAttendanceActivity.this);
        // Every page change of the calendar triggers a fresh request for the month that is now
        // shown, using the current staffid and schoolid fields.
        calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {

                // The library's month value is turned into the string the service expects by
                // adding one; the year is sent unchanged.
                String selectedMonth = String.valueOf(date.getMonth() + 1);
                String selectedYear = String.valueOf(date.getYear());

                Log.d(TAG, "onMonthChanged:**** "+selectedMonth+" "+selectedYear);
                getMonthlyAttendance(selectedMonth,selectedYear,staffid,schoolid);

            }
        });
        // java.util.Date.getMonth is zero-based, so adding one gives the calendar month number: a
        // device clock in March gives getMonth 2 and monthData "3".
        Date selectedDate = new Date();
        monthData=String.valueOf(selectedDate.getMonth() + 1);
        // The year comes from Calendar rather than Date.getYear, which would return the year minus
        // 1900.
        yearData=String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        Log.d(TAG, "onCreateView: ++++++"+month+" "+year);
        // Called last so that the listener and the current month and year are all in place before
        // the first response can arrive.
        getSchoolId(staffid);
    }
    /**
     * Asks the service for the school id that belongs to a staff id. On status 1 it saves the id
     * to the field and through Util, then chains straight into the current month's attendance
     * request, leaving the progress bar visible for that second call. Any other status shows a
     * toast and hides the bar; a null body only hides the bar.
     */
    private void getSchoolId(int staffId) {
        progressBar.setVisibility(View.VISIBLE);
        // A new service proxy is created per call from the shared client returned by
        // ApiClient.getClient.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<SchoolIddata> call = apiInterface.getSchoolId(staffId);
        call.enqueue(new Callback<SchoolIddata>() {
            @Override
            public void onResponse(@NonNull Call<SchoolIddata> call, @NonNull Response<SchoolIddata> response) {
                // Any exception thrown while reading the body or starting the next request is
                // printed and not rethrown, so it never reaches Retrofit.
                try
                {
                    // Retrofit gives a null body for non-2xx responses, which is why the null
                    // branch below only hides the progress bar.
                    SchoolIddata responseModel = response.body();
                    if (responseModel != null)
                    {
                        // Status 1 is treated as success; any other value, including a missing one
                        // mapped to zero, goes to the toast branch.
                        if (responseModel.getStatus() == 1) {
                            schoolid = responseModel.getData();
                            // The id is stored through Util as well as in the field, so it
                            // outlives this activity; the field is what the month listener reads.
                            Util.setSchoolId(ViewAttendanceActivity.this,schoolid);
                            // The staffId parameter and the new schoolid are passed on together
                            // with the month and year computed in onCreate.
                            getMonthlyAttendance(monthData,yearData,staffId,schoolid);

                        } else {
                            // The message text is shown as it stands for every non-success status
                            // from this lookup.
                            Common.normalToast(ViewAttendanceActivity.this,"Invalid Username or Password");
                            progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            // Retrofit reports transport problems such as no connection or a timeout as
            // IOException, so only those get the internet-error toast; other throwables are logged
            // and otherwise silent.
            @Override
            public void onFailure(Call<SchoolIddata> call, Throwable t) {
                Log.e(TAG, t.toString());
                if (t instanceof IOException) {
                    Common.normalToast(ViewAttendanceActivity.this,getString(R.string.internet_error));
                }
                progressBar.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Loads one month of attendance for a staff member and school and redraws the calendar from
     * it. Parameters shadow the fields of the same names, so the values sent are exactly the ones
     * passed in. On status 1 every row becomes a Leavecode entry, its date is sorted into the
     * status lists, one decorator is added per non-empty list plus one combined decorator, and the
     * day-tap listener is installed.
     */
    private void getMonthlyAttendance(String monthData, String yearData, int staffid, int schoolid) {
        progressBar.setVisibility(View.VISIBLE);
        // The lists are reset before the request is sent, so between sending and the response they
        // hold no dates from an earlier month.
        holidaysList = new ArrayList<>();
        absentDayList = new ArrayList<>();
        weekendDaylist = new ArrayList<>();
        leaveDaylist = new ArrayList<>();
        remainDaylist = new ArrayList<>();
        // Same pattern as getSchoolId: a fresh service proxy over the shared client for this one
        // request.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<AllAttendance> call = apiInterface.getMonthlyAttendance(monthData,yearData,staffid,schoolid);
        call.enqueue(new Callback<AllAttendance>() {
            @Override
            public void onResponse(@NonNull Call<AllAttendance> call, @NonNull Response<AllAttendance> response) {
                // Null here means a non-2xx response; that case skips all parsing and only hides
                // the progress bar.
                AllAttendance responseModel = response.body();
                // Stored before the null check, so the field can become null when a non-2xx
                // response arrives.
                allAttendanceData=responseModel;
                if (responseModel != null)
                {
                    try {
                        // Any status other than 1 shows the service's message and keeps the
                        // calendar as it was, with no new decorators or listener.
                        if (responseModel.getStatus() == 1) {
                            // Fresh lists for the accepted response, so entries and dates from an
                            // earlier month are not mixed with this one.
                            allAttendanceDataList = new ArrayList<>();
                            holidaysList = new ArrayList<>();
                            absentDayList = new ArrayList<>();
                            weekendDaylist = new ArrayList<>();
                            leaveDaylist = new ArrayList<>();
                            remainDaylist = new ArrayList<>();
                            // One pass per row in the response; the entry list grows in the same
                            // order, and that order is what maps a tapped day to a row.
                            for (int i =0;i<(allAttendanceData.getData().size());i++)
                            {
                                AllAttendanceData data = responseModel.getData().get(i);
                                // Row dates arrive in a year-month-day form with a time part after
                                // a literal T; a new formatter is made for each row.
                                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                                Date dt1 = null;
                                // A date that does not match this pattern leaves dt1 null, which
                                // is handled by the fallback below rather than by stopping the
                                // loop.
                                try {
                                    dt1 = format1.parse(data.getAttnDate());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat format2 = new SimpleDateFormat("dd-MM-yyyy");
                                // Rewrites a parsed date as day-month-year with the time dropped;
                                // if parsing failed, the raw string is kept and the dd-MM-yyyy
                                // parses further down must handle it.
                                String attnDate = dt1 != null ? format2.format(dt1) : data.getAttnDate();
                                Attendance = data.getAttendance();
                                inTime = data.getInTime();
                                outTime = data.getOutTime();
                                // The combined time string is in-time, one space, out-time; with
                                // both times empty it is exactly one space, which is the value the
                                // day-tap check tests for.
                                events = inTime+" "+outTime;
                                leaveCode=data.getLeaveCode();

                                // Each row becomes one entry holding its leave code, reformatted
                                // date, the two times and the combined time string, and is
                                // appended in row order.
                                Leavecode leavecode = new Leavecode();
                                leavecode.setLeavecode(leaveCode);
                                leavecode.setDate(attnDate);
                                leavecode.setIntime(inTime);
                                leavecode.setOuttime(outTime);
                                leavecode.setTime(events);
                                allAttendanceDataList.add(leavecode);

                                // The four status checks compare the attendance code exactly, so a
                                // row matches at most one of W, A, H and -, and a code outside
                                // these four goes into none of those lists.
                                if (data.getAttendance().equals("W")){
                                    // Parsing uses the shared dd-MM-yyyy pattern, so it relies on
                                    // attnDate having been reformatted above; a ParseException
                                    // here is caught by the outer catch of this callback.
                                    Date dateWeekend = dateFormat.parse(attnDate);
                                    weekendDaylist.add(dateWeekend);
                                }
                                if (data.getAttendance().equals("A")){
                                    Date dateWeekend = dateFormat.parse(attnDate);
                                    absentDayList.add(dateWeekend);
                                }
                                if (data.getAttendance().equals("H")){
                                    Date dateWeekend = dateFormat.parse(attnDate);
                                    holidaysList.add(dateWeekend);
                                }
                                // Rows whose code is a single dash go to remainDaylist, which is
                                // decorated with the "remain" variant below.
                                if (data.getAttendance().equals("-")){
                                    Date dateWeekend = dateFormat.parse(attnDate);
                                    remainDaylist.add(dateWeekend);
                                }
                                // Independent of the status checks: any row with a non-empty leave
                                // code is also added to leaveDaylist, so a day can carry two
                                // markings.
                                if (!data.getLeaveCode().equals("")){
                                    Date dateWeekend = dateFormat.parse(attnDate);
                                    leaveDaylist.add(dateWeekend);
                                }
                            }
                            // Each non-empty list gets its own decorator; the lists are told apart
                            // by which OneDayDecorator constructor is used and which extra
                            // argument is passed, and an empty list adds nothing.
                            if (!weekendDaylist.isEmpty()){
                                OneDayDecorator oneDayDecorator = new OneDayDecorator(ViewAttendanceActivity.this,weekendDaylist, Color.parseColor("#40000000"),1);
                                calendarView.addDecorator(oneDayDecorator);
                            }
                            if (!absentDayList.isEmpty()){
                                // The absent list uses the constructor that takes only the context
                                // and the list, with no color argument.
                                OneDayDecorator oneDayDecorator = new OneDayDecorator(ViewAttendanceActivity.this,absentDayList);
                                calendarView.addDecorator(oneDayDecorator);
                            }
                            if (!holidaysList.isEmpty()){
                                OneDayDecorator oneDayDecorator = new OneDayDecorator(ViewAttendanceActivity.this,holidaysList, Color.parseColor("#40000000"));
                                calendarView.addDecorator(oneDayDecorator);
                            }
                            if (!remainDaylist.isEmpty()){
                                // The "remain" string selects a separate constructor for the
                                // dash-coded days, alongside the same color used for the weekend
                                // and holiday lists.
                                OneDayDecorator oneDayDecorator = new OneDayDecorator(ViewAttendanceActivity.this,remainDaylist, Color.parseColor("#40000000"),"remain");
                                calendarView.addDecorator(oneDayDecorator);
                            }
                            if (!leaveDaylist.isEmpty()){
                                // Leave days use the constructor with a "leave" string and no
                                // color.
                                OneDayDecorator oneDayDecorator = new OneDayDecorator(ViewAttendanceActivity.this,leaveDaylist,"leave");
                                calendarView.addDecorator(oneDayDecorator);
                            }
                            // The combined decorator receives all five lists together and its own
                            // color, and it is added even when every list is empty.
                            OneDayDecorator oneDayDecorator = new OneDayDecorator(ViewAttendanceActivity.this, absentDayList, holidaysList, weekendDaylist, leaveDaylist, remainDaylist, Color.parseColor("#008000"));
                            calendarView.addDecorator(oneDayDecorator);
                            // Each pass installs an equivalent listener through the setter, so one
                            // listener serves all days afterwards; when the response has no rows
                            // the loop body never runs and this response installs no listener.
                            for (int i = 0; i < allAttendanceDataList.size(); i++) {
                                calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
                                    // Maps the tapped day number to an entry and shows either a
                                    // "No Data" toast or a dialog with that entry's leave code and
                                    // times. The listener reads the allAttendanceDataList field
                                    // when tapped, not a copy made at install time.
                                    @Override
                                    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                                        // Day N of the month is entry N-1 of allAttendanceDataList
                                        if (date.getDay() > allAttendanceDataList.size()) {
                                            // Guards every index below: with 30 entries, tapping
                                            // day 31 stops here, while day 30 goes on to index 29.
                                            Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            return;
                                        }
                                        // Day 1 reads index 0; each later branch follows the same
                                        // rule, day number minus one.
                                        if (date.getDay() == 1) {
                                            // "No Data" needs both a time string of exactly one
                                            // space, meaning both times were empty, and an empty
                                            // leave code; an entry with only an out time has "
                                            // 17:00" as its time string and still opens the
                                            // dialog.
                                            if (allAttendanceDataList.get(0).getTime().equals(" ") && allAttendanceDataList.get(0).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                // The dialog is built fresh on every tap, so it
                                                // always shows the entry as it stands in the list at
                                                // that moment.
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                // The message is the leave code, then the in time
                                                // and out time on their own lines; with an empty
                                                // leave code the first line is blank, for example
                                                // "\nIn Time: 09:00\nOut Time: 17:00".
                                                builder.setMessage(allAttendanceDataList.get(0).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(0).getIntime() + "\nOut Time: " + allAttendanceDataList.get(0).getOuttime());
                                                // The OK button only dismisses the dialog; no other
                                                // buttons or actions are attached.
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                // The dialog is shown on this activity, so it is
                                                // tied to this screen's window.
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 2) {
                                            // Day 2 uses index 1 with the same empty-times and
                                            // empty-leave-code test as day 1.
                                            if (allAttendanceDataList.get(1).getTime().equals(" ") && allAttendanceDataList.get(1).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(1).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(1).getIntime() + "\nOut Time: " + allAttendanceDataList.get(1).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 3) {
                                            if (allAttendanceDataList.get(2).getTime().equals(" ") && allAttendanceDataList.get(2).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(2).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(2).getIntime() + "\nOut Time: " + allAttendanceDataList.get(2).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 4) {
                                            if (allAttendanceDataList.get(3).getTime().equals(" ") && allAttendanceDataList.get(3).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(3).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(3).getIntime() + "\nOut Time: " + allAttendanceDataList.get(3).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 5) {
                                            if (allAttendanceDataList.get(4).getTime().equals(" ") && allAttendanceDataList.get(4).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(4).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(4).getIntime() + "\nOut Time: " + allAttendanceDataList.get(4).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 6) {
                                            if (allAttendanceDataList.get(5).getTime().equals(" ") && allAttendanceDataList.get(5).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(5).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(5).getIntime() + "\nOut Time: " + allAttendanceDataList.get(5).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 7) {
                                            if (allAttendanceDataList.get(6).getTime().equals(" ") && allAttendanceDataList.get(6).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(6).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(6).getIntime() + "\nOut Time: " + allAttendanceDataList.get(6).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 8) {
                                            // Day 8 reads index 7; the guard above already ensured
                                            // the list has at least eight entries.
                                            if (allAttendanceDataList.get(7).getTime().equals(" ") && allAttendanceDataList.get(7).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(7).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(7).getIntime() + "\nOut Time: " + allAttendanceDataList.get(7).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 9) {
                                            if (allAttendanceDataList.get(8).getTime().equals(" ") && allAttendanceDataList.get(8).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(8).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(8).getIntime() + "\nOut Time: " + allAttendanceDataList.get(8).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 10) {
                                            if (allAttendanceDataList.get(9).getTime().equals(" ") && allAttendanceDataList.get(9).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(9).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(9).getIntime() + "\nOut Time: " + allAttendanceDataList.get(9).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 11) {
                                            if (allAttendanceDataList.get(10).getTime().equals(" ") && allAttendanceDataList.get(10).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(10).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(10).getIntime() + "\nOut Time: " + allAttendanceDataList.get(10).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 12) {
                                            if (allAttendanceDataList.get(11).getTime().equals(" ") && allAttendanceDataList.get(11).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(11).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(11).getIntime() + "\nOut Time: " + allAttendanceDataList.get(11).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 13) {
                                            if (allAttendanceDataList.get(12).getTime().equals(" ") && allAttendanceDataList.get(12).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(12).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(12).getIntime() + "\nOut Time: " + allAttendanceDataList.get(12).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 14) {
                                            if (allAttendanceDataList.get(13).getTime().equals(" ") && allAttendanceDataList.get(13).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(13).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(13).getIntime() + "\nOut Time: " + allAttendanceDataList.get(13).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 15) {
                                            if (allAttendanceDataList.get(14).getTime().equals(" ") && allAttendanceDataList.get(14).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(14).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(14).getIntime() + "\nOut Time: " + allAttendanceDataList.get(14).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 16) {
                                            // Day 16 reads index 15 and gives the same
                                            // toast-or-dialog outcome as every other day branch.
                                            if (allAttendanceDataList.get(15).getTime().equals(" ") && allAttendanceDataList.get(15).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(15).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(15).getIntime() + "\nOut Time: " + allAttendanceDataList.get(15).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 17) {
                                            if (allAttendanceDataList.get(16).getTime().equals(" ") && allAttendanceDataList.get(16).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(16).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(16).getIntime() + "\nOut Time: " + allAttendanceDataList.get(16).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 18) {
                                            if (allAttendanceDataList.get(17).getTime().equals(" ") && allAttendanceDataList.get(17).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(17).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(17).getIntime() + "\nOut Time: " + allAttendanceDataList.get(17).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 19) {
                                            if (allAttendanceDataList.get(18).getTime().equals(" ") && allAttendanceDataList.get(18).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(18).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(18).getIntime() + "\nOut Time: " + allAttendanceDataList.get(18).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 20) {
                                            if (allAttendanceDataList.get(19).getTime().equals(" ") && allAttendanceDataList.get(19).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(19).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(19).getIntime() + "\nOut Time: " + allAttendanceDataList.get(19).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 21) {
                                            if (allAttendanceDataList.get(20).getTime().equals(" ") && allAttendanceDataList.get(20).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(20).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(20).getIntime() + "\nOut Time: " + allAttendanceDataList.get(20).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 22) {
                                            if (allAttendanceDataList.get(21).getTime().equals(" ") && allAttendanceDataList.get(21).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(21).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(21).getIntime() + "\nOut Time: " + allAttendanceDataList.get(21).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 23) {
                                            if (allAttendanceDataList.get(22).getTime().equals(" ") && allAttendanceDataList.get(22).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(22).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(22).getIntime() + "\nOut Time: " + allAttendanceDataList.get(22).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 24) {
                                            if (allAttendanceDataList.get(23).getTime().equals(" ") && allAttendanceDataList.get(23).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(23).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(23).getIntime() + "\nOut Time: " + allAttendanceDataList.get(23).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 25) {
                                            if (allAttendanceDataList.get(24).getTime().equals(" ") && allAttendanceDataList.get(24).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(24).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(24).getIntime() + "\nOut Time: " + allAttendanceDataList.get(24).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 26) {
                                            if (allAttendanceDataList.get(25).getTime().equals(" ") && allAttendanceDataList.get(25).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(25).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(25).getIntime() + "\nOut Time: " + allAttendanceDataList.get(25).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 27) {
                                            if (allAttendanceDataList.get(26).getTime().equals(" ") && allAttendanceDataList.get(26).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(26).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(26).getIntime() + "\nOut Time: " + allAttendanceDataList.get(26).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 28) {
                                            // Day 28 reads index 27, the last day that exists in
                                            // every month.
                                            if (allAttendanceDataList.get(27).getTime().equals(" ") && allAttendanceDataList.get(27).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(27).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(27).getIntime() + "\nOut Time: " + allAttendanceDataList.get(27).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 29) {
                                            // Day 29 is only reached when the list has at least 29
                                            // entries, as the size guard above returns first
                                            // otherwise.
                                            if (allAttendanceDataList.get(28).getTime().equals(" ") && allAttendanceDataList.get(28).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(28).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(28).getIntime() + "\nOut Time: " + allAttendanceDataList.get(28).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 30) {
                                            // Day 30 reads index 29 and needs a response with at
                                            // least 30 rows.
                                            if (allAttendanceDataList.get(29).getTime().equals(" ") && allAttendanceDataList.get(29).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(29).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(29).getIntime() + "\nOut Time: " + allAttendanceDataList.get(29).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else if (date.getDay() == 31) {
                                            // Day 31 reads index 30, the highest index any branch
                                            // uses, and needs a response with 31 rows.
                                            if (allAttendanceDataList.get(30).getTime().equals(" ") && allAttendanceDataList.get(30).getLeavecode().equals("")){
                                                Common.normalToast(ViewAttendanceActivity.this, "No Data");
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewAttendanceActivity.this);
                                                builder.setMessage(allAttendanceDataList.get(30).getLeavecode() + "\nIn Time: " + allAttendanceDataList.get(30).getIntime() + "\nOut Time: " + allAttendanceDataList.get(30).getOuttime());
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }
                                        } else {
                                            // Reached only for a day number outside 1 to 31, and
                                            // shows a toast with empty text.
                                            Common.normalToast(ViewAttendanceActivity.this,"");
                                        }
                                    }
                                });
                            }
                        } else {
                            // The service's own message is shown for any non-success status.
                            Common.normalToast(ViewAttendanceActivity.this,responseModel.getMessage());
                        }
                        // Hidden only after the loop, decorators and listener setup have run, so
                        // the bar covers the whole redraw.
                        progressBar.setVisibility(View.GONE);
                    }
                    catch (ParseException e) {
                        // Catches a failed dd-MM-yyyy parse from the loop; when it fires, the
                        // remaining rows, decorators, listener setup and the progress-bar hide
                        // placed after it in the try block do not run.
                        e.printStackTrace();
                    }
                } else {
                    // A null body, from a non-2xx response, is only reflected by hiding the
                    // progress bar; the calendar keeps its earlier markings.
                    progressBar.setVisibility(View.GONE);
                }
            }
            @Override
            public void onFailure(@NonNull Call<AllAttendance> call, @NonNull Throwable t) {
                // Unlike the school-id lookup, a failure here is only logged and shows no toast.
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Handles the action-bar up arrow enabled in onCreate by closing this screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // There is no break, but no later case exists, so control simply leaves the
                // switch.
                this.finish();
        }
        // The superclass result is returned for every item, including home after finish has been
        // called.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Back closes this screen and brings MainActivity to the front instead of relying only on the
     * back stack.
     */
    @Override
    public void onBackPressed() {
        // The default back handling already finishes this activity; the lines after it still run
        // in the same call.
        super.onBackPressed();
        // FLAG_ACTIVITY_CLEAR_TOP means that if a MainActivity is already in the task, the
        // activities above it are removed and it is brought forward rather than stacked again.
        startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // finish is called again after starting MainActivity, so this screen does not stay in the
        // back stack.
        finish();
    }
}

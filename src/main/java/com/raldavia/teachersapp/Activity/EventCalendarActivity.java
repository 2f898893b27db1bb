/*
 * Shows a month calendar of school events and, under it, the events of the tapped day. On launch,
 * and whenever the user pages months or taps the title, it clears the day list and sends one GET
 * request for the visible month. Each event in the reply is expanded into one EventData per day
 * that falls in that month; each such day is coloured on the calendar through visibleFont, and all
 * of them are collected in eventDataList. onDateSelected filters that list down to the tapped day
 * and hands the result to a new EventAdapter. Each request keeps a reference to its own list, so a
 * reply for an older month is dropped once a newer request has replaced eventDataList.
 */
package com.raldavia.teachersapp.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.raldavia.teachersapp.Adapter.EventAdapter;
import com.raldavia.teachersapp.MyApplicationClass;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.EventData;
import com.raldavia.teachersapp.sharedpref.Util;
import com.raldavia.yudiz.calendar.RobotoCalendarTextView;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventCalendarActivity extends AppCompatActivity implements RobotoCalendarTextView.RobotoCalendarListener, View.OnClickListener {

    private RobotoCalendarTextView calendarView;
    private Calendar currentCalender;
    private String timeZone = "UTC";
    /**
     * These are read once in onCreate and sent with every request; studentId holds the value from
     * Util.getStaffId.
     */
    String sessionId,studentId,SchoolId;
    TextView tvdate,tvday,tvyear;
    ProgressBar progressBar;
    RecyclerView rvevent;
    /**
     * Rows for the selected day, backing the adapter on screen; it is replaced with a new list
     * rather than cleared.
     */
    ArrayList<EventData> eventDataArrayList;
    /**
     * Every event day of the month last requested; the identity of this list marks which request
     * is newest.
     */
    ArrayList<EventData> eventDataList;
    EventAdapter eventAdapter;
    /**
     * The launch month, zero-padded, and the launch year; onTitleClick reuses them to return to
     * that month.
     */
    String monthData,yearData;
    /**
     * Today's weekday name, day of month and year, captured at launch and restored to the header
     * by updateCalendar and onTitleClick.
     */
    String firstdayOfTheWeek,yearoftheweek,firstdateoftheweek;

    String MYPREF = "myPref" ;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    private static final String TAG = "Meera";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_calendar);
        getSupportActionBar().setTitle("Event Calendar");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        sharedPreferences = getSharedPreferences(MYPREF, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        //Hold Session Id, School Id And Staff Id
        sessionId = String.valueOf(Util.getSchoolSessionId(this));
        studentId = String.valueOf(Util.getStaffId(this));
        SchoolId = String.valueOf(Util.getSchoolId(this));


         calendarView = (RobotoCalendarTextView) findViewById(R.id.fragment_attendance_robot_calnder);
        tvdate = (TextView)findViewById(R.id.tvdate);
        tvday = (TextView)findViewById(R.id.tvday);
        tvyear = (TextView)findViewById(R.id.tvyear);
        progressBar = (ProgressBar)findViewById(R.id.progress_bar);
        rvevent=(RecyclerView)findViewById(R.id.rvevent);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvevent.setLayoutManager(linearLayoutManager);
        eventDataArrayList = new ArrayList<EventData>();
        eventAdapter = new EventAdapter(this, eventDataArrayList);
        rvevent.setAdapter(eventAdapter);


        currentCalender = Calendar.getInstance();
        // The view gets its own Calendar instance, separate from currentCalender, which is the one
        // updateCalendar later shifts month by month.
        calendarView.initializeCalendar(Calendar.getInstance());
        calendarView.setRobotoCalendarListener(this);

        // Calendar.MONTH is zero-based, hence the +1; values below 10 are padded, so March becomes
        // "03", which is the form onResponse compares against the "MM" part of each event day.
        int montho = currentCalender.get(Calendar.MONTH) + 1;
        if(montho < 10){
            String mon = String.format("%02d", montho);
             monthData = mon;
        }
        else{
            monthData = String.valueOf(currentCalender.get(Calendar.MONTH)+1);
        }
        int year;
        year = currentCalender.get(Calendar.YEAR);
        yearData = String.valueOf(year);

        calendarView.markDayAsSelectedDay(currentCalender.getTime());

        // Get the simple day of week name
        try {
            SimpleDateFormat dateFormat_day = new SimpleDateFormat("EEEE");
            firstdayOfTheWeek = dateFormat_day.format(new Date());
            tvday.setText(firstdayOfTheWeek);
            // Get the day
            SimpleDateFormat dateFormat_date = new SimpleDateFormat("dd");
            firstdateoftheweek = dateFormat_date.format(new Date());
            tvdate.setText(firstdateoftheweek);

            // Get the year
            SimpleDateFormat dateFormat_year = new SimpleDateFormat("yyyy");
            yearoftheweek = dateFormat_year.format(new Date());
            tvyear.setText(yearoftheweek);

        } catch (Exception e){
            e.printStackTrace();
        }


        // Login type 2 is sent on every request from this screen.
        fetchCalendarByVolley(SchoolId, sessionId, monthData, yearData,studentId,2);
    }

    /**
     * Returns every day from the start date to the end date inclusive, both parsed as "dd MMM
     * yyyy" in US locale. A start on the 30th of a 31-day month with an end on the 2nd of the next
     * month gives four dates. If either string fails to parse, the list is empty. If the end comes
     * before the start, the loop never runs and the list is also empty.
     */
    private static List<Date> getDates(String dateString1, String dateString2)
    {
        ArrayList<Date> dates = new ArrayList<Date>();
        DateFormat df1 = new SimpleDateFormat("dd MMM yyyy", Locale.US);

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

        // Using !after keeps the end day: both times are midnight as parsed, so on the last day
        // cal1 equals cal2 and that day is added.
        while (!cal1.after(cal2))
        {
            dates.add(cal1.getTime());
            cal1.add(Calendar.DATE, 1);
        }
        return dates;
    }

    /**
     * Shows the spinner, puts every parameter in the query string and replaces eventDataList with
     * a fresh list before queueing the request. Volley delivers both listeners on the main thread,
     * so they update views and fields directly.
     */
    private void fetchCalendarByVolley(String SchoolId, String sessionId, String month, String year,String studentId,int loginType) {
        progressBar.setVisibility(View.VISIBLE);

        String url = "http://api.school-portal.example/test/API/EventCalender?SchoolID="+SchoolId+"&SchoolSessionID="+sessionId+"&Months="+month+"&Years="+year+"&StaffStudentID="+studentId+"&LoginType="+loginType;

        eventDataList = new ArrayList<EventData>();
        // If another fetch starts before this reply arrives, eventDataList points to the newer
        // list. The stale reply then returns early and leaves the spinner to the newer request.
        final ArrayList<EventData> requestList = eventDataList;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (requestList != eventDataList) {
                    return;
                }
                Log.d(TAG, "fetchCalendarByVolley: "+response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");


                    // color holds a colour resource and colour a circle index from 1 to 6. Both
                    // are declared outside the loop, so an event whose ClassName matches none of
                    // the six reuses the previous event's values.
                    int color=0;
                    int colour=0;
                    // Only status "1" is parsed for data; any other status shows the server
                    // message as a toast and leaves the list empty.
                    if (status.equals("1")) {
                        JSONArray jsonArraydata = jsonObject.getJSONArray("data");
                        for (int i=0;i<jsonArraydata.length();i++){

                            JSONObject object = jsonArraydata.getJSONObject(i);
                            String eventname = object.getString("EventName");
                            String descrption = object.getString("EventDescription");
                            String startdate = object.getString("StartDate");
                            String enddate = object.getString("EndDate");
                            String classname = object.getString("ClassName");

                            if (classname.equals("bgm-red")){
                                color = R.color.titleColor;
                                colour = 1;
                            }
                            if (classname.equals("bgm-green")){
                                color = R.color.tlightgreen;
                                colour = 2;
                            }
                            if (classname.equals("bgm-amber")){
                                color = R.color.torange;
                                colour = 3;
                            }
                            if (classname.equals("bgm-teal")){
                                color = R.color.tblue;
                                colour = 4;
                            }
                            if (classname.equals("bgm-cyan")){
                                color = R.color.blue;
                                colour = 5;
                            }
                            if (classname.equals("bgm-purple")){
                                color = R.color.tpurple;
                                colour = 6;
                            }

                            //To get dates between two dates
                            List<Date> dates = getDates(startdate, enddate);
                            for (Date date : dates) {
                                EventData eventData = new EventData();
                                try {
                                    System.out.println(date);

                                    // Each day is reformatted as "dd-MM-yyyy", and its middle part
                                    // is compared with the requested month. Days of a multi-month
                                    // event that lie outside the visible month are skipped; for
                                    // example, "02-03-…" yields "03" and matches month "03".
                                    SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                                    String dateString = formatter.format(date);

                                    String rbsplit[] = dateString.split("-");
                                    String monthsplit = rbsplit[1];

                                    if (monthsplit.equals(month)){
                                        eventData.setDate(dateString);
                                        eventData.setEventdescription(descrption);
                                        eventData.setEventname(eventname);

                                        // The day is coloured on the calendar before it is stored
                                        // for onDateSelected.
                                        visibleFont(dateString,eventname,color,colour);

                                        eventDataList.add(eventData);
                                    }


                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                        }
                    }else {
                        Common.normalToast(EventCalendarActivity.this,message);
                    }

                    // Reached after either status branch; a JSON error hides the spinner in its
                    // own catch below.
                    progressBar.setVisibility(View.GONE);

                } catch (JSONException e) {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "onErrorResponse: "+error.toString());
                // Only the newest request hides the spinner, so an older failure cannot hide it
                // while a newer fetch is still loading.
                if (requestList == eventDataList) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<String, String>();
                return map;
            }
        };
        MyApplicationClass.getInstance().addToRequestQueue(stringRequest);
        return;

    }

    /**
     * Colours one day cell. The date string is turned into a Calendar by getFormatDate, with
     * Common.serverFormat as the parse pattern, the colour resource is resolved to a colour int,
     * and circleindex is passed on unchanged.
     */
    private void visibleFont(String dateString, String desc, int color, int circleindex) {
        calendarView.visibleFont(getFormatDate(Common.serverFormat, "dd-MM-yyyy", dateString, timeZone), desc, getResources().getColor(color), circleindex);
    }


    @Override
    public void onClick(View v) {
        int id = (Integer) v.getTag();
        Bundle bundle = new Bundle();
        bundle.putLong("date", calendarView.getCurrentDate().getTime());
    }

    @Override
    public void onDateSelected(Date date) {


        // Filters the current month's event days down to the tapped date, then refreshes the
        // header and the list.
        if(eventDataList != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            try {
                eventDataArrayList = new ArrayList<EventData>();
                for (int i = 0; i < eventDataList.size(); i++) {
                    // c copies the tapped date with only its day of month replaced by the event's
                    // day, so cal.equals(c) holds when the day numbers match. For example, tapping
                    // the 14th selects stored entries for day 14. Month and year are not compared
                    // because onResponse stores only days of the requested month.
                    Calendar c = Calendar.getInstance();
                    c.setTime(date);
                    Calendar d = getFormatDate(Common.serverFormat, "EEE, dd MMM yyyy", eventDataList.get(i).getDate(), timeZone);
                    c.set(Calendar.DATE, d.get(Calendar.DATE));
                    if (cal.equals(c)) {
                        eventDataArrayList.add(eventDataList.get(i));
                    }
                }




                SimpleDateFormat sdf = new SimpleDateFormat(Common.serverFormat);
                String strDate = sdf.format(date);
                SimpleDateFormat datee = new SimpleDateFormat("EEEE");
                SimpleDateFormat date1 = new SimpleDateFormat("dd");


                String dateText1 = datee.format(date);
                String dateText = date1.format(date);

                // The header shows the tapped day's number and weekday name; the year view is left
                // unchanged.
                tvdate.setText(String.valueOf(dateText));
                tvday.setText(String.valueOf(dateText1));
                // Both branches install a new adapter so the previous day's rows disappear; an
                // empty result also shows a toast.
                if(eventDataArrayList!=null&&eventDataArrayList.size()>0) {
                    eventAdapter = new EventAdapter(this, eventDataArrayList);
                    rvevent.setAdapter(eventAdapter);
                }
                else {

                        eventAdapter = new EventAdapter(this, eventDataArrayList);
                        rvevent.setAdapter(eventAdapter);
                     Common.normalToast(EventCalendarActivity.this,"No Events on this Date");

                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRightButtonClick() {

      updateCalendar(true);
    }

    @Override
    public void onLeftButtonClick() {

        updateCalendar(false);

    }

    /**
     * Resets the header to today's day and weekday and empties the list. It then moves
     * currentCalender one month forward or back; Calendar.add rolls the year, so December plus one
     * gives January of the next year. Finally it pads the new month the same way as onCreate and
     * refetches.
     */
    private void updateCalendar(boolean next) {
        tvdate.setText(firstdateoftheweek);
        tvday.setText(firstdayOfTheWeek);
        eventDataArrayList = new ArrayList<EventData>();
        eventAdapter = new EventAdapter(this, eventDataArrayList);
        rvevent.setAdapter(eventAdapter);


        if (next) {

            currentCalender.add(Calendar.MONTH, 1);

        } else {
            currentCalender.add(Calendar.MONTH, -1);
        }

        int montho = currentCalender.get(Calendar.MONTH) + 1;
        String month;
        if(montho < 10){
            String mon = String.format("%02d", montho);
            month = mon;
        }
        else{
            month = String.valueOf(currentCalender.get(Calendar.MONTH)+1);
        }
        // The year view follows the paged month, while the day and weekday views keep today's
        // values.
        tvyear.setText(String.valueOf(currentCalender.get(Calendar.YEAR)));

        // The reply arrives on the main thread only after this method returns, so
        // initializeCalendar has already redrawn the new month when visibleFont marks its days.
        fetchCalendarByVolley(SchoolId, sessionId, month,String.valueOf(currentCalender.get(Calendar.YEAR)),studentId,2);
        calendarView.initializeCalendar(currentCalender);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns to the launch month: it restores all three header views, clears the list, takes a
     * fresh currentCalender and refetches using monthData and yearData from onCreate.
     */
    @Override
    public void onTitleClick() {

        tvdate.setText(firstdateoftheweek);
        tvday.setText(firstdayOfTheWeek);
        tvyear.setText(yearoftheweek);
        eventDataArrayList = new ArrayList<EventData>();
        eventAdapter = new EventAdapter(this, eventDataArrayList);
        rvevent.setAdapter(eventAdapter);
        if(monthData!=null&& yearData!=null){
            currentCalender = Calendar.getInstance();
            fetchCalendarByVolley(SchoolId, sessionId, monthData, yearData,studentId,2);
            calendarView.initializeCalendar(currentCalender);
            calendarView.markDayAsSelectedDay(currentCalender.getTime());
        }
    }


    /**
     * The returned Calendar is built only by parsing value with inputPattern, in the default time
     * zone and locale. If parsing fails, the error is logged and date stays null.
     */
    public Calendar getFormatDate(String inputPattern, String outputPattern, String value, String timezone) {

        java.text.SimpleDateFormat parser = new java.text.SimpleDateFormat(inputPattern);
        SimpleDateFormat formatter  = new SimpleDateFormat(outputPattern,Locale.getDefault());
        DateFormatSymbols symbols = new DateFormatSymbols();
        symbols.setAmPmStrings(new String[]{"AM","PM"});
        formatter.setDateFormatSymbols(symbols);
        Date date = null;
        try {
            date = parser.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal1 =  Calendar.getInstance(Locale.getDefault());
        cal1.setTime(date);
        return cal1;
    }
}

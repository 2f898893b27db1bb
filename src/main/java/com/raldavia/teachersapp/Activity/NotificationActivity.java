/*
 * Shows a staff member's notifications for one school, session and date range, and opens screens
 * to add or push notifications. onCreate starts two requests: one for the staff member's rights on
 * this module and one for their schools with sessions. The school reply fills the school spinner.
 * A school pick fills the session spinner, and a session pick fetches notifications. Picking
 * either date refetches once both ids are nonzero. The chosen school, session and odd/even ids are
 * saved through Util so the next visit preselects them. The rights flags and the notification list
 * are shared fields, so whichever reply arrives last builds the adapter.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Adapter.NotificationAdapter;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.Notification;
import com.raldavia.teachersapp.model.NotificationData;
import com.raldavia.teachersapp.model.PermissionRights;
import com.raldavia.teachersapp.model.PermissionRightsData;
import com.raldavia.teachersapp.model.SchoolData;
import com.raldavia.teachersapp.model.SchoolSession;
import com.raldavia.teachersapp.model.Session;
import com.raldavia.teachersapp.sharedpref.Util;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the current selection in fields that the spinner listeners, date pickers and network
 * callbacks all read and write. Retrofit delivers these callbacks on the Android main thread, so
 * they never run at the same time as the listeners.
 */
public class NotificationActivity extends AppCompatActivity {
    private static final String TAG = "AppLog";
    Spinner sessionSpinner,schoolSpinner,oddevenspinner;
    /**
     * Static, so the request methods reach it through the class name. The school request and the
     * notification request both show and hide this same bar, so the first of them to finish hides
     * it even while the other is still pending.
     */
    public static ProgressBar progressBar;
    /**
     * moduleid comes from the "moduleid" intent extra, or 0 when that extra is absent. It is
     * passed on to the rights request, every adapter and the add screen.
     */
    int staffid,moduleid;
    RecyclerView notificationRv;
    NotificationAdapter adapter;
    ArrayList<Session> sessionArrayList;
    List<NotificationData> notificationArrayList;
    EditText fromDateEt,toDateEt;
    View spinnerview;
    /**
     * One calendar serves both date pickers, so each picker opens at whichever date was picked
     * last in either field.
     */
    Calendar myCalendar = null;
    LinearLayout searchiv,llnodata;
    ImageView logohome;
    Notification notification = null;
    FloatingActionButton floating_btn;
    /**
     * The last school response, kept so the school spinner listener can map a position back to its
     * SchoolData. It is null until the reply arrives, and also when the reply body is null.
     */
    SchoolSession schoolData = null;
    List<PermissionRightsData> permissionRightsDataList;
    /**
     * All three stay false until a rights reply with status 1 arrives, so any notification adapter
     * built before then gets no edit or delete rights.
     */
    boolean add = false, edit = false, delete = false;
    String schooltypeid,yearsentypeid;
    /**
     * Zero means not chosen yet. Date picks refetch only once both ids are nonzero.
     */
    int schoolId = 0,schoolSessionId = 0;
    /**
     * oddevenId is 1 for the ODD item and 2 for the EVEN item. selectSchoolPosition keeps its
     * value between replies and changes only when a stored id matches.
     */
    int oddevenId,selectSchoolPosition = 0,selectSessionPosition = 0;
    String type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        getSupportActionBar().hide();
        staffid = Util.getStaffId(NotificationActivity.this);
        moduleid = getIntent().getIntExtra("moduleid",0);
        // The rights request starts before the views are bound, but its callback cannot run until
        // onCreate has returned, so floating_btn is already set when the reply is handled.
        getRights(staffid,moduleid);
        sessionSpinner = findViewById(R.id.sessionspinner);
        schoolSpinner = findViewById(R.id.schoolspinner);
        oddevenspinner = findViewById(R.id.oddevenspinner);
        progressBar = findViewById(R.id.progress_bar);
        notificationRv = findViewById(R.id.recyclerview);
        fromDateEt = findViewById(R.id.fromDateEt);
        toDateEt = findViewById(R.id.toDateEt);
        spinnerview = findViewById(R.id.spinnerview);
        searchiv = findViewById(R.id.llsearch);
        logohome = findViewById(R.id.logoHome);
        llnodata = findViewById(R.id.llnodata);
        floating_btn = findViewById(R.id.floating_btn);

        // The view with id Notification opens PushNotificationActivity without any extras.
        findViewById(R.id.Notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NotificationActivity.this, PushNotificationActivity.class);
                startActivity(intent);
            }
        });

        // A stored semester id of 1 selects the first item and 2 selects the second. Any other
        // value leaves the spinner's current selection in place.
        oddevenId = Util.getSemID(NotificationActivity.this);
        if (oddevenId == 1)
        {
            oddevenspinner.setSelection(0);
        }
        if (oddevenId == 2)
        {
            oddevenspinner.setSelection(1);
        }
        // The label actually selected is read back and saved, rather than the stored id. For
        // example, a stored 0 leaves the default item selected, and if that item reads ODD the
        // stored id becomes 1. A label that is neither ODD nor EVEN saves nothing.
        type = oddevenspinner.getSelectedItem().toString();
        if(type.equals("ODD"))
        {
            oddevenId = 1;
            Util.setSemID(NotificationActivity.this, oddevenId);
        } else if(type.equals("EVEN")){
            oddevenId = 2;
            Util.setSemID(NotificationActivity.this, oddevenId);
        }

        // This value is only printed to standard output; the date fields are filled from c below.
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        // Both fields start at today. Later picks go through updateLabel, which uses the same
        // Common.SPINNER_DISPLAY_DATE_FORMAT pattern with Locale.US.
        SimpleDateFormat df = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT, Locale.US);
        String formattedDate = df.format(c);
        fromDateEt.setText(formattedDate);
        toDateEt.setText(formattedDate);

        notificationRv.setLayoutManager(new LinearLayoutManager(NotificationActivity.this));
        myCalendar = Calendar.getInstance();

        // Each listener writes the picked day into the shared calendar before updateLabel formats
        // it. DatePickerDialog and Calendar both use 0-based months, so no offset is applied.
        DatePickerDialog.OnDateSetListener fromDatedate =
                (view, year, month, day) -> {
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, month);
                    myCalendar.set(Calendar.DAY_OF_MONTH, day);
                    updateLabel(0);
                };

        DatePickerDialog.OnDateSetListener toDatedate =
                (view, year, month, day) -> {
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, month);
                    myCalendar.set(Calendar.DAY_OF_MONTH, day);
                    updateLabel(1);
                };

        // Because the picker opens at the shared calendar, after a from date is picked the to
        // picker starts at that same day.
        fromDateEt.setOnClickListener(view -> new DatePickerDialog(NotificationActivity.this, fromDatedate, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show());

        toDateEt.setOnClickListener(view -> new DatePickerDialog(NotificationActivity.this, toDatedate, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show());

        // The staff id is read from Util again, the same source that set staffid above.
        getSchoolSessionS(Util.getStaffId(this));

        sessionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // sessionArrayList is set by the school listener for the school now shown, so
                // position i indexes the same list the adapter was built from.
                schoolSessionId = sessionArrayList.get(i).getSchoolSessionID();
                Util.setSchoolSessionId(NotificationActivity.this, schoolSessionId);
                // The from date also fills the currentdate argument, and appnid is 0 in every call
                // from this screen.
                getNotification(fromDateEt.getText().toString(),schoolId,schoolSessionId,0,staffid,fromDateEt.getText().toString(),toDateEt.getText().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        oddevenspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This only updates and saves the semester id. It starts no reload, so the
                // notification list keeps its current content.
                type = oddevenspinner.getSelectedItem().toString();
                if(type.equals("ODD"))
                {
                    oddevenId = 1;
                    Util.setSemID(NotificationActivity.this, oddevenId);
                } else if(type.equals("EVEN")){
                    oddevenId = 2;
                    Util.setSemID(NotificationActivity.this, oddevenId);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        schoolSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // schoolData is the last school response, and the adapter was built from its
                    // getData() in the same order, so i matches. Any exception here is printed and
                    // leaves both spinners as they were.
                    SchoolData schoolData1 = schoolData.getData().get(i);
                    schooltypeid = schoolData1.getSchooltype();
                    yearsentypeid = schoolData1.getYearsemtypeid();
                    // Only school types "166" and "190" change the odd/even row. Year-sem type
                    // "197" shows the row, and any other type hides it and saves semester id 0.
                    // For every other school type the row keeps its existing visibility.
                    if ("166".equals(schooltypeid) || "190".equals(schooltypeid)) {
                        if ("197".equals(yearsentypeid)) {
                            oddevenspinner.setVisibility(View.VISIBLE);
                            spinnerview.setVisibility(View.VISIBLE);
                        }else
                        {
                            oddevenspinner.setVisibility(View.GONE);
                            spinnerview.setVisibility(View.GONE);
                            Util.setSemID(NotificationActivity.this,0);
                        }
                    }

                    // The school id is saved so that getSchoolSessionS preselects this school on
                    // the next visit.
                    schoolId = schoolData1.getSchoolID();
                    sessionArrayList = schoolData1.getSessionArrayList();
                    Util.setSchoolId(NotificationActivity.this, schoolId);
                    List<String> sessionNameList = new ArrayList<>();
                    ArrayList<Session> sessionList = schoolData1.getSessionArrayList();
                    if (sessionList != null) {
                        // The session position goes to the active session (status 1) or to the
                        // stored session id, and the later match in the list wins. With sessions
                        // [id 5, id 6 active, id 7] and stored id 7, position 2 is chosen. If
                        // nothing matches, position 0 is chosen.
                        int sessionCurrent = Util.getSchoolSessionId(NotificationActivity.this);
                        selectSessionPosition = 0;
                        for (int j = 0; j < sessionList.size(); j++) {
                            Session session = sessionList.get(j);
                            // A session that is both active and stored is caught by the first
                            // test. Either test gives the same position.
                            if (sessionList.get(j).getSessionStatus() == 1) {
                                selectSessionPosition = j;
                            }else if(sessionCurrent == session.getSchoolSessionID()) {
                                selectSessionPosition = j;
                            }
                            sessionNameList.add(session.getSessionName());
                        }
                        ArrayAdapter<String> sessionAdapter = new ArrayAdapter<>(NotificationActivity.this, R.layout.spinner_item, sessionNameList);
                        sessionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sessionSpinner.setAdapter(sessionAdapter);
                        // Setting this adapter and selection is what reaches the session listener.
                        // Apart from a date pick, that listener is the only place that loads
                        // notifications.
                        sessionSpinner.setSelection(selectSessionPosition);
                    }
                }
                catch(Exception e ) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
    /**
     * Reads only the first rights entry. The add button is shown or hidden only when status is 1.
     * Otherwise it keeps its layout state, and edit/delete stay false. If the list loaded before
     * this reply arrived, its adapter is rebuilt with these rights.
     */
    private void getRights(int staffid, int moduleId) {

        // The try guards only building and enqueueing the call. Exceptions thrown later inside
        // onResponse run outside it.
        try {
            permissionRightsDataList = new ArrayList<>();
            ApiInterface getResponse = ApiClient.getClient().create(ApiInterface.class);
            Call<PermissionRights> call = getResponse.getRights(staffid, moduleId);
            call.enqueue(new Callback<PermissionRights>() {
                @Override
                public void onResponse(@NonNull Call<PermissionRights> call, @NonNull Response<PermissionRights> response) {
                    PermissionRights permissionResponse = response.body();
                    // With a null body nothing changes, and the rights stay as they were.
                    if (permissionResponse != null) {
                        if (permissionResponse.getStatus() == 1) {
                            permissionRightsDataList = permissionResponse.getData();
                            add = permissionRightsDataList.get(0).getAdd();
                            edit = permissionRightsDataList.get(0).getEdit();
                            delete = permissionRightsDataList.get(0).getDelete();
                            if (adapter != null) {
                                adapter = new NotificationAdapter(NotificationActivity.this, notificationArrayList, edit, delete, moduleid, fromDateEt.getText().toString(), toDateEt.getText().toString());
                                notificationRv.setAdapter(adapter);
                            }
                            if (add) {
                                floating_btn.show();
                            } else {
                                floating_btn.hide();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<PermissionRights> call, @NonNull Throwable t) {
                    // A failed request is only logged; nothing retries it.
                    Log.e(TAG, t.toString());
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Each call builds a new adapter with the current rights and dates. The progress bar is hidden
     * on every reply or failure. With a null body the list is not replaced.
     */
    private void getNotification(String currentdate, int schoolid, int sessionid, int appnid, int supportTechId, String fromdate, String todate)
    {
        NotificationActivity.progressBar.setVisibility(View.VISIBLE);
        // The field is reset to an empty list before the request. A reply with a status other than
        // 1 then builds its adapter on that empty list. A rights reply that arrives in between
        // also rebuilds on it.
        notificationArrayList = new ArrayList<>();
        ApiInterface getResponse = ApiClient.getClient().create(ApiInterface.class);
        // The arguments go to the API in this order: current date, school, session, appnid, staff
        // id, from date, to date.
        Call<Notification> call = getResponse.getNotification(currentdate,schoolid,sessionid,appnid,supportTechId, fromdate, todate);
        call.enqueue(new Callback<Notification>() {
            @Override
            public void onResponse(@NonNull Call<Notification> call, @NonNull Response<Notification> response) {
                Notification notificationResponse = response.body();
                notification = notificationResponse;
                if (notificationResponse != null) {
                    // Status 1 takes the returned list and hides the no-data view. Any other
                    // status shows the server message as a toast and shows the no-data view.
                    if (notificationResponse.getStatus() == 1) {
                        notificationArrayList = notificationResponse.getData();
                        llnodata.setVisibility(View.GONE);
                    } else {
                        Common.normalToast(NotificationActivity.this,""+notificationResponse.getMessage());
                        llnodata.setVisibility(View.VISIBLE);
                    }
                    // edit and delete are read at reply time, so rights that arrived earlier are
                    // applied here.
                    adapter = new NotificationAdapter(NotificationActivity.this, notificationArrayList,edit, delete, moduleid, fromdate, todate);
                    notificationRv.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
                // The bar is hidden whether or not the body was null.
                NotificationActivity.progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onFailure(@NonNull Call<Notification> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                NotificationActivity.progressBar.setVisibility(View.GONE);
            }
        });
    }
    /**
     * dt 0 writes the picked date into the from field, and any other value writes it into the to
     * field. Both branches then refetch using the text of both fields, so the unchanged field
     * keeps its earlier date.
     */
    private void updateLabel(int dt)
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT, Locale.US);
        if (dt == 0) {
            fromDateEt.setText(simpleDateFormat.format(myCalendar.getTime()));
            String fromdate = fromDateEt.getText().toString();
            String todate = toDateEt.getText().toString();
            // With no school or session chosen yet, only the field text changes. The next session
            // pick then uses the new dates.
            if (schoolId != 0 && schoolSessionId != 0) {
                getNotification(fromdate,schoolId,schoolSessionId,0,staffid, fromdate, todate);
            }
        } else {
            toDateEt.setText(simpleDateFormat.format(myCalendar.getTime()));
            String fromdate = fromDateEt.getText().toString();
            String todate = toDateEt.getText().toString();
            if (schoolId != 0 && schoolSessionId != 0) {
                getNotification(fromdate,schoolId,schoolSessionId,0,staffid,fromdate,todate);
            }
        }
    }
    /**
     * Passes the current school, session and module ids. School and session are 0 if no selection
     * has been made yet. The extra keys mix case ("Schoolid", "sessionId"), so the receiving
     * screen must read these exact keys.
     */
    public void addNotificationClick(View view) {
        Intent intent = new Intent(NotificationActivity.this, AddNotificationActivity.class);
        intent.putExtra("Schoolid",schoolId);
        intent.putExtra("sessionId",schoolSessionId);
        intent.putExtra("moduleid",moduleid);
        startActivity(intent);
    }
    /**
     * School names are added in response order, so spinner positions match the
     * schoolData.getData() positions that the school listener reads.
     */
    private void getSchoolSessionS(int staffid) {
        NotificationActivity.progressBar.setVisibility(View.VISIBLE);
        List<String> schoolList = new ArrayList<>();
        ApiInterface getResponse = ApiClient.getClient().create(ApiInterface.class);
        Call<SchoolSession> call = getResponse.getSchoolSessions(staffid);
        call.enqueue(new Callback<SchoolSession>() {
            @Override
            public void onResponse(@NonNull Call<SchoolSession> call, @NonNull Response<SchoolSession> response) {
                SchoolSession schoolResponse = response.body();
                schoolData = schoolResponse;
                if (schoolResponse != null) {
                    if (schoolResponse.getStatus() == 1) {
                        // The last school whose id matches the stored one wins. With no match, the
                        // position already in the field is used, which is 0 on first load.
                        int oldID = Util.getSchoolId(NotificationActivity.this);
                        for (int i = 0; i < schoolResponse.getData().size(); i++) {
                            SchoolData school = schoolResponse.getData().get(i);
                            if (oldID == school.getSchoolID())
                            {
                                selectSchoolPosition = i;
                            }
                            schoolList.add(school.getSchoolName());
                        }
                        ArrayAdapter<String> schoolAdapter = new ArrayAdapter<>(NotificationActivity.this, R.layout.spinner_item, schoolList);
                        schoolAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        schoolSpinner.setAdapter(schoolAdapter);
                        // The new adapter and selection reach the school listener, which then
                        // fills the session spinner.
                        schoolSpinner.setSelection(selectSchoolPosition);
                    } else {
                        // With a status other than 1 the school spinner gets no adapter, so no
                        // session or notification request follows.
                        Common.normalToast(NotificationActivity.this,""+schoolResponse.getMessage());
                    }
                }
                NotificationActivity.progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onFailure(@NonNull Call<SchoolSession> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                NotificationActivity.progressBar.setVisibility(View.GONE);
            }
        });
    }
    @Override
    public void onBackPressed() {
        // super finishes this activity. MainActivity is then started with FLAG_ACTIVITY_CLEAR_TOP,
        // so if it is already in the task, the activities above it are closed instead of another
        // copy being stacked on top.
        super.onBackPressed();
        Intent intent = new Intent(NotificationActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}

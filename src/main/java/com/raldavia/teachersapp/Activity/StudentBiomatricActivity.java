/*
 * Shows student biometric attendance records for the logged-in staff member, filtered by school
 * and session. Loading runs as a chain of callbacks. onCreate requests the staff member's school
 * sessions. That response fills the school spinner. A school selection fills the session spinner
 * from that school's session list. A session selection then requests the attendance rows and binds
 * them to a BiometricAdapter. The fields schoolData, sessionArrayList, schoolId and
 * schoolSessionId carry state between these steps. The chosen school, session and semester are
 * also written through Util, so a later visit starts from the same choice.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Adapter.BiometricAdapter;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.SchoolData;
import com.raldavia.teachersapp.model.SchoolSession;
import com.raldavia.teachersapp.model.Session;
import com.raldavia.teachersapp.model.studBio;
import com.raldavia.teachersapp.model.studBioData;
import com.raldavia.teachersapp.sharedpref.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentBiomatricActivity extends AppCompatActivity {
    Spinner sessionSpinner, schoolSpinner, oddevenspinner;
    int orgId, staffid;
    LinearLayout llnodata;
    ProgressBar progressBar;
    RecyclerView rvbioatt;
    /**
     * Holds the last school-session response. The school spinner's positions index into its data
     * list, so it must be set before any school selection is handled.
     */
    SchoolSession schoolData = null;
    /**
     * Holds the sessions of the selected school, in the same order as the session spinner's
     * entries. It is replaced on each school selection.
     */
    ArrayList<Session> sessionArrayList;
    List<studBioData> studBioAttDataArrayList;
    BiometricAdapter biometricAdapter;
    /**
     * selectSchoolPosition is a field, so when no school matches the stored id, the previous value
     * (0 at start) is kept.
     */
    int schoolId = 0, selectSchoolPosition = 0;
    private static final String TAG = "KINJAL";
    View spinnerview;
    int schoolSessionId = 0;
    int selectSessionPosition = 0;
    String schooltypeid,yearsentypeid;
    int oddevenId;
    /**
     * Set only on a response with status 1. Unlike the list field, it is not reset when a new
     * request starts.
     */
    studBio studBio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_biomatric);
        getSupportActionBar().hide();
        // The organization and staff ids are read once here and passed unchanged to both requests.
        orgId = Util.getOrganizationId(StudentBiomatricActivity.this);
        staffid = Util.getStaffId(StudentBiomatricActivity.this);
        sessionSpinner = findViewById(R.id.sessionspinner);
        schoolSpinner = findViewById(R.id.schoolspinner);
        oddevenspinner = findViewById(R.id.oddevenspinner);
        spinnerview = findViewById(R.id.spinnerview);
        llnodata = findViewById(R.id.llnodata);
        rvbioatt = findViewById(R.id.rvbioatt);

        progressBar = findViewById(R.id.progress_bar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvbioatt.setLayoutManager(linearLayoutManager);

        findViewById(R.id.Notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i1 = new Intent(StudentBiomatricActivity.this, PushNotificationActivity.class);
                startActivity(i1);
            }
        });
        // Fires after the school listener sets an adapter and selection. Index i maps into
        // sessionArrayList, which that listener has just replaced. Each pick stores the session id
        // and reloads the attendance list for the current schoolId.
        sessionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                schoolSessionId = sessionArrayList.get(i).getSchoolSessionID();
                Util.setSchoolSessionId(StudentBiomatricActivity.this, schoolSessionId);
                getStandardAndDivision(orgId, staffid, schoolId, schoolSessionId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        schoolSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any exception ends this selection early, and the session spinner is left as it
                // was.
                try {
                    // The position indexes schoolData's data list in the same order the school
                    // names were added to the spinner. A null schoolData or a shorter list throws
                    // here, and the catch swallows it.
                    SchoolData data = (SchoolData) schoolData.getData().get(position);
                    schoolId = data.getSchoolID();
                    schooltypeid=data.getSchooltype();
                    yearsentypeid=data.getYearsemtypeid();
                    // The odd/even controls change only for the two listed school types; for any
                    // other type they keep their current visibility. Within those types,
                    // year/semester code 197 shows them. Any other code hides them and resets the
                    // stored semester id to 0.
                    if ("166".equals(schooltypeid) || "190".equals(schooltypeid))
                    {
                        if("197".equals(yearsentypeid)){
                            oddevenspinner.setVisibility(View.VISIBLE);
                            spinnerview.setVisibility(View.VISIBLE);
                        }
                        else {
                            oddevenspinner.setVisibility(View.GONE);
                            spinnerview.setVisibility(View.GONE);
                            Util.setSemID(StudentBiomatricActivity.this, 0);
                        }

                    }
                    // The field is updated before the spinner is refilled, so the session listener
                    // reads the new school's list.
                    sessionArrayList = data.getSessionArrayList();
                    Util.setSchoolId(StudentBiomatricActivity.this, schoolId);
                    List<String> list = new ArrayList<>();
                    List<Session> sessionArrayList = data.getSessionArrayList();
                    if (sessionArrayList != null) {
                        // This local shadows the field, so the stored session id is used here only
                        // for matching. The field itself changes when the session listener runs.
                        int schoolSessionId = Util.getSchoolSessionId(StudentBiomatricActivity.this);
                        selectSessionPosition = 0;
                        for (int i = 0; i < sessionArrayList.size(); i++) {
                            Session sessionData = sessionArrayList.get(i);
                            // Later matches overwrite earlier ones, so the last session that is
                            // active or matches the stored id wins. Example: sessions with ids 5,
                            // 6 and 7, where only id 6 is active and the stored id is 7, give
                            // positions 1 then 2, so position 2 is selected.
                            if (sessionArrayList.get(i).getSessionStatus() == 1 || schoolSessionId == sessionData.getSchoolSessionID())
                                selectSessionPosition = i;
                            list.add(sessionData.getSessionName());
                        }
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(StudentBiomatricActivity.this, R.layout.spinner_item, list);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sessionSpinner.setAdapter(arrayAdapter);
                        // The resulting selection reaches the session listener, which starts the
                        // attendance request.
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


        // Starts the load chain. The list stays empty until both spinners have a selection.
        getSchoolSessionS(staffid);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, MainActivity is started with CLEAR_TOP, which removes
        // activities above an existing instance of it. This screen is then finished.
        Intent i = new Intent(StudentBiomatricActivity.this, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    private void getStandardAndDivision(int orgId, int staffid, int schoolId, int schoolSessionId) {

        // A fresh empty list, so a non-success response binds an empty adapter instead of the
        // previous school's rows.
        studBioAttDataArrayList = new ArrayList<>();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<studBio> call = apiInterface.getStudBio(orgId, staffid, schoolId, schoolSessionId);
        call.enqueue(new Callback<studBio>() {
            @Override
            public void onResponse(@NonNull Call<studBio> call, @NonNull Response<studBio> response) {
                studBio studBio = response.body();
                if (studBio != null) {
                    // Only status 1 replaces the list and hides the no-data view. Any other status
                    // shows the server message and leaves the list empty.
                    if (studBio.getStatus() == 1) {
                        StudentBiomatricActivity.this.studBio = studBio;
                        studBioAttDataArrayList = studBio.getData();
                        llnodata.setVisibility(View.GONE);
                    } else {
                        Common.normalToast(StudentBiomatricActivity.this, studBio.getMessage());
                        llnodata.setVisibility(View.VISIBLE);
                    }
                    // The adapter is rebuilt on every non-null body, success or not. It receives
                    // the school and session ids this request was made with, not whatever the
                    // fields hold when the response arrives.
                    biometricAdapter = new BiometricAdapter(StudentBiomatricActivity.this, studBioAttDataArrayList, schoolId, schoolSessionId);
                    rvbioatt.setAdapter(biometricAdapter);
                    biometricAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(@NonNull Call<studBio> call, @NonNull Throwable t) {
                // On a network failure, the adapter is detached to clear the list and the no-data
                // view is shown.
                progressBar.setVisibility(View.GONE);
                rvbioatt.setAdapter(null);
                llnodata.setVisibility(View.VISIBLE);
            }
        });

    }

    private void getSchoolSessionS(int staffid) {
        progressBar.setVisibility(View.VISIBLE);
        // Collected in the callback, so the school names are added in the same order as the
        // response's data list.
        List<String> list = new ArrayList<>();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<SchoolSession> call = apiInterface.getSchoolSessions(staffid);
        call.enqueue(new Callback<SchoolSession>() {
            @Override
            public void onResponse(@NonNull Call<SchoolSession> call, @NonNull Response<SchoolSession> response) {
                SchoolSession schoolSession = response.body();
                // Stored even when the body is null or unsuccessful, because the school listener
                // reads it by position.
                schoolData = schoolSession;
                if (schoolData != null) {
                    if (schoolData.getStatus() == 1) {
                        // The stored school id lets the spinner reselect the school chosen on an
                        // earlier visit.
                        int schoolId = Util.getSchoolId(StudentBiomatricActivity.this);
                        for (int i = 0; i < schoolSession.getData().size(); i++) {
                            SchoolData schoolSessionData = (SchoolData) schoolSession.getData().get(i);
                            if (schoolId == schoolSessionData.getSchoolID())
                                selectSchoolPosition = i;
                            list.add(schoolSessionData.getSchoolName());
                        }
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(StudentBiomatricActivity.this, R.layout.spinner_item, list);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        schoolSpinner.setAdapter(arrayAdapter);
                        // The resulting selection reaches the school listener, which continues the
                        // chain to sessions and attendance.
                        schoolSpinner.setSelection(selectSchoolPosition);
                    } else {
                        Common.normalToast(StudentBiomatricActivity.this, schoolSession.getMessage());
                    }
                }
                // Hidden after any response, including a null body or a non-success status.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<SchoolSession> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}

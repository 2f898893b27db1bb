/*
 * Builds a screen that records a manual in or out punch for the current staff member and date.
 * onCreate starts three independent jobs. getLatLong fetches the organisation's coordinates and
 * geo-fencing flag, getPunchTime lists today's punches for typeId, and getLocation reads the
 * device position and then tracks it through this class's LocationListener callback. Their results
 * meet in the shared fields location and punchingData, which showLocation and punchClick read in
 * whatever order the answers arrive. punchClick sends the punch and returns to the punch list, and
 * onDestroy stops the location updates that getLocation registered.
 */
package com.raldavia.teachersapp.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.Final;
import com.raldavia.teachersapp.model.FinalPunch;
import com.raldavia.teachersapp.model.Manual;
import com.raldavia.teachersapp.model.ManualPunching;
import com.raldavia.teachersapp.model.PunchTime;
import com.raldavia.teachersapp.model.PunchingData;
import com.raldavia.teachersapp.sharedpref.Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds a manual in or out punch for today. Shows today's punches of the chosen type and the
 * device's distance from the organisation; when the organisation restricts punching by location
 * (geo-fencing), a punch is sent only from within GEOFENCE_RADIUS of it.
 */
public class MapsActivity extends AppCompatActivity implements LocationListener {
    private static final String TAG = "MapsActivity";
    /**
     * Request code that onRequestPermissionsResult matches.
     */
    private static final int LOCATION_REQUEST = 1;
    /**
     * Furthest distance in metres from the organisation's location at which a geo-fenced punch is
     * accepted.
     */
    private static final float GEOFENCE_RADIUS = 200;
    ProgressBar progressBar;
    TextView tvlocation, tvpunchtime;
    EditText etremarks;
    int staffId;
    /* 1 = In, 2 = Out */
    int typeId = 1;
    /**
     * Today's date in display format, fixed when the screen is created and used both for the list
     * and for the punch.
     */
    String date;
    /**
     * Organisation coordinates and geo-fencing flag; null until getLatLong receives data with
     * status 1.
     */
    PunchingData punchingData;
    /* true once the server has answered the organisation location request */
    boolean latLongAnswered;
    /**
     * Newest known device position; null until a fix is found.
     */
    Location location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        getSupportActionBar().setTitle("Punch");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        staffId = Util.getStaffId(this);
        progressBar = findViewById(R.id.progress_bar);
        tvlocation = findViewById(R.id.tvlocation);
        tvpunchtime = findViewById(R.id.tvpunchtime);
        etremarks = findViewById(R.id.etremarks);
        date = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT, Locale.US).format(new Date());
        ((TextView) findViewById(R.id.tvdate)).setText(date);

        RadioGroup rgpunch = findViewById(R.id.rgpunch);
        rgpunch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any button other than rbout counts as In, and each change reloads the list for
                // the new type.
                typeId = checkedId == R.id.rbout ? 2 : 1;
                getPunchTime();
            }
        });
        // These three calls are independent. getLatLong's callback runs showLocation again, so the
        // distance appears whichever call finishes last.
        getLatLong(Util.getOrganizationId(this));
        getPunchTime();
        getLocation();
    }

    /**
     * Takes the newest last-known fix of the enabled providers and keeps listening for updates.
     */
    private void getLocation() {
        // Either fine or coarse access is enough to continue. With neither, both are requested and
        // onRequestPermissionsResult calls this method again.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST);
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only enabled providers are scanned, and the fix with the latest timestamp wins. Example:
        // a gps fix at time 100 and a network fix at time 200 keep the network fix.
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
            // A zero interval and zero distance ask for every update each provider delivers;
            // onDestroy removes them all.
            locationManager.requestLocationUpdates(provider, 0, 0, this);
        }
        showLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_REQUEST) {
            // One granted result is enough, matching the either-or check in getLocation; if all
            // are denied, nothing more happens.
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    getLocation();
                    return;
                }
            }
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location newLocation) {
        // Each update replaces the fix outright, without the age comparison used for last-known
        // fixes.
        location = newLocation;
        showLocation();
    }

    private void showLocation() {
        if (location == null) {
            tvlocation.setText("Location not found");
            return;
        }
        String text = location.getLatitude() + ", " + location.getLongitude();
        if (punchingData != null) {
            // The distance line appears only once the organisation data has arrived and is rounded
            // to whole metres, so 152.6 becomes 153.
            text += "\n" + Math.round(distanceToOrganisation()) + " m from the organisation";
        }
        tvlocation.setText(text);
    }

    /**
     * Needs both location and punchingData to be set. The organisation's latitude and longitude
     * arrive as strings and are parsed here, so a non-numeric value throws NumberFormatException.
     * The straight-line distance in metres is written to results[0].
     */
    private float distanceToOrganisation() {
        float[] results = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                Double.parseDouble(punchingData.getLatitude()), Double.parseDouble(punchingData.getLongitude()), results);
        return results[0];
    }

    private void getLatLong(int orgId) {
        Call<ManualPunching> call = ApiClient.getClient().create(ApiInterface.class).getLatLong(orgId);
        call.enqueue(new Callback<ManualPunching>() {
            @Override
            public void onResponse(@NonNull Call<ManualPunching> call, @NonNull Response<ManualPunching> response) {
                ManualPunching manualPunching = response.body();
                if (manualPunching != null) {
                    // Any reply body marks the request answered, even a refusal; punchClick then
                    // goes ahead without the location check. A failed call leaves this false, so
                    // punchClick retries the request.
                    latLongAnswered = true;
                    // Only the first data entry is used.
                    if (manualPunching.getStatus() == 1 && !manualPunching.getData().isEmpty()) {
                        punchingData = manualPunching.getData().get(0);
                        showLocation();
                    } else {
                        Common.normalToast(MapsActivity.this, manualPunching.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ManualPunching> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
            }
        });
    }

    /**
     * Lists today's punches of the chosen type: recorded ones, then manual requests with their
     * status.
     */
    private void getPunchTime() {
        progressBar.setVisibility(View.VISIBLE);
        Call<PunchTime> call = ApiClient.getClient().create(ApiInterface.class).getPunchTime(date, staffId, typeId);
        call.enqueue(new Callback<PunchTime>() {
            @Override
            public void onResponse(@NonNull Call<PunchTime> call, @NonNull Response<PunchTime> response) {
                PunchTime punchTime = response.body();
                StringBuilder text = new StringBuilder();
                if (punchTime != null && punchTime.getStatus() == 1) {
                    FinalPunch finalPunch = punchTime.getData();
                    // Either list may be null and is then skipped.
                    if (finalPunch.getFinal() != null) {
                        for (Final punch : finalPunch.getFinal()) {
                            text.append(punch.getTypeIdName()).append(" ").append(punch.getBothTime()).append("\n");
                        }
                    }
                    if (finalPunch.getManual() != null) {
                        for (Manual punch : finalPunch.getManual()) {
                            text.append(punch.getTypeIdName()).append(" ").append(punch.getBothTime())
                                    .append(" (").append(punch.getStatusName()).append(")\n");
                        }
                    }
                }
                // trim drops the final newline. An empty text, whether from a refusal, a null body
                // or no entries, shows "No punch today".
                tvpunchtime.setText(text.length() > 0 ? text.toString().trim() : "No punch today");
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<PunchTime> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    public void punchClick(View view) {
        // With no organisation data and no reply yet, the fetch is retried and this tap is
        // refused, so the user must tap again.
        if (punchingData == null && !latLongAnswered) {
            getLatLong(Util.getOrganizationId(this));
            Common.normalToast(this, "Unable to get the organisation location");
            return;
        }
        // Boolean.TRUE.equals treats a null flag as false, so only an explicit true enforces the
        // radius. Example: 250 m is refused, while exactly 200 m passes because the check is
        // strictly greater.
        if (punchingData != null && Boolean.TRUE.equals(punchingData.getIsAllowGeoFencingRestriction())) {
            if (location == null) {
                Common.normalToast(this, "Unable to get your location");
                return;
            }
            if (distanceToOrganisation() > GEOFENCE_RADIUS) {
                Common.normalToast(this, "You are not at the organisation location");
                return;
            }
        }
        // The time is sent in 12-hour form, such as 09:05 PM, alongside the date fixed in
        // onCreate.
        String time = new SimpleDateFormat("hh:mm a", Locale.US).format(new Date());
        progressBar.setVisibility(View.VISIBLE);
        Call<PunchTime> call = ApiClient.getClient().create(ApiInterface.class)
                .punchInOut(staffId, date, time, typeId, etremarks.getText().toString());
        call.enqueue(new Callback<PunchTime>() {
            @Override
            public void onResponse(@NonNull Call<PunchTime> call, @NonNull Response<PunchTime> response) {
                PunchTime punchTime = response.body();
                progressBar.setVisibility(View.GONE);
                // A null body leaves the screen open. Any body, whatever its status, shows the
                // message and returns to the punch list, clearing the screens above it.
                if (punchTime != null) {
                    Common.normalToast(MapsActivity.this, punchTime.getMessage());
                    Intent intent = new Intent(MapsActivity.this, PunchListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(@NonNull Call<PunchTime> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
                Common.normalToast(MapsActivity.this, "Unable to punch, please try again");
            }
        });
    }

    /**
     * Location updates are removed before the activity goes, because getLocation registered this
     * object with every enabled provider.
     */
    @Override
    protected void onDestroy() {
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow finishes this screen instead of opening a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

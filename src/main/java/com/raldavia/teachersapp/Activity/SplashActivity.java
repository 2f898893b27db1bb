/*
 * Shows an animated logo, reads the installed version code and posts it with the OneSignal player
 * id to a server. After a 2000 ms delay it asks the Play in-app update API whether an update is
 * available. If an immediate update is allowed, it stores a first-seen date when none is saved and
 * opens `AppUpdateActivity`. Otherwise, or if the check fails, it opens `LoginActivity` or
 * `MainActivity` depending on `Util.isLogin`. Every route calls `finish()`, so pressing back does
 * not return to the splash screen.
 */
package com.raldavia.teachersapp.Activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.pm.PackageInfoCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.sharedpref.Util;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;
import com.onesignal.OneSignal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    String playerId;
    private final int SPLASH_DISPLAY_LENGTH = 2000; // 2 second Timer
    /**
     * Stays 0 if the package lookup fails, and `sendVersion` then sends "0".
     */
    int versionCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The handler fills playerId. The version request reads the field only when its parameters
        // are built, so it sends whatever was stored by then, or an empty id.
        OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
            @Override
            public void idsAvailable(String userId, String registrationId) {
                System.out.println("---------- user id---------" + userId);
                playerId = userId;
                if (registrationId != null) {
                    System.out.println("---------- register---------" + registrationId);
                }
            }
        });

        ImageView splashLogoIV = findViewById(R.id.logoIv);
        YoYo.with(Techniques.ZoomInDown)
                .duration(1500)
                .repeat(0)
                .playOn(splashLogoIV);



        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
            String versionNumber = info.versionName;
            // `getLongVersionCode` returns a long, and it is cast to int for the request
            // parameter.
            versionCode = (int) PackageInfoCompat.getLongVersionCode(info);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Called only after `versionCode` has been set, so the request carries the real code; the
        // request runs asynchronously and does not delay navigation.
        sendVersion();

        // The navigation below runs on the main thread after the delay.
        new Handler().postDelayed(() -> {
            // The update check and all navigation below happen only on API 21 and higher.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(SplashActivity.this);
                Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
                appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

                        try {
                            // A date is written only when none is stored, so an earlier saved date
                            // is kept; it is formatted with `Common.SIMPLE_DATE_FORMAT`.
                            if (Util.getValue(SplashActivity.this,"user_date").isEmpty()){
                                Date c = new Date();
                                SimpleDateFormat df = new SimpleDateFormat(Common.SIMPLE_DATE_FORMAT);
                                String currentDate = df.format(c);
                                Util.setUpdateDay(SplashActivity.this,currentDate);
                            }
                            startActivity(new Intent(SplashActivity.this, AppUpdateActivity.class));
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // With no immediate update available, login state decides the next screen.
                        Log.e("UNIQUE_TAG", "checkForAppUpdateAvailability: something else -> " + appUpdateInfo.installStatus());
                        if (!Util.isLogin(SplashActivity.this)) {
                            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                            finish();
                        } else {
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                            finish();
                        }
                    }
                });
                // A failed update check takes the same login-based route as "no update", so the
                // user is not left on the splash screen.
                appUpdateInfoTask.addOnFailureListener(e -> {
                    Log.e("Response", "In App Update Exception : ", e);
                    if (!Util.isLogin(SplashActivity.this)) {
                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                        finish();
                    } else {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        finish();
                    }
                });
            }
        }, SPLASH_DISPLAY_LENGTH);
    }


    /**
     * Posts the player id, version code and a fixed app type as form parameters; the response is
     * only parsed and logged, and errors are ignored.
     */
    private void sendVersion() {
        // A new Volley queue is created on every call.
        RequestQueue queue = Volley.newRequestQueue(this); // this = context
        StringRequest strRequest = new StringRequest(Request.Method.POST, "http://webapi.school-portal.example/test/API/Version/CurrentVersion",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Response", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            jsonObject.getString("status").equals("1");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // error

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // A player id that has not arrived yet is sent as an empty string.
                params.put("PlayerId", playerId != null ? playerId : "");
                params.put("Version", String.valueOf(versionCode));
                params.put("appType", "2");
                return params;
            }
        };
        // Each attempt may wait up to 60,000 ms, using Volley's default retry count and backoff
        // multiplier.
        strRequest.setRetryPolicy(new DefaultRetryPolicy(1000 * 60,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(strRequest);
    }
}

/*
 * Signs a user in by email and password and opens the main screen on success. A click handler
 * reads the two fields, requests a OneSignal player id through getPlayerID and calls login, which
 * posts the credentials with Retrofit. On a status-1 reply, login reports the player id with
 * updateLogoutStatus, stores the user and the staff and organisation ids in the Util store and the
 * "loginPrefs" preferences, then switches to MainActivity. The playerId field is shared between
 * the OneSignal callback and the click handler.
 */
package com.raldavia.teachersapp.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.Data;
import com.raldavia.teachersapp.model.Login;
import com.raldavia.teachersapp.model.Logout;
import com.raldavia.teachersapp.model.User;
import com.raldavia.teachersapp.sharedpref.Util;
import com.onesignal.OneSignal;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    private EditText etemail, etpwd;
    private Button btnlogin;
    private String email, password;
    ProgressBar progressBar;
    /**
     * Private preferences named "loginPrefs", written only after a successful login with the keys
     * "staffID" and "orgId".
     */
    private SharedPreferences loginPreferences;
    private SharedPreferences.Editor loginPrefsEditor;

    /**
     * Stays null until OneSignal's callback in getPlayerID assigns it.
     */
    String playerId;
    private static final String TAG = "AppLog";

    /**
     * The editor is created once in onCreate and committed later inside the login callback.
     */
    @SuppressLint("CommitPrefEdits")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);


        progressBar = findViewById(R.id.progress_bar);
        btnlogin = findViewById(R.id.btnlogin);
        etemail = findViewById(R.id.etEmail);
        etpwd = findViewById(R.id.etpassword);
        loginPreferences = getSharedPreferences("loginPrefs", MODE_PRIVATE);
        loginPrefsEditor = loginPreferences.edit();

        btnlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                email = etemail.getText().toString();
                password = etpwd.getText().toString();

                // The id request is asynchronous, so this call rarely fills playerId before the
                // lines below run.
                if (playerId == null) {
                    getPlayerID();
                }
                // When either field is empty, only a toast is shown and no request is sent.
                if (!email.isEmpty() && !password.isEmpty()) {
                    if (playerId != null) {
                        login(email, password, playerId);
                    } else {
                        // login still runs right after this request, so it receives whatever
                        // playerId holds now, which can still be null.
                        getPlayerID();
                        login(email, password, playerId);
                    }

                } else {
                    Common.normalToast(LoginActivity.this, "Please Enter Email and Password");
                }
            }
        });
    }

    // Asks OneSignal for the push player id; the result arrives asynchronously
    private void getPlayerID() {
        // The handler may run after this method returns, so callers cannot rely on playerId being
        // set on return.
        OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
            @Override
            public void idsAvailable(String userId, String registrationId) {
                System.out.println("---------- user id---------" + userId);
                playerId = userId;
                if (registrationId != null)
                    System.out.println("---------- register---------" + registrationId);
            }
        });
    }

    /**
     * The playerId parameter is captured at call time, so a value that OneSignal delivers later is
     * not seen by this request.
     */
    private void login(final String email, final String password, final String playerId) {
        try {
            progressBar.setVisibility(View.VISIBLE);
            ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
            Call<Login> call = service.login(email, password, "YOUR_APP_ID");
            call.enqueue(new Callback<Login>() {
                @Override
                public void onResponse(@NonNull Call<Login> call, @NonNull Response<Login> response) {
                    try {
                        Login model = response.body();
                        if (model != null) {
                            // Only status 1 counts as success; any other status just shows the
                            // server message and keeps the user on this screen.
                            if (model.getStatus() == 1) {
                                if (playerId != null) {
                                    // Sent only when a player id is known, and asks the server to
                                    // record status 0 for it.
                                    updateLogoutStatus(playerId, 0);
                                }
                                User user = new User();
                                user.setUsername(email);
                                user.setPasswortd(password);
                                Util.login(LoginActivity.this, user);
                                // Every entry writes the same keys, so the last one wins; with
                                // entries for staff 5 and then staff 9, both stores end up holding
                                // 9.
                                for (int i = 0; i < model.getData().size(); i++) {
                                    Data obj = model.getData().get(i);
                                    String empName = obj.getEmployeeFullName();
                                    int staffId = obj.getStaffID();
                                    int schoolID = obj.getOrganisationID();

                                    loginPrefsEditor.putInt("staffID", staffId);
                                    loginPrefsEditor.putInt("orgId", schoolID);
                                    // commit() writes synchronously, so the ids are on disk before
                                    // MainActivity starts.
                                    loginPrefsEditor.commit();
                                    Util.setName(LoginActivity.this, empName);
                                    Util.setStaffId(LoginActivity.this, staffId);
                                    Util.setOrganizationId(LoginActivity.this, schoolID);
                                }
                                Common.normalToast(LoginActivity.this, model.getMessage());
                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                startActivity(intent);
                                // Removes this screen from the back stack, so Back from
                                // MainActivity does not return here.
                                finish();
                                progressBar.setVisibility(View.GONE);
                            } else {
                                Common.normalToast(LoginActivity.this, model.getMessage());
                            }
                            progressBar.setVisibility(View.GONE);
                        } else {
                            progressBar.setVisibility(View.GONE);
                            Common.normalToast(LoginActivity.this, "Something went wrong, Please try again..");
                            etemail.setText("");
                            etpwd.setText("");
                            etemail.requestFocus();
                            getPlayerID();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<Login> call, Throwable t) {
                    Log.e(TAG, t.toString());
                    // Only I/O failures such as no connection show a message; other errors are
                    // just logged, and the spinner is hidden in both cases.
                    if (t instanceof IOException) {
                        Common.normalToast(LoginActivity.this, getString(R.string.internet_error));

                    }
                    progressBar.setVisibility(View.GONE);

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Static and fire-and-forget: the caller gets no result, and the reply is not passed back.
     */
    public static void updateLogoutStatus(String user_playerId, int status) {
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        Call<Logout> call = service.logoutStatus(user_playerId, status);
        call.enqueue(new Callback<Logout>() {
            @Override
            public void onResponse(@NonNull Call<Logout> call, @NonNull Response<Logout> response) {
                Logout model = response.body();
                if (model != null) {
                    model.getStatus().intValue();
                }
            }

            @Override
            public void onFailure(@NonNull Call<Logout> call, @NonNull Throwable t) {

            }
        });
    }
}

/*
 * Shows a staff member's profile and class list, and runs a two-step password change. On creation
 * it reads the staff, school and session ids through Util, then sends two independent Retrofit
 * requests: one fills the name, contact, email, date and photo views, the other feeds a
 * ClassAdapter into the RecyclerView. The change-password button opens a dialog that sends the
 * typed current password to the server. Only a status of 1 opens a second dialog, built from the
 * same layout, for the new password; the current password travels between the two steps in the
 * oldpassword field. Retrofit delivers every callback on the main thread, and all requests share
 * one progress bar.
 */
package com.raldavia.teachersapp.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Adapter.ClassAdapter;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.ClassData;
import com.raldavia.teachersapp.model.Message;
import com.raldavia.teachersapp.model.StaffClass;
import com.raldavia.teachersapp.model.StaffProfile;
import com.raldavia.teachersapp.model.StaffProfileData;
import com.raldavia.teachersapp.sharedpref.Util;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fields hold the views found in onCreate and the state that network callbacks fill in. They
 * are set asynchronously, so the data fields may still be null or stale while a request is in
 * flight.
 */
public class StaffProfileActivity extends AppCompatActivity {
    private static final String TAG = "TeacherApp";
    /**
     * Holds the last class response body. It is null until getClassDetail's callback runs, and
     * null again if that body was null.
     */
    StaffClass staffClasses = null;
    List<StaffProfileData> staffProfileDataArrayList;
    RecyclerView rvclassinfo;
    List<ClassData> classDataList;
    ClassAdapter classAdapter;
    TextView tvname, tvemail, tvcontact, tvbirthdate, tvjoindate;
    CircleImageView imageView;
    /**
     * Read once in onCreate and passed to the requests, so changing the stored values later
     * doesn't refresh this screen.
     */
    int staffId,schoolId,sessionId;
    /**
     * The current password typed in the first dialog. It is set when Yes is pressed, before the
     * check request, and read again when the second dialog's Yes calls changePassword, so nothing
     * may clear it between the two steps.
     */
    String oldpassword;
    Button changepwd;
    /**
     * Shared by all four requests. Each request shows it when sent and hides it in its callbacks,
     * so when the profile and class requests overlap, the first one to finish hides it.
     */
    ProgressBar progressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_profile);
        // getSupportActionBar returns null when the theme has no action bar, so the title and up
        // arrow are set only when one exists; onOptionsItemSelected handles the arrow.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Staff Profile");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        staffId= Util.getStaffId(StaffProfileActivity.this);
        schoolId=Util.getSchoolId(StaffProfileActivity.this);
        sessionId=Util.getSchoolSessionId(StaffProfileActivity.this);
        tvname = findViewById(R.id.staffname);
        tvemail = findViewById(R.id.tvemail);
        tvcontact = findViewById(R.id.tvcontact);
        tvbirthdate = findViewById(R.id.tvbirthdate);
        tvjoindate = findViewById(R.id.tvjoindate);
        imageView=findViewById(R.id.imgSchoolLogo);
        changepwd=findViewById(R.id.btnchangepwd);
        rvclassinfo=findViewById(R.id.rvclassinfo);
        progressBar = findViewById(R.id.progress_bar);


        // The layout manager is attached before getClassDetail sets an adapter, since a
        // RecyclerView without one skips laying out its rows.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(StaffProfileActivity.this);
        rvclassinfo.setLayoutManager(layoutManager);

        // Both requests are enqueued at once and may complete in either order; neither reads the
        // other's result.
        getStaffDetail(staffId);
        getClassDetail(schoolId,staffId,sessionId);

        changepwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A new dialog and view are built on each click, so no typed text carries over
                    // from an earlier attempt.
                    final Dialog confirmationDialog = new Dialog(StaffProfileActivity.this, R.style.AppCompatAlertDialogStyle);
                    // A window feature has to be requested before the dialog's content is set,
                    // which is why this comes before setContentView.
                    confirmationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // The transparent window background leaves only the inflated layout's own
                    // background visible around the fields.
                    confirmationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    LayoutInflater mInflater = LayoutInflater.from(StaffProfileActivity.this);
                    // No parent exists yet, so the view is inflated with a null root and handed to
                    // the dialog later; the lint warning about this is suppressed.
                    @SuppressLint("InflateParams") View mView = mInflater.inflate(R.layout.password_dialog, null);
                    final TextView yesView = mView.findViewById(R.id.tvYes);
                    TextView noView = mView.findViewById(R.id.tvNo);
                    final EditText etoldpwd=mView.findViewById(R.id.etoldpwd);
                    final EditText etnewpwd=mView.findViewById(R.id.etnewpwd);
                   final  EditText etconfirmpwd=mView.findViewById(R.id.etconfirmpwd);

                    // Press-and-hold reveal: the field shows plain text between ACTION_DOWN and
                    // ACTION_UP.
                    etoldpwd.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            switch (motionEvent.getActionMasked()) {
                                case MotionEvent.ACTION_DOWN:
                                    // Show the password while the field is pressed
                                    etoldpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                                    break;
                                // Lifting the finger masks the text again; moves and other actions
                                // leave the input type unchanged.
                                case MotionEvent.ACTION_UP:
                                    etoldpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                                    break;
                                }
                            // Passing the event on to the view's own onTouchEvent keeps normal
                            // focus, cursor and keyboard handling working.
                            return view.onTouchEvent(motionEvent);
                            }
                    });
                    // The password_dialog layout holds all three fields; this first step shows
                    // only the current-password field.
                    etnewpwd.setVisibility(View.GONE);
                     etconfirmpwd.setVisibility(View.GONE);




                    yesView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Stored in the activity field rather than a local so the second
                            // dialog can send it along with the new password.
                            oldpassword=etoldpwd.getText().toString();
                            // Empty input never reaches the server. A single space counts as
                            // non-empty and is sent as typed.
                            if(!oldpassword.equals("")){
                                getPassword(Util.getUserName(StaffProfileActivity.this),oldpassword);
                            }
                            else
                            {
                                Common.normalToast(StaffProfileActivity.this,"Please Enter current Password");
                            }

                            }

                        // Sends the user name from Util and the typed password to the server. The
                        // result only decides whether the second dialog opens.
                        private void getPassword(String userId,String pwd) {
                            progressBar.setVisibility(View.VISIBLE);
                            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

                            // enqueue runs the request off the main thread and calls onResponse or
                            // onFailure back on it, so views can be touched directly in the
                            // callbacks.
                            apiInterface.getPassword(userId,pwd).enqueue(new Callback<Message>() {
                                @Override
                                public void onResponse(@NonNull Call<Message> call, @NonNull Response<Message> response) {


                                    // body() is null for a non-2xx response or a missing body;
                                    // that case gets the generic toast.
                                    Message msg = response.body();
                                    if (msg != null) {
                                        // Only status 1 counts as a correct password. Any other
                                        // status toasts the server's message and leaves the first
                                        // dialog open for another try.
                                        if (msg.getStatus() == 1) {
                                            try {
                                                // The second dialog opens on top of the first
                                                // without closing it; both are cancelled together on
                                                // success or on No.
                                                final Dialog newPasswordDialog = new Dialog(StaffProfileActivity.this, R.style.AppCompatAlertDialogStyle);
                                                newPasswordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                newPasswordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                                LayoutInflater mInflater = LayoutInflater.from(StaffProfileActivity.this);
                                                @SuppressLint("InflateParams") View mView = mInflater.inflate(R.layout.password_dialog, null);
                                                final TextView yesView = mView.findViewById(R.id.tvYes);
                                                TextView noView = mView.findViewById(R.id.tvNo);
                                                final EditText oldpwd=mView.findViewById(R.id.etoldpwd);
                                                final EditText etnewpwd=mView.findViewById(R.id.etnewpwd);
                                                final  EditText etconfirmpwd=mView.findViewById(R.id.etconfirmpwd);

                                                // Same layout with the opposite visibility: the new
                                                // and confirm fields show and the current-password
                                                // field hides.
                                                etnewpwd.setVisibility(View.VISIBLE);
                                                etconfirmpwd.setVisibility(View.VISIBLE);
                                                oldpwd.setVisibility(View.GONE);
                                                etnewpwd.setOnTouchListener(new View.OnTouchListener() {
                                                    @Override
                                                    public boolean onTouch(View view, MotionEvent motionEvent) {
                                                        switch (motionEvent.getActionMasked()) {
                                                            case MotionEvent.ACTION_DOWN:
                                                                // Show the password while the field is pressed
                                                                etnewpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                                                                break;
                                                            case MotionEvent.ACTION_UP:
                                                                etnewpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                                                                break;
                                                        }
                                                        return view.onTouchEvent(motionEvent);
                                                    }
                                                });
                                                etconfirmpwd.setOnTouchListener(new View.OnTouchListener() {
                                                    @Override
                                                    public boolean onTouch(View view, MotionEvent motionEvent) {
                                                        switch (motionEvent.getActionMasked()) {
                                                            case MotionEvent.ACTION_DOWN:
                                                                // Show the password while the field is pressed
                                                                etconfirmpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                                                                break;
                                                            case MotionEvent.ACTION_UP:
                                                                etconfirmpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                                                                break;

                                                        }
                                                        return view.onTouchEvent(motionEvent);
                                                    }
                                                });
                                                yesView.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        String newpwd=etnewpwd.getText().toString();
                                                        String confirmpwd=etconfirmpwd.getText().toString();
                                                        // Both fields must be non-empty and equal. For
                                                        // example, "abc1" and "abc1" proceed, while "abc1"
                                                        // and "abc2" toast a mismatch and keep the dialog
                                                        // open.
                                                        if(!newpwd.equals("") && !confirmpwd.equals("")) {
                                                            if (newpwd.equals(confirmpwd)) {
                                                                // oldpassword is the activity field set in the first
                                                                // step, sent again with the user name and the new
                                                                // password.
                                                                changePassword(Util.getUserName(StaffProfileActivity.this), oldpassword, newpwd);
                                                            } else {
                                                                Common.normalToast(StaffProfileActivity.this, "Confirm Password does not match!");
                                                            }
                                                        }
                                                            else
                                                            {
                                                                Common.normalToast(StaffProfileActivity.this, "Please fill details!");
                                                            }
                                                    }

                                                    // The oldpassword parameter shadows the activity
                                                    // field but receives that field's value from the
                                                    // caller.
                                                    private void changePassword(String userId,String oldpassword,String newpassword) {
                                                        progressBar.setVisibility(View.VISIBLE);
                                                        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
                                                        apiInterface.changePassword(userId,oldpassword,newpassword).enqueue(new Callback<Message>() {
                                                            @Override
                                                            public void onResponse(@NonNull Call<Message> call, @NonNull Response<Message> response) {


                                                                Message msg = response.body();
                                                                if (msg != null) {

                                                                        // Outcomes are told apart only by exact message
                                                                        // text. A message that matches neither string shows
                                                                        // no toast and leaves both dialogs open, though the
                                                                        // progress bar still hides.
                                                                        if(msg.getMessage().equals("UserName or OldPassword incorrect")) {
                                                                            Common.normalToast(StaffProfileActivity.this, ""+msg.getMessage());
                                                                        }

                                                                        // The expected text begins with a space and must
                                                                        // match character for character for the dialogs to
                                                                        // close.
                                                                        if(msg.getMessage().equals(" Data Updated Successfully")) {
                                                                            Common.normalToast(StaffProfileActivity.this, "" + msg.getMessage());
                                                                            // Cancelling both ends the whole flow;
                                                                            // confirmationDialog is captured from the outer
                                                                            // click handler.
                                                                            confirmationDialog.cancel();
                                                                            newPasswordDialog.cancel();
                                                                        }


                                                                } else {
                                                                    Common.normalToast(StaffProfileActivity.this, "Something Went wrong");
                                                                }
                                                                progressBar.setVisibility(View.GONE);


                                                            }

                                                            // A failed change request is logged and reported. Both
                                                            // dialogs stay open so the user can press Yes again.
                                                            @Override
                                                            public void onFailure(@NonNull Call<Message> call, @NonNull Throwable t) {
                                                                Log.e(TAG, t.toString());
                                                                progressBar.setVisibility(View.GONE);
                                                                Common.normalToast(StaffProfileActivity.this, "Unable to change password, please try again");
                                                            }
                                                        });
                                                    }


                                                });
                                                // No in the second step closes both dialogs,
                                                // returning straight to the profile rather than to
                                                // the current-password prompt.
                                                noView.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        newPasswordDialog.cancel();
                                                        confirmationDialog.cancel();

                                                    }
                                                });
                                                newPasswordDialog.setContentView(mView);
                                                // Being cancelable lets Back or an outside tap
                                                // dismiss just this dialog, which leaves the first
                                                // one showing.
                                                newPasswordDialog.setCancelable(true);
                                                newPasswordDialog.show();
                                            } catch (Exception e) {
                                                // An exception while building this dialog is only
                                                // printed. No dialog appears, and the progress bar
                                                // still hides afterwards.
                                                e.printStackTrace();
                                            }

                                        } else {
                                            Common.normalToast(StaffProfileActivity.this, "" + msg.getMessage());
                                        }


                                    } else {
                                        Common.normalToast(StaffProfileActivity.this, "Something Went wrong");
                                    }
                                    // Runs after every response branch, including success, so the
                                    // bar hides once the second dialog is up.
                                    progressBar.setVisibility(View.GONE);


                                }

                                @Override
                                public void onFailure(@NonNull Call<Message> call, @NonNull Throwable t) {
                                    // A network or conversion failure is only logged. No toast
                                    // appears and the first dialog stays open.
                                    Log.e(TAG, t.toString());
                                    progressBar.setVisibility(View.GONE);
                                }
                            });
                        }


                    });
                    // No in the first step closes only this dialog.
                    noView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            confirmationDialog.cancel();
                        }
                    });


                    confirmationDialog.setContentView(mView);
                    confirmationDialog.setCancelable(true);
                    confirmationDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });


    }

    /**
     * Loads the classes for this staff member in the given school and session, and installs a
     * ClassAdapter that also receives the session id.
     */
    private void getClassDetail(int schoolId, int staffId, int sessionId) {

        progressBar.setVisibility(View.VISIBLE);
        // Starts as an empty list, so a status other than 1 still installs an adapter, with no
        // rows, instead of one built on null.
        classDataList = new ArrayList<>();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.getClassDetail(schoolId,staffId, sessionId).enqueue(new Callback<StaffClass>() {
            @Override
            public void onResponse(@NonNull Call<StaffClass> call, @NonNull Response<StaffClass> response) {


                StaffClass sc = response.body();
                // Assigned before the null check, so it becomes null when the body is null.
                staffClasses=sc;
                if (sc != null) {

                    if (sc.getStatus()==1) {
                        classDataList=sc.getData();

                    } else {
                        Common.normalToast(StaffProfileActivity.this, "" + sc.getMessage());
                    }
                    // A new adapter is built for every non-null body, both on status 1 and
                    // otherwise, so the list shows either the returned classes or nothing.
                    classAdapter= new ClassAdapter(StaffProfileActivity.this, classDataList,
                          sessionId);
                    rvclassinfo.setAdapter(classAdapter);
                    classAdapter.notifyDataSetChanged();
                } else {
                    // With a null body no adapter is set, and the list keeps whatever it showed
                    // before.
                    Common.normalToast(StaffProfileActivity.this, "Something Went wrong");
                }
                progressBar.setVisibility(View.GONE);


            }

            @Override
            public void onFailure(@NonNull Call<StaffClass> call, @NonNull Throwable t) {
                // A failure is only logged; the list keeps its current content and no message is
                // shown.
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
            }
        });
    }



    /**
     * Fetches the profile for staffId and writes its fields straight into the header views.
     */
    private void getStaffDetail(int staffId) {

        progressBar.setVisibility(View.VISIBLE);

        staffProfileDataArrayList = new ArrayList<>();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.getStaffprofile(staffId).enqueue(new Callback<StaffProfile>() {
            @Override
            public void onResponse(@NonNull Call<StaffProfile> call, @NonNull Response<StaffProfile> response) {


                StaffProfile sc = response.body();

                if (sc != null) {

                    if (sc.getStatus()==1) {
                        staffProfileDataArrayList=sc.getData();
                        // Each entry writes to the same views, so with several entries the screen
                        // shows the last one. An empty list leaves the views as laid out.
                        for(int i=0;i<sc.getData().size();i++) {

                            StaffProfileData item = sc.getData().get(i);
                            String employeeFullName = item.getEmployeeFullName();


                            String mobileNo = item.getMobileNo();
                            String birthDate = item.getBirthDate();

                            String empJoiningDate = item.getEMPDATEOFJOINING();
                            String imgurl = item.getStaffPhotoFile();
                            String userName = item.getUserName();
                            Date bddate = null;
                            Date JoiningDate = null;

                            // A new formatter per item, using the device's default locale, parses
                            // server dates that start like 1985-04-12T00:00:00.
                            SimpleDateFormat sdformat = new SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss");

                            // Both parses share one try block. If the birth date fails to parse,
                            // the joining date is never tried, and both fall back to their raw
                            // strings.
                            try {
                                bddate = sdformat.parse(item.getBirthDate());
                                JoiningDate = sdformat.parse(empJoiningDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // A parsed date is reformatted with
                            // Common.SPINNER_DISPLAY_DATE_FORMAT; otherwise the raw server text is
                            // shown unchanged.
                            String bday=bddate != null ? new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT).format(bddate) : birthDate;
                            String joiningdate=JoiningDate != null ? new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT).format(JoiningDate) : empJoiningDate;

                            tvbirthdate.setText(bday);
                            tvjoindate.setText(joiningdate);
                            tvcontact.setText(mobileNo);
                            tvname.setText(employeeFullName);
                            // The email view shows the user name returned by the server.
                            tvemail.setText(userName);

                            try {
                                // Picasso loads the image asynchronously and shows the profile
                                // icon until it arrives. If building the request throws, the icon
                                // is loaded directly instead.
                                Picasso.get().load(imgurl).placeholder(R.mipmap.profileicon).into(imageView);
                            } catch (Exception e) {
                                Picasso.get().load(R.mipmap.profileicon).into(imageView);
                            }


                        }


                    }
                    else {
                        // A status other than 1 leaves the views as they are and toasts the
                        // server's message.
                        Common.normalToast(StaffProfileActivity.this, "" + sc.getMessage());
                    }
                } else {
                    Common.normalToast(StaffProfileActivity.this, "Something Went wrong");
                }
                // Hides the bar on every response path, whether or not the class request is still
                // pending.
                progressBar.setVisibility(View.GONE);


            }

            @Override
            public void onFailure(@NonNull Call<StaffProfile> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                // A failure is only logged, and the header views keep their layout defaults.
                progressBar.setVisibility(View.GONE);
            }
        });

    }

    /**
     * The action bar's up arrow arrives as android.R.id.home and finishes the activity; all other
     * items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

}

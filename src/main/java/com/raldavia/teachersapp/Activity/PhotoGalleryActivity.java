/*
 * Shows the photo albums of the school picked in a spinner and lets the teacher add a new album.
 * At start it asks the server for this module's add, edit and delete rights, then for the staff
 * member's schools. Filling the school spinner fires its listener, which fills the session spinner
 * and loads that school's photos. The photo and rights replies can come back in either order, so
 * each one builds the PhotoAdapter with the edit and delete flags it has at that point. The chosen
 * school, session and semester ids are saved through Util, so the next visit starts on the same
 * choices.
 */
package com.raldavia.teachersapp.Activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Adapter.PhotoAdapter;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.Message;
import com.raldavia.teachersapp.model.PermissionRights;
import com.raldavia.teachersapp.model.PermissionRightsData;
import com.raldavia.teachersapp.model.Photo;
import com.raldavia.teachersapp.model.PhotoData;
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

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapter is rebuilt on every photo reply and on a rights reply, and is never updated in
 * place.
 */
public class PhotoGalleryActivity extends AppCompatActivity {

    Spinner sessionSpinner, schoolSpinner, oddevenspinner;
    PhotoAdapter photoAdapter;
    List<PhotoData> photoDataList;
    /**
     * oddevenId is 1 for "ODD" and 2 for "EVEN". Util also stores 0 when the selected school hides
     * the semester spinner.
     */
    int staffid, orgId, oddevenId;
    /**
     * These are false until the rights reply arrives. A photo list shown before then gets no edit
     * or delete rights, until getRights rebuilds the adapter.
     */
    boolean edit,delete,add;
     /**
      * Holds the last photo reply body, which may be null.
      */
     Photo photo = null;
    /**
     * A new calendar is made each time the add dialog opens. It holds the last date picked in that
     * dialog.
     */
    Calendar myCalendar = null;
    ProgressBar progressBar;
    RecyclerView rvPhoto;
    LinearLayout llnodata;
    View spinnerview;
    List<PermissionRightsData> permissionRightsDataList;
    /**
     * schooltypeid and yearsentypeid are the codes of the school selected last, compared as
     * strings in the school listener.
     */
    String type,yearsentypeid,schooltypeid;
    int moduleid;
    private static final String TAG = "Marlo";
    /**
     * Set by the school listener before the session spinner gets its new adapter. The session
     * listener therefore indexes the list that belongs to the current school.
     */
    ArrayList<Session> sessionArrayList;
    /**
     * The whole school reply, which the school listener indexes by spinner position. It is null
     * until that reply arrives, or if its body is null.
     */
    SchoolSession schoolData = null;
    /**
     * Both selection positions start at 0. The school position is never reset, so when nothing
     * matches it keeps an earlier value.
     */
    int schoolId = 0, schoolSessionId = 0,selectSchoolPosition=0,selectSessionPosition=0;
    FloatingActionButton floating_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_gallery);
        getSupportActionBar().hide();
        staffid = Util.getStaffId(this);
        moduleid=getIntent().getIntExtra("moduleid",0);
        orgId = Util.getOrganizationId(this);

        // This method is for getting rights of Teacher For Individual Modules
        getRights(staffid,moduleid);

        sessionSpinner = findViewById(R.id.sessionspinner);
        schoolSpinner = findViewById(R.id.schoolspinner);
        oddevenspinner = findViewById(R.id.oddevenspinner);
        progressBar = findViewById(R.id.progress_bar);
        rvPhoto = findViewById(R.id.rvphotolist);
        spinnerview = findViewById(R.id.spinnerview);
        llnodata = findViewById(R.id.llnodata);
        floating_btn=findViewById(R.id.floating_btn);

        // A stored 1 selects position 0 and a stored 2 selects position 1. Any other value leaves
        // the spinner where it starts.
        oddevenId=Util.getSemID(this);

        if(oddevenId == 1) {
            oddevenspinner.setSelection(0);
        }
        if(oddevenId == 2) {
            oddevenspinner.setSelection(1);
        }

        //To get Spinner Value
        type = oddevenspinner.getSelectedItem().toString();

        if (type.equals("ODD")){
            oddevenId=1;
            Util.setSemID(this,oddevenId);
        }else if (type.equals("EVEN")){
            oddevenId=2;
            Util.setSemID(this,oddevenId);
        }

        findViewById(R.id.Notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i= new Intent(PhotoGalleryActivity.this, PushNotificationActivity.class);
                startActivity(i);
            }
        });


        rvPhoto.setLayoutManager(new LinearLayoutManager(this));


        // Only this call starts the chain of school, then session, then photos.
        getSchoolSessionS(Util.getStaffId(this));



        sessionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only saves the chosen session id and does not reload the photos. The photo
                // request uses the school id alone.
                schoolSessionId = sessionArrayList.get(position).getSchoolSessionID();
                Util.setSchoolSessionId(PhotoGalleryActivity.this, schoolSessionId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        schoolSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    SchoolData schoolData1 = schoolData.getData().get(position);
                    schoolId = schoolData1.getSchoolID();
                    schooltypeid = schoolData1.getSchooltype();
                    yearsentypeid= schoolData1.getYearsemtypeid();
                    // The semester spinner and its divider are shown only for these two school
                    // type codes together with year/sem type "197". For the same two types with
                    // any other year/sem type they are hidden and the stored semester id is set to
                    // 0. Any other school type leaves their visibility as it was.
                    if ("166".equals(schooltypeid) || "190".equals(schooltypeid)) {
                        if ("197".equals(yearsentypeid)) {
                            oddevenspinner.setVisibility(View.VISIBLE);
                            spinnerview.setVisibility(View.VISIBLE);
                        }else{
                            oddevenspinner.setVisibility(View.GONE);
                            spinnerview.setVisibility(View.GONE);
                            Util.setSemID(PhotoGalleryActivity.this,0);
                        }
                    }

                    sessionArrayList = schoolData1.getSessionArrayList();
                    Util.setSchoolId(PhotoGalleryActivity.this, schoolId);

                    //  Setting Session spinner
                    ArrayList<String> arrayList = new ArrayList<>();
                    // This local list shadows the field set just above. Both point to the same
                    // list from schoolData1.
                    ArrayList<Session> sessionArrayList = schoolData1.getSessionArrayList();
                    if (sessionArrayList != null) {
                        // Reads the session saved earlier, which may belong to another school.
                        int sessionId = Util.getSchoolSessionId(PhotoGalleryActivity.this);
                        selectSessionPosition = 0;
                        for (int i = 0; i < sessionArrayList.size(); i++) {
                            Session session = sessionArrayList.get(i);
                            Integer sessionStatus = sessionArrayList.get(i).getSessionStatus();
                            // The last match wins. For example, with [A with status 1, B whose id
                            // equals the saved one], B at position 1 is selected. With no match,
                            // position 0 is selected.
                            if (sessionStatus == 1 || sessionId == session.getSchoolSessionID())  selectSessionPosition=i;
                            arrayList.add(session.getSessionName());

                        }
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(PhotoGalleryActivity.this, R.layout.spinner_item, arrayList);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sessionSpinner.setAdapter(arrayAdapter);
                        // Setting the adapter and selection makes the session listener run, which
                        // saves that session id.
                        sessionSpinner.setSelection(selectSessionPosition);
                    }
                    // The photos of the new school are requested each time a school is selected,
                    // even when its session list is null.
                    getPhotoList(schoolId);
                } catch (Exception e) {
                    // Any failure above is only printed. The session spinner and photo list then
                    // stay as they were.
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //Setting Listener for Spinner
        oddevenspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same mapping as in onCreate. Any other text changes neither the id nor the
                // stored value.
                type = oddevenspinner.getSelectedItem().toString();
                if (type.equals("ODD")){
                    oddevenId=1;
                    Util.setSemID(PhotoGalleryActivity.this,oddevenId);
                }else if (type.equals("EVEN")){
                    oddevenId=2;
                    Util.setSemID(PhotoGalleryActivity.this,oddevenId);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



    }


    // This Method gets the rights of Teacher For Individual Modules
    private void getRights(int staffid, int moduleId) {
        try {
            // The list is replaced at once and filled again only by a reply with status 1.
            permissionRightsDataList = new ArrayList<>();
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<PermissionRights> permissionRights=apiInterface.getRights(staffid, moduleId);
            permissionRights.enqueue(new Callback<PermissionRights>() {
                @Override
                public void onResponse(@NonNull Call<PermissionRights> call, @NonNull Response<PermissionRights> response) {
                    PermissionRights permissionRights = response.body();
                    if (permissionRights != null ) {

                        // The flags are read only from the first entry of the data. With any other
                        // status the flags stay false and the add button stays as the layout left
                        // it.
                        if (permissionRights.getStatus()==1){
                            permissionRightsDataList = permissionRights.getData();
                            add=permissionRightsDataList.get(0).getAdd();
                            edit=permissionRightsDataList.get(0).getEdit();
                            delete=permissionRightsDataList.get(0).getDelete();

                            // An adapter already built from an earlier photo response is rebuilt
                            // so it gets the edit and delete flags.
                            if (photoAdapter != null) {
                                photoAdapter = new PhotoAdapter(PhotoGalleryActivity.this, photoDataList,edit,delete,moduleid);
                                rvPhoto.setAdapter(photoAdapter);
                            }
                            if (add)
                                floating_btn.show();
                            else
                                floating_btn.hide();

                        }

                    }
                }

                @Override
                public void onFailure(@NonNull Call<PermissionRights> call, @NonNull Throwable t) {
                    Log.e(TAG, t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getPhotoList(int id) {
        progressBar.setVisibility(View.VISIBLE);
        // A fresh empty list is made before each request. A reply whose status is not 1 therefore
        // gives the adapter no rows, which clears the photos of the previous school.
        photoDataList = new ArrayList<>();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Photo> photoCall = apiInterface.getPhotoList(id);
        photoCall.enqueue(new Callback<Photo>() {
            @Override
            public void onResponse(@NonNull Call<Photo> call, @NonNull Response<Photo> response) {
                Photo photo = response.body();
                // The field keeps the body even when it is null.
                PhotoGalleryActivity.this.photo = photo;

                if (photo != null ) {

                    if (photo.getStatus() == 1) {
                        photoDataList = photo.getData();
                        llnodata.setVisibility(View.GONE);
                    } else {
                        Common.normalToast(PhotoGalleryActivity.this,photo.getMessage());
                        llnodata.setVisibility(View.VISIBLE);
                    }
                    // The adapter is rebuilt with whatever rights have arrived so far. getRights
                    // rebuilds it again if its reply comes later.
                    photoAdapter = new PhotoAdapter(PhotoGalleryActivity.this, photoDataList,edit,delete,moduleid);
                    rvPhoto.setAdapter(photoAdapter);
                    photoAdapter.notifyDataSetChanged();
                } else {
                    // When there is no body, for example after an HTTP error, only the status
                    // message is shown. The earlier adapter and no-data view stay as they were.
                    Common.normalToast(PhotoGalleryActivity.this, response.message());
                }
                progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(@NonNull Call<Photo> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    //Getting School/Sessions Data and Setting in Spinner
    private void getSchoolSessionS(int staffid) {
        progressBar.setVisibility(View.VISIBLE);
        // The names are added in the same order as schoolSession.getData(), so a spinner position
        // indexes schoolData directly.
        final ArrayList<String> schoolNameArrayList = new ArrayList<>();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<SchoolSession> schoolSessionCall = apiInterface.getSchoolSessions(staffid);
        schoolSessionCall.enqueue(new Callback<SchoolSession>() {
            @Override
            public void onResponse(@NonNull Call<SchoolSession> call, @NonNull Response<SchoolSession> response) {
                SchoolSession schoolSession = response.body();
                // The field is replaced even by a null body, which the school listener would then
                // index.
                schoolData = schoolSession;
                if (schoolSession != null ) {
                    if (schoolSession.getStatus() == 1) {

                        // The school saved by an earlier visit. If it matches,
                        // selectSchoolPosition points to it, and the last match wins.
                        int schoolId = Util.getSchoolId(PhotoGalleryActivity.this);

                        for (int i = 0; i < schoolSession.getData().size(); i++) {
                            SchoolData schoolData1 = schoolSession.getData().get(i);
                            if (schoolId == schoolData1.getSchoolID())  selectSchoolPosition=i;
                            schoolNameArrayList.add(schoolData1.getSchoolName());
                        }
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(PhotoGalleryActivity.this, R.layout.spinner_item, schoolNameArrayList);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        schoolSpinner.setAdapter(arrayAdapter);
                        // Setting the adapter makes the school listener run for this position.
                        // That run loads the sessions and the photos.
                        schoolSpinner.setSelection(selectSchoolPosition);
                    } else
                        Common.normalToast(PhotoGalleryActivity.this, schoolSession.getMessage());
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<SchoolSession> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
            }
        });
    }



    /**
     * Opens a dialog with a date row and an album name box. Its positive button posts both, with
     * the staff id and the currently selected school id, to addGallery.
     */
    public void addAlbumClick(View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(PhotoGalleryActivity.this);
        builder.setMessage(Html.fromHtml("<font color='#cc2f31'>Enter Your Details.</font>"));
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        // The first date shown uses Common.SPINNER_DISPLAY_DATE_FORMAT in Locale.US, the same
        // format as a date picked in the dialog.
        SimpleDateFormat df = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT, Locale.US);
        final String formattedDate = df.format(c);
        final TextView titleBox = new TextView(this);
        titleBox.setHint("Date");
        // Until a date is picked, the date row shows today's date.
        titleBox.requestFocus();
        titleBox.setTextColor(Color.BLACK);
        titleBox.setTextSize(18);
        titleBox.setPadding(10, 10, 10, 10);
        titleBox.setText(formattedDate);
        linearLayout.addView(titleBox);

        View line = new View(PhotoGalleryActivity.this);
        line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
        line.setBackgroundColor(Color.parseColor("#FFE44335"));
        linearLayout.addView(line);

        // Set listener on the TextView, to show the date picker box again
        myCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener fromDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

            private void updateLabel() {
                String myFormat = Common.SPINNER_DISPLAY_DATE_FORMAT;
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                titleBox.setText(sdf.format(myCalendar.getTime()));
            }

        };
        titleBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The picker opens on the date picked last in this dialog, or on today's date the
                // first time.
                new DatePickerDialog(PhotoGalleryActivity.this, fromDateSetListener, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        final EditText descriptionBox = new EditText(this);
        descriptionBox.setHint("Album Name");
        linearLayout.addView(descriptionBox);
        builder.setView(linearLayout);
        builder.setPositiveButton("Add & Upload", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int pos) {
                // The date row's text is sent as EventDate, in the display date format, not
                // converted to another format.
                String nameEditText = titleBox.getText().toString().trim();
                String description = descriptionBox.getText().toString();
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("StaffID", Util.getStaffId(PhotoGalleryActivity.this));
                    // The album name box is sent as AlbumName. An empty name is still sent as an
                    // empty string.
                    jsonObject.put("AlbumName", description);
                    jsonObject.put("EventDate", nameEditText);
                    // schoolId is read when the button is pressed, so it is the school selected at
                    // that moment.
                    jsonObject.put("SchoolID", schoolId);
                    addGallery(jsonObject.toString());


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        builder.show();
    }

    /**
     * Posts the album JSON as one string. Any non-null reply shows the server's message and
     * reloads the photos of the selected school, whatever that message says.
     */
    private void addGallery(String json) {
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Message> messageCall = apiInterface.addGallery(json);
        messageCall.enqueue(new Callback<Message>() {
            @Override
            public void onResponse(@NonNull Call<Message> call, @NonNull Response<Message> response) {
                Message message = response.body();

                // A reply without a body shows no message and does not reload the list.
                if (message != null ) {

                    Common.normalToast(PhotoGalleryActivity.this, message.getMessage());

                    getPhotoList(schoolId);
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<Message> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
                Common.normalToast(PhotoGalleryActivity.this, "Unable to save, please try again");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. MainActivity is then started with CLEAR_TOP, so an
        // existing MainActivity instance in the task is brought back instead of a new one being
        // stacked.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }
}

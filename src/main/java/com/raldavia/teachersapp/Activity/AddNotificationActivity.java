/*
 * Lets a staff user write a school notification for students or for staff, optionally attach a
 * picked file or a camera photo, and post it to the server as one JSON string. When the intent
 * flag is 1, the same screen opens to edit an existing notification, and most of its fields are
 * locked. onCreate reads the intent extras, fills in today's date and starts three asynchronous
 * lookups: divisions, departments and staff. The Retrofit callbacks for those lookups fill the
 * lists that the multi-select dialogs later read. Dialog choices are kept both as Integer lists
 * and as ", "-joined ID strings, which saveNotificationClick checks and copies into the JSON
 * before addNotification posts it.
 */
package com.raldavia.teachersapp.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.abdeveloper.library.MultiSelectDialog;
import com.abdeveloper.library.MultiSelectModel;
import com.raldavia.teachersapp.MultiSelectionSpinner;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.DepartmentList;
import com.raldavia.teachersapp.model.DeptValue;
import com.raldavia.teachersapp.model.Divisions;
import com.raldavia.teachersapp.model.Message;
import com.raldavia.teachersapp.model.NotificationData;
import com.raldavia.teachersapp.model.StaffListNotification;
import com.raldavia.teachersapp.model.StaffNotification;
import com.raldavia.teachersapp.model.StaffValue;
import com.raldavia.teachersapp.model.StdDiv;
import com.raldavia.teachersapp.model.StdDivData;
import com.raldavia.teachersapp.model.Student;
import com.raldavia.teachersapp.model.StudentData;
import com.raldavia.teachersapp.model.studValue;
import com.raldavia.teachersapp.sharedpref.Util;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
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
 * Selection handling lives in the MultiSelectDialog submit callbacks further down; the two
 * MultiSelectionSpinner listener methods this class implements have empty bodies.
 */
public class AddNotificationActivity extends AppCompatActivity implements MultiSelectionSpinner.OnMultipleItemsSelectedListener {
    private static final int PERMISSION_REQUEST_CODE = 1;
    private static final String TAG = "Riya";
    public static final String DOCUMENTS_DIR = "documents";
    /**
     * Static, so it belongs to the class rather than to one screen. It is set to true once a
     * picked file passes the extension check in onActivityResult.
     */
    static boolean IsImageSet;
    static boolean isCamera;
    int sessionId;
    EditText selectDateEt;
    EditText notificationDetail;
    TextView tempTv;
    TextView divisionsTv;
    TextView studentNamesTv;
    TextView staffNameTv;
    Button btnadd;
    CheckBox checkall;
    ProgressBar progressBar;
    /**
     * A value of 1 means edit mode with notificationData loaded. Any other value means a new
     * notification, including the default 0 when the extra is absent.
     */
    int schoolid, notificationFlag;
    RadioGroup leaveRg;
    RadioButton radioButton;
    /**
     * Request code that onActivityResult uses to route a document-picker result. It must differ
     * from TAKE_PICTURE.
     */
    private static final int SELECT_PICTURE = 2;
    Calendar myCalendar = null;
    /**
     * Assigned again in onCreate. It is used as the Context for the date picker and the permission
     * check.
     */
    Context context = this;
    ImageView imgdelete, imgattech;
    RelativeLayout rluploadlist;
    TextView tvdivname, tvstudname, tvempname, tvstaffname, depattv;
    NotificationData notificationData;
    /**
     * staffid and oddevenId come from Util in onCreate. staffid is sent as StaffID on every save
     * and used for the division lookup.
     */
    int staffid, oddevenId, moduleid;
    TextView tvfilename;
    StdDiv stdDivData = null;
    StaffNotification staffNotification = null;
    private static final int TAKE_PICTURE = 3;
    /**
     * filename holds the display name sent as FileNameExtension. encodeImage holds the encoded
     * attachment sent as AttachmentFile, and stays null when nothing is attached.
     */
    String filename, file_1, realPath_1, encodeImage;
    /**
     * These lists are created just before each request and filled only in its callback. A dialog
     * opened before the response arrives, or after a failed call, finds them empty.
     */
    List<Divisions> divisionData = null;
    List<DepartmentList> departmentData = null;
    List<StaffListNotification> StaffnotificationData = null;
    ArrayList<studValue> studValueArrayList = null;
    ArrayList<DeptValue> deptValueArrayList = null;
    ArrayList<StaffValue> staffValueArrayList = null;

    /**
     * Each ID list is filled in the same order as its matching value list, one Integer.valueOf per
     * entry.
     */
    ArrayList<Integer> studidarray = null;
    ArrayList<Integer> deptidarray = null;
    ArrayList<Integer> staffidarray = null;
    /**
     * The Integer lists keep the last dialog choice so it can be preselected when the dialog
     * reopens. The strings hold the same IDs joined by ", ", so [3, 7] becomes "3, 7". An empty
     * string means nothing is chosen.
     */
    ArrayList<Integer> selectedStudentIdList, selectedDepartmentIdList, selectedStaffIdList,selectedDivisionIdList;
    String selectedStudentId = "", selectedDepartmentId = "", selectedStaffId = "",selectedDivisionId="";
    /**
     * Records which picker branch showFileChooser took.
     */
    boolean isKitKat = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_notification);

        getSupportActionBar().setTitle("Add Notification");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Without extras, schoolid, sessionId, moduleid and notificationFlag all stay 0, so the
        // screen runs in add mode.
        if (getIntent().getExtras() != null) {
            notificationFlag = getIntent().getIntExtra(getString(R.string.intent_notificationFlag), 0);
            schoolid = getIntent().getIntExtra("Schoolid", 0);
            sessionId = getIntent().getIntExtra("sessionId", 0);
            moduleid = getIntent().getIntExtra("moduleid", 0);
            if (notificationFlag == 1) {
                // Precondition: in edit mode this serializable extra must be present, because the
                // edit block and saveNotificationClick read notificationData directly.
                notificationData = (NotificationData) getIntent().getSerializableExtra(getString(R.string.intent_notificationDetail));
                getSupportActionBar().setTitle("Edit Notification");
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
        context = this;
        oddevenId = Util.getSemID(this);
        staffid = Util.getStaffId(this);
        btnadd = findViewById(R.id.plus);
        rluploadlist = findViewById(R.id.rluploadlist);
        imgattech = findViewById(R.id.imgattech);
        imgdelete = findViewById(R.id.imgdelete);
        tvfilename = findViewById(R.id.txtfilename);
        tempTv = findViewById(R.id.divisionTempId);
        divisionsTv = findViewById(R.id.divisioNameTv);
        studentNamesTv = findViewById(R.id.studentNameTv);
        progressBar = findViewById(R.id.progress_bar);
        leaveRg = findViewById(R.id.leaveOnRG);
        tvempname = findViewById(R.id.tvempname);
        depattv = findViewById(R.id.depattv);
        tvstaffname = findViewById(R.id.tvstaffname);
        staffNameTv = findViewById(R.id.staffNameTv);
        tvstudname = findViewById(R.id.tvstudname);
        tvdivname = findViewById(R.id.tvdivname);
        checkall = findViewById(R.id.btnall);

        // The radio group's change listener is attached further down, so this call does not run
        // getLayout; the starting field visibility comes from the layout.
        leaveRg.check(R.id.studentRB);

        selectDateEt = findViewById(R.id.selectDateEt);
        notificationDetail = findViewById(R.id.notificationDetailEt);

        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        // The date text is sent as NotificationDate exactly as shown, so changing this pattern
        // changes what the server receives. This pattern uses Locale.US, as updateLabel does.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String formattedDate = df.format(c);
        selectDateEt.setText(formattedDate);

        // myCalendar starts at the current time and keeps the last picked date, so reopening the
        // picker starts on that date.
        myCalendar = Calendar.getInstance();
        // The picker's monthOfYear is zero-based, the same as Calendar.MONTH, so it is stored
        // unchanged before updateLabel formats it.
        final DatePickerDialog.OnDateSetListener selectDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }
        };
        selectDateEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(context, selectDateSetListener, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        // The camera permission is requested up front on API 23 and later, through the Common
        // helpers, before the user can choose Take Photo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Common.checkPermission(context, Manifest.permission.CAMERA)) {
                Common.requestPermission(this);
            }
        }
        // The three lookups run in parallel and may finish in any order, since each only replaces
        // its own lists. The departments and staff calls use the same getDepartmentList endpoint;
        // their third argument, named sessionId in those methods, carries "false" or "true" here.
        getStandardAndDivision(staffid, schoolid, 0);
        getDepartments("0", schoolid, "false");
        getAStaff("0", schoolid, "true");
        // Edit mode copies the stored notification into the form and disables everything except
        // the detail text.
        if (notificationFlag == 1) {

            try
            {
                notificationDetail.setText(notificationData.getNotificationDetail());
                imgdelete.setVisibility(View.GONE);

                // The attach button is disabled and relabelled, so an edit cannot add a new file;
                // the save then resends notificationData's AttachmentFile.
                btnadd.setEnabled(false);

                btnadd.setBackgroundColor(Color.parseColor("#FFE8E6E7"));
                btnadd.setText("Uploaded File");
                btnadd.setTextColor(Color.BLACK);

                // The server date is parsed with API_DATE_FORMTAT and shown in the display format.
                // A ParseException jumps to the catch, which skips every later step in this block,
                // including the attachment row and recipient type.
                Date SelectedDate = new SimpleDateFormat(Common.API_DATE_FORMTAT).parse(notificationData.getNotificationDate());
                String convertedDate = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT, Locale.US).format(SelectedDate);
                selectDateEt.setText(convertedDate);

                selectDateEt.setEnabled(false);
                // When there is no stored file, the row is still shown, with a placeholder name
                // centred in it.
                if (notificationData.getAttachmentFile() != null && !notificationData.getAttachmentFile().isEmpty()) {
                    rluploadlist.setVisibility(View.VISIBLE);
                    tvfilename.setText(notificationData.getAttachmentFile());
                } else {
                    rluploadlist.setVisibility(View.VISIBLE);
                    tvfilename.setText("No File Uploaded!");
                    rluploadlist.setGravity(Gravity.CENTER);
                }
                // Type 1 is a student notification and type 2 a staff one. These match the
                // strStudentStaffType values that saveNotificationClick writes for new
                // notifications.
                if (notificationData.getType() == 1) {
                    leaveRg.check(R.id.studentRB);
                    for(int i = 0; i < leaveRg.getChildCount(); i++){
                        leaveRg.getChildAt(1).setEnabled(false);
                    }
                    leaveRg.setEnabled(false);
                    // Shows the stored division ID list text as it is. saveNotificationClick later
                    // reuses the same value as selectedDivisionId.
                    divisionsTv.setText(notificationData.getStrStandardDivisionIDList());
                    divisionsTv.setEnabled(false);
                    divisionsTv.setTextColor(Color.GRAY);
                    studentNamesTv.setText(notificationData.getStrStudentIDList());
                    studentNamesTv.setEnabled(false);
                    studentNamesTv.setTextColor(Color.GRAY);
                    // Removing the ellipsis and the line limit lets a long stored student list
                    // wrap in full.
                    studentNamesTv.setEllipsize(null);
                    studentNamesTv.setMaxLines(Integer.MAX_VALUE);
                }
                // The radio listener is not attached yet, so getLayout does not run here; the
                // staff fields are shown and the student fields hidden by hand instead.
                if (notificationData.getType() == 2) {
                    leaveRg.check(R.id.staffRB);
                    for(int i = 0; i < leaveRg.getChildCount(); i++){
                        leaveRg.getChildAt(0).setEnabled(false);
                    }

                    tvdivname.setVisibility(View.GONE);
                    tvstudname.setVisibility(View.GONE);
                    divisionsTv.setVisibility(View.GONE);
                    studentNamesTv.setVisibility(View.GONE);
                    depattv.setVisibility(View.GONE);

                    staffNameTv.setVisibility(View.VISIBLE);
                    tvempname.setVisibility(View.GONE);
                    tvstaffname.setVisibility(View.VISIBLE);
                    staffNameTv.setTextColor(Color.GRAY);
                    staffNameTv.setEnabled(false);
                    depattv.setEnabled(false);
                    // saveNotificationClick also copies this stored value into selectedStaffId and
                    // sends it as strStaffIDList.
                    staffNameTv.setText(notificationData.getStaffnaemlist());
                }
                tvfilename.setEnabled(false);
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }
        }
        // Opens the chooser that offers a camera capture or a document pick; the result arrives in
        // onActivityResult.
        btnadd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectImage();
            }
        });

        imgdelete.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                rluploadlist.setVisibility(View.GONE);
                tvfilename.setText("");
                imgattech.setImageResource(0);

            }
        });

        // Every change of recipient type reruns getLayout to swap the student fields for the staff
        // fields.
        leaveRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getLayout();
            }
        });
        // When checked, this fetches the staff of the chosen departments, or department "0" when
        // none is chosen, and getAllStaff selects all of them once the response arrives. When
        // unchecked, it clears the staff selection. showDepartment unchecks the box first, so
        // opening that dialog also clears any staff selection.
        checkall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(checkall.isChecked()) {
                    if(!selectedDepartmentId.equals("")) {
                    getAllStaff(selectedDepartmentId,schoolid,"true");
                    }
                    else
                    {
                        getAllStaff("0",schoolid,"true");
                    }
                }
                else {
                    staffNameTv.setText("Select Staff");
                    selectedStaffIdList=null;
                    selectedStaffId = "";
                }
            }
        });
    }

    /**
     * Fetches the staff list for department "0" so showStaff has entries to offer; it does not
     * change the current selection. Each returned value must be a decimal integer string for
     * Integer.valueOf.
     */
    private void getAStaff(final String departmentId, int schoolId, String sessionId) {
        staffValueArrayList = new ArrayList<>();
        staffidarray = new ArrayList<>();
        List<String> stafflist = new ArrayList<>();

        StaffnotificationData = new ArrayList<>();
        ApiInterface request = ApiClient.getClient().create(ApiInterface.class);
        Call<StaffNotification> call = request.getDepartmentList(departmentId, schoolId, sessionId);
        call.enqueue(new Callback<StaffNotification>() {
            @Override
            public void onResponse(@NonNull Call<StaffNotification> call, @NonNull Response<StaffNotification> response) {

                StaffNotification staffNotificationData = response.body();
                if (staffNotificationData != null) {
                    if (staffNotificationData.getStatus() == 1) {
                        staffNotification = staffNotificationData;
                        for (StaffListNotification staffNotificationModel : staffNotificationData.getData().getStaffList()) {
                            String staffName = staffNotificationModel.getTexts();
                            String id = staffNotificationModel.getValue();
                            StaffValue staffValue = new StaffValue();
                            staffValue.setName(staffName);
                            staffValue.setId(id);
                            staffValueArrayList.add(staffValue);
                            staffidarray.add(Integer.valueOf(id));
                            stafflist.add(staffName);
                        }

                    } else {
                        Common.normalToast(AddNotificationActivity.this, staffNotificationData.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<StaffNotification> call, @NonNull Throwable t) {
                // On a network failure only the progress bar is hidden; the staff lists stay
                // empty.
                progressBar.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Same request as getAStaff, but it also marks every returned staff member as selected. It is
     * used by the check-all box.
     */
    private void getAllStaff(final String  departmentId, int schoolId, String sessionId) {
        staffValueArrayList = new ArrayList<>();
        staffidarray = new ArrayList<>();
        List<String> stafflist = new ArrayList<>();

        StaffnotificationData = new ArrayList<>();
        ApiInterface request = ApiClient.getClient().create(ApiInterface.class);
        Call<StaffNotification> call = request.getDepartmentList(departmentId, schoolId, sessionId);
        call.enqueue(new Callback<StaffNotification>() {
            @Override
            public void onResponse(@NonNull Call<StaffNotification> call, @NonNull Response<StaffNotification> response) {

                StaffNotification staffNotificationData = response.body();
                if (staffNotificationData != null) {
                    if (staffNotificationData.getStatus() == 1) {
                        staffNotification = staffNotificationData;
                        for (StaffListNotification staffNotificationModel : staffNotificationData.getData().getStaffList()) {
                            String staffName = staffNotificationModel.getTexts();
                            String id = staffNotificationModel.getValue();
                            StaffValue staffValue = new StaffValue();
                            staffValue.setName(staffName);
                            staffValue.setId(id);
                            staffValueArrayList.add(staffValue);
                            staffidarray.add(Integer.valueOf(id));
                            stafflist.add(staffName);
                            // The join runs on each pass, so after the last entry the label and
                            // selectedStaffId cover the whole list; IDs 4 and 9 give "4, 9". An
                            // empty list leaves the previous label and selection unchanged.
                            String stafflistseprated = TextUtils.join(", ", stafflist);
                            String ids = TextUtils.join(", ", staffidarray);
                            staffNameTv.setText(stafflistseprated);
                            selectedStaffId = ids;
                            // selectedStaffIdList refers to the same staffidarray object, so a
                            // later fetch assigns a new list rather than changing this one.
                            selectedStaffIdList = staffidarray;
                        }

                    } else {
                        Common.normalToast(AddNotificationActivity.this, staffNotificationData.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<StaffNotification> call, @NonNull Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reads the department part of the same StaffNotification response type and fills
     * deptValueArrayList and deptidarray for showDepartment.
     */
    private void getDepartments(final String departmentId, int schoolId, String sessionId) {
        deptValueArrayList = new ArrayList<>();
        deptidarray = new ArrayList<>();
        List<String> deptlist = new ArrayList<>();
        departmentData = new ArrayList<>();
        ApiInterface request = ApiClient.getClient().create(ApiInterface.class);
        Call<StaffNotification> call = request.getDepartmentList(departmentId, schoolId, sessionId);
        call.enqueue(new Callback<StaffNotification>() {
            @Override
            public void onResponse(@NonNull Call<StaffNotification> call, @NonNull Response<StaffNotification> response) {

                StaffNotification staffNotificationData = response.body();
                if (staffNotificationData != null) {
                    if (staffNotificationData.getStatus() == 1) {
                        staffNotification = staffNotificationData;
                        for (DepartmentList departmentModel : staffNotificationData.getData().getDepartmentList()) {
                            String deptName = departmentModel.getTexts();
                            String id = departmentModel.getValue();
                            DeptValue deptValue = new DeptValue();
                            deptValue.setName(deptName);
                            deptValue.setId(id);
                            deptValueArrayList.add(deptValue);
                            deptidarray.add(Integer.valueOf(id));
                            deptlist.add(deptName);
                        }

                    } else {
                        Common.normalToast(AddNotificationActivity.this, staffNotificationData.getMessage());
                    }
                }
            }
            @Override
            public void onFailure(@NonNull Call<StaffNotification> call, @NonNull Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Decides the branch from the checked radio button's text. "Student" shows the division and
     * student fields; any other label shows the department and staff fields and the check-all box.
     * Renaming that button's text in the layout changes which branch runs.
     */
    private void getLayout() {
        String staffType = null;
        /*RadioGroup Section*/
        try {
            int selectedId = leaveRg.getCheckedRadioButtonId();
            radioButton = (RadioButton) findViewById(selectedId);
            staffType = (String) radioButton.getText();

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (staffType.equals("Student")) {
            tvempname.setVisibility(View.GONE);
            depattv.setVisibility(View.GONE);
            tvstaffname.setVisibility(View.GONE);
            staffNameTv.setVisibility(View.GONE);
            tvdivname.setVisibility(View.VISIBLE);
            tvstudname.setVisibility(View.VISIBLE);
            divisionsTv.setVisibility(View.VISIBLE);
            studentNamesTv.setVisibility(View.VISIBLE);
            checkall.setVisibility(View.GONE);
        } else {
            tvempname.setVisibility(View.VISIBLE);
            depattv.setVisibility(View.VISIBLE);
            tvstaffname.setVisibility(View.VISIBLE);
            staffNameTv.setVisibility(View.VISIBLE);
            tvdivname.setVisibility(View.GONE);
            tvstudname.setVisibility(View.GONE);
            divisionsTv.setVisibility(View.GONE);
            studentNamesTv.setVisibility(View.GONE);
            checkall.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The formatted text is what saveNotificationClick sends as NotificationDate, so this format
     * decides the wire format for picked dates.
     */
    private void updateLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT, Locale.US);
        selectDateEt.setText(sdf.format(myCalendar.getTime()));
    }

    @Override
    public void selectedIndices(List<Integer> indices) {

    }

    @Override
    public void selectedStrings(List<String> strings) {

    }

    /**
     * Called from the layout's click handler. It checks that the chosen recipient type has a
     * selection and that the detail text is not empty, builds the JSON for add or edit mode, and
     * passes it to addNotification. Each failed check shows a message through Common.normalToast
     * and sends nothing.
     */
    public void saveNotificationClick(View view) {
        String query1;
        String notificationDate;
        String staffType=null;
        String notificationDetailStr;
        // In edit mode the stored division and staff lists replace the current selection strings
        // first, so the checks below pass even though those fields are locked.
        if (notificationFlag == 1) {
            selectedDivisionId = notificationData.getStrStandardDivisionIDList();
            selectedStaffId = notificationData.getStaffnaemlist();
        }
        /*RadioGroup Section*/
        try
        {
            int selectedId = leaveRg.getCheckedRadioButtonId();
            radioButton = (RadioButton) findViewById(selectedId);
            staffType = (String) radioButton.getText();

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Student branch: a division selection and non-empty detail text are both required. The
        // student selection is optional, and an empty one is sent as "".
        if (staffType.equals("Student"))
        {
            if (!selectedDivisionId.equals(""))
            {
                if (!notificationDetail.getText().toString().equals(""))
                {
                    notificationDate = selectDateEt.getText().toString();
                    notificationDetailStr = notificationDetail.getText().toString();

                    JSONObject obj = new JSONObject();
                    try
                    {
                        // An edit keeps the notification's own ID, school, session, groups,
                        // attachment, type and student list. Only date and detail come from the
                        // form.
                        if (notificationFlag == 1) {
                            obj.put("NotificationID", notificationData.getNotificationID());
                            obj.put("SchoolID", notificationData.getSchoolID());
                            obj.put("SchoolSessionID", notificationData.getSchoolSessionID());
                            obj.put("NotificationDate", notificationDate);
                            obj.put("NotificationDetail", notificationDetailStr);
                            obj.put("strStandardDivisionIDList", selectedDivisionId);
                            obj.put("strStudentIDList", notificationData.getStrStudentIDList());
                            obj.put("Groups", notificationData.getGroups());
                            obj.put("AttachmentFile", notificationData.getAttachmentFile());
                            obj.put("strStudentStaffType", notificationData.getType());
                            obj.put("strStaffIDList", notificationData.getStaffnaemlist());
                            obj.put("FileNameExtension", filename);
                        }

                        else
                        {
                            if(!notificationDetail.getText().toString().equals(""))
                            {
                                if(!selectedDivisionId.equals(""))
                                {
                                    // New notifications send "0" as NotificationID, with type 1,
                                    // Groups "0" and an empty staff list.
                                    obj.put("NotificationID", "0");
                                    obj.put("SchoolID", schoolid);
                                    obj.put("SchoolSessionID", sessionId);
                                    obj.put("NotificationDate", notificationDate);
                                    obj.put("NotificationDetail", notificationDetailStr);
                                    obj.put("strStandardDivisionIDList", selectedDivisionId);
                                    obj.put("strStaffIDList", "");
                                    if (selectedStudentId.equals("")) {
                                        obj.put("strStudentIDList", "");
                                    } else {
                                        obj.put("strStudentIDList", selectedStudentId);
                                    }

                                    obj.put("strStudentStaffType", 1);
                                    obj.put("Groups", "0");
                                    // With no attachment, encodeImage and filename are null.
                                    // Android's JSONObject.put removes the key for a null value,
                                    // so the JSON then has no AttachmentFile or FileNameExtension.
                                    obj.put("AttachmentFile", encodeImage);
                                    obj.put("FileNameExtension", filename);

                                }
                                else
                                {
                                    Common.normalToast(this, "Please fill Divisions Detail.");
                                }
                            }
                            else
                            {
                                Common.normalToast(this, "Please fill Notification Detail.");
                                notificationDetail.setError("Please Fill Detail");
                            }

                        }
                        // StaffID is added for both add and edit. Any exception while building the
                        // JSON or starting the request is only printed, and nothing is posted.
                        obj.put("StaffID", staffid);
                        query1 = obj.toString();
                        addNotification(query1);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else
                {
                    Common.normalToast(this, "Please Enter Notification Detail!");
                }
            }
            else
            {
                Common.normalToast(this, "Please Select Divisions!");
            }
        }
        else
        {
            // Staff branch: selectedStaffId must be set, either by the staff dialog, by the
            // check-all fetch, or from the stored list in edit mode.
            if(!selectedStaffId.equals(""))
            {
                if (!notificationDetail.getText().toString().equals(""))
                {
                    notificationDate = selectDateEt.getText().toString();
                    notificationDetailStr = notificationDetail.getText().toString();

                    JSONObject obj = new JSONObject();
                    try
                    {
                        if (notificationFlag == 1) {
                            obj.put("NotificationID", notificationData.getNotificationID());
                            obj.put("SchoolID", notificationData.getSchoolID());
                            obj.put("SchoolSessionID", notificationData.getSchoolSessionID());
                            obj.put("NotificationDate", notificationDate);
                            obj.put("NotificationDetail", notificationDetailStr);
                            obj.put("strStandardDivisionIDList", selectedDivisionId);
                            obj.put("strStudentIDList", selectedStudentId);
                            obj.put("Groups", notificationData.getGroups());
                            obj.put("AttachmentFile", notificationData.getAttachmentFile());
                            obj.put("strStudentStaffType", notificationData.getType());
                            obj.put("strStaffIDList", notificationData.getStaffnaemlist());
                            obj.put("FileNameExtension", filename);
                        }

                        else
                        {
                            if(!notificationDetail.getText().toString().equals(""))
                            {
                                if(!selectedStaffId.equals(""))
                                {
                                    obj.put("NotificationID", "0");
                                    obj.put("SchoolID", schoolid);
                                    obj.put("SchoolSessionID", sessionId);
                                    obj.put("NotificationDate", notificationDate);
                                    obj.put("NotificationDetail", notificationDetailStr);
                                    // New staff notifications send empty division and student
                                    // lists and type 2, with the staff IDs from selectedStaffId.
                                    obj.put("strStandardDivisionIDList", "");
                                    obj.put("strStudentIDList", "");
                                    if (selectedStaffId.equals(""))
                                    {
                                        obj.put("strStaffIDList", "");
                                    }
                                    else
                                    {
                                        obj.put("strStaffIDList", selectedStaffId);
                                    }
                                    obj.put("strStudentStaffType", 2);
                                    obj.put("Groups", "0");
                                    obj.put("AttachmentFile", encodeImage);
                                    obj.put("FileNameExtension", filename);

                                }
                                else
                                {
                                    Common.normalToast(this, "Please fill Staff Detail.");
                                }
                            }
                            else
                            {
                                Common.normalToast(this, "Please fill Notification Detail.");
                                notificationDetail.setError("Please Fill Detail");
                            }

                        }
                        obj.put("StaffID", staffid);
                        query1 = obj.toString();
                        addNotification(query1);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else
                {
                    Common.normalToast(this, "Please Enter Notification Detail!");
                }
            }
            else
            {
                Common.normalToast(this, "Please Select Staff!");
            }
        }
    }

    /**
     * Posts the JSON string through the addNotification endpoint. Any non-null response body
     * counts as finished: its message is shown and NotificationActivity opens with moduleid,
     * whatever the message says. An HTTP error leaves the body null, so only the progress bar is
     * hidden.
     */
    private void addNotification(String data) {
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface request = ApiClient.getClient().create(ApiInterface.class);
        Call<Message> call = request.addNotification(data);
        call.enqueue(new Callback<Message>() {
            @Override
            public void onResponse(@NonNull Call<Message> call, @NonNull Response<Message> response) {

                Message notificationData = response.body();
                if (notificationData != null) {

                    Common.normalToast(AddNotificationActivity.this, notificationData.getMessage());
                    Intent detail = new Intent(AddNotificationActivity.this, NotificationActivity.class);
                    detail.putExtra("moduleid", moduleid);
                    startActivity(detail);
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<Message> call, @NonNull Throwable t) {
                // A transport failure shows a retry message. The form keeps its contents, so the
                // user can tap save again.
                progressBar.setVisibility(View.GONE);
                Common.normalToast(AddNotificationActivity.this, "Notification not saved. Please try again.");
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home button only finishes this screen; it does not start
            // NotificationActivity the way onBackPressed does.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Flattens the standards into one list of divisions. Each division is stamped with its parent
     * standard's ID and name so showDivisions can label it; standard "5" with divisions A and B
     * yields two entries, "5 - A" and "5 - B". The flg argument is passed straight to
     * getDivisionList.
     */
    private void getStandardAndDivision(int staffId, int schoolId, int flg) {
        List<String> stdData;
        stdData = new ArrayList<>();
        divisionData = new ArrayList<>();
        ApiInterface request = ApiClient.getClient().create(ApiInterface.class);
        Call<StdDiv> call = request.getDivisionList(staffId, schoolId, flg);
        call.enqueue(new Callback<StdDiv>() {
            @Override
            public void onResponse(@NonNull Call<StdDiv> call, @NonNull Response<StdDiv> response) {

                StdDiv stdDivData = response.body();
                if (stdDivData != null)
                {

                    if (stdDivData.getStatus() == 1)
                    {
                        // The response is also kept in the field of the same name; the qualified
                        // name is needed because the local variable hides it.
                        AddNotificationActivity.this.stdDivData = stdDivData;
                        for (StdDivData stdDivModel : stdDivData.getData())
                        {
                            String name = stdDivModel.getStandardName();
                            int id = stdDivModel.getStandardID();
                            for (Divisions divisionModel : stdDivModel.getDivisionsArrayList())
                            {
                                stdData.add(name + " - " + divisionModel.getDivisionName());
                                divisionModel.setStdId(id);
                                divisionModel.setStdName(name);
                                divisionData.add(divisionModel);
                            }
                        }
                    }

                    else
                    {
                        Common.normalToast(AddNotificationActivity.this, stdDivData.getMessage());
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<StdDiv> call, @NonNull Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the division dialog from divisionData, with labels lowercased as "standard -
     * division". At least one pick is required, and the maximum is the number of divisions loaded.
     */
    public void showDivisions() {
        try {
            final MultiSelectDialog multiSelectDialog;
            ArrayList<MultiSelectModel> divisionlist = new ArrayList<>();
            for (int i = 0; i < divisionData.size(); i++)
            {
                Divisions divisionModel = divisionData.get(i);
                MultiSelectModel multiSelectModel = new MultiSelectModel(divisionModel.getDivisionID(), divisionModel.getStdName().toLowerCase() + " - " + divisionModel.getDivisionName().toLowerCase());
                divisionlist.add(multiSelectModel);
            }
            multiSelectDialog = new MultiSelectDialog()
                    .title("Select Divisions") //setting title for dialog
                    .titleSize(25)
                    .positiveText("Done")
                    .negativeText("Cancel")
                    .setMinSelectionLimit(1)
                    .setMaxSelectionLimit(divisionData.size())
                    .multiSelectList(divisionlist) // the multi select model list with ids and name
                    .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
                        @Override
                        public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString) {
                            for(int i=0;i<selectedIds.size();i++)
                            {
                            }

                            // Student choices depend on the divisions, so a new division choice
                            // clears the student selection and its label. Then it fetches students
                            // for the new IDs; [12, 15] becomes "12, 15" and is sent as the ids
                            // argument.
                            selectedDivisionIdList=selectedIds;
                            selectedStudentId = "";
                            selectedStudentIdList = null;
                            studentNamesTv.setText("Select Students");
                            String data = selectedNames.toString().replace("[", "").replace("]", "");
                            selectedDivisionId = selectedIds.toString().replace("[", "").replace("]", "");

                            getStudentList(schoolid, sessionId,selectedDivisionId);
                            divisionsTv.setText(data);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
            // In edit mode the stored division IDs are preselected. Any selection made on this
            // screen is also passed to preSelectIDsList afterwards.
            if (notificationFlag == 1) {
                if (notificationData.getStandardDivisionIDList() != null) {
                    multiSelectDialog.preSelectIDsList(notificationData.getStandardDivisionIDList());
                }
            }
            if(selectedDivisionIdList!=null && selectedDivisionIdList.size()>0)
            {
                multiSelectDialog.preSelectIDsList(selectedDivisionIdList);
            }

            multiSelectDialog.show(getSupportFragmentManager(), "multiSelectDialog");
        }
        catch (Exception e)
        {
            // Any exception while building the dialog, such as a null standard or division name,
            // is printed and no dialog appears.
            e.printStackTrace();
        }
    }

    /**
     * Works only after getStudentList has created studValueArrayList; before that the list is null
     * and nothing opens. Entries with a blank name are skipped, and each ID must parse with
     * Integer.valueOf.
     */
    public void showStudents() {
        try
        {

            final MultiSelectDialog multiSelectDialog;
            ArrayList<MultiSelectModel> studlist = new ArrayList<>();
            if (studValueArrayList != null)
            {
                for (int i = 0; i < studValueArrayList.size(); i++)
                {
                    studValue studValue = studValueArrayList.get(i);
                    if (studValue.getName() != null && !studValue.getName().isEmpty()) {
                        MultiSelectModel multiSelectModel = new MultiSelectModel(Integer.valueOf(studValue.getId()), studValue.getName().toLowerCase());
                        studlist.add(multiSelectModel);
                    }
                }
                multiSelectDialog = new MultiSelectDialog()
                        .title("Select Students") //setting title for dialog
                        .titleSize(25)
                        .positiveText("Done")
                        .negativeText("Cancel")
                        .setMinSelectionLimit(1)
                        .setMaxSelectionLimit(studValueArrayList.size())
                        .multiSelectList(studlist) // the multi select model list with ids and name
                        .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
                            @Override
                            public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString) {

                                // Stores the chosen students both as the ", "-joined string that
                                // saveNotificationClick sends and as the list used to preselect
                                // when the dialog reopens.
                                String data = selectedNames.toString().replace("[", "").replace("]", "");
                                selectedStudentId = selectedIds.toString().replace("[", "").replace("]", "");
                                selectedStudentIdList=selectedIds;
                                studentNamesTv.setText(data);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                // In edit mode the stored student IDs are preselected, followed by any selection
                // made on this screen.
                if (notificationFlag == 1)
                {
                    if (notificationData.getStudentIDList() != null)
                    {
                        multiSelectDialog.preSelectIDsList(notificationData.getStudentIDList());
                    }
                }
                if(selectedStudentIdList!=null && selectedStudentIdList.size()>0)
                {
                    multiSelectDialog.preSelectIDsList(selectedStudentIdList);
                }
                multiSelectDialog.show(getSupportFragmentManager(), "multiSelectDialog");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for the students in the comma-joined division IDs. The lists are replaced
     * before the request, so showStudents offers nothing until the response arrives. A status
     * other than 1 shows the server message.
     */
    private void getStudentList(int schoolId, int sesId,String ids) {
        studValueArrayList = new ArrayList<>();
        studidarray = new ArrayList<>();
        List<String> studentlist = new ArrayList<>();
        ApiInterface request = ApiClient.getClient().create(ApiInterface.class);
        Call<Student> call = request.getStudentList(schoolId, sesId,ids);
        call.enqueue(new Callback<Student>() {
            @Override
            public void onResponse(@NonNull Call<Student> call, @NonNull Response<Student> response) {

                Student studentData = response.body();
                if (studentData != null)
                {
                    if (studentData.getStatus() == 1)
                    {
                        for (int i = 0; i < studentData.getData().size(); i++)
                        {
                            StudentData studentStatusModel = studentData.getData().get(i);
                            String studName = studentStatusModel.getTexts();
                            String id = studentStatusModel.getValue();
                            studValue studValue = new studValue();
                            studValue.setName(studName);
                            studValue.setId(id);
                            studValueArrayList.add(studValue);
                            studidarray.add(Integer.valueOf(id));
                            studentlist.add(studName);
                        }
                    }
                    else
                    {
                        Common.normalToast(AddNotificationActivity.this, studentData.getMessage());
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<Student> call, @NonNull Throwable t) {
                // A failure is only logged; the student list stays empty and no message is shown.
                Log.e(TAG, t.toString());
            }
        });
    }

    /**
     * imgPath links the two halves of a camera capture: setImageUri sets it before the camera
     * starts, and the TAKE_PICTURE result reads it back.
     */
    Uri fileUri;
    private String imgPath;

    /**
     * The three labels are matched by exact string equality in the click handler, so the items
     * array and the comparisons must stay in step. Take Photo hands the camera a FileProvider URI
     * to write the full-size image to.
     */
    private void selectImage() {
        isCamera = true;

        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        TextView title = new TextView(this);
        // You Can Customise your Title here
        title.setText("Add File!");
        title.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        title.setPadding(10, 15, 15, 10);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        title.setTextSize(22);


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCustomTitle(title);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                if (items[item].equals("Take Photo"))
                {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri());
                    startActivityForResult(intent, TAKE_PICTURE);

                }
                else if (items[item].equals("Choose from Library"))
                {

                    showFileChooser();

                }
                else if (items[item].equals("Cancel"))
                {
                    dialog.dismiss();
                }
            }
        });
        builder.show();

    }

    /**
     * Both branches accept any MIME type and use the SELECT_PICTURE request code. The type is
     * filtered afterwards by file extension in onActivityResult. API 19 and later use
     * ACTION_OPEN_DOCUMENT with the openable category; older versions use ACTION_GET_CONTENT.
     */
    private void showFileChooser() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            isKitKat = true;
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            startActivityForResult(Intent.createChooser(intent, "Select file"), SELECT_PICTURE);
        } else {
            isKitKat = false;
            Intent intent = new Intent();
            intent.setType("*/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent,
                    "Select file"), SELECT_PICTURE);
        }
    }

    /**
     * Creates the public Pictures/Teachers App folder if it is missing and names the new file
     * after the current time in milliseconds plus ".jpg". The authority, package name plus
     * ".provider", must match a FileProvider declared in the manifest, or getUriForFile throws.
     */
    public Uri setImageUri() {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Teachers App");
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Teachers App/" + new Date().getTime() + ".jpg");
        Uri imgUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file2);
        imgPath = file2.getAbsolutePath();
        return imgUri;
    }

    public String getImagePath() {
        return imgPath;

    }

    /**
     * Resets the attachment row and nulls encodeImage and filename, so the next save sends no
     * AttachmentFile or FileNameExtension.
     */
    private void clearAttachment() {
        rluploadlist.setVisibility(View.GONE);
        tvfilename.setText("");
        imgattech.setImageResource(0);
        encodeImage = null;
        filename = null;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        switch (requestCode) {

            // Document pick: the display name comes from the provider's
            // OpenableColumns.DISPLAY_NAME, or from the URI path when the query returns no cursor.
            // A cancelled pick or null intent returns without changes.
            case SELECT_PICTURE:
                try {
                    if (resultCode == RESULT_OK && intent != null) {
                        if (new File(intent.getData().getPath()).getAbsolutePath() != null) {
                            fileUri = intent.getData();

                            Cursor returnCursor =
                                    getContentResolver().query(fileUri, null, null, null, null);
                            if (returnCursor == null) {
                                filename = fileUri.getPath();
                            } else {
                                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                                returnCursor.moveToFirst();
                                filename = returnCursor.getString(nameIndex);
                                returnCursor.close();
                            }

                            // ext keeps the dot, such as ".pdf". A name with no dot makes
                            // substring(-1) throw, the catch below reports it, and nothing is
                            // attached.
                            String ext = filename.substring(filename.lastIndexOf("."));

                            // The extension is lowercased for this allowlist, so ".PDF" and ".pdf"
                            // both pass. The nine allowed types are jpg, png, jpeg, pdf, txt,
                            // xlsx, doc, docx and xls.
                            if (ext.toLowerCase().equals(".jpg") || ext.toLowerCase().equals(".png") || ext.toLowerCase().equals(".jpeg") || ext.toLowerCase().equals(".pdf") || ext.toLowerCase().equals(".txt") || ext.toLowerCase().equals(".xlsx") || ext.toLowerCase().equals(".doc") || ext.toLowerCase().equals(".docx") || ext.toLowerCase().equals(".xls")) {
                                String realPath = Common.getPath(fileUri, AddNotificationActivity.this);
                                // The size is converted from bytes to megabytes; 3,145,728 bytes /
                                // 1024 / 1024 = 3.0. A file whose real path cannot be resolved is
                                // rejected in the else branch below.
                                double fileSize = realPath != null ? new File(realPath).length() : 0;
                                fileSize = fileSize / 1024 / 1024;
                                if (realPath != null) {
                                    // Images go through Common.encodeImage and the other allowed
                                    // types through Common.encodeFile. The result is what the save
                                    // sends as AttachmentFile.
                                    if (ext.toLowerCase().equals(".jpg") || ext.toLowerCase().equals(".png") || ext.toLowerCase().equals(".jpeg"))
                                        encodeImage = Common.encodeImage(realPath);
                                    else {
                                        encodeImage = Common.encodeFile(realPath);
                                    }
                                    // The size check runs after encoding. A rejected file clears
                                    // the attachment and returns before the attachment row is shown.
                                    if (fileSize > Common.MAX_FILE_SIZE_MB) {
                                        clearAttachment();
                                        Common.normalToast(this, getString(R.string.file_size_error));
                                        return;
                                    }
                                } else {
                                    clearAttachment();
                                    Common.normalToast(this, "Unable to attach this file");
                                    return;
                                }
                                rluploadlist.setVisibility(View.VISIBLE);
                                filename.substring(filename.lastIndexOf(".") + 1);
                                tvfilename.setText(filename);

                                // The icon is matched case-sensitively, covering only all-lower or
                                // all-upper forms, so ".Pdf" passes the allowlist but gets the
                                // generic file icon. The .doc, .docx and .xls types also get the
                                // generic icon.
                                if (ext.equals(".JPG") || ext.equals(".jpg")) {
                                    imgattech.setImageResource(R.drawable.jpg);
                                } else if (ext.equals(".PDF") || ext.equals(".pdf")) {
                                    imgattech.setImageResource(R.drawable.pdf);
                                } else if (ext.equals(".PNG") || ext.equals(".png")) {
                                    imgattech.setImageResource(R.drawable.png);
                                } else if (ext.equals(".JPEG") || ext.equals(".jpeg")) {
                                    imgattech.setImageResource(R.drawable.jpeg);
                                }else if (ext.equals(".TXT") || ext.equals(".txt")) {
                                    imgattech.setImageResource(R.drawable.txt);
                                } else if (ext.equals(".XLSX") || ext.equals(".xlsx")) {
                                    imgattech.setImageResource(R.drawable.excel);
                                } else if (ext.equals(".doc") || ext.equals(".docx")) {
                                    imgattech.setImageResource(R.drawable.file);
                                } else {
                                    imgattech.setImageResource(R.drawable.file);
                                }
                                IsImageSet = true;
                            } else {
                                clearAttachment();
                                Common.normalToast(this, "This File Format is Not Supported");
                            }
                        }
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    clearAttachment();
                    Common.normalToast(this, "Unable to attach this file");
                }
                break;

            // Camera capture: the photo at imgPath is compressed at quality 50 with the Compressor
            // library, and the compressed copy is encoded. The size check measures the original
            // capture at pictureofchild, in megabytes as above. A result other than OK changes
            // nothing.
            case TAKE_PICTURE:

                if (resultCode == RESULT_OK) {

                    String pictureofchild = null;
                    try {
                        pictureofchild = getImagePath();
                        File compressedFile = new Compressor(this).setQuality(50).compressToFile(new File(pictureofchild));
                        encodeImage = Common.encodeImage(compressedFile.getPath());

                        File newFile=new File(pictureofchild);
                        double fileSize=newFile.length();
                        fileSize=fileSize/1024;
                        fileSize=fileSize/1024;
                        if(fileSize>Common.MAX_FILE_SIZE_MB)
                        {
                            clearAttachment();
                            Common.normalToast(this, getString(R.string.image_size_error));
                            return;
                        }



                        Log.d(TAG, "onActivityResult: " + encodeImage);
                        // The name sent and shown is the last path segment; ".../Teachers
                        // App/1234.jpg" gives "1234.jpg".
                        filename = getImagePath().substring(pictureofchild.lastIndexOf("/") + 1);
                        rluploadlist.setVisibility(View.VISIBLE);
                        tvfilename.setText(filename);
                        imgattech.setImageResource(R.drawable.jpg);


                    } catch (IOException e) {
                        // An IOException from compressing or encoding leaves the attachment row
                        // unchanged and shows a failure message.
                        e.printStackTrace();
                        Common.normalToast(this, "Unable to attach photo");
                    }

                }
                break;
        }
    }

    /**
     * The super call finishes this screen, then NotificationActivity is started with the same
     * moduleid.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(AddNotificationActivity.this, NotificationActivity.class);
        intent.putExtra("moduleid", moduleid);
        startActivity(intent);
    }

    public void showDivisionClick(View view) {
        showDivisions();
    }

    /**
     * Students are fetched per division, so the dialog opens only once a division has been chosen.
     */
    public void showStudentsClick(View view) {
        if (!selectedDivisionId.isEmpty()) {
            showStudents();
        } else {
            Common.normalToast(this, "Please select Division First!");
        }
    }

    public void showstaffClick(View view) {
        showStaff();
    }

    /**
     * Offers whatever staff list was loaded last, whether by getAStaff, getAllStaff or getStaff.
     * Blank names are skipped, and each ID must parse with Integer.valueOf.
     */
    private void showStaff() {
        try {
            final MultiSelectDialog multiSelectDialog;
            ArrayList<MultiSelectModel> list = new ArrayList<>();

            if (staffValueArrayList != null) {
                for (int i = 0; i < staffValueArrayList.size(); i++) {
                    StaffValue staffValue = staffValueArrayList.get(i);
                    if (staffValue.getName() != null && !staffValue.getName().isEmpty()) {
                        MultiSelectModel multiSelectModel = new MultiSelectModel(Integer.valueOf(staffValue.getId()), staffValue.getName().toLowerCase());
                        list.add(multiSelectModel);
                    }
                }
                multiSelectDialog = new MultiSelectDialog()
                        .title("Select Staff") //setting title for dialog
                        .titleSize(25)
                        .positiveText("Done")
                        .negativeText("Cancel")
                        .setMinSelectionLimit(1)
                        .setMaxSelectionLimit(staffValueArrayList.size())
                        .multiSelectList(list) // the multi select model list with ids and name
                        .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
                            @Override
                            public void onSelected(ArrayList<Integer> selectedStaffIdListing, ArrayList<String> selectedStaffNames, String dataStringStaff) {
                                // Stores the chosen staff both as the ", "-joined string that
                                // saveNotificationClick checks and sends, and as the list used to
                                // preselect when the dialog reopens.
                                String data = selectedStaffNames.toString().replace("[", "").replace("]", "");
                                selectedStaffId = selectedStaffIdListing.toString().replace("[", "").replace("]", "");
                                selectedStaffIdList=selectedStaffIdListing;
                                staffNameTv.setText(data);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                if (notificationFlag == 1)
                {
                    if (notificationData.getStudentIDList() != null)
                    {
                        multiSelectDialog.preSelectIDsList(notificationData.getStudentIDList());
                    }
                }
                if(selectedStaffIdList!=null && selectedStaffIdList.size()>0)
                {
                    multiSelectDialog.preSelectIDsList(selectedStaffIdList);
                }
                multiSelectDialog.show(getSupportFragmentManager(), "multiSelectDialog");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    public void showDepartmentClick(View view) {
        showDepartment();
    }

    /**
     * Unchecking check-all first fires its listener, which clears the staff selection, so staff
     * must be picked again after the departments change. The minimum of 0 lets Done close with
     * nothing chosen.
     */
    private void showDepartment() {
        try {
            checkall.setChecked(false);
            final MultiSelectDialog multiSelectDialog;
            ArrayList<MultiSelectModel> list = new ArrayList<>();

            if (deptValueArrayList != null) {
                for (int i = 0; i < deptValueArrayList.size(); i++) {
                    DeptValue deptValue = deptValueArrayList.get(i);
                    if (deptValue.getName() != null && !deptValue.getName().isEmpty()) {
                        MultiSelectModel multiSelectModel = new MultiSelectModel(Integer.valueOf(deptValue.getId()), deptValue.getName().toLowerCase());
                        list.add(multiSelectModel);
                    }
                }
                multiSelectDialog = new MultiSelectDialog()
                        .title("Select Department") //setting title for dialog
                        .titleSize(25)
                        .positiveText("Done")
                        .negativeText("Cancel")
                        .setMinSelectionLimit(0)
                        .setMaxSelectionLimit(deptValueArrayList.size())
                        .multiSelectList(list) // the multi select model list with ids and name
                        .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
                            @Override
                            public void onSelected(ArrayList<Integer> selectedDeptIdListing, ArrayList<String> selectedDeptNames, String dataStringDept) {
                                // With nothing chosen, both joined strings are empty; the label
                                // resets to "Select Department" and getStaff is called with "" as
                                // the department IDs.
                                String data = selectedDeptNames.toString().replace("[", "").replace("]", "");
                                selectedDepartmentId = selectedDeptIdListing.toString().replace("[", "").replace("]", "");
                                selectedDepartmentIdList=selectedDeptIdListing;
                                if(!data.equals("")) {

                                    depattv.setText(data);
                                }
                                else
                                {
                                    depattv.setText("Select Department");
                                }
                                // Refreshes only the staff list the staff dialog offers; unlike
                                // the check-all path, it selects nobody.
                                getStaff(selectedDepartmentId, schoolid, "false");
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                if (notificationFlag == 1)
                {
                    if (notificationData.getStudentIDList() != null)
                    {
                        multiSelectDialog.preSelectIDsList(notificationData.getStudentIDList());
                    }
                }

                if(selectedDepartmentIdList!=null && selectedDepartmentIdList.size()>0)
                {
                    multiSelectDialog.preSelectIDsList(selectedDepartmentIdList);
                }
                multiSelectDialog.show(getSupportFragmentManager(), "multiSelectDialog");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Same request and parsing as getAStaff, but for the comma-joined department IDs chosen in
     * showDepartment. The lists are replaced before the call, so showStaff offers nothing until
     * the response arrives.
     */
    private void getStaff(final String departmentIds, int schoolId, String sesId) {
        staffValueArrayList = new ArrayList<>();
        staffidarray = new ArrayList<>();
        List<String> stafflist = new ArrayList<>();

        StaffnotificationData = new ArrayList<>();
        ApiInterface request = ApiClient.getClient().create(ApiInterface.class);
        Call<StaffNotification> call = request.getDepartmentList(departmentIds, schoolId, sesId);
        call.enqueue(new Callback<StaffNotification>() {
            @Override
            public void onResponse(@NonNull Call<StaffNotification> call, @NonNull Response<StaffNotification> response) {

                StaffNotification staffNotificationData = response.body();
                if (staffNotificationData != null) {
                    if (staffNotificationData.getStatus() == 1) {
                        staffNotification = staffNotificationData;
                        for (StaffListNotification staffNotificationModel : staffNotificationData.getData().getStaffList()) {
                            String staffName = staffNotificationModel.getTexts();
                            String id = staffNotificationModel.getValue();
                            StaffValue staffValue = new StaffValue();
                            staffValue.setName(staffName);
                            staffValue.setId(id);
                            staffValueArrayList.add(staffValue);
                            staffidarray.add(Integer.valueOf(id));
                            stafflist.add(staffName);
                        }

                    } else {
                        Common.normalToast(AddNotificationActivity.this, staffNotificationData.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<StaffNotification> call, @NonNull Throwable t) {
                // A failed request leaves the staff lists empty and only hides the progress bar.
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}

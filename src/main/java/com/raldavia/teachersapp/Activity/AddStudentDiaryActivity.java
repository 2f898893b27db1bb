/*
 * Lets a staff member create a new diary entry for one or more students, or edit an existing one,
 * with a date, a behaviour category, a star rating, remarks and an optional attached file. In new
 * mode, onCreate starts two independent requests: getStandardAndDivision fills the division picker
 * and getList fills the category spinner. Choosing divisions in showDivisions then calls
 * getStudentList, which feeds the student picker in showStudents. In edit mode (diaryFlag 1),
 * getEditInfo fills every field from the saved entry and the division and student pickers are
 * locked. onActivityResult turns a camera shot or picked file into encodeImage and imagePath, and
 * saveDiaryClick checks the shared selection fields, packs them into JSON and sends it through
 * addDiary.
 */
package com.raldavia.teachersapp.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.abdeveloper.library.MultiSelectDialog;
import com.abdeveloper.library.MultiSelectModel;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.AddDiary;
import com.raldavia.teachersapp.model.BehavioourCategoryIDSelectList;
import com.raldavia.teachersapp.model.Divisions;
import com.raldavia.teachersapp.model.Session;
import com.raldavia.teachersapp.model.StdDiv;
import com.raldavia.teachersapp.model.StdDivData;
import com.raldavia.teachersapp.model.Student;
import com.raldavia.teachersapp.model.StudentData;
import com.raldavia.teachersapp.model.StudentIDSelectList;
import com.raldavia.teachersapp.model.diaryMessage;
import com.raldavia.teachersapp.model.studValue;
import com.raldavia.teachersapp.sharedpref.Util;
import com.squareup.picasso.Picasso;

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
 * Selections made in dialogs and async callbacks are kept in fields, because saveDiaryClick reads
 * them later, long after the callbacks that set them have returned.
 */
public class AddStudentDiaryActivity extends AppCompatActivity {
    private static final int PERMISSION_REQUEST_CODE = 1;
    private final String TAG = AddHomeWorkActivity.class.getSimpleName();
    static boolean isCamera;
    /**
     * Holds the date shown in selectDateEt. It is created in onCreate before the first updateLabel
     * call, since updateLabel formats it.
     */
    Calendar myCalendar = null;
    int moduleid;
    ImageView imgdelete, imguploaded, imgattech;
    String categoryId;
    ProgressBar progressBar;
    /**
     * diaryFlag is 0 for a new entry and 1 for an edit. orgId starts from preferences and is
     * replaced by the intent value in edit mode.
     */
    int selectSchoolPosition = 0, selectSessionPosition = 0, orgId, diaryFlag = 0, staffid;

    RelativeLayout rluploadlist;

    ArrayList<Session> sessionArrayList;
    List<BehavioourCategoryIDSelectList> behavioourCategoryIDSelectLists;
    List<StudentIDSelectList> studentIDSelectListList;
    private static final int SELECT_PICTURE = 2;
    /**
     * studentdiaryId stays 0 for a new entry; getEditInfo sets it to the saved entry's id, and it
     * is sent back as StudentDiaryID.
     */
    int studentdiaryId = 0, oddevenId;
    Button btnadd;
    /**
     * The last ids confirmed in each picker, passed back to the dialog so that reopening it shows
     * the same choices ticked.
     */
    ArrayList<Integer> selectedDivisionIdList, selectedStudentIdList;
    /**
     * Filled by getStandardAndDivision. Each item also carries its parent standard's id and name,
     * which showDivisions uses for labels.
     */
    List<Divisions> divisionData = null;
    StdDiv stdDivData = null;
    /**
     * Stays null until divisions are chosen, and showStudents shows nothing while it is null.
     */
    ArrayList<studValue> studValueArrayList = null;
    ArrayList<Integer> studidarray = null;
    /**
     * Comma-separated id lists such as "3, 7"; an empty string means nothing is chosen yet.
     * saveDiaryClick and multiStudentsClick check for that. getguid names the entry to load in
     * edit mode.
     */
    String selectedDivisionId = "", selectedStudentId = "", getguid = "";
    /**
     * Read from the launching intent, with 0 used when an extra is absent.
     */
    int getschoolid = 0, getsessionid = 0, getorgid = 0;

    Uri fileUri;
    String filename;  //filename
    Spinner categorySp;
    EditText selectDateEt, remarksEt;
    RatingBar ratingBar;
    Toolbar toolbar;
    TextView divisionsTv, studentNamesTv, tvfilename;
    /**
     * encodeImage holds the encoded attachment sent as UploadFile. It is empty after
     * clearAttachment and null before anything is attached.
     */
    String type, encodeImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or they return null.
        setContentView(R.layout.activity_add_student_diary);
        getSupportActionBar().setTitle("Add Student Diary");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        // A value of 1 switches to edit mode further down; any other value, including a missing
        // extra, means a new entry.
        diaryFlag = intent.getIntExtra("diaryFlag", 0);
        getschoolid = intent.getIntExtra("Schoolid", 0);
        getsessionid = intent.getIntExtra("sessionId", 0);
        getorgid = intent.getIntExtra("orgId", 0);
        getguid = intent.getStringExtra("guid");
        moduleid = getIntent().getIntExtra("moduleid", 0);
        progressBar = findViewById(R.id.progress_bar);
        btnadd = findViewById(R.id.plus);
        orgId = Util.getOrganizationId(this);
        categorySp = findViewById(R.id.selectCategorySp);
        rluploadlist = findViewById(R.id.rluploadlist);
        imgattech = findViewById(R.id.imgattech);
        imgdelete = findViewById(R.id.imgdelete);
        tvfilename = findViewById(R.id.txtfilename);
        ratingBar = findViewById(R.id.ratingBar);
        imguploaded = findViewById(R.id.uploadedimg);
        toolbar = findViewById(R.id.toolbar);
        divisionsTv = findViewById(R.id.selectDivisonSp);
        studentNamesTv = findViewById(R.id.selectStudentSp);
        selectDateEt = findViewById(R.id.selectDateEt);
        remarksEt = findViewById(R.id.remarksEt);
        oddevenId = Util.getSemID(this);
        // The calendar starts at the current time, so the date field first shows today.
        myCalendar = Calendar.getInstance();
        updateLabel();
        staffid = Util.getStaffId(this);

        // Copies the picked year, month and day into myCalendar and then refreshes the text. The
        // month is zero-based, as in Calendar.
        final DatePickerDialog.OnDateSetListener selectDateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        };
        btnadd.setOnClickListener(view -> selectImage());
        imgdelete.setOnClickListener(view -> clearAttachment());

        // The picker opens at the date currently held in myCalendar rather than at today, so a
        // second edit starts from the last choice.
        selectDateEt.setOnClickListener(view -> new DatePickerDialog(AddStudentDiaryActivity.this, selectDateSetListener,
                myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show());

        categorySp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The position indexes behavioourCategoryIDSelectLists directly. This works
                // because getList and getEditInfo build the adapter from that same list in the
                // same order.
                categoryId = behavioourCategoryIDSelectLists.get(position).getValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        //Check Manifest Permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, the camera permission is asked for at runtime when it has not
            // yet been granted.
            if (!Common.checkPermission(AddStudentDiaryActivity.this, Manifest.permission.CAMERA)) {
                Common.requestPermission(this);
            }
        }

        // Edit mode greys out and disables both pickers and lets the student names wrap over as
        // many lines as needed. Divisions and students are not loaded; getEditInfo sets the ids
        // directly instead.
        if (diaryFlag == 1) {
            getSupportActionBar().setTitle("Edit Student Diary");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            orgId = getorgid;
            divisionsTv.setEnabled(false);
            studentNamesTv.setEnabled(false);
            divisionsTv.setTextColor(Color.GRAY);
            studentNamesTv.setTextColor(Color.GRAY);
            studentNamesTv.setEllipsize(null);
            studentNamesTv.setMaxLines(Integer.MAX_VALUE);
            getEditInfo(getschoolid, getsessionid, getorgid, 0, getguid);
        } else {
            // New mode: the two requests run independently and may finish in either order. The
            // division argument is 0.
            getStandardAndDivision(staffid, getschoolid, 0);
            getList(getschoolid, getsessionid, orgId, 0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only finishes this screen, whereas onBackPressed also reopens the diary
        // list.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Flattens the server's standards into one list of divisions, each tagged with its standard,
     * for showDivisions.
     */
    private void getStandardAndDivision(int staffid, int schoolid, int division) {
        final ArrayList<String> standardList = new ArrayList();
        // Replaced before the request is sent, so showDivisions offers an empty list until the
        // response arrives.
        divisionData = new ArrayList<>();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<StdDiv> diaryCall = apiInterface.getDivisionList(staffid, schoolid, division);
        diaryCall.enqueue(new Callback<StdDiv>() {
            @Override
            public void onResponse(@NonNull Call<StdDiv> call, @NonNull Response<StdDiv> response) {
                StdDiv mStdDivData = response.body();
                if (mStdDivData != null) {
                    // A status of 1 means success; for any other status, the server's message is
                    // shown as a toast.
                    if (mStdDivData.getStatus() == 1) {
                        stdDivData = mStdDivData;
                        for (StdDivData std : mStdDivData.getData()) {
                            String standardName = std.getStandardName();
                            int steandardid = std.getStandardID();
                            // Every division is tagged with its parent standard. For example,
                            // standard "5" with divisions A and B gives entries labelled "5 - A"
                            // and "5 - B".
                            for (Divisions divisions : std.getDivisionsArrayList()) {
                                standardList.add(standardName + " - " + divisions.getDivisionName());
                                divisions.setStdId(steandardid);
                                divisions.setStdName(standardName);
                                divisionData.add(divisions);
                            }
                        }
                    } else
                        Common.normalToast(AddStudentDiaryActivity.this, mStdDivData.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<StdDiv> call, @NonNull Throwable t) {
                // On failure the progress bar is hidden and divisionData stays empty.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the student multi-select dialog from studValueArrayList. When no list is loaded yet,
     * nothing is shown.
     */
    public void showStudents() {
        try {
            final ArrayList<MultiSelectModel> arrayList = new ArrayList<>();
            if (studValueArrayList != null) {
                for (int i = 0; i < studValueArrayList.size(); i++) {
                    studValue studValue = studValueArrayList.get(i);
                    // Entries with a null or empty name are skipped. Ids are parsed with
                    // Integer.valueOf, so a non-numeric id throws; the catch at the end then stops
                    // the dialog from showing.
                    if (studValue.getName() != null && !studValue.getName().isEmpty())
                        arrayList.add(new MultiSelectModel(Integer.valueOf(studValue.getId()), studValue.getName().toLowerCase()));
                }
                MultiSelectDialog multiSelectDialog = new MultiSelectDialog()
                        .title("Select Students") //setting title for dialog
                        .titleSize(25)
                        .positiveText("Done")
                        .negativeText("Cancel")
                        .setMinSelectionLimit(1)
                        .setMaxSelectionLimit(studValueArrayList.size())
                        .multiSelectList(arrayList) // the multi select model list with ids and name
                        .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
                            @Override
                            public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString) {
                                // List.toString gives "[a, b]", and stripping the brackets leaves
                                // "a, b". In the same way, ids [12, 15] become "12, 15" for the
                                // request.
                                String names = selectedNames.toString();
                                names = names.replace("[", "");
                                names = names.replace("]", "");
                                selectedStudentId = selectedIds.toString().replace("[", "").replace("]", "");
                                selectedStudentIdList = selectedIds;
                                studentNamesTv.setText(names);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                // Previously chosen students are ticked again. showDivisions clears this list
                // whenever divisions change.
                if (selectedStudentIdList != null && selectedStudentIdList.size() > 0)
                    multiSelectDialog.preSelectIDsList(selectedStudentIdList);
                multiSelectDialog.show(getSupportFragmentManager(), "multiSelectDialog");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The student lists are replaced at once, so students from earlier divisions are gone even
     * before the new response arrives.
     */
    private void getStudentList(int schoolId, int classSessionId, String deptDivId) {
        studValueArrayList = new ArrayList<>();
        studidarray = new ArrayList<>();
        final List<String> studentlist = new ArrayList<>();
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        Call<Student> call = api.getStudentList(schoolId, classSessionId, deptDivId);
        call.enqueue(new Callback<Student>() {
            @Override
            public void onResponse(@NonNull Call<Student> call, @NonNull Response<Student> response) {
                Student studentEntries = response.body();
                if (studentEntries != null) {
                    if (studentEntries.getStatus() == 1) {
                        for (int i = 0; i < studentEntries.getData().size(); i++) {
                            StudentData studentData = studentEntries.getData().get(i);
                            String name = studentData.getTexts();
                            String code = studentData.getValue();
                            studValue studValue = new studValue();
                            studValue.setName(name);
                            studValue.setId(code);
                            studValueArrayList.add(studValue);
                            // Each value is parsed as an int here, so it must be numeric.
                            studidarray.add(Integer.parseInt(code));
                            studentlist.add(name);
                        }
                    } else
                        Common.normalToast(AddStudentDiaryActivity.this, studentEntries.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<Student> call, @NonNull Throwable t) {
                // On failure the error is only logged, and the student list stays empty.
                Log.e(TAG, t.toString());
            }
        });
    }

    //get diary details for editing from api
    private void getEditInfo(int schoolId, int sessionId, int orgId, int oddEvenId, String guid) {
        // Loads the saved entry along with the category list, and fills the screen in edit mode.
        progressBar.setVisibility(View.VISIBLE);
        final ArrayList<String> categoryList = new ArrayList();
        final ArrayList<String> studentList = new ArrayList<>();
        behavioourCategoryIDSelectLists = new ArrayList<>();
        studentIDSelectListList = new ArrayList<>();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<AddDiary> diaryCall = apiInterface.editSpinnerList(schoolId, sessionId, orgId, oddEvenId, guid);
        diaryCall.enqueue(new Callback<AddDiary>() {
            @Override
            public void onResponse(@NonNull Call<AddDiary> call, @NonNull Response<AddDiary> response) {
                AddDiary mListResponse = response.body();
                if (mListResponse != null) {
                    if (mListResponse.getStatus() == 1) {
                        try {
                            // The server date comes as dd/MM/yyyy and is re-shown in the same
                            // format that the date field uses for new entries.
                            @SuppressLint("SimpleDateFormat") SimpleDateFormat spf = new SimpleDateFormat("dd/MM/yyyy");
                            Date res = spf.parse(mListResponse.getData().getStrDiaryDate());
                            // Re-formatted as dd-MMM-yyyy with Locale.US, as updateLabel does.
                            @SuppressLint("SimpleDateFormat") SimpleDateFormat spf2 = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);

                            String newDate = spf2.format(res);
                            selectDateEt.setText(newDate);
                            ratingBar.setRating(mListResponse.getData().getRate());
                            remarksEt.setText(mListResponse.getData().getRemarks());
                            int studName = mListResponse.getData().getStudentCurrentID();
                            // This local variable hides the categoryId field. It is used only to
                            // find the spinner position below; the field is set by the spinner
                            // listener.
                            int categoryId = mListResponse.getData().getCategory();
                            studentdiaryId = mListResponse.getData().getStudentDiaryID();
                            studentNamesTv.setText(mListResponse.getData().getStudentName());
                            // Shows the values from getStdid and getDivid joined by " - ", in the
                            // same style as the picker labels.
                            divisionsTv.setText(mListResponse.getData().getStdid() + " - " + mListResponse.getData().getDivid());
                            // These ids are set directly because the pickers are disabled in edit
                            // mode. Without them, the first two checks in saveDiaryClick would
                            // fail.
                            selectedStudentId = String.valueOf(mListResponse.getData().getStudentCurrentID());
                            selectedDivisionId = String.valueOf(mListResponse.getData().getStddivid());

                            // An empty upload path means the entry has no attachment, so the
                            // attachment row stays hidden.
                            if (!mListResponse.getData().getUploadFile().equals("")) {
                                try {
                                    rluploadlist.setVisibility(View.VISIBLE);

                                    String url = "http://cloud.diary-host.example" + mListResponse.getData().getUploadFile();

                                    // The display name is the text after the last slash of the
                                    // full URL.
                                    String fileName = url.substring(url.lastIndexOf('/') + 1);
                                    tvfilename.setText(fileName);

                                    // The extension includes its dot. Only the all-lower-case and
                                    // all-upper-case forms listed below match, so ".Jpg" falls
                                    // through to the generic file icon.
                                    String thisExtension = url.substring(url.lastIndexOf("."));

                                    if (thisExtension.equals(".JPG") || thisExtension.equals(".jpg")) {
                                        imgattech.setImageResource(R.drawable.jpg);
                                    } else if (thisExtension.equals(".PDF") || thisExtension.equals(".pdf")) {
                                        imgattech.setImageResource(R.drawable.pdf);
                                    } else if (thisExtension.equals(".PNG") || thisExtension.equals(".png")) {
                                        imgattech.setImageResource(R.drawable.png);
                                    } else if (thisExtension.equals(".JPEG") || thisExtension.equals(".jpeg")) {
                                        imgattech.setImageResource(R.drawable.jpeg);
                                    } else if (thisExtension.equals(".TXT") || thisExtension.equals(".txt")) {
                                        imgattech.setImageResource(R.drawable.txt);
                                    } else if (thisExtension.equals(".XLSX") || thisExtension.equals(".xlsx")) {
                                        imgattech.setImageResource(R.drawable.excel);
                                    } else {
                                        imgattech.setImageResource(R.drawable.file);
                                    }

                                    // The preview shows the noimage placeholder while the file is
                                    // loading.
                                    Picasso.get().load("http://cloud.diary-host.example" + mListResponse.getData().getUploadFile())
                                            .placeholder(R.drawable.noimage) // optional
                                            .into(imguploaded);
                                } catch (Exception e) {
                                    // If any step above throws, the preview falls back to the
                                    // noimage drawable.
                                    Picasso.get().load(R.drawable.noimage).into(imguploaded);
                                }
                            }

                            // The spinner listener indexes this field, so it must be the same list
                            // the adapter is built from below.
                            behavioourCategoryIDSelectLists = mListResponse.getData().getBehavioourCategoryIDSelectList();
                            studentIDSelectListList = mListResponse.getData().getStudentIDSelectList();

                            for (int i = 0; i < mListResponse.getData().getBehavioourCategoryIDSelectList().size(); i++) {
                                categoryList.add(mListResponse.getData().getBehavioourCategoryIDSelectList().get(i).getText());
                            }

                            final ArrayAdapter<String> categoryListAdapter = new ArrayAdapter<>(AddStudentDiaryActivity.this, R.layout.spinner_att_item, categoryList);
                            categoryListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            categorySp.setAdapter(categoryListAdapter);

                            // getEditInfo is only called when diaryFlag is 1, so this branch runs
                            // whenever the response succeeds. If no category value matches the
                            // saved id, the spinner stays on its first item.
                            if (diaryFlag == 1) {
                                for (int i = 0; i < mListResponse.getData().getBehavioourCategoryIDSelectList().size(); i++) {
                                    if (categoryId == Integer.valueOf(mListResponse.getData().getBehavioourCategoryIDSelectList().get(i).getValue())) {
                                        // Changing the selection fires the spinner listener, which
                                        // sets the categoryId field to the matching value.
                                        categorySp.setSelection(i);
                                        break;
                                    }
                                }
                            }
                        } catch (ParseException e) {
                            // A date that fails to parse skips all the filling that follows,
                            // including the category list.
                            e.printStackTrace();
                        }
                    } else
                        Common.normalToast(AddStudentDiaryActivity.this, mListResponse.getMessage());
                }
                // Hidden after every response, whether or not a body arrived.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<AddDiary> call, @NonNull Throwable t) {
                // On failure the error is logged and the spinner is left without items.
                Log.e("UNIQUE_TAG", t.toString());
                progressBar.setVisibility(View.GONE);
                if (t instanceof IOException) {
                }
            }
        });
    }

    //get add diary list from api
    private void getList(int oid, int osid, int orgid, int semId) {

        // Loads only the category choices for a new entry; divisions and students come from their
        // own requests.
        progressBar.setVisibility(View.VISIBLE);

        final ArrayList<String> categoryList = new ArrayList();
        final ArrayList<String> studentList = new ArrayList<>();
        behavioourCategoryIDSelectLists = new ArrayList<>();
        studentIDSelectListList = new ArrayList<>();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<AddDiary> diaryCall = apiInterface.getSpinnerList(oid, osid, orgid, semId);
        diaryCall.enqueue(new Callback<AddDiary>() {
            @Override
            public void onResponse(@NonNull Call<AddDiary> call, @NonNull Response<AddDiary> response) {
                AddDiary mListResponse = response.body();
                if (mListResponse != null) {
                    if (mListResponse.getStatus() == 1) {

                        // This assignment keeps the spinner listener's index lookup aligned with
                        // the adapter built below.
                        behavioourCategoryIDSelectLists = mListResponse.getData().getBehavioourCategoryIDSelectList();
                        studentIDSelectListList = mListResponse.getData().getStudentIDSelectList();

                        for (int i = 0; i < mListResponse.getData().getBehavioourCategoryIDSelectList().size(); i++) {
                            categoryList.add(mListResponse.getData().getBehavioourCategoryIDSelectList().get(i).getText());
                        }

                        final ArrayAdapter<String> categoryListAdapter = new ArrayAdapter<>(AddStudentDiaryActivity.this, R.layout.spinner_att_item, categoryList);
                        categoryListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        categorySp.setAdapter(categoryListAdapter);
                    } else
                        Common.normalToast(AddStudentDiaryActivity.this, mListResponse.getMessage());
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<AddDiary> call, @NonNull Throwable t) {
                Log.e("UNIQUE_TAG", t.toString());
                progressBar.setVisibility(View.GONE);
                if (t instanceof IOException) {
                }
            }
        });
    }

    //set selected date in edittext
    private void updateLabel() {
        // Locale.US keeps the month text the same on every device. This text is what
        // saveDiaryClick sends as strDiaryDate.
        SimpleDateFormat sdf = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT, Locale.US);
        selectDateEt.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Offers the camera or a file picker. Each choice comes back to onActivityResult under its own
     * request code.
     */
    private void selectImage() {
        isCamera = true;
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        TextView title = new TextView(this);
        title.setText("Add File!");
        title.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        title.setPadding(10, 15, 15, 10);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        title.setTextSize(22);

        AlertDialog.Builder builder = new AlertDialog.Builder(AddStudentDiaryActivity.this);
        builder.setCustomTitle(title);
        builder.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The camera is told to write to a file made by setImageUri. On TAKE_PICTURE,
                // onActivityResult reads the path back from imgPath.
                if (items[item].equals("Take Photo")) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri imageUri = setImageUri();
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, TAKE_PICTURE);
                } else if (items[item].equals("Choose from Library")) {
                    // Any MIME type can be picked; the result comes back under SELECT_PICTURE.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(
                            Intent.createChooser(intent, "Select File"),
                            SELECT_PICTURE);
                } else if (items[item].equals("Cancel")) {
                    // Cancel only closes the dialog and leaves any current attachment in place.
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * The request codes 2 and 3 tell the picker and camera results apart in onActivityResult.
     */
    private static final int TAKE_PICTURE = 3;
    private String imgPath;

    public Uri setImageUri() {
        // Creates the Teachers App folder under the shared Pictures directory if it does not exist
        // yet.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Teachers App");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The file is named after the current time in milliseconds, for example
        // "1700000000000.jpg".
        File newFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Teachers App/" + new Date().getTime() + ".jpg");

        // The authority must match a FileProvider declared with the package name followed by
        // ".provider", or getUriForFile throws.
        Uri imgUri = FileProvider.getUriForFile(this,
                getPackageName() + ".provider", newFile);

        // The absolute path is kept because, when EXTRA_OUTPUT is given, the camera result may
        // carry no data to read it from.
        this.imgPath = newFile.getAbsolutePath();
        return imgUri;
    }

    public String getImagePath() {
        return imgPath;
    }

    /**
     * The attachment path sent as ImagePath. It is empty after clearAttachment and null before
     * anything is attached.
     */
    private String imagePath;
    static boolean IsImageSet;

    /**
     * Hides the attachment row and empties both encodeImage and imagePath, so the next save sends
     * empty strings for them.
     */
    private void clearAttachment() {
        rluploadlist.setVisibility(View.GONE);
        tvfilename.setText("");
        imgattech.setImageResource(0);
        imguploaded.setImageResource(0);
        encodeImage = "";
        imagePath = "";
    }

    @Override
    @SuppressLint("NewApi")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // TAKE_PICTURE reads the photo from the stored path, while SELECT_PICTURE reads the
        // returned content URI.
        switch (requestCode) {
            case TAKE_PICTURE:
                // A cancelled capture leaves the earlier attachment state as it was.
                if (resultCode == RESULT_OK) {
                    try {
                        // This local variable hides the imagePath field. The field is only updated
                        // further down, after encoding has passed the size check.
                        String imagePath = getImagePath();
                        // Compresses at quality 50 before encoding. Common.SIZE_LIMIT is the value
                        // that means the file is too big. In that case the attachment is cleared
                        // and the method returns.
                        encodeImage = Common.encodeImage(new Compressor(this).setQuality(50).compressToFile(new File(imagePath)).getPath());
                        if (encodeImage.equals(Common.SIZE_LIMIT)) {
                            clearAttachment();
                            Common.normalToast(this, getString(R.string.image_size_error));
                            return;
                        }
                        Log.d(TAG, "onActivityResult: " + encodeImage);
                        // Keeps the text after the last slash. For example, ".../Teachers
                        // App/1700000000000.jpg" gives "1700000000000.jpg".
                        filename = getImagePath().substring(imagePath.lastIndexOf("/") + 1);
                        rluploadlist.setVisibility(View.VISIBLE); //show uploaded file layout
                        tvfilename.setText(filename);//set filename
                        imgattech.setImageResource(R.drawable.jpg);
                        this.imagePath = imagePath;
                        File imgFile = new File(imagePath);
                        // The preview is decoded from the original photo, not from the compressed
                        // copy that was encoded.
                        if (imgFile.exists()) {
                            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                            imguploaded.setImageBitmap(myBitmap);
                        }
                    } catch (IOException e) {
                        // If compressing or encoding throws, the attachment fields keep whatever
                        // values they had before.
                        e.printStackTrace();
                        Common.normalToast(this, "Unable to attach photo");
                    }
                }
                break;
            case SELECT_PICTURE:
                try {
                    // Runs only when the picker returned OK along with a URI; anything else does
                    // nothing.
                    if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                        File imageFile = new File(data.getData().getPath());
                        if (imageFile.getAbsolutePath() != null) {
                            fileUri = data.getData();

                            // The display name comes from the provider's OpenableColumns. When no
                            // cursor comes back, the URI path is used instead.
                            Cursor returnCursor =
                                    getContentResolver().query(fileUri, null, null, null, null);
                            if (returnCursor == null)
                                filename = fileUri.getPath();
                            else {
                                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                                returnCursor.moveToFirst();
                                filename = returnCursor.getString(nameIndex);
                                returnCursor.close();
                            }

                            // A name with no dot makes lastIndexOf return -1 and substring throw.
                            // The catch below reports it, and nothing is attached.
                            String thisExtension =
                                    filename.substring(filename.lastIndexOf("."));

                            // Common.getPath may return null. The attach is then reported and
                            // nothing is attached.
                            String imagePath = Common.getPath(fileUri, this);
                            this.imagePath = imagePath;

                            // Jpg, png and jpeg, in any letter case, go through encodeImage; every
                            // other type goes through encodeFile.
                            if (imagePath != null) {
                                if (thisExtension.toLowerCase().equals(".jpg") || thisExtension.toLowerCase().equals(".png") || thisExtension.toLowerCase().equals(".jpeg"))
                                    encodeImage = Common.encodeImage(imagePath);
                                else {
                                    encodeImage = Common.encodeFile(imagePath);
                                }
                                // The size-limit result is checked for both paths, so an oversized
                                // document is rejected just like a large photo.
                                if (encodeImage.equals(Common.SIZE_LIMIT)) {
                                    clearAttachment();
                                    Common.normalToast(this, getString(R.string.image_size_error));
                                    return;
                                }
                            } else {
                                clearAttachment();
                                Common.normalToast(this, "Unable to attach this file");
                                return;
                            }

                            // For a file that is not an image, decodeFile returns null and the
                            // preview is left blank.
                            File imgFile = new File(imagePath);
                            if (imgFile.exists()) {
                                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                                imguploaded.setImageBitmap(myBitmap);
                            }
                            rluploadlist.setVisibility(View.VISIBLE); //show uploaded file layout
                            String extension = filename.substring(filename.lastIndexOf(".")+1);

                            tvfilename.setText(filename);//set filename
                            // These tests compare the exact text, unlike the lower-cased test
                            // above. So ".Jpg" is encoded as an image but still gets the generic
                            // icon.
                            if (thisExtension.equals(".JPG") || thisExtension.equals(".jpg")) {
                                imgattech.setImageResource(R.drawable.jpg);
                            } else if (thisExtension.equals(".PDF") || thisExtension.equals(".pdf")) {
                                imgattech.setImageResource(R.drawable.pdf);
                            } else if (thisExtension.equals(".PNG") || thisExtension.equals(".png")) {
                                imgattech.setImageResource(R.drawable.png);
                            } else if (thisExtension.equals(".JPEG") || thisExtension.equals(".jpeg")) {
                                imgattech.setImageResource(R.drawable.jpeg);
                            } else if (thisExtension.equals(".TXT") || thisExtension.equals(".txt")) {
                                imgattech.setImageResource(R.drawable.txt);
                            } else if (thisExtension.equals(".XLSX") || thisExtension.equals(".xlsx")) {
                                imgattech.setImageResource(R.drawable.excel);
                            } else {
                                imgattech.setImageResource(R.drawable.file);
                            }
                            IsImageSet = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    clearAttachment();
                    Common.normalToast(this, "Unable to attach this file");
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The base call finishes this screen, and the diary list is then started with CLEAR_TOP.
        // If the list is already on the stack, the screens above it are removed, and moduleid is
        // passed along.
        super.onBackPressed();
        Intent intent = new Intent(this, StudentDiaryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("moduleid", moduleid);
        startActivity(intent);
        finish();

    }

    /**
     * Checks run in order: division, student, category, then remarks or rating, with the first
     * failure shown as a toast. A categoryId that is still null counts as a missing category.
     */
    public void saveDiaryClick(View view) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (selectedDivisionId.equals("")) {
                Common.normalToast(this, "Please Select Division Name");
                return;
            }
            if (selectedStudentId.equals("")) {
                Common.normalToast(this, "Please Select Student Name");
                return;
            }
            if (categoryId == null || categoryId.equals("")) {
                Common.normalToast(this, "Please Enter Behaviour Category");
                return;
            }

            // The rating is cast to an int, so half a star counts as 0. An empty remarks field
            // with a 0.5 rating therefore still fails this check.
            if (remarksEt.getText().toString().equals("") && (int) ratingBar.getRating() == 0) {
                Common.normalToast(this, "Please Enter Either Remarks or Rating");
                return;
            }
            // 0 here creates a new entry; the id set by getEditInfo updates that entry instead.
            jsonObject.put("StudentDiaryID", studentdiaryId);
            jsonObject.put("SchoolID", getschoolid);
            jsonObject.put("SchoolSessionID", getsessionid);
            jsonObject.put("OrganisationID", orgId);
            jsonObject.put("OddEven", 0);
            jsonObject.put("StaffID", staffid);
            // The comma-separated student ids go in as a single string, while StudentId stays 0.
            jsonObject.put("strStudentCurrentID", selectedStudentId);
            jsonObject.put("StudentId", 0);
            jsonObject.put("DiaryDate", "");
            // The date is sent as the displayed text, in the format set by updateLabel, and
            // DiaryDate is left empty.
            jsonObject.put("strDiaryDate", selectDateEt.getText().toString());
            jsonObject.put("Category", categoryId);
            jsonObject.put("CategoryName", categorySp.getSelectedItem().toString());
            jsonObject.put("Rate", (int) ratingBar.getRating());
            jsonObject.put("Remarks", remarksEt.getText().toString());
            // If nothing was ever attached, both values are null. JSONObject.put with a null value
            // removes the key, so the keys are then left out of the request.
            jsonObject.put("UploadFile", encodeImage);
            jsonObject.put("ImagePath", imagePath);
            // The request is sent as a JSON string. A JSONException above is only printed, and
            // nothing is sent.
            addDiary(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addDiary(String jsonObject) {
        // Shows progress while the save request is in flight; the bar is hidden on every outcome.
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<diaryMessage> call = apiInterface.addDiary(jsonObject);
        call.enqueue(new Callback<diaryMessage>() {
            @Override
            public void onResponse(@NonNull Call<diaryMessage> call, @NonNull Response<diaryMessage> response) {
                com.raldavia.teachersapp.model.diaryMessage mResponse = response.body();
                if (mResponse != null) {
                    // On status 1, the server message is shown and the diary list is opened with
                    // moduleid; otherwise only the message is shown.
                    if (mResponse.getStatus() == 1) {
                        Common.normalToast(AddStudentDiaryActivity.this, mResponse.getMessage());
                        Intent intent = new Intent(AddStudentDiaryActivity.this, StudentDiaryActivity.class);
                        intent.putExtra("moduleid", moduleid);
                        startActivity(intent);

                    } else {
                        Common.normalToast(AddStudentDiaryActivity.this, mResponse.getMessage());
                    }
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<diaryMessage> call, @NonNull Throwable t) {
                progressBar.setVisibility(View.GONE);
                // Network or parse failures show a generic retry message.
                Common.normalToast(AddStudentDiaryActivity.this, "Diary not saved. Please try again.");
            }
        });
    }


    public void multiDivisionClick(View view) {
        showDivisions();
    }

    /**
     * Builds the division multi-select dialog from divisionData. In edit mode divisionData stays
     * null, so the loop throws and the catch stops any dialog; the division view is disabled there
     * anyway.
     */
    public void showDivisions() {
        try {
            final ArrayList<MultiSelectModel> arrayList = new ArrayList<>();
            for (int i = 0; i < divisionData.size(); i++) {
                Divisions divisions = divisionData.get(i);
                // Each label is the standard and division names, lower-cased and joined by " - ".
                arrayList.add(new MultiSelectModel(divisions.getDivisionID(), divisions.getStdName().toLowerCase() + " - " + divisions.getDivisionName().toLowerCase()));
            }
            MultiSelectDialog multiSelectDialog = new MultiSelectDialog()
                    .title("Select Divisions") //setting title for dialog
                    .titleSize(25)
                    .positiveText("Done")
                    .negativeText("Cancel")
                    .setMinSelectionLimit(1)
                    .setMaxSelectionLimit(divisionData.size())
                    .multiSelectList(arrayList) // the multi select model list with ids and name
                    .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
                        @Override
                        public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString) {
                            for (int i = 0; i < selectedIds.size(); i++) {

                            }
                            selectedDivisionIdList = selectedIds;
                            String names = selectedNames.toString();
                            names = names.replace("[", "");
                            names = names.replace("]", "");
                            // Joined like the student ids, for example "3, 7", and passed as
                            // deptDivId. Changing divisions reloads the students and clears the
                            // earlier student selection.
                            selectedStudentId = "";
                            selectedStudentIdList = null;
                            studentNamesTv.setText("Select Students");
                            selectedDivisionId = selectedIds.toString().replace("[", "").replace("]", "");
                            // Every confirmed selection sends a new student request, which
                            // replaces the list that showStudents reads.
                            getStudentList(getschoolid, getsessionid, selectedDivisionId);
                            divisionsTv.setText(names);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            // Previously chosen divisions are ticked again when the dialog reopens.
            if (selectedDivisionIdList != null && selectedDivisionIdList.size() > 0)
                multiSelectDialog.preSelectIDsList(selectedDivisionIdList);
            multiSelectDialog.show(getSupportFragmentManager(), "multiSelectDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void multiStudentsClick(View view) {
        // Students can only be picked after at least one division is chosen, because the student
        // list depends on selectedDivisionId.
        if (!selectedDivisionId.isEmpty())
            showStudents();
        else
            Common.normalToast(this, "Please select Division First!");
    }
}

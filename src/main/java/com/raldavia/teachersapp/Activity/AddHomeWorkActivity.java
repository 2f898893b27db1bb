/*
 * Builds a form that creates or edits one homework or classwork entry and posts it to the server.
 * onCreate reads the intent mode and fills the preset ids and the date, then getSchoolSession
 * starts a chain of requests. Each spinner's selection handler loads the next list, and each list
 * callback rebuilds its spinner on the preset id, which fires that spinner's handler in turn. The
 * chosen ids live in fields shared by the handlers; getStandardAndDivision and getSubject zero
 * them before each reload so a stale choice is not sent. attachClick and onActivityResult keep one
 * encoded attachment in fields that saveHomeworkClick reads when it builds the JSON body for
 * addHomeWork.
 */
package com.raldavia.teachersapp.Activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Adapter.DownloadAdapter;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.Divisions;
import com.raldavia.teachersapp.model.HomeworkData;
import com.raldavia.teachersapp.model.Message;
import com.raldavia.teachersapp.model.SchoolData;
import com.raldavia.teachersapp.model.SchoolSession;
import com.raldavia.teachersapp.model.Session;
import com.raldavia.teachersapp.model.StaffLoglist;
import com.raldavia.teachersapp.model.StdDiv;
import com.raldavia.teachersapp.model.StdDivData;
import com.raldavia.teachersapp.model.Subject;
import com.raldavia.teachersapp.model.SubjectData;
import com.raldavia.teachersapp.sharedpref.Util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import id.zelory.compressor.Compressor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds homework or classwork ("typeflag"), or edits one when intent_homeworkFlag is 1. Flag 2
 * comes from a staff log entry and adds classwork for that lecture. School, session,
 * standard-division and subject are chosen from server lists, preselected from the edited record,
 * the log entry or the stored school and session. The form is posted as one JSON string with at
 * most one Base64 attachment.
 */
public class AddHomeWorkActivity extends AppCompatActivity {
    private static final String TAG = "AddHomeWork";
    /**
     * Request codes that onActivityResult uses to tell a file pick from a camera capture.
     */
    private static final int SELECT_PICTURE = 2;
    private static final int TAKE_PICTURE = 3;
    Spinner schoolSpinner, sessionSpinner, stdDivSpinner, subjectSpinner;
    EditText selectDateEt, detailEt;
    TextView tvfilename;
    ProgressBar progressBar;
    Calendar myCalendar;
    /**
     * homeworkFlag picks the mode: 0 adds, 1 edits the record passed in the intent, and 2 adds
     * from a staff log entry. Any other value adds like 0, with no preset division or subject.
     */
    int homeworkFlag, moduleid, staffid;
    /**
     * encodeImage and filename hold the single pending attachment and stay null until a file is
     * accepted; a later pick replaces both. imgPath is set by setImageUri before the camera starts
     * and is read back when the photo returns.
     */
    String logdate, typeflag, filename, encodeImage, imgPath;
    HomeworkData homeworkData;
    StaffLoglist staffLoglist;
    SchoolSession schoolSession;
    /**
     * Lists behind the session, standard-division and subject spinners. Each spinner position
     * indexes straight into its list, so a list is only replaced together with its adapter.
     */
    List<Session> sessionList = new ArrayList<>();
    List<Divisions> divisionData = new ArrayList<>();
    List<SubjectData> subjectList = new ArrayList<>();
    /**
     * Ids of the current choices, written by the spinner handlers and sent by saveHomeworkClick; a
     * divId or subjectId of 0 blocks saving.
     */
    int schoolId, sessionId, stdId, divId, subjectId;
    /**
     * Ids the spinners preselect once their lists arrive.
     */
    int selSchoolId, selSessionId, selDivId, selSubjectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_home_work);
        Intent intent = getIntent();
        // Missing extras default to 0, so a plain launch adds a new entry.
        homeworkFlag = intent.getIntExtra(getString(R.string.intent_homeworkFlag), 0);
        moduleid = intent.getIntExtra("moduleid", 0);
        logdate = intent.getStringExtra("logdate");
        typeflag = intent.getStringExtra("typeflag");
        // Any typeflag other than exactly "classwork", including null, is treated as homework.
        String type = "classwork".equals(typeflag) ? "Classwork" : "Homework";
        getSupportActionBar().setTitle((homeworkFlag == 1 ? "Edit " : "Add ") + type);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        staffid = Util.getStaffId(this);
        progressBar = findViewById(R.id.progress_bar);
        schoolSpinner = findViewById(R.id.schoolspinner);
        sessionSpinner = findViewById(R.id.sessionspinner);
        stdDivSpinner = findViewById(R.id.stddivspinner);
        subjectSpinner = findViewById(R.id.subjectspinner);
        selectDateEt = findViewById(R.id.selectDateEt);
        detailEt = findViewById(R.id.homeworkDetailEt);
        tvfilename = findViewById(R.id.txtfilename);
        RecyclerView rvattachment = findViewById(R.id.rvattachment);
        rvattachment.setLayoutManager(new LinearLayoutManager(this));

        myCalendar = Calendar.getInstance();
        // A log date is shown as given and is not parsed, so in that case the date picker still
        // opens on today.
        if (logdate != null) {
            selectDateEt.setText(logdate);
        } else {
            updateLabel();
        }
        // By default the stored school and session are preselected; the edit and staff-log
        // branches below override them with the record's own ids.
        selSchoolId = Util.getSchoolId(this);
        selSessionId = Util.getSchoolSessionId(this);
        if (homeworkFlag == 1) {
            homeworkData = (HomeworkData) intent.getSerializableExtra(getString(R.string.intent_homeworkDetail));
            selSchoolId = homeworkData.getSchoolID();
            selSessionId = homeworkData.getSchoolSessionID();
            selDivId = homeworkData.getStandardDivisionID();
            selSubjectId = homeworkData.getSubjectID();
            detailEt.setText(homeworkData.getHomeworkDetail());
            try {
                // The server date is parsed without a locale. If parsing fails, the label keeps
                // the text set above and the calendar stays on today.
                Date date = new SimpleDateFormat(Common.API_DATE_FORMTAT).parse(homeworkData.getHomeworkDate());
                myCalendar.setTime(date);
                updateLabel();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Attachments already stored can be deleted here (DownloadAdapter flag 1).
            if (homeworkData.getStudentHomeworkAttachmentList() != null) {
                rvattachment.setAdapter(new DownloadAdapter(this, homeworkData.getStudentHomeworkAttachmentList(), 1));
            }
        } else if (homeworkFlag == 2) {
            staffLoglist = (StaffLoglist) intent.getSerializableExtra("stafflog");
            selSchoolId = staffLoglist.getSchoolID();
            selSessionId = staffLoglist.getSchoolSessionID();
            selDivId = staffLoglist.getStandardDivisionID();
            selSubjectId = staffLoglist.getSubjectID();
        }

        // On Android 6.0 and later, camera permission is requested up front at runtime; the result
        // is not awaited here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Common.checkPermission(this, Manifest.permission.CAMERA)) {
                Common.requestPermission(this);
            }
        }

        // Picking a date rewrites both the calendar and the label; saveHomeworkClick sends the
        // label text, not the calendar.
        final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, month);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }
        };
        selectDateEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(AddHomeWorkActivity.this, dateSetListener, myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Each choice loads the next list: school → sessions → standard-divisions → subjects.
        schoolSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // i indexes schoolSession.getData(), which getSchoolSession fills before it builds
                // this spinner's adapter.
                SchoolData data = schoolSession.getData().get(i);
                schoolId = data.getSchoolID();
                // A school with no session list gets an empty one, so the session spinner is
                // cleared rather than left with the previous school's entries.
                sessionList = data.getSessionArrayList() != null ? data.getSessionArrayList() : new ArrayList<Session>();
                List<String> names = new ArrayList<>();
                // The preset session id wins; otherwise the first session with status 1 is chosen,
                // and -1 leaves the spinner on its first entry. Example: sessions with ids 5
                // (status 0) and 7 (status 1) and a preset of 9 find no match in the first loop,
                // so the second loop stops at index 1.
                int position = -1;
                for (int j = 0; j < sessionList.size(); j++) {
                    names.add(sessionList.get(j).getSessionName());
                    if (sessionList.get(j).getSchoolSessionID() == selSessionId) {
                        position = j;
                    }
                }
                for (int j = 0; position < 0 && j < sessionList.size(); j++) {
                    if (sessionList.get(j).getSessionStatus() == 1) {
                        position = j;
                    }
                }
                setSpinner(sessionSpinner, names, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        sessionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A new session reloads the standard-divisions, and that in turn reloads the
                // subjects.
                sessionId = sessionList.get(i).getSchoolSessionID();
                getStandardAndDivision();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        stdDivSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // stdId comes from the value that getStandardAndDivision copied into each
                // division, because the division list is flattened across standards.
                stdId = divisionData.get(i).getStdId();
                divId = divisionData.get(i).getDivisionID();
                getSubject();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        subjectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The subject is the last link of the chain, so it only stores its id and starts
                // no request.
                subjectId = subjectList.get(i).getSubjectID();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Starts the chain; nothing else loads until the school list arrives.
        getSchoolSession();
    }

    private void updateLabel() {
        // The same format is sent as strHomeworkDate, so the label also serves as the saved value.
        SimpleDateFormat sdf = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT, Locale.US);
        selectDateEt.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Setting a new adapter makes the spinner report its selection, which runs that spinner's
     * handler and continues the chain. Position 0 needs no call because a new adapter starts
     * there, and a negative position is skipped for the same reason.
     */
    private void setSpinner(Spinner spinner, List<String> names, int position) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        if (position > 0) {
            spinner.setSelection(position);
        }
    }

    private void getSchoolSession() {
        progressBar.setVisibility(View.VISIBLE);
        // Returns the schools for this staff member, each with its own session list, so sessions
        // need no separate request.
        Call<SchoolSession> call = ApiClient.getClient().create(ApiInterface.class).getSchoolSessions(staffid);
        call.enqueue(new Callback<SchoolSession>() {
            @Override
            public void onResponse(@NonNull Call<SchoolSession> call, @NonNull Response<SchoolSession> response) {
                SchoolSession body = response.body();
                // response.body() is null for an unsuccessful HTTP status; then only the progress
                // bar is hidden.
                if (body != null) {
                    if (body.getStatus() == 1) {
                        schoolSession = body;
                        List<String> names = new ArrayList<>();
                        // Position starts at 0, so if no school matches the stored id, the first
                        // school is selected.
                        int position = 0;
                        for (int j = 0; j < body.getData().size(); j++) {
                            names.add(body.getData().get(j).getSchoolName());
                            if (body.getData().get(j).getSchoolID() == selSchoolId) {
                                position = j;
                            }
                        }
                        setSpinner(schoolSpinner, names, position);
                    } else {
                        // A status other than 1 shows the server message and leaves the school
                        // spinner empty, which stops the chain there.
                        Common.normalToast(AddHomeWorkActivity.this, body.getMessage());
                    }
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
     * Loads the standard-divisions assigned to this teacher, one spinner entry per division.
     */
    private void getStandardAndDivision() {
        progressBar.setVisibility(View.VISIBLE);
        // Cleared first so the previous division and subject cannot be saved while the new list
        // loads, or if it comes back empty.
        stdId = 0;
        divId = 0;
        subjectId = 0;
        final List<Divisions> divisionList = new ArrayList<>();
        final List<String> names = new ArrayList<>();
        Call<StdDiv> call = ApiClient.getClient().create(ApiInterface.class)
                .getMarksdivList(schoolId, staffid, Util.getSemID(this), sessionId);
        call.enqueue(new Callback<StdDiv>() {
            @Override
            public void onResponse(@NonNull Call<StdDiv> call, @NonNull Response<StdDiv> response) {
                StdDiv stdDiv = response.body();
                if (stdDiv != null) {
                    int position = 0;
                    if (stdDiv.getStatus() == 1) {
                        // Standards are flattened into one entry per division. position is taken
                        // before the add, so it equals the new entry's index. Example: standard 5
                        // with divisions A and B plus standard 6 with A give entries 0 to 2, and a
                        // preset matching 6's A selects index 2.
                        for (StdDivData data : stdDiv.getData()) {
                            for (Divisions divisions : data.getDivisionsArrayList()) {
                                divisions.setStdId(data.getStandardID());
                                if (divisions.getDivisionID() == selDivId) {
                                    position = divisionList.size();
                                }
                                divisionList.add(divisions);
                                names.add(data.getStandardName() + " - " + divisions.getDivisionName());
                            }
                        }
                    } else {
                        Common.normalToast(AddHomeWorkActivity.this, stdDiv.getMessage());
                    }
                    // The list is replaced together with the adapter, so a pending selection
                    // of the old adapter never reads past the new list.
                    divisionData = divisionList;
                    setSpinner(stdDivSpinner, names, position);
                    // An empty list reports no selection, so getSubject would not run. The subject
                    // spinner is cleared here instead, and divId stays 0, so saving is refused.
                    if (names.isEmpty()) {
                        setSpinner(subjectSpinner, names, 0);
                    }
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<StdDiv> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    private void getSubject() {
        progressBar.setVisibility(View.VISIBLE);
        // Zeroed so saving is refused until a subject from the new list is selected.
        subjectId = 0;
        final List<String> names = new ArrayList<>();
        Call<Subject> call = ApiClient.getClient().create(ApiInterface.class)
                .getSubjectList(staffid, schoolId, divId, sessionId);
        call.enqueue(new Callback<Subject>() {
            @Override
            public void onResponse(@NonNull Call<Subject> call, @NonNull Response<Subject> response) {
                Subject subject = response.body();
                if (subject != null) {
                    int position = 0;
                    // A status other than 1 leaves this list empty, which clears the subject
                    // spinner and keeps subjectId at 0.
                    List<SubjectData> subjects = new ArrayList<>();
                    if (subject.getStatus() == 1) {
                        subjects = subject.getData();
                        for (int k = 0; k < subjects.size(); k++) {
                            names.add(subjects.get(k).getSubjectIDName());
                            if (subjects.get(k).getSubjectID() == selSubjectId) {
                                position = k;
                            }
                        }
                    } else {
                        Common.normalToast(AddHomeWorkActivity.this, subject.getMessage());
                    }
                    // Assigned just before the adapter, so the subject handler's index always
                    // matches this list.
                    subjectList = subjects;
                    setSpinner(subjectSpinner, names, position);
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<Subject> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    public void attachClick(View view) {
        // Index 0 starts the camera and index 1 the file chooser; any other choice only closes the
        // dialog.
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add File!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (item == 0) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // setImageUri also records imgPath, which onActivityResult needs in order to
                    // find the photo.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri());
                    startActivityForResult(intent, TAKE_PICTURE);
                } else if (item == 1) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    // Any type can be picked; the extension check in onActivityResult decides what
                    // is accepted.
                    intent.setType("*/*");
                    startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_PICTURE);
                } else {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * The camera writes to Pictures/Teachers App/<millis>.jpg, shared through the app's
     * FileProvider.
     */
    private Uri setImageUri() {
        // The folder is created only when it is missing. The millisecond timestamp gives each
        // capture its own file name, such as 123.jpg.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Teachers App");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, new Date().getTime() + ".jpg");
        imgPath = file.getAbsolutePath();
        // The authority must match a FileProvider declared for this package, or getUriForFile
        // throws.
        return FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves any earlier attachment in place.
        if (resultCode != RESULT_OK) {
            return;
        }
        try {
            String name;
            String encoded;
            if (requestCode == TAKE_PICTURE) {
                // The photo is recompressed at quality 50 before encoding. Its name is the file
                // part of imgPath, so .../Teachers App/123.jpg gives 123.jpg.
                encoded = Common.encodeImage(new Compressor(this).setQuality(50).compressToFile(new File(imgPath)).getPath());
                name = imgPath.substring(imgPath.lastIndexOf("/") + 1);
            } else if (requestCode == SELECT_PICTURE && data != null && data.getData() != null) {
                Uri fileUri = data.getData();
                // The last path segment is only a fallback; when the query returns a cursor, the
                // provider's display name replaces it.
                name = fileUri.getLastPathSegment();
                Cursor cursor = getContentResolver().query(fileUri, null, null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    cursor.close();
                }
                // The extension is compared in lower case, so Report.PDF yields .pdf and passes.
                // For a name with no dot, lastIndexOf returns -1, substring throws, and the catch
                // below reports the failure.
                String ext = name.substring(name.lastIndexOf(".")).toLowerCase();
                if (!(ext.equals(".jpg") || ext.equals(".png") || ext.equals(".jpeg") || ext.equals(".pdf") || ext.equals(".txt")
                        || ext.equals(".xlsx") || ext.equals(".xls") || ext.equals(".doc") || ext.equals(".docx"))) {
                    Common.normalToast(this, "This File Format is Not Supported");
                    return;
                }
                String path = Common.getPath(fileUri, this);
                // Images go through Common.encodeImage and other accepted types through
                // Common.encodeFile, both reading the path that Common.getPath resolves.
                if (ext.equals(".jpg") || ext.equals(".png") || ext.equals(".jpeg")) {
                    encoded = Common.encodeImage(path);
                } else {
                    encoded = Common.encodeFile(path);
                }
            } else {
                return;
            }
            // A result equal to Common.SIZE_LIMIT is refused with the size error, and any earlier
            // attachment is kept.
            if (Common.SIZE_LIMIT.equals(encoded)) {
                Common.normalToast(this, getString(R.string.file_size_error));
                return;
            }
            // The fields change only after every check passes, so a refused file never
            // half-replaces the previous one.
            encodeImage = encoded;
            filename = name;
            tvfilename.setText(filename);
        } catch (Exception e) {
            // Any failure while reading, compressing or encoding ends in one generic toast and
            // leaves the attachment fields unchanged.
            e.printStackTrace();
            Common.normalToast(this, "Could not attach the selected file");
        }
    }

    public void saveHomeworkClick(View view) {
        String detail = detailEt.getText().toString();
        // Checks run in the order division, subject, detail, and only the first failure is
        // reported; the date is not checked.
        if (divId == 0) {
            Common.normalToast(this, "Please Select Standard/Division");
        } else if (subjectId == 0) {
            Common.normalToast(this, "Please Select Subject");
        } else if (detail.equals("")) {
            Common.normalToast(this, "Please Enter Detail");
            detailEt.setError("Please Enter Detail");
        } else {
            JSONObject obj = new JSONObject();
            try {
                // 0 adds a new record; edit sends the existing id.
                obj.put("StudentHomeworkID", homeworkFlag == 1 ? homeworkData.getStudentHomeworkID() : 0);
                // TeacherLogID is sent only in staff-log mode, which ties the entry to that log
                // record.
                if (homeworkFlag == 2) {
                    obj.put("TeacherLogID", staffLoglist.getTeacherLogID());
                }
                obj.put("SchoolID", schoolId);
                obj.put("SchoolSessionID", sessionId);
                obj.put("StaffID", staffid);
                obj.put("SchoolStandardID", stdId);
                obj.put("StandardDivisionID", divId);
                obj.put("SubjectID", subjectId);
                // The date goes out as the label's display-format text, not in the API date format
                // used when reading a record.
                obj.put("strHomeworkDate", selectDateEt.getText().toString());
                obj.put("HomeworkDetail", detail);
                // HomeworkTypeID 1 is homework and 2 is classwork.
                obj.put("HomeworkTypeID", "classwork".equals(typeflag) ? 2 : 1);
                // The attachment list is always sent and is empty when nothing was picked.
                // Attachments an edited record already has are not sent again here.
                JSONArray attachments = new JSONArray();
                if (encodeImage != null) {
                    JSONObject attachment = new JSONObject();
                    attachment.put("AttachmentTitle", filename);
                    attachment.put("base64array", encodeImage);
                    attachment.put("FileNameExtension", filename);
                    attachments.put(attachment);
                }
                obj.put("StudentHomeworkAttachmentList", attachments);
                addHomeWork(obj.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Any reply body shows the server message and returns to the homework list; from a staff log
     * entry that list opens on the log date and leads back to the staff log.
     */
    private void addHomeWork(String body) {
        progressBar.setVisibility(View.VISIBLE);
        Call<Message> call = ApiClient.getClient().create(ApiInterface.class).addHomeWork(body);
        call.enqueue(new Callback<Message>() {
            @Override
            public void onResponse(@NonNull Call<Message> call, @NonNull Response<Message> response) {
                Message message = response.body();
                progressBar.setVisibility(View.GONE);
                // A null body, as on an HTTP error, leaves the form open with its data so it can
                // be saved again.
                if (message != null) {
                    Common.normalToast(AddHomeWorkActivity.this, message.getMessage());
                    Intent intent = new Intent(AddHomeWorkActivity.this, HomeworkActivity.class);
                    if (homeworkFlag == 2) {
                        intent.putExtra("logflag", 2);
                        intent.putExtra("logdate", logdate);
                    } else {
                        // The other modes pass back the moduleid this screen received in onCreate.
                        intent.putExtra("moduleid", moduleid);
                    }
                    // CLEAR_TOP reuses a HomeworkActivity already in the back stack and drops the
                    // screens above it, so Back does not return to this form.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(@NonNull Call<Message> call, @NonNull Throwable t) {
                Log.e(TAG, t.toString());
                progressBar.setVisibility(View.GONE);
                Common.normalToast(AddHomeWorkActivity.this, "Homework not saved. Please try again.");
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow just finishes, which returns to whichever screen started this one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

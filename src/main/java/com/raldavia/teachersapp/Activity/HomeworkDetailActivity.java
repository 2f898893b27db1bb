/*
 * Shows one homework item passed in through the intent and lets the user open its submissions,
 * edit it or delete it. onCreate reads the homework and the intent flags into fields. typeflag
 * decides whether the submit link shows, and edit and delete decide which menu items
 * onCreateOptionsMenu shows. The from and to values and moduleid are only carried along and handed
 * to the next screen, so the homework list can be reopened for the same range. Delete goes through
 * a confirmation dialog and a network call; on success it returns to HomeworkActivity and
 * finishes, as back and up do.
 */
package com.raldavia.teachersapp.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Adapter.DownloadAdapter;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.HomeworkAttachment;
import com.raldavia.teachersapp.model.HomeworkData;
import com.raldavia.teachersapp.model.Message;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeworkDetailActivity extends AppCompatActivity {

    TextView homeworkDetailTv;
    TextView subjectTv;
    TextView stdDivTv;
    HomeworkData homework;
    /**
     * Date range strings from the caller. They are never parsed here, only forwarded to
     * SubmittedHomeworkActivity, AddHomeWorkActivity (from, as logdate) and HomeworkActivity.
     */
    String fromdate, todate;
    List<HomeworkAttachment> attachmentList;
    TextView dwfilestv;
    RecyclerView downloadRv;
    DownloadAdapter downloadAdapter;
    TextView tvsubmit;
    public static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * Static, so the value is shared by all instances of this class and can be read from outside
     * an instance; onDestroy clears it only while it still points at this activity's view.
     */
    public static ProgressBar progressBar;
    int moduleid;
    /**
     * Both default to false when the intent lacks them, which hides the matching menu items.
     */
    boolean edit, delete;
    String typeflag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_detail);
        Bundle extras = getIntent().getExtras();

        progressBar = findViewById(R.id.progress_bar);
        subjectTv = findViewById(R.id.subjectTv);
        stdDivTv = findViewById(R.id.stdDivTv);
        tvsubmit = findViewById(R.id.tvsubmit);

        homeworkDetailTv = findViewById(R.id.homeWorkDetailTv);
        dwfilestv = findViewById(R.id.tvdwfiles);
        downloadRv = findViewById(R.id.downloadRv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        downloadRv.setLayoutManager(layoutManager);

        // Without extras every field below keeps its default: typeflag stays null, so the submit
        // link is hidden, and edit and delete stay false.
        if (extras != null) {
            homework = (HomeworkData) getIntent().getSerializableExtra(getString(R.string.intent_homeworkDetail));
            fromdate = getIntent().getStringExtra("from");
            todate = getIntent().getStringExtra("to");
            typeflag = getIntent().getStringExtra("typeflag");
            edit = getIntent().getBooleanExtra("edit", false);
            delete = getIntent().getBooleanExtra("delete", false);
            moduleid = getIntent().getIntExtra("moduleid", 0);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(homework.getSchoolIDName());
                getSupportActionBar().setSubtitle(homework.getSchoolSessionIDName());
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            homeworkDetailTv.setText(homework.getHomeworkDetail());
            stdDivTv.setText(homework.getSchoolStandardIDName() + " - " + homework.getStandardDivisionIDName());
            subjectTv.setText(homework.getSubjectIDName());

            // The attachments header and list are shown only for a non-empty list; null and empty
            // both hide the header.
            attachmentList = homework.getStudentHomeworkAttachmentList();
            if (attachmentList != null && attachmentList.size() > 0) {
                dwfilestv.setVisibility(View.VISIBLE);
                downloadAdapter = new DownloadAdapter(this, attachmentList, 0);
                downloadRv.setAdapter(downloadAdapter);
            } else {
                dwfilestv.setVisibility(View.GONE);
            }
        }
        // The constant goes first, so a null typeflag simply counts as not homework.
        if ("homework".equals(typeflag)) {
            tvsubmit.setVisibility(View.VISIBLE);
        } else {
            tvsubmit.setVisibility(View.GONE);
        }

        // The listener is set even when the link is hidden, but it can fire only while the link is
        // visible.
        tvsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent submithw = new Intent(HomeworkDetailActivity.this, SubmittedHomeworkActivity.class);
                submithw.putExtra(getString(R.string.intent_homeworkDetail), homework);
                submithw.putExtra("from", fromdate);
                submithw.putExtra("to", todate);
                startActivity(submithw);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Runs after onCreate has read the intent, so edit and delete already hold their final
        // values here.
        getMenuInflater().inflate(R.menu.edit_delete_menu, menu);

        MenuItem editmenu = menu.findItem(R.id.edit_menu);
        if (edit) {
            editmenu.setVisible(true);
        } else {
            editmenu.setVisible(false);
        }

        MenuItem deletemenu = menu.findItem(R.id.delete_menu);
        if (delete) {
            deletemenu.setVisible(true);
        } else {
            deletemenu.setVisible(false);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.edit_menu:
                // Opens the editor with the same homework and moduleid, passing fromdate under the
                // logdate key.
                intent = new Intent(this, AddHomeWorkActivity.class);
                intent.putExtra(getString(R.string.intent_homeworkFlag), 1);
                intent.putExtra(getString(R.string.intent_homeworkDetail), homework);
                intent.putExtra("logdate", fromdate);
                intent.putExtra("moduleid", moduleid);
                intent.putExtra("typeflag", typeflag);
                startActivity(intent);
                return true;

            case R.id.delete_menu:
                deleteDialog();
                return true;

            // Up does the same as onBackPressed: it starts a fresh HomeworkActivity with the
            // carried range, flaghw set to 1 and moduleid, then finishes this screen.
            case android.R.id.home:
                Intent i = new Intent(this, HomeworkActivity.class);
                i.putExtra("from", fromdate);
                i.putExtra("to", todate);
                i.putExtra("flaghw", 1);
                i.putExtra("moduleid", moduleid);
                startActivity(i);
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    private void deleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font color='#cc2f31'>Delete Homework</font>"));
        builder.setMessage(Html.fromHtml("<font color='#cc2f31'>Are you sure to delete this item?</font>"));
        // The null listeners here only make the two buttons exist. The real handlers are attached
        // in onShow, because getButton returns the buttons only once the dialog is shown.
        builder.setPositiveButton("Yes", null);
        builder.setNegativeButton("No", null);

        final AlertDialog b = builder.create();
        b.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                b.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The delete request runs asynchronously, so the dialog closes at once and
                        // the result arrives later in deleteHomework's callback.
                        deleteHomework(homework);
                        b.dismiss();
                    }
                });
                Button neg = b.getButton(AlertDialog.BUTTON_NEGATIVE);
                neg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        b.dismiss();
                    }
                });
            }
        });
        b.show();
    }

    private void deleteHomework(HomeworkData homework) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The homework is identified only by its guids value; the first argument is always 1 here.
        Call<Message> deletecall = apiInterface.deleteHomework(1, homework.getGuids());
        deletecall.enqueue(new Callback<Message>() {
            @Override
            public void onResponse(@NonNull Call<Message> call, @NonNull Response<Message> response) {
                // Only a non-null body counts as done: the toast shows the server message and the
                // list is reopened. A null body, or onFailure, leaves this screen open and shows a
                // failure toast.
                Message message = response.body();
                if (message != null) {
                    Common.normalToast(HomeworkDetailActivity.this, message.getMessage() + "");
                    Intent intent = new Intent(HomeworkDetailActivity.this, HomeworkActivity.class);
                    intent.putExtra("from", fromdate);
                    intent.putExtra("to", todate);
                    intent.putExtra("flaghw", 1);
                    intent.putExtra("moduleid", moduleid);
                    startActivity(intent);
                    finish();
                } else {
                    Common.normalToast(HomeworkDetailActivity.this, "Unable to delete homework. Please try again.");
                }
            }

            @Override
            public void onFailure(@NonNull Call<Message> call, @NonNull Throwable t) {
                // Nothing is retried, so the user must confirm the delete again.
                Log.e("UNIQUE_TAG", t.toString());
                Common.normalToast(HomeworkDetailActivity.this, "Unable to delete homework. Please try again.");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Another instance may have assigned its own bar to the static field in the meantime. The
        // context check keeps that newer bar and drops only this activity's view.
        if (progressBar != null && progressBar.getContext() == this) {
            progressBar = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back never returns to whatever screen lies below this one. It starts HomeworkActivity
        // with the same extras as the up button and finishes, so the list is rebuilt for the
        // carried date range.
        Intent i = new Intent(this, HomeworkActivity.class);
        i.putExtra("from", fromdate);
        i.putExtra("to", todate);
        i.putExtra("flaghw", 1);
        i.putExtra("moduleid", moduleid);
        startActivity(i);
        finish();
    }
}

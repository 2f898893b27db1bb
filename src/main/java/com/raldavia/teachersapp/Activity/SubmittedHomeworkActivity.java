/*
 * Lists the students' submissions for one homework and lets the user filter them by typed text.
 * onCreate reads the homework and date range from the Intent, then getHomeworkList fetches the
 * submissions by the homework's StudentHomeworkID and installs a SubmitHomeworkAdapter that also
 * receives the dates and the homework. The search box filters through that adapter once it exists
 * and holds items. Back and up both just finish this screen.
 */
package com.raldavia.teachersapp.Activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Adapter.SubmitHomeworkAdapter;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.HomeworkData;
import com.raldavia.teachersapp.model.SubmitHomework;
import com.raldavia.teachersapp.model.SubmitHomeworkData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmittedHomeworkActivity extends AppCompatActivity {

    RecyclerView rvsubmit;
    SubmitHomeworkAdapter submitHomeworkAdapter;
    List<SubmitHomeworkData> submitHomeworkData;
    ProgressBar progressBar;
    LinearLayout llnodata;
    HomeworkData homework;
    String fromdate,todate;
    EditText etsearch;
    int flaghw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submitted_homework);

        if (getIntent().getExtras() != null){
            // flaghw is 1 when returning from SubmitHomeworkDetailActivity, which puts the
            // homework under "homeworkdata". Any other value, including the default 0 when the
            // extra is absent, reads the string-resource key.
            flaghw=getIntent().getIntExtra("flaghw",0);
            if(flaghw==1){
                homework = (HomeworkData) getIntent().getSerializableExtra("homeworkdata");
            }
            else {
                homework = (HomeworkData) getIntent().getSerializableExtra(getString(R.string.intent_homeworkDetail));
            }

            fromdate=getIntent().getStringExtra("from");
            todate=getIntent().getStringExtra("to");
            if (getSupportActionBar()!= null){
                // The title and subtitle show the homework's school and session names.
                getSupportActionBar().setTitle(homework.getSchoolIDName());
                getSupportActionBar().setSubtitle(homework.getSchoolSessionIDName());
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }

        rvsubmit = findViewById(R.id.submitRv);
        progressBar = findViewById(R.id.progress_bar);
        llnodata = findViewById(R.id.llnodata);
        etsearch = findViewById(R.id.etSearch);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvsubmit.setLayoutManager(linearLayoutManager);
        // Runs whether or not extras were present, and needs homework to be set.
        getHomeworkList(homework.getStudentHomeworkID());

        etsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering is skipped until a response has built an adapter, and while that
                // adapter holds no items. Each edit passes the full current text to the adapter's
                // filter.
                if (submitHomeworkAdapter != null && submitHomeworkAdapter.getSize() > 0) {
                    submitHomeworkAdapter.getFilter().filter(s.toString());
                }
            }
        });
    }

    private void getHomeworkList(Integer studentHomeworkID) {
        // The catch covers only building and enqueueing the call; the callbacks run later and
        // their exceptions are not caught here.
        try {
            progressBar.setVisibility(View.VISIBLE);

            // Starts empty, so a status other than 1 builds the adapter over an empty list.
            submitHomeworkData = new ArrayList<>();

            final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<SubmitHomework> submitHomeworkCall = apiService.getSubmitHomework(studentHomeworkID);
            submitHomeworkCall.enqueue(new Callback<SubmitHomework>() {
                @Override
                public void onResponse(@NonNull Call<SubmitHomework> call, @NonNull Response<SubmitHomework> response) {
                    SubmitHomework submitHomework = response.body();
                    if (submitHomework != null) {
                        if (submitHomework.getStatus() == 1) {
                            submitHomeworkData = submitHomework.getData();
                            llnodata.setVisibility(View.GONE);
                        } else {
                            Common.normalToast(SubmittedHomeworkActivity.this, submitHomework.getMessage());
                            llnodata.setVisibility(View.VISIBLE);
                        }
                        // Built for any non-null body, replacing any earlier adapter, and it
                        // receives the dates and the homework.
                        submitHomeworkAdapter = new SubmitHomeworkAdapter(SubmittedHomeworkActivity.this, submitHomeworkData,fromdate,todate,
                                homework);
                        rvsubmit.setAdapter(submitHomeworkAdapter);


                    } else {
                        // A null body keeps whatever adapter was set before.
                        llnodata.setVisibility(View.VISIBLE);
                    }
                    // Hidden whether or not a body arrived.
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(@NonNull Call<SubmitHomework> call, @NonNull Throwable t) {
                    Log.e("UNIQUE_TAG", t.toString());
                    progressBar.setVisibility(View.GONE);

                    if (t instanceof IOException) {
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Only finishes; unlike the detail screen, no other activity is started.
        finish();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}

/*
 * Shows one homework submission passed in through the Intent, in a RecyclerView. The homework it
 * belongs to and the from/to dates are carried only so that back and up can rebuild the list
 * screen: both start SubmittedHomeworkActivity with flaghw set to 1 and the homework under
 * "homeworkdata", then finish this screen.
 */
package com.raldavia.teachersapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Adapter.SubmitHomeworkdetailAdpater;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.model.HomeworkData;
import com.raldavia.teachersapp.model.SubmitHomeworkData;
import com.raldavia.teachersapp.model.SubmitHomeworkDetail;

import java.util.List;

public class SubmitHomeworkDetailActivity extends AppCompatActivity {
    RecyclerView rvsubmit;
    SubmitHomeworkdetailAdpater submitHomeworkAdapter;
    List<SubmitHomeworkDetail> submitHomeworkData;
    ProgressBar progressBar;
    LinearLayout llnodata;
    SubmitHomeworkData homework;
    String fromdate,todate;
    HomeworkData homeworkData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_homework_detail);
        // The title and up arrow are set only when extras are present; without them every
        // Intent-derived field stays null.
        if (getIntent().getExtras() != null){
            // The submission is read under the key from the string resource, while the parent
            // homework uses the literal key "homeworkdata".
            homework = (SubmitHomeworkData) getIntent().getSerializableExtra(getString(R.string.intent_homeworkDetail));
            homeworkData = (HomeworkData)getIntent().getSerializableExtra("homeworkdata");
            fromdate=getIntent().getStringExtra("from");
            todate=getIntent().getStringExtra("to");
            if (getSupportActionBar()!= null){
                getSupportActionBar().setTitle("Homework Submit Detail");
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }

        rvsubmit = findViewById(R.id.submitRv);
        progressBar = findViewById(R.id.progress_bar);
        llnodata = findViewById(R.id.llnodata);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvsubmit.setLayoutManager(linearLayoutManager);
        // With no submission no adapter is set, and the list stays empty.
        if (homework != null){
            submitHomeworkAdapter = new SubmitHomeworkdetailAdpater(SubmitHomeworkDetailActivity.this, homework);
            rvsubmit.setAdapter(submitHomeworkAdapter);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                Intent intent = new Intent(SubmitHomeworkDetailActivity.this, SubmittedHomeworkActivity.class);
                intent.putExtra("from", fromdate);
                intent.putExtra("to", todate);
                // flaghw 1 tells SubmittedHomeworkActivity to read its homework from
                // "homeworkdata" instead of the string-resource key.
                intent.putExtra("flaghw", 1);
                intent.putExtra("homeworkdata", homeworkData);
                startActivity(intent);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Same navigation as the up button; super is not called, so finish alone closes this
        // screen.
        Intent intent = new Intent(SubmitHomeworkDetailActivity.this, SubmittedHomeworkActivity.class);
        intent.putExtra("from", fromdate);
        intent.putExtra("to", todate);
        intent.putExtra("flaghw", 1);
        intent.putExtra("homeworkdata", homeworkData);
        startActivity(intent);
        finish();

    }
}

/*
 * Lists the students of one division for one school session, with both ids read from the launching
 * intent. onCreate sets up the action bar and the RecyclerView, then sends a single request whose
 * reply replaces the adapter. The up arrow closes the screen.
 */
package com.raldavia.teachersapp.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Adapter.StudentInfoAdapter;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.ClassStudent;
import com.raldavia.teachersapp.model.ClassStudentData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentInfoActivity extends AppCompatActivity {
    private static final String TAG="TeachersApp";
    List<ClassStudentData> classDataList;
    RecyclerView rvstudinfo;
    /**
     * Last reply body; it is null before the reply arrives and when the body is null.
     */
    ClassStudent classStudent=null;
    StudentInfoAdapter studentInfoAdapter;
    ProgressBar progressBar;
    int DivId,sessionid;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_info);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Student Information");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        rvstudinfo=findViewById(R.id.rvstudinfo);
        progressBar=findViewById(R.id.progress_bar);
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(this);
        rvstudinfo.setLayoutManager(linearLayoutManager);

        Intent intent = getIntent();
        // Missing extras default to 0 and are sent to the server unchanged.
        DivId = intent.getIntExtra("DivId", 0);
        sessionid = intent.getIntExtra("sessionid", 0);
        getStudentList(DivId,sessionid);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void getStudentList(int divisionid, int schoolSessionId) {
        progressBar.setVisibility(View.VISIBLE);
        // Reset before the request, so a status other than 1 or a null body leaves the adapter
        // with an empty list.
        classDataList = new ArrayList<>();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<ClassStudent> call=apiInterface.getStudList(divisionid,schoolSessionId);
        call.enqueue(new Callback<ClassStudent>() {
            @Override
            public void onResponse(@NonNull Call<ClassStudent> call, @NonNull Response<ClassStudent> response) {
                ClassStudent classStudent1=response.body();
                classStudent =classStudent1;
                // A null body shows the HTTP status message and an empty list.
                if(classStudent1 != null){
                    if(classStudent1 .getStatus()==1){
                        classDataList=classStudent1.getData();
                    }else {
                        Common.normalToast(StudentInfoActivity.this,classStudent1.getMessage());
                    }
                }else {
                    Common.normalToast(StudentInfoActivity.this,response.message());
                }
                // The adapter is rebuilt for every outcome, so the list always matches
                // the latest reply.
                studentInfoAdapter = new StudentInfoAdapter(StudentInfoActivity.this,classDataList);
                rvstudinfo.setAdapter(studentInfoAdapter);
                studentInfoAdapter.notifyDataSetChanged();
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<ClassStudent> call, @NonNull Throwable t) {
                Log.e(TAG,t.toString());
                progressBar.setVisibility(View.GONE);
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate finishes this screen, returning to whatever
            // launched it.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
}

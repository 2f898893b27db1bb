/*
 * Shows today's lecture log for one standard, division, subject and staff member as a list.
 * onCreate reads the ids from the launching intent, formats the current date and passes both to
 * getLectureLog. getLectureLog sends one asynchronous request, and its callback either fills the
 * list or shows the no-data panel with a message. The up arrow only closes the screen, while the
 * back key also returns to MainActivity.
 */
package com.raldavia.teachersapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Adapter.LectureLogAdapter;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.LectureLog;
import com.raldavia.teachersapp.model.LectureLogData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LectureLogActivity extends AppCompatActivity {
    RecyclerView rvlog;
    LinearLayout llnolog;
    ProgressBar progressBar;
    LectureLogAdapter lectureLogAdapter;
    List<LectureLogData> lectureLogDataList;
    /**
     * Filled from intent extras in onCreate and sent unchanged with the request; each one is 0
     * when its extra is absent.
     */
    int stdId,divId,subjId,staffId;
    String date;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lecture_log);
        getSupportActionBar().setTitle("Lectures Log");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        rvlog = findViewById(R.id.rvloglist);
        llnolog = findViewById(R.id.llnodata);
        progressBar = findViewById(R.id.progress_bar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvlog.setLayoutManager(layoutManager);

        Intent intent = getIntent();
        // The extra keys must match the caller's keys exactly, including the spellings "stadId"
        // and "staffID"; a mismatch gives no error, just the default 0.
        stdId = intent.getIntExtra("stadId",0);
        divId = intent.getIntExtra("divId",0);
        subjId = intent.getIntExtra("subjId",0);
        staffId = intent.getIntExtra("staffID",0);

        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        // The pattern uses an English locale, so the three-letter month stays the same whatever
        // the device language when sent as the date parameter.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        date = df.format(c);
        getLectureLog(date,stdId,divId,subjId,staffId);
    }

    /**
     * The list is reset to a new empty list before the request, so a response with a status other
     * than 1 still gives the adapter an empty, non-null list.
     */
    private void getLectureLog(String date, int stdId, int divId, int subjId, int staffId) {
        progressBar.setVisibility(View.VISIBLE);
        lectureLogDataList = new ArrayList<>();

        Calendar c = Calendar.getInstance();
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<LectureLog> lectureLogCall = apiService.getLectureLog(date,stdId,divId,subjId,staffId);
        lectureLogCall.enqueue(new Callback<LectureLog>() {
            @Override
            public void onResponse(@NonNull Call<LectureLog> call, @NonNull Response<LectureLog> response) {
                LectureLog lectureLog = response.body();
                if (lectureLog!=null){
                    // Status 1 means success, and the server's data replaces the list; any other
                    // status keeps the empty list and shows the server's message over the no-data
                    // panel.
                    if(lectureLog.getStatus()==1){
                        lectureLogDataList = lectureLog.getData();
                        llnolog.setVisibility(View.GONE);
                    }else {
                        llnolog.setVisibility(View.VISIBLE);
                        Common.normalToast(LectureLogActivity.this,lectureLog.getMessage());
                    }

                    // The adapter is rebuilt on every non-null body, so a failed status also
                    // clears rows shown by an earlier load.
                    lectureLogAdapter = new LectureLogAdapter(LectureLogActivity.this,lectureLogDataList);
                    rvlog.setAdapter(lectureLogAdapter);
                    lectureLogAdapter.notifyDataSetChanged();
                    progressBar.setVisibility(View.GONE);
                } else {
                    llnolog.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(@NonNull Call<LectureLog> call, @NonNull Throwable t) {
                // On a transport failure the progress bar is hidden, the no-data panel is shown
                // and a message is displayed.
                progressBar.setVisibility(View.GONE);
                llnolog.setVisibility(View.VISIBLE);
                Common.normalToast(LectureLogActivity.this, "Unable to load lecture log");
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow only finishes this activity and does not start MainActivity, unlike
        // onBackPressed.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // After the default back handling, MainActivity is started with FLAG_ACTIVITY_CLEAR_TOP,
        // so an existing MainActivity instance in the task comes forward and the activities above
        // it are removed.
        super.onBackPressed();
        Intent intent = new Intent(LectureLogActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}

/*
 * Shows the staff member's manual punch records in a list that the search box filters. The list is
 * loaded once, when the screen is created, for the staff id stored in Util. Each server reply
 * builds a new PunchListAdapter. addPunchClick opens the map screen for a new punch. Going back
 * brings MainActivity to the top, while the Up arrow only finishes this screen.
 */
package com.raldavia.teachersapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Adapter.PunchListAdapter;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.StaffPunchList;
import com.raldavia.teachersapp.model.StaffPunchListData;
import com.raldavia.teachersapp.sharedpref.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PunchListActivity extends AppCompatActivity{
    RecyclerView rvpunchlist;
    EditText etsearch;
    ProgressBar progressBar;
    LinearLayout nodata;
    PunchListAdapter punchListAdapter;
    /**
     * Replaced by an empty list before each request and filled only by a reply with status 1.
     */
    List<StaffPunchListData> staffPunchListDataList;
    int staffId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_list);
        getSupportActionBar().setTitle("Staff Manual Attendance");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Keeps the keyboard hidden on entry even though the search box is on screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        staffId= Util.getStaffId(this);
        rvpunchlist=findViewById(R.id.rvpunchlist);
        progressBar=findViewById(R.id.progress_bar);
        nodata=findViewById(R.id.llnodata);
        etsearch=(EditText) findViewById(R.id.etSearch);

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        rvpunchlist.setLayoutManager(linearLayoutManager);

        getPunchList(staffId);
        etsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Text typed before the list has loaded, or while it is empty, is not applied. The
                // filter is not run again when a new adapter is set.
                if (punchListAdapter != null && punchListAdapter.getSize() > 0) {
                    punchListAdapter.getFilter().filter(s.toString());
                }
            }
        });

    }

    /**
     * The staffid parameter is the value read from Util in onCreate.
     */
    private void getPunchList(int staffid) {

        progressBar.setVisibility(View.VISIBLE);
        staffPunchListDataList = new ArrayList<>();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<StaffPunchList> call = apiInterface.getPunchList(staffid);
        call.enqueue(new Callback<StaffPunchList>() {
            @Override
            public void onResponse(@NonNull Call<StaffPunchList> call, @NonNull Response<StaffPunchList> response) {

                StaffPunchList staffPunchList = response.body();
                if (staffPunchList != null) {
                    // Any status other than 1 keeps the empty list. The adapter built below then
                    // clears the rows and the no-data view stays visible.
                    if (staffPunchList.getStatus()==1) {
                        nodata.setVisibility(View.GONE);
                        staffPunchListDataList = staffPunchList.getData();
                    }
                    else
                    {
                        nodata.setVisibility(View.VISIBLE);
                        Common.normalToast(PunchListActivity.this,staffPunchList.getMessage());

                    }

                    punchListAdapter = new PunchListAdapter(PunchListActivity.this, staffPunchListDataList);
                    rvpunchlist.setAdapter(punchListAdapter);
                    punchListAdapter.notifyDataSetChanged();
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.GONE);
                    nodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<StaffPunchList> call, @NonNull Throwable t) {
                // A failure hides the progress bar, shows a message and the no-data view.
                progressBar.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
                Common.normalToast(PunchListActivity.this, "Unable to load punch list");
            }
        });
        }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                // Up only finishes this screen, unlike back, which also starts MainActivity.
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens MapsActivity to add a punch. This screen loads its list only in onCreate, so the list
     * is not reloaded when the user returns here.
     */
    public void addPunchClick(View view) {
            Intent intent = new Intent(PunchListActivity.this, MapsActivity.class);
            startActivity(intent);
        }

    @Override
    public void onBackPressed() {
        // As in the gallery screen, default back handling runs, then MainActivity is raised with
        // CLEAR_TOP and this screen finishes.
        super.onBackPressed();
        Intent intent = new Intent(this,MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }
}

/*
 * Fetches the signed-in staff member's notifications once when the screen opens and shows them in
 * a list, or a no-data view when none come back. onCreate wires the views and calls
 * getNotificationList, whose callback builds a new adapter from the response.
 */
package com.raldavia.teachersapp.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Adapter.MyNotificationAdapter;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.MyNotification;
import com.raldavia.teachersapp.model.MyNotificationData;
import com.raldavia.teachersapp.model.StaffNotificationList;
import com.raldavia.teachersapp.sharedpref.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyNotificationActivity extends AppCompatActivity
{
    RecyclerView rvlist;
    ProgressBar progressBar;
    int staffid;
    MyNotificationData myNotificationData;
    MyNotificationAdapter myNotificationAdapter;
    private static final String TAG = "Velmora";
    List<StaffNotificationList> staffNotificationList;
    LinearLayout llnodata;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_notification);
        getSupportActionBar().setTitle("My Notifications");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        rvlist = findViewById(R.id.rvnotificationlist);
        progressBar = findViewById(R.id.progress_bar);
        // The staff ID is read once from Util and used for the single notifications request.
        staffid = Util.getStaffId(this);
        llnodata = findViewById(R.id.llnodata);
        rvlist.setLayoutManager(new LinearLayoutManager(this));
        getNotificationList(staffid);
    }

    private void getNotificationList(int staffid)
    {
        try
        {
            progressBar.setVisibility(View.VISIBLE);
            // The list starts empty, so when the status is not 1 the adapter is built over an
            // empty list.
            staffNotificationList = new ArrayList<>();
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);
            Call<MyNotification> call = apiService.getMyNotificationList(staffid);
            call.enqueue(new Callback<MyNotification>() {
                @Override
                public void onResponse(@NonNull Call<MyNotification> call, @NonNull Response<MyNotification> response)
                {
                    MyNotification Response = response.body();
                    if (Response != null)
                    {

                        // Status 1 takes the server's list and hides the no-data view. Any other
                        // status shows the server message and the no-data view, and an adapter is
                        // built in both cases.
                        if (Response.getStatus() == 1)
                        {
                            myNotificationData = Response.getData();
                            staffNotificationList = Response.getData().getStaffNotificationList();
                            llnodata.setVisibility(View.GONE);
                        } else
                        {
                            // The "" + concatenation turns a null message into the text "null"
                            // instead of throwing.
                            Common.normalToast(MyNotificationActivity.this, "" + Response.getMessage());
                            llnodata.setVisibility(View.VISIBLE);
                        }
                        myNotificationAdapter = new MyNotificationAdapter(MyNotificationActivity.this, staffNotificationList);
                        rvlist.setAdapter(myNotificationAdapter);
                        myNotificationAdapter.notifyDataSetChanged();
                        progressBar.setVisibility(View.GONE);
                    } else
                    {
                        // A null body shows the no-data view without creating an adapter.
                        progressBar.setVisibility(View.GONE);
                        llnodata.setVisibility(View.VISIBLE);
                    }
                }
                @Override
                public void onFailure(@NonNull Call<MyNotification> call, @NonNull Throwable t) {
                    // A transport failure only logs and hides the progress bar. The no-data view
                    // keeps whatever visibility it had.
                    Log.e(TAG, t.toString());
                    progressBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e){
            // Any exception thrown while building or queuing the request is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The Up button finishes the screen. Every other item goes to the superclass.
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                return true;


                default:
                    return super.onOptionsItemSelected(item);
        }
    }


}

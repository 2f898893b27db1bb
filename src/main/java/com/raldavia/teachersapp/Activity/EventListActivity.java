/*
 * Lists events handed over by the caller. The "eventlist" extra is cast to an ArrayList of
 * EventData and passed to EventAdapter, and the "eventdate" extra is shown as the heading. The
 * action bar is hidden in onCreate, so the back image on the layout closes the screen.
 */
package com.raldavia.teachersapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Adapter.EventAdapter;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.model.EventData;

import java.util.ArrayList;

public class EventListActivity extends AppCompatActivity {

    TextView tvdate;
    ImageView ivback;
    String edate;
    RecyclerView rvevent;
    EventAdapter eventAdapter;
    ArrayList<EventData> eventDataArrayList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_list);

        getSupportActionBar().hide();

        Intent i = getIntent();
        // The caller must put an ArrayList of EventData under "eventlist"; the unchecked cast
        // assumes that type.
        eventDataArrayList = (ArrayList<EventData>) i.getSerializableExtra("eventlist");
        edate = i.getStringExtra("eventdate");

        tvdate = (TextView)findViewById(R.id.tvdate);
        ivback = (ImageView)findViewById(R.id.ivback);
        tvdate.setText(edate);
        rvevent=(RecyclerView)findViewById(R.id.rvevent);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvevent.setLayoutManager(layoutManager);
        eventAdapter = new EventAdapter(this, eventDataArrayList);
        rvevent.setAdapter(eventAdapter);


        // Tapping the back image finishes the activity, the same as the home-item handler below.
        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

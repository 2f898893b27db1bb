/*
 * Shows one lecture log entry passed in through the starting Intent. The topic text is always set,
 * while the subtopic and remarks rows, each with its label, are switched to visible only when the
 * matching extra is non-empty. The up arrow in the action bar closes the screen.
 */
package com.raldavia.teachersapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.raldavia.teachersapp.R;

public class DisplaylogActivity extends AppCompatActivity {

    /**
     * txttopic is toggled together with tvsubtopic, and txtremarks together with tvremarks, so
     * each value appears with its label.
     */
    TextView tvsubtopic,tvremarks,txtremarks,txttopic,tvtopic;
    String subtopic,remarks,topic;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_displaylog);
        getSupportActionBar().setTitle("LectureLog Detail");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


         tvsubtopic = (TextView)findViewById(R.id.tvsubtopic);
         tvremarks = (TextView)findViewById(R.id.tvremarks);
         txtremarks = (TextView)findViewById(R.id.txtremarks);
         txttopic = (TextView)findViewById(R.id.txttopic);
         tvtopic = (TextView)findViewById(R.id.tvtopic);

         Intent i = getIntent();
         // Callers must supply the string extras "subtopic", "remarks" and "topic".
         subtopic = i.getStringExtra("subtopic");
         remarks = i.getStringExtra("remarks");
         topic = i.getStringExtra("topic");


         tvtopic.setText(topic);

         //Show SubTopic
         if (!subtopic.equals("")){
             tvsubtopic.setVisibility(View.VISIBLE);
             txttopic.setVisibility(View.VISIBLE);
             tvsubtopic.setText(i.getStringExtra("subtopic"));
         }

         //Show Remarks
         if (!remarks.equals("")){
             tvremarks.setVisibility(View.VISIBLE);
             txtremarks.setVisibility(View.VISIBLE);
             tvremarks.setText(i.getStringExtra("remarks"));
         }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the up arrow enabled in onCreate.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

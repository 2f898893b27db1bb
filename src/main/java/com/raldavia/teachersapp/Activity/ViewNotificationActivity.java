/*
 * Shows one notification's text passed in by intent and closes on the action bar's up arrow.
 */
package com.raldavia.teachersapp.Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.raldavia.teachersapp.R;

/**
 * Shows the text of one received push notification, passed in the "text" extra.
 */
public class ViewNotificationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_notification);
        getSupportActionBar().setTitle("Notification");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView tvnotification = findViewById(R.id.tvnotification);
        // Read once at creation; a missing extra gives null, which TextView shows as empty text.
        tvnotification.setText(getIntent().getStringExtra("text"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Same up handling as the other screens: finish and report the tap as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

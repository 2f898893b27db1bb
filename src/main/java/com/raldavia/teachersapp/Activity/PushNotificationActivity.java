/*
 * Lists the notifications stored in a local SQLite table, highest `_id` first, in a RecyclerView
 * through `PushNptifAdapter`, and lets the user delete any of them. While the rows load, every
 * `_flag` of 1 in the table is set to 0. The select-all checkbox sets the selection on every
 * `CheckboxNotification` in the shared list and refreshes the adapter. The delete button asks the
 * adapter for the selected models, confirms in a dialog, then removes each one from the table by
 * `_id` and from the adapter. The click listeners read `checkboxNotificationArrayList` and
 * `adapter`, which are only assigned later in `onCreate`, so they rely on `onCreate` having
 * finished before any click. The database handle opened in `onCreate` is closed in `onDestroy`.
 */
package com.raldavia.teachersapp.Activity;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Adapter.PushNptifAdapter;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.model.CheckboxNotification;

import java.util.ArrayList;

public class PushNotificationActivity extends AppCompatActivity {
    RecyclerView rvnotif;
    PushNptifAdapter adapter;
    TextView txtnonotif;
    RelativeLayout rllayout;
    SQLiteDatabase db;
    CheckBox btnall;
    /**
     * Together with the next three lists, this is filled once per row, in the same order as
     * `checkboxNotificationArrayList`, so one index points to the same row in all of them.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    ArrayList<String> arrayTitle = new ArrayList<>();
    ArrayList<String> arrayDate = new ArrayList<>();
    ArrayList<Integer> array = new ArrayList<>();
    String db_name = "notification_list";
    String tb_name = "pushnotificationdatacount";
    String date;
    /**
     * Holds the `_id` of the last row read in the load loop, not a single selected item.
     */
    int id;
    int flag;
    Button deleteall;

    ArrayList<CheckboxNotification> checkboxNotificationArrayList;

    public PushNotificationActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_notification);

        getSupportActionBar().setTitle("Notifications");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        rvnotif = findViewById(R.id.rvnotificationdata);
        rllayout = findViewById(R.id.rl_layout);
        txtnonotif = findViewById(R.id.nonotif);
        btnall = findViewById(R.id.btnall);
        deleteall = findViewById(R.id.delete);

        // Opens a private database file, creating it if it does not exist; the table itself is not
        // created here, so the query below assumes it already exists.
        db = openOrCreateDatabase(db_name, MODE_PRIVATE, null);
        db.disableWriteAheadLogging();

        // Sorting by `_id` descending shows the highest id first; rows with ids 2, 5 and 7 are
        // listed as 7, 5, 2.
        String selectString = "SELECT * FROM " + tb_name + " ORDER BY _id DESC";
        Cursor cursor = db.rawQuery(selectString, null);
        Log.d("Asha", "onBindViewHolder: query is:" + cursor);

        if (cursor.getCount() == 0) {
            txtnonotif.setVisibility(View.VISIBLE);
        } else {
            txtnonotif.setVisibility(View.GONE);

        }

        btnall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // `isChecked()` already holds the new state when the click arrives, so checking
                // selects all and unchecking clears all.
                if (btnall.isChecked()) {
                    for (CheckboxNotification cnb : checkboxNotificationArrayList) {
                        cnb.setSelected(true);
                        deleteall.setVisibility(View.VISIBLE);
                    }
                } else {
                    for (CheckboxNotification cnb : checkboxNotificationArrayList) {
                        cnb.setSelected(false);
                    }
                }
                // Without this refresh the row checkboxes keep showing their old state even though
                // the models have changed.
                adapter.notifyDataSetChanged();
            }
        });

        deleteall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty result falls through to the "select at least one" dialog instead
                // of the confirmation.
                final ArrayList<CheckboxNotification> CheckboxArrayList = adapter.getSelectedItem();

                if (CheckboxArrayList != null && CheckboxArrayList.size() > 0) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(PushNotificationActivity.this);
                    alertDialog.setTitle("Delete..!");
                    alertDialog.setMessage("Do you want to Delete? ");

                    alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // For each selected item, the row is deleted by its integer `_id`
                            // first and then the model is removed from the adapter, which keeps
                            // the table and the list in step one item at a time.
                            for (int i = 0; i < CheckboxArrayList.size(); i++) {
                                db.execSQL("delete from " + tb_name + " where _id = " + CheckboxArrayList.get(i).getId());
                                adapter.remove(CheckboxArrayList.get(i));
                            }
                            dialog.cancel();
                        }
                    });

                    alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            btnall.setVisibility(View.VISIBLE);
                            deleteall.setVisibility(View.VISIBLE);
                        }
                    });
                    alertDialog.show();
                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(PushNotificationActivity.this);
                    alertDialog.setTitle("Delete..!");
                    alertDialog.setMessage("Please Select Atleast One Notification From The List..");
                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    alertDialog.show();
                }
            }
        });

        // Shows the empty label and hides the delete button when the table has no rows; otherwise
        // the button is shown.
        if (cursor.getCount() == 0) {
            txtnonotif.setVisibility(View.VISIBLE);
            deleteall.setVisibility(View.GONE);
        } else {
            txtnonotif.setVisibility(View.GONE);
            deleteall.setVisibility(View.VISIBLE);
        }
        if (cursor != null) {
            checkboxNotificationArrayList = new ArrayList<>();
            // `moveToFirst` plus exactly `getCount()` calls to `moveToNext` visits every row once;
            // an empty cursor skips the loop.
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                CheckboxNotification cn = new CheckboxNotification();
                String _name = cursor.getString(cursor.getColumnIndex("_name"));
                String _title = cursor.getString(cursor.getColumnIndex("_title"));
                id = cursor.getInt(cursor.getColumnIndex("_id"));
                String _date = cursor.getString(cursor.getColumnIndex("_date"));
                flag = cursor.getInt(cursor.getColumnIndex("_flag"));
                ContentValues cv = new ContentValues();

                cv.put("_id", id);//These Fields should be your String values of actual column names
                cv.put("_title", _title);//These Fields should be your String values of actual column names
                cv.put("_name", _name);
                cv.put("_date", _date);
                cv.put("_flag", flag);

                // mark all notifications as read
                db.execSQL("UPDATE " + tb_name + " SET " + cursor.getColumnName(cursor.getColumnIndex("_flag")) + "= 0 WHERE " + cursor.getColumnName(cursor.getColumnIndex("_flag")) + "= 1");

                // Moving on before the model is filled is harmless, because all the column values
                // were already copied into locals.
                cursor.moveToNext();


                cn.setDate(_date);
                cn.setId(id);
                cn.setName(_name);
                cn.setTitle(_title);
                checkboxNotificationArrayList.add(cn);

                arrayList.add(_name);
                arrayTitle.add(_title);
                array.add(id);
                arrayDate.add(_date);
            }
            cursor.close();
        }
        // The adapter gets the same list object that select-all changes, so `notifyDataSetChanged`
        // picks up those changes.
        adapter = new PushNptifAdapter(this, checkboxNotificationArrayList);
        rvnotif.setLayoutManager(new LinearLayoutManager(this));
        rvnotif.setItemAnimator(new DefaultItemAnimator());
        rvnotif.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvnotif.setAdapter(adapter);

        // Select-all only appears when at least one notification was loaded.
        if (checkboxNotificationArrayList.size() > 0) {
            btnall.setVisibility(View.VISIBLE);
        } else {
            btnall.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow enabled in `onCreate` closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Closes the database handle that `onCreate` opened and kept for the lifetime of the
        // activity.
        if (db != null) {
            db.close();
        }
        super.onDestroy();
    }
}

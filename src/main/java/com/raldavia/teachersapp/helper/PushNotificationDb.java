package com.raldavia.teachersapp.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The local store of received push notifications: database notification_list, table
 * pushnotificationdatacount, which PushNotificationActivity and PushNptifAdapter read. _name holds
 * the text, _title the heading, and _flag is 1 until the list screen has been opened.
 */
public class PushNotificationDb extends SQLiteOpenHelper {

    public PushNotificationDb(Context context) {
        super(context, "notification_list", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS pushnotificationdatacount (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " _title TEXT, _name TEXT, _date TEXT, _flag INTEGER DEFAULT 1)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores one received notification as unread, dated now ("dd-MMM-yyyy hh:mm a"). */
    public void save(String title, String text) {
        ContentValues values = new ContentValues();
        values.put("_title", title);
        values.put("_name", text);
        values.put("_date", new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT + " hh:mm a", Locale.US).format(new Date()));
        values.put("_flag", 1);
        getWritableDatabase().insert("pushnotificationdatacount", null, values);
        close();
    }
}

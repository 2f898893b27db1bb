package com.raldavia.teachersapp;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.onesignal.OneSignal;
import com.raldavia.teachersapp.helper.PushNotificationDb;

/**
 * The application object. It keeps one Volley queue for the whole app, made on first use, and
 * registers with the push service, storing each notification it receives for the bell's list.
 */
public class MyApplicationClass extends Application {

    private static MyApplicationClass mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        final PushNotificationDb pushNotifications = new PushNotificationDb(this);
        // Opening it creates the table, so the list screen finds it before any notification came.
        pushNotifications.getWritableDatabase();
        pushNotifications.close();
        OneSignal.init(this, new OneSignal.NotificationReceivedHandler() {
            @Override
            public void notificationReceived(String title, String body) {
                pushNotifications.save(title, body);
            }
        });
    }

    public static synchronized MyApplicationClass getInstance() {
        return mInstance;
    }

    private RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }
}

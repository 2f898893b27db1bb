/*
 * Stand-in for the OneSignal push SDK, which no registry serves here. It hands out a player id
 * for this install and passes pushed notifications (a title and a body) to the handler the app
 * registers. Nothing is sent over the network.
 */
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class OneSignal {

    /** Receives the player id (and the push token, null here) once they are known. */
    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    /** Receives each notification the push service delivers to this install. */
    public interface NotificationReceivedHandler {
        void notificationReceived(String title, String body);
    }

    private static String playerId;
    private static NotificationReceivedHandler receivedHandler;

    private OneSignal() {
    }

    /**
     * Registers the app with the push service: the player id is kept in the app's preferences so
     * it stays the same across launches, and {@code handler} receives later notifications.
     */
    public static synchronized void init(Context context, NotificationReceivedHandler handler) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences("push_service", Context.MODE_PRIVATE);
        String saved = prefs.getString("player_id", null);
        if (saved == null) {
            saved = UUID.randomUUID().toString();
            prefs.edit().putString("player_id", saved).apply();
        }
        playerId = saved;
        receivedHandler = handler;
    }

    /** Hands the player id to {@code handler}, which this install already has. */
    public static void idsAvailable(final IdsAvailableHandler handler) {
        handler.idsAvailable(playerId, null);
    }

    /**
     * The push service's side: delivers a notification to the registered handler on the main
     * thread. Without a registered handler the notification is dropped.
     */
    public static void deliverNotification(final String title, final String body) {
        final NotificationReceivedHandler handler;
        synchronized (OneSignal.class) {
            handler = receivedHandler;
        }
        if (handler != null) {
            new Handler(Looper.getMainLooper()).post(() -> handler.notificationReceived(title, body));
        }
    }
}

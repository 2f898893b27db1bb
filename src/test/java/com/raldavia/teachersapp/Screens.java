package com.raldavia.teachersapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.raldavia.teachersapp.Activity.MainActivity;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.sharedpref.Util;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import schoolserver.SchoolServer;

/** What the tests and the start share: the server replacement, waiting, following screens, reading them. */
public final class Screens {
    public static final String USER = "asha.patel";
    public static final String PASSWORD = "asha123";

    private Screens() {
    }

    /**
     * The server replacement, started once per JVM. The app's calls go out one at a time, in the order the app
     * makes them, so that their answers arrive in that order as on a quick network.
     */
    public static SchoolServer server() {
        ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher().setMaxRequests(1);
        try {
            return SchoolServer.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Idles the main looper until the condition holds, for 20 seconds at most. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen to change");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Waits until no call to the server is running or queued and the main looper has nothing due,
     * letting the clock run on meanwhile so that layout passes, and what they start, happen.
     */
    public static void settle() {
        Dispatcher calls = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        waitUntil(() -> {
            advance(Duration.ofMillis(20));
            return calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
        });
    }

    /** Advances the main looper's clock, running what falls due. */
    public static void advance(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Waits for the activity to start another one, starts it the way Android would and waits until
     * it has its answers from the server.
     */
    public static Activity next(Activity from) {
        Intent[] next = new Intent[1];
        // intents for other apps (camera, viewers) are passed over
        waitUntil(() -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            while (intent != null && intent.getComponent() == null) {
                intent = shadowOf(from).getNextStartedActivity();
            }
            next[0] = intent;
            return intent != null;
        });
        Intent intent = next[0];
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity screen = launch(type, intent);
            settle();
            return screen;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The state a successful log in leaves, for the seeded user. */
    public static void loggedIn() {
        server();
        android.content.Context context = RuntimeEnvironment.getApplication();
        com.raldavia.teachersapp.model.User user = new com.raldavia.teachersapp.model.User();
        user.setUsername(USER);
        user.setPasswortd(PASSWORD);
        Util.login(context, user);
        Util.setStaffId(context, 1);
        Util.setOrganizationId(context, 1);
        Util.setName(context, "Asha Patel");
    }

    /** Grants what the dashboard asks for, so that its permission dialog stays away. */
    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Logs the seeded user in, opens the dashboard and taps the named module tile; returns the screen it opens. */
    public static Activity openTile(String module) {
        loggedIn();
        grantPermissions();
        Activity main = launch(MainActivity.class);
        waitUntil(() -> find(main.getWindow().getDecorView(), module) != null);
        click(find(main.getWindow().getDecorView(), module));
        return next(main);
    }

    /** The first visible text view under the root showing exactly this text, or null. */
    public static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view, or the nearest ancestor that listens for taps (a list row). */
    public static void click(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The host's storage as on a device, for the camera: public Pictures under the external storage
     * directory, and FileProvider's roots (cached statically across the tests of this JVM) read afresh.
     */
    public static void cameraStorage() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** The window of the dialog shown last (AlertDialog, Dialog or a DialogFragment's). */
    public static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the visible text views of a view tree, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

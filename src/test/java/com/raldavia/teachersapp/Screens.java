package com.raldavia.teachersapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Activity.LoginActivity;
import com.raldavia.teachersapp.Activity.MainActivity;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.sharedpref.Util;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import schoolserver.SchoolServer;

/** What the tests and the start share: the server replacement, waiting, following screens, reading them. */
public final class Screens {
    public static final String USER = "asha.patel";
    public static final String PASSWORD = "asha123";
    /** The phone-sized screen the start shows the app on. */
    public static final String PHONE = "w360dp-h640dp-xhdpi";
    /** An 8 x 6 PNG, as the seeded image files. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAGCAIAAABxZ0isAAAAEUlEQVR4nGM4YaOBFTEMpAQAmkY4QXj/pr4AAAAASUVORK5CYII=";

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

    /** Starts the server replacement and the login screen, types the user and password and taps the button. */
    public static Activity logIn(String user, String password) {
        server();
        Activity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.etEmail)).setText(user);
        ((EditText) login.findViewById(R.id.etpassword)).setText(password);
        click(login.findViewById(R.id.btnlogin));
        return login;
    }

    /**
     * Logs the seeded user in and opens the dashboard as the staff member with this id sees it (1 is the
     * user's own), once its tiles have arrived and its calls have answered.
     */
    public static Activity dashboard(int staffId) {
        loggedIn();
        Util.setStaffId(RuntimeEnvironment.getApplication(), staffId);
        grantPermissions();
        Activity main = launch(MainActivity.class);
        RecyclerView tiles = main.findViewById(R.id.rvbuttons);
        waitUntil(() -> tiles.getChildCount() > 0);
        settle();
        return main;
    }

    /** Logs the seeded user in, opens the dashboard and taps the named module tile; returns the screen it opens. */
    public static Activity openTile(String module) {
        return openTile(1, module);
    }

    /** The same, as the seeded staff member with this id. */
    public static Activity openTile(int staffId, String module) {
        Activity main = dashboard(staffId);
        click(find(main, module));
        return next(main);
    }

    /**
     * Spinners report a selection once, after layout, as on a device; Robolectric's legacy shadow would also
     * report it at once from setSelection, so that forms with chained lists would load them twice. A rule
     * for the classes that need it (as a switch for all classes it upsets others).
     */
    public static TestRule realSpinnerSelection() {
        return new ExternalResource() {
            @Override
            protected void before() {
                System.setProperty("robolectric.useRealSpinnerSelection", "true");
            }

            @Override
            protected void after() {
                System.clearProperty("robolectric.useRealSpinnerSelection");
            }
        };
    }

    /** Android creates the manifest's content providers (Picasso's among them) at start; Robolectric when asked. */
    public static void startPicasso() {
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.raldavia.teachersapp.com.squareup.picasso").close();
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Waits until a visible text view under the root shows exactly this text, and returns it. */
    public static TextView waitFor(View root, String text) {
        waitUntil(() -> find(root, text) != null);
        return find(root, text);
    }

    public static TextView waitFor(Activity activity, String text) {
        return waitFor(root(activity), text);
    }

    public static void waitForToast(String text) {
        waitUntil(() -> text.equals(toast()));
    }

    /** Waits for the toast a finished download shows, and returns the file it names. */
    public static File downloadedFile() {
        String done = "Successfully Downloaded at:";
        waitUntil(() -> String.valueOf(toast()).startsWith(done));
        return new File(toast().substring(done.length()));
    }

    /** The text of the text view with this id under the root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(root(activity), id);
    }

    /** A day from today as the app's date fields and lists show it. */
    public static String day(int fromToday) {
        return LocalDate.now().plusDays(fromToday).format(DateTimeFormatter.ofPattern(Common.SPINNER_DISPLAY_DATE_FORMAT, Locale.US));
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

    public static TextView find(Activity activity, String text) {
        return find(root(activity), text);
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

    /** Presses a button (DialogInterface.BUTTON_...) of the alert dialog shown last, a date picker's too. */
    public static void press(int which) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button button = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which);
        click(button);
    }

    /** Taps an item of the alert dialog's list shown last (camera, library...); returns the intent it starts. */
    public static Intent chooseItem(Activity activity, int item) {
        ListView items = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(item, null, items), item, item);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the date field and picks the day in the date picker it opens. */
    public static void pickDate(View field, LocalDate date) {
        click(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Ticks the named entries of the multi-select dialog shown last, presses Done and waits for what it starts. */
    public static void pick(String... names) {
        ListView items = views(dialog(), ListView.class).get(0);
        for (String name : names) {
            for (int i = 0; i < items.getCount(); i++) {
                if (name.equals(items.getItemAtPosition(i))) {
                    items.performItemClick(null, i, i);
                }
            }
        }
        click(find(dialog(), "Done"));
        settle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The views of this type under the root (itself included), in order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The views under the root whose content description holds the text (icon buttons, calendar days). */
    public static List<View> described(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return views;
    }

    /** Waits until a row of the list shows the text, scrolling through it as a user would; returns that row. */
    public static View row(RecyclerView list, String text) {
        int[] next = {0};
        waitUntil(() -> {
            if (find(list, text) != null) {
                return true;
            }
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            }
            return false;
        });
        return list.findContainingItemView(find(list, text));
    }

    /** Writes the small PNG to the file. */
    public static File writePng(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), Base64.decode(PNG, Base64.DEFAULT));
        return file;
    }

    /** A small PNG in the shared Pictures folder, as a picker would offer it. */
    public static File picture(String name) throws IOException {
        return writePng(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name));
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
        View root = root(activity);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

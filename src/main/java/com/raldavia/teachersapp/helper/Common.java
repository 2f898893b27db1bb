package com.raldavia.teachersapp.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.raldavia.teachersapp.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date patterns, toasts, permission checks and Base64 encoding of attachments shared by the
 * screens.
 */
public class Common {

    /**
     * Dates shown in the date fields and lists, and sent as typed there, e.g. "05-Mar-2020".
     * The screens' own literal "dd-MMM-yyyy" texts are compared with and replaced by it.
     */
    public static final String SPINNER_DISPLAY_DATE_FORMAT = "dd-MMM-yyyy";

    /** Numeric day, e.g. "05/03/2020": stored dates, leave request dates and photo dates. */
    public static final String SIMPLE_DATE_FORMAT = "dd/MM/yyyy";

    /** Date-time fields of the server's answers, e.g. "2020-03-05T00:00:00". */
    public static final String API_DATE_FORMTAT = "yyyy-MM-dd'T'HH:mm:ss";

    /** Day keys of the event calendar, e.g. "05-03-2020". */
    public static final String serverFormat = "dd-MM-yyyy";

    /**
     * Returned by encodeImage and encodeFile instead of Base64 data when the file is larger than
     * MAX_FILE_SIZE_MB. It contains characters Base64 never produces.
     */
    public static final String SIZE_LIMIT = "size_limit_exceeded";

    public static final int MAX_FILE_SIZE_MB = 5;
    private static final int PERMISSION_REQUEST_CODE = 1;

    /** The toast on screen, replaced by the next one so messages do not queue up. */
    private static Toast currentToast;

    /**
     * Starts the toasts of a new session afresh: a toast still showing from an earlier screen is
     * dismissed.
     */
    public static void configToast() {
        if (currentToast != null) {
            currentToast.cancel();
            currentToast = null;
        }
    }

    public static void normalToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    /** Shown longer than normalToast, as success messages carry a file path to read. */
    public static void successToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_LONG);
    }

    private static void showToast(Context context, String message, int duration) {
        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = Toast.makeText(context, message, duration);
        currentToast.show();
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the camera with request code 1, the PERMISSION_REQUEST_CODE of the callers.
     */
    public static void requestPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Local path of a picked Uri, or null when none is known (see FileUtils.getPath).
     */
    public static String getPath(Uri uri, Context context) {
        return FileUtils.getPath(context, uri);
    }

    /**
     * Decodes the image and re-encodes it as JPEG (callers name such uploads ".jpg"), then as
     * Base64 without line breaks. A file over the size limit gives SIZE_LIMIT.
     */
    public static String encodeImage(String path) {
        File file = new File(path);
        if (isOverSizeLimit(file)) {
            return SIZE_LIMIT;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The file's bytes as Base64 without line breaks. A file over the size limit gives SIZE_LIMIT.
     */
    public static String encodeFile(String path) {
        File file = new File(path);
        if (isOverSizeLimit(file)) {
            return SIZE_LIMIT;
        }
        try {
            return Base64.encodeToString(readBytes(file), Base64.NO_WRAP);
        } catch (IOException e) {
            throw new RuntimeException("Cannot read " + path, e);
        }
    }

    private static boolean isOverSizeLimit(File file) {
        return file.length() > MAX_FILE_SIZE_MB * 1024L * 1024L;
    }

    /**
     * Fetches and decodes the image at the address. The stream is closed and the connection
     * released whether or not the read succeeds.
     */
    public static Bitmap downloadBitmap(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(input);
            } finally {
                input.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readBytes(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            return readAll(in);
        } finally {
            in.close();
        }
    }

    /**
     * Collects the stream in reads of up to 8192 bytes until read returns -1. An empty stream
     * gives an empty array. The stream is left open for the caller to close.
     */
    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1) {
            out.write(chunk, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Saves the bitmap as a JPEG in the app's folder of the shared Pictures directory and has it
     * scanned, so it shows in the gallery. Runs on the callers' download threads; a bitmap that
     * could not be decoded (null, e.g. for a PDF) or a failed write is only logged.
     */
    public static void saveImageToExternalStorage(Context context, Bitmap bitmap) {
        try {
            // Compressed first, so a null bitmap fails before any file is created.
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);

            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    context.getString(R.string.app_name));
            if (!folder.exists()) {
                folder.mkdirs();
            }
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            File file = new File(folder, "Image-" + timeStamp + ".jpg");
            OutputStream out = new FileOutputStream(file);
            try {
                jpeg.writeTo(out);
            } finally {
                out.close();
            }
            MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, null);
        } catch (Exception e) {
            Log.d("UNIQUE_TAG", "saveImageToExternalStorage: " + e.getMessage());
        }
    }
}

/*
 * Keeps the signed-in user's session data and settings in one private SharedPreferences file,
 * written by static setters and read by static getters, all keyed by the string constants. Most
 * methods open the preferences from the Context they are given, and many writers also store that
 * object and its editor in static fields. The instance getters read that static preferences field,
 * so they work only after one of those writers has run. ViewModuleData lists are stored as a
 * single Gson JSON string and read back through a TypeToken, and dates are written as text in
 * Common.SIMPLE_DATE_FORMAT.
 */
package com.raldavia.teachersapp.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.User;
import com.raldavia.teachersapp.model.ViewModuleData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Util {
    /**
     * Each constant is a key in the same preferences file, so changing a string leaves values
     * already saved under the old key unreachable.
     */
    public static final String PLAYER_ID = "playerid";
    public static final String USER_ID = "user_id";
    public static final String ORG_ID = "organizationId";
    public static final String SCHOOLID = "schoolId";
    public static final String SCHOOLSESSIONID = "schoolSessionId";
    public static final String IS_USER_LOGIN = "isUserLogin";
    public static final String SHARED_FILE = "loginPrefs";
    public static final String USER_NAME = "user_name";
    public static final String USER_PASSWORD = "user_password";
    public static final String TEACHER_NAME = "teacher_name";
    public static final String PENDING = "pending";
    private static String ISCHECKED = "isChecked";
    public static final String CURRENT_DATE = "current_date";
    public static final String SEMID = "semid";
    public static final String USER_UPDATE_DATE = "user_date";
    public static final String VIEW_MODULE_DATA_LIST ="ViewModuleDataList" ;

    /**
     * Both defaults are 0, so a stored id of 0 cannot be told apart from an id that was never
     * stored.
     */
    public static final int DEFAULT_SCHOOL_SESSION_ID = 0;
    public static final int DEFAULT_SCHOOL_ID = 0;
    public static final String STAFF_ID = "staffID";
    private static Toast mToast;
    /**
     * Created on the first getInstance call and reused afterwards; the object holds no fields of
     * its own, so its getters read the static preferences field.
     */
    private static Util instance = null;
    /**
     * Shared static fields that each writer overwrites; the instance getters see whichever
     * preferences object was assigned most recently.
     */
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;
    private static Boolean saveLogin;

    public static Util getInstance() {
        if (instance != null)
            return instance;
        else {
            instance = new Util();
            return instance;
        }
    }

    /**
     * Returns false when the flag was never written or after logout has reset it; it also assigns
     * the static preferences field.
     */
    public static boolean isLogin(Context context) {
        preferences = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
        return preferences.getBoolean(IS_USER_LOGIN, false);
    }

    /**
     * A null user writes nothing and leaves the login flag as it was. commit blocks until the
     * values are written, so isLogin returns true as soon as this returns.
     */
    public static void login(final Context context, User user) {

        if (user != null) {
            preferences = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
            editor = preferences.edit();
            editor.putBoolean(IS_USER_LOGIN, true);

                editor.putString(USER_NAME, user.getUsername());
                editor.putString(Util.USER_PASSWORD, user.getPasswortd());
            editor.commit();
        }
    }

    /**
     * Reads any string key and returns the empty string when the key is absent; getString throws
     * ClassCastException if the key holds an int or boolean.
     */
    public static String getValue(final Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
        return prefs.getString(key, "");
    }


    /**
     * Subtracts d1 from d2 and truncates toward zero to whole days, so 36 hours gives 1 and d2 36
     * hours before d1 gives -1.
     */
    public static long getDifferenceDays(Date d1, Date d2) {
        long diff = d2.getTime() - d1.getTime();
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
    }
    /**
     * Stores the text exactly as given, with no format check; apply updates memory at once and
     * writes to disk in the background.
     */
    public static void setUpdateDay(Context context, String date){

        SharedPreferences mSharedPreferences = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = mSharedPreferences.edit();
        prefsEditor.putString(USER_UPDATE_DATE, date);
        prefsEditor.apply();
    }
    /**
     * Any exception is printed and the earlier stored date stays in place.
     */
    public static void setCurrentDate(Context context){
        try {
            preferences = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
            editor = preferences.edit();
            Date today = new Date();
            String todayString = new SimpleDateFormat(Common.SIMPLE_DATE_FORMAT).format(today);
            editor.putString(CURRENT_DATE, todayString);
            editor.apply();

        }   catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no stored date this falls back to yesterday in the same format, so a first read returns
     * the day before today. If formatting throws, the empty string is returned.
     */
    public static String getCurrentDate(Context context){
        String currentDate = "";
        try {
            SharedPreferences mSharedPreferences = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
            currentDate = new SimpleDateFormat(Common.SIMPLE_DATE_FORMAT).format(yesterday());
            return mSharedPreferences.getString(CURRENT_DATE, currentDate);
        }   catch(Exception e) {
            e.printStackTrace();
        }
        return currentDate;
    }
    /**
     * Serialises the whole list into one JSON string under a single key, replacing any earlier
     * list; Gson writes a null list as the text "null".
     */
    public static void setViewModuleData(Context context, List<ViewModuleData> viewModuleDatalist) {

        SharedPreferences mSharedPreferences = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
        editor = mSharedPreferences.edit();

        Gson gson = new Gson();
        String json = gson.toJson(viewModuleDatalist);
        editor.putString(VIEW_MODULE_DATA_LIST, json);
        editor.apply();

    }
    /**
     * An absent key yields the empty string, which Gson parses to null, so callers can get null
     * rather than an empty list. Gson builds an ArrayList for a List type, which lets the result
     * be assigned to ArrayList.
     */
    public static ArrayList<ViewModuleData> getViewModuleData(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = mSharedPreferences.getString(VIEW_MODULE_DATA_LIST, "");
        ArrayList<ViewModuleData> obj = gson.fromJson(json, new TypeToken<List<ViewModuleData>>(){}.getType());
        return obj;
    }

    /**
     * Uses the device's default time zone; subtracting one DATE rolls the month and year back as
     * needed, so 1 March becomes the last day of February.
     */
    public static Date yesterday() {
        final Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        return cal.getTime();
    }

    public static void setName(Context context, String name) {
        preferences = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putString(TEACHER_NAME, name);
        editor.commit();
    }
    /**
     * Both ids go into one commit, so a reader never sees one of them updated without the other.
     */
    public static void setSchoolAndSessionId(Context context, int schoolId,int schoolSessionId) {
        preferences = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putInt(SCHOOLID, schoolId);
        editor.putInt(SCHOOLSESSIONID, schoolSessionId);
        editor.commit();
    }

    public static void setStaffId(Context context, int staffID) {
        preferences = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putInt(STAFF_ID, staffID);
        editor.commit();
    }

    public static int getStaffId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
        return prefs.getInt(STAFF_ID, 0);
    }

    public static void setPlayerid(Context context, String playerId) {
        preferences = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putString(PLAYER_ID, playerId);
        editor.commit();
    }

    public static String getPlayerid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
        return prefs.getString(PLAYER_ID, "");
    }

    /**
     * Returns the argument it was given, not the stored value; the success flag from commit is not
     * used.
     */
    public static boolean setPending(Context context, boolean pending) {
        preferences = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putBoolean(PENDING, pending);
        editor.commit();
        return pending;
    }

    public static boolean getPending(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
        return prefs.getBoolean(PENDING, false);
    }

    public static void setOrganizationId(Context context, int organizationId) {
        preferences = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putInt(ORG_ID, organizationId);
        editor.commit();
    }

    public static int getOrganizationId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
        return prefs.getInt(ORG_ID, 0);
    }

    /**
     * Editor.clear is applied before the puts no matter where it is called, so every key is
     * removed and then only the four keys named here are written back. Afterwards isLogin reads
     * false, and the ids, player id and stored module list are gone. The apply call saves the
     * change, which leaves nothing new for the commit after it to write.
     */
    public static void logout(Context context) {
        preferences = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putBoolean("saveLogin", false);
        editor.putString("username", "");
        editor.putString("password", "");
        editor.putBoolean(IS_USER_LOGIN, false);
        editor.clear();
        editor.apply();
        editor.commit();
    }

    /**
     * apply changes memory immediately, so a following getSchoolSessionId already returns the new
     * value even before the disk write finishes.
     */
    public static void setSchoolSessionId(final Context context, int schoolsessionId) {
        preferences = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putInt(SCHOOLSESSIONID, schoolsessionId);
        editor.apply();

    }

    public static void setSchoolId(final Context context, int schoolId) {
        preferences = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putInt(SCHOOLID, schoolId);
        editor.apply();

    }
    public static void setSemID(final Context context, int semId) {
        preferences = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putInt(SEMID, semId);
        editor.apply();
    }
    public static int getSemID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
        return prefs.getInt(SEMID, 0);
    }
    /**
     * Returns 0 (DEFAULT_SCHOOL_ID) when no school id has been stored.
     */
    public static int getSchoolId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
        return prefs.getInt(SCHOOLID, DEFAULT_SCHOOL_ID);
    }

    public static int getSchoolSessionId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
        return prefs.getInt(SCHOOLSESSIONID, DEFAULT_SCHOOL_SESSION_ID);
    }

    public static String getUserName(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
        return prefs.getString(USER_NAME, "");
    }

    /**
     * Uses the same key and default as the static getSchoolId but takes no Context, reading the
     * static preferences field instead; it throws NullPointerException if no writer has assigned
     * that field yet.
     */
    public int getSchoolId() {
        return preferences.getInt(SCHOOLID, DEFAULT_SCHOOL_ID);
    }
    public int getSchoolsessionId() {
        return preferences.getInt(SCHOOLSESSIONID, DEFAULT_SCHOOL_SESSION_ID);
    }
    public int getStaffId() {
        return preferences.getInt(STAFF_ID, 0);
    }

    /**
     * Returns the name saved by setName, or the empty string if none was saved.
     */
    public String getfullName() {
        return preferences.getString(TEACHER_NAME, "");
    }
}

/*
 * Robolectric tests of the attendance screens, driven through the Screens helpers and checked
 * against the records that Screens.server() holds. One test marks a class by hand and sends an
 * absence SMS. One picks a period of the second school and marks it through spoken commands on a
 * shadow speech recognizer. Two open a day from the biometric list and reach the already-taken
 * dialog, and one walks through the screen's error toasts. The present helper reads a row's tick,
 * and say feeds the recognizer one phrase.
 */
package com.raldavia.teachersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Activity.AttendanceActivity;
import com.raldavia.teachersapp.Activity.StudentBiomatricActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/** Class attendance: by hand, by voice, and from the biometric log. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class AttendanceTest {

    @Before
    public void keyboard() {
        // The SMS box asks the keyboard for its language on every change.
        Context context = RuntimeEnvironment.getApplication();
        // Runs before each test, so every screen the class opens finds an en_US subtype as the
        // current input method.
        shadowOf((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .setCurrentInputMethodSubtype(new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeLocale("en_US").build());
    }

    /** Whether the student's row of the attendance list is ticked present. */
    private static boolean present(Activity attendance, String student) {
        // Screens.row finds the list row that holds the student's name; its R.id.checkbox is the
        // present tick.
        return ((CheckBox) Screens.row(attendance.findViewById(R.id.rvattendance), student).findViewById(R.id.checkbox)).isChecked();
    }

    /** A device with a speech recognition service. */
    private static void recognizer() throws Exception {
        // Registers a service in the app's own package whose intent filter carries
        // RecognitionService.SERVICE_INTERFACE, the action SpeechRecognizer looks for, so the
        // shadow package manager reports a recognizer as installed.
        ComponentName service = new ComponentName(RuntimeEnvironment.getApplication().getPackageName(), "VoiceRecognition");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForService(service, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
    }

    /** Taps the microphone and lets the recognizer hear the phrase. */
    private static void say(Activity activity, String phrase) {
        // The microphone is tapped first; triggerOnResults then delivers the phrase as a one-item
        // RESULTS_RECOGNITION list to the most recently created recognizer.
        Screens.click(activity.findViewById(R.id.floating));
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(phrase)));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        // Idling the main looper runs whatever the result handling posted, so the caller can
        // assert straight away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void marksAttendanceByHandAndSendsTheAbsenceSms() {
        // The class is opened through its dashboard tile; marking by hand needs no recognizer, so
        // none is registered.
        Activity attendance = Screens.openTile("Attendance");
        View root = Screens.root(attendance);
        assertEquals("Std 8 - A", ((Spinner) attendance.findViewById(R.id.dropdown)).getSelectedItem());
        assertEquals(View.GONE, attendance.findViewById(R.id.cardperiod).getVisibility());
        assertEquals(4, ((RecyclerView) attendance.findViewById(R.id.rvattendance)).getAdapter().getItemCount());
        Screens.click(attendance.findViewById(R.id.btnall));
        Screens.click(Screens.find(root, "Kabir Singh"));
        // btnvisible reveals the SMS text and type fields, which the save then checks.
        attendance.findViewById(R.id.btnvisible).performClick();
        ((EditText) attendance.findViewById(R.id.etsms)).setText("Kabir was absent today");
        ((Spinner) attendance.findViewById(R.id.spsmstype)).setSelection(1);
        Screens.click(attendance.findViewById(R.id.btnsave));
        Screens.settle();
        assertEquals("Attendance Saved Successfully", Screens.toast());
        // After btnall and the tap on Kabir Singh, the four students split into 3 present and 1
        // absent.
        assertEquals("3", Screens.text(attendance, R.id.tvpresent));
        assertEquals("1", Screens.text(attendance, R.id.tvabsent));
        assertFalse(present(attendance, "Kabir Singh"));
        // Position 1 of the SMS type spinner is stored as SendType 2; StudentID 103 is the record
        // for the unticked Kabir Singh.
        assertEquals(1, Screens.server().where("AbsenceMessages", m -> m.get("StudentID").getAsInt() == 103
                && m.get("Text").getAsString().equals("Kabir was absent today") && m.get("SendType").getAsInt() == 2).size());
    }

    @Test
    public void marksAPeriodByVoice() throws Exception {
        recognizer();
        Activity attendance = Screens.openTile("Attendance");
        ((Spinner) attendance.findViewById(R.id.schoolspinner)).setSelection(1);
        Screens.settle();
        assertEquals(View.VISIBLE, attendance.findViewById(R.id.cardperiod).getVisibility());
        Spinner periods = attendance.findViewById(R.id.spinnerperiods);
        assertEquals("[2] [Physics] [10:00 AM] [10:45 AM]", periods.getAdapter().getItem(1));
        periods.setSelection(1);
        Screens.settle();
        // The phrases act as commands in order: all present ticks everyone, number 2 picks the
        // second student and answers Number Found, absent unticks that student, and save stores
        // the period.
        say(attendance, "all present");
        say(attendance, "number 2");
        assertEquals("Number Found", Screens.toast());
        say(attendance, "absent");
        say(attendance, "save");
        Screens.settle();
        // This class has two students, so one absence leaves 1 present and 1 absent; student 111
        // is the one spoken as number 2.
        assertEquals("1", Screens.text(attendance, R.id.tvpresent));
        assertEquals("1", Screens.text(attendance, R.id.tvabsent));
        // school 2 sends its own absence notification
        assertEquals(1, Screens.server().where("AbsenceMessages", m -> m.get("StudentID").getAsInt() == 111
                && m.get("SendType").getAsInt() == 3).size());
    }

    @Test
    public void confirmsTheBiometricLog() {
        Activity list = Screens.openTile("Biometric Attendance");
        // Yesterday in dd MMM yyyy form, built with Locale.ENGLISH so that the month name does not
        // depend on the device locale.
        String day = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH));
        View row = Screens.row(list.findViewById(R.id.rvbioatt), "Std 9 - A");
        assertEquals(day, Screens.text(row, R.id.tvdate));
        // tvview opens AttendanceActivity with the machine log already applied as ticks.
        Screens.click(row.findViewById(R.id.tvview));
        Activity attendance = Screens.next(list);
        assertEquals(AttendanceActivity.class, attendance.getClass());
        Screens.settle();
        // the machine log: Anaya punched in, Arjun did not
        assertTrue(present(attendance, "Anaya Rao"));
        assertFalse(present(attendance, "Arjun Iyer"));
        // Saving returns to the biometric list. Tapping the same day again then meets the
        // already-taken dialog, and Yes there opens StudentBiomatricActivity.
        Screens.click(attendance.findViewById(R.id.btnsave));
        Activity again = Screens.next(attendance);
        Screens.click(Screens.row(again.findViewById(R.id.rvbioatt), "Std 9 - A").findViewById(R.id.tvview));
        Screens.settle();
        assertTrue(Screens.text(Screens.dialog(), R.id.tvMessage).contains("already taken"));
        Screens.click(Screens.dialog().findViewById(R.id.tvYes));
        Screens.settle();
        assertEquals(StudentBiomatricActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // Two machine records for division 3 dated yesterday: LocalDate.toString gives yyyy-MM-dd,
        // which is matched as the prefix of the stored Date.
        assertEquals(2, Screens.server().where("StudentAttendance", a -> a.get("StandardDivisionID").getAsInt() == 3
                && a.get("IsMachineAttendance").getAsInt() == 1 && a.get("Date").getAsString().startsWith(LocalDate.now().minusDays(1).toString())).size());
    }

    @Test
    @Config(qualifiers = "+fr")
    public void asksBeforeReplacingTakenAttendanceOnAFrenchDevice() {
        // The same flow on a French locale: Std 8 - A already has attendance taken, and the dialog
        // text is still checked for the English phrase.
        Activity list = Screens.openTile("Biometric Attendance");
        Screens.click(Screens.row(list.findViewById(R.id.rvbioatt), "Std 8 - A").findViewById(R.id.tvview));
        Screens.settle();
        assertTrue(Screens.text(Screens.dialog(), R.id.tvMessage).contains("already taken"));
    }

    @Test
    public void checks() throws Exception {
        recognizer();
        Activity attendance = Screens.openTile("Attendance");
        // Check order: with the SMS box shown, save first asks for text and then for a send type,
        // and a spoken absent is refused while no number has been spoken.
        attendance.findViewById(R.id.btnvisible).performClick();
        Screens.click(attendance.findViewById(R.id.btnsave));
        assertEquals("Please Enter Sms Text First..!!", Screens.toast());
        ((EditText) attendance.findViewById(R.id.etsms)).setText("Absent today");
        Screens.click(attendance.findViewById(R.id.btnsave));
        assertEquals("Please Select Send Sms Type Fisrt..!", Screens.toast());
        say(attendance, "absent");
        assertEquals("Please First Speak Number", Screens.toast());
    }
}

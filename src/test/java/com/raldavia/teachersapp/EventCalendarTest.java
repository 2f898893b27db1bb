package com.raldavia.teachersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.raldavia.teachersapp.Activity.EventCalendarActivity;
import com.raldavia.teachersapp.sharedpref.Util;
import com.raldavia.yudiz.calendar.RobotoCalendarTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** The event calendar: the month's events mark their days, a tapped day lists its events. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp") // a phone whose screen has room for the day's events below the month
public class EventCalendarTest {

    @Test
    public void marksTheMonthsEventsListsADaysEventsAndChangesMonth() {
        // The state the dashboard leaves: the high school and its current session chosen.
        Screens.loggedIn();
        Util.setSchoolId(RuntimeEnvironment.getApplication(), 1);
        Util.setSchoolSessionId(RuntimeEnvironment.getApplication(), 1);
        Activity events = Screens.launch(EventCalendarActivity.class);
        RobotoCalendarTextView calendar = events.findViewById(R.id.fragment_attendance_robot_calnder);
        Screens.waitUntil(() -> Screens.described(calendar, ", Science Fair").size() == 1);

        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        Screens.click(Screens.find(calendar, String.valueOf(today)));
        assertNotNull(Screens.find(events.findViewById(R.id.rvevent), "Projects of Std 8 and 9 in the hall"));
        Screens.click(Screens.find(calendar, today == 1 ? "2" : "1"));
        assertEquals("No Events on this Date", Screens.toast());

        // Next month has the unit tests and not this month's fair; back again, the fair returns.
        Screens.click(Screens.described(calendar, "Next month").get(0));
        Screens.waitUntil(() -> !Screens.described(calendar, ", Unit Tests").isEmpty());
        assertEquals(0, Screens.described(calendar, ", Science Fair").size());
        Screens.click(Screens.described(calendar, "Previous month").get(0));
        Screens.waitUntil(() -> Screens.described(calendar, ", Science Fair").size() == 1);
    }
}

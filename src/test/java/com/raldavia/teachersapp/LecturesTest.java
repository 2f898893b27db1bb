/*
 * Checks the lecture screens. A dashboard lecture row leads to its log, and a log row leads to a
 * detail screen with the same topic and subtopic. A lecture without a log shows the no-data view
 * and the server's message. The week screen shows each day in its own fragment. The tests wait on
 * visible state, such as child counts or the no-data view's visibility, because the data arrives
 * asynchronously.
 */
package com.raldavia.teachersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Activity.LectureLogActivity;
import com.raldavia.teachersapp.Fragment.MondayFragment;
import com.raldavia.teachersapp.Fragment.TuesdayFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Today's lecture log from the dashboard, and the week's timetable. */
@RunWith(RobolectricTestRunner.class)
public class LecturesTest {

    /** The view of the week's fragment for one day. */
    private static View day(AppCompatActivity week, Class<? extends Fragment> type) {
        // Returns the view of the first attached fragment of the wanted class. A day that is not
        // yet attached fails here, so callers first wait for enough fragments.
        for (Fragment fragment : week.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    @Test
    public void aLectureRowShowsTodaysLogAndALogsDetail() {
        // The dashboard of staff 1, whose lecture list the test expects to fill.
        Activity main = Screens.dashboard(1);
        RecyclerView lectures = main.findViewById(R.id.rvlectures);
        Screens.waitUntil(() -> lectures.getChildCount() > 0);
        Screens.click(lectures.getChildAt(0));
        Activity log = Screens.next(main);
        RecyclerView rows = log.findViewById(R.id.rvloglist);
        Screens.waitUntil(() -> rows.getChildCount() > 0);
        // The topic and subtopic are read from the first log row before tapping, so the detail
        // screen is compared with what the list showed rather than with fixed strings.
        String topic = Screens.text(rows.getChildAt(0), R.id.tvtopic);
        String subtopic = Screens.text(rows.getChildAt(0), R.id.tvsubtopic);
        Screens.click(rows.getChildAt(0));
        Activity detail = Screens.next(log);
        assertEquals(topic, Screens.text(detail, R.id.tvtopic));
        assertEquals(subtopic, Screens.text(detail, R.id.tvsubtopic));
        // The subtopic must also be visible, not only set.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvsubtopic).getVisibility());
    }

    @Test
    public void aLectureWithoutALogShowsTheServersMessage() {
        Screens.loggedIn();
        // These extras pick a lecture for which the seeded data holds no log.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LectureLogActivity.class)
                .putExtra("stadId", 1).putExtra("divId", 1).putExtra("subjId", 3).putExtra("staffID", 3);
        Activity log = Screens.launch(LectureLogActivity.class, intent);
        Screens.waitUntil(() -> log.findViewById(R.id.llnodata).getVisibility() == View.VISIBLE);
        // The toast carries the server's text once the no-data view is up.
        assertEquals("No Lecture Log Found", Screens.toast());
    }

    @Test
    public void theWeekShowsEachDaysLecturesOrItsNoDataView() {
        Activity main = Screens.dashboard(2);
        Screens.click(main.findViewById(R.id.viewlectures));
        AppCompatActivity week = (AppCompatActivity) Screens.next(main);
        // At least two fragments must be attached before day() looks up Monday and Tuesday.
        Screens.waitUntil(() -> week.getSupportFragmentManager().getFragments().size() >= 2);
        View monday = day(week, MondayFragment.class);
        View tuesday = day(week, TuesdayFragment.class);
        // Monday's list must fill and Tuesday must show its no-data view. Both are awaited in one
        // condition because each day loads on its own.
        Screens.waitUntil(() -> ((RecyclerView) monday.findViewById(R.id.rvmonday)).getChildCount() > 0
                && tuesday.findViewById(R.id.llnodata).getVisibility() == View.VISIBLE);
        List<String> texts = Screens.texts(monday);
        // The collected texts serve as the failure message, so a failing run shows what Monday
        // actually held.
        assertTrue(texts.toString(), texts.contains("Mathematics") && texts.contains("Std 8 - A"));
        assertEquals(View.GONE, monday.findViewById(R.id.llnodata).getVisibility());
    }
}

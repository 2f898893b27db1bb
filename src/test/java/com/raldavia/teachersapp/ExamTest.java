/*
 * Robolectric tests drive the marks-entry and exam-timetable screens, each opened from its
 * dashboard tile, on a tall 400x1600dp screen. students and marksOf are shared by the two marks
 * tests: one saves a mark and relaunches the screen with the same intent to read it back, the
 * other is refused for a mark above the total. The timetable test switches division, exam, tab,
 * search text and session, and checks the rows after each change.
 */
package com.raldavia.teachersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.raldavia.teachersapp.Activity.MarksEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Marks entry and the exam timetable, from their dashboard tiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ExamTest {

    /** Waits for the students of the first exam's first paper (Std 8 - A, First Unit Test, Science). */
    private static RecyclerView students(Activity marks) {
        RecyclerView rows = marks.findViewById(R.id.rvExam);
        // getChildCount counts the row views laid out on screen, not the adapter's items, so
        // waiting for 4 means all four students are laid out; the tall screen gives them room.
        Screens.waitUntil(() -> rows.getAdapter() != null && rows.getChildCount() == 4);
        return rows;
    }

    private static EditText marksOf(RecyclerView rows, int row) {
        // row is a child position among laid-out views, which matches the adapter position only
        // while the list is unscrolled.
        return rows.getChildAt(row).findViewById(R.id.tvmarks);
    }

    @Test
    public void entersMarksAndSeesThemOnReopening() {
        Activity marks = Screens.openTile("Marks Entry");
        RecyclerView rows = students(marks);
        assertNotNull(Screens.find(marks, "Science - Theory"));
        assertEquals(1, ((Spinner) marks.findViewById(R.id.selectSubjectSp)).getCount());
        assertNotNull(Screens.find(rows, "Kabir Singh"));
        // 50 is the paper's total; the refusal test goes one mark above it.
        assertEquals("18.0/50", Screens.text(marks, R.id.tvmarks));
        // Index 2 is the third laid-out student row.
        marksOf(rows, 2).setText("42.5");
        Screens.click(marks.findViewById(R.id.fabAdd));
        Screens.waitForToast("Marks Saved Successfully");

        // Relaunching with the same intent rereads the same selection, so 42.5 must come back from
        // the saved data, not from the edited field.
        Activity again = Screens.launch(MarksEntryActivity.class, marks.getIntent());
        RecyclerView reread = students(again);
        assertEquals("42.5", marksOf(reread, 2).getText().toString());
    }

    @Test
    public void marksAboveTheTotalAreRefused() {
        Activity marks = Screens.openTile("Marks Entry");
        RecyclerView rows = students(marks);
        // 51 is one more than the total of 50.
        marksOf(rows, 3).setText("51");
        Screens.click(marks.findViewById(R.id.fabAdd));
        assertEquals("You can not Enter marks Higher than Total Marks", Screens.toast());
    }

    @Test
    public void showsTheTimetableClassWiseAndSubjectWise() {
        Activity timetable = Screens.openTile("Exam Time Table");
        RecyclerView rows = timetable.findViewById(R.id.rvtimetable);
        // Std 8 - A, First Unit Test: its three papers
        Screens.waitFor(rows, "English");
        // Std 8 - A's First Unit Test has three papers.
        assertEquals(3, rows.getAdapter().getItemCount());

        // the division picked again before its exams arrive: each exam is listed once, and opens its own papers
        Spinner divisions = timetable.findViewById(R.id.selectStandardSp);
        // Selecting another division and then the first again, before the exams load, is what
        // could list an exam twice; the count of 2 checks each exam appears once.
        divisions.setSelection(1);
        divisions.setSelection(0);
        Screens.settle();
        Spinner exams = timetable.findViewById(R.id.examspinner);
        assertEquals(2, exams.getCount());
        // The second exam must load its own papers, one of them a Practical.
        exams.setSelection(1);
        Screens.waitFor(rows, "Practical");

        TabLayout tabs = timetable.findViewById(R.id.tabLayout);
        assertEquals("Subject Wise", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).view.performClick();
        // the papers of the subjects the teacher teaches, in every exam and division
        Screens.waitFor(rows, "Mid Term Exam");
        // Seven papers in all subject-wise, across every exam and division.
        assertEquals(7, rows.getAdapter().getItemCount());
        EditText search = timetable.findViewById(R.id.etSearch);
        search.setText("math");
        // "math" leaves no rows, and the prefix "scien" brings back all seven.
        Screens.waitUntil(() -> rows.getAdapter().getItemCount() == 0);
        search.setText("scien");
        Screens.waitUntil(() -> rows.getAdapter().getItemCount() == 7);

        // last year's session has no exams
        ((Spinner) timetable.findViewById(R.id.sessionspinner)).setSelection(1);
        // Position 1 is last year's session, which has no exams.
        Screens.waitForToast("No Data Found");
        assertEquals(View.VISIBLE, timetable.findViewById(R.id.llnodata).getVisibility());
    }
}

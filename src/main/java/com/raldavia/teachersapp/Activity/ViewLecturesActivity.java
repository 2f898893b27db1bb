/*
 * Builds a six-page swipeable pager with a tab strip above it. An anonymous FragmentPagerAdapter
 * makes each day's fragment from its position and supplies the tab labels from DAYS, and
 * setupWithViewPager then turns those titles into tabs. The action bar's up arrow closes the
 * screen.
 */
package com.raldavia.teachersapp.Activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.raldavia.teachersapp.Fragment.FridayFragment;
import com.raldavia.teachersapp.Fragment.MondayFragment;
import com.raldavia.teachersapp.Fragment.SaturdayFragment;
import com.raldavia.teachersapp.Fragment.ThursdayFragment;
import com.raldavia.teachersapp.Fragment.TuesdayFragment;
import com.raldavia.teachersapp.Fragment.WedFragment;
import com.raldavia.teachersapp.R;

/**
 * The week's timetable: one tab per weekday, Monday to Saturday, each showing its day fragment.
 * The fragments read the school and session stored by the dashboard.
 */
public class ViewLecturesActivity extends AppCompatActivity {

    /**
     * Drives both the page count and the tab labels, so its order must match the positions in
     * getItem: index 2, "Wed", gives WedFragment.
     */
    private static final String[] DAYS = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_lectures);
        getSupportActionBar().setTitle("Lectures");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ViewPager viewPager = findViewById(R.id.viewpager);
        TabLayout tabLayout = findViewById(R.id.tablayout);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible day's fragment is resumed;
        // neighbouring pages the pager keeps alive stay in the started state.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return MondayFragment.newInstance();
                    case 1:
                        return TuesdayFragment.newInstance();
                    case 2:
                        return WedFragment.newInstance();
                    case 3:
                        return ThursdayFragment.newInstance();
                    case 4:
                        return FridayFragment.newInstance();
                    // Position 5 lands here and returns Saturday; getCount keeps positions within
                    // 0 to 5.
                    default:
                        return SaturdayFragment.newInstance();
                }
            }

            @Override
            public int getCount() {
                return DAYS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return DAYS[position];
            }
        });
        // Called after setAdapter so the tabs are built from getPageTitle; after this, tab taps
        // and swipes stay in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home; finishing returns to the
        // previous screen, and true marks the tap handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

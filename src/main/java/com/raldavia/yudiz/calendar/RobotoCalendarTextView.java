package com.raldavia.yudiz.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A month calendar: a header with the month title between previous and next buttons, a row of
 * weekday names and a grid of day cells, seven to a row. Days can carry coloured markers for
 * events (visibleFont), one day can be shown as selected, and taps on days, buttons and title
 * are reported to a RobotoCalendarListener. The views are built in code, so no resources are
 * needed.
 */
public class RobotoCalendarTextView extends LinearLayout {

    /**
     * Reports the user's taps. The buttons already move the shown month before calling
     * onLeftButtonClick or onRightButtonClick.
     */
    public interface RobotoCalendarListener {

        /** A day was tapped; date is that day at midnight. */
        void onDateSelected(Date date);

        void onRightButtonClick();

        void onLeftButtonClick();

        void onTitleClick();
    }

    private static final int WEEKS = 6;
    private static final int DAYS_IN_WEEK = 7;
    /** Marker slots of a day; visibleFont's circle index 1 to 6 picks one. */
    private static final int MARKERS = 6;

    private static final int DAY_TEXT_COLOR = Color.DKGRAY;
    private static final int SELECTED_DAY_COLOR = Color.LTGRAY;

    private final LinearLayout[] dayCells = new LinearLayout[WEEKS * DAYS_IN_WEEK];
    private final TextView[] dayTexts = new TextView[WEEKS * DAYS_IN_WEEK];
    private final View[][] dayMarkers = new View[WEEKS * DAYS_IN_WEEK][MARKERS];
    private final TextView[] weekDayTexts = new TextView[DAYS_IN_WEEK];

    private TextView titleText;
    private TextView leftButton;
    private TextView rightButton;

    /** The shown month; its own copy, so callers may change the calendar they passed in. */
    private Calendar currentCalendar;
    /** Grid position of day 1 of the shown month. */
    private int firstDayOffset;
    private int daysInMonth;
    private int selectedCell = -1;
    private RobotoCalendarListener robotoCalendarListener;

    public RobotoCalendarTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        buildViews();
        initializeCalendar(Calendar.getInstance());
    }

    public void setRobotoCalendarListener(RobotoCalendarListener robotoCalendarListener) {
        this.robotoCalendarListener = robotoCalendarListener;
    }

    /**
     * Shows the month of calendar, with no markers and no selected day.
     */
    public void initializeCalendar(Calendar calendar) {
        currentCalendar = (Calendar) calendar.clone();
        updateView();
    }

    /**
     * Day 1 of the shown month, at midnight.
     */
    public Date getCurrentDate() {
        return currentCalendar.getTime();
    }

    /**
     * Highlights date when it falls in the shown month; any earlier highlight is cleared.
     */
    public void markDayAsSelectedDay(Date date) {
        if (selectedCell >= 0) {
            dayCells[selectedCell].setBackground(null);
            selectedCell = -1;
        }
        int cell = cellOf(date);
        if (cell >= 0) {
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            background.setColor(SELECTED_DAY_COLOR);
            dayCells[cell].setBackground(background);
            selectedCell = cell;
        }
    }

    /**
     * Marks an event day of the shown month: the day number takes the event colour and the
     * marker at circleIndex (1 to 6) shows in that colour. desc, the event's name, is added to
     * the day's description. Days outside the shown month are ignored.
     */
    public void visibleFont(Calendar day, String desc, int color, int circleIndex) {
        int cell = cellOf(day.getTime());
        if (cell < 0) {
            return;
        }
        TextView dayText = dayTexts[cell];
        dayText.setTextColor(color);
        dayText.setTypeface(Typeface.DEFAULT_BOLD);

        View marker = dayMarkers[cell][circleIndex - 1];
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        marker.setBackground(dot);
        marker.setVisibility(View.VISIBLE);

        CharSequence description = dayCells[cell].getContentDescription();
        dayCells[cell].setContentDescription(description + ", " + desc);
    }

    /**
     * Grid position of date, or -1 when it is not a day of the shown month.
     */
    private int cellOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        if (calendar.get(Calendar.YEAR) != currentCalendar.get(Calendar.YEAR)
                || calendar.get(Calendar.MONTH) != currentCalendar.get(Calendar.MONTH)) {
            return -1;
        }
        return firstDayOffset + calendar.get(Calendar.DAY_OF_MONTH) - 1;
    }

    private void buildViews() {
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(getContext());
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        leftButton = headerText("\u2039", 0);
        leftButton.setContentDescription("Previous month");
        titleText = headerText("", 1);
        rightButton = headerText("\u203A", 0);
        rightButton.setContentDescription("Next month");
        header.addView(leftButton);
        header.addView(titleText);
        header.addView(rightButton);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                currentCalendar.add(Calendar.MONTH, -1);
                updateView();
                if (robotoCalendarListener != null) {
                    robotoCalendarListener.onLeftButtonClick();
                }
            }
        });
        rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                currentCalendar.add(Calendar.MONTH, 1);
                updateView();
                if (robotoCalendarListener != null) {
                    robotoCalendarListener.onRightButtonClick();
                }
            }
        });
        titleText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (robotoCalendarListener != null) {
                    robotoCalendarListener.onTitleClick();
                }
            }
        });

        LinearLayout weekDays = new LinearLayout(getContext());
        weekDays.setOrientation(HORIZONTAL);
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            TextView weekDay = new TextView(getContext());
            weekDay.setGravity(Gravity.CENTER);
            weekDay.setTypeface(Typeface.DEFAULT_BOLD);
            weekDay.setTextColor(Color.GRAY);
            weekDay.setPadding(0, dp(4), 0, dp(4));
            weekDays.addView(weekDay, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            weekDayTexts[i] = weekDay;
        }
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        OnClickListener dayClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                int cell = (Integer) v.getTag();
                // Blank cells before day 1 and after the last day are no days.
                if (cell < firstDayOffset || cell >= firstDayOffset + daysInMonth) {
                    return;
                }
                Calendar day = (Calendar) currentCalendar.clone();
                day.set(Calendar.DAY_OF_MONTH, cell - firstDayOffset + 1);
                Date date = day.getTime();
                markDayAsSelectedDay(date);
                if (robotoCalendarListener != null) {
                    robotoCalendarListener.onDateSelected(date);
                }
            }
        };

        for (int week = 0; week < WEEKS; week++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            for (int i = 0; i < DAYS_IN_WEEK; i++) {
                int cell = week * DAYS_IN_WEEK + i;

                LinearLayout dayCell = new LinearLayout(getContext());
                dayCell.setOrientation(VERTICAL);
                dayCell.setGravity(Gravity.CENTER_HORIZONTAL);
                dayCell.setPadding(0, dp(4), 0, dp(4));
                dayCell.setTag(cell);
                dayCell.setOnClickListener(dayClick);

                TextView dayText = new TextView(getContext());
                dayText.setGravity(Gravity.CENTER);
                dayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                dayText.setTag(cell);
                dayText.setOnClickListener(dayClick);
                dayCell.addView(dayText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

                LinearLayout markers = new LinearLayout(getContext());
                markers.setOrientation(HORIZONTAL);
                markers.setGravity(Gravity.CENTER);
                for (int m = 0; m < MARKERS; m++) {
                    View marker = new View(getContext());
                    LayoutParams params = new LayoutParams(dp(4), dp(4));
                    params.setMargins(dp(1), dp(1), dp(1), dp(1));
                    markers.addView(marker, params);
                    dayMarkers[cell][m] = marker;
                }
                dayCell.addView(markers, new LayoutParams(LayoutParams.MATCH_PARENT, dp(6)));

                row.addView(dayCell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                dayCells[cell] = dayCell;
                dayTexts[cell] = dayText;
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private TextView headerText(String text, float weight) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, weight == 0 ? 26 : 18);
        view.setPadding(dp(16), dp(8), dp(16), dp(8));
        LayoutParams params = weight == 0
                ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight);
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Redraws title, weekday names and days for currentCalendar, which is moved to day 1 of its
     * month. Markers and selection are cleared.
     */
    private void updateView() {
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
        currentCalendar.set(Calendar.HOUR_OF_DAY, 0);
        currentCalendar.set(Calendar.MINUTE, 0);
        currentCalendar.set(Calendar.SECOND, 0);
        currentCalendar.set(Calendar.MILLISECOND, 0);

        titleText.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(currentCalendar.getTime()));

        int firstDayOfWeek = currentCalendar.getFirstDayOfWeek();
        String[] shortWeekdays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            // Calendar's weekdays run 1 (Sunday) to 7 (Saturday).
            int weekday = (firstDayOfWeek - 1 + i) % DAYS_IN_WEEK + 1;
            weekDayTexts[i].setText(shortWeekdays[weekday]);
        }

        firstDayOffset = (currentCalendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK;
        daysInMonth = currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        selectedCell = -1;
        for (int cell = 0; cell < dayCells.length; cell++) {
            int day = cell - firstDayOffset + 1;
            boolean inMonth = day >= 1 && day <= daysInMonth;
            LinearLayout dayCell = dayCells[cell];
            TextView dayText = dayTexts[cell];
            dayCell.setBackground(null);
            dayCell.setClickable(inMonth);
            dayText.setClickable(inMonth);
            dayText.setText(inMonth ? String.valueOf(day) : "");
            dayText.setTextColor(DAY_TEXT_COLOR);
            dayText.setTypeface(Typeface.DEFAULT);
            dayCell.setContentDescription(inMonth ? String.valueOf(day) : null);
            for (View marker : dayMarkers[cell]) {
                marker.setVisibility(View.INVISIBLE);
            }
        }
        // The sixth row is only needed when the month spills into it.
        ((View) dayCells[(WEEKS - 1) * DAYS_IN_WEEK].getParent())
                .setVisibility(firstDayOffset + daysInMonth > (WEEKS - 1) * DAYS_IN_WEEK ? View.VISIBLE : View.GONE);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}

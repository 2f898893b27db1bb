/*
 * Decides which calendar days get black text and a circle background in a MaterialCalendarView.
 * Each constructor picks the circle drawable and the date list to use. shouldDecorate then either
 * highlights past days found in that list or, when the list is empty, highlights past days found
 * in none of five exclusion lists, and decorate applies the same look to every matching day.
 */
package com.raldavia.teachersapp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.ArrayList;
import java.util.Date;

/**
 * Decorate a day with black text and a highlight background
 */
public class OneDayDecorator implements DayViewDecorator {

    private static final String TAG = "DayDecorator";
    private Drawable highlightDrawable;
    ArrayList<Date> dateArrayList = new ArrayList<>();
    ArrayList<Date> absentList = new ArrayList<>();
    ArrayList<Date> holidayList = new ArrayList<>();
    ArrayList<Date> weekendList = new ArrayList<>();
    ArrayList<Date> leaveList = new ArrayList<>();
    ArrayList<Date> remainList = new ArrayList<>();
    ArrayList<CalendarDay> enabledate = new ArrayList<>();

    private Context context;
    private CalendarDay date;
    int number =0;
    int color;
    String number1,leave;

    /**
     * The constructors differ only in the drawable they load and the extra values they keep. The
     * list passed in must not be null, because shouldDecorate calls isEmpty on it.
     */
    public OneDayDecorator(Context context, ArrayList<Date> list) {
        Log.d(TAG, "OneDayDecorator: inside");
        this.dateArrayList = list;
        this.context = context;
        highlightDrawable = this.context.getResources().getDrawable(R.drawable.circlered);
    }

    public OneDayDecorator(Context context, ArrayList<Date> list,int color) {
        this.context = context;
        this.dateArrayList = list;
        this.color = color;
        highlightDrawable = this.context.getResources().getDrawable(R.drawable.circlebackground);
    }

    /**
     * A num of 1 also lets future dates in the list be highlighted; any other value limits
     * highlighting to past days.
     */
    public OneDayDecorator(Context context, ArrayList<Date> list,int color,int num) {
        this.context = context;
        Log.d(TAG, "OneDayDecorator: inside");
        this.dateArrayList = list;
        this.color = color;
        this.number = num;
        highlightDrawable = this.context.getResources().getDrawable(R.drawable.circle);
    }

    /**
     * The transparent drawable leaves the black text as the only visible marking.
     */
    public OneDayDecorator(Context context, ArrayList<Date> list,int color,String num) {
        this.context = context;
        this.dateArrayList = list;
        this.color = color;
        this.number1 = num;
        highlightDrawable = this.context.getResources().getDrawable(android.R.color.transparent);
    }

    public OneDayDecorator(Context context, ArrayList<Date> list,String leave) {
        Log.d(TAG, "OneDayDecorator: inside");
        this.dateArrayList = list;
        this.context = context;
        this.leave = leave;
        highlightDrawable = this.context.getResources().getDrawable(R.drawable.circleleave);
    }

    /**
     * dateArrayList stays empty here, which routes shouldDecorate to the exclusion branch: a past
     * day is highlighted green only if it appears in none of the five lists.
     */
    public OneDayDecorator(Context context, ArrayList<Date> absentList, ArrayList<Date> holidayList,
                           ArrayList<Date> weekendList, ArrayList<Date> leaveList, ArrayList<Date> remainList,  int color) {
        this.context = context;
        this.absentList = absentList;
        this.holidayList = holidayList;
        this.leaveList = leaveList;
        this.remainList = remainList;
        this.weekendList = weekendList;
        this.color = color;
        highlightDrawable = this.context.getResources().getDrawable(R.drawable.circlegreen);
    }


    @Override
    public boolean shouldDecorate(CalendarDay day) {
        Date date = new Date();
        // The exclusion branch also runs for any other constructor given an empty list; its
        // exclusion lists are then empty, so every past day is highlighted.
        if(dateArrayList.isEmpty()){
            if(day.getDate().getTime() < date.getTime()) {
                // Lookups use Date.equals, which compares millisecond values, so stored dates must
                // carry exactly the time that CalendarDay.getDate returns.
                if(absentList.contains(day.getDate()) || holidayList.contains(day.getDate()) ||
                        weekendList.contains(day.getDate()) || leaveList.contains(day.getDate()) ||
                        remainList.contains(day.getDate())){
                    return false;
                }else {
                    return true;
                }
            }else{
                return false;
            }
        }else {
            // A day counts as past when its date value is earlier than the current instant. For
            // example, with number 0 a listed date for tomorrow returns false.
            if(day.getDate().getTime()<date.getTime()){
                return dateArrayList.contains(day.getDate());
            }else if(number==1) {
                return dateArrayList.contains(day.getDate());
            }
            return false;
        }
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new ForegroundColorSpan(Color.BLACK));
        view.setBackgroundDrawable(highlightDrawable);
    }
    public void setDate(Date date) {
        this.date = CalendarDay.from(date);
    }
}

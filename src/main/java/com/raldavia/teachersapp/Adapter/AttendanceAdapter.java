/*
 * Shows one row per student with GR number, roll number and name, a coloured strip for attendance
 * status and a checkbox, and keeps each Attendance's status and selected flag in step with taps.
 * Status 1 is present, 0 absent, and any other value hides the strip. Bulk methods set every
 * student at once, getNumber and setPresentOrNot find a student by roll number text, and
 * getJsonArray turns the current list into a JSON array. The isColored flag on each item
 * highlights the row last found by getNumber.
 */
package com.raldavia.teachersapp.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.helper.EnglishNumberToWords;
import com.raldavia.teachersapp.model.Attendance;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.MyViewHolder> {

    /**
     * The caller's list itself; every change made here is visible to the code that built it.
     */
    private ArrayList<Attendance> attendanceArrayList;
    private Context context;
    private boolean isSelectedAll =false;


    public AttendanceAdapter(Context context, ArrayList<Attendance> attendanceArrayList) {
        this.attendanceArrayList = attendanceArrayList;
        this.context= context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.attendance_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final Attendance attendance = attendanceArrayList.get(position);
        int attne = attendance.getAttendancestatus();
        holder.grno.setText(attendance.getGrnumber());
        holder.rollno.setText(attendance.getRollNumber());
        holder.name.setText(attendance.getName());
        // isColored, set by getNumber, gives the found row a different background from the rest.
        if (attendance.isColored)
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.attendance_item_background));
        else
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.attendance_item_background2));
        holder.view.setVisibility(View.VISIBLE);
        // Status drives the checkbox: 1 forces selected true, 0 forces false, and any other value
        // leaves selected as it was while hiding the strip.
        if (attne == 1) {
            holder.view.setBackgroundColor(Color.parseColor("#FF05C204"));
            attendance.setSelected(true);
        } else if(attne == 0)
        {
            holder.view.setBackgroundColor(Color.parseColor("#FFE84D3E"));
            attendance.setSelected(false);
        }
        else
        {
            holder.view.setVisibility(View.GONE);
        }
        holder.checkBox.setChecked(attendance.isSelected());
        holder.checkBox.setTag(attendance);

        // Tapping the row toggles the checkbox with setChecked, which does not fire the checkbox's
        // own click listener; no notify is made here, so the strip keeps its colour until the row
        // is next bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (holder.checkBox.isChecked()) {
                    holder.checkBox.setChecked(false);

                    attendance.setSelected(false);

                    attendance.setAttendancestatus(0);


                } else {
                    holder.checkBox.setChecked(true);

                    attendance.setSelected(true);

                    attendance.setAttendancestatus(1);

                }
            }
        });
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isChecked already holds the state after the click, so it is the new value to
                // store.
                if (((CheckBox) v).isChecked()) {

                    attendance.setSelected(true);

                    attendance.setAttendancestatus(1);
                } else {

                    attendance.setSelected(false);

                    attendance.setAttendancestatus(0);
                }
                // Rebinds all rows so the strip colour follows the new status.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return attendanceArrayList.size();
    }

    public JSONArray getJsonArray() {
        JSONArray attendanceArray = new JSONArray();
        try {
            Attendance attendance;
            for (int i = 0; i < attendanceArrayList.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                attendance = attendanceArrayList.get(i);
                // One object per student, in list order, with both ids and the status.
                jsonObject.put("StudentID", attendance.getStudentId());
                jsonObject.put("StudentCurrentID", attendance.getStudCurrId());
                // Any status other than 1 is sent as 0, e.g. statuses 1, 0, 2 become 1, 0, 0.
                if (attendance.getAttendancestatus() == 1)
                    jsonObject.put("AttendanceStatus", 1);
                else
                    jsonObject.put("AttendanceStatus", 0);
                attendanceArray.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return attendanceArray;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView rollno, grno, name;
        CheckBox checkBox;
        CardView cardView;
        View view;

        MyViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            rollno = itemView.findViewById(R.id.rollno);
            grno = itemView.findViewById(R.id.grno);
            name = itemView.findViewById(R.id.name);
            cardView = itemView.findViewById(R.id.cardview);
            checkBox = itemView.findViewById(R.id.checkbox);
            // view is reassigned here to the strip child, which is the view onBindViewHolder
            // colours and hides.
            this.view = itemView.findViewById(R.id.view);
        }
    }

    /**
     * Marks every student present and selected, then redraws all rows.
     */
    public void selectAll()
    {
        isSelectedAll = true;
        for (Attendance attendance : attendanceArrayList) {
            if(isSelectedAll)
                attendance.setAttendancestatus(1);
            else
                attendance.setAttendancestatus(0);
            attendance.setSelected(isSelectedAll);
        }
        notifyDataSetChanged();
    }

    /**
     * Marks every student absent and unselected, then redraws all rows.
     */
    public void dselectAll()
    {
        isSelectedAll = false;
        for (Attendance attendance : attendanceArrayList) {
            if(isSelectedAll)
                attendance.setAttendancestatus(1);
            else
                attendance.setAttendancestatus(0);
            attendance.setSelected(isSelectedAll);
        }
        notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field, so the field keeps its value; true sets every status to 1,
     * false sets it to 0.
     */
    public void allPresentOrNot(boolean isSelectedAll)
    {
        for (Attendance attendance : attendanceArrayList) {
            if(isSelectedAll)
                attendance.setAttendancestatus(1);
            else
                attendance.setAttendancestatus(0);
            attendance.setSelected(isSelectedAll);
        }
        notifyDataSetChanged();
    }
    // A roll number matches either as digits or spelled out in English words
    public boolean getNumber(String spNumber) {
        // Only the first matching roll number counts. Case is ignored: "12" matches either "12" or
        // the text of convert(12). A roll number that is not numeric makes parseLong throw, and
        // the catch then skips only that student.
        boolean isDone = false;
        // Because of short-circuit evaluation, parseLong only runs when the plain text comparison
        // fails, so a non-numeric roll number that equals spNumber still matches.
        for (int i = 0; i < attendanceArrayList.size(); i++) {
            try {
                Attendance attendance = attendanceArrayList.get(i);
                if(attendance.getRollNumber()!=null&&!attendance.getRollNumber().isEmpty()) {
                    if (spNumber.equalsIgnoreCase(attendance.getRollNumber())||spNumber.equalsIgnoreCase(EnglishNumberToWords.convert(Long.parseLong(attendance.getRollNumber())))) {
                        isDone = true;
                        // Clears the highlight on the first highlighted row found, then marks the
                        // matched row, so the highlight moves from the previous match to this one.
                        for (Attendance attendance1 : attendanceArrayList) {
                            if (attendance1.isColored) {
                                attendance1.isColored = false;
                                break;
                            }
                        }
                        attendance.isColored = true;
                        notifyDataSetChanged();
                        break;
                    }
                }
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return isDone;
    }
    /**
     * Uses the same match rule as getNumber but sets the status to 1 or 0 and removes the
     * highlight; selected is not set here and is brought in line with the status when
     * onBindViewHolder runs after the notify. Only the first match changes, and a roll number that
     * fails to parse is skipped.
     */
    public void setPresentOrNot(String spNumber,boolean isPresent)
    {
        for (int i = 0; i < attendanceArrayList.size(); i++) {
            try {
                Attendance attendance = attendanceArrayList.get(i);
                if (attendance.getRollNumber() != null && !attendance.getRollNumber().isEmpty()) {
                    if (spNumber.equalsIgnoreCase(attendance.getRollNumber()) || spNumber.equalsIgnoreCase(EnglishNumberToWords.convert(Long.parseLong(attendance.getRollNumber())))) {
                        attendance.setAttendancestatus(isPresent ? 1 : 0);
                        attendance.isColored = false;
                        notifyDataSetChanged();
                        break;
                    }
                }
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }


    }

}

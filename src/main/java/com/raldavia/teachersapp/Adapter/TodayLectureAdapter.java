/*
 * Shows a list of LectureData as rows with the subject, the lecture's time range and the standard
 * and division. Tapping a row opens LectureLogActivity with that lecture's standard, division,
 * subject and staff ids as extras. The adapter reads the caller's list directly, so changes to
 * that list show only once the caller notifies the adapter.
 */
package com.raldavia.teachersapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Activity.LectureLogActivity;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.model.LectureData;

import java.util.List;

public class TodayLectureAdapter extends RecyclerView.Adapter<TodayLectureAdapter.MyViewHolder>  {


    /**
     * Held by reference, so getItemCount and the click handler both read the caller's current
     * list.
     */
    private List<LectureData> lectureList;
    /**
     * Used to build the Intent and to start LectureLogActivity from a row click.
     */
    private Context context;

    public TodayLectureAdapter(Context context, List<LectureData> lectureList) {
        this.lectureList = lectureList;
        this.context=context;
    }

    @NonNull
    @Override
    public TodayLectureAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.today_lacture_list, parent, false);

        return new TodayLectureAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TodayLectureAdapter.MyViewHolder holder, int position) {
        try {
            final LectureData lectureData = lectureList.get(position);
            if (lectureData != null) {
                // The type picks the subject text: 1 shows getSubjectIDName and 2 shows
                // getTextSubjectName. Any other value sets no text, so a recycled row keeps the
                // subject it showed before.
                int SubjectTextTypeID = lectureData.getSubjectTextTypeID();
                if (SubjectTextTypeID == 1) {
                    holder.subjectTv.setText(lectureData.getSubjectIDName());
                }
                if (SubjectTextTypeID == 2) {
                    holder.subjectTv.setText(lectureData.getTextSubjectName());
                }

                // Joins the two times with " - ", so a start of "09:00" and an end of "09:45" show
                // as "09:00 - 09:45".
                holder.timeTv.setText(lectureData.getLecStartTime() + " - " + lectureData.getLecEndTime());
                // Shows the standard and division in the same "A - B" form.
                holder.standardTv.setText(lectureData.getStandardName() + " - " + lectureData.getDivisionName());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, LectureLogActivity.class);
                        // The list is read again at click time with the position bound here.
                        // LectureLogActivity must read these same keys: "stadId", "divId",
                        // "subjId" and "staffID".
                        intent.putExtra("stadId", lectureList.get(position).getSchoolStandardID());
                        intent.putExtra("divId", lectureList.get(position).getStandardDivisionID());
                        intent.putExtra("subjId", lectureList.get(position).getSubjectID());
                        intent.putExtra("staffID",lectureList.get(position).getStaffID());
                        context.startActivity(intent);
                    }
                });

            }

        }catch (Exception ex) {
            // If binding throws, the stack trace is printed and the row stays only partly filled.
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return lectureList.size();
    }

    /**
     * Looks up the three text views once for each inflated row, so later binds can reuse them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView subjectTv;
        private TextView timeTv;
        private TextView standardTv;

        MyViewHolder(View view) {
            super(view);
            subjectTv = view.findViewById(R.id.subjectTv);
            timeTv = view.findViewById(R.id.timeTv);
            standardTv = view.findViewById(R.id.standardTv);
        }


    }

}

/*
 * Shows LectureData items as rows from lacture_list: the subject, the start and end time, and the
 * standard with its division. Each row is bound inside its own try, so an exception in one item
 * prints its trace and leaves that row partly filled while the other rows are still bound.
 */
package com.raldavia.teachersapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.model.LectureData;

import java.util.List;

public class LactureAdapter extends RecyclerView.Adapter<LactureAdapter.MyViewHolder> {
    private List<LectureData> lectureList;
    private Context context;

    public LactureAdapter(Context context, List<LectureData> lectureList) {
        this.lectureList = lectureList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lacture_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        try {
            LectureData lect = lectureList.get(position);
            if (lect != null) {
                // The subject text type picks the source: 1 uses the subject id name and 2 uses
                // the free-text subject name. Any other value sets no text, so a recycled view
                // keeps the subject of its last row.
                int subjecttextid = lect.getSubjectTextTypeID();
                if (subjecttextid == 1) {
                    holder.subjectTv.setText(lect.getSubjectIDName());
                }
                if (subjecttextid == 2) {
                    holder.subjectTv.setText(lect.getTextSubjectName());
                }

                // The two times are joined as they come; a start of "09:00" and an end of "09:45"
                // give "09:00 - 09:45".
                holder.timeTv.setText(lect.getLecStartTime() + " - " + lect.getLecEndTime());
                holder.standardTv.setText(lect.getStandardName() + " - " + lect.getDivisionName());
            }

        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return lectureList.size();
    }


    /**
     * Holds the three text views of one lecture row, looked up once when the row is inflated.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView subjectTv;
        private TextView timeTv;
        private TextView standardTv;


        MyViewHolder(View itemView) {
            super(itemView);
            subjectTv = itemView.findViewById(R.id.subjectTv);
            timeTv = itemView.findViewById(R.id.timeTv);
            standardTv = itemView.findViewById(R.id.standardTv);

        }
    }


}

/*
 * Shows an exam timetable, one row per exam, with subject, exam type, total marks, passing marks,
 * duration, date and time. The combined date-time string from each item is split into two text
 * fields. The tvetext block is hidden on every bind.
 */
package com.raldavia.teachersapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.model.ClassTeacherETData;

import java.util.ArrayList;
import java.util.List;

public class ClassTeacherAdapter extends RecyclerView.Adapter<ClassTeacherAdapter.MyViewHolder> {
    private Context context;
    /**
     * The constructor always replaces this empty default with its argument, so the caller's list
     * is the one that is read and counted.
     */
    private List<ClassTeacherETData> classTeacherETData = new ArrayList<>();
    private static final String TAG = "DevLog";

    public ClassTeacherAdapter(Context context, List<ClassTeacherETData> classTeacherETData) {
        this.classTeacherETData = classTeacherETData;
        this.list = classTeacherETData;
        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_class_teacher, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        try {


            ClassTeacherETData classTeacherETData1 = classTeacherETData.get(i);

            // exam date and time arrive as one space-separated string
            String strDateTime = classTeacherETData1.getStrExamDateTime();
            // A null value becomes "", and splitting "" gives a one-element array [""], so the
            // date shows blank and the time is set by the length check below. A value "A B" gives
            // date "A" and time "B". A value "A B C" drops "C". Two spaces in a row produce an
            // empty middle element, so the time would be blank.
            String[] dateTime = (strDateTime == null ? "" : strDateTime).split(" ");

            // Numbers are wrapped in String.valueOf so setText does not read them as resource ids.
            holder.tvsyllabus.setText(String.valueOf(classTeacherETData1.getTotalMarks()));
            holder.tvpmarks.setText(String.valueOf(classTeacherETData1.getPassingMarks()));
            holder.tvduration.setText(String.valueOf(classTeacherETData1.getDurationTime()));
            holder.tvtype.setText(classTeacherETData1.getSubjectExamTypeIDName());
            // Without a space in the value, tvdate gets the whole string and tvtime is left empty.
            holder.tvdate.setText(dateTime[0]);
            holder.tvtime.setText(dateTime.length > 1 ? dateTime[1] : "");
            holder.tvsname.setText(classTeacherETData1.getSubjectIDName());
            // Hidden unconditionally, so no row ever shows this block.
            holder.tvetext.setVisibility(View.GONE);
        }
        catch (Exception e)
        {
            // A failure part-way through leaves the fields after the failing one showing the
            // recycled view's earlier values.
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        // The count includes every item, and each one produces a row.
        return classTeacherETData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvdate,
                tvsname, tvtype, tvename, tvstd;
        TextView tvduration, tvsyllabus, tvtime,tvpmarks;
        LinearLayout tvetext;

        public MyViewHolder(View view) {
            super(view);

                tvsname = (TextView) view.findViewById(R.id.tvexamname);
                tvtype = (TextView) view.findViewById(R.id.tvexamtype);
                tvdate = (TextView) view.findViewById(R.id.tvdate);
                tvduration = (TextView) view.findViewById(R.id.tvduration);
                tvsyllabus = (TextView) view.findViewById(R.id.tvsyllabus);
                tvtime = (TextView) view.findViewById(R.id.tvtime);
                tvename = (TextView) view.findViewById(R.id.tvename);
                tvstd = (TextView) view.findViewById(R.id.tvstdiv);
                tvetext = (LinearLayout) view.findViewById(R.id.tvetext);
                tvpmarks = (TextView) view.findViewById(R.id.tvpmarks);


        }
    }

    private List<ClassTeacherETData> list = new ArrayList<>();
}

/*
 * Lists exam timetable entries for a class teacher and filters them by subject name. Both list
 * fields start as the same list from the constructor. list stays the full set that the filter
 * searches and getSize reports. classTeacherETData is what is bound and counted, and
 * publishResults replaces it with each filter result. Clearing the query puts the full list back
 * on screen.
 */
package com.raldavia.teachersapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.model.ClassTeacherETData;

import java.util.ArrayList;
import java.util.List;

public class SubjectTAdapter extends RecyclerView.Adapter<SubjectTAdapter.MyViewHolder> implements Filterable {
    private static final String TAG = "Devtag";
    /**
     * Rows currently shown; replaced by every filter result.
     */
    private List<ClassTeacherETData> classTeacherETData = new ArrayList<>();
    /**
     * Full unfiltered set. The filter always searches this, so narrowing a query never compounds
     * an earlier result.
     */
    private List<ClassTeacherETData> list = new ArrayList<>();
    private Context context;

    /**
     * Both fields point at the caller's list until the first filter runs.
     */
    public SubjectTAdapter(Context context, List<ClassTeacherETData> classTeacherETData) {
        this.classTeacherETData = classTeacherETData;
        this.list = classTeacherETData;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_class_teacher, parent, false);
        return new MyViewHolder(v);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvsname, tvsyllabus, tvpmarks, tvtime, tvduration, tvtype, tvdate, tvename, tvstd;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvsname = itemView.findViewById(R.id.tvexamname);
            tvtype = itemView.findViewById(R.id.tvexamtype);
            tvdate = itemView.findViewById(R.id.tvdate);
            tvtime = itemView.findViewById(R.id.tvtime);
            tvduration = itemView.findViewById(R.id.tvduration);
            tvsyllabus = itemView.findViewById(R.id.tvsyllabus);
            tvename = itemView.findViewById(R.id.tvename);
            tvstd = itemView.findViewById(R.id.tvstdiv);
            tvpmarks = itemView.findViewById(R.id.tvpmarks);
        }
    }

    @Override

    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
            final ClassTeacherETData data = classTeacherETData.get(position);
            // The exam date-time is split on a space: the first part is the date, the second the
            // time. Without a space in the value, tvdate gets the whole string and tvtime is left
            // empty.
            String strDateTime = data.getStrExamDateTime();
            String[] split = (strDateTime == null ? "" : strDateTime).split(" ");

            // Numeric fields go through String.valueOf so that setText takes them as text and not
            // as a resource id.
            holder.tvsyllabus.setText(String.valueOf(data.getTotalMarks()));
            holder.tvpmarks.setText(String.valueOf(data.getPassingMarks()));
            holder.tvduration.setText(String.valueOf(data.getDurationTime()));
            holder.tvtype.setText(data.getSubjectExamTypeIDName());
            holder.tvdate.setText(split[0]);
            holder.tvtime.setText(split.length > 1 ? split[1] : "");
            holder.tvsname.setText(data.getSubjectIDName());
            holder.tvename.setText(data.getExamTimeTableIDName());
            holder.tvstd.setText(data.getStandardname() + "-" + data.getDivisionname());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override

    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Runs on a background thread. The match is a case-insensitive substring test on
                // the subject name, so "mat" keeps "Mathematics". An empty query returns the full
                // list unchanged.
                String charString = charSequence.toString();
                List<ClassTeacherETData> result;
                if (charString.isEmpty()) {
                    result = list;
                } else {
                    List<ClassTeacherETData> filteredList = new ArrayList<>();
                    for (ClassTeacherETData row : list) {
                        if (row.getSubjectIDName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread. It swaps the displayed list and redraws, so
                // getItemCount reflects the filter from here on.
                classTeacherETData = (ArrayList<ClassTeacherETData>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Size of the full set, unaffected by the current filter.
     */
    public int getSize() {
        return list.size();
    }

    @Override
    public int getItemCount() {
        return classTeacherETData.size();
    }
}

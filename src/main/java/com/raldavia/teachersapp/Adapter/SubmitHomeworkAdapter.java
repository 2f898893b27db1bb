/*
 * Lists each student's submission for one homework, marks its state, opens the detail screen on
 * tap, and filters by student name. A row is submitted when the first detail entry has at least
 * one inner item. Submitted rows with a teacher remark use the approve colour, submitted rows
 * without one use the pending colour, and unsubmitted rows use the reject colour. Tapping a
 * submitted row starts SubmitHomeworkDetailActivity with the row, the date range and the
 * HomeworkData, then finishes the current activity. The two list fields follow the same full-set
 * and shown-set split as the other filterable adapters.
 */
package com.raldavia.teachersapp.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Activity.SubmitHomeworkDetailActivity;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.HomeworkData;
import com.raldavia.teachersapp.model.SubmitHomeworkData;
import com.raldavia.teachersapp.model.SubmitHomeworkDetail;

import java.util.ArrayList;
import java.util.List;

public class SubmitHomeworkAdapter extends RecyclerView.Adapter<SubmitHomeworkAdapter.MyViewHolder> implements Filterable {

    private Context context;
    /**
     * Rows currently shown; replaced by each filter result.
     */
    private List<SubmitHomeworkData> homeworkArrayList;
    private List<SubmitHomeworkDetail> homeworkDetailList;
    /**
     * Full unfiltered set that the filter searches and getSize counts.
     */
    private List<SubmitHomeworkData> list;
    /**
     * The date range and the homework are not used for display here; they are only passed on to
     * the detail screen's intent.
     */
    String fromdate, todate;
    HomeworkData homeworkData;

    public SubmitHomeworkAdapter(Context context, List<SubmitHomeworkData> homeworkArrayList, String fromdate, String todate, HomeworkData homeworkData) {
        this.homeworkArrayList = homeworkArrayList;
        this.list = homeworkArrayList;
        this.context = context;
        this.fromdate = fromdate;
        this.todate = todate;
        this.homeworkData = homeworkData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.homework_list, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            final SubmitHomeworkData homework = homeworkArrayList.get(position);
            // The shared homework_list layout also has date and name views, and this screen hides
            // both.
            holder.homeworkDateTV.setVisibility(View.GONE);
            holder.nameTv.setVisibility(View.GONE);

            if (homework != null) {
                holder.subTv.setText(homeworkArrayList.get(position).getStudentFullName());
                // Overwritten on every bind, so it holds the detail list of whichever row was
                // bound last.
                homeworkDetailList = homeworkArrayList.get(position).getHomeworkItemList();
                // A submission counts as present when the inner list of the first detail has at
                // least one item. An empty outer list counts as not submitted.
                if (!homeworkArrayList.get(position).getHomeworkItemList().isEmpty() && homeworkArrayList.get(position).getHomeworkItemList().get(0).getHomeworkItemList() != null && homeworkArrayList.get(position).getHomeworkItemList().get(0).getHomeworkItemList().size() > 0) {
                    holder.attachMentIv.setVisibility(View.VISIBLE);
                    holder.homeworkDetailTV.setText("Homework Submitted");
                    // A non-null, non-empty remark on the first inner item marks the submission as
                    // reviewed; otherwise it shows as pending.
                    if(homeworkArrayList.get(position).getHomeworkItemList().get(0).getHomeworkItemList().get(0).getTeacherRemarks() != null && !homeworkArrayList.get(position).getHomeworkItemList().get(0).getHomeworkItemList().get(0).getTeacherRemarks().equals("")) {
                        holder.statusView.setBackgroundColor(context.getResources().getColor(R.color.approve));
                    }else{
                        holder.statusView.setBackgroundColor(context.getResources().getColor(R.color.pending));
                    }
                } else {
                    holder.attachMentIv.setVisibility(View.GONE);
                    holder.homeworkDetailTV.setText("Not Submitted");
                    holder.statusView.setBackgroundColor(context.getResources().getColor(R.color.reject));
                }
            }
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeats the bind's submitted test at click time, reading the row at the
                    // captured position.
                    if (!homeworkArrayList.get(position).getHomeworkItemList().isEmpty() && homeworkArrayList.get(position).getHomeworkItemList().get(0).getHomeworkItemList() != null && homeworkArrayList.get(position).getHomeworkItemList().get(0).getHomeworkItemList().size() > 0) {

                        Intent intent = new Intent(context, SubmitHomeworkDetailActivity.class);
                        // The extra keys must match what SubmitHomeworkDetailActivity reads. The
                        // context is then cast to Activity and finished, so this adapter expects
                        // an Activity context.
                        intent.putExtra(context.getString(R.string.intent_homeworkDetail), homework);
                        intent.putExtra("from",fromdate);
                        intent.putExtra("to",todate);
                        intent.putExtra("homeworkdata",homeworkData);
                        context.startActivity(intent);
                        ((Activity)context).finish();
                    } else {
                        Common.normalToast(context, "Homework not submitted yet..!!");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override

    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Case-insensitive substring match on the student's full name against the full
                // list. For example, "ra" keeps "Rahul" and "Tara". An empty query restores every
                // row.
                String charString = charSequence.toString();
                List<SubmitHomeworkData> results;
                if (charString.isEmpty()) {
                    results = list;
                } else {
                    List<SubmitHomeworkData> filteredList = new ArrayList<>();
                    for (SubmitHomeworkData row : list) {
                        if (row.getStudentFullName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    results = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swaps the displayed list on the main thread and redraws all rows.
                homeworkArrayList = (ArrayList<SubmitHomeworkData>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Count of all students, whatever the current filter.
     */
    public int getSize() {
        return list.size();
    }

    @Override
    public int getItemCount() {
        return homeworkArrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private View view;
        private TextView homeworkDateTV, homeworkDetailTV, nameTv, subTv;
        private ImageView attachMentIv;
        private View statusView;

        MyViewHolder(View v) {
            super(v);
            this.view = v;
            homeworkDateTV = v.findViewById(R.id.homeworkDateTv);
            homeworkDetailTV = v.findViewById(R.id.homeWorkDetailTv);
            attachMentIv = v.findViewById(R.id.attachIv);
            nameTv = v.findViewById(R.id.nameTv);
            subTv = v.findViewById(R.id.subjectTv);
            statusView = v.findViewById(R.id.statusview);
        }
    }

}

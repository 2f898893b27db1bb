/*
 * Shows one submitted homework as a single row. The subject text comes from the first inner item
 * of the first detail entry. Below it, a nested RecyclerView lists the submission's detail entries
 * through StudentAttachAdapter. getItemCount is fixed at 1, so exactly one row is bound, even when
 * the submission has no details.
 */
package com.raldavia.teachersapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.model.SubmitHomeworkData;
import com.raldavia.teachersapp.model.SubmitHomeworkDetail;

import java.util.List;

public class SubmitHomeworkdetailAdpater extends RecyclerView.Adapter<SubmitHomeworkdetailAdpater.MyViewHolder> {

    private Context context;
    SubmitHomeworkData homework;
    List<SubmitHomeworkDetail> submitHomeworkDetails;
    StudentAttachAdapter studentAttachAdapter;

    /**
     * Only the submission is stored. The detail list is read from it again on each bind, so
     * changes the caller makes to it show up on the next bind.
     */
    public SubmitHomeworkdetailAdpater(Context context, SubmitHomeworkData homework) {
        this.homework = homework;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.submit_homework_list, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            submitHomeworkDetails = homework.getHomeworkItemList();
            // position serves as both the outer and the inner index. getItemCount() is always 1,
            // so both are always 0. An empty list at either level leaves the subject blank.
            if (!submitHomeworkDetails.isEmpty()
                    && submitHomeworkDetails.get(position).getHomeworkItemList() != null
                    && !submitHomeworkDetails.get(position).getHomeworkItemList().isEmpty()) {
                holder.subTv.setText(submitHomeworkDetails.get(position).getHomeworkItemList().get(position).getStudentHomeworkIDName());
            } else {
                holder.subTv.setText("");
            }
            // Each bind gives the nested list a new vertical layout manager and a new
            // StudentAttachAdapter over the whole detail list.
            holder.rvattach.setLayoutManager(new LinearLayoutManager(context));
            studentAttachAdapter = new StudentAttachAdapter(context,homework.getHomeworkItemList());
            holder.rvattach.setAdapter(studentAttachAdapter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at one row; what varies is the nested attachment list, not this adapter's rows.
        return 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView homeworkDateTV, homeworkDetailTV, subTv;
        EditText etremark;
        RecyclerView rvattach;

        MyViewHolder(View v) {
            super(v);
            homeworkDateTV = v.findViewById(R.id.homeworkDateTv);
            homeworkDetailTV = v.findViewById(R.id.homeWorkDetailTv);
            subTv = v.findViewById(R.id.subjectTv);
            etremark = v.findViewById(R.id.etremark);
            rvattach = v.findViewById(R.id.rvattach);
        }
    }
}

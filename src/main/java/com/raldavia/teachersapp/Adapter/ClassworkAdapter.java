/*
 * Lists homework entries but shows only those whose type name is "Classwork". For each one it
 * shows the class and division, a reformatted date, the subject, the detail text, an attachment
 * icon and a status color. Entries of any other type are bound to a collapsed card, so they take
 * up no space while still counted by getItemCount. Tapping a row opens HomeworkDetailActivity with
 * the entry, the date range, the edit flag, the module id and a "classwork" type flag, all handed
 * to the constructor.
 */
package com.raldavia.teachersapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Activity.HomeworkDetailActivity;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.HomeworkData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ClassworkAdapter extends RecyclerView.Adapter<ClassworkAdapter.MyViewHolder> {
    private List<HomeworkData> homeworkArrayList;
    private Context context;
    /**
     * Passed through unchanged as the "from" and "to" extras; this adapter never parses them.
     */
    String fromdate,todate;
    boolean edit;
    int moduleid;

    public ClassworkAdapter(Context context, List<HomeworkData> homeworkArrayList, String fromdate,String todate,boolean edit,int moduleid) {
        this.homeworkArrayList = homeworkArrayList;
        this.context = context;
        this.fromdate = fromdate;
        this.todate = todate;
        this.edit =edit;
        this.moduleid =moduleid;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.homework_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            final HomeworkData homework = homeworkArrayList.get(position);
            // For a null entry nothing is bound and the card keeps its previous visibility, but
            // the click listener below is still attached.
            if (homework != null) {
                String typeidname=  homeworkArrayList.get(position).getTypeidname();
                // Made visible first because a recycled holder may have been hidden for a
                // non-classwork row, and without this it would stay collapsed.
                holder.card_hwcw.setVisibility(View.VISIBLE);
                // A null type name throws here; the catch below then clears the click listener,
                // leaving the card visible with earlier content.
                if(typeidname.equals("Classwork")) {
                holder.nameTv.setText(homework.getSchoolStandardIDName() + " - " + homework.getStandardDivisionIDName());

                // Expects "yyyy-MM-dd'T'HH:mm:ss" with no zone or fraction; any other shape leaves
                // the date text empty, and the remaining fields and the click listener are still set.
                String formatedDate = "";
                try {
                    Date price = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(homework.getHomeworkDate());
                    // The parsed date is re-rendered in the shared display format from Common.
                    formatedDate = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT).format(price);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.homeworkDateTV.setText(formatedDate);

                holder.subTv.setText(homework.getSubjectIDName());
                holder.homeworkDetailTV.setText(homework.getHomeworkDetail());
                // The icon appears only for a non-null, non-empty attachment list. Both branches
                // set visibility, so a recycled icon never lingers.
                if (homework.getStudentHomeworkAttachmentList() != null && homework.getStudentHomeworkAttachmentList().size() > 0) {
                    holder.attachMentIv.setVisibility(View.VISIBLE);
                } else {
                    holder.attachMentIv.setVisibility(View.GONE);
                }
                // Status 0 paints the pending color and 1 the approve color. Any other value
                // leaves the background the recycled view already had.
                int status = homeworkArrayList.get(position).getApproveStatus();

                if (status == 0) {
                    holder.statusView.setBackgroundColor(context.getResources().getColor(R.color.pending));
                } else if (status == 1) {
                    holder.statusView.setBackgroundColor(context.getResources().getColor(R.color.approve));

                }
            }
            else
                {
                    // Collapsing instead of removing keeps positions aligned with the list. A list
                    // of 5 entries with 2 classwork entries still reports 5 items, 3 of them
                    // zero-height.
                    holder.card_hwcw.setVisibility(View.GONE);
                }
}
            // Attached for every entry that binds without an exception, including collapsed
            // non-classwork cards.
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, HomeworkDetailActivity.class);
                    // The whole entry object goes in under the key taken from the
                    // intent_homeworkDetail string resource.
                    intent.putExtra(context.getString(R.string.intent_homeworkDetail), homework);
                    intent.putExtra("from", fromdate);
                    intent.putExtra("to", todate);
                    intent.putExtra("edit", edit);
                    intent.putExtra("moduleid", moduleid);
                    intent.putExtra("typeflag","classwork");

                    context.startActivity(intent);
                }
            });

        }
        catch (Exception e)
        {e.printStackTrace();
            // Clearing the listener means a row whose bind failed cannot open details for whatever
            // entry the recycled holder last showed.
            holder.view.setOnClickListener(null);}
    }

    @Override
    public int getItemCount() {
        // Counts every entry, visible or collapsed.
        return homeworkArrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView homeworkDateTV, nameTv, subTv;
        private TextView homeworkDetailTV;
        private View statusView;
        private ImageView attachMentIv;
        private View view;
        CardView card_hwcw;

        MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            homeworkDateTV = itemView.findViewById(R.id.homeworkDateTv);
            homeworkDetailTV = itemView.findViewById(R.id.homeWorkDetailTv);
            attachMentIv = (ImageView) itemView.findViewById(R.id.attachIv);
            nameTv = (TextView) itemView.findViewById(R.id.nameTv);
            subTv = (TextView) itemView.findViewById(R.id.subjectTv);
            statusView = itemView.findViewById(R.id.statusview);
            card_hwcw = (CardView) itemView.findViewById(R.id.card_hwcw);
        }
    }
}

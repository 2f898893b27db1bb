/*
 * Shows HomeworkData items as rows inflated from homework_list. Only items whose type name equals
 * "Homework" show their card; any other item keeps its row but has the card hidden. Tapping a row
 * opens HomeworkDetailActivity with that item and with the date range, edit and delete flags and
 * module id that were given to the constructor. An exception while binding is caught for that row
 * alone, and the row's click listener is then removed.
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

public class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.MyViewHolder> {
    private List<HomeworkData> homeworkArrayList;
    private Context context;
    /**
     * The date range the list was loaded for is never read here; it is passed through as the
     * "from" and "to" extras to the detail screen.
     */
    String fromdate, todate;
    /**
     * Like moduleid, these flags are not used in binding; they are only forwarded as extras when a
     * row is tapped.
     */
    boolean edit, delete;
    int moduleid;

    public HomeworkAdapter(Context context, List<HomeworkData> homeworkArrayList, String from, String to, boolean edit, boolean delete, int moduleid) {
        this.homeworkArrayList = homeworkArrayList;
        this.context = context;
        this.fromdate = from;
        this.todate = to;
        this.edit = edit;
        this.delete = delete;
        this.moduleid = moduleid;


    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homework_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        try {
            HomeworkData homework = homeworkArrayList.get(position);
            if (homework != null) {
                // The type name is compared with equals on the stored value, so a null type name
                // throws here; the outer catch then clears this row's click listener.
                if (homeworkArrayList.get(position).getTypeidname().equals("Homework")) {
                    holder.card_hwcw.setVisibility(View.VISIBLE);
                    holder.nameTv.setText(homework.getSchoolStandardIDName() + " - " + homework.getStandardDivisionIDName());
                    // The server date must match yyyy-MM-dd'T'HH:mm:ss. If it doesn't, the date
                    // text is left empty and the rest of this row, including the click listener,
                    // is still bound.
                    String sdate = "";
                    try {
                        Date sdata = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(homework.getHomeworkDate());
                        sdate = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT).format(sdata);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    holder.homeworkDateTV.setText("" + sdate);
                    holder.subTv.setText(homework.getSubjectIDName());
                    holder.homeworkDetailTV.setText(homework.getHomeworkDetail());
                    // The icon is set both ways because holders are recycled: a row that reuses a
                    // view from an item with attachments must hide the icon again.
                    if (homework.getStudentHomeworkAttachmentList() != null && homework.getStudentHomeworkAttachmentList().size() > 0) {
                        holder.attachMentIv.setVisibility(View.VISIBLE);
                    } else {
                        holder.attachMentIv.setVisibility(View.GONE);
                    }
                    // Approve status 0 paints the pending color and 1 paints the approve color;
                    // any other value sets no color on the status view.
                    int isDelete = homeworkArrayList.get(position).getApproveStatus();
                    if (isDelete == 0) {
                        holder.statusView.setBackgroundColor(context.getResources().getColor(R.color.pending));
                    } else if (isDelete == 1) {
                        holder.statusView.setBackgroundColor(context.getResources().getColor(R.color.approve));
                    }
                }else {
                    // The hidden row still counts in getItemCount and still gets the click
                    // listener below.
                    holder.card_hwcw.setVisibility(View.GONE);
                }
            }
            // The listener captures this row's homework object and sends it under the key from
            // R.string.intent_homeworkDetail, so HomeworkData has to be a type that putExtra
            // accepts.
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, HomeworkDetailActivity.class);
                    intent.putExtra(context.getString(R.string.intent_homeworkDetail), homework);
                    intent.putExtra("from", fromdate);
                    intent.putExtra("to", todate);
                    intent.putExtra("edit",edit);
                    intent.putExtra("delete",delete);
                    intent.putExtra("moduleid",moduleid);
                    intent.putExtra("typeflag","homework");
                    context.startActivity(intent);
                }
            });

        }catch (Exception ex){
            ex.printStackTrace();
            // Clearing the listener stops a recycled holder from keeping the listener of an
            // earlier row and opening that item's details.
            holder.view.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        // The count is the full list size, including items that are not homework and show no card.
        return homeworkArrayList.size();
    }


    /**
     * Looks up each child view once, when the row is inflated, so binding only sets values.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView homeworkDateTV;
        private TextView homeworkDetailTV;
        private ImageView attachMentIv;
        private TextView nameTv;
        private TextView subTv;
        private View view;
        private View statusView;
        CardView card_hwcw;

        MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            homeworkDateTV = itemView.findViewById(R.id.homeworkDateTv);
            homeworkDetailTV = itemView.findViewById(R.id.homeWorkDetailTv);
            attachMentIv = itemView.findViewById(R.id.attachIv);
            nameTv = itemView.findViewById(R.id.nameTv);
            subTv = itemView.findViewById(R.id.subjectTv);
            statusView = itemView.findViewById(R.id.statusview);
            card_hwcw=itemView.findViewById(R.id.card_hwcw);
        }
    }

}

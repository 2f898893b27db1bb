/*
 * Binds LeaveData items to leave_application_list rows. Each row shows the leave type with its
 * "leave on" text, the date range, the total days, the reason, the employee name, and a status
 * strip colored by approval state. All binding runs in one try block, so the first failure ends
 * binding for that row, and whatever was set before it stays on screen.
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
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.LeaveData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LeaveApplicationAdapter extends RecyclerView.Adapter<LeaveApplicationAdapter.MyViewHolder> {
    private List<LeaveData> leaveList;
    private Context context;

    public LeaveApplicationAdapter(Context context, List<LeaveData> leaveList) {
        this.leaveList = leaveList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_application_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        try {
            LeaveData leave = leaveList.get(position);
            if (leave != null) {
                holder.leaveTypeTv.setText(leave.getLeaveTypeIDName() + " - " + leave.getLeaveOn());
                Date from, to;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                // Unlike LeaveAdapter, there is no fallback here. If either date string fails to
                // parse, control jumps to the catch, and the total days, reason, name, status
                // color and click listener are not set for this row.
                from = sdf.parse(leave.getFrmDate());
                to = sdf.parse(leave.getToDate());
                String date1 = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT).format(from);
                String date2 = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT).format(to);
                holder.leaveFromTodateTv.setText(date1 + " - " + date2);
                // The total is formatted to two decimals with the default locale, so 1.5 becomes "
                // 1.50 Days", and the decimal mark follows the device locale.
                holder.totalDaysTv.setText(" " + String.format("%.2f", leave.getTotalDays()) + " Days");
                holder.reasonLeaveTv.setText(leave.getReasonForLeave());
                holder.empnametv.setText(leave.getEmpIDName());
                // Status 1 paints the approve color and 2 the reject color; every other value,
                // including 0, falls to the pending color.
                if (leave.getStatus() == 1) {
                    holder.statusView.setBackgroundColor(context.getResources().getColor(R.color.approve));
                } else if (leave.getStatus() == 2) {
                    holder.statusView.setBackgroundColor(context.getResources().getColor(R.color.reject));
                } else {
                    holder.statusView.setBackgroundColor(context.getResources().getColor(R.color.pending));
                }
            }
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return leaveList.size();
    }


    /**
     * Caches the row's text views, the status strip and the root view, which the click listener is
     * attached to.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView leaveTypeTv;
        private TextView reasonLeaveTv;
        private TextView leaveFromTodateTv;
        private TextView totalDaysTv;
        private TextView empnametv;
        private View view;
        private View statusView;


        MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            leaveTypeTv = itemView.findViewById(R.id.leaveTypeTv);
            reasonLeaveTv = itemView.findViewById(R.id.reasonLeaveTv);
            leaveFromTodateTv = itemView.findViewById(R.id.leaveFromTodateTv);
            totalDaysTv = itemView.findViewById(R.id.totaldaysTv);
            statusView = itemView.findViewById(R.id.statusView);
            empnametv = itemView.findViewById(R.id.empnameTv);

        }
    }


}

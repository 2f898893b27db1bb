/*
 * Lists LeaveDataList items as rows from leave_list, showing the from date, the to date and a
 * status word in a matching color. The dates are reformatted for display when they parse and are
 * otherwise shown as they came.
 */
package com.raldavia.teachersapp.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.LeaveDataList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LeaveAdapter extends RecyclerView.Adapter<LeaveAdapter.MyViewHolder> {

    private List<LeaveDataList> leaveDataListArrayList;
    private Context context;
    private boolean isSelectedAll;

    public LeaveAdapter(Context context, List<LeaveDataList> leaveDataListArrayList) {
        this.leaveDataListArrayList = leaveDataListArrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        LeaveDataList leave = leaveDataListArrayList.get(position);
        Date from, to;
        // Server dates arrive as yyyy-MM-dd'T'HH:mm:ss and are redisplayed in
        // Common.SPINNER_DISPLAY_DATE_FORMAT. Unlike the other adapters, binding here has no outer
        // try. A parse failure only prints its trace, and a date that did not parse is shown as
        // the raw server string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // Both dates start as null, so any date that does not parse goes to the raw-string
        // fallback below.
        from = null;
        to = null;
        // Both dates are parsed in one try. If the from date fails, the to date is never parsed
        // and both show their raw strings. If only the to date fails, the from date is still
        // formatted.
        try {
            from = sdf.parse(leave.getFromDate());
            to = sdf.parse(leave.getToDate());
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        String date1 = from != null ? new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT).format(from) : leave.getFromDate();
        String date2 = to != null ? new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT).format(to) : leave.getToDate();
        holder.tvfrom.setText(date1);
        holder.tvto.setText(date2);
        // Status 0 shows "Pending", 1 shows "Approve" and 2 shows "Reject", each with its own
        // color. Any other value sets neither text nor color.
        int status = leave.getStatus();
        if (status == 0) {
            holder.tvstatus.setText("Pending");
            holder.tvstatus.setTextColor(Color.parseColor("#FFF4A222"));
        }
        if (status == 1) {
            holder.tvstatus.setText("Approve");
            holder.tvstatus.setTextColor(Color.parseColor("#FF40B36D"));
        }
        if (status == 2) {
            holder.tvstatus.setText("Reject");
            holder.tvstatus.setTextColor(Color.parseColor("#FFE44335"));
        }

    }

    @Override
    public int getItemCount() {
        return leaveDataListArrayList.size();
    }

    /**
     * Holds the from-date, to-date and status views of one row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvfrom, tvto, tvstatus;

        MyViewHolder(View itemView) {
            super(itemView);
            tvfrom = itemView.findViewById(R.id.datefrom);
            tvto = itemView.findViewById(R.id.dateto);
            tvstatus = itemView.findViewById(R.id.status);
        }
    }


}

/*
 * Binds each staff notification to a row with its date string and detail text. A tap sends the
 * whole entry to NotificationDetailActivity under a key read from string resources, together with
 * an int "flag".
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

import com.raldavia.teachersapp.Activity.NotificationDetailActivity;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.model.StaffNotificationList;

import java.util.List;

/**
 * Lists the notifications addressed to the signed-in staff member. A tap opens
 * NotificationDetailActivity with flag 1, which shows the item read-only.
 */
public class MyNotificationAdapter extends RecyclerView.Adapter<MyNotificationAdapter.MyViewHolder> {

    private Context context;
    private List<StaffNotificationList> notificationList;

    public MyNotificationAdapter(Context context, List<StaffNotificationList> notificationList) {
        this.context = context;
        this.notificationList = notificationList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_my_notification, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Final so the click listener can send this row's entry.
        final StaffNotificationList notification = notificationList.get(position);
        // The date is shown as the stored string, unparsed.
        holder.tvdate.setText(notification.getStrNotificationDate());
        holder.tvdetail.setText(notification.getNotificationDetail());
        // Set on every bind so a recycled holder opens its current row's entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NotificationDetailActivity.class);
                // The key is a string resource, so the detail screen must read the same one; the
                // entry travels marshalled in the Intent, so changes made there do not reach this
                // list.
                intent.putExtra(context.getString(R.string.intent_notificationDetail), notification);
                intent.putExtra("flag", 1);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Needs a non-null list from the caller; an empty list gives no rows.
        return notificationList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvdate, tvdetail;

        MyViewHolder(View itemView) {
            super(itemView);
            tvdate = itemView.findViewById(R.id.tvdate);
            tvdetail = itemView.findViewById(R.id.tvdetail);
        }
    }
}

/*
 * Binds notification records to rows of a RecyclerView list, showing the formatted date, the
 * detail text, the standard name, the recipient type, an attachment icon and an approval colour
 * bar. Tapping a row opens NotificationDetailActivity with the record and with the edit, delete,
 * module and date-range values given to the constructor. The detail screen therefore receives the
 * same settings this list was built with.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Activity.NotificationDetailActivity;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.NotificationData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

    /**
     * Read by position on every bind and by getItemCount. The adapter keeps the reference passed
     * in, so later changes to that list show only after a notify call.
     */
    private List<NotificationData> notification2ArrayList;
    private Context context;
    /**
     * edit, delete, moduleid, fromdate and todate are not used for display; they are only
     * forwarded as extras when a row is tapped.
     */
    boolean edit;
    boolean delete;
    int moduleid;
    String fromdate = "";
    String todate = "";

    public NotificationAdapter(Context context,  List<NotificationData> notification2ArrayList, boolean edit, boolean delete, int moduleid,String fromdate, String todate) {
        this.notification2ArrayList = notification2ArrayList;
        this.context = context;
        this.edit = edit;
        this.delete = delete;
        this.fromdate = fromdate;
        this.todate = todate;
        this.moduleid = moduleid;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the parent for layout parameters but not attached (false), because
        // RecyclerView adds the row view itself.
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.notification_list, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * The whole bind runs in one try block. A date that fails to parse leaves the date text empty,
     * and a null attachment name hides the attachment icon; the rest of the row is still bound.
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        Date d = null;
        try {
            final NotificationData notificationData = notification2ArrayList.get(position);

            try {
                // The server date must start with the year-month-day, a literal T and hours,
                // minutes and seconds. parse(String) ignores trailing text, so extra characters
                // after the seconds still parse. A null date throws and ends up in the catch
                // below.
                d = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(notificationData.getNotificationDate());
                String date = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT).format(d);
                holder.homeworkDateTV.setText(date);
            } catch (Exception e) {
                holder.homeworkDateTV.setText("");
            }
            holder.homeworkDetailTV.setText(notificationData.getNotificationDetail());

            String standard = notificationData.getSchoolStandardIDName();
            String std1 = standard + " - ";
            String div = std1 + notificationData.getStandardDivisionIDName();
            holder.nameTv.setText(standard);
            String studentname = notificationData.getStudentCurrentIDName();
            int groupid= notificationData.getGroups();

            // Only types 1 and 2 write the label; any other type value writes nothing to tvtype.
            if (notificationData.getType() == 1){
                holder.tvtype.setText("Send To: Student");
            }
            if (notificationData.getType() == 2){
                holder.tvtype.setText("Send To: Staff");
            }
            // An empty or null attachment name hides the attachment icon.
            if (notificationData.getAttachmentFile() != null && !notificationData.getAttachmentFile().equals("")){
                holder.attachMentIv.setVisibility(View.VISIBLE);
            } else {
                holder.attachMentIv.setVisibility(View.GONE);
            }

            // A new listener is set on every bind, so each click captures this position's record
            // rather than the one the recycled holder showed before.
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The record goes into the intent as an extra, so NotificationData must be
                    // Serializable or Parcelable for this putExtra overload to compile.
                    Intent intent = new Intent(context, NotificationDetailActivity.class);
                    intent.putExtra(context.getString(R.string.intent_notificationDetail), notificationData);
                    intent.putExtra("flag",0);
                    intent.putExtra("edit",edit);
                    intent.putExtra("delete",delete);
                    intent.putExtra("moduleid", moduleid);
                    intent.putExtra("fromdate",fromdate);
                    intent.putExtra("todate",todate);
                    context.startActivity(intent);
                }
            });

            // Status 0 paints the bar with the pending colour and 1 with the approve colour. Any
            // other value leaves the bar's background unchanged.
            int approvestatus=notification2ArrayList.get(position).getApproveStatus();

            if (approvestatus==0){
                holder.statusView.setBackgroundColor(context.getResources().getColor(R.color.pending));
            } else if (approvestatus==1){
                holder.statusView.setBackgroundColor(context.getResources().getColor(R.color.approve));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showToast(int x) {

        Thread.currentThread().interrupt();
        Common.normalToast(context, x + "");

    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the list passed to the constructor, the same list
        // onBindViewHolder indexes.
        return notification2ArrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView homeworkDateTV, homeworkDetailTV, nameTv,tvtype;
        private ImageView attachMentIv;
        private View view;
        private View statusView;

        MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            homeworkDateTV = itemView.findViewById(R.id.notificationDateTv);
            homeworkDetailTV = itemView.findViewById(R.id.notificationDetailTv);
            attachMentIv = itemView.findViewById(R.id.attachIv);
            nameTv = itemView.findViewById(R.id.nameTv);
            tvtype=itemView.findViewById(R.id.tvtype);
            statusView=itemView.findViewById(R.id.statusview);

        }
    }
}

/*
 * Binds a list of lesson planner entries to rows showing chapter, subject, staff, duration, topic,
 * class and division, and the taught date reformatted. For each row the first user right decides
 * whether the delete icon shows and whether tapping the row opens AddLessonPlannerActivity with
 * the entry and the school and session ids. Deleting goes through a confirmation dialog, then an
 * asynchronous API call. The row leaves the shared list only in that call's callback, found again
 * by guid. The list is held by reference, so removals also change the caller's list.
 */
package com.raldavia.teachersapp.Adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Activity.AddLessonPlannerActivity;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.LessonPlannerData;
import com.raldavia.teachersapp.model.Message;
import com.raldavia.teachersapp.model.UserRight;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LessonPlannerAdapter extends RecyclerView.Adapter<LessonPlannerAdapter.MyViewHolder> {
    private static final String TAG = "LessonPlannerTag";
    /**
     * Replaced by the constructor with the caller's list object. remove() and getItemCount() work
     * on that same list.
     */
    private List<LessonPlannerData> lessonPlannerDataArrayList = new ArrayList<>();
    /**
     * Overwritten on every bind, so it only ever holds the rights of the row bound last.
     */
    List<UserRight> userRights;
    private Context context;
    /**
     * Only passed on as intent extras when a row is opened for editing.
     */
    int schoolId,sessionId;

    /**
     * Shared by all rows and reset on each bind. Click listeners must copy the value at bind time
     * instead of reading it later.
     */
    boolean edit = true;
    boolean delete = true;

    public LessonPlannerAdapter(Context mContext, List<LessonPlannerData> lessonPlannerDataArrayList,int schoolId,int sessionId) {
        this.lessonPlannerDataArrayList = lessonPlannerDataArrayList;
        this.context = mContext;
        this.schoolId = schoolId;
        this.sessionId = sessionId;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflating recycler item view
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_lession_planner, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * The whole bind runs inside one try, so an exception prints its trace and skips the remaining
     * steps for that row.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            LessonPlannerData lessonPlannerData=lessonPlannerDataArrayList.get(position);
            holder.tvchap.setText(lessonPlannerData.getChapter());
            holder.tvsubject.setText(lessonPlannerData.getSubjname());
            holder.tvstaff.setText(lessonPlannerData.getStaffName());
            // The duration is joined to " minute" before valueOf. A duration of 45 shows "Duration
            // : 45 minute".
            holder.tvduration.setText("Duration : "+String.valueOf(lessonPlannerData.getDuration()+" minute"));
            holder.tvsubtopic.setText(lessonPlannerData.getSubTopic());
            holder.tvtopic.setText(lessonPlannerData.getTopic());
            userRights=lessonPlannerDataArrayList.get(position).getUserRights();
            // Only the first UserRight is read. A null or empty rights list gives edit and delete
            // their default of true.
            edit = true;
            delete = true;
            if (userRights != null && userRights.size() != 0)
            {

                edit=userRights.get(0).getEdit();
                delete=userRights.get(0).getDelete();
            }

            // Both branches set visibility because holders are recycled. Without the else, a row
            // with no delete right could keep a visible icon from an earlier row.
            if (delete)
            {
                holder.ivdelete.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.ivdelete.setVisibility(View.GONE);
            }

            // Both names must be present. Standard "5" and division "A" show "5 - A". Otherwise
            // the text is cleared so a recycled view shows nothing stale.
            if (lessonPlannerDataArrayList.get(position).getStandardName() != null && lessonPlannerDataArrayList.get(position).getDivisionName() != null)
            {
                holder.tvstdiv.setText(lessonPlannerData.getStandardName()+ " - "+lessonPlannerData.getDivisionName());
            }
            else
            {
                holder.tvstdiv.setText("");
            }

            // Everything from the first "T" onward is dropped. A value shaped like
            // yyyy-MM-ddTHH:mm:ss keeps only yyyy-MM-dd. A null date or one that does not parse
            // clears the date text, and the row's delete and click listeners below are still
            // attached.
            try {
            String taughtDt = lessonPlannerData.getTaughtDate();
            String[] taughtDts = taughtDt.split("T");
            taughtDt = taughtDts[0];



            Date date;
            String str = null;

            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            date = inputFormat.parse(taughtDt);
            // The output has a two-digit day, the month's short name in the default locale and a
            // four-digit year, joined by hyphens.
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy");

            str = outputFormat.format(date);

            holder.tvdate.setText(str);
            } catch (Exception e) {
                holder.tvdate.setText("");
                e.printStackTrace();
            }





            // A new listener is attached on every bind, replacing the one left on a recycled
            // holder.
            holder.ivdelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle(Html.fromHtml("<font color='#cc2f31'>Delete Lesson Planner</font>"));
                        builder.setMessage(Html.fromHtml("<font color='#cc2f31'>Are you sure to delete this item?</font>"));


                        // The buttons get null listeners here and their real handlers in onShow. A
                        // dialog's buttons exist only once it is shown, and the dialog closes only
                        // through the explicit dismiss calls.
                        builder.setPositiveButton("Yes", null);
                        builder.setNegativeButton("No", null);

                        final AlertDialog alertDialog = builder.create();
                        alertDialog.setOnShowListener( new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {

                                Button button1 = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                                button1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // the bound position goes stale once earlier rows are removed
                                        int currentPosition = holder.getAdapterPosition();
                                        // NO_POSITION means the row is no longer in the adapter,
                                        // for example after its data was removed, so nothing is
                                        // deleted.
                                        if (currentPosition == RecyclerView.NO_POSITION) {
                                            alertDialog.dismiss();
                                            return;
                                        }
                                        // The row is removed only once the server replies, and a
                                        // failed call is logged and toasted.
                                        deleteLessonPlanner(lessonPlannerDataArrayList.get(currentPosition).getGuids());

                                        alertDialog.dismiss();
                                    }
                                });

                                Button button2 = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE);
                                button2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                    }
                                });
                            }
                        });
                        alertDialog.show();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            // Copies the field now, because later binds overwrite edit before this row can be
            // tapped.
            final boolean canEdit = edit;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (canEdit)
                    {
                        Intent intent = new Intent(context, AddLessonPlannerActivity.class);
                        // Passes the item captured at bind time, so the entry must be a
                        // Serializable or Parcelable type for putExtra to accept it.
                        intent.putExtra(context.getString(R.string.intent_lessonDetail), lessonPlannerData);
                        intent.putExtra("lessonFlag",1);
                        intent.putExtra("schoolId",schoolId);
                        intent.putExtra("sessionId",sessionId);

                        context.startActivity(intent);
                    }
                    else
                    {
                        // Shown instead of opening the editor when the first user right denies
                        // editing.
                        Common.normalToast(context,"You Do not have Rights to Edit this Item");
                    }

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * The index must be valid. notifyItemRemoved lets later rows shift up by one without rebinding
     * the whole list.
     */
    private void remove(int position) {
                lessonPlannerDataArrayList.remove(position);
                notifyItemRemoved(position);

    }

    /**
     * Sends the delete asynchronously by guid. On a response, the server's message is toasted and
     * the row removed only when a body was parsed, so an error reply shows nothing.
     */
    private void deleteLessonPlanner(String guidLessonPlanner) {

        // A fresh service proxy is created from the shared client on every delete.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Message> call1 = apiInterface.deleteLessonPlanner(guidLessonPlanner);
        call1.enqueue(new Callback<Message>() {
            @Override
            public void onResponse(@NonNull Call<Message> call, @NonNull final Response<Message> response) {
                Message message = response.body();
                if (message != null) {
                    Common.normalToast(context, "" + message.getMessage());
                    // Searches by guid rather than a stored index, because the list may have
                    // changed while the call was in flight. With guids a, b, c, deleting b removes
                    // index 1 and c moves to index 1. Only the first match goes, and a null guid
                    // removes nothing.
                    for (int i = 0; i < lessonPlannerDataArrayList.size(); i++) {
                        if (guidLessonPlanner != null && guidLessonPlanner.equals(lessonPlannerDataArrayList.get(i).getGuids())) {
                            remove(i);
                            break;
                        }
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<Message> call, @NonNull final Throwable t) {
                Log.e("UNIQUE_TAG", t.toString());
                // A network or parsing failure leaves the list untouched.
                Common.normalToast(context, "Unable to delete, please try again");
            }
        });
    }

    @Override
    public int getItemCount() {
        // RecyclerView itemCount
        return lessonPlannerDataArrayList.size();
    }


    // receiving recycler list views for implementation
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvdate, tvstdiv,tvsubject,tvchap,tvduration,tvtopic,tvsubtopic,tvstaff;
        ImageView ivdelete;

        public MyViewHolder(View view) {
            super(view);
            tvdate = (TextView) view.findViewById(R.id.tvdate);
            tvstdiv = (TextView) view.findViewById(R.id.tvstdiv);
            tvsubject = (TextView) view.findViewById(R.id.tvsubject);
            tvchap =(TextView) view.findViewById(R.id.tvchapter);
            tvduration = (TextView) view.findViewById(R.id.tvduration);
            tvtopic = (TextView) view.findViewById(R.id.tvtopic);
            tvsubtopic = (TextView) view.findViewById(R.id.tvsubtopic);
            tvstaff = (TextView) view.findViewById(R.id.tvstaff);
            ivdelete = (ImageView) view.findViewById(R.id.ivdeletelesson);
        }
    }
}

/*
 * Shows student leave requests as list rows and lets the teacher approve or reject the pending
 * ones. Each bind fills a row from the StudentLeaveData at that position and colours a status
 * strip by status: 1 is approved, 2 is rejected, and any other value is pending with the unread
 * marker shown. It also attaches a click handler that reacts only when the status is exactly 0.
 * The approve and reject dialogs share one JSON object built per tap, set the row's status
 * locally, and then call setLeaveApproveOrNot. That method posts the JSON and puts the status back
 * to 0 unless the server answers with status 1. The adapter keeps the list it was given, so these
 * status changes land in the same objects the caller passed in.
 */
package com.raldavia.teachersapp.Adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.Message;
import com.raldavia.teachersapp.model.StudentLeaveData;
import com.raldavia.teachersapp.sharedpref.Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentLeaveAdapter extends RecyclerView.Adapter<StudentLeaveAdapter.MyViewHolder> {

    private Context context;
    private List<StudentLeaveData> studentLeaveDataList;
    /**
     * Goes up by one each time a pending row is bound, so scrolling the same pending row back into
     * view counts it again.
     */
    int count = 0;

    /**
     * Keeps the caller's list reference rather than a copy; getItemCount and every bind read it
     * directly.
     */
    public StudentLeaveAdapter(Context context, List<StudentLeaveData> studentLeaveDataList) {
        this.studentLeaveDataList = studentLeaveDataList;
        this.context = context;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.student_leave_list, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Any exception in binding is printed and ends binding for this row. A date that doesn't
        // match the pattern only leaves the date text empty.
        try {
            final StudentLeaveData data = studentLeaveDataList.get(position);
            if (data != null) {
                holder.nameTv.setText(studentLeaveDataList.get(position).getStudentCurrentIDName());
                holder.stdDivTv.setText(studentLeaveDataList.get(position).getSchoolStandardIDName() + " - " + data.getStandardDivisionIDName());
                try {
                    // DateFormat.parse only needs the start of the text to match, so trailing text
                    // after the seconds is ignored. A null or non-matching value throws, and the
                    // inner catch blanks the date text.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date datefrm = sdf.parse(studentLeaveDataList.get(position).getFromDate());
                    Date dateto = sdf.parse(studentLeaveDataList.get(position).getToDate());
                    // Both ends are reformatted with Common.SPINNER_DISPLAY_DATE_FORMAT in the
                    // default locale and joined as "from - to".
                    String datefrom = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT).format(datefrm);
                    String todate = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT).format(dateto);

                    holder.leaveFromTodateTv.setText(datefrom + " - " + todate);
                } catch (Exception e) {
                    holder.leaveFromTodateTv.setText("");
                }
                // The leading space separates the day count from whatever label sits before it in
                // the layout, for example " 3 Days".
                holder.totalDaysTv.setText(" " + data.getTotalDays() + " Days");
                holder.reasonLeaveTv.setText(studentLeaveDataList.get(position).getReason());

                // Status codes: 1 means approved, 2 means rejected, and any other value falls to
                // the pending branch, which is also the only one that shows the unread icon.
                if (studentLeaveDataList.get(position).getStatus() == 1) {
                    holder.statusView.setBackgroundColor(context.getResources().getColor(R.color.approve));
                    holder.unread.setVisibility(View.GONE);
                } else if (studentLeaveDataList.get(position).getStatus() == 2) {
                    holder.statusView.setBackgroundColor(context.getResources().getColor(R.color.reject));
                    int size = studentLeaveDataList.size();
                    holder.unread.setVisibility(View.GONE);
                } else {
                    holder.statusView.setBackgroundColor(context.getResources().getColor(R.color.pending));
                    count++;
                    holder.unread.setVisibility(View.VISIBLE);
                }
            }

            // A new listener replaces the previous one on every bind, so a recycled holder always
            // acts on its current row. A row drawn as pending with a status other than 0 does not
            // open the dialog.
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (studentLeaveDataList.get(position).getStatus() == 0) {
                        try {
                            AlertDialog.Builder alertDialoBuilder = new AlertDialog.Builder(context);
                            alertDialoBuilder.setTitle(studentLeaveDataList.get(position).getStudentCurrentIDName());
                            // Built fresh on each tap with Status 0. The Approve or Reject path
                            // then adds Remarks and overwrites Status before the JSON is sent.
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("StaffID", Util.getStaffId(context));
                            jsonObject.put("ApprovedBy", Util.getUserName(context));
                            jsonObject.put("Status", 0);
                            jsonObject.put("Guids", studentLeaveDataList.get(position).getGuids());

                            alertDialoBuilder.setMessage(studentLeaveDataList.get(position).getSchoolStandardIDName() + " - " + studentLeaveDataList.get(position).getStandardDivisionIDName() + "\n\n" +
                                    studentLeaveDataList.get(position).getTotalDays() + " Days" + "\n\n" +
                                    studentLeaveDataList.get(position).getReason());

                            alertDialoBuilder.setCancelable(true);
                            alertDialoBuilder.setPositiveButton("Approve", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    try {
                                        // Approve sends an empty remark. The local status becomes
                                        // 1 before the request so that the redraw after a
                                        // confirmed reply shows the row as approved.
                                        jsonObject.put("Remarks", "");
                                        jsonObject.put("Status", 1);
                                        data.setStatus(1);
                                        setLeaveApproveOrNot(jsonObject.toString(), data);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            alertDialoBuilder.setNegativeButton("Reject", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    try {
                                        // The status becomes 2 in the payload right away, and
                                        // locally only when Submit is pressed on the remark
                                        // dialog, which also sends the request.
                                        jsonObject.put("Status", 2);

                                        AlertDialog.Builder alertDialoBuilder = new AlertDialog.Builder(context);
                                        // The remark field is built in code and set as the
                                        // dialog's only content view.
                                        final EditText input = new EditText(context);

                                        alertDialoBuilder.setMessage("Enter Your Remark");
                                        alertDialoBuilder.setView(input);
                                        alertDialoBuilder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                                // The remark is trimmed, and an empty remark is
                                                // still sent; the dialog does not check it.
                                                String remarks = input.getText().toString().trim();
                                                try {
                                                    jsonObject.put("Remarks", remarks);
                                                    data.setStatus(2);
                                                    setLeaveApproveOrNot(jsonObject.toString(), data);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                        // This dialog has only a Submit button. Dismissing it
                                        // another way sends nothing, and the row keeps its local
                                        // status.
                                        alertDialoBuilder.show();
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            });

                            // Html.fromHtml renders the neutral button label in bold.
                            alertDialoBuilder.setNeutralButton(Html.fromHtml("<b>Cancel</b>"), new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });

                            // getButton returns the buttons only once the dialog has been shown,
                            // so the colouring has to follow show().
                            AlertDialog alertDialog = alertDialoBuilder.create();
                            alertDialog.show();

                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.approve));
                            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.reject));
                            alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(context.getResources().getColor(R.color.black));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the approve/reject JSON. Any non-null reply body is shown as a toast, and the list is
     * redrawn only when the reply status is 1. A network failure is shown as a toast. On a failure
     * or any reply without status 1, the given row's status is set back to 0.
     */
    private void setLeaveApproveOrNot(String json, final StudentLeaveData data) {
        // A fresh service proxy is created from ApiClient's shared client on every approve or
        // reject.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Message> messageCall = apiInterface.leaveApproveOrNot(json);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers both
        // callbacks back on the main thread, so touching views and toasts there is allowed.
        messageCall.enqueue(new Callback<Message>() {
            @Override
            public void onResponse(@NonNull Call<Message> call, @NonNull Response<Message> response) {

                Message message = response.body();
                if (message != null) {
                    Common.normalToast(context, "" + message.getMessage());
                    if (message.getStatus() == 1) {
                        // No rows are redrawn until the server confirms, so the status set before
                        // the call is shown only after status 1 comes back.
                        notifyDataSetChanged();
                    }
                }
                // Covers a reply with no parsed body (Retrofit gives a null body for non-2xx
                // responses) as well as a body whose status is not 1. In both cases the row goes
                // back to 0, which matches the pending look it never left.
                if (message == null || message.getStatus() != 1) {
                    data.setStatus(0);
                }
            }

            @Override
            public void onFailure(@NonNull Call<Message> call, @NonNull Throwable t) {
                data.setStatus(0);
                Common.normalToast(context, "Unable to update leave status, please try again");
            }
        });
    }

    @Override
    public int getItemCount() {
        return studentLeaveDataList.size();
    }

    /**
     * Caches the row's views once per holder. The view field is the row root, which takes the
     * click listener.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView nameTv, stdDivTv, reasonLeaveTv, leaveFromTodateTv, totalDaysTv;
        private View statusView;
        ImageView unread;
        private View view;

        MyViewHolder(View v) {
            super(v);
            this.view = v;
            nameTv = v.findViewById(R.id.nameTv);
            stdDivTv = v.findViewById(R.id.stdDivTv);
            reasonLeaveTv = v.findViewById(R.id.reasonLeaveTv);
            leaveFromTodateTv = v.findViewById(R.id.leaveFromTodateTv);
            totalDaysTv = v.findViewById(R.id.totaldaysTv);
            statusView = v.findViewById(R.id.statusView);
            unread = v.findViewById(R.id.unread);
        }
    }
}

/*
 * Lists biometric log entries by date and standard-division, and turns a tap on a row's view icon
 * into a server check for that standard, division and date. When the check returns status 1, a
 * confirmation dialog shows the server's message and its OK button sends a second request through
 * getTakenAttendance, which opens StudentBiomatricActivity if that request also returns status 1.
 * Any other status opens AttendanceActivity with the row's details, session and school. A
 * ProgressDialog field is shared by all rows and replaced at each bind; the school and session ids
 * from the constructor are passed along to those requests and screens.
 */
package com.raldavia.teachersapp.Adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Activity.AttendanceActivity;
import com.raldavia.teachersapp.Activity.StudentBiomatricActivity;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.diaryMessage;
import com.raldavia.teachersapp.model.studBioData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BiometricAdapter extends RecyclerView.Adapter<BiometricAdapter.MyViewHolder> {

    private static final String TAG="AdapterTag";

    private Context context;
    /**
     * Replaced by the caller's list in the constructor; positions captured in click listeners
     * index into it.
     */
    private List<studBioData> bioDataArrayList = new ArrayList<>();
    /**
     * Sent with the second request and put in the AttendanceActivity extras.
     */
    int sessioId;
    int schoolid;

    /**
     * Holds the progress dialog created by the most recent bind; getTakenAttendance shows
     * whichever one it holds when called.
     */
    ProgressDialog dialog;

    public BiometricAdapter(Context context, List<studBioData> bioDataArrayList, int schoolId, int session) {
        this.bioDataArrayList = bioDataArrayList;
        this.context = context;
        this.sessioId = session;
        this.schoolid = schoolId;
    }

    @Override
    public BiometricAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Rows use the list_divisions layout; the holder expects tvdate, tvstd and tvview in it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_divisions, parent, false);
        return new BiometricAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BiometricAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") final  int position) {

        // A new ProgressDialog is built on every bind and overwrites the field, so all rows end up
        // sharing the last one created.
        dialog = new ProgressDialog(context);

        final studBioData bioData = bioDataArrayList.get(position);

        holder.tvdate.setText(bioData.getStrLogDate());
        holder.tvstd.setText(bioData.getStandardDivsionName());

        holder.tvview.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View view) {

                                                 // Read from the list at click time using the
                                                 // position captured at bind.
                                                 final int stdId = bioDataArrayList.get(position).getSchoolStandardID();
                                                 final int divId = bioDataArrayList.get(position).getStandardDivisionID();
                                                 final String date = bioDataArrayList.get(position).getStrLogDate();

                                                 //Date format for server
                                                 String dtmDate = null;
                                                 try {
                                                     // Converts the displayed "dd MMM yyyy" text into
                                                     // "dd-MMM-yyyy" for the server, keeping day, English
                                                     // month abbreviation and year; only the separators
                                                     // change.
                                                     java.util.Date d = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(date);
                                                     dtmDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(d);
                                                 } catch (ParseException ex) {
                                                     // If parsing fails dtmDate stays null and the
                                                     // request below is still sent with null.
                                                     ex.printStackTrace();
                                                 }

                                                 ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                                                 Call<diaryMessage> call = apiService.getViewAttendance(stdId, divId, dtmDate);
                                                 call.enqueue(new Callback<diaryMessage>() {
                                                     @Override
                                                     public void onResponse(@NonNull Call<diaryMessage> call, @NonNull final Response<diaryMessage> response) {

                                                         // A null body, as Retrofit gives for a non-2xx
                                                         // response, ends the handler with nothing shown.
                                                         final diaryMessage viewAttendance = response.body();

                                                         if (viewAttendance != null) {
                                                             if (viewAttendance.getStatus() == 1) {
                                                                 try {
                                                                     // This local Dialog shadows the ProgressDialog field
                                                                     // inside the block, so the cancel calls below close
                                                                     // only this confirmation.
                                                                     final Dialog dialog = new Dialog(context, R.style.AppCompatAlertDialogStyle);
                                                                     dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                     // A transparent window background means only the
                                                                     // inflated layout is drawn.
                                                                     dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                                                     View alertDialog = LayoutInflater.from(context).inflate(R.layout.dlg_alert, null);

                                                                     final TextView tvYes = alertDialog.findViewById(R.id.tvYes);
                                                                     tvYes.setText("OK");
                                                                     final TextView tvNo = alertDialog.findViewById(R.id.tvNo);
                                                                     tvNo.setText("Cancel");
                                                                     final TextView tvMessage = alertDialog.findViewById(R.id.tvMessage);

                                                                     // The server's data text is what the user is asked
                                                                     // to confirm.
                                                                     tvMessage.setText(viewAttendance.getData());

                                                                     tvYes.setOnClickListener(new View.OnClickListener() {
                                                                         @Override
                                                                         public void onClick(View view) {

                                                                             // Passes the original space-separated date, not the
                                                                             // reformatted dtmDate.
                                                                             getTakenAttendance(stdId,divId,sessioId,date);

                                                                             dialog.cancel();
                                                                         }
                                                                     });
                                                                     tvNo.setOnClickListener(new View.OnClickListener() {
                                                                         @Override
                                                                         public void onClick(View view) {

                                                                             dialog.cancel();
                                                                         }
                                                                     });
                                                                     dialog.setContentView(alertDialog);
                                                                     dialog.setCancelable(true);
                                                                     dialog.show();
                                                                 } catch (Exception e) {
                                                                     e.printStackTrace();
                                                                 }
                                                             } else {

                                                                 // Any status other than 1 opens the attendance
                                                                 // screen directly with the row's date, standard,
                                                                 // division and name, plus session, school and flag
                                                                 // 1.
                                                                 Intent intent = new Intent(context, AttendanceActivity.class);

                                                                 intent.putExtra("Date",bioDataArrayList.get(position).getStrLogDate());
                                                                 intent.putExtra("stdId",bioDataArrayList.get(position).getSchoolStandardID());
                                                                 intent.putExtra("divId",bioDataArrayList.get(position).getStandardDivisionID());
                                                                 intent.putExtra("stddiv",bioDataArrayList.get(position).getStandardDivsionName());
                                                                 intent.putExtra("sessionId",sessioId);
                                                                 intent.putExtra("schoolid",schoolid);
                                                                 intent.putExtra("flag",1);
                                                                 
                                                                 // Without FLAG_ACTIVITY_NEW_TASK, this start relies
                                                                 // on context being an Activity.
                                                                 context.startActivity(intent);

                                                             }
                                                         }
                                                     }

                                                     @Override
                                                     public void onFailure(@NonNull Call<diaryMessage> call, @NonNull Throwable t) {
                                                         // A failed check is only logged; the user sees no
                                                         // message.
                                                         Log.d(TAG, "onFailure: ");
                                                     }
                                                 });
                                             }
                                         });

    }

    /**
     * Shows the shared progress dialog. It is dismissed when the call returns or fails.
     */
    private void getTakenAttendance(int stdId, int divId, int sessioId, String date) {

        dialog.setMessage("Please Wait...");
        dialog.show();
        // Captured so the callbacks dismiss the dialog shown here even if a later bind replaces
        // the field.
        final ProgressDialog progressDialog = dialog;

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<diaryMessage> call = apiService.gettakenAttendance(stdId,divId,sessioId,date);
        call.enqueue(new Callback<diaryMessage>() {
            @Override
            public void onResponse(@NonNull Call<diaryMessage> call, @NonNull Response<diaryMessage> response) {
                diaryMessage viewAttendance =response.body();
                // Dismissed before the body is checked, so the spinner closes for any response,
                // successful or not.
                progressDialog.dismiss();
                if(viewAttendance!=null) {
                    // Only status 1 moves on to StudentBiomatricActivity; any other status or a
                    // null body leaves the user on the list.
                    if (viewAttendance.getStatus() == 1) {
                        Intent intent = new Intent(context, StudentBiomatricActivity.class);
                        context.startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<diaryMessage> call, @NonNull Throwable t) {
                Log.d(TAG, "onFailure: ");
                progressDialog.dismiss();
                // Unlike the first request, a failure here is shown to the user.
                Common.normalToast(context, "Unable to save, please try again");

            }
        });

    }


    @Override
    public int getItemCount() {
        // Logged on every call, which RecyclerView makes often.
        Log.d("ItemTag", "getItemCount: " + bioDataArrayList.size());
        return bioDataArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvdate,tvstd;
        ImageView tvview;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tvdate = itemView.findViewById(R.id.tvdate);
            tvstd = itemView.findViewById(R.id.tvstd);
            tvview = itemView.findViewById(R.id.tvview);

        }
    }
}

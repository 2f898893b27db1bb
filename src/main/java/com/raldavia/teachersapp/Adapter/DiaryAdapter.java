/*
 * Lists student diary entries with the student name and a reformatted date. Edit and delete icons
 * appear according to the flags given to the constructor. Delete asks for confirmation in a custom
 * dialog, then calls deleteDiary through Retrofit and removes the row whose guid matches once the
 * server replies successfully. Edit opens AddStudentDiaryActivity with the school, session,
 * organization id, the entry's guid, diaryFlag 1 and the module id.
 */
package com.raldavia.teachersapp.Adapter;

import android.app.Dialog;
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

import com.raldavia.teachersapp.Activity.AddStudentDiaryActivity;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.Message;
import com.raldavia.teachersapp.model.studDiaryData;
import com.raldavia.teachersapp.sharedpref.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiaryAdapter extends RecyclerView.Adapter<DiaryAdapter.MyViewHolder> {
    private Context context;
    private List<studDiaryData> studDiaryDataArrayList = new ArrayList<>();
    int schoolId, sessionId;
    private static final String TAG = "DevLog";
    /**
     * Permission flags fixed at construction; they only toggle icon visibility, and the listeners
     * are attached either way.
     */
    boolean edit, delete;
    int moduleid;

    public DiaryAdapter(Context context, List<studDiaryData> studDiaryDataArrayList, int schoolId, int sessionId, boolean edit, boolean delete, int moduleid) {
        this.studDiaryDataArrayList = studDiaryDataArrayList;
        this.context = context;
        this.schoolId = schoolId;
        this.sessionId = sessionId;
        this.edit = edit;
        this.delete = delete;
        this.moduleid = moduleid;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.diary_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int i) {
        try {
            studDiaryData diarydata = studDiaryDataArrayList.get(i);
            holder.tvname.setText(diarydata.getStudentName());
            // Keeps the text before the first "T", so a value shaped like date-T-time yields just
            // the date part. A null date throws here, and the outer catch leaves the rest of the
            // row unbound.
            String date = diarydata.getDiaryDate().split("T")[0];
            // A date that fails to parse is shown as received, and the row is still bound.
            try {
                Date price = new SimpleDateFormat("yyyy-MM-dd").parse(date);
                // The month becomes its short name in the device's default locale.
                String formatedDate = new SimpleDateFormat("dd-MMM-yyyy").format(price);
                holder.tvdate.setText(formatedDate);
            } catch (Exception e) {
                holder.tvdate.setText(date);
            }

            if (edit)
                holder.ivedit.setVisibility(View.VISIBLE);
            else
                holder.ivedit.setVisibility(View.GONE);

            if (delete)
                holder.ivdelete.setVisibility(View.VISIBLE);
            else
                holder.ivdelete.setVisibility(View.GONE);

            // Listeners are set even when the icons are GONE; a GONE view receives no taps, so the
            // flags alone gate the actions.
            holder.ivdelete.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        final Dialog dialog = new Dialog(context,
                                R.style.AppCompatAlertDialogStyle);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        // The transparent background lets the dlg_alert layout supply the dialog's
                        // visible shape.
                        dialog.getWindow().setBackgroundDrawable(
                                new ColorDrawable(Color.TRANSPARENT));
                        View mView = LayoutInflater.from(context).inflate(R.layout.dlg_alert, null);
                        TextView btnYes = (TextView) mView.findViewById(R.id.tvYes);
                        btnYes.setText("DELETE");
                        TextView btnNo = (TextView) mView.findViewById(R.id.tvNo);
                        TextView txtMessage = (TextView) mView.findViewById(R.id.tvMessage);
                        txtMessage.setText("Are you sure to Delete?");

                        btnYes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The server call is asynchronous; the row is removed only once
                                // the server confirms the delete.
                                deleteImage(diarydata.getGuids());
                                dialog.cancel();

                            }
                        });

                        btnNo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.cancel();
                            }
                        });
                        dialog.setContentView(mView);
                        // Back and outside taps do not dismiss it, so only DELETE or the No button
                        // closes the dialog.
                        dialog.setCancelable(false);
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            holder.ivedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, AddStudentDiaryActivity.class);
                    intent.putExtra("Schoolid", schoolId);
                    intent.putExtra("sessionId", sessionId);
                    intent.putExtra("orgId", Util.getOrganizationId(context));
                    // Looks up the list again at tap time using the bound index i, unlike delete,
                    // which uses the captured entry.
                    intent.putExtra("guid", studDiaryDataArrayList.get(i).getGuids());
                    // The constant 1 is handed to AddStudentDiaryActivity as it stands.
                    intent.putExtra("diaryFlag", 1);
                    intent.putExtra("moduleid", moduleid);
                    context.startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends deleteDiary for one guid; success shows a toast and removes the row, and failure is
     * logged and toasted.
     */
    private void deleteImage(String guid) {
        // A fresh ApiInterface is created from ApiClient's client on each delete.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Message> call = apiInterface.deleteDiary(guid);
        call.enqueue(new Callback<Message>() {
            @Override
            public void onResponse(@NonNull Call<Message> call, @NonNull Response<Message> response) {
                Message message = response.body();
                // Needs both a 2xx status and a parsed body. Any other response ends silently,
                // with no toast and no row removed.
                if (response.isSuccessful() && message != null) {
                    Common.normalToast(context, "Deleted Successfully");
                    // Matches by guid instead of position because the list may have changed while
                    // the request was in flight. Only the first match is removed, and a null guid
                    // removes nothing.
                    for (int j = 0; j < studDiaryDataArrayList.size(); j++) {
                        if (guid != null && guid.equals(studDiaryDataArrayList.get(j).getGuids())) {
                            studDiaryDataArrayList.remove(j);
                            // Rebinds every row, so the remaining rows get fresh listeners at
                            // their new indices.
                            notifyDataSetChanged();
                            break;
                        }
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<Message> call, @NonNull Throwable t) {
                // Network or conversion failures land here; the list is left unchanged.
                Log.e("UNIQUE_TAG", t.toString());
                Common.normalToast(context, "Unable to delete, please try again");
            }
        });
    }

    @Override
    public int getItemCount() {
        // The constructor's list must be non-null; deletes shrink it in place.
        return studDiaryDataArrayList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvname, tvdate;
        ImageView ivedit, ivdelete;

        public MyViewHolder(View view) {
            super(view);
            ivedit = (ImageView) view.findViewById(R.id.ivedit);
            ivdelete = (ImageView) view.findViewById(R.id.ivdelete);
            tvdate = (TextView) view.findViewById(R.id.tvdate);
            tvname = (TextView) view.findViewById(R.id.tvname);
        }
    }
}

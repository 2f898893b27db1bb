/*
 * Displays one card per submitted homework attachment and lets the teacher edit and send a remark
 * for it. onBindViewHolder fills each card from the first entry of the attachment's homework item
 * list. It also hands the whole item list to a MultipleAdapter in a child RecyclerView and makes a
 * click on the detail text build a one-element JSON array. That array copies the first entry's
 * fields, with the edited remark in place of the stored one. addRemark posts the JSON string
 * asynchronously through the Retrofit ApiInterface and shows the server's message or a failure
 * toast.
 */
package com.raldavia.teachersapp.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.HomeworkItemList_;
import com.raldavia.teachersapp.model.SubmitHomeworkDetail;
import com.raldavia.teachersapp.model.SubmitRemark;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentAttachAdapter extends RecyclerView.Adapter<StudentAttachAdapter.MyViewHolder> {

    /**
     * Backing list set by the constructor. Positions passed to onBindViewHolder index into it, and
     * its size is the item count.
     */
    private List<SubmitHomeworkDetail> attechmentArrayList = new ArrayList<>();
    private Context context;
    private static final String TAG = "Dana";
    List<HomeworkItemList_> homeworkItemList_s;
    /**
     * Reassigned on every bind that has items, so it refers only to the most recently bound row's
     * adapter; each row's RecyclerView keeps its own instance.
     */
    MultipleAdapter multipleAdapter;

    /**
     * The caller's list is kept as given, so later changes to it show only once the caller
     * notifies the adapter.
     */
    public StudentAttachAdapter(Context context, List<SubmitHomeworkDetail> attechmentArrayList) {
        this.attechmentArrayList = attechmentArrayList;
        this.context = context;
    }

    /**
     * Holds the views of one student_attechment row. cardhw is the container that is made visible
     * or gone, and rvmultiple hosts the nested list of items.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView homeworkDateTV, homeworkDetailTV, tvtitle;
        EditText etremark;
        RecyclerView rvmultiple;
        CardView cardhw;

        public MyViewHolder(View view) {
            super(view);
            homeworkDateTV = view.findViewById(R.id.homeworkDateTv);
            homeworkDetailTV = view.findViewById(R.id.homeWorkDetailTv);
            etremark = view.findViewById(R.id.etremark);
            tvtitle = view.findViewById(R.id.tvtitle);
            rvmultiple = view.findViewById(R.id.rvmultiple);
            cardhw = view.findViewById(R.id.cardhw);


        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself instead of
        // adding it to the parent here.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.student_attechment, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(itemView);
        return myViewHolder;

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Both checks are needed because the get(0) calls below assume at least one item. A null
        // or empty list takes the else branch and hides the card, but the row still counts in
        // getItemCount.
        if (attechmentArrayList.get(position).getHomeworkItemList() != null && attechmentArrayList.get(position).getHomeworkItemList().size() > 0) {
            holder.cardhw.setVisibility(View.VISIBLE);

            // Any exception while binding is printed and swallowed, which can leave the row partly
            // filled but keeps the list running.
            try {
                final SubmitHomeworkDetail list = attechmentArrayList.get(position);
                holder.tvtitle.setText(attechmentArrayList.get(position).getAttachmentTitle());
                // The date and remark come from the first item only. For example, with three
                // items, the second and third appear only in the nested list.
                holder.homeworkDateTV.setText(attechmentArrayList.get(position).getHomeworkItemList().get(0).getStrTeacherRemarksDate());
                holder.etremark.setText(attechmentArrayList.get(position).getHomeworkItemList().get(0).getTeacherRemarks());
                // Places the cursor after the prefilled remark so typing appends to it.
                holder.etremark.setSelection(holder.etremark.getText().length());

                // A new layout manager and MultipleAdapter are set on every bind, because a
                // recycled holder may last have shown another attachment's items.
                holder.rvmultiple.setLayoutManager(new LinearLayoutManager(context));
                multipleAdapter = new MultipleAdapter(context, attechmentArrayList.get(position).getHomeworkItemList());
                holder.rvmultiple.setAdapter(multipleAdapter);


                // Touching the remark shows the cursor again after a submit hid it. Returning
                // false lets the EditText still handle the touch itself.
                holder.etremark.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        holder.etremark.setCursorVisible(true);
                        return false;
                    }
                });


                // The click reads the entry at the position captured when this row was bound,
                // together with whatever remark text is in the field at click time.
                holder.homeworkDetailTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        JSONArray mainarray = new JSONArray();
                        if (attechmentArrayList.get(position).getHomeworkItemList() != null) {

                            // The remark is read at click time, so edits typed since binding are
                            // what get sent.
                            String newString = holder.etremark.getText().toString();
                            holder.etremark.setCursorVisible(false);

                            Date c = Calendar.getInstance().getTime();
                            System.out.println("Current time => " + c);

                            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
                            String formattedDate = df.format(c);

                            // Every field of the first item is copied unchanged except
                            // TeacherRemarks, which takes the edited text. TeacherRemarksDate is
                            // copied from the item as stored.
                            JSONObject obj = new JSONObject();
                            try {
                                obj.put("StudentHomeworkDetailID", attechmentArrayList.get(position).getHomeworkItemList().get(0).getStudentHomeworkDetailID());
                                obj.put("StudentHomeworkID", attechmentArrayList.get(position).getHomeworkItemList().get(0).getStudentHomeworkID());
                                obj.put("StudentHomeworkIDName", attechmentArrayList.get(position).getHomeworkItemList().get(0).getStudentHomeworkIDName());
                                obj.put("StudentHomeworkIDSelectList", attechmentArrayList.get(position).getHomeworkItemList().get(0).getStudentHomeworkIDSelectList());
                                obj.put("StudentCurrentID", attechmentArrayList.get(position).getHomeworkItemList().get(0).getStudentCurrentID());
                                obj.put("StudentCurrentIDName", attechmentArrayList.get(position).getHomeworkItemList().get(0).getStudentCurrentIDName());
                                obj.put("StudentCurrentIDSelectList", attechmentArrayList.get(position).getHomeworkItemList().get(0).getStudentCurrentIDSelectList());
                                obj.put("TeacherRemarks", newString);
                                obj.put("TeacherRemarksDate", attechmentArrayList.get(position).getHomeworkItemList().get(0).getTeacherRemarksDate());
                                obj.put("strTeacherRemarksDate", attechmentArrayList.get(position).getHomeworkItemList().get(0).getStrTeacherRemarksDate());
                                obj.put("strTeacherRemarksDateFrom", attechmentArrayList.get(position).getHomeworkItemList().get(0).getStrTeacherRemarksDateFrom());
                                obj.put("strTeacherRemarksDateTo", attechmentArrayList.get(position).getHomeworkItemList().get(0).getStrTeacherRemarksDateTo());
                                obj.put("HomeworkStatusID", attechmentArrayList.get(position).getHomeworkItemList().get(0).getHomeworkStatusID());
                                obj.put("HomeworkStatusIDName", attechmentArrayList.get(position).getHomeworkItemList().get(0).getHomeworkStatusIDName());
                                obj.put("HomeworkStatusIDSelectList", attechmentArrayList.get(position).getHomeworkItemList().get(0).getHomeworkStatusIDSelectList());
                                obj.put("ActiveStatus", attechmentArrayList.get(position).getHomeworkItemList().get(0).getActiveStatus());
                                obj.put("strActiveStatus", attechmentArrayList.get(position).getHomeworkItemList().get(0).getStrActiveStatus());
                                obj.put("CreatedByID", attechmentArrayList.get(position).getHomeworkItemList().get(0).getCreatedByID());
                                obj.put("CreateDate", attechmentArrayList.get(position).getHomeworkItemList().get(0).getCreateDate());
                                obj.put("ModifiedByID", attechmentArrayList.get(position).getHomeworkItemList().get(0).getModifiedByID());
                                obj.put("ModifiedDate", attechmentArrayList.get(position).getHomeworkItemList().get(0).getModifiedDate());
                                obj.put("Guids", attechmentArrayList.get(position).getHomeworkItemList().get(0).getGuids());
                                obj.put("strGuids", attechmentArrayList.get(position).getHomeworkItemList().get(0).getStrGuids());
                                obj.put("SubmitPath", attechmentArrayList.get(position).getHomeworkItemList().get(0).getSubmitPath());
                                obj.put("StudentHomeworkAttachmentID", attechmentArrayList.get(position).getHomeworkItemList().get(0).getStudentHomeworkAttachmentID());
                                obj.put("HomeworkItemList", attechmentArrayList.get(position).getHomeworkItemList().get(0).getHomeworkItemList());
                                obj.put("StudentFullName", attechmentArrayList.get(position).getHomeworkItemList().get(0).getStudentFullName());
                                obj.put("StaffID", attechmentArrayList.get(position).getHomeworkItemList().get(0).getStaffID());
                                // The single object is wrapped in an array, so the request body is
                                // a JSON array string of length one.
                                mainarray.put(obj);

                                // addRemark only enqueues the request, so the click handler
                                // returns before the server answers.
                                addRemark(mainarray.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.cardhw.setVisibility(View.GONE);
        }
    }

    /**
     * Retrofit on Android delivers these callbacks on the main thread, so showing toasts from them
     * is allowed.
     */
    private void addRemark(final String str) {
        try {

            // A service proxy is created on every call from the Retrofit instance that
            // ApiClient.getClient() returns.
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<SubmitRemark> call = apiService.addRemark(str);
            call.enqueue(new Callback<SubmitRemark>() {
                @Override
                public void onResponse(@NonNull Call<SubmitRemark> call, @NonNull Response<SubmitRemark> response) {
                    SubmitRemark data = response.body();
                    // Retrofit gives a null body for a non-2xx response, and in that case no
                    // message is shown.
                    if (data != null) {
                        Common.normalToast(context, data.getMessage());
                    }

                }

                // A network or conversion failure is logged and reported to the user.
                @Override
                public void onFailure(@NonNull Call<SubmitRemark> call, @NonNull Throwable t) {
                    Log.e(TAG, "addRemark failed", t);
                    Common.normalToast(context, "Remark could not be submitted");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Hidden cards are included in this count, since empty attachments are only made
        // invisible, not removed.
        Log.d("Robin", "getItemCount: " + attechmentArrayList.size());
        return attechmentArrayList.size();
    }
}

/*
 * Lists the students of an exam, each with roll number, name, getGrno value and an editable marks
 * field, and gathers the marks for sending. Each row's TextWatcher writes parsed input into that
 * row's ExamResult and into the quantities array by adapter position. getData checks the marks
 * against each result's total, and getJsonArray builds one JSON object per result. When flag is
 * false the field is disabled and any text change toasts msg.
 */
package com.raldavia.teachersapp.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.model.ExamResult;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExamAdapter extends RecyclerView.Adapter<ExamAdapter.MyViewHolder> {

    private ArrayList<ExamResult> examResultArrayList;
    private Context context;
    private boolean flag;
    private String msg;
    /**
     * Sized once from the list length in the constructor. Each slot holds the last mark parsed for
     * that position, and getJsonArray uses the array's length as its row count.
     */
    private double[] quantities;
    int totalmarks;

    public ExamAdapter(Context context, ArrayList<ExamResult> examResultsArrayList, boolean flag, String msg) {
        this.examResultArrayList = examResultsArrayList;
        this.context = context;
        this.flag = flag;
        this.msg = msg;
        quantities = new double[getItemCount()];
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvrollno;
        TextView tvgrno;
        TextView tvname;
        EditText tvmarks;
        /**
         * Kept on the holder so a rebind can detach the previous row's watcher before attaching
         * one for the new row.
         */
        TextWatcher watcher;

        MyViewHolder(View view) {
            super(view);

            tvrollno = view.findViewById(R.id.tvrollno);
            tvgrno = view.findViewById(R.id.tvgrno);
            tvname = view.findViewById(R.id.tvname);
            tvmarks = view.findViewById(R.id.tvmarks);
        }
    }


    @NonNull
    @Override
    public ExamAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.examdetail_list, parent, false);

        return new ExamAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ExamAdapter.MyViewHolder holder, int position) {

        final ExamResult examResult = examResultArrayList.get(position);
        holder.tvrollno.setText(examResult.getRollno());
        holder.tvname.setText(examResult.getName());
        holder.tvgrno.setText(examResult.getGrno());
        holder.tvmarks.setTag(position);
        // This must happen before setText below. Otherwise the old watcher would fire and write
        // the new row's text into the previous row's ExamResult.
        if (holder.watcher != null) {
            holder.tvmarks.removeTextChangedListener(holder.watcher);
        }

        // The field is hidden only when both getIscompulsory and getSubjectoptional are 0.
        if(examResult.getIscompulsory() == 0 && examResult.getSubjectoptional() == 0)
        {
            holder.tvmarks.setVisibility(View.GONE);
        }
        else
        {
            holder.tvmarks.setVisibility(View.VISIBLE);
        }

        totalmarks = examResult.getTotalmarks();

        // A mark equal to 20202.020202 is shown as an empty field. Any other mark shows in Double
        // form, so 45 appears as "45.0".
        if(examResult.getMarks() == 20202.020202) {
            holder.tvmarks.setText("");
        }
        else {
            holder.tvmarks.setText(String.valueOf(examResult.getMarks()));
        }

        holder.tvmarks.setSelection(holder.tvmarks.getText().length());

        if (!flag)
            holder.tvmarks.setEnabled(false);
        else
            holder.tvmarks.setEnabled(true);


        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!flag) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                } else {
                    // A lone "-", "+" or "." is skipped so partial input is not parsed. Other
                    // incomplete text, such as "1e", is caught as a NumberFormatException.
                    if (!holder.tvmarks.getText().toString().equals("") && !holder.tvmarks.getText().toString().equals("-") && !holder.tvmarks.getText().toString().equals("+") && !holder.tvmarks.getText().toString().equals(".") ) {
                        try {
                            quantities[holder.getAdapterPosition()] = Double.parseDouble(holder.tvmarks.getText().toString());
                            examResult.setMarks(Double.parseDouble(holder.tvmarks.getText().toString()));
                        } catch (NumberFormatException e) {
                            // Incomplete number; wait for further input.
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field stores 10101.010101, so getData skips the row and
                // getJsonArray sends -9999.999. The quantities slot keeps its last value.
                if(holder.tvmarks.getText().toString().equals(""))
                {
                    examResult.setMarks(10101.010101);
                }
            }
        };
        holder.tvmarks.addTextChangedListener(holder.watcher);
    }

    /**
     * Returns false at the first result whose mark exceeds its total, skipping both marker values.
     * For example, 55 against a total of 50 gives false. An empty list gives true.
     */
    public boolean getData() {
        getQuantities();
        for (int i = 0; i < examResultArrayList.size(); i++) {
            ExamResult result = examResultArrayList.get(i);
                if(result.getMarks() != 20202.020202) {
                    if (result.getMarks() != 10101.010101)
                        if (result.getMarks() > result.getTotalmarks()) {
                            return false;
                        }

                }
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return examResultArrayList.size();
    }

    /**
     * Marks are read from each ExamResult, not from quantities. On a JSONException the array built
     * so far is returned.
     */
    public JSONArray getJsonArray() {
        double[] quantities = getQuantities();
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < quantities.length; i++) {
                JSONObject jsonObject = new JSONObject();
                ExamResult examResult = examResultArrayList.get(i);

                jsonObject.put("ExamResultID", examResult.getExamresultID());
                jsonObject.put("ExamTimeTableID", examResult.getExamTimeTableId());
                jsonObject.put("ExamTimeTableSubjectDetailsID", examResult.getExamsubjDetailID());
                jsonObject.put("StudentID", examResult.getStudentId());
                jsonObject.put("StudentCurrentID", examResult.getStudcurrentID());
                jsonObject.put("SubjectID", examResult.getSubjectId());
                jsonObject.put("SubjectExamTypeID", examResult.getSubjectExamtypeId());
                // Both marker values are sent as -9999.999.
                if(examResult.getMarks() == 10101.010101 || examResult.getMarks() == 20202.020202)
                    jsonObject.put("ObtainedMarks",-9999.999);
                else
                    jsonObject.put("ObtainedMarks", examResult.getMarks());

                jsonArray.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * Returns the adapter's own array, so a caller that changes it changes the adapter's state.
     */
    public double[] getQuantities() {
        return quantities;
    }
}

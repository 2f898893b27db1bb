/*
 * Shows one row per class, with the class and division name, the subject name and the student
 * count. Tapping a row opens StudentInfoActivity for that division, passing the session id the
 * adapter was built with.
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

import com.raldavia.teachersapp.Activity.StudentInfoActivity;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.ClassData;

import java.util.List;

public class ClassAdapter extends RecyclerView.Adapter<ClassAdapter.MyViewHolder> {
    private List<ClassData> classDataList;
    private Context context;
  /**
   * Never changed after construction; every row's click sends this same value as the "sessionid"
   * extra.
   */
  int sessionid;
    public ClassAdapter(Context context, List<ClassData> classDataList, int sessionid) {
        this.classDataList = classDataList;
        this.context = context;
        this.sessionid =sessionid;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.class_list, parent, false);
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
// Any exception while binding is printed and the row keeps whatever the recycled view showed
// before.
try {
    ClassData classData = classDataList.get(position);
    holder.tvclass.setText(classData.getStdDivName());
    holder.tvtype.setText(classData.getSubjectIDName());
    // The count goes through String.valueOf because setText(int) would treat a bare int as a
    // string resource id.
    holder.tvcount.setText(String.valueOf(classData.getStudentCount()));
    holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The id is read from the list when the row is tapped, at the position captured when
            // the row was bound.
            int id = classDataList.get(position).getStandardDivisionID();
            Intent intent = new Intent(context, StudentInfoActivity.class);
            intent.putExtra("DivId", id);
            intent.putExtra("sessionid", sessionid);
            context.startActivity(intent);
        }
    });
}
    catch (Exception e)
    {
    e.printStackTrace();
    }
    }

    private void showToast(int id) {
        Thread.currentThread().interrupt();
        Common.normalToast(context, id + "");
    }


    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, or this call throws.
        return classDataList.size();
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvclass,tvcount, tvtype;
        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tvclass = (TextView) itemView.findViewById(R.id.tvclass);
            tvtype = (TextView) itemView.findViewById(R.id.tvtype);
            tvcount = (TextView) itemView.findViewById(R.id.tvcount);

            }

    }
}

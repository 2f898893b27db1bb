/*
 * Lists the students of a class, binding each ClassStudentData entry's name, roll number, GR
 * number and photo into a class_student_list row. Photos load through Picasso, with a profile icon
 * shown as placeholder until the image arrives.
 */
package com.raldavia.teachersapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.ClassStudentData;
import com.squareup.picasso.Picasso;

import java.util.List;

public class StudentInfoAdapter extends RecyclerView.Adapter<StudentInfoAdapter.MyViewHolder> {
    private List<ClassStudentData> classDataList;
    private Context context;

    /**
     * Custom adapter class for Class student list
     *
     * @param context     - activity context
     * @param classDataList - List of Student data
     */
    public StudentInfoAdapter(Context context, List<ClassStudentData> classDataList) {
        this.classDataList = classDataList;
        this.context = context;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.class_student_list, viewGroup, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {

        try {
            final ClassStudentData list = classDataList.get(i);
            holder.tvname.setText(list.getFullName());
            holder.tvroll.setText(list.getRollNo());
            holder.tvgrno.setText(list.getGRNo());
            String url = list.getStudentPhotoFile();
            // Exceptions thrown while starting the request, such as Picasso rejecting an empty
            // path, fall back to the bundled icon. Download failures happen later and are not
            // caught by this try.
            try {
                Picasso.get()
                        .load(url)
                        .placeholder(R.mipmap.profileicon)
                        .into(holder.ivphoto);
            } catch (Exception e) {
                Picasso.get()
                        .load(R.mipmap.profileicon)
                        .into(holder.ivphoto);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Show toast method
     *
     * @param position - index of  list
     */
    private void showToast(int position) {
        Thread.currentThread().interrupt();
        Common.normalToast(context, "" + position);
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null; an empty list yields no rows.
        return classDataList.size();
    }

    /**
     * Get all the view id from xml
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvname, tvroll, tvgrno;
        ImageView ivphoto;

        MyViewHolder(View view) {
            super(view);

            tvname = view.findViewById(R.id.tvname);
            tvroll = view.findViewById(R.id.tvrollno);
            tvgrno = view.findViewById(R.id.tvgrno);
            ivphoto = view.findViewById(R.id.ivphoto);

        }
    }


}

/*
 * Shows proxy lecture assignments in a RecyclerView, one row per record. Each row shows the
 * lecture, the absent staff member, the staff member covering, and the standard and division
 * joined by a dash. The list passed in is only read, and rows have no click handling.
 */
package com.raldavia.teachersapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.model.ProxyData;

import java.util.List;

public class ProxyAdapter extends RecyclerView.Adapter<ProxyAdapter.MyViewHolder> {

    /**
     * Read by position in onBindViewHolder and counted by getItemCount; the adapter keeps the
     * caller's reference rather than a copy.
     */
    private List<ProxyData> lectureList;
    private Context context;

    public ProxyAdapter(Context context,List<ProxyData> lectureList) {

        this.lectureList = lectureList;
        this.context = context;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.proxy_list, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            ProxyData proxyData = lectureList.get(position);

            // A null entry is skipped, so a recycled row keeps the text it showed before.
            if (proxyData != null) {

                holder.tvdetails.setText(lectureList.get(position).getLecture());
                holder.tvabsentstaff.setText(lectureList.get(position).getAbsentStaffIDName());
                holder.tvtostaff.setText(lectureList.get(position).getToStaffIDName());
                // Joined as standard, space, dash, space, division. A null part appears as the
                // text null.
                holder.tvstd.setText(lectureList.get(position).getStandardName()+" - "+lectureList.get(position).getDivisionName());
            }



        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Null entries still count, so each one takes a row.
        return lectureList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvabsentstaff;
        private TextView tvtostaff;
        private TextView tvdetails;
        private TextView tvstd;

        MyViewHolder(View itemView) {
            super(itemView);
            tvabsentstaff = itemView.findViewById(R.id.tvabsentstaff);
            tvtostaff = itemView.findViewById(R.id.tvtostaff);
            tvdetails = itemView.findViewById(R.id.tvdetails);
            tvstd = itemView.findViewById(R.id.tvstd);


        }
    }
}

/*
 * Lists staff punch records, showing status, date, time, type and remark, and filters them by a
 * search on the date text. Two list fields start as the same list: one stays the full source that
 * the filter scans, and the other is what bind and getItemCount read. publishResults swaps the
 * second for each filter result. Android's Filter runs performFiltering on a worker thread and
 * publishResults on the main thread, so the visible list only changes on the UI thread.
 */
package com.raldavia.teachersapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.model.StaffPunchListData;

import java.util.ArrayList;
import java.util.List;

public class PunchListAdapter extends RecyclerView.Adapter<PunchListAdapter.MyViewHolder> implements Filterable {

    /**
     * The list currently shown; bind and getItemCount read it, and publishResults replaces it.
     */
    private List<StaffPunchListData> staffPunchListDataList;
    /**
     * The full source for filtering and getSize. The constructor replaces this empty ArrayList
     * with its argument.
     */
    private List<StaffPunchListData> staffpunchlist = new ArrayList<>();

    private Context context;

    public PunchListAdapter(Context context, List<StaffPunchListData> staffPunchListDataList) {

        this.staffPunchListDataList = staffPunchListDataList;
        this.staffpunchlist=staffPunchListDataList;
        this.context = context;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.punch_list, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            StaffPunchListData staffPunchListData = staffPunchListDataList.get(position);

            holder.tvstatus.setText(staffPunchListData.getStatusName());
            holder.tvdate.setText(staffPunchListData.getKendoDateForSMA());
            holder.tvtime.setText(staffPunchListData.getBothTime());
            holder.tvtype.setText(staffPunchListData.getTypeIdName());
            holder.tvremark.setText(staffPunchListData.getRemarks());

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty keyword restores the full list. Otherwise a record is kept when its
                // date text contains the keyword, ignoring case; for example, the keyword 05 keeps
                // every record whose date text contains 05.
                String keyword = charSequence.toString();
                List<StaffPunchListData> resultList;
                if (keyword.isEmpty()){
                   resultList=staffpunchlist;
                }else {
                    List<StaffPunchListData> filterlist = new ArrayList<>();
                   for (StaffPunchListData filterstaffpunchlist : staffpunchlist){
                       if (filterstaffpunchlist.getKendoDateForSMA().toLowerCase().contains(keyword.toLowerCase())){
                           filterlist.add(filterstaffpunchlist);
                       }
                    }
                   resultList = filterlist;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Replaces only the visible list and redraws every row. The full source is untouched,
            // so clearing the search brings every record back.
            staffPunchListDataList = (ArrayList<StaffPunchListData>) filterResults.values;
            notifyDataSetChanged();

            }
        };
    }


    /**
     * Returns the unfiltered count, unlike getItemCount, which counts only the rows the current
     * filter leaves.
     */
    public int getSize() {
        return staffpunchlist.size();
    }


    @Override
    public int getItemCount() {
        return staffPunchListDataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvstatus;
        private TextView tvdate;
        private TextView tvtime;
        private TextView tvtype;
        private TextView tvremark;

        MyViewHolder(View itemView) {
            super(itemView);
            tvstatus = itemView.findViewById(R.id.tvstatus);
            tvdate = itemView.findViewById(R.id.tvdate);
            tvtime = itemView.findViewById(R.id.tvtime);
            tvtype = itemView.findViewById(R.id.tvtype);
            tvremark = itemView.findViewById(R.id.tvremark);


        }
    }
}

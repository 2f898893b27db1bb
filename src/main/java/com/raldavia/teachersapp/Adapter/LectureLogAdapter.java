/*
 * Shows LectureLogData items as rows from list_log, with the chapter, topic, subtopic, remarks and
 * duration of each entry. Tapping a row opens DisplaylogActivity and passes that entry's subtopic,
 * remarks and topic as string extras. Errors while binding a row are caught and printed, so one
 * bad entry does not stop the others.
 */
package com.raldavia.teachersapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Activity.DisplaylogActivity;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.model.LectureLogData;

import java.util.ArrayList;
import java.util.List;

public class LectureLogAdapter extends RecyclerView.Adapter<LectureLogAdapter.MyViewHolder> {

    /**
     * The empty list set here is replaced by the list given to the constructor, and that list is
     * kept by reference rather than copied.
     */
    private List<LectureLogData> lectureLogDataList = new ArrayList<>();
    private static final String TAG = "Robin";
    private Context context;

    public LectureLogAdapter(Context context, List<LectureLogData> lectureLogDataList) {
        this.lectureLogDataList = lectureLogDataList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_log, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            LectureLogData lecLog = lectureLogDataList.get(position);
            holder.tvremarks.setText(lecLog.getRemarks());
            holder.tvsubtopic.setText(lecLog.getSubTopic());
            holder.tvtopic.setText(lecLog.getTopic());
            holder.tvchp.setText(lecLog.getChapter());
            // The duration is joined into one string before String.valueOf is applied, so a
            // duration of 45 gives "Duration: 45 (minute)".
            holder.tvdur.setText("Duration: " + String.valueOf(lecLog.getDuration() + " (minute)"));

            // The click reads the list at the bound position when the row is tapped, not the
            // lecLog value read during binding. The chapter and duration are not passed to
            // DisplaylogActivity.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, DisplaylogActivity.class);
                    intent.putExtra("subtopic", lectureLogDataList.get(position).getSubTopic());
                    intent.putExtra("remarks", lectureLogDataList.get(position).getRemarks());
                    intent.putExtra("topic", lectureLogDataList.get(position).getTopic());
                    context.startActivity(intent);
                }
            });
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return lectureLogDataList.size();
    }


    /**
     * Holds the five text views of one log row, found once when the row is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvchp, tvdur, tvtopic, tvsubtopic, tvremarks;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvchp = (TextView) itemView.findViewById(R.id.tvchp);
            tvdur = (TextView) itemView.findViewById(R.id.tvduration);
            tvtopic = (TextView) itemView.findViewById(R.id.tvtopic);
            tvsubtopic = (TextView) itemView.findViewById(R.id.tvsubtopic);
            tvremarks = (TextView) itemView.findViewById(R.id.tvremarks);
        }
    }
}

/*
 * Shows each EventData as a row with its name as the title and its description from the list_event
 * layout. The list given to the constructor is used directly, so the count and content follow that
 * list.
 */
package com.raldavia.teachersapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.model.EventData;

import java.util.ArrayList;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.MyViewHolder> {

    private static final String TAG = "Marlowe";
    /**
     * The empty list is replaced by the constructor argument.
     */
    private ArrayList<EventData> eventDataArrayList = new ArrayList<>();
    private Context context;

    public EventAdapter(Context context,ArrayList<EventData> items) {
        this.context=context;
        this.eventDataArrayList =items;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvtitle;
        TextView tvdesc;

        public MyViewHolder(View view) {
            super(view);

            tvtitle = view.findViewById(R.id.tvTitle);
            tvdesc = view.findViewById(R.id.tvDescription);

        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_event, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Both texts are set on every bind because holders are reused across rows.
        final EventData eventData = eventDataArrayList.get(position);
        holder.tvdesc.setText(eventData.getEventdescription());
        holder.tvtitle.setText(eventData.getEventname());
    }


    @Override
    public int getItemCount() {
        return eventDataArrayList.size();
    }

}

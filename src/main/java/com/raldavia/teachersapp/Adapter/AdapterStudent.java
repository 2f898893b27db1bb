/*
 * Displays studValue entries as selectable rows, reusing the list_exam layout: the name goes in
 * the exam-name field and the id in the exam-id field. Selected items are kept in a set on the
 * adapter, and each holder's bind sets its picture and select icons from that set, so recycling
 * keeps the right state. Every tap flips the icons, updates the set and passes the item to the
 * listener given in the constructor.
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

import com.raldavia.teachersapp.Activity.AddNotificationActivity;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.model.studValue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdapterStudent extends RecyclerView.Adapter<AdapterStudent.MyHolder>
{
    /**
     * The constructor replaces this with the caller's list, so clear() empties that same list.
     */
    private List<studValue> appObjectArrayList=new ArrayList<>();
    private Context mcontext;
    private LayoutInflater inflater;
    Class<AddNotificationActivity> activity=AddNotificationActivity.class;
    private OnItemClickListener listener;
    /**
     * Lookups use studValue's equals and hashCode, so two equal entries share one selection state.
     */
    private final Set<studValue> selectedItems = new HashSet<>();


    public AdapterStudent(List<studValue> appObjectArrayList, OnItemClickListener listener)
    {
        this.listener=listener;
        this.appObjectArrayList=appObjectArrayList;
    }

    public interface OnItemClickListener {

        void onItemClick(studValue item);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent,  int viewType) {
        // Same row layout as the exam list; the holder looks up the same view ids in it.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.list_exam,parent,false);

        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final AdapterStudent.MyHolder holder, final int position) {

        final studValue appinfo = appObjectArrayList.get(position);
        // Each rebind sets a fresh click listener holding the item now at this position.
        holder.bind(appObjectArrayList.get(position),listener);
        final Context context = holder.ivPic.getContext();
        holder.examname.setText(appinfo.getName());
        holder.examid.setText(appinfo.getId());

    }

    @Override
    public int getItemCount() {
        return appObjectArrayList.size();
    }


    class MyHolder extends RecyclerView.ViewHolder
    {
        TextView examname,examid;
        ImageView ivPic,selectIcon;

        public MyHolder(View itemView) {
            super(itemView);

            examname=(TextView)itemView.findViewById(R.id.examName);
            examid=(TextView)itemView.findViewById(R.id.examid);
            ivPic=(ImageView)itemView.findViewById(R.id.userimage);
            selectIcon=(ImageView)itemView.findViewById(R.id.selectIcon);

        }




        /**
         * Each item's selection is kept in the adapter and shown by which of the picture and select
         * icons is visible; a tap swaps them. The listener is called on every tap, in both
         * directions.
         */
        public void bind(final studValue object, final OnItemClickListener listener) {
            boolean isSelected = selectedItems.contains(object);
            ivPic.setVisibility(isSelected ? View.INVISIBLE : View.VISIBLE);
            selectIcon.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon shown decides the direction, and bind made it match the set, so a
                    // tap on a selected row removes it from the set.
                    if(ivPic.getVisibility() == View.VISIBLE)
                    {
                        ivPic.setVisibility(View.INVISIBLE);
                        selectIcon.setVisibility(View.VISIBLE);
                        selectedItems.add(object);

                    }
                    else {
                        selectIcon.setVisibility(View.INVISIBLE);
                        ivPic.setVisibility(View.VISIBLE);
                        selectedItems.remove(object);
                    }
                    listener.onItemClick(object);
                }
            });
        }
    }

    public void clear()
    {
        // Taken first because the list is 0 long once cleared; the removed range starts at 0 and
        // spans every former row.
        final int size = appObjectArrayList.size();
        appObjectArrayList.clear();
        notifyItemRangeRemoved(0, size);
    }


}

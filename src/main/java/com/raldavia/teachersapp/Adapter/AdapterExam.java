/*
 * Shows a list of Divisions, each row labelled with its standard id and division name plus the
 * division id, and lets the user toggle rows in and out of a selection. The selection lives in a
 * set on the adapter rather than in the holders, so a recycled holder redraws its icons from that
 * set in bind. Each tap also reports the item to the listener given at construction. clear()
 * empties the same list object the caller passed in.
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
import com.raldavia.teachersapp.model.Divisions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdapterExam extends RecyclerView.Adapter<AdapterExam.MyHolder>
{
    /**
     * The constructor replaces this with the caller's list itself, not a copy, so clear() and any
     * outside change act on the same list.
     */
    private List<Divisions> appObjectArrayList=new ArrayList<>();
    private Context mcontext;
    Class<AddNotificationActivity> activity=AddNotificationActivity.class;
    private LayoutInflater inflater;

    private OnItemClickListener listener;
    /**
     * Membership relies on the equals and hashCode of Divisions; each holder's bind reads it and
     * each tap adds to it or removes from it.
     */
    private final Set<Divisions> selectedItems = new HashSet<>();


    public AdapterExam(List<Divisions> appObjectArrayList, OnItemClickListener listener)
    {
        this.listener=listener;
        this.appObjectArrayList=appObjectArrayList;
    }

    public interface OnItemClickListener {

        void onItemClick(Divisions item);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent,  int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.list_exam,parent,false);

        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final AdapterExam.MyHolder holder, final int position) {

        final Divisions appinfo = appObjectArrayList.get(position);
        // bind runs on every rebind and replaces the click listener, so the listener always holds
        // the item now at this position.
        holder.bind(appObjectArrayList.get(position),listener);
        final Context context = holder.ivPic.getContext();
        holder.examname.setText(appinfo.getStdId() + " - " + appinfo.getDivisionName());
        // String.valueOf is needed because setText with a bare int would look the number up as a
        // string resource id.
        holder.examid.setText(String.valueOf(appinfo.getDivisionID()));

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
         * Each item's selection is kept in the adapter and shown by the two icons' visibility: a
         * tap hides whichever is shown and shows the other. The listener is called on every tap,
         * whichever way the icons flip.
         */
        public void bind(final Divisions object, final OnItemClickListener listener) {
            boolean isSelected = selectedItems.contains(object);
            ivPic.setVisibility(isSelected ? View.INVISIBLE : View.VISIBLE);
            selectIcon.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The branch follows the icon currently shown, which bind has just set from
                    // the set, so the icons and the set agree.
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
        // The size must be read before clearing, since afterwards it is 0; e.g. 5 rows gives
        // notifyItemRangeRemoved(0, 5).
        final int size = appObjectArrayList.size();
        appObjectArrayList.clear();
        notifyItemRangeRemoved(0, size);
    }


}

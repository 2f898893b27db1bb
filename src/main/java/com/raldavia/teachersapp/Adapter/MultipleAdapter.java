/*
 * Binds homework items to rows of submitted file names. Each bind reads the item's SubmitPath,
 * hides the text for an empty one, and otherwise shows the final path segment and sets a tap that
 * hands the URL to a viewer through ACTION_VIEW.
 */
package com.raldavia.teachersapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.model.HomeworkItemList_;

import java.util.List;

/**
 * Lists the files a student submitted for one homework attachment. Each row shows the file name
 * from SubmitPath, and a tap opens that URL.
 */
public class MultipleAdapter extends RecyclerView.Adapter<MultipleAdapter.MyViewHolder> {

    private Context context;
    private List<HomeworkItemList_> itemList;

    public MultipleAdapter(Context context, List<HomeworkItemList_> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_multiple, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Final so the click listener below can capture it.
        final String path = itemList.get(position).getSubmitPath();
        // An item without a submitted file has no row to show.
        if (TextUtils.isEmpty(path)) {
            holder.tvfile.setVisibility(View.GONE);
            return;
        }
        // Made visible again because a recycled holder may have been hidden by an empty item.
        holder.tvfile.setVisibility(View.VISIBLE);
        // Text after the last slash: "files/hw/My Work.pdf" shows "My Work.pdf"; with no slash
        // lastIndexOf gives -1 and the whole path is shown.
        holder.tvfile.setText(path.substring(path.lastIndexOf("/") + 1));
        holder.tvfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only spaces are escaped, so "My Work.pdf" becomes "My%20Work.pdf"; other
                // characters pass unchanged.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(path.replaceAll(" ", "%20"))));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts every item, including those whose text is hidden for an empty path.
        return itemList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvfile;

        MyViewHolder(View itemView) {
            super(itemView);
            tvfile = itemView.findViewById(R.id.tvfile);
        }
    }
}

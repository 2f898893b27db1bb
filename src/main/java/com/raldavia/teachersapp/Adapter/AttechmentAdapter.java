/*
 * Lists attachments in a RecyclerView, showing each file name with an icon picked from its
 * extension, and removes an entry when its delete icon is tapped. The list is the one handed to
 * the constructor, so deletions change the caller's list too.
 */
package com.raldavia.teachersapp.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.model.Attechment;

import java.util.ArrayList;

public class AttechmentAdapter extends RecyclerView.Adapter<AttechmentAdapter.MyViewHolder> {

    private static final String TAG="AdapterTag";

    private Context context;
    private ArrayList<Attechment> attechmentArrayList= new ArrayList<>();


    public AttechmentAdapter(Context context, ArrayList<Attechment> attechmentArrayList) {
        this.attechmentArrayList = attechmentArrayList;
        this.context= context;
    }

    @Override
    public AttechmentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_attechment, parent, false);
        return new AttechmentAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AttechmentAdapter.MyViewHolder holder, final  int position) {

       final Attechment attechment = attechmentArrayList.get(position);
        holder.filename.setText(attechment.getFilename());
        // The extension must be non-null since equals is called on it, and it is compared with its
        // leading dot.
        String extension = attechment.getExtension();

        // Only all-lower or all-upper spellings match: ".jpg" and ".JPG" get the jpg icon, while
        // ".Jpg" falls through to the generic file icon.
        if(extension.equals(".JPG")||extension.equals(".jpg"))
        {
            holder.imgattech.setImageResource(R.drawable.jpg);
        }
        else if(extension.equals(".PDF")||extension.equals(".pdf"))
        {
            holder.imgattech.setImageResource(R.drawable.pdf);
        }
        else if(extension.equals(".PNG")||extension.equals(".png"))
        {
            holder.imgattech.setImageResource(R.drawable.png);
        }
        else if(extension.equals(".JPEG")||extension.equals(".jpeg"))
        {
            holder.imgattech.setImageResource(R.drawable.jpeg);
        }
        else if(extension.equals(".TXT")||extension.equals(".txt"))
        {
            holder.imgattech.setImageResource(R.drawable.txt);
        }
        else if(extension.equals(".XLSX")||extension.equals(".xlsx"))
        {
            holder.imgattech.setImageResource(R.drawable.excel);
        }
        else {
            // Any extension not listed above, including an empty one, gets this icon.
            holder.imgattech.setImageResource(R.drawable.file);
        }

        holder.imgdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time; notifyDataSetChanged rebinds every
                // row so each delete listener is reset with its row's new position, e.g. after
                // removing row 0 the old row 1 is bound as 0.
                attechmentArrayList.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Logged on every call, which RecyclerView makes often during layout.
        Log.d("ItemTag", "getItemCount: " + attechmentArrayList.size());
        return attechmentArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imgattech,imgdelete;
        TextView filename;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            imgattech = itemView.findViewById(R.id.imgattech);
            filename = itemView.findViewById(R.id.txtfilename);
            imgdelete = itemView.findViewById(R.id.imgdelete);

        }
    }
}

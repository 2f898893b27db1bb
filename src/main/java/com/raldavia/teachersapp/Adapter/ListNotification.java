/*
 * Lists file entries whose display strings hold a name and a date separated by "--". Tapping a row
 * opens the file named by the same position's path under root2. filelist and pathlist must line up
 * index for index. Opening is delegated to SharedMethods.openFile.
 */
package com.raldavia.teachersapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.SharedMethods;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ListNotification extends RecyclerView.Adapter<ListNotification.MyViewHolder> {

    List<String> filelist= new ArrayList<>();
    List<String> pathlist = new ArrayList<>();
    String root,root1,root2;

    Context context;

    public ListNotification(Context mContext, List<String> filelist, List<String> pathlist,String root, String root1, String root2) {

        this.context = mContext;
        this.filelist=filelist;
        this.pathlist=pathlist;
        this.root=root;
        this.root1=root1;
        this.root2=root2;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflating recycler item view
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {

            // An entry of "a.pdf--x" shows "a.pdf" and "x". An entry without "--" throws at
            // strings[1], and the catch below prints it without attaching a click listener.
            String[] strings = filelist.get(position).split("--");
            holder.txtfile.setText(strings[0]);
            holder.txtdate.setText(String.valueOf(strings[1]));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured at bind, so pathlist must still match filelist
                    // when tapped.
                    File filetoopen = new File(pathlist.get(position));

                    String[] s2= filetoopen.getName().split("--");
                    // A path whose file name is "a.pdf--x" opens root2 + "/a.pdf". Any directory
                    // part of the path is dropped.
                    String s3=root2+"/"+s2[0];
                    try {
                        // An IOException while opening is only printed, so the tap does nothing
                        // visible.
                        SharedMethods.openFile(context,new File(s3));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // RecyclerView itemCount
        return filelist.size();
    }

    // receiving recycler list views for implementation
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtfile,txtdate;

        public MyViewHolder(View view) {
            super(view);

            txtdate=(TextView)view.findViewById(R.id.tvdate);
            txtfile=(TextView)view.findViewById(R.id.rowtext);
        }
    }
}

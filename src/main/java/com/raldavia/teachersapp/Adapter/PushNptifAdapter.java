/*
 * Shows a list of CheckboxNotification items as checkable rows and tracks which ones the user has
 * ticked. Each row keeps its tick state on the model object itself, so the state survives when
 * rows are recycled. getSelectedItem gathers the ticked items for the caller. remove drops one
 * item and redraws the list. Tapping a row's foreground opens ViewNotificationActivity, passing
 * that row's name as the "text" extra.
 */
package com.raldavia.teachersapp.Adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Activity.ViewNotificationActivity;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.model.CheckboxNotification;

import java.util.ArrayList;

public class PushNptifAdapter extends RecyclerView.Adapter<PushNptifAdapter.MyViewHolder> {
	private static final String TAG = "Nalini";
	ArrayList<Integer> lstChk = new ArrayList<>();
	String data;
	int adapterposition;
	ArrayList<String> arrayDate = new ArrayList<>();
	int value;
	SQLiteDatabase db;
	String flag, flag1;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	String MYPREF = "myPref";
	String db_name = "notification_list";
	String tb_name = "pushnotificationdatacount";
	private ProgressDialog mProgressDialog;
	private static final String BASE_URL = "http://cloud.example";
	private ArrayList<String> notificationArrayList = new ArrayList<>();
	private ArrayList<CheckboxNotification> notificationArrayList1 = new ArrayList<>();
	private ArrayList<Integer> notification = new ArrayList<>();
	private Context context;
	private String url = "";
	private boolean isSelectedAll;

	private int color;
	String name;
	/**
	 * The list reference is stored as given, so remove changes the caller's list too, and outside
	 * changes show up on the next bind.
	 */
	public PushNptifAdapter(Context context, ArrayList<CheckboxNotification> notificationArrayList)
	{
		this.context = context;
		this.notificationArrayList1 = notificationArrayList;
	}

	@NonNull
	@Override
	public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		View cardView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.list_pushnotification, parent, false);
		return new MyViewHolder(cardView);
	}


	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {
		try
		{

			final CheckboxNotification cn=notificationArrayList1.get(position);
			Log.d(TAG, "onBindViewHolder: "+notificationArrayList1.size());
			// setChecked does not fire the OnClickListener below, so restoring a recycled row's
			// tick here never writes back into the model.
			holder.checkBox.setChecked(cn.isSelected());
			// Stamps the item with the position it was last bound at; it is not updated when other
			// items are removed until the list is rebound.
			cn.setPosition(position);
			// These fields are overwritten on every bind, so they hold the values of whichever row
			// was bound last, not of any particular row.
			adapterposition=position;
			name = notificationArrayList1.get(position).getName();
			holder.txtnotification.setText(name);
			holder.tvschool.setText(notificationArrayList1.get(position).getTitle());
			value = notificationArrayList1.get(position).getId();
			Log.d(TAG, "onBindViewHolder: value is" + value);
			holder.dbid.setText(String.valueOf(value));

			holder.txtdate.setText(notificationArrayList1.get(position).getDate());
			// The listener captures this row's model object cn. A tick or untick is written
			// straight onto cn, which getSelectedItem later reads.
			holder.checkBox.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CheckBox checkBox=(CheckBox) v;
					if (checkBox.isChecked()) {
						cn.setSelected(true);
					}
					else
					{
						cn.setSelected(false);
					}

				}
			});

			holder.viewForeground.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v)
				{

					// Reads the name at the position captured when the row was bound; remove calls
					// notifyDataSetChanged, which rebinds rows with fresh positions.
					Intent in = new Intent(context, ViewNotificationActivity.class);
					in.putExtra("text",notificationArrayList1.get(position).getName());
					context.startActivity(in);

				}
			});


	}
	catch (Exception e)
	{
            e.printStackTrace();
		}

	}
	
	/**
	 * Walks the list in order and returns a new list holding the same item objects. It is empty if
	 * nothing is ticked or the list field is null.
	 */
	public ArrayList<CheckboxNotification> getSelectedItem(){
		ArrayList<CheckboxNotification> selectedItems=new ArrayList<>();
		if(notificationArrayList1!=null){
			for(int i=0;i<notificationArrayList1.size();i++){
				if(notificationArrayList1.get(i).isSelected){
					selectedItems.add(notificationArrayList1.get(i));
				}
			}
		}
		return selectedItems;
	}


	@Override
	public int getItemCount()
	{
		Log.d(TAG, "getItemCount: "+notificationArrayList1.size());
		return notificationArrayList1.size();
	}

	/**
	 * ArrayList.remove(Object) drops only the first element equal to the argument. A full
	 * notifyDataSetChanged rebinds every row, so captured positions stay in step.
	 */
	public void remove(CheckboxNotification notification1)
	{
		notificationArrayList1.remove(notification1);
		notifyDataSetChanged();
	}

	public class MyViewHolder extends RecyclerView.ViewHolder {
		TextView txtnotification, dbid, txtdate, tvschool;
		public RelativeLayout viewForeground;
		CheckBox checkBox;

		public MyViewHolder(View view) {
			super(view);
			txtnotification = view.findViewById(R.id.txtnotification);
			dbid = view.findViewById(R.id.dbid);
			txtdate = view.findViewById(R.id.txtdate);
			tvschool = view.findViewById(R.id.tvschool);
			viewForeground = view.findViewById(R.id.view_foreground);
			checkBox = view.findViewById(R.id.checkbox);
			Log.d(TAG, "MyViewHolder: "+ notificationArrayList1.size());
		}
		}
}

/*
 * Shows staff teaching-log entries as rows with an editable conclusion field, and can serialize
 * the whole list to JSON. Every keystroke in a conclusion is copied back into that row's
 * StaffLoglist object. As a result, getJsonArray sends the edited text without a separate save
 * step. The edit flag decides whether an already filled conclusion may be changed. An "add
 * homework" link appears only when a row has a conclusion and no homework. That link opens
 * AddHomeWorkActivity with the log entry and the log date.
 */
package com.raldavia.teachersapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Activity.AddHomeWorkActivity;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.StaffLoglist;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StaffLogAdapter extends RecyclerView.Adapter<StaffLogAdapter.MyViewHolder>{

	private static final String TAG = "Nalini";
	private Context context;
	String date;
	boolean edit;
	private List<StaffLoglist> staffloglist = new ArrayList<>();
	/**
	 * The list is kept by reference, and the watcher edits these same objects. date is only
	 * forwarded to the homework screen, and edit only drives the touch lock on conclusions.
	 */
	public StaffLogAdapter(Context context, List<StaffLoglist> staffloglist, String date, boolean edit)
	{
		this.context = context;
		this.staffloglist = staffloglist;
		this.date = date;
		this.edit = edit;

	}

	@NonNull
	@Override
	public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View cardView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.staff_log_list, parent, false);
		return new MyViewHolder(cardView);
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, int position) {
		try
		{
			final StaffLoglist staffLoglist = staffloglist.get(position);
			// The old watcher must be detached before setText below. Otherwise, filling a recycled
			// holder would fire the previous row's watcher and copy this row's conclusion into the
			// previous row's object.
			if (holder.conclusionWatcher != null)
				holder.tvconclusion.removeTextChangedListener(holder.conclusionWatcher);
			holder.tvclass.setText(staffLoglist.getStandardName() +"-"+ staffLoglist.getDivisionName());
			holder.tvsubject.setText(staffLoglist.getSubjectIDName());
			holder.tvtopic.setText(staffLoglist.getTopic());
			holder.tvchapter.setText(staffLoglist.getChapter());
			holder.tvsubtopic.setText(staffLoglist.getSubTopic());
			holder.tvconclusion.setText(staffLoglist.getConclusion());
			// Puts back the EditText's original key listener, because the touch handler may have
			// nulled it while this holder showed another row. Each bind therefore starts editable.
			holder.tvconclusion.setKeyListener(holder.keyListener);
			holder.tvconclusion.setCursorVisible(true);
			holder.tvremarks.setText(staffLoglist.getRemarks());

			// Without edit rights, only an empty conclusion can be filled in
			holder.tvconclusion.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event)
				{
					// With edit rights nothing is locked. Without them, a filled conclusion loses
					// its key listener and stays read-only until this view is bound again.
					if (!edit)
					{
						if (holder.tvconclusion.getText().toString().equals(""))
						{
							holder.tvconclusion.setCursorVisible(true);
							holder.tvconclusion.setEnabled(true);
						}
						else
						{
							holder.tvconclusion.setCursorVisible(false);
							holder.tvconclusion.setKeyListener(null);
							Common.normalToast(context, "You Do not have Edit Rights for this Stafflog");

						}
					}
					// Returning false lets the EditText still handle the touch itself, so focus
					// and cursor placement work as usual.
					return false;
				}
			});



			// The check uses the conclusion stored in the model at bind time, not the live text.
			// For example, "Done" with a homework count of 0 shows the link, and a count of 2
			// hides it. An empty conclusion always hides it. Typing a conclusion only shows the
			// link after the row is bound again.
			if (!staffLoglist.getConclusion().equals(""))
			{
			    if (staffLoglist.getHomeworkcount() == 0)
				{
					holder.lladdhw.setVisibility(View.VISIBLE);
					holder.viewgrey.setVisibility(View.VISIBLE);

				}
				else
                {
					holder.lladdhw.setVisibility(View.GONE);
					holder.viewgrey.setVisibility(View.GONE);

				}

			}
			else
			{
				holder.lladdhw.setVisibility(View.GONE);
				holder.viewgrey.setVisibility(View.GONE);
			}





			// A new watcher is made on each bind and captures this row's model object.
			// afterTextChanged copies the whole current text into the model.
			holder.conclusionWatcher = new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void afterTextChanged(Editable s) {

					staffLoglist.setConclusion(holder.tvconclusion.getText().toString());

				}
			};
			// The watcher is attached after the text is filled, so the initial setText is not
			// echoed back into the model.
			holder.tvconclusion.addTextChangedListener(holder.conclusionWatcher);




			holder.lladdhw.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(context, AddHomeWorkActivity.class);
					// putExtra with an object needs StaffLoglist to be Serializable or Parcelable.
					// The flag value 2 goes under the key from the intent_homeworkFlag string
					// resource.
					intent.putExtra("stafflog", staffLoglist);
					intent.putExtra("logdate", date);
					intent.putExtra(context.getString(R.string.intent_homeworkFlag), 2);
					intent.putExtra("typeflag", "classwork");
					context.startActivity(intent);
				}
			});
	}
    catch (Exception e)
{
			e.printStackTrace();
		}

	}

	/**
	 * Builds one JSON object per row, in list order, with a fixed set of keys taken from the
	 * model's getters; "StaffLoglist" is always sent as an empty string. An empty list gives an
	 * empty array. On a JSONException the stack trace is printed and the rows added so far are
	 * returned, without the row that failed.
	 */
	public JSONArray getJsonArray()
	{
		JSONArray jsonArray = new JSONArray();
		try
		{
			for (int i = 0; i < staffloglist.size(); i++)
			{
				JSONObject jsonObject =  new JSONObject();
				StaffLoglist sl = staffloglist.get(i);
				jsonObject.put("TeacherLogID", sl.getTeacherLogID());
				jsonObject.put("strTeacherLogID", sl.getStrTeacherLogID());
				jsonObject.put("OrganisationID", sl.getOrganisationID());
				jsonObject.put("TaughtDate", sl.getTaughtDate());
				jsonObject.put("strTaughtDate", sl.getStrTaughtDate());
				jsonObject.put("Day", sl.getDay());
				jsonObject.put("SchoolStandardID", sl.getSchoolStandardID());
				jsonObject.put("SchoolStandardList", sl.getSchoolStandardList());
				jsonObject.put("StandardName", sl.getStandardName());
				jsonObject.put("StandardDivisionID", sl.getStandardDivisionID());
				jsonObject.put("StandardDivisionList", sl.getStandardDivisionList());
				jsonObject.put("DivisionName", sl.getDivisionName());
				jsonObject.put("GeneralMasterName", sl.getGeneralMasterName());
				jsonObject.put("StaffName", sl.getStaffName());
				jsonObject.put("SubjectID", sl.getSubjectID());
				jsonObject.put("SubjectIDName", sl.getSubjectIDName());
				jsonObject.put("SubjectList", sl.getSubjectList());
				jsonObject.put("StaffID", sl.getStaffID());
				jsonObject.put("strStaffList", sl.getStrStaffList());
				jsonObject.put("StaffList", sl.getStaffList());
				jsonObject.put("ChapterID", sl.getChapterID());
				jsonObject.put("ChapterList", sl.getChapterList());
				jsonObject.put("Duration", sl.getDuration());
				jsonObject.put("Topic", sl.getTopic());
				jsonObject.put("SubTopic", sl.getSubTopic());
				jsonObject.put("TopicDescription", sl.getTopicDescription());
				jsonObject.put("MethodOfTeaching", sl.getMethodOfTeaching());
				jsonObject.put("MethodOfTeachingList", sl.getMethodOfTeachingList());
				jsonObject.put("TeachingAidUsed", sl.getTeachingAidUsed());
				jsonObject.put("ActivityIfAny", sl.getActivityIfAny());
				jsonObject.put("Remarks", sl.getRemarks());
				jsonObject.put("ActiveStatus", sl.getActiveStatus());
				jsonObject.put("CreatedByID", sl.getCreatedByID());
				jsonObject.put("CreateDate", sl.getCreateDate());
				jsonObject.put("strCreateDate", sl.getStrCreateDate());
				jsonObject.put("ModifiedByID", sl.getModifiedByID());
				jsonObject.put("ModifiedDate", sl.getModifiedDate());
				jsonObject.put("strModifiedDate", sl.getStrModifiedDate());
				jsonObject.put("Guids", sl.getGuids());
				jsonObject.put("FromDate", sl.getFromDate());
				jsonObject.put("ToDate", sl.getToDate());
				jsonObject.put("SchoolID", sl.getSchoolID());
				jsonObject.put("SchoolSessionID", sl.getSchoolSessionID());
				jsonObject.put("LoginUserID", sl.getLoginUserID());
				jsonObject.put("Conclusion", sl.getConclusion());
				jsonObject.put("IsFromToToDateWise", sl.getIsFromToToDateWise());
				jsonObject.put("StaffLoglist", "");

				jsonArray.put(jsonObject);
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		return jsonArray;
	}

	@Override
	public int getItemCount()
	{
		return staffloglist.size();
	}

	public class MyViewHolder extends RecyclerView.ViewHolder
	{
		TextView tvclass, tvsubject, tvtopic, tvchapter, tvsubtopic, tvremarks;
		EditText tvconclusion;
		/**
		 * This is the listener the inflated EditText came with. It is saved once here so each bind
		 * can restore it after the touch handler clears it.
		 */
		KeyListener keyListener;
		/**
		 * Kept on the holder so the next bind can remove it before rebinding.
		 */
		TextWatcher conclusionWatcher;
		LinearLayout lladdhw;
		View viewgrey;

		public MyViewHolder(View view) {
			super(view);
			tvclass = view.findViewById(R.id.tvclass);
			tvsubject = view.findViewById(R.id.tvsubject);
			tvchapter = view.findViewById(R.id.tvchapter);
			tvtopic = view.findViewById(R.id.tvtopic);
			tvsubtopic = view.findViewById(R.id.tvsubtopic);
			tvremarks = view.findViewById(R.id.tvremarks);
			tvconclusion = view.findViewById(R.id.tvconclusion);
			keyListener = tvconclusion.getKeyListener();
			lladdhw = view.findViewById(R.id.lladdhw);
			viewgrey = view.findViewById(R.id.viewbelow);

		}

	}
}

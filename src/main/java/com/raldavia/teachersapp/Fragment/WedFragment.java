/*
 * Shows the signed-in staff member's Wednesday lectures in a list. onCreateView inflates the list
 * layout, computes a week date string and shows a progress dialog before calling getTodayLecture.
 * getTodayLecture reads the staff, school and session ids from Util and sends an asynchronous
 * Retrofit request with day code 3. Its callback fills the RecyclerView with a LactureAdapter or
 * shows the no-data view, then dismisses the dialog captured when the request was sent.
 * lectureCall and progress are shared with onDestroyView, which cancels the request and dismisses
 * the dialog.
 */
package com.raldavia.teachersapp.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Adapter.LactureAdapter;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.model.Lecture;
import com.raldavia.teachersapp.model.LectureData;
import com.raldavia.teachersapp.sharedpref.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WedFragment extends Fragment {
    ProgressDialog progress;
    /**
     * Reset to an empty list per request and replaced by the server's data when the status is 1.
     */
    List<LectureData> arrayListLecture;
    LactureAdapter lactureAdapter;
    LinearLayout nodata;
    /**
     * Set only by the Monday-to-Saturday branches, so it stays null when the view is first created
     * on a Sunday.
     */
    private String date;
    private Call<Lecture> lectureCall;
    private static final String TAG = "DevLog";

    RecyclerView rvmonday;

    public WedFragment() {
        // Required empty public constructor
    }

    public static WedFragment newInstance() {
        return new WedFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_monday, container, false);

        // The default-locale day name must equal one of the English names below for any branch to
        // run.
        String day =  new SimpleDateFormat("EEEE").format(new Date());
        Log.d(TAG, "onCreateView: currentday is"+day);

        // date is set to the Monday of the current week
        if (day.equals("Monday")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String currentDate = sdf.format(new Date());
            date = currentDate;
            Log.d(TAG, "onCreateView: date is..........."+date);
        }
        if (day.equals("Tuesday")) {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, -1);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String yesdate = sdf.format(cal.getTime());
            date = yesdate;
            Log.d(TAG, "onCreateView: yestaerdate.........."+date);
        }
        if (day.equals("Wednesday")) {
            Calendar cal = Calendar.getInstance();
            // Wednesday minus two days gives Monday; for a Wednesday on the 2nd of a month,
            // add(-2) rolls back to the previous month's last day.
            cal.add(Calendar.DATE, -2);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String yesdate = sdf.format(cal.getTime());
            date = yesdate;
            Log.d(TAG, "onCreateView: yestaerdate.........."+date);
        }
        if (day.equals("Thursday")) {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, -3);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String yesdate = sdf.format(cal.getTime());
            date = yesdate;
            Log.d(TAG, "onCreateView: yestaerdate.........."+date);
        }
        if (day.equals("Friday")) {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, -4);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String yesdate = sdf.format(cal.getTime());
            date = yesdate;
            Log.d(TAG, "onCreateView: yestaerdate.........."+date);
        }
        if (day.equals("Saturday")) {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, -5);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String yesdate = sdf.format(cal.getTime());
            date = yesdate;
            Log.d(TAG, "onCreateView: yestaerdate.........."+date);
        }

        // Reuses the shared list layout, with a vertical LinearLayoutManager for the lecture rows.
        rvmonday=view.findViewById(R.id.rvmonday);
        nodata =(LinearLayout) view.findViewById(R.id.llnodata);
        rvmonday.setLayoutManager(new LinearLayoutManager(getActivity()));
        progress = new ProgressDialog(getActivity());
        progress.setMessage("Please Wait....!");
        progress.show();


        getTodayLecture();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelling delivers the pending call to onFailure instead of onResponse.
        if (lectureCall != null) {
            lectureCall.cancel();
        }
        if (progress != null) {
            progress.dismiss();
        }
        super.onDestroyView();
    }

    private void getTodayLecture() {
        progress.show();
        // The callback dismisses this captured dialog, which is the one shown for this request,
        // even if progress is later reassigned by a new view.
        final ProgressDialog dialog = progress;
        arrayListLecture = new ArrayList<>();
        // Needs an attached Activity for Util to read the ids, which holds during onCreateView.
        final int curentUsrId = Util.getStaffId(getActivity());
        final int schoolId = Util.getSchoolId(getActivity());
        final int sesId = Util.getSchoolSessionId(getActivity());

        // 3 = Wednesday
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Lecture> call = apiInterface.getTodayLecture(schoolId, sesId, curentUsrId,3);
        lectureCall = call;
        call.enqueue(new Callback<Lecture>() {
            @Override
            public void onResponse(@NonNull Call<Lecture> call, @NonNull  Response<Lecture> response) {
                Lecture lecture = response.body();

                // A null body from a failed HTTP status skips both view updates but still
                // dismisses the dialog.
                if (lecture != null) {
                    // Any status other than 1 shows the no-data view and leaves the current
                    // adapter in place.
                    if(lecture.getStatus()==1)
                    {
                        nodata.setVisibility(View.GONE);
                        arrayListLecture = lecture.getData();
                        lactureAdapter  = new LactureAdapter(getActivity(),arrayListLecture);
                        rvmonday.setAdapter(lactureAdapter );
                    }else{
                        nodata.setVisibility(View.VISIBLE);
                    }

                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(@NonNull Call<Lecture> call, @NonNull Throwable t) {
                // This also runs after a cancel from onDestroyView, logging the cancellation and
                // dismissing the captured dialog a second time.
                Log.e("DevLog", t.toString());
                dialog.dismiss();
            }
        });

    }

}

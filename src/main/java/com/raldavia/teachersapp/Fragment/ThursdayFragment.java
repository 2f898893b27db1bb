/*
 * Presents the lectures for Thursday. onCreateView finds this week's Monday date, reuses the
 * shared weekday layout, shows a progress dialog and calls getTodayLecture. That method enqueues a
 * Retrofit request for weekday 4, and its callback either shows the returned lectures through
 * LactureAdapter or makes the empty-state view visible. The dialog is dismissed in every case.
 * lectureCall and progress are fields so that onDestroyView can cancel the request and close the
 * dialog when the view is torn down.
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

public class ThursdayFragment  extends Fragment {

    RecyclerView rvmonday;
    LactureAdapter lactureAdapter;
    LinearLayout nodata;
    List<LectureData> arrayListLecture;
    ProgressDialog progress;
    private String date;
    /**
     * The pending request, null until getTodayLecture first runs. onDestroyView cancels it.
     */
    private Call<Lecture> lectureCall;
    private static final String TAG = "Rowan";
    /**
     * Creates the fragment with no arguments. The ids and the date are resolved when the view is
     * built.
     */
    public static ThursdayFragment newInstance() {
        ThursdayFragment fragment = new ThursdayFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_monday, container, false);
        // The name comes from the default locale, so matching relies on English day names. On
        // Sunday no branch applies and date is not assigned.
        String currentDay = new SimpleDateFormat("EEEE").format(new Date());
        Log.d(TAG, "onCreateView: currentday is" + currentDay);

        // Date of this week's Monday
        if (currentDay.equals("Monday")) {
            date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
            Log.d(TAG, "onCreateView: date is..........." + date    );
        }

        // The subtraction equals the weekday's distance from Monday. For example, Tuesday
        // subtracts 1 and Thursday subtracts 3, giving that week's Monday with Calendar handling
        // month boundaries.
        if (currentDay.equals("Tuesday")) {
            final Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, -1);
            date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.getTime());
            Log.d(TAG, "onCreateView: yestaerdate.........." + date);
        }

        if (currentDay.equals("Wednesday")) {
            final Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, -2);
            date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.getTime());
            Log.d(TAG, "onCreateView: yestaerdate.........." + date);
        }

        if (currentDay.equals("Thursday")) {
            final Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, -3);
            date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.getTime());
            Log.d(TAG, "onCreateView: yestaerdate.........." + date);
        }
        if (currentDay.equals("Friday")) {
            final Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, -4);
            date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.getTime());
            Log.d(TAG, "onCreateView: yestaerdate.........." + date);
        }
        if (currentDay.equals("Saturday")) {
            final Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, -5);
            date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.getTime());
            Log.d(TAG, "onCreateView: yestaerdate.........." + date);
        }

        // Views must be found first, because the request's callback sets the adapter and
        // visibility on them.
        rvmonday = root.findViewById(R.id.rvmonday);
        nodata = root.findViewById(R.id.llnodata);
        rvmonday.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The dialog is built on the current activity and must exist before getTodayLecture shows
        // and captures it.
        progress = new ProgressDialog(getActivity());
        progress.setMessage("Please Wait....!");
        progress.show();
        getTodayLecture();
        return root;
    }

    @Override
    public void onDestroyView() {
        // A cancelled Retrofit call ends in onFailure, which keeps the response from reaching a
        // view that no longer exists.
        if (lectureCall != null) {
            lectureCall.cancel();
        }
        if (progress != null) {
            progress.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Reads the school, session and staff ids through Util and enqueues the Thursday request. It
     * depends on onCreateView having created progress and bound rvmonday and nodata.
     */
    private void getTodayLecture() {
        progress.show();
        // The final local pins the callback to the dialog shown here, even if a recreated view
        // later assigns a new one to progress.
        final ProgressDialog dialog = progress;
        arrayListLecture = new ArrayList<>();
        int staff_id = Util.getStaffId(getActivity());
        int school_id = Util.getSchoolId(getActivity());
        int session_id = Util.getSchoolSessionId(getActivity());

        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        // Last argument is the weekday number, 1 = Monday
        Call<Lecture> call = apiService.getTodayLecture(school_id,session_id, staff_id, 4);
        // Recorded before enqueuing so that onDestroyView can cancel this call while it is still
        // pending.
        lectureCall = call;
        call.enqueue(new Callback<Lecture>() {
            @Override
            public void onResponse(@NonNull Call<Lecture> call, @NonNull Response<Lecture> response) {


                // A null body comes from a non-successful HTTP status. In that case neither view
                // changes, and only the dialog is dismissed.
                Lecture lecture = response.body();

                if (lecture != null) {
                    // Status 1 is the only value treated as data. Otherwise the llnodata view is
                    // shown.
                    if (lecture.getStatus() == 1) {

                        nodata.setVisibility(View.GONE);
                        arrayListLecture = lecture.getData();
                        // A new adapter is set on every successful response, so the list always
                        // shows just the latest data.
                        lactureAdapter = new LactureAdapter(getActivity(), arrayListLecture);
                        rvmonday.setAdapter(lactureAdapter);

                    } else {
                        nodata.setVisibility(View.VISIBLE);
                    }
                }

                dialog.dismiss();
            }
            @Override
            public void onFailure(@NonNull Call<Lecture> call, @NonNull Throwable t) {
                // Network, parsing and cancellation failures are logged and the dialog is closed.
                // The empty-state view stays as it was.
                Log.e(TAG, t.toString());
                dialog.dismiss();
            }
        });
    }

}

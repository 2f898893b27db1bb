/*
 * Binds each ModuleRights entry to a tile with its module name and routes taps through openModule,
 * which matches the name against fixed strings to choose the activity and its extras. The pending
 * flag, fixed at construction, decides the badge only on the tile named "Student Leave". Four
 * modules receive the module master ID as "moduleid", Marks Entry receives the whole
 * ViewModuleData as "view_rights", and the remaining matched modules start with no extras.
 */
package com.raldavia.teachersapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Activity.AttendanceActivity;
import com.raldavia.teachersapp.Activity.EventCalendarActivity;
import com.raldavia.teachersapp.Activity.ExamTimeTableActivity;
import com.raldavia.teachersapp.Activity.HomeworkActivity;
import com.raldavia.teachersapp.Activity.LeaveActivity;
import com.raldavia.teachersapp.Activity.LessonPlannerActivity;
import com.raldavia.teachersapp.Activity.MarksEntryActivity;
import com.raldavia.teachersapp.Activity.NotificationActivity;
import com.raldavia.teachersapp.Activity.PhotoGalleryActivity;
import com.raldavia.teachersapp.Activity.PunchListActivity;
import com.raldavia.teachersapp.Activity.StaffLogActivity;
import com.raldavia.teachersapp.Activity.StudentBiomatricActivity;
import com.raldavia.teachersapp.Activity.StudentDiaryActivity;
import com.raldavia.teachersapp.Activity.StudentLeaveActivity;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.model.ModuleRights;
import com.raldavia.teachersapp.model.ViewModuleData;

import java.util.List;

/**
 * Dashboard tiles, one per module the staff member may view. A tap opens the module's screen with
 * the extras that screen reads. While a student leave is pending, the Student Leave tile shows a
 * badge.
 */
public class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.MyViewHolder> {

    /**
     * Starts each module's activity directly, with no FLAG_ACTIVITY_NEW_TASK, so it should be an
     * Activity context.
     */
    private Context context;
    /**
     * Stored by reference, not copied, and may be null; see getItemCount.
     */
    private List<ModuleRights> moduleRightsList;
    /**
     * Set only by the constructor, so the badge state stays fixed for this adapter's life.
     */
    private boolean pending;

    /**
     * The HR user, password and active flag are taken as MainActivity passes them; no tile uses
     * them.
     */
    public ModuleAdapter(Context context, List<ModuleRights> moduleRightsList, boolean pending,
                         String hrmsUser, String hrmsPass, boolean hrisactive) {
        this.context = context;
        this.moduleRightsList = moduleRightsList;
        this.pending = pending;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_module, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final ModuleRights moduleRights = moduleRightsList.get(position);
        holder.tvmodule.setText(moduleRights.getModulename());
        // The literal comes first, so a null module name just compares false here.
        if (pending && "Student Leave".equals(moduleRights.getModulename())) {
            holder.tvpending.setVisibility(View.VISIBLE);
        } else {
            // Reset explicitly since holders are reused; a holder that showed the badge could
            // otherwise keep it on another tile.
            holder.tvpending.setVisibility(View.GONE);
        }
        // Set on every bind so a recycled holder opens the module of its current row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openModule(moduleRights);
            }
        });
    }

    /**
     * Opens the screen named by the module. Names without a screen do nothing.
     */
    private void openModule(ModuleRights moduleRights) {
        // The data and ID are read for every tap before the name is matched, although only four
        // cases send the ID.
        ViewModuleData viewModuleData = moduleRights.getViewModuleData();
        int moduleid = viewModuleData.getSoftwareModulesMasterID();
        Intent intent;
        // A String switch compares with equals, so names must match exactly, including case and
        // spaces; "Homework " with a trailing space opens nothing.
        switch (moduleRights.getModulename()) {
            case "Homework":
                intent = new Intent(context, HomeworkActivity.class);
                intent.putExtra("moduleid", moduleid);
                break;
            case "Notification":
                intent = new Intent(context, NotificationActivity.class);
                intent.putExtra("moduleid", moduleid);
                break;
            case "Photo Gallery":
                intent = new Intent(context, PhotoGalleryActivity.class);
                intent.putExtra("moduleid", moduleid);
                break;
            case "Student Diary":
                intent = new Intent(context, StudentDiaryActivity.class);
                intent.putExtra("moduleid", moduleid);
                break;
            case "Marks Entry":
                intent = new Intent(context, MarksEntryActivity.class);
                // The whole ViewModuleData object goes along rather than just an ID, so the marks
                // screen gets the module's rights.
                intent.putExtra("view_rights", viewModuleData);
                break;
            // Without a "flag" extra AttendanceActivity runs in its manual mode (flag 0).
            case "Attendance":
                intent = new Intent(context, AttendanceActivity.class);
                break;
            case "Biometric Attendance":
                intent = new Intent(context, StudentBiomatricActivity.class);
                break;
            case "Exam Time Table":
                intent = new Intent(context, ExamTimeTableActivity.class);
                break;
            case "Leave":
                intent = new Intent(context, LeaveActivity.class);
                break;
            case "Student Leave":
                intent = new Intent(context, StudentLeaveActivity.class);
                break;
            case "Lesson Planner":
                intent = new Intent(context, LessonPlannerActivity.class);
                break;
            case "Staff Log":
                intent = new Intent(context, StaffLogActivity.class);
                break;
            case "Event Calendar":
                intent = new Intent(context, EventCalendarActivity.class);
                break;
            case "Punch":
                intent = new Intent(context, PunchListActivity.class);
                break;
            default:
                // Returning here keeps startActivity from running with intent unassigned.
                return;
        }
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // MainActivity may build this adapter from its leave response before the module list has
        // loaded, while the list is still null.
        return moduleRightsList == null ? 0 : moduleRightsList.size();
    }

    /**
     * Finds both views once per inflated row, so binding only sets text, visibility and the
     * listener.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvmodule, tvpending;

        MyViewHolder(View itemView) {
            super(itemView);
            tvmodule = itemView.findViewById(R.id.tvmodule);
            tvpending = itemView.findViewById(R.id.tvpending);
        }
    }
}

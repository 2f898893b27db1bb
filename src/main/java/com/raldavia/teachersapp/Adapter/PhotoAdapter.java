/*
 * Lists photo albums with a formatted event date and album name, and shows edit and delete actions
 * only when the matching flag is set. Delete asks for confirmation in a custom dialog, then calls
 * the server through Retrofit and removes the matching row from the shared list once a body comes
 * back. Edit opens a dialog with a date picker and an album-name box and posts a JSON body; on a
 * reply it toasts the server message and opens PhotoGalleryActivity. The upload icon's tag carries
 * the gallery id from bind to the edit handler, and tapping that icon opens UploadAlbumActivity
 * with the album record.
 */
package com.raldavia.teachersapp.Adapter;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Activity.PhotoGalleryActivity;
import com.raldavia.teachersapp.Activity.UploadAlbumActivity;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.Message;
import com.raldavia.teachersapp.model.PhotoData;
import com.raldavia.teachersapp.sharedpref.Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.MyViewHolder> {

    /**
     * Shared with deleteImage, which removes from it in place, so the list passed in must support
     * remove().
     */
    private List<PhotoData> photoDataList;
    private Context context;
    boolean edit;
    boolean delete;
    int moduleid;
    /**
     * Log tag used by addGallery; deleteImage logs under its own tag.
     */
    private static final String TAG = "Tarun";
    /**
     * One calendar for the whole adapter. Each edit dialog resets it to the current time, the date
     * picker opens on its fields, and the picked day is written back into it.
     */
    Calendar myCalendar = null;

    public PhotoAdapter(Context context, List<PhotoData> photoDataList, boolean edit, boolean delete, int moduleid) {
        this.photoDataList = photoDataList;
        this.context = context;
        this.edit = edit;
        this.delete = delete;
        this.moduleid = moduleid;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.photo_list, viewGroup, false);
        return new MyViewHolder(view);
    }


    /**
     * One try block covers the bind. A date that fails to parse is shown as received, and the
     * rest of the row is still bound.
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        try {
            final PhotoData photoData = photoDataList.get(position);

            String date = photoData.getEventDate();
            try {
                // A date that fails to parse, or is null, throws here and is only logged, so date
                // keeps the raw server string.
                Date d = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(photoData.getEventDate());
                // Locale.US keeps month names and digits the same on every device locale.
                date = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT, Locale.US).format(d);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.tvdate.setText(date);
            holder.tvname.setText(photoData.getAlbumName());
            // The gallery id travels on the upload icon's tag; the edit dialog reads it back from
            // there for the PhotoGalleryID field.
            holder.ivupload.setTag(photoData.getPhotoGalleryID());
            // Both branches set visibility because holders are recycled. Setting only VISIBLE
            // would leave an icon shown on a later row bound without that right.
            if (edit) {
                holder.ivedit.setVisibility(View.VISIBLE);
            } else {
                holder.ivedit.setVisibility(View.GONE);
            }
            if (delete) {
                holder.ivdelete.setVisibility(View.VISIBLE);
            } else {
                holder.ivdelete.setVisibility(View.GONE);
            }
            holder.ivdelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // A new dialog is built on every click from dlg_alert, with no title and a
                        // transparent window so only the custom layout's own background shows.
                        final Dialog dialog = new Dialog(context, R.style.AppCompatAlertDialogStyle);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        LayoutInflater inflater = LayoutInflater.from(context);
                        View view1 = inflater.inflate(R.layout.dlg_alert, null);
                        TextView tvYes = view1.findViewById(R.id.tvYes);
                        tvYes.setText("DELETE");
                        TextView tvNo = view1.findViewById(R.id.tvNo);
                        TextView tvMessage = view1.findViewById(R.id.tvMessage);
                        tvMessage.setText("Are you sure to Delete?");
                        tvYes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The server delete is only queued; the row is removed only once
                                // the server answers. A failed call is also toasted.
                                deleteImage(photoData.getGuids());
                                dialog.cancel();
                            }
                        });
                        tvNo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.cancel();
                            }
                        });
                        dialog.setContentView(view1);
                        // Not cancelable, so a back press or a touch outside does not close it;
                        // only DELETE or the No button dismisses it.
                        dialog.setCancelable(false);
                        dialog.show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            holder.ivedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The edit dialog is built in code: a vertical layout holding a date box and
                    // an album-name box, both prefilled from the row's current text.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                    alertDialog.setMessage(Html.fromHtml("<font color='#cc2f31'>Edit Your Details.</font>"));

                    LinearLayout layout = new LinearLayout(context);
                    layout.setOrientation(LinearLayout.VERTICAL);

                    final EditText titleBox = new EditText(context);
                    titleBox.setHint("Date");
                    // Prefilled from the displayed text, so the date starts in the display format,
                    // and SAVE sends whatever text the box holds at that moment.
                    titleBox.setText(holder.tvdate.getText().toString());
                    layout.addView(titleBox);

                    // Reset to now on every edit click, so the picker opens on today's date rather
                    // than the album's date.
                    myCalendar = Calendar.getInstance();
                    final DatePickerDialog.OnDateSetListener fromDateSetListener = new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear,
                                              int dayOfMonth) {
                            myCalendar.set(Calendar.YEAR, year);
                            myCalendar.set(Calendar.MONTH, monthOfYear);
                            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            updateLabel();
                        }
                        private void updateLabel()
                        {
                            String myFormat = Common.SPINNER_DISPLAY_DATE_FORMAT;
                            // Locale.US keeps the picked date's text independent of the device
                            // locale, like the formatter that fills the row.
                            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                            titleBox.setText(sdf.format(myCalendar.getTime()));
                        }
                    };

                    // Tapping the date box opens the picker seeded from myCalendar; a picked date
                    // overwrites the box text through updateLabel.
                    titleBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new DatePickerDialog(context, fromDateSetListener, myCalendar
                                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                        }
                    });

                    final EditText descriptionBox = new EditText(context);
                    descriptionBox.setHint("Album Name");
                    descriptionBox.setText(holder.tvname.getText().toString());
                    layout.addView(descriptionBox);

                    alertDialog.setView(layout);

                    alertDialog.setPositiveButton("SAVE", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Only the date is trimmed; the album name is sent exactly as typed,
                            // even when it is empty.
                            String tDate = titleBox.getText().toString().trim();
                            String tEventName = descriptionBox.getText().toString();

                            try {

                                JSONObject jsonObject = new JSONObject();
                                // getTag returns the Integer stored during bind, so the id sent is
                                // the one this holder was last bound with.
                                jsonObject.put("PhotoGalleryID", holder.ivupload.getTag());
                                jsonObject.put("StaffID", Util.getStaffId(context));
                                jsonObject.put("AlbumName", tEventName);
                                jsonObject.put("EventDate", tDate);
                                jsonObject.put("SchoolID", Util.getSchoolId(context));
                                final String jsonBody = jsonObject.toString();

                                // No field is checked before the request is queued; SAVE always
                                // sends it.
                                addGallery(jsonBody);
                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                        }
                    });
                    alertDialog.show();
                }
            });

            holder.ivupload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int galleryid = (Integer) holder.ivupload.getTag();
                    Intent intent = new Intent(context, UploadAlbumActivity.class);
                    // PhotoData must be Serializable or Parcelable for this putExtra overload to
                    // compile.
                    intent.putExtra(context.getString(R.string.intent_photodetail), photoData);
                    intent.putExtra("moduleid", moduleid);
                    intent.putExtra("edit", edit);
                    intent.putExtra("flagupload", 0);
                    context.startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs asynchronously. A toast appears and the row is removed only when the response has a
     * body. An HTTP error yields a null body and shows nothing, and a network failure is logged
     * and toasted.
     */
    private void deleteImage(String guid) {
        // A new service proxy is created from ApiClient's client on each delete.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Message> call = apiInterface.deleteImage(guid);

        call.enqueue(new Callback<Message>() {
            @Override
            public void onResponse(@NonNull Call<Message> call, @NonNull Response<Message> response) {
                Message message = response.body();

                if (message != null) {
                    Common.normalToast(context, "Deleted Successfully");
                    // Only the first row whose guid equals the deleted one is removed. A null guid
                    // matches nothing, so the list stays the same while the success toast still
                    // shows. notifyDataSetChanged then redraws every row, not just the removed
                    // position.
                    for (int j = 0; j < photoDataList.size(); j++) {
                        if (guid != null && guid.equals(photoDataList.get(j).getGuids())) {
                            photoDataList.remove(j);
                            notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Message> call, @NonNull Throwable t) {
                Log.e("UNIQUE_TAG", t.toString());
                Common.normalToast(context, "Unable to delete, please try again");
            }
        });
    }

    /**
     * Posts the edited album as a raw JSON string. A body shows the server's message and starts a
     * new PhotoGalleryActivity with the module id, and a null body does nothing. A network failure
     * is logged under TAG and toasted. This adapter's own list is not changed here.
     */
    private void addGallery(String jsonBody) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Message> call = apiInterface.addGallery(jsonBody);
        call.enqueue(new Callback<Message>() {
            @Override
            public void onResponse(@NonNull Call<Message> call, @NonNull Response<Message> response) {
                Message message = response.body();
                if (message != null) {
                    // Concatenating with an empty string turns a null message into the text null
                    // instead of throwing.
                    Common.normalToast(context, message.getMessage() + "");
                    Intent intent = new Intent(context, PhotoGalleryActivity.class);
                    intent.putExtra("moduleid", moduleid);
                    context.startActivity(intent);
                }

            }

            @Override
            public void onFailure(@NonNull Call<Message> call, @NonNull Throwable t) {

                Log.e(TAG, t.toString());
                Common.normalToast(context, "Unable to save, please try again");
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows deletions, since deleteImage removes rows from this same list.
        return photoDataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvdate;
        TextView tvname;
        ImageView ivedit;
        ImageView ivupload;
        ImageView ivdelete;

        MyViewHolder(View itemView) {
            super(itemView);
            tvdate = itemView.findViewById(R.id.tvdate);
            tvname = itemView.findViewById(R.id.tvalbumname);
            ivedit = itemView.findViewById(R.id.ivedit);
            ivupload = itemView.findViewById(R.id.ivupload);
            ivdelete = itemView.findViewById(R.id.ivdelete);

        }

    }
}

/*
 * Lists gallery photo entries, each with its date and file name, and lets the user download a
 * photo to a folder on external storage and open the saved copy. When edit is true, the user can
 * also delete the photo on the server. A download runs on a background thread: it fetches the
 * photo URL and writes a plain copy and a dated copy. It reports back through toasts on the UI
 * thread and through the shared static UploadAlbumActivity.progressBar. A delete is a Retrofit
 * call that runs asynchronously; when it succeeds, the entry with the matching guid is removed
 * from the list and the view is refreshed.
 */
package com.raldavia.teachersapp.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Activity.HomeworkDetailActivity;
import com.raldavia.teachersapp.Activity.UploadAlbumActivity;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.SharedMethods;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.DeletePhoto;
import com.raldavia.teachersapp.model.PhotoGalleryDetailList;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadAdapter extends RecyclerView.Adapter<UploadAdapter.MyViewHolder> {

    /**
     * Held by reference, and deleteImage removes entries from it in place.
     */
    private List<PhotoGalleryDetailList> photoGalleryDetailLists;
    /**
     * An Activity and not just a Context, because the download thread uses runOnUiThread to post
     * its toasts and list refresh back.
     */
    private Activity context;
    /**
     * Decides whether each row shows the delete icon.
     */
    boolean edit;

    public UploadAdapter(Activity context, List<PhotoGalleryDetailList> photoGalleryDetailLists, boolean edit) {
        this.photoGalleryDetailLists = photoGalleryDetailLists;
        this.context = context;
        this.edit= edit;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.upload_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        try {
          final  PhotoGalleryDetailList photoData = photoGalleryDetailLists.get(position);

            // createDate must match "yyyy-MM-dd'T'HH:mm:ss". If it doesn't, both dates stay empty
            // and the rest of the row, including its click listeners, is still bound.
            String displayDate = "";
            String createDay = "";
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(photoData.getCreateDate());
                // The same parsed date gives two strings: displayDate, shown in the row, and
                // createDay, which is added to the dated copy's file name.
                displayDate = new SimpleDateFormat(Common.SIMPLE_DATE_FORMAT).format(date);
                createDay = new SimpleDateFormat(Common.SPINNER_DISPLAY_DATE_FORMAT).format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Copied into a final local so the click listener can use it in the dated file name.
            final  String folderdate = createDay;
            holder.tvdate.setText(displayDate);


            if(edit)
            {
                holder.imgDelete.setVisibility(View.VISIBLE);
            }
            else {
                holder.imgDelete.setVisibility(View.GONE);
            }

            // The download folder is created on every bind if it is missing, so the exists check
            // below has a real directory to look in.
            File folder = new File(Environment.getExternalStorageDirectory() + "/" + context.getString(R.string.app_name1));
            if (!folder.exists()) {
                folder.mkdirs();
            }
            String filePath = photoData.getPhotoFile();
            // Spaces become %20 before the name is taken. A path ending in "class trip.jpg" gives
            // the local name "class%20trip.jpg", which is the name the download writes.
            filePath = filePath.replace(" ", "%20");
            String imgName = filePath.substring(filePath.lastIndexOf("/") + 1);
            imgName = imgName.replace(" ", "%20");
            holder.tvname.setText(imgName);
            File file = new File(folder.getPath() + File.separator + imgName);
            // The open icon appears only when a file with that name has already been downloaded.
            if (file.exists()) {
                holder.imgView.setVisibility(View.VISIBLE);
            } else {
                holder.imgView.setVisibility(View.GONE);
            }


            holder.tvname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The shared progress bar is shown here; each outcome of the click hides it
                    // again, either in the early returns or in the UI-thread posts.
                    UploadAlbumActivity.progressBar.setVisibility(View.VISIBLE);
                    final File folder = new File(Environment.getExternalStorageDirectory() + "/" + context.getString(R.string.app_name1));
                    // Subfolder that holds the dated copies.
                    final File folderdat = new File(Environment.getExternalStorageDirectory() + "/" + context.getString(R.string.app_name1) + "/RaldaviaGalleryDate");

                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    if (!folderdat.exists()) {
                        folderdat.mkdirs();
                    }

                    String filePath = photoData.getPhotoFile();

                    String timeStamp = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(new Date());
                    // The name is taken first and its spaces encoded after, which gives the same
                    // name as the bind step, so this check agrees with the open icon's state.
                    String imgName = filePath.substring(filePath.lastIndexOf("/") + 1);
                    imgName = imgName.replace(" ", "%20");

                    final String uriSting = filePath;
                    final File file = new File(folder.getPath() + File.separator + imgName);
                    // Dated copy kept alongside the plain download
                    final File fileDat = new File(folderdat.getPath() + File.separator + imgName + "--" + folderdate);
                    // A photo that was already downloaded is not fetched again; the user sees its
                    // path and the progress bar is hidden.
                    if (file.exists()) {
                        Common.normalToast(context, "File Already Exist at:" + file.getPath());
                        UploadAlbumActivity.progressBar.setVisibility(View.GONE);
                        return;
                    }

                    // Network and file I/O run off the main thread; every UI update inside goes
                    // through runOnUiThread.
                    final Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String fileFinalPath = photoData.getPhotoFile();
                                fileFinalPath = fileFinalPath.replaceAll(" ", "%20");
                                // The first attempt decodes the image and saves it through Common.
                                // An IOException here is only logged, and the byte download below
                                // still runs.
                                Bitmap myBitmap = Common.downloadBitmap(fileFinalPath);


                                //Save the image
                                Common.saveImageToExternalStorage(context, myBitmap);
                            } catch (IOException e) {
                                // Log exception
                                Log.d("UNIQUE_TAG", "onClick: " + e.getMessage());


                            }
                            try {

                                UploadAlbumActivity.progressBar.setVisibility(View.VISIBLE);
                                String fileData = photoData.getPhotoFile();
                                fileData = fileData.replaceAll(" ", "%20");
                                // The second attempt reads the raw bytes from the %20-encoded URL
                                // and writes them unchanged.
                                URL url = new URL(fileData);

                                URLConnection connection = url.openConnection();
                                connection.getContentLength();
                                ((HttpURLConnection) connection).disconnect();

                                DataInputStream stream = new DataInputStream(url.openStream());

                                byte[] buffer;
                                try {
                                    // The stream is closed in the finally block even when readAll
                                    // throws.
                                    buffer = Common.readAll(stream);
                                } finally {
                                    stream.close();
                                }
                                // The dated copy is written only if it is absent, and it is
                                // written before the plain copy.
                                if (!fileDat.exists()) {
                                    writeFile(fileDat, buffer);
                                }

                                // Checked again because another tap may have written the file
                                // after the click handler's check.
                                if (!file.exists()) {

                                    writeFile(file, buffer);

                                    context.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Common.normalToast(context, "Successfully Downloaded at:" + file.getPath());
                                            // Rebinding the list makes this row's open icon appear
                                            // now that the file exists.
                                            notifyDataSetChanged();
                                        }
                                    });

                                    context.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            UploadAlbumActivity.progressBar.setVisibility(View.GONE);
                                        }
                                    });

                                } else {
                                    // This branch runs when the plain file appeared while this
                                    // download was running.
                                    context.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Common.normalToast(context, "Already Exist at:" + file.getPath());
                                            UploadAlbumActivity.progressBar.setVisibility(View.GONE);

                                        }
                                    });
                                }
                            } catch (final Exception e) {
                                // Any failure here, whether a bad URL, a network error or a write
                                // error, is reported to the user as "File Not Found On Server".
                                e.printStackTrace();

                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        UploadAlbumActivity.progressBar.setVisibility(View.GONE);

                                        Common.normalToast(context, "File Not Found On Server");
                                    }
                                });
                            }

                        }
                    });
                    // The thread is started only for a non-empty photo path; otherwise the
                    // progress bar is hidden straight away.
                    if (uriSting != null && !uriSting.isEmpty()) {
                        thread.start();


                    } else {
                        Common.normalToast(context, "Something Went Wrong");

                        UploadAlbumActivity.progressBar.setVisibility(View.GONE);
                    }
                }
            });
            holder.imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String folderName = Environment.getExternalStorageDirectory() + "/" + context.getString(R.string.app_name1);
                    String testDir = folderName;
                    String filepath = photoData.getPhotoFile();

                    filepath = filepath.replaceAll(" ", "%20");
                    String imgName = filepath.substring(filepath.lastIndexOf("/") + 1);
                    imgName = imgName.replaceAll(" ", "%20");
                    // Builds the same local path as the bind and download steps, then hands it to
                    // SharedMethods.openFile.
                    filepath = testDir + File.separator + imgName;
                    try {
                        SharedMethods.openFile(context, new File(filepath));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            });

            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    try {

                        // A custom dialog with no title and a transparent background, built from
                        // the dlg_alert layout.
                        final Dialog dialog = new Dialog(context, R.style.AppCompatAlertDialogStyle);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        LayoutInflater inflater = LayoutInflater.from(context);

                        View convertView = inflater.inflate(R.layout.dlg_alert, null);

                        TextView message, yes, no;
                        yes = convertView.findViewById(R.id.tvYes);
                        yes.setText("DELETE");
                        no = convertView.findViewById(R.id.tvNo);
                        message = convertView.findViewById(R.id.tvMessage);
                       message.setText("Are you sure to Delete?");


                        // deleteImage is asynchronous. The row is removed from the list only
                        // once the server replies.
                        yes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                deleteImage(photoData.getGuids());

                                // The dialog closes at once without waiting for the server's
                                // reply.
                                dialog.cancel();
                            }
                        });
                        no.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.cancel();
                            }
                        });

                        dialog.setContentView(convertView);
                        // Not cancelable, so only the two buttons close it.
                        dialog.setCancelable(false);

                        dialog.show();
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
        }
        catch (Exception ex){
            ex.printStackTrace();}
    }

    /**
     * Writes the whole buffer to the file. A file left half-written is deleted, so a retry writes
     * it again.
     */
    private static void writeFile(File file, byte[] buffer) throws IOException {
        DataOutputStream fos = new DataOutputStream(new FileOutputStream(file));
        boolean written = false;
        try {
            fos.write(buffer);
            fos.flush();
            // written becomes true only after flush succeeds, so a failed write or flush leaves it
            // false and the finally block deletes the partial file.
            written = true;
        } finally {
            fos.close();
            if (!written) {
                file.delete();
            }
        }
    }

    /**
     * Asks the server to delete the photo by its guid. The confirmation toast appears and the row
     * is removed only when the response has a body. Failures are logged and toasted.
     */
    private void deleteImage(String guid){

        // A fresh service instance is made from ApiClient's client on each delete.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        Call<DeletePhoto> call=apiInterface.deletePhoto(guid);
        call.enqueue(new Callback<DeletePhoto>() {
            @Override
            public void onResponse(@NonNull Call<DeletePhoto> call, @NonNull Response<DeletePhoto> response) {
                // Retrofit gives a null body for a response that isn't successful, and in that
                // case nothing is shown or removed.
                DeletePhoto deletePhoto=response.body();
                if (deletePhoto != null) {
                    Common.normalToast(context,"Deleted Successfully");
                    // The entry is found by guid, not by position, because the list may have
                    // changed while the request was pending. Only the first match is removed, and
                    // a null guid matches nothing.
                    for (int j = 0; j < photoGalleryDetailLists.size(); j++) {
                        if (guid != null && guid.equals(photoGalleryDetailLists.get(j).getGuids())) {
                            photoGalleryDetailLists.remove(j);
                            notifyDataSetChanged();
                            break;
                        }
                    }
                    }


            }

            @Override
            public void onFailure(@NonNull Call<DeletePhoto> call, @NonNull Throwable t) {
                // Network errors, and responses Retrofit can't convert, end up here.
                Log.e("UNIQUE_TAG", t.toString());
                Common.normalToast(context, "Unable to delete, please try again");
            }
        });

    }

    @Override
    public int getItemCount() {
        // Follows the live list, so it shrinks once deleteImage removes an entry.
        return photoGalleryDetailLists.size();
    }

    /**
     * Caches the row's date and name texts and its open and delete icons.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvdate, tvname;
        ImageView imgView, imgDelete;

        MyViewHolder(View view) {
            super(view);
            tvdate = view.findViewById(R.id.tvdate);
            tvname = view.findViewById(R.id.tvalbumname);
            imgView = view.findViewById(R.id.imgView);
            imgDelete = view.findViewById(R.id.imgDelete);
        }


    }


}

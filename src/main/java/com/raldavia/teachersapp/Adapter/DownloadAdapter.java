/*
 * Binds homework attachments to rows that show the file name, an icon picked from the extension,
 * and buttons to download, delete or open a local copy. Local copies live in a folder named by
 * R.string.app_name1 under the external storage root, and a row's open button shows only when its
 * copy already exists there. A download runs on a background thread: it passes the URL through
 * Common.downloadBitmap and saveImageToExternalStorage, then fetches the raw bytes and writes a
 * dated copy and the main copy. Results are posted back as toasts and by hiding the static
 * HomeworkDetailActivity.progressBar. Delete asks for confirmation, calls the server through
 * Retrofit and drops the row once a body comes back.
 */
package com.raldavia.teachersapp.Adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Activity.HomeworkDetailActivity;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.SharedMethods;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.model.HomeworkAttachment;
import com.raldavia.teachersapp.model.Message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.MyViewHolder> {

    /**
     * The caller's list is stored, not copied, so rows removed by removeItem also disappear from
     * the caller's list.
     */
    private List<HomeworkAttachment> attechmentArrayList;
    private Activity context;
    /**
     * A value of 1 puts every row in delete mode: the delete icon is shown and the open icon
     * hidden. Any other value hides the delete icon.
     */
    private int flag;

    /**
     * Shared by every bind and overwritten each time, which is why onBindViewHolder copies it into
     * rowDate before the click listeners capture it.
     */
    String date;

    /**
     * Only keeps the references. The activity is needed later for runOnUiThread and for the
     * confirmation dialog.
     */
    public DownloadAdapter(Activity context, List<HomeworkAttachment> attechmentArrayList, int flag) {

        this.attechmentArrayList = attechmentArrayList;
        this.context = context;
        this.flag = flag;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_download, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // Final so that the click listeners below use this row's attachment even after the holder
        // is rebound.
        final HomeworkAttachment attechment = attechmentArrayList.get(position);

        try {
            // A value shaped like yyyy-MM-ddT... keeps only the part before T, parses it as
            // yyyy-MM-dd and re-formats it as dd-MMM-yyyy with the default locale's short month
            // name. If parsing fails, date keeps the raw part before T.
            date = attechmentArrayList.get(position).getCreateDate().split("T")[0];
            Date date2 = new SimpleDateFormat("yyyy-MM-dd").parse(date);
            date = new SimpleDateFormat("dd-MMM-yyyy").format(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        final String rowDate = date;

        // The folder is created on every bind if it is missing, so the existence check below has a
        // directory to look in.
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/" + context.getString(R.string.app_name1));
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }

        // Spaces become %20 so the string can be used as a URL. The local name is cut from this
        // same encoded string, so "a b.pdf" is stored as "a%20b.pdf". The download and open
        // handlers repeat this step, so all three agree on the name.
        String url = attechment.getAttachmentFile().replaceAll(" ", "%20");


        // The local name is everything after the last "/". With no "/", lastIndexOf gives -1 and
        // the whole string is used.
        File path = new File(mediaStorageDir.getPath() + File.separator + url.substring(url.lastIndexOf("/") + 1));

        // The open icon appears only when the local copy is already present.
        if (path.exists()) {
            holder.imgview.setVisibility(View.VISIBLE);
        } else {
            holder.imgview.setVisibility(View.GONE);
        }

        try {
            // This runs after the existence check, so in delete mode the open icon stays hidden
            // even when the file exists.
            if (flag == 1) {
                holder.imgDelete.setVisibility(View.VISIBLE);
                holder.imgview.setVisibility(View.GONE);
            } else {
                holder.imgDelete.setVisibility(View.GONE);
            }

            final String filename = url.substring(url.lastIndexOf("/") + 1);

            holder.filename.setText(filename);

            // The match uses contains with exact upper or lower case, checked in this order.
            // "a.jpg.txt" gets the jpg icon because .jpg is tested first, and "photo.Jpg" falls
            // through to the generic file icon.
            if (filename.contains(".JPG") || filename.contains(".jpg")) {

                holder.imgattech.setImageResource(R.drawable.jpg);

            } else if (filename.contains(".PDF") || filename.contains(".pdf")) {

                holder.imgattech.setImageResource(R.drawable.pdf);

            } else if (filename.contains(".PNG") || filename.contains(".png")) {

                holder.imgattech.setImageResource(R.drawable.png);

            } else if (filename.contains(".JPEG") || filename.contains(".jpeg")) {

                holder.imgattech.setImageResource(R.drawable.jpeg);

            } else if (filename.contains(".TXT") || filename.contains(".txt")) {

                holder.imgattech.setImageResource(R.drawable.txt);

            } else if (filename.contains(".XLSX") || filename.contains(".xlsx")) {

                holder.imgattech.setImageResource(R.drawable.excel);

            } else {

                holder.imgattech.setImageResource(R.drawable.file);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every exit path from here must hide the static progress bar shown on the next line,
        // whether it ends on the UI thread or through runOnUiThread.
        holder.imgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HomeworkDetailActivity.progressBar.setVisibility(View.VISIBLE);

                // Both folders are created before the thread starts, so the writes below never
                // target a missing parent directory.
                final File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/" + context.getString(R.string.app_name1));
                final File path1 = new File(Environment.getExternalStorageDirectory() + "/" + context.getString(R.string.app_name1) + "/RaldaviaHomeworkDate");
                if (!mediaStorageDir.exists()) {
                    mediaStorageDir.mkdirs();
                }
                if (!path1.exists()) {
                    path1.mkdirs();
                }
                String url = attechment.getAttachmentFile().replaceAll(" ", "%20");
                final File path = new File(mediaStorageDir.getPath() + File.separator + url.substring(url.lastIndexOf("/") + 1));
                // The second copy goes under RaldaviaHomeworkDate with "--" and this row's date
                // appended to the file name.
                final File path2 = new File(path1.getPath() + File.separator + url.substring(url.lastIndexOf("/") + 1) + "--" + rowDate);

                // If the main copy exists, nothing is fetched, and the dated copy is not checked
                // on this path.
                if (path.exists()) {
                    Common.normalToast(context, "File Already Exist at:" + path.getPath());
                    HomeworkDetailActivity.progressBar.setVisibility(View.GONE);
                } else {

                    // Network reads cannot run on Android's main thread, so the fetch and the file
                    // writes happen here. UI updates are posted back with runOnUiThread.
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {

                            try {

                                // An IOException from this image step only toasts "File not Found
                                // on Server..". Execution still continues to the raw-byte download
                                // below.
                                String urlSrt = attechment.getAttachmentFile().replaceAll(" ", "%20");
                                Bitmap bitmap = Common.downloadBitmap(urlSrt);
                                Common.saveImageToExternalStorage(context, bitmap);

                            } catch (IOException e) {
                                Log.d("UNIQUE_TAG", "onClick: " + e.getMessage());
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Common.normalToast(context, "File not Found on Server..");
                                    }
                                });
                            }

                            try {
                                HomeworkDetailActivity.progressBar.setVisibility(View.VISIBLE);

                                try {

                                    String urlSrt = attechment.getAttachmentFile().replaceAll(" ", "%20");
                                    URL url = new URL(urlSrt);
                                    // The buffer is sized from Content-Length and filled by a
                                    // second request. With no Content-Length the value is -1 and
                                    // the body is read until the stream ends.
                                    HttpURLConnection lengthConnection = (HttpURLConnection) url.openConnection();
                                    int contentLength = lengthConnection.getContentLength();
                                    lengthConnection.disconnect();
                                    // openStream makes its own request, separate from the one used
                                    // for the length.
                                    DataInputStream stream = new DataInputStream(url.openStream());
                                    byte[] buffer;
                                    try {
                                        buffer = readBody(stream, contentLength);
                                    } finally {
                                        stream.close();
                                    }

                                    // The dated copy is written before the main copy is checked,
                                    // so it is created even when the main copy turns out to exist
                                    // already.
                                    if (!path2.exists()) {
                                        DataOutputStream fos1 = new DataOutputStream(new FileOutputStream(path2));
                                        try {
                                            fos1.write(buffer);
                                            fos1.flush();
                                        } finally {
                                            fos1.close();
                                        }
                                    }

                                    // The open icon is made visible only after this file has been
                                    // written and closed.
                                    if (!path.exists()) {

                                        DataOutputStream fos = new DataOutputStream(new FileOutputStream(path));
                                        try {
                                            fos.write(buffer);
                                            fos.flush();
                                        } finally {
                                            fos.close();
                                        }

                                        context.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                holder.imgview.setVisibility(View.VISIBLE);
                                                Common.normalToast(context, "Successfully Downloaded at:" + path.getPath());
                                            }
                                        });

                                        // Posted after the success toast on the same UI queue, so
                                        // the bar is hidden after the toast is shown.
                                        context.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                HomeworkDetailActivity.progressBar.setVisibility(View.GONE);
                                            }
                                        });

                                    } else {
                                        context.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Common.normalToast(context, "Already Exist at: " + path.getPath());
                                                HomeworkDetailActivity.progressBar.setVisibility(View.GONE);
                                            }
                                        });
                                    }

                                } catch (FileNotFoundException e) {
                                    // HttpURLConnection raises FileNotFoundException for a missing
                                    // resource. Both failure branches only hide the bar and show
                                    // no message.
                                    context.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            HomeworkDetailActivity.progressBar.setVisibility(View.GONE);
                                        }
                                    });
                                } catch (Exception e) {
                                    context.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            HomeworkDetailActivity.progressBar.setVisibility(View.GONE);
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    // The thread is built first but started only for a non-empty URL. Otherwise
                    // the user gets a toast and the bar is hidden at once.
                    if (url != null && !url.isEmpty()) {
                        thread.start();
                    } else {
                        Common.normalToast(context, "Something Went Wrong");
                        HomeworkDetailActivity.progressBar.setVisibility(View.GONE);
                    }
                }
            }


        });


        // One listener serves both dialog buttons, and only BUTTON_POSITIVE leads to the server
        // call.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (which == DialogInterface.BUTTON_POSITIVE) {

                            // The server delete is asynchronous; the row is removed only once
                            // the server answers.
                            DeleteFile(attechmentArrayList.get(position));

                        }

                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure You want to delete?").setPositiveButton("Yes", dialogClickListener)
                        .setNegativeButton("No", dialogClickListener).show();
            }


        });

        // Rebuilds the same encoded local path as the bind step and hands it to
        // SharedMethods.openFile. An IOException is only printed.
        holder.imgview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ex_storage = Environment.getExternalStorageDirectory() + "/" + context.getString(R.string.app_name1);
                String filename = attechment.getAttachmentFile().replaceAll(" ", "%20");
                String fname = filename.substring(filename.lastIndexOf("/") + 1);
                String pathh = ex_storage + File.separator + fname;
                try {
                    SharedMethods.openFile(context, new File(pathh));
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    private void showToast(int data) {
        Thread.currentThread().interrupt();
        Common.normalToast(context, "" + data);
    }

    /**
     * The index must be in range. DeleteFile only calls this with an index returned by indexOf.
     */
    private void removeItem(int position) {
        attechmentArrayList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * With a known length the buffer is exactly that size, and readFully throws EOFException if
     * the stream ends early. For example, a length of 2048 gives a 2048-byte array, and 0 gives an
     * empty one, which writes an empty file. Any negative length reads to end of stream through
     * Common.readAll.
     */
    private static byte[] readBody(DataInputStream stream, int contentLength) throws IOException {
        if (contentLength >= 0) {
            byte[] buffer = new byte[contentLength];
            stream.readFully(buffer);
            return buffer;
        }
        return Common.readAll(stream);
    }

    private void DeleteFile(HomeworkAttachment attachment) {
        // The server's message is toasted and the row removed only when a body is returned.
        // Failures are logged and toasted.
        Call<Message> call = ApiClient.getClient().create(ApiInterface.class).deleteHomework(2, attachment.getGuids());
        call.enqueue(new Callback<Message>() {
            @Override
            public void onResponse(@NonNull Call<Message> call, @NonNull Response<Message> response) {
                // Retrofit also calls onResponse for HTTP error statuses, where body() is null.
                // Such a reply neither toasts nor removes the row.
                Message body = response.body();
                if (body != null) {
                    String s = body.getMessage();
                    Common.normalToast(context, "" + s);
                    // removeItem calls notifyDataSetChanged, which rebinds every row so later
                    // clicks use current positions.
                    int index = attechmentArrayList.indexOf(attachment);
                    // If the attachment is no longer in the list, indexOf returns -1 and nothing
                    // is removed.
                    if (index >= 0) {
                        removeItem(index);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Message> call, @NonNull Throwable t) {
                // Reached on network or conversion failure. The row stays in place.
                Log.e("UNIQUE_TAG", t.toString());
                Common.normalToast(context, "Unable to delete, please try again");
            }
        });
    }

    private int downloadFile(String urlStr, final File path) {

        int flag = 2;
        try {
            URL url = new URL(urlStr);
            int contentLength = url.openConnection().getContentLength();
            DataInputStream stream = new DataInputStream(url.openStream());
            byte[] buffer = new byte[contentLength];
            stream.readFully(buffer);
            stream.close();

            if (!path.exists()) {

                DataOutputStream fos = new DataOutputStream(new FileOutputStream(path));
                fos.write(buffer);
                fos.flush();
                fos.close();

                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Common.normalToast(context, "Successfully Downloaded at:" + path.getPath());
                    }
                });

                flag = 1;

                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HomeworkDetailActivity.progressBar.setVisibility(View.GONE);
                    }
                });

            } else {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Common.normalToast(context, "Already Exist at: " + path.getPath());
                        HomeworkDetailActivity.progressBar.setVisibility(View.GONE);
                    }
                });
                flag = 2;

            }
            return flag;
        } catch (FileNotFoundException e) {
            flag = 3;
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HomeworkDetailActivity.progressBar.setVisibility(View.GONE);
                }
            });

        } catch (Exception e) {
            flag = 4;
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HomeworkDetailActivity.progressBar.setVisibility(View.GONE);
                }
            });
        }
        return flag;
    }

    /**
     * Reads the live list, so the count drops as soon as removeItem runs.
     */
    @Override
    public int getItemCount() {
        return attechmentArrayList.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so binds only set values and listeners.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imgattech, imgDownload, imgDelete, imgview;
        TextView filename;

        MyViewHolder(View view) {
            super(view);

            imgattech = view.findViewById(R.id.imgattech);
            filename = view.findViewById(R.id.txtfilename);
            imgDownload = view.findViewById(R.id.imgDownload);
            imgDelete = view.findViewById(R.id.imgDelete);
            imgview = view.findViewById(R.id.imgView);


        }
    }
}

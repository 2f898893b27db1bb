/*
 * Shows, per tab, the files stored in one of four folders under the external-storage directory
 * named by app_name1, using a four-icon TabLayout. onCreate builds the tabs and loads the folder
 * for the selected tab, and a tab listener repeats the same load whenever the user switches tab.
 * Each load sets the header text, points the shared root field at the folder and calls listFolder.
 * listFolder rebuilds the name and path lists and installs a fresh ListNotification adapter, or
 * shows the empty panel with a tab-specific message. Tab icons are tinted white when selected and
 * red otherwise.
 */
package com.raldavia.teachersapp;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.Adapter.ListNotification;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyDownloadActivity extends AppCompatActivity {
    /**
     * Folder of the tab currently shown; it is reassigned before every listFolder call and handed
     * to the adapter together with root1 and root2.
     */
    private String root;
    private String root1;
    private String root2;
    RecyclerView rvlist;
    TextView tvfile,tvtext;
    LinearLayout lllist;
    LinearLayout llnodata;
    ListNotification listNotification;
    Date lastModDate;
    /**
     * Display names for the list rows, index-aligned with path, so entry i of each describes the
     * same file.
     */
    private List<String> item = null;
    private List<String> path = null;
    /**
     * Filled only when listFolder is called with a path other than root.
     */
    private List<String> Dates = null;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_download);
        getSupportActionBar().setTitle("My Downloads");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tabLayout = findViewById(R.id.tabLayout);
        lllist = findViewById(R.id.lllist);
        llnodata = findViewById(R.id.llnodata);
        tvfile = findViewById(R.id.textView);
        rvlist = findViewById(R.id.list);
        tvtext = findViewById(R.id.tvtext);

        // Both folders sit directly under external storage, named by the app_name and app_name1
        // strings; in this class they are only passed on to the adapter.
        root1 = Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name);
        root2 = Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name1);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvlist.setLayoutManager(linearLayoutManager);
        // Tabs are added in this order, and positions 0 to 3 map to the Homework, Notification,
        // Photo Gallery and Internal Mail folders in every branch below.
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.homeworkupload_white));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.notification));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.photography_white));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.ic_email));
        // The first added tab starts selected, so its icon is tinted white and the rest red,
        // matching the tints the listener applies later.
        PorterDuffColorFilter colorFilterblue = new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
        PorterDuffColorFilter colorFilteroran = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        tabLayout.getTabAt(0).getIcon().setColorFilter(colorFilteroran);
        tabLayout.getTabAt(1).getIcon().setColorFilter(colorFilterblue);
        tabLayout.getTabAt(2).getIcon().setColorFilter(colorFilterblue);
        tabLayout.getTabAt(3).getIcon().setColorFilter(colorFilterblue);
        // The TabLayout's first child is treated as the strip holding one view per tab. The loop
        // stops one short, so only the gaps between tabs get the 8-pixel right margin; with four
        // tabs, tabs 0, 1 and 2 get it.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount - 1; j++) {
            View vgTab = vg.getChildAt(j);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) vgTab.getLayoutParams();
            layoutParams.rightMargin = 8;
        }
        // The first load has to be done here because the tabs were selected before the listener
        // below was registered, so it never fired for them.
        if (tabLayout.getSelectedTabPosition() == 0) {
            try {
                tvtext.setText("Homework");
                // Hide the empty panel before loading. listFolder only ever shows it, so without this
                // step a panel left over from an earlier tab would stay visible.
                llnodata.setVisibility(View.GONE);
                root = Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name1) + "/RaldaviaHomeworkDate";
                // A VmPolicy.Builder with no detect calls enables no checks, so this replaces the
                // process-wide VM policy with one that detects nothing.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                listFolder(root);
            } catch (NullPointerException e) {
                llnodata.setVisibility(View.VISIBLE);
                tvfile.setText("No Homework File Downloaded!");
            }
        } else if (tabLayout.getSelectedTabPosition() == 1) {
            try {
                tvtext.setText("Notification");
                llnodata.setVisibility(View.GONE);
                root = Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name1) + "/RaldaviaNotificationDate";
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                listFolder(root);
            } catch (NullPointerException e) {
                llnodata.setVisibility(View.VISIBLE);
                tvfile.setText("No Notification File Downloaded!");
            }
        } else if (tabLayout.getSelectedTabPosition() == 2) {
            try {
                tvtext.setText("Photo Gallery");
                llnodata.setVisibility(View.GONE);
                root = Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name1) + "/RaldaviaGalleryDate";
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                listFolder(root);
            } catch (NullPointerException e) {
                llnodata.setVisibility(View.VISIBLE);
                tvfile.setText("No Gallery File Downloaded!");
            }

        } else {
            try {
                tvtext.setText("Internal Mail");
                llnodata.setVisibility(View.GONE);
                root = Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name1) + "/RaldaviaMailDate";
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                listFolder(root);
            } catch (NullPointerException e) {
                llnodata.setVisibility(View.VISIBLE);
                tvfile.setText("No Mail File Downloaded!");
            }

        }
        // Selection and unselection swap the icon tint between white and red, and selection
        // reloads that tab's folder with the same steps as onCreate.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                final PorterDuffColorFilter colorFilter
                        = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                tab.getIcon().setColorFilter(colorFilter);
                if (tab.getPosition() == 0) {
                    try {
                        tvtext.setText("Homework");
                        llnodata.setVisibility(View.GONE);
                        root = Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name1) + "/RaldaviaHomeworkDate";
                        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                        listFolder(root);
                    } catch (NullPointerException e) {
                        llnodata.setVisibility(View.VISIBLE);
                        tvfile.setText("No Homework File Downloaded!");
                    }
                } else if (tab.getPosition() == 1) {
                    try {
                        tvtext.setText("Notification");
                        llnodata.setVisibility(View.GONE);
                        root = Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name1) + "/RaldaviaNotificationDate";
                        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                        listFolder(root);
                    } catch (NullPointerException e) {
                        llnodata.setVisibility(View.VISIBLE);
                        tvfile.setText("No Notification File Downloaded!");
                    }
                } else if (tab.getPosition() == 2) {
                    try {
                        tvtext.setText("Photo Gallery");
                        llnodata.setVisibility(View.GONE);
                        root = Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name1) + "/RaldaviaGalleryDate";
                        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                        listFolder(root);
                    } catch (NullPointerException e) {
                        llnodata.setVisibility(View.VISIBLE);
                        tvfile.setText("No Gallery File Downloaded!");
                    }
                } else {
                    try {
                        tvtext.setText("Internal Mail");
                        llnodata.setVisibility(View.GONE);
                        root = Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name1) + "/RaldaviaMailDate";
                        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                        listFolder(root);
                    } catch (NullPointerException e) {
                        llnodata.setVisibility(View.VISIBLE);
                        tvfile.setText("No Mail File Downloaded!");
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
                tab.getIcon().setColorFilter(colorFilter);
            }

            // Tapping the tab that is already selected does not reload its folder.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    /**
     * Rebuilds item and path from the entries of dirPath and replaces the list adapter. Fresh
     * lists are created on each call, so rows from the previous tab never mix in; dirPath must not
     * be null.
     */
    private void listFolder(String dirPath) {
        item = new ArrayList<String>();
        path = new ArrayList<String>();
        Dates = new ArrayList<String>();
        File f = new File(dirPath);
        // listFiles returns null when the path is missing, is not a directory or cannot be read,
        // and an empty array for an empty folder; both cases show the empty panel below.
        File[] files = f.listFiles();
        lastModDate = new Date(f.lastModified());
        // When dirPath is a subfolder rather than root, the rows start with an entry for root and
        // a "../" entry whose path is the parent folder.
        if (!dirPath.equals(root)) {
            item.add(root);
            path.add(root);
            Dates.add(root);
            item.add("../");
            path.add(f.getParent());

        }

        if (files != null) {
            if (files.length > 0) {
                // Walks the array from last to first, so rows appear in the reverse of listFiles
                // order, which the platform does not guarantee to be sorted.
                for (int i = files.length - 1; i >= 0; i--) {
                    File file = files[i];
                    String file_path = file.getPath();
                    System.out.println("========== files==========="+file_path);
                    // Hidden and unreadable entries get no row. A directory name gets a trailing
                    // slash, so a folder named notes shows as "notes/", while its path entry stays
                    // the plain full path.
                    if (!file.isHidden() && file.canRead()) {
                        path.add(file_path);
                        if (file.isDirectory()) {
                            item.add(file.getName() + "/");
                        } else {
                            item.add(file.getName());
                        }
                    }


                }
            } else {

                // The message is chosen by the selected tab position, mirroring the catch blocks
                // of the callers.
                if (tabLayout.getSelectedTabPosition() == 0) {
                    llnodata.setVisibility(View.VISIBLE);
                    tvfile.setText("No Homework File Downloaded!");
                }else if(tabLayout.getSelectedTabPosition() == 1){
                    llnodata.setVisibility(View.VISIBLE);
                    tvfile.setText("No Notification File Downloaded!");
                }else if(tabLayout.getSelectedTabPosition() == 2){
                    llnodata.setVisibility(View.VISIBLE);
                    tvfile.setText("No Gallery File Downloaded!");
                }else{
                    llnodata.setVisibility(View.VISIBLE);
                    tvfile.setText("No Mail File Downloaded!");
                }

            }
        } else {

            if (tabLayout.getSelectedTabPosition() == 0) {
                llnodata.setVisibility(View.VISIBLE);
                tvfile.setText("No Homework File Downloaded!");
            }else if(tabLayout.getSelectedTabPosition() == 1){
                llnodata.setVisibility(View.VISIBLE);
                tvfile.setText("No Notification File Downloaded!");
            }else if(tabLayout.getSelectedTabPosition() == 2){
                llnodata.setVisibility(View.VISIBLE);
                tvfile.setText("No Gallery File Downloaded!");
            }else{
                llnodata.setVisibility(View.VISIBLE);
                tvfile.setText("No Mail File Downloaded!");
            }
        }
        // The adapter is replaced even when the lists are empty, which clears the previous tab's
        // rows behind the empty panel.
        listNotification = new ListNotification(this,item,path,root,root1,root2);
        rvlist.setAdapter(listNotification);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action-bar up arrow enabled in onCreate closes this screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

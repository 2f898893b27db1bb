/*
 * Shows the signed-in staff member's internal mail in two tabs, inbox and sent, as a paged list
 * where mails can be opened, checked and deleted. getDepartmentList loads the first page for the
 * current tab and builds a new adapter and Paginate on each load. Paginate's callbacks then call
 * getDepartmentList2 to append later pages. TAB_POSITION (1 inbox, 2 sent), COUNT, loading and
 * iSLastPage are shared by both loaders and the Paginate callbacks, and responses for a tab the
 * user has since left are dropped. Deleting sends comma-joined IDs of the checked mails and then
 * reloads the first page of the current tab.
 */
package com.raldavia.teachersapp.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldavia.teachersapp.Adapter.MailAdapter;
import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.Service.ApiClient;
import com.raldavia.teachersapp.Service.ApiInterface;
import com.raldavia.teachersapp.helper.Common;
import com.raldavia.teachersapp.helper.OnRecyclerViewItemClickListener;
import com.raldavia.teachersapp.model.InboxMails;
import com.raldavia.teachersapp.model.MailList;
import com.raldavia.teachersapp.model.MailListData;
import com.raldavia.teachersapp.model.Message;
import com.raldavia.teachersapp.model.SentMails;
import com.raldavia.teachersapp.sharedpref.Util;
import com.google.android.material.tabs.TabLayout;
import com.paginate.Paginate;
import com.paginate.recycler.LoadingListItemCreator;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity's own Paginate callbacks behave the same as the anonymous set that
 * getDepartmentList actually registers with Paginate.
 */
public class MailsActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, Paginate.Callbacks
{
    RecyclerView recyclerView;
    ProgressBar progressBar;
    SwipeRefreshLayout swipeRefreshLayout;
    MailAdapter mMailAdapter;
    List<MailListData> mailListData;
    TabLayout mailTl;
    /**
     * COUNT is the count sent with each request. It starts at 10 and grows by 10 after each
     * successful page: the first load sends 10, then next pages send 20, 30 and so on.
     * TAB_POSITION is the tab index plus one.
     */
    int COUNT = 10, TAB_POSITION = 1, staffId;
    LinearLayout noDataFoundLl;
    /**
     * True while a next-page request is in flight. isLoading reports it so Paginate does not ask
     * for another page in the meantime.
     */
    private boolean loading = false;
    /**
     * Set when a page comes back with a size other than 10, which tells Paginate through
     * hasLoadedAllItems that there is nothing more to load.
     */
    private boolean iSLastPage = false;
    Paginate mPaginate;
    /**
     * Checked mails for each tab, which are the items sent on delete. Both lists are cleared
     * whenever a first-page response with a body arrives.
     */
    List<InboxMails> selectedInboxMails;
    List<SentMails> selectedSentMails;
    /**
     * Flipped by the select-all menu item and reset to false each time a new adapter is built.
     */
    boolean allSelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mails);
        getSupportActionBar().setTitle("Internal Mail");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The staff ID is read once here and used in every list request.
        staffId = Util.getStaffId(this);
        TAB_POSITION = 1;
        selectedInboxMails = new ArrayList<>();
        selectedSentMails = new ArrayList<>();


        progressBar = findViewById(R.id.progress_bar);
        recyclerView = findViewById(R.id.mailRv);
        noDataFoundLl = findViewById(R.id.nodatafoundLL);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        mailTl = findViewById(R.id.mailTl);
        // The tabs are added before the listener is registered, so TabLayout's automatic selection
        // of the first tab does not reach onTabSelected. That is why the inbox load is started
        // explicitly below.
        setupTabIcons();

        getDepartmentList(TAB_POSITION, staffId, COUNT);

        mailTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    int positionOfTab = tab.getPosition();
                    // Tab index 0 (Inbox) maps to 1 and index 1 (Sent) maps to 2, matching the
                    // order the tabs were added in setupTabIcons.
                    TAB_POSITION = positionOfTab + 1;
                    int tabIconColor1 = ContextCompat.getColor(MailsActivity.this, R.color.colorPrimary);
                    if (mailTl.getTabAt(tab.getPosition()) != null)
                        mailTl.getTabAt(tab.getPosition()).getIcon().setColorFilter(tabIconColor1, PorterDuff.Mode.SRC_IN);
                    // Paging is reset so the new tab starts from its first page of 10 instead of
                    // continuing the previous tab's count.
                    COUNT = 10;
                    iSLastPage = false;
                    getDepartmentList(TAB_POSITION, staffId, COUNT);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                try {
                    int tabIconColor1 = ContextCompat.getColor(MailsActivity.this, R.color.black);
                    // An unselected tab's icon is tinted black, and the selected one gets
                    // colorPrimary in onTabSelected.
                    tab.getIcon().setColorFilter(tabIconColor1, PorterDuff.Mode.SRC_IN);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }


    /**
     * Builds the loading row that Paginate appends at the end of the list while a next page is
     * being fetched.
     */
    public class CustomLoadingListItemCreator implements LoadingListItemCreator {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Nothing is bound, so the row shows the text and spinner from item_progress as
            // inflated.
            VH vh = (VH) holder;
        }
    }

    @Override
    public synchronized void onLoadMore() {
        Log.d("Paginate", "onLoadMore");
        loading = true;
        getDepartmentList2(TAB_POSITION, staffId, COUNT);
    }

    @Override
    public synchronized boolean isLoading() {
        return loading;
    }

    @Override
    public boolean hasLoadedAllItems() {
        return iSLastPage;
    }

    static class VH extends RecyclerView.ViewHolder {
        TextView tvLoading;

        public VH(View itemView) {
            super(itemView);
            tvLoading = itemView.findViewById(R.id.tv_loading_text);
        }
    }

    /*
     * Api Call For inbox or sent list of internal mails
     * @tabPosition : 1 -> inbox mails and 2-> sent mails
     * */
    private void getDepartmentList(int tabPosition, int staffId, int count) {
        // COUNT is reset to 10 whatever count was passed, so after this page succeeds the first
        // next-page request sends 20.
        COUNT = 10;
        progressBar.setVisibility(View.VISIBLE);
        mailListData = new ArrayList<>();
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<MailList> call = apiService.getInternalMailData(tabPosition, staffId, count);
        call.enqueue(new Callback<MailList>() {
            @Override
            public void onResponse(@NonNull Call<MailList> call, @NonNull Response<MailList> response)
            {
                // Stops the pull-to-refresh spinner for every response, including ones about to be
                // discarded.
                swipeRefreshLayout.setRefreshing(false);
                MailList apiResponse = response.body();
                // tabPosition is the tab this request was made for. If the user has switched tabs
                // since, the response is ignored so it cannot replace the other tab's list.
                if (tabPosition != TAB_POSITION)
                {
                    return;
                }
                if (apiResponse != null) {
                    // The checked selections are dropped because a fresh adapter with fresh data
                    // is about to replace the old one.
                    selectedInboxMails.clear();
                    selectedSentMails.clear();
                    if (apiResponse.getStatus() == 1) {
                        // Only element 0 of the data list is read. It carries both the inbox and
                        // the sent lists.
                        mailListData = apiResponse.getData();

                        Paginate.Callbacks mCallbacks = new Paginate.Callbacks() {
                            @Override
                            public synchronized void onLoadMore() {
                                loading = true;
                                getDepartmentList2(TAB_POSITION, staffId, COUNT);
                            }

                            @Override
                            public synchronized boolean isLoading() {
                                return loading;
                            }

                            @Override
                            public boolean hasLoadedAllItems() {
                                return iSLastPage;
                            }
                        };

                        // An empty first page shows the no-data view in place of the list.
                        if (TAB_POSITION == 1) {
                            // The inbox tab tests the inbox list and the sent tab tests the sent
                            // list. An empty first page returns before any adapter or Paginate is
                            // built.
                            if (mailListData.get(0).getInboxMails().size() <= 0)
                            {
                                noDataFoundLl.setVisibility(View.VISIBLE);
                                swipeRefreshLayout.setVisibility(View.GONE);
                                progressBar.setVisibility(View.GONE);
                                return;
                            }
                        } else if (mailListData.get(0).getSentMails().size() <= 0)
                        {
                            noDataFoundLl.setVisibility(View.VISIBLE);
                            swipeRefreshLayout.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            return;
                        }
                        // Brings the list back in case an earlier empty load had hidden it behind
                        // the no-data view.
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                        noDataFoundLl.setVisibility(View.GONE);
                        // The adapter receives the whole data list plus TAB_POSITION, which tells
                        // it whether to show the inbox list or the sent list.
                        mMailAdapter = new MailAdapter(MailsActivity.this, mailListData, TAB_POSITION);
                        allSelected = false;
                        recyclerView.setAdapter(mMailAdapter);
                        // Cleared before Paginate is built so that its first isLoading check lets
                        // a next-page request through.
                        loading = false;
                        // Paginate calls onLoadMore when the user scrolls to within 2 items of the
                        // end, and shows CustomLoadingListItemCreator's row while loading.
                        mPaginate = Paginate.with(recyclerView, mCallbacks)
                                .setLoadingTriggerThreshold(2)
                                .addLoadingListItem(true)
                                .setLoadingListItemCreator(new CustomLoadingListItemCreator())
                                .build();
                        mMailAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener()
                        {
                            @Override
                            public void onViewClick(int pos, int whichSpecificViewClickedInRecyclerView)
                            {
                                // Opening a mail passes the tapped item and its tab, then finishes
                                // this list activity.
                                Intent intent = new Intent(MailsActivity.this, MailPreviewActivity.class);
                                if (TAB_POSITION == 1)     //inbox
                                {
                                    // pos is used as an index into element 0's inbox list, which
                                    // is the list the adapter was built from.
                                    intent.putExtra("mailData", mailListData.get(0).getInboxMails().get(pos));
                                } else                  //sent
                                {
                                    intent.putExtra("mailData", mailListData.get(0).getSentMails().get(pos));
                                }
                                // mailType carries TAB_POSITION (1 inbox, 2 sent), not the 0/1
                                // numbering that deleteMails uses.
                                intent.putExtra("mailType", TAB_POSITION);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onCheckBoxClick(int pos, View checkBoxView)
                            {
                                CheckBox checkBox = (CheckBox) checkBoxView;
                                // The box's state after the click decides the action. Checking
                                // adds the mail to the tab's selection and sets its isMailSelected
                                // flag. Unchecking removes it again, matched through
                                // List.remove(Object).
                                if (checkBox.isChecked())
                                {
                                    if (TAB_POSITION == 1)
                                    {
                                        selectedInboxMails.add(mailListData.get(0).getInboxMails().get(pos));
                                        mailListData.get(0).getInboxMails().get(pos).setIsMailSelected(true);
                                    } else
                                    {
                                        selectedSentMails.add(mailListData.get(0).getSentMails().get(pos));
                                        mailListData.get(0).getSentMails().get(pos).setIsMailSelected(true);
                                    }
                                } else
                                {
                                    if (TAB_POSITION == 1)
                                    {
                                        selectedInboxMails.remove(mailListData.get(0).getInboxMails().get(pos));
                                        mailListData.get(0).getInboxMails().get(pos).setIsMailSelected(false);
                                    } else
                                    {
                                        selectedSentMails.remove(mailListData.get(0).getSentMails().get(pos));
                                        mailListData.get(0).getSentMails().get(pos).setIsMailSelected(false);
                                    }
                                }
                            }
                        });
                        // Sets up the first next-page request: 10 becomes 20.
                        COUNT = COUNT + 10;

                        // A full page of exactly 10 means more may exist. Any other size, for
                        // example 7, marks the last page and switches Paginate's loading off
                        // directly.
                        if (TAB_POSITION == 2)
                        {
                            if (mailListData.get(0).getSentMails().size() == 10)
                            {
                                iSLastPage = false;
                            }
                            else
                            {
                                iSLastPage = true;
                                mPaginate.setHasMoreDataToLoad(false);
                            }
                        }
                        else
                            {
                            if (mailListData.get(0).getInboxMails().size() == 10) {
                                iSLastPage = false;
                            } else {
                                iSLastPage = true;
                                mPaginate.setHasMoreDataToLoad(false);
                            }
                        }

                    } else if (apiResponse.getStatus() == 0)
                    {
                        // Status 0 shows the no-data view. Any other status besides 1 leaves the
                        // views as they were.
                        noDataFoundLl.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setVisibility(View.GONE);
                    }
                }
                // The progress bar is hidden here for a null body, for status 0 and for a loaded
                // list. The empty-page branches hide it themselves before returning.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<MailList> call, @NonNull Throwable t) {
                // On failure the current list and paging state are left as they are, and only the
                // spinners are stopped.
                Log.e("onFailure: ", String.valueOf(t.getMessage()));
                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
            }
        });
    }


    /*
     * Api Call For the next page of inbox or sent mails when more items are requested by the paginated list
     * @tabPosition : 1 -> inbox mails and 2-> sent mails
     * */
    private void getDepartmentList2(int tabPosition, int staffId, int count)
    {
        // Fetches the next page with the running COUNT (20 on the first call after a load).
        // Results are appended to the existing adapter instead of replacing it.
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        Call<MailList> call = apiService.getInternalMailData(tabPosition, staffId, count);
        call.enqueue(new Callback<MailList>() {
            @Override
            public void onResponse(@NonNull Call<MailList> call, @NonNull Response<MailList> response) {
                swipeRefreshLayout.setRefreshing(false);
                MailList apiResponse = response.body();
                // The same stale-tab guard as in getDepartmentList, so a late page cannot be
                // appended to the other tab's adapter.
                if (tabPosition != TAB_POSITION)
                {
                    return;
                }
                if (apiResponse != null)
                {
                    if (apiResponse.getStatus() == 1)
                    {
                        // Advances the count for the following request, for example from 20 to 30.
                        COUNT = COUNT + 10;
                        if (TAB_POSITION == 2)
                        {
                            // The same 10-item rule as the first page. Here only iSLastPage is
                            // set, and Paginate learns of the end through hasLoadedAllItems.
                            if (apiResponse.getData().get(0).getSentMails().size() == 10) {
                                iSLastPage = false;
                            } else {
                                iSLastPage = true;
                            }
                            // The page's sent mails are added through the adapter rather than by
                            // rebuilding it, so the scroll position and the existing rows stay in
                            // place.
                            mMailAdapter.addAllSentMails(apiResponse.getData().get(0).getSentMails());
                        } else
                        {
                            if (apiResponse.getData().get(0).getInboxMails().size() == 10)
                            {
                                iSLastPage = false;
                            } else {
                                iSLastPage = true;
                            }
                            mMailAdapter.addAllInboxMails(apiResponse.getData().get(0).getInboxMails());
                        }

                        // Redraws the whole list after the append.
                        mMailAdapter.notifyDataSetChanged();
                        loading = false;

                    }
                }
                // Clears loading for a null body or a non-1 status too, so Paginate can trigger
                // again on the next scroll.
                loading = false;
            }

            @Override
            public void onFailure(@NonNull Call<MailList> call, @NonNull Throwable t) {
                Log.e("onFailure: ", String.valueOf(t.getMessage()));
                // Clearing loading after a failure lets Paginate retry the same COUNT when the
                // threshold is reached again.
                loading = false;
            }
        });
    }


    /*
    * Api Call for Delete Mails from Inbox or Send Mails
    * @mailId
    * @mailDetailId
    * @mailType     :   0 for InboxMails 1 for Sent Mails
    * */
    private void deleteMails(String mailId,String mailDetailId,int mailType)
    {
        // mailId and mailDetailId arrive as comma-separated ID strings built in
        // onOptionsItemSelected. mailType is 0 for inbox and 1 for sent, not the 1/2 numbering of
        // TAB_POSITION.
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        Call<Message> call = apiService.deleteInternalMails(mailId,mailDetailId,mailType);
        call.enqueue(new Callback<Message>() {
            @Override
            public void onResponse(@NonNull Call<Message> call, @NonNull Response<Message> response) {
                Message apiResponse = response.body();
                if (apiResponse != null)
                {
                    if (apiResponse.getStatus() == 1)
                    {
                        // On success the checked mails are taken out of the adapter and the
                        // selection is cleared, then the first page is fetched again to resync
                        // with the server.
                        if(TAB_POSITION == 1)
                        {
                            mMailAdapter.deleteAllInboxMails(selectedInboxMails);
                            selectedInboxMails.clear();
                        }
                        else
                        {
                            mMailAdapter.deleteAllSentMails(selectedSentMails);
                            selectedSentMails.clear();
                        }
                         // Resets paging so the reload starts from a first page of 10.
                         COUNT = 10;
                        getDepartmentList(TAB_POSITION, staffId, COUNT);
                    }
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<Message> call, @NonNull Throwable t)
            {
                Log.e("UNIQUE_TAG", t.toString());
                progressBar.setVisibility(View.GONE);
                // Only a transport failure shows a toast. A response whose status is not 1 just
                // hides the progress bar.
                Common.normalToast(MailsActivity.this, "Unable to delete, please try again");
            }
        });
    }


    /**
     * Adds Inbox then Sent, an order that makes tab index plus one equal TAB_POSITION, and tints
     * the first tab's icon as selected. Any exception is printed and the screen continues without
     * the tint.
     */
    private void setupTabIcons() {
        try {
            int tabIconColor = ContextCompat.getColor(this, R.color.colorPrimary);
            mailTl.addTab(mailTl.newTab().setText("Inbox").setIcon(R.drawable.ic_inbox_black_24dp));
            mailTl.addTab(mailTl.newTab().setText("Sent").setIcon(R.drawable.ic_send_black_24dp));
            if (mailTl.getTabAt(0) != null)
                mailTl.getTabAt(0).getIcon().setColorFilter(tabIconColor, PorterDuff.Mode.SRC_IN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the compose screen without finishing this one, so this list remains in the back stack.
     */
    public void composeClick(View view) {
        startActivity(new Intent(MailsActivity.this, ComposeMailActivity.class));
    }

    /**
     * Pull-to-refresh resets paging and reloads the first page of the current tab, which also
     * clears the checked selections once the response arrives.
     */
    @Override
    public void onRefresh() {
        COUNT = 10;
        iSLastPage = false;
        getDepartmentList(TAB_POSITION, staffId, COUNT);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The delete_menu resource supplies both the delete item and the select-all item handled
        // below.
        getMenuInflater().inflate(R.menu.delete_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The action-bar Up button simply finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        } else if (item.getItemId() == R.id.delete_menu) {
            if(TAB_POSITION == 1)
            {
                // Deleting requires at least one checked mail. Otherwise a toast asks the user to
                // select some.
                if (selectedInboxMails.size() > 0)
                {
                    new AlertDialog.Builder(this)
                            .setTitle("Do You Want To Delete?")
                            .setIcon(R.drawable.ic_report_black_24dp)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                            {

                                public void onClick(DialogInterface dialog, int which) {
                                    List<Integer> mailsId = new ArrayList<>();
                                    List<Integer> mailsDetailId = new ArrayList<>();

                                    for (InboxMails mails : selectedInboxMails) {
                                        mailsId.add(mails.getInternalMailID());
                                        mailsDetailId.add(mails.getInternalMailDetailID());
                                    }
                                    // List.toString gives text like "[3, 7]". Stripping the
                                    // brackets leaves "3, 7", which is the form sent to
                                    // deleteMails.
                                    String finalMailsId = mailsId.toString().replace("[", "").replace("]","");
                                    String finalMailsDetailId = mailsDetailId.toString().replace("[", "").replace("]","");
                                    // Inbox deletes send both the mail IDs and the mail-detail
                                    // IDs, with type 0.
                                    deleteMails(finalMailsId,finalMailsDetailId,0);
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // do nothing
                                }
                            })
                            .show();

                } else
                {
                    Common.normalToast(this,"Select Mails");
                }

            }
            else
            {
                if (selectedSentMails.size() > 0)
                {
                    new AlertDialog.Builder(this)
                            .setTitle("Do You Want To Delete?")
                            .setIcon(R.drawable.ic_report_black_24dp)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                            {

                                public void onClick(DialogInterface dialog, int which) {
                                    List<Integer> mailsId = new ArrayList<>();
                                    for (SentMails mails : selectedSentMails) {
                                        mailsId.add(mails.getInternalMailID());
                                    }
                                    String finalMailsId = mailsId.toString().replace("[", "").replace("]","");
                                    // Sent deletes send only the mail IDs, with "0" as the detail
                                    // argument and type 1.
                                    deleteMails(finalMailsId,"0",1);
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // do nothing
                                }
                            })
                            .show();

                } else
                {
                    Common.normalToast(this,"Select Mails");
                }
            }


        }else if (item.getItemId() == R.id.select_all_menu)
        {
            if (mMailAdapter != null)
            {
                // Each press flips allSelected and calls the adapter's selectAll. Turning it on
                // replaces the current tab's selection with all of the adapter's items for that
                // tab, and turning it off empties both selection lists.
                allSelected = !allSelected;
                mMailAdapter.selectAll();
                if(allSelected)
                {
                    if( TAB_POSITION == 1)
                    {
                        selectedInboxMails.clear();
                        selectedInboxMails.addAll(mMailAdapter.getInboxLists());
                    }
                    else
                    {
                        selectedSentMails.clear();
                        selectedSentMails.addAll(mMailAdapter.getSentLists());
                    }
                }
                else
                    {
                        selectedInboxMails.clear();
                    selectedSentMails.clear();
                    }

            }


        }
        // Delete and select-all also fall through to the superclass after being handled here.
        return super.onOptionsItemSelected(item);
    }

}

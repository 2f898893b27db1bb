/*
 * Shows either inbox or sent mails, chosen by mailType: 1 reads the inbox list and any other value
 * the sent list. Every read and change goes to the two lists inside the first MailListData
 * element, which must exist before the RecyclerView asks for counts. Rows show the sender or
 * receiver name, date, subject, detail, selection checkbox and an attachment icon. Row and
 * checkbox taps go to the registered listener with the current adapter position. The add, remove,
 * delete and selectAll methods change those inner lists and notify the adapter.
 */
package com.raldavia.teachersapp.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.R;
import com.raldavia.teachersapp.helper.OnRecyclerViewItemClickListener;
import com.raldavia.teachersapp.model.InboxMails;
import com.raldavia.teachersapp.model.MailListData;
import com.raldavia.teachersapp.model.SentMails;

import java.util.List;

public class MailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<MailListData> mailListDataArrayList;
    private OnRecyclerViewItemClickListener listener;
    /**
     * Starts false. Each selectAll() call flips it and applies the new value to every mail of the
     * current type.
     */
    public boolean isSelectedAll;
    /**
     * 1 selects inbox data. Every other value selects sent data in binding, counting and view
     * types.
     */
    private int mailType;
    /**
     * The list is stored by reference. Its element 0 supplies all rows, so it must not be empty.
     */
    public MailAdapter(Context context, List<MailListData> getMailList, int mailFlag) {
        this.mailListDataArrayList = getMailList;
        this.context = context;
        this.mailType = mailFlag;
    }

    /**
     * The view type is ignored, so every row, including one reported as LOADING, gets the mail row
     * layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        holder = getViewHolder(viewGroup, inflater);
        return holder;
    }

    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        View v1 = inflater.inflate(R.layout.mail_inbox_list, parent, false);
        viewHolder = new MyViewHolder(v1);
        return viewHolder;
    }

    /**
     * Must be called before any row or checkbox is tapped. The click handlers call the listener
     * without a null check.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        // pos indexes the inbox or sent list inside element 0, not the outer list.
        MailListData mailListData = mailListDataArrayList.get(0);

        if (mailListData != null) {
            try {
                MyViewHolder myViewHolder = (MyViewHolder) holder;

                if (mailType == 1) {
                    final InboxMails data = mailListData.getInboxMails().get(pos);

                    myViewHolder.tvschool.setText(data.getSenderStaffName());
                    myViewHolder.tvdate.setText(data.getStrCreateDate());
                    myViewHolder.tvsubject.setText(data.getSubject());
                    myViewHolder.tvdetail.setText(data.getDetail());

                    // An isView of 0 makes name, subject and detail bold. Every other value
                    // restores normal weight. Both branches reset the style because holders are
                    // recycled and an unread row's bold would otherwise carry over.
                    if (data.getIsView() == 0) {
                        myViewHolder.tvschool.setTypeface(myViewHolder.tvschool.getTypeface(), Typeface.BOLD);
                        myViewHolder.tvsubject.setTypeface(myViewHolder.tvsubject.getTypeface(), Typeface.BOLD);
                        myViewHolder.tvdetail.setTypeface(myViewHolder.tvdetail.getTypeface(), Typeface.BOLD);
                        myViewHolder.tvschool.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                        myViewHolder.tvsubject.setTextColor(ContextCompat.getColor(context, R.color.grey_900));
                        myViewHolder.tvdetail.setTextColor(ContextCompat.getColor(context, R.color.grey_800));
                    } else {
                        myViewHolder.tvschool.setTypeface(Typeface.create(myViewHolder.tvschool.getTypeface(), Typeface.NORMAL));
                        myViewHolder.tvsubject.setTypeface(Typeface.create(myViewHolder.tvsubject.getTypeface(), Typeface.NORMAL));
                        myViewHolder.tvdetail.setTypeface(Typeface.create(myViewHolder.tvdetail.getTypeface(), Typeface.NORMAL));

                        myViewHolder.tvschool.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                        myViewHolder.tvsubject.setTextColor(ContextCompat.getColor(context, R.color.grey_900));
                        myViewHolder.tvdetail.setTextColor(ContextCompat.getColor(context, R.color.grey_800));
                    }

                    // The checkbox is set from the model on every bind, so recycled rows show each
                    // mail's own selection.
                    if(data.getIsMailSelected()) {
                        myViewHolder.mCheckBox.setChecked(true);
                    } else {
                        myViewHolder.mCheckBox.setChecked(false);
                    }
                    // The icon shows only for a non-null, non-empty attachment value.
                    if(data.getAttachmentFile() == null || data.getAttachmentFile().isEmpty()) {
                       myViewHolder.imgattech.setVisibility(View.GONE);
                    } else {
                        myViewHolder.imgattech.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    // The sent branch sets no typeface, so sent rows keep the layout's default
                    // style.
                    final SentMails data = mailListData.getSentMails().get(pos);
                    myViewHolder.tvschool.setText(data.getReceiverStaffName());
                    myViewHolder.tvdate.setText(data.getStrCreateDate());
                    myViewHolder.tvsubject.setText(data.getSubject());
                    myViewHolder.tvdetail.setText(data.getDetail());
                    if(data.getAttachmentFile() == null || data.getAttachmentFile().isEmpty()) {
                        myViewHolder.imgattech.setVisibility(View.GONE);
                    } else {
                        myViewHolder.imgattech.setVisibility(View.VISIBLE);
                    }
                    if(data.getIsMailSelected()) {
                        myViewHolder.mCheckBox.setChecked(true);
                    } else {
                        myViewHolder.mCheckBox.setChecked(false);
                    }

                }


                // The adapter position is read at tap time, so earlier removals do not send a
                // stale index. The tapped view's id goes to the listener with it.
                myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int current = holder.getAdapterPosition();
                        if (current != RecyclerView.NO_POSITION) {
                            listener.onViewClick(current, view.getId());
                        }
                    }
                });

                // The adapter does not update isMailSelected here. The listener gets the position
                // and the checkbox view.
                myViewHolder.mCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int current = holder.getAdapterPosition();
                        if (current != RecyclerView.NO_POSITION) {
                            listener.onCheckBoxClick(current, view);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvschool, tvdate, tvsubject, tvdetail;
        CheckBox mCheckBox;
        ImageView imgattech;

        public MyViewHolder(View itemView) {
            super(itemView);
            imgattech = (ImageView) itemView.findViewById(R.id.attachIv);
            tvschool = (TextView) itemView.findViewById(R.id.tvschool);
            tvsubject = (TextView) itemView.findViewById(R.id.tvsubject);
            tvdetail = (TextView) itemView.findViewById(R.id.tvdetail);
            tvdate = (TextView) itemView.findViewById(R.id.tvdate);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.checkbox);
        }
    }

    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private boolean isLoadingAdded = false;

    /**
     * Appends to the inbox list in element 0 and refreshes every row.
     */
    public void addAllInboxMails(List<InboxMails> inboxMails) {
        mailListDataArrayList.get(0).getInboxMails().addAll(inboxMails);
        notifyDataSetChanged();
    }

    public void addAllSentMails(List<SentMails> sentMails) {
        mailListDataArrayList.get(0).getSentMails().addAll(sentMails);
        notifyDataSetChanged();
    }

    /**
     * indexOf matches by equals. A mail not in the list gives -1 and nothing changes. Otherwise
     * only that row is notified, so the removal animates.
     */
    public void removeInboxMails(InboxMails mails) {
        int position = mailListDataArrayList.get(0).getInboxMails().indexOf(mails);
        if (position > -1) {
            mailListDataArrayList.get(0).getInboxMails().remove(position);
            notifyItemRemoved(position);
        }
    }

    public void removeSentMails(SentMails mails) {
        int position = mailListDataArrayList.get(0).getSentMails().indexOf(mails);
        if (position > -1) {
            mailListDataArrayList.get(0).getSentMails().remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes the first equal mail and then refreshes all rows, even when nothing was removed.
     */
    public void deleteInboxMail(InboxMails mails) {
        mailListDataArrayList.get(0).getInboxMails().remove(mails);
        notifyDataSetChanged();
    }

    public void deleteSentMail(SentMails mails) {
        mailListDataArrayList.get(0).getSentMails().remove(mails);
        notifyDataSetChanged();
    }

    /**
     * Removes every inbox mail equal to any element of the argument, then refreshes all rows.
     */
    public void deleteAllInboxMails(List<InboxMails> inboxMails) {
        mailListDataArrayList.get(0).getInboxMails().removeAll(inboxMails);
        notifyDataSetChanged();
    }

    public void deleteAllSentMails(List<SentMails> sentMails) {
        mailListDataArrayList.get(0).getSentMails().removeAll(sentMails);
        notifyDataSetChanged();
    }

    /**
     * With isSelectedAll false, the first call sets it true and marks each mail selected. A second
     * call clears them all. Only the list for the current mailType changes.
     */
    public void selectAll() {
        isSelectedAll ^= true;
        if (mailType == 1) {
            for (InboxMails mails : mailListDataArrayList.get(0).getInboxMails()) {
                if (isSelectedAll) {
                    mails.setIsMailSelected(true);
                } else {
                    mails.setIsMailSelected(false);
                }
                mails.setIsMailSelected(isSelectedAll);
            }
        } else {
            for (SentMails mails : mailListDataArrayList.get(0).getSentMails()) {
                if (isSelectedAll) {
                    mails.setIsMailSelected(true);
                } else {
                    mails.setIsMailSelected(false);
                }
                mails.setIsMailSelected(isSelectedAll);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live inner list, so callers' changes show in rows only after a notify call.
     */
    public List<InboxMails> getInboxLists() {
        return mailListDataArrayList.get(0).getInboxMails();
    }

    public List<SentMails> getSentLists() {
        return mailListDataArrayList.get(0).getSentMails();
    }

    /**
     * Any mailType other than 1 counts sent mails.
     */
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Throws if the outer list is empty, because element 0 is read unconditionally.
     */
    @Override
    public int getItemCount() {
        if (mailType == 1)
            return mailListDataArrayList.get(0).getInboxMails().size();
        else
            return mailListDataArrayList.get(0).getSentMails().size();
    }

    /**
     * Returns LOADING only for the last position and only while isLoadingAdded is true. With 10
     * inbox mails, position 9 qualifies.
     */
    @Override
    public int getItemViewType(int position) {
        if (mailType == 1) {
            return position == mailListDataArrayList.get(0).getInboxMails().size() - 1 && isLoadingAdded ? LOADING : ITEM;
        } else {
            return position == mailListDataArrayList.get(0).getSentMails().size() - 1 && isLoadingAdded ? LOADING : ITEM;
        }
    }
}

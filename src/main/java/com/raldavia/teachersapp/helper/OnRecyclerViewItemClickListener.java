package com.raldavia.teachersapp.helper;

import android.view.View;

/**
 * Click callbacks of a list row: the row itself (or one of its views) and its selection checkbox.
 */
public interface OnRecyclerViewItemClickListener {

    /**
     * pos is the adapter position; the second value is the id of the view that was tapped.
     */
    void onViewClick(int pos, int whichSpecificViewClickedInRecyclerView);

    /**
     * checkBoxView is the checkbox after the tap, so its checked state is the new one.
     */
    void onCheckBoxClick(int pos, View checkBoxView);
}

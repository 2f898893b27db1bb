package com.raldavia.teachersapp;

import java.util.List;

/**
 * Multiple-choice selection. Only its listener is used: screens that pick several items
 * implement it to hear what was chosen.
 */
public class MultiSelectionSpinner {

    public interface OnMultipleItemsSelectedListener {

        /** Positions of the chosen items, in list order. */
        void selectedIndices(List<Integer> indices);

        /** Labels of the chosen items, in list order. */
        void selectedStrings(List<String> strings);
    }
}

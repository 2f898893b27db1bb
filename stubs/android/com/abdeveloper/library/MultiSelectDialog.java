/*
 * Stand-in for the com.abdeveloper multi-select dialog, which no registry serves here. A dialog
 * with a title, a list of checkable names and two buttons; its views are built in code.
 */
package com.abdeveloper.library;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectDialog extends DialogFragment {

    /** Told what was chosen when the positive button is pressed, or that the dialog was cancelled. */
    public interface SubmitCallbackListener {
        void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString);

        void onCancel();
    }

    private String title = "";
    private float titleSize = 0;
    private String positiveText = "OK";
    private String negativeText = "Cancel";
    private int minSelection = 0;
    private int maxSelection = Integer.MAX_VALUE;
    private List<MultiSelectModel> items = new ArrayList<>();
    private List<Integer> preSelectedIds = new ArrayList<>();
    private SubmitCallbackListener listener;
    private ListView listView;

    public MultiSelectDialog title(String title) {
        this.title = title;
        return this;
    }

    /** Title text size in sp. */
    public MultiSelectDialog titleSize(int size) {
        this.titleSize = size;
        return this;
    }

    public MultiSelectDialog positiveText(String text) {
        this.positiveText = text;
        return this;
    }

    public MultiSelectDialog negativeText(String text) {
        this.negativeText = text;
        return this;
    }

    /** Fewest items that must be checked before the positive button submits. */
    public MultiSelectDialog setMinSelectionLimit(int limit) {
        this.minSelection = limit;
        return this;
    }

    /** Most items that may be checked at once. */
    public MultiSelectDialog setMaxSelectionLimit(int limit) {
        this.maxSelection = limit;
        return this;
    }

    public MultiSelectDialog multiSelectList(ArrayList<MultiSelectModel> list) {
        this.items = list;
        return this;
    }

    /** Ids to show checked when the dialog opens; replaces any earlier call. */
    public MultiSelectDialog preSelectIDsList(ArrayList<Integer> ids) {
        this.preSelectedIds = ids;
        return this;
    }

    public MultiSelectDialog onSubmit(SubmitCallbackListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView titleView = new TextView(requireContext());
        titleView.setText(title);
        if (titleSize > 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        }
        root.addView(titleView);

        List<String> names = new ArrayList<>();
        for (MultiSelectModel item : items) {
            names.add(item.getName());
        }
        listView = new ListView(requireContext());
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_list_item_multiple_choice, names));
        for (int i = 0; i < items.size(); i++) {
            if (preSelectedIds != null && preSelectedIds.contains(items.get(i).getId())) {
                listView.setItemChecked(i, true);
            }
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listView.isItemChecked(position) && listView.getCheckedItemCount() > maxSelection) {
                listView.setItemChecked(position, false);
                Toast.makeText(requireContext(), "You can select up to " + maxSelection,
                        Toast.LENGTH_SHORT).show();
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(requireContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button negative = new Button(requireContext());
        negative.setText(negativeText);
        negative.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        });
        Button positive = new Button(requireContext());
        positive.setText(positiveText);
        positive.setOnClickListener(v -> submit());
        buttons.addView(negative);
        buttons.addView(positive);
        root.addView(buttons);
        return root;
    }

    private void submit() {
        ArrayList<Integer> ids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (listView.isItemChecked(i)) {
                ids.add(items.get(i).getId());
                names.add(items.get(i).getName());
            }
        }
        if (ids.size() < minSelection) {
            Toast.makeText(requireContext(), "Select at least " + minSelection,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (listener != null) {
            listener.onSelected(ids, names, String.join(", ", names));
        }
        dismiss();
    }

    @Override
    public void onCancel(android.content.DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }
}

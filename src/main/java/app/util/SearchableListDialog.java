/*
 * Shows the items in a filterable list with a search box above it, built in code inside an
 * AlertDialog. Typing filters the adapter and passes the text to the optional QueryListener. A tap
 * passes the shown item and its position to the optional ItemListener, then dismisses. Subtitle
 * and button label are read only when the dialog is built, so set them before showing it; the
 * listeners are read at each event.
 */
package app.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

/**
 * The list dialog of SearchableSpinner: a search box over the spinner's items. Picking an item
 * reports it to the ItemListener and closes the dialog. The list is the caller's own instance,
 * which the spinner refills before each show.
 */
public class SearchableListDialog extends DialogFragment {

    public interface ItemListener {
        void onItemSelected(Object item, int position);
    }

    public interface QueryListener {
        void onQueryTextChange(String query);
    }

    /**
     * Held as a field rather than in fragment arguments. The adapter is built directly on this
     * list.
     */
    private List items;
    private ItemListener itemListener;
    private QueryListener queryListener;
    private String buttonLabel;
    private String subtitle;

    public static SearchableListDialog newInstance(List items) {
        SearchableListDialog dialog = new SearchableListDialog();
        dialog.items = items;
        return dialog;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setQueryListener(QueryListener queryListener) {
        this.queryListener = queryListener;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        // A raw ArrayAdapter over the caller's list, so each item is shown through its toString.
        final ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, items);

        EditText search = new EditText(context);
        search.setSingleLine(true);
        search.setHint(android.R.string.search_go);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // ArrayAdapter's filter keeps items whose lowercased text, or any space-separated
                // word of it, starts with the lowercased query. It applies the result
                // asynchronously.
                adapter.getFilter().filter(s);
                if (queryListener != null) {
                    // The query listener receives every edit, including clearing the box to "",
                    // whether or not the filter has finished.
                    queryListener.onQueryTextChange(s.toString());
                }
            }
        });

        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemListener != null) {
                    // position counts within the filtered list, so after filtering it can differ
                    // from the item's index in the caller's list. adapter.getItem returns the item
                    // actually shown.
                    itemListener.onItemSelected(adapter.getItem(position), position);
                }
                // The dialog closes even when no listener is set.
                dismiss();
            }
        });

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(search);
        layout.addView(listView);

        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(layout);
        if (subtitle != null) {
            builder.setTitle(subtitle);
        }
        if (buttonLabel != null) {
            // A null click listener still closes the dialog, so the button only closes it either
            // way. Without a label it shows the platform's Cancel text.
            builder.setPositiveButton(buttonLabel, null);
        } else {
            builder.setPositiveButton(android.R.string.cancel, null);
        }
        return builder.create();
    }
}

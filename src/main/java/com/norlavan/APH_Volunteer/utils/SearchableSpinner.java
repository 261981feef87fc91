/*
 * A spinner that, when tapped, opens a searchable list dialog of its adapter's items instead of
 * its own drop-down, and can show a hint until a choice is made. While the hint is showing, the
 * real adapter is kept in originalAdapter and a one-item hint adapter is displayed. During that
 * time getSelectedItem and getSelectedItemPosition report no selection. The first pick from the
 * dialog sets initialized, puts the real adapter back and selects the item; later picks only
 * change the selection. The dialog shares the items list, which onTouch refills from
 * originalAdapter before each showing.
 */
package com.norlavan.APH_Volunteer.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.norlavan.APH_Volunteer.R;
import app.util.SearchableListDialog;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("AppCompatCustomView")
public class SearchableSpinner extends Spinner implements View.OnTouchListener, SearchableListDialog.ItemListener {
    public Context context;
    public String hint;
    public List items;
    public SearchableListDialog searchDialog;
    public boolean initialized;
    /**
     * A one-shot flag: the next setAdapter call displays its adapter as given, without recording
     * it as the real one. setUp sets it just before installing the hint adapter.
     */
    public boolean skipAdapterReset;
    public ArrayAdapter originalAdapter;

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setUp();
    }

    public SearchableSpinner(Context context) {
        super(context);
        this.context = context;
        setUp();
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Only this constructor reads hintText. The other two leave hint null, so setUp installs
        // no hint adapter for them.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchableSpinner);

        int n = typedArray.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case R.styleable.SearchableSpinner_hintText:
                    hint = typedArray.getString(attr);
                    break;
                default:
                    break;
            }
        }

        typedArray.recycle();
        setUp();
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity, and returns null if there is
     * none. In that case the dialog show call in onTouch throws.
     */
    public final Activity findActivity(Context context) {
        if (context == null) return null;
        if (context instanceof Activity) return (Activity) context;
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public final void setUp() {
        items=new ArrayList();
        searchDialog = SearchableListDialog.newInstance(items);
        searchDialog.setItemListener(this);

        setOnTouchListener(this);
        // Whatever adapter the spinner already has becomes the real one before the hint replaces
        // it on screen.
        originalAdapter = (ArrayAdapter) getAdapter();
        if (!TextUtils.isEmpty(hint)) {
            ArrayAdapter hintAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, new String[]{hint});
            skipAdapterReset = true;
            setAdapter(hintAdapter);
        }
    }

    @Override
    public void onItemSelected(Object item, int position) {
        // items holds originalAdapter's entries in order, so indexOf gives the matching position
        // in the real adapter. With duplicates, the first match wins; an unknown item gives -1.
        setSelection(items.indexOf(item));
        // On the first pick the one-entry hint adapter is still shown, so the selection is set
        // again after originalAdapter is restored. Because initialized is already true, setAdapter
        // does not bring the hint back.
        if (!initialized) {
            initialized = true;
            setAdapter(originalAdapter);
            setSelection(items.indexOf(item));
        }
    }

    @Override
    public Object getSelectedItem() {
        if (!TextUtils.isEmpty(hint) && !initialized) {
            return null;
        }
        return super.getSelectedItem();
    }

    @Override
    public int getSelectedItemPosition() {
        if (!TextUtils.isEmpty(hint) && !initialized) {
            return INVALID_POSITION;
        }
        return super.getSelectedItemPosition();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Touches are ignored while the dialog is added, so it cannot be shown twice. Returning
        // true every time keeps the spinner's own drop-down from opening.
        if (searchDialog.isAdded()) {
            return true;
        }

        // Acts only on finger up and only when a real adapter exists; without one, a tap does
        // nothing.
        if (event.getAction() == MotionEvent.ACTION_UP && originalAdapter != null) {
            items.clear();
            for (int i = 0; i < originalAdapter.getCount(); i++) {
                items.add(originalAdapter.getItem(i));
            }
            searchDialog.show(findActivity(context).getFragmentManager(), "TAG");
        }
        return true;
    }


    @Override
    public void setAdapter(SpinnerAdapter adapter) {

        // Example: setAdapter(cities) before any pick records cities as originalAdapter and
        // displays a one-item list with the hint. After the first pick, the adapter is displayed
        // as given.
        if (!skipAdapterReset) {
            originalAdapter = (ArrayAdapter) adapter;
            if (!TextUtils.isEmpty(hint) && !initialized) {
                adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, new String[]{hint});
            }
        } else {
            // Consumes the flag, so only the one call right after setUp bypasses the recording.
            skipAdapterReset = false;
        }

        super.setAdapter(adapter);
    }


    public void setOnSearchTextChangedListener(SearchableListDialog.QueryListener queryListener) {
        searchDialog.setQueryListener(queryListener);
    }

    public void setPositiveButton(String strPositiveButton) {
        searchDialog.setButtonLabel(strPositiveButton);
    }

    /**
     * Sets the dialog's subtitle; the spinner's own prompt is not changed.
     */
    public void setTitle(String strTitle) {
        searchDialog.setSubtitle(strTitle);
    }
}

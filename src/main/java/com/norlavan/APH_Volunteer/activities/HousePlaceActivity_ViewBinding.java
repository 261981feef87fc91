/*
 * Copies views from the inflated layout into the four @BindView fields of HousePlaceActivity by ID
 * when ButterKnife.bind(this) runs in onCreate.
 */
package com.norlavan.APH_Volunteer.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.norlavan.APH_Volunteer.R;

public class HousePlaceActivity_ViewBinding implements Unbinder {
    /**
     * Each line pairs a view ID with a field name string and the field's class, so renaming or
     * retyping a bound field requires changing its line here.
     */
    public HousePlaceActivity_ViewBinding(HousePlaceActivity target, View source) {
        target.search_members_edt = Utils.findRequiredViewAsType(source, R.id.search_members_edt, "field 'search_members_edt'", EditText.class);
        target.btnsearch = Utils.findRequiredViewAsType(source, R.id.btnsearch, "field 'btnsearch'", Button.class);
        target.rvAlreadyMappedList = Utils.findRequiredViewAsType(source, R.id.householddetails, "field 'rvAlreadyMappedList'", RecyclerView.class);
        target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", AppCompatButton.class);
    }

    public void unbind() {
    }
}

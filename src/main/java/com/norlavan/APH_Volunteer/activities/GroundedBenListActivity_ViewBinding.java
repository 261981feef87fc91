/*
 * Fills GroundedBenListActivity's three bound fields from the source view, one call per view id,
 * each given the field's name and expected view class. unbind leaves all three fields assigned.
 */
package com.norlavan.APH_Volunteer.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.norlavan.APH_Volunteer.R;

public class GroundedBenListActivity_ViewBinding implements Unbinder {
    public GroundedBenListActivity_ViewBinding(GroundedBenListActivity target, View source) {
        target.search_members_edt = Utils.findRequiredViewAsType(source, R.id.search_members_edt, "field 'search_members_edt'", EditText.class);
        target.btnsearch = Utils.findRequiredViewAsType(source, R.id.btnsearch, "field 'btnsearch'", Button.class);
        target.rvAlreadyMappedList = Utils.findRequiredViewAsType(source, R.id.householddetails, "field 'rvAlreadyMappedList'", RecyclerView.class);

    }
    @Override
    public void unbind() {
    }
}

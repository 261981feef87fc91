/*
 * Fills TotalBeneficiariesActivity's three bound view fields with views found by id under a given
 * source view.
 */
package com.norlavan.APH_Volunteer.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.norlavan.APH_Volunteer.R;

public class TotalBeneficiariesActivity_ViewBinding implements Unbinder {
  /**
   * For each field, Utils.findRequiredViewAsType receives the view id, a label naming the field, and the view class the
   * field expects.
   */
  public TotalBeneficiariesActivity_ViewBinding(TotalBeneficiariesActivity target, View source) {
    target.search_members_edt = Utils.findRequiredViewAsType(source, R.id.search_members_edt, "field 'search_members_edt'", EditText.class);
    target.btnsearch = Utils.findRequiredViewAsType(source, R.id.btnsearch, "field 'btnsearch'", Button.class);
    target.rvAlreadyMappedList = Utils.findRequiredViewAsType(source, R.id.householddetails, "field 'rvAlreadyMappedList'", RecyclerView.class);
  }

  public void unbind() {
  }
}

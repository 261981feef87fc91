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

import c.b.c_2;

import com.norlavan.APH_Volunteer.R;

public class TotalBeneficiariesActivity_ViewBinding implements Unbinder {
  /**
   * For each field, c_2.b receives the view id, a label naming the field, and the view class the
   * field expects.
   */
  public TotalBeneficiariesActivity_ViewBinding(TotalBeneficiariesActivity target, View source) {
    target.search_members_edt = c_2.b(source, R.id.search_members_edt, "field 'search_members_edt'", EditText.class);
    target.btnsearch = c_2.b(source, R.id.btnsearch, "field 'btnsearch'", Button.class);
    target.rvAlreadyMappedList = c_2.b(source, R.id.householddetails, "field 'rvAlreadyMappedList'", RecyclerView.class);
  }
}

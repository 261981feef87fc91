/*
 * Sets the activity's three view fields, each from Utils.findRequiredViewAsType on the source view with its layout id, a
 * field description and the expected class. unbind is empty, so calling it clears nothing.
 */
package com.norlavan.APH_Volunteer.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.norlavan.APH_Volunteer.R;

public class NewBeneficiariesReportActivity_ViewBinding implements Unbinder {
  public NewBeneficiariesReportActivity_ViewBinding(NewBeneficiariesReportActivity target,
      View source) {
    target.search_members_edt = Utils.findRequiredViewAsType(source, R.id.search_members_edt, "field 'search_members_edt'", EditText.class);
    target.btnsearch = Utils.findRequiredViewAsType(source, R.id.btnsearch, "field 'btnsearch'", Button.class);
    target.rvAlreadyMappedList = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'rvAlreadyMappedList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}

/*
 * Sets the activity's three view fields, each from c_2.b on the source view with its layout id, a
 * field description and the expected class. unbind is empty, so calling it clears nothing.
 */
package com.norlavan.APH_Volunteer.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.c_2;

import com.norlavan.APH_Volunteer.R;

public class NewBeneficiariesReportActivity_ViewBinding implements Unbinder {
  public NewBeneficiariesReportActivity_ViewBinding(NewBeneficiariesReportActivity target,
      View source) {
    target.search_members_edt = c_2.b(source, R.id.search_members_edt, "field 'search_members_edt'", EditText.class);
    target.btnsearch = c_2.b(source, R.id.btnsearch, "field 'btnsearch'", Button.class);
    target.rvAlreadyMappedList = c_2.b(source, R.id.recycle, "field 'rvAlreadyMappedList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}

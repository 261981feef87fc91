/*
 * Fills the five question RadioGroup fields of a GroundedBenDetails from the given view, matching
 * each field to its id. Butter Knife's Utils throws if a view is missing or of another type.
 * unbind clears nothing.
 */
package com.norlavan.APH_Volunteer.activities;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.norlavan.APH_Volunteer.R;

public class GroundedBenDetails_ViewBinding implements Unbinder {
  public GroundedBenDetails_ViewBinding(GroundedBenDetails target, View source) {
    target.rg_question1 = Utils.findRequiredViewAsType(source, R.id.rg_question1, "field 'rg_question1'", RadioGroup.class);
    target.rg_question2 = Utils.findRequiredViewAsType(source, R.id.rg_question2, "field 'rg_question2'", RadioGroup.class);
    target.rg_question3 = Utils.findRequiredViewAsType(source, R.id.rg_question3, "field 'rg_question3'", RadioGroup.class);
    target.rg_question4 = Utils.findRequiredViewAsType(source, R.id.rg_question4, "field 'rg_question4'", RadioGroup.class);
    target.rg_question5 = Utils.findRequiredViewAsType(source, R.id.rg_question5, "field 'rg_question5'", RadioGroup.class);
  }

  /**
   * The target's fields keep their view references after this call returns.
   */
  public void unbind() {
  }
}

/*
 * Binds the rg_question1 radio group from the given view onto the AddNewBeneficiary target. The
 * required lookup fails at bind time if the layout lacks that id.
 */
package com.norlavan.APH_Volunteer.activities;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norlavan.APH_Volunteer.R;

public class AddNewBeneficiary_ViewBinding implements Unbinder {
    public AddNewBeneficiary_ViewBinding(AddNewBeneficiary beneficiary, View view) {
        beneficiary.rg_question1 = Utils.findRequiredViewAsType(view, R.id.rg_question1, "field 'rg_question1'", RadioGroup.class);
    }

    public void unbind() {
    }
}

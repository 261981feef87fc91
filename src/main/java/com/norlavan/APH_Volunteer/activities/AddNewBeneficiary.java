package com.norlavan.APH_Volunteer.activities;

import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

public class AddNewBeneficiary extends AppCompatActivity {
    public RadioGroup rg_question1;
}

package com.norlavan.APH_Volunteer.activities;

import androidx.appcompat.app.AppCompatActivity;

public class HousingStatus extends AppCompatActivity {
}

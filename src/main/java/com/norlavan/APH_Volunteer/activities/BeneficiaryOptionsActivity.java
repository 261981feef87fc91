/*
 * Option menu for one beneficiary. onCreate copies identifying extras from the launching intent
 * into fields, shows them in a scrolling header and routes the option tiles to onClick. onClick
 * starts the matching screen, and only the status and housing tiles forward the beneficiary extras.
 * The hardware back key asks for confirmation; "Yes" returns to HousePlaceActivity.
 */
package com.norlavan.APH_Volunteer.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norlavan.APH_Volunteer.R;

public class BeneficiaryOptionsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These fields stay null when the matching extra is absent; the header then prints "null" for
     * the missing ID or name.
     */
    public String aadhaarNo;
    public String applicationNo;
    public String applicationName;
    public String aphFlag;

    @Override
    public void onBackPressed() {
        // One listener serves both dialog buttons and tells them apart by the which argument.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which != DialogInterface.BUTTON_NEGATIVE) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        Intent intent = new Intent(BeneficiaryOptionsActivity.this, HousePlaceActivity.class);
                        // CLEAR_TOP: the activities above an existing HousePlaceActivity are
                        // closed and it is started again, so it needs its APHFLAG.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("APHFLAG", aphFlag);
                        BeneficiaryOptionsActivity.this.startActivity(intent);
                        // Finishing here removes this screen even if CLEAR_TOP did not already
                        // remove it.
                        BeneficiaryOptionsActivity.this.finish();
                    }
                } else {
                    dialog.dismiss();
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you want to go back");
        builder.setPositiveButton("Yes", listener);
        builder.setNegativeButton("No", listener);
        builder.show();
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Each case only builds the intent, and the shared startActivity below launches it; ids
        // without a case return early without starting anything.
        switch (view.getId()) {
            case R.id.tvNewGrievance:
                intent = new Intent(this, NewGrievance.class);
                break;
            case R.id.tvStatusOfCons:
                {
                    // This destination gets the aadhaar number, application number and APH flag;
                    // the application name is not forwarded, and null fields are passed as null
                    // extras.
                    intent = new Intent(this, Householdfulldeatils.class);
                    intent.putExtra("AADHAAR_NO", aadhaarNo);
                    intent.putExtra("APPLICATION_NO", applicationNo);
                    intent.putExtra("APHFLAG", aphFlag);
                    break;
                }
            case R.id.tvHousingStatus:
                intent = new Intent(this, HousingStatus.class);
                intent.putExtra("AADHAAR_NO", aadhaarNo);
                intent.putExtra("APPLICATION_NO", applicationNo);
                intent.putExtra("APPLICATION_NAME", applicationName);
                intent.putExtra("APHFLAG", "H");
                break;
            case R.id.tvVisitReports:
                intent = new Intent(this, VisitReports.class);
                break;
            case R.id.tvreportGrievance:
                intent = new Intent(this, Reports_Grievance.class);
                break;
            case R.id.tvreports:
                intent = new Intent(this, Reports.class);
                break;
            default:
                return;
        }
        // A single launch point means every case must assign intent or return.
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.beneficiary_options);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
        // The toolbar's navigation arrow finishes the screen at once, skipping the confirmation
        // that the back key shows.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BeneficiaryOptionsActivity.this.finish();
            }
        });
        // Each extra is read only if present, so a missing key leaves the earlier (null) value
        // instead of failing.
        if (getIntent() != null) {
            if (getIntent().hasExtra("AADHAAR_NO")) {
                aadhaarNo = getIntent().getStringExtra("AADHAAR_NO");
            }
            if (getIntent().hasExtra("APPLICATION_NO")) {
                applicationNo = getIntent().getStringExtra("APPLICATION_NO");
            }
            if (getIntent().hasExtra("APPLICATION_NAME")) {
                applicationName = getIntent().getStringExtra("APPLICATION_NAME");
            }
            if (getIntent().hasExtra("APHFLAG")) {
                aphFlag = getIntent().getStringExtra("APHFLAG");
            }
        }
        ((TextView) findViewById(R.id.userId)).setText("Beneficiary ID : " + applicationNo + "   Name : " + applicationName);
        findViewById(R.id.userId).setSelected(true);
        // The listeners are registered after the header is filled, so a click always sees the
        // extras already loaded.
        findViewById(R.id.tvStatusOfCons).setOnClickListener(this);
        findViewById(R.id.tvHousingStatus).setOnClickListener(this);
        findViewById(R.id.tvreports).setOnClickListener(this);
        findViewById(R.id.tvVisitReports).setOnClickListener(this);
        findViewById(R.id.tvNewGrievance).setOnClickListener(this);
        findViewById(R.id.tvreportGrievance).setOnClickListener(this);
    }
}

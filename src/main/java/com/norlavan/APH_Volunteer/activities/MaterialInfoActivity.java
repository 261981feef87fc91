/*
 * Reads the Aadhaar number, application number and application name from its starting intent in
 * onCreate and keeps them in fields. Two buttons share onClick, which builds an intent for the
 * chosen screen from those fields plus the beneficiary number read again from the starting intent,
 * then starts it. Back asks for confirmation before finishing, while the toolbar's up arrow
 * finishes at once.
 */
package com.norlavan.APH_Volunteer.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.norlavan.APH_Volunteer.R;

/**
 * Menu screen that passes on the Aadhaar number and application details it receives. The
 * stage-wise list gets them with the flag "MI"; the indent request gets them with the
 * beneficiary's Aadhaar number from the starting intent.
 */
public class MaterialInfoActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each stays null when its extra is absent, and the null is then passed on as that extra by
     * onClick.
     */
    public String aadhaarNo, applicationNo, applicationName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup is inside one try, so a failure part way leaves the later steps undone and is
        // only logged.
        try {
            setContentView(R.layout.material_info_options);
            Toolbar my_toolbar = findViewById(R.id.my_toolbar);
            setSupportActionBar(my_toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
            getSupportActionBar().setTitle("Material Info");

            // The up arrow finishes directly, without the confirmation dialog that onBackPressed
            // shows.
            my_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            if (getIntent() != null) {
                if (getIntent().hasExtra("AADHAAR_NO"))
                    aadhaarNo = getIntent().getStringExtra("AADHAAR_NO");
                if (getIntent().hasExtra("APPLICATION_NO"))
                    applicationNo = getIntent().getStringExtra("APPLICATION_NO");
                if (getIntent().hasExtra("APPLICATION_NAME"))
                    applicationName = getIntent().getStringExtra("APPLICATION_NAME");
                if (getIntent().hasExtra("APHFLAG"))
                    getIntent().getStringExtra("APHFLAG");
            }

            // This activity is the listener for both buttons, and onClick tells them apart by view
            // id.
            findViewById(R.id.btnViewStageMaterialList).setOnClickListener(this);
            findViewById(R.id.btnRaiseIndReq).setOnClickListener(this);
            ButterKnife.bind(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Yes finishes the activity and No only dismisses the dialog, leaving the screen as it
        // was.
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        finish();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        //No button clicked
                        dialog.dismiss();
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you want to go back").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    @Override
    public void onClick(View v) {
        // For any other id the intent stays null and nothing is started.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.btnViewStageMaterialList:
                intent = new Intent(this, ViewStageWiseMaterialList.class)
                        .putExtra("AADHAAR_NO", aadhaarNo)
                        .putExtra("APPLICATION_NO", applicationNo)
                        .putExtra("APPLICATION_NAME", applicationName)
                        .putExtra("APHFLAG", "MI");
                // The list decodes the beneficiary number, so it goes on Base64-encoded.
                String beneficiaryAadhaarNo = getIntent().getStringExtra("BENEFICIARY_AADHAAR_NO");
                // The beneficiary extra is added only when present. NO_WRAP keeps the encoding on
                // one line with no trailing newline; for example, 1234 becomes MTIzNA==. getBytes
                // uses the platform's default charset.
                if (beneficiaryAadhaarNo != null)
                    intent.putExtra("BENEFICIARY_AADHAAR_NO", Base64.encodeToString(beneficiaryAadhaarNo.getBytes(), Base64.NO_WRAP));
                break;
            case R.id.btnRaiseIndReq:
                // Here the beneficiary number is passed exactly as received, without encoding, and
                // may be null.
                intent = new Intent(this, MaterialIndentRequest.class)
                        .putExtra("AADHAAR_NO", aadhaarNo)
                        .putExtra("APPLICATION_NO", applicationNo)
                        .putExtra("APPLICATION_NAME", applicationName)
                        .putExtra("BENEFICIARY_AADHAAR_NO", getIntent().getStringExtra("BENEFICIARY_AADHAAR_NO"));
                break;

        }
        if (intent != null) {
            startActivity(intent);
        }
    }
}

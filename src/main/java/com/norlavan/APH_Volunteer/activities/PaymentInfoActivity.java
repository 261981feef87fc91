/*
 * Offers two actions for one application: viewing stage-wise payment info or raising a payment
 * request. onCreate copies the Aadhaar number, application number and application name from the
 * starting intent into fields. onClick passes those fields to ViewStageWisePaymentInfo along with
 * APHFLAG set to PI; the payment request screen gets the two numbers and the beneficiary's
 * Aadhaar number from the starting intent. The toolbar arrow
 * finishes at once, but Back asks for confirmation first.
 */
package com.norlavan.APH_Volunteer.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.norlavan.APH_Volunteer.R;

public class PaymentInfoActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Each stays null when the starting intent lacks its extra, and is then forwarded as null.
     */
    public String aadhaarNo,applicationNo,applicationName;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.payment_info_options);
            Toolbar toolbar = findViewById(R.id.my_toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
            getSupportActionBar().setTitle("Payment Info");
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PaymentInfoActivity.this.finish();

                }
            });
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
                    getIntent().getStringExtra("APHFLAG");
                }
            }
            // Both buttons send their clicks to this activity's onClick, which tells them apart by
            // view id.
            findViewById(R.id.btnViewStagePaymentInfo).setOnClickListener(this);
            findViewById(R.id.btnRaisPaymentReq).setOnClickListener(this);
            ButterKnife.bind(this);
        }catch (Exception E){
            E.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // intent stays null only on the default path, which returns before startActivity, so
        // startActivity always receives a built intent.
        Intent intent=null;
        switch (v.getId()){
            case R.id.btnViewStagePaymentInfo:
                intent=new Intent(PaymentInfoActivity.this,ViewStageWisePaymentInfo.class);
                intent.putExtra("AADHAAR_NO",aadhaarNo);
                intent.putExtra("APPLICATION_NO",applicationNo);
                intent.putExtra("APPLICATION_NAME",applicationName);
                intent.putExtra("APHFLAG", "PI");
                // The list decodes the beneficiary number, so it goes on Base64-encoded.
                String beneficiaryAadhaarNo = getIntent().getStringExtra("BENEFICIARY_AADHAAR_NO");
                if (beneficiaryAadhaarNo != null)
                    intent.putExtra("BENEFICIARY_AADHAAR_NO", Base64.encodeToString(beneficiaryAadhaarNo.getBytes(), Base64.NO_WRAP));
                break;
            case R.id.btnRaisPaymentReq:
                intent=new Intent(PaymentInfoActivity.this,PaymentRequest.class);
                intent.putExtra("AADHAAR_NO",aadhaarNo);
                intent.putExtra("APPLICATION_NO",applicationNo);
                intent.putExtra("BENEFICIARY_AADHAAR_NO",getIntent().getStringExtra("BENEFICIARY_AADHAAR_NO"));
                break;
            default:
                return;
        }
        startActivity(intent);
    }
    /**
     * Yes finishes this activity and No only dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
        final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:

                       finish();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:

                        dialog.dismiss();
                        break;
                }

            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you want to go back").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();

    }

}

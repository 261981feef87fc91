/*
 * Collects a stage choice for a payment request and passes it on. onCreate reads up to three
 * identifiers from the starting intent. Tapping the stage view opens a menu, and the chosen item
 * sets both the shown text and stageCode. The submit button then forwards the identifiers,
 * stageCode and fixed extras to DeviceSelection, but refuses while the stage view reads
 * --Select--. Back asks for confirmation before finishing.
 */
package com.norlavan.APH_Volunteer.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.norlavan.APH_Volunteer.R;

import app.util.AppUtils;

public class PaymentRequest extends AppCompatActivity{
  public TextView presentStageView;
  public Button submitButton;
  /**
   * Each identifier stays null when its extra is missing. stageCode stays null until a menu title
   * matches one of the six known titles.
   */
  public String aadhaarNo, applicationNo,stageCode,beneficiaryAadhaarNo;
  @Override
  public void onCreate(Bundle savedInstanceState) {
   super.onCreate(savedInstanceState);

    try {
      setContentView(R.layout.payment_request);
      Toolbar toolbar = findViewById(R.id.my_toolbar);
      setSupportActionBar(toolbar);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
      getSupportActionBar().setTitle("Payment Request");
      toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          PaymentRequest.this.finish();
        }
      });
      if (getIntent() != null) {
        if (getIntent().hasExtra("AADHAAR_NO")) {
          aadhaarNo = getIntent().getStringExtra("AADHAAR_NO");
        }
        if (getIntent().hasExtra("APPLICATION_NO")) {
          applicationNo = getIntent().getStringExtra("APPLICATION_NO");
        }
        if (getIntent().hasExtra("BENEFICIARY_AADHAAR_NO")) {
          beneficiaryAadhaarNo = getIntent().getStringExtra("BENEFICIARY_AADHAAR_NO");
        }
      }
      presentStageView=findViewById(R.id.tvPaymentPresentStage);
      presentStageView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // A new PopupMenu instance is created on every tap, built from this activity and the stage
          // view, and it receives the stage_menu items.
          PopupMenu popup = new PopupMenu(PaymentRequest.this, presentStageView);
          //Inflating the Popup using xml file
          popup.getMenuInflater().inflate(R.menu.stage_menu, popup.getMenu());
          popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
              // The title is shown first, then matched exactly and case-sensitively to a code: NS
              // 1, BBL 2, BL 3, RL 4, RC 5, TC 6. For example, picking RL shows RL and sets
              // stageCode to "4". A title outside these six leaves stageCode at its previous
              // value.
              presentStageView.setText(item.getTitle());
              if(item.getTitle().equals("NS"))
               stageCode="1";
              else if(item.getTitle().equals("BBL"))
                stageCode="2";
              else if(item.getTitle().equals("BL"))
                stageCode="3";
              else if(item.getTitle().equals("RL"))
                stageCode="4";
              else if(item.getTitle().equals("RC"))
                stageCode="5";
              else if(item.getTitle().equals("TC"))
                stageCode="6";
              // Returning true reports the menu click as handled.
              return true;
            }
          });
          popup.show();
        }
      });

      submitButton=findViewById(R.id.btnPaymentSubmit);
      submitButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The check looks at the visible text, ignoring case, so stageCode is sent as whatever
          // the last menu choice set.
          if(presentStageView.getText().toString().equalsIgnoreCase("--Select--")){
            AppUtils.showToast(PaymentRequest.this,"Select Stage");
          } else {
            Intent intent = new Intent(PaymentRequest.this, DeviceSelection.class);
            intent.putExtra("AADHAAR_NO", aadhaarNo);
            intent.putExtra("BENEFICIARY_AADHAAR_NO",beneficiaryAadhaarNo);
            intent.putExtra("APPLICATION_NO", applicationNo);
            intent.putExtra("APSHCL_FORWHICHSTAGE", stageCode);
            // APSHCL_PAYMENT is always true from this screen, and the extra under key 1234 is a
            // fixed value passed along unchanged.
            intent.putExtra("APSHCL_PAYMENT", true);
            intent.putExtra("1234", 178);
            startActivity(intent);
          }
        }
      });
    }catch (Exception e){
      // Setup failures are only printed; views set up before the exception keep their listeners.
      e.printStackTrace();
    }
  }
  /**
   * Yes finishes only this activity, returning to whatever started it, and No dismisses the
   * dialog.
   */
  @Override
  public void onBackPressed() {
    final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        switch (which) {
          case DialogInterface.BUTTON_POSITIVE:
            PaymentRequest.this.finish();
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

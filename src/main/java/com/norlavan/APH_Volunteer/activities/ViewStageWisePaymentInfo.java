/*
 * Shows one beneficiary's application details and payment list, and lets the volunteer start
 * acknowledgement of a payment that is not yet acknowledged. onCreate reads the intent extras into
 * fields and header views, masks both ID numbers and wires the grievance button and list touches.
 * It then calls fetchPayments, which sends the logged-in user's number and the application number
 * shown on screen to getPaymentData. A successful response stores paymentsData and binds it to the
 * list through PaymentAdapter. A touched row is looked up in that same paymentsData by position,
 * so the list and the field must stay in step. Server codes 601 and 430 lead to showMessageDialog
 * or to LoginActivity.
 */
package com.norlavan.APH_Volunteer.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.requests.GetPaymentsListBenWisePOJO;
import com.norlavan.APH_Volunteer.models.requests.PaymentsDatum;
import com.norlavan.APH_Volunteer.webservices.ApiCall;

import app.report.adapter.PaymentAdapter;
import app.ui.gesture.RecyclerClickListener;
import app.core.common.network.ApiClient;
import app.util.AppPreferences;
import app.util.AppUtils;
import app.util.LoadingHelper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewStageWisePaymentInfo extends AppCompatActivity {
    public TextView uidNoView, benUidNoView, applicationNoView, nameView, presentStageView;
    public String aadhaarNo;
    public String applicationNo;
    public String applicationName;
    public String presentStage;
    /**
     * Holds the Base64 text from the intent until onCreate decodes it in place; afterwards it
     * holds the plain number, which is what the payment click forwards to DeviceSelection.
     */
    public String beneficiaryAadhaarNo;
    public ImageView photo1View, photo2View;
    /**
     * Today's date is captured once in onCreate and seeds the picker built in onCreateDialog.
     */
    public Calendar calendar;
    public int year;
    public int month;
    public int day;
    public RecyclerView recyclerView;
    /**
     * Set only by a successful fetch and read by the row click handler, so it is null until the
     * first good response.
     */
    public List<PaymentsDatum> paymentsData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every setup step below runs inside this try; a failure is only logged and skips the
        // steps after it, while fetchPayments after the block still runs.
        try {
            setContentView(R.layout.view_stage_wise_payment);
            Toolbar toolbar = findViewById(R.id.my_toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
            getSupportActionBar().setTitle(getResources().getString(R.string.beneficiarypaymentinfo));

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            uidNoView = findViewById(R.id.tvUidNo);
            benUidNoView = findViewById(R.id.tvBenUidNo);
            applicationNoView = findViewById(R.id.tvAppNo);
            nameView = findViewById(R.id.tvName);
            presentStageView = findViewById(R.id.tvPresentStage);

            calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);

            // Each extra is read only when present, so a missing one leaves its field null and the
            // matching emptiness check below leaves its view unchanged.
            if (getIntent() != null)
            {
                if (getIntent().hasExtra("AADHAAR_NO"))
                {
                    aadhaarNo = getIntent().getStringExtra("AADHAAR_NO");

                }

                if (getIntent().hasExtra("APPLICATION_NO"))
                {
                    applicationNo = getIntent().getStringExtra("APPLICATION_NO");
                    // The application number must reach this view before fetchPayments runs,
                    // because the request takes the BenID from the view's text, not from the
                    // field.
                    applicationNoView.setText(applicationNo);

                }
                if (getIntent().hasExtra("APPLICATION_NAME"))
                {
                    applicationName = getIntent().getStringExtra("APPLICATION_NAME");

                }
                if (getIntent().hasExtra("APHFLAG"))
                {
                    String aphflag = getIntent().getStringExtra("APHFLAG");

                }
                if (getIntent().hasExtra("APSHCL_STAGE"))
                {
                    presentStage = getIntent().getStringExtra("APSHCL_STAGE");

                }
                if (getIntent().hasExtra("BENEFICIARY_AADHAAR_NO"))
                {
                    beneficiaryAadhaarNo = getIntent().getStringExtra("BENEFICIARY_AADHAAR_NO");


                }



            }

            // Mask every character except the last four
            if (aadhaarNo != null && !aadhaarNo.equalsIgnoreCase(""))
                {
                    // Each word character followed directly by four more word characters becomes
                    // "*", so "123456789012" is shown as "********9012".
                    uidNoView.setText(aadhaarNo.replaceAll("\\w(?=\\w{4})", "*"));
            }
            if (applicationNo!= null && !applicationNo.equalsIgnoreCase(""))
            {

                applicationNoView.setText(applicationNo);
            }
            if (applicationName!= null && !applicationName.equalsIgnoreCase(""))
            {
                nameView.setText(applicationName);
            }
            if (beneficiaryAadhaarNo!= null && !beneficiaryAadhaarNo.equalsIgnoreCase(""))
            {
                // Text that is not valid Base64 makes decode throw IllegalArgumentException; the
                // outer catch logs it, and the grievance button and list setup are then skipped.
                byte[] data = Base64.decode(beneficiaryAadhaarNo, Base64.DEFAULT);
                beneficiaryAadhaarNo = new String(data, "UTF-8");

                // The decoded number is masked with the same rule as the user's number above.
                benUidNoView.setText(beneficiaryAadhaarNo.replaceAll("\\w(?=\\w{4})", "*"));
            }
            if (presentStage!= null && !presentStage.equalsIgnoreCase(""))
            {
                presentStageView.setText(presentStage);
            }


            findViewById(R.id.btnGrievance).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The name comes from nameView rather than the field, so the grievance screen
                    // gets whatever text that view shows; the flag is always RG.
                    Intent intent=new Intent(ViewStageWisePaymentInfo.this,NewGrievance.class);
                    intent.putExtra("APPLICATION_NAME",nameView.getText().toString());
                    intent.putExtra("APPLICATION_NO",applicationNo);
                    intent.putExtra("APHFLAG","RG");

                    startActivity(intent);
                }
            });


            recyclerView = findViewById(R.id.recycle);

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // No adapter is set until fetchPayments succeeds, so the list starts empty.
            recyclerView.setAdapter(null);

            // Touches are caught by RecyclerClickListener, not the adapter, so the handler maps
            // the position back into paymentsData itself.
            recyclerView.addOnItemTouchListener(new RecyclerClickListener(getApplicationContext(), recyclerView, new RecyclerClickListener.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {


                    try {

                        // A touch before any successful fetch, or a row whose ack status is null,
                        // throws here; the catch only logs it, so the touch does nothing.
                        PaymentsDatum paymentsDatum=paymentsData.get(position);

                        // Only payments not yet acknowledged can be acknowledged
                        if(paymentsDatum.getAckstatus().equalsIgnoreCase("0"))
                        {

                            // DeviceSelection gets everything this screen received, plus the row's
                            // token number and APSHCL_PAYMENT_ACK set to true; the beneficiary
                            // number goes on already decoded.
                            Intent in = new Intent(ViewStageWisePaymentInfo.this, DeviceSelection.class);

                            in.putExtra("AADHAAR_NO", aadhaarNo);
                            in.putExtra("APPLICATION_NAME", nameView.getText().toString());
                            in.putExtra("BENEFICIARY_AADHAAR_NO", beneficiaryAadhaarNo);
                            in.putExtra("APPLICATION_NO", applicationNo);
                            in.putExtra("APSHCL_STAGE", presentStage);
                            in.putExtra("APSHCL_TOKEN", paymentsDatum.getTokenNumber());
                            in.putExtra("APSHCL_PAYMENT_ACK", true);
                            in.putExtra("1234",178);
                            startActivity(in);
                        }


                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }




                }

                @Override
                public void onItemLongClick(View view, int position) {



                }
            }));
        }catch (Exception e)
        {
            e.printStackTrace();
        }
// The request uses the stored user's number from AppPreferences, not the AADHAAR_NO extra.
fetchPayments(AppPreferences.getInstance().getUserAadhaar());


    }



    @Override
    public Dialog onCreateDialog(int id) {
        if (id == 999) {
            // The default locale is set to the resources' locale before the picker is created, so
            // the picker is built under that locale.
            Locale.setDefault(getResources().getConfiguration().locale);
            DatePickerDialog pickerDialog = new DatePickerDialog(this,
                    android.R.style.Theme_Holo_Dialog, dateSetListener, year, month, day);
            // Hides the calendar view, leaving only the Holo-styled spinners.
            pickerDialog.getDatePicker().setCalendarViewShown(false);
            pickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return pickerDialog;
        }
        return null;
    }

    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // monthOfYear is zero-based, so 8 becomes 9 and is padded to "09", while 11 becomes 12
            // and goes to the else branch without padding.
            if (String.valueOf(monthOfYear + 1).length() == 1) {
                String month = "0" + String.valueOf(monthOfYear + 1);

            } else {
                String.valueOf(monthOfYear + 1);

            }
        }
    };

    /**
     * Every branch returns the Base64 of the original bitmapBytes. The bitmap argument and the
     * scaling and compression work only decide which branch runs, not what is returned.
     */
    public final String encodeBitmap(Bitmap bitmap, byte[] bitmapBytes) {
        String imageEncoded = "";

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        // Decoding at a sample size of 2 halves each side, so a 700 x 500 image decodes as 350 x
        // 250, and the 300-pixel test below applies to the halved size.
        options.inSampleSize = 2;
        // This is null if bitmapBytes is not a decodable image, and the dimension check below would
        // then throw.
        Bitmap originalImage = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length, options);

        // Integer division truncates, so 102399 bytes gives 99 and takes the under-100 branch,
        // while 102400 gives 100 and is scaled.
        long lengthbmp = bitmapBytes.length / 1024;


        System.gc();


        if (originalImage.getHeight() > 300 || originalImage.getWidth() > 300) {
            if (lengthbmp < 100) {
                imageEncoded = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            } else {
                // Scaling to a fixed 300 x 300 ignores the aspect ratio; PNG is lossless, so the
                // quality value of 100 does not change the size.
                originalImage = Bitmap.createScaledBitmap(originalImage, 300, 300, false);
                ByteArrayOutputStream scaledStream = new ByteArrayOutputStream();
                originalImage.compress(Bitmap.CompressFormat.PNG, 100, scaledStream);
                byte[] scaledBytes = scaledStream.toByteArray();

                long scaledLength = scaledBytes.length / 1024;

                System.gc();

                if (scaledLength <= 5) {
                    imageEncoded = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
                } else {
                    imageEncoded = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
                }
            }
        } else {
            imageEncoded = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
        }

        return imageEncoded;
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1888 && resultCode == RESULT_OK) {
            // The result Intent must carry a Bitmap under the "data" extra; nothing in this method
            // catches a missing extra or a null Intent.
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The photo is turned into lossless PNG bytes, which encodeBitmap both decodes for its
            // size checks and Base64-encodes.
            photo.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            byte[] imageData = bytes.toByteArray();

            // The old image is cleared before the new bitmap is set, so the view drops its
            // reference to the previous photo.
            photo1View.setImageBitmap(null);
            photo1View.destroyDrawingCache();
            photo1View.setImageBitmap(photo);


            encodeBitmap(photo, imageData);

        }

        if (requestCode == 1999 && resultCode == RESULT_OK) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            byte[] imageData = bytes.toByteArray();
            photo2View.setImageBitmap(null);
            photo2View.destroyDrawingCache();
            photo2View.setImageBitmap(photo);

            encodeBitmap(photo, imageData);

        }
    }
    @Override
    public void onBackPressed() {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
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
        builder.setMessage(getResources().getString(R.string.doyouwantgoback)).setPositiveButton(getResources().getString(R.string.yes), dialogClickListener)
                .setNegativeButton(getResources().getString(R.string.no), dialogClickListener).show();
    }
    /**
     * Posts the request asynchronously; the loading dialog opened here is closed first in both
     * callbacks, and with no network only a toast is shown and the list keeps its current adapter.
     */
    public final void fetchPayments(String aadhaar)
    {

        if (AppUtils.isNetworkAvailable(ViewStageWisePaymentInfo.this))
        {

            LoadingHelper.showDialog(this);
            GetPaymentsListBenWisePOJO getPaymentsListBenWisePOJO=new GetPaymentsListBenWisePOJO();
            getPaymentsListBenWisePOJO.setuIDNUMBER(aadhaar);
            // BenID is read from applicationNoView, so the view must already hold the application
            // number when this runs.
            getPaymentsListBenWisePOJO.setBenID(applicationNoView.getText().toString());
            getPaymentsListBenWisePOJO.setVersionNo(String.valueOf(6));
            ApiCall apiCall= ApiClient.createService(ApiCall.class,"https://backend.example/api/v2/");
            // The user token goes along with the request body; Retrofit delivers both callbacks on
            // the main thread, which lets them update views directly.
            apiCall.getPaymentData(getPaymentsListBenWisePOJO,AppPreferences.getInstance().getUserToken()).enqueue(new Callback<GetPaymentsListBenWisePOJO>()
            {
                @Override
                public void onFailure(Call<GetPaymentsListBenWisePOJO> call, Throwable t)
                {
                    LoadingHelper.dismissDialog();
                    // SocketTimeoutException is an IOException, so a timeout shows the timeout
                    // toast and then a second toast with the exception message.
                    if (t instanceof SocketTimeoutException) {
                        AppUtils.showToast(ViewStageWisePaymentInfo.this,getResources().getString(R.string.timeout));
                    }
                    if (t instanceof IOException) {
                        Toast.makeText(ViewStageWisePaymentInfo.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.showToast(ViewStageWisePaymentInfo.this,getResources().getString(R.string.not_volunteer));

                    }



                }

                @Override
                public void onResponse(Call<GetPaymentsListBenWisePOJO> call, Response<GetPaymentsListBenWisePOJO> response)
                {
                    LoadingHelper.dismissDialog();
                    try {
                        // isSuccessful accepts any 2xx code, but only exactly 200 continues; other
                        // 2xx codes fall through to the error branch and end in the no_data toast.
                        if (response.isSuccessful() && response.code() == 200)
                        {
                            GetPaymentsListBenWisePOJO paymentsResponse = response.body();

                            // A null body and a false status both go to the code checks below;
                            // with a null body getCode throws, and the outer catch only logs it.
                            if (paymentsResponse != null && paymentsResponse.getStatus()) {


                                paymentsData=paymentsResponse.getPaymentsData();
                                try {

                                    // A null payments list throws here and is caught by the inner
                                    // catch, so the previous adapter stays in place.
                                    if(paymentsData.size()>0)
                                    {

                                        PaymentAdapter adapter=new PaymentAdapter(paymentsData);

                                        // Replaces the layout manager set in onCreate with one
                                        // bound to this activity rather than the application
                                        // context.
                                        recyclerView.setLayoutManager(new LinearLayoutManager(ViewStageWisePaymentInfo.this));
                                        recyclerView.setAdapter(adapter);
                                    }
                                    else {
                                        Toast.makeText(ViewStageWisePaymentInfo.this, getResources().getString(R.string.no_data), Toast.LENGTH_SHORT).show();

                                        recyclerView.setLayoutManager(new LinearLayoutManager(ViewStageWisePaymentInfo.this));
                                        recyclerView.setAdapter(null);
                                    }



                                }catch (Exception e)
                                {
                                    e.printStackTrace();
                                }

                            } else {

                                // 601: app update required, 430: session no longer valid
                                if (paymentsResponse.getCode().equalsIgnoreCase("601"))

                                    showMessageDialog(paymentsResponse.getmSG(), "update");
                                else if (paymentsResponse.getCode().equalsIgnoreCase("430")) {
                                    Toast.makeText(ViewStageWisePaymentInfo.this, "" + paymentsResponse.getmSG(), Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(ViewStageWisePaymentInfo.this, LoginActivity.class);
                                    // CLEAR_TASK with NEW_TASK starts LoginActivity in a fresh
                                    // task, removing this screen and the rest of the back stack.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(ViewStageWisePaymentInfo.this, "" + paymentsResponse.getmSG(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                           // Codes 500 and 503 get their own messages; any other code shows
                           // no_data.
                           if (response != null && response.code() == 500){
                                AppUtils.showToast(ViewStageWisePaymentInfo.this,getResources().getString(R.string.internalservererror));
                            } else if (response != null && response.code() == 503){
                                AppUtils.showToast(ViewStageWisePaymentInfo.this,getResources().getString(R.string.serverfailuretryagain));
                            } else {
                               try
                               {
                                   // The toast is shown before the error body is read, so it
                                   // appears even when the body is missing or is not the expected
                                   // JSON.
                                   AppUtils.showToast(ViewStageWisePaymentInfo.this, getResources().getString(R.string.no_data));

                                   new JSONObject(response.errorBody().string()).getJSONObject("error").getString("MSG");


                               }catch (Exception e)
                               {
                                   e.printStackTrace();
                               }

                            }
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }


                }
            });
        }

        else
            {
            AppUtils.showToast(ViewStageWisePaymentInfo.this, getResources().getString(R.string.no_internet));

        }
    }

    /**
     * Shows a title-less dialog that back and outside touches cannot close, so OK is the only way
     * out; when response is "update", OK also calls AppUtils.openPlayStore, and any failure there
     * is only logged.
     */
    public void showMessageDialog(String message, final String response) {
        final Dialog dialog = new Dialog(ViewStageWisePaymentInfo.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.alertdialog1);
        dialog.setCancelable(false);

        final TextView messageText = dialog.findViewById(R.id.message_textView);
        messageText.setText(message);

        Button bt_ok = dialog.findViewById(R.id.ok_button);
        bt_ok.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                dialog.dismiss();
                if (response.equalsIgnoreCase("update")) {
                    try {
                        AppUtils.openPlayStore(getApplicationContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        // A dialog built just above is not showing yet, so this check always passes and the dialog
        // is shown.
        if(!dialog.isShowing())
            dialog.show();
    }
}

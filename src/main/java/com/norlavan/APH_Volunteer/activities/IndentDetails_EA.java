/*
 * Collects dispatch details for an indent (lorry number, driver name and mobile, expected delivery
 * date and beneficiary list) plus a camera photo, with the indent id field shown read-only.
 * onCreate binds the fields and starts a LocationTracker. Tapping the image calls captureImage,
 * which opens the camera only once a non-zero latitude is available, and onActivityResult puts the
 * returned bitmap in the ImageView. The submit button checks the fields in order; when all are
 * filled, it sends the dispatch details and, once saved, returns to the refreshed SandIndents.
 */
package com.norlavan.APH_Volunteer.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.requests.APHousingSandLoginRequest;
import com.norlavan.APH_Volunteer.models.responses.APHSaveSandDeliveryDetailsRes;
import com.norlavan.APH_Volunteer.webservices.ApiCall;
import com.google.android.material.textfield.TextInputEditText;

import app.core.common.network.ApiClient;
import app.util.AppPreferences;
import app.util.AppUtils;
import app.util.LoadingHelper;
import app.util.LocationTracker;

import java.io.ByteArrayOutputStream;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IndentDetails_EA extends AppCompatActivity {

    public TextInputEditText indentId,lorryNo,driverName,driverMobile,expectedDeliveryDate,benList;
    public ImageView captureImage;
    public Button submitButton;
    /**
     * Created in onCreate; captureImage reads its provider state and latitude to decide whether
     * the camera may open.
     */
    public LocationTracker locationHelper;
    public String photoBase64;

    /**
     * Shows a non-cancelable AlertDialog with messageStr and one "Ok" button that only closes it;
     * the title is always the fixed "Information..!" text.
     */
    public void showInfoDialog(String titleStr,String messageStr,String button){

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // set dialog message
        alertDialogBuilder
                .setMessage(messageStr)
                .setCancelable(false)
                .setNegativeButton("Ok",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {

                        dialog.cancel();
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.setTitle("Information..!");
        // show it
        alertDialog.show();

    }
    //initiate The requestcode to "1888" and invoking this method
    public void captureImage(int requestCode) {
        // With no provider, the tracker is only connected and the camera does not open, so the
        // user must tap again once a fix arrives. A latitude whose text is "0.0" counts as no fix
        // yet and gets the information dialog instead.
        if (!locationHelper.isProviderAvailable()) {
            locationHelper.connect();

        } else if (!String.valueOf(locationHelper.getLatitude()).equalsIgnoreCase("0.0")) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(cameraIntent, requestCode);

        } else {
            showInfoDialog("","Gps getting latitude:0.0, longitue:0.0, do you want to continue","");
        }

    }
    //onActivityResult of startActivity with requestcode we get bitmap formate of imade and then we can set to imageview
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1888 from captureImage are handled; a cancelled capture
        // leaves the previous image in place.
        if (requestCode == 1888) {
            if(resultCode == RESULT_OK) {
                // ACTION_IMAGE_CAPTURE without an output URI returns a small thumbnail Bitmap
                // under the "data" extra.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 has no effect; the resulting bytes go
                // with the bitmap to AppUtils.encodeImage.
                photo.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byte_arr = stream.toByteArray();
                // The old bitmap and drawing cache are cleared before the new photo is set.
                captureImage.setImageBitmap(null);
                captureImage.destroyDrawingCache();
                captureImage.setImageBitmap(photo);
                photoBase64 = AppUtils.encodeImage(photo, byte_arr);
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indent_deatils_ea);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Indent Details");
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        indentId = findViewById(R.id.indentid_et);
        lorryNo = findViewById(R.id.lorryno_et);
        driverName = findViewById(R.id.drivername_et);
        driverMobile = findViewById(R.id.drivermobile_et);
        expectedDeliveryDate = findViewById(R.id.expecteddeliverydate_et);
        benList = findViewById(R.id.benlist_et);
        captureImage = findViewById(R.id.captureImg);
        submitButton = findViewById(R.id.btnSubmit);
        // The indent id cannot be focused or clicked, so the user cannot edit it.
        indentId.setFocusable(false);
        indentId.setClickable(false);
        indentId.setText(getIntent().getStringExtra("INDENT_ID"));
        locationHelper = new LocationTracker(IndentDetails_EA.this);
        // Connects when a provider is available or no latitude has come in yet, so a fix may be
        // ready by the time the image is tapped.
        if (locationHelper.isProviderAvailable() || String.valueOf(locationHelper.getLatitude()).equalsIgnoreCase("0.0")) {
            locationHelper.connect();
        }
        captureImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captureImage(1888);
            }
        });

        //Submit
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked top to bottom and only the first empty one gets an error, so
                // fixing one field may reveal the next on the following tap. The indent id gets no
                // focus request because it is not focusable.
                if (TextUtils.isEmpty(indentId.getText().toString())) {
                    indentId.setError(getString(R.string.empty_validation));
                } else if (TextUtils.isEmpty(lorryNo.getText().toString())) {
                    lorryNo.setError(getString(R.string.empty_validation));
                    lorryNo.requestFocusFromTouch();
                } else if (TextUtils.isEmpty(driverName.getText().toString())) {
                    driverName.setError(getString(R.string.empty_validation));
                    driverName.requestFocusFromTouch();
                } else if (TextUtils.isEmpty(driverMobile.getText().toString())) {
                    driverMobile.setError(getString(R.string.empty_validation));
                    driverMobile.requestFocusFromTouch();
                } else if (TextUtils.isEmpty(expectedDeliveryDate.getText().toString())) {
                    expectedDeliveryDate.setError(getString(R.string.empty_validation));
                    expectedDeliveryDate.requestFocusFromTouch();
                } else if (TextUtils.isEmpty(benList.getText().toString())) {
                    benList.setError(getString(R.string.empty_validation));
                    benList.requestFocusFromTouch();
                } else {
                    saveDispatchDetails();
                }
            }
        });
    }

    public final void saveDispatchDetails() {
        if (AppUtils.isNetworkAvailable(this)) {
            LoadingHelper.showDialog(this);
            APHousingSandLoginRequest dispatchRequest = new APHousingSandLoginRequest();
            dispatchRequest.setIndentID(indentId.getText().toString());
            dispatchRequest.setReachID(AppPreferences.getInstance().getUserAadhaar());
            dispatchRequest.setVehicleNumber(lorryNo.getText().toString());
            dispatchRequest.setVehicleDriverName(driverName.getText().toString());
            dispatchRequest.setVehicleDriverMobile(driverMobile.getText().toString());
            dispatchRequest.setExpectedDeliveryDate(expectedDeliveryDate.getText().toString());
            dispatchRequest.setLatitude(String.valueOf(locationHelper.getLatitude()));
            dispatchRequest.setLongitude(String.valueOf(locationHelper.getLongitude()));
            dispatchRequest.setPhotoPath(photoBase64);
            dispatchRequest.setVersionNo("6");
            ApiCall apiCall = ApiClient.createService(ApiCall.class, "https://api.portal.example/api/v2/");
            apiCall.saveSandDeliveryDetails(dispatchRequest, AppPreferences.getInstance().getUserToken()).enqueue(new Callback<APHSaveSandDeliveryDetailsRes>() {
                @Override
                public void onResponse(Call<APHSaveSandDeliveryDetailsRes> call, Response<APHSaveSandDeliveryDetailsRes> response) {
                    LoadingHelper.dismissDialog();
                    if (response.isSuccessful() && response.code() == 200) {
                        APHSaveSandDeliveryDetailsRes saveResponse = response.body();
                        if (saveResponse != null && saveResponse.isStatus()) {
                            Toast.makeText(IndentDetails_EA.this, "" + saveResponse.getmSG(), Toast.LENGTH_SHORT).show();
                            // CLEAR_TOP recreates the SandIndents below, which loads the indents again.
                            Intent intent = new Intent(IndentDetails_EA.this, SandIndents.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        } else if (saveResponse == null) {
                            AppUtils.showToast(IndentDetails_EA.this, getResources().getString(R.string.no_data));
                        } else if ("430".equalsIgnoreCase(saveResponse.getCode())) {
                            Toast.makeText(IndentDetails_EA.this, "" + saveResponse.getmSG(), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(IndentDetails_EA.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else {
                            Toast.makeText(IndentDetails_EA.this, "" + saveResponse.getmSG(), Toast.LENGTH_SHORT).show();
                        }
                    } else if (response.code() == 500) {
                        AppUtils.showToast(IndentDetails_EA.this, getResources().getString(R.string.internalservererror));
                    } else {
                        AppUtils.showToast(IndentDetails_EA.this, getResources().getString(R.string.serverfailuretryagain));
                    }
                }

                @Override
                public void onFailure(Call<APHSaveSandDeliveryDetailsRes> call, Throwable t) {
                    LoadingHelper.dismissDialog();
                    if (t instanceof SocketTimeoutException) {
                        AppUtils.showToast(IndentDetails_EA.this, getResources().getString(R.string.timeout));
                    } else {
                        AppUtils.showToast(IndentDetails_EA.this, getResources().getString(R.string.not_volunteer));
                    }
                }
            });
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.no_internet));
        }
    }
}

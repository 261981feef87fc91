/*
 * Records that a beneficiary's house has been grounded. It shows beneficiary details passed in the
 * launching Intent, collects a grounded date, five yes/no answers, up to two photos with GPS
 * coordinates, and submits them. onCreate fills and locks fields from the Intent extras, and turns
 * the form read-only when the record is already grounded. Tapping a photo runs startImageCapture,
 * which stamps coordinates and opens showImageChooser; the image comes back in onActivityResult
 * and encodeBitmap turns it into Base64 text. The save button validates the form, then
 * saveBeneficiary posts the record with Retrofit when a network is available, or otherwise stores
 * it through saveOffline in the Room database.
 */
package com.norlavan.APH_Volunteer.activities;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.database.APHDatabase;
import com.norlavan.APH_Volunteer.models.requests.APHGroundedBenRequest;
import com.norlavan.APH_Volunteer.models.responses.APHGroundedBenResponse;
import com.norlavan.APH_Volunteer.webservices.ApiCall;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.db.grounded.GroundedBen;
import app.core.common.network.ApiClient;
import app.util.AppPreferences;
import app.util.AppUtils;
import app.util.ImageUtils;
import app.util.LoadingHelper;
import app.util.LocationTracker;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Expects the launching Intent to carry the APHFLAG extra, because onCreate calls equalsIgnoreCase
 * on it without a null check. A missing extra throws inside onCreate's try block, which skips the
 * remaining listener setup.
 */
public class GroundedBenDetails extends AppCompatActivity {
    public Button btnSave;
    /**
     * Today's date, read once in onCreate and used as the initial selection of the date picker.
     * month is zero-based as Calendar returns it, so January is 0.
     */
    public int year, month, day;
    public Calendar calendar;
    /**
     * etTargetedDate is always read-only. etGroundedDate is filled only by dateSetListener, or
     * from the GROUNDED_DATE extra for records that are already grounded.
     */
    public TextInputEditText etBenNumber, etUidNumber, etBenName,etMobile,etFatherName,etTargetedDate,etGroundedDate;

    /**
     * Copied from Intent extras in onCreate, and each stays null when its extra is absent.
     * eaMarked through steelRequired only preset the radio groups of already grounded records;
     * they are never sent on save.
     */
    public String aadhaarNo, applicationNo, applicationName,aphFlag,targetedDate, groundedStatus, groundedDate,fatherName,mobile,eaMarked,sandRequired,metalRequired,cementRequired,steelRequired;

    /**
     * Created in onCreate. startImageCapture reads it to fill the coordinate text views before a
     * photo is chosen.
     */
    public LocationTracker locationTracker;
    public ImageView imgCapture,imgCaptureMarking;

    /**
     * Coordinates are shown as text and read back as strings in saveBeneficiary. A gallery pick
     * overwrites them with "0", so only camera photos carry a real position.
     */
    public TextView tvLatitude,tvLongitude,tvMarkingLatitude,tvMarkingLongitude;
    /**
     * Holds the Base64 text produced by encodeBitmap, not a file path. An empty string means no
     * grounding photo yet, and the save button checks for that case.
     */
    public String groundingPhotoPath = "";
    /**
     * Base64 text of the marking photo. The save button requires it only while the marking photo
     * section is visible, which happens when question 1 is answered yes.
     */
    public String markingPhotoPath = "";



    /**
     * Bound by ButterKnife.bind in onCreate, so these five groups are null until then. Each group
     * holds one yes and one no button.
     */
    @BindView(R.id.rg_question1)
    public RadioGroup rg_question1;
    @BindView(R.id.rg_question2)
    public RadioGroup rg_question2;
    @BindView(R.id.rg_question3)
    public RadioGroup rg_question3;
    @BindView(R.id.rg_question4)
    public RadioGroup rg_question4;
    @BindView(R.id.rg_question5)
    public RadioGroup rg_question5;

    /**
     * Y/N answers sent on save. Only the radio listeners set them, so each stays null until the
     * user changes that group's selection.
     */
    public String isEaMarked,isSandRequired,isMetalRequired,isCementRequired,isSteelRequired;

    /**
     * Built in onCreate with the APHOUSING_DB name and the 14-to-15 migration. saveOffline uses it
     * from a background thread.
     */
    public APHDatabase database;




    /**
     * Returns the photo as Base64 text. The size checks pick a branch, but every branch encodes
     * the caller's original bytes. The bitmap argument is not read; only bitmapBytes matters.
     */
    public final String encodeBitmap(Bitmap bitmap, byte[] bitmapBytes)  {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        // inSampleSize 2 decodes at half width and half height. For example, a 500x400 image
        // becomes 250x200. This copy is used only for the size checks below.
        options.inSampleSize = 2;
        Bitmap scaledBitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length, options);
        // Integer division rounds down, so 102399 bytes gives 99 KB and takes the under-100
        // branch.
        long fileLengthInKb = bitmapBytes.length / 1024;
        System.gc();
        // A 500x400 source samples to 250x200, which is within 300 on both sides, so it returns
        // here whatever its byte size.
        if (scaledBitmap.getHeight() <= 300 && scaledBitmap.getWidth() <= 300) {
            return Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
        } else if (fileLengthInKb < 100) {
            return Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
        } else {
            // Scales to exactly 300x300 without keeping the aspect ratio. The result is compressed
            // only to measure its size.
            Bitmap bitmap2 = Bitmap.createScaledBitmap(scaledBitmap, 300, 300, false);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap2.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] scaledBytes = baos.toByteArray();
            long fileLengthInKb2 = scaledBytes.length / 1024;
            System.gc();
            // Both branches return the original bytes; the scaled copy is only measured
            if (fileLengthInKb2 <= 5) {
                return Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            } else {
                return Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        }
    }


    /**
     * Toggles clickability and focus of every child of the group, so the answers can be shown but
     * not changed. Each child must be a RadioButton, or the cast throws ClassCastException.
     */
    public final void setGroupEnabled(RadioGroup rgState, boolean bEnable) {
        for (int i = 0; i < rgState.getChildCount(); i++) {
            ((RadioButton) rgState.getChildAt(i)).setClickable(bEnable);
            ((RadioButton) rgState.getChildAt(i)).setFocusable(bEnable);
        }
    }

    /**
     * Inserts or updates the record off the main thread. The beneficiary ID in etBenNumber serves
     * as the match key, so one stored row exists per ID.
     */
    public final void saveOffline(GroundedBen groundedBen) {

        @SuppressLint("StaticFieldLeak")
        AsyncTask<Void, Void, GroundedBen> insertTask = new AsyncTask<Void, Void, GroundedBen>() {

            @Override
            public GroundedBen doInBackground(Void... params) {

                // The same object that was passed in. On the update path it is returned after its
                // column ID has been set to the existing row's.
                GroundedBen updateData = groundedBen;
                try {
                    // The lookup uses the text field's current value, not the ID stored in
                    // groundedBen. Both hold the same text, because saveBeneficiary fills one from
                    // the other.
                    List<GroundedBen> slist = database.getGroundedBenDao().findByBeneficiaryId(etBenNumber.getText().toString());
                    // No stored row for this ID means a first offline save. The returned
                    // insertData is the new row ID, shown in the toast.
                    if (slist == null || slist.size() <= 0) {
                        final long insertData = database.getGroundedBenDao().insert(groundedBen);
                        // Toasts and startActivity must run on the UI thread, hence runOnUiThread
                        // from doInBackground. This path does not call finish, so this screen
                        // stays on the back stack under the list.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AppUtils.showToast(GroundedBenDetails.this,"Saved  data in Offline Successfully.." + insertData);
                                startActivity(new Intent(GroundedBenDetails.this, GroundedBenListActivity.class));

                            }
                        });
                    } else {
                        // Copying the first match's primary key onto the new object makes update
                        // replace that row rather than insert a duplicate. updatedData is the
                        // number of rows changed.
                        groundedBen.setColoumId(slist.get(0).getColoumId());
                        final int updatedData = database.getGroundedBenDao().update(groundedBen);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AppUtils.showToast(GroundedBenDetails.this,"updated data in Offline Successfully..." + updatedData);
                                startActivity(new Intent(GroundedBenDetails.this, GroundedBenListActivity.class));

                            }
                        });
                    }
                } catch (final Exception ex) {
                    // Any database error only shows its message. The user stays on this screen and
                    // nothing is stored.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppUtils.showToast(GroundedBenDetails.this,ex.getMessage());
                        }
                    });
                }
                return updateData;
            }


            @Override
            public void onPostExecute(GroundedBen result) {
                super.onPostExecute(result);

            }
        };
        insertTask.execute();
    }
    /**
     * Replaced each time showImageChooser runs. The buttons' listeners dismiss it before launching
     * the camera or gallery.
     */
    public Dialog fileChooserDialog;
    /**
     * Shows a non-cancelable message dialog that closes only through its OK button. Callers pass
     * "update" to send the user to the Play Store after OK, and "" for a plain error message.
     */
    public void showAlert( String msg,final String flag)
    {
        final Dialog dialog=new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.alertdialog1);
        dialog.setCancelable(false);
        TextView tv=(TextView) dialog.findViewById(R.id.message_textView);
        tv.setText(msg);
        Button okButton=(Button)dialog.findViewById(R.id.ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // flag must be non-null; every caller in this file passes a literal.
                if(flag.equalsIgnoreCase("update"))
                {
                    AppUtils.openPlayStore(getApplicationContext());
                }
            }
        });
        // Only shows the dialog if it is not already showing.
        if(!dialog.isShowing())
        {
            dialog.show();
        }
    }
    /**
     * Opens the photo chooser for the grounding photo (1888) or the marking photo (1999). The same
     * code is later passed to startActivityForResult, so onActivityResult can tell the photos
     * apart.
     */
    public void startImageCapture(final int requestCode) {
        // With no location provider it only starts connecting and returns without opening the
        // chooser. The user has to tap the photo again once a location is available.
        if (!locationTracker.isProviderAvailable()) {
            locationTracker.connect();
            return;
        } else {
            locationTracker.getAccuracy();
            // The camera path stamps the current position into the coordinate views that match the
            // photo. For a gallery pick, showImageChooser later overwrites these with "0".
            if (requestCode == 1888) {
                tvLatitude.setText(String.valueOf(locationTracker.getLatitude()));
                tvLongitude.setText(String.valueOf(locationTracker.getLongitude()));
            }


            if (requestCode == 1999) {
                tvMarkingLatitude.setText(String.valueOf(locationTracker.getLatitude()));
                tvMarkingLongitude.setText(String.valueOf(locationTracker.getLongitude()));
            }
        }
        // Any failure while building the chooser is shown in a message dialog rather than thrown.
        try {
            showImageChooser(requestCode);
        } catch (Exception ex) {
            showAlert(ex.getMessage(), "");
        }
    }
    /**
     * Shows a two-button dialog: camera capture or gallery pick. The camera keeps the caller's
     * request code, while the gallery uses 3 for the grounding photo and 4 for the marking photo.
     */
    public final void showImageChooser(final int requestCode) {
        try {
            fileChooserDialog = new Dialog(GroundedBenDetails.this);
            fileChooserDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            fileChooserDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            fileChooserDialog.setContentView(R.layout.dialog_file_chooser);
            fileChooserDialog.findViewById(R.id.capture_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Dismisses the chooser before the other activity starts, so it is not
                        // left on screen on return.
                        if (fileChooserDialog != null && fileChooserDialog.isShowing())
                            fileChooserDialog.dismiss();
                        // A plain ACTION_IMAGE_CAPTURE with no output URI returns only a small
                        // thumbnail in the "data" extra, which onActivityResult reads.
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(intent, requestCode);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        showAlert(ex.getMessage(), "");
                    }

                }
            });
            fileChooserDialog.findViewById(R.id.browser_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (fileChooserDialog != null && fileChooserDialog.isShowing())
                            fileChooserDialog.dismiss();
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        // Any code other than 1888 is treated as the marking photo. Gallery images
                        // have no position attached here, so the matching coordinates are reset to
                        // "0".
                        if (requestCode == 1888) {
                            tvLatitude.setText("0");
                            tvLongitude.setText("0");
                            startActivityForResult(Intent.createChooser(intent,
                                    "Select Picture"), 3);
                        } else {
                            tvMarkingLatitude.setText("0");
                            tvMarkingLongitude.setText("0");
                            startActivityForResult(Intent.createChooser(intent,
                                    "Select Picture"), 4);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        showAlert(ex.getMessage(), "");
                    }
                }
            });
            if (!fileChooserDialog.isShowing()) fileChooserDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
            showAlert(ex.getMessage(), "");
        }

    }
    /**
     * Builds the record from the form and either posts it, or saves it locally when AppUtils
     * reports no network. Both paths send the same fields, the literal version "6" and a grounded
     * flag of "Y".
     */
    public final void saveBeneficiary() {
        if (AppUtils.isNetworkAvailable(this)) {
            // Dismissed in every onResponse and onFailure path, so the loading dialog never
            // outlives the call.
            LoadingHelper.showDialog(this);
            APHGroundedBenRequest groundedBenRequest = new APHGroundedBenRequest();
            groundedBenRequest.setBeneficiary_ID(etBenNumber.getText().toString());
            groundedBenRequest.setLatitude(tvLatitude.getText().toString());
            groundedBenRequest.setLongitude(tvLongitude.getText().toString());
            groundedBenRequest.setMarkingLatitude(tvMarkingLatitude.getText().toString());
            groundedBenRequest.setMarkingLongitude(tvMarkingLongitude.getText().toString());
            groundedBenRequest.setGroundedDate(etGroundedDate.getText().toString());
            groundedBenRequest.setVersionNo(String.valueOf(6));
            groundedBenRequest.setIsEaMarked(isEaMarked);
            groundedBenRequest.setIsSandRequired(isSandRequired);
            groundedBenRequest.setIsMetalRequired(isMetalRequired);
            groundedBenRequest.setIsCementRequired(isCementRequired);
            groundedBenRequest.setIsSteelRequired(isSteelRequired);
            // These values are Base64 image text, not file paths, despite the setter names.
            groundedBenRequest.setGroundingPhotoPath(groundingPhotoPath);
            groundedBenRequest.setMarkingPhotoPath(markingPhotoPath);
            groundedBenRequest.setIs_Grounded("Y");
            // The user ID comes from the stored preferences, not from the AADHAAR_NO extra shown
            // on screen.
            groundedBenRequest.setuIDNUMBER(AppPreferences.getInstance().getUserAadhaar());
            groundedBenRequest.setBenName(etBenName.getText().toString());
            groundedBenRequest.setBenFatherName(etFatherName.getText().toString());
            groundedBenRequest.setBenmobileid(etMobile.getText().toString());



            String BASE_URL = "https://backend.example/gateway/v2/";
            //created an API call implementation
            ApiCall apiCall = ApiClient.createService(ApiCall.class, BASE_URL);

            // The user token from preferences is passed with the request. enqueue runs the call
            // asynchronously, and its callbacks run on the main thread under Retrofit's Android
            // defaults.
            Call<APHGroundedBenResponse> call = apiCall.saveBeneficiaryGroundData(groundedBenRequest, AppPreferences.getInstance().getUserToken());
            call.enqueue(new Callback<APHGroundedBenResponse>() {
                @Override
                public void onFailure(Call<APHGroundedBenResponse> call, Throwable t) {
                    LoadingHelper.dismissDialog();
                    // SocketTimeoutException is itself an IOException, so it has to be tested
                    // first to get the timeout message. Other IO errors show their raw message,
                    // and anything else shows the not_volunteer string.
                    if (t instanceof SocketTimeoutException) {
                        AppUtils.showToast(GroundedBenDetails.this,getResources().getString(R.string.timeout));
                    } else if (t instanceof IOException) {
                        Toast.makeText(GroundedBenDetails.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.showToast(GroundedBenDetails.this,getResources().getString(R.string.not_volunteer));
                    }
                }

                @Override
                public void onResponse(Call<APHGroundedBenResponse> call, Response<APHGroundedBenResponse> response) {
                    LoadingHelper.dismissDialog();
                    // Success also needs the body's status to be "true" (any case). The record
                    // then counts as saved, the list screen opens with APHFLAG "GM", and this
                    // screen finishes.
                    if (response.isSuccessful() && response.code() == 200) {
                        APHGroundedBenResponse updateVolunteerResponse = response.body();
                        // getStatus must be non-null in a parsed body, or this line throws.
                        if (updateVolunteerResponse != null && updateVolunteerResponse.getStatus().equalsIgnoreCase("true")) {

                            AppUtils.showToast(GroundedBenDetails.this,""+updateVolunteerResponse.getmSG());
                            Intent intent=new Intent(GroundedBenDetails.this, GroundedBenListActivity.class);
                            intent.putExtra("APHFLAG","GM");
                            startActivity(intent);
                            finish();
                        } else
                        {
                            if (updateVolunteerResponse == null) {
                                AppUtils.showToast(GroundedBenDetails.this, getResources().getString(R.string.no_data));
                            } else if (updateVolunteerResponse.getCode().equalsIgnoreCase("601"))
                            {
                                // Server code 601 shows the message with the "update" flag, so
                                // dismissing it opens the Play Store.
                                showAlert(updateVolunteerResponse.getmSG(),"update");
                            }else{
                            AppUtils.showToast(GroundedBenDetails.this,""+updateVolunteerResponse.getmSG());
                            }
                        }
                    } else if (response != null && response.code() == 500) {
                        // Codes 500 and 503 get fixed messages. Every other non-200 code falls
                        // through to parsing the error body.
                        AppUtils.showToast(GroundedBenDetails.this,getResources().getString(R.string.internalservererror));
                    }
                    else if (response != null && response.code() == 503) {
                        AppUtils.showToast(GroundedBenDetails.this,getResources().getString(R.string.serverfailuretryagain));
                    }
                    else
                    {
                        try {
                            // Expects an error body like {"error":{"MSG":"..."}}. A missing body,
                            // other JSON, or a 2xx code other than 200 (no error body) throws, and
                            // the no_data toast is shown instead.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                                AppUtils.showToast(GroundedBenDetails.this,jObjError.getJSONObject("error").getString("MSG"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppUtils.showToast(GroundedBenDetails.this,getResources().getString(R.string.no_data));
                        }
                    }
                }
            });
        }
        else
        {
            // Offline copy with the same fields as the network request, to be stored until it can
            // be sent.
            GroundedBen groundedBen = new GroundedBen();
            groundedBen.setBeneficiaryId(etBenNumber.getText().toString());
            groundedBen.setLatitude(tvLatitude.getText().toString());
            groundedBen.setLongitude(tvLongitude.getText().toString());
            groundedBen.setMarkingLatitude(tvMarkingLatitude.getText().toString());
            groundedBen.setMarkingLongitude(tvMarkingLongitude.getText().toString());
            groundedBen.setGroundedDate(etGroundedDate.getText().toString());
            groundedBen.setVersionNo(String.valueOf(6));
            groundedBen.setIsEaMarked(isEaMarked);
            groundedBen.setIsSandRequired(isSandRequired);
            groundedBen.setIsMetalRequired(isMetalRequired);
            groundedBen.setIsCementRequired(isCementRequired);
            groundedBen.setIsSteelRequired(isSteelRequired);
            groundedBen.setGroundingPhotoPath(groundingPhotoPath);
            groundedBen.setMarkingPhotoPath(markingPhotoPath);
            groundedBen.setIsGrounded("Y");
            groundedBen.setUidNumber(AppPreferences.getInstance().getUserAadhaar());
            groundedBen.setBenName(etBenName.getText().toString());
            groundedBen.setBenFatherName(etFatherName.getText().toString());
            groundedBen.setBenMobileId(etMobile.getText().toString());

            // Runs on a background thread. Navigation to the list happens from there once the row
            // is written.
            saveOffline(groundedBen);
        }

    }

    /**
     * Routes results by request code: 1888 and 1999 are camera thumbnails, 3 and 4 are gallery
     * picks. 1888 and 3 fill the grounding photo, and 1999 and 4 fill the marking photo. A
     * cancelled result leaves the previous photo and string in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 1888 && resultCode == RESULT_OK) {
                // The thumbnail Bitmap is in the "data" extra of the camera result. A null data
                // Intent throws here, and the outer catch reports it through showAlert.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument of 100 has no effect. The bytes are a
                // full PNG re-encoding of the bitmap.
                photo.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                byte[] imageData = bytes.toByteArray();
                // Clears the old image before setting the new one, so the view does not keep
                // showing a stale bitmap.
                imgCapture.setImageBitmap(null);
                imgCapture.destroyDrawingCache();
                imgCapture.setImageBitmap(photo);
                // Replacing the string here is what satisfies the save button's photo check.
                groundingPhotoPath = encodeBitmap(photo, imageData);

            }

            if (requestCode == 1999 && resultCode == RESULT_OK) {
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                photo.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                byte[] imageData = bytes.toByteArray();
                imgCaptureMarking.setImageBitmap(null);
                imgCaptureMarking.destroyDrawingCache();
                imgCaptureMarking.setImageBitmap(photo);
                markingPhotoPath = encodeBitmap(photo, imageData);
            }

            if (requestCode == 3 && resultCode == RESULT_OK) {
                if (data != null) {
                    ImageUtils.processImageUri(data.getData(), GroundedBenDetails.this);
                    Uri uri = data.getData();
                    Bitmap bitmap = null;
                    // Loads the full-size image from the content URI. An IOException here goes to
                    // the outer catch and ends up in showAlert.
                    bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                    byte[] imageData = bytes.toByteArray();
                    imgCapture.setImageBitmap(null);
                    imgCapture.destroyDrawingCache();
                    imgCapture.setImageBitmap(bitmap);
                    groundingPhotoPath = encodeBitmap(bitmap, imageData);
                }
            }
            if (requestCode == 4 && resultCode == RESULT_OK) {
                if (data != null) {
                    ImageUtils.processImageUri(data.getData(), GroundedBenDetails.this);
                    Uri uri = data.getData();
                    Bitmap bitmap = null;
                    // If loading fails, bitmap stays null. The compress call below then throws,
                    // and the outer catch reports that through showAlert.
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                    byte[] imageData = bytes.toByteArray();
                    imgCaptureMarking.setImageBitmap(null);
                    imgCaptureMarking.destroyDrawingCache();
                    imgCaptureMarking.setImageBitmap(bitmap);
                    markingPhotoPath = encodeBitmap(bitmap, imageData);
                }
            }
        } catch (Exception ex) {
            // Every failure in photo handling ends here, as a message dialog with a plain flag.
            showAlert(ex.getMessage(), "");
        }
    }
    /**
     * Asks for confirmation instead of closing. Yes starts the list activity without finishing
     * this one, and No only closes the dialog.
     */
    @Override
    public void onBackPressed() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        startActivity(new Intent(GroundedBenDetails.this,GroundedBenListActivity.class));
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.doyouwantgoback)).setPositiveButton(getResources().getString(R.string.yes), dialogClickListener).setNegativeButton(getResources().getString(R.string.no), dialogClickListener).show();
    }

    /**
     * Setup order matters. The layout and ButterKnife binding come first, because the radio groups
     * are used below. The radio listeners are attached only after the preset check calls, so those
     * presets never set isEaMarked and the other answer fields. Any exception is printed and stops
     * setup wherever it was thrown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.activity_save_grounded_ben);
            ButterKnife.bind(this);
            // Applies the language saved in preferences to this activity's resources. Strings
            // fetched after this point, such as the toolbar title, use that language.
            String lang = AppPreferences.getInstance().getLanguage();
            Locale locale = new Locale(lang);
            Resources resources = getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            config.locale = locale;
            resources.updateConfiguration(config, dm);
            Toolbar toolbar = findViewById(R.id.my_toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
            getSupportActionBar().setTitle(getResources().getString(R.string.groundingbendetails));
            // The toolbar's up arrow goes through the same back confirmation as the system back
            // button.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // Opens the Room database named APHOUSING_DB with the 14-to-15 migration registered.
            // Each launch of this screen builds its own instance.
            RoomDatabase.Builder<APHDatabase> builder = Room.databaseBuilder(GroundedBenDetails.this, APHDatabase.class, "APHOUSING_DB");
            builder.addMigrations(APHDatabase.MIGRATION_14_15);
            database = builder.build();

            etUidNumber = (TextInputEditText) findViewById(R.id.uid_number_et);
            etBenNumber = (TextInputEditText) findViewById(R.id.ben_number_et);
            etBenName = (TextInputEditText) findViewById(R.id.ben_name_et);
            etMobile = (TextInputEditText) findViewById(R.id.mobile_num_et);
            etFatherName = (TextInputEditText) findViewById(R.id.father_name_et);
            etTargetedDate = (TextInputEditText) findViewById(R.id.targeted_date_et);

            imgCapture = (ImageView) findViewById(R.id.captureImg);
            imgCaptureMarking = (ImageView) findViewById(R.id.captureImgmarking);

            tvLatitude = (TextView) findViewById(R.id.lattxt);
            tvLongitude = (TextView) findViewById(R.id.lngtxt);

            tvMarkingLatitude= (TextView) findViewById(R.id.lattxtmarking);
            tvMarkingLongitude = (TextView) findViewById(R.id.lngtxtmarking);

            etGroundedDate = (TextInputEditText) findViewById(R.id.grounded_date_et);
            etGroundedDate.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Through the deprecated showDialog, id 999 reaches onCreateDialog. The
                    // Activity caches the dialog after its first creation, so later taps reuse it.
                    showDialog(999);

                }
            });

            btnSave = (Button) findViewById(R.id.btnSaveHousingStatus);
            locationTracker = new LocationTracker(this);
            // Starts connecting when a provider is available, or when the last known latitude
            // reads as "0.0". startImageCapture connects again itself if no provider is available.
            if ((locationTracker.isProviderAvailable())|| (String.valueOf(locationTracker.getLatitude()).equalsIgnoreCase("0.0"))) {
                locationTracker.connect();
            }
            calendar = Calendar.getInstance();
            year = calendar.get(calendar.YEAR);
            month = calendar.get(calendar.MONTH);
            day = calendar.get(calendar.DAY_OF_MONTH);

            // Each extra is read only if present, so absent values stay null. The null-or-empty
            // checks below decide whether each field is locked or left editable.
            if (getIntent() != null) {
                if (getIntent().hasExtra("AADHAAR_NO")) {
                    aadhaarNo = getIntent().getStringExtra("AADHAAR_NO");
                }
                if (getIntent().hasExtra("APPLICATION_NO")) {
                    applicationNo = getIntent().getStringExtra("APPLICATION_NO");
                    etBenNumber.setText(aadhaarNo);
                }
                if (getIntent().hasExtra("APPLICATION_NAME")) {
                    applicationName = getIntent().getStringExtra("APPLICATION_NAME");
                }
                if (getIntent().hasExtra("APHFLAG")) {
                    aphFlag = getIntent().getStringExtra("APHFLAG");
                }
                if (getIntent().hasExtra("GROUNDED_STATUS")) {
                    groundedStatus = getIntent().getStringExtra("GROUNDED_STATUS");
                }
                if (getIntent().hasExtra("GROUNDED_DATE")) {
                    groundedDate = getIntent().getStringExtra("GROUNDED_DATE");
                }
                if (getIntent().hasExtra("TARGETED_DATE")) {
                    targetedDate = getIntent().getStringExtra("TARGETED_DATE");
                }
                if (getIntent().hasExtra("FATHER_NAME")) {
                    fatherName = getIntent().getStringExtra("FATHER_NAME");
                }
                if (getIntent().hasExtra("MOBILE")) {
                    mobile = getIntent().getStringExtra("MOBILE");
                }
                if (getIntent().hasExtra("EA_MARKED")) {
                    eaMarked = getIntent().getStringExtra("EA_MARKED");
                }
                if (getIntent().hasExtra("SAND_REQUIRED")) {
                    sandRequired = getIntent().getStringExtra("SAND_REQUIRED");
                }
                if (getIntent().hasExtra("METAL_REQUIRED")) {
                    metalRequired = getIntent().getStringExtra("METAL_REQUIRED");
                }
                if (getIntent().hasExtra("CEMENT_REQUIRED")) {
                    cementRequired = getIntent().getStringExtra("CEMENT_REQUIRED");
                }
                if (getIntent().hasExtra("STEEL_REQUIRED")) {
                    steelRequired = getIntent().getStringExtra("STEEL_REQUIRED");
                }
            }
            if (aadhaarNo != null && !aadhaarNo.equalsIgnoreCase("")) {
                // mask all but the last four characters
                String aadhaarmasked = aadhaarNo.replaceAll("\\w(?=\\w{4})", "*");
                etUidNumber.setText(aadhaarmasked);
                etUidNumber.setClickable(false);
                etUidNumber.setFocusable(false);
                etUidNumber.setEnabled(false);
            }

            // When an ID arrives in the Intent it is shown read-only. Otherwise the field is
            // cleared and editable, for a new beneficiary. The name, mobile and father name fields
            // below follow the same rule.
            if (applicationNo != null && !applicationNo.equalsIgnoreCase("")) {
                etBenNumber.setText(applicationNo);
                etBenNumber.setClickable(false);
                etBenNumber.setFocusable(false);
                etBenNumber.setEnabled(false);
            } else {
                etBenNumber.setText("");
                etBenNumber.setClickable(true);
                etBenNumber.setFocusable(true);
                etBenNumber.setEnabled(true);
            }


            if (applicationName != null && !applicationName.equalsIgnoreCase("")) {
                etBenName.setText(applicationName);
                etBenName.setClickable(false);
                etBenName.setFocusable(false);
                etBenName.setEnabled(false);
            } else {
                etBenName.setText("");
                etBenName.setClickable(true);
                etBenName.setFocusable(true);
                etBenName.setEnabled(true);
            }

            if (mobile != null && !mobile.equalsIgnoreCase("")) {
                etMobile.setText(mobile);
                etMobile.setClickable(false);
                etMobile.setFocusable(false);
                etMobile.setEnabled(false);
            } else {
                etMobile.setText("");
                etMobile.setClickable(true);
                etMobile.setFocusable(true);
                etMobile.setEnabled(true);
            }

            if (fatherName != null && !fatherName.equalsIgnoreCase("")) {
                etFatherName.setText(fatherName);
                etFatherName.setClickable(false);
                etFatherName.setFocusable(false);
                etFatherName.setEnabled(false);
            } else {
                etFatherName.setText("");
                etFatherName.setClickable(true);
                etFatherName.setFocusable(true);
                etFatherName.setEnabled(true);
            }
            // The targeted date is never editable. It stays blank when no TARGETED_DATE extra was
            // given.
            etTargetedDate.setClickable(false);
            etTargetedDate.setFocusable(false);
            etTargetedDate.setEnabled(false);
            if (targetedDate != null && !targetedDate.equalsIgnoreCase("")) {
                etTargetedDate.setText(targetedDate);
            }

            //Grounded
            if (groundedStatus != null && groundedStatus.equalsIgnoreCase("Y")) {
                // For records already grounded, the form becomes read-only. The save button and
                // the location and photo sections are hidden, so nothing new can be submitted.
                btnSave.setVisibility(View.GONE);
                ((LinearLayout) findViewById(R.id.locationll)).setVisibility(View.GONE);
                ((LinearLayout) findViewById(R.id.photoLL)).setVisibility(View.GONE);
                ((LinearLayout) findViewById(R.id.photoLLmarking)).setVisibility(View.GONE);


                if (groundedDate != null && !groundedDate.equalsIgnoreCase("")) {
                    etGroundedDate.setText(groundedDate);
                    etGroundedDate.setClickable(false);
                    etGroundedDate.setFocusable(false);
                    etGroundedDate.setEnabled(false);
                }
                // Locks the answers before presetting them. check() still works on groups whose
                // buttons are not clickable.
                setGroupEnabled(rg_question1, false);
                setGroupEnabled(rg_question2, false);
                setGroupEnabled(rg_question3, false);
                setGroupEnabled(rg_question4, false);
                setGroupEnabled(rg_question5, false);
                // Needs the EA_MARKED through STEEL_REQUIRED extras whenever GROUNDED_STATUS is
                // "Y". A missing one is null, and equalsIgnoreCase throws into the outer catch.
                // Any value other than "Y" (in any case) selects no.
                if (eaMarked.equalsIgnoreCase("Y")) {
                    rg_question1.check(R.id.rb_question1yes);
                }else
                {
                    rg_question1.check(R.id.rb_question1no);
                }
                if (sandRequired.equalsIgnoreCase("Y")) {
                    rg_question2.check(R.id.rb_question2yes);
                }else
                {
                    rg_question2.check(R.id.rb_question2no);

                }
                if (metalRequired.equalsIgnoreCase("Y")) {
                    rg_question3.check(R.id.rb_question3yes);
                }else
                {
                    rg_question3.check(R.id.rb_question3no);

                }
                if (cementRequired.equalsIgnoreCase("Y")) {
                    rg_question4.check(R.id.rb_question4yes);
                }else
                {
                    rg_question4.check(R.id.rb_question4no);

                }
                if (steelRequired.equalsIgnoreCase("Y")) {
                    rg_question5.check(R.id.rb_question5yes);
                }else
                {
                    rg_question5.check(R.id.rb_question5no);

                }


            } else {
                // The marking location and photo sections are left as the layout declares them.
                // Only the question 1 listener shows or hides them.
                btnSave.setVisibility(View.VISIBLE);
                ((LinearLayout) findViewById(R.id.locationll)).setVisibility(View.VISIBLE);
                ((LinearLayout) findViewById(R.id.photoLL)).setVisibility(View.VISIBLE);
                etGroundedDate.setText("");
                etGroundedDate.setClickable(true);
                etGroundedDate.setFocusable(true);
                etGroundedDate.setEnabled(true);
                setGroupEnabled(rg_question1, true);
                setGroupEnabled(rg_question2, true);
                setGroupEnabled(rg_question3, true);
                setGroupEnabled(rg_question4, true);
                setGroupEnabled(rg_question5, true);

            }
            // A "NEW" flag swaps the title and button text and hides the targeted date, which a
            // new beneficiary does not have.
            if (aphFlag.equalsIgnoreCase("NEW")) {
                getSupportActionBar().setTitle(getResources().getString(R.string.newgroundingbeneficiary));
                Button newGrundedBen = (Button) findViewById(R.id.newGrundedBen);
                newGrundedBen.setText(getResources().getString(R.string.addbendetails));
                TextInputLayout targetedtil=(TextInputLayout)findViewById(R.id.targeted_date_TL);
                targetedtil.setVisibility(View.GONE);
            }

            // Question 1 controls whether the marking location and photo are shown. The save
            // button requires a marking photo only while that section is visible.
            rg_question1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId){
                    switch (checkedId) {
                        case R.id.rb_question1no:
                            isEaMarked = "N";
                            ((LinearLayout) findViewById(R.id.locationllmarking)).setVisibility(View.GONE);
                            ((LinearLayout) findViewById(R.id.photoLLmarking)).setVisibility(View.GONE);
                            break;
                        case R.id.rb_question1yes:
                            isEaMarked = "Y";
                            ((LinearLayout) findViewById(R.id.locationllmarking)).setVisibility(View.VISIBLE);
                            ((LinearLayout) findViewById(R.id.photoLLmarking)).setVisibility(View.VISIBLE);
                            break;

                    }
                }
            });
            // Questions 2 to 5 only record Y or N for the request fields. Ids not listed in a
            // switch leave the answer unchanged.
            rg_question2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId){
                    switch (checkedId) {
                        case R.id.rb_question2no:
                            isSandRequired = "N";
                            break;
                        case R.id.rb_question2yes:
                            isSandRequired = "Y";
                            break;

                    }
                }
            });
            rg_question3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId){
                    switch (checkedId) {
                        case R.id.rb_question3no:
                            isMetalRequired = "N";
                            break;
                        case R.id.rb_question3yes:
                            isMetalRequired = "Y";
                            break;

                    }
                }
            });
            rg_question4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId){
                    switch (checkedId) {
                        case R.id.rb_question4no:
                            isCementRequired = "N";
                            break;
                        case R.id.rb_question4yes:
                            isCementRequired = "Y";
                            break;

                    }
                }
            });
            rg_question5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId){
                    switch (checkedId) {
                        case R.id.rb_question5no:
                            isSteelRequired = "N";
                            break;
                        case R.id.rb_question5yes:
                            isSteelRequired = "Y";
                            break;

                    }
                }
            });
            // Checks run in a fixed order and only the first failure is reported: text fields,
            // then the date, the five answers, and the photos. saveBeneficiary runs only when
            // every check passes.
            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(etBenNumber.getText().toString())) {
                        etBenNumber.setError(getString(R.string.empty_validation));
                        etBenNumber.requestFocusFromTouch();
                    } else if (TextUtils.isEmpty(etBenName.getText().toString())) {
                        etBenName.setError(getString(R.string.empty_validation));
                        etBenName.requestFocusFromTouch();
                    } else if (TextUtils.isEmpty(etMobile.getText().toString())) {
                        etMobile.setError(getString(R.string.empty_validation));
                        etMobile.requestFocusFromTouch();
                    } else if (etMobile.getText().toString().length() != 10) {
                        // The mobile number must be exactly 10 characters long, counting any
                        // character, not only digits.
                        etMobile.setError(getString(R.string.phone_validation));
                        etMobile.requestFocusFromTouch();
                    }else if (etMobile.getText().toString().equalsIgnoreCase("0000000000")
                            ||etMobile.getText().toString().equalsIgnoreCase("1111111111")
                            ||etMobile.getText().toString().equalsIgnoreCase("2222222222")
                            ||etMobile.getText().toString().equalsIgnoreCase("3333333333")
                            ||etMobile.getText().toString().equalsIgnoreCase("4444444444")
                            ||etMobile.getText().toString().equalsIgnoreCase("5555555555")
                            ||etMobile.getText().toString().equalsIgnoreCase("6666666666")
                            ||etMobile.getText().toString().equalsIgnoreCase("7777777777")
                            ||etMobile.getText().toString().equalsIgnoreCase("8888888888")
                            ||etMobile.getText().toString().equalsIgnoreCase("9999999999")) {
                        // Rejects the ten numbers made of a single repeated digit, such as
                        // 0000000000 or 9999999999.
                        etMobile.setError(getString(R.string.phone_validation));
                        etMobile.requestFocusFromTouch();
                    }
                    else if (TextUtils.isEmpty(etFatherName.getText().toString())) {
                        etFatherName.setError(getString(R.string.empty_validation));
                        etFatherName.requestFocusFromTouch();
                    } else if (TextUtils.isEmpty(etGroundedDate.getText().toString())) {
                        etGroundedDate.requestFocusFromTouch();
                        AppUtils.showToast(GroundedBenDetails.this,getResources().getString(R.string.pleaseselectgroundeddate));
                    }else if (rg_question1.getCheckedRadioButtonId() == -1) {
                        AppUtils.showToast(GroundedBenDetails.this,getResources().getString(R.string.selecteagivenmarking));

                    }else if (rg_question2.getCheckedRadioButtonId() == -1) {
                        AppUtils.showToast(GroundedBenDetails.this,getResources().getString(R.string.selectsandrequired));

                    }else if (rg_question3.getCheckedRadioButtonId() == -1) {
                        AppUtils.showToast(GroundedBenDetails.this,getResources().getString(R.string.selectmetalrequired));

                    }else if (rg_question4.getCheckedRadioButtonId() == -1) {
                        AppUtils.showToast(GroundedBenDetails.this,getResources().getString(R.string.selectcementrequired));

                    }else if (rg_question5.getCheckedRadioButtonId() == -1) {
                        AppUtils.showToast(GroundedBenDetails.this,getResources().getString(R.string.selectsteelrequired));

                    } else if(groundingPhotoPath == null || groundingPhotoPath.isEmpty()) {
                        // A grounding photo is always required for a new grounding.
                        // groundingPhotoPath is filled by onActivityResult.
                        AppUtils.showToast(GroundedBenDetails.this,getResources().getString(R.string.capturegroundingphoto));
                    }

                    else if(((LinearLayout)findViewById(R.id.photoLLmarking)).getVisibility() == View.VISIBLE && (markingPhotoPath == null || markingPhotoPath.isEmpty())) {
                        // The visibility of the marking section decides whether a marking photo is
                        // required, so answering no to question 1 removes that requirement.
                        AppUtils.showToast(GroundedBenDetails.this,getResources().getString(R.string.capturemarkingphoto));
                    }
                    else
                    {
                        // Each tap that passes validation starts a new save. A network save
                        // finishes this screen when it succeeds.
                        saveBeneficiary();
                    }
                }
            });
            imgCapture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 1888 tags the grounding photo through capture, chooser and result handling.
                    startImageCapture(1888);
                }
            });

            imgCaptureMarking.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 1999 tags the marking photo. Its gallery pick comes back as request code 4.
                    startImageCapture(1999);
                }
            });

        } catch (Exception ex) {
            // Setup errors are only printed. The screen then stays open with whatever part of
            // setup had finished.
            ex.printStackTrace();
        }
    }

    /**
     * Creates the grounded-date picker for id 999 and returns null for any other id. Setting the
     * default locale first makes the picker's labels follow the language chosen in onCreate.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        if (id == 999) {
            Locale.setDefault(getResources().getConfiguration().locale);
            DatePickerDialog dialog= new DatePickerDialog(this, android.R.style.Theme_Holo_Dialog,
                    dateSetListener, year, month, day);
            // Hides the calendar grid so the Holo dialog shows only the spinners.
            dialog.getDatePicker().setCalendarViewShown(false);
            dialog.getWindow().setBackgroundDrawable(new
                    ColorDrawable(Color.TRANSPARENT));
            // Dates after the present moment cannot be picked, so a grounded date is never in the
            // future.
            dialog.getDatePicker().setMaxDate(new Date().getTime());
            return dialog;
        }

        return null;
    }
    /**
     * Writes the chosen date as dd/MM/yyyy, with zero-padded day and month. For example, day 5 and
     * monthOfYear 2 in year Y give "05/03/Y".
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String monthText;
            // DatePicker months are zero-based, so 1 is added before padding.
            int mnth = monthOfYear + 1;
            monthText = String.valueOf(mnth).length() == 1 ? "0" + String.valueOf(mnth) : String.valueOf(mnth);
            String dayText = String.valueOf(dayOfMonth).length() == 1 ?  "0" + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);
            etGroundedDate.setText(new StringBuilder().append(dayText).append("/")
                    .append(monthText).append("/").append(year));
        }
    };

}

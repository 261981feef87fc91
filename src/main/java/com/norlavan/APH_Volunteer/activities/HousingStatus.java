/*
 * Lets a volunteer record a housing application's next construction stage, with a stage date and
 * two photos, and post them to the server. onCreate reads the applicant details from the launching
 * Intent and fills the header views. When the caller passed no current stage, it asks the server
 * for it. The stage menu, date picker and two photo slots each fill one piece of state: stageCode,
 * the date text, and photoOnePath or photoTwoPath with their coordinate views. The save button
 * checks that all four are set before saveHousingStatus sends them. Photos return through
 * onActivityResult, routed by request code, and are kept as Base64 text rather than file paths.
 */
package com.norlavan.APH_Volunteer.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.requests.APHousingLoginRequestNew;
import com.norlavan.APH_Volunteer.models.requests.HousingStatusrequestpojo;
import com.norlavan.APH_Volunteer.models.responses.APHousingResponse;
import com.norlavan.APH_Volunteer.webservices.ApiCall;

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
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HousingStatus extends AppCompatActivity {
    public TextView uidNoView, applicationNoView, nameView, presentStageView, nextStageView, stageDateView;
    public TextView tvLatitude, tvLongitude, tvLatitudeTwo, tvLongitudeTwo;
    public String aadhaarNo;
    public String applicationNo;
    public String applicationName;
    public String presentStage;
    public String aphFlag;
    /**
     * Numeric stage code "1" to "6", set from the stage menu title; it stays null until a menu
     * item with a known title is picked.
     */
    public String stageCode;
    /**
     * Holds the Base64 text of the first photo, not a file path; the empty string means no photo
     * yet, and the save check treats that as missing.
     */
    public String photoOnePath = "";
    public String photoTwoPath = "";
    public ImageView photo1View, photo2View;
    public Button btnSave;
    public Dialog fileChooserDialog;
    public LocationTracker locationTracker;
    public Calendar calendar;
    /**
     * Today's date at creation, used as the date picker's starting position.
     */
    public int year;
    public int month;
    public int day;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_housing_status);
            Toolbar toolbar = findViewById(R.id.my_toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
            getSupportActionBar().setTitle(getResources().getString(R.string.housingstatus));
            // The toolbar arrow finishes directly, without the confirmation that onBackPressed
            // asks for.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            uidNoView = findViewById(R.id.tvUidNo);
            applicationNoView = findViewById(R.id.tvAppNo);
            nameView = findViewById(R.id.tvName);
            presentStageView = findViewById(R.id.tvPresentStage);
            nextStageView = findViewById(R.id.tvNextStage);
            stageDateView = findViewById(R.id.tvStageDate);
            photo1View = findViewById(R.id.captureImg);
            photo2View = findViewById(R.id.captureImgmarking);
            tvLatitude = findViewById(R.id.lattxt);
            tvLongitude = findViewById(R.id.lngtxt);
            tvLatitudeTwo = findViewById(R.id.lattxtmarking);
            tvLongitudeTwo = findViewById(R.id.lngtxtmarking);
            btnSave = findViewById(R.id.btnSaveHousingStatus);

            locationTracker = new LocationTracker(this);
            // Starts the tracker when a provider is available, or when its latitude is exactly
            // zero, which String.valueOf renders as "0.0".
            if ((locationTracker.isProviderAvailable()) || (String.valueOf(locationTracker.getLatitude()).equalsIgnoreCase("0.0"))) {
                locationTracker.connect();
            }
            calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);

            // Each extra is read only if present, so an absent one leaves its field null, and the
            // checks below treat null like an empty string.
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
                if (getIntent().hasExtra("CurrentStage")) {
                    presentStage = getIntent().getStringExtra("CurrentStage");
                }
                if (getIntent().hasExtra("APHFLAG")) {
                    aphFlag = getIntent().getStringExtra("APHFLAG");
                }
            }
            // Mask every character except the last four
            if (aadhaarNo != null && !aadhaarNo.equalsIgnoreCase("")) {
                // Only word characters followed by four more word characters are replaced, so
                // "1234567890" becomes "******7890".
                uidNoView.setText(aadhaarNo.replaceAll("\\w(?=\\w{4})", "*"));
            }
            if (applicationNo != null && !applicationNo.equalsIgnoreCase("")) {
                applicationNoView.setText(applicationNo);
            }
            if (applicationName != null && !applicationName.equalsIgnoreCase("")) {
                nameView.setText(applicationName);
            }
            if (presentStage != null && !presentStage.equalsIgnoreCase("")) {
                presentStageView.setText(presentStage);
            } else if (applicationNo != null && !applicationNo.equalsIgnoreCase("")) {
                // Callers without the CurrentStage extra get it from the server.
                fetchPresentStage();
            }

            nextStageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Menu item titles must equal the literal strings below; a title matching none
                    // of them leaves stageCode unchanged, while the view still shows that title.
                    PopupMenu popup = new PopupMenu(HousingStatus.this, nextStageView);
                    popup.getMenuInflater().inflate(R.menu.stage_menu, popup.getMenu());
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            nextStageView.setText(item.getTitle());
                            if (item.getTitle().equals("NS"))
                                stageCode = "1";
                            else if (item.getTitle().equals("BBL"))
                                stageCode = "2";
                            else if (item.getTitle().equals("BL"))
                                stageCode = "3";
                            else if (item.getTitle().equals("RL"))
                                stageCode = "4";
                            else if (item.getTitle().equals("RC"))
                                stageCode = "5";
                            else if (item.getTitle().equals("TC"))
                                stageCode = "6";
                            return true;
                        }
                    });
                    popup.show();
                }
            });
            stageDateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routes to onCreateDialog with id 999; the Activity builds that dialog on the
                    // first call and reuses the same instance afterwards.
                    showDialog(999);
                }
            });
            photo1View.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Request code 1888 marks the first photo slot and 1999 the second; both the
                    // coordinate views and onActivityResult depend on this pairing.
                    startImageCapture(1888);
                }
            });
            photo2View.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImageCapture(1999);
                }
            });
            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in order and only the first missing item is reported, so the user
                    // fixes one field per tap; saveHousingStatus runs only when stage, date and
                    // both photos are present.
                    if (stageCode == null || nextStageView.getText().toString().equalsIgnoreCase(getResources().getString(R.string.selectspinner))) {
                        AppUtils.showToast(HousingStatus.this, getResources().getString(R.string.selectstage));
                    } else if (stageDateView.getText().toString().isEmpty()) {
                        AppUtils.showToast(HousingStatus.this, getResources().getString(R.string.selectstagedate));
                    } else if (photoOnePath == null || photoOnePath.isEmpty()) {
                        AppUtils.showToast(HousingStatus.this, getResources().getString(R.string.capturephotoone));
                    } else if (photoTwoPath == null || photoTwoPath.isEmpty()) {
                        AppUtils.showToast(HousingStatus.this, getResources().getString(R.string.capturephototwo));
                    } else {
                        saveHousingStatus();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Dialog onCreateDialog(int id) {
        if (id == 999) {
            // Sets the process default locale to the app's configured one before building the
            // picker, so its text follows that locale.
            Locale.setDefault(getResources().getConfiguration().locale);
            DatePickerDialog pickerDialog = new DatePickerDialog(this,
                    android.R.style.Theme_Holo_Dialog, dateSetListener, year, month, day);
            pickerDialog.getDatePicker().setCalendarViewShown(false);
            pickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Caps the picker at the current moment, so a stage date cannot be in the future.
            pickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            return pickerDialog;
        }
        return null;
    }

    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Month is zero-based from the picker, so monthOfYear 2 and dayOfMonth 5 become
            // "05/03/" followed by the year; this text is what saveHousingStatus sends as the
            // stage date.
            String month = String.valueOf(monthOfYear + 1).length() == 1 ? "0" + String.valueOf(monthOfYear + 1) : String.valueOf(monthOfYear + 1);
            String dayText = String.valueOf(dayOfMonth).length() == 1 ? "0" + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);
            stageDateView.setText(dayText + "/" + month + "/" + year);
        }
    };

    /**
     * Photo 1 (request 1888) and photo 2 (request 1999) take the location when the chooser opens;
     * without a location provider only the tracker is started, and a second tap opens the chooser.
     */
    public void startImageCapture(final int requestCode) {
        if (!locationTracker.isProviderAvailable()) {
            locationTracker.connect();
            return;
        }
        // Any request code other than 1888 writes to the second pair of coordinate views; the
        // camera branch keeps these values, and the gallery branch later overwrites them with "0".
        if (requestCode == 1888) {
            tvLatitude.setText(String.valueOf(locationTracker.getLatitude()));
            tvLongitude.setText(String.valueOf(locationTracker.getLongitude()));
        } else {
            tvLatitudeTwo.setText(String.valueOf(locationTracker.getLatitude()));
            tvLongitudeTwo.setText(String.valueOf(locationTracker.getLongitude()));
        }
        try {
            // Failures in building the chooser are shown to the user instead of crashing the tap
            // handler.
            showImageChooser(requestCode);
        } catch (Exception ex) {
            showAlert(ex.getMessage(), "");
        }
    }

    /**
     * Builds a fresh two-button dialog on every call. The capture button reuses the caller's
     * request code for the camera. The browse button maps it to 3 or 4 for the gallery, so
     * onActivityResult can tell a camera thumbnail from a content Uri.
     */
    public final void showImageChooser(final int requestCode) {
        fileChooserDialog = new Dialog(HousingStatus.this);
        fileChooserDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fileChooserDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        fileChooserDialog.setContentView(R.layout.dialog_file_chooser);
        fileChooserDialog.findViewById(R.id.capture_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Dismissed before launching, so the chooser is not left open over the
                    // activity when the result returns.
                    if (fileChooserDialog != null && fileChooserDialog.isShowing())
                        fileChooserDialog.dismiss();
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
                    // A picked image carries no fresh fix, so its coordinates are "0".
                    if (requestCode == 1888) {
                        tvLatitude.setText("0");
                        tvLongitude.setText("0");
                        // Request code 3 pairs with photo one, as 1888 does; 4 pairs with photo
                        // two.
                        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 3);
                    } else {
                        tvLatitudeTwo.setText("0");
                        tvLongitudeTwo.setText("0");
                        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 4);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    showAlert(ex.getMessage(), "");
                }
            }
        });
        // Guard against showing the same dialog twice.
        if (!fileChooserDialog.isShowing()) fileChooserDialog.show();
    }

    /**
     * Returns the Base64 of the image bytes.
     */
    public final String encodeBitmap(Bitmap bitmap, byte[] bitmapBytes) {
        // Base64.DEFAULT wraps lines, so the text carries line breaks; the bitmap argument is not
        // read, and only the byte array is encoded.
        return Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            Bitmap photo = null;
            // For the camera codes, the bitmap is taken from the "data" extra of the result, which
            // the standard capture action fills with a small thumbnail.
            if ((requestCode == 1888 || requestCode == 1999) && resultCode == RESULT_OK) {
                photo = (Bitmap) data.getExtras().get("data");
            }
            // Gallery picks carry a content Uri instead; the full image is decoded through the
            // content resolver.
            if ((requestCode == 3 || requestCode == 4) && resultCode == RESULT_OK && data != null) {
                ImageUtils.processImageUri(data.getData(), HousingStatus.this);
                Uri uri = data.getData();
                photo = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
            }
            // A cancelled result, or any other request code, leaves photo null, so the earlier
            // image and its Base64 text stay in place.
            if (photo == null) {
                return;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 has no effect; the byte array is the
            // encoded PNG.
            photo.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            byte[] imageData = bytes.toByteArray();
            // Camera code 1888 and gallery code 3 fill slot one; every other code reaching here
            // (1999 or 4) fills slot two.
            if (requestCode == 1888 || requestCode == 3) {
                // The old bitmap is cleared and the drawing cache dropped before the new one is
                // set.
                photo1View.setImageBitmap(null);
                photo1View.destroyDrawingCache();
                photo1View.setImageBitmap(photo);
                photoOnePath = encodeBitmap(photo, imageData);
            } else {
                photo2View.setImageBitmap(null);
                photo2View.destroyDrawingCache();
                photo2View.setImageBitmap(photo);
                photoTwoPath = encodeBitmap(photo, imageData);
            }
        } catch (Exception ex) {
            showAlert(ex.getMessage(), "");
        }
    }

    /**
     * Asks the server for the application's current stage, using the logged-in user's Aadhaar
     * number, applicationNo and a version number of 6, with the stored token sent alongside. It
     * runs only when a network is available and shows the loading dialog until either callback
     * dismisses it.
     */
    public final void fetchPresentStage() {
        if (AppUtils.isNetworkAvailable(this)) {
            LoadingHelper.showDialog(this);
            APHousingLoginRequestNew request = new APHousingLoginRequestNew();
            request.setuIDNUMBER(AppPreferences.getInstance().getUserAadhaar());
            request.setaPPLICATIONNO(applicationNo);
            request.setVersionNo(String.valueOf(6));
            ApiCall apiService = ApiClient.create(ApiCall.class, "https://backend.example/api/v2/");
            apiService.getUidWiseHousingPattaData(request, AppPreferences.getInstance().getUserToken()).enqueue(new Callback<APHousingResponse>() {
                @Override
                public void onResponse(Call<APHousingResponse> call, Response<APHousingResponse> response) {
                    LoadingHelper.dismissDialog();
                    // Any 2xx status other than 200 falls through to the no-data toast, as do
                    // statuses other than 500 and 503.
                    if (response.isSuccessful() && response.code() == 200) {
                        APHousingResponse result = response.body();
                        // On a status flag, only the stage field and its view change; the rest of
                        // the form is untouched.
                        if (result != null && result.isStatus()) {
                            presentStage = result.getCurrentStage();
                            presentStageView.setText(presentStage);
                        } else if (result.getCode().equalsIgnoreCase("601")) {
                            showAlert(result.getmSG(), "update");
                        } else if (result.getCode().equalsIgnoreCase("430")) {
                            Toast.makeText(HousingStatus.this, "" + result.getmSG(), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(HousingStatus.this, LoginActivity.class);
                            // NEW_TASK with CLEAR_TASK empties the back stack, so back from the
                            // login screen cannot return here.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else {
                            AppUtils.showToast(HousingStatus.this, "" + result.getmSG());
                        }
                    } else if (response != null && response.code() == 500) {
                        AppUtils.showToast(HousingStatus.this, getResources().getString(R.string.internalservererror));
                    } else if (response != null && response.code() == 503) {
                        AppUtils.showToast(HousingStatus.this, getResources().getString(R.string.serverfailuretryagain));
                    } else {
                        AppUtils.showToast(HousingStatus.this, getResources().getString(R.string.no_data));
                    }
                }

                @Override
                public void onFailure(Call<APHousingResponse> call, Throwable t) {
                    LoadingHelper.dismissDialog();
                    // IOException covers network-level failures, and its raw message is shown; any
                    // other throwable gets the not_volunteer string.
                    if (t instanceof IOException) {
                        Toast.makeText(HousingStatus.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.showToast(HousingStatus.this, getResources().getString(R.string.not_volunteer));
                    }
                }
            });
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Sends the chosen stage, stage date and both Base64 photos for applicationNo, with the user's
     * Aadhaar number and version 6. It runs only when a network is available. The response type is
     * the same class as the request.
     */
    public final void saveHousingStatus() {
        if (AppUtils.isNetworkAvailable(this)) {
            LoadingHelper.showDialog(this);
            HousingStatusrequestpojo request = new HousingStatusrequestpojo();
            request.setBenID(applicationNo);
            request.setVersionNo(String.valueOf(6));
            request.setuIDNUMBER(AppPreferences.getInstance().getUserAadhaar());
            request.setStage(stageCode);
            request.setStagedate(stageDateView.getText().toString());
            // These are the tracker's coordinates at save time, separate from the per-photo values
            // below, which are whatever the coordinate views show: a reading taken when the
            // chooser opened, or "0" for a gallery pick.
            request.setLatitude(String.valueOf(locationTracker.getLatitude()));
            request.setLongitude(String.valueOf(locationTracker.getLongitude()));
            request.setPhotoOnePath(photoOnePath);
            request.setPhotoTwoPath(photoTwoPath);
            // The text of these views goes as-is, so a slot that was never opened sends its
            // layout's default text.
            request.setPhotoone_Lat(tvLatitude.getText().toString());
            request.setPhotoone_Long(tvLongitude.getText().toString());
            request.setPhotoTwo_Lat(tvLatitudeTwo.getText().toString());
            request.setPhotoTwo_Long(tvLongitudeTwo.getText().toString());
            ApiCall apiService = ApiClient.createService(ApiCall.class, "https://backend.example/api/v2/");
            apiService.SaveBeneficiaryStagev2(request, AppPreferences.getInstance().getUserToken()).enqueue(new Callback<HousingStatusrequestpojo>() {
                @Override
                public void onFailure(Call<HousingStatusrequestpojo> call, Throwable t) {
                    LoadingHelper.dismissDialog();
                    // SocketTimeoutException is a subclass of IOException, so a timeout shows the
                    // timeout toast and then the exception message as well.
                    if (t instanceof SocketTimeoutException) {
                        AppUtils.showToast(HousingStatus.this, getResources().getString(R.string.timeout));
                    }
                    if (t instanceof IOException) {
                        Toast.makeText(HousingStatus.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.showToast(HousingStatus.this, getResources().getString(R.string.not_volunteer));
                    }
                }

                @Override
                public void onResponse(Call<HousingStatusrequestpojo> call, Response<HousingStatusrequestpojo> response) {
                    LoadingHelper.dismissDialog();
                    if (response.isSuccessful() && response.code() == 200) {
                        HousingStatusrequestpojo result = response.body();
                        // On success the user lands on HousePlaceActivity with APHFLAG "H", and
                        // this screen finishes so back does not return to the filled form.
                        if (result != null && result.getStatus()) {
                            AppUtils.showToast(HousingStatus.this, "" + result.getmSG());
                            Intent intent = new Intent(HousingStatus.this, HousePlaceActivity.class);
                            intent.putExtra("APHFLAG", "H");
                            startActivity(intent);
                            finish();
                        } else if (result.getCode().equalsIgnoreCase("601")) {
                            showAlert(result.getmSG(), "update");
                        } else if (result.getCode().equalsIgnoreCase("430")) {
                            Toast.makeText(HousingStatus.this, "" + result.getmSG(), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(HousingStatus.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else {
                            AppUtils.showToast(HousingStatus.this, "" + result.getmSG());
                        }
                    } else if (response != null && response.code() == 500) {
                        AppUtils.showToast(HousingStatus.this, getResources().getString(R.string.internalservererror));
                    } else if (response != null && response.code() == 503) {
                        AppUtils.showToast(HousingStatus.this, getResources().getString(R.string.serverfailuretryagain));
                    } else {
                        try {
                            // The error body is parsed as JSON and error.MSG is read, but the
                            // no_data string is what the user sees; any parse failure is only
                            // printed, so no toast appears.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            jObjError.getJSONObject("error").getString("MSG");
                            AppUtils.showToast(HousingStatus.this, getResources().getString(R.string.no_data));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Shows a non-cancelable one-button dialog, so only OK closes it. A flag of "update" also
     * opens the Play Store after dismissing. Any other flag, such as the empty string used for
     * image errors, just closes it.
     */
    public void showAlert(String msg, final String flag) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.alertdialog1);
        dialog.setCancelable(false);
        TextView tv = dialog.findViewById(R.id.message_textView);
        tv.setText(msg);
        Button okButton = dialog.findViewById(R.id.ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (flag.equalsIgnoreCase("update")) {
                    AppUtils.openPlayStore(getApplicationContext());
                }
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Hardware back asks for confirmation: yes finishes the activity, and no only closes the
     * prompt and keeps the form as it is.
     */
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
}

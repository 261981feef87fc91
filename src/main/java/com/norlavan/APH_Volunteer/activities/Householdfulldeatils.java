/*
 * Shows one housing beneficiary's site and construction details and lets the user record a
 * construction status, a construction date and a photo with coordinates, then posts them to the
 * server. onCreate binds the views and listeners, reads the intent extras and, when both numbers
 * are present, calls fetchPattaData, which fills the text views from the first PattaData entry.
 * The photo goes from pickImageWithLocation through showImageSourceDialog to onActivityResult,
 * which stores the Base64 output of compressPhoto in photoPath. saveConstruction reads the
 * displayed texts plus photoPath and constructionStatus, so the fetch, the photo and the picks
 * must come before it. After a successful save, aphFlag decides which screen opens next.
 */
package com.norlavan.APH_Volunteer.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.requests.APHSaveConstructionRequest;
import com.norlavan.APH_Volunteer.models.requests.APHousingLoginRequestNew;
import com.norlavan.APH_Volunteer.models.responses.APHSaveConstructionResponse;
import com.norlavan.APH_Volunteer.models.responses.INDIVIDUALHOUSESITEresponse;
import com.norlavan.APH_Volunteer.models.responses.PattaData;
import com.norlavan.APH_Volunteer.webservices.ApiCall;

import app.util.AppPreferences;
import app.util.AppUtils;
import app.util.ImageUtils;
import app.util.LoadingHelper;
import app.util.LocationTracker;

import app.core.common.network.ApiClient;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Householdfulldeatils extends AppCompatActivity {
    /**
     * Request code for the camera intent; gallery picks use the literal code 3 instead. Both codes
     * are matched in onActivityResult.
     */
    private static final int CAMERA_REQUEST = 1888;

    public TextView applicationNoText, nameText, constDateText, consStatusText, lastVisitDateText, geoCoordinatesText, sachivalayamText, clusterIdText, areaText, addressText, allianceText, grievancesText, materialStatusText, paymentStatusText, longitudeText, latitudeText;
    public ImageView captureImage;
    /**
     * Holds the Base64 photo text produced by compressPhoto, not a file path. It stays empty until
     * a camera or gallery result arrives, and the save button refuses to submit while it is empty.
     */
    public String photoPath = "";
    /**
     * Server code for the construction status: "1" for Started and "2" for Not Started. It is set
     * by the status popup and set again from the status text at save time.
     */
    public String constructionStatus = "";
    public LocationTracker gpsTracker;
    public Button saveButton;
    public Calendar calendar;
    /**
     * pickerYear, pickerMonth and pickerDay hold today's date, read once in onCreate, as the date
     * picker's initial value; pickerMonth is zero-based as Calendar returns it.
     */
    public int pickerYear;
    public int pickerMonth;
    public int pickerDay;
    /**
     * "Y" when the Open grievance item is chosen and "N" for Closed; any other title leaves the
     * previous value, which starts as null.
     */
    public String grievanceFilter;
    public Dialog imageSourceDialog;

    /**
     * Body of the latest successful detail fetch; only fetchPattaData writes it.
     */
    public INDIVIDUALHOUSESITEresponse pattaResponse;


    /**
     * Writes the picked date into constDateText as day/month/year, and saveConstruction later
     * sends that exact text as the construction date.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    String month_string="";
                    // DatePicker months are zero-based, so one is added and single digits get a
                    // leading zero; the day is not padded. For example, day 5 with monthOfYear 8
                    // gives "5/09/" followed by the year.
                    if(String.valueOf(monthOfYear + 1).length() == 1){
                        month_string = "0" + String.valueOf(monthOfYear + 1);
                    } else {
                        month_string = String.valueOf(monthOfYear + 1);
                    }

                    constDateText.setText(String.valueOf(dayOfMonth)
                            + "/" + month_string
                            + "/" + year);



                }
            };

    /**
     * Values from the launching intent; aadhaarNo and applicationNo select the record to fetch,
     * and aphFlag picks the screen opened after a successful save.
     */
    public String aadhaarNo, applicationNo, aphFlag;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_householdfulldeatils);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
        getSupportActionBar().setTitle(getResources().getString(R.string.beneficiarydetails));
        // The toolbar's back arrow finishes directly, without the confirmation that onBackPressed
        // shows.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView aadhaarNoTitle = findViewById(R.id.tvAadhaar);
        applicationNoText = findViewById(R.id.tvAppNo);
        nameText = findViewById(R.id.tvName);
        constDateText = findViewById(R.id.tvConsDate);
        consStatusText = findViewById(R.id.tvconsStatus);
        lastVisitDateText = findViewById(R.id.tvListVisitedDate);
        geoCoordinatesText = findViewById(R.id.tvGeoCoordinates);
        captureImage = findViewById(R.id.captureImg);
        latitudeText = findViewById(R.id.lattxt);
        longitudeText = findViewById(R.id.lngtxt);
        sachivalayamText = findViewById(R.id.sachivalayamtv);
        clusterIdText = findViewById(R.id.clusteridtv);
        areaText = findViewById(R.id.tvArea);
        addressText = findViewById(R.id.tvaddress);
        allianceText = findViewById(R.id.tvalliance);
        grievancesText = findViewById(R.id.tvGRIEVANCES);
        materialStatusText = findViewById(R.id.tvMATERIALSTATUS);
        paymentStatusText = findViewById(R.id.tvsPAYMENTSTATUS);
        TextView constDateTitle = findViewById(R.id.tvConsDateTitle);

        saveButton = findViewById(R.id.btnSaveConstructionStatus);

        gpsTracker = new LocationTracker(Householdfulldeatils.this);
        // Connects the tracker when a provider is available or when the latitude still reads as
        // 0.0, which means no fix yet.
        if (gpsTracker.isProviderAvailable() || String.valueOf(gpsTracker.getLatitude()).equalsIgnoreCase("0.0")) {
            gpsTracker.connect();
        }

        // Get Current Date
        calendar = Calendar.getInstance();
        pickerYear = calendar.get(Calendar.YEAR);
        pickerMonth = calendar.get(Calendar.MONTH);
        pickerDay = calendar.get(Calendar.DAY_OF_MONTH);



        // Each extra is read only when present, so a missing one leaves its field null.
        if (getIntent() != null) {
            if (getIntent().hasExtra("AADHAAR_NO"))
                aadhaarNo = getIntent().getStringExtra("AADHAAR_NO");
            if (getIntent().hasExtra("APPLICATION_NO"))
                applicationNo = getIntent().getStringExtra("APPLICATION_NO");
            if (getIntent().hasExtra("APHFLAG"))
                aphFlag = getIntent().getStringExtra("APHFLAG");
        }

        grievancesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(Householdfulldeatils.this, grievancesText);
                //Inflating the Popup using xml file
                popup.getMenuInflater().inflate(R.menu.griev_ben_report, popup.getMenu());

                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // The check compares against the menu item titles as literal strings, so
                        // it depends on the griev_ben_report titles being exactly "Open" and
                        // "Closed".
                        if (item.getTitle().equals("Open")) {
                            grievanceFilter = "Y";
                        } else if (item.getTitle().equals("Closed")) {
                            grievanceFilter = "N";
                        }

                        Intent intent = new Intent(Householdfulldeatils.this, GrievanceBenReports.class);
                        // Sends the logged-in user's Aadhaar from preferences, not the aadhaarNo
                        // extra. The application number comes from the text view that
                        // fetchPattaData filled.
                        intent.putExtra("AADHAAR_NO", AppPreferences.getInstance().getUserAadhaar());
                        intent.putExtra("APPLICATION_NO", applicationNoText.getText().toString());

                        intent.putExtra("APHFLAG", grievanceFilter);
                        intent.putExtra("APHINTENTFLAG", "HF");
                        startActivity(intent);
                        return true;
                    }
                });
                popup.show();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks status, then date, then photo, and shows only the first missing item. The
                // "null" comparisons are needed because fetchPattaData writes String.valueOf of
                // server fields, which gives the text "null" for a null value.
                String constDate = constDateText.getText().toString();
                String constStatus = consStatusText.getText().toString();
                if (constStatus == null || constStatus.isEmpty() || constStatus.equalsIgnoreCase("null")) {
                    AppUtils.showToast(Householdfulldeatils.this, getResources().getString(R.string.selectconstructionstatus));
                } else if (constDate == null || constDate.isEmpty() || constDate.equalsIgnoreCase("null")) {
                    AppUtils.showToast(Householdfulldeatils.this, getResources().getString(R.string.selectconstructiondate));
                } else if (photoPath == null || photoPath.isEmpty()) {
                    AppUtils.showToast(Householdfulldeatils.this, getResources().getString(R.string.capturephoto));
                } else {

                    // The code is derived again from the visible text, so a status loaded from the
                    // server, and not picked in the popup, is mapped too. Any other text keeps
                    // whatever constructionStatus already held.
                    if (constStatus.equalsIgnoreCase("Started")) {
                        constructionStatus = "1";
                    } else if (constStatus.equalsIgnoreCase("Not Started")) {
                        constructionStatus = "2";
                    }


                    saveConstruction();

                }
            }
        });


        captureImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickImageWithLocation(CAMERA_REQUEST);
            }
        });


        constDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the date picker that onCreateDialog builds for id 999. Managed dialogs are
                // created once and reused on later calls.
                showDialog(999);

            }
        });

        consStatusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(Householdfulldeatils.this, consStatusText);
                //Inflating the Popup using xml file
                popup.getMenuInflater().inflate(R.menu.cons_status, popup.getMenu());

                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // The item title is shown even when it matches neither status, and in that
                        // case constructionStatus keeps its earlier value. Both branches consume
                        // the click.
                        consStatusText.setText(item.getTitle());
                        if (item.getTitle().equals("Started")) {
                            constructionStatus = "1";
                        } else if (item.getTitle().equals("Not Started")) {
                            constructionStatus = "2";
                        } else {
                            return true;
                        }
                        return true;
                    }
                });
                popup.show();
            }
        });


        // The record is fetched only when both numbers are non-empty; otherwise the views stay
        // blank until the user fills them.
        if (!aadhaarNo.equalsIgnoreCase("") && !applicationNo.equalsIgnoreCase("")) {
            fetchPattaData(aadhaarNo, applicationNo);
        }
    }

    /**
     * Returns the Base64 text that is uploaded as the photo: the bitmapBytes passed in when the
     * halved image fits 300x300 or they are under 100 KB, else the image scaled to 300x300.
     * Base64.DEFAULT adds line breaks to the output.
     */
    public final String compressPhoto(Bitmap bitmap, byte[] bitmapBytes) {
        String photoPath = "";
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 2 halves each dimension on decode. For example, 640x480 source bytes decode
        // to 320x240, which is only used for the size check below.
        options.inPurgeable = true;
        options.inSampleSize = 2;

        // This decode replaces the bitmap argument, so only bitmapBytes decide the result.
        bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length, options);
        // Integer division truncates to whole kilobytes. For example, 102399 bytes gives 99, which
        // counts as under 100.
        long fileSize = bitmapBytes.length / 1024;
        System.gc();

        if (bitmap.getHeight() <= 300 && bitmap.getWidth() <= 300) {
            photoPath = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
        } else if (fileSize < 100) {
            photoPath = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
        } else {

            // Scaling to exactly 300x300 ignores the aspect ratio. The compressed result is what
            // is sent.
            Bitmap reSizedPhoto = Bitmap.createScaledBitmap(bitmap, 300, 300, false);
            ByteArrayOutputStream baos = null;
            try {
                baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 has no effect; the output size
                // depends only on the 300x300 pixel content.
                reSizedPhoto.compress(Bitmap.CompressFormat.PNG, 100, baos);
            } finally {
                if (baos != null) {
                    long compressedPhotoSize = baos.toByteArray().length / 1024;
                    System.gc();
                    if (compressedPhotoSize <= 5) {
                        photoPath = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                    } else
                        photoPath = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                }
            }
        }
        return photoPath;
    }


    /**
     * Shows a one-button message dialog that cannot be cancelled, so only the OK button closes it.
     * With the flag "update", closing it also opens the Play Store; any other flag only dismisses
     * it.
     */
    public void showAlert(String message, String flag) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.alertdialog1);
        dialog.setCancelable(false);

        TextView messageText = dialog.findViewById(R.id.message_textView);
        messageText.setText(message);

        Button button = dialog.findViewById(R.id.ok_button);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (flag.equalsIgnoreCase("update")) {
                    AppUtils.openPlayStore(getApplicationContext());
                }
            }
        });

        if (!dialog.isShowing())
            dialog.show();

    }

    /**
     * Asks the server for one beneficiary's site record and shows it. A loading dialog stays up
     * until either callback dismisses it, and nothing is sent when the network check fails.
     */
    public final void fetchPattaData(String aadhaarNo, String applicationNo) {
        if (AppUtils.isNetworkAvailable(this)) {
            LoadingHelper.showDialog(Householdfulldeatils.this);
            APHousingLoginRequestNew aph = new APHousingLoginRequestNew();

            aph.setuIDNUMBER(aadhaarNo);
            aph.setaPPLICATIONNO(applicationNo);
            // Version "6" here matches the version fields that saveConstruction sends.
            aph.setVersionNo(String.valueOf(6));

            // A new Retrofit service is built for each call against this base URL, and the stored
            // user token goes along as the second argument.
            ApiCall service = ApiClient.createService(ApiCall.class, "https://backend.example/api/v2/");
            Call<INDIVIDUALHOUSESITEresponse> call = service.getindividualHousingPattaData(aph, AppPreferences.getInstance().getUserToken());
            call.enqueue(new Callback<INDIVIDUALHOUSESITEresponse>() {
                @Override
                public void onFailure(Call<INDIVIDUALHOUSESITEresponse> call, Throwable t) {
                    LoadingHelper.dismissDialog();
                    // SocketTimeoutException is a subclass of IOException, so a timeout shows the
                    // timeout toast and then also the exception message. Any non-IO failure shows
                    // the not_volunteer text instead.
                    if (t instanceof SocketTimeoutException) {
                        AppUtils.showToast(Householdfulldeatils.this, getResources().getString(R.string.timeout));
                    }

                    if (t instanceof IOException) {
                        Toast.makeText(Householdfulldeatils.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.showToast(Householdfulldeatils.this, getResources().getString(R.string.not_volunteer));
                    }

                }

                @Override
                public void onResponse(Call<INDIVIDUALHOUSESITEresponse> call, Response<INDIVIDUALHOUSESITEresponse> response) {
                    LoadingHelper.dismissDialog();

                    String message = "";
                    // Only status 200 counts as success; any other code, including other 2xx
                    // codes, takes the error branch below.
                    if (response.isSuccessful() && response.code() == 200) {

                        pattaResponse = response.body();


                        if (pattaResponse != null && pattaResponse.isStatus()) {


                            // Only the first PattaData entry is shown.
                            PattaData pattaData = pattaResponse.getPattaData().get(0);

                            applicationNoText.setText(pattaData.getaPPLICATIONNO());
                            nameText.setText(pattaData.getcITIZEN_NAME());
                            sachivalayamText.setText(pattaData.getsACHIVALAYAM());
                            clusterIdText.setText(pattaData.getcLUSTER_ID());
                            // String.valueOf turns a null field into the text "null". The save
                            // checks reject that text for the status and the date, but not for the
                            // other fields.
                            areaText.setText(String.valueOf(pattaData.getaREA()));
                            addressText.setText(String.valueOf(pattaData.getaDDRESS()));
                            allianceText.setText(String.valueOf(pattaData.getaLLIANCE()));
                            constDateText.setText(String.valueOf(pattaData.getcONST_DATE()));
                            consStatusText.setText(String.valueOf(pattaData.getcONST_STATUS()));
                            latitudeText.setText(String.valueOf(pattaData.getLatitude()));
                            longitudeText.setText(String.valueOf(pattaData.getLongitude()));
                            geoCoordinatesText.setText(String.valueOf(pattaData.getgEOCOORD()));
                            lastVisitDateText.setText(String.valueOf(pattaData.getlASTVISITDATE()));
                            // The grievance text is underlined across its full length; tapping it
                            // opens the Open/Closed popup set up in onCreate.
                            SpannableString content = new SpannableString(String.valueOf(pattaData.getgRIEVANCES()));
                            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                            grievancesText.setText(content);
                            materialStatusText.setText(String.valueOf(pattaData.getmATERIALSTATUS()));
                            paymentStatusText.setText(String.valueOf(pattaData.getpAYMENTSTATUS()));


                        } else if (pattaResponse == null) {
                            AppUtils.showToast(Householdfulldeatils.this, getResources().getString(R.string.no_data));
                        } else if ("601".equalsIgnoreCase(pattaResponse.getCode())) {
                            showAlert(pattaResponse.getmSG(), "update");
                        } else if ("430".equalsIgnoreCase(pattaResponse.getCode())) {
                            Toast.makeText(Householdfulldeatils.this, "" + pattaResponse.getmSG(), Toast.LENGTH_SHORT).show();

                            Intent intent = new Intent(Householdfulldeatils.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else {
                            message = "" + pattaResponse.getmSG();
                            AppUtils.showToast(Householdfulldeatils.this, message);
                        }


                    } else {
                        //if 500 received show the error msg from server and for others getResponseErrorMsg to show error msg
                        if (response != null && response.code() == 500) {
                            message = getResources().getString(R.string.internalservererror);
                            AppUtils.showToast(Householdfulldeatils.this, message);
                        } else if (response != null && response.code() == 503) {
                            message = getResources().getString(R.string.serverfailuretryagain);
                            AppUtils.showToast(Householdfulldeatils.this, message);
                        } else {
                            // The MSG value is read but not used. A body without an error.MSG
                            // entry throws and only logs the exception; otherwise the no_data
                            // toast is shown.
                            try {
                                JSONObject errorObj = new JSONObject(response.errorBody().string());
                                errorObj.getJSONObject("error").getString("MSG");
                                AppUtils.showToast(Householdfulldeatils.this, getResources().getString(R.string.no_data));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        } else {
            AppUtils.showToast(Householdfulldeatils.this, getResources().getString(R.string.no_internet));
        }

    }

    /**
     * With no location provider, this only connects the tracker and opens no dialog, so the user
     * has to tap again. Otherwise the current coordinates go into the text views that
     * saveConstruction sends.
     */
    public void pickImageWithLocation(final int CAMERA_REQUEST) {
        Boolean isGPSEnable = gpsTracker.isProviderAvailable();
        if (!isGPSEnable) {
            gpsTracker.connect();
        } else {
            latitudeText.setText(String.valueOf(gpsTracker.getLatitude()));
            longitudeText.setText(String.valueOf(gpsTracker.getLongitude()));

            try {
                showImageSourceDialog(
                        CAMERA_REQUEST);

            } catch (Exception exe) {
                showAlert(exe.getMessage(), "");

            }
        }
    }

    /**
     * Builds a camera-or-gallery chooser. The camera uses the passed request code, and the gallery
     * uses code 3; onActivityResult handles both.
     */
    public final void showImageSourceDialog(final int CAMERA_REQUEST) {
        //Shows a dialog to choose between camera and gallery
        try {
            imageSourceDialog = new Dialog(Householdfulldeatils.this);
            imageSourceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            imageSourceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    android.graphics.Color.TRANSPARENT));
            imageSourceDialog.setContentView(R.layout.dialog_file_chooser);

            Button cameraButton = imageSourceDialog
                    .findViewById(R.id.capture_btn);
            cameraButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        if (imageSourceDialog != null && imageSourceDialog.isShowing())
                            imageSourceDialog.dismiss();

                        // ACTION_IMAGE_CAPTURE with no output URI returns only a small thumbnail
                        // bitmap in the result extras under "data", which onActivityResult reads.
                        Intent cameraIntent = new Intent(
                                android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(
                                cameraIntent,
                                CAMERA_REQUEST);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlert(e.getMessage(), "");
                    }
                }
            });

            Button galleryButton = imageSourceDialog
                    .findViewById(R.id.browser_btn);
            galleryButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        if (imageSourceDialog != null && imageSourceDialog.isShowing())
                            imageSourceDialog.dismiss();

                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);

                        // The gallery is started only when the passed code equals the camera
                        // constant. Its coordinates are set to "0" first, so a picked image is
                        // saved with zero latitude and longitude in place of the GPS reading.
                        if (CAMERA_REQUEST == Householdfulldeatils.CAMERA_REQUEST) {
                            latitudeText.setText("0");
                            longitudeText.setText("0");
                            startActivityForResult(
                                    Intent.createChooser(intent, "Select Picture"),
                                    3);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlert(e.getMessage(), "");
                    }
                }
            });

            if (!imageSourceDialog.isShowing())
                imageSourceDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
            showAlert(e.getMessage(), "");
        }
    }

    /**
     * Builds the save request from what the screen currently shows, so it must run after
     * validation and after the photo and location are set.
     */
    public final void saveConstruction() {

        if (AppUtils.isNetworkAvailable(this)) {
            LoadingHelper.showDialog(Householdfulldeatils.this);
            APHSaveConstructionRequest saveConstReq = new APHSaveConstructionRequest();


            // The application number shown on screen is sent as the beneficiary ID.
            saveConstReq.setBeneficiary_ID(applicationNoText.getText().toString());
            saveConstReq.setConstructionDate(constDateText.getText().toString());
            saveConstReq.setLatitude(latitudeText.getText().toString());
            saveConstReq.setLongitude(longitudeText.getText().toString());
            saveConstReq.setDevice_ID(AppUtils.getDeviceId2(this));
            // Both the creator and the ID number fields carry the logged-in user's Aadhaar from
            // preferences.
            saveConstReq.setCreated_by(AppPreferences.getInstance().getUserAadhaar());
            saveConstReq.setVersionNo(String.valueOf(6));
            saveConstReq.setVersion(String.valueOf(6));
            saveConstReq.setPhotoPath(photoPath);
            saveConstReq.setConstruction_Status(constructionStatus);
            saveConstReq.setuIDNUMBER(AppPreferences.getInstance().getUserAadhaar());

            ApiCall service = ApiClient.createService(ApiCall.class, "https://backend.example/api/v2/");
            Call<APHSaveConstructionResponse> call = service.saveConstructionData(saveConstReq, AppPreferences.getInstance().getUserToken());
            call.enqueue(new Callback<APHSaveConstructionResponse>() {
                @Override
                public void onFailure(Call<APHSaveConstructionResponse> call, Throwable t) {
                    LoadingHelper.dismissDialog();
                    if (t instanceof SocketTimeoutException) {
                        AppUtils.showToast(Householdfulldeatils.this, getResources().getString(R.string.timeout));
                    }

                    if (t instanceof IOException) {
                        Toast.makeText(Householdfulldeatils.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.showToast(Householdfulldeatils.this, getResources().getString(R.string.not_volunteer));
                    }

                }

                @Override
                public void onResponse(Call<APHSaveConstructionResponse> call, Response<APHSaveConstructionResponse> response) {
                    LoadingHelper.dismissDialog();

                    String message = "";
                    if (response.isSuccessful() && response.code() == 200) {

                        APHSaveConstructionResponse APHSaveConstructionresponse = response.body();

                        if (APHSaveConstructionresponse != null && APHSaveConstructionresponse.isStatus()) {
                            AppUtils.showToast(Householdfulldeatils.this, "" + APHSaveConstructionresponse.getmSG());

                            Intent intent = null;
                            // aphFlag comes from the launching intent. "R" goes to Reports, "A"
                            // goes to HousePlaceActivity with the same flag, and anything else
                            // returns to BeneficiaryOptionsActivity with this record's
                            // identifiers. This screen is then finished.
                            if (aphFlag.equalsIgnoreCase("R")) {

                                intent = new Intent(Householdfulldeatils.this, Reports.class);


                            } else if (aphFlag.equalsIgnoreCase("A")) {

                                intent = new Intent(Householdfulldeatils.this, HousePlaceActivity.class);
                                intent.putExtra("APHFLAG", "A");

                            } else {
                                intent = new Intent(Householdfulldeatils.this, BeneficiaryOptionsActivity.class);
                                intent.putExtra("AADHAAR_NO", AppPreferences.getInstance().getUserAadhaar());
                                intent.putExtra("APPLICATION_NO", applicationNoText.getText().toString());
                                intent.putExtra("APPLICATION_NAME", nameText.getText().toString());
                                intent.putExtra("APHFLAG", aphFlag);

                            }
                            startActivity(intent);
                            finish();

                        } else if (APHSaveConstructionresponse == null) {
                            AppUtils.showToast(Householdfulldeatils.this, getResources().getString(R.string.no_data));
                        } else if ("601".equalsIgnoreCase(APHSaveConstructionresponse.getCode())) {
                            // As in fetchPattaData, "601" leads to the update alert and "430"
                            // sends the user back to login with a cleared task.
                            showAlert(APHSaveConstructionresponse.getmSG(), "update");
                        } else if ("430".equalsIgnoreCase(APHSaveConstructionresponse.getCode())) {
                            Toast.makeText(Householdfulldeatils.this, "" + APHSaveConstructionresponse.getmSG(), Toast.LENGTH_SHORT).show();

                            Intent intent = new Intent(Householdfulldeatils.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else {


                            AppUtils.showToast(Householdfulldeatils.this, "" + APHSaveConstructionresponse.getmSG());
                        }


                    } else {
                        //if 500 received show the error msg from server and for others getResponseErrorMsg to show error msg
                        if (response != null && response.code() == 500) {
                            message = getResources().getString(R.string.internalservererror);
                            AppUtils.showToast(Householdfulldeatils.this, message);
                        } else if (response != null && response.code() == 503) {
                            message = getResources().getString(R.string.serverfailuretryagain);
                            AppUtils.showToast(Householdfulldeatils.this, message);
                        } else {
                            // As in fetchPattaData, a readable error.MSG gives the no_data toast,
                            // and any parsing failure is only logged.
                            try {
                                JSONObject errorObj = new JSONObject(response.errorBody().string());
                                errorObj.getJSONObject("error").getString("MSG");
                                AppUtils.showToast(Householdfulldeatils.this, getResources().getString(R.string.no_data));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        } else {
            AppUtils.showToast(Householdfulldeatils.this, getResources().getString(R.string.no_internet));
        }

    }


    /**
     * Both image sources are re-encoded as PNG bytes before compressPhoto turns them into Base64
     * photoPath text. A cancelled result or an unknown request code leaves the previous photo and
     * photoPath unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        byte[] byteArray;

        try {
            if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
                // The camera result carries the thumbnail bitmap in its extras, not a file.
                Bitmap bitmap = (android.graphics.Bitmap) data.getExtras().get("data");
                ByteArrayOutputStream streams = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, streams);
                byteArray = streams.toByteArray();
                // The view is cleared and its drawing cache dropped before the new bitmap is set.
                captureImage.setImageBitmap(null);
                captureImage.destroyDrawingCache();
                captureImage.setImageBitmap(bitmap);
                photoPath = compressPhoto(bitmap, byteArray);
            } else if (requestCode == 3 && resultCode == RESULT_OK
                    && data != null) {
                ImageUtils.getPathFromUri(data.getData(), this);
                Uri uri = data.getData();
                // Gallery images are loaded at full size through the content resolver, so
                // compressPhoto's size checks usually decide the final form.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(
                        getContentResolver(), uri);
                ByteArrayOutputStream streams = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, streams);
                byteArray = streams.toByteArray();
                captureImage.setImageBitmap(null);
                captureImage.destroyDrawingCache();
                captureImage.setImageBitmap(bitmap);
                photoPath = compressPhoto(bitmap, byteArray);
            }

        } catch (Exception e) {
            // Any failure while reading or encoding the image is shown in an alert, and photoPath
            // keeps its earlier value.
            showAlert(e.getMessage(), "");
        }

    }

    /**
     * Back asks for confirmation: Yes finishes, and No only closes the dialog. super is not
     * called, so this dialog is the only way the back key leaves.
     */
    @Override
    public void onBackPressed() {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        //Yes button clicked
                        finish();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        //No button clicked
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.doyouwantgoback))
                .setPositiveButton(getResources().getString(R.string.yes), dialogClickListener)
                .setNegativeButton(getResources().getString(R.string.no), dialogClickListener).show();

    }

    /**
     * Builds the managed date picker for id 999; any other id returns null.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case 999:
                // Makes the resource configuration's locale the process default before the picker
                // is built.
                Locale.setDefault(getResources().getConfiguration().locale);
                // The picker starts at the date captured in onCreate, not at the last picked date,
                // because the listener does not update pickerYear, pickerMonth or pickerDay.
                DatePickerDialog dateDialog = new DatePickerDialog(this, android.R.style.Theme_Holo_Dialog,
                        dateSetListener,
                        pickerYear, pickerMonth, pickerDay);
                // Hides the calendar view, which leaves only the Holo spinner for picking a date.
                dateDialog.getDatePicker().setCalendarViewShown(false);
                dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                        android.graphics.Color.TRANSPARENT));
                return dateDialog;
        }
        return null;
    }


}

/*
 * Runs a screen for raising a grievance: the user picks a beneficiary, a category and a
 * sub-category from three chained spinners, types remarks, attaches a photo and submits them to a
 * remote API. onCreate wires the views and starts the beneficiary load. Picking a beneficiary
 * loads categories, and picking a category resolves its ID and loads its sub-categories; each load
 * fills both a list field and a spinner whose position 0 is a placeholder. A camera or gallery
 * photo reaches onActivityResult and is kept as Base64 in imageData. The upload button validates
 * the form, then saveGrievance maps the selections back to IDs and posts the request; all four
 * network calls handle responses the same way.
 */
package com.norlavan.APH_Volunteer.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.requests.SavegrievanceRequest;
import com.norlavan.APH_Volunteer.models.requests.grievanceRequest;
import com.norlavan.APH_Volunteer.models.responses.BENEFICIARYDATA;
import com.norlavan.APH_Volunteer.models.responses.Benificiarydatamainresponse;
import com.norlavan.APH_Volunteer.models.responses.GRIEVANCECATEGORYDATA;
import com.norlavan.APH_Volunteer.models.responses.GRIEVANCECATEGORYmainresponse;
import com.norlavan.APH_Volunteer.models.responses.GRIEVANCEDSUBCATEGORYATA;
import com.norlavan.APH_Volunteer.models.responses.GRIEVANCEDSUBCATEGORYmainresponse;
import com.norlavan.APH_Volunteer.models.responses.SavegrievanceResponse;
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
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens to all three spinners itself, so onItemSelected tells them apart by the view ID of the
 * parent.
 */
public class NewGrievance extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Created in onCreate; connect is only called there, and the tracker is not read anywhere else
     * in the class.
     */
    public LocationTracker locationTracker;
    public Button uploadButton;
    public TextView remarks;
    public ImageView captureImage;
    /**
     * Each spinner holds the placeholder string at position 0 and the server items from position 1
     * on, so item i of a list field shows at position i + 1.
     */
    public Spinner beneficiarySpinner, subCategorySpinner, categorySpinner;
    /**
     * Set from the spinner texts only when the upload button passes validation; saveGrievance does
     * not read them.
     */
    public String beneficiaryName, categoryName, selectedSubCategory;
    /**
     * Filled by name or position lookups in onItemSelected and saveGrievance; if a lookup finds no
     * match, the value from an earlier selection (or null) stays in place.
     */
    public String beneficiaryId, categoryId, subCategoryId;
    /**
     * Replaced on every successful beneficiary load; saveGrievance reads it by spinner position,
     * so it must stay in step with the adapter built from it.
     */
    public List<BENEFICIARYDATA> beneficiaries;

    /**
     * Replaced on every successful category load and searched by description in onItemSelected and
     * saveGrievance.
     */
    public List<GRIEVANCECATEGORYDATA> categories;

    /**
     * Replaced on every successful sub-category load; saveGrievance searches it by description to
     * find the sub-category ID.
     */
    public List<GRIEVANCEDSUBCATEGORYATA> subCategories;

    /**
     * Kept in a field so the camera and gallery button handlers can dismiss the same dialog that
     * showFileChooser opened.
     */
    public Dialog fileChooserDialog;

    /**
     * Starts empty, which the upload check treats as no photo; onActivityResult sets it to the
     * Base64 text of the chosen image.
     */
    public String imageData = "";
    /**
     * Set from the APHFLAG intent extra. The value "RG" makes the beneficiary spinner preselect
     * the APPLICATION_NAME extra and makes a successful save close the screen rather than recreate
     * it.
     */
    public String aphFlag = "";

    /**
     * Every branch returns Base64.DEFAULT text of byteArray, the PNG bytes given by the caller; bm
     * is not read. The decoded bitmap and the size checks only choose which branch runs. For
     * example, a 1000x800 image of 250 KB decodes at 500x400, fails both the 300-pixel test and
     * the 100 KB test, and reaches the scaling branch.
     */
    public final String encodeImage(Bitmap bm, byte[] byteArray) {
        String imageEncoded = "";
        // inSampleSize 2 decodes at half width and half height, so a 600x600 image measures
        // 300x300 here and takes the first branch.
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inPurgeable = true;
        o.inSampleSize = 2;
        Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, o);
        // Integer division rounds down, so 102,399 bytes gives 99 and still counts as under 100
        // KB.
        long imagefile_len = byteArray.length / 1024;
        System.gc();
        // The size test uses the half-size decode, so a source up to about 601 pixels on each side
        // passes it.
        if (bmp.getHeight() <= 300 && bmp.getWidth() <= 300) {
            imageEncoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
        } else if (imagefile_len < 100) {
            imageEncoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
        } else {
            // The scaled copy is only measured; the original bytes are what gets encoded
            bmp = Bitmap.createScaledBitmap(bmp, 300, 300, false);
            // The scaled bitmap is written out as PNG only so its size can be measured in whole
            // kilobytes.
            ByteArrayOutputStream scaledStream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, scaledStream);
            long scaledLength = scaledStream.toByteArray().length / 1024;
            System.gc();
            // Both outcomes of this test encode the same original bytes, so the 5 KB threshold
            // does not change the result.
            if (scaledLength > 5) {
                imageEncoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
            } else {
                imageEncoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
            }

        }
        return imageEncoded;
    }

    /**
     * Fetches the beneficiaries linked to the given UID and fills beneficiarySpinner. onCreate
     * calls it with the stored getUserAadhaar value. Without a network it only shows the
     * no_internet toast; otherwise it shows a loading dialog that every callback path dismisses
     * first.
     */
    public final void loadBeneficiaries(String adhaar) {

        if (AppUtils.isNetworkAvailable(NewGrievance.this)) {
            LoadingHelper.showDialog(NewGrievance.this);
            // The same grievanceRequest type is used for all three lookups, and each sends version
            // number 6. This call sets only the UID.
            grievanceRequest request = new grievanceRequest();
            request.setuIDNUMBER(adhaar);
            request.setVersionNo(String.valueOf(6));
            ApiCall apiService = ApiClient.createService(ApiCall.class, "https://api.grievance-portal.example/v2/");
            // enqueue runs the call asynchronously, so the spinner is filled later in onResponse,
            // not before this method returns.
            Call<Benificiarydatamainresponse> call = apiService.getUidWiseBenList(request, AppPreferences.getInstance().getUserToken());
            call.enqueue(new Callback<Benificiarydatamainresponse>() {

                @Override
                public void onResponse(Call<Benificiarydatamainresponse> call, Response<Benificiarydatamainresponse> response) {
                    LoadingHelper.dismissDialog();
                    // Only an HTTP 200 body is read as data; every other status goes to the error
                    // branch below.
                    if (response.isSuccessful() && (response.code() == 200)) {
                        Benificiarydatamainresponse mainResponse = response.body();
                        // A body whose status flag is false falls through to the code checks
                        // below: 601 opens the update dialog, 430 returns to login, and any other
                        // code shows the server message.
                        if (mainResponse != null && mainResponse.isStatus()) {
                            try {
                                beneficiaries = mainResponse.getbENEFICIARYDATA();
                                List<String> beneficiariesList = new ArrayList<String>();
                                // The placeholder goes first so that index i of beneficiaries
                                // lines up with spinner position i + 1; saveGrievance depends on
                                // this offset.
                                beneficiariesList.add(getResources().getString(R.string.selectspinner));
                                for (int i = 0; i < beneficiaries.size(); i++) {
                                    beneficiariesList.add(beneficiaries.get(i).getBeneficiary_Name());
                                }
                                // Creating adapter for spinner
                                ArrayAdapter<String> beneficiaryAdapter = new ArrayAdapter<String>(NewGrievance.this, android.R.layout.simple_spinner_item, beneficiariesList);
                                // Drop down layout style - list view with radio button
                                beneficiaryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                // In "RG" mode the spinner is preselected at the position of the
                                // APPLICATION_NAME extra, found by exact string match in the
                                // adapter. Setting a real selection there triggers onItemSelected,
                                // which starts the category load.
                                if (aphFlag.equalsIgnoreCase("RG")) {
                                    beneficiarySpinner.setAdapter(beneficiaryAdapter);
                                    String app_name = getIntent().getStringExtra("APPLICATION_NAME");
                                    int spinnerPosition = beneficiaryAdapter.getPosition(app_name);

                                    beneficiarySpinner.setSelection(spinnerPosition);
                                } else
                                    beneficiarySpinner.setAdapter(beneficiaryAdapter);


                            } catch (Exception e) {
                                // A failure while building the adapter is only printed, which
                                // leaves the spinner as it was.
                                e.printStackTrace();

                            }
                        } else if (mainResponse == null) {
                            AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.no_data));
                        } else if (mainResponse.getCode().equalsIgnoreCase("601")) {
                            // The "update" action makes the dialog's OK button open the Play Store
                            // through AppUtils.openPlayStore.
                            showMessageDialog(mainResponse.getmSG(), "update");
                        } else if (mainResponse.getCode().equalsIgnoreCase("430")) {
                            // The server message is shown before the login screen opens; the flags
                            // clear the task, so this screen does not remain below login.
                            Toast.makeText(NewGrievance.this, "" + mainResponse.getmSG(), Toast.LENGTH_SHORT).show();
                            Intent loginIntent = new Intent(NewGrievance.this, LoginActivity.class);
                            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(loginIntent);
                        } else {
                            Toast.makeText(NewGrievance.this, "" + mainResponse.getmSG(), Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        // 500 and 503 get their own toasts and return early; any other
                        // unsuccessful status reaches the error-body parsing below.
                        if (response != null && response.code() == 500) {

                            AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.internalservererror));
                            return;
                        } else if (response != null && response.code() == 503) {
                            AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.serverfailuretryagain));
                            return;
                        }

                        // The MSG field is read only to check that the error body parses; the
                        // no_data toast is shown whether it parses or throws.
                        try {
                            String errorBody = response.errorBody().string();
                            JSONObject jObjError = new JSONObject(errorBody);
                            jObjError.getJSONObject("error").getString("MSG");
                            AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.no_data));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.no_data));
                        }
                    }
                }

                @Override
                public void onFailure(Call<Benificiarydatamainresponse> call, Throwable throwable) {
                    LoadingHelper.dismissDialog();
                    // SocketTimeoutException is a subclass of IOException, so a timeout shows the
                    // timeout toast and then the exception message from the next check.
                    if (throwable instanceof SocketTimeoutException) {
                        AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.timeout));
                    }
                    // Only failures that are not I/O errors show the not_volunteer string.
                    if (throwable instanceof IOException) {
                        Toast.makeText(NewGrievance.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.not_volunteer));
                    }
                }
            });
        } else {
            AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Shows a one-button message dialog that cannot be cancelled by back or outside taps, so OK is
     * the only way out. The action string chooses what OK does: "RG" finishes the activity,
     * "refresh" recreates it, "update" opens the Play Store, and any other value, including "",
     * just dismisses.
     */
    public void showMessageDialog(String message, String action) {

        final Dialog dialog = new Dialog(NewGrievance.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.alertdialog1);
        dialog.setCancelable(false);
        TextView textView = (TextView) dialog.findViewById(R.id.message_textView);
        textView.setText(message);
        Button button = (Button) dialog.findViewById(R.id.ok_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The three checks are independent ifs, but since each compares against a
                // different literal, at most one of them runs.
                if (action.equalsIgnoreCase("RG"))
                    finish();
                // recreate rebuilds the activity, so the form starts over and the beneficiary list
                // loads again from onCreate.
                if (action.equalsIgnoreCase("refresh")) {
                    NewGrievance.this.recreate();
                    remarks.setText("");
                }
                if (action.equalsIgnoreCase("update")) {

                    AppUtils.openPlayStore(getApplicationContext());
                }


            }
        });
        // A freshly built dialog is not yet showing, so this check always passes here.
        if (!dialog.isShowing())
            dialog.show();

    }

    /**
     * Fetches the sub-categories for a category ID and fills subCategorySpinner. onItemSelected
     * calls it after resolving categoryId, and a null ID is passed through as it is. The status,
     * error and failure handling copies loadBeneficiaries.
     */
    public final void loadSubCategories(String categoryId) {
        if (AppUtils.isNetworkAvailable(NewGrievance.this)) {
            LoadingHelper.showDialog(NewGrievance.this);

            grievanceRequest request = new grievanceRequest();
            // Unlike loadBeneficiaries, this call takes the UID from preferences rather than from
            // a parameter.
            request.setuIDNUMBER(AppPreferences.getInstance().getUserAadhaar());
            request.setgRIEVANCECATEGORY_ID(categoryId);
            request.setVersionNo(String.valueOf(6));

            ApiCall apiService = ApiClient.createService(ApiCall.class, "https://api.grievance-portal.example/v2/");
            Call<GRIEVANCEDSUBCATEGORYmainresponse> call = apiService.getGrievanceSubCategory(request, AppPreferences.getInstance().getUserToken());
            call.enqueue(new Callback<GRIEVANCEDSUBCATEGORYmainresponse>() {
                @Override
                public void onResponse(Call<GRIEVANCEDSUBCATEGORYmainresponse> call, Response<GRIEVANCEDSUBCATEGORYmainresponse> response) {
                    LoadingHelper.dismissDialog();
                    if (response.isSuccessful() && response.code() == 200) {
                        GRIEVANCEDSUBCATEGORYmainresponse subCategoryResponse = response.body();
                        if (subCategoryResponse != null && subCategoryResponse.isStatus()) {
                            // This list replaces the previous one, and saveGrievance later
                            // searches it by description to find the sub-category ID.
                            subCategories = subCategoryResponse.getgRIEVANCEDSUBCATEGORYATA();
                            List<String> subCategoriesList = new ArrayList<String>();
                            // The placeholder keeps position 0 as the no-choice state that the
                            // upload check and onItemSelected test for.
                            subCategoriesList.add(getResources().getString(R.string.selectspinner));
                            for (int i = 0; i < subCategories.size(); i++) {
                                subCategoriesList.add(subCategories.get(i).getSubCategory_Desc() + "");
                            }
                            // Creating adapter for spinner
                            ArrayAdapter<String> subCategoryAdapter = new ArrayAdapter<String>(NewGrievance.this, android.R.layout.simple_spinner_item, subCategoriesList);
                            // Drop down layout style - list view with radio button
                            subCategoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            // attaching data adapter to spinner
                            subCategorySpinner.setAdapter(subCategoryAdapter);
                        } else if (subCategoryResponse == null) {
                            AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.no_data));
                        } else if (subCategoryResponse.getCode().equalsIgnoreCase("601")) {
                            showMessageDialog(subCategoryResponse.getmSG(), "update");
                        } else if (subCategoryResponse.getCode().equalsIgnoreCase("430")) {
                            Toast.makeText(NewGrievance.this, "" + subCategoryResponse.getmSG(), Toast.LENGTH_SHORT).show();
                            Intent loginIntent = new Intent(NewGrievance.this, LoginActivity.class);
                            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(loginIntent);
                        } else {
                            Toast.makeText(NewGrievance.this, "" + subCategoryResponse.getmSG(), Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        if (response != null && response.code() == 500) {

                            AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.internalservererror));
                            return;
                        } else if (response != null && response.code() == 503) {
                            AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.serverfailuretryagain));
                            return;
                        }
                        try {
                            String errorBody = response.errorBody().string();
                            JSONObject jObjError = new JSONObject(errorBody);
                            jObjError.getJSONObject("error").getString("MSG");

                            AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.no_data));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.no_data));
                        }
                    }
                }

                @Override
                public void onFailure(Call<GRIEVANCEDSUBCATEGORYmainresponse> call, Throwable throwable) {
                    LoadingHelper.dismissDialog();
                    if (throwable instanceof SocketTimeoutException) {
                        AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.timeout));
                    }
                    if (throwable instanceof IOException) {
                        Toast.makeText(NewGrievance.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.not_volunteer));
                    }
                }
            });
        } else {
            AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Opens a two-button dialog that offers the camera or the gallery; both results come back
     * through onActivityResult. The given code is passed unchanged to the camera intent. The
     * gallery intent is started only when that code is 1888, and it always uses code 3.
     */
    public final void showFileChooser(final int requestCode) {

        try {
            fileChooserDialog = new Dialog(this);
            fileChooserDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            fileChooserDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            fileChooserDialog.setContentView(R.layout.dialog_file_chooser);
            // Each button dismisses the chooser before it starts the next activity, so the dialog
            // is not left showing when the user returns.
            fileChooserDialog.findViewById(R.id.capture_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (fileChooserDialog != null && fileChooserDialog.isShowing()) {
                            fileChooserDialog.dismiss();
                        }
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(cameraIntent, requestCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showMessageDialog(e.getMessage(), "");
                    }
                }
            });
            fileChooserDialog.findViewById(R.id.browser_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (fileChooserDialog != null && fileChooserDialog.isShowing()) {
                            fileChooserDialog.dismiss();
                        }
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        // Camera request code 1888 maps to gallery request code 3
                        if (requestCode == 1888) {
                            startActivityForResult(Intent.createChooser(intent, "Select Picture"), 3);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showMessageDialog(e.getMessage(), "");
                    }
                }
            });
            // The dialog is rebuilt on every call, so this check always passes for the new
            // instance.
            if (!fileChooserDialog.isShowing()) {
                fileChooserDialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
            showMessageDialog(e.getMessage(), "");
        }
    }

    /**
     * Fetches the grievance categories for the stored UID and fills categorySpinner. It runs each
     * time a real beneficiary is picked, even though the request does not include the beneficiary.
     * Response and failure handling copies loadBeneficiaries.
     */
    public final void loadCategories() {
        if (AppUtils.isNetworkAvailable(NewGrievance.this)) {
            LoadingHelper.showDialog(NewGrievance.this);
            grievanceRequest request = new grievanceRequest();
            request.setuIDNUMBER(AppPreferences.getInstance().getUserAadhaar());
            request.setVersionNo(String.valueOf(6));
            ApiCall apiService = ApiClient.createService(ApiCall.class, "https://api.grievance-portal.example/v2/");
            Call<GRIEVANCECATEGORYmainresponse> call = apiService.getGrievanceCategory(request, AppPreferences.getInstance().getUserToken());
            call.enqueue(new Callback<GRIEVANCECATEGORYmainresponse>() {
                @Override
                public void onResponse(Call<GRIEVANCECATEGORYmainresponse> call, Response<GRIEVANCECATEGORYmainresponse> response) {
                    LoadingHelper.dismissDialog();
                    if (response.isSuccessful() && response.code() == 200) {
                        GRIEVANCECATEGORYmainresponse categoryResponse = response.body();
                        if (categoryResponse != null && categoryResponse.isStatus()) {
                            categories = categoryResponse.getgRIEVANCECATEGORYDATA();
                            List<String> categoriesList = new ArrayList<String>();
                            categoriesList.add(getResources().getString(R.string.selectspinner));
                            for (int i = 0; i < categories.size(); i++) {
                                categoriesList.add(categories.get(i).getCategory_Desc() + "");
                            }
                            // Creating adapter for spinner
                            ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(NewGrievance.this, android.R.layout.simple_spinner_item, categoriesList);
                            // Drop down layout style - list view with radio button
                            categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            // attaching data adapter to spinner
                            categorySpinner.setAdapter(categoryAdapter);
                        } else if (categoryResponse == null) {
                            AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.no_data));
                        } else if (categoryResponse.getCode().equalsIgnoreCase("601")) {
                            showMessageDialog(categoryResponse.getmSG(), "update");
                        } else if (categoryResponse.getCode().equalsIgnoreCase("430")) {
                            Toast.makeText(NewGrievance.this, "" + categoryResponse.getmSG(), Toast.LENGTH_SHORT).show();
                            Intent loginIntent = new Intent(NewGrievance.this, LoginActivity.class);
                            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(loginIntent);
                        } else {
                            Toast.makeText(NewGrievance.this, "" + categoryResponse.getmSG(), Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        if (response != null && response.code() == 500) {
                            AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.internalservererror));
                            return;
                        } else if (response != null && response.code() == 503) {
                            AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.serverfailuretryagain));
                            return;
                        }

                        try {
                            String errorBody = response.errorBody().string();
                            JSONObject jObjError = new JSONObject(errorBody);
                            jObjError.getJSONObject("error").getString("MSG");
                            AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.no_data));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.no_data));
                        }
                    }
                }

                @Override
                public void onFailure(Call<GRIEVANCECATEGORYmainresponse> call, Throwable throwable) {
                    LoadingHelper.dismissDialog();
                    if (throwable instanceof SocketTimeoutException) {
                        AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.timeout));
                    }
                    if (throwable instanceof IOException) {
                        Toast.makeText(NewGrievance.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.not_volunteer));
                    }
                }
            });
        } else {
            AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Turns the returned image into both a preview and the Base64 text kept in imageData. Any
     * exception, such as a missing extra or an unreadable URI, is caught and shown in a message
     * dialog. A cancelled pick leaves the previous imageData as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            // Camera result: with no output URI given, ACTION_IMAGE_CAPTURE returns a small bitmap
            // in the "data" extra.
            if (requestCode == 1888 && resultCode == RESULT_OK) {
                Bitmap imageBitmap = (Bitmap) intent.getExtras().get("data");
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 has no effect; the PNG bytes are what
                // encodeImage encodes.
                imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                // The preview is cleared before the new bitmap is set, and imageData is replaced
                // only after the preview has updated.
                captureImage.setImageBitmap(null);
                captureImage.destroyDrawingCache();
                captureImage.setImageBitmap(imageBitmap);
                imageData = encodeImage(imageBitmap, byteArray);
            }

            // Gallery result: the content URI is read through the content resolver at full
            // resolution, so these bytes can be much larger than a camera thumbnail.
            if (requestCode == 3 && resultCode == RESULT_OK) {
                if (intent != null) {
                    ImageUtils.getPathFromUri(intent.getData(), NewGrievance.this);
                    Uri selectedImage = intent.getData();
                    Bitmap imageBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    captureImage.setImageBitmap(null);
                    captureImage.destroyDrawingCache();
                    captureImage.setImageBitmap(imageBitmap);
                    imageData = encodeImage(imageBitmap, byteArray);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            showMessageDialog(e.getMessage(), "");
        }
    }

    /**
     * Asks for confirmation before leaving; yes finishes the activity and no only closes the
     * prompt. The toolbar's up arrow, set in onCreate, finishes without asking.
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
                        //No button clicked
                        dialog.dismiss();
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.doyouwantgoback));
        builder.setPositiveButton(getResources().getString(R.string.yes), dialogClickListener);
        builder.setNegativeButton(getResources().getString(R.string.no), dialogClickListener);
        builder.show();
    }

    /**
     * Builds the form, starts location tracking, attaches this activity as listener for all three
     * spinners and starts the beneficiary load. It then reads the APHFLAG extra and wires the
     * upload and image handlers. Everything is inside one try, so an exception at any step leaves
     * the later steps undone and is only printed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.grievance_raise);
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            String title = getResources().getString(R.string.app_name);
            getSupportActionBar().setTitle(getResources().getString(R.string.newgrievance));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
            // The up arrow finishes directly and skips the confirmation shown by onBackPressed.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            locationTracker = new LocationTracker(this);
            // String.valueOf of a 0.0 latitude gives "0.0", so the tracker connects when a
            // provider is available or no fix is known yet.
            if (locationTracker.isProviderAvailable() || String.valueOf(locationTracker.getLatitude()).equalsIgnoreCase("0.0")) {

                locationTracker.connect();
            }
            // The listeners are attached before any adapter exists; the chain starts once
            // loadBeneficiaries sets an adapter.
            beneficiarySpinner = (Spinner) findViewById(R.id.ben_sp);
            beneficiarySpinner.setOnItemSelectedListener(this);
            categorySpinner = (Spinner) findViewById(R.id.cat_sp);
            categorySpinner.setOnItemSelectedListener(this);
            subCategorySpinner = (Spinner) findViewById(R.id.subCat_sp);
            subCategorySpinner.setOnItemSelectedListener(this);
            // The load is asynchronous, and its callback reads aphFlag and the spinner fields when
            // the response arrives.
            loadBeneficiaries(AppPreferences.getInstance().getUserAadhaar());
            uploadButton = (Button) findViewById(R.id.upload_btn);
            captureImage = (ImageView) findViewById(R.id.captureImg);
            remarks = (TextView) findViewById(R.id.remarks_et);
            // With no extra, aphFlag keeps its empty default, which is never "RG".
            if (getIntent() != null && getIntent().hasExtra("APHFLAG")) {
                aphFlag = getIntent().getStringExtra("APHFLAG");
            }
            // Checks run in form order (beneficiary, category, sub-category, remarks, photo), and
            // only the first failure is reported. saveGrievance runs only when all five pass.
            uploadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Position 0 is the placeholder, so a real beneficiary must be selected. An
                    // empty spinner reports an invalid position, which also differs from 0.
                    if (beneficiarySpinner.getSelectedItemPosition() != 0) {
                        beneficiaryName = beneficiarySpinner.getSelectedItem().toString();
                        if (categorySpinner.getSelectedItemPosition() != 0) {
                            categoryName = categorySpinner.getSelectedItem().toString();
                            if (subCategorySpinner.getSelectedItemPosition() != 0) {
                                selectedSubCategory = subCategorySpinner.getSelectedItem().toString();
                                // This local EditText finds the same view as the remarks field and
                                // hides that field inside this handler.
                                EditText remarks = (EditText) findViewById(R.id.remarks_et);
                                String remarksText = remarks.getText().toString();

                                // trim().isEmpty() already covers the empty string, so remarks
                                // made only of spaces are rejected as well.
                                if ((remarksText == null || remarksText.trim().isEmpty() || remarksText.equals(""))) {
                                    remarks.setError(getResources().getString(R.string.problem_description));
                                    remarks.requestFocusFromTouch();
                                } else {
                                    // An empty imageData means no photo has been encoded yet, so
                                    // the user is asked to capture one.
                                    if (!(imageData != null && !imageData.isEmpty())) {
                                        showMessageDialog(getResources().getString(R.string.capturephoto), "");
                                    } else {
                                        saveGrievance();
                                    }
                                }
                            } else {
                                showMessageDialog(getResources().getString(R.string.select_sub_category), "");
                            }
                        } else {
                            showMessageDialog(getResources().getString(R.string.select_category), "");
                        }
                    } else {
                        showMessageDialog(getResources().getString(R.string.select_beneficiary), "");
                    }

                }
            });
            // Tapping the preview opens the chooser with camera code 1888, the only code that also
            // lets the gallery start (with code 3).
            captureImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    try {
                        showFileChooser(1888);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showMessageDialog(e.getMessage(), "");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drives the cascade: a real beneficiary loads categories, a real category resolves its ID and
     * loads sub-categories, and a real sub-category triggers nothing. Choosing the placeholder
     * shows a toast and clears the spinners below it. It also fires when an adapter is set and
     * position 0 becomes selected, so the "select" toasts can appear before the user touches
     * anything.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try
        {
        switch (parent.getId()) {
            case R.id.ben_sp:
                // Only the fact that a beneficiary is chosen matters here; the trimmed name is not
                // used.
                if (parent.getSelectedItemPosition() != 0) {
                    String beneficiaryName = parent.getSelectedItem().toString().trim();
                    loadCategories();
                } else {
                    // Removing the lower adapters drops stale choices, and the empty spinners then
                    // fail the upload checks.
                    parent.requestFocusFromTouch();
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.select_beneficiary), Toast.LENGTH_SHORT).show();
                    categorySpinner.setAdapter(null);
                    subCategorySpinner.setAdapter(null);
                }
                break;
            case R.id.cat_sp:
                // The ID is the first category whose description matches the selected text,
                // ignoring case. If none matches, categoryId keeps its earlier value.
                if (parent.getSelectedItemPosition() != 0) {
                    String categoryName = parent.getSelectedItem().toString();
                    if (categories != null && categories.size() > 0) {
                        for (int i = 0; i < categories.size(); i++) {
                            GRIEVANCECATEGORYDATA category = categories.get(i);
                            if (categorySpinner.getSelectedItem().toString().equalsIgnoreCase(category.getCategory_Desc())) {
                                categoryId = String.valueOf(category.getCategory_ID());
                                break;
                            }
                        }
                    }
                    // This runs even when the lookup found nothing, so the request may carry a
                    // stale or null categoryId.
                    loadSubCategories(categoryId);
                } else {
                    parent.requestFocusFromTouch();
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.select_category), Toast.LENGTH_SHORT).show();
                    subCategorySpinner.setAdapter(null);
                }
                break;
            case R.id.subCat_sp:
                // A sub-category is resolved to an ID only later, in saveGrievance, so a real
                // choice does nothing here.
                if (parent.getSelectedItemPosition() != 0) {
                    String subCategoryName = parent.getSelectedItem().toString();

                } else {
                    parent.requestFocusFromTouch();
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.select_sub_category), Toast.LENGTH_SHORT).show();
                }

                break;
        }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            AppUtils.showToast(this,getResources().getString(R.string.somethingwentwrong));
        }
    }

    /**
     * Required by AdapterView.OnItemSelectedListener; an emptied spinner needs no handling here.
     */
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }

    /**
     * Turns the three selections back into IDs, then submits. The beneficiary is found by its
     * spinner position; the category and sub-category loops use the same first-match-by-name rule
     * as onItemSelected.
     */
    public final void saveGrievance() {
        // Called only after the upload checks pass, so each spinner has a non-zero selection and
        // imageData is non-empty. The loading dialog is shown before the ID lookups and dismissed
        // in both callbacks.
        if (AppUtils.isNetworkAvailable(NewGrievance.this)) {
            LoadingHelper.showDialog(NewGrievance.this);

            // Position 3 in the spinner maps to index 2 here; if the list is missing or empty,
            // beneficiaryId keeps its earlier value.
            if (beneficiaries != null && beneficiaries.size() > 0) {
                for (int i = 0; i < beneficiaries.size(); i++) {
                    BENEFICIARYDATA beneficiary = beneficiaries.get(i);
                    // Matched by the picked position (entry 0 is the placeholder), so two
                    // beneficiaries with the same name are told apart.
                    if (i == beneficiarySpinner.getSelectedItemPosition() - 1) {
                        beneficiaryId = beneficiary.getBeneficiary_ID();
                        break;
                    }
                }
            }

            // Repeats the lookup from onItemSelected against the current selection, so a changed
            // category is caught at submit time.
            if (categories != null && categories.size() > 0) {
                for (int i = 0; i < categories.size(); i++) {
                    GRIEVANCECATEGORYDATA category = categories.get(i);
                    if (categorySpinner.getSelectedItem().toString().equalsIgnoreCase(category.getCategory_Desc())) {
                        categoryId = String.valueOf(category.getCategory_ID());
                        break;
                    }
                }
            }

            // The first case-insensitive description match wins, so duplicate descriptions always
            // resolve to the earliest ID.
            if (subCategories != null && subCategories.size() > 0) {
                for (int i = 0; i < subCategories.size(); i++) {
                    GRIEVANCEDSUBCATEGORYATA subCategory = subCategories.get(i);
                    if (subCategorySpinner.getSelectedItem().toString().equalsIgnoreCase(subCategory.getSubCategory_Desc())) {
                        subCategoryId = String.valueOf(subCategory.getSubCategory_ID());
                        break;
                    }
                }
            }

            // The photo goes in the FilePath field as Base64 text, and the remarks are read from
            // the remarks field.
            SavegrievanceRequest request = new SavegrievanceRequest();
            request.setVersionNo(String.valueOf(6));
            // Volunteer_ID and UIDNUMBER are both filled from the same stored getUserAadhaar
            // value.
            request.setVolunteer_ID(AppPreferences.getInstance().getUserAadhaar());
            request.setBeneficiary_ID(beneficiaryId);
            request.setCategory_ID(categoryId);
            request.setSubCategory_ID(subCategoryId);
            request.setGrievance_Desc(remarks.getText().toString());
            request.setFilePath(imageData);
            request.setUIDNUMBER(AppPreferences.getInstance().getUserAadhaar());
            ApiCall apiService = ApiClient.createService(ApiCall.class, "https://api.grievance-portal.example/v2/");
            Call<SavegrievanceResponse> call = apiService.SAVEGRIEVANCEDETAILS(request, AppPreferences.getInstance().getUserToken());
            call.enqueue(new Callback<SavegrievanceResponse>() {
                @Override
                public void onResponse(Call<SavegrievanceResponse> call, Response<SavegrievanceResponse> response) {
                    LoadingHelper.dismissDialog();
                    if (response.isSuccessful() && response.code() == 200) {
                        SavegrievanceResponse grievanceResponse = response.body();
                        // On success, the dialog action decides what follows: "RG" closes the
                        // screen on OK, and otherwise "refresh" recreates it for a new entry.
                        if (grievanceResponse != null && grievanceResponse.isStatus()) {
                            try {
                                if (aphFlag.equalsIgnoreCase("RG")) {
                                    showMessageDialog(grievanceResponse.getmSG(),"RG");
                                } else
                                    showMessageDialog(grievanceResponse.getmSG(), "refresh");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (grievanceResponse == null) {
                            AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.no_data));
                        } else if (grievanceResponse.getCode().equalsIgnoreCase("601")) {
                            showMessageDialog(grievanceResponse.getmSG(), "update");
                        } else if (grievanceResponse.getCode().equalsIgnoreCase("430")) {
                            Toast.makeText(NewGrievance.this, "" + grievanceResponse.getmSG(), Toast.LENGTH_SHORT).show();
                            Intent loginIntent = new Intent(NewGrievance.this, LoginActivity.class);
                            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(loginIntent);
                        } else {
                            // Unlike the lookups, which use a toast, a failed save with any other
                            // code shows the server message in a blocking dialog.
                            showMessageDialog(grievanceResponse.getmSG(), "");
                        }
                    } else {

                        if (response != null && response.code() == 500) {
                            AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.internalservererror));
                            return;
                        } else if (response != null && response.code() == 503) {
                            AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.serverfailuretryagain));
                            return;
                        }

                        try {
                            String errorBody = response.errorBody().string();
                            JSONObject jObjError = new JSONObject(errorBody);
                            jObjError.getJSONObject("error").getString("MSG");

                            AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.no_data));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.no_data));
                        }
                    }
                }

                @Override
                public void onFailure(Call<SavegrievanceResponse> call, Throwable throwable) {
                    // The dialog is dismissed first so the screen stays usable whichever failure
                    // toast follows.
                    LoadingHelper.dismissDialog();
                    if (throwable instanceof SocketTimeoutException) {
                        AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.timeout));
                    }
                    if (throwable instanceof IOException) {
                        Toast.makeText(NewGrievance.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.not_volunteer));
                    }
                }
            });
        } else {
            AppUtils.showToast(NewGrievance.this, getResources().getString(R.string.no_internet));
        }
    }
}

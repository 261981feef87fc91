/*
 * Shows one beneficiary's grievances in a list. onCreate reads a UID number, an application number
 * and a flag from the starting Intent, and calls loadGrievances only when both numbers are
 * non-empty. loadGrievances posts them to the grievance-by-UID service, and its asynchronous
 * callback fills the RecyclerView with a GrievanceAdapter. The adapter is built from the open
 * list, the closed list, or both, as the flag chooses. Empty lists, failures and error statuses
 * end in toasts, except server code "601", which opens showAlertDialog with its "update" action.
 * The toolbar arrow leaves at once, while back asks for confirmation first.
 */
package com.norlavan.APH_Volunteer.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.report.adapter.GrievanceAdapter;
import app.core.common.network.ApiClient;
import app.util.AppPreferences;
import app.util.AppUtils;
import app.util.LoadingHelper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.requests.APHConsAbstractDrillRequest;
import com.norlavan.APH_Volunteer.models.responses.GrievanceDatalist;
import com.norlavan.APH_Volunteer.models.responses.GrievancebyUIDmain;
import com.norlavan.APH_Volunteer.webservices.ApiCall;

import org.json.JSONObject;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GrievanceBenReports extends AppCompatActivity {

    public ProgressDialog progressDialog;

    public RecyclerView recyclerView;

    /**
     * Both lists are replaced on each response. openGrievances is set only under flag "Y".
     * closedGrievances is what gets shown for any other flag, and under "ALL" it also holds the
     * open entries ahead of the closed ones.
     */
    public List<GrievanceDatalist> openGrievances, closedGrievances;
    /**
     * Set to "Y", "ALL" or "N" before each adapter is built, and passed to GrievanceAdapter
     * together with the list it shows.
     */
    public String grievanceFlag;

    /**
     * These start as "" so the checks in onCreate work unchanged when an Intent extra is absent.
     */
    public String aadhaarNo = "", applicationNo = "", aphFlag = "";

    /**
     * Builds a title-less dialog with a transparent background from alertdialog1. Back and outside
     * touches cannot close it, so only OK does. After dismissing, "refresh" opens NewGrievance and
     * "update" opens the download link in a browser. Any other value just closes the dialog.
     * updateFlag must be non-null, because equalsIgnoreCase is called on it.
     */
    public void showAlertDialog(String message, String updateFlag) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.alertdialog1);
        dialog.setCancelable(false);

        TextView msg_text = dialog.findViewById(R.id.message_textView);
        msg_text.setText(message);


        Button positive_button = dialog.findViewById(R.id.ok_button);
        positive_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (updateFlag.equalsIgnoreCase("refresh")) {

                    Intent intent = new Intent(GrievanceBenReports.this, NewGrievance.class);
                    startActivity(intent);

                }
                if (updateFlag.equalsIgnoreCase("update")) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://updates.example/apk/app-release.apk"));
                    startActivity(browserIntent);
                }
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }

    }


    /**
     * Runs only when a network is available, otherwise it shows a toast and sends no request. An
     * aphFlag of "Y" shows open grievances, "ALL" the open ones followed by the closed ones, and any
     * other value (including "") shows closed ones.
     */
    public final void loadGrievances(final String aadhaarNo, String applicationNo, final String aphFlag) {


        if (AppUtils.isNetworkAvailable(this)) {

            // The loading dialog opened here is dismissed first thing in both onResponse and
            // onFailure, so it closes on every outcome of the call.
            LoadingHelper.showDialog(GrievanceBenReports.this);

            APHConsAbstractDrillRequest request = new APHConsAbstractDrillRequest();
            request.setuIDNUMBER(aadhaarNo);
            // The client version travels as the string "6". A server answer of code 601 comes back
            // through the status-false branch below.
            request.setVersionNo(String.valueOf(6));
            request.setBeneficiaryID(applicationNo);

            ApiCall apiCall = ApiClient.create(ApiCall.class, "https://api.example/service/v2/");

            // The token is read when the request is sent. Results arrive later on the callback,
            // which writes the activity fields, so they reflect the last response that came in.
            apiCall.getGRIEVANCEBYUIDWISE(request, AppPreferences.getInstance().getUserToken()).enqueue(new Callback<GrievancebyUIDmain>() {

                @Override
                public void onResponse(Call<GrievancebyUIDmain> call, Response<GrievancebyUIDmain> response) {

                    LoadingHelper.dismissDialog();

                    // The status must be exactly 200. A 204, for example, skips this branch and
                    // lands in the final else below. There errorBody() is null for a successful
                    // response, so the catch shows no_data.
                    if (response.isSuccessful() && response.code() == 200) {

                        GrievancebyUIDmain responsemodel = response.body();

                        if (responsemodel != null && responsemodel.isStatus()) {

                            // "Y" lists the open grievances, "ALL" both, any other flag the closed ones
                            if (aphFlag.equalsIgnoreCase("Y")) {

                                grievanceFlag = "Y";

                                openGrievances = responsemodel.getoPEN_GrievanceData();

                                // A null or empty open list shows the no_data toast. It also sets
                                // a null adapter, which clears rows from any earlier load.
                                if (openGrievances != null && openGrievances.size() > 0) {

                                    GrievanceAdapter grievanceAdapter = new GrievanceAdapter(openGrievances, grievanceFlag);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(GrievanceBenReports.this));
                                    recyclerView.setAdapter(grievanceAdapter);
                                } else {
                                    Toast.makeText(GrievanceBenReports.this, getResources().getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                                    recyclerView.setLayoutManager(new LinearLayoutManager(GrievanceBenReports.this));
                                    recyclerView.setAdapter(null);

                                }
                            } else {

                                // Case is ignored here: "all" becomes "ALL", while "n", "" or any
                                // other value becomes "N".
                                grievanceFlag = aphFlag.equalsIgnoreCase("ALL") ? "ALL" : "N";

                                closedGrievances = responsemodel.getcLOSED_GrievanceData();
                                // A null closed list is swapped for an empty one so that addAll
                                // and size() below cannot fail.
                                if (closedGrievances == null)
                                    closedGrievances = new ArrayList<>();
                                // Inserting at index 0 puts the open entries first. With open [a,
                                // b] and closed [c], the adapter receives [a, b, c].
                                if (grievanceFlag.equals("ALL") && responsemodel.getoPEN_GrievanceData() != null)
                                    closedGrievances.addAll(0, responsemodel.getoPEN_GrievanceData());

                                if (closedGrievances.size() > 0) {

                                    GrievanceAdapter grievanceAdapter = new GrievanceAdapter(closedGrievances, grievanceFlag);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(GrievanceBenReports.this));
                                    recyclerView.setAdapter(grievanceAdapter);
                                } else {
                                    Toast.makeText(GrievanceBenReports.this, getResources().getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                                    recyclerView.setLayoutManager(new LinearLayoutManager(GrievanceBenReports.this));
                                    recyclerView.setAdapter(null);

                                }

                            }
                        } else {
                            // code 601 asks the user to install the newer version
                            if (responsemodel == null) {
                                AppUtils.showToast(GrievanceBenReports.this, getResources().getString(R.string.no_data));
                            } else if (responsemodel.getCode().equalsIgnoreCase("601")) {
                                showAlertDialog(responsemodel.getmSG(), "update");
                            } else
                                AppUtils.showToast(GrievanceBenReports.this, responsemodel.getmSG() + "");
                        }
                    } else {

                        if (response != null && response.code() == 500) {
                            AppUtils.showToast(GrievanceBenReports.this, getResources().getString(R.string.internalservererror));
                        } else if (response != null && response.code() == 503) {
                            AppUtils.showToast(GrievanceBenReports.this, getResources().getString(R.string.serverfailuretryagain));

                        } else {
                            // Any status other than 500 or 503 lands here. The error body is
                            // parsed, but the toast always shows the no_data text, also when the
                            // body cannot be parsed.
                            try {


                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                jsonObject.getJSONObject("error").getString("MSG");

                                AppUtils.showToast(GrievanceBenReports.this, getResources().getString(R.string.no_data));


                            } catch (Exception e) {
                                e.printStackTrace();
                                AppUtils.showToast(GrievanceBenReports.this, getResources().getString(R.string.no_data));
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<GrievancebyUIDmain> call, Throwable t) {


                    LoadingHelper.dismissDialog();

                    // SocketTimeoutException is a subclass of IOException. A timeout therefore
                    // shows this toast and then the exception-message toast below.
                    if (t instanceof SocketTimeoutException) {
                        AppUtils.showToast(GrievanceBenReports.this, getResources().getString(R.string.timeout));
                    }
                    if (t instanceof IOException) {
                        Toast.makeText(GrievanceBenReports.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        // Only throwables that are not IOExceptions reach this toast.
                        AppUtils.showToast(GrievanceBenReports.this, getResources().getString(R.string.not_volunteer));

                    }

                }
            });


        } else {
            AppUtils.showToast(this, getResources().getString(R.string.no_internet));
        }

    }


    /**
     * Back no longer closes the screen directly. Yes calls finish() and No only dismisses, while
     * the toolbar arrow set in onCreate finishes without asking.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grievance_ben_report);

        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
        getSupportActionBar().setTitle(getResources().getString(R.string.grievancedetails));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        recyclerView = findViewById(R.id.recycle);
        // This manager uses the application context. Every response in loadGrievances replaces it
        // with one built on the activity.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        CardView card_view = findViewById(R.id.retailerCard_view);
        card_view.setVisibility(View.VISIBLE);
        // The list stays empty until a response arrives, or stays empty for good when no request
        // is sent.
        recyclerView.setAdapter(null);


        Intent intentvalues = getIntent();
        if (intentvalues != null) {
            // Each extra is read only when present, so a missing one keeps the "" default from the
            // field.
            if (intentvalues.hasExtra("AADHAAR_NO")) {
                aadhaarNo = intentvalues.getStringExtra("AADHAAR_NO");
            }
            if (intentvalues.hasExtra("APPLICATION_NO")) {
                applicationNo = intentvalues.getStringExtra("APPLICATION_NO");
            }
            if (intentvalues.hasExtra("APHFLAG")) {
                aphFlag = intentvalues.getStringExtra("APHFLAG");
            }
            if (intentvalues.hasExtra("APHINTENTFLAG")) {
                intentvalues.getStringExtra("APHINTENTFLAG");
            }
        }

        // If either number is empty, no request is sent and no message is shown, so the screen
        // stays blank. An empty aphFlag still triggers a load.
        if (!aadhaarNo.equalsIgnoreCase("") && !applicationNo.equalsIgnoreCase(""))
            loadGrievances(aadhaarNo, applicationNo, aphFlag);

    }


}

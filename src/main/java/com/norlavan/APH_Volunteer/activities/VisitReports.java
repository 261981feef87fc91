/*
 * Loads the logged-in user's weekly visiting data once in onCreate and shows it. The volunteer ID,
 * name and secretariat come from the first entry and go into header views, and every entry goes
 * into a list through VisitAdapter. fetchVisitReports posts a request carrying the stored user
 * number and token. Its callbacks close the loading dialog, then choose a view update or a toast
 * from the HTTP code and the body's status. Back asks for confirmation and returns to
 * BeneficiaryOptionsActivity.
 */
package com.norlavan.APH_Volunteer.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.requests.APHConsAbstractRequest;
import com.norlavan.APH_Volunteer.models.responses.APHVisitingData;
import com.norlavan.APH_Volunteer.models.responses.APHVisitingDataResponse;
import com.norlavan.APH_Volunteer.webservices.ApiCall;

import app.report.adapter.VisitAdapter;
import app.core.common.network.ApiClient;
import app.util.AppPreferences;
import app.util.AppUtils;
import app.util.LoadingHelper;

import org.json.JSONObject;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VisitReports extends AppCompatActivity {
    public RecyclerView visitsRecyclerView;
    public ProgressDialog pDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.visit_report);
        // The card is visible from the start, so its volunteer fields show whatever they hold
        // until the first entry fills them.
        final CardView retailerCardView = findViewById(R.id.retailerCard_view);
        retailerCardView.setVisibility(View.VISIBLE);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
        toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }
        );


        pDialog = new ProgressDialog(VisitReports.this);
        pDialog.setCancelable(false);

        visitsRecyclerView = findViewById(R.id.recycle);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        visitsRecyclerView.setLayoutManager(mLayoutManager);
        visitsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        findViewById(R.id.retailerCard_view).setVisibility(View.VISIBLE);

        // The list has no adapter until a successful response supplies one.
        visitsRecyclerView.setAdapter(null);


        // The fetch runs once per onCreate, with the number stored in AppPreferences.
        fetchVisitReports(AppPreferences.getInstance().getUserAadhaar());





    }
    /**
     * Posts the request asynchronously; with no network only a toast is shown and no request is
     * made.
     */
    public final void fetchVisitReports(String aadhaarNo)
    {

        if (AppUtils.isNetworkAvailable(VisitReports.this)) {

           LoadingHelper.showDialog(this);
            APHConsAbstractRequest aphConsAbstractRequest = new APHConsAbstractRequest();
            aphConsAbstractRequest.setUIDNUMBER(aadhaarNo);
            aphConsAbstractRequest.setVersionNo(String.valueOf(6));
            ApiCall apiCall=ApiClient.createService(ApiCall.class,"https://backend.example/api/v2/");
            // The token from AppPreferences goes with the request; Retrofit delivers the callbacks
            // on the main thread, where they update views.
            apiCall.getUidWiseConsWeeklyVisitingData(aphConsAbstractRequest,AppPreferences.getInstance().getUserToken()).enqueue(new Callback<APHVisitingDataResponse>() {
                @Override
                public void onFailure(Call<APHVisitingDataResponse> call, Throwable t) {
                    LoadingHelper.dismissDialog();
                    // A timeout shows only the timeout toast; other IOExceptions the no-internet
                    // toast.
                    if (t instanceof SocketTimeoutException) {
                        AppUtils.showToast(VisitReports.this, "Time out");
                    } else if (t instanceof IOException) {
                        Toast.makeText(VisitReports.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

                    } else {
                        AppUtils.showToast(VisitReports.this, getResources().getString(R.string.not_volunteer));
                    }

                }

                @Override
                public void onResponse(Call<APHVisitingDataResponse> call, Response<APHVisitingDataResponse> response) {
                   // The loading dialog is closed before any branch, including error responses.
                   LoadingHelper.dismissDialog();
                    if (response.isSuccessful() && response.code() == 200){

                        APHVisitingDataResponse aphVisitingDataResponse = response.body();

                        // The status arrives as text and is compared case-insensitively with
                        // "true"; a null status counts as not true.
                        if (aphVisitingDataResponse!= null && "true".equalsIgnoreCase(aphVisitingDataResponse.getStatus()))
                        {

                            List<APHVisitingData>aphVisitingData=aphVisitingDataResponse.getVisitingData();
                            // Volunteer details are taken from the first entry
                            if (!aphVisitingData.isEmpty())
                            {
                                // Concatenating each value with "" turns it into text, so a null
                                // value is shown as "null".
                                APHVisitingData aphCommunityVisiter = aphVisitingData.get(0);
                                ((TextView)findViewById(R.id.tv_vol_id)).setText(""+aphCommunityVisiter.getVolunteer_ID());
                                ((TextView)findViewById(R.id.tv_vol_name)).setText(""+aphCommunityVisiter.getVolunteer_Name());
                                ((TextView)findViewById(R.id.tv_sachivalayam_name)).setText(""+aphCommunityVisiter.getSecretariat_name());
                            }


                            // This repeats the emptiness test above: an empty list shows "No data
                            // found" and clears the adapter, and the volunteer fields keep their
                            // earlier text.
                            if (aphVisitingData.size() > 0)
                            {

                                VisitAdapter visitAdapter = new VisitAdapter(aphVisitingData);
                                visitsRecyclerView.setLayoutManager(new LinearLayoutManager(VisitReports.this));
                                visitsRecyclerView.setAdapter(visitAdapter);

                            } else {
                                Toast.makeText(VisitReports.this, "No data found", Toast.LENGTH_SHORT).show();
                                visitsRecyclerView.setLayoutManager(new LinearLayoutManager(VisitReports.this));
                                visitsRecyclerView.setAdapter(null);
                            }


                        } else if (aphVisitingDataResponse == null) {
                            AppUtils.showToast(VisitReports.this, getResources().getString(R.string.no_data));
                        } else {
                            // A body whose status is not "true" shows the server's MSG, and a null
                            // MSG appears as "null".
                            Toast.makeText(VisitReports.this, "" + aphVisitingDataResponse.getMSG(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Reached for any code other than exactly 200, including other 2xx codes,
                        // whose error body is null and so ends in the catch with the same no-data
                        // toast.
                        if (response != null && response.code() == 500){
                            AppUtils.showToast(VisitReports.this, "Internal Server Error");
                        } else if (response != null && response.code() == 503){
                            AppUtils.showToast(VisitReports.this, "Server Failure,Please try again");
                        } else
                        {
                            try {
                                // Whatever the error body holds, the no-data toast is shown, also
                                // when parsing it throws.
                                new JSONObject(response.errorBody().string()).getJSONObject("error").getString("MSG");
                                AppUtils.showToast(VisitReports.this, getResources().getString(R.string.no_data));
                            }catch (Exception e)
                            {
                                e.printStackTrace();
                                AppUtils.showToast(VisitReports.this, getResources().getString(R.string.no_data));
                            }
                        }
                    }
                }
            });

        } else {
            AppUtils.showToast(VisitReports.this, getResources().getString(R.string.no_internet));
        }
    }
    /**
     * Back asks for confirmation; No only dismisses the dialog, and the default back handling is
     * not called in either case.
     */
    @Override
    public void onBackPressed() {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:

                        // CLEAR_TOP with SINGLE_TOP returns to the existing BeneficiaryOptionsActivity,
                        // which keeps its beneficiary, and removes the activities above it.
                        Intent in = new Intent(VisitReports.this, BeneficiaryOptionsActivity.class);
                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(in);
                        // finish removes this activity even when no BeneficiaryOptionsActivity was
                        // below it and a new one was started.
                        finish();


                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();

                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(VisitReports.this);
        builder.setMessage("Do you want to go back").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }
}

/*
 * Shows one beneficiary's header details and the material entries the server holds for that
 * beneficiary's application, and lets the volunteer acknowledge an entry. onCreate reads the
 * caller's extras into fields and header views, decoding and masking the beneficiary number, then
 * wires a grievance button and a row-tap handler before fetchMaterials queries the server with the
 * application number shown in the header. The response callback stores the entries in
 * materialsData and hands them to the adapter; row taps read the same list, so they do nothing
 * until it arrives. Tapping an entry whose ack status is "0" opens DeviceSelection with its token
 * and an acknowledgement flag.
 */
package com.norlavan.APH_Volunteer.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.requests.GetMaterialsListBenWiserequestpojo;
import com.norlavan.APH_Volunteer.models.requests.MaterilasData;
import com.norlavan.APH_Volunteer.webservices.ApiCall;

import app.core.common.network.ApiClient;
import app.report.adapter.MaterialListAdapter;
import app.ui.gesture.RecyclerClickListener;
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

/**
 * The material twin of ViewStageWisePaymentInfo: the same header for one beneficiary and that
 * beneficiary's material tokens. Tapping a token not yet acknowledged opens DeviceSelection in
 * material-acknowledgement mode.
 */
public class ViewStageWiseMaterialList extends AppCompatActivity {
    /**
     * Header views; the text of applicationNoView is also what fetchMaterials sends as the
     * beneficiary ID.
     */
    public TextView uidNoView, benUidNoView, applicationNoView, nameView, presentStageView;
    public String aadhaarNo;
    public String applicationNo;
    public String applicationName;
    public String presentStage;
    /**
     * Holds the Base64 text from the extra until onCreate replaces it with the decoded number.
     */
    public String beneficiaryAadhaarNo;
    public RecyclerView recyclerView;
    /**
     * Null until the first successful response and replaced on each later one.
     */
    public List<MaterilasData> materialsData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Uses the view_stage_wise_payment layout, so every ID looked up below must exist in
            // that layout.
            setContentView(R.layout.view_stage_wise_payment);
            Toolbar toolbar = findViewById(R.id.my_toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
            getSupportActionBar().setTitle(getResources().getString(R.string.beneficiarymaterialinfo));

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

            if (getIntent() != null)
            {
                if (getIntent().hasExtra("AADHAAR_NO"))
                {
                    aadhaarNo = getIntent().getStringExtra("AADHAAR_NO");
                }
                if (getIntent().hasExtra("APPLICATION_NO"))
                {
                    applicationNo = getIntent().getStringExtra("APPLICATION_NO");
                    // Only the application number is written to the header at this point; the
                    // other values are shown after their empty checks below.
                    applicationNoView.setText(applicationNo);
                }
                if (getIntent().hasExtra("APPLICATION_NAME"))
                {
                    applicationName = getIntent().getStringExtra("APPLICATION_NAME");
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
                // Each word character with at least four word characters after it becomes a star,
                // e.g. 123456789012 shows as ********9012, while a value of four or fewer
                // characters is shown unchanged.
                uidNoView.setText(aadhaarNo.replaceAll("\\w(?=\\w{4})", "*"));
            }
            // A null or empty value leaves the layout's own text in place, here and in the checks
            // below.
            if (applicationName != null && !applicationName.equalsIgnoreCase(""))
            {
                nameView.setText(applicationName);
            }
            if (beneficiaryAadhaarNo != null && !beneficiaryAadhaarNo.equalsIgnoreCase(""))
            {
                // The beneficiary number arrives Base64-encoded; the field keeps the decoded text,
                // which is passed on to DeviceSelection.
                byte[] data = Base64.decode(beneficiaryAadhaarNo, Base64.DEFAULT);
                // Base64.decode throws on malformed input; that jumps to the outer catch and skips
                // the remaining setup, while the fetch after the try still runs.
                beneficiaryAadhaarNo = new String(data, "UTF-8");
                // The decoded number is masked the same way as the user's number.
                benUidNoView.setText(beneficiaryAadhaarNo.replaceAll("\\w(?=\\w{4})", "*"));
            }
            if (presentStage != null && !presentStage.equalsIgnoreCase(""))
            {
                presentStageView.setText(presentStage);
            }

            findViewById(R.id.btnGrievance).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    Intent intent = new Intent(ViewStageWiseMaterialList.this, NewGrievance.class);
                    // Passes the name as displayed, so when APPLICATION_NAME was missing the
                    // layout's own text is sent.
                    intent.putExtra("APPLICATION_NAME", nameView.getText().toString());
                    intent.putExtra("APPLICATION_NO", applicationNo);
                    intent.putExtra("APHFLAG", "RG");
                    startActivity(intent);
                }
            });

            recyclerView = findViewById(R.id.recycle);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // No adapter until the response arrives, so the list starts empty.
            recyclerView.setAdapter(null);

            // The reported position indexes materialsData because the adapter is built from that
            // same list.
            recyclerView.addOnItemTouchListener(new RecyclerClickListener(getApplicationContext(), recyclerView, new RecyclerClickListener.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    try {
                        // Before the first response materialsData is null; the exception is caught
                        // below, so the tap has no effect.
                        MaterilasData material = materialsData.get(position);

                        // Only deliveries not yet acknowledged can be acknowledged
                        if (material.getAckstatus().equalsIgnoreCase("0"))
                        {
                            Intent in = new Intent(ViewStageWiseMaterialList.this, DeviceSelection.class);
                            in.putExtra("AADHAAR_NO", aadhaarNo);
                            in.putExtra("APPLICATION_NAME", nameView.getText().toString());
                            in.putExtra("BENEFICIARY_AADHAAR_NO", beneficiaryAadhaarNo);
                            in.putExtra("APPLICATION_NO", applicationNo);
                            in.putExtra("APSHCL_STAGE", presentStage);
                            // Only the token identifies the entry; no stage, component or material
                            // IDs are sent on this path.
                            in.putExtra("APSHCL_TOKEN", material.getTokenNumber());
                            in.putExtra("APSHCL_MATERIAL_ACK", true);
                            startActivity(in);
                        }
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {
                }
            }));
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        // Sits after the try so it runs even if setup failed; it sends the logged-in user's number
        // from preferences, not the AADHAAR_NO extra.
        fetchMaterials(AppPreferences.getInstance().getUserAadhaar());
    }

    @Override
    public void onBackPressed() {
        // Yes finishes only this activity; No dismisses the dialog.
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
     * Sends the material list request for the application number shown in the header; the
     * callbacks fill the list.
     */
    public final void fetchMaterials(String aadhaar)
    {
        // Offline, only a toast is shown and the list stays empty.
        if (AppUtils.isNetworkAvailable(ViewStageWiseMaterialList.this))
        {
            LoadingHelper.showDialog(this);
            GetMaterialsListBenWiserequestpojo request = new GetMaterialsListBenWiserequestpojo();
            request.setuIDNUMBER(aadhaar);
            // The beneficiary ID is the header's text, so it relies on onCreate having set it from
            // APPLICATION_NO; without that extra the layout's own text is sent.
            request.setBenID(applicationNoView.getText().toString());
            request.setVersionNo(String.valueOf(6));
            ApiCall apiCall = ApiClient.createService(ApiCall.class, "https://backend.example/api/v2/");
            apiCall.getMaterialData(request, AppPreferences.getInstance().getUserToken()).enqueue(new Callback<GetMaterialsListBenWiserequestpojo>()
            {
                @Override
                public void onFailure(Call<GetMaterialsListBenWiserequestpojo> call, Throwable t)
                {
                    // Closes the loading dialog first, since onResponse never runs on this path.
                    LoadingHelper.dismissDialog();
                    if (t instanceof SocketTimeoutException) {
                        AppUtils.showToast(ViewStageWiseMaterialList.this, getResources().getString(R.string.timeout));
                    }
                    // A timeout is also an IOException, so it shows its message after the timeout
                    // toast; throwables that are not IOExceptions get the not_volunteer text.
                    if (t instanceof IOException) {
                        Toast.makeText(ViewStageWiseMaterialList.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.showToast(ViewStageWiseMaterialList.this, getResources().getString(R.string.not_volunteer));
                    }
                }

                @Override
                public void onResponse(Call<GetMaterialsListBenWiserequestpojo> call, Response<GetMaterialsListBenWiserequestpojo> response)
                {
                    // Dismissed before parsing so an exception in the body below cannot leave it
                    // open.
                    LoadingHelper.dismissDialog();
                    try {
                        if (response.isSuccessful() && response.code() == 200)
                        {
                            GetMaterialsListBenWiserequestpojo materialResponse = response.body();
                            // Only a non-null body with status true fills the list; any other 200
                            // answer goes to the code checks.
                            if (materialResponse != null && materialResponse.getStatus()) {
                                materialsData = materialResponse.getMaterilasData();
                                // The layout manager is replaced on each response, now with the
                                // activity as context.
                                recyclerView.setLayoutManager(new LinearLayoutManager(ViewStageWiseMaterialList.this));
                                // An empty list gets the no-data toast and clears any adapter left
                                // from an earlier response.
                                if (materialsData.size() > 0)
                                {
                                    recyclerView.setAdapter(new MaterialListAdapter(materialsData));
                                }
                                else {
                                    Toast.makeText(ViewStageWiseMaterialList.this, getResources().getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                                    recyclerView.setAdapter(null);
                                }
                            } else {
                                // 601: app update required, 430: session no longer valid
                                if (materialResponse.getCode().equalsIgnoreCase("601"))
                                    showMessageDialog(materialResponse.getmSG(), "update");
                                else if (materialResponse.getCode().equalsIgnoreCase("430")) {
                                    Toast.makeText(ViewStageWiseMaterialList.this, "" + materialResponse.getmSG(), Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(ViewStageWiseMaterialList.this, LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(ViewStageWiseMaterialList.this, "" + materialResponse.getmSG(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            // Non-200 answers: 500 and 503 get their own texts and every other
                            // code the no-data toast.
                            if (response.code() == 500) {
                                AppUtils.showToast(ViewStageWiseMaterialList.this, getResources().getString(R.string.internalservererror));
                            } else if (response.code() == 503) {
                                AppUtils.showToast(ViewStageWiseMaterialList.this, getResources().getString(R.string.serverfailuretryagain));
                            } else {
                                AppUtils.showToast(ViewStageWiseMaterialList.this, getResources().getString(R.string.no_data));
                                new JSONObject(response.errorBody().string()).getJSONObject("error").getString("MSG");
                            }
                        }
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });
        }
        else
        {
            AppUtils.showToast(ViewStageWiseMaterialList.this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Shows a single-button message. With "update", OK also opens the store listing.
     */
    public void showMessageDialog(String message, final String response) {
        final Dialog dialog = new Dialog(ViewStageWiseMaterialList.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.alertdialog1);
        // Not cancelable, so only OK closes it.
        dialog.setCancelable(false);

        ((TextView) dialog.findViewById(R.id.message_textView)).setText(message);
        Button bt_ok = dialog.findViewById(R.id.ok_button);
        bt_ok.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                // Only the 601 branch passes "update"; a failure while opening the store listing
                // is logged and the dialog stays closed.
                if (response.equalsIgnoreCase("update")) {
                    try {
                        AppUtils.openPlayStore(getApplicationContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        if (!dialog.isShowing())
            dialog.show();
    }
}

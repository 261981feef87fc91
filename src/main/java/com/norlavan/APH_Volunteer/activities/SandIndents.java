/*
 * Lists the sand indents fetched for the logged-in user and opens IndentDetails_EA for a tapped
 * row. onCreate sets up the toolbar and an empty list, registers the tap listener and calls
 * fetchSandIndents with the stored user ID. The response callback replaces sandIndents and builds
 * the adapter from that same list, which keeps tap positions and rows in step. Back asks for
 * confirmation and then returns to EAOptionsActivity.
 */
package com.norlavan.APH_Volunteer.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.requests.APHConsAbstractRequest;
import com.norlavan.APH_Volunteer.models.responses.APHSandIndentData;
import com.norlavan.APH_Volunteer.models.responses.APHSandIndentDataResponse;
import com.norlavan.APH_Volunteer.webservices.ApiCall;

import app.core.common.network.ApiClient;
import app.report.adapter.SandIndentAdapter;
import app.ui.gesture.RecyclerClickListener;
import app.util.AppPreferences;
import app.util.AppUtils;
import app.util.LoadingHelper;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A screen with a toolbar, a fixed title and the EA user's sand indents. A row tap opens
 * IndentDetails_EA for that indent.
 */
public class SandIndents extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;
    /**
     * Starts empty, so the tap handler never works on a null list before the first response. The
     * callback swaps in the server list, which the adapter and the tap handler then share.
     */
    public List<APHSandIndentData> sandIndents = new ArrayList<>();

    /**
     * Confirming reopens EAOptionsActivity with CLEAR_TOP, which drops the activities above an
     * existing instance in the task, and then finishes this one. The toolbar arrow finishes
     * without asking.
     */
    @Override
    public void onBackPressed() {
        final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // Yes button clicked
                        Intent intent = new Intent(SandIndents.this, EAOptionsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        SandIndents.this.startActivity(intent);
                        SandIndents.this.finish();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        // No button clicked
                        dialog.dismiss();
                        break;
                }
            }
        };
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage("Do you want to go back");
        builder.setPositiveButton("Yes", dialogClickListener);
        builder.setNegativeButton("No", dialogClickListener);
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sand_indent);
        Toolbar my_toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(my_toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
        my_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvTitle = (TextView) findViewById(R.id.userId);
        tvTitle.setText("Welcome To : XXXXXXXXXXXXXXXX");
        progressDialog = new ProgressDialog(SandIndents.this);
        progressDialog.setCancelable(false);
        recyclerView = (RecyclerView) findViewById(R.id.recycle);
        // vertical RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        // There is no adapter until the response arrives, so the list stays blank while loading.
        recyclerView.setAdapter(null);
        recyclerView.addOnItemTouchListener(new RecyclerClickListener(getApplicationContext(), recyclerView, new RecyclerClickListener.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(SandIndents.this, IndentDetails_EA.class);
                // The position indexes sandIndents directly. This works because sandIndents is the
                // same list the current adapter was built from.
                intent.putExtra("INDENT_ID", sandIndents.get(position).getIndent_ID());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        fetchSandIndents(AppPreferences.getInstance().getUserAadhaar());
    }

    /**
     * The argument goes into UIDNUMBER, together with version "6" and the stored token. Without
     * network it only shows no_internet. Otherwise the loading dialog stays up until a callback
     * dismisses it.
     */
    public final void fetchSandIndents(String reachId) {
        if (AppUtils.isNetworkAvailable(SandIndents.this)) {
            LoadingHelper.showDialog(this);
            APHConsAbstractRequest sandIndentRequest = new APHConsAbstractRequest();
            sandIndentRequest.setUIDNUMBER(reachId);
            sandIndentRequest.setVersionNo(String.valueOf(6));
            ApiCall apiCall = ApiClient.createService(ApiCall.class, "https://api.portal.example/api/v2/");
            apiCall.getSandIndentData(sandIndentRequest, AppPreferences.getInstance().getUserToken()).enqueue(new Callback<APHSandIndentDataResponse>() {
                @Override
                public void onFailure(Call<APHSandIndentDataResponse> call, Throwable t) {
                    LoadingHelper.dismissDialog();
                    // A timeout gets its own text. Every other failure shows not_volunteer.
                    if (t instanceof SocketTimeoutException) {
                        AppUtils.showToast(SandIndents.this, getResources().getString(R.string.timeout));
                    } else {
                        AppUtils.showToast(SandIndents.this, getResources().getString(R.string.not_volunteer));
                    }
                }

                @Override
                public void onResponse(Call<APHSandIndentDataResponse> call, Response<APHSandIndentDataResponse> response) {
                    LoadingHelper.dismissDialog();
                    if (response.isSuccessful() && response.code() == 200) {
                        APHSandIndentDataResponse sandIndentResponse = response.body();
                        // Status is a string here, so success needs a non-null body whose status
                        // equals "true", ignoring case.
                        if (sandIndentResponse != null && "true".equalsIgnoreCase(sandIndentResponse.getStatus())) {
                            sandIndents = sandIndentResponse.getSandIndentData();
                            // An empty result still sets an adapter, which clears any rows shown
                            // before, and adds a no_data toast.
                            if (sandIndents.isEmpty()) {
                                AppUtils.showToast(SandIndents.this, getResources().getString(R.string.no_data));
                            }
                            recyclerView.setAdapter(new SandIndentAdapter(sandIndents));
                        } else if ("430".equalsIgnoreCase(sandIndentResponse.getCode())) {
                            AppUtils.showToast(SandIndents.this, "" + sandIndentResponse.getMSG());
                            Intent intent = new Intent(SandIndents.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else {
                            AppUtils.showToast(SandIndents.this, "" + sandIndentResponse.getMSG());
                        }
                    } else if (response.code() == 500) {
                        AppUtils.showToast(SandIndents.this, getResources().getString(R.string.internalservererror));
                    } else {
                        AppUtils.showToast(SandIndents.this, getResources().getString(R.string.serverfailuretryagain));
                    }
                }
            });
        } else {
            AppUtils.showToast(SandIndents.this, getResources().getString(R.string.no_internet));
        }
    }
}

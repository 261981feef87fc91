/*
 * Shows a volunteer's house-construction report: on creation it fetches an abstract of total,
 * updated and not-updated counts for the stored UID number and writes them into three text views.
 * The first two floating-menu items fetch a drill-down list and bind either its updated or its
 * not-updated rows to the RecyclerView. The drill callback sets statusFlag and the two list fields
 * together, and the row-click listener later reads them. A tapped position is looked up in the
 * list that the last successful drill loaded, and that row's beneficiary ID opens
 * Householdfulldeatils. Both requests treat failures and status codes the same way, ending in a
 * toast for every case except a good answer.
 */
package com.norlavan.APH_Volunteer.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.requests.APHConsAbstractDrillRequest;
import com.norlavan.APH_Volunteer.models.requests.APHConsAbstractRequest;
import com.norlavan.APH_Volunteer.models.responses.APHConsAbstactDrillStatusNotUpdated;
import com.norlavan.APH_Volunteer.models.responses.APHConsAbstactDrillStatusUpdated;
import com.norlavan.APH_Volunteer.models.responses.APHConsAbstactStatusData;
import com.norlavan.APH_Volunteer.models.responses.APHConsAbstractDrillResponse;
import com.norlavan.APH_Volunteer.models.responses.APHConsAbstractResponse;
import com.norlavan.APH_Volunteer.webservices.ApiCall;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import app.report.adapter.DrillNotUpdatedAdapter;
import app.report.adapter.DrillUpdatedAdapter;
import app.ui.gesture.RecyclerClickListener;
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

public class Reports extends AppCompatActivity {

    /**
     * Rows from the last drill answer loaded with flag "Y". Row taps index into this list by
     * adapter position while statusFlag is "Y".
     */
    public List<APHConsAbstactDrillStatusUpdated> updatedList;
    /**
     * Rows from the last drill answer loaded with any other flag. Row taps read this list while
     * statusFlag is not "Y".
     */
    public List<APHConsAbstactDrillStatusNotUpdated> notUpdatedList;
    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;

    public FloatingActionMenu actionMenu;
    public FloatingActionButton fabItem1, fabItem2, fabItem3, fabItem4;
    /**
     * Set to "Y" or "N" only when a drill answer has a true status, in the same branch that sets
     * the matching list. Until then it is null, and the adapter is also null, so there are no rows
     * to tap.
     */
    public String statusFlag;

    /**
     * Requests the count abstract for the given UID number and fills the three count views.
     * Nothing is sent when the network check fails; only the no-internet toast is shown.
     */
    public final void loadAbstract(final String Aadhaar_No) {
        if (AppUtils.isNetworkAvailable(this)) {
            LoadingHelper.showDialog(this);

            APHConsAbstractRequest request = new APHConsAbstractRequest();
            request.setuIDNUMBER(Aadhaar_No);
            // The version is sent as the string "6".
            request.setVersionNo(String.valueOf(6));

            // Retrofit on Android delivers enqueue callbacks on the main thread, so both callbacks
            // can touch views directly.
            ApiClient.createService(ApiCall.class, "https://api.backend.example/v2/")
                    .getUidWiseConsUpdateAbstract(request, AppPreferences.getInstance().getToken())
                    .enqueue(new Callback<APHConsAbstractResponse>() {
                        @Override
                        public void onFailure(Call<APHConsAbstractResponse> call, Throwable t) {
                            // The shared loading dialog is closed first on every path, before any
                            // toast.
                            LoadingHelper.dismissDialog();
                            // A timeout shows only "Time out"; any other IOException the
                            // no-internet text. Any failure that is not an IOException, such as a
                            // conversion error, is shown as the not_volunteer message.
                            if (t instanceof SocketTimeoutException) {
                                AppUtils.showToast(Reports.this, "Time out");
                            } else if (t instanceof IOException) {
                                Toast.makeText(Reports.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                            } else
                                AppUtils.showToast(Reports.this, getResources().getString(R.string.not_volunteer));
                        }

                        @Override
                        public void onResponse(Call<APHConsAbstractResponse> call, Response<APHConsAbstractResponse> response) {
                            // The response handler also starts by closing the loading dialog, so
                            // it never outlives the request.
                            LoadingHelper.dismissDialog();

                            // Only a 200 counts as data. Another 2xx code, such as 201, falls
                            // through to the last branch, where errorBody() is null for a
                            // successful response. The resulting exception is caught there, and
                            // no_data is shown.
                            if (response.isSuccessful() && response.code() == 200) {
                                APHConsAbstractResponse data = response.body();
                                if (data != null && data.isStatus()) {
                                    // Only the first entry of the status data is used for the
                                    // three counts.
                                    APHConsAbstactStatusData statusData = data.getStatusData().get(0);
                                    TextView tv_total_benf = findViewById(R.id.tv_total_benf);
                                    TextView tv_cons_date_updated = findViewById(R.id.tv_cons_date_updated);
                                    TextView tv_cons_date_not_updated = findViewById(R.id.tv_cons_date_not_updated);

                                    // Appending "" makes a String, so setText takes the text
                                    // overload whatever numeric type the getter returns.
                                    tv_total_benf.setText(statusData.getTotal() + "");
                                    tv_cons_date_updated.setText(statusData.getUpdated() + "");
                                    tv_cons_date_not_updated.setText(statusData.getNot_Updated() + "");
                                } else if (data == null) {
                                    AppUtils.showToast(Reports.this, getResources().getString(R.string.no_data));
                                } else {
                                    // A false status shows the server's MSG. The "" prefix turns a
                                    // missing message into the text "null" instead of failing.
                                    Toast.makeText(Reports.this, "" + data.getMSG(), Toast.LENGTH_SHORT).show();
                                }
                            } else if (response != null && response.code() == 500) {
                                AppUtils.showToast(Reports.this, "Internal Server Error");
                            } else if (response != null && response.code() == 503) {
                                AppUtils.showToast(Reports.this, "Server Failure,Please try again");
                            } else {
                                try {
                                    // The parsed message is discarded; the user always sees the
                                    // generic no_data text, also after a parse or read error.
                                    new JSONObject(response.errorBody().string()).getJSONObject("error").getString("MSG");
                                    AppUtils.showToast(Reports.this, getResources().getString(R.string.no_data));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    AppUtils.showToast(Reports.this, getResources().getString(R.string.no_data));
                                }
                            }
                        }
                    });
        } else
            AppUtils.showToast(this, getResources().getString(R.string.no_internet));
    }

    /**
     * Asks for confirmation before leaving. "Yes" returns to the existing BeneficiaryOptionsActivity
     * with CLEAR_TOP and SINGLE_TOP, so it keeps its beneficiary, and then finishes this one.
     */
    @Override
    public void onBackPressed() {
        // One listener serves both buttons. Any other button value does nothing, so the dialog
        // closes by its own default behaviour.
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        Intent intent = new Intent(Reports.this, BeneficiaryOptionsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog is not marked non-cancelable, so tapping outside it or pressing back again
        // dismisses it like "No".
        builder.setMessage("Do you want to go back");
        builder.setPositiveButton("Yes", dialogClickListener);
        builder.setNegativeButton("No", dialogClickListener);
        builder.show();
    }

    /**
     * Builds the screen, wires the menu items and row taps, and starts the abstract request last.
     * That order lets the callback find the count views of this layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report);

        actionMenu = findViewById(R.id.material_design_android_floating_action_menu);
        fabItem1 = findViewById(R.id.material_design_floating_action_menu_item1);
        fabItem2 = findViewById(R.id.material_design_floating_action_menu_item2);
        fabItem3 = findViewById(R.id.material_design_floating_action_menu_item3);
        fabItem4 = findViewById(R.id.material_design_floating_action_menu_item4);

        // The card holding the counts is shown from the start, and menu item four shows it again
        // after a list has been viewed.
        CardView cv = findViewById(R.id.retailerCard_view);

        cv.setVisibility(View.VISIBLE);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar just set, so these calls configure its up
        // arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
        // The toolbar's up arrow finishes straight away and skips the confirmation dialog that
        // onBackPressed shows.
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        recyclerView = findViewById(R.id.recycle);
        // This layout manager is replaced each time a drill answer is bound.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());

        fabItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView textView = findViewById(R.id.report_tv);
                textView.setText("Construction Status Updated List");
                // The UID number always comes from preferences, not from anything typed on this
                // screen.
                Reports.loadDrillReport(Reports.this, AppPreferences.getInstance().getUidNumber(), "Y");
            }
        });

        // Item two sets its heading to the not-updated list, then loads the same drill with flag
        // "N".
        fabItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView textView = findViewById(R.id.report_tv);
                textView.setText("Construction Status Not Updated List");
                Reports.loadDrillReport(Reports.this, AppPreferences.getInstance().getUidNumber(), "N");
            }
        });

        fabItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Resets the view to the counts by emptying the list. statusFlag and both lists keep their
        // last values, but with no adapter there are no rows to tap.
        fabItem4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CardView cv = findViewById(R.id.retailerCard_view);
                cv.setVisibility(View.VISIBLE);
                recyclerView.setAdapter(null);
            }
        });


        cv = findViewById(R.id.retailerCard_view);
        cv.setVisibility(View.VISIBLE);

        // The list starts empty and fills only after a drill answer.
        recyclerView.setAdapter(null);

        // Tap detection is attached once here and survives every later adapter swap. It reports
        // the position within whichever adapter is current.
        recyclerView.addOnItemTouchListener(new RecyclerClickListener(this.getApplicationContext(),
                recyclerView, new RecyclerClickListener.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {

                    String beneficiaryId = "";
                    // The position indexes the right list because the adapter is cleared at the
                    // start of every drill load. statusFlag and its list change only together, in
                    // the success branch that binds that list. For example, tapping row 2 after a
                    // "N" load reads notUpdatedList.get(2).
                    if (statusFlag.equalsIgnoreCase("Y")) {
                        beneficiaryId = updatedList.get(position).getBeneficiary_ID();
                    } else {
                        beneficiaryId = notUpdatedList.get(position).getBeneficiary_ID();
                    }

                    // The stored UID number and the row's beneficiary ID are passed as extras,
                    // along with the fixed APHFLAG value "R".
                    Intent intent = new Intent(Reports.this, Householdfulldeatils.class);
                    intent.putExtra("AADHAAR_NO", AppPreferences.getInstance().getUidNumber());
                    intent.putExtra("APPLICATION_NO", beneficiaryId);
                    intent.putExtra("APHFLAG", "R");
                    startActivity(intent);

                } catch (Exception e) {
                    // Any exception here, such as a position past the end of the list, is printed
                    // and the tap has no effect.
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));

        // The counts are loaded once per creation; nothing here reloads them after a drill.
        loadAbstract(AppPreferences.getInstance().getUidNumber());

    }

    /**
     * Static entry point used by the menu listeners; it forwards to the instance method on the
     * given activity.
     */
    public static void loadDrillReport(final Reports reports, final String aadhaarNo, final String flag) {
        reports.loadDrillReport(aadhaarNo, flag);
    }

    /**
     * The request carries only the UID number and version, not the flag. Both "Y" and "N"
     * therefore fetch the same answer, and the flag only decides which of its two lists is shown.
     * With "Y", Updated_StatusData is bound through DrillUpdatedAdapter. With "N",
     * NotUpdated_StatusData is bound through DrillNotUpdatedAdapter.
     */
    public final void loadDrillReport(final String Aadhaar_No, final String FirstFlag_YN) {
        // The heading already names the new flag, so the previous flag's rows are cleared
        // until this answer brings the new ones.
        recyclerView.setAdapter(null);
        // Without network the list stays empty from the clear above, and only the no-internet
        // toast appears.
        if (AppUtils.isNetworkAvailable(this)) {
            LoadingHelper.showDialog(this);

            APHConsAbstractDrillRequest request = new APHConsAbstractDrillRequest();
            request.setuIDNUMBER(Aadhaar_No);
            request.setVersionNo(String.valueOf(6));

            ApiClient.createService(ApiCall.class, "https://api.backend.example/v2/")
                    .getUidWiseConsUpdateAbstractDrill(request, AppPreferences.getInstance().getToken())
                    .enqueue(new Callback<APHConsAbstractDrillResponse>() {
                        @Override
                        public void onFailure(Call<APHConsAbstractDrillResponse> call, Throwable t) {
                            // Failures are handled as in loadAbstract: timeout, then other
                            // IOException, then anything else. The floating menu is not closed on
                            // this path.
                            LoadingHelper.dismissDialog();
                            if (t instanceof SocketTimeoutException) {
                                AppUtils.showToast(Reports.this, "Time out");
                            } else if (t instanceof IOException) {
                                Toast.makeText(Reports.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                            } else
                                AppUtils.showToast(Reports.this, getResources().getString(R.string.not_volunteer));
                        }

                        @Override
                        public void onResponse(Call<APHConsAbstractDrillResponse> call, Response<APHConsAbstractDrillResponse> response) {
                            LoadingHelper.dismissDialog();

                            // The menu closes with animation on every response, whatever its code,
                            // so the list or toast is not covered by it.
                            actionMenu.close(true);

                            if (response.isSuccessful() && response.code() == 200) {
                                APHConsAbstractDrillResponse data = response.body();
                                LoadingHelper.dismissDialog();
                                if (response.isSuccessful() && response.code() == 200) {
                                    APHConsAbstractDrillResponse model = response.body();
                                    // The status is a string compared without case, so "TRUE" also
                                    // passes. A false or missing status, or a null body, leaves the
                                    // list empty and shows a message.
                                    if (model != null && "true".equalsIgnoreCase(model.getStatus())) {

                                        // Any flag other than "Y", ignoring case, takes the
                                        // not-updated branch. For example, "n" and "X" both show
                                        // notUpdatedList.
                                        if (FirstFlag_YN.equalsIgnoreCase("Y")) {
                                            // statusFlag is set before the adapter is bound, so a
                                            // tap on the new rows already reads the matching list.
                                            statusFlag = "Y";
                                            updatedList = model.getUpdated_StatusData();
                                            // An empty list shows "No data found" and leaves the
                                            // list cleared instead of showing an empty adapter.
                                            if (updatedList.size() > 0) {
                                                DrillUpdatedAdapter adapter = new DrillUpdatedAdapter(updatedList);
                                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(Reports.this);
                                                recyclerView.setLayoutManager(layoutManager);
                                                recyclerView.setAdapter(adapter);
                                            } else {
                                                Toast.makeText(Reports.this, "No data found", Toast.LENGTH_SHORT).show();
                                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(Reports.this);
                                                recyclerView.setLayoutManager(layoutManager);
                                                // Setting the adapter to null again keeps the list
                                                // empty even if another load bound rows in the
                                                // meantime.
                                                recyclerView.setAdapter(null);
                                            }
                                        } else {
                                            // The not-updated branch mirrors the updated one,
                                            // using the other list and adapter.
                                            statusFlag = "N";
                                            notUpdatedList = model.getNotUpdated_StatusData();
                                            if (notUpdatedList.size() > 0) {
                                                DrillNotUpdatedAdapter adapter = new DrillNotUpdatedAdapter(notUpdatedList);
                                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(Reports.this);
                                                recyclerView.setLayoutManager(layoutManager);
                                                recyclerView.setAdapter(adapter);
                                            } else {
                                                // An empty not-updated list gets the same toast and
                                                // an empty view.
                                                Toast.makeText(Reports.this, "No data found", Toast.LENGTH_SHORT).show();
                                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(Reports.this);
                                                recyclerView.setLayoutManager(layoutManager);
                                                recyclerView.setAdapter(null);
                                            }
                                        }
                                    } else if (model == null) {
                                        // A 200 with no body shows the generic no_data text.
                                        AppUtils.showToast(Reports.this, getResources().getString(R.string.no_data));
                                    } else {
                                        // A status other than true shows the server's MSG, and the
                                        // previous rows stay cleared.
                                        AppUtils.showToast(Reports.this, "" + model.getMSG());
                                    }
                                } else {
                                    AppUtils.showToast(Reports.this, "" + data.getMSG());
                                }
                            } else if (response != null && response.code() == 500) {
                                // Server error codes get the same fixed texts as in the abstract
                                // request.
                                AppUtils.showToast(Reports.this, "Internal Server Error");
                            } else if (response != null && response.code() == 503) {
                                AppUtils.showToast(Reports.this, "Server Failure,Please try again");
                            } else {
                                try {
                                    // As in loadAbstract, the parsed MSG is discarded, and the
                                    // user sees no_data both when parsing works and when it
                                    // throws.
                                    new JSONObject(response.errorBody().string()).getJSONObject("error").getString("MSG");
                                    AppUtils.showToast(Reports.this, getResources().getString(R.string.no_data));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    AppUtils.showToast(Reports.this, getResources().getString(R.string.no_data));
                                }
                            }
                        }
                    });
        } else
            AppUtils.showToast(this, getResources().getString(R.string.no_internet));
    }
}

/*
 * Shows grievance figures for the logged-in user and lets them browse the grievance rows behind
 * those figures. onCreate sets up the toolbar, the list and a floating menu, then calls
 * loadGrievanceCounts, which fills three count views from the first entry of the counts response.
 * The open, closed and all menu items go through fetchGrievances to fetchGrievancesByUid. Its
 * callback stores the chosen rows in openList, closedList or allList and sets currentFilter before
 * binding the rows to a new adapter. The item-touch listener reads currentFilter and the matching
 * list to find the tapped row's beneficiary ID, then opens GrievanceBenReports with it. Both
 * network calls handle app-level codes 601 and 430 and HTTP 500 and 503 the same way.
 */
package com.norlavan.APH_Volunteer.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.requests.APHConsAbstractDrillRequest;
import com.norlavan.APH_Volunteer.models.requests.APHConsAbstractRequest;
import com.norlavan.APH_Volunteer.models.responses.GrievanceDatacounts;
import com.norlavan.APH_Volunteer.models.responses.GrievanceDatalist;
import com.norlavan.APH_Volunteer.models.responses.GrievancebyUIDmain;
import com.norlavan.APH_Volunteer.models.responses.Grievancecountsmain;
import com.norlavan.APH_Volunteer.webservices.ApiCall;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import app.report.adapter.GrievanceAdapter;
import app.ui.gesture.RecyclerClickListener;
import app.core.common.network.ApiClient;
import app.util.AppPreferences;
import app.util.AppUtils;
import app.util.LoadingHelper;

import org.json.JSONObject;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Reports_Grievance extends AppCompatActivity {

    /**
     * fabClosedList, fabOpenList and fabAll each load one view of the grievances. fabReset shows
     * the counts card again and empties the list.
     */
    public FloatingActionMenu materialDesignFAM;
    public FloatingActionButton fabClosedList, fabOpenList, fabPlace, fabReset, fabAll;
    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;
    /**
     * Rows last loaded for each filter. Each list is replaced only when a successful response
     * arrives for its filter. The tap handler indexes into the list named by currentFilter, so
     * that list must be the same object the adapter was built from.
     */
    public List<GrievanceDatalist> closedList;
    public List<GrievanceDatalist> openList;
    public List<GrievanceDatalist> allList;
    /**
     * Filter of the list now on screen: "ALL", "Y" for open or "N" for closed. It stays null until
     * the first successful list response, because only fetchGrievancesByUid's callback assigns it.
     */
    public String currentFilter;

    /**
     * Back asks for confirmation before finishing. The toolbar's up arrow, set in onCreate,
     * finishes without asking.
     */
    @Override
    public void onBackPressed() {
        final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // Yes button clicked
                        Reports_Grievance.this.finish();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        // No button clicked
                        dialog.dismiss();
                        break;
                }
            }
        };
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.doyouwantgoback));
        builder.setPositiveButton(getResources().getString(R.string.yes), dialogClickListener);
        builder.setNegativeButton(getResources().getString(R.string.no), dialogClickListener);
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reports_grievance);

        materialDesignFAM = (FloatingActionMenu) findViewById(R.id.material_design_android_floating_action_menu);

        fabClosedList = (FloatingActionButton) findViewById(R.id.material_design_floating_action_menu_item1);
        fabOpenList = (FloatingActionButton) findViewById(R.id.material_design_floating_action_menu_item2);
        fabPlace = (FloatingActionButton) findViewById(R.id.material_design_floating_action_menu_item3);
        fabReset = (FloatingActionButton) findViewById(R.id.material_design_floating_action_menu_item4);
        fabAll = (FloatingActionButton) findViewById(R.id.material_design_floating_action_menu_item5);

        // The card holding the three count views starts visible. The reset item uses the same view
        // id to bring the card back.
        CardView cardview = findViewById(R.id.retailerCard_view);
        cardview.setVisibility(View.VISIBLE);
        Toolbar my_toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(my_toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.grievancestatus));
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
        my_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        progressDialog = new ProgressDialog(Reports_Grievance.this);
        progressDialog.setCancelable(false);
        recyclerView = (RecyclerView) findViewById(R.id.recycle);
        // vertical RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        // The closed item sends "N". fetchGrievancesByUid treats any flag other than "ALL" or "Y"
        // as closed, so "N" mainly matters as the value stored in currentFilter and passed on to
        // the adapter and the next screen.
        fabClosedList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The heading text is set at once, before the request runs, so it changes even if
                // the fetch then fails or returns no rows.
                TextView tvincoming = findViewById(R.id.report_tv);
                tvincoming.setText(Reports_Grievance.this.getResources().getString(R.string.closedlist));
                fetchGrievances(Reports_Grievance.this, AppPreferences.getInstance().getUserAadhaar(), "N");
            }
        });
        fabOpenList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tvincoming = findViewById(R.id.report_tv);
                tvincoming.setText(Reports_Grievance.this.getResources().getString(R.string.openlist));

                fetchGrievances(Reports_Grievance.this, AppPreferences.getInstance().getUserAadhaar(), "Y");
            }
        });
        fabAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tvincoming = findViewById(R.id.report_tv);
                tvincoming.setText(Reports_Grievance.this.getResources().getString(R.string.all));
                fetchGrievances(Reports_Grievance.this, AppPreferences.getInstance().getUserAadhaar(), "ALL");

            }
        });
        fabPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Reset shows the counts card and drops the adapter, but leaves the stored lists and
        // currentFilter as they were.
        fabReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardView cardview = findViewById(R.id.retailerCard_view);
                cardview.setVisibility(View.VISIBLE);
                recyclerView.setAdapter(null);
            }
        });

        cardview = findViewById(R.id.retailerCard_view);
        cardview.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(null);
        // Tap positions come straight from the RecyclerView, so they must index the list that
        // matches currentFilter. Example: with filter "ALL", 3 open rows and 2 closed rows,
        // positions 0 to 2 are open rows and position 3 is the first closed row.
        recyclerView.addOnItemTouchListener(new RecyclerClickListener(getApplicationContext(), recyclerView, new RecyclerClickListener.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Any exception here, such as an index outside the chosen list, is printed, and
                // the tap then opens nothing.
                try {
                    String AppplicationID;
                    if (currentFilter.equalsIgnoreCase("ALL")) {
                        GrievanceDatalist gridList = allList.get(position);
                        AppplicationID = gridList.getBeneficiary_ID();
                    } else if (currentFilter.equalsIgnoreCase("Y")) {
                        GrievanceDatalist gridList = openList.get(position);
                        AppplicationID = gridList.getBeneficiary_ID();

                    } else {
                        GrievanceDatalist gridList = closedList.get(position);
                        AppplicationID = gridList.getBeneficiary_ID();
                    }

                    // The next screen receives the user ID, the row's beneficiary ID as
                    // APPLICATION_NO, the current filter and the fixed source tag "GR".
                    Intent i = new Intent(Reports_Grievance.this, GrievanceBenReports.class);
                    i.putExtra("AADHAAR_NO", AppPreferences.getInstance().getUserAadhaar());
                    i.putExtra("APPLICATION_NO", AppplicationID);
                    i.putExtra("APHFLAG", currentFilter);
                    i.putExtra("APHINTENTFLAG", "GR");
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        // Counts are requested once for each creation of the activity. The lists load only when a
        // menu item is tapped.
        loadGrievanceCounts(AppPreferences.getInstance().getUserAadhaar());
    }

    /**
     * Sends the user ID with an empty beneficiary ID, version number "6" and the stored user
     * token. Without network it only shows no_internet. Otherwise a loading dialog stays up until
     * onResponse or onFailure dismisses it.
     */
    public final void loadGrievanceCounts(String aadhaar) {
        if (AppUtils.isNetworkAvailable(Reports_Grievance.this)) {
            LoadingHelper.showDialog(Reports_Grievance.this);
            APHConsAbstractRequest interimabstractRequest = new APHConsAbstractRequest();
            interimabstractRequest.setuIDNUMBER(aadhaar);
            interimabstractRequest.setVersionNo(String.valueOf(6));
            interimabstractRequest.setBeneficiaryID("");
            ApiCall apiService =
                    ApiClient.createService(ApiCall.class, "https://service.example/endpoint/");
            Call<Grievancecountsmain> call = apiService.getGrievancecounts(interimabstractRequest, AppPreferences.getInstance().getUserToken());
            call.enqueue(new Callback<Grievancecountsmain>() {
                @Override
                public void onResponse(Call<Grievancecountsmain> call, Response<Grievancecountsmain> response) {
                    LoadingHelper.dismissDialog();
                    // Only HTTP 200 counts as success. Any other status, including other 2xx
                    // codes, falls to the branches below.
                    if (response.isSuccessful() && response.code() == 200) {
                        Grievancecountsmain body = response.body();
                        // A body whose status is false is sorted by its code. 601 opens the update
                        // dialog, 430 sends the user to login in a fresh task, and any other code
                        // shows the server's message.
                        if (body == null || !body.isStatus()) {
                            if (body == null) {
                                AppUtils.showToast(Reports_Grievance.this, getResources().getString(R.string.no_data));
                            } else if (body.getCode().equalsIgnoreCase("601")) {
                                showAlertDialog(body.getmSG(), "update");
                            } else if (body.getCode().equalsIgnoreCase("430")) {
                                Toast.makeText(Reports_Grievance.this, "" + body.getmSG(), Toast.LENGTH_SHORT).show();
                                Intent i = new Intent(Reports_Grievance.this, LoginActivity.class);
                                // NEW_TASK with CLEAR_TASK removes this activity and every other
                                // one from the task, so Back from login cannot return here.
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);

                            } else {
                                Toast.makeText(Reports_Grievance.this, "" + body.getmSG(), Toast.LENGTH_SHORT).show();
                            }

                        } else {

                            List<GrievanceDatacounts> data = body.getGrievanceData();
                            // Only the first entry of the grievance data is read. It carries the
                            // total, open and closed counts.
                            GrievanceDatacounts Gridlist = data.get(0);
                            // Grievance Views
                            TextView tv_total_benf = (TextView) findViewById(R.id.tv_total_benf);
                            TextView tv_cons_date_updated = (TextView) findViewById(R.id.tv_cons_date_updated);
                            TextView tv_cons_date_not_updated = (TextView) findViewById(R.id.tv_cons_date_not_updated);
                            // The view ids don't match what they show: tv_cons_date_updated shows
                            // the open count and tv_cons_date_not_updated shows the closed count.
                            tv_total_benf.setText("" + Gridlist.getTotal());
                            tv_cons_date_updated.setText("" + Gridlist.getoPen());
                            tv_cons_date_not_updated.setText("" + Gridlist.getClosed());
                        }

                    } else if (response != null && response.code() == 500) {
                        AppUtils.showToast(Reports_Grievance.this, getResources().getString(R.string.internalservererror));
                    } else if (response!= null && response.code() == 503) {
                        AppUtils.showToast(Reports_Grievance.this, getResources().getString(R.string.serverfailuretryagain));
                    } else {
                        // For any other status the error body is parsed for its MSG. The user
                        // still sees the generic no_data text, also when the body cannot be
                        // parsed.
                        String responseStatus = null;
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            responseStatus = jObjError.getJSONObject("error").getString("MSG");
                            AppUtils.showToast(Reports_Grievance.this, getResources().getString(R.string.no_data));
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppUtils.showToast(Reports_Grievance.this, getResources().getString(R.string.no_data));
                        }

                    }
                }

                @Override
                public void onFailure(Call<Grievancecountsmain> call, Throwable t) {
                    // Each callback dismisses the loading dialog as its first step, so the dialog
                    // never outlives the call.
                    LoadingHelper.dismissDialog();
                    if (t instanceof SocketTimeoutException) {
                        AppUtils.showToast(Reports_Grievance.this, getResources().getString(R.string.timeout));
                    }
                    // Failures that are not IOExceptions show the not_volunteer text. IOExceptions
                    // show the exception's own message.
                    if (t instanceof IOException) {
                        Toast.makeText(Reports_Grievance.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.showToast(Reports_Grievance.this, getResources().getString(R.string.not_volunteer));
                    }
                }
            });
        } else {
            AppUtils.showToast(Reports_Grievance.this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Builds an untitled, non-cancelable dialog from alertdialog1 with a transparent window
     * background, so only the OK button closes it. OK dismisses the dialog first and then acts on
     * action. "refresh" opens NewGrievance and "update" opens the store page through
     * AppUtils.openPlayStore. Any other value only dismisses. Both callers in this file pass
     * "update".
     */
    public void showAlertDialog(String messgae, final String action) {
        final Dialog dialog = new Dialog(Reports_Grievance.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.alertdialog1);
        dialog.setCancelable(false);
        TextView message_textView = (TextView) dialog.findViewById(R.id.message_textView);
        message_textView.setText(messgae);

        Button ok_button = (Button) dialog.findViewById(R.id.ok_button);
        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (action.equalsIgnoreCase("refresh")) {
                    startActivity(new Intent(Reports_Grievance.this, NewGrievance.class));
                }
                if (action.equalsIgnoreCase("update")) {

                    AppUtils.openPlayStore(getApplicationContext());

                }

            }
        });


        if (!dialog.isShowing()) {
            dialog.show();
        }
    }


    /**
     * Static entry used by the menu handlers. It only forwards to the instance method of the given
     * activity.
     */
    public static void fetchGrievances(Reports_Grievance activity, String aadhaar, String filter) {
        activity.fetchGrievancesByUid(aadhaar, filter);
    }

    /**
     * Every filter sends the same request, with no flag in it. The response holds both the open
     * and closed lists, and filter only decides which one is displayed.
     */
    public final void fetchGrievancesByUid(String aadhaar, String filter) {
        // The request fields match loadGrievanceCounts, but this method uses the drill request
        // type and the by-UID endpoint.
        if (AppUtils.isNetworkAvailable(Reports_Grievance.this)) {
            LoadingHelper.showDialog(Reports_Grievance.this);
            APHConsAbstractDrillRequest aphbygetGrievanceRequest = new APHConsAbstractDrillRequest();
            aphbygetGrievanceRequest.setuIDNUMBER(aadhaar);
            aphbygetGrievanceRequest.setBeneficiaryID("");
            aphbygetGrievanceRequest.setVersionNo(String.valueOf(6));
            ApiCall apiService =
                    ApiClient.createService(ApiCall.class, "https://service.example/endpoint/");
            Call<GrievancebyUIDmain> call = apiService.getGRIEVANCEBYUIDWISE(aphbygetGrievanceRequest, AppPreferences.getInstance().getUserToken());
            call.enqueue(new Callback<GrievancebyUIDmain>() {
                @Override
                public void onResponse(Call<GrievancebyUIDmain> call, Response<GrievancebyUIDmain> response) {
                    LoadingHelper.dismissDialog();
                    // The floating menu closes, animated, once any HTTP response arrives. On a
                    // failure it stays open.
                    materialDesignFAM.close(true);
                    if (response.isSuccessful() && response.code() == 200) {
                        GrievancebyUIDmain body = response.body();
                        // Codes are handled as in loadGrievanceCounts, except that unknown codes
                        // show the message through AppUtils.showToast.
                        if (body == null || !body.isStatus()) {
                            if (body == null) {
                                AppUtils.showToast(Reports_Grievance.this, getResources().getString(R.string.no_data));
                            } else if (body.getCode().equalsIgnoreCase("601")) {
                                showAlertDialog(body.getmSG(), "update");
                            } else if (body.getCode().equalsIgnoreCase("430")) {
                                Toast.makeText(Reports_Grievance.this, "" + body.getmSG(), Toast.LENGTH_SHORT).show();
                                Intent i = new Intent(Reports_Grievance.this, LoginActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);

                            } else {
                                AppUtils.showToast(Reports_Grievance.this, "" + body.getmSG());
                            }

                        } else {

                            allList = new ArrayList<>();
                            // The flag is compared ignoring case, so "all" or "y" also work.
                            // currentFilter is always stored in one fixed form.
                            if (filter.equalsIgnoreCase("ALL")) {
                                currentFilter = "ALL";
                                if (allList != null)
                                    allList.clear();
                                allList = body.getoPEN_GrievanceData();
                                List<GrievanceDatalist> conslList = body.getcLOSED_GrievanceData();
                                // The closed rows are appended onto the list object returned for
                                // the open data. If that is null, the closed list is used alone;
                                // a null closed list adds nothing.
                                if (allList != null && conslList != null)
                                    allList.addAll(conslList);
                                else if (allList == null) allList = conslList;
                                // An empty or missing result shows no_data and clears the adapter,
                                // so no earlier rows stay on screen.
                                if (allList != null && allList.size() > 0) {

                                    // Each successful bind builds a fresh adapter and layout
                                    // manager. The adapter gets currentFilter along with the rows,
                                    // so it can tell which list it shows.
                                    GrievanceAdapter recycleAdapter = new GrievanceAdapter(allList, currentFilter);
                                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(Reports_Grievance.this);
                                    recyclerView.setLayoutManager(mLayoutManager);
                                    recyclerView.setAdapter(recycleAdapter);
                                } else {
                                    Toast.makeText(Reports_Grievance.this, getResources().getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                                    recyclerView.setLayoutManager(new LinearLayoutManager(Reports_Grievance.this));
                                    recyclerView.setAdapter(null);
                                }
                            } else if (filter.equalsIgnoreCase("Y")) {
                                currentFilter = "Y";
                                // Only the open list is replaced here. closedList keeps the rows
                                // it held before.
                                openList = body.getoPEN_GrievanceData();
                                if (openList != null && openList.size() > 0) {
                                    GrievanceAdapter recycleAdapter = new GrievanceAdapter(openList, currentFilter);
                                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(Reports_Grievance.this);
                                    recyclerView.setLayoutManager(mLayoutManager);
                                    recyclerView.setAdapter(recycleAdapter);
                                } else {
                                    Toast.makeText(Reports_Grievance.this, getResources().getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                                    recyclerView.setLayoutManager(new LinearLayoutManager(Reports_Grievance.this));
                                    recyclerView.setAdapter(null);
                                }
                            } else {
                                // Any filter other than "ALL" or "Y" lands here and is stored as
                                // "N".
                                currentFilter = "N";
                                closedList = body.getcLOSED_GrievanceData();
                                if (closedList != null && closedList.size() > 0) {
                                    GrievanceAdapter recycleAdapter = new GrievanceAdapter(closedList, currentFilter);
                                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(Reports_Grievance.this);
                                    recyclerView.setLayoutManager(mLayoutManager);
                                    recyclerView.setAdapter(recycleAdapter);
                                } else {
                                    Toast.makeText(Reports_Grievance.this, getResources().getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                                    recyclerView.setLayoutManager(new LinearLayoutManager(Reports_Grievance.this));
                                    recyclerView.setAdapter(null);
                                }
                            }

                        }

                    } else if (response != null && response.code() == 500) {
                        // 500 and 503 get their own texts. Every other status falls to the
                        // error-body branch, which shows no_data whether or not the body parses.
                        AppUtils.showToast(Reports_Grievance.this, getResources().getString(R.string.internalservererror));
                    } else if (response!= null && response.code() == 503) {
                        AppUtils.showToast(Reports_Grievance.this, getResources().getString(R.string.serverfailuretryagain));
                    } else {
                        // The error body is parsed for its MSG as in loadGrievanceCounts. The user
                        // sees no_data in both outcomes.
                        String responseStatus = null;
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            responseStatus = jObjError.getJSONObject("error").getString("MSG");
                            AppUtils.showToast(Reports_Grievance.this, getResources().getString(R.string.no_data));
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppUtils.showToast(Reports_Grievance.this, getResources().getString(R.string.no_data));
                        }

                    }
                }

                @Override
                public void onFailure(Call<GrievancebyUIDmain> call, Throwable t) {
                    // The loading dialog is dismissed before any message is chosen, so it never
                    // stays up after a failed call.
                    LoadingHelper.dismissDialog();
                    if (t instanceof SocketTimeoutException) {
                        AppUtils.showToast(Reports_Grievance.this, getResources().getString(R.string.timeout));
                    }
                    // IOExceptions show the exception's own message. Every other failure shows
                    // not_volunteer.
                    if (t instanceof IOException) {
                        Toast.makeText(Reports_Grievance.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.showToast(Reports_Grievance.this, getResources().getString(R.string.not_volunteer));

                    }
                }
            });

        } else {
            AppUtils.showToast(Reports_Grievance.this, getResources().getString(R.string.no_internet));
        }
    }
}

/*
 * Shows the volunteer's housing beneficiaries in a searchable list and sends a tapped row to a
 * detail screen chosen by the "APHFLAG" intent extra. onCreate reads the flag and uses it to set
 * the title and the add-beneficiary button. It then fills two PieCharts with a fixed three-slice
 * dataset, binds the views, wires up search filtering and calls fetchHousingData with the stored
 * Aadhaar number. fetchHousingData posts a Retrofit request and, on a good status, builds a
 * HousingAdapter over the returned list; other result codes lead to an update dialog, a return to
 * login, or a toast. flowFlag is shared by onCreate, onItemClick and the adapter, so it must be
 * set before they read it.
 */
package com.norlavan.APH_Volunteer.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.requests.APHousingLoginRequestNew;
import com.norlavan.APH_Volunteer.models.responses.APHousingResponse;
import com.norlavan.APH_Volunteer.models.responses.APHousingResult;
import com.norlavan.APH_Volunteer.webservices.ApiCall;
import com.github.mikephil.charting.charts.PieChart;

import app.report.adapter.HousingAdapter;
import app.core.common.network.ApiClient;
import app.util.AppPreferences;
import app.util.AppUtils;
import app.util.LoadingHelper;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import org.json.JSONObject;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements HousingAdapter.HousingItemListener so the adapter can report row taps back to
 * onItemClick.
 */
public class HousePlaceActivity extends AppCompatActivity implements HousingAdapter.HousingItemListener {
   @BindView(R.id.search_members_edt)
    public EditText search_members_edt;
    @BindView(R.id.btnsearch)
    public Button btnsearch;
    @BindView(R.id.heading)
    public AppCompatButton heading;

    @BindView(R.id.householddetails)
    public RecyclerView rvAlreadyMappedList;
    private HousingAdapter adapter;
    /**
     * Starts empty and is replaced by the list from each successful response.
     */
    private List<APHousingResult> pattaList = new ArrayList<>();
    /**
     * Set only when the launching intent carries the "APHFLAG" extra; the values tested here are
     * "MI", "PI", "B", "A" and "H".
     */
    public String flowFlag;
    public PieChart constructionChart,materialChart ;
    public PieDataSet chartDataSet;
    public PieData chartData;
    public ArrayList chartEntries;
    /**
     * Used as legend labels by index, paired with the color at the same index: Total with green,
     * Started with rgb(241, 196, 15), Not started with red.
     */
    public String[] statusLabels = {"Total", "Started", "Not started"};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gruhanirmana);

        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
        getSupportActionBar().setTitle(getResources().getString(R.string.allbeneficiaries));
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (getIntent() != null && getIntent().hasExtra("APHFLAG")) {
            flowFlag = getIntent().getStringExtra("APHFLAG");
        }

        // Each flag check sets the title on its own; a flag that matches none keeps the
        // allbeneficiaries title set above, and "H" gets its title later, after binding.
        if (flowFlag.equalsIgnoreCase("MI")) {
            getSupportActionBar().setTitle(getResources().getString(R.string.materialinfo));
        }
        if (flowFlag.equalsIgnoreCase("PI")) {
            getSupportActionBar().setTitle(getResources().getString(R.string.paymentsinfo));
        }

        // The add-beneficiary button is shown only for flag "B" and hidden for every other flag.
        if (flowFlag.equalsIgnoreCase("B")) {
            findViewById(R.id.btnAddNewBen).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.btnAddNewBen).setVisibility(View.GONE);
        }
        if (flowFlag.equalsIgnoreCase("A")) {
            getSupportActionBar().setTitle(getResources().getString(R.string.startandawareness));
        }
        findViewById(R.id.btnAddNewBen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new beneficiary is opened with flag "NEW" and the logged-in volunteer's stored
                // Aadhaar number, not a row's data.
                Intent intent=new Intent(HousePlaceActivity.this, AddNewBeneficiary.class);
                intent.putExtra("AADHAAR_NO", AppPreferences.getInstance().getUserAadhaar());
                intent.putExtra("APHFLAG", "NEW");
                startActivity(intent);
            }
        });
        constructionChart =  findViewById(R.id.pieChart1);
        materialChart =  findViewById(R.id.pieChart2);
        // Both charts receive the same calls with the same numbers, so they are laid out alike and
        // differ only in their description text.
        constructionChart.setExtraOffsets(5f, 15f, 5f, 0f);
        com.github.mikephil.charting.components.Description constructionDescription = new com.github.mikephil.charting.components.Description();
        constructionDescription.setTextSize(16f);
        constructionDescription.setPosition(65f, 50f);
        constructionDescription.setTextAlign(Paint.Align.LEFT);
        constructionDescription.setText("Construction Status");
        constructionChart.setDescription(constructionDescription);
        materialChart.setExtraOffsets(5f, 15f, 5f, 0f);
        com.github.mikephil.charting.components.Description materialDescription = new com.github.mikephil.charting.components.Description();
        materialDescription.setTextSize(16f);
        materialDescription.setPosition(65f, 50f);
        materialDescription.setTextAlign(Paint.Align.LEFT);
        materialDescription.setText("Material Status");
        materialChart.setDescription(materialDescription);

        // The values 50 + 28 + 22 sum to 100. Their second arguments, 0 to 2, follow the indexes
        // of statusLabels and colors. No method here replaces these entries with fetched data.
        chartEntries = new ArrayList<>();
        //all values mentioned in percentage.

        chartEntries.add(new PieEntry(50.0f, 0));
        chartEntries.add(new PieEntry(28.0f, 1));
        chartEntries.add(new PieEntry(22.0f, 2));

        ArrayList labels = new ArrayList();
        labels.add(statusLabels[0]);
        labels.add(statusLabels[1]);
        labels.add(statusLabels[2]);

        ArrayList colors = new ArrayList();
        colors.add(Color.GREEN);
        colors.add(Color.rgb(241, 196, 15));
        colors.add(Color.RED);

        // Legend entries are built by hand, so index i pairs statusLabels[i] with colors[i]; the
        // same entry list goes to both legends.
        com.github.mikephil.charting.components.Legend constructionLegend = constructionChart.getLegend();
        constructionLegend.setEnabled(true);
        com.github.mikephil.charting.components.Legend materialLegend = materialChart.getLegend();
        materialLegend.setEnabled(true);

        List<com.github.mikephil.charting.components.LegendEntry> entries = new ArrayList<>();

        for (int i = 0; i < labels.size(); i++) {
            com.github.mikephil.charting.components.LegendEntry entry = new com.github.mikephil.charting.components.LegendEntry();
            // colors holds boxed Integers from Color constants, so the cast unboxes them to int
            // color values.
            entry.formColor = (int) colors.get(i);
            entry.label = (String) labels.get(i);
            entries.add(entry);
        }

        constructionLegend.setCustom(entries);
        materialLegend.setCustom(entries);

        //Set data to PieChart object
        chartDataSet = new PieDataSet(chartEntries, "");
        // One dataset and one data object are given to both charts, so the styling calls on
        // chartDataSet below apply to each chart.
        chartData = new PieData(chartDataSet);
        constructionChart.setData(chartData);
        chartDataSet.setColors(com.github.mikephil.charting.utils.ColorTemplate.LIBERTY_COLORS);
        chartDataSet.setSliceSpace(2f);
        chartDataSet.setValueTextColor(Color.WHITE);
        chartDataSet.setValueTextSize(10f);
        chartDataSet.setSliceSpace(5f);


        materialChart.setData(chartData);
        // Must run before heading and search_members_edt are used just below; earlier code uses
        // only findViewById.
        ButterKnife.bind(this);
        if (flowFlag.equalsIgnoreCase("H")) {
            getSupportActionBar().setTitle(getResources().getString(R.string.housingstatus));
            heading.setVisibility(View.VISIBLE);
        }

        search_members_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Filtering runs once a fetch has created the adapter; empty text restores the
                // whole list.
                if (adapter != null)
                    adapter.filter(charSequence.toString());
                }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        search_members_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                charSequence.length();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Loads the list for the Aadhaar number saved in AppPreferences; the refresh menu item
        // repeats this same call.
        fetchHousingData(AppPreferences.getInstance().getUserAadhaar());


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu whose refresh and logout items are handled in onOptionsItemSelected.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onItemClick(int position, APHousingResult data) {
        Intent intent = null;
        // The flag forwarded to the next screen. For example, flag "MI" opens
        // ViewStageWiseMaterialList with the stage and beneficiary Aadhaar number and forwards
        // "MI". Flag "A" opens Householdfulldeatils and keeps the default "A".
        String aphFlag = "A";
        if (flowFlag.equalsIgnoreCase("A")) {
            intent = new Intent(this, Householdfulldeatils.class);
            intent.putExtra("AADHAAR_NO", data.getVolunteer_Aadhaar());
            intent.putExtra("APPLICATION_NO", data.getApplicationNo());
            intent.putExtra("APPLICATION_NAME", data.getApplicant_Name());

        } else if (flowFlag.equalsIgnoreCase("H")) {
            aphFlag = "H";
            intent = new Intent(this, HousingStatus.class);
            intent.putExtra("AADHAAR_NO", data.getVolunteer_Aadhaar());
            intent.putExtra("APPLICATION_NO", data.getApplicationNo());
            intent.putExtra("APPLICATION_NAME", data.getApplicant_Name());
            intent.putExtra("CurrentStage", data.getCurrentStage());

        } else if (flowFlag.equalsIgnoreCase("MI")) {
            aphFlag = "MI";
            intent = new Intent(this, ViewStageWiseMaterialList.class);
            intent.putExtra("AADHAAR_NO", data.getVolunteer_Aadhaar());
            intent.putExtra("APPLICATION_NO", data.getApplicationNo());
            intent.putExtra("APPLICATION_NAME", data.getApplicant_Name());
            intent.putExtra("APSHCL_STAGE", data.getCurrentStage());
            intent.putExtra("BENEFICIARY_AADHAAR_NO", data.getBen_AadhaarID());

        } else if (flowFlag.equalsIgnoreCase("PI")) {
            aphFlag = "PI";
            intent = new Intent(this, ViewStageWisePaymentInfo.class);
            intent.putExtra("AADHAAR_NO", data.getVolunteer_Aadhaar());
            intent.putExtra("APPLICATION_NO", data.getApplicationNo());
            intent.putExtra("APPLICATION_NAME", data.getApplicant_Name());
            intent.putExtra("APSHCL_STAGE", data.getCurrentStage());
            intent.putExtra("BENEFICIARY_AADHAAR_NO", data.getBen_AadhaarID());
        } else {
            // Any other flag, such as "B", ignores the tap, so the intent is always non-null
            // below.
            return;
        }


        intent.putExtra("APHFLAG", aphFlag);
        startActivity(intent);
    }


    /**
     * Without a network connection only a toast is shown and no request is sent.
     */
    public final void fetchHousingData(String uidnumber) {
        if (AppUtils.isNetworkAvailable(this)) {
            // This loading dialog is dismissed first thing in both onResponse and onFailure.
            LoadingHelper.showDialog(this);
            APHousingLoginRequestNew loginRequest = new APHousingLoginRequestNew();
            loginRequest.setuIDNUMBER(uidnumber);
            loginRequest.setVersionNo(String.valueOf(6));
            ApiCall apiService = ApiClient.create(ApiCall.class, "https://backend.example/api/" + "v2/");
            // The stored user token is sent with the request body that carries the Aadhaar number
            // and version "6".
            apiService.getUidWiseHousingPattaData(loginRequest,AppPreferences.getInstance().getUserToken()).enqueue(new Callback<APHousingResponse>() {
                @Override
                public void onResponse(Call<APHousingResponse> call, Response<APHousingResponse> response) {
                    LoadingHelper.dismissDialog();
                    if (response.isSuccessful() && response.code()==200) {
                        final APHousingResponse mainResult = response.body();
                        if (mainResult != null && mainResult.isStatus()) {
                            // The stored Aadhaar number is overwritten only when the server
                            // reports success for it.
                            AppPreferences.getInstance().setUserAadhaar(uidnumber);
                            pattaList = mainResult.getPattaData();
                            // A null or empty list leaves any earlier adapter in place. Otherwise
                            // a new adapter is built each time, so a refresh rebuilds the list and
                            // drops any active filter.
                            if (pattaList != null && pattaList.size() > 0) {
                                adapter = new HousingAdapter(HousePlaceActivity.this, pattaList, flowFlag);
                                rvAlreadyMappedList.setLayoutManager(new LinearLayoutManager(HousePlaceActivity.this));
                                rvAlreadyMappedList.setAdapter(adapter);

                            }
                        } else if (mainResult == null) {
                            AppUtils.showToast(HousePlaceActivity.this, HousePlaceActivity.this.getResources().getString(R.string.no_data));
                        } else if("601".equalsIgnoreCase(mainResult.getCode())){
                            // Result code 601 opens a dialog that cannot be cancelled, whose OK
                            // button opens the Play Store through the "update" action.
                            showMessageDialog(mainResult.getmSG(),"update");
                        }else if("430".equalsIgnoreCase(mainResult.getCode())){
                            // Result code 430 shows the server message, then starts LoginActivity
                            // with CLEAR_TASK and NEW_TASK so no earlier screen stays on the back
                            // stack.
                            Toast.makeText(HousePlaceActivity.this, ""+mainResult.getmSG(), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(HousePlaceActivity.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                    Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }else{
                            AppUtils.showToast(HousePlaceActivity.this, "" + mainResult.getmSG());
                        }


                    }  else if (response!=null && response.code()==500) {
                        // HTTP 500 and 503 get fixed messages. Any other unsuccessful code shows
                        // the no_data message, whether or not its error body parses.
                        AppUtils.showToast(HousePlaceActivity.this, HousePlaceActivity.this.getResources().getString(R.string.internalservererror));

                    }else if (response!=null && response.code()==503) {
                        AppUtils.showToast(HousePlaceActivity.this, HousePlaceActivity.this.getResources().getString(R.string.serverfailuretryagain));
                    }else  {
                        try {
                            JSONObject errorObj = new JSONObject(response.errorBody().string());
                            errorObj.getJSONObject("error").getString("MSG");
                            AppUtils.showToast(HousePlaceActivity.this, HousePlaceActivity.this.getResources().getString(R.string.no_data));
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppUtils.showToast(HousePlaceActivity.this, HousePlaceActivity.this.getResources().getString(R.string.no_data));
                        }

                    }
                }

                @Override
                public void onFailure(Call<APHousingResponse> call, Throwable t) {
                    LoadingHelper.dismissDialog();
                    // A timeout shows only the timeout toast, other IOExceptions their message.
                    // Throwables that are not IOExceptions show the not_volunteer message.
                    if (t instanceof SocketTimeoutException) {
                        AppUtils.showToast(HousePlaceActivity.this, HousePlaceActivity.this.getResources().getString(R.string.timeout));
                    } else if (t instanceof IOException) {
                        Toast.makeText(HousePlaceActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.showToast(HousePlaceActivity.this, HousePlaceActivity.this.getResources().getString(R.string.not_volunteer));
                    }

                }
            });
        } else {
            AppUtils.showToast(HousePlaceActivity.this, HousePlaceActivity.this.getResources().getString(R.string.no_internet));

        }
    }

    /**
     * Shows message in a dialog with a transparent background that cannot be cancelled. OK always
     * dismisses it, and opens the Play Store only when action is "update", ignoring case.
     */
    public void showMessageDialog(String message,final String action) {
        final Dialog dialog = new Dialog(HousePlaceActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        dialog.setContentView(R.layout.alertdialog1);
        dialog.setCancelable(false);
        TextView tv_message = dialog.findViewById(R.id.message_textView);
        tv_message.setText(message);
        Button btn_ok = dialog.findViewById(R.id.ok_button);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(action.equalsIgnoreCase("update")){
                    AppUtils.openPlayStore(getApplicationContext());
                }
            }
        });

        // Shows the dialog only if it is not already showing and the screen still has its window.
        if (!dialog.isShowing() && !isFinishing() && !isDestroyed())
            dialog.show();
    }

    /**
     * Asks before logging out. No only dismisses; Yes clears the stored preferences and restarts
     * at LoginActivity with the task cleared.
     */
    public final void showLogoutDialog() {
        final Dialog dialog = new Dialog(HousePlaceActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.logout_dialog);
        TextView txt = dialog.findViewById(R.id.txt_dia);

        Button dialogButton = dialog.findViewById(R.id.btn_yes);
        Button dialogButtonNo = dialog.findViewById(R.id.btn_no);

        // if button is clicked, close the custom dialog
        dialogButtonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // Clearing runs before LoginActivity starts, so the stored Aadhaar number and
                // token are gone when it opens.
                AppPreferences.getInstance().clearAll();
                Toast.makeText(HousePlaceActivity.this, getResources().getString(R.string.logout_msg), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(HousePlaceActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        dialog.show();

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.refresh:
                // Refresh reuses the stored Aadhaar number, which is updated only by a successful
                // fetch.
                fetchHousingData(AppPreferences.getInstance().getUserAadhaar());
                return true;
            case R.id.logout:
                showLogoutDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes this screen directly. Yes opens dashboardNew with CLEAR_TOP and
        // finishes this activity; No only dismisses the prompt.
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:

                        Intent intent = new Intent(HousePlaceActivity.this, dashboardNew.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }
        };

        androidx.appcompat.app.AlertDialog.Builder builder;
        builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.doyouwantgoback)).setPositiveButton(getResources().getString(R.string.yes), dialogClickListener)
                .setNegativeButton(getResources().getString(R.string.no), dialogClickListener).show();
    }

}

/*
 * Shows the beneficiaries linked to the signed-in user's Aadhaar number, loaded from a remote
 * service, and lets the user filter the list, add a beneficiary, refresh, log out, or open a
 * housing-status screen for a chosen entry. onCreate sets up the toolbar and click handlers,
 * stores the APHFLAG extra in aphFlag, and then calls loadBeneficiariesByUid. That method's
 * asynchronous callback builds a new BeneficiaryAdapter over the returned list and attaches it to
 * the RecyclerView. A response code of "601" goes to showMessageDialog with the "update" action,
 * which opens a download link.
 */
package com.norlavan.APH_Volunteer.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.requests.grievanceRequest;
import com.norlavan.APH_Volunteer.models.responses.BENEFICIARYDATA;
import com.norlavan.APH_Volunteer.models.responses.Benificiarydatamainresponse;
import com.norlavan.APH_Volunteer.webservices.ApiCall;

import app.core.common.network.ApiClient;
import app.report.adapter.BeneficiaryAdapter;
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

/**
 * The activity is passed as the first argument to every BeneficiaryAdapter built in
 * loadBeneficiariesByUid.
 */
public class TotalBeneficiariesActivity extends AppCompatActivity implements BeneficiaryAdapter.BeneficiarySelectedListener {

    @BindView(R.id.householddetails)
    public RecyclerView rvAlreadyMappedList;
    @BindView(R.id.search_members_edt)
    public EditText search_members_edt;
    @BindView(R.id.btnsearch)
    public Button btnsearch;
    /**
     * Stays null until the first successful load returns a non-empty list, which is why the search
     * watcher checks it before filtering.
     */
    public BeneficiaryAdapter adapter;
    private List<BENEFICIARYDATA> household2s = new ArrayList<>();
    /**
     * Replaced by the service's list on every successful response, so it can become null if the
     * response has no list.
     */
    public List<BENEFICIARYDATA> beneficiaries = new ArrayList<>();
    /**
     * Set only from the APHFLAG extra; onBeneficiarySelected compares it with "H" to decide
     * whether to open HousingStatus.
     */
    public String aphFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_totalben);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The extra is read only when it is present, so aphFlag is left unset otherwise.
        if (getIntent() != null && getIntent().hasExtra("APHFLAG")) {
            aphFlag = getIntent().getStringExtra("APHFLAG");
        }
        // Always starts AddNewBeneficiary with APHFLAG "NEW", whatever flag this screen was opened
        // with, and passes the stored user Aadhaar.
        Button addNewBenButton = findViewById(R.id.btnAddNewBen);
        addNewBenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TotalBeneficiariesActivity.this, AddNewBeneficiary.class);
                intent.putExtra("AADHAAR_NO", AppPreferences.getInstance().getUserAadhaar());
                intent.putExtra("APHFLAG", "NEW");
                startActivity(intent);
            }
        });
        // search_members_edt is first used after this call, and the only shown assignment of that
        // field is in TotalBeneficiariesActivity_ViewBinding, so this call must stay ahead of the
        // listener setup below.
        ButterKnife.bind(this);
        search_members_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs once an adapter exists; empty text restores the whole list.
                if (adapter != null) {
                    adapter.filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_members_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                s.length();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The first load uses the Aadhaar number held in AppPreferences; the refresh menu item
        // repeats the same call.
        loadBeneficiariesByUid(AppPreferences.getInstance().getUserAadhaar());
    }

    /**
     * Does nothing but show the no_internet toast when offline. Otherwise it shows the loading
     * dialog, builds a grievanceRequest carrying the UID and a version number, and enqueues the
     * call. Both callbacks dismiss the dialog before anything else.
     */
    public final void loadBeneficiariesByUid(String userAadhaar) {
        if (AppUtils.isNetworkAvailable(this)) {
            LoadingHelper.showDialog(this);
            grievanceRequest request = new grievanceRequest();
            request.setuIDNUMBER(userAadhaar);
            // The version number is sent as the string "6", not as a number.
            request.setVersionNo(String.valueOf(6));

            ApiCall apiService = ApiClient.createService(ApiCall.class, "https://api.example/service/v2/");
            // The user token from AppPreferences is sent alongside the request body.
            Call<Benificiarydatamainresponse> call = apiService.getUidWiseBenList(request, AppPreferences.getInstance().getUserToken());
            // enqueue returns at once; the list and adapter change only later, inside these
            // callbacks.
            call.enqueue(new Callback<Benificiarydatamainresponse>() {
                @Override
                public void onResponse(Call<Benificiarydatamainresponse> call, Response<Benificiarydatamainresponse> response) {
                    // Dismissing first means every branch below, including the error ones, closes
                    // the loading dialog.
                    LoadingHelper.dismissDialog();
                    // Only HTTP 200 counts as success; any other successful 2xx code falls through
                    // to the final else branch.
                    if (response.isSuccessful() && response.code() == 200) {
                        Benificiarydatamainresponse beneficiaryResponse = response.body();
                        // A body whose status flag is false takes the else branch, where its code
                        // and message decide between the update dialog and a plain toast.
                        if (beneficiaryResponse != null && beneficiaryResponse.isStatus()) {
                            beneficiaries = beneficiaryResponse.getbENEFICIARYDATA();
                            // A null or empty list detaches any adapter from the RecyclerView and
                            // shows "No data found"; a non-empty list gets a new adapter every
                            // time.
                            if (beneficiaries != null && beneficiaries.size() > 0) {
                                adapter = new BeneficiaryAdapter(TotalBeneficiariesActivity.this, beneficiaries);
                                rvAlreadyMappedList.setLayoutManager(new LinearLayoutManager(TotalBeneficiariesActivity.this));
                                rvAlreadyMappedList.setAdapter(adapter);
                            } else {
                                Toast.makeText(TotalBeneficiariesActivity.this, "No data found", Toast.LENGTH_SHORT).show();
                                rvAlreadyMappedList.setLayoutManager(new LinearLayoutManager(TotalBeneficiariesActivity.this));
                                rvAlreadyMappedList.setAdapter(null);
                            }
                        } else {
                            // A null body shows the no-data toast; code 601 asks the user to
                            // install a newer build
                            if (beneficiaryResponse == null) {
                                AppUtils.showToast(TotalBeneficiariesActivity.this, getResources().getString(R.string.no_data));
                            } else if ("601".equalsIgnoreCase(beneficiaryResponse.getCode())) {
                                showMessageDialog(beneficiaryResponse.getmSG(), "update");
                            } else {
                                Toast.makeText(TotalBeneficiariesActivity.this, "" + beneficiaryResponse.getmSG(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else if (response != null && response.code() == 500) {
                        AppUtils.showToast(TotalBeneficiariesActivity.this, "Internal Server Error");
                    } else if (response != null && response.code() == 503) {
                        AppUtils.showToast(TotalBeneficiariesActivity.this, "Server Failure,Please try again");
                    } else {
                        // For any other code the error body is parsed as JSON, but the toast
                        // always shows R.string.no_data, also after a parse or read failure.
                        try {
                            JSONObject json = new JSONObject(response.errorBody().string());
                            json.getJSONObject("error").getString("MSG");
                            AppUtils.showToast(TotalBeneficiariesActivity.this, getResources().getString(R.string.no_data));
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppUtils.showToast(TotalBeneficiariesActivity.this, getResources().getString(R.string.no_data));
                        }
                    }
                }

                @Override
                public void onFailure(Call<Benificiarydatamainresponse> call, Throwable t) {
                    LoadingHelper.dismissDialog();
                    // A timeout shows only "Time out"; other IOExceptions show their message.
                    if (t instanceof SocketTimeoutException) {
                        AppUtils.showToast(TotalBeneficiariesActivity.this, "Time out");
                    } else if (t instanceof IOException) {
                        Toast.makeText(TotalBeneficiariesActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        // Failures that are not IOExceptions show the not_volunteer string.
                        AppUtils.showToast(TotalBeneficiariesActivity.this, getResources().getString(R.string.not_volunteer));
                    }
                }
            });
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The refresh menu resource supplies both the refresh and logout items handled in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Refresh makes a full new request and rebuilds the adapter; logout only opens the
            // confirmation dialog.
            case R.id.refresh:
                loadBeneficiariesByUid(AppPreferences.getInstance().getUserAadhaar());
                return true;
            case R.id.logout:
                showLogoutDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBeneficiarySelected(int position, BENEFICIARYDATA beneficiary) {
        if (aphFlag.equalsIgnoreCase("H")) {
            Intent intent = new Intent(TotalBeneficiariesActivity.this, HousingStatus.class);
            intent.putExtra("AADHAAR_NO", AppPreferences.getInstance().getUserAadhaar());
            intent.putExtra("APPLICATION_NO", beneficiary.getBeneficiary_ID());
            intent.putExtra("APPLICATION_NAME", beneficiary.getBeneficiary_Name());
            intent.putExtra("APHFLAG", "H");
            startActivity(intent);
        }

    }

    /**
     * Shows a single-button dialog that cannot be cancelled. The OK button always dismisses it,
     * and only the action "update" (ignoring case) then opens the download link.
     */
    public void showMessageDialog(String message, String action) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the alertdialog1 layout draw its own frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.alertdialog1);
        dialog.setCancelable(false);

        TextView text = dialog.findViewById(R.id.message_textView);
        text.setText(message);
        Button dialogButton = dialog.findViewById(R.id.ok_button);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (action.equalsIgnoreCase("update")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://downloads.example/client.apk"));
                    startActivity(intent);
                }
            }
        });

        // The check skips show() on a dialog that is already visible, although this dialog was
        // just created.
        if (!dialog.isShowing()) {
            dialog.show();
        }

    }

    /**
     * The "No" button only dismisses. "Yes" clears every stored preference, including the Aadhaar
     * number and token used by loadBeneficiariesByUid, and then restarts at LoginActivity.
     */
    public final void showLogoutDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.logout_dialog);

        TextView comp_name = dialog.findViewById(R.id.txt_dia);
        Button yes = dialog.findViewById(R.id.btn_yes);
        Button no = dialog.findViewById(R.id.btn_no);

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                AppPreferences.getInstance().clearAll();
                Toast.makeText(TotalBeneficiariesActivity.this, getResources().getString(R.string.logout_msg), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(TotalBeneficiariesActivity.this, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from the login
                // screen cannot return to this list.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Positive goes to dashboardNew and finishes this activity; negative only dismisses the
        // dialog.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        Intent intent = new Intent(TotalBeneficiariesActivity.this, dashboardNew.class);
                        // CLEAR_TOP brings an existing dashboardNew in this task to the front and
                        // removes the activities above it, so the screen is not stacked twice.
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


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you want to go back");
        builder.setPositiveButton("Yes", listener).setNegativeButton("No", listener);

        builder.show();
    }
}

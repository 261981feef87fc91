/*
 * Shows the user's report of newly added beneficiaries. onCreate sets up the toolbar and search
 * box, then asks for the report for the Aadhaar number stored in AppPreferences, and the refresh
 * item sends the same request again. loadBeneficiaryReport sends the request with the stored
 * token. Its callbacks either fill the RecyclerView through a new NewBeneficiaryAdapter or report
 * the outcome by toast or dialog. The search box filters whichever adapter the last non-empty load
 * created, so nothing is filtered before data arrives. Server code 601 opens the update dialog,
 * while code 430 and a confirmed logout both restart at LoginActivity.
 */
package com.norlavan.APH_Volunteer.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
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
import com.norlavan.APH_Volunteer.models.requests.GetNewBeneficiaryReportPOJO;
import com.norlavan.APH_Volunteer.models.requests.NewBeneficiaryData;
import com.norlavan.APH_Volunteer.webservices.ApiCall;

import app.report.adapter.NewBeneficiaryAdapter;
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

public class NewBeneficiariesReportActivity extends AppCompatActivity
        implements NewBeneficiaryAdapter.NewBeneficiarySelectedListener {

    /**
     * NewBeneficiariesReportActivity_ViewBinding assigns these fields from the ids in their
     * annotations; btnsearch gets no listener in this class.
     */
    @BindView(R.id.search_members_edt)
    public EditText search_members_edt;
    @BindView(R.id.btnsearch)
    public Button btnsearch;
    @BindView(R.id.recycle)
    public RecyclerView rvAlreadyMappedList;
    /**
     * Stays null until a load returns a non-empty list, which is why the search watcher checks it
     * before filtering.
     */
    public NewBeneficiaryAdapter adapter;
    /**
     * Replaced by the server's list on every response whose status is true, so it can become null
     * if that response carries no list.
     */
    public List<NewBeneficiaryData> beneficiaryList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during setup is caught, and its message is shown with an empty keyword, so
        // OK only dismisses the dialog.
        try {
            setContentView(R.layout.activity_newben_report);
            Toolbar toolbar = findViewById(R.id.my_toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
            getSupportActionBar().setTitle(getResources().getString(R.string.addnewbeneficiaryreport));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NewBeneficiariesReportActivity.this.finish();

                }
            });
            if (getIntent() != null)
                if (getIntent().hasExtra("APHFLAG")) {
                    getIntent().getStringExtra("APHFLAG");
                }
            // search_members_edt is used right after this call, so it must be bound by this point.
            ButterKnife.bind(this);
            search_members_edt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // An empty query restores the whole list.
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
            // The first load starts as soon as the screen is built, without waiting for the user.
            loadBeneficiaryReport(AppPreferences.getInstance().getUserAadhaar());

        } catch (Exception e) {
            e.printStackTrace();
            showMessageDialog(e.getMessage(), "");
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Refresh repeats the load with the same stored Aadhaar, logout asks for confirmation first,
     * and any other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.refresh:
                loadBeneficiaryReport(AppPreferences.getInstance().getUserAadhaar());
                return true;

            case R.id.logout:
                showLogoutDialog();
                return true;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * With no network this only shows a toast and sends nothing. Otherwise it shows the loading
     * dialog and builds a request holding the Aadhaar number and a version string, passing the
     * user token alongside. The call is enqueued, so the result arrives later in the callbacks
     * below, and each callback dismisses the loading dialog before anything else.
     */
    public final void loadBeneficiaryReport(String aadhaar) {
        if (AppUtils.isNetworkAvailable(this)) {
            LoadingHelper.showDialog(this);

            GetNewBeneficiaryReportPOJO params = new GetNewBeneficiaryReportPOJO();
            params.setuIDNUMBER(aadhaar);
            params.setVersionNo(String.valueOf(6));

            ApiCall apiSerivce = ApiClient.createService(ApiCall.class,
                    "https://portal.example/api/v2/");
            Call<GetNewBeneficiaryReportPOJO> call = apiSerivce.getNewBeneficiaryReport(params, AppPreferences.getInstance().getUserToken());
            call.enqueue(new Callback<GetNewBeneficiaryReportPOJO>() {
                @Override
                public void onFailure(Call<GetNewBeneficiaryReportPOJO> call, Throwable t) {
                    // Dismissing first means the loading dialog never outlives a failed call.
                    LoadingHelper.dismissDialog();
                    // A timeout shows only the timeout toast; other IOExceptions show their
                    // message and return there.
                    if (t instanceof SocketTimeoutException) {
                        AppUtils.showToast(NewBeneficiariesReportActivity.this, getResources().getString(R.string.timeout));
                    } else if (t instanceof IOException) {
                        Toast.makeText(NewBeneficiariesReportActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        return;

                    }
                    // Reached only for failures that are not IOExceptions.
                    AppUtils.showToast(NewBeneficiariesReportActivity.this, getResources().getString(R.string.not_volunteer));
                }

                @Override
                public void onResponse(Call<GetNewBeneficiaryReportPOJO> call, Response<GetNewBeneficiaryReportPOJO> response) {
                    LoadingHelper.dismissDialog();
                    // Only the literal code 200 enters here. Any other 2xx code skips this branch
                    // and lands in the error-body branch below.
                    if (response.isSuccessful() && response.code() == 200) {
                        GetNewBeneficiaryReportPOJO serverResponse = response.body();
                        if (serverResponse != null && Boolean.TRUE.equals(serverResponse.getStatus())) {
                            beneficiaryList = serverResponse.getNewBenList();

                            // A non-empty list gets a new adapter, so later searches filter this
                            // data. An empty or missing list detaches the adapter and shows the
                            // no-data toast.
                            if (beneficiaryList != null && beneficiaryList.size() > 0) {
                                adapter = new NewBeneficiaryAdapter(NewBeneficiariesReportActivity.this, beneficiaryList);
                                rvAlreadyMappedList.setLayoutManager(new LinearLayoutManager(NewBeneficiariesReportActivity.this));
                                rvAlreadyMappedList.setAdapter(adapter);
                            } else {
                                Toast.makeText(NewBeneficiariesReportActivity.this, getResources().getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                                rvAlreadyMappedList.setLayoutManager(new LinearLayoutManager(NewBeneficiariesReportActivity.this));
                                rvAlreadyMappedList.setAdapter(null);

                            }
                        } else {
                            // A null body shows the no-data toast. A response with status false
                            // is sorted by its code. 601 opens the message dialog with the update
                            // keyword, 430 shows the message and restarts at LoginActivity, and
                            // any other code just shows the message.
                            if (serverResponse == null) {
                                Toast.makeText(NewBeneficiariesReportActivity.this, getResources().getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                            } else if ("601".equalsIgnoreCase(serverResponse.getCode())) {
                                showMessageDialog(serverResponse.getmSG(), "update");

                            } else if ("430".equalsIgnoreCase(serverResponse.getCode())) {
                                Toast.makeText(NewBeneficiariesReportActivity.this, "" + serverResponse.getmSG(), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(NewBeneficiariesReportActivity.this, LoginActivity.class);
                                // NEW_TASK together with CLEAR_TASK removes this activity and the
                                // rest of its task, so Back cannot return here once the session is
                                // rejected.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);

                            } else {
                                Toast.makeText(NewBeneficiariesReportActivity.this, "" + serverResponse.getmSG(), Toast.LENGTH_SHORT).show();

                            }
                        }
                    } else if (response != null && response.code() == 500) {
                        // Codes 500 and 503 each get a fixed message; every other non-200 code
                        // falls to the error-body branch.
                        AppUtils.showToast(NewBeneficiariesReportActivity.this, getResources().getString(R.string.internalservererror));
                    } else if (response != null && response.code() == 503) {
                        AppUtils.showToast(NewBeneficiariesReportActivity.this, getResources().getString(R.string.serverfailuretryagain));
                    } else {
                        try {
                            // Whatever the error body holds, the toast shows the no-data string,
                            // also when reading the body or building JSONObject from it throws.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            jObjError.getJSONObject("error").getString("MSG");
                            AppUtils.showToast(NewBeneficiariesReportActivity.this, getResources().getString(R.string.no_data));
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppUtils.showToast(NewBeneficiariesReportActivity.this, getResources().getString(R.string.no_data));
                        }
                    }
                }

            });
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.no_internet));
        }

    }

    @Override
    public void onBeneficiarySelected(int position, NewBeneficiaryData beneficiary) {
    }

    /**
     * Shows a modal dialog that can't be cancelled, so OK is its only exit. When keyWord equals
     * "update", ignoring case, OK also calls AppUtils.openPlayStore with the application context.
     * keyWord must not be null, because equalsIgnoreCase is called on it.
     */
    public void showMessageDialog(String message, String keyWord) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.alertdialog1);
        dialog.setCancelable(false);
        TextView txtMessage = dialog.findViewById(R.id.message_textView);
        txtMessage.setText(message);

        Button btnOK = dialog.findViewById(R.id.ok_button);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (keyWord.equalsIgnoreCase("update")) {
                    AppUtils.openPlayStore(getApplicationContext());
                }
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }


    /**
     * No only dismisses the dialog. Yes calls clearAll on AppPreferences, shows the logout message
     * and starts LoginActivity in a fresh task, so Back cannot return to this screen.
     */
    public final void showLogoutDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.logout_dialog);

        TextView txtMessage = dialog.findViewById(R.id.txt_dia);
        Button btnYes = dialog.findViewById(R.id.btn_yes);
        Button btnNo = dialog.findViewById(R.id.btn_no);

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                AppPreferences.getInstance().clearAll();
                Toast.makeText(NewBeneficiariesReportActivity.this, getResources().getString(R.string.logout_msg), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(NewBeneficiariesReportActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        dialog.show();
    }


    /**
     * Back never leaves at once; it asks first. Yes opens dashboardNew with CLEAR_TOP, which
     * removes any activities above an existing dashboardNew in the task, then finishes this one.
     */
    @Override
    public void onBackPressed() {
        final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both dialog buttons share this listener and are told apart by which; any other
                // value is ignored.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        Intent intent = new Intent(NewBeneficiariesReportActivity.this, dashboardNew.class);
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
        builder.setMessage(getResources().getString(R.string.doyouwantgoback)).setPositiveButton(getResources().getString(R.string.yes), dialogClickListener)
                .setNegativeButton(getResources().getString(R.string.no), dialogClickListener).show();
    }
}

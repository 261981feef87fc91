/*
 * Shows one of two server reports for a beneficiary in a single list screen, chosen by the APHFLAG
 * extra: "HS" loads stage updates and "MI" loads material indents. onCreate reads the APHFLAG and
 * APPLICATION_NO extras, sets up the toolbar and the RecyclerView, then calls the matching fetch
 * method with the user identifier from AppPreferences. Each fetch method posts a request that
 * carries applicationNo as the beneficiary id and shows a loading dialog. Its asynchronous
 * callback then either binds an adapter to the shared recyclerView or reports the outcome through
 * toasts, showAlertDialog or a jump to LoginActivity. onCreate must set recyclerView and
 * applicationNo before either fetch runs.
 */
package com.norlavan.APH_Volunteer.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.requests.GetBenWiseStagePOJO;
import com.norlavan.APH_Volunteer.models.requests.GetNewMaterialIndentsPOJO;
import com.norlavan.APH_Volunteer.models.requests.NewMaterialIndentsData;
import com.norlavan.APH_Volunteer.models.requests.UpdatedStage;
import com.norlavan.APH_Volunteer.webservices.ApiCall;

import app.report.adapter.MaterialIndentAdapter;
import app.report.adapter.StageAdapter;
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

public class House_Stagewise_report extends AppCompatActivity {

    /**
     * Shared by both fetch methods; each successful response replaces its layout manager and
     * adapter, so only the latest report is shown.
     */
    public RecyclerView recyclerView;
    /**
     * Beneficiary id taken from the APPLICATION_NO extra and sent as BenID in both requests; it
     * stays null if the extra is absent.
     */
    public String applicationNo;
    /**
     * Report selector taken from the APHFLAG extra; onCreate compares it case-insensitively with
     * "HS" and "MI".
     */
    public String aphFlag;


    /**
     * Requests the stage history for the beneficiary in applicationNo and shows it in
     * recyclerView. Without a network, only the no_internet toast appears and no request is made.
     * The call is enqueued, so the method returns at once and the result arrives later on the
     * callback.
     */
    public final void fetchStageUpdates(String uidnumber) {
        if (AppUtils.isNetworkAvailable(this)) {

            // Every path through onResponse and onFailure dismisses this dialog first, so it
            // cannot stay open after the call ends.
            LoadingHelper.showDialog(this);
            GetBenWiseStagePOJO stagePOJO = new GetBenWiseStagePOJO();
            stagePOJO.setuIDNUMBER(uidnumber);
            stagePOJO.setBenID(applicationNo);
            // The version is sent as the text "6" because the request model holds it as a String.
            stagePOJO.setVersionNo(String.valueOf(6));
            // The user token from AppPreferences travels with the body; a reply carrying code
            // "430" sends the user back to LoginActivity.
            Call<GetBenWiseStagePOJO> call = ApiClient.create(ApiCall.class, "https://service.example/api/v2/").
                    getStageUpdationData(stagePOJO, AppPreferences.getInstance().getUserToken());


            call.enqueue(new Callback<GetBenWiseStagePOJO>() {
                @Override
                public void onResponse(@NonNull Call<GetBenWiseStagePOJO> call, @NonNull Response<GetBenWiseStagePOJO> response) {
                    LoadingHelper.dismissDialog();
                    // Only HTTP 200 is treated as data, and then only if the body's status flag is
                    // true; every other HTTP code falls to the error branch below.
                    if (response.isSuccessful() && response.code() == 200) {
                        GetBenWiseStagePOJO stagePOJO = response.body();
                        if (stagePOJO != null && Boolean.TRUE.equals(stagePOJO.getStatus())) {
                            try {

                                List<UpdatedStage> updatedStages = stagePOJO.getUpdatedStageList();
                                // An empty list shows the no_data toast and sets a null adapter,
                                // so rows from an earlier load do not remain on screen.
                                if (updatedStages.size() > 0) {
                                    StageAdapter adapter = new StageAdapter(updatedStages);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(House_Stagewise_report.this));
                                    recyclerView.setAdapter(adapter);
                                } else {
                                    Toast.makeText(House_Stagewise_report.this, getResources().getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                                    recyclerView.setLayoutManager(new LinearLayoutManager(House_Stagewise_report.this));
                                    recyclerView.setAdapter(null);
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                                // Any exception while binding is shown in the alert dialog with an
                                // empty action, so its OK button only closes the dialog.
                                showAlertDialog(ex.getMessage(), "");

                            }
                        } else {
                            // An empty (null) body toasts no_data. Code "601" opens the alert with
                            // the "update" action, whose OK button leads to the Play Store. "430"
                            // toasts the message and starts LoginActivity. Any other code only
                            // toasts the server message.
                            if (stagePOJO == null) {
                                AppUtils.showToast(House_Stagewise_report.this, getResources().getString(R.string.no_data));
                            } else if ("601".equalsIgnoreCase(stagePOJO.getCode())) {
                                showAlertDialog(stagePOJO.getmSG(), "update");

                            } else if ("430".equalsIgnoreCase(stagePOJO.getCode())) {
                                Toast.makeText(House_Stagewise_report.this, "" + stagePOJO.getmSG(), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(House_Stagewise_report.this, LoginActivity.class);
                                // NEW_TASK together with CLEAR_TASK removes this activity and
                                // every other one in the task, so Back cannot return here.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            } else {
                                Toast.makeText(House_Stagewise_report.this, "" + stagePOJO.getmSG(), Toast.LENGTH_SHORT).show();

                            }
                        }
                    } else {
                        // 500 and 503 get fixed messages. For any other code the error body is
                        // parsed as JSON; whether or not error.MSG can be read, the no_data toast
                        // appears.
                        if (response!=null && response.code() == 500) {
                            AppUtils.showToast(House_Stagewise_report.this, getResources().getString(R.string.internalservererror));
                        } else if (response!=null && response.code() == 503) {
                            AppUtils.showToast(House_Stagewise_report.this, getResources().getString(R.string.serverfailuretryagain));

                        } else {
                            try {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                jObjError.getJSONObject("error").getString("MSG");
                                AppUtils.showToast(House_Stagewise_report.this, getResources().getString(R.string.no_data));
                            } catch (Exception e) {
                                e.printStackTrace();
                                AppUtils.showToast(House_Stagewise_report.this, getResources().getString(R.string.no_data));
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GetBenWiseStagePOJO> call, @NonNull Throwable t) {
                    LoadingHelper.dismissDialog();


                    if (t instanceof SocketTimeoutException) {
                        AppUtils.showToast(House_Stagewise_report.this, getResources().getString(R.string.timeout));

                    } else if (t instanceof IOException) {
                        Toast.makeText(House_Stagewise_report.this, t.getMessage(), Toast.LENGTH_SHORT).show();

                    } else {
                        AppUtils.showToast(House_Stagewise_report.this, getResources().getString(R.string.not_volunteer));

                    }
                }

            });

        } else {
            AppUtils.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Shows a modal custom dialog with the given message and one OK button, unless the screen is
     * already finishing or destroyed (a late response has no window to show it in). After
     * dismissing, OK opens the Play Store through AppUtils when actionName is "update" in any case;
     * any other value only closes the dialog. actionName must be non-null because equalsIgnoreCase
     * is called on it.
     */
    public void showAlertDialog(String message, final String actionName) {
        {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The transparent window background lets the alertdialog1 layout draw its own shape
            // without the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.alertdialog1);

            // set the custom dialog components - text and button
            TextView text = dialog.findViewById(R.id.message_textView);
            // Not cancelable, so Back or a tap outside cannot close it; only the OK button does.
            dialog.setCancelable(false);
            text.setText(message);

            Button dialogButton = dialog.findViewById(R.id.ok_button);
            // if button is clicked, close the custom dialog
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (actionName.equalsIgnoreCase("update")) {
                        try {
                            // Uses the application context; a failure to open the store is only
                            // printed.
                            AppUtils.openPlayStore(getApplicationContext());
                        } catch (Exception ex) {
                            ex.printStackTrace();

                        }
                    }
                }
            });
            if (!dialog.isShowing() && !isFinishing() && !isDestroyed()) {
                dialog.show();

            }
        }
    }


    /**
     * Same flow as fetchStageUpdates, but asks getNewMaterialIndents for the beneficiary's
     * material indents and binds them through MaterialIndentAdapter. The status codes, error
     * messages and dialog rules are the same.
     */
    public final void fetchMaterialIndents(String uidnumber) {
        if (AppUtils.isNetworkAvailable(this)) {

            LoadingHelper.showDialog(this);
            GetNewMaterialIndentsPOJO indentsPOJO = new GetNewMaterialIndentsPOJO();
            indentsPOJO.setuIDNUMBER(uidnumber);
            indentsPOJO.setBenID(applicationNo);
            indentsPOJO.setVersionNo(String.valueOf(6));
            Call<GetNewMaterialIndentsPOJO> call = ApiClient.create(ApiCall.class, "https://service.example/api/v2/").
                    getNewMaterialIndents(indentsPOJO, AppPreferences.getInstance().getUserToken());


            call.enqueue(new Callback<GetNewMaterialIndentsPOJO>() {
                @Override
                public void onResponse(@NonNull Call<GetNewMaterialIndentsPOJO> call, @NonNull Response<GetNewMaterialIndentsPOJO> response) {
                    LoadingHelper.dismissDialog();
                    if (response.isSuccessful() && response.code() == 200) {
                        GetNewMaterialIndentsPOJO indentsPOJO = response.body();
                        if (indentsPOJO != null && Boolean.TRUE.equals(indentsPOJO.getStatus())) {
                            try {

                                List<NewMaterialIndentsData> materialIndentsData = indentsPOJO.getNewMaterialIndentsData();
                                // An empty indent list clears recyclerView and shows no_data
                                // instead of leaving the previous rows.
                                if (materialIndentsData.size() > 0) {
                                    MaterialIndentAdapter adapter = new MaterialIndentAdapter(materialIndentsData);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(House_Stagewise_report.this));
                                    recyclerView.setAdapter(adapter);
                                } else {
                                    Toast.makeText(House_Stagewise_report.this, getResources().getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                                    recyclerView.setLayoutManager(new LinearLayoutManager(House_Stagewise_report.this));
                                    recyclerView.setAdapter(null);
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                                showAlertDialog(ex.getMessage(), "");

                            }
                        } else {
                            // Same branch on the server code as the stage report: a null body toasts
                            // no_data, "601" prompts an update, "430" forces a fresh login, and
                            // anything else toasts the message.
                            if (indentsPOJO == null) {
                                AppUtils.showToast(House_Stagewise_report.this, getResources().getString(R.string.no_data));
                            } else if ("601".equalsIgnoreCase(indentsPOJO.getCode())) {
                                showAlertDialog(indentsPOJO.getmSG(), "update");

                            } else if ("430".equalsIgnoreCase(indentsPOJO.getCode())) {
                                Toast.makeText(House_Stagewise_report.this, "" + indentsPOJO.getmSG(), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(House_Stagewise_report.this, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            } else {
                                Toast.makeText(House_Stagewise_report.this, "" + indentsPOJO.getmSG(), Toast.LENGTH_SHORT).show();

                            }
                        }
                    } else {
                        // Same HTTP error handling as the stage request: fixed texts for 500 and
                        // 503, and otherwise the no_data toast.
                        if (response!=null && response.code() == 500) {
                            AppUtils.showToast(House_Stagewise_report.this, getResources().getString(R.string.internalservererror));
                        } else if (response!=null && response.code() == 503) {
                            AppUtils.showToast(House_Stagewise_report.this, getResources().getString(R.string.serverfailuretryagain));

                        } else {
                            try {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                jObjError.getJSONObject("error").getString("MSG");
                                AppUtils.showToast(House_Stagewise_report.this, getResources().getString(R.string.no_data));
                            } catch (Exception e) {
                                e.printStackTrace();
                                AppUtils.showToast(House_Stagewise_report.this, getResources().getString(R.string.no_data));
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GetNewMaterialIndentsPOJO> call, @NonNull Throwable t) {
                    // Failures are reported the same way as for the stage request.
                    LoadingHelper.dismissDialog();


                    if (t instanceof SocketTimeoutException) {
                        AppUtils.showToast(House_Stagewise_report.this, getResources().getString(R.string.timeout));

                    } else if (t instanceof IOException) {
                        Toast.makeText(House_Stagewise_report.this, t.getMessage(), Toast.LENGTH_SHORT).show();

                    } else {
                        AppUtils.showToast(House_Stagewise_report.this, getResources().getString(R.string.not_volunteer));

                    }
                }

            });

        } else {
            AppUtils.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Builds the screen and starts one fetch chosen by aphFlag. A flag other than "HS" or "MI"
     * leaves the list empty under the generic report title. The whole body sits in one try, so any
     * exception during setup is only printed and the screen keeps whatever was built up to that
     * point.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_newben_report);
            final Toolbar toolbar = findViewById(R.id.my_toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
            getSupportActionBar().setTitle(getResources().getString(R.string.reporttitle));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toolbar's back arrow just closes this activity.
                    finish();
                }

            });

            recyclerView = findViewById(R.id.recycle);
            // This initial manager lets the list lay out before any data arrives; each fetch sets
            // a new one when its response comes in.
            LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(llm);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // The extras are read before a fetch starts because both requests send applicationNo.
            if (getIntent() != null && getIntent().hasExtra("APHFLAG")) {
                aphFlag = getIntent().getStringExtra("APHFLAG");
            }
            if (getIntent() != null && getIntent().hasExtra("APPLICATION_NO")) {
                applicationNo = getIntent().getStringExtra("APPLICATION_NO");
            }

            // Replaces the generic reporttitle set above with the title for the chosen report.
            if (aphFlag.equalsIgnoreCase("HS")) {
                getSupportActionBar().setTitle(getResources().getString(R.string.housestagereport));

                // The stored user identifier becomes uIDNUMBER in the request, next to
                // applicationNo as BenID.
                fetchStageUpdates(AppPreferences.getInstance().getUserAadhaar());
            } else if (aphFlag.equalsIgnoreCase("MI")) {
                getSupportActionBar().setTitle(getResources().getString(R.string.materialindentreport));

                fetchMaterialIndents(AppPreferences.getInstance().getUserAadhaar());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

}

/*
 * Shows the volunteer dashboard: a grid of cards, each opening a follow-up screen with an APHFLAG
 * extra naming the section, plus count labels filled from one network request. onCreate applies
 * the saved language, wires the toolbar and cards, then calls loadDashboardCounts with the stored
 * Aadhaar value. The request's callback writes counts into the labels, or routes to an alert, a
 * toast or the login screen. AppPreferences is the shared state: it supplies the language, Aadhaar
 * and token, and the logout and language dialogs write to it before starting an activity with the
 * task cleared. Back press and logout both confirm through the same dialog layout.
 */
package com.norlavan.APH_Volunteer.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.requests.DashboardCounts;
import com.norlavan.APH_Volunteer.models.requests.DashboardCountsPOJO;
import com.norlavan.APH_Volunteer.webservices.ApiCall;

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

public class dashboardNew extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before setContentView, so the inflated layout and the titles below
        // use the saved language. After a language change, the restarted activity picks up the new
        // value here.
        AppUtils.setLocale(this, AppPreferences.getInstance().getLanguage());
        setContentView(R.layout.dashboard_new);
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar.
        getSupportActionBar().setTitle(getResources().getString(R.string.apshcldashboard));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's navigation icon closes only this screen, with no confirmation,
                // unlike the back key handled in onBackPressed.
                finish();
            }
        });

        CardView summary = findViewById(R.id.ben_cv);
        CardView alertCV = findViewById(R.id.awareness_cv);
        CardView tempAllotment = findViewById(R.id.housing_cv);
        CardView myStatus = findViewById(R.id.newGrievance_cv);
        CardView matInfo_cv = findViewById(R.id.materialInfo_cv);
        CardView payment_cv = (CardView) findViewById(R.id.paymentInfo_cv);
        CardView grounding_cv = (CardView) findViewById(R.id.groundingMela_cv);
        // Five cards (B, A, H, PI, MI) open the same HousePlaceActivity. The APHFLAG value is the
        // only thing that tells these cards apart, so each flag string must stay distinct.
        summary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(dashboardNew.this, HousePlaceActivity.class);
                i.putExtra("APHFLAG", "B");
                startActivity(i);
            }
        });
        alertCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(dashboardNew.this, HousePlaceActivity.class);
                i.putExtra("APHFLAG", "A");
                startActivity(i);
            }
        });
        tempAllotment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(dashboardNew.this, HousePlaceActivity.class);
                i.putExtra("APHFLAG", "H");
                startActivity(i);

            }
        });
        grounding_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The grounding card goes to a different activity but still passes an APHFLAG,
                // "GM".
                Intent i = new Intent(dashboardNew.this, GroundedBenListActivity.class);
                i.putExtra("APHFLAG", "GM");
                startActivity(i);
            }
        });

        myStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new-grievance card opens NewGrievance with flag "GR".
                Intent i = new Intent(dashboardNew.this, NewGrievance.class);
                i.putExtra("APHFLAG", "GR");
                startActivity(i);
            }
        });

        payment_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(dashboardNew.this, HousePlaceActivity.class);
               i.putExtra("APHFLAG", "PI");
                startActivity(i);
            }
        });

        matInfo_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(dashboardNew.this, HousePlaceActivity.class);
                 i.putExtra("APHFLAG", "MI");
                startActivity(i);

            }
        });

        CardView statusGrievance_cv = (CardView) findViewById(R.id.statusGrievance_cv);

        statusGrievance_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The grievance-status card opens Reports_Grievance with flag "GS".
               Intent i = new Intent(dashboardNew.this, Reports_Grievance.class);
                i.putExtra("APHFLAG", "GS");
                startActivity(i);

            }
        });

        // Counts are fetched on every onCreate, including when the language dialog restarts this
        // activity, so the labels always start from the freshly inflated layout text.
        loadDashboardCounts(AppPreferences.getInstance().getUserAadhaar());
    }

    /**
     * Sends the Aadhaar value, a version number and the user token, and fills the count labels
     * from the response. Any result other than a successful status with complete data ends in an
     * alert, a toast or navigation rather than in filled labels.
     */
    public final void loadDashboardCounts(String strUid) {

        // When offline, no loading dialog is shown and no request is made; the user sees only the
        // no-internet toast.
        if (AppUtils.isNetworkAvailable(dashboardNew.this)) {
            // The loading dialog is shown before enqueue, and both onResponse and onFailure
            // dismiss it first, so it is closed on every outcome of the call.
            LoadingHelper.showDialog(dashboardNew.this);
            DashboardCountsPOJO objDashboard = new DashboardCountsPOJO();
            objDashboard.setuIDNUMBER(strUid);
            objDashboard.setVersionNo(String.valueOf(6));
            ApiCall apiCall = ApiClient.createService(ApiCall.class, "https://api.portal.example/service/v2/");
            // The token travels as a separate argument next to the request body, which carries
            // only the Aadhaar value and version.
            Call<DashboardCountsPOJO> call = apiCall.getDashboardCounts(objDashboard,AppPreferences.getInstance().getUserToken());
            // enqueue runs the request off the main thread, and Retrofit on Android delivers these
            // callbacks on the main thread, which lets them touch views directly.
            call.enqueue(new Callback<DashboardCountsPOJO>() {
                @Override
                public void onResponse(Call<DashboardCountsPOJO> call, Response<DashboardCountsPOJO> response) {

                    LoadingHelper.dismissDialog();
                    // The body is handled only for exactly 200. Any other 2xx code fails this test
                    // and falls through to the final else branch.
                    if (response.isSuccessful() && response.code() == 200) {


                        DashboardCountsPOJO objPojo = response.body();

                        // A body with a false status skips the labels and is handled by the
                        // code-based branches below.
                        if (objPojo != null && Boolean.TRUE.equals(objPojo.getStatus())) {

                            // Each label keeps its text and gets the count appended
                            try {
                                List<DashboardCounts> objMaterialData=objPojo.getMaterialData();
                                List<DashboardCounts> objPaymentData=objPojo.getPaymentData();
                                List<DashboardCounts> objGrievanceData=objPojo.getGrievanceData();
                                List<DashboardCounts> objHousesitesData=objPojo.getHousesitesData();
                                List<DashboardCounts> objTotalBeneficiaryData=objPojo.getTotalBeneficiaryData();
                                List<DashboardCounts> objTotalStartAwarenessData=objPojo.getTotalStartAwarenessData();

                                TextView tvTotal = findViewById(R.id.tvTotal);
                                // Example: a label whose layout text is "Total" and a first entry
                                // with total 12 shows "Total : 12". Calling this method twice on
                                // the same views would append a second " : 12".
                                tvTotal.setText(tvTotal.getText().toString() + " : " + objTotalBeneficiaryData.get(0).getTotal());

                                TextView tvPending = findViewById(R.id.tvPaymentPending);
                                tvPending.setText(tvPending.getText().toString() + " : " + objPaymentData.get(0).getPending());

                                TextView tvCompletedPayment = findViewById(R.id.tvPaymentCompleted);
                                tvCompletedPayment.setText(tvCompletedPayment.getText().toString() + " : " + objPaymentData.get(0).getCompleted());

                                TextView tvPendingaw = findViewById(R.id.tvAwarenessPending);
                                tvPendingaw.setText(tvPendingaw.getText().toString() + " : " + objTotalStartAwarenessData.get(0).getPending());

                                TextView tvCompletedAww = findViewById(R.id.tvAwarenessCompleted);
                                tvCompletedAww.setText(tvCompletedAww.getText().toString() + " : " + objTotalStartAwarenessData.get(0).getCompleted());

                                TextView tvCompletedtempHouse = findViewById(R.id.tvHouseSiteCompleted);
                                tvCompletedtempHouse.setText(tvCompletedtempHouse.getText().toString() + " : " + objHousesitesData.get(0).getCompleted());

                                TextView tvMaterialPending = findViewById(R.id.tvmaterialPending);
                                tvMaterialPending.setText(tvMaterialPending.getText().toString() + " : " + objMaterialData.get(0).getPending());

                                TextView tvMaterialCompleted = findViewById(R.id.tvmaterialCompleted);
                                tvMaterialCompleted.setText(tvMaterialCompleted.getText().toString() + " : " + objMaterialData.get(0).getCompleted());

                                TextView tvGrievanceStatusOpen = findViewById(R.id.tvGrievanceStatusOpen);
                                tvGrievanceStatusOpen.setText(tvGrievanceStatusOpen.getText().toString() + " : " + objGrievanceData.get(0).getPending());

                                TextView tvGrievanceStatusClosed  = findViewById(R.id.tvGrievanceStatusClosed);
                                tvGrievanceStatusClosed.setText(tvGrievanceStatusClosed.getText().toString() + " : " + objGrievanceData.get(0).getCompleted());


                            } catch (Exception e) {
                                // Labels set before the failing line keep their appended counts,
                                // and the rest stay at their layout text.
                                e.printStackTrace();
                                // The empty from value makes the alert's OK button only dismiss
                                // it.
                                showAlertDialog(e.getMessage(), "");
                            }

                        } else {
                            // A missing body gets the no-data toast. Code 601 shows a
                            // non-cancelable alert tagged "update", so pressing OK then tries to
                            // open the store listing.
                            if (objPojo == null) {
                                AppUtils.showToast(dashboardNew.this, getResources().getString(R.string.no_data));
                            } else if ("601".equalsIgnoreCase(objPojo.getCode())) {
                                showAlertDialog(objPojo.getmSG(), "update");
                            } else if ("430".equalsIgnoreCase(objPojo.getCode())) {
                                Toast.makeText(dashboardNew.this, objPojo.getmSG() + "", Toast.LENGTH_SHORT).show();
                                // Code 430 sends the user to LoginActivity. NEW_TASK with
                                // CLEAR_TASK removes this dashboard from the back stack, so back
                                // does not return here.
                                Intent i = new Intent(dashboardNew.this, LoginActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);
                            } else {
                                // Any other code with a false status just shows the server message
                                // as a toast and leaves the labels at their layout text.
                                Toast.makeText(com.norlavan.APH_Volunteer.activities.dashboardNew.this, objPojo.getmSG() + "", Toast.LENGTH_SHORT).show();
                            }
                        }

                    } else if (response != null && response.code() == 500) {
                        // Codes 500 and 503 each get a fixed localized toast, and the response
                        // body is not read.
                        AppUtils.showToast(dashboardNew.this, getResources().getString(R.string.internalservererror));
                    } else if (response != null && response.code() == 503) {
                        AppUtils.showToast(dashboardNew.this, getResources().getString(R.string.serverfailuretryagain));
                    } else {
                        JSONObject data;
                        try {
                            // The error body is read as a string before the no-data toast. An
                            // exception in this branch is printed and also gets the no-data toast.
                            data = new JSONObject(response.errorBody().string());
                            data.getJSONObject("error").getString("MSG");
                            AppUtils.showToast(dashboardNew.this, getResources().getString(R.string.no_data));
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppUtils.showToast(dashboardNew.this, getResources().getString(R.string.no_data));
                        }
                    }
                }

                @Override
                public void onFailure(Call<DashboardCountsPOJO> call, Throwable t) {
                    LoadingHelper.dismissDialog();
                    // A timeout shows only the timeout toast; other IOExceptions show their
                    // message.
                    if (t instanceof SocketTimeoutException) {
                        AppUtils.showToast(dashboardNew.this, dashboardNew.this.getResources().getString(R.string.timeout));
                    } else if (t instanceof IOException) {
                        Toast.makeText(dashboardNew.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }  else {
                        // Failures that are not IOExceptions get the not_volunteer message.
                        AppUtils.showToast(dashboardNew.this, dashboardNew.this.getResources().getString(R.string.not_volunteer));
                    }
                }
            });
        } else {
            AppUtils.showToast(dashboardNew.this, getResources().getString(R.string.no_internet));
        }

    }


    /**
     * Shows a message in a non-cancelable dialog, so the user must press OK. A from value of
     * "update" makes OK open the store after dismissing; any other value only dismisses.
     */
    public void showAlertDialog(String msg, final String from) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.alertdialog1);
        dialog.setCancelable(false);
        TextView message_textView = dialog.findViewById(R.id.message_textView);
        message_textView.setText(msg);
        Button okButton = dialog.findViewById(R.id.ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // from must be non-null, because equalsIgnoreCase is called on it. The callers
                // here pass "" or "update".
                if (from.equalsIgnoreCase("update")) {
                    try {
                        // If opening the store throws, the error is only printed and the user
                        // stays on the dashboard.
                        AppUtils.openPlayStore(getApplicationContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The dialog was just created, so the isShowing check passes and show always runs.
        if (!dialog.isShowing()) dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the logout and language items handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.logoutmenu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Handled items return true so the superclass does not process them again. Unknown items
        // fall through to the default handling.
        if (id == R.id.logout) {
            showLogoutDialog();
            return true;
        }  else if (id == R.id.language) {
            showLanguageDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Asks for confirmation before logging out. No keeps the user on the dashboard; yes clears
     * preferences and restarts at login.
     */
    public final void showLogoutDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Non-cancelable, so only the two buttons can close it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.logout_dialog);
        TextView mTvdia = dialog.findViewById(R.id.txt_dia);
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
                // clearAll runs before LoginActivity starts, so the saved token and Aadhaar value
                // from AppPreferences are no longer there when login opens.
                AppPreferences.getInstance().clearAll();
                Toast.makeText(dashboardNew.this, getResources().getString(R.string.logout_msg), Toast.LENGTH_SHORT).show();
                Intent i = new Intent(dashboardNew.this, LoginActivity.class);
                // Clearing the task removes the dashboard and anything beneath it, so back from
                // login cannot reach this screen.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        });

        dialog.show();
    }

    /**
     * Lets the user pick English or Telugu, saves the choice and restarts the dashboard so
     * onCreate applies it.
     */
    public final void showLanguageDialog(){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.language_change_dialog);
        final RadioGroup radioGroup = dialog.findViewById(R.id.radioGroup);
        final RadioButton teluguRadio = dialog.findViewById(R.id.radioTelugu);
        final RadioButton englishRadio = dialog.findViewById(R.id.radioEnglist);
        // An empty stored language preselects Telugu. The check below also selects Telugu for any
        // value other than "en", so "en" is the only value that preselects English.
        if (AppPreferences.getInstance().getLanguage().equalsIgnoreCase("")) {
            teluguRadio.setChecked(true);
        }
        if (AppPreferences.getInstance().getLanguage().equalsIgnoreCase("en"))
            englishRadio.setChecked(true);
        else teluguRadio.setChecked(true);
        Button btnChangeLanguage = dialog.findViewById(R.id.btnChangeLanguage);
        btnChangeLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buttons sit in one RadioGroup, so at most one is checked. If neither is
                // checked, the language is left unchanged, but the activity still restarts.
                if (englishRadio.isChecked()) {
                    AppPreferences.getInstance().setLanguage("en");
                } else if (teluguRadio.isChecked()) {
                    AppPreferences.getInstance().setLanguage("te");
                }
                dialog.dismiss();
                // Restart the dashboard so the chosen language is applied
                Intent i = new Intent(dashboardNew.this, dashboardNew.class);
                // The restart clears the task and creates a fresh dashboard, so the new locale
                // applies from setLocale in onCreate and the counts are fetched again onto clean
                // labels.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back is replaced by an exit confirmation. super.onBackPressed is never called, so the
        // back key alone never closes this screen.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.logout_dialog);
        TextView mTvdia = dialog.findViewById(R.id.txt_dia);
        // The logout dialog layout is reused, with its message and yes label changed to the exit
        // wording.
        mTvdia.setText(getResources().getString(R.string.logout_exit));
        Button yes = dialog.findViewById(R.id.btn_yes);
        Button no = dialog.findViewById(R.id.btn_no);
        yes.setText(getResources().getString(R.string.exist));
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No only closes the dialog and leaves the dashboard open.
                dialog.dismiss();
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Yes finishes only this activity. Stored preferences are left as they are, unlike
                // the logout path.
                finish();
            }
        });

        dialog.show();
    }

}

/*
 * Registers a new beneficiary for the logged-in user. On start it loads the district master, which
 * also fills the caste and religion pickers; choosing a district then loads that district's
 * mandals. Save runs the form checks in order and posts the entered values with the ids of the
 * chosen entries. Every picker has a "--Select--" entry at position 0, so the chosen record is
 * always list index position - 1, and each list must stay aligned with its picker. All three calls
 * share the loading dialog and the same three error paths.
 */
package com.norlavan.APH_Volunteer.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.requests.APHSaveNewBenRequest;
import com.norlavan.APH_Volunteer.models.requests.APHousingLoginRequestNew;
import com.norlavan.APH_Volunteer.models.responses.APHGetDisrictMainResponse;
import com.norlavan.APH_Volunteer.models.responses.APHGetMandalMainResponse;
import com.norlavan.APH_Volunteer.models.responses.APHSaveNewBenResponse;
import com.norlavan.APH_Volunteer.models.responses.CasteData;
import com.norlavan.APH_Volunteer.models.responses.DistrictData;
import com.norlavan.APH_Volunteer.models.responses.MandalData;
import com.norlavan.APH_Volunteer.models.responses.ReligionData;
import com.norlavan.APH_Volunteer.utils.SearchableSpinner;
import com.norlavan.APH_Volunteer.webservices.ApiCall;

import app.core.common.network.ApiClient;
import app.util.AadhaarValidator;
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

public class AddNewBeneficiary extends AppCompatActivity {
    /**
     * Bound by ButterKnife in onCreate; the other views are found by id.
     */
    @BindView(R.id.rg_question1)
    public RadioGroup rg_question1;

    public TextInputEditText etUidNumber, etBenAadhaar, etBenName, etFatherName, etMobile;
    public SearchableSpinner spDistrict, spMandal, spCaste, spReligion;
    public Button btnSave;
    /**
     * aadhaarNo comes from the AADHAAR_NO extra and is sent unmasked as uIDNUMBER on save. gender
     * stays null until a radio button is checked.
     */
    public String aadhaarNo, aphFlag, gender;
    /**
     * Each list is replaced by the server's list. Its order must match the picker entries that
     * follow the "--Select--" placeholder.
     */
    public List<DistrictData> districtList = new ArrayList<>();
    public List<MandalData> mandalList = new ArrayList<>();
    public List<CasteData> casteList = new ArrayList<>();
    public List<ReligionData> religionList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_beneficiary);
        // Must follow setContentView so the bound views exist.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just run, so getSupportActionBar is not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
        getSupportActionBar().setTitle(getResources().getString(R.string.addnewbeneficiary));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's back arrow goes through the same leave confirmation as the system
                // back key.
                onBackPressed();
            }
        });

        etUidNumber = findViewById(R.id.uid_number_et);
        etBenAadhaar = findViewById(R.id.ben_aadhaar_et);
        etBenName = findViewById(R.id.ben_name_et);
        etFatherName = findViewById(R.id.father_name_et);
        etMobile = findViewById(R.id.mobile_num_et);
        spDistrict = findViewById(R.id.spDistrict);
        spMandal = findViewById(R.id.spMandal);
        spCaste = findViewById(R.id.spCaste);
        spReligion = findViewById(R.id.spReligion);
        btnSave = findViewById(R.id.btnSaveBen);

        if (getIntent() != null) {
            if (getIntent().hasExtra("AADHAAR_NO")) {
                aadhaarNo = getIntent().getStringExtra("AADHAAR_NO");
            }
            if (getIntent().hasExtra("APHFLAG")) {
                aphFlag = getIntent().getStringExtra("APHFLAG");
            }
        }
        // For example, 123456789012 displays as ********9012. The field is for display only;
        // saving uses aadhaarNo itself.
        if (aadhaarNo != null && !aadhaarNo.equalsIgnoreCase("")) {
            // mask all but the last four characters
            etUidNumber.setText(aadhaarNo.replaceAll("\\w(?=\\w{4})", "*"));
        }
        // Until a district is picked, the mandal picker holds only the placeholder.
        setSpinnerItems(spMandal, new ArrayList<String>());

        rg_question1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Any other checked id leaves gender unchanged.
                switch (checkedId) {
                    case R.id.rb_male:
                        gender = "M";
                        break;
                    case R.id.rb_female:
                        gender = "F";
                        break;
                }
            }
        });
        spDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "--Select--" entry; any district reloads its mandals.
                mandalList = new ArrayList<>();
                // The mandal picker is cleared first, so a mandal from the previous district
                // cannot stay selected while the new list loads.
                setSpinnerItems(spMandal, new ArrayList<String>());
                if (position > 0) {
                    // Example: position 3 picks districtList.get(2), and that district's mandals
                    // are requested.
                    fetchMandals(districtList.get(position - 1).getDistID());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order and stop at the first failure, which gets a field error
                // or a toast. saveBeneficiary is called only when every check passes.
                String benAadhaar = etBenAadhaar.getText().toString();
                String mobile = etMobile.getText().toString();
                if (TextUtils.isEmpty(benAadhaar)) {
                    etBenAadhaar.setError(getString(R.string.empty_validation));
                    etBenAadhaar.requestFocusFromTouch();
                } else if (benAadhaar.length() != 12 || benAadhaar.matches("(\\d)\\1{11}") || !AadhaarValidator.isValid(benAadhaar)) {
                    etBenAadhaar.setError(getString(R.string.aadhaar_12_digit));
                    etBenAadhaar.requestFocusFromTouch();
                } else if (TextUtils.isEmpty(etBenName.getText().toString())) {
                    etBenName.setError(getString(R.string.empty_validation));
                    etBenName.requestFocusFromTouch();
                } else if (TextUtils.isEmpty(etFatherName.getText().toString())) {
                    etFatherName.setError(getString(R.string.empty_validation));
                    etFatherName.requestFocusFromTouch();
                } else if (TextUtils.isEmpty(mobile)) {
                    etMobile.setError(getString(R.string.empty_validation));
                    etMobile.requestFocusFromTouch();
                } else if (mobile.length() != 10 || mobile.matches("(\\d)\\1{9}")) {
                    etMobile.setError(getString(R.string.phone_validation));
                    etMobile.requestFocusFromTouch();
                } else if (rg_question1.getCheckedRadioButtonId() == -1) {
                    AppUtils.showToast(AddNewBeneficiary.this, getResources().getString(R.string.selectgender));
                } else if (spDistrict.getSelectedItemPosition() <= 0) {
                    AppUtils.showToast(AddNewBeneficiary.this, getResources().getString(R.string.selectdistrict));
                } else if (spMandal.getSelectedItemPosition() <= 0) {
                    AppUtils.showToast(AddNewBeneficiary.this, getResources().getString(R.string.selectmandal));
                } else if (spCaste.getSelectedItemPosition() <= 0) {
                    AppUtils.showToast(AddNewBeneficiary.this, getResources().getString(R.string.selectcaste));
                } else if (spReligion.getSelectedItemPosition() <= 0) {
                    AppUtils.showToast(AddNewBeneficiary.this, getResources().getString(R.string.selectreligion));
                } else {
                    // Reached only when every picker is past the placeholder, so each position - 1
                    // index used by saveBeneficiary is at least 0.
                    saveBeneficiary();
                }
            }
        });
        fetchDistricts();
    }

    /**
     * Fills a picker with "--Select--" followed by the given names.
     */
    public final void setSpinnerItems(SearchableSpinner spinner, List<String> names) {
        // Inserts into the caller's list, so callers pass a fresh list each time. Afterwards,
        // entry i of the source list sits at picker position i + 1.
        names.add(0, getResources().getString(R.string.selectspinner));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names);
        spinner.setAdapter(adapter);
    }

    /**
     * The district master also carries the caste and religion lists.
     */
    public final void fetchDistricts() {
        // Only checks that an active network is connected. With none, a toast is shown and no
        // request is made.
        if (AppUtils.isNetworkAvailable(this)) {
            // This is the one shared loading dialog; both callbacks dismiss it before handling the
            // result.
            LoadingHelper.showDialog(this);
            APHousingLoginRequestNew request = new APHousingLoginRequestNew();
            // The user's Aadhaar and token come from the stored login. The token is passed as the
            // call's second argument.
            request.setuIDNUMBER(AppPreferences.getInstance().getUserAadhaar());
            request.setVersionNo(String.valueOf(6));
            // A new Retrofit service is built on each call, and ApiClient rewrites the base URL
            // when api.base is set.
            ApiCall apiService = ApiClient.createService(ApiCall.class, "https://backend.example/api/v2/");
            // Callbacks arrive on the main thread through ApiClient's executor, so they can update
            // views directly.
            apiService.getDistrictList(request, AppPreferences.getInstance().getUserToken()).enqueue(new Callback<APHGetDisrictMainResponse>() {
                @Override
                public void onResponse(Call<APHGetDisrictMainResponse> call, Response<APHGetDisrictMainResponse> response) {
                    LoadingHelper.dismissDialog();
                    // Requires exactly 200; any other 2xx code goes to handleErrorResponse.
                    if (response.isSuccessful() && response.code() == 200) {
                        APHGetDisrictMainResponse result = response.body();
                        if (result != null && result.isStatus()) {
                            // All three lists are replaced together, keeping them in step with the
                            // pickers rebuilt below.
                            districtList = result.getDist_MstrData();
                            casteList = result.getCaste_MstrData();
                            religionList = result.getReligion_MstrData();
                            List<String> names = new ArrayList<>();
                            for (DistrictData district : districtList) {
                                names.add(district.getDistName());
                            }
                            setSpinnerItems(spDistrict, names);
                            names = new ArrayList<>();
                            for (CasteData caste : casteList) {
                                names.add(caste.getCastName());
                            }
                            setSpinnerItems(spCaste, names);
                            names = new ArrayList<>();
                            for (ReligionData religion : religionList) {
                                names.add(religion.getReligionName());
                            }
                            setSpinnerItems(spReligion, names);
                        } else {
                            // A body with status false passes the server's code and message to
                            // handleFailure.
                            handleFailure(result.getCode(), result.getmSG());
                        }
                    } else {
                        handleErrorResponse(response);
                    }
                }

                @Override
                public void onFailure(Call<APHGetDisrictMainResponse> call, Throwable t) {
                    LoadingHelper.dismissDialog();
                    handleCallFailure(t);
                }
            });
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Requests one district's mandals; the reply refills only the mandal picker.
     */
    public final void fetchMandals(String distId) {
        if (AppUtils.isNetworkAvailable(this)) {
            LoadingHelper.showDialog(this);
            APHousingLoginRequestNew request = new APHousingLoginRequestNew();
            request.setuIDNUMBER(AppPreferences.getInstance().getUserAadhaar());
            // The district id picked in spDistrict, taken as districtList.get(position - 1).
            request.setBenOwnDistid(distId);
            request.setVersionNo(String.valueOf(6));
            ApiCall apiService = ApiClient.createService(ApiCall.class, "https://backend.example/api/v2/");
            apiService.getMandalList(request, AppPreferences.getInstance().getUserToken()).enqueue(new Callback<APHGetMandalMainResponse>() {
                @Override
                public void onResponse(Call<APHGetMandalMainResponse> call, Response<APHGetMandalMainResponse> response) {
                    LoadingHelper.dismissDialog();
                    if (response.isSuccessful() && response.code() == 200) {
                        APHGetMandalMainResponse result = response.body();
                        if (result != null && result.isStatus()) {
                            // Replacing mandalList keeps spMandal positions mapped to it.
                            mandalList = result.getMandalMstrData();
                            List<String> names = new ArrayList<>();
                            for (MandalData mandal : mandalList) {
                                names.add(mandal.getMandalName());
                            }
                            setSpinnerItems(spMandal, names);
                        } else {
                            handleFailure(result.getCode(), result.getmSG());
                        }
                    } else {
                        handleErrorResponse(response);
                    }
                }

                @Override
                public void onFailure(Call<APHGetMandalMainResponse> call, Throwable t) {
                    LoadingHelper.dismissDialog();
                    handleCallFailure(t);
                }
            });
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Builds the save request from the form. It must run only after the Save listener's checks,
     * because it indexes every list with position - 1.
     */
    public final void saveBeneficiary() {
        if (AppUtils.isNetworkAvailable(this)) {
            LoadingHelper.showDialog(this);
            APHSaveNewBenRequest request = new APHSaveNewBenRequest();
            request.setVersionNo(String.valueOf(6));
            request.setBen_Name(etBenName.getText().toString());
            request.setFather_Name(etFatherName.getText().toString());
            request.setBenown_DistID(districtList.get(spDistrict.getSelectedItemPosition() - 1).getDistID());
            request.setBenown_MandalID(mandalList.get(spMandal.getSelectedItemPosition() - 1).getMandalID());
            // "M" or "F", as set by the radio group.
            request.setGender(gender);
            request.setMobile_No(etMobile.getText().toString());
            request.setCaste(casteList.get(spCaste.getSelectedItemPosition() - 1).getCastId());
            request.setReligion(religionList.get(spReligion.getSelectedItemPosition() - 1).getReligionId());
            request.setBen_aadhaarid(etBenAadhaar.getText().toString());
            // The unmasked number from the launching intent, not the stored user Aadhaar that the
            // other two calls send.
            request.setuIDNUMBER(aadhaarNo);
            ApiCall apiService = ApiClient.createService(ApiCall.class, "https://backend.example/api/v2/");
            apiService.saveNewBen(request, AppPreferences.getInstance().getUserToken()).enqueue(new Callback<APHSaveNewBenResponse>() {
                @Override
                public void onResponse(Call<APHSaveNewBenResponse> call, Response<APHSaveNewBenResponse> response) {
                    LoadingHelper.dismissDialog();
                    if (response.isSuccessful() && response.code() == 200) {
                        APHSaveNewBenResponse result = response.body();
                        if (result != null && result.isStatus()) {
                            AppUtils.showToast(AddNewBeneficiary.this, "" + result.getmSG());
                            // On success, the server's message is shown and this screen closes.
                            finish();
                        } else {
                            handleFailure(result.getCode(), result.getmSG());
                        }
                    } else {
                        handleErrorResponse(response);
                    }
                }

                @Override
                public void onFailure(Call<APHSaveNewBenResponse> call, Throwable t) {
                    LoadingHelper.dismissDialog();
                    handleCallFailure(t);
                }
            });
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * A reply with status false: 601 asks for the update, 430 returns to login, any other code
     * shows the server's message.
     */
    public final void handleFailure(String code, String message) {
        // Codes are compared as strings, ignoring case. 601 opens the non-cancelable alert whose
        // OK leads to the store page.
        if (code.equalsIgnoreCase("601")) {
            showAlert(message, "update");
        } else if (code.equalsIgnoreCase("430")) {
            Toast.makeText(AddNewBeneficiary.this, "" + message, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(AddNewBeneficiary.this, LoginActivity.class);
            // CLEAR_TASK together with NEW_TASK removes every activity in the task, so back from
            // login cannot return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            AppUtils.showToast(AddNewBeneficiary.this, "" + message);
        }
    }

    public final void handleErrorResponse(Response<?> response) {
        // 500 and 503 get fixed messages. A null response falls to the else branch.
        if (response != null && response.code() == 500) {
            AppUtils.showToast(AddNewBeneficiary.this, getResources().getString(R.string.internalservererror));
        } else if (response != null && response.code() == 503) {
            AppUtils.showToast(AddNewBeneficiary.this, getResources().getString(R.string.serverfailuretryagain));
        } else {
            try {
                // error.MSG is read only to confirm the body's shape; the toast always shows the
                // no_data string. Any exception, such as a body that is null, not JSON, or missing
                // that key, is printed and no toast appears.
                JSONObject jObjError = new JSONObject(response.errorBody().string());
                jObjError.getJSONObject("error").getString("MSG");
                AppUtils.showToast(AddNewBeneficiary.this, getResources().getString(R.string.no_data));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void handleCallFailure(Throwable t) {
        // SocketTimeoutException is itself an IOException, so a timeout shows this toast and then
        // the exception's message as well.
        if (t instanceof SocketTimeoutException) {
            AppUtils.showToast(AddNewBeneficiary.this, getResources().getString(R.string.timeout));
        }
        if (t instanceof IOException) {
            Toast.makeText(AddNewBeneficiary.this, t.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            // Any failure that is not an IOException shows the not_volunteer string.
            AppUtils.showToast(AddNewBeneficiary.this, getResources().getString(R.string.not_volunteer));
        }
    }

    public void showAlert(String msg, final String flag) {
        // A plain Dialog on the alertdialog1 layout, with a transparent window background.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.alertdialog1);
        // Not cancelable, so the OK button is the only way to close it.
        dialog.setCancelable(false);
        TextView tv = dialog.findViewById(R.id.message_textView);
        tv.setText(msg);
        Button okButton = dialog.findViewById(R.id.ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (flag.equalsIgnoreCase("update")) {
                    // The application context works here because openPlayStore adds
                    // FLAG_ACTIVITY_NEW_TASK.
                    AppUtils.openPlayStore(getApplicationContext());
                }
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Yes finishes the screen without saving; No only closes the question.
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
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
        builder.setMessage(getResources().getString(R.string.doyouwantgoback)).setPositiveButton(getResources().getString(R.string.yes), dialogClickListener).setNegativeButton(getResources().getString(R.string.no), dialogClickListener).show();
    }
}

/*
 * Drives the login screen. onCreate binds the views, asks for any missing permissions, starts
 * network-provider location updates and shows a first captcha. Taps reach onClick through the
 * generated binding, and onClick picks a branch of submitLogin by button. The authenticate button
 * checks the Aadhaar number and the typed captcha before opening DeviceSelection. The send button
 * first requires GPS to be on, then checks the username and password and calls loginSand, which
 * posts them with Retrofit and on success saves the reach id and token to AppPreferences before
 * replacing the task with the EA home. Location fixes and device identifiers are also written to
 * AppPreferences as they arrive, and onDestroy stops the location listener.
 */
package com.norlavan.APH_Volunteer.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.requests.APHousingSandLoginRequest;
import com.norlavan.APH_Volunteer.models.responses.APHSandLoginMainResponse;
import com.norlavan.APH_Volunteer.webservices.ApiCall;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.core.common.network.ApiClient;
import app.util.AadhaarValidator;
import app.util.AppPreferences;
import app.util.AppUtils;
import app.util.LoadingHelper;
import app.util.MaskingTransformationMethod;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import test.jinesh.captchaimageviewlib.CaptchaImageView;

/**
 * Login screen with two modes chosen by rgLogin: an Aadhaar-plus-captcha path that opens
 * DeviceSelection, and a username/password path that logs an EA user in and opens EAOptionsActivity.
 * Several fields are bound by LoginActivity_ViewBinding, so a renamed view id or field needs
 * matching changes there.
 */
public class LoginActivity extends AppCompatActivity {
    @BindView(R.id.btnSendOtp)
    public MaterialButton btnSendOtp;
    @BindView(R.id.rgLogin)
    public RadioGroup rgLogin;
    @BindView(R.id.llAadhaar)
    public LinearLayout llAadhaar;
    @BindView(R.id.llMobile)
    public LinearLayout llMobile;
    @BindView(R.id.llOtp)
    public LinearLayout llOtp;
    @BindView(R.id.tilAadhaar)
    public TextInputLayout tilAadhaar;
    @BindView(R.id.tilMobile)
    public TextInputLayout tilMobile;
    @BindView(R.id.tilAadhaar1)
    public TextInputLayout tilAadhaar1;
    @BindView(R.id.tilOtp)
    public TextInputLayout tilOtp;
    @BindView(R.id.etAadhaar)
    public TextInputEditText etAadhaar;
    @BindView(R.id.etMobile)
    public TextInputEditText etMobile;
    @BindView(R.id.etAadhaar1)
    public TextInputEditText etAadhaar1;
    @BindView(R.id.tetOtp)
    public TextInputEditText tetOtp;
    @BindView(R.id.btnAuthenticate)
    public MaterialButton btnAuthenticate;
    @BindView(R.id.btnusermanual)
    public MaterialButton btnusermanual;
    @BindView(R.id.captcha)
    public TextView captcha;
    @BindView(R.id.captchaet)
    public TextInputEditText captchaet;
    @BindView(R.id.refresh)
    public ImageView refresh;


    /**
     * Scratch copies of the form text, read again from the fields on every submit or refresh tap
     * rather than kept in step as the user types.
     */
    public String aadhaarNo, mobileNo;
    /**
     * Set by the rgLogin listener to the checked button; only its id is compared afterwards.
     */
    public RadioButton selectedRadio;

    /**
     * Last fix from the network provider, written by the listener in startLocationUpdates; the
     * text copies are the values saved to AppPreferences.
     */
    public double latitude, longitude;
    public String latitudeText, longitudeText;
    /**
     * Both are replaced on each startLocationUpdates call. onDestroy relies on the manager being
     * set whenever the listener is, which holds because that method assigns the manager before it
     * creates a listener.
     */
    public LocationManager locationManager;
    public LocationListener locationListener;

    /**
     * Filled only in onActivityResult for request code 1001 with RESULT_OK, and saved to
     * AppPreferences there.
     */
    public String deviceIdSlot2, simSerialNumber, deviceId;

    @BindView(R.id.tvVersion)
    public TextView tvVersion;


    /**
     * Looked up with findViewById in onCreate, not by the binding class. The captcha answer
     * checked in submitLogin comes from the captcha TextView, not from captchaView.
     */
    public CaptchaImageView captchaView;
    public EditText otpEditText;
    public LinearLayout otpLayout;
    public TextView timerText;

    /**
     * The binding class routes these three ids here. typeLogin picks the submitLogin branch: 0 for
     * the Aadhaar and captcha check, 1 for the username/password login.
     */
    @OnClick({R.id.btnAuthenticate, R.id.btnSendOtp, R.id.refresh})
    public void onClick(View view) {
        int typeLogin = 0;
        switch (view.getId()) {
            case R.id.btnAuthenticate:
                typeLogin = 0;
                submitLogin(typeLogin);
                break;
            case R.id.btnSendOtp:
                LocationManager statusCheck = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                if (!statusCheck.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // With GPS off only the dialog is shown and no login is attempted, so the user
                    // has to tap again after turning GPS on.
                    showGpsDialog();
                } else {
                    // Requests updates again on each tap; the earlier listener is removed first.
                    startLocationUpdates();
                    typeLogin = 1;
                    submitLogin(typeLogin);
                }
                break;
            case R.id.refresh:

                aadhaarNo = etAadhaar.getText().toString();
                // A new captcha is drawn only for input of 12 or more characters. For example, 11
                // digits shows the Aadhaar error and leaves the current captcha in place.
                if (aadhaarNo.length() != 0 && aadhaarNo.length() >= 12) {
                    refreshCaptcha();

                } else {
                    tilAadhaar.setError(getString(R.string.please_enter_aadhaar));
                    AppUtils.showToast(this, getResources().getString(R.string.please_enter_aadhaar));
                }
                break;
        }

    }

    /**
     * Validates the visible form for the chosen mode and either reports the first problem or moves
     * on. It returns nothing, so callers learn the outcome only through the UI.
     */
    public final void submitLogin(int typeLogin) {
        if (typeLogin == 0) {
            aadhaarNo = etAadhaar.getText().toString();
            String otpText = tetOtp.getText().toString();
            if (aadhaarNo.length() == 0) {
                tilAadhaar.setError(getString(R.string.please_enter_aadhaar));
                AppUtils.showToast(this, getResources().getString(R.string.please_enter_aadhaar));
                // Every rejection of the number clears the typed captcha and draws a new one, so a
                // retry needs a fresh answer.
                captchaet.getText().clear();
                refreshCaptcha();
            } else if (aadhaarNo.length() < 12 || aadhaarNo.equalsIgnoreCase("111111111111") || aadhaarNo.equalsIgnoreCase("222222222222")
                    || aadhaarNo.equalsIgnoreCase("333333333333") || aadhaarNo.equalsIgnoreCase("444444444444")
                    || aadhaarNo.equalsIgnoreCase("555555555555") || aadhaarNo.equalsIgnoreCase("666666666666")
                    || aadhaarNo.equalsIgnoreCase("777777777777") || aadhaarNo.equalsIgnoreCase("888888888888")
                    || aadhaarNo.equalsIgnoreCase("999999999999") || aadhaarNo.equalsIgnoreCase("000000000000")
                    || !AadhaarValidator.isValid(aadhaarNo)) {
                // short, repeated-digit or checksum-invalid Aadhaar number
                tilAadhaar.setError(getString(R.string.aadhaar_12_digit));
                AppUtils.showToast(this, getResources().getString(R.string.aadhaar_12_digit));
                captchaet.getText().clear();
                refreshCaptcha();
            } else {
                try {
                    // Only the captcha steps are inside the try; any exception there is caught
                    // below, shown in a toast and ends the method.
                    String userCaptcha = captchaet.getText().toString();
                    if (userCaptcha.equalsIgnoreCase("")) {
                        captchaet.setError(getResources().getString(R.string.entercaptcha));
                        captchaet.requestFocus();
                        return;
                    } else {
                        String captchaStr = captcha.getText().toString();
                        // The comparison is exact and case-sensitive. A shown captcha of aB3x
                        // typed as ab3x counts as a mismatch, which clears the entry and draws a
                        // new captcha.
                        if (captchaStr.equals(userCaptcha)) {
                            Toast.makeText(LoginActivity.this, getResources().getString(R.string.captchamatched), Toast.LENGTH_SHORT).show();
                            // This activity is not finished, so Back from DeviceSelection returns
                            // here with the same captcha still on screen.
                            Intent intent = new Intent(this, DeviceSelection.class);
                            intent.putExtra("AADHAAR_NO", aadhaarNo);
                            intent.putExtra("1234", 178);
                            startActivity(intent);
                        } else {

                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.captchanotmatching), Toast.LENGTH_LONG).show();
                            captchaet.getText().clear();
                            refreshCaptcha();
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.clickrefreshtogetcaptcha) + e.getMessage().toString(), Toast.LENGTH_LONG).show();
                    return;
                }


            }
        } else {
            // In this mode etAadhaar1 holds the password, reported as "Password", even though it
            // is stored in aadhaarNo. When both fields are filled the EA login is sent.
            mobileNo = etMobile.getText().toString();
            aadhaarNo = etAadhaar1.getText().toString();
            // The username is checked first, so with both fields empty only the username message
            // appears.
            if (mobileNo.equalsIgnoreCase("")) {
                AppUtils.showToast(this, "Please enter Username");
            } else if (aadhaarNo.equalsIgnoreCase("")) {
                AppUtils.showToast(this, "Please enter Password");
            } else {
                loginSand(mobileNo, aadhaarNo);
            }
        }
    }

    /**
     * EA login: the user name is the reach id. On success the token and the reach id are kept
     * and the EA home opens.
     */
    public final void loginSand(final String reachId, String password) {
        // Without a network the request is never built and only a toast appears. The loading
        // dialog is shown only when the call is about to be queued.
        if (AppUtils.isNetworkAvailable(this)) {
            LoadingHelper.showDialog(this);
            APHousingSandLoginRequest sandLoginRequest = new APHousingSandLoginRequest();
            sandLoginRequest.setReachID(reachId);
            sandLoginRequest.setPassword(password);
            sandLoginRequest.setVersionNo("6");
            // enqueue runs the request off the main thread, and Retrofit on Android returns the
            // callbacks below on the main thread, so they can touch views and start activities.
            ApiClient.create(ApiCall.class, "https://api.portal.example/api/v2/").getLoginSAND(sandLoginRequest)
                    .enqueue(new Callback<APHSandLoginMainResponse>() {
                        @Override
                        public void onResponse(Call<APHSandLoginMainResponse> call, Response<APHSandLoginMainResponse> response) {
                            // The dialog is dismissed before any branch in both callbacks, so no
                            // outcome leaves it showing.
                            LoadingHelper.dismissDialog();
                            // isSuccessful covers any 2xx code, but only 200 is accepted here. A
                            // 204, for example, falls to the final branch and shows no_data.
                            if (response.isSuccessful() && response.code() == 200) {
                                APHSandLoginMainResponse sandLoginResponse = response.body();
                                if (sandLoginResponse != null && sandLoginResponse.isStatus()) {
                                    AppPreferences.getInstance().setUserAadhaar(reachId);
                                    // The token comes from the first entry of getUserDarta, so a
                                    // true status is expected to carry at least one entry.
                                    AppPreferences.getInstance().setUserToken(sandLoginResponse.getUserDarta().get(0).getTokenKey());
                                    Intent intent = new Intent(LoginActivity.this, EAOptionsActivity.class);
                                    // NEW_TASK with CLEAR_TASK clears the back stack, so Back from
                                    // the EA home cannot return to this login screen.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                } else if (sandLoginResponse == null) {
                                    AppUtils.showToast(LoginActivity.this, getResources().getString(R.string.no_data));
                                } else {
                                    // A false status shows the message text the server returned
                                    // through getmSG.
                                    AppUtils.showToast(LoginActivity.this, "" + sandLoginResponse.getmSG());
                                }
                            } else if (response.code() == 500) {
                                // Codes 500 and 503 get their own messages; any other non-200 code
                                // shows no_data.
                                AppUtils.showToast(LoginActivity.this, getResources().getString(R.string.internalservererror));
                            } else if (response.code() == 503) {
                                AppUtils.showToast(LoginActivity.this, getResources().getString(R.string.serverfailuretryagain));
                            } else {
                                AppUtils.showToast(LoginActivity.this, getResources().getString(R.string.no_data));
                            }
                        }

                        @Override
                        public void onFailure(Call<APHSandLoginMainResponse> call, Throwable t) {
                            LoadingHelper.dismissDialog();
                            // A timeout gets its own message; every other failure is reported with
                            // the not_volunteer string.
                            if (t instanceof SocketTimeoutException) {
                                AppUtils.showToast(LoginActivity.this, getResources().getString(R.string.timeout));
                            } else {
                                AppUtils.showToast(LoginActivity.this, getResources().getString(R.string.not_volunteer));
                            }
                        }
                    });
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Not cancelable (setCancelable(false)), so the user must pick Yes, which opens the system location
     * settings, or No.
     */
    public final void showGpsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // This only opens the settings screen; nothing here checks GPS again when the user
                // comes back.
                startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 with RESULT_OK is handled; any other result leaves the stored
        // identifiers as they were.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                // The SIM serial and the main device id share one try, so if the serial lookup
                // throws, the device id is not read either. The slot-2 lookup below has its own
                // try and still runs.
                try {
                    simSerialNumber = AppUtils.getSimSerialNumber(this);
                    AppPreferences.getInstance().setSerialNumber(simSerialNumber);
                    // From API 26 (Oreo) getDeviceId2 supplies the id and older releases use the
                    // slot-1 lookup; both results go to setImei.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        deviceId = AppUtils.getDeviceId2(this);
                        AppPreferences.getInstance().setImei(deviceId);
                    } else {
                        deviceId = AppUtils.getDeviceIdSlot1(this);
                        AppPreferences.getInstance().setImei(deviceId);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    deviceIdSlot2 = AppUtils.getDeviceIdSlot2(this);
                    // The slot-2 id goes into setImei1.
                    // Exceptions here are ignored silently.
                    AppPreferences.getInstance().setImei1(deviceIdSlot2);
                } catch (Exception e) {
                }

            }
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must run after setContentView and before any bound field is used, such as tvVersion on
        // the next line, or those fields are still null.
        ButterKnife.bind(this);
        tvVersion.setText("Version@1.6 - Copyrights © EXAMPLECO");

        // Only fine location is tested here, but checkPermissions then asks for every permission
        // in its list that is still missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            checkPermissions();

        captchaView = findViewById(R.id.image);
        captchaView.setCaptchaType(3);
        // Adds the strike-through flag to the existing paint flags, so the captcha text is drawn
        // with a line through it.
        captcha.setPaintFlags(captcha.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        otpEditText = findViewById(R.id.otp_et);
        otpLayout = findViewById(R.id.otp_layout);
        otpLayout.setVisibility(View.GONE);

        timerText = findViewById(R.id.timer_txt);
        // Acts only when the label reads Resend OTP, in any letter case: it clears the OTP and
        // captcha entries and draws a new captcha. Any other label text makes the tap do nothing.
        timerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (timerText.getText().toString().equalsIgnoreCase("Resend OTP")) {
                    otpEditText.getText().clear();
                    captchaet.getText().clear();
                    refreshCaptcha();
                }
            }
        });
        rgLogin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // -1 is RadioGroup's value for no checked button, which occurs when the check is
                // cleared.
                if (rgLogin.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.select_option), Toast.LENGTH_SHORT).show();
                } else {
                    // get selected radio button from radioGroup
                    int selectedId = rgLogin.getCheckedRadioButtonId();
                    // find the radiobutton by returned id
                    selectedRadio = (RadioButton) findViewById(selectedId);
                    // rbGeneral shows the Aadhaar form and wipes the username, password and OTP
                    // fields and their errors. Any other button shows the username/password form
                    // and wipes the Aadhaar entry. Clearing a field with setText also fires its
                    // watcher below.
                    if (selectedRadio.getId() == R.id.rbGeneral) {
                        llAadhaar.setVisibility(View.VISIBLE);
                        llMobile.setVisibility(View.GONE);
                        etMobile.setText("");
                        etAadhaar1.setText("");
                        tetOtp.setText("");
                        tilMobile.setError(null);
                        tilAadhaar1.setError(null);
                        tilOtp.setError(null);
                    } else {
                        llAadhaar.setVisibility(View.GONE);
                        llMobile.setVisibility(View.VISIBLE);
                        etAadhaar.setText("");
                        tilAadhaar.setError(null);
                    }
                }
            }
        });


        // All three watchers follow one pattern. Any edit makes btnSendOtp visible, and the
        // field's error is cleared once it has text. Deleting back to empty leaves any error that
        // is showing.
        etAadhaar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnSendOtp.setVisibility(View.VISIBLE);

                if (s.length() > 0)
                    tilAadhaar.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                btnSendOtp.setVisibility(View.VISIBLE);

                if (s.length() > 0)
                    tilMobile.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAadhaar1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                btnSendOtp.setVisibility(View.VISIBLE);

                if (s.length() > 0)
                    tilAadhaar1.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // As a TransformationMethod it changes only what is drawn; getText still returns the typed
        // digits, which submitLogin and the refresh tap read.
        etAadhaar.setTransformationMethod(new MaskingTransformationMethod());
        // Runs before the permission dialog is answered. If location isn't granted yet, this does
        // nothing; onRequestPermissionsResult calls it again once the dialog is answered.
        startLocationUpdates();
        // Puts a first captcha on screen so the Aadhaar path has an answer to compare against.
        refreshCaptcha();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Matches the request code used in checkPermissions. Grants are logged, and location
            // updates are started if a location permission is now granted.
            case 1234:
                // An empty result array, as when the request is interrupted, skips both the
                // logging and the location start.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            //success
                            Log.e("msg", "call granted");
                        }
                        if (permissions[i].equals(Manifest.permission.ACCESS_COARSE_LOCATION) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            //success
                            Log.e("msg", "call granted");
                        }
                        if (permissions[i].equals(Manifest.permission.CALL_PHONE) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            //success
                            Log.e("msg", "call granted");
                        }
                        if (permissions[i].equals(Manifest.permission.CAMERA) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            //success
                            Log.e("msg", "call granted");
                        }

                        if (permissions[i].equals(Manifest.permission.READ_PHONE_STATE) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            //success
                            Log.e("msg", "call granted");
                        }

                        if (permissions[i].equals(Manifest.permission.READ_EXTERNAL_STORAGE) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            //success
                            Log.e("msg", "call granted");
                        }
                        if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            //success
                            Log.e("msg", "call granted");
                        }
                        if (permissions[i].equals(Manifest.permission.ACCESS_NETWORK_STATE) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            //success
                            Log.e("msg", "call granted");
                        }
                        if (permissions[i].equals(Manifest.permission.ACCESS_WIFI_STATE) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            //success
                            Log.e("msg", "wifi granted");
                        }
                    }
                    // Called whenever any result came back, granted or not. startLocationUpdates
                    // makes its own permission check and does nothing without location access.
                    startLocationUpdates();


                }
                break;


        }
    }


    /**
     * Requests, under code 1234, every permission among these eight that is not yet granted, and
     * returns true only when all eight are already granted. Below API 23 (Marshmallow) it never
     * prompts, but it still returns false if any permission is missing.
     */
    public final boolean checkPermissions() {
        int permissionLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionCoarseLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int permissionCAMERA = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int permissionPhone = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        int permissionREADSTORAGE = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionWRITESTORAGE = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionNetWork = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE);
        int permissionWIFISTATE = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_WIFI_STATE);


        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (permissionCoarseLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if (permissionCAMERA != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (permissionPhone != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (permissionREADSTORAGE != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (permissionWRITESTORAGE != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissionNetWork != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_NETWORK_STATE);
        }
        if (permissionWIFISTATE != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_WIFI_STATE);
        }


        if (!listPermissionsNeeded.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // toArray with a presized array fills and returns that array; the answer arrives
                // in onRequestPermissionsResult under the same code.
                requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1234);
            }
            return false;
        }
        return true;

    }


    /**
     * The TextView's text becomes the expected answer, so each refresh makes whatever the user
     * typed for the previous captcha wrong.
     */
    public final void refreshCaptcha() {
        captcha.setText(AppUtils.randomAlphanumeric());
    }


    @SuppressLint("MissingPermission")
    public final void startLocationUpdates() {

        locationManager = (LocationManager)
                getSystemService(Context.LOCATION_SERVICE);

        // Either fine or coarse location is enough to proceed.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // Only the network provider is used. If it is off, nothing is requested, even when GPS
            // is on.
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                // A minTime and minDistance of 0,0 asks for every update. Each fix overwrites the
                // stored coordinates. The earlier listener is removed first, and onDestroy removes
                // the last one.
                if (locationListener != null) locationManager.removeUpdates(locationListener);
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0,
                        locationListener = new LocationListener() {
                            public void onLocationChanged(Location location) {

                                // Each non-null fix is stored both in the fields and, as text, in
                                // AppPreferences.
                                if (location != null) {
                                    latitude = location.getLatitude();
                                    longitude = location.getLongitude();
                                    latitudeText = String.valueOf(latitude);
                                    longitudeText = String.valueOf(longitude);
                                    AppPreferences.getInstance().setLatitude(latitudeText);
                                    AppPreferences.getInstance().setLongitude(longitudeText);
                                }
                            }

                            public void onProviderEnabled(String provider) {
                            }

                            public void onProviderDisabled(String provider) {
                            }

                            public void onStatusChanged(String provider, int status,
                                                        Bundle extras) {
                            }
                        });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the last listener so the location manager no longer calls into a destroyed
        // activity.
        if (locationListener != null) locationManager.removeUpdates(locationListener);
    }

}

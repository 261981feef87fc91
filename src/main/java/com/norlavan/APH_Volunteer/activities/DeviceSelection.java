/*
 * Runs a biometric Aadhaar check screen: the user ticks fingers and gives consent, the attached
 * USB scanner is identified by vendor ID, and a capture intent goes to the matching RD service
 * app. The PID XML reply comes back through onActivityResult, which copies the key, HMAC, data
 * block and device attributes into static fields. Those fields feed validateAadhaar or, when the
 * launching intent set any material or payment flag, validateBeneficiaryAadhaar, which then chains
 * to an indent or acknowledgement submit. Location and signal-strength listeners run alongside and
 * are removed in onDestroy.
 */
package com.norlavan.APH_Volunteer.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.requests.APHousingAadharRequestNeww;
import com.norlavan.APH_Volunteer.models.requests.APHousingLoginRequestNew;
import com.norlavan.APH_Volunteer.models.requests.SaveMaterialIndentsPOJO;
import com.norlavan.APH_Volunteer.models.requests.SavePaymentsIndentsPOJO;
import com.norlavan.APH_Volunteer.models.requests.SaveTokenAcknowledgementPOJO;
import com.norlavan.APH_Volunteer.models.responses.APHLoginMainResponse;
import com.norlavan.APH_Volunteer.models.responses.APHLoginUserData;
import com.norlavan.APH_Volunteer.models.responses.APHousingAadharResponseNew;
import com.norlavan.APH_Volunteer.rdservices.model.Opts;
import com.norlavan.APH_Volunteer.rdservices.model.PidOptions;
import com.norlavan.APH_Volunteer.webservices.ApiCall;

import app.core.common.network.ApiClient;
import app.util.AppPreferences;
import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.LoadingHelper;
import app.util.LocationTracker;
import app.util.MaskingTransformationMethod;
import app.util.StringUtils;
import app.util.ViewAnimations;

import org.json.JSONObject;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.w3c.dom.Attr;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity whose fields carry state between the click handlers, the RD service result callback and
 * the Retrofit callbacks. The intent extras read in onCreate decide which submit path btnDummy and
 * a successful beneficiary check take.
 */
public class DeviceSelection extends AppCompatActivity {

    /**
     * Taken from the AADHAAR_NO extra. It is shown masked and sent as the UID for login,
     * validateAadhaar and all three submit calls. It stays null when the extra is absent or empty.
     */
    public String aadhaarNo;
    public String applicationNo;
    public String applicationName;
    /**
     * Taken from BENEFICIARY_AADHAAR_NO. Whenever any of the four workflow flags is true, it
     * replaces aadhaarNo both on screen and in the biometric UID check.
     */
    public String beneficiaryAadhaarNo;
    /**
     * Passed back out as APSHCL_STAGE when the acknowledgement or material submit opens the next
     * screen.
     */
    public String stage;
    /**
     * Read only by submitTokenAcknowledgement, which sends it as TokenNo.
     */
    public String tokenNo;
    /**
     * Sent as ForWhichStage for payment indents and as StageID for material indents.
     */
    public String forWhichStage;
    public String componentId;
    public String materialTypeId;
    /**
     * Filled from the extras bundle without a hasExtra guard. submitMaterialIndents sends only the
     * element at index 0, so the material path needs this list to hold at least one entry.
     */
    public ArrayList<String> materialIds;
    /**
     * The four flags come from boolean extras and default to false. btnDummy and a successful
     * beneficiary check both test them in the same order: material, then payment, then either
     * acknowledgement flag. When several are set, the first in that order wins.
     */
    public boolean materialFlag;
    public boolean materialAckFlag;
    public boolean paymentAckFlag;
    public boolean paymentFlag;
    /**
     * Shows and hides bioLayout and irisLayout. The caller picks expand or collapse from the
     * layout's current visibility.
     */
    public ViewAnimations layoutToggle = new ViewAnimations();
    @BindView(R.id.btnDummy)
    public Button btnDummy;
    @BindView(R.id.btCapture)
    public Button btnCapture;
    @BindView(R.id.btCaptureIrish)
    public Button btnCaptureIris;
    @BindView(R.id.btDeviceInfo)
    public Button btnDeviceInfo;
    @BindView(R.id.btnIrish)
    public Button btnIrish;
    @BindView(R.id.btResetIris)
    public Button btnResetIris;
    @BindView(R.id.btReset)
    public Button btnReset;
    @BindView(R.id.btnBiometric)
    public Button  btnBiometric;
    @BindView(R.id.btn_km_auth)
    public Button  btn_km_auth;
    @BindView(R.id.faceDetect)
    public Button faceDetect;
    @BindView(R.id.bioLayout)
    public LinearLayout bioLayout;
    @BindView(R.id.irisLayout)
    public LinearLayout irisLayout;
    @BindView(R.id.linearSelectPosition)
    public LinearLayout linearSelectPosition;
    @BindView(R.id.aadhaarEdt)
    public TextView aadhaarEdt;
    @BindView(R.id.selectedCountBio)
    public TextView totalFingerCount;
    @BindView(R.id.selectedCountIrish)
    public TextView totalIrishCount;
    @BindView(R.id.tv_scroll)
    public TextView tv_scroll;
    @BindView(R.id.chk_bio_consent)
    public CheckBox chk_bio_consent;
    @BindView(R.id.leftIris)
    public CheckBox chbxLeft;
    @BindView(R.id.chbxLeftIndex)
    public CheckBox chbxLeftIndex;
    @BindView(R.id.chbxLeftMiddle)
    public CheckBox chbxLeftMiddle;
    @BindView(R.id.chbxLeftRing)
    public CheckBox chbxLeftRing;
    @BindView(R.id.chbxLeftSmall)
    public CheckBox chbxLeftSmall;
    @BindView(R.id.chbxLeftThumb)
    public CheckBox chbxLeftThumb;
    @BindView(R.id.rightIrish)
    public CheckBox chbxRight;
    @BindView(R.id.chbxRightIndex)
    public CheckBox chbxRightIndex;
    @BindView(R.id.chbxRightMiddle)
    public CheckBox chbxRightMiddle;
    @BindView(R.id.chbxRightRing)
    public CheckBox chbxRightRing;
    @BindView(R.id.chbxRightSmall)
    public CheckBox chbxRightSmall;
    @BindView(R.id.chbxRightThumb)
    public CheckBox chbxRightThumb;
    /**
     * Raised and lowered by the checkbox click handlers. A value of 0 blocks the matching capture
     * or info button with a toast.
     */
    public int fingerCount = 0;
    public int irisCount = 0;
    /**
     * Assigned at the start of every startLocationUpdates call, before its permission check.
     * Because onCreate always makes that call, onDestroy can rely on this being non-null.
     */
    public LocationManager locationManager;
    /**
     * Holds the listener last registered with the network provider, so the next registration and
     * onDestroy can remove it.
     */
    public LocationListener locationListener;
    public double latitude, longitude;

    /**
     * Finger labels from R.array.arrayFingers, indexed by the 1-based number written as each
     * finger checkbox's text.
     */
    public String[] fingerNames;
    public ArrayList<String> fingerSelections;
    public ArrayList<String> irisSelections;
    public String latitudeString;
    public String longitudeString;
    /**
     * Capture results written by onActivityResult from the PID XML and read by both validate
     * methods when they build the request. Being static, they are shared by every instance of this
     * screen. They keep the last capture's values until another capture overwrites them.
     */
    public static String deviceSerialNo, skey, hmac, rdsId, rdsVer, dpId, dc, mi, mc, skeyCi;
    /**
     * Text of the first Data element under PidData from the last successful capture.
     */
    public static String pidData;
    /**
     * detectDevice sets deviceType, which picks both the capture method and the parser branch in
     * onActivityResult; it is null until a listed vendor is found. SignalStrengthListener writes
     * signalStrengthText, and captureX methods write selectedPackage.
     */
    public String deviceType, selectedPackage, signalStrengthText;

    public UsbManager usb;
    /**
     * Error code and description from the latest RD service reply or local parse failure.
     * lastErrCode is sent as ErrCode with the validation request.
     */
    public static String lastErrCode, lastErrInfo;

    /**
     * Built by setupIntents for the fingerprint INFO, CLAIM, RELEASE and SET_ENV actions. The last
     * three get CLEAR_TOP and NO_HISTORY only when some activity resolves them.
     */
    public Intent fpInfoIntent, claimIntent, releaseIntent, setEnvIntent;
    /**
     * Request code for every fingerprint capture. onActivityResult treats 2 as a PID reply, 1 as
     * fingerprint device info and 3 as iris device info; its parameter of the same name shadows
     * this field.
     */
    public int requestCode = 2;
    public TelephonyManager telephonyManager;
    public SignalStrengthListener phoneStateListener;
    public LocationTracker locationTracker;

    /**
     * Order matters. ButterKnife.bind must run before any bound view is touched.
     * startLocationUpdates runs before the extras are read, which guarantees locationManager is
     * set for onDestroy. The masked number is written twice: first from AADHAAR_NO, then at the
     * end from whichever number the workflow flags select.
     */
    @Override
    public void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            setContentView(R.layout.activity_device_selection);
            ButterKnife.bind(this);
            // Keeps the soft keyboard hidden on entry, since aadhaarEdt is a TextView filled from
            // the intent rather than typed into.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            fingerSelections  = new ArrayList<>();
            irisSelections = new ArrayList<>();
            fingerNames = getResources().getStringArray(R.array.arrayFingers);
            // Picks the IMEI helper by API level: SDK 26 (O) and later use getImeiOreo, older
            // releases getImeiLegacy. The result is stored in AppPreferences.
            String imei_id = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? AppUtils.getImeiOreo(this) :
                    AppUtils.getImeiLegacy(this);
            AppPreferences.getInstance().setImei(imei_id);
        LocationManager lm = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
            // Only the GPS provider is checked here, while startLocationUpdates listens on the
            // network provider. The dialog only offers the system location settings.
            if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
               showGpsDialog();
            }
        locationTracker = new LocationTracker(this);
        // Connects the tracker when it reports a provider, or when its latitude prints as "0.0".
        // String.valueOf on a double 0.0 gives exactly that text, so an unset reading triggers the
        // connect.
        if (locationTracker.isProviderAvailable() ||
                String.valueOf(locationTracker.getLatitude()).equalsIgnoreCase("0.0")) {
            locationTracker.connect();
        }
        // Also called on each capture press. This first call gives listening time before the user
        // reaches the capture button.
        startLocationUpdates();
        if (getIntent() != null) {
            // With a non-empty AADHAAR_NO, the capture button is enabled and the text shows
            // maskRange(number, 2, 8, 'X'). Without it, the text is blanked and btCapture stays
            // disabled, so no fingerprint capture can start from this screen.
            if (getIntent().hasExtra("AADHAAR_NO") && !TextUtils.isEmpty(getIntent().getStringExtra("AADHAAR_NO"))) {
                try {
                    getIntent().getStringExtra("AADHAAR_NO");
                    aadhaarNo = getIntent().getStringExtra("AADHAAR_NO");
                    aadhaarEdt.setText(StringUtils.maskRange(getIntent().getStringExtra("AADHAAR_NO"),
                            2, 8, 'X'));
                }
                catch (Exception e ) {
                    e.printStackTrace();
                }
                // The masking watcher is attached after setText, so the initial masked text does
                // not pass through it. In the else branch it is attached before the text is
                // cleared.
                aadhaarEdt.addTextChangedListener(new MaskingTransformationMethod());
                btnCapture.setEnabled(true);
            }
            else {
                aadhaarEdt.addTextChangedListener(new MaskingTransformationMethod());
                aadhaarEdt.setText("");
                btnCapture.setEnabled(false);
            }
            if (getIntent().hasExtra("1234")) {
                int deviceNumber = getIntent().getIntExtra("1234", 0);
                if (deviceNumber == 156) {
                }
            }
            // Each string extra is stored only when present and non-empty. An empty value
            // therefore leaves the field null rather than "", which matters where it is later
            // masked or sent.
            if (getIntent().hasExtra("BENEFICIARY_AADHAAR_NO") && !TextUtils.isEmpty(getIntent().getStringExtra("BENEFICIARY_AADHAAR_NO"))) {
                beneficiaryAadhaarNo = getIntent().getStringExtra("BENEFICIARY_AADHAAR_NO");
            }

            if (getIntent().hasExtra("APPLICATION_NO") && !TextUtils.isEmpty(getIntent().getStringExtra("APPLICATION_NO"))) {
                applicationNo = getIntent().getStringExtra("APPLICATION_NO");
            }
            if (getIntent().hasExtra("APPLICATION_NAME") && !TextUtils.isEmpty(getIntent().getStringExtra("APPLICATION_NAME"))) {
                applicationName = getIntent().getStringExtra("APPLICATION_NAME");
            }
            if (getIntent().hasExtra("APSHCL_STAGE") && !TextUtils.isEmpty(getIntent().getStringExtra("APSHCL_STAGE"))) {
                stage = getIntent().getStringExtra("APSHCL_STAGE");
            }
            if (getIntent().hasExtra("APSHCL_TOKEN") && !TextUtils.isEmpty(getIntent().getStringExtra("APSHCL_TOKEN"))) {
                tokenNo = getIntent().getStringExtra("APSHCL_TOKEN");
            }
            // Unlike the surrounding reads, this has no hasExtra guard. It needs the intent to
            // carry an extras bundle, and an absent key leaves materialIds null. That matters only
            // on the material path, which reads index 0.
            materialIds = getIntent().getExtras().getStringArrayList("APSHCL_MATERIAL_ID");

            if (getIntent().hasExtra("APSHCL_FORWHICHSTAGE") && !TextUtils.isEmpty(getIntent().getStringExtra("APSHCL_FORWHICHSTAGE"))) {
                forWhichStage = getIntent().getStringExtra("APSHCL_FORWHICHSTAGE");
            }
            if (getIntent().hasExtra("APSHCL_COMPONENT") && !TextUtils.isEmpty(getIntent().getStringExtra("APSHCL_COMPONENT"))) {
                componentId= getIntent().getStringExtra("APSHCL_COMPONENT");
            }
            if (getIntent().hasExtra("APSHCL_MATERIAL_TYPE") && !TextUtils.isEmpty(getIntent().getStringExtra("APSHCL_MATERIAL_TYPE"))) {
                materialTypeId= getIntent().getStringExtra("APSHCL_MATERIAL_TYPE");
            }

            // Each boolean flag is assigned only when its extra is present; otherwise it keeps the
            // field default false.
            if (getIntent().hasExtra("APSHCL_MATERIAL")) {
                materialFlag = getIntent().getBooleanExtra("APSHCL_MATERIAL", false);
            }
            if (getIntent().hasExtra("APSHCL_MATERIAL_ACK")) {
                materialAckFlag = getIntent().getBooleanExtra("APSHCL_MATERIAL_ACK", false);
            }
            if (getIntent().hasExtra("APSHCL_PAYMENT_ACK")) {
                paymentAckFlag = getIntent().getBooleanExtra("APSHCL_PAYMENT_ACK", false);
            }
            if (getIntent().hasExtra("APSHCL_PAYMENT")) {
                paymentFlag = getIntent().getBooleanExtra("APSHCL_PAYMENT", false);
            }
            // The following extras are read but their values are not used on this screen.
            if (getIntent().hasExtra("bio auth type")) {
                getIntent().getStringExtra("bio auth type");
            }
            if (getIntent() != null && getIntent().hasExtra("157")) {
                getIntent().getBooleanExtra("157", false);
            }
            if (getIntent().hasExtra("Attendacne type")) {
                getIntent().getBooleanExtra("Attendacne type", false);
            }
            if (getIntent().hasExtra("service_type")) {
                getIntent().getBooleanExtra("service_type", false);
            }
            if (getIntent().hasExtra("student uid") && !TextUtils.isEmpty(getIntent().getStringExtra("student uid"))) {
                getIntent().getStringExtra("student uid");
            }
            if (getIntent().hasExtra("AMULSTATUS")) {
                getIntent().getBooleanExtra("AMULSTATUS", false);
            }
            if (getIntent().hasExtra("AMULANIMALS") && !TextUtils.isEmpty(getIntent().getStringExtra("AMULANIMALS"))) {
                getIntent().getStringExtra("AMULANIMALS");
            }
            if (getIntent().hasExtra("AMULMILK") && !TextUtils.isEmpty(getIntent().getStringExtra("AMULMILK"))) {
                getIntent().getStringExtra("AMULMILK");
            }
            if (getIntent().hasExtra("AMULMILK2") && !TextUtils.isEmpty(getIntent().getStringExtra("AMULMILK2"))) {
                getIntent().getStringExtra("AMULMILK2");
            }
            if (getIntent().hasExtra("AMULMILK3") && !TextUtils.isEmpty(getIntent().getStringExtra("AMULMILK3"))) {
                getIntent().getStringExtra("AMULMILK3");
            }
            if (getIntent().hasExtra("GRUHANIRMANASTATUS")) {
                getIntent().getBooleanExtra("GRUHANIRMANASTATUS", false);
            }
            if (getIntent().hasExtra("GRUHANIRMANAAADHAAR") && !TextUtils.isEmpty(getIntent().getStringExtra("GRUHANIRMANAAADHAAR"))) {
                getIntent().getStringExtra("GRUHANIRMANAAADHAAR");
            }
            if (getIntent().hasExtra("GRUHANIRMANA1") && !TextUtils.isEmpty(getIntent().getStringExtra("GRUHANIRMANA1"))) {
                getIntent().getStringExtra("GRUHANIRMANA1");
            }
            if (getIntent().hasExtra("GRUHANIRMANA2") && !TextUtils.isEmpty(getIntent().getStringExtra("GRUHANIRMANA2"))) {
                getIntent().getStringExtra("GRUHANIRMANA2");
            }
            if (getIntent().hasExtra("GRUHANIRMANA3") && !TextUtils.isEmpty(getIntent().getStringExtra("GRUHANIRMANA3"))) {
                getIntent().getStringExtra("GRUHANIRMANA3");
            }
            if (getIntent().hasExtra("HOMESTATUS")) {
                getIntent().getBooleanExtra("HOMESTATUS", false);
            }
            if (getIntent().hasExtra("ENROLLYSRBIMA")) {
                getIntent().getBooleanExtra("ENROLLYSRBIMA", false);
            }
            if (getIntent().hasExtra("HOMEAAADHAAR") && !TextUtils.isEmpty(getIntent().getStringExtra("HOMEAAADHAAR"))) {
                getIntent().getStringExtra("HOMEAAADHAAR");
            }
            if (getIntent().hasExtra("HOME1") && !TextUtils.isEmpty(getIntent().getStringExtra("HOME1"))) {
                getIntent().getStringExtra("HOME1");
            }
            if (getIntent().hasExtra("HOME2") && !TextUtils.isEmpty(getIntent().getStringExtra("HOME2"))) {
                getIntent().getStringExtra("HOME2");
            }
            if (getIntent().hasExtra("AMULMOBILE") && !TextUtils.isEmpty(getIntent().getStringExtra("AMULMOBILE"))) {
                getIntent().getStringExtra("AMULMOBILE");
            }
            if (getIntent().hasExtra("AMULACCOUNT") && !TextUtils.isEmpty(getIntent().getStringExtra("AMULACCOUNT"))) {
                getIntent().getStringExtra("AMULACCOUNT");
            }
            if (getIntent().hasExtra("AMULIFSC") && !TextUtils.isEmpty(getIntent().getStringExtra("AMULIFSC"))) {
                getIntent().getStringExtra("AMULIFSC");
            }
            if (getIntent().hasExtra("AMULBANKNAME") && !TextUtils.isEmpty(getIntent().getStringExtra("AMULBANKNAME"))) {
                getIntent().getStringExtra("AMULBANKNAME");
            }
            if (getIntent().hasExtra("AMULBRANCHNAME") && !TextUtils.isEmpty(getIntent().getStringExtra("AMULBRANCHNAME"))) {
                getIntent().getStringExtra("AMULBRANCHNAME");
            }
            if (getIntent().hasExtra("AMULBUFFALOMALE") && !TextUtils.isEmpty(getIntent().getStringExtra("AMULBUFFALOMALE"))) {
                getIntent().getStringExtra("AMULBUFFALOMALE");
            }
            if (getIntent().hasExtra("AMULBUFFALOFEMALE") && !TextUtils.isEmpty(getIntent().getStringExtra("AMULBUFFALOFEMALE"))) {
                getIntent().getStringExtra("AMULBUFFALOFEMALE");
            }
            if (getIntent().hasExtra("AMULCOWMALE") && !TextUtils.isEmpty(getIntent().getStringExtra("AMULCOWMALE"))) {
                getIntent().getStringExtra("AMULCOWMALE");
            }
            if (getIntent().hasExtra("AMULCOWFEMALE") && !TextUtils.isEmpty(getIntent().getStringExtra("AMULCOWFEMALE"))) {
                getIntent().getStringExtra("AMULCOWFEMALE");
            }
            if (getIntent().hasExtra("AMULNAME") && !TextUtils.isEmpty(getIntent().getStringExtra("AMULNAME"))) {
                getIntent().getStringExtra("AMULNAME");
            }
            if (getIntent().hasExtra("AMULGENDER") && !TextUtils.isEmpty(getIntent().getStringExtra("AMULGENDER"))) {
                getIntent().getStringExtra("AMULGENDER");
            }
            if (getIntent().hasExtra("AMULDOB") && !TextUtils.isEmpty(getIntent().getStringExtra("AMULDOB"))) {
                getIntent().getStringExtra("AMULDOB");
            }
            if (!TextUtils.isEmpty(AppPreferences.getInstance().getImage())) {
                AppPreferences.getInstance().getImage();
            }
            if (getIntent().hasExtra("HH_DETAILS uid") && !TextUtils.isEmpty(getIntent().getStringExtra("HH_DETAILS uid"))) {
                getIntent().getStringExtra("HH_DETAILS uid");
            }
            if (getIntent().hasExtra("cluster_id") && !TextUtils.isEmpty(getIntent().getStringExtra("cluster_id"))) {
                getIntent().getStringExtra("cluster_id");
            }
            if (getIntent().hasExtra("trans_id") && !TextUtils.isEmpty(getIntent().getStringExtra("trans_id"))) {
                getIntent().getStringExtra("trans_id");
            }
            if (getIntent().hasExtra("depttrans_id") && !TextUtils.isEmpty(getIntent().getStringExtra("depttrans_id"))) {
                getIntent().getStringExtra("depttrans_id");
            }
            if (getIntent().hasExtra("ben_transid") && !TextUtils.isEmpty(getIntent().getStringExtra("ben_transid"))) {
                getIntent().getStringExtra("ben_transid");
            }
            if (getIntent().hasExtra("remarks") && !TextUtils.isEmpty(getIntent().getStringExtra("remarks"))) {
                getIntent().getStringExtra("remarks");
            }
            if (getIntent().hasExtra("volunteer_uid") && !TextUtils.isEmpty(getIntent().getStringExtra("volunteer_uid"))) {
                getIntent().getStringExtra("volunteer_uid");
            }
            if (getIntent().hasExtra("arpgyasri type")) {
                getIntent().getBooleanExtra("arpgyasri type", false);
            }
            if (getIntent().hasExtra(" uhid") && !TextUtils.isEmpty(getIntent().getStringExtra(" uhid"))) {
                getIntent().getStringExtra(" uhid");
            }
            if (getIntent().hasExtra(" arogyasriclusterid") && !TextUtils.isEmpty(getIntent().getStringExtra(" arogyasriclusterid"))) {
                getIntent().getStringExtra(" arogyasriclusterid");
            }
            getIntent().hasExtra("YSRSUBMITREQUST");
        }
        // One try covers the masking, the marquee and the signal listener. An exception from
        // maskRange, for example on a null number, therefore also skips the marquee start and the
        // telephony registration, and the empty catch leaves no trace.
        try {
            // The non-short-circuit | gives the same result as || because every operand is a plain
            // boolean field. With any flag set, the beneficiary number overwrites the number
            // masked earlier in onCreate.
            if (materialFlag | paymentAckFlag | materialAckFlag | paymentFlag) {
                aadhaarEdt.setText(StringUtils.maskRange(beneficiaryAadhaarNo, 2, 8, 'X'));
            } else {
                aadhaarEdt.setText(StringUtils.maskRange(aadhaarNo, 2, 8, 'X'));
            }
            // A TextView marquee only scrolls while the view is selected. The scroll animation is
            // then started on top of it.
            tv_scroll.setSelected(true);
            Animation marquee = AnimationUtils.loadAnimation(this, R.anim.scroll);
            tv_scroll.startAnimation(marquee);
            // Registers for signal strength changes only; onDestroy unregisters with LISTEN_NONE.
            phoneStateListener = new SignalStrengthListener();
            telephonyManager = ((TelephonyManager) this.getSystemService(TELEPHONY_SERVICE));
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        }
        catch (Exception e) {

        }


    }

    /**
     * Non-cancelable with only a Yes button, so the dialog can be left only by going to the
     * location settings screen. Nothing checks the GPS provider again afterwards.
     */
    public final void showGpsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int id) {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        builder.create().show();
    }
    /**
     * One handler for every bound button, switched on view id. Capture and info requests go out
     * through startActivityForResult and finish in onActivityResult. The network paths run through
     * Retrofit callbacks on the enqueued calls.
     */
    @OnClick({R.id.btCapture, R.id.btCaptureIrish, R.id.btDeviceInfo, R.id.btReset, R.id.btResetIris,
            R.id.btnBiometric, R.id.btnDummy, R.id.btnIrish, R.id.btn_km_auth})
    public void onClick(View view) {
        switch (view.getId()) {
            // Submits without any biometric capture. It chooses the call by the flag order also
            // used after beneficiary validation and falls back to loginByAadhaar with aadhaarNo
            // when no flag is set.
            case R.id.btnDummy:
                if (materialFlag) {
                    submitMaterialIndents();
                } else if (paymentFlag) {
                    submitPaymentIndents();
                } else if (materialAckFlag | paymentAckFlag) {
                    submitTokenAcknowledgement();
                } else {
                    loginByAadhaar(aadhaarNo);
                }
                break;
            // Toggles the finger panel from its current visibility.
            case R.id.btnBiometric:
                if(bioLayout.getVisibility() == View.VISIBLE){
                    layoutToggle.collapse(bioLayout);
                }else
                {
                    layoutToggle.expand(bioLayout);
                }

                break;

            // When the finger panel is open and at least one finger is ticked, this only asks for
            // fingerprint device info under request code 1. onActivityResult records that reply
            // but starts no capture. A closed panel is opened, and an open panel with no finger
            // shows a toast.
            case R.id.btn_km_auth:
                if(bioLayout.getVisibility() == View.VISIBLE){
                    if(fingerCount >0){
                        try {

                            Intent intent = new Intent();
                            intent.setAction("in.gov.uidai.rdservice.fp.INFO");
                            startActivityForResult(intent, 1);

                        }catch (Exception ex){
                            Log.e("Error", ex.toString());
                        }
                    }
                    else{
                        StringUtils.showToast(this, getResources().getString(R.string.atleast_onefinger));
                    }
                }else
                {
                    layoutToggle.expand(bioLayout);
                }

                break;


            // Offers the iris RD app install before toggling the iris panel. The prompt reappears
            // on every click while that package is not installed.
            case R.id.btnIrish:
                promptIrisInstall();

                if(irisLayout.getVisibility() == View.VISIBLE){
                    layoutToggle.collapse(irisLayout);
                }else
                {
                    layoutToggle.expand(irisLayout);
                }

                break;
            // The reply returns under request code 1 to the device-info part of onActivityResult.
            // If no app handles the action, startActivityForResult throws
            // ActivityNotFoundException, which is only logged.
            case R.id.btDeviceInfo:
                try {

                    Intent intent = new Intent();
                    intent.setAction("in.gov.uidai.rdservice.fp.INFO");
                    startActivityForResult(intent, 1);

                }catch (Exception ex){
                    Log.e("Error", ex.toString());
                }
                break;

            // Refreshes location listening on every press. Capture needs at least one ticked
            // finger and the consent box. If the tracker reports no provider, the press only
            // connects it and ends, so the user must press again to capture.
            case R.id.btCapture:
                startLocationUpdates();
                if(fingerCount >0){
                    if(!chk_bio_consent.isChecked()){
                        StringUtils.showToast(this, getResources().getString(R.string.pleasetakeconsent));
                        return;
                    }
                    try {
                        if (!locationTracker.isProviderAvailable()) {
                            locationTracker.connect();
                        }
                        else {
                            // Passes when any one of the three RD apps is installed, not
                            // necessarily the one for the attached scanner. Each capture method
                            // targets its own package. If that package is not installed,
                            // startActivityForResult throws and the method's own catch shows a
                            // toast.
                            boolean isInstalledAcpl = isPackageInstalled(this, "com.acpl.registersdk");
                            boolean isInstalledMantra = isPackageInstalled(this, "com.mantra.rdservice");
                            boolean isInstalledNextBio = isPackageInstalled(this, "com.nextbiometrics.onetouchrdservice");

                            if(isInstalledAcpl || isInstalledMantra || isInstalledNextBio) {
                                captureBiometric();
                            }
                            else {
                                DialogUtils.show(this, getResources().getString(R.string.biodeviceinformation),
                                        getResources().getString(R.string.biodeviceinstall));

                            }
                        }
                    }
                    catch (Exception e) {
                        // Also reached when captureBiometric runs while deviceType is still null
                        // because no listed scanner was ever found. The exception message becomes
                        // the dialog text.
                        showMessageDialog(e.getMessage(), "");
                    }
                }
                else{
                    StringUtils.showToast(this, getResources().getString(R.string.atleast_onefinger));
                }
                break;

            case R.id.btReset:
                resetFingerSelection();
                break;

            case R.id.btResetIris:
               resetIrisSelection();
                break;

            case R.id.btCaptureIrish:
                // Iris capture only requests iris device info under request code 3. The reply is
                // handled by the same info code as request code 1.
                if(irisCount >0){
                    try {


                        Intent intent = new Intent();
                        intent.setAction("in.gov.uidai.rdservice.iris.INFO");
                        startActivityForResult(intent, 3);


                    } catch (Exception ex) {
                        Log.e("Error", ex.toString());
                    }
                }
                else{
                    StringUtils.showToast(this, getResources().getString(R.string.select_oneeye));
                }
                break;
        }

    }
    /**
     * setChecked does not perform a click, so onCheckboxClicked does not run and the count stays
     * at the zero set first. The old list is cleared before a new one replaces it, which also
     * empties it for anything still holding that reference.
     */
    @SuppressLint("SetTextI18n")
    public void resetFingerSelection(){

        fingerCount = 0;
        totalFingerCount.setText(""+fingerCount);

        chbxLeftIndex.setChecked(false);
        chbxLeftMiddle.setChecked(false);
        chbxLeftRing.setChecked(false);
        chbxLeftSmall.setChecked(false);
        chbxLeftThumb.setChecked(false);
        chbxRightIndex.setChecked(false);
        chbxRightMiddle.setChecked(false);
        chbxRightRing.setChecked(false);
        chbxRightSmall.setChecked(false);
        fingerSelections.clear();
        fingerSelections = new ArrayList<>();
        chbxRightThumb.setChecked(false);

    }
    /**
     * Same pattern as resetFingerSelection, applied to the two eye checkboxes and their list.
     */
    @SuppressLint("SetTextI18n")
    public void resetIrisSelection() {

        irisCount = 0;
        totalIrishCount.setText("" + irisCount);
        chbxLeft.setChecked(false);
        chbxRight.setChecked(false);

        irisSelections.clear();
        irisSelections = new ArrayList<>();


    }
    /**
     * Each finger checkbox's text must be a number from 1 to the length of fingerNames; text "3"
     * selects fingerNames[2]. Non-numeric text throws NumberFormatException, and out-of-range text
     * throws ArrayIndexOutOfBoundsException, before the count changes.
     */
    public void onCheckboxClicked(View view) {
        // Is the view now checked?
        boolean checked = ((CheckBox) view).isChecked();
        String fingerName = fingerNames[Integer.valueOf(((CheckBox) view).getText().toString()) - 1];

        if (checked) {
            // The count moves on every toggle while the list skips duplicates. The two stay equal
            // only while each finger name belongs to one checkbox; if two boxes shared a label,
            // ticking both would count 2 but list 1.
            fingerCount++;
            if(!fingerSelections.contains(fingerName))
                fingerSelections.add(fingerNames[Integer.valueOf(((CheckBox) view).getText().toString()) - 1]);
        } else {
            fingerCount--;
            if(fingerSelections.contains(fingerName))
                fingerSelections.remove(fingerName);
        }


        totalFingerCount.setText(""+fingerCount);


    }

    /**
     * Uses the checkbox text itself as the selection value, with the same count and duplicate
     * rules as the finger handler.
     */
    public void onCheckboxClickedIris(View view) {
        // Is the view now checked?
        boolean checked = ((CheckBox) view).isChecked();

        String irisSeletion = ((CheckBox) view).getText().toString();
        if (checked) {
            irisCount++;
            if(!irisSelections.contains(irisSeletion))
                irisSelections.add(((CheckBox) view).getText().toString());
        } else {
            irisCount--;
            if(irisSelections.contains(irisSeletion))
                irisSelections.remove(irisSeletion);
        }

        totalIrishCount.setText(""+irisCount);

    }

    /**
     * detectDevice runs first so deviceType reflects the USB devices attached right now; its int
     * return is not read here. The other types detectDevice can set match none of these three
     * tests, so for them nothing starts and no message appears.
     */
    public void captureBiometric(){
        this.detectDevice();
        if(deviceType.equalsIgnoreCase("NEXTBIO")){
            captureNextBio();
        }
        else if(deviceType.equalsIgnoreCase("Mantra")){
            captureMantra();
        }
        else if(deviceType.equalsIgnoreCase("Startek")){
            captureStartek();
        }
    }

    /**
     * Posts the number with VersionNo "6" to the v2 login endpoint. On a true status it stores
     * captcha, captcha token, user token and OTP, marks the user logged in and replaces the task
     * with dashboardNew. Code "601" opens the update dialog, "430" returns to LoginActivity, and
     * any other false status clears preferences first.
     */
    public final void loginByAadhaar(String aadhaar_no) {
        if (AppUtils.isNetworkAvailable(this)) {
            LoadingHelper.showDialog(this);
            APHousingLoginRequestNew aphLoginRequest = new APHousingLoginRequestNew();
            aphLoginRequest.setUIDNUMBER(aadhaar_no);
            aphLoginRequest.setVersionNo("6");
            ApiClient.create(ApiCall.class, "https://api.portal.example/api/v2/").getLoginData(aphLoginRequest)
                    .enqueue(new Callback<APHLoginMainResponse>() {
                        @Override
                        public void onResponse(Call<APHLoginMainResponse> call, Response<APHLoginMainResponse> response) {
                            // Dismissed first in every response path so the loader never outlives
                            // the reply.
                            LoadingHelper.dismissDialog();
                            // Requires both isSuccessful and code 200. A 204 therefore falls to
                            // the error-body branch, where errorBody() is null for a successful
                            // reply; the resulting exception lands in the catch, which shows the
                            // no-data toast.
                            if (response.isSuccessful() && response.code() == 200) {
                                APHLoginMainResponse maainResponse = response.body();
                                if (maainResponse != null && maainResponse.isStatus()) {
                                    // Takes only the first user record, so the success path needs
                                    // UserDarta to hold at least one entry.
                                    APHLoginUserData loginUserData  = maainResponse.UserDarta.get(0);
                                    AppPreferences.getInstance().setLoginCaptcha(maainResponse.getCaptcha());
                                    AppPreferences.getInstance().setLoginCaptchaToken(
                                            maainResponse.getCaptcha_Token());
                                    AppPreferences.getInstance().setUserAadhaar(aadhaar_no);
                                    AppPreferences.getInstance().setUserToken(loginUserData.getTokenKey());
                                    AppPreferences.getInstance().setOtp(loginUserData.getOTP());
                                    AppPreferences.getInstance().setLoggedIn(true);
                                    Intent intent = new Intent(DeviceSelection.this, dashboardNew.class);
                                    intent.putExtra("AADHAAR_NO", aadhaar_no);
                                    // NEW_TASK with CLEAR_TASK removes this activity and
                                    // everything below it, so Back from the dashboard does not
                                    // return here.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                } else if (maainResponse == null) {
                                    AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.no_data));
                                } else if ("601".equalsIgnoreCase(maainResponse.getCode())) {
                                    showMessageDialog(maainResponse.getSuccMSG(), "update");

                                } else if ("430".equalsIgnoreCase(maainResponse.getCode())) {
                                    Toast.makeText(DeviceSelection.this, "" + maainResponse.getSuccMSG(), Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(DeviceSelection.this, LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                } else {
                                    // For any other false status, all stored preferences are wiped
                                    // before the user is sent back to LoginActivity.
                                    AppPreferences.getInstance().clearAll();
                                    AppUtils.showToast(DeviceSelection.this, "" + maainResponse.getSuccMSG());
                                    Intent intent = new Intent(DeviceSelection.this, LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                            } else if (response != null && response.code() == 500) {
                                AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.internalservererror));
                            } else if (response != null && response.code() == 503) {
                                AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.serverfailuretryagain));
                            } else {
                                try {
                                    JSONObject errorResponse = new JSONObject(response.errorBody().string());
                                    String errorMessage = errorResponse.getJSONObject("error").getString("MSG");
                                    AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.no_data));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.no_data));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<APHLoginMainResponse> call, Throwable t) {
                            LoadingHelper.dismissDialog();
                            // SocketTimeoutException is a subclass of IOException, so it must be
                            // tested first to get the timeout message rather than the raw
                            // exception text. Throwables that are not IOExceptions show
                            // not_volunteer.
                            if (t instanceof SocketTimeoutException) {
                                AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.timeout));
                            } else if (t instanceof IOException) {
                                Toast.makeText(DeviceSelection.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.not_volunteer));
                            }
                        }
                    });
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Shows a title-less, non-cancelable dialog from alertdialog1 with a single OK button. type
     * must not be null: "update" makes OK open the store listing through AppUtils.openPlayStore,
     * and any other value just dismisses. Every caller in this class passes "" or "update".
     */
    public void showMessageDialog(String msg, final String type){

        final Dialog dialog = new Dialog(DeviceSelection.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.alertdialog1);
        dialog.setCancelable(false);

        TextView msgTxt = (TextView) dialog.findViewById(R.id.message_textView);
        msgTxt.setText(msg);

        Button dialogButton = (Button) dialog.findViewById(R.id.ok_button);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (type.equalsIgnoreCase("update")) {
                    try {
                        AppUtils.openPlayStore(DeviceSelection.this.getApplicationContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If the store launch fails, a second dialog shows the exception text with
                        // type "", so the chain stops there.
                        showMessageDialog(e.getMessage(), "");
                    }
                }
            }
        });
        // Each call builds a new Dialog, so several calls in a row show several stacked dialogs.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Checks that some installed activity handles the fingerprint INFO action; if none does, it
     * shows a toast and calls finish(). finish() only schedules the close, so the remaining
     * intents are still built. Called from detectDevice for its first vendor group and again after
     * an error reply in the captureStartek result branch.
     */
    public void setupIntents() {

        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        fpInfoIntent = new Intent();
        fpInfoIntent.setAction("in.gov.uidai.rdservice.fp.INFO");
        List<ResolveInfo> riList = getPackageManager().queryIntentActivities(fpInfoIntent, PackageManager.MATCH_DEFAULT_ONLY);
        // queryIntentActivities with MATCH_DEFAULT_ONLY lists the activities able to take this
        // implicit intent. An empty list means startActivity would throw
        // ActivityNotFoundException.
        boolean isIntentSafe = riList.size() > 0;
        if (!isIntentSafe) {
            Toast.makeText(getApplicationContext(), "No Finger Scanner Support available",
                    Toast.LENGTH_LONG).show();
            finish();
        }

        // CLAIM, RELEASE and SET_ENV are probed the same way; an unresolvable action keeps its
        // intent without flags.
        claimIntent = new Intent("in.gov.uidai.rdservice.fp.CLAIM");
        boolean isClaimIntentSafe = getPackageManager().queryIntentActivities(claimIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
        if (isClaimIntentSafe) {
            claimIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_HISTORY);
        }

        releaseIntent = new Intent("in.gov.uidai.rdservice.fp.RELEASE");
        boolean isReleaseIntentSafe = getPackageManager().queryIntentActivities(releaseIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
        if (isReleaseIntentSafe) {
            releaseIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_HISTORY);
        }

        setEnvIntent = new Intent("in.gov.uidai.rdservice.fp.SET_ENV");
        boolean isSetEnvIntentSafe = getPackageManager().queryIntentActivities(setEnvIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
        if (isSetEnvIntentSafe) {
            setEnvIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_HISTORY);
        }

    }


    /**
     * Builds the PID options XML passed to the RD service capture intent.
     */
    public final String buildPidOptionsXml() {
        // Builds PidOptions containing an Opts element with fixed attributes: fCount 1, fType 2,
        // format 0, pidVer 2.0, timeout 20000 ms, env P, posh UNKNOWN, and empty otp, wadh, iType
        // and pType. Empty Demo and CustOpts children follow. On any failure it shows a dialog and
        // returns "" rather than null.
        try {
            DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
            docFactory.setNamespaceAware(true);
            DocumentBuilder d = docFactory.newDocumentBuilder();
            Document doc = d.newDocument();
            doc.setXmlStandalone(true);
            Element pidOptionsElem = doc.createElement("PidOptions");
            doc.appendChild(pidOptionsElem);

            Element optsElem = doc.createElement("Opts");
            pidOptionsElem.appendChild(optsElem);

            // The attribute name written to the XML is the string given to createAttribute, not
            // the local variable's name. For example, iTypeAttr carries iCount and formatAttr
            // carries pType.
            Attr fcountAttr = doc.createAttribute("fCount");
            fcountAttr.setValue("" + 1);
            optsElem.setAttributeNode(fcountAttr);

            Attr ftypeAttr = doc.createAttribute("fType");
            ftypeAttr.setValue("" + 2);
            optsElem.setAttributeNode(ftypeAttr);

            Attr iTypeAttr = doc.createAttribute("iCount");
            iTypeAttr.setValue("0");
            optsElem.setAttributeNode(iTypeAttr);

            Attr pCountAttr = doc.createAttribute("iType");
            pCountAttr.setValue("");
            optsElem.setAttributeNode(pCountAttr);

            Attr pTypeAttr = doc.createAttribute("pCount");
            pTypeAttr.setValue("0");
            optsElem.setAttributeNode(pTypeAttr);

            Attr formatAttr = doc.createAttribute("pType");
            formatAttr.setValue("");
            optsElem.setAttributeNode(formatAttr);

            Attr formatValAttr = doc.createAttribute("format");
            formatValAttr.setValue("0");
            optsElem.setAttributeNode(formatValAttr);

            Attr pidVerAttr = doc.createAttribute("pidVer");
            pidVerAttr.setValue("2.0");
            optsElem.setAttributeNode(pidVerAttr);

            Attr timeoutAttr = doc.createAttribute("timeout");
            timeoutAttr.setValue("20000");
            optsElem.setAttributeNode(timeoutAttr);

            Attr otpAttr = doc.createAttribute("otp");
            otpAttr.setValue("");
            optsElem.setAttributeNode(otpAttr);

            Attr envAttr = doc.createAttribute("env");
            envAttr.setValue("P");
            optsElem.setAttributeNode(envAttr);



            Attr wadhAttr = doc.createAttribute("wadh");
            wadhAttr.setValue("");
            optsElem.setAttributeNode(wadhAttr);

           Attr poshAttr = doc.createAttribute("posh");
            poshAttr.setValue("UNKNOWN");
            optsElem.setAttributeNode(poshAttr);





            Element demoElem = doc.createElement("Demo");
            demoElem.setTextContent("");
            pidOptionsElem.appendChild(demoElem);

            Element customOptsElem = doc.createElement("CustOpts");
            pidOptionsElem.appendChild(customOptsElem);

            // Serialises with the default identity transformer. STANDALONE "yes" writes
            // standalone="yes" into the XML declaration, matching setXmlStandalone above.
            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer transformer = tf.newTransformer();
            transformer.setOutputProperty(OutputKeys.STANDALONE, "yes");
            StringWriter sw = new StringWriter();
            DOMSource source = new DOMSource(doc);
            StreamResult result = new StreamResult(sw);
            transformer.transform(source, result);
            String outStr = sw.getBuffer().toString();

            // The regex \n|\r removes every line feed and carriage return, so the options travel
            // as one line. The two entity replacements change the text only if some value
            // contained < or >, and none of the fixed values here do.
            return outStr.replaceAll("\n|\r", "").replaceAll("&lt;", "<").replaceAll("&gt;", ">");
        } catch (Exception e) {
            showMessageDialog("EXCEPTION " + e.getMessage(), "");
            return "";
        }
    }

    /**
     * Builds the same options through the Simple XML Persister instead of DOM; only captureMantra
     * uses it. It differs from the DOM version: timeout 10000 ms, iType and pType "0" rather than
     * empty, otp and wadh not set here, no Demo or CustOpts, and PidOptions.ver set to 2.0.
     * Returns null on failure.
     */
    public final String buildPidOptionsSerialized() {
        try {
            Opts opts = new Opts();
            opts.fCount = String.valueOf(1);
            opts.fType = String.valueOf(2);
            opts.iCount = "0";
            opts.iType = "0";
            opts.pCount = "0";
            opts.pType = "0";
            opts.format = String.valueOf(0);
            opts.pidVer = "2.0";
            opts.timeout = "10000";
            opts.posh = "UNKNOWN";
            opts.env = "P";
            PidOptions pidOptions = new PidOptions();
            pidOptions.ver = "2.0";
            pidOptions.Opts = opts;
            Serializer serializer = new Persister();
            StringWriter stringWriter = new StringWriter();
            serializer.write(pidOptions, stringWriter);
            return stringWriter.toString();
        } catch (Exception ex) {
            Log.e("Error", ex.toString());
        }
        return null;
    }
    /**
     * Sends the CAPTURE action with the serialized options to a fixed package, using requestCode 2
     * so the reply reaches the capture part of onActivityResult. deviceType then picks the parser.
     * A package that is not installed throws ActivityNotFoundException, which becomes the install
     * toast.
     */
    public void captureMantra(){


        try {
            Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
            intent.putExtra("PID_OPTIONS", buildPidOptionsSerialized());
            selectedPackage = "com.mantra.rdservice";
            intent.setPackage(selectedPackage);
            startActivityForResult(intent, requestCode);


        } catch (Exception ex) {
            Toast.makeText(this, getResources().getString(R.string.biodeviceinstall), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same launch using the DOM-built options. buildPidOptionsXml returns a String on every path
     * ("" on error), so this capture always launches.
     */
    public void captureStartek(){
        try {
            String pidOptions = buildPidOptionsXml();
            if (pidOptions != null) {
                Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                intent.putExtra("PID_OPTIONS", pidOptions);
                selectedPackage = "com.acpl.registersdk";
                intent.setPackage(selectedPackage);
                startActivityForResult(intent, requestCode);
            }

        } catch (Exception ex) {
            Toast.makeText(this, getResources().getString(R.string.biodeviceinstall), Toast.LENGTH_SHORT).show();
        }
    }

/**
 * Same as captureStartek except for the target package and the toast text used when that package
 * is not installed.
 */
public void captureNextBio(){
    try {

        String pidOptions = buildPidOptionsXml();
        if (pidOptions != null) {
            Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
            intent.putExtra("PID_OPTIONS", pidOptions);
            selectedPackage = "com.nextbiometrics.onetouchrdservice";
            intent.setPackage(selectedPackage);
            startActivityForResult(intent, requestCode);
        }


    } catch (Exception e) {
        Toast.makeText(this, getResources().getString(R.string.rdservicenotfoundnextbio), Toast.LENGTH_SHORT).show();
    }
}
    /**
     * Returns the data of the first child when it is CharacterData (text, CDATA or comment), else
     * "". Only that first child is read: <Hmac>abc</Hmac> gives "abc" and <Hmac/> gives "". parent
     * must not be null.
     */
    public static String getElementText(Element parent) {
        Node child = parent.getFirstChild();
        if (child instanceof CharacterData) {
            CharacterData cd = (CharacterData) child;
            return cd.getData();
        }
        return "";
    }
    /**
     * Returns without listening only when both fine and coarse location are denied; either grant
     * is enough. It listens on the network provider alone, with zero minimum time and distance so
     * every update is delivered.
     */
    public final void startLocationUpdates() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }


        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            // Removing the previous listener first keeps repeated calls, one per capture press,
            // from stacking registrations.
            if (locationListener != null) locationManager.removeUpdates(locationListener);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0.0F, locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (location != null)
                    {
                        // Each update is written both to the fields and to AppPreferences as
                        // strings. The validation requests read locationTracker instead.
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        latitudeString = String.valueOf(latitude);
                        longitudeString = String.valueOf(longitude);
                        AppPreferences.getInstance().setLatitude(latitudeString);
                        AppPreferences.getInstance().setLongitude(longitudeString);

                    }
                }
                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }
                @Override
                public void onProviderEnabled(String provider) {
                }
                @Override
                public void onProviderDisabled(String provider) {
                }
            });
        } }
    /**
     * Request codes other than 1, 2 and 3 are ignored. Code 2 replies are parsed by deviceType:
     * one branch for captureNextBio, one for captureStartek, and a general branch for every other
     * type. Codes 1 and 3 reach the device-info part of that last branch. Because requestCode is
     * tested before deviceType is read, info replies arriving while deviceType is still null never
     * dereference it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1 && requestCode != 2 && requestCode != 3) {
            return;
        }
        // In this branch, a result code other than RESULT_OK produces no dialog or state change at
        // all.
        if (requestCode == 2 && deviceType.equalsIgnoreCase("NEXTBIO")) {
            if (resultCode == RESULT_OK) {
                String message;
                if (requestCode == 2) {
                    if (resultCode == RESULT_OK) {
                        try {
                            String dialogMessage;
                            if (data != null) {
                                String response = data.getStringExtra("PID_DATA");

                                if (response != null) {
                                    DocumentBuilder builder = DocumentBuilderFactory.newInstance()
                                            .newDocumentBuilder();
                                    // PID_DATA is the RD service's XML reply. PidData is its root,
                                    // Resp carries errCode and errInfo, and DeviceInfo, Skey, Hmac
                                    // and Data carry what the validation request needs.
                                    Document doc = builder.parse(new InputSource(new StringReader(response)));

                                    NodeList nl = doc.getElementsByTagName("PidData");
                                    if (nl == null) {
                                        return;
                                    }
                                    Element elem = (Element) nl.item(0);
                                    NodeList nl2 = doc.getElementsByTagName("Resp");
                                    if (nl2 == null) {
                                        return;
                                    }
                                    String errCode = "";
                                    String errInfo = "";
                                    try {
                                        NamedNodeMap errAttrs = nl2.item(0).getAttributes();
                                        // An absent errCode attribute counts as success, "0".
                                        // Integer.parseInt then decides: any non-zero code shows
                                        // the error dialog, and a non-numeric code throws into the
                                        // catch below.
                                        Node errCodeNode = errAttrs.getNamedItem("errCode");
                                        if (errCodeNode != null) {
                                            errCode = errCodeNode.getNodeValue();
                                            lastErrCode = errCode;
                                        } else {
                                            errCode = "0";
                                            lastErrCode = "0";
                                        }
                                        Node errInfoNode = errAttrs.getNamedItem("errInfo");
                                        if (errInfoNode != null) {
                                            errInfo = errInfoNode.getNodeValue();
                                            lastErrInfo = errInfo;
                                        }
                                        String resp = "Error Description :" + errInfo + " \n\n Error Code :" + errCode;
                                        boolean isError = Integer.parseInt(errCode) != 0;
                                        if (isError) {
                                            lastErrInfo = errInfo;
                                            lastErrCode = errCode;
                                            String res;
                                            // Code 720 and every other non-zero code produce a
                                            // dialog of the same form: the resource text, the
                                            // code, then the description.
                                            if (Integer.parseInt(errCode) == 720) {
                                                res = getResources().getString(R.string.captureerrorinnextrdservice) + errCode + " \n Error Description : " + errInfo;

                                            } else {
                                                res = getResources().getString(R.string.captureerrorinnextrdservice) + errCode + " \n Error Description : " + errInfo;

                                            }

                                            showMessageDialog(res, "");
                                        } else {
                                            // On success it reads the ci attribute of the first
                                            // Skey plus the DeviceInfo attributes rdsId, rdsVer,
                                            // mc, mi, dc and dpId into the static fields. An
                                            // absent attribute makes getNamedItem return null, and
                                            // the call on it throws into the catch, which reports
                                            // the error code.
                                            NodeList skeyList = doc.getElementsByTagName("Skey");
                                            Element skeyElement = (Element) skeyList.item(0);
                                            NamedNodeMap skeyAttr = skeyElement.getAttributes();
                                            Node ciNode = skeyAttr.getNamedItem("ci");
                                            skeyCi = ciNode.getTextContent();
                                            NodeList diNode = doc.getElementsByTagName("DeviceInfo");
                                            NamedNodeMap attr = diNode.item(0).getAttributes();
                                            rdsId = attr.getNamedItem("rdsId").getTextContent();
                                            rdsVer = attr.getNamedItem("rdsVer").getTextContent();
                                            mc = attr.getNamedItem("mc").getTextContent();
                                            mi = attr.getNamedItem("mi").getTextContent();
                                            dc = attr.getNamedItem("dc").getTextContent();
                                            dpId = attr.getNamedItem("dpId").getTextContent();
                                            // The serial starts as the dc value and is replaced
                                            // below by a non-empty srno Param when the reply has
                                            // one.
                                            deviceSerialNo = attr.getNamedItem("dc").getNodeValue();

                                            // Data, Skey and Hmac are looked up under the PidData
                                            // root, and the text of the first match of each is
                                            // stored. getElementsByTagName searches all
                                            // descendants, not only direct children.
                                            NodeList nl1 = elem.getElementsByTagName("Data");
                                            if (nl1 != null) {
                                                Element elemData = (Element) nl1.item(0);
                                                Node attrType = elemData.getAttributes().getNamedItem("type");
                                                if (attrType != null) {
                                                    String datatype = attrType.getNodeValue();

                                                }
                                                pidData = getElementText(elemData);
                                            }
                                            NodeList nl22 = elem.getElementsByTagName("Skey");
                                            if (nl22 != null) {
                                                Element elemSkey = (Element) nl22.item(0);
                                                Node attrType = elemSkey.getAttributes().getNamedItem("ci");
                                                if (attrType != null) {
                                                    String ci = attrType.getNodeValue();
                                                }
                                                skey = getElementText(elemSkey);
                                            }

                                            NodeList nl23 = elem.getElementsByTagName("Hmac");
                                            if (nl23 != null) {
                                                Element elemHmac = (Element) nl23.item(0);
                                                hmac = getElementText(elemHmac);
                                            }
                                            // The reply is parsed a second time for
                                            // additional_info. Only the first Param element is
                                            // examined; it must be named srno, in any case, for
                                            // its value to become the serial.
                                            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                                            DocumentBuilder builder1 = factory.newDocumentBuilder();

                                            Document doc1 = builder1.parse(new InputSource(new StringReader(response)));
                                            NodeList nl4 = doc1.getElementsByTagName("additional_info");
                                            if (nl4 == null) {
                                            } else {

                                                    Element elem4 = (Element) nl.item(0);

                                                    NodeList nl5 = doc1.getElementsByTagName("Param");
                                                    if (nl5 != null) {
                                                        try {
                                                            NamedNodeMap paramAttrs = nl5.item(0).getAttributes();
                                                            Node paramNameNode = paramAttrs.getNamedItem("name");
                                                            if (paramNameNode != null && paramNameNode.getNodeValue().equalsIgnoreCase("srno")) {
                                                                Node paramValueNode = paramAttrs.getNamedItem("value");
                                                                if (paramValueNode != null && !TextUtils.isEmpty(paramValueNode.getNodeValue()))
                                                                    deviceSerialNo = paramValueNode.getNodeValue();
                                                            }
                                                        } catch (Exception e) {
                                                            // A failure while reading that Param shows a dialog
                                                            // but still continues to the validation call below,
                                                            // unlike failures earlier in this try.
                                                            lastErrCode = errCode;
                                                            lastErrInfo = errInfo;
                                                            String res;
                                                            if (Integer.parseInt(errCode) == 720) {
                                                                res = getResources().getString(R.string.captureerrorinnextrdservice) + errCode + " \n Exception : " + e.getMessage() + " \n Error Description : " + errInfo;
                                                            } else {
                                                                res = getResources().getString(R.string.captureerrorinnextrdservice) + errCode + " \n Exception : " + e.getMessage() + " \n Error Description : " + errInfo;
                                                            }
                                                            showMessageDialog(res, "");
                                                        }
                                                }
                                            }
                                            // Picks the check by workflow: with any of the four
                                            // flags, the beneficiary number goes to
                                            // validateBeneficiaryAadhaar; otherwise aadhaarNo goes
                                            // to validateAadhaar.
                                            if (paymentFlag || materialFlag || materialAckFlag || paymentAckFlag) {
                                                validateBeneficiaryAadhaar(beneficiaryAadhaarNo);
                                            } else {
                                                validateAadhaar(aadhaarNo);
                                            }
                                        }
                                        // Returns after both the error dialog and the validation
                                        // call. The shared showMessageDialog further down
                                        // therefore runs only for absent data and for exceptions.
                                        return;

                                    } catch (Exception exx) {
                                        lastErrCode = errCode;
                                        lastErrInfo = errInfo;


                                        if (Integer.parseInt(errCode) == 720) {
                                            dialogMessage = getResources().getString(R.string.captureerrorinnextrdservice) + errCode + " \n Exception : " + exx.getMessage() + " \n Error Description : " + errInfo;

                                        } else {
                                            dialogMessage = getResources().getString(R.string.captureerrorinnextrdservice) + errCode + " \n Exception : " + exx.getMessage() + " \n Error Description : " + errInfo;

                                        }

                                    }
                                } else {
                                    // A null PID_DATA stores null as lastErrInfo. String
                                    // concatenation then puts the word "null" at the end of the
                                    // dialog text.
                                    lastErrCode = "";
                                    lastErrInfo = response;
                                    dialogMessage = getResources().getString(R.string.captureerrorinnextrdservice) + response;
                                }
                            } else {
                                lastErrCode = "";
                                lastErrInfo = "Error while deserialize pid data";
                                dialogMessage = getResources().getString(R.string.errorwhiledeserializepiddata);
                            }
                            showMessageDialog(dialogMessage, "");
                            return;
                        } catch (Exception ex) {
                            Log.e("Error", "Error while deserialize pid data", ex);
                            message = getResources().getString(R.string.exception) + lastErrCode;
                        }
                    } else {
                        lastErrCode = "";
                        lastErrInfo = "Unknown Error from Next RD Service " + resultCode;
                        message = getResources().getString(R.string.exceptionfromnextrdservice);
                    }
                } else {
                    lastErrCode = "";
                    lastErrInfo = "Invalid Result Code From RD Service : " + resultCode;
                    message = getResources().getString(R.string.invalidresultcodefromrdservice);
                }
                showMessageDialog(message, "");
            } else if (requestCode == 0) {
                if (resultCode == RESULT_OK) {
                    showToast(getResources().getString(R.string.applicationalreadyinstalled));
                } else if (resultCode == RESULT_CANCELED) {
                    showToast(getResources().getString(R.string.applicationinstallationcancelled));
                }
            }
        }
        else if (requestCode == 2 && deviceType.equalsIgnoreCase("Startek")) {
            // Only a RESULT_OK reply is handled; any other result code ends the callback silently
            // in this branch. A PID_DATA string starting with "ERROR:-" is treated as an error
            // report and shown unparsed.
            if (resultCode == RESULT_OK) {
                String result = data.getStringExtra("PID_DATA");
                if (result != null && !result.equals("") && !result.isEmpty()) {
                    if (!result.startsWith("ERROR:-")) {

                        DocumentBuilderFactory dbfactory = DocumentBuilderFactory.newInstance();
                        Document xmldoc = null;
                        try {
                            DocumentBuilder dBuilder = dbfactory.newDocumentBuilder();
                            xmldoc = dBuilder.parse(new InputSource(new StringReader(result)));
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (SAXException e) {
                            e.printStackTrace();
                        } catch (ParserConfigurationException e) {
                            e.printStackTrace();
                        }
                        NodeList nl = xmldoc.getElementsByTagName("PidData");
                        if (nl == null) {
                            return;
                        }

                        Element elem = (Element) nl.item(0);

                        NodeList nl2 = xmldoc.getElementsByTagName("Resp");
                        if (nl2 == null) {
                            return;
                        }

                        NodeList nl5 = null;
                        try {
                            NamedNodeMap errAttrs = nl2.item(0).getAttributes();
                            String errCode;
                            String errInfo;

                            Node errCodeNode = errAttrs.getNamedItem("errCode");
                            // Here an absent errCode is treated as "0" without touching
                            // lastErrCode. lastErrCode then keeps the value from an earlier reply,
                            // and validateAadhaar sends that value.
                            if (errCodeNode != null) {
                                errCode = errCodeNode.getNodeValue();
                                lastErrCode = errCode;
                            } else {
                                errCode = "0";
                            }

                            Node errInfoNode = errAttrs.getNamedItem("errInfo");
                            if (errInfoNode != null) {
                                errInfo = errInfoNode.getNodeValue();
                                lastErrInfo = errInfo;
                            } else {
                                errInfo = "";
                            }

                            // A non-zero code shows the error dialog and runs setupIntents again.
                            // That rebuilds the CLAIM, RELEASE and SET_ENV intents and closes the
                            // screen if no fingerprint INFO handler exists.
                            if (Integer.parseInt(errCode) != 0) {

                                lastErrCode = errCode;
                                lastErrInfo = errInfo;
                                showMessageDialog(getResources().getString(R.string.captureerrorinstartekrdservice) + errCode, "");
                                setupIntents();
                                return;
                            }

                            NodeList skeyList = xmldoc.getElementsByTagName("Skey");
                            Element skeyElement = (Element) skeyList.item(0);
                            NamedNodeMap skeyAttr = skeyElement.getAttributes();
                            Node ciNode = skeyAttr.getNamedItem("ci");
                            skeyCi = ciNode.getTextContent();

                            NodeList diNode = xmldoc.getElementsByTagName("DeviceInfo");
                            NamedNodeMap attr = diNode.item(0).getAttributes();
                            rdsId = attr.getNamedItem("rdsId").getTextContent();
                            rdsVer = attr.getNamedItem("rdsVer").getTextContent();
                            mc = attr.getNamedItem("mc").getTextContent();
                            mi = attr.getNamedItem("mi").getTextContent();
                            dc = attr.getNamedItem("dc").getTextContent();
                            dpId = attr.getNamedItem("dpId").getTextContent();

                            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                            DocumentBuilder builder = factory.newDocumentBuilder();

                            Document doc1 = builder.parse(new InputSource(new StringReader(result)));
                            NodeList nl4 = doc1.getElementsByTagName("additional_info");
                            // The Param list is read after this try. Every failure above already
                            // returned, so reaching the code below means nl5 came from a parsed
                            // reply.
                            if (nl4 != null) {
                                Element elem5 = (Element) nl.item(0);
                                nl5 = doc1.getElementsByTagName("Param");
                            }
                        } catch (Exception e1) {
                            showMessageDialog(getResources().getString(R.string.exception) + e1.toString(), "");
                            return;
                        }
                        // Same srno rule as the other branches: the first Param must be named srno
                        // and carry a non-empty value. It then replaces the "NA" serial that
                        // detectDevice set for this vendor group.
                        if (nl5 != null) {
                            try {
                                NamedNodeMap paramAttrs = nl5.item(0).getAttributes();
                                Node paramNameNode = paramAttrs.getNamedItem("name");
                                if (paramNameNode != null && paramNameNode.getNodeValue().equalsIgnoreCase("srno")) {
                                    Node paramValueNode = paramAttrs.getNamedItem("value");
                                    if (paramValueNode != null && !TextUtils.isEmpty(paramValueNode.getNodeValue())) {
                                        deviceSerialNo = paramValueNode.getNodeValue();
                                    }
                                }
                            } catch (Exception e) {
                                try {
                                    lastErrCode = "";
                                    lastErrInfo = e.toString();
                                    showMessageDialog(getResources().getString(R.string.alertinformationtitle) + e.toString(), "");
                                } catch (Exception ex) {
                                    return;
                                }
                            }
                        }
                        try {
                            NodeList nl1 = elem.getElementsByTagName("Data");
                            if (nl1 != null) {
                                Element elemData = (Element) nl1.item(0);
                                Node attrType = elemData.getAttributes().getNamedItem("type");
                                if (attrType != null) {
                                    String datatype = attrType.getNodeValue();
                                }
                                pidData = getElementText(elemData);
                            }
                            NodeList nl22 = elem.getElementsByTagName("Skey");
                            if (nl22 != null) {
                                Element elemSkey = (Element) nl22.item(0);
                                Node attrType = elemSkey.getAttributes().getNamedItem("ci");
                                if (attrType != null) {
                                    String ci = attrType.getNodeValue();
                                }
                                skey = getElementText(elemSkey);
                            }

                            NodeList nl23 = elem.getElementsByTagName("Hmac");
                            if (nl23 != null) {
                                Element elemHmac = (Element) nl23.item(0);
                                hmac = getElementText(elemHmac);
                            }



                            if (paymentFlag || materialFlag || materialAckFlag || paymentAckFlag) {
                                validateBeneficiaryAadhaar(beneficiaryAadhaarNo);
                            } else {
                                validateAadhaar(aadhaarNo);
                            }
                        } catch (Exception e1) {
                            showMessageDialog(getResources().getString(R.string.exception) + e1.toString(), "");
                        }
                        return;
                    }
                    // Reached only for replies starting with "ERROR:-". The raw reply becomes
                    // lastErrInfo and the dialog text.
                    lastErrCode = "";
                    lastErrInfo = result;
                } else {
                    // Null and empty replies get different wording. For null, concatenation writes
                    // the word "null" into the message.
                    lastErrCode = "";
                    if (result == null) {
                        lastErrInfo = "Recieved " + result + " PID Data from Startek RD Service";
                    } else {
                        lastErrInfo = "Recieved 'Empty' PID Data from Startek RD Service";
                    }
                }
                showMessageDialog(getResources().getString(R.string.exception) + lastErrInfo, "");
            }
        }
        else {
            // Device info replies for fingerprint (1) and iris (3) need RESULT_OK and non-null
            // data; anything else does nothing here. DEVICE_INFO and RD_SERVICE_INFO are XML
            // strings from the RD app. On success no dialog appears; the effects are
            // deviceSerialNo and the last-error fields.
            if ((requestCode == 1 || requestCode == 3) && resultCode == RESULT_OK && data != null) {
                try {
                    String information = data.getStringExtra("DEVICE_INFO");
                    String rdService = data.getStringExtra("RD_SERVICE_INFO");
                    String display = "";

                    if (rdService != null) {
                        display += rdService + "\n\n";
                        // Because && binds tighter than ||, this test is true when both of the
                        // first two substrings are present, or whenever the third one is, whatever
                        // the NOTREADY text. The status test further down groups the same way.
                        if (rdService.contains("NOTREADY") && rdService.contains("Mantra") || rdService.contains("MFS100")) {
                            lastErrCode = "";
                            lastErrInfo = "NOTREADY";
                        }
                    }
                    // The detailed parse runs only when the service info names one of the two
                    // device strings and is not NOTREADY, and DEVICE_INFO is non-null. rdService
                    // is also dereferenced here, so a null RD_SERVICE_INFO with non-null
                    // DEVICE_INFO throws into the catch below.
                    if (information != null && (rdService.contains("Mantra") || rdService.contains("MFS100"))
                            && !rdService.contains("NOTREADY")) {
                        Serializer serializer = new Persister();
                        display += "Device Info :\n" + information;

                        DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
                        Document doc1 = builder.parse(new InputSource(new StringReader(information)));
                        Document doc_rd = builder.parse(new InputSource(new StringReader(rdService)));
                        // status is the status attribute of the first RDService element in
                        // RD_SERVICE_INFO. If that element or attribute is absent, the call throws
                        // into the catch below.
                        Node rdServiceStatus = doc_rd.getElementsByTagName("RDService").item(0).getAttributes().getNamedItem("status");
                        String status = rdServiceStatus.getNodeValue();
                        NodeList nl4 = doc1.getElementsByTagName("additional_info");
                        if (nl4 == null) {
                        } else {
                            // Only the first Param of DEVICE_INFO is checked, with the same srno
                            // rule as the capture branches. A failure here shows the
                            // invalid-device-info dialog and carries on.
                            Element elem5 = (Element) nl4.item(0);
                            NodeList nl5 = doc1.getElementsByTagName("Param");
                            if (nl5 != null) {
                                try {
                                    NamedNodeMap paramAttrs = nl5.item(0).getAttributes();
                                    Node paramNameNode = paramAttrs.getNamedItem("name");
                                    if (paramNameNode != null && paramNameNode.getNodeValue().equalsIgnoreCase("srno")) {
                                        Node paramValueNode = paramAttrs.getNamedItem("value");
                                        if (paramValueNode != null && !TextUtils.isEmpty(paramValueNode.getNodeValue())) {
                                            deviceSerialNo = paramValueNode.getNodeValue();
                                        }
                                    }
                                } catch (Exception ex) {
                                    lastErrCode = "";
                                    lastErrInfo = ex.toString();
                                    showMessageDialog(getResources().getString(R.string.invaliddeviceinfo) + ex.toString(), "");
                                }
                            }
                        }
                        if (status.equalsIgnoreCase("NOTREADY") && rdService.contains("Mantra") || rdService.contains("MFS100")) {

                            lastErrCode = "";
                            lastErrInfo = "NOTREADY";
                        }
                    }
                } catch (Exception e) {
                    // Any other parse failure is logged and shown with the
                    // exceptionfromnextrdservice text, whichever device replied.
                    Log.e("Error", "Error while deserialze device info", e);
                    lastErrInfo = e.toString();
                    lastErrCode = "";
                    showMessageDialog(getResources().getString(R.string.exceptionfromnextrdservice) + e.toString(), "");
                }
            }

        // Handles capture replies for every deviceType other than the two branches above. Parsing
        // matches the captureNextBio branch, with two differences. The serial is not taken from
        // dc, so it keeps detectDevice's value unless a srno Param supplies one. A non-OK result
        // also shows the unknown-error dialog.
        if (requestCode == 2) {
            String message;
            if (resultCode == RESULT_OK) {
                try {
                    if (data != null) {
                        String dialogMessage;
                        String response = data.getStringExtra("PID_DATA");
                        if (response != null) {
                            DocumentBuilder builder = DocumentBuilderFactory.newInstance()
                                    .newDocumentBuilder();
                            Document doc = builder.parse(new InputSource(new StringReader(response)));

                            NodeList nl = doc.getElementsByTagName("PidData");
                            if (nl == null) {
                                return;
                            }
                            Element elem = (Element) nl.item(0);

                            NodeList nl2 = doc.getElementsByTagName("Resp");
                            if (nl2 == null) {
                                return;
                            }
                            String errCode = "";
                            String errInfo = "";
                            try {
                                NamedNodeMap errAttrs = nl2.item(0).getAttributes();

                                Node errCodeNode = errAttrs.getNamedItem("errCode");
                                if (errCodeNode != null) {
                                    errCode = errCodeNode.getNodeValue();
                                    lastErrCode = errCode;
                                } else {
                                    errCode = "0";
                                    lastErrCode = "0";
                                }

                                Node errInfoNode = errAttrs.getNamedItem("errInfo");
                                if (errInfoNode != null) {
                                    errInfo = errInfoNode.getNodeValue();
                                    lastErrInfo = errInfo;
                                } else {
                                    errInfo = "";
                                }
                                String resp = "Error Description :" + errInfo + " \n\n Error Code :" + errCode;
                                // A non-numeric errCode throws into the catch below, which reports
                                // the code, the description and the exception message.
                                boolean isError = Integer.parseInt(errCode) != 0;
                                if (isError) {
                                    lastErrInfo = errInfo;
                                    lastErrCode = errCode;
                                    showMessageDialog(getResources().getString(R.string.captureerrorinmantrardservice) + errCode + ": " + errInfo, "");
                                } else {
                                    NodeList skeyList = doc.getElementsByTagName("Skey");
                                    Element skeyElement = (Element) skeyList.item(0);
                                    NamedNodeMap skeyAttr = skeyElement.getAttributes();
                                    Node ciNode = skeyAttr.getNamedItem("ci");
                                    skeyCi = ciNode.getTextContent();
                                    NodeList diNode = doc.getElementsByTagName("DeviceInfo");
                                    NamedNodeMap attr = diNode.item(0).getAttributes();
                                    rdsId = attr.getNamedItem("rdsId").getTextContent();
                                    rdsVer = attr.getNamedItem("rdsVer").getTextContent();
                                    mc = attr.getNamedItem("mc").getTextContent();
                                    mi = attr.getNamedItem("mi").getTextContent();
                                    dc = attr.getNamedItem("dc").getTextContent();
                                    dpId = attr.getNamedItem("dpId").getTextContent();

                                    NodeList nl1 = elem.getElementsByTagName("Data");
                                    if (nl1 != null) {
                                        Element elemData = (Element) nl1.item(0);
                                        Node attrType = elemData.getAttributes().getNamedItem("type");
                                        if (attrType != null) {
                                            String datatype = attrType.getNodeValue();
                                        }
                                        pidData = getElementText(elemData);
                                    }
                                    NodeList nl22 = elem.getElementsByTagName("Skey");
                                    if (nl22 != null) {
                                        Element elemSkey = (Element) nl22.item(0);
                                        Node attrType = elemSkey.getAttributes().getNamedItem("ci");
                                        if (attrType != null) {
                                            String ci = attrType.getNodeValue();
                                        }
                                        skey = getElementText(elemSkey);
                                    }

                                    NodeList nl23 = elem.getElementsByTagName("Hmac");
                                    if (nl23 != null) {
                                        Element elemHmac = (Element) nl23.item(0);
                                        hmac = getElementText(elemHmac);
                                    }

                                    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                                    DocumentBuilder builder1 = factory.newDocumentBuilder();

                                    Document doc1 = builder1.parse(new InputSource(new StringReader(response)));
                                    NodeList nl4 = doc1.getElementsByTagName("additional_info");
                                    if (nl4 == null) {

                                    } else {
                                        Element elem5 = (Element) nl.item(0);
                                        NodeList nl5 = doc1.getElementsByTagName("Param");
                                        if (nl5 != null) {
                                            try {
                                                NamedNodeMap paramAttrs = nl5.item(0).getAttributes();
                                                Node paramNameNode = paramAttrs.getNamedItem("name");
                                                if (paramNameNode != null && paramNameNode.getNodeValue().equalsIgnoreCase("srno")) {
                                                    Node paramValueNode = paramAttrs.getNamedItem("value");
                                                    if (paramValueNode != null && !TextUtils.isEmpty(paramValueNode.getNodeValue()))
                                                        deviceSerialNo = paramValueNode.getNodeValue();
                                                }
                                            } catch (Exception e) {
                                                lastErrCode = errCode;
                                                lastErrInfo = errInfo;
                                                showMessageDialog(getResources().getString(R.string.captureerrorinmantrardservice) + errCode + ": " + errInfo + "," + e.getMessage(), "");
                                            }
                                        }
                                    }
                                    if (paymentFlag || materialFlag || materialAckFlag || paymentAckFlag) {
                                        validateBeneficiaryAadhaar(beneficiaryAadhaarNo);
                                    } else {
                                        validateAadhaar(aadhaarNo);
                                    }
                                }
                                // The error dialog and the validation path both end here. The
                                // final showMessageDialog is left for a null reply and outer
                                // exceptions.
                                return;
                            } catch (Exception e1) {
                                lastErrCode = errCode;
                                lastErrInfo = errInfo;
                                dialogMessage = getResources().getString(R.string.captureerrorinmantrardservice) + errCode + ": " + errInfo + "," + e1.getMessage();
                            }


                        } else {
                            lastErrCode = "";
                            lastErrInfo = response;
                            // A null PID_DATA puts null into lastErrInfo and the text "null" at
                            // the end of the message.
                            dialogMessage = getResources().getString(R.string.mantrardservererror) + response;
                        }
                        showMessageDialog(dialogMessage, "");
                        return;
                    } else {
                        lastErrCode = "";
                        lastErrInfo = "Error while deserialize pid data";
                        showMessageDialog(getResources().getString(R.string.errorwhiledeserializepiddata), "");
                        return;
                    }
                } catch (Exception ex) {
                    Log.e("Error", "Error while deserialize pid data", ex);
                    message = getResources().getString(R.string.exception) + lastErrCode;
                }
            } else {
                // Any result code other than RESULT_OK, including a user cancel, is recorded with
                // its numeric value in lastErrInfo and shown as the unknown-error dialog.
                lastErrCode = "";
                lastErrInfo = "Unknown Error from Mantra RD Service " + resultCode;
                message = getResources().getString(R.string.unknownerrormantrardservice);
            }
            showMessageDialog(message, "");
        }
    }
    }

    /**
     * Unregisters the network listener, the tracker and the signal listener. locationManager is
     * always set by now, because onCreate calls startLocationUpdates, which assigns it before its
     * permission check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationListener != null) locationManager.removeUpdates(locationListener);
        locationManager.removeUpdates(locationTracker);
        if (telephonyManager != null) telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
    }

    /**
     * Returns RESULT_FIRST_USER instead of the RESULT_CANCELED a plain finish would give, so the
     * launching screen can tell a Back press apart from other outcomes.
     */
    @Override
    public void onBackPressed(){
        setResult(RESULT_FIRST_USER);
        finish();
    }
    /**
     * Scans attached USB devices and stops at the first whose vendor ID falls in one of six
     * groups, setting deviceType and a starting deviceSerialNo. It returns 0 for four groups, 1
     * for two others, and -1 when nothing matches; in that case deviceType keeps its previous
     * value. HashMap order is unspecified, so with two known scanners attached either may win.
     */
    public int detectDevice(){

        usb = (UsbManager)getSystemService(Context.USB_SERVICE);



        HashMap<String, UsbDevice> deviceList = usb.getDeviceList();

        for (UsbDevice device : deviceList.values()) {

           int productId = device.getProductId();
           int vendorID = device.getVendorId();

            // Vendor IDs are compared as decimal ints from getVendorId. To match them against hex
            // listings, convert first: 3018 is 0x0BCA.
            if(vendorID == 3018 || vendorID == 2873) {
                deviceType = "Startek";
                deviceSerialNo = "NA";
                // Only this group triggers setupIntents and gets the serial "NA"; the other groups
                // start from "".
                setupIntents();
                return 0;
            }
            else if(vendorID == 1204 || vendorID == 11279) {
                deviceType = "Mantra";
                deviceSerialNo = "";
                return 0;
            }
            else if(vendorID == 11576 || vendorID == 8457 || vendorID == 8210) {
                deviceType = "Precision";
                deviceSerialNo = "";
                return 0;
            }
            else if(vendorID == 8035) {
                deviceType = "IRITECH";
                deviceSerialNo = "";
               return 1;
            }
            else if(vendorID == 6380 || vendorID == 10339 || vendorID == 1871) {
                deviceType = "BIOMATIQUES";
                deviceSerialNo = "";
                return 1;
            }
            else if(vendorID == 10637) {
                deviceType = "NEXTBIO";
                deviceSerialNo = "";
                return 0;
            }


        }
        return -1;
    }

    /**
     * Uses the application context. Concatenating with "" turns a null message into the text
     * "null".
     */
    public final void showToast(String message) {
        Toast.makeText(getApplicationContext(), "" + message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Looks up each name with getPackageInfo and files it in installedPackages or missingPackages;
     * nothing clears either list, so they grow across calls. The flag is reset to true at the top
     * of each pass, so the returned value reflects the last name in the list. With the single-name
     * list promptIrisInstall passes, it simply says whether that package is installed.
     */
    public final boolean checkPackagesInstalled(List<String> appList) {
        PackageManager pm = getPackageManager();
        boolean allAppsInstalled = false;
        for (int i = 0; i < appList.size(); i++) {
            allAppsInstalled = true;
            try {
                pm.getPackageInfo(appList.get(i), PackageManager.GET_ACTIVITIES);
                installedPackages.add(appList.get(i));
            } catch (PackageManager.NameNotFoundException e) {
                missingPackages.add(appList.get(i));
                allAppsInstalled = false;
            }
        }
        String s = installedPackages.size() + "";
        String ss = missingPackages.size() + "";
        return allAppsInstalled;
    }
    /**
     * Converts each signal update to dBm and stores it as text in the outer signalStrengthText.
     */
    public class SignalStrengthListener extends PhoneStateListener {

        public int signalStrength;

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStr) {
            super.onSignalStrengthsChanged(signalStr);
            if (signalStr.isGsm()) {
                // For GSM, 99 is the platform's value for an unknown strength and is kept as is.
                // Other ASU values become dBm as 2 × ASU − 113, so ASU 15 gives −83 and ASU 0
                // gives −113. Non-GSM networks use the CDMA dBm value directly.
                if (signalStr.getGsmSignalStrength() != 99) {
                    signalStrength=signalStr.getGsmSignalStrength()*2-113;// -> dBm
                } else {
                    signalStrength=signalStr.getGsmSignalStrength();
                }
            } else {
                signalStrength=signalStr.getCdmaDbm();
            }

            signalStrengthText = "" + signalStrength;

        }
    }
    /**
     * Filled only by checkPackagesInstalled, and they accumulate across its calls.
     */
    public List<String> installedPackages = new ArrayList<String>();
    public List<String> missingPackages = new ArrayList<String>();


    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not installed; that
     * exception is what produces the false result.
     */
    public boolean isPackageInstalled(Context context, String packagename) {
        try {
            context.getPackageManager().getApplicationInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

    }

    /**
     * Sends the captured PID block and device fields, with the user's own number, to the validate
     * endpoint under the aadhaar base URL. A successful capture must come first, because every
     * biometric field comes from the static fields onActivityResult fills. ErrInfo is always
     * "Success" and ErrCode is lastErrCode. On a true status it logs in and opens dashboardNew;
     * other statuses follow the same code handling as loginByAadhaar.
     */
    public final void validateAadhaar(String aadhaar_no) {
        if (AppUtils.isNetworkAvailable(this)) {
            LoadingHelper.showDialog(this);
            APHousingAadharRequestNeww aphAadharNewRequest = new APHousingAadharRequestNeww();
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat simpleDate = new SimpleDateFormat("yyyyMMddHHmmssSSS");
            simpleDate.format(calendar.getTime());
            SimpleDateFormat date_standar_format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            date_standar_format.format(calendar.getTime());
            // ANDROID_ID fills both Volunteer_UDC and DEVMACID.
            String android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            aphAadharNewRequest.setErrInfo("Success");
            aphAadharNewRequest.setErrCode(lastErrCode);
            aphAadharNewRequest.setRdsVer(rdsVer);
            aphAadharNewRequest.setDpId(dpId);
            aphAadharNewRequest.setRdsId(rdsId);
            aphAadharNewRequest.setMc(mc);
            aphAadharNewRequest.setMi(mi);
            aphAadharNewRequest.setDc(dc);
            aphAadharNewRequest.setDEV_SRNO(deviceSerialNo);
            aphAadharNewRequest.setAdditional_info_Srno_value(deviceSerialNo);
            aphAadharNewRequest.setSkey_ci(skeyCi);
            aphAadharNewRequest.setVolunteer_UDC(android_id);
            aphAadharNewRequest.setVolunteer_UID(aadhaar_no);
            aphAadharNewRequest.setHmac(hmac);
            aphAadharNewRequest.setSkey(skey);
            aphAadharNewRequest.setData(pidData);
            // Coordinates come from locationTracker, not from the fields startLocationUpdates
            // writes. String.valueOf turns a zero reading into "0.0".
            aphAadharNewRequest.setLAT(String.valueOf(locationTracker.getLatitude()));
            aphAadharNewRequest.setLONG(String.valueOf(locationTracker.getLongitude()));
            aphAadharNewRequest.setDEVMACID(android_id);
            aphAadharNewRequest.setDEVID(Build.MODEL);
            // Consent, SHRC, version 2.5, service type 24, environment 2 and attempt count 1 are
            // fixed values. The consent description is the text of the checkbox the user had to
            // tick before capture.
            aphAadharNewRequest.setCONSENT("Y");
            aphAadharNewRequest.setSHRC("Y");
            aphAadharNewRequest.setVER("2.5");
            aphAadharNewRequest.setSERTYPE("24");
            aphAadharNewRequest.setENV("2");
            aphAadharNewRequest.setAttemptCount("1");
            aphAadharNewRequest.setConsentDesc(chk_bio_consent.getText().toString());
            aphAadharNewRequest.setVersionNo(String.valueOf(6));
            // Validation goes to the aadhaar base URL, while login and the three submits use the
            // v2 base URL.
            ApiClient.create(ApiCall.class, "https://api.portal.example/api/aadhaar/").validateAadhar(aphAadharNewRequest)
                    .enqueue(new Callback<APHousingAadharResponseNew>() {
                        @Override
                        public void onResponse(Call<APHousingAadharResponseNew> call, Response<APHousingAadharResponseNew> response) {
                            LoadingHelper.dismissDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                APHousingAadharResponseNew responseData = response.body();
                                if (responseData != null && responseData.isStatus()) {
                                    APHLoginUserData loginData = responseData.UserDarta.get(0);
                                    AppPreferences.getInstance().setLoggedIn(true);
                                    AppPreferences.getInstance().setUserAadhaar(aadhaar_no);
                                    AppPreferences.getInstance().setUserToken(loginData.getTokenKey());
                                    Intent intentIntHome = new Intent(DeviceSelection.this, dashboardNew.class);
                                    intentIntHome.putExtra("AADHAAR_NO", aadhaar_no);
                                    intentIntHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intentIntHome);
                                } else if (responseData == null) {
                                    AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.no_data));
                                } else if ("601".equalsIgnoreCase(responseData.getCode())) {
                                    showMessageDialog(responseData.getmSG(), "update");

                                } else if ("430".equalsIgnoreCase(responseData.getCode())) {
                                    Toast.makeText(DeviceSelection.this, "" + responseData.getmSG(), Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(DeviceSelection.this, LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                } else {
                                    AppPreferences.getInstance().clearAll();
                                    AppUtils.showToast(DeviceSelection.this, "" + responseData.getmSG());
                                    if (paymentFlag || materialAckFlag || materialFlag) {
                                        finish();
                                    } else {
                                        Intent intent = new Intent(DeviceSelection.this, LoginActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    }

                                }
                            } else if (response != null && response.code() == 500) {
                                AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.internalservererror));
                            } else if (response != null && response.code() == 503) {
                                AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.serverfailuretryagain));
                            } else {
                                try {
                                    JSONObject errorResponse = new JSONObject(response.errorBody().string());
                                    String errorMessage = errorResponse.getJSONObject("error").getString("MSG");
                                    AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.no_data));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.no_data));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<APHousingAadharResponseNew> call, Throwable t) {
                            LoadingHelper.dismissDialog();
                            if (t instanceof SocketTimeoutException) {
                                AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.timeout));
                            } else if (t instanceof IOException) {
                                Toast.makeText(DeviceSelection.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.not_volunteer));
                            }
                        }
                    });
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.no_internet));
        }
    }


    /**
     * Builds the same request as validateAadhaar but posts it to the beneficiary endpoint. A true
     * status does not log in; instead it runs the submit the flags choose: material first, then
     * payment, otherwise token acknowledgement.
     */
    public final void validateBeneficiaryAadhaar(String aadhaar_no) {
        if (AppUtils.isNetworkAvailable(this)) {
            LoadingHelper.showDialog(this);
            APHousingAadharRequestNeww aphAadharNewRequest = new APHousingAadharRequestNeww();
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat simpleDate = new SimpleDateFormat("yyyyMMddHHmmssSSS");
            simpleDate.format(calendar.getTime());
            SimpleDateFormat date_standar_format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            date_standar_format.format(calendar.getTime());
            String android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            aphAadharNewRequest.setErrInfo("Success");
            aphAadharNewRequest.setErrCode(lastErrCode);
            aphAadharNewRequest.setRdsVer(rdsVer);
            aphAadharNewRequest.setDpId(dpId);
            aphAadharNewRequest.setRdsId(rdsId);
            aphAadharNewRequest.setMc(mc);
            aphAadharNewRequest.setMi(mi);
            aphAadharNewRequest.setDc(dc);
            aphAadharNewRequest.setDEV_SRNO(deviceSerialNo);
            aphAadharNewRequest.setAdditional_info_Srno_value(deviceSerialNo);
            aphAadharNewRequest.setSkey_ci(skeyCi);
            aphAadharNewRequest.setVolunteer_UDC(android_id);
            // The UID is read from the beneficiaryAadhaarNo field, not from the parameter. Both
            // callers pass that same field, so the two agree.
            aphAadharNewRequest.setVolunteer_UID(beneficiaryAadhaarNo);
            aphAadharNewRequest.setHmac(hmac);
            aphAadharNewRequest.setSkey(skey);
            aphAadharNewRequest.setData(pidData);
            aphAadharNewRequest.setLAT(String.valueOf(locationTracker.getLatitude()));
            aphAadharNewRequest.setLONG(String.valueOf(locationTracker.getLongitude()));
            aphAadharNewRequest.setDEVMACID(android_id);
            aphAadharNewRequest.setDEVID(Build.MODEL);
            aphAadharNewRequest.setCONSENT("Y");
            aphAadharNewRequest.setSHRC("Y");
            aphAadharNewRequest.setVER("2.5");
            aphAadharNewRequest.setSERTYPE("24");
            aphAadharNewRequest.setENV("2");
            aphAadharNewRequest.setAttemptCount("1");
            aphAadharNewRequest.setConsentDesc(chk_bio_consent.getText().toString());
            aphAadharNewRequest.setVersionNo(String.valueOf(6));
            ApiClient.create(ApiCall.class, "https://api.portal.example/api/aadhaar/").validateBenAadhar(aphAadharNewRequest)
                    .enqueue(new Callback<APHousingAadharResponseNew>() {
                        @Override
                        public void onResponse(Call<APHousingAadharResponseNew> call, Response<APHousingAadharResponseNew> response) {
                            LoadingHelper.dismissDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                APHousingAadharResponseNew responseData = response.body();
                                if (responseData != null && responseData.isStatus()) {
                                    // Success chains straight into the submit call, whose own
                                    // loader and callbacks take over.
                                    if (materialFlag) {
                                        submitMaterialIndents();
                                    } else if (paymentFlag) {
                                        submitPaymentIndents();
                                    } else {
                                        submitTokenAcknowledgement();
                                    }
                                } else if (responseData == null) {
                                    AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.no_data));
                                } else if ("601".equalsIgnoreCase(responseData.getCode())) {
                                    showMessageDialog(responseData.getmSG(), "update");

                                } else if ("430".equalsIgnoreCase(responseData.getCode())) {
                                    Toast.makeText(DeviceSelection.this, "" + responseData.getmSG(), Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(DeviceSelection.this, LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                } else {
                                    // A false status clears stored preferences. It then closes
                                    // this screen for the material, material acknowledgement and
                                    // payment workflows, and sends only payment acknowledgement to
                                    // LoginActivity.
                                    AppPreferences.getInstance().clearAll();
                                    AppUtils.showToast(DeviceSelection.this, "" + responseData.getmSG());
                                    if (paymentFlag || materialAckFlag || materialFlag) {
                                        finish();
                                    } else {
                                        Intent intent = new Intent(DeviceSelection.this, LoginActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    }

                                }
                            } else if (response != null && response.code() == 500) {
                                AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.internalservererror));
                            } else if (response != null && response.code() == 503) {
                                AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.serverfailuretryagain));
                            } else {
                                try {
                                    JSONObject errorResponse = new JSONObject(response.errorBody().string());
                                    String errorMessage = errorResponse.getJSONObject("error").getString("MSG");
                                    AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.no_data));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.no_data));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<APHousingAadharResponseNew> call, Throwable t) {
                            LoadingHelper.dismissDialog();
                            if (t instanceof SocketTimeoutException) {
                                AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.timeout));
                            } else if (t instanceof IOException) {
                                Toast.makeText(DeviceSelection.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.not_volunteer));
                            }
                        }
                    });
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Posts aadhaarNo, applicationNo as BenID and tokenNo, with the stored user token as the
     * second call argument. On a true status it shows the server message, then opens the material
     * list when materialAckFlag is set and the payment info screen otherwise, tagging APHFLAG "MI"
     * or "PI".
     */
    public final void submitTokenAcknowledgement() {
        if (AppUtils.isNetworkAvailable(this)) {
            LoadingHelper.showDialog(this);
            SaveTokenAcknowledgementPOJO saveTokenAcknowledgementPOJO = new SaveTokenAcknowledgementPOJO();
            saveTokenAcknowledgementPOJO.setVersionNo(String.valueOf(6));
            saveTokenAcknowledgementPOJO.setuIDNUMBER(aadhaarNo);
            saveTokenAcknowledgementPOJO.setBenID(applicationNo);
            saveTokenAcknowledgementPOJO.setTokenNo(tokenNo);
            // The user token saved by a prior login or validation is sent with this call, so
            // clearing preferences elsewhere affects later submits.
            ApiClient.create(ApiCall.class, "https://api.portal.example/api/v2/").saveTokenAcknowledgement(saveTokenAcknowledgementPOJO, AppPreferences.getInstance().getUserToken())
                    .enqueue(new Callback<SaveTokenAcknowledgementPOJO>() {
                        @Override
                        public void onResponse(Call<SaveTokenAcknowledgementPOJO> call, Response<SaveTokenAcknowledgementPOJO> response) {
                            LoadingHelper.dismissDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                SaveTokenAcknowledgementPOJO mainResponse = response.body();
                                if (mainResponse != null && Boolean.TRUE.equals(mainResponse.getStatus())) {
                                    AppUtils.showToast(DeviceSelection.this, "" + mainResponse.getmSG());
                                    Intent intent;
                                    String aphflag;
                                    if(materialAckFlag) {
                                        intent = new Intent(DeviceSelection.this, ViewStageWiseMaterialList.class);
                                        intent.putExtra("AADHAAR_NO", aadhaarNo);
                                        intent.putExtra("APPLICATION_NO", applicationNo);
                                        intent.putExtra("APSHCL_STAGE", stage);
                                        intent.putExtra("APPLICATION_NAME", applicationName);
                                        aphflag = "MI";
                                    } else {
                                        intent = new Intent(DeviceSelection.this, ViewStageWisePaymentInfo.class);
                                        intent.putExtra("AADHAAR_NO", aadhaarNo);
                                        intent.putExtra("APPLICATION_NO", applicationNo);
                                        intent.putExtra("APSHCL_STAGE", stage);
                                        intent.putExtra("APPLICATION_NAME", applicationName);
                                        aphflag = "PI";
                                    }
                                    intent.putExtra("APHFLAG", aphflag);
                                    // The beneficiary number is sent Base64-encoded without line
                                    // breaks, using the platform default charset: "12" would
                                    // become "MTI=". The indent screens opened by the other two
                                    // submits receive it as plain text.
                                    intent.putExtra("BENEFICIARY_AADHAAR_NO", beneficiaryAadhaarNo == null ? null : Base64.encodeToString(beneficiaryAadhaarNo.getBytes(), Base64.NO_WRAP));
                                    startActivity(intent);
                                } else if (mainResponse == null) {
                                    AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.no_data));
                                } else if ("601".equalsIgnoreCase(mainResponse.getCode())) {
                                    showMessageDialog(mainResponse.getmSG(), "update");
                                } else if ("430".equalsIgnoreCase(mainResponse.getCode())) {
                                    Toast.makeText(DeviceSelection.this, "" + mainResponse.getmSG(), Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(DeviceSelection.this, LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                } else {
                                    // Other false statuses only show the message. Preferences are
                                    // not cleared and the screen stays open.
                                    AppUtils.showToast(DeviceSelection.this, "" + mainResponse.getmSG());
                                }
                            } else if (response != null && response.code() == 500) {
                                AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.internalservererror));
                            } else if (response != null && response.code() == 503) {
                                AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.serverfailuretryagain));
                            } else {
                                try {
                                    JSONObject errorResponse = new JSONObject(response.errorBody().string());
                                    String errorMessage = errorResponse.getJSONObject("error").getString("MSG");
                                    AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.no_data));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.no_data));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SaveTokenAcknowledgementPOJO> call, Throwable t) {
                            LoadingHelper.dismissDialog();
                            if (t instanceof SocketTimeoutException) {
                                AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.timeout));
                            } else if (t instanceof IOException) {
                                Toast.makeText(DeviceSelection.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.not_volunteer));
                            }
                        }
                    });
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Posts the user number, application number and forWhichStage with the user token. On a true
     * status it shows the message and opens PaymentRequest.
     */
    public final void submitPaymentIndents() {
        if (AppUtils.isNetworkAvailable(this)) {
            LoadingHelper.showDialog(this);
            SavePaymentsIndentsPOJO savePaymentsIndentsPOJO = new SavePaymentsIndentsPOJO();
            savePaymentsIndentsPOJO.setVersionNo(String.valueOf(6));
            savePaymentsIndentsPOJO.setuIDNUMBER(aadhaarNo);
            savePaymentsIndentsPOJO.setBenID(applicationNo);
            savePaymentsIndentsPOJO.setForWhichStage(forWhichStage);
            ApiClient.create(ApiCall.class, "https://api.portal.example/api/v2/").savePaymentRequest(savePaymentsIndentsPOJO, AppPreferences.getInstance().getUserToken())
                    .enqueue(new Callback<SavePaymentsIndentsPOJO>() {
                        @Override
                        public void onResponse(Call<SavePaymentsIndentsPOJO> call, Response<SavePaymentsIndentsPOJO> response) {
                            LoadingHelper.dismissDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                SavePaymentsIndentsPOJO mainResponse = response.body();
                                if (mainResponse != null && Boolean.TRUE.equals(mainResponse.getStatus())) {
                                    AppUtils.showToast(DeviceSelection.this, "" + mainResponse.getmSG());
                                    // CLEAR_TOP: if PaymentRequest is already in the task, the
                                    // activities above it, including this one, are closed and that
                                    // instance receives the intent.
                                    Intent intent = new Intent(DeviceSelection.this, PaymentRequest.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("AADHAAR_NO", aadhaarNo);
                                    intent.putExtra("APPLICATION_NO", applicationNo);
                                    intent.putExtra("BENEFICIARY_AADHAAR_NO", beneficiaryAadhaarNo);
                                    startActivity(intent);
                                } else {
                                    if (mainResponse == null) {
                                        AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.no_data));
                                        return;
                                    }
                                    // This call has no "430" case, so that code falls through to a
                                    // plain message toast.
                                    if ("601".equalsIgnoreCase(mainResponse.getCode())) {
                                        showMessageDialog(mainResponse.getmSG(), "update");
                                        return;
                                    }
                                    AppUtils.showToast(DeviceSelection.this, "" + mainResponse.getmSG());
                                }
                            } else if (response != null && response.code() == 500) {
                                AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.internalservererror));
                            } else if (response != null && response.code() == 503) {
                                AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.serverfailuretryagain));
                            } else {
                                try {
                                    JSONObject errorResponse = new JSONObject(response.errorBody().string());
                                    String errorMessage = errorResponse.getJSONObject("error").getString("MSG");
                                    AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.no_data));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.no_data));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SavePaymentsIndentsPOJO> call, Throwable t) {
                            LoadingHelper.dismissDialog();
                            if (t instanceof SocketTimeoutException) {
                                AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.timeout));
                            } else if (t instanceof IOException) {
                                Toast.makeText(DeviceSelection.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.not_volunteer));
                            }
                        }
                    });

        } else {
            AppUtils.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Works like the payment submit, adding stage, component and material type. Only
     * materialIds[0] is sent as the material, so a null or empty list throws at that read.
     */
    public final void submitMaterialIndents() {
        if (AppUtils.isNetworkAvailable(this)) {
            LoadingHelper.showDialog(this);
            SaveMaterialIndentsPOJO saveMaterialIndentsPOJO = new SaveMaterialIndentsPOJO();
            saveMaterialIndentsPOJO.setVersionNo(String.valueOf(6));
            saveMaterialIndentsPOJO.setuIDNUMBER(aadhaarNo);
            saveMaterialIndentsPOJO.setBenID(applicationNo);
            // The loader is already showing when this index is read.
            saveMaterialIndentsPOJO.setMaterialID(materialIds.get(0));
            saveMaterialIndentsPOJO.setStageID(forWhichStage);
            saveMaterialIndentsPOJO.setComponentID(componentId);
            saveMaterialIndentsPOJO.setMaterialTypeID(materialTypeId);
            ApiClient.create(ApiCall.class, "https://api.portal.example/api/v2/").saveMaterialRequest(saveMaterialIndentsPOJO, AppPreferences.getInstance().getUserToken())
                    .enqueue(new Callback<SaveMaterialIndentsPOJO>() {
                        @Override
                        public void onResponse(Call<SaveMaterialIndentsPOJO> call, Response<SaveMaterialIndentsPOJO> response) {
                            LoadingHelper.dismissDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                SaveMaterialIndentsPOJO mainResponse = response.body();
                                if (mainResponse != null && Boolean.TRUE.equals(mainResponse.getStatus())) {
                                    AppUtils.showToast(DeviceSelection.this, "" + mainResponse.getmSG());
                                    // Opens MaterialIndentRequest with CLEAR_TOP, passing back the
                                    // user, application, stage and plain beneficiary number.
                                    Intent intent = new Intent(DeviceSelection.this, MaterialIndentRequest.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("AADHAAR_NO", aadhaarNo);
                                    intent.putExtra("APPLICATION_NAME", applicationName);
                                    intent.putExtra("APSHCL_STAGE", stage);
                                    intent.putExtra("APPLICATION_NO", applicationNo);
                                    intent.putExtra("BENEFICIARY_AADHAAR_NO", beneficiaryAadhaarNo);
                                    startActivity(intent);
                                } else {
                                    if (mainResponse == null) {
                                        AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.no_data));
                                        return;
                                    }
                                    if ("601".equalsIgnoreCase(mainResponse.getCode())) {
                                        showMessageDialog(mainResponse.getmSG(), "update");
                                        return;
                                    }
                                    else  if ("430".equalsIgnoreCase(mainResponse.getCode())) {
                                        Toast.makeText(DeviceSelection.this, "" + mainResponse.getmSG(), Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(DeviceSelection.this, LoginActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    } else {
                                        AppUtils.showToast(DeviceSelection.this, "" + mainResponse.getmSG());
                                    }
                                }

                            } else if (response != null && response.code() == 500) {
                                AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.internalservererror));
                            } else if (response != null && response.code() == 503) {
                                AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.serverfailuretryagain));
                            } else {
                                try {
                                    JSONObject errorResponse = new JSONObject(response.errorBody().string());
                                    String errorMessage = errorResponse.getJSONObject("error").getString("MSG");
                                    AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.no_data));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.no_data));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SaveMaterialIndentsPOJO> call, Throwable t) {
                            LoadingHelper.dismissDialog();
                            if (t instanceof SocketTimeoutException) {
                                AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.timeout));
                            } else if (t instanceof IOException) {
                                Toast.makeText(DeviceSelection.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                AppUtils.showToast(DeviceSelection.this, getResources().getString(R.string.not_volunteer));
                            }
                        }
                    });
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Checks only the iris RD package. When it is not installed, a non-cancelable dialog offers
     * its store page through ACTION_VIEW (Yes) or does nothing (No).
     */
    public final void promptIrisInstall(){
        boolean packageStatus = checkPackagesInstalled(Arrays.asList("com.access.iris_RD"));
        if(!packageStatus) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Installation Required");
            builder.setMessage("Please Click on Yes to install the Application from Playstore ");
            builder.setCancelable(false);
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int id) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.access.iris_RD"));
                    startActivity(intent);
                }
            });

            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int id) {

                }
            });
            builder.create().show();
        }


    }


}

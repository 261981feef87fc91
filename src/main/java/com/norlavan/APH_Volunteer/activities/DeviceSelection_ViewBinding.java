/*
 * Binds DeviceSelection's biometric-capture views onto the target's fields and routes every
 * button's click to the target's single onClick. Views are looked up by id in the given root view,
 * and each lookup fails at bind time if the id is missing or the view has the wrong type. The
 * binding must run after the layout is inflated and before the target reads any of these fields.
 */
package com.norlavan.APH_Volunteer.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlavan.APH_Volunteer.R;

public class DeviceSelection_ViewBinding implements Unbinder {
    public DeviceSelection_ViewBinding(DeviceSelection target, View view) {
        // The two counters show how many fingers and how many irises are selected; note that the
        // iris counter's id is spelled selectedCountIrish.
        target.totalFingerCount = Utils.findRequiredViewAsType(view, R.id.selectedCountBio, "field 'totalFingerCount'", TextView.class);
        target.totalIrishCount = Utils.findRequiredViewAsType(view, R.id.selectedCountIrish, "field 'totalIrishCount'", TextView.class);
        // Ten finger checkboxes follow, five per hand, each bound by its own layout id.
        target.chbxLeftIndex = Utils.findRequiredViewAsType(view, R.id.chbxLeftIndex, "field 'chbxLeftIndex'", CheckBox.class);
        target.chbxLeftMiddle = Utils.findRequiredViewAsType(view, R.id.chbxLeftMiddle, "field 'chbxLeftMiddle'", CheckBox.class);
        target.chbxLeftRing = Utils.findRequiredViewAsType(view, R.id.chbxLeftRing, "field 'chbxLeftRing'", CheckBox.class);
        target.chbxLeftSmall = Utils.findRequiredViewAsType(view, R.id.chbxLeftSmall, "field 'chbxLeftSmall'", CheckBox.class);
        target.chbxLeftThumb = Utils.findRequiredViewAsType(view, R.id.chbxLeftThumb, "field 'chbxLeftThumb'", CheckBox.class);
        target.chbxRightIndex = Utils.findRequiredViewAsType(view, R.id.chbxRightIndex, "field 'chbxRightIndex'", CheckBox.class);
        target.chbxRightMiddle = Utils.findRequiredViewAsType(view, R.id.chbxRightMiddle, "field 'chbxRightMiddle'", CheckBox.class);
        target.chbxRightRing = Utils.findRequiredViewAsType(view, R.id.chbxRightRing, "field 'chbxRightRing'", CheckBox.class);
        target.chbxRightSmall = Utils.findRequiredViewAsType(view, R.id.chbxRightSmall, "field 'chbxRightSmall'", CheckBox.class);
        target.chbxRightThumb = Utils.findRequiredViewAsType(view, R.id.chbxRightThumb, "field 'chbxRightThumb'", CheckBox.class);
        // This container holds the finger-position checkboxes above.
        target.linearSelectPosition = Utils.findRequiredViewAsType(view, R.id.linearSelectPosition, "field 'linearSelectPosition'",
                LinearLayout.class);
        // Clickable views are fetched once as plain Views, so the same instance is both stored in
        // the field and given the listener. The description string only feeds the error message
        // when the lookup fails.
        View captureView = Utils.findRequiredView(view, R.id.btCapture, "field 'btnCapture' and method 'onClick'");
        // castView checks the type against Button and fails with the field description if the
        // layout holds another kind of view.
        target.btnCapture = Utils.castView(captureView, R.id.btCapture, "field 'btnCapture'", Button.class);
        // The debouncing listener drops a second click that arrives before its re-enable runs, so
        // a quick double tap calls target.onClick only once.
        captureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every button funnels into the same target.onClick, which must tell the buttons
                // apart by view id; a new button needs a matching branch there.
                target.onClick(v);
            }
        });
        // The reset button for finger selection is bound the same way as the capture button.
        View resetView = Utils.findRequiredView(view, R.id.btReset, "field 'btnReset' and method 'onClick'");
        target.btnReset = Utils.castView(resetView, R.id.btReset, "field 'btnReset'", Button.class);
        resetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The iris capture button's id is btCaptureIrish while its field is btnCaptureIris; rename
        // the two separately.
        View captureIrisView = Utils.findRequiredView(view, R.id.btCaptureIrish, "field 'btnCaptureIris' and method 'onClick'");
        target.btnCaptureIris = Utils.castView(captureIrisView, R.id.btCaptureIrish, "field 'btnCaptureIris'", Button.class);
        captureIrisView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The iris reset button follows the same bind, cast and debounce pattern.
        View resetIrisView = Utils.findRequiredView(view, R.id.btResetIris, "field 'btnResetIris' and method 'onClick'");
        target.btnResetIris = Utils.castView(resetIrisView, R.id.btResetIris, "field 'btnResetIris'", Button.class);
        resetIrisView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The device-info button also reports to the shared onClick.
        View deviceInfoView = Utils.findRequiredView(view, R.id.btDeviceInfo, "field 'btnDeviceInfo' and method 'onClick'");
        target.btnDeviceInfo = Utils.castView(deviceInfoView, R.id.btDeviceInfo, "field 'btnDeviceInfo'", Button.class);
        deviceInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The btnDummy button is bound and wired like the others, so it also reaches onClick.
        View dummyView = Utils.findRequiredView(view, R.id.btnDummy, "field 'btnDummy' and method 'onClick'");
        target.btnDummy = Utils.castView(dummyView, R.id.btnDummy, "field 'btnDummy'", Button.class);
        dummyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // aadhaarEdt is bound as a TextView, not an EditText, so code in the target may only rely
        // on TextView methods.
        target.aadhaarEdt = Utils.findRequiredViewAsType(view, R.id.aadhaarEdt, "field 'aadhaarEdt'", TextView.class);
        // The face-detect button is stored in a field named faceDetect, without the btn prefix.
        View faceDetectView = Utils.findRequiredView(view, R.id.faceDetect, "field 'faceDetect' and method 'onClick'");
        target.faceDetect = Utils.castView(faceDetectView, R.id.faceDetect, "field 'faceDetect'", Button.class);
        faceDetectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The biometric and iris buttons sit next to bioLayout and irisLayout below; the target's
        // onClick uses them to choose which capture mode is active.
        View biometricView = Utils.findRequiredView(view, R.id.btnBiometric, "field 'btnBiometric' and method 'onClick'");
        target.btnBiometric = Utils.castView(biometricView, R.id.btnBiometric, "field 'btnBiometric'", Button.class);
        biometricView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Here the id and the field both use the btnIrish spelling.
        View irisView = Utils.findRequiredView(view, R.id.btnIrish, "field 'btnIrish' and method 'onClick'");
        target.btnIrish = Utils.castView(irisView, R.id.btnIrish, "field 'btnIrish'", Button.class);
        irisView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The two containers group the finger and iris controls so the target can show or hide
        // each group as a whole.
        target.bioLayout = Utils.findRequiredViewAsType(view, R.id.bioLayout, "field 'bioLayout'", LinearLayout.class);
        target.irisLayout = Utils.findRequiredViewAsType(view, R.id.irisLayout, "field 'irisLayout'", LinearLayout.class);
        // The left and right iris checkboxes have ids leftIris and rightIrish, which differ in
        // spelling.
        target.chbxLeft = Utils.findRequiredViewAsType(view, R.id.leftIris, "field 'chbxLeft'", CheckBox.class);
        target.chbxRight = Utils.findRequiredViewAsType(view, R.id.rightIrish, "field 'chbxRight'", CheckBox.class);
        // This consent checkbox is bound as a plain field with no listener; the target must read
        // its state itself.
        target.chk_bio_consent = Utils.findRequiredViewAsType(view, R.id.chk_bio_consent, "field 'chk_bio_consent'", CheckBox.class);
        target.tv_scroll = Utils.findRequiredViewAsType(view, R.id.tv_scroll, "field 'tv_scroll'", TextView.class);
        // The final clickable button is bound last, but it is wired exactly like the others.
        View kmAuthView = Utils.findRequiredView(view, R.id.btn_km_auth, "field 'btn_km_auth' and method 'onClick'");
        target.btn_km_auth = Utils.castView(kmAuthView, R.id.btn_km_auth, "field 'btn_km_auth'", Button.class);
        kmAuthView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    public void unbind() {
    }
}

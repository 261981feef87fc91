/*
 * Exercises the login flow under Robolectric, from the Aadhaar and captcha form on LoginActivity
 * to the DeviceSelection fingerprint screen it opens. It covers that screen's quick-login button,
 * fingerprint capture answered through RdServiceStandIn, the upkeep of location listeners, and the
 * splash relaunch. fingerprintScreen joins the first two screens by submitting the captcha
 * currently shown and building the intent the login screen started, so later tests begin at the
 * fingerprint step. Server requests are inspected through server.received(), whose entries carry
 * the call name, token and body. Location permissions are granted before every test.
 */
package com.norlavan.APH_Volunteer.login;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.StandInTestBase;
import com.norlavan.APH_Volunteer.activities.DeviceSelection;
import com.norlavan.APH_Volunteer.activities.LoginActivity;
import com.norlavan.APH_Volunteer.activities.SplashActivity;
import com.norlavan.APH_Volunteer.activities.dashboardNew;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.util.AppPreferences;
import stubs.server.RdServiceStandIn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 3, jobs 1-3 and 6: login screen, quick login, fingerprint login, relaunch. */
public class LoginTest extends StandInTestBase {

    /** Passes the checksum but is no volunteer of the stand-in. */
    private static final String STRANGER = "234567890124";

    /**
     * Runs before each test and grants both location permissions to the application, so the
     * screens' location permission checks pass.
     */
    @Before
    public void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Fills both fields, clicks authenticate and drains the main looper, so toasts, field errors
     * and any started intent are in place when it returns.
     */
    private static void submit(LoginActivity login, String aadhaar, String captcha) {
        login.etAadhaar.setText(aadhaar);
        login.captchaet.setText(captcha);
        login.btnAuthenticate.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The fingerprint screen as the login screen opens it for this Aadhaar number. */
    private static DeviceSelection fingerprintScreen(String aadhaar) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Submits the captcha the screen currently shows, so the answer always matches and only
        // the Aadhaar decides the outcome.
        submit(login, aadhaar, login.captcha.getText().toString());
        // The intent the login screen started, carrying AADHAAR_NO, becomes the fingerprint
        // screen's launch intent.
        return Robolectric.buildActivity(DeviceSelection.class, nextStarted()).setup().get();
    }

    /** The next screen the app opens (the RD-service capture intent, which names none, is passed over). */
    private JsonObject lastCall() {
        // Returns the most recent request the server received; with no request yet, get(-1) throws
        // IndexOutOfBoundsException.
        List<JsonObject> calls = server.received();
        return calls.get(calls.size() - 1);
    }

    @Test
    public void rightCaptchaOpensTheFingerprintScreenWithTheAadhaar() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submit(login, VOLUNTEER, login.captcha.getText().toString());
        Intent next = nextStarted();
        assertEquals(DeviceSelection.class.getName(), screen(next));
        // The typed Aadhaar travels to the fingerprint screen as the AADHAAR_NO extra.
        assertEquals(VOLUNTEER, next.getStringExtra("AADHAAR_NO"));
    }

    @Test
    public void eachAadhaarCheckRefusesAndGivesANewCaptcha() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each case pairs an input with the toast it must produce: an empty field, eleven digits,
        // and two twelve-digit numbers that the app refuses with the same message as a wrong
        // length.
        String[][] cases = {
                {"", login.getString(R.string.please_enter_aadhaar)},
                {"52345123412", login.getString(R.string.aadhaar_12_digit)},
                {"777777777777", login.getString(R.string.aadhaar_12_digit)},
                {"523451234126", login.getString(R.string.aadhaar_12_digit)}};
        for (String[] c : cases) {
            // The captcha is read again each round, because every refusal replaces it.
            String shown = login.captcha.getText().toString();
            submit(login, c[0], shown);
            // The input itself is the assertion message, so a failure names the case that broke.
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
            // A refused Aadhaar clears the typed captcha and brings a new one.
            assertEquals("", login.captchaet.getText().toString());
            assertNotEquals(shown, login.captcha.getText().toString());
        }
        // After all four refusals, no screen has been opened.
        assertNull(nextStarted());
    }

    @Test
    public void captchaMustBeEnteredAndMatchExactly() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String shown = login.captcha.getText().toString();
        // An empty captcha only sets an error on the field and keeps the shown captcha, unlike the
        // other refusals, which replace it.
        submit(login, VOLUNTEER, "");
        assertEquals(login.getString(R.string.entercaptcha), login.captchaet.getError().toString());
        assertEquals(shown, login.captcha.getText().toString());

        // Builds an answer that differs from the shown captcha only in letter case, to show the
        // match is case-sensitive; "a7Bq" becomes "a7bq". If the captcha has no letters both cases
        // equal it, so "x" is appended instead.
        String wrongCase = shown.toLowerCase().equals(shown) ? shown.toUpperCase() : shown.toLowerCase();
        submit(login, VOLUNTEER, shown.equals(wrongCase) ? shown + "x" : wrongCase);
        assertEquals(login.getString(R.string.captchanotmatching), ShadowToast.getTextOfLatestToast());
        assertNotEquals(shown, login.captcha.getText().toString());
        assertNull(nextStarted());
    }

    @Test
    public void quickLoginKeepsTheTokenAndOpensTheDashboard() {
        // btnDummy performs the quick login; its request name is checked below.
        fingerprintScreen(VOLUNTEER).btnDummy.performClick();
        Intent next = awaitStarted();
        assertEquals(dashboardNew.class.getName(), screen(next));
        AppPreferences prefs = AppPreferences.getInstance();
        assertTrue(prefs.isLoggedIn());
        assertEquals(VOLUNTEER, prefs.getUserAadhaar());
        // The last request must be the quick-login call, under its name as it stands.
        assertEquals("getlogindata_wOutCaptchaNOTP_v2", lastCall().get("call").getAsString());

        // the kept token opens a session the stand-in knows: the dashboard gets its counts
        dashboardNew dashboard = Robolectric.buildActivity(dashboardNew.class, next).setup().get();
        // Building the dashboard from the started intent and waiting for its total shows that the
        // kept token is accepted; the dashboard's last request must carry exactly the saved token.
        TextView total = dashboard.findViewById(R.id.tvTotal);
        await(() -> total.getText().toString().contains(":"));
        assertEquals(prefs.getUserToken(), lastCall().get("token").getAsString());
    }

    @Test
    public void quickLoginOfAnUnknownAadhaarIsRefusedWithTheStandInsMessage() {
        // The server does not know this Aadhaar, so the quick login returns to LoginActivity,
        // shows the server's message as a toast and leaves the user logged out.
        fingerprintScreen(STRANGER).btnDummy.performClick();
        assertEquals(LoginActivity.class.getName(), screen(awaitStarted()));
        assertEquals("This Aadhaar number is not registered as a volunteer", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPreferences.getInstance().isLoggedIn());
    }

    /** Ticks a finger and the consent, taps capture and lets the RD-service stand-in answer. */
    private static void capture(DeviceSelection screen) {
        // One finger is ticked, which is why totalFingerCount reads 1 later. Consent is set
        // directly, then capture fires and RdServiceStandIn.answer answers the capture request.
        screen.chbxLeftIndex.performClick();
        screen.chk_bio_consent.setChecked(true);
        screen.btnCapture.performClick();
        RdServiceStandIn.answer(screen);
    }

    @Test
    public void fingerprintLoginValidatesThePidBlockAndOpensTheDashboard() {
        DeviceSelection screen = fingerprintScreen(VOLUNTEER);
        capture(screen);
        assertEquals(dashboardNew.class.getName(), screen(awaitStarted()));
        // The validation body carries the volunteer's Aadhaar and the serial number that the
        // capture answer reported.
        JsonObject body = lastCall().getAsJsonObject("body");
        assertEquals("validateaadhaar", lastCall().get("call").getAsString());
        assertEquals(VOLUNTEER, body.get("Volunteer_UID").getAsString());
        assertEquals(RdServiceStandIn.SERIAL_NO, body.get("DEV_SRNO").getAsString());
        assertEquals("1", screen.totalFingerCount.getText().toString());
        assertTrue(AppPreferences.getInstance().isLoggedIn());
        // A successful validation stores a non-empty token.
        assertFalse(AppPreferences.getInstance().getUserToken().isEmpty());
    }

    @Test
    public void fingerprintOfAnUnknownAadhaarIsRefused() {
        capture(fingerprintScreen(STRANGER));
        assertEquals(LoginActivity.class.getName(), screen(awaitStarted()));
        // The refusal toast includes the rejected Aadhaar number.
        assertEquals("Aadhaar authentication failed for " + STRANGER, ShadowToast.getTextOfLatestToast());
        assertFalse(AppPreferences.getInstance().isLoggedIn());
    }

    @Test
    public void aDeviceErrorShowsItsDialogAndSendsNothing() {
        // Makes the next capture answer an error with code 700 and its text instead of a
        // fingerprint block.
        RdServiceStandIn.deviceError("700", "Capture timed out");
        capture(fingerprintScreen(VOLUNTEER));
        // Drains the looper so the error dialog exists before it is read.
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(R.id.message_textView)).getText().toString();
        assertTrue(message, message.contains("700") && message.contains("Capture timed out"));
        // The server received no request at all, neither from the login form nor after the failed
        // capture.
        assertTrue(server.received().isEmpty());
    }

    /** A tap, then the looper runs: ButterKnife takes no second click until its re-enable has run. */
    private static void tap(View button) {
        button.performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void theDeviceInfoAnswerGivesTheSerialNumber() {
        DeviceSelection screen = fingerprintScreen(VOLUNTEER);
        // Clears the static serial first, so the assertion proves that this reply set it and not
        // an earlier test.
        DeviceSelection.deviceSerialNo = "";
        tap(screen.btnDeviceInfo);
        // The info request the button started for a result; its reply is delivered back below.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Builds an INFO reply addressed from the device entry's RD package.
        Intent mantraInfo = RdServiceStandIn.reply(
                new Intent(RdServiceStandIn.INFO).setPackage(RdServiceStandIn.Device.MANTRA.rdPackage));
        // Delivers the reply as RESULT_OK to the screen, which must then hold the reported serial
        // in the static field.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, mantraInfo);
        assertEquals(RdServiceStandIn.SERIAL_NO, DeviceSelection.deviceSerialNo);
    }

    @Test
    public void eachScreenKeepsOneLocationListenerAndDropsItWhenDestroyed() {
        // A location fix and an enabled network provider let the screens register listeners.
        giveLocationFix(16.5, 80.6);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        // Two taps must still leave exactly one listener, so a repeated tap does not add another.
        tap(login.get().btnSendOtp);
        tap(login.get().btnSendOtp);
        assertEquals(1, shadowOf(lm).getRequestLocationUpdateListeners().size());
        // Destroying the login activity must remove its listener and leave none.
        login.destroy();
        assertTrue(shadowOf(lm).getRequestLocationUpdateListeners().isEmpty());

        ActivityController<DeviceSelection> screen = Robolectric.buildActivity(DeviceSelection.class,
                new Intent().putExtra("AADHAAR_NO", VOLUNTEER)).setup();
        int atStart = shadowOf(lm).getRequestLocationUpdateListeners().size(); // its own and its LocationTracker
        // Taps of capture, even repeated ones, must not add to the listeners registered at setup.
        tap(screen.get().btnCapture);
        tap(screen.get().btnCapture);
        assertEquals(atStart, shadowOf(lm).getRequestLocationUpdateListeners().size());
        // Destroying this screen must remove all of its listeners, the tracker's included.
        screen.destroy();
        assertTrue(shadowOf(lm).getRequestLocationUpdateListeners().isEmpty());
    }

    @Test
    public void aRelaunchAfterLoginGoesFromTheSplashStraightToTheDashboard() {
        // Logs in through quick login first, so a saved session exists before the relaunch.
        fingerprintScreen(VOLUNTEER).btnDummy.performClick();
        awaitStarted();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advances the main looper by two seconds of virtual time so the splash's delayed step
        // runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(dashboardNew.class.getName(), screen(nextStarted()));
    }
}

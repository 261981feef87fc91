/*
 * Tests the EA screens under Robolectric against the server field from the base class: login in
 * LoginActivity, the EAOptionsActivity home, the SandIndents list and the IndentDetails_EA
 * dispatch form. Before each test the location permissions are granted and the GPS and network
 * providers are switched on. Most tests skip the login screen by writing the reach id and a
 * server-issued token into AppPreferences, then build the screen under test directly. The
 * assertions check the UI (toasts, field errors, started intents, list rows) and also the server's
 * recorded calls or stored indent data.
 */
package com.norlavan.APH_Volunteer.ea;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.StandInTestBase;
import com.norlavan.APH_Volunteer.activities.EAOptionsActivity;
import com.norlavan.APH_Volunteer.activities.IndentDetails_EA;
import com.norlavan.APH_Volunteer.activities.LoginActivity;
import com.norlavan.APH_Volunteer.activities.SandIndents;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import app.util.AppPreferences;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 11: EA login, EA home, sand indents and their dispatch details. */
public class EATest extends StandInTestBase {

    /**
     * Used as the EA user name typed at login, as the reachID expected in the login request body,
     * and as the user id stored after login.
     */
    private static final String REACH = "RCH501";

    /**
     * The permissions are granted on the application's shadow and both providers are enabled, so
     * that location requests made by the screens under test find permission and an enabled
     * provider.
     */
    @Before
    public void locationOn() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /**
     * Drives the real login form: the rbUser radio button selects the user mode, etMobile takes
     * the user name and etAadhaar1 the password. Idling the main looper after the click runs the
     * work the click posted before the caller asserts.
     */
    private LoginActivity eaLogin(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.rbUser).performClick();
        login.etMobile.setText(user);
        login.etAadhaar1.setText(password);
        login.btnSendOtp.performClick();
        shadowOf(getMainLooper()).idle();
        return login;
    }

    /** The state an EA login leaves: the reach id and a token the stand-in issued for it. */
    private void eaLoggedIn() {
        AppPreferences.getInstance().setUserAadhaar(REACH);
        AppPreferences.getInstance().setUserToken(server.issueToken(REACH));
    }

    /**
     * The adapter is set only once the indent data has arrived, so the wait keeps callers from
     * reading a null adapter.
     */
    private static RecyclerView loadedList(SandIndents screen) {
        RecyclerView list = screen.findViewById(R.id.recycle);
        await(() -> list.getAdapter() != null);
        return list;
    }

    /**
     * Searches only the first entry of eaUsers, so indents held under any other EA user are not
     * found. Returns null when no Indent_ID matches.
     */
    private JsonObject indent(String id) {
        for (JsonElement e : server.data().getAsJsonArray("eaUsers").get(0).getAsJsonObject().getAsJsonArray("sandIndents")) {
            if (id.equals(e.getAsJsonObject().get("Indent_ID").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The first recorded call must be getsandlogindata carrying REACH as reachID. After it, the
     * reach id is stored and the token is non-empty.
     */
    @Test
    public void userNameAndPasswordLogInTheEAAndOpenTheEAHome() {
        eaLogin(REACH, "Reach@501");
        assertEquals(EAOptionsActivity.class.getName(), screen(awaitStarted()));
        List<JsonObject> calls = server.received();
        assertEquals("getsandlogindata", calls.get(0).get("call").getAsString());
        assertEquals(REACH, calls.get(0).getAsJsonObject("body").get("reachID").getAsString());
        assertEquals(REACH, AppPreferences.getInstance().getUserAadhaar());
        assertTrue(AppPreferences.getInstance().getUserToken().length() > 0);
    }

    /**
     * An empty user name or an empty password is refused locally with a toast.
     */
    @Test
    public void eachRefusedLoginSaysWhy() {
        eaLogin("", "Reach@501");
        assertEquals("Please enter Username", ShadowToast.getTextOfLatestToast());
        eaLogin(REACH, "");
        assertEquals("Please enter Password", ShadowToast.getTextOfLatestToast());
        // Checked before the wrong-password attempt, because that attempt is sent to the server.
        // Its refusal therefore arrives later and has to be awaited, and it must leave no screen
        // started and the token as an empty string.
        assertTrue(server.received().isEmpty());

        eaLogin(REACH, "wrong");
        await(() -> "Invalid user name or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted());
        assertEquals("", AppPreferences.getInstance().getUserToken());
    }

    /**
     * Back opens a confirm dialog whose yes button finishes the home. The logout menu item's yes
     * button goes to LoginActivity and clears the token to "".
     */
    @Test
    public void eaHomeOpensSandIndentsLogsOutAndOffersExit() {
        eaLoggedIn();
        EAOptionsActivity home = Robolectric.buildActivity(EAOptionsActivity.class).setup().get();
        home.findViewById(R.id.tvEAViewSandIndent).performClick();
        assertEquals(SandIndents.class.getName(), screen(nextStarted()));

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(home.isFinishing());

        shadowOf(home).clickMenuItem(R.id.logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertEquals(LoginActivity.class.getName(), screen(nextStarted()));
        assertEquals("", AppPreferences.getInstance().getUserToken());
    }

    /**
     * The server data holds two indents for this EA: row 0 is SI000101 in state Pending. Tapping
     * row 1 starts the details screen, and building that screen from the same intent shows
     * SI000102 in a field that cannot take focus.
     */
    @Test
    public void sandIndentsListsTheEAsIndentsAndATapOpensItsDetails() {
        eaLoggedIn();
        RecyclerView list = loadedList(Robolectric.buildActivity(SandIndents.class).setup().get());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("SI000101", rowText(list, 0, R.id.column1));
        assertEquals("Pending", rowText(list, 0, R.id.column6));
        tapRow(list, 1);
        Intent next = nextStarted();
        assertEquals(IndentDetails_EA.class.getName(), screen(next));
        IndentDetails_EA details = Robolectric.buildActivity(IndentDetails_EA.class, next).setup().get();
        assertEquals("SI000102", details.indentId.getText().toString());
        assertTrue(!details.indentId.isFocusable());
    }

    /**
     * Opens the details screen straight from an INDENT_ID extra, bypassing the list. An empty id
     * gives a screen with no indent, as used in the last test.
     */
    private IndentDetails_EA detailsOf(String indentId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndentDetails_EA.class);
        intent.putExtra("INDENT_ID", indentId);
        return Robolectric.buildActivity(IndentDetails_EA.class, intent).setup().get();
    }

    /**
     * The GPS fix is simulated and the looper idled before the form is filled, so the screen has a
     * location when it submits. The saved latitude "16.435" is the string form of that fix.
     */
    @Test
    public void dispatchDetailsWithPhotoAreSavedAndTheListShowsTheNewState() {
        eaLoggedIn();
        IndentDetails_EA details = detailsOf("SI000101");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(16.435);
        fix.setLongitude(80.993);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) details.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(fix);
        shadowOf(getMainLooper()).idle();

        details.captureImage.performClick();
        // The camera request is answered with an 8x8 bitmap under the "data" extra, the key under
        // which a camera intent returns its thumbnail.
        Intent camera = shadowOf(details).getNextStartedActivityForResult().intent;
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(details).receiveResult(camera, Activity.RESULT_OK, photo);
        details.lorryNo.setText("AP16TX1234");
        details.driverName.setText("Ramesh");
        details.driverMobile.setText("9876512345");
        details.expectedDeliveryDate.setText("25/07/2024");
        details.benList.setText("APH10001, APH10002");
        details.submitButton.performClick();

        // The one-element array lets the lambda keep the intent it polled. The wait also requires
        // a component, so an intent without one is skipped until SandIndents is started.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null && next[0].getComponent() != null);
        assertEquals(SandIndents.class.getName(), screen(next[0]));
        JsonObject saved = indent("SI000101");
        assertEquals("Dispatched", saved.get("Status").getAsString());
        JsonObject dispatch = saved.getAsJsonObject("Dispatch");
        assertEquals("AP16TX1234", dispatch.get("vehicleNumber").getAsString());
        assertEquals("16.435", dispatch.get("latitude").getAsString());
        assertTrue(dispatch.get("photoPath").getAsString().length() > 0);

        // A fresh list built from the returned intent fetches the indents again, and row 0 now
        // reads Dispatched.
        RecyclerView list = loadedList(Robolectric.buildActivity(SandIndents.class, next[0]).setup().get());
        assertEquals("Dispatched", rowText(list, 0, R.id.column6));
    }

    /**
     * Every field is set to "x" so the local checks pass and the request is sent. The JSON null
     * reply must then produce the no_data toast.
     */
    @Test
    public void anEmptyAnswerToTheDispatchShowsNoData() throws IOException {
        eaLoggedIn();
        IndentDetails_EA details = detailsOf("SI000101");
        for (EditText field : new EditText[]{details.lorryNo, details.driverName, details.driverMobile,
                details.expectedDeliveryDate, details.benList}) {
            field.setText("x");
        }
        answerEveryCallWith("null");
        details.submitButton.performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(details.getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Each click is refused on the first still-empty field, in the order lorryNo, driverName,
     * driverMobile, expectedDeliveryDate, benList. Filling that field moves the error on to the
     * next one.
     */
    @Test
    public void eachEmptyFieldIsRefusedInTurn() {
        eaLoggedIn();
        IndentDetails_EA details = detailsOf("SI000101");
        EditText[] fields = {details.lorryNo, details.driverName, details.driverMobile,
                details.expectedDeliveryDate, details.benList};
        for (EditText field : fields) {
            details.submitButton.performClick();
            assertEquals(details.getString(R.string.empty_validation), field.getError().toString());
            field.setText("x");
        }
        // On a screen with an empty indent id, the error lands on indentId even though every other
        // field is empty too.
        IndentDetails_EA noIndent = detailsOf("");
        noIndent.submitButton.performClick();
        assertEquals(details.getString(R.string.empty_validation), noIndent.indentId.getError().toString());
        // The looper is idled so any request posted by the clicks would be recorded before the
        // check that none was received.
        shadowOf(getMainLooper()).idle();
        assertTrue(server.received().isEmpty());
    }
}

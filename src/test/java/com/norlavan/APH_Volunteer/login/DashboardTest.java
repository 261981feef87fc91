/*
 * Drives the dashboard activity under Robolectric against the server data held by the base class.
 * It checks the count labels, the card navigation, logout, the language change, an unissued token,
 * a null reply body and an older app version. Expected counts are not hardcoded: count and is
 * recompute them from the same JSON tables the server answers from, so the assertions follow any
 * change to that data. Every test logs in first and then builds the activity with open. Where a
 * result depends on a server reply, the test waits for something visible before asserting.
 */
package com.norlavan.APH_Volunteer.login;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.StandInTestBase;
import com.norlavan.APH_Volunteer.activities.GroundedBenListActivity;
import com.norlavan.APH_Volunteer.activities.HousePlaceActivity;
import com.norlavan.APH_Volunteer.activities.LoginActivity;
import com.norlavan.APH_Volunteer.activities.NewGrievance;
import com.norlavan.APH_Volunteer.activities.Reports_Grievance;
import com.norlavan.APH_Volunteer.activities.dashboardNew;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

import app.util.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 3, jobs 4 and 5: the dashboard's counts, cards, logout and language; 430 and 601. */
public class DashboardTest extends StandInTestBase {

    /**
     * Builds a fresh activity and runs it through setup (create, start, resume), returning the
     * live instance; each call makes a new activity, so two calls in one test give two separate
     * dashboards.
     */
    private dashboardNew open() {
        return Robolectric.buildActivity(dashboardNew.class).setup().get();
    }

    /**
     * Reads a TextView's text as a String; if the id names a view of another kind the cast throws
     * ClassCastException.
     */
    private static String label(dashboardNew d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * Counts the rows of one top-level JSON array in the server data that pass the predicate; a
     * table of three rows where the test holds for two gives 2. A table name the data lacks makes
     * getAsJsonArray return null, and the loop then throws.
     */
    private int count(String table, Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : server.data().getAsJsonArray(table)) {
            n += test.test(e.getAsJsonObject()) ? 1 : 0;
        }
        return n;
    }

    /**
     * Matches a row's field against value ignoring case, so "started" and "Started" both match; a
     * row without the key makes row.get return null and the call throws, so every row of a counted
     * table needs the key.
     */
    private static boolean is(JsonObject row, String key, String value) {
        return value.equalsIgnoreCase(row.get(key).getAsString());
    }

    @Test
    public void theTenLabelsShowTheCountsOfTheVolunteersRecords() {
        logIn();
        dashboardNew d = open();
        // The total label gains its colon once the counts are shown; asserting earlier would read
        // whatever the label held before the reply.
        await(() -> label(d, R.id.tvTotal).contains(":"));

        // Application numbers of the beneficiaries whose Volunteer_Aadhaar is the logged-in
        // volunteer; payments and material tokens are tied to this set through Benfecieary_ID
        // rather than through a volunteer field.
        Set<String> mine = new HashSet<>();
        server.data().getAsJsonArray("beneficiaries").forEach(b -> {
            if (is(b.getAsJsonObject(), "Volunteer_Aadhaar", VOLUNTEER)) {
                mine.add(b.getAsJsonObject().get("ApplicationNo").getAsString());
            }
        });
        Predicate<JsonObject> myBen = b -> mine.contains(b.get("ApplicationNo").getAsString());
        Predicate<JsonObject> myRecord = r -> mine.contains(r.get("Benfecieary_ID").getAsString());
        // Ackstatus "1" makes a record completed and any other value pending, so for each table
        // pending plus completed equals all of the volunteer's records.
        Predicate<JsonObject> acked = r -> is(r, "Ackstatus", "1");
        // Awareness is judged by ConstructionStatus_Desc: Started counts as completed and every
        // other status as pending.
        Predicate<JsonObject> started = b -> is(b, "ConstructionStatus_Desc", "Started");
        // Grievances are matched on the volunteer's Aadhaar directly, not through the beneficiary
        // set.
        Predicate<JsonObject> myGrievance = g -> is(g, "Volunteer_Aadhaar", VOLUNTEER);
        Predicate<JsonObject> closed = g -> is(g, "GrievanceStatus", "Closed");

        // Total is the number of distinct application numbers, because mine is a set and drops
        // duplicates.
        assertEquals("Total : " + mine.size(), label(d, R.id.tvTotal));
        assertEquals("Pending : " + count("payments", myRecord.and(acked.negate())), label(d, R.id.tvPaymentPending));
        assertEquals("Completed : " + count("payments", myRecord.and(acked)), label(d, R.id.tvPaymentCompleted));
        assertEquals("Pending : " + count("beneficiaries", myBen.and(started.negate())), label(d, R.id.tvAwarenessPending));
        assertEquals("Completed : " + count("beneficiaries", myBen.and(started)), label(d, R.id.tvAwarenessCompleted));
        // House sites are the volunteer's beneficiaries whose CurrentStage is TC, whatever their
        // construction status.
        assertEquals("House Sites : " + count("beneficiaries", myBen.and(b -> is(b, "CurrentStage", "TC"))),
                label(d, R.id.tvHouseSiteCompleted));
        assertEquals("Pending : " + count("materialTokens", myRecord.and(acked.negate())), label(d, R.id.tvmaterialPending));
        assertEquals("Completed : " + count("materialTokens", myRecord.and(acked)), label(d, R.id.tvmaterialCompleted));
        assertEquals("Open : " + count("grievances", myGrievance.and(closed.negate())), label(d, R.id.tvGrievanceStatusOpen));
        assertEquals("Closed : " + count("grievances", myGrievance.and(closed)), label(d, R.id.tvGrievanceStatusClosed));
    }

    @Test
    public void eachCardOpensItsScreenWithItsFlag() {
        logIn();
        dashboardNew d = open();
        // Each row holds the card's view id, the activity it must start and the APHFLAG extra that
        // intent must carry; five cards share HousePlaceActivity and differ only by the flag.
        Object[][] cards = {
                {R.id.ben_cv, HousePlaceActivity.class, "B"}, {R.id.awareness_cv, HousePlaceActivity.class, "A"},
                {R.id.housing_cv, HousePlaceActivity.class, "H"}, {R.id.groundingMela_cv, GroundedBenListActivity.class, "GM"},
                {R.id.newGrievance_cv, NewGrievance.class, "GR"}, {R.id.paymentInfo_cv, HousePlaceActivity.class, "PI"},
                {R.id.materialInfo_cv, HousePlaceActivity.class, "MI"}, {R.id.statusGrievance_cv, Reports_Grievance.class, "GS"}};
        for (Object[] card : cards) {
            d.findViewById((Integer) card[0]).performClick();
            // The intent taken here is the one this card's click started, so each card is checked
            // against its own navigation.
            Intent next = nextStarted();
            assertEquals(((Class<?>) card[1]).getName(), next.getComponent().getClassName());
            assertEquals(card[2], next.getStringExtra("APHFLAG"));
        }
    }

    @Test
    public void logoutAsksThenClearsTheSessionAndOpensLogin() {
        logIn();
        dashboardNew d = open();
        // Clicks the options-menu item through the shadow, so the menu never has to be opened on
        // screen.
        shadowOf(d).clickMenuItem(R.id.logout);
        // Logout goes through a confirmation dialog; the later assertions depend on its yes button
        // being pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The clear-task flag is tested as one bit, since other flags may be set on the same
        // intent.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(AppPreferences.getInstance().isLoggedIn());
        assertEquals("", AppPreferences.getInstance().getUserToken());
    }

    @Test
    public void languageSwitchRestartsTheDashboardInTelugu() {
        logIn();
        // Starts from English so the title check below has a known baseline before the switch.
        AppPreferences.getInstance().setLanguage("en");
        dashboardNew d = open();
        assertEquals("Dashboard", d.getSupportActionBar().getTitle());
        shadowOf(d).clickMenuItem(R.id.language);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.radioTelugu)).setChecked(true);
        // Choosing Telugu and pressing the change button stores "te" and starts the dashboard
        // again through a new intent.
        dialog.findViewById(R.id.btnChangeLanguage).performClick();
        Intent next = nextStarted();
        assertEquals(dashboardNew.class.getName(), next.getComponent().getClassName());
        assertEquals("te", AppPreferences.getInstance().getLanguage());

        // The restarted dashboard is built from the intent it was started with, so it picks up the
        // stored language during setup.
        dashboardNew telugu = Robolectric.buildActivity(dashboardNew.class, next).setup().get();
        assertEquals("డాష్‌బోర్డ్", telugu.getSupportActionBar().getTitle());
        await(() -> label(telugu, R.id.tvTotal).contains(":"));
        // Only the label's prefix is checked, because the number after the colon comes from the
        // data.
        assertTrue(label(telugu, R.id.tvTotal).startsWith("మొత్తం : "));
    }

    @Test
    public void aTokenTheStandInDidNotIssueGets430AndReturnsToLogin() {
        logIn();
        // Replaces the saved token with one the server never issued, so the dashboard's first
        // request is rejected and the app returns to login.
        AppPreferences.getInstance().setUserToken("NOT-ISSUED");
        open();
        // A one-element array lets the lambda keep the intent it finds, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("Your session has expired. Please login again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNullBodyShowsNoData() throws Exception {
        logIn();
        // Every request is answered with the JSON literal null, and the dashboard is expected to
        // report no data rather than show counts.
        answerEveryCallWith("null");
        dashboardNew d = open();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(d.getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOlderVersionGets601AndTheUpdateDialogOpensTheStorePage() {
        logIn();
        // With currentVersion set to 7 in the server data, the app's own version counts as older
        // and the update dialog appears.
        server.data().addProperty("currentVersion", "7");
        open();
        // Waits for a latest dialog that actually has an ok_button, not for any dialog at all.
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ok_button) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent uses the market scheme with the app's package id, and it must also
        // carry FLAG_ACTIVITY_NEW_TASK.
        assertEquals(Uri.parse("market://details?id=com.norlavan.APH_Volunteer"), store.getData());
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}

/*
 * Robolectric tests for the beneficiary list screen, HousePlaceActivity, whose APHFLAG extra picks
 * its title and where a tapped row leads; they also cover the add-beneficiary form it opens and
 * the new-beneficiaries report. Screens are reached either by tapping a dashboard card or by
 * building the activity from an intent, and then read through static helpers. These helpers lay
 * out a RecyclerView so that its view holders exist, count adapter items and read row texts;
 * HousingStatusTest reuses several of them. Each test starts logged in, and the base class's
 * server records every call so that tests can inspect the calls and their bodies.
 */
package com.norlavan.APH_Volunteer.list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.StandInTestBase;
import com.norlavan.APH_Volunteer.activities.AddNewBeneficiary;
import com.norlavan.APH_Volunteer.activities.HousePlaceActivity;
import com.norlavan.APH_Volunteer.activities.HousingStatus;
import com.norlavan.APH_Volunteer.activities.Householdfulldeatils;
import com.norlavan.APH_Volunteer.activities.LoginActivity;
import com.norlavan.APH_Volunteer.activities.NewBeneficiariesReportActivity;
import com.norlavan.APH_Volunteer.activities.ViewStageWiseMaterialList;
import com.norlavan.APH_Volunteer.activities.ViewStageWisePaymentInfo;
import com.norlavan.APH_Volunteer.activities.dashboardNew;
import com.norlavan.APH_Volunteer.utils.SearchableSpinner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.util.AadhaarValidator;
import app.util.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Extends StandInTestBase, which supplies logIn, await, answerEveryCallWith, the VOLUNTEER number
 * and the server whose received() calls and data() the tests read and change.
 */
public class BeneficiaryListTest extends StandInTestBase {

    /**
     * Runs before every test, so each screen starts with a valid session; tests that need a stale
     * token overwrite it afterwards.
     */
    @Before
    public void logInFirst() {
        logIn();
    }

    /** Clicks a dashboard card and opens the list screen it starts. */
    static HousePlaceActivity openFromDashboard(dashboardNew dashboard, int card) {
        // Robolectric records the started intent instead of launching it, so the next lines fetch
        // that intent and build the list from it, keeping the card's APHFLAG extra.
        dashboard.findViewById(card).performClick();
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        HousePlaceActivity list = Robolectric.buildActivity(HousePlaceActivity.class, started).setup().get();
        // Waits for at least one adapter item, so callers can read rows as soon as this returns.
        await(() -> rows(list) > 0);
        return list;
    }

    /**
     * Robolectric does not lay views out on its own; measuring and laying out at a fixed 1000 by
     * 4000 px makes the RecyclerView bind holders, otherwise findViewHolderForAdapterPosition
     * returns null.
     */
    static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }

    /**
     * Returns 0 while no adapter is set, so await can poll this safely before the server's answer
     * arrives.
     */
    static int rows(HousePlaceActivity a) {
        RecyclerView rv = a.findViewById(R.id.householddetails);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /**
     * Only works for positions bound by the layout in list(); any other position gives a null
     * holder and a NullPointerException.
     */
    static View row(Activity a, int listId, int position) {
        return list(a, listId).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Assumes an AppCompatActivity with a support action bar whose title has been set.
     */
    static String title(Activity a) {
        return ((AppCompatActivity) a).getSupportActionBar().getTitle().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void allBeneficiariesCardListsSearchesRefreshesAndGoesBack() {
        dashboardNew dashboard = Robolectric.buildActivity(dashboardNew.class).setup().get();
        HousePlaceActivity a = openFromDashboard(dashboard, R.id.ben_cv);

        // The "B" list is the only one tested here that shows the add button; the four other cards
        // hide it.
        assertEquals(a.getString(R.string.allbeneficiaries), title(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnAddNewBen).getVisibility());
        assertEquals(5, rows(a));
        View first = row(a, R.id.householddetails, 0);
        assertEquals("APH10001", text(first, R.id.tvAppNo));
        assertEquals("Suresh Babu", text(first, R.id.tvName));
        assertEquals("NS", text(first, R.id.tvCurrentStage));

        // The search matches part of the application number: "10003" leaves only APH10003, and
        // clearing the text brings back all 5 rows.
        EditText search = a.findViewById(R.id.search_members_edt);
        search.setText("10003");
        assertEquals(1, rows(a));
        assertEquals("APH10003", text(row(a, R.id.householddetails, 0), R.id.tvAppNo));
        search.setText("");
        assertEquals(5, rows(a));

        // a tap on a row of the B list goes nowhere
        row(a, R.id.householddetails, 0).findViewById(R.id.card1).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());

        // Refresh repeats the list call, so the count of GETUIDWISEHOUSINGPATTADATAV2 calls
        // reaches 2: the first load plus the refresh.
        shadowOf(a).clickMenuItem(R.id.refresh);
        await(() -> server.received().stream().filter(r -> r.get("call").getAsString().equals("GETUIDWISEHOUSINGPATTADATAV2")).count() == 2);
        assertEquals(5, rows(a));

        // Back asks for confirmation first; button1 is the dialog's positive button, and
        // confirming finishes the list and starts the dashboard.
        a.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        await(a::isFinishing);
        assertEquals(dashboardNew.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void eachCardHasItsTitleAndRoutesARowTap() {
        dashboardNew dashboard = Robolectric.buildActivity(dashboardNew.class).setup().get();
        // Each row holds the card id, the expected title string, the activity that a row tap
        // starts and the APHFLAG that it passes on.
        Object[][] cards = {
                {R.id.awareness_cv, R.string.startandawareness, Householdfulldeatils.class, "A"},
                {R.id.housing_cv, R.string.housingstatus, HousingStatus.class, "H"},
                {R.id.paymentInfo_cv, R.string.paymentsinfo, ViewStageWisePaymentInfo.class, "PI"},
                {R.id.materialInfo_cv, R.string.materialinfo, ViewStageWiseMaterialList.class, "MI"},
        };
        for (Object[] card : cards) {
            HousePlaceActivity a = openFromDashboard(dashboard, (int) card[0]);
            assertEquals(a.getString((int) card[1]), title(a));
            assertEquals(View.GONE, a.findViewById(R.id.btnAddNewBen).getVisibility());
            // Row 1 is APH10002, Padma Kumari, which the extras below must carry.
            row(a, R.id.householddetails, 1).findViewById(R.id.card1).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(((Class<?>) card[2]).getName(), next.getComponent().getClassName());
            assertEquals(card[3], next.getStringExtra("APHFLAG"));
            assertEquals("APH10002", next.getStringExtra("APPLICATION_NO"));
            assertEquals("Padma Kumari", next.getStringExtra("APPLICATION_NAME"));
            // AADHAAR_NO carries the logged-in volunteer's number, not the beneficiary's.
            assertEquals(VOLUNTEER, next.getStringExtra("AADHAAR_NO"));
        }
        // H sends the present stage; PI and MI also the beneficiary's Aadhaar, Base64-encoded
        HousePlaceActivity h = openFromDashboard(dashboard, R.id.housing_cv);
        assertEquals(View.VISIBLE, h.findViewById(R.id.heading).getVisibility());
        row(h, R.id.householddetails, 1).findViewById(R.id.card1).performClick();
        assertEquals("BBL", shadowOf(h).getNextStartedActivity().getStringExtra("CurrentStage"));
        HousePlaceActivity pi = openFromDashboard(dashboard, R.id.paymentInfo_cv);
        row(pi, R.id.householddetails, 1).findViewById(R.id.card1).performClick();
        String ben = shadowOf(pi).getNextStartedActivity().getStringExtra("BENEFICIARY_AADHAAR_NO");
        // The extra is decoded with the same Base64 flags and compared with the beneficiary's
        // number as plain text.
        assertEquals("567890123458", new String(Base64.decode(ben, Base64.DEFAULT)));
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        // The list is opened directly with flag "B" rather than through the dashboard.
        HousePlaceActivity a = openList("B");
        shadowOf(a).clickMenuItem(R.id.logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK makes the login screen replace the back stack instead of
        // sitting on top of the list.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(AppPreferences.getInstance().isLoggedIn());
    }

    @Test
    public void staleSessionGoesToLoginAndOldVersionAsksForUpdate() {
        // A token the server never issued makes it answer with an expired session, which the list
        // shows in a toast before it opens the login screen.
        AppPreferences.getInstance().setUserToken("NOT-ISSUED");
        HousePlaceActivity a = Robolectric.buildActivity(HousePlaceActivity.class, listIntent("B")).setup().get();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Your session has expired. Please login again.", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        logIn();
        // Setting currentVersion in the server's data makes the next list call answer with the
        // update prompt, which appears as a dialog.
        server.data().addProperty("currentVersion", "7");
        Robolectric.buildActivity(HousePlaceActivity.class, listIntent("H")).setup();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.message_textView) != null);
        assertEquals("A new version of the app is available. Please update to continue.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message_textView)).getText().toString());
    }

    @Test
    public void anEmptyAnswerShowsNoData() throws IOException {
        // Every call is answered with a JSON null body, which the list reports with the no_data
        // toast instead of rows.
        answerEveryCallWith("null");
        Robolectric.buildActivity(HousePlaceActivity.class, listIntent("B")).setup();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
    }

    /**
     * NATIVE graphics mode makes drawing on a Canvas produce real pixels, so the chart's colours
     * can be read back from the bitmap.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void chartsDrawTheirSlicesAndLegend() {
        HousePlaceActivity a = openList("B");
        View chart = a.findViewById(R.id.pieChart1);
        // The bitmap takes the chart's size from the layout done by setup(); a zero width or
        // height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        // the data set's colours (LIBERTY_COLORS) for the slices, the legend's own for its forms
        int[] wanted = {Color.rgb(207, 248, 246), Color.rgb(148, 212, 212), Color.rgb(136, 180, 187), Color.GREEN, Color.RED};
        for (int colour : wanted) {
            // The hex form of the colour is the failure message, so a failure names the colour
            // that was not found.
            assertTrue(Integer.toHexString(colour), contains(bitmap, colour));
        }
    }

    /**
     * Scans column by column and stops at the first pixel whose ARGB value matches exactly; it
     * checks every pixel only when the colour is absent.
     */
    static boolean contains(Bitmap bitmap, int colour) {
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == colour) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds the same intent that a dashboard card would send, with only the APHFLAG extra.
     */
    static Intent listIntent(String flag) {
        return new Intent(RuntimeEnvironment.getApplication(), HousePlaceActivity.class).putExtra("APHFLAG", flag);
    }

    static HousePlaceActivity openList(String flag) {
        // Skips the dashboard and waits for the first rows, like openFromDashboard.
        HousePlaceActivity a = Robolectric.buildActivity(HousePlaceActivity.class, listIntent(flag)).setup().get();
        await(() -> rows(a) > 0);
        return a;
    }

    /** A 12-digit number that passes the Aadhaar checksum. */
    static String validAadhaar(String first11) {
        // Tries the final digits 0 to 9 in order and returns the first number AadhaarValidator
        // accepts; AssertionError if none passes.
        for (int d = 0; d < 10; d++) {
            if (AadhaarValidator.isValid(first11 + d)) {
                return first11 + d;
            }
        }
        throw new AssertionError();
    }

    /**
     * The add button starts AddNewBeneficiary with APHFLAG "NEW"; the wait for more than one
     * district entry means the district list has loaded beyond its first entry.
     */
    static AddNewBeneficiary openAddForm(HousePlaceActivity list) {
        list.findViewById(R.id.btnAddNewBen).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals("NEW", started.getStringExtra("APHFLAG"));
        AddNewBeneficiary form = Robolectric.buildActivity(AddNewBeneficiary.class, started).setup().get();
        await(() -> form.spDistrict.getAdapter().getCount() > 1);
        return form;
    }

    /**
     * Selects the first adapter item equal to the given name; an absent name fails with
     * AssertionError carrying that name.
     */
    static void pick(SearchableSpinner spinner, String name) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).equals(name)) {
                // The condition is already true, so this await adds no wait condition of its own
                // after the selection.
                spinner.setSelection(i);
                await(() -> true);
                return;
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Only the four text fields are filled; gender and the spinners are set separately, which the
     * validation test relies on to check each step.
     */
    static void fill(AddNewBeneficiary form, String aadhaar, String name, String father, String mobile) {
        ((EditText) form.findViewById(R.id.ben_aadhaar_et)).setText(aadhaar);
        ((EditText) form.findViewById(R.id.ben_name_et)).setText(name);
        ((EditText) form.findViewById(R.id.father_name_et)).setText(father);
        ((EditText) form.findViewById(R.id.mobile_num_et)).setText(mobile);
    }

    @Test
    public void addedBeneficiaryIsSavedAndListed() {
        HousePlaceActivity list = openList("B");
        AddNewBeneficiary form = openAddForm(list);
        String aadhaar = validAadhaar("23456789012");
        fill(form, aadhaar, "Ramana Murthy", "Satyam", "9000000199");
        form.findViewById(R.id.rb_male).performClick();
        pick(form.spDistrict, "Guntur");
        // Choosing Guntur loads its mandals, so the mandal spinner must reach 3 entries before
        // Ponnur can be picked.
        await(() -> form.spMandal.getAdapter().getCount() == 3);
        pick(form.spMandal, "Ponnur");
        pick(form.spCaste, "BC");
        pick(form.spReligion, "Hindu");
        form.findViewById(R.id.btnSaveBen).performClick();
        await(form::isFinishing);

        // The save is the last call the server received; its body holds the fields the form sent.
        JsonObject sent = server.received().get(server.received().size() - 1).getAsJsonObject("body");
        assertEquals("SaveNewBeneficiaryV2", server.received().get(server.received().size() - 1).get("call").getAsString());
        assertEquals(aadhaar, sent.get("Ben_Aadhaar").getAsString());
        // The form sends IDs rather than names: Ponnur goes as "50202", male as "M" and BC as
        // caste "2".
        assertEquals("50202", sent.get("Benown_MandalID").getAsString());
        assertEquals("M", sent.get("gender").getAsString());
        assertEquals("2", sent.get("caste").getAsString());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Beneficiary added"));

        shadowOf(list).clickMenuItem(R.id.refresh);
        // After refresh the new beneficiary comes last, at position 5 of 6 rows.
        await(() -> rows(list) == 6);
        assertEquals("Ramana Murthy", text(row(list, R.id.householddetails, 5), R.id.tvName));
        // The new-beneficiaries report lists the same record once its adapter is set.
        NewBeneficiariesReportActivity report = Robolectric.buildActivity(NewBeneficiariesReportActivity.class).setup().get();
        await(() -> report.adapter != null);
        assertEquals("Ramana Murthy", text(row(report, R.id.recycle, 0), R.id.tvName));
    }

    @Test
    public void emptyOrBadFieldsAreRefusedBeforeSending() {
        AddNewBeneficiary form = openAddForm(openList("B"));
        EditText aadhaar = form.findViewById(R.id.ben_aadhaar_et);
        EditText mobile = form.findViewById(R.id.mobile_num_et);
        View save = form.findViewById(R.id.btnSaveBen);

        // Saving an empty form stops at the first check, putting the empty_validation error on the
        // Aadhaar field.
        save.performClick();
        assertEquals(form.getString(R.string.empty_validation), aadhaar.getError().toString());
        String valid = validAadhaar("23456789012");
        // Changes only the last digit to (d + 1) mod 10, so a number ending in 9 ends in 0; the
        // assertion below expects this to fail the Aadhaar check.
        fill(form, valid.substring(0, 11) + (valid.charAt(11) - '0' + 1) % 10, "Ramana", "Satyam", "9000000199");
        save.performClick();
        assertEquals(form.getString(R.string.aadhaar_12_digit), aadhaar.getError().toString());
        // A 5-digit mobile number is refused, and so is "7777777777" below, so the rule checks
        // more than the length of 10.
        fill(form, valid, "Ramana", "Satyam", "99999");
        save.performClick();
        assertEquals(form.getString(R.string.phone_validation), mobile.getError().toString());
        mobile.setText("7777777777");
        save.performClick();
        assertEquals(form.getString(R.string.phone_validation), mobile.getError().toString());
        // Once the text fields pass, the gender, district, mandal and religion checks follow in
        // that order, each shown as a toast.
        mobile.setText("9000000199");
        save.performClick();
        assertEquals(form.getString(R.string.selectgender), ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.rb_female).performClick();
        save.performClick();
        assertEquals(form.getString(R.string.selectdistrict), ShadowToast.getTextOfLatestToast());
        pick(form.spDistrict, "Krishna");
        // The mandal list must have loaded before saving, so that the refusal comes from the
        // missing mandal and not from an empty list.
        await(() -> form.spMandal.getAdapter().getCount() == 3);
        save.performClick();
        assertEquals(form.getString(R.string.selectmandal), ShadowToast.getTextOfLatestToast());
        pick(form.spMandal, "Gudivada");
        pick(form.spCaste, "SC");
        save.performClick();
        assertEquals(form.getString(R.string.selectreligion), ShadowToast.getTextOfLatestToast());
        // None of the refused saves reached the server.
        assertTrue(server.received().stream().noneMatch(r -> r.get("call").getAsString().equals("SaveNewBeneficiaryV2")));

        // the stand-in refuses an Aadhaar number already registered, and the form stays open
        pick(form.spReligion, "Other");
        // The server refuses this already registered number with its own message, so the form does
        // not finish.
        aadhaar.setText("456789012341");
        save.performClick();
        await(() -> "This Aadhaar number is already registered as a beneficiary".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }
}

/*
 * Drives the beneficiary options menu and the Reports and VisitReports screens against the backend
 * server that StandInTestBase starts. Each test runs logged in. The helpers share one pattern:
 * click a view, then take the intent it started from the application shadow. Each intent is taken
 * once, so assertions follow the order of the taps. The totals, rows and names asserted come from
 * the server's data, which a test may edit before building a screen.
 */
package com.norlavan.APH_Volunteer.construction;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.StandInTestBase;
import com.norlavan.APH_Volunteer.activities.BeneficiaryOptionsActivity;
import com.norlavan.APH_Volunteer.activities.HousePlaceActivity;
import com.norlavan.APH_Volunteer.activities.Householdfulldeatils;
import com.norlavan.APH_Volunteer.activities.HousingStatus;
import com.norlavan.APH_Volunteer.activities.NewGrievance;
import com.norlavan.APH_Volunteer.activities.Reports;
import com.norlavan.APH_Volunteer.activities.Reports_Grievance;
import com.norlavan.APH_Volunteer.activities.VisitReports;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static android.os.Looper.getMainLooper;
import static com.norlavan.APH_Volunteer.construction.ConstructionStatusTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ConstructionReportsTest extends StandInTestBase {

    @Before
    public void logInFirst() {
        // Only writes preferences, with a token issued by the server, so later calls are accepted
        // without a login screen.
        logIn();
    }

    /** The options menu as Householdfulldeatils opens it after a save (flag other than R and A). */
    static ActivityController<BeneficiaryOptionsActivity> options() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BeneficiaryOptionsActivity.class)
                .putExtra("AADHAAR_NO", VOLUNTEER).putExtra("APPLICATION_NO", "APH10002")
                .putExtra("APPLICATION_NAME", "Padma Kumari").putExtra("APHFLAG", "H");
        // setup() carries the activity through create, start and resume, so its views are filled
        // before the test reads them.
        return Robolectric.buildActivity(BeneficiaryOptionsActivity.class, i).setup();
    }

    /**
     * Returns the next started activity intent, or null if the click started nothing. Each call
     * consumes one intent.
     */
    static Intent tap(Activity a, int id) {
        a.findViewById(id).performClick();
        return nextStarted();
    }

    /**
     * Expects back to raise an AppCompat AlertDialog and confirms it. Idling the looper lets the
     * work that confirming posts, such as starting the next screen, run before the caller looks.
     */
    static void answerBackWithYes(Activity a) {
        a.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void optionsMenuShowsTheBeneficiaryAndOpensEachScreen() {
        BeneficiaryOptionsActivity a = options().get();
        assertEquals("Beneficiary ID : APH10002   Name : Padma Kumari", text(a, R.id.userId));
        // Each tap consumes its own intent, so one menu instance can check every tile in turn.
        assertEquals(NewGrievance.class.getName(), tap(a, R.id.tvNewGrievance).getComponent().getClassName());
        Intent status = tap(a, R.id.tvStatusOfCons);
        assertEquals(Householdfulldeatils.class.getName(), status.getComponent().getClassName());
        assertEquals("APH10002", status.getStringExtra("APPLICATION_NO"));
        assertEquals(VOLUNTEER, status.getStringExtra("AADHAAR_NO"));
        assertEquals(VisitReports.class.getName(), tap(a, R.id.tvVisitReports).getComponent().getClassName());
        assertEquals(Reports_Grievance.class.getName(), tap(a, R.id.tvreportGrievance).getComponent().getClassName());
        assertEquals(Reports.class.getName(), tap(a, R.id.tvreports).getComponent().getClassName());
        // The housing status tile passes on all four extras the menu received, with the flag
        // unchanged.
        Intent housing = tap(a, R.id.tvHousingStatus);
        assertEquals(HousingStatus.class.getName(), housing.getComponent().getClassName());
        assertEquals(VOLUNTEER, housing.getStringExtra("AADHAAR_NO"));
        assertEquals("APH10002", housing.getStringExtra("APPLICATION_NO"));
        assertEquals("Padma Kumari", housing.getStringExtra("APPLICATION_NAME"));
        assertEquals("H", housing.getStringExtra("APHFLAG"));

        // Confirming back leads to the household list with the same flag and finishes the menu.
        answerBackWithYes(a);
        Intent list = nextStarted();
        assertEquals(HousePlaceActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("H", list.getStringExtra("APHFLAG"));
        assertTrue(a.isFinishing());
        // await returns only once the list's adapter holds 5 rows, or fails after ten seconds.
        RecyclerView rows = Robolectric.buildActivity(HousePlaceActivity.class, list).setup().get().findViewById(R.id.householddetails);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5);
    }

    @Test
    public void reportsShowTotalsAndTheUpdatedAndNotUpdatedLists() {
        Reports r = Robolectric.buildActivity(Reports.class).setup().get();
        // Requires digits only, so an empty or placeholder text doesn't end the wait early.
        await(() -> !text(r, R.id.tv_total_benf).isEmpty() && text(r, R.id.tv_total_benf).matches("\\d+"));
        // The total of 5 is the updated 4 plus the not updated 1.
        assertEquals("5", text(r, R.id.tv_total_benf));
        assertEquals("4", text(r, R.id.tv_cons_date_updated));
        assertEquals("1", text(r, R.id.tv_cons_date_not_updated));

        RecyclerView rv = r.findViewById(R.id.recycle);
        // Menu item 1 loads the updated list, item 2 the not updated list, and item 4 hides the
        // list and shows the card.
        r.findViewById(R.id.material_design_floating_action_menu_item1).performClick();
        await(() -> rv.getAdapter() != null);
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("Construction Status Updated List", text(r, R.id.report_tv));

        r.findViewById(R.id.material_design_floating_action_menu_item2).performClick();
        // The wait also checks the count, because the adapter from item 1 is already non-null with
        // 4 rows.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertEquals("APH10001", rowText(rv, 0, R.id.column1));
        assertEquals("Suresh Babu", rowText(rv, 0, R.id.column2));
        // A row of the not updated list opens its record with flag R. The flag is what routes
        // Householdfulldeatils back to Reports after a save.
        tapRow(rv, 0);
        Intent record = nextStarted();
        assertEquals(Householdfulldeatils.class.getName(), record.getComponent().getClassName());
        assertEquals("APH10001", record.getStringExtra("APPLICATION_NO"));
        assertEquals(VOLUNTEER, record.getStringExtra("AADHAAR_NO"));
        assertEquals("R", record.getStringExtra("APHFLAG"));

        r.findViewById(R.id.material_design_floating_action_menu_item4).performClick();
        // Checked without await, since item 4 clears the adapter on the main thread at once.
        assertNull(rv.getAdapter());
        assertEquals(View.VISIBLE, r.findViewById(R.id.retailerCard_view).getVisibility());
    }

    @Test
    public void emptyUpdatedListSaysNoData() {
        // Marks every beneficiary in the server's live data as not updated before the screen
        // loads, so the updated count becomes 0.
        server.data().getAsJsonArray("beneficiaries").forEach(b -> b.getAsJsonObject().addProperty("UPD_Status", "N"));
        Reports r = Robolectric.buildActivity(Reports.class).setup().get();
        await(() -> "0".equals(text(r, R.id.tv_cons_date_updated)));
        r.findViewById(R.id.material_design_floating_action_menu_item1).performClick();
        // An empty updated list gives a toast and leaves the adapter unset, rather than showing an
        // empty list.
        await(() -> "No data found".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((RecyclerView) r.findViewById(R.id.recycle)).getAdapter());
    }

    @Test
    public void visitReportShowsTheVolunteerAndWeeklyVisits() {
        VisitReports v = Robolectric.buildActivity(VisitReports.class).setup().get();
        RecyclerView rv = v.findViewById(R.id.recycle);
        await(() -> rv.getAdapter() != null);
        assertEquals("VOL1001", text(v, R.id.tv_vol_id));
        assertEquals("Lakshmi Devi", text(v, R.id.tv_vol_name));
        assertEquals("Gudivada Ward 1", text(v, R.id.tv_sachivalayam_name));
        assertEquals(2, rv.getAdapter().getItemCount());
        // Each row holds a week's range in column 2 and three counts in columns 3 to 5.
        assertEquals("01/07/2024-07/07/2024", rowText(rv, 0, R.id.column2));
        assertEquals("5", rowText(rv, 0, R.id.column3));
        assertEquals("1", rowText(rv, 0, R.id.column4));
        assertEquals("0", rowText(rv, 0, R.id.column5));
    }

    /** HTTP 200 with a null body says no data; a body without status crashes nothing. */
    @Test
    public void visitReportBearsANullOrStatuslessAnswer() throws IOException {
        // Each round replaces the fixed-reply server through answerEveryCallWith. It resets toasts
        // so the wait only sees a toast from this round.
        for (String body : new String[]{"null", "{}"}) {
            answerEveryCallWith(body);
            ShadowToast.reset();
            Robolectric.buildActivity(VisitReports.class).setup();
            await(() -> ShadowToast.getLatestToast() != null);
            // Only the null body has a fixed message. The "{}" body only has to produce some toast
            // without the activity throwing.
            if (body.equals("null")) {
                assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
            }
        }
    }

    /** Back from Reports or VisitReports brings the options menu forward as it was, not a fresh empty copy. */
    @Test
    public void backFromReportsReturnsToTheSameBeneficiary() {
        // One menu controller is reused for both tiles, so both rounds check the same instance is
        // brought back.
        ActivityController<BeneficiaryOptionsActivity> menu = options();
        for (int tile : new int[]{R.id.tvreports, R.id.tvVisitReports}) {
            Intent report = tap(menu.get(), tile);
            Activity r = tile == R.id.tvreports
                    ? Robolectric.buildActivity(Reports.class, report).setup().get()
                    : Robolectric.buildActivity(VisitReports.class, report).setup().get();
            answerBackWithYes(r);
            Intent back = nextStarted();
            assertEquals(BeneficiaryOptionsActivity.class.getName(), back.getComponent().getClassName());
            // Masks out other flags, so the check holds as long as both CLEAR_TOP and SINGLE_TOP
            // are set.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
                    back.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            assertTrue(r.isFinishing());
            // newIntent hands the back intent to the existing instance, as those two flags would.
            // The header and status tile must still show the original beneficiary.
            menu.newIntent(back);
            assertEquals("Beneficiary ID : APH10002   Name : Padma Kumari", text(menu.get(), R.id.userId));
            assertEquals("APH10002", tap(menu.get(), R.id.tvStatusOfCons).getStringExtra("APPLICATION_NO"));
        }
    }
}

/*
 * Tests the grievance screens under Robolectric against the server field from the base class. It
 * covers raising a grievance in NewGrievance through a cascade of searchable spinners
 * (beneficiary, then category, then sub-category), the counts and filtered lists of
 * Reports_Grievance, and GrievanceBenReports for one beneficiary. A login runs before every test.
 * Static helpers open screens from dashboard cards, pick spinner entries through their list
 * dialog, read the message dialog and press upload, each settling the looper afterwards. The
 * results are checked against the server's stored grievances and recorded calls, and several tests
 * replace the replies to check the no_data toasts.
 */
package com.norlavan.APH_Volunteer.grievance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.StandInTestBase;
import com.norlavan.APH_Volunteer.activities.GrievanceBenReports;
import com.norlavan.APH_Volunteer.activities.NewGrievance;
import com.norlavan.APH_Volunteer.activities.Reports_Grievance;
import com.norlavan.APH_Volunteer.activities.dashboardNew;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.norlavan.APH_Volunteer.construction.ConstructionStatusTest.find;
import static com.norlavan.APH_Volunteer.construction.ConstructionStatusTest.takePhoto;
import static com.norlavan.APH_Volunteer.construction.ConstructionStatusTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GrievanceTest extends StandInTestBase {

    @Before
    public void logInFirst() {
        logIn();
    }

    /** The screen a dashboard card opens. */
    static Intent fromDashboard(int card) {
        // The dashboard is built, one card is clicked, and the intent that card started is
        // returned. This is null if the card started nothing.
        dashboardNew d = Robolectric.buildActivity(dashboardNew.class).setup().get();
        d.findViewById(card).performClick();
        return shadowOf(d).getNextStartedActivity();
    }

    static void settle() {
        // Advances the main looper clock by 100 ms and runs the tasks that come due, including
        // delayed posts that idle() alone would not run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Returns 0 while a spinner has no adapter, so await can poll a spinner whose data has not
     * arrived yet, and a cleared cascade also reads as 0.
     */
    static int count(Activity a, int spinner) {
        Spinner s = a.findViewById(spinner);
        return s.getAdapter() == null ? 0 : s.getAdapter().getCount();
    }

    /** Touches the searchable spinner and picks the entry with this text from its list dialog. */
    static void choose(Activity a, int spinner, String entry) {
        Spinner s = a.findViewById(spinner);
        long t = SystemClock.uptimeMillis();
        // The spinner gets a synthetic ACTION_UP touch at (1,1), and the looper is idled so its
        // list dialog is showing before the ListView inside it is searched.
        s.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(getMainLooper()).idle();
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof ListView);
        // Items are matched by their toString text, and the first match is clicked. If nothing
        // matches, an AssertionError names the missing entry.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).toString().equals(entry)) {
                list.performItemClick(null, i, i);
                settle();
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    /**
     * Returns null when the latest dialog has no message_textView, which lets callers await until
     * the expected message dialog appears.
     */
    static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        View message = d.findViewById(R.id.message_textView);
        return message == null ? null : ((android.widget.TextView) message).getText().toString();
    }

    static void upload(Activity a) {
        a.findViewById(R.id.upload_btn).performClick();
        settle();
    }

    /**
     * Looks a grievance up by Grievance_ID in the server's stored data. It throws an
     * AssertionError naming the id rather than returning null.
     */
    JsonObject grievance(String id) {
        for (com.google.gson.JsonElement e : server.data().getAsJsonArray("grievances")) {
            if (id.equals(e.getAsJsonObject().get("Grievance_ID").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    @Test
    public void raisesAGrievanceAndTheStatusCountsShowIt() {
        // With 6 beneficiary, 4 category and 3 sub-category entries loaded, the save gets the id
        // GR000005. The stored record holds the chosen beneficiary's id APH10004, sub-category
        // 202, status Open and the remarks.
        Intent open = fromDashboard(R.id.newGrievance_cv);
        NewGrievance g = Robolectric.buildActivity(NewGrievance.class, open).setup().get();
        await(() -> count(g, R.id.ben_sp) == 6);
        choose(g, R.id.ben_sp, "Anjali Devi");
        await(() -> count(g, R.id.cat_sp) == 4);
        choose(g, R.id.cat_sp, "Materials");
        await(() -> count(g, R.id.subCat_sp) == 3);
        choose(g, R.id.subCat_sp, "Poor quality");
        ((EditText) g.findViewById(R.id.remarks_et)).setText("Cement bags were wet");
        takePhoto(g);
        upload(g);
        await(() -> "Grievance GR000005 raised".equals(dialogMessage()));
        JsonObject saved = grievance("GR000005");
        assertEquals("APH10004", saved.get("Beneficiary_ID").getAsString());
        assertEquals(202, saved.get("SubCategory_ID").getAsInt());
        assertEquals("Open", saved.get("GrievanceStatus").getAsString());
        assertEquals("Cement bags were wet", saved.get("Grievance_Desc").getAsString());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        // A second GETBENEFICIARYLIST_UIDWISEV2 call shows that the form requests the beneficiary
        // list again after OK is pressed. The report then counts 4 in total, split 3 and 1.
        await(() -> server.received().stream().filter(c -> c.get("call").getAsString().equals("GETBENEFICIARYLIST_UIDWISEV2")).count() == 2);

        Reports_Grievance r = Robolectric.buildActivity(Reports_Grievance.class, fromDashboard(R.id.statusGrievance_cv)).setup().get();
        await(() -> text(r, R.id.tv_total_benf).equals("4"));
        assertEquals("3", text(r, R.id.tv_cons_date_updated));
        assertEquals("1", text(r, R.id.tv_cons_date_not_updated));
    }

    @Test
    public void refusesMissingFieldsInOrderAndResetsTheCascade() {
        // The checks run in this order: beneficiary, category and sub-category (each a dialog),
        // then remarks (an error on the field), then the photo (a dialog).
        NewGrievance g = Robolectric.buildActivity(NewGrievance.class, new Intent().putExtra("APHFLAG", "GR")).setup().get();
        await(() -> count(g, R.id.ben_sp) == 6);
        upload(g);
        assertEquals(g.getString(R.string.select_beneficiary), dialogMessage());
        choose(g, R.id.ben_sp, "Suresh Babu");
        await(() -> count(g, R.id.cat_sp) == 4);
        upload(g);
        assertEquals(g.getString(R.string.select_category), dialogMessage());
        choose(g, R.id.cat_sp, "Payments");
        await(() -> count(g, R.id.subCat_sp) == 3);
        upload(g);
        assertEquals(g.getString(R.string.select_sub_category), dialogMessage());
        choose(g, R.id.subCat_sp, "Bank account issue");
        upload(g);
        EditText remarks = g.findViewById(R.id.remarks_et);
        assertEquals(g.getString(R.string.problem_description), remarks.getError().toString());
        // Remarks made only of spaces are refused like empty ones, so the text is trimmed before
        // it is checked.
        remarks.setText("   ");
        upload(g);
        assertEquals(g.getString(R.string.problem_description), remarks.getError().toString());
        remarks.setText("Account number wrong");
        upload(g);
        assertEquals(g.getString(R.string.capturephoto), dialogMessage());

        // Picking the placeholder entry again shows a toast and empties the spinner that depends
        // on it. A reset category clears the sub-categories, and a reset beneficiary clears the
        // categories.
        choose(g, R.id.cat_sp, g.getString(R.string.selectspinner));
        assertEquals(g.getString(R.string.select_category), ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(g, R.id.subCat_sp));
        choose(g, R.id.ben_sp, g.getString(R.string.selectspinner));
        assertEquals(g.getString(R.string.select_beneficiary), ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(g, R.id.cat_sp));
        // No SAVEGRIEVANCEDETAILSV2 call may appear, because every upload above failed a check.
        assertTrue(server.received().stream().noneMatch(c -> c.get("call").getAsString().equals("SAVEGRIEVANCEDETAILSV2")));
    }

    /** The form as the payment screen opens it (flag RG), filled in up to the photo. */
    private NewGrievance filledFromThePaymentScreen() {
        // The RG flag, together with the name and number extras, puts the name into the
        // beneficiary spinner without a list dialog, and the categories load straight away.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NewGrievance.class)
                .putExtra("APPLICATION_NAME", "Narasimha Reddy").putExtra("APPLICATION_NO", "APH10003").putExtra("APHFLAG", "RG");
        NewGrievance g = Robolectric.buildActivity(NewGrievance.class, i).setup().get();
        await(() -> count(g, R.id.cat_sp) == 4);
        assertEquals("Narasimha Reddy", ((Spinner) g.findViewById(R.id.ben_sp)).getSelectedItem());
        choose(g, R.id.cat_sp, "House site");
        await(() -> count(g, R.id.subCat_sp) == 3);
        choose(g, R.id.subCat_sp, "Site not allotted");
        ((EditText) g.findViewById(R.id.remarks_et)).setText("Plot given to another family");
        takePhoto(g);
        return g;
    }

    /** From the payment screen (flag RG): the beneficiary is chosen already and the screen closes after the save. */
    @Test
    public void fromThePaymentScreenPreselectsTheBeneficiaryAndCloses() {
        NewGrievance g = filledFromThePaymentScreen();
        upload(g);
        await(() -> "Grievance GR000005 raised".equals(dialogMessage()));
        assertEquals("APH10003", grievance("GR000005").get("Beneficiary_ID").getAsString());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        assertTrue(g.isFinishing());
    }

    @Test
    public void statusListsOpenClosedAllAndOpensTheBeneficiarysGrievances() {
        // A copy of GR000103, given the id GR000104 and the status Open, is added so that
        // beneficiary APH10003 has one open and one closed grievance.
        JsonObject extra = grievance("GR000103").deepCopy();
        extra.addProperty("Grievance_ID", "GR000104");
        extra.addProperty("GrievanceStatus", "Open");
        server.data().getAsJsonArray("grievances").add(extra);
        Reports_Grievance r = Robolectric.buildActivity(Reports_Grievance.class, fromDashboard(R.id.statusGrievance_cv)).setup().get();
        await(() -> text(r, R.id.tv_total_benf).equals("4"));
        RecyclerView rv = r.findViewById(R.id.recycle);

        // item2 shows the open list (3 rows, with the openlist title), item1 shows one row
        // (GR000103), item4 removes the adapter, and item5 shows all 4 rows with the added
        // grievance at row 2 and its llStatus visible.
        r.findViewById(R.id.material_design_floating_action_menu_item2).performClick();
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        assertEquals(r.getString(R.string.openlist), text(r, R.id.report_tv));
        r.findViewById(R.id.material_design_floating_action_menu_item1).performClick();
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertEquals("GR000103", rowText(rv, 0, R.id.column1));
        r.findViewById(R.id.material_design_floating_action_menu_item4).performClick();
        assertNull(rv.getAdapter());
        r.findViewById(R.id.material_design_floating_action_menu_item5).performClick();
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4);
        assertEquals("GR000104", rowText(rv, 2, R.id.column1));
        assertEquals(View.VISIBLE, rv.getChildAt(2).findViewById(R.id.llStatus).getVisibility());

        // Tapping a row of the all list opens GrievanceBenReports for that row's beneficiary with
        // the ALL flag. That screen lists the open grievance first and the closed one second.
        tapRow(rv, 2);
        Intent ben = nextStarted();
        assertEquals(GrievanceBenReports.class.getName(), ben.getComponent().getClassName());
        assertEquals("APH10003", ben.getStringExtra("APPLICATION_NO"));
        assertEquals("ALL", ben.getStringExtra("APHFLAG"));
        GrievanceBenReports b = Robolectric.buildActivity(GrievanceBenReports.class, ben).setup().get();
        RecyclerView list = b.findViewById(R.id.recycle);
        await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Open", rowText(list, 0, R.id.column7));
        assertEquals("Closed", rowText(list, 1, R.id.column7));
    }

    @Test
    public void noGrievancesShowsZeroCountsAndNoData() {
        // Replacing grievances with an empty array gives zero counts. Both the all and the closed
        // buttons then toast no_data and leave the list without an adapter.
        server.data().add("grievances", new JsonArray());
        Reports_Grievance r = Robolectric.buildActivity(Reports_Grievance.class, fromDashboard(R.id.statusGrievance_cv)).setup().get();
        await(() -> text(r, R.id.tv_total_benf).equals("0"));
        assertEquals("0", text(r, R.id.tv_cons_date_updated));
        for (int fab : new int[]{R.id.material_design_floating_action_menu_item5, R.id.material_design_floating_action_menu_item1}) {
            // The toast is reset on each pass so that the second wait cannot be satisfied by the
            // first button's toast.
            ShadowToast.reset();
            r.findViewById(fab).performClick();
            await(() -> r.getString(R.string.no_data).equals(ShadowToast.getTextOfLatestToast()));
            assertNull(((RecyclerView) r.findViewById(R.id.recycle)).getAdapter());
        }
    }

    /** HTTP 200 with a null body shows no_data: on the save, the beneficiary list, the counts and the list. */
    @Test
    public void nullReplyBodiesShowNoData() throws IOException {
        NewGrievance g = filledFromThePaymentScreen();
        answerEveryCallWith("null");
        String noData = g.getString(R.string.no_data);
        upload(g);
        await(() -> noData.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        Robolectric.buildActivity(NewGrievance.class, new Intent()).setup();
        await(() -> noData.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        Reports_Grievance r = Robolectric.buildActivity(Reports_Grievance.class).setup().get();
        await(() -> noData.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        r.findViewById(R.id.material_design_floating_action_menu_item2).performClick();
        await(() -> noData.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A reply without the closed list shows no_data for "all" and "closed" instead of crashing. */
    @Test
    public void missingClosedListShowsNoData() throws IOException {
        Reports_Grievance r = Robolectric.buildActivity(Reports_Grievance.class, fromDashboard(R.id.statusGrievance_cv)).setup().get();
        await(() -> text(r, R.id.tv_total_benf).equals("3"));
        answerEveryCallWith("{\"status\":true,\"oPEN_GrievanceData\":[]}");
        for (int fab : new int[]{R.id.material_design_floating_action_menu_item5, R.id.material_design_floating_action_menu_item1}) {
            ShadowToast.reset();
            r.findViewById(fab).performClick();
            await(() -> r.getString(R.string.no_data).equals(ShadowToast.getTextOfLatestToast()));
        }
    }
}

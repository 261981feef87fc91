/*
 * Checks the grounding list screen: reached from the dashboard card, it shows the server's
 * beneficiaries with their grounded status. The search box filters the rows, refresh reloads them
 * and the back dialog leaves the screen. It also checks how a row tap or the add button opens
 * GroundedBenDetails, with extras and prefilled state that depend on the row. Rows are read
 * through shown(), which lays the RecyclerView out so that every row has a view holder.
 */
package com.norlavan.APH_Volunteer.grounding;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.activities.GroundedBenDetails;
import com.norlavan.APH_Volunteer.activities.GroundedBenListActivity;
import com.norlavan.APH_Volunteer.activities.dashboardNew;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

public class GroundingListTest extends GroundingTestBase {

    @Test
    public void dashboardCardShowsTheListWithSearchRefreshAndBack() {
        dashboardNew dashboard = Robolectric.buildActivity(dashboardNew.class).setup().get();
        // Setting up the dashboard already starts an activity; taking it off the queue means the
        // next nextStarted returns the card's intent.
        nextStarted();
        dashboard.findViewById(R.id.groundingMela_cv).performClick();
        Intent intent = nextStarted();
        assertEquals(GroundedBenListActivity.class.getName(), intent.getComponent().getClassName());

        GroundedBenListActivity list = Robolectric.buildActivity(GroundedBenListActivity.class, intent).setup().get();
        await(() -> list.rvAlreadyMappedList.getAdapter() != null);
        // shown() builds a LinkedHashMap, so toString lists the rows in adapter order.
        assertEquals("{APH10001=N, APH10002=Y, APH10003=Y, APH10004=Y, APH10005=Y}", shown(list).toString());

        // A partial id is enough to match, and clearing the box brings back all five rows.
        list.search_members_edt.setText("10003");
        assertEquals("[APH10003]", shown(list).keySet().toString());
        list.search_members_edt.setText("");
        assertEquals(5, shown(list).size());

        shadowOf(list).clickMenuItem(R.id.refresh);
        // Two calls: the load when the screen opened plus the refresh.
        await(() -> sent("GetVolunteerWise_BeneficiaryList").size() == 2);
        assertEquals(VOLUNTEER, sent("GetVolunteerWise_BeneficiaryList").get(1).get("uIDNUMBER").getAsString());

        list.onBackPressed();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the dialog click posted before the test looks for the started dashboard.
        shadowOf(getMainLooper()).idle();
        assertEquals(dashboardNew.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    @Test
    public void rowsAndAddButtonOpenTheForm() {
        GroundedBenListActivity list = openList();

        tapRow(list, "APH10001");
        Intent open = nextStarted();
        assertEquals(GroundedBenDetails.class.getName(), open.getComponent().getClassName());
        assertEquals("Existing", open.getStringExtra("APHFLAG"));
        assertEquals("Suresh Babu", open.getStringExtra("APPLICATION_NAME"));
        assertEquals("9000000101", open.getStringExtra("MOBILE"));
        GroundedBenDetails form = Robolectric.buildActivity(GroundedBenDetails.class, open).setup().get();
        // The UID is expected to be masked except for its last four digits.
        assertEquals("********4125", form.etUidNumber.getText().toString());
        assertEquals("APH10001", form.etBenNumber.getText().toString());
        assertFalse(form.etBenName.isEnabled());
        assertEquals(View.VISIBLE, form.btnSave.getVisibility());

        // APH10002 shows as grounded, so its form is expected to be read-only, with no save
        // button, no photo block and the stored date and answers filled in.
        tapRow(list, "APH10002");
        GroundedBenDetails done = Robolectric.buildActivity(GroundedBenDetails.class, nextStarted()).setup().get();
        assertEquals(View.GONE, done.btnSave.getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.photoLL).getVisibility());
        assertEquals("05/06/2024", done.etGroundedDate.getText().toString());
        int[] checked = {R.id.rb_question1yes, R.id.rb_question2yes, R.id.rb_question3no, R.id.rb_question4yes, R.id.rb_question5yes};
        int[] groups = {R.id.rg_question1, R.id.rg_question2, R.id.rg_question3, R.id.rg_question4, R.id.rg_question5};
        for (int i = 0; i < groups.length; i++) {
            assertEquals(checked[i], ((RadioGroup) done.findViewById(groups[i])).getCheckedRadioButtonId());
        }

        list.findViewById(R.id.btnAddNewBen).performClick();
        Intent add = nextStarted();
        assertEquals("NEW", add.getStringExtra("APHFLAG"));
        // A NEW form carries no application number, hides the targeted date and leaves the
        // beneficiary number editable.
        assertFalse(add.hasExtra("APPLICATION_NO"));
        GroundedBenDetails empty = Robolectric.buildActivity(GroundedBenDetails.class, add).setup().get();
        assertEquals("New Grounding Beneficiary", empty.getSupportActionBar().getTitle().toString());
        assertEquals(View.GONE, empty.findViewById(R.id.targeted_date_TL).getVisibility());
        assertTrue(empty.etBenNumber.isEnabled());
        assertEquals("", empty.etBenName.getText().toString());
    }
}

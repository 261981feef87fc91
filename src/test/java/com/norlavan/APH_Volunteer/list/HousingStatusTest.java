/*
 * Robolectric tests for the stage update screen, HousingStatus, the stage history screen,
 * House_Stagewise_report, and the total and new beneficiaries reports. Stage updates are driven by
 * opening the Housing Status list, tapping row 1 and picking a stage, a date and two photos; the
 * body sent to the server is checked, then the list and the history are opened again to show the
 * new stage. Photos arrive as faked activity results, from the camera as a bitmap extra and from
 * the gallery as a content Uri. The other tests cover searching, refreshing, logout, empty or odd
 * answers, expired sessions and the update prompt. Row helpers come from BeneficiaryListTest.
 */
package com.norlavan.APH_Volunteer.list;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.StandInTestBase;
import com.norlavan.APH_Volunteer.activities.AddNewBeneficiary;
import com.norlavan.APH_Volunteer.activities.HousePlaceActivity;
import com.norlavan.APH_Volunteer.activities.House_Stagewise_report;
import com.norlavan.APH_Volunteer.activities.HousingStatus;
import com.norlavan.APH_Volunteer.activities.LoginActivity;
import com.norlavan.APH_Volunteer.activities.NewBeneficiariesReportActivity;
import com.norlavan.APH_Volunteer.activities.TotalBeneficiariesActivity;
import com.norlavan.APH_Volunteer.activities.dashboardNew;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

import app.util.AppPreferences;

import static com.norlavan.APH_Volunteer.list.BeneficiaryListTest.openList;
import static com.norlavan.APH_Volunteer.list.BeneficiaryListTest.row;
import static com.norlavan.APH_Volunteer.list.BeneficiaryListTest.text;
import static com.norlavan.APH_Volunteer.list.BeneficiaryListTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HousingStatusTest extends StandInTestBase {

    /**
     * Gives a location fix before any screen starts; 16.5 and 80.75 later appear as the first
     * photo's shown latitude and as photoone_Long in the saved body.
     */
    @Before
    public void logInWithLocation() {
        logIn();
        giveLocationFix(16.5, 80.75);
    }

    /** The Housing Status card's list, row 1 (APH10002, at BBL), opens the stage update screen. */
    static HousingStatus openStageUpdate() {
        HousePlaceActivity list = openList("H");
        row(list, R.id.householddetails, 1).findViewById(R.id.card1).performClick();
        // Builds the stage screen from the intent that the row tap recorded, so it gets that row's
        // extras.
        return Robolectric.buildActivity(HousingStatus.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Finds the popup item by its title and calls the popup's listener with it; an unknown title
     * leaves the stage unchanged without failing.
     */
    static void pickStage(HousingStatus a, String stage) {
        a.findViewById(R.id.tvNextStage).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            if (popup.getMenu().getItem(i).getTitle().toString().equals(stage)) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(i));
            }
        }
    }

    /**
     * DatePickerDialog months start at 0, so (2024, 6, 5) means 5 July 2024, shown as
     * "05/07/2024".
     */
    static void pickDate(HousingStatus a, int year, int month, int day) {
        a.findViewById(R.id.tvStageDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> true);
    }

    /** Photo by the camera: its thumbnail comes back in the result's "data" extra. */
    static void takePhoto(HousingStatus a, int imageId) {
        // The image opens a chooser dialog; its capture button must start an ACTION_IMAGE_CAPTURE
        // request.
        a.findViewById(imageId).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.capture_btn).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // The 40 by 30 bitmap goes back as the "data" extra with RESULT_OK, delivered to the
        // screen as the result of that request.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
    }

    /** Photo from the gallery: the result carries the picked image's Uri. */
    static void pickPhoto(HousingStatus a, int imageId) {
        a.findViewById(imageId).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.browser_btn).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Registers a 3-byte stream for the Uri so that the screen can open the picked image
        // through its content resolver.
        shadowOf(a.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /**
     * Keeps the body of the last call with the given name, or null if none was made, which lets
     * tests prove that nothing was sent.
     */
    static JsonObject lastBody(HousingStatusTest t, String call) {
        JsonObject last = null;
        for (JsonObject r : t.server.received()) {
            if (r.get("call").getAsString().equals(call)) {
                last = r.getAsJsonObject("body");
            }
        }
        return last;
    }

    @Test
    public void stageUpdateWithTwoPhotosMovesTheHouseAndItsHistory() {
        HousingStatus a = openStageUpdate();
        // Only the last four digits of the UID are shown; the rest are masked.
        assertEquals("********4125", shown(a, R.id.tvUidNo));
        assertEquals("APH10002", shown(a, R.id.tvAppNo));
        assertEquals("Padma Kumari", shown(a, R.id.tvName));
        assertEquals("BBL", shown(a, R.id.tvPresentStage));

        pickStage(a, "BL");
        pickDate(a, 2024, 6, 5);
        takePhoto(a, R.id.captureImg);
        pickPhoto(a, R.id.captureImgmarking);
        assertEquals("05/07/2024", shown(a, R.id.tvStageDate));
        // The camera photo shows the location fix's latitude; the gallery photo shows "0".
        assertEquals("16.5", shown(a, R.id.lattxt));
        assertEquals("0", shown(a, R.id.lattxtmarking));
        a.findViewById(R.id.btnSaveHousingStatus).performClick();
        await(a::isFinishing);

        // The toast names the new stage in full; the body sends "BL" as stage "3".
        assertEquals("Stage updated to Basement Level", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HousePlaceActivity.class.getName(), next.getComponent().getClassName());
        JsonObject sent = lastBody(this, "SaveBeneficiaryStagev2");
        assertEquals("3", sent.get("stage").getAsString());
        assertEquals("80.75", sent.get("photoone_Long").getAsString());
        // The gallery photo is sent too, so photoTwoPath is not empty.
        assertFalse(sent.get("photoTwoPath").getAsString().isEmpty());

        // the list the app goes back to and the stage history show the new stage
        HousePlaceActivity list = Robolectric.buildActivity(HousePlaceActivity.class, next).setup().get();
        await(() -> BeneficiaryListTest.rows(list) > 0);
        assertEquals("BL", text(row(list, R.id.householddetails, 1), R.id.tvCurrentStage));
        House_Stagewise_report history = openHistory("APH10002");
        // The history grows to 3 rows, the new stage and its date last, at position 2.
        await(() -> rows(history, R.id.recycle) == 3);
        assertEquals("BL", text(row(history, R.id.recycle, 2), R.id.column3));
        assertEquals("05/07/2024", text(row(history, R.id.recycle, 2), R.id.column4));
    }

    /**
     * The checks run in a fixed order: stage, date, first photo, second photo; each save below
     * fills one more.
     */
    @Test
    public void eachMissingChoiceOrPhotoIsRefused() {
        HousingStatus a = openStageUpdate();
        Runnable save = () -> a.findViewById(R.id.btnSaveHousingStatus).performClick();
        save.run();
        assertEquals(a.getString(R.string.selectstage), ShadowToast.getTextOfLatestToast());
        pickStage(a, "BL");
        save.run();
        assertEquals(a.getString(R.string.selectstagedate), ShadowToast.getTextOfLatestToast());
        pickDate(a, 2024, 6, 5);
        save.run();
        assertEquals(a.getString(R.string.capturephotoone), ShadowToast.getTextOfLatestToast());
        pickPhoto(a, R.id.captureImg);
        save.run();
        assertEquals(a.getString(R.string.capturephototwo), ShadowToast.getTextOfLatestToast());
        // Every refusal happened before any SaveBeneficiaryStagev2 call was made.
        assertNull(lastBody(this, "SaveBeneficiaryStagev2"));

        // a stage the house has already passed is refused by the stand-in; the screen stays
        takePhoto(a, R.id.captureImgmarking);
        // NS is a stage the house has passed, so the server refuses it and the screen stays open.
        pickStage(a, "NS");
        save.run();
        await(() -> "The house is already at stage BBL".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    /**
     * APHFLAG "HS" makes House_Stagewise_report load the stage history of the given application.
     */
    static House_Stagewise_report openHistory(String appNo) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), House_Stagewise_report.class)
                .putExtra("APHFLAG", "HS").putExtra("APPLICATION_NO", appNo);
        return Robolectric.buildActivity(House_Stagewise_report.class, i).setup().get();
    }

    /**
     * Same as BeneficiaryListTest.rows but takes the list's id, since these screens use different
     * RecyclerView ids.
     */
    static int rows(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    @Test
    public void stageHistoryListsTheRecordedStages() {
        // APH10004 has 4 recorded stages, the last one RL on 25/06/2024.
        House_Stagewise_report a = openHistory("APH10004");
        await(() -> rows(a, R.id.recycle) == 4);
        assertEquals(a.getString(R.string.housestagereport), title(a));
        assertEquals("APH10004", text(row(a, R.id.recycle, 0), R.id.column1));
        assertEquals("RL", text(row(a, R.id.recycle, 3), R.id.column3));
        assertEquals("25/06/2024", text(row(a, R.id.recycle, 3), R.id.column4));

        // APH10001 has no recorded stages, so the history shows the no_data toast.
        openHistory("APH10001");
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stageAndIndentReportsShowNoDataForAnEmptyAnswer() throws IOException {
        answerEveryCallWith("null");
        String noData = RuntimeEnvironment.getApplication().getString(R.string.no_data);
        for (String flag : new String[]{"HS", "MI"}) {
            // The toast is reset for each flag, so the wait needs a new toast from that screen and
            // not the one before.
            ShadowToast.reset();
            Robolectric.buildActivity(House_Stagewise_report.class, new Intent(RuntimeEnvironment.getApplication(),
                    House_Stagewise_report.class).putExtra("APHFLAG", flag).putExtra("APPLICATION_NO", "APH10002")).setup();
            await(() -> ShadowToast.getLatestToast() != null);
            assertEquals(noData, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void totalBeneficiariesListSearchesAndOpensStageUpdateAndAddForm() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), TotalBeneficiariesActivity.class).putExtra("APHFLAG", "H");
        TotalBeneficiariesActivity a = Robolectric.buildActivity(TotalBeneficiariesActivity.class, start).setup().get();
        await(() -> rows(a, R.id.householddetails) == 5);
        assertEquals("Padma Kumari", text(row(a, R.id.householddetails, 1), R.id.tvName));
        assertEquals("9000000102", text(row(a, R.id.householddetails, 1), R.id.tvMobileNumber));

        EditText search = a.findViewById(R.id.search_members_edt);
        // "0004" matches only APH10004, and clearing the search brings back all 5 rows.
        search.setText("0004");
        assertEquals(1, rows(a, R.id.householddetails));
        search.setText("");
        assertEquals(5, rows(a, R.id.householddetails));

        row(a, R.id.householddetails, 1).findViewById(R.id.card1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HousingStatus.class.getName(), next.getComponent().getClassName());
        assertEquals("APH10002", next.getStringExtra("APPLICATION_NO"));
        assertEquals("H", next.getStringExtra("APHFLAG"));
        HousingStatus update = Robolectric.buildActivity(HousingStatus.class, next).setup().get();
        // The stage screen reached from this list loads the present stage as well.
        await(() -> "BBL".equals(shown(update, R.id.tvPresentStage)));
        a.findViewById(R.id.btnAddNewBen).performClick();
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(AddNewBeneficiary.class.getName(), next.getComponent().getClassName());
        // The add button here passes the volunteer's Aadhaar as AADHAAR_NO.
        assertEquals(VOLUNTEER, next.getStringExtra("AADHAAR_NO"));

        shadowOf(a).clickMenuItem(R.id.refresh);
        // Refresh repeats GETBENEFICIARYLIST_UIDWISEV2, making 2 calls with the first load.
        await(() -> server.received().stream().filter(r -> r.get("call").getAsString().equals("GETBENEFICIARYLIST_UIDWISEV2")).count() == 2);
        a.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        await(a::isFinishing);
        assertEquals(dashboardNew.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** HTTP 200 with a null body says no data; a body without status or code crashes nothing. */
    @Test
    public void reportsBearANullOrStatuslessAnswer() throws IOException {
        // For "{}" the test only waits for some toast, showing that a body with neither status nor
        // code still reaches one.
        for (String body : new String[]{"null", "{}"}) {
            answerEveryCallWith(body);
            for (Class<? extends Activity> screen : Arrays.asList(NewBeneficiariesReportActivity.class, TotalBeneficiariesActivity.class)) {
                ShadowToast.reset();
                Robolectric.buildActivity(screen).setup();
                await(() -> ShadowToast.getLatestToast() != null);
                if (body.equals("null")) {
                    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
                }
            }
        }
    }

    /**
     * Appends a record to the server's beneficiaries array with AddedBy set to the volunteer, so
     * the new-beneficiaries report includes it.
     */
    static void addedBy(HousingStatusTest t, String appNo, String name) {
        JsonObject b = new JsonObject();
        for (String[] kv : new String[][]{{"ApplicationNo", appNo}, {"Volunteer_Aadhaar", VOLUNTEER}, {"AddedBy", VOLUNTEER},
                {"Applicant_Name", name}, {"Father_Name", "Rao"}, {"Applicant_Mobile", "9000000300"}, {"CurrentStage", "NS"}}) {
            b.addProperty(kv[0], kv[1]);
        }
        t.server.data().getAsJsonArray("beneficiaries").add(b);
    }

    @Test
    public void newBeneficiariesReportListsSearchesAndLogsOut() {
        addedBy(this, "APH30008", "Kamala");
        addedBy(this, "APH30009", "Venu");
        NewBeneficiariesReportActivity a = Robolectric.buildActivity(NewBeneficiariesReportActivity.class).setup().get();
        // Only the two added records are listed, in the order they were added.
        await(() -> rows(a, R.id.recycle) == 2);
        assertEquals(a.getString(R.string.addnewbeneficiaryreport), title(a));
        assertEquals("Venu", text(row(a, R.id.recycle, 1), R.id.tvName));
        EditText search = a.findViewById(R.id.search_members_edt);
        search.setText("30009");
        assertEquals(1, rows(a, R.id.recycle));
        search.setText("");
        assertEquals(2, rows(a, R.id.recycle));

        // A record added after the first load shows up only after refresh, making 3 rows.
        addedBy(this, "APH30010", "Sita");
        shadowOf(a).clickMenuItem(R.id.refresh);
        await(() -> rows(a, R.id.recycle) == 3);
        shadowOf(a).clickMenuItem(R.id.logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AppPreferences.getInstance().isLoggedIn());
    }

    @Test
    public void reportsShowEmptyListsAndSessionAndVersionAnswers() {
        // Before any records are added, the report shows the no_data toast.
        NewBeneficiariesReportActivity none = Robolectric.buildActivity(NewBeneficiariesReportActivity.class).setup().get();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(none.getString(R.string.no_data), ShadowToast.getTextOfLatestToast());

        AppPreferences.getInstance().setUserToken("NOT-ISSUED");
        // With a stale token the report starts the login screen; the wait is for any started
        // activity.
        NewBeneficiariesReportActivity stale = Robolectric.buildActivity(NewBeneficiariesReportActivity.class).setup().get();
        await(() -> shadowOf(stale).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(stale).getNextStartedActivity().getComponent().getClassName());
        // the total list has no 430 branch: it shows the message and stays
        TotalBeneficiariesActivity total = Robolectric.buildActivity(TotalBeneficiariesActivity.class).setup().get();
        await(() -> "Your session has expired. Please login again.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(total).getNextStartedActivity());

        // After logging in again, the update prompt from currentVersion also appears on the
        // history screen.
        logIn();
        server.data().addProperty("currentVersion", "7");
        openHistory("APH10003");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.message_textView) != null);
        assertEquals("A new version of the app is available. Please update to continue.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message_textView)).getText().toString());
    }
}

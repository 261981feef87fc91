/*
 * Drives the Householdfulldeatils record screen against the backend server: showing a record,
 * refusing incomplete input, and saving with a camera or gallery photo. It also checks routing
 * after a save by APHFLAG, downscaling of a large photo, the update prompt and the grievance
 * popup. Setup logs in and grants a GPS fix, and that fix is what a camera photo records as its
 * place. Screens open either through the dashboard and list, as a user reaches them, or directly
 * with the extras callers give. Checks read both the screens and the server's live data and
 * received request bodies.
 */
package com.norlavan.APH_Volunteer.construction;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.StandInTestBase;
import com.norlavan.APH_Volunteer.activities.BeneficiaryOptionsActivity;
import com.norlavan.APH_Volunteer.activities.GrievanceBenReports;
import com.norlavan.APH_Volunteer.activities.HousePlaceActivity;
import com.norlavan.APH_Volunteer.activities.Householdfulldeatils;
import com.norlavan.APH_Volunteer.activities.Reports;
import com.norlavan.APH_Volunteer.activities.dashboardNew;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ConstructionStatusTest extends StandInTestBase {

    @Before
    public void logInWithLocation() {
        logIn();
        // These coordinates reappear as "16.5" and "80.75" on the record after a camera photo is
        // saved.
        giveLocationFix(16.5, 80.75);
    }

    /** The "Start & awareness" list (HousePlaceActivity, flag A) as its dashboard card opens it. */
    static HousePlaceActivity awarenessList() {
        dashboardNew d = Robolectric.buildActivity(dashboardNew.class).setup().get();
        // The card click starts the list. The list is then built from the intent the dashboard
        // started, so it gets the dashboard's extras.
        d.findViewById(R.id.awareness_cv).performClick();
        HousePlaceActivity list = Robolectric.buildActivity(HousePlaceActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        RecyclerView rv = list.findViewById(R.id.householddetails);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 5);
        // rowText lays the list out, so its row views exist before callers use getChildAt.
        rowText(rv, 0, R.id.tvAppNo);
        return list;
    }

    /** Taps a row of the list and opens the record it starts. */
    static Householdfulldeatils openFromList(HousePlaceActivity list, int row) {
        RecyclerView rv = list.findViewById(R.id.householddetails);
        // Laying out first keeps getChildAt(row) from returning null. The click goes to the card
        // inside the row, which holds the listener.
        rowText(rv, row, R.id.tvAppNo);
        rv.getChildAt(row).findViewById(R.id.card1).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        Householdfulldeatils a = Robolectric.buildActivity(Householdfulldeatils.class, started).setup().get();
        String appNo = started.getStringExtra("APPLICATION_NO");
        // The application number appearing on screen shows the server's answer has been displayed.
        await(() -> appNo.equals(text(a, R.id.tvAppNo)));
        return a;
    }

    /** Householdfulldeatils with the extras its callers (list row, Reports row, options tile) give it. */
    static Householdfulldeatils open(String appNo, String flag) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Householdfulldeatils.class);
        i.putExtra("AADHAAR_NO", VOLUNTEER);
        i.putExtra("APPLICATION_NO", appNo);
        i.putExtra("APHFLAG", flag);
        Householdfulldeatils a = Robolectric.buildActivity(Householdfulldeatils.class, i).setup().get();
        await(() -> appNo.equals(text(a, R.id.tvAppNo)));
        return a;
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks the item with this title in the popup menu on screen. */
    static void pickMenu(String title) {
        // The popup's items sit in a ListView, found by a depth-first search of the latest popup
        // window's content view.
        ListView list = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                v -> v instanceof ListView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Matches on each adapter item's toString, which gives the menu item's title.
            if (list.getAdapter().getItem(i).toString().equals(title)) {
                // Passes a null view; only the position selects the item.
                list.performItemClick(null, i, 0);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View v, Predicate<View> test) {
        if (test.test(v)) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), test);
                if (found != null) {
                    return (T) found;
                }
            }
        }
        return null;
    }

    /**
     * The month is zero-based as in DatePickerDialog, so pickDate(a, 2024, 6, 5) appears on screen
     * as day 5 of month 07.
     */
    static void pickDate(Activity a, int year, int month, int day) {
        a.findViewById(R.id.tvConsDate).performClick();
        // Fails with a ClassCastException if the latest dialog isn't the date picker.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work posted by the date listener run before the caller reads the field.
        shadowOf(getMainLooper()).idle();
    }

    /** Taps the photo, chooses the camera and answers it with a thumbnail. */
    public static void takePhoto(Activity a) {
        a.findViewById(R.id.captureImg).performClick();
        // The photo dialog offers camera (capture_btn) and gallery (browser_btn).
        ShadowDialog.getLatestDialog().findViewById(R.id.capture_btn).performClick();
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Intent result = new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        // Answers as the camera does for a thumbnail: a small Bitmap under the "data" extra.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, result);
    }

    /**
     * Returns the server's live object, not a copy, so editing it before a screen opens changes
     * what the server sends.
     */
    JsonObject beneficiary(String appNo) {
        for (com.google.gson.JsonElement e : server.data().getAsJsonArray("beneficiaries")) {
            if (appNo.equals(e.getAsJsonObject().get("ApplicationNo").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(appNo);
    }

    /**
     * Scans every received request and keeps the body of the last one with that call name. It
     * fails if there was none.
     */
    JsonObject lastBody(String call) {
        JsonObject body = null;
        for (JsonObject seen : server.received()) {
            if (call.equals(seen.get("call").getAsString())) {
                body = seen.getAsJsonObject("body");
            }
        }
        assertNotNull(call + " not received", body);
        return body;
    }

    @Test
    public void showsTheHouseSiteRecord() {
        Householdfulldeatils a = openFromList(awarenessList(), 1);
        assertEquals("Padma Kumari", text(a, R.id.tvName));
        assertEquals("Started", text(a, R.id.tvconsStatus));
        assertEquals("10/06/2024", text(a, R.id.tvConsDate));
        assertEquals("16.4352", text(a, R.id.lattxt));
        assertEquals("80.9934", text(a, R.id.lngtxt));
        assertEquals("Gudivada Ward 1", text(a, R.id.sachivalayamtv));
        assertEquals("1", text(a, R.id.tvGRIEVANCES));
        assertEquals("1 of 1 acknowledged", text(a, R.id.tvsPAYMENTSTATUS));
    }

    @Test
    public void updatesTheConstructionStatusWithACameraPhoto() {
        // Row 0 is the record of APH10001, as the saved toast confirms.
        Householdfulldeatils a = openFromList(awarenessList(), 0);
        a.findViewById(R.id.tvconsStatus).performClick();
        // "Started" is sent as construction_Status "1".
        pickMenu("Started");
        pickDate(a, 2024, 6, 5);
        assertEquals("5/07/2024", text(a, R.id.tvConsDate));
        takePhoto(a);
        // A camera photo takes the device's GPS fix as its place.
        assertEquals("16.5", text(a, R.id.lattxt));
        // Counted before saving, so the check can expect exactly one more visit afterwards.
        int visits = server.data().getAsJsonArray("visits").size();
        a.findViewById(R.id.btnSaveConstructionStatus).performClick();
        // Finishing means the save answer arrived and the screen moved on.
        await(a::isFinishing);

        Intent next = nextStarted();
        assertEquals(HousePlaceActivity.class.getName(), next.getComponent().getClassName());
        // Flag A leads back to the awareness list.
        assertEquals("A", next.getStringExtra("APHFLAG"));
        assertEquals("Construction status of APH10001 saved", ShadowToast.getTextOfLatestToast());
        JsonObject b = beneficiary("APH10001");
        assertEquals("Y", b.get("UPD_Status").getAsString());
        assertEquals(visits + 1, server.data().getAsJsonArray("visits").size());
        JsonObject sent = lastBody("SAVECONSTRUCTIONDATAV2");
        assertEquals("1", sent.get("construction_Status").getAsString());
        assertTrue(sent.get("photoPath").getAsString().length() > 0);

        // Reopening loads again from the server, so saved values show up. Here the date is
        // zero-padded, unlike the picker's text.
        HousePlaceActivity list = awarenessList();
        RecyclerView rv = list.findViewById(R.id.householddetails);
        assertEquals("Started", rowText(rv, 0, R.id.tvstatus));
        assertEquals("05/07/2024", rowText(rv, 0, R.id.tvConsDate));
        Householdfulldeatils again = openFromList(list, 0);
        assertEquals("Started", text(again, R.id.tvconsStatus));
        assertEquals("05/07/2024", text(again, R.id.tvConsDate));
        assertEquals("16.5", text(again, R.id.lattxt));
        assertEquals("80.75", text(again, R.id.lngtxt));
    }

    @Test
    public void refusesAMissingStatusDateOrPhotoInThatOrder() {
        // Blank status and date in the server's data, so the record opens with nothing chosen.
        beneficiary("APH10001").addProperty("ConstructionStatus_Desc", "");
        beneficiary("APH10001").addProperty("Construction_ExpectedDate", "");
        Householdfulldeatils a = open("APH10001", "A");
        View save = a.findViewById(R.id.btnSaveConstructionStatus);
        // Each refusal is a toast for the first missing item: status, then date, then photo.
        save.performClick();
        assertEquals(a.getString(R.string.selectconstructionstatus), ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.tvconsStatus).performClick();
        pickMenu("Not Started");
        save.performClick();
        assertEquals(a.getString(R.string.selectconstructiondate), ShadowToast.getTextOfLatestToast());
        pickDate(a, 2024, 10, 20);
        save.performClick();
        assertEquals(a.getString(R.string.capturephoto), ShadowToast.getTextOfLatestToast());
        // None of the refused saves reached the server.
        assertEquals(0, server.received().stream().filter(r -> r.get("call").getAsString().equals("SAVECONSTRUCTIONDATAV2")).count());
    }

    /** Saves with a gallery photo from a Reports row (R) and with the camera from the options menu (other flag). */
    @Test
    public void routesBySourceAfterSavingAndTagsGalleryPhotosWithZero() throws Exception {
        // Flag R routes the screen back to Reports after the save.
        Householdfulldeatils fromReports = open("APH10003", "R");
        fromReports.findViewById(R.id.captureImg).performClick();
        // The gallery button starts a chooser that wraps an ACTION_GET_CONTENT intent in
        // EXTRA_INTENT.
        ShadowDialog.getLatestDialog().findViewById(R.id.browser_btn).performClick();
        Intent chooser = shadowOf(fromReports).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        android.net.Uri picked = android.net.Uri.parse("content://media/external/images/media/7");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Registers a PNG stream at the picked URI, so the screen can read the image through the
        // content resolver.
        shadowOf(fromReports.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(png.toByteArray()));
        shadowOf(fromReports).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        fromReports.findViewById(R.id.btnSaveConstructionStatus).performClick();
        await(fromReports::isFinishing);
        assertEquals(Reports.class.getName(), nextStarted().getComponent().getClassName());
        // A gallery photo is saved with place "0": the request latitude and the stored longitude
        // are both "0".
        assertEquals("0", lastBody("SAVECONSTRUCTIONDATAV2").get("latitude").getAsString());
        assertEquals("0", beneficiary("APH10003").get("Longitude").getAsString());

        // Any flag other than R and A returns to the options menu, with the name the server holds
        // for this record.
        Householdfulldeatils fromOptions = open("APH10003", "H");
        takePhoto(fromOptions);
        fromOptions.findViewById(R.id.btnSaveConstructionStatus).performClick();
        await(fromOptions::isFinishing);
        Intent next = nextStarted();
        assertEquals(BeneficiaryOptionsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("APH10003", next.getStringExtra("APPLICATION_NO"));
        assertEquals("Narasimha Reddy", next.getStringExtra("APPLICATION_NAME"));
        assertEquals("H", next.getStringExtra("APHFLAG"));
    }

    /** A photo too big to send as it is goes out as the 300x300 image compressPhoto makes of it. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void aLargePhotoIsSentScaledDown() {
        Householdfulldeatils a = open("APH10003", "R");
        a.findViewById(R.id.captureImg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.capture_btn).performClick();
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        Bitmap big = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        // Pixels come from a Random with a fixed seed, so they compress poorly and the same way on
        // every run. The native graphics mode makes the compression and decoding real.
        big.setPixels(new java.util.Random(1).ints(800 * 600).toArray(), 0, 800, 0, 0, 800, 600);
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", big));
        a.findViewById(R.id.btnSaveConstructionStatus).performClick();
        await(a::isFinishing);
        byte[] sent = android.util.Base64.decode(lastBody("SAVECONSTRUCTIONDATAV2").get("photoPath").getAsString(), android.util.Base64.DEFAULT);
        // Decodes the Base64 photoPath and checks that the image decoded from it is 300 wide.
        assertEquals(300, android.graphics.BitmapFactory.decodeByteArray(sent, 0, sent.length).getWidth());
    }

    @Test
    public void updateAnswerOpensTheStorePage() {
        // With currentVersion set to 7 in the server's data, the screen shows an update dialog
        // instead of proceeding.
        server.data().addProperty("currentVersion", "7");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Householdfulldeatils.class)
                .putExtra("AADHAAR_NO", VOLUNTEER).putExtra("APPLICATION_NO", "APH10002").putExtra("APHFLAG", "A");
        Robolectric.buildActivity(Householdfulldeatils.class, i).setup();
        // Waits for a dialog that has ok_button, since another dialog may be the latest one first.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ok_button) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is an ACTION_VIEW intent whose data names the app's package.
        assertTrue(store.getDataString().contains("com.norlavan.APH_Volunteer"));
    }

    @Test
    public void grievanceCountOpensOpenOrClosedGrievancesOfTheBeneficiary() {
        Householdfulldeatils a = open("APH10002", "A");
        a.findViewById(R.id.tvGRIEVANCES).performClick();
        // Reads the popup's private mAnchor field, a WeakReference, to check the popup is anchored
        // on the grievance count.
        Object anchor = org.robolectric.util.ReflectionHelpers.getField(
                shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), "mAnchor");
        assertEquals(a.findViewById(R.id.tvGRIEVANCES), ((java.lang.ref.WeakReference<?>) anchor).get());
        pickMenu("Open");
        Intent open = nextStarted();
        // "Open" is passed as APHFLAG Y and "Closed" as N.
        assertEquals("Y", open.getStringExtra("APHFLAG"));
        assertEquals("APH10002", open.getStringExtra("APPLICATION_NO"));
        GrievanceBenReports list = Robolectric.buildActivity(GrievanceBenReports.class, open).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycle);
        await(() -> rv.getAdapter() != null);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("GR000101", rowText(rv, 0, R.id.column1));

        a.findViewById(R.id.tvGRIEVANCES).performClick();
        pickMenu("Closed");
        Intent closed = nextStarted();
        assertEquals("N", closed.getStringExtra("APHFLAG"));
        GrievanceBenReports none = Robolectric.buildActivity(GrievanceBenReports.class, closed).setup().get();
        // With no closed grievances, the screen shows the no_data toast and sets no adapter.
        await(() -> none.getString(R.string.no_data).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, ((RecyclerView) none.findViewById(R.id.recycle)).getAdapter());
    }

    /** Lays the list out and gives the text of one view of a row. */}

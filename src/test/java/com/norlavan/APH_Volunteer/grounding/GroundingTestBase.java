/*
 * Shared setup and helpers for the grounding tests, built on StandInTestBase's server, logIn and
 * await. Before each test it grants location permission and enables GPS with a position at
 * LAT/LNG. It also clears the grounded list cached in AppUtils and keeps the current network info
 * so setOnline can switch between it and none. Helpers open the list and wait for its adapter,
 * read rows as id-to-status, and drive the form's date picker, radio buttons and camera. Others
 * open the Room store and filter the server's recorded calls by name.
 */
package com.norlavan.APH_Volunteer.grounding;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.StandInTestBase;
import com.norlavan.APH_Volunteer.activities.GroundedBenDetails;
import com.norlavan.APH_Volunteer.activities.GroundedBenListActivity;
import com.norlavan.APH_Volunteer.database.APHDatabase;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.db.grounded.GroundedBen;
import app.util.AppUtils;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** What the grounding tests share: the list screen's rows, the form's inputs, the offline store and the network switch. */
abstract class GroundingTestBase extends StandInTestBase {

    /**
     * Coordinates of the simulated GPS position, which forms and saved rows are expected to carry.
     */
    static final double LAT = 16.5062, LNG = 80.6480;

    Context app;
    /**
     * Captured in setup, before any test goes offline, so setOnline(true) can put the same network
     * back.
     */
    private NetworkInfo online;

    @Before
    public void grounding() {
        app = RuntimeEnvironment.getApplication();
        // The static cache is cleared so a list loaded in an earlier test cannot stand in for a
        // fresh load.
        AppUtils.groundedBenList = null;
        online = connectivity().getActiveNetworkInfo();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LAT);
        fix.setLongitude(LNG);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        // Logs in last, once location and permissions are ready.
        logIn();
    }

    private ConnectivityManager connectivity() {
        return app.getSystemService(ConnectivityManager.class);
    }

    void setOnline(boolean on) {
        // A null active network info is how the tests put the app offline.
        shadowOf(connectivity()).setActiveNetworkInfo(on ? online : null);
    }

    /** The offline store as the app opens it. */
    APHDatabase store() {
        // Uses the same database name and migration as the app; allowMainThreadQueries lets tests
        // read and write on the test thread. Each call builds a new instance, which the caller
        // closes.
        return Room.databaseBuilder(app, APHDatabase.class, "APHOUSING_DB")
                .addMigrations(APHDatabase.MIGRATION_14_15).allowMainThreadQueries().build();
    }

    /** A stored grounding row with every column filled. */
    static GroundedBen row(String benId, String uid) {
        // Every column is filled so the upload comparison has a value for each field; names are
        // derived from the id, so NEWBEN7 gets "Name NEWBEN7".
        GroundedBen b = new GroundedBen();
        b.setBeneficiaryId(benId);
        b.setLatitude("16.1");
        b.setLongitude("80.1");
        b.setMarkingLatitude("16.2");
        b.setMarkingLongitude("80.2");
        b.setGroundedDate("03/09/2024");
        b.setVersionNo("6");
        b.setIsEaMarked("Y");
        b.setIsSandRequired("Y");
        b.setIsMetalRequired("N");
        b.setIsCementRequired("Y");
        b.setIsSteelRequired("N");
        b.setGroundingPhotoPath("R1JPVU5E");
        b.setMarkingPhotoPath("TUFSSw==");
        b.setIsGrounded("Y");
        b.setUidNumber(uid);
        b.setBenName("Name " + benId);
        b.setBenFatherName("Father " + benId);
        b.setBenMobileId("9000000199");
        return b;
    }

    /** The list screen as the dashboard card starts it, once its list has arrived. */
    GroundedBenListActivity openList() {
        Intent intent = new Intent(app, GroundedBenListActivity.class).putExtra("APHFLAG", "GM");
        GroundedBenListActivity list = Robolectric.buildActivity(GroundedBenListActivity.class, intent).setup().get();
        await(() -> list.rvAlreadyMappedList.getAdapter() != null);
        return list;
    }

    /** ben id to the grounded status each shown row displays. */
    static Map<String, String> shown(GroundedBenListActivity list) {
        RecyclerView rv = list.rvAlreadyMappedList;
        // Measuring at 1080 by 20000 exactly leaves room for every row, so
        // findViewHolderForAdapterPosition returns a holder for each position instead of null for
        // rows off screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        Map<String, String> rows = new LinkedHashMap<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View item = rv.findViewHolderForAdapterPosition(i).itemView;
            rows.put(((TextView) item.findViewById(R.id.tvAppNo)).getText().toString(),
                    ((TextView) item.findViewById(R.id.tvIsGrounded)).getText().toString());
        }
        return rows;
    }

    static void tapRow(GroundedBenListActivity list, String benId) {
        // The position comes from shown()'s insertion order; an id that is not shown gives -1, and
        // the next line then fails.
        int pos = new ArrayList<>(shown(list).keySet()).indexOf(benId);
        list.rvAlreadyMappedList.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.card1).performClick();
    }

    /** Bodies of the calls the stand-in received with this name. */
    List<JsonObject> sent(String call) {
        List<JsonObject> bodies = new ArrayList<>();
        // Each recorded call is a JSON object with the call name under "call" and its request
        // under "body".
        for (JsonObject seen : server.received()) {
            if (call.equals(seen.get("call").getAsString())) {
                bodies.add(seen.getAsJsonObject("body"));
            }
        }
        return bodies;
    }

    JsonObject standInBeneficiary(String benId) {
        for (JsonElement e : server.data().getAsJsonArray("beneficiaries")) {
            if (benId.equals(e.getAsJsonObject().get("ApplicationNo").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // Null when no beneficiary has that ApplicationNo.
        return null;
    }

    // ---- the form ---------------------------------------------------------------------------

    static void pickGroundedDate(GroundedBenDetails form) {
        form.findViewById(R.id.grounded_date_et).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month index 8 is September because DatePicker counts months from 0, so the form gets
        // 03/09/2024.
        dialog.updateDate(2024, 8, 3);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the button click so the form has the date when this returns.
        shadowOf(getMainLooper()).idle();
    }

    static void answer(GroundedBenDetails form, int... radioIds) {
        for (int id : radioIds) {
            ((RadioButton) form.findViewById(id)).performClick();
        }
    }

    static final int[] ALL_NO = {R.id.rb_question1no, R.id.rb_question2no, R.id.rb_question3no, R.id.rb_question4no, R.id.rb_question5no};

    static Bitmap picture(int color) {
        // Size 40x30; GalleryTest relies on the width of 40 to check that a picked file was
        // decoded at full size.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Taps a photo view, picks the camera in the chooser and returns the camera's thumbnail. */
    static void takePhoto(GroundedBenDetails form, int imageViewId) {
        form.findViewById(imageViewId).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.capture_btn).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        // The camera result carries the bitmap under the "data" extra, which is where the form is
        // expected to read it.
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", picture(Color.GREEN)));
    }
}

package com.norlavan.APH_Volunteer.payments;

import android.Manifest;
import android.content.Intent;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.StandInTestBase;
import com.norlavan.APH_Volunteer.activities.DeviceSelection;
import com.norlavan.APH_Volunteer.activities.HousePlaceActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.server.RdServiceStandIn;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** What the payment and material tests do on the screens: open a card's row, pick from a popup, give a fingerprint. */
public abstract class ScreensBase extends StandInTestBase {

    @Before
    public void loggedInWithLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        logIn();
    }

    /** The Base64 form in which the beneficiary list hands the beneficiary's Aadhaar on. */
    protected static String encoded(String aadhaar) {
        return Base64.encodeToString(aadhaar.getBytes(), Base64.NO_WRAP);
    }

    /** Opens the beneficiary list of a dashboard card (APHFLAG) and taps the row of this application. */
    protected static Intent cardRow(String flag, String appNo) {
        Intent card = new Intent(RuntimeEnvironment.getApplication(), HousePlaceActivity.class).putExtra("APHFLAG", flag);
        RecyclerView rows = Robolectric.buildActivity(HousePlaceActivity.class, card).setup().get().findViewById(R.id.householddetails);
        await(() -> rows.getAdapter() != null);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = laidOut(rows).findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.tvAppNo)).getText().toString().equals(appNo)) {
                row.findViewById(R.id.card1).performClick();
            }
        }
        return nextStarted();
    }

    /** Taps the view that opens a popup menu and picks the item with this title. */
    protected static void choose(View opener, String title) {
        opener.performClick();
        shadowOf(getMainLooper()).idle();
        ListView items = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getTitle().toString().equals(title)) {
                items.performItemClick(null, i, i);
            }
        }
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Ticks a finger and the consent, taps capture and lets the RD-service stand-in answer. */
    protected static void fingerprint(DeviceSelection screen) {
        screen.chbxLeftIndex.performClick();
        screen.chk_bio_consent.setChecked(true);
        screen.btnCapture.performClick();
        nextStarted(); // the capture intent
        RdServiceStandIn.answer(screen);
    }

    /** The names of the calls the stand-in received, oldest first. */
    protected String calls() {
        StringBuilder names = new StringBuilder();
        for (JsonObject call : server.received()) {
            names.append(call.get("call").getAsString()).append(' ');
        }
        return names.toString().trim();
    }

    protected JsonObject lastBody() {
        List<JsonObject> received = server.received();
        return received.get(received.size() - 1).getAsJsonObject("body");
    }
}

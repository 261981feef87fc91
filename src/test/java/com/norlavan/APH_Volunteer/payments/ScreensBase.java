package com.norlavan.APH_Volunteer.payments;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norlavan.APH_Volunteer.activities.DeviceSelection;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.server.RdServiceStandIn;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** What the payment and material tests do on the screens: tap a list row, give a fingerprint. */
public final class Screens {

    private Screens() {
    }

    /** The Base64 form in which the beneficiary list hands the beneficiary's Aadhaar on. */
    public static String encoded(String aadhaar) {
        return Base64.encodeToString(aadhaar.getBytes(), Base64.NO_WRAP);
    }

    public static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Lays the list out and returns its rows. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    public static String text(RecyclerView list, int row, int id) {
        return ((TextView) laidOut(list).getChildAt(row).findViewById(id)).getText().toString();
    }

    /** A finger's tap on a row: down and up at its centre. */
    public static void tapRow(RecyclerView list, int row) {
        View child = laidOut(list).getChildAt(row);
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }

    /** Ticks a finger and the consent, taps capture and lets the RD-service stand-in answer. */
    public static void fingerprint(DeviceSelection screen) {
        screen.chbxLeftIndex.performClick();
        screen.chk_bio_consent.setChecked(true);
        screen.btnCapture.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the capture intent
        RdServiceStandIn.answer(screen);
    }

    /** The names of the calls the stand-in received, oldest first. */
    public static String calls(List<JsonObject> received) {
        StringBuilder names = new StringBuilder();
        for (JsonObject call : received) {
            names.append(call.get("call").getAsString()).append(' ');
        }
        return names.toString().trim();
    }

    public static JsonObject lastBody(List<JsonObject> received) {
        return received.get(received.size() - 1).getAsJsonObject("body");
    }

    public static String screen(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }
}

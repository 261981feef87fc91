package com.norlavan.APH_Volunteer;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.core.common.network.ApiClient;
import app.util.AppPreferences;
import okhttp3.OkHttpClient;
import stubs.server.BackendServer;
import stubs.server.RdServiceStandIn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the backend and RD-service stand-ins for a test and points the app at them (api.base). */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTestBase {

    /** Volunteer 1 of stubs/server/backend-data.json. */
    protected static final String VOLUNTEER = "523451234125";

    protected BackendServer server;

    private HttpServer fixedReplies;

    @Before
    public void startStandIns() throws IOException {
        server = new BackendServer(0);
        server.start();
        System.setProperty("api.base", server.baseUrl());
        RdServiceStandIn.install();
    }

    @After
    public void stopStandIns() {
        System.clearProperty("api.base");
        server.stop();
        if (fixedReplies != null) {
            fixedReplies.stop(0);
        }
    }

    /** Points the app at a server that answers every call with HTTP 200 and this body (e.g. "null"). */
    protected void answerEveryCallWith(String body) throws IOException {
        answerEveryCallWith(200, body);
    }

    protected void answerEveryCallWith(int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (fixedReplies != null) {
            fixedReplies.stop(0);
        }
        fixedReplies = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        fixedReplies.createContext("/", ex -> {
            ex.sendResponseHeaders(status, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        fixedReplies.start();
        System.setProperty("api.base", "http://127.0.0.1:" + fixedReplies.getAddress().getPort() + "/");
    }

    /** The state a login leaves: logged in, the volunteer's Aadhaar and a token the stand-in issued. */
    protected void logIn() {
        AppPreferences prefs = AppPreferences.getInstance();
        prefs.setLoggedIn(true);
        prefs.setUserAadhaar(VOLUNTEER);
        prefs.setUserToken(server.issueToken(VOLUNTEER));
    }

    /** A granted GPS fix at this place, as the device would have it. */
    protected static void giveLocationFix(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /**
     * Runs the main looper until no server call is in flight and the condition holds: the
     * stand-in's answers arrive from other threads.
     */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            boolean quiet = callsInFlight() == 0;
            shadowOf(getMainLooper()).idle();
            if (quiet && condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting; latest toast: " + ShadowToast.getTextOfLatestToast(),
                    System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static int callsInFlight() {
        try {
            Field client = ApiClient.class.getDeclaredField("CLIENT");
            client.setAccessible(true);
            return ((OkHttpClient) client.get(null)).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    /** The next screen the app opens, waiting for the stand-in's answer if need be. */
    protected static Intent awaitStarted() {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null && next[0].getComponent() != null);
        return next[0];
    }

    protected static String screen(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Lays the list out and returns it. */
    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    protected static TextView cell(RecyclerView list, int row, int id) {
        return laidOut(list).getChildAt(row).findViewById(id);
    }

    protected static String rowText(RecyclerView list, int row, int id) {
        return cell(list, row, id).getText().toString();
    }

    /** A finger's tap on a row: down and up at its centre. */
    protected static void tapRow(RecyclerView list, int row) {
        View child = laidOut(list).getChildAt(row);
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }
}

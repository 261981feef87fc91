package com.norlavan.APH_Volunteer;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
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
}

package com.norlavan.APH_Volunteer;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.util.AppPreferences;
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

    /** Runs the main looper until the condition holds: the stand-in's answers arrive from other threads. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }
}

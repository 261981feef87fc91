/*
 * Checks where the splash screen leads. It goes to the login screen when nothing is stored, and to
 * the dashboard once the stored preferences mark someone as logged in.
 */
package com.norlavan.APH_Volunteer.activities;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.util.AppPreferences;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private String screenAfterSplash() {
        Application app = RuntimeEnvironment.getApplication();
        // Uses the package's launch intent, so the splash starts as it would from the home screen.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        // Advances the main looper's clock by two seconds, so navigation the splash posts with a
        // delay of up to that long runs before the next started activity is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void leadsToLoginWhenNobodyIsLoggedIn() {
        assertEquals(LoginActivity.class.getName(), screenAfterSplash());
    }

    @Test
    public void leadsToDashboardWhenLoggedIn() {
        // Set before screenAfterSplash builds the activity, so the flag is already stored when the
        // splash decides.
        AppPreferences.getInstance().setLoggedIn(true);
        assertEquals(dashboardNew.class.getName(), screenAfterSplash());
    }
}

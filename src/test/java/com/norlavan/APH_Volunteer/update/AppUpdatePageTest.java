package com.norlavan.APH_Volunteer.update;

import android.content.Intent;
import android.os.Environment;

import com.norlavan.APH_Volunteer.StandInTestBase;
import com.norlavan.APH_Volunteer.utils.AppUpdatePage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Issue 12: the update page downloads the stand-in's APK and hands it to the installer, and hands on nothing, saying so, when the download fails or is empty. */
public class AppUpdatePageTest extends StandInTestBase {

    /** Opens the update page against the server api.base names now, which gives no file to install. */
    private static void assertNothingIsInstalledAndThePageSaysSo() {
        AppUpdatePage failed = Robolectric.buildActivity(AppUpdatePage.class, new Intent()).setup().get();
        await(() -> !failed.progressDialog.isShowing());
        assertNull(nextStarted());
        assertEquals("The download failed. Please try again.", ShadowToast.getTextOfLatestToast());
        assertTrue(failed.isFinishing());
    }

    @Test
    public void downloadsTheStandInsApkAndStartsTheInstallerThroughThisAppsProvider() throws Exception {
        System.setProperty("api.base", "http://127.0.0.1:1/"); // nothing listens there: the download fails
        assertNothingIsInstalledAndThePageSaysSo();

        System.setProperty("api.base", server.baseUrl());
        Robolectric.buildActivity(AppUpdatePage.class, new Intent()).setup();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);

        Intent install = next[0];
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.norlavan.APH_Volunteer.provider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File apk = new File(Environment.getExternalStorageDirectory(), "SAMPLEORG-VOLUNTEER.apk");
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/SAMPLEORG-VOLUNTEER.apk")), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void anEmptyDownloadIsNotHandedToTheInstaller() throws Exception {
        answerEveryCallWith("");
        assertNothingIsInstalledAndThePageSaysSo();
    }
}

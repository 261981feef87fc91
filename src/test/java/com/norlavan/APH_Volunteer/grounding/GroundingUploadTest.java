/*
 * Covers the upload of offline grounding rows from three starting points: the list's upload menu,
 * a tap on a stored row, and MyWorker after a connectivity broadcast. Rows are put into the Room
 * store with row(), and each upload is checked field by field against the request body. Rows the
 * server accepts are expected to be deleted and refused rows kept. The worker tests swap in a
 * WorkManager that uses a single-thread executor and restore the old one afterwards. A failed run,
 * whether to an unreachable host or one answering 503, must keep the row and leave the work
 * enqueued. A hand-built version 14 database checks the migration and then the upload.
 */
package com.norlavan.APH_Volunteer.grounding;

import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.gson.JsonObject;
import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.activities.GroundedBenListActivity;
import com.norlavan.APH_Volunteer.database.APHDatabase;
import com.norlavan.APH_Volunteer.utils.MyApplication;
import com.norlavan.APH_Volunteer.utils.MyWorker;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Executors;

import app.db.grounded.GroundedBen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GroundingUploadTest extends GroundingTestBase {

    /** The volunteer whose beneficiaries volunteer 1 may not ground. */
    private static final String OTHER_VOLUNTEERS_BEN = "APH20002";

    /**
     * Compares identity, names, mobile and the marking coordinates and photo, and requires exactly
     * 19 keys, the count GroundingFormTest also expects.
     */
    private static void assertSentInFull(GroundedBen row, JsonObject body) {
        assertEquals(row.getBeneficiaryId(), body.get("beneficiary_ID").getAsString());
        assertEquals(row.getBenName(), body.get("benName").getAsString());
        assertEquals(row.getBenFatherName(), body.get("benFatherName").getAsString());
        assertEquals(row.getBenMobileId(), body.get("benmobileid").getAsString());
        assertEquals(row.getMarkingLatitude(), body.get("markingLatitude").getAsString());
        assertEquals(row.getMarkingLongitude(), body.get("markingLongitude").getAsString());
        assertEquals(row.getMarkingPhotoPath(), body.get("markingPhotoPath").getAsString());
        assertEquals(19, body.size());
    }

    @Test
    public void uploadMenuSendsEachStoredRowAndDeletesOnlyTheAcceptedOnes() {
        GroundedBenListActivity list = openList();
        shadowOf(list).clickMenuItem(R.id.upload);
        // With an empty store, the upload only shows this toast.
        await(() -> "No Offline data to upload".equals(ShadowToast.getTextOfLatestToast()));

        APHDatabase store = store();
        GroundedBen accepted = row("APH10001", VOLUNTEER);
        store.getGroundedBenDao().insert(accepted);
        // Both rows carry the logged-in volunteer's uid, but the server is expected to refuse
        // OTHER_VOLUNTEERS_BEN, so the test waits for both calls and the refusal toast.
        store.getGroundedBenDao().insert(row(OTHER_VOLUNTEERS_BEN, VOLUNTEER));
        shadowOf(list).clickMenuItem(R.id.upload);
        await(() -> sent("SaveBeneficiaryGroundData").size() == 2 && ShadowToast.getTextOfLatestToast().contains("not in your charge"));

        // Index 0 is the accepted row, since it was inserted first.
        assertSentInFull(accepted, sent("SaveBeneficiaryGroundData").get(0));
        List<GroundedBen> left = store.getGroundedBenDao().getAll();
        assertEquals(1, left.size());
        assertEquals(OTHER_VOLUNTEERS_BEN, left.get(0).getBeneficiaryId());
        assertEquals("Y", standInBeneficiary("APH10001").get("IS_Grounded").getAsString());
        store.close();
    }

    @Test
    public void tappingAStoredNotGroundedRowSendsItOnlineAndOnlyWarnsOffline() {
        APHDatabase store = store();
        GroundedBen stored = row("APH10001", VOLUNTEER);
        store.getGroundedBenDao().insert(stored);
        GroundedBenListActivity list = openList();

        setOnline(false);
        tapRow(list, "APH10001");
        // Offline, the tap only shows this dialog and sends nothing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Data already saved in database, please connect to internet",
                ((TextView) dialog.findViewById(R.id.message_textView)).getText().toString());
        assertTrue(sent("SaveBeneficiaryGroundData").isEmpty());

        setOnline(true);
        tapRow(list, "APH10001");
        // Online, the same tap sends the stored row, deletes it, finishes the list and restarts it
        // with "GM".
        await(list::isFinishing);
        assertSentInFull(stored, sent("SaveBeneficiaryGroundData").get(0));
        assertTrue(store.getGroundedBenDao().getAll().isEmpty());
        assertEquals("GM", nextStarted().getStringExtra("APHFLAG"));
        store.close();
    }

    /** Runs workers on a thread of their own, as on a device; gives back the WorkManager it replaces. */
    private WorkManagerImpl runWorkersOnTheirOwnThread() {
        WorkManagerImpl started = WorkManagerImpl.getInstance(); // MyApplication's, from the first test in this JVM
        // Work runs on its own single thread while internal tasks run inline on the calling
        // thread, so the test waits with await, not by idling the looper.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build(),
                new WorkManagerTaskExecutor(Runnable::run), true));
        MyApplication.currentActivity = null; // no screen resumed
        return started;
    }

    private static WorkInfo theWorkersRun() {
        try {
            // Takes the first WorkInfo tagged with MyWorker's class name; any failure of the
            // future becomes an assertion error.
            return WorkManagerImpl.getInstance().getWorkInfosByTag(MyWorker.class.getName()).get().get(0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void networkComingBackRunsTheWorkerWhichUploadsTheStoredRows() {
        WorkManagerImpl started = runWorkersOnTheirOwnThread();
        APHDatabase store = store();
        GroundedBen ben = row("APH10001", VOLUNTEER);
        GroundedBen added = row("NEWBEN7", VOLUNTEER);
        store.getGroundedBenDao().insert(ben);
        store.getGroundedBenDao().insert(added);

        // The connectivity broadcast is expected to start MyWorker, which the test observes only
        // through the store emptying.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        await(() -> store.getGroundedBenDao().getAll().isEmpty());

        assertSentInFull(ben, sent("SaveBeneficiaryGroundData").get(0));
        assertSentInFull(added, sent("SaveBeneficiaryGroundData").get(1));
        // The new beneficiary ends up on the server under the name row() gave it.
        assertEquals("Name NEWBEN7", standInBeneficiary("NEWBEN7").get("Applicant_Name").getAsString());
        store.close();
        WorkManagerImpl.setDelegate(started);
    }

    /** One worker run over one stored row, against the server api.base names now. */
    private void assertAWorkerRunKeepsTheRowAndAsksToRunAgain() {
        WorkManagerImpl started = runWorkersOnTheirOwnThread();
        APHDatabase store = store();
        store.getGroundedBenDao().insert(row("APH10001", VOLUNTEER));

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Waits until exactly one attempt is over: ENQUEUED afterwards means a retry was
        // requested, not SUCCEEDED or FAILED.
        await(() -> theWorkersRun().getRunAttemptCount() == 1 && theWorkersRun().getState() != WorkInfo.State.RUNNING);
        assertEquals(WorkInfo.State.ENQUEUED, theWorkersRun().getState()); // to be run again
        assertEquals(1, store.getGroundedBenDao().getAll().size());
        store.close();
        WorkManagerImpl.setDelegate(started);
    }

    @Test
    public void aWorkerRunThatCannotReachTheServerEndsOnlyAfterTryingAndAsksToRunAgain() {
        // Set before the worker runs, so every call it makes fails to connect.
        System.setProperty("api.base", "http://127.0.0.1:1/"); // nothing listens there
        assertAWorkerRunKeepsTheRowAndAsksToRunAgain();
    }

    @Test
    public void aWorkerRunThatTheServerAnswersWith503AsksToRunAgain() throws Exception {
        // Every call gets HTTP 503 with an empty body.
        answerEveryCallWith(503, "");
        assertAWorkerRunKeepsTheRowAndAsksToRunAgain();
    }

    @Test
    public void aStoreLeftByVersion14IsMigratedAndItsRowsUploaded() {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("APHOUSING_DB"), null);
        // The table as version 14 had it; of the columns row() fills, only markingLatitude and
        // markingLongitude are absent here.
        old.execSQL("CREATE TABLE `GroundedBenTable` (`coloum_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `versionNo` TEXT, `groundingPhotoPath` TEXT, `beneficiary_ID` TEXT, `latitude` TEXT, `longitude` TEXT, `groundedDate` TEXT, `uIDNUMBER` TEXT, `isEaMarked` TEXT, `isSandRequired` TEXT, `isMetalRequired` TEXT, `isCementRequired` TEXT, `isSteelRequired` TEXT, `markingPhotoPath` TEXT, `is_Grounded` TEXT, `benName` TEXT, `benFatherName` TEXT, `benmobileid` TEXT)");
        old.execSQL("INSERT INTO GroundedBenTable (versionNo, beneficiary_ID, groundedDate, groundingPhotoPath, uIDNUMBER, isEaMarked, is_Grounded)"
                + " VALUES ('6', 'APH10001', '01/09/2024', 'R1JPVU5E', ?, 'N', 'Y')", new Object[]{VOLUNTEER});
        // user_version 14 is what Room reads when it picks MIGRATION_14_15 on open.
        old.setVersion(14);
        old.close();

        GroundedBenListActivity list = openList();
        shadowOf(list).clickMenuItem(R.id.upload);
        // Exact toast text, leading space included, is the signal that the migrated row was sent
        // and accepted.
        await(() -> " Data uploaded successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("01/09/2024", sent("SaveBeneficiaryGroundData").get(0).get("groundedDate").getAsString());
        APHDatabase store = store();
        assertTrue(store.getGroundedBenDao().getAll().isEmpty());
        store.close();
    }
}

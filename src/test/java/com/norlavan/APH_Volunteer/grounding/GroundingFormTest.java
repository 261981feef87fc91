/*
 * Exercises the grounding form GroundedBenDetails, opened from a list row or from the add button
 * and filled through the base class helpers. Each test saves online, offline or not at all. Online
 * saves are checked against the request body the server recorded, and then the list is reopened.
 * Offline saves are read back from the Room store. Validation is walked one field at a time in the
 * order the form checks it. Location comes from the GPS position simulated in the base class, so
 * coordinate text is compared with LAT and LNG.
 */
package com.norlavan.APH_Volunteer.grounding;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.activities.GroundedBenDetails;
import com.norlavan.APH_Volunteer.activities.GroundedBenListActivity;
import com.norlavan.APH_Volunteer.database.APHDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import app.db.grounded.GroundedBen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GroundingFormTest extends GroundingTestBase {

    /** The form for APH10001 as the list opens it. */
    private GroundedBenDetails openForm() {
        GroundedBenListActivity list = openList();
        tapRow(list, "APH10001");
        // nextStarted hands back the intent the row tap started, so the form gets exactly the
        // list's extras.
        return Robolectric.buildActivity(GroundedBenDetails.class, nextStarted()).setup().get();
    }

    /** Taps the marking photo view and picks a picture from the gallery. */
    private void choosePhoto(GroundedBenDetails form) {
        form.findViewById(R.id.captureImgmarking).performClick();
        // The marking view opens a custom dialog whose browser button starts a chooser under
        // request code 4.
        ShadowDialog.getLatestDialog().findViewById(R.id.browser_btn).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(4, chooser.requestCode);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture(Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The resolver returns these PNG bytes for the picked uri, so the form can decode an image
        // with no media store present.
        shadowOf(form.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(form).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    @Test
    public void onlineSaveSendsEveryFieldAndTheListShowsTheBeneficiaryGrounded() {
        GroundedBenDetails form = openForm();
        pickGroundedDate(form);
        answer(form, R.id.rb_question1yes, R.id.rb_question2yes, R.id.rb_question3no, R.id.rb_question4yes, R.id.rb_question5no);
        // With question 1 answered yes, the marking photo block is expected to be visible; the
        // validation test shows it gone after a no.
        assertEquals(View.VISIBLE, form.findViewById(R.id.photoLLmarking).getVisibility());
        takePhoto(form, R.id.captureImg);
        choosePhoto(form);
        // The camera photo's latitude shows the simulated location, while the gallery-chosen
        // marking photo is expected to show "0".
        assertEquals(String.valueOf(LAT), ((TextView) form.findViewById(R.id.lattxt)).getText().toString());
        assertEquals("0", ((TextView) form.findViewById(R.id.lattxtmarking)).getText().toString());

        form.btnSave.performClick();
        // The save completes asynchronously, so the test polls until the form finishes.
        await(() -> form.isFinishing());
        JsonObject body = sent("SaveBeneficiaryGroundData").get(0);
        assertEquals("APH10001", body.get("beneficiary_ID").getAsString());
        // pickGroundedDate passes month index 8, which DatePicker counts from 0, so the day 3
        // becomes 03/09/2024.
        assertEquals("03/09/2024", body.get("groundedDate").getAsString());
        assertEquals(String.valueOf(LNG), body.get("longitude").getAsString());
        assertEquals("0", body.get("markingLongitude").getAsString());
        // Questions 2 to 5 map in order to the sand, metal, cement and steel flags, so the answers
        // yes, no, yes, no give "Y N Y N".
        assertEquals("Y N Y N", body.get("isSandRequired").getAsString() + " " + body.get("isMetalRequired").getAsString()
                + " " + body.get("isCementRequired").getAsString() + " " + body.get("isSteelRequired").getAsString());
        assertEquals("Venkata Rao", body.get("benFatherName").getAsString());
        assertEquals("9000000101", body.get("benmobileid").getAsString());
        assertEquals(VOLUNTEER, body.get("uIDNUMBER").getAsString());
        assertFalse(body.get("groundingPhotoPath").getAsString().isEmpty());
        assertFalse(body.get("markingPhotoPath").getAsString().isEmpty());
        // body.size() counts top-level keys only: 19, the same count assertSentInFull requires for
        // uploaded rows.
        assertEquals(20 - 1, body.size()); // every request field: the 19 keys of SaveBeneficiaryGroundData

        // After saving, the form restarts the list with APHFLAG "GM", the same extra that openList
        // uses.
        Intent back = nextStarted();
        assertEquals("GM", back.getStringExtra("APHFLAG"));
        GroundedBenListActivity list = Robolectric.buildActivity(GroundedBenListActivity.class, back).setup().get();
        await(() -> list.rvAlreadyMappedList.getAdapter() != null);
        // Before the save, the list showed APH10001 as "N"; the reloaded list must show it
        // grounded.
        assertEquals("Y", shown(list).get("APH10001"));
    }

    @Test
    public void aNullReplyToTheSaveOrTheListShowsNoDataAndKeepsTheScreen() throws IOException {
        GroundedBenListActivity list = openList();
        tapRow(list, "APH10001");
        GroundedBenDetails form = Robolectric.buildActivity(GroundedBenDetails.class, nextStarted()).setup().get();
        pickGroundedDate(form);
        answer(form, R.id.rb_question1no, R.id.rb_question2no, R.id.rb_question3no, R.id.rb_question4no, R.id.rb_question5no);
        takePhoto(form, R.id.captureImg);
        // From here, every server call gets the JSON literal null as its reply; the list had
        // already loaded before this.
        answerEveryCallWith("null");
        String noData = form.getString(R.string.no_data);

        form.btnSave.performClick();
        await(() -> noData.equals(ShadowToast.getTextOfLatestToast()));
        // The null reply must leave the form open, not finish it as a successful save does.
        assertFalse(form.isFinishing());
        // Clearing the toast means the next await can only pass on a toast raised by the refresh.
        ShadowToast.reset();
        shadowOf(list).clickMenuItem(R.id.refresh);
        await(() -> noData.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void eachMissingOrWrongFieldStopsTheSaveInTheCodesOrder() {
        GroundedBenListActivity list = openList();
        // The add button opens an empty form, so every field starts unset and validation begins at
        // the first one.
        list.findViewById(R.id.btnAddNewBen).performClick();
        GroundedBenDetails form = Robolectric.buildActivity(GroundedBenDetails.class, nextStarted()).setup().get();
        String required = form.getString(R.string.empty_validation);
        String phone = form.getString(R.string.phone_validation);

        form.btnSave.performClick();
        // Each save click stops at the first failing field and sets its error; the test fills that
        // field so the next click moves on.
        assertEquals(required, String.valueOf(form.etBenNumber.getError()));
        form.etBenNumber.setText("NEWBEN1");
        form.btnSave.performClick();
        assertEquals(required, String.valueOf(form.etBenName.getError()));
        form.etBenName.setText("Ramana");
        form.btnSave.performClick();
        assertEquals(required, String.valueOf(form.etMobile.getError()));
        for (String wrong : new String[]{"98765", "7777777777"}) {
            // Clearing the error first ensures the assertion sees the error set by this click, not
            // one left by the previous click.
            form.etMobile.setError(null);
            form.etMobile.setText(wrong);
            form.btnSave.performClick();
            // The first argument is the assertion message, naming which of the two rejected
            // numbers failed.
            assertEquals(wrong, phone, String.valueOf(form.etMobile.getError()));
        }
        form.etMobile.setText("9876501234");
        form.btnSave.performClick();
        assertEquals(required, String.valueOf(form.etFatherName.getError()));
        form.etFatherName.setText("Krishna");

        // String resource names of the toasts, in the order the form is expected to raise them
        // once the text fields pass.
        String[] toasts = {"pleaseselectgroundeddate", "selecteagivenmarking", "selectsandrequired", "selectmetalrequired",
                "selectcementrequired", "selectsteelrequired", "capturegroundingphoto"};
        int[] answers = {R.id.rb_question1yes, R.id.rb_question2no, R.id.rb_question3no, R.id.rb_question4no, R.id.rb_question5no};
        // Click i must show toast i, and then only that item is supplied: i=0 picks the date,
        // i=1..5 answers question i, and at i=6 the grounding photo is left for after the loop.
        for (int i = 0; i < toasts.length; i++) {
            form.btnSave.performClick();
            int id = form.getResources().getIdentifier(toasts[i], "string", form.getPackageName());
            assertEquals(form.getString(id), ShadowToast.getTextOfLatestToast());
            if (i == 0) {
                pickGroundedDate(form);
            } else if (i <= answers.length) {
                answer(form, answers[i - 1]);
            }
        }
        takePhoto(form, R.id.captureImg);
        form.btnSave.performClick();
        // Question 1 was answered yes at i=1, so a marking photo is required as well, and nothing
        // has reached the server yet.
        assertEquals(form.getString(R.string.capturemarkingphoto), ShadowToast.getTextOfLatestToast());
        assertTrue(sent("SaveBeneficiaryGroundData").isEmpty());

        // Switching question 1 to no hides the marking block and drops that requirement, so the
        // next save goes through.
        answer(form, R.id.rb_question1no);
        assertEquals(View.GONE, form.findViewById(R.id.photoLLmarking).getVisibility());
        form.btnSave.performClick();
        await(() -> form.isFinishing());
        // A new beneficiary is expected to be created on the server, marked grounded and carrying
        // the typed name.
        assertEquals("Y", standInBeneficiary("NEWBEN1").get("IS_Grounded").getAsString());
        assertEquals("Ramana", standInBeneficiary("NEWBEN1").get("Applicant_Name").getAsString());
    }

    @Test
    public void offlineSaveStoresTheFormAndSavingAgainUpdatesThatRow() {
        GroundedBenDetails form = openForm();
        // This sets no active network info, which sends the save down the offline path.
        setOnline(false);
        pickGroundedDate(form);
        answer(form, ALL_NO);
        takePhoto(form, R.id.captureImg);
        form.btnSave.performClick();
        // The toast text is matched by prefix, with the double space exactly as the screen writes
        // it.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Saved  data in Offline"));
        APHDatabase store = store();
        List<GroundedBen> rows = store.getGroundedBenDao().getAll();
        assertEquals(1, rows.size());
        // ALL_NO answers question 1 no, so the stored marking flag is "N".
        assertEquals("N", rows.get(0).getIsEaMarked());
        assertEquals(String.valueOf(LAT), rows.get(0).getLatitude());
        assertEquals("Suresh Babu", rows.get(0).getBenName());
        assertEquals(GroundedBenListActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Reusing the first form's intent reopens the same beneficiary, so this offline save must
        // update the one stored row, not add a second.
        GroundedBenDetails again = Robolectric.buildActivity(GroundedBenDetails.class, form.getIntent()).setup().get();
        pickGroundedDate(again);
        answer(again, R.id.rb_question1yes, R.id.rb_question2yes, R.id.rb_question3no, R.id.rb_question4no, R.id.rb_question5no);
        takePhoto(again, R.id.captureImg);
        takePhoto(again, R.id.captureImgmarking);
        again.btnSave.performClick();
        // Exact text of the update toast, trailing count included.
        await(() -> "updated data in Offline Successfully...1".equals(ShadowToast.getTextOfLatestToast()));
        rows = store.getGroundedBenDao().getAll();
        assertEquals(1, rows.size());
        assertEquals("Y", rows.get(0).getIsEaMarked());
        assertEquals("Y", rows.get(0).getIsSandRequired());
        assertEquals(String.valueOf(LAT), rows.get(0).getMarkingLatitude());
        // Neither offline save may have reached the server.
        assertTrue(sent("SaveBeneficiaryGroundData").isEmpty());
        store.close();
    }
}

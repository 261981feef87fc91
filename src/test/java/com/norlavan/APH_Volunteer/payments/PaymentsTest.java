package com.norlavan.APH_Volunteer.payments;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import com.google.gson.JsonObject;
import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.activities.DeviceSelection;
import com.norlavan.APH_Volunteer.activities.NewGrievance;
import com.norlavan.APH_Volunteer.activities.PaymentInfoActivity;
import com.norlavan.APH_Volunteer.activities.PaymentRequest;
import com.norlavan.APH_Volunteer.activities.ViewStageWisePaymentInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Issue 7: payment list, acknowledgement, grievance, payment info menu, payment request. */
public class PaymentsTest extends ScreensBase {

    /** APH10003: one acknowledged payment (NS), one pending (BBL, token PT000103). */
    private static final String BEN3_AADHAAR = "678901234560";

    /** The payment list for this intent, once its payments have arrived. */
    private ViewStageWisePaymentInfo paymentList(Intent intent) {
        // The payments are fetched after setup() returns, so this waits until the adapter is set;
        // callers read item counts and rows straight away.
        ViewStageWisePaymentInfo list = Robolectric.buildActivity(ViewStageWisePaymentInfo.class, intent).setup().get();
        await(() -> list.recyclerView.getAdapter() != null);
        return list;
    }

    /** What the PI card's beneficiary list sends for a row. */
    private static Intent piCardRow(String appNo, String name, String stage, String benAadhaar) {
        // AADHAAR_NO is the volunteer, while the beneficiary's Aadhaar goes Base64-encoded, as
        // encoded() produces it with NO_WRAP.
        return new Intent(RuntimeEnvironment.getApplication(), ViewStageWisePaymentInfo.class)
                .putExtra("AADHAAR_NO", VOLUNTEER).putExtra("APPLICATION_NO", appNo)
                .putExtra("APPLICATION_NAME", name).putExtra("APSHCL_STAGE", stage)
                .putExtra("BENEFICIARY_AADHAAR_NO", encoded(benAadhaar)).putExtra("APHFLAG", "PI");
    }

    /** The payment info menu for APH10004 (one pending BBL payment). */
    private static PaymentInfoActivity paymentMenu(String benAadhaar) {
        // Unlike piCardRow, the beneficiary Aadhaar is put in as given, not encoded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentInfoActivity.class)
                .putExtra("AADHAAR_NO", VOLUNTEER).putExtra("APPLICATION_NO", "APH10004")
                .putExtra("APPLICATION_NAME", "Anjali Devi").putExtra("BENEFICIARY_AADHAAR_NO", benAadhaar);
        return Robolectric.buildActivity(PaymentInfoActivity.class, intent).setup().get();
    }

    /**
     * The request screen is built from the intent the menu button started, so it gets the extras
     * the menu passed on.
     */
    private static PaymentRequest requestScreen(String benAadhaar) {
        paymentMenu(benAadhaar).findViewById(R.id.btnRaisPaymentReq).performClick();
        return Robolectric.buildActivity(PaymentRequest.class, nextStarted()).setup().get();
    }

    @Test
    public void piCardRowShowsTheHeaderAndTheBeneficiarysPayments() {
        // cardRow goes through the card's beneficiary list, so this intent is the one the app
        // builds. The header masks each Aadhaar to eight stars and the last four digits:
        // 678901234560 gives ********4560.
        ViewStageWisePaymentInfo list = paymentList(cardRow("PI", "APH10003"));
        assertEquals("********4125", list.uidNoView.getText().toString());
        assertEquals("********4560", list.benUidNoView.getText().toString());
        assertEquals("APH10003", list.applicationNoView.getText().toString());
        assertEquals("Narasimha Reddy", list.nameView.getText().toString());
        assertEquals("BL", list.presentStageView.getText().toString());
        // The list fetch sends the application number as benID.
        assertEquals("APH10003", lastBody().get("benID").getAsString());

        assertEquals(2, list.recyclerView.getAdapter().getItemCount());
        assertEquals("NS", rowText(list.recyclerView, 0, R.id.column6));
        assertEquals("Acknowledged", rowText(list.recyclerView, 0, R.id.column8));
        assertEquals("Pending acknowledgement", rowText(list.recyclerView, 1, R.id.column8));
        // laidOut comes first because the children exist only after layout. The pending row and
        // the acknowledged row must each have their own background colour; the next line reads
        // child 0 without laying out again.
        assertEquals(0xD2EFBAAC, ((ColorDrawable) laidOut(list.recyclerView).getChildAt(1).getBackground()).getColor());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) list.recyclerView.getChildAt(0).getBackground()).getColor());
    }

    @Test
    public void anEmptyApplicationNumberIsNotReplacedByTheAadhaarNumber() {
        // An empty application number must reach benID as "" and not be replaced by the
        // beneficiary's Aadhaar. With no adapter to wait on, the test waits for the first request
        // instead.
        Robolectric.buildActivity(ViewStageWisePaymentInfo.class, piCardRow("", "Narasimha Reddy", "BL", BEN3_AADHAAR)).setup();
        await(() -> !server.received().isEmpty());
        assertEquals("", lastBody().get("benID").getAsString());
    }

    @Test
    public void fingerprintAcknowledgesAPendingPaymentAndTheListSaysSo() {
        ViewStageWisePaymentInfo list = paymentList(piCardRow("APH10003", "Narasimha Reddy", "BL", BEN3_AADHAAR));
        // Row 1 is the pending BBL payment, so the tap must start DeviceSelection with its token
        // PT000103.
        tapRow(list.recyclerView, 1);
        Intent ack = nextStarted();
        assertEquals(DeviceSelection.class.getName(), screen(ack));
        assertEquals("PT000103", ack.getStringExtra("APSHCL_TOKEN"));
        DeviceSelection fp = Robolectric.buildActivity(DeviceSelection.class, ack).setup().get();
        assertTrue(fp.aadhaarEdt.getText().toString().endsWith("4560"));

        fingerprint(fp);
        Intent back = awaitStarted();
        // Exactly three calls, in order: the list fetch, the beneficiary check, then the
        // acknowledgement. Call 1 is the check, and its Volunteer_UID field carries the
        // beneficiary's Aadhaar, not the volunteer's.
        assertEquals("GetPaymentsListBenWiseV2 validate_Benaadhaar SaveTokenAcknowledgementV2", calls());
        assertEquals(BEN3_AADHAAR, server.received().get(1).getAsJsonObject("body").get("Volunteer_UID").getAsString());
        JsonObject saved = lastBody();
        assertEquals("APH10003", saved.get("benID").getAsString());
        assertEquals("PT000103", saved.get("TokenNo").getAsString());

        // The intent back to the list must carry enough to rebuild the header: the masked
        // beneficiary Aadhaar and stage survive the round trip.
        ViewStageWisePaymentInfo again = paymentList(back);
        assertEquals("Acknowledged", rowText(again.recyclerView, 1, R.id.column8));
        assertEquals("********4560", again.benUidNoView.getText().toString());
        assertEquals("BL", again.presentStageView.getText().toString());
    }

    @Test
    public void raiseGrievanceOpensNewGrievanceForThatBeneficiary() {
        ViewStageWisePaymentInfo list = paymentList(piCardRow("APH10003", "Narasimha Reddy", "BL", BEN3_AADHAAR));
        list.findViewById(R.id.btnGrievance).performClick();
        Intent grievance = nextStarted();
        assertEquals(NewGrievance.class.getName(), screen(grievance));
        assertEquals("APH10003", grievance.getStringExtra("APPLICATION_NO"));
        assertEquals("Narasimha Reddy", grievance.getStringExtra("APPLICATION_NAME"));
        assertEquals("RG", grievance.getStringExtra("APHFLAG"));
    }

    @Test
    public void paymentInfoMenuOpensTheListAndTheRequestForThatBeneficiary() {
        PaymentInfoActivity menu = paymentMenu("789012345674");
        menu.findViewById(R.id.btnViewStagePaymentInfo).performClick();
        ViewStageWisePaymentInfo list = paymentList(nextStarted());
        assertEquals("APH10004", list.applicationNoView.getText().toString());
        assertEquals("BBL", rowText(list.recyclerView, 0, R.id.column6));
        assertEquals("********5674", list.benUidNoView.getText().toString());
        tapRow(list.recyclerView, 0);
        fingerprint(Robolectric.buildActivity(DeviceSelection.class, nextStarted()).setup().get());
        assertEquals(ViewStageWisePaymentInfo.class.getName(), screen(awaitStarted()));
        // endsWith, because the list fetch for APH10004 comes before these two calls.
        assertTrue(calls().endsWith("validate_Benaadhaar SaveTokenAcknowledgementV2"));

        // The menu is still usable after the list round trip, and its second button hands on the
        // same volunteer, application and plain beneficiary Aadhaar.
        menu.findViewById(R.id.btnRaisPaymentReq).performClick();
        Intent request = nextStarted();
        assertEquals(PaymentRequest.class.getName(), screen(request));
        assertEquals(VOLUNTEER, request.getStringExtra("AADHAAR_NO"));
        assertEquals("APH10004", request.getStringExtra("APPLICATION_NO"));
        assertEquals("789012345674", request.getStringExtra("BENEFICIARY_AADHAAR_NO"));
    }

    @Test
    public void paymentRequestForAStageIsSavedAndListed() {
        PaymentRequest request = requestScreen("789012345674");
        // choose() opens the stage popup and picks RL, and the started intent must carry "4" as
        // APSHCL_FORWHICHSTAGE.
        choose(request.presentStageView, "RL");
        assertEquals("RL", request.presentStageView.getText().toString());
        request.submitButton.performClick();
        Intent payment = nextStarted();
        assertEquals("4", payment.getStringExtra("APSHCL_FORWHICHSTAGE"));
        DeviceSelection fp = Robolectric.buildActivity(DeviceSelection.class, payment).setup().get();
        // This screen masks differently from the list: it keeps the first two and last four
        // digits, so 789012345674 gives 78XXXXXX5674.
        assertEquals("78XXXXXX5674", fp.aadhaarEdt.getText().toString());

        // This test goes on through btnDummy, not fingerprint(), and the finished screen must
        // return to PaymentRequest with the same application and Aadhaar.
        fp.btnDummy.performClick();
        Intent back = awaitStarted();
        assertEquals(PaymentRequest.class.getName(), screen(back));
        assertEquals("APH10004", back.getStringExtra("APPLICATION_NO"));
        assertEquals("789012345674", back.getStringExtra("BENEFICIARY_AADHAAR_NO"));
        JsonObject saved = lastBody();
        // The save body names the beneficiary benId, spelt unlike the benID of the
        // acknowledgement, and sends the volunteer as uIDNUMBER.
        assertEquals("APH10004", saved.get("benId").getAsString());
        assertEquals(VOLUNTEER, saved.get("uIDNUMBER").getAsString());

        // The saved RL request must show as a second, pending row after the existing BBL one.
        ViewStageWisePaymentInfo list = paymentList(piCardRow("APH10004", "Anjali Devi", "RL", "789012345674"));
        assertEquals(2, list.recyclerView.getAdapter().getItemCount());
        assertEquals("RL", rowText(list.recyclerView, 1, R.id.column6));
        assertEquals("Pending acknowledgement", rowText(list.recyclerView, 1, R.id.column8));
    }

    @Test
    public void submitWithoutAStageIsRefused() {
        // With no stage chosen, the screen only shows a toast and starts nothing.
        requestScreen("789012345674").submitButton.performClick();
        assertEquals("Select Stage", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void aRefusedBeneficiaryFingerprintShowsTheStandInsMessageAndSavesNothing() {
        PaymentRequest request = requestScreen("111122223333");
        choose(request.presentStageView, "RL");
        request.submitButton.performClick();
        DeviceSelection fp = Robolectric.buildActivity(DeviceSelection.class, nextStarted()).setup().get();
        fingerprint(fp);
        await(fp::isFinishing);
        assertEquals("Beneficiary Aadhaar authentication failed", ShadowToast.getTextOfLatestToast());
        assertEquals("validate_Benaadhaar", calls());
    }

    @Test
    public void anAcknowledgedRowDoesNotOpenTheFingerprintScreen() {
        ViewStageWisePaymentInfo list = paymentList(piCardRow("APH10003", "Narasimha Reddy", "BL", BEN3_AADHAAR));
        // Row 0 is already acknowledged, so tapping it must start nothing.
        tapRow(list.recyclerView, 0);
        assertNull(nextStarted());
    }
}

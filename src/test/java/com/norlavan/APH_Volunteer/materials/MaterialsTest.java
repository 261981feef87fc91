/*
 * Tests the material screens: the per-beneficiary material token list and its acknowledgement, the
 * material info menu, the indent request form and the indents report. Each screen is built under
 * Robolectric from an intent and runs against the base class's server. The helpers build a screen
 * and wait until its list or master data has loaded, because that data arrives in server replies
 * after setup. Acknowledgements and indent saves go through DeviceSelection with fingerprint or
 * btnDummy. They are checked through the request bodies the server received and by reopening the
 * lists afterwards.
 */
package com.norlavan.APH_Volunteer.materials;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.activities.DeviceSelection;
import com.norlavan.APH_Volunteer.activities.House_Stagewise_report;
import com.norlavan.APH_Volunteer.activities.MaterialIndentRequest;
import com.norlavan.APH_Volunteer.activities.MaterialInfoActivity;
import com.norlavan.APH_Volunteer.activities.ViewStageWiseMaterialList;
import com.norlavan.APH_Volunteer.payments.ScreensBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Issue 8: material list and acknowledgement, material info menu, indent request, indents report. */
public class MaterialsTest extends ScreensBase {

    /**
     * Builds the list screen from the given intent and waits until the recycler has an adapter
     * before returning, so callers can read its rows.
     */
    private ViewStageWiseMaterialList materialList(Intent intent) {
        ViewStageWiseMaterialList list = Robolectric.buildActivity(ViewStageWiseMaterialList.class, intent).setup().get();
        await(() -> list.recyclerView.getAdapter() != null);
        return list;
    }

    /** The material info menu for APH10002 (one pending cement token, one indent). */
    private static MaterialInfoActivity materialMenu(String benAadhaar) {
        // The menu gets the volunteer, application and beneficiary Aadhaar extras, which it passes
        // on to the screens it opens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaterialInfoActivity.class)
                .putExtra("AADHAAR_NO", VOLUNTEER).putExtra("APPLICATION_NO", "APH10002")
                .putExtra("APPLICATION_NAME", "Padma Kumari").putExtra("BENEFICIARY_AADHAAR_NO", benAadhaar);
        return Robolectric.buildActivity(MaterialInfoActivity.class, intent).setup().get();
    }

    private MaterialIndentRequest indentScreen(String benAadhaar) {
        // The indent screen is reached through the menu's button so that it receives those extras;
        // the helper returns only once the component master has loaded.
        materialMenu(benAadhaar).findViewById(R.id.btnRaiseIndReq).performClick();
        MaterialIndentRequest request = Robolectric.buildActivity(MaterialIndentRequest.class, nextStarted()).setup().get();
        await(() -> !request.components.isEmpty());
        return request;
    }

    /** Stage BL, Cement, OPC Cement, Cement OPC 53: each choice loads the next one's master. */
    private void chooseCement(MaterialIndentRequest request) {
        // Choices are made in order, stage then component then type then material; each later list
        // is awaited because it fills only after the request made by the previous choice.
        choose(request.stageView, "BL");
        choose(request.componentView, "Cement");
        await(() -> !request.materialTypes.isEmpty());
        choose(request.materialTypeView, "OPC Cement");
        await(() -> !request.materials.isEmpty());
        choose(request.materialView, "Cement OPC 53");
    }

    private House_Stagewise_report indentsReport(String appNo) {
        // The MI flag makes the stage-wise report show material indents, as the title check below
        // confirms.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), House_Stagewise_report.class)
                .putExtra("APHFLAG", "MI").putExtra("APPLICATION_NO", appNo);
        House_Stagewise_report report = Robolectric.buildActivity(House_Stagewise_report.class, intent).setup().get();
        await(() -> report.recyclerView.getAdapter() != null);
        return report;
    }

    @Test
    public void miCardRowShowsTheHeaderAndTheBeneficiarysMaterialTokens() {
        ViewStageWiseMaterialList list = materialList(cardRow("MI", "APH10004"));
        // Aadhaar numbers in the header are masked to their last four digits.
        assertEquals("********4125", list.uidNoView.getText().toString());
        assertEquals("********5674", list.benUidNoView.getText().toString());
        assertEquals("APH10004", list.applicationNoView.getText().toString());
        assertEquals("Anjali Devi", list.nameView.getText().toString());
        assertEquals("RL", list.presentStageView.getText().toString());
        // The request at index 1, the second one received, must be the beneficiary-wise material
        // list call.
        assertEquals("GetMaterialsListBenWiseV2", server.received().get(1).get("call").getAsString());

        assertEquals(1, list.recyclerView.getAdapter().getItemCount());
        assertEquals("Cement OPC 53", rowText(list.recyclerView, 0, R.id.column2));
        assertEquals("20", rowText(list.recyclerView, 0, R.id.column6));
        // The pending status is a Spanned carrying exactly one UnderlineSpan over its text.
        Spanned status = (Spanned) cell(list.recyclerView, 0, R.id.column5).getText();
        assertEquals("Pending acknowledgement", status.toString());
        assertEquals(1, status.getSpans(0, status.length(), UnderlineSpan.class).length);
    }

    @Test
    public void quickButtonAcknowledgesADeliveryAndTheListSaysSo() {
        ViewStageWiseMaterialList list = materialList(cardRow("MI", "APH10004"));
        // Tapping the pending row opens DeviceSelection with the acknowledgement flag and that
        // row's token.
        tapRow(list.recyclerView, 0);
        Intent ack = nextStarted();
        assertEquals(DeviceSelection.class.getName(), screen(ack));
        assertTrue(ack.getBooleanExtra("APSHCL_MATERIAL_ACK", false));
        assertEquals("MT000103", ack.getStringExtra("APSHCL_TOKEN"));
        DeviceSelection fp = Robolectric.buildActivity(DeviceSelection.class, ack).setup().get();
        // The fingerprint screen shows the beneficiary's Aadhaar with only its first two and last
        // four digits visible.
        assertEquals("78XXXXXX5674", fp.aadhaarEdt.getText().toString());

        // Quick login here saves the acknowledgement and returns to the list; the last request
        // body names the token.
        fp.btnDummy.performClick();
        Intent back = awaitStarted();
        assertEquals(ViewStageWiseMaterialList.class.getName(), screen(back));
        assertEquals("MT000103", lastBody().get("TokenNo").getAsString());
        // Reopening the list from the returned intent shows the row as acknowledged and keeps the
        // header values.
        ViewStageWiseMaterialList again = materialList(back);
        assertEquals("Acknowledged", rowText(again.recyclerView, 0, R.id.column5));
        assertEquals("********5674", again.benUidNoView.getText().toString());
        assertEquals("RL", again.presentStageView.getText().toString());
    }

    @Test
    public void materialInfoMenuOpensTheListAndTheIndentRequestForThatBeneficiary() {
        MaterialInfoActivity menu = materialMenu("567890123458");
        menu.findViewById(R.id.btnViewStageMaterialList).performClick();
        ViewStageWiseMaterialList list = materialList(nextStarted());
        assertEquals("APH10002", list.applicationNoView.getText().toString());
        // The first token in the screen's data list belongs to this application.
        assertEquals("MT000101", list.materialsData.get(0).getTokenNumber());
        assertEquals("********3458", list.benUidNoView.getText().toString());
        tapRow(list.recyclerView, 0);
        // After the capture, the recorded calls end with the beneficiary Aadhaar check followed by
        // the acknowledgement save, in that order.
        fingerprint(Robolectric.buildActivity(DeviceSelection.class, nextStarted()).setup().get());
        assertEquals(ViewStageWiseMaterialList.class.getName(), screen(awaitStarted()));
        assertTrue(calls().endsWith("validate_Benaadhaar SaveTokenAcknowledgementV2"));

        // The same menu instance then opens the indent request and passes on all four extras
        // unchanged.
        menu.findViewById(R.id.btnRaiseIndReq).performClick();
        Intent request = nextStarted();
        assertEquals(MaterialIndentRequest.class.getName(), screen(request));
        assertEquals(VOLUNTEER, request.getStringExtra("AADHAAR_NO"));
        assertEquals("APH10002", request.getStringExtra("APPLICATION_NO"));
        assertEquals("Padma Kumari", request.getStringExtra("APPLICATION_NAME"));
        assertEquals("567890123458", request.getStringExtra("BENEFICIARY_AADHAAR_NO"));
    }

    @Test
    public void indentRequestIsSavedWithTheFingerprintAndShownInTheReportAndTheList() {
        MaterialIndentRequest request = indentScreen("567890123458");
        chooseCement(request);
        request.submitButton.performClick();
        Intent indent = nextStarted();
        // The intent carries the stage id "3" for BL and a one-element material id list holding
        // "3".
        assertEquals("3", indent.getStringExtra("APSHCL_FORWHICHSTAGE"));
        assertEquals(Arrays.asList("3"), indent.getStringArrayListExtra("APSHCL_MATERIAL_ID"));
        DeviceSelection fp = Robolectric.buildActivity(DeviceSelection.class, indent).setup().get();

        fingerprint(fp);
        Intent back = awaitStarted();
        assertEquals(MaterialIndentRequest.class.getName(), screen(back));
        assertEquals("APH10002", back.getStringExtra("APPLICATION_NO"));
        assertEquals("567890123458", back.getStringExtra("BENEFICIARY_AADHAAR_NO"));
        // The saved body carries the ids of the chosen component, material type and stage.
        JsonObject saved = lastBody();
        assertEquals("savematerialwisebenfinfoV2", server.received().get(server.received().size() - 1).get("call").getAsString());
        assertEquals("2", saved.get("componentID").getAsString());
        assertEquals("21", saved.get("materialTypeID").getAsString());
        assertEquals("3", saved.get("stageID").getAsString());

        // The new indent appears as the second report row, after the one already on file, and the
        // material list gains a BL row at index 1.
        RecyclerView indents = indentsReport("APH10002").recyclerView;
        assertEquals(2, indents.getAdapter().getItemCount());
        assertEquals("BL", rowText(indents, 1, R.id.column3));
        assertEquals("Cement OPC 53", rowText(indents, 1, R.id.column6));
        ViewStageWiseMaterialList list = materialList(new Intent(RuntimeEnvironment.getApplication(), ViewStageWiseMaterialList.class)
                .putExtra("APPLICATION_NO", "APH10002"));
        assertEquals("BL", rowText(list.recyclerView, 1, R.id.stage));
    }

    @Test
    public void indentsReportListsTheBeneficiarysIndents() {
        House_Stagewise_report report = indentsReport("APH10003");
        // The report's title follows from the MI flag.
        assertEquals("Material Indent Report", ((AppCompatActivity) report).getSupportActionBar().getTitle().toString());
        assertEquals("APH10003", rowText(report.recyclerView, 0, R.id.column1));
        assertEquals("29/06/2024", rowText(report.recyclerView, 0, R.id.column2));
        assertEquals("MI000102", rowText(report.recyclerView, 0, R.id.column4));
        assertEquals("TMT Steel 8mm", rowText(report.recyclerView, 0, R.id.column6));
    }

    @Test
    public void submitRefusesUntilEveryChoiceIsMade() {
        MaterialIndentRequest request = indentScreen("567890123458");
        // Each press of submit names the first choice still missing, in the order stage,
        // component, material type, material, and never opens a screen.
        request.submitButton.performClick();
        assertEquals("Select Stage", ShadowToast.getTextOfLatestToast());
        choose(request.stageView, "BL");
        request.submitButton.performClick();
        assertEquals("Select Component", ShadowToast.getTextOfLatestToast());
        choose(request.componentView, "Cement");
        await(() -> !request.materialTypes.isEmpty());
        request.submitButton.performClick();
        assertEquals("Select Material Type", ShadowToast.getTextOfLatestToast());
        choose(request.materialTypeView, "OPC Cement");
        await(() -> !request.materials.isEmpty());
        request.submitButton.performClick();
        assertEquals("Select Material", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void anAcknowledgedDeliveryDoesNotOpenTheFingerprintScreen() {
        ViewStageWiseMaterialList list = materialList(cardRow("MI", "APH10003"));
        // This application's first row is already acknowledged, so tapping it starts nothing.
        assertEquals("Acknowledged", rowText(list.recyclerView, 0, R.id.column5));
        tapRow(list.recyclerView, 0);
        assertNull(nextStarted());
    }

    @Test
    public void aRefusedBeneficiaryFingerprintSavesNoIndent() {
        // This beneficiary Aadhaar fails the server's check, so no save request follows the
        // validation.
        MaterialIndentRequest request = indentScreen("111122223333");
        chooseCement(request);
        request.submitButton.performClick();
        DeviceSelection fp = Robolectric.buildActivity(DeviceSelection.class, nextStarted()).setup().get();
        fingerprint(fp);
        // The fingerprint screen finishes on the refusal; its toast is read only after it is
        // finishing.
        await(fp::isFinishing);
        assertEquals("Beneficiary Aadhaar authentication failed", ShadowToast.getTextOfLatestToast());
        assertTrue(calls().endsWith("getmaterialmaster_componentwiseV2 validate_Benaadhaar"));
    }
}

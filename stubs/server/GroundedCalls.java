// Stands in for the backend's grounding-mela calls: the volunteer's beneficiaries with their grounding answers, and the grounding save.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class GroundedCalls {

    private static final String[] FLAGS = {"isEaMarked", "isSandRequired", "isMetalRequired", "isCementRequired", "isSteelRequired"};

    static void register(BackendServer s) {
        s.on("GetVolunteerWise_BeneficiaryList", BackendServer.Keys.LOWER, true, c -> {
            JsonArray list = new JsonArray();
            for (JsonObject b : s.where("beneficiaries", "Volunteer_Aadhaar", c.uid)) {
                JsonObject row = new JsonObject();
                row.addProperty("ben_id", BackendServer.str(b, "ApplicationNo"));
                row.addProperty("ben_name", BackendServer.str(b, "Applicant_Name"));
                row.addProperty("father_name", BackendServer.str(b, "Father_Name"));
                row.addProperty("mobile_no", BackendServer.str(b, "Applicant_Mobile"));
                for (String key : new String[]{"IS_GRTargeted", "GRTargetedDate", "IS_Grounded", "GroundedDate"}) {
                    row.addProperty(key, BackendServer.str(b, key));
                }
                for (String flag : FLAGS) {
                    row.addProperty(flag, BackendServer.str(b, flag));
                }
                list.add(row);
            }
            c.reply.addProperty("uIDNUMBER", c.uid);
            c.reply.add("benfList", list);
            return BackendServer.ok(c, "Success");
        });

        // Upsert by beneficiary_ID; a repeat of the same record succeeds again.
        s.on("SaveBeneficiaryGroundData", BackendServer.Keys.LOWER, true, c -> {
            String benId = BackendServer.str(c.body, "beneficiary_ID");
            JsonObject ben = s.find("beneficiaries", "ApplicationNo", benId);
            if (ben != null && !c.uid.equals(BackendServer.str(ben, "Volunteer_Aadhaar"))) {
                return BackendServer.fail(c, "201", "Beneficiary " + benId + " is not in your charge");
            }
            boolean marked = "Y".equalsIgnoreCase(BackendServer.str(c.body, "isEaMarked"));
            if (benId.isEmpty() || BackendServer.str(c.body, "groundedDate").isEmpty()
                    || BackendServer.str(c.body, "groundingPhotoPath").isEmpty()
                    || (marked && BackendServer.str(c.body, "markingPhotoPath").isEmpty())
                    || (ben == null && BackendServer.str(c.body, "benName").isEmpty())) {
                return BackendServer.fail(c, "201", "Grounding details are incomplete");
            }
            if (ben == null) {
                ben = new JsonObject();
                ben.addProperty("ApplicationNo", benId);
                ben.addProperty("Volunteer_Aadhaar", c.uid);
                ben.addProperty("Applicant_Name", BackendServer.str(c.body, "benName"));
                ben.addProperty("Father_Name", BackendServer.str(c.body, "benFatherName"));
                ben.addProperty("Applicant_Mobile", BackendServer.str(c.body, "benmobileid"));
                ben.addProperty("IS_GRTargeted", "N");
                ben.addProperty("GRTargetedDate", "");
                s.data().getAsJsonArray("beneficiaries").add(ben);
            }
            ben.addProperty("IS_Grounded", "Y");
            ben.addProperty("GroundedDate", BackendServer.str(c.body, "groundedDate"));
            for (String flag : FLAGS) {
                ben.addProperty(flag, BackendServer.str(c.body, flag));
            }
            for (String key : new String[]{"latitude", "longitude", "groundingPhotoPath", "markingLatitude", "markingLongitude", "markingPhotoPath"}) {
                ben.addProperty("Grounding_" + key, BackendServer.str(c.body, key));
            }
            c.reply.remove("groundingPhotoPath");
            c.reply.remove("markingPhotoPath");
            return BackendServer.ok(c, "Grounding details of " + benId + " saved successfully");
        });
    }
}

// Stands in for the housing backend's beneficiary-list, new-beneficiary and stage-update calls (see BackendServer).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import static stubs.server.BackendServer.fail;
import static stubs.server.BackendServer.ok;
import static stubs.server.BackendServer.str;

/** The volunteer's beneficiaries (the "beneficiaries" table), the masters of the add form, new beneficiaries and house stages. */
final class ListCalls {

    private static final String[] HOUSING_KEYS = {"Dist_Code", "District_Name", "Mandal_Code", "Mandal_Name",
            "ApplicationNo", "Applicant_Name", "Applicant_Mobile", "Father_Name", "UPD_Status", "LastVisitDate",
            "Construction_ExpectedDate", "ConstructionStatus_ID", "ConstructionStatus_Desc", "ConstructionDate", "CurrentStage"};
    private static final String[] VOLUNTEER_KEYS = {"Volunteer_Aadhaar", "Volunteer_Name", "Volunteer_Mobile",
            "GSWS_Code", "Sachivalayam_Name", "Cluster_ID", "Cluste"};

    static void register(BackendServer s) {
        s.on("GETUIDWISEHOUSINGPATTADATAV2", BackendServer.Keys.LOWER, true, c -> {
            JsonArray rows = new JsonArray();
            for (JsonObject b : s.where("beneficiaries", "Volunteer_Aadhaar", c.uid)) {
                JsonObject row = housingRow(s, b);
                row.addProperty("ben_AadhaarID", Base64.getEncoder().encodeToString(str(b, "Ben_Aadhaar").getBytes(StandardCharsets.UTF_8)));
                rows.add(row);
            }
            c.reply.add("pattaData", rows);
            JsonObject one = s.beneficiaryOf(c, str(c.body, "aPPLICATIONNO"));
            if (one != null) {
                c.reply.addProperty("CurrentStage", str(one, "CurrentStage"));
            }
            return ok(c, "Success");
        });
        s.on("GetNewBenListUIdWiseV2", BackendServer.Keys.LOWER, true, c -> {
            JsonArray rows = new JsonArray();
            for (JsonObject b : s.where("beneficiaries", "AddedBy", c.uid)) {
                rows.add(housingRow(s, b));
            }
            c.reply.add("newBenList", rows);
            return ok(c, "Success");
        });
        s.on("GetBenownDistrictMSTRV2", BackendServer.Keys.LOWER, true, c -> {
            JsonObject m = s.data().getAsJsonObject("masters");
            c.reply.add("dist_MstrData", m.getAsJsonArray("districts").deepCopy());
            c.reply.add("religion_MstrData", m.getAsJsonArray("religions").deepCopy());
            c.reply.add("caste_MstrData", m.getAsJsonArray("castes").deepCopy());
            return ok(c, "Success");
        });
        s.on("GetBeneficiaryownMandalMSTRV2", BackendServer.Keys.LOWER, true, c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.data().getAsJsonObject("masters").getAsJsonArray("mandals")) {
                JsonObject m = e.getAsJsonObject();
                if (str(m, "DistID").equals(str(c.body, "benOwnDistid"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("MandalID", str(m, "MandalID"));
                    row.addProperty("MandalName", str(m, "MandalName"));
                    rows.add(row);
                }
            }
            c.reply.add("mandalMstrData", rows);
            return ok(c, "Success");
        });
        s.on("SaveNewBeneficiaryV2", BackendServer.Keys.LOWER, true, c -> saveNewBeneficiary(s, c));
        s.on("GetBenWiseStageUpdationListV2", BackendServer.Keys.LOWER, true, c -> {
            JsonObject b = s.beneficiaryOf(c, str(c.body, "benID"));
            if (b == null) {
                return fail(c, "201", "No such beneficiary for this volunteer");
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.getAsJsonArray("stageHistory")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("BenID", str(b, "ApplicationNo"));
                rows.add(row);
            }
            c.reply.add("updatedStageList", rows);
            return ok(c, "Success");
        });
        s.on("SaveBeneficiaryStagev2", BackendServer.Keys.LOWER, true, c -> saveStage(s, c));
    }

    private static JsonObject housingRow(BackendServer s, JsonObject b) {
        JsonObject row = new JsonObject();
        JsonObject v = s.find("volunteers", "Volunteer_Aadhaar", str(b, "Volunteer_Aadhaar"));
        for (String key : VOLUNTEER_KEYS) {
            row.addProperty(key, str(v, key));
        }
        for (String key : HOUSING_KEYS) {
            row.addProperty(key, str(b, key));
        }
        return row;
    }

    private static JsonObject saveNewBeneficiary(BackendServer s, BackendServer.Call c) {
        JsonObject body = c.body;
        JsonObject district = s.masterRow("districts", "DistID", str(body, "benown_DistID"));
        JsonObject mandal = s.masterRow("mandals", "MandalID", str(body, "Benown_MandalID"));
        for (String key : new String[]{"ben_Name", "father_Name", "gender", "mobile_No", "caste", "religion"}) {
            if (str(body, key).trim().isEmpty()) {
                return fail(c, "201", "Please enter " + key);
            }
        }
        if (district == null || mandal == null || !str(mandal, "DistID").equals(str(district, "DistID"))) {
            return fail(c, "201", "Please select the district and a mandal of it");
        }
        String aadhaar = str(body, "Ben_Aadhaar");
        if (!aadhaar.matches("\\d{12}")) {
            return fail(c, "201", "Invalid beneficiary Aadhaar number");
        }
        if (s.find("beneficiaries", "Ben_Aadhaar", aadhaar) != null) {
            return fail(c, "201", "This Aadhaar number is already registered as a beneficiary");
        }
        List<JsonObject> all = s.where("beneficiaries", b -> true);
        String appNo = String.format("APH3%04d", all.size() + 1);
        JsonObject b = new JsonObject();
        b.addProperty("ApplicationNo", appNo);
        b.addProperty("Volunteer_Aadhaar", c.uid);
        b.addProperty("AddedBy", c.uid);
        b.addProperty("Ben_Aadhaar", aadhaar);
        b.addProperty("Applicant_Name", str(body, "ben_Name"));
        b.addProperty("Father_Name", str(body, "father_Name"));
        b.addProperty("Applicant_Mobile", str(body, "mobile_No"));
        b.addProperty("Gender", str(body, "gender"));
        b.addProperty("Caste", str(body, "caste"));
        b.addProperty("Religion", str(body, "religion"));
        b.addProperty("Dist_Code", str(district, "DistID"));
        b.addProperty("District_Name", str(district, "DistName"));
        b.addProperty("Mandal_Code", str(mandal, "MandalID"));
        b.addProperty("Mandal_Name", str(mandal, "MandalName"));
        b.addProperty("CurrentStage", "NS");
        b.addProperty("ConstructionStatus_ID", "2");
        b.addProperty("ConstructionStatus_Desc", "Not Started");
        b.addProperty("UPD_Status", "N");
        b.addProperty("IS_Grounded", "N");
        b.add("stageHistory", new JsonArray());
        s.data().getAsJsonArray("beneficiaries").add(b);
        c.reply.addProperty("ben_aadhaarid", aadhaar);
        return ok(c, "Beneficiary added with application number " + appNo);
    }

    private static JsonObject saveStage(BackendServer s, BackendServer.Call c) {
        JsonObject b = s.beneficiaryOf(c, str(c.body, "benID"));
        c.reply.remove("photoOnePath");
        c.reply.remove("photoTwoPath");
        if (b == null) {
            return fail(c, "201", "No such beneficiary for this volunteer");
        }
        JsonObject stage = s.masterRow("stages", "StageID", str(c.body, "stage"));
        JsonObject present = s.masterRow("stages", "StageCode", str(b, "CurrentStage"));
        if (stage == null || str(c.body, "stagedate").isEmpty()) {
            return fail(c, "201", "Please select the stage and its date");
        }
        if (present != null && Integer.parseInt(str(stage, "StageID")) <= Integer.parseInt(str(present, "StageID"))) {
            return fail(c, "201", "The house is already at stage " + str(present, "StageCode"));
        }
        if (str(c.body, "photoOnePath").isEmpty() || str(c.body, "photoTwoPath").isEmpty()) {
            return fail(c, "201", "Both photos are required");
        }
        JsonObject row = new JsonObject();
        row.addProperty("Stage", str(stage, "StageID"));
        row.addProperty("StageName", str(stage, "StageCode"));
        row.addProperty("StageDate", str(c.body, "stagedate"));
        b.getAsJsonArray("stageHistory").add(row);
        b.addProperty("CurrentStage", str(stage, "StageCode"));
        return ok(c, "Stage updated to " + str(stage, "StageName"));
    }
}

// Stands in for the housing backend's grievance calls: the volunteer's beneficiaries, the category masters, raising a grievance, and the grievance counts and lists.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import static stubs.server.BackendServer.fail;
import static stubs.server.BackendServer.ok;
import static stubs.server.BackendServer.str;

final class GrievanceCalls {

    static void register(BackendServer s) {
        s.on("GETBENEFICIARYLIST_UIDWISEV2", BackendServer.Keys.LOWER, true, c -> beneficiaries(s, c));
        s.on("GetGrievancecategoryv2", BackendServer.Keys.LOWER, true, c -> categories(s, c));
        s.on("GETGRIEVANCESUBCATEGORYV2", BackendServer.Keys.LOWER, true, c -> subCategories(s, c));
        s.on("SAVEGRIEVANCEDETAILSV2", BackendServer.Keys.LOWER, true, c -> save(s, c));
        s.on("GETGRIEVANCEABSTRACTBYUIDWISEV2", BackendServer.Keys.LOWER, true, c -> counts(s, c));
        s.on("GETGRIEVANCEBYUIDWISEV2", BackendServer.Keys.LOWER, true, c -> lists(s, c));
    }

    private static JsonObject beneficiaries(BackendServer s, BackendServer.Call c) {
        JsonObject v = s.find("volunteers", "Volunteer_Aadhaar", c.uid);
        JsonArray list = new JsonArray();
        for (JsonObject b : s.where("beneficiaries", "Volunteer_Aadhaar", c.uid)) {
            JsonObject row = new JsonObject();
            row.addProperty("Beneficiary_ID", str(b, "ApplicationNo"));
            row.addProperty("Beneficiary_Name", str(b, "Applicant_Name"));
            row.addProperty("Beneficiary_Mobile", str(b, "Applicant_Mobile"));
            row.addProperty("Father_Name", str(b, "Father_Name"));
            row.addProperty("Volunteer_Name", str(v, "Volunteer_Name"));
            row.addProperty("Volunteer_ID", str(v, "Volunteer_ID"));
            list.add(row);
        }
        c.reply.add("bENEFICIARYDATA", list);
        return ok(c, "Success");
    }

    private static JsonArray master(BackendServer s, String table) {
        return s.data().getAsJsonObject("masters").getAsJsonArray(table);
    }

    private static JsonObject categories(BackendServer s, BackendServer.Call c) {
        c.reply.add("gRIEVANCECATEGORYDATA", master(s, "grievanceCategories").deepCopy());
        return ok(c, "Success");
    }

    private static JsonObject subCategories(BackendServer s, BackendServer.Call c) {
        JsonObject category = s.masterRow("grievanceCategories", "Category_ID", str(c.body, "gRIEVANCECATEGORY_ID"));
        if (category == null) {
            return fail(c, "201", "Select a grievance category");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : master(s, "grievanceSubCategories")) {
            if (str(e.getAsJsonObject(), "Category_ID").equals(str(category, "Category_ID"))) {
                JsonObject sub = e.getAsJsonObject().deepCopy();
                sub.addProperty("Category_Desc", str(category, "Category_Desc"));
                list.add(sub);
            }
        }
        c.reply.add("gRIEVANCEDSUBCATEGORYATA", list);
        return ok(c, "Success");
    }

    private static JsonObject save(BackendServer s, BackendServer.Call c) {
        JsonObject b = s.beneficiaryOf(c, str(c.body, "beneficiary_ID"));
        JsonObject sub = s.masterRow("grievanceSubCategories", "SubCategory_ID", str(c.body, "subCategory_ID"));
        if (b == null) {
            return fail(c, "201", "Select a beneficiary of this volunteer");
        }
        if (sub == null || !str(sub, "Category_ID").equals(str(c.body, "category_ID"))) {
            return fail(c, "201", "Select a grievance category and sub category");
        }
        if (str(c.body, "grievance_Desc").trim().isEmpty()) {
            return fail(c, "201", "Enter the problem description");
        }
        String id = String.format("GR%06d", s.data().getAsJsonArray("grievances").size() + 1);
        JsonObject g = new JsonObject();
        g.addProperty("Grievance_ID", id);
        g.addProperty("Volunteer_Aadhaar", c.uid);
        g.addProperty("Beneficiary_ID", str(b, "ApplicationNo"));
        g.addProperty("Category_ID", Integer.parseInt(str(sub, "Category_ID")));
        g.addProperty("SubCategory_ID", Integer.parseInt(str(sub, "SubCategory_ID")));
        g.addProperty("Grievance_Desc", str(c.body, "grievance_Desc"));
        g.addProperty("FilePath", str(c.body, "filePath").isEmpty() ? "" : "grievances/" + id + ".png");
        g.addProperty("GrievanceRaisedDate", LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        g.addProperty("GrievanceStatus", "Open");
        s.data().getAsJsonArray("grievances").add(g);
        c.reply.addProperty("grievanceNO", id);
        return ok(c, "Grievance " + id + " raised");
    }

    /** The volunteer's grievances, only the beneficiary's when beneficiaryID is given. */
    private static List<JsonObject> grievances(BackendServer s, BackendServer.Call c) {
        String ben = str(c.body, "beneficiaryID");
        return s.where("grievances", g -> c.uid.equals(str(g, "Volunteer_Aadhaar"))
                && (ben.isEmpty() || ben.equals(str(g, "Beneficiary_ID"))));
    }

    private static boolean closed(JsonObject g) {
        return "Closed".equalsIgnoreCase(str(g, "GrievanceStatus"));
    }

    private static JsonObject counts(BackendServer s, BackendServer.Call c) {
        List<JsonObject> all = grievances(s, c);
        long closed = all.stream().filter(GrievanceCalls::closed).count();
        JsonObject row = new JsonObject();
        row.addProperty("Total", all.size());
        row.addProperty("OPen", all.size() - closed);
        row.addProperty("Closed", closed);
        JsonArray list = new JsonArray();
        list.add(row);
        c.reply.add("grievanceData", list);
        return ok(c, "Success");
    }

    private static JsonObject lists(BackendServer s, BackendServer.Call c) {
        JsonObject v = s.find("volunteers", "Volunteer_Aadhaar", c.uid);
        JsonArray open = new JsonArray();
        JsonArray closed = new JsonArray();
        for (JsonObject g : grievances(s, c)) {
            JsonObject sub = s.masterRow("grievanceSubCategories", "SubCategory_ID", str(g, "SubCategory_ID"));
            JsonObject category = s.masterRow("grievanceCategories", "Category_ID", str(g, "Category_ID"));
            JsonObject item = new JsonObject();
            item.addProperty("Grievance_ID", str(g, "Grievance_ID"));
            item.addProperty("Volunteer_ID", str(v, "Volunteer_ID"));
            item.addProperty("Beneficiary_ID", str(g, "Beneficiary_ID"));
            item.addProperty("Category_Desc", category == null ? "" : str(category, "Category_Desc"));
            item.addProperty("SubCategory_Desc", sub == null ? "" : str(sub, "SubCategory_Desc"));
            item.addProperty("Grievance_Desc", str(g, "Grievance_Desc"));
            item.addProperty("FilePath", str(g, "FilePath"));
            item.addProperty("GrievanceRaisedDate", str(g, "GrievanceRaisedDate"));
            item.addProperty("GrievanceStatus", str(g, "GrievanceStatus"));
            (closed(g) ? closed : open).add(item);
        }
        c.reply.add("oPEN_GrievanceData", open);
        c.reply.add("cLOSED_GrievanceData", closed);
        return ok(c, "Success");
    }
}

// Stands in for the housing backend's construction-status calls: one house-site record, the status save, the updated/not-updated abstract and drill, and the weekly visits.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import static stubs.server.BackendServer.fail;
import static stubs.server.BackendServer.ok;
import static stubs.server.BackendServer.str;

final class ConstructionCalls {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter ANY_DAY = DateTimeFormatter.ofPattern("d/M/yyyy");

    static void register(BackendServer s) {
        s.on("GETINDIVIDUALHOUSESITEPATTAV2", BackendServer.Keys.LOWER, true, c -> record(s, c));
        s.on("SAVECONSTRUCTIONDATAV2", BackendServer.Keys.LOWER, true, c -> save(s, c));
        s.on("GETUIDWISECONSTRUCTIONUPDATEDABSTRACT", BackendServer.Keys.UPPER, true, c -> summary(s, c));
        s.on("GETUIDWISECONSTRUCTIONUPDATEDABSTRACTDRILL", BackendServer.Keys.UPPER, true, c -> drill(s, c));
        s.on("GETUIDWISECONSTRUCTION_WEEKLYVISITINGDATA", BackendServer.Keys.UPPER, true, c -> visits(s, c));
    }

    private static JsonObject record(BackendServer s, BackendServer.Call c) {
        String appNo = str(c.body, "aPPLICATIONNO");
        JsonObject b = s.beneficiaryOf(c, appNo);
        if (b == null) {
            return fail(c, "201", "No house site " + appNo + " for this volunteer");
        }
        JsonObject v = s.find("volunteers", "Volunteer_Aadhaar", c.uid);
        boolean started = "Started".equals(str(b, "ConstructionStatus_Desc"));
        JsonObject p = new JsonObject();
        p.addProperty("APPLICATIONNO", appNo);
        p.addProperty("UID_NUM", c.uid);
        p.addProperty("CITIZEN_NAME", str(b, "Applicant_Name"));
        p.addProperty("SACHIVALAYAM", str(v, "Sachivalayam_Name"));
        p.addProperty("CLUSTER_ID", str(v, "Cluster_ID"));
        p.addProperty("AREA", str(b, "AREA"));
        p.addProperty("ADDRESS", str(b, "ADDRESS"));
        p.addProperty("ALLIANCE", str(b, "ALLIANCE"));
        p.addProperty("CONST_STATUS", str(b, "ConstructionStatus_Desc"));
        p.addProperty("CONST_DATE", str(b, started ? "ConstructionDate" : "Construction_ExpectedDate"));
        p.addProperty("Latitude", str(b, "Latitude"));
        p.addProperty("Longitude", str(b, "Longitude"));
        p.addProperty("GEOCOORD", str(b, "Latitude") + "," + str(b, "Longitude"));
        p.addProperty("LASTVISITDATE", str(b, "LastVisitDate"));
        p.addProperty("GRIEVANCES", String.valueOf(s.where("grievances", "Beneficiary_ID", appNo).size()));
        p.addProperty("MATERIALSTATUS", tokens(s.where("materialTokens", "Benfecieary_ID", appNo)));
        p.addProperty("PAYMENTSTATUS", tokens(s.where("payments", "Benfecieary_ID", appNo)));
        JsonArray list = new JsonArray();
        list.add(p);
        c.reply.add("pattaData", list);
        return ok(c, "Success");
    }

    private static String tokens(List<JsonObject> rows) {
        long acked = rows.stream().filter(r -> "1".equals(str(r, "Ackstatus"))).count();
        return rows.isEmpty() ? "No tokens" : acked + " of " + rows.size() + " acknowledged";
    }

    private static JsonObject save(BackendServer s, BackendServer.Call c) {
        String appNo = str(c.body, "beneficiary_ID");
        JsonObject b = s.beneficiaryOf(c, appNo);
        String status = str(c.body, "construction_Status");
        String date = str(c.body, "constructionDate");
        if (b == null) {
            return fail(c, "201", "No house site " + appNo + " for this volunteer");
        }
        if (!status.equals("1") && !status.equals("2")) {
            return fail(c, "201", "Select the construction status");
        }
        if (date.trim().isEmpty()) {
            return fail(c, "201", "Select the construction date");
        }
        String today = LocalDate.now().format(DAY);
        String shown = LocalDate.parse(date.trim(), ANY_DAY).format(DAY);
        b.addProperty("ConstructionStatus_ID", status);
        b.addProperty("ConstructionStatus_Desc", status.equals("1") ? "Started" : "Not Started");
        b.addProperty(status.equals("1") ? "ConstructionDate" : "Construction_ExpectedDate", shown);
        b.addProperty("Latitude", str(c.body, "latitude"));
        b.addProperty("Longitude", str(c.body, "longitude"));
        b.addProperty("GeoLocation", str(c.body, "latitude") + "," + str(c.body, "longitude"));
        b.addProperty("UPD_Status", "Y");
        b.addProperty("LastVisitDate", today);
        JsonObject visit = new JsonObject();
        visit.addProperty("Beneficiary_ID", appNo);
        visit.addProperty("Volunteer_Aadhaar", c.uid);
        visit.addProperty("VisitDate", today);
        visit.addProperty("Kind", "construction");
        s.data().getAsJsonArray("visits").add(visit);
        return ok(c, "Construction status of " + appNo + " saved");
    }

    private static JsonObject summary(BackendServer s, BackendServer.Call c) {
        List<JsonObject> bens = s.where("beneficiaries", "Volunteer_Aadhaar", c.uid);
        long updated = bens.stream().filter(b -> "Y".equals(str(b, "UPD_Status"))).count();
        JsonObject row = new JsonObject();
        row.addProperty("Total", String.valueOf(bens.size()));
        row.addProperty("Updated", String.valueOf(updated));
        row.addProperty("Not_Updated", String.valueOf(bens.size() - updated));
        JsonArray list = new JsonArray();
        list.add(row);
        c.reply.add("StatusData", list);
        return ok(c, "Success");
    }

    private static JsonObject drill(BackendServer s, BackendServer.Call c) {
        JsonArray updated = new JsonArray();
        JsonArray notUpdated = new JsonArray();
        for (JsonObject b : s.where("beneficiaries", "Volunteer_Aadhaar", c.uid)) {
            boolean upd = "Y".equals(str(b, "UPD_Status"));
            JsonObject d = new JsonObject();
            d.addProperty("Beneficiary_ID", str(b, "ApplicationNo"));
            d.addProperty("Beneficiary_Name", str(b, "Applicant_Name"));
            d.addProperty("Beneficiary_FatherName", str(b, "Father_Name"));
            d.addProperty("Beneficiary_Mobile", str(b, "Applicant_Mobile"));
            d.addProperty("Updated_status", upd ? "Y" : "N");
            d.addProperty("Dist_ID", str(b, "Dist_Code"));
            d.addProperty("Dist_Name", str(b, "District_Name"));
            d.addProperty("Mandal_ID", str(b, "Mandal_Code"));
            d.addProperty("Mandal_Name", str(b, "Mandal_Name"));
            d.addProperty("LayoutID", str(b, "LayoutID"));
            d.addProperty("Layout_Name", str(b, "Layout_Name"));
            d.addProperty("Village_Name", str(b, "Village_Name"));
            d.addProperty("Construction_Status", str(b, "ConstructionStatus_Desc"));
            (upd ? updated : notUpdated).add(d);
        }
        c.reply.add("Updated_StatusData", updated);
        c.reply.add("NotUpdated_StatusData", notUpdated);
        return ok(c, "Success");
    }

    /** The volunteer's visits grouped by week (Monday to Sunday), the latest week first. */
    private static JsonObject visits(BackendServer s, BackendServer.Call c) {
        JsonObject v = s.find("volunteers", "Volunteer_Aadhaar", c.uid);
        int beneficiaries = s.where("beneficiaries", "Volunteer_Aadhaar", c.uid).size();
        Map<LocalDate, List<JsonObject>> weeks = new TreeMap<>((a, b) -> b.compareTo(a));
        for (JsonObject visit : s.where("visits", "Volunteer_Aadhaar", c.uid)) {
            LocalDate day = LocalDate.parse(str(visit, "VisitDate"), ANY_DAY);
            weeks.computeIfAbsent(day.with(DayOfWeek.MONDAY), k -> new ArrayList<>()).add(visit);
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<LocalDate, List<JsonObject>> week : weeks.entrySet()) {
            Map<String, Long> perBen = week.getValue().stream()
                    .collect(Collectors.groupingBy(x -> str(x, "Beneficiary_ID"), Collectors.counting()));
            List<String> days = week.getValue().stream().map(x -> LocalDate.parse(str(x, "VisitDate"), ANY_DAY))
                    .sorted().map(DAY::format).collect(Collectors.toList());
            String start = week.getKey().format(DAY);
            String end = week.getKey().plusDays(6).format(DAY);
            JsonObject row = new JsonObject();
            row.addProperty("Volunteer_ID", str(v, "Volunteer_ID"));
            row.addProperty("Volunteer_Name", str(v, "Volunteer_Name"));
            row.addProperty("Secretariat_name", str(v, "Sachivalayam_Name"));
            row.addProperty("Beneficiary_Cnt", String.valueOf(beneficiaries));
            row.addProperty("Visited_Week", start + "-" + end);
            row.addProperty("Week_start", start);
            row.addProperty("Week_end", end);
            row.addProperty("FirstVisited_date", days.get(0));
            row.addProperty("FirstVisit_Count", String.valueOf(perBen.size()));
            row.addProperty("SecondVisited_date", days.size() > 1 ? days.get(1) : "");
            row.addProperty("SecondVisit_Count", String.valueOf(perBen.values().stream().filter(n -> n > 1).count()));
            rows.add(row);
        }
        c.reply.add("VisitingData", rows);
        return ok(c, "Success");
    }
}

// Stands in for the backend's material calls: a beneficiary's material tokens and indents, the component / type / material masters and the indent save.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubs.server.BackendServer.fail;
import static stubs.server.BackendServer.ok;
import static stubs.server.BackendServer.str;
import static stubs.server.PaymentCalls.rows;

final class MaterialCalls {

    private MaterialCalls() {
    }

    static void register(BackendServer s) {
        s.on("GetMaterialsListBenWiseV2", BackendServer.Keys.LOWER, true, c -> {
            if (s.beneficiaryOf(c, str(c.body, "benID")) == null) {
                return fail(c, "201", "No such beneficiary for this volunteer");
            }
            c.reply.add("materilasData", rows(s.where("materialTokens", "Benfecieary_ID", str(c.body, "benID"))));
            return ok(c, "Success");
        });
        s.on("GetNewMaterialIndentsBenWiseV2", BackendServer.Keys.LOWER, true, c -> {
            if (s.beneficiaryOf(c, str(c.body, "benID")) == null) {
                return fail(c, "201", "No such beneficiary for this volunteer");
            }
            c.reply.add("newMaterialIndentsData", rows(s.where("materialIndents", "BenID", str(c.body, "benID"))));
            return ok(c, "Success");
        });
        s.on("GetComponentmasterv2", BackendServer.Keys.LOWER, true, c -> {
            c.reply.add("resultDt", rows(master(s, "components", "", "")));
            return ok(c, "Success");
        });
        s.on("GetMaterialTypeMasterv2", BackendServer.Keys.LOWER, true, c -> {
            c.reply.add("resultDt", rows(master(s, "materialTypes", str(c.body, "componentID"), "")));
            return ok(c, "Success");
        });
        s.on("getmaterialmaster_componentwiseV2", BackendServer.Keys.LOWER, true, c -> {
            c.reply.add("resultDt", rows(master(s, "materials", str(c.body, "componentID"), str(c.body, "materialTypeID"))));
            return ok(c, "Success");
        });
        s.on("savematerialwisebenfinfoV2", BackendServer.Keys.LOWER, true, c -> {
            String benId = str(c.body, "benID");
            JsonObject stage = s.masterRow("stages", "StageID", str(c.body, "stageID"));
            List<JsonObject> material = master(s, "materials", str(c.body, "componentID"), str(c.body, "materialTypeID"));
            material.removeIf(m -> !str(m, "MaterialID").equals(str(c.body, "materialID")));
            if (s.beneficiaryOf(c, benId) == null || stage == null || material.isEmpty()) {
                return fail(c, "201", "Beneficiary, stage and material are required");
            }
            JsonObject m = material.get(0);
            JsonObject indent = new JsonObject();
            indent.addProperty("BenID", benId);
            indent.addProperty("IndentID", "MI" + (100001 + s.data().getAsJsonArray("materialIndents").size()));
            indent.addProperty("IndentType", "Material");
            indent.addProperty("MaterialID", str(m, "MaterialID"));
            indent.addProperty("MaterialName", str(m, "MaterialName"));
            indent.addProperty("StageName", str(stage, "StageCode"));
            indent.addProperty("RequestedDate", PaymentCalls.today());
            s.data().getAsJsonArray("materialIndents").add(indent);
            JsonObject token = PaymentCalls.pendingToken(benId, "MT" + (100001 + s.data().getAsJsonArray("materialTokens").size()), str(stage, "StageCode"));
            for (String key : new String[]{"MaterialName", "Units", "Quantity_No"}) {
                token.addProperty(key, str(m, key));
            }
            token.addProperty("Material", str(m, "MaterialID"));
            token.addProperty("Transaction_Amount", str(m, "Amount"));
            s.data().getAsJsonArray("materialTokens").add(token);
            return ok(c, "Material indent saved");
        });
    }

    /** Rows of a masters table, narrowed to a component and a material type when given. */
    private static List<JsonObject> master(BackendServer s, String table, String componentId, String typeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.data().getAsJsonObject("masters").getAsJsonArray(table)) {
            JsonObject r = e.getAsJsonObject();
            if ((componentId.isEmpty() || str(r, "ComponentID").equals(componentId))
                    && (typeId.isEmpty() || str(r, "MaterialTypeID").equals(typeId))) {
                list.add(r);
            }
        }
        return list;
    }
}

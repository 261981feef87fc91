// Stands in for the backend's payment calls: a beneficiary's payment tokens, payment requests and token acknowledgements (payments and materials).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static stubs.server.BackendServer.fail;
import static stubs.server.BackendServer.ok;
import static stubs.server.BackendServer.str;

final class PaymentCalls {

    private PaymentCalls() {
    }

    static void register(BackendServer s) {
        s.on("GetPaymentsListBenWiseV2", BackendServer.Keys.LOWER, true, c -> {
            if (s.beneficiaryOf(c, str(c.body, "benID")) == null) {
                return fail(c, "201", "No such beneficiary for this volunteer");
            }
            c.reply.add("paymentsData", rows(s.where("payments", "Benfecieary_ID", str(c.body, "benID"))));
            return ok(c, "Success");
        });
        s.on("SavePaymentsIndentsV2", BackendServer.Keys.LOWER, true, c -> {
            String benId = str(c.body, "benId");
            JsonObject stage = s.masterRow("stages", "StageID", str(c.body, "forWhichStage"));
            if (s.beneficiaryOf(c, benId) == null || stage == null) {
                return fail(c, "201", "Beneficiary and stage are required");
            }
            String code = str(stage, "StageCode");
            if (!s.where("payments", r -> str(r, "Benfecieary_ID").equals(benId) && str(r, "Stage").equals(code)).isEmpty()) {
                return fail(c, "201", "A payment for stage " + code + " is already requested");
            }
            JsonObject token = pendingToken(benId, "PT" + (100001 + s.data().getAsJsonArray("payments").size()), code);
            token.addProperty("Transaction_Amount", str(stage, "Amount"));
            s.data().getAsJsonArray("payments").add(token);
            return ok(c, "Payment request saved");
        });
        s.on("SaveTokenAcknowledgementV2", BackendServer.Keys.LOWER, true, c -> {
            String benId = str(c.body, "benID");
            String tokenNo = str(c.body, "TokenNo");
            if (s.beneficiaryOf(c, benId) == null) {
                return fail(c, "201", "No such beneficiary for this volunteer");
            }
            for (String table : new String[]{"payments", "materialTokens"}) {
                for (JsonObject r : s.where(table, r -> str(r, "Benfecieary_ID").equals(benId) && str(r, "Token_Number").equals(tokenNo))) {
                    if ("1".equals(str(r, "Ackstatus"))) {
                        return fail(c, "201", "Token " + tokenNo + " is already acknowledged");
                    }
                    r.addProperty("Ackstatus", "1");
                    r.addProperty("AckstatusDescription", "Acknowledged");
                    r.addProperty("Acknowledgement_Date", today());
                    if (str(r, "Receive_Date").isEmpty()) {
                        r.addProperty("Receive_Date", today());
                    }
                    return ok(c, "Token " + tokenNo + " acknowledged");
                }
            }
            return fail(c, "201", "No such token " + tokenNo);
        });
    }

    /** A new token generated today and not yet acknowledged. */
    static JsonObject pendingToken(String benId, String tokenNo, String stageCode) {
        JsonObject t = new JsonObject();
        t.addProperty("Benfecieary_ID", benId);
        t.addProperty("Token_Number", tokenNo);
        t.addProperty("Stage", stageCode);
        t.addProperty("Generation_Date", today());
        t.addProperty("Transaction_Date", "");
        t.addProperty("Receive_Date", "");
        t.addProperty("Acknowledgement_Date", "");
        t.addProperty("Ackstatus", "0");
        t.addProperty("AckstatusDescription", "Pending acknowledgement");
        return t;
    }

    static JsonArray rows(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    static String today() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
    }
}

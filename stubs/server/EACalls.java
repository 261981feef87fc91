// Stands in for the housing backend's sand calls for EA users: login by reach id and password, sand indents, dispatch (see BackendServer).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubs.server.BackendServer.fail;
import static stubs.server.BackendServer.ok;
import static stubs.server.BackendServer.str;

/** The "eaUsers" table: each EA user (reach) with its password and its sand indents. */
final class EACalls {

    private static final String[] DISPATCH_KEYS = {"vehicleNumber", "vehicleDriverName", "vehicleDriverMobile",
            "expectedDeliveryDate", "latitude", "longitude", "photoPath"};

    static void register(BackendServer s) {
        s.on("getsandlogindata", BackendServer.Keys.LOWER, false, c -> {
            JsonObject user = s.find("eaUsers", "reachID", str(c.body, "reachID"));
            if (user == null || !str(user, "password").equals(str(c.body, "password"))) {
                return fail(c, "201", "Invalid user name or password");
            }
            JsonObject row = new JsonObject();
            for (String key : new String[]{"user_id", "Name", "phone_no", "district_id", "mandal_id", "role_id"}) {
                row.addProperty(key, str(user, key));
            }
            row.addProperty("TokenKey", s.issueToken(str(user, "reachID")));
            JsonArray rows = new JsonArray();
            rows.add(row);
            c.reply.remove("password");
            c.reply.add("userDarta", rows);
            return ok(c, "Login successful");
        });
        s.on("GETSANDINDENTDATA", BackendServer.Keys.UPPER, true, c -> {
            JsonObject user = s.find("eaUsers", "reachID", c.uid);
            if (user == null) {
                return fail(c, "201", "Not an EA user");
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : user.getAsJsonArray("sandIndents")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.remove("Dispatch");
                rows.add(row);
            }
            c.reply.addProperty("UIDNUMBER", c.uid);
            c.reply.add("SandIndentData", rows);
            return ok(c, "Success");
        });
        s.on("savesanddeliverydetails", BackendServer.Keys.LOWER, true, c -> {
            JsonObject user = s.find("eaUsers", "reachID", c.uid);
            JsonObject indent = null;
            for (JsonElement e : user == null ? new JsonArray() : user.getAsJsonArray("sandIndents")) {
                if (str(e.getAsJsonObject(), "Indent_ID").equals(str(c.body, "indentID"))) {
                    indent = e.getAsJsonObject();
                }
            }
            if (indent == null) {
                return fail(c, "201", "No such sand indent: " + str(c.body, "indentID"));
            }
            JsonObject dispatch = new JsonObject();
            for (String key : DISPATCH_KEYS) {
                dispatch.addProperty(key, str(c.body, key));
            }
            indent.add("Dispatch", dispatch);
            indent.addProperty("Status", "Dispatched");
            c.reply.addProperty("reachID", c.uid);
            c.reply.remove("photoPath");
            return ok(c, "Dispatch details saved for indent " + str(indent, "Indent_ID"));
        });
    }
}

// Stands in for the housing backend: a small HTTP server on 127.0.0.1 that answers the app's calls from backend-data.json.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Every request is a POST with a JSON body; the call is the last path segment (any host or
 * prefix, any case). Each instance works on its own copy of the data file.
 */
public class BackendServer {

    public static final String DATA_FILE = "stubs/server/backend-data.json";

    /** Status, code and message keys: the reply classes spell them differently. */
    enum Keys {
        LOWER("status", "code", "mSG"),   // most replies
        LOGIN("Status", "Code", "succMSG"), // APHLoginMainResponse
        UPPER("Status", "Code", "MSG");    // captchaResponse, APHConsAbstract*, APHVisitingDataResponse ...

        final String status, code, msg;

        Keys(String status, String code, String msg) {
            this.status = status;
            this.code = code;
            this.msg = msg;
        }
    }

    interface Handler {
        JsonObject handle(Call c);
    }

    /** One incoming call: its body, its reply (starts as a copy of the body) and, for session calls, the volunteer. */
    static final class Call {
        final JsonObject body;
        final JsonObject reply;
        final Keys keys;
        String uid;

        Call(JsonObject body, Keys keys) {
            this.body = body;
            this.reply = body.deepCopy();
            this.keys = keys;
        }
    }

    private static final class Route {
        final Keys keys;
        final boolean session;
        final Handler handler;

        Route(Keys keys, boolean session, Handler handler) {
            this.keys = keys;
            this.session = session;
            this.handler = handler;
        }
    }

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer http;
    private final Map<String, Route> routes = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, String> tokens = new HashMap<>();
    private final List<JsonObject> received = new ArrayList<>();

    public BackendServer(int port) throws IOException {
        this(port, defaultDataFile());
    }

    public BackendServer(int port, File dataFile) throws IOException {
        try (Reader in = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            data = gson.fromJson(in, JsonObject.class);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        routes();
    }

    /** The calls answered so far; each area registers its calls from a file of its own (XxxCalls.register(this)). */
    private void routes() {
        on("getlogindata_wOutCaptchaNOTP_v2", Keys.LOGIN, false, this::login);
        on("validateaadhaar", Keys.LOWER, false, this::validateAadhaar);
        on("validate_Benaadhaar", Keys.LOWER, false, this::validateBenAadhaar);
        on("getvolunteerdashboardv2", Keys.LOWER, true, this::dashboard);
        GroundedCalls.register(this);
        PaymentCalls.register(this);
        MaterialCalls.register(this);
        ConstructionCalls.register(this);
        GrievanceCalls.register(this);
        EACalls.register(this);
        ListCalls.register(this);
    }

    void on(String call, Keys keys, boolean session, Handler handler) {
        routes.put(call, new Route(keys, session, handler));
    }

    // ---- calls ------------------------------------------------------------------------------

    private JsonObject login(Call c) {
        JsonObject v = find("volunteers", "Volunteer_Aadhaar", str(c.body, "UIDNUMBER"));
        if (v == null) {
            return fail(c, "201", "This Aadhaar number is not registered as a volunteer");
        }
        c.reply.addProperty("Captcha", "");
        c.reply.addProperty("Captcha_Token", "");
        c.reply.add("UserDarta", userData(v, issueToken(str(v, "Volunteer_Aadhaar"))));
        return ok(c, "Login successful");
    }

    private JsonObject validateAadhaar(Call c) {
        String uid = str(c.body, "Volunteer_UID");
        JsonObject v = find("volunteers", "Volunteer_Aadhaar", uid);
        if (v == null || !wellFormedPid(c.body)) {
            return fail(c, "201", "Aadhaar authentication failed for " + uid);
        }
        c.reply.add("userData", userData(v, issueToken(uid)));
        return ok(c, "Aadhaar authentication successful");
    }

    private JsonObject validateBenAadhaar(Call c) {
        String uid = str(c.body, "Volunteer_UID");
        if (find("beneficiaries", "Ben_Aadhaar", uid) == null || !wellFormedPid(c.body)) {
            return fail(c, "201", "Beneficiary Aadhaar authentication failed");
        }
        c.reply.addProperty("Beneficiary_UID", uid);
        return ok(c, "Beneficiary Aadhaar authentication successful");
    }

    private JsonObject dashboard(Call c) {
        List<JsonObject> bens = where("beneficiaries", "Volunteer_Aadhaar", c.uid);
        Set<String> appNos = bens.stream().map(b -> str(b, "ApplicationNo")).collect(Collectors.toSet());
        Predicate<JsonObject> mine = r -> appNos.contains(str(r, "Benfecieary_ID"));
        List<JsonObject> payments = where("payments", mine);
        List<JsonObject> materials = where("materialTokens", mine);
        List<JsonObject> grievances = where("grievances", "Volunteer_Aadhaar", c.uid);
        Predicate<JsonObject> acknowledged = r -> "1".equals(str(r, "Ackstatus"));

        c.reply.add("totalBeneficiaryData", counts("Beneficiaries", bens, b -> "Y".equalsIgnoreCase(str(b, "IS_Grounded"))));
        c.reply.add("paymentData", counts("Payments", payments, acknowledged));
        c.reply.add("materialData", counts("Materials", materials, acknowledged));
        c.reply.add("grievanceData", counts("Grievances", grievances, g -> "Closed".equalsIgnoreCase(str(g, "GrievanceStatus"))));
        c.reply.add("totalStartAwarenessData", counts("Awareness", bens, b -> "Started".equalsIgnoreCase(str(b, "ConstructionStatus_Desc"))));
        c.reply.add("housesitesData", counts("House sites", bens, b -> "TC".equals(str(b, "CurrentStage"))));
        JsonArray byStage = new JsonArray();
        List<String> order = new ArrayList<>();
        for (JsonElement s : data.getAsJsonObject("masters").getAsJsonArray("stages")) {
            order.add(str(s.getAsJsonObject(), "StageCode"));
        }
        for (String stage : order) {
            int at = order.indexOf(stage);
            byStage.addAll(counts(stage, bens, b -> order.indexOf(str(b, "CurrentStage")) >= at));
        }
        c.reply.add("StatusData", byStage);
        return ok(c, "Success");
    }

    // ---- shared rules -----------------------------------------------------------------------

    private JsonObject dispatch(String call, JsonObject body, String token) {
        Route route = routes.get(call);
        Call c = new Call(body, route.keys);
        String version = body.has("versionNo") ? str(body, "versionNo") : str(body, "VersionNo");
        if (olderThanCurrent(version)) {
            return fail(c, "601", "A new version of the app is available. Please update to continue.");
        }
        if (route.session) {
            c.uid = token == null ? null : tokens.get(token);
            if (c.uid == null) {
                return fail(c, "430", "Your session has expired. Please login again.");
            }
            String claimed = str(body, "uIDNUMBER");
            if (!claimed.isEmpty() && !claimed.equals(c.uid)) {
                return fail(c, "201", "The Aadhaar number does not match the logged-in volunteer");
            }
        }
        return route.handler.handle(c);
    }

    private boolean olderThanCurrent(String version) {
        try {
            return Integer.parseInt(version.trim()) < Integer.parseInt(str(data, "currentVersion"));
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /** A PID block as the RD service gives it: device said OK, and key, HMAC and data are Base64. */
    static boolean wellFormedPid(JsonObject body) {
        if (!"0".equals(str(body, "errCode"))) {
            return false;
        }
        for (String key : new String[]{"Skey", "Hmac", "Data"}) {
            String value = str(body, key);
            try {
                if (value.trim().isEmpty() || Base64.getMimeDecoder().decode(value).length == 0) {
                    return false;
                }
            } catch (IllegalArgumentException e) {
                return false;
            }
        }
        return true;
    }

    /** Issues a fresh session token for a volunteer (tests may call it to start logged in). */
    public synchronized String issueToken(String uid) {
        String token = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        tokens.put(token, uid);
        return token;
    }

    static JsonArray userData(JsonObject volunteer, String token) {
        JsonObject user = new JsonObject();
        user.addProperty("OTP", "");
        user.addProperty("Phone_No", str(volunteer, "Volunteer_Mobile"));
        user.addProperty("TokenKey", token);
        user.addProperty("User_ID", str(volunteer, "User_ID"));
        JsonArray list = new JsonArray();
        list.add(user);
        return list;
    }

    /** One {Module, Pending, Completed, Total} row; Completed counts the rows that pass the test. */
    static JsonArray counts(String module, List<JsonObject> rows, Predicate<JsonObject> completed) {
        long done = rows.stream().filter(completed).count();
        JsonObject row = new JsonObject();
        row.addProperty("Module", module);
        row.addProperty("Pending", String.valueOf(rows.size() - done));
        row.addProperty("Completed", String.valueOf(done));
        row.addProperty("Total", String.valueOf(rows.size()));
        JsonArray list = new JsonArray();
        list.add(row);
        return list;
    }

    static JsonObject ok(Call c, String msg) {
        return envelope(c, true, "200", msg);
    }

    static JsonObject fail(Call c, String code, String msg) {
        return envelope(c, false, code, msg);
    }

    private static JsonObject envelope(Call c, boolean status, String code, String msg) {
        c.reply.addProperty(c.keys.status, status);
        c.reply.addProperty(c.keys.code, code);
        c.reply.addProperty(c.keys.msg, msg);
        return c.reply;
    }

    // ---- data helpers -----------------------------------------------------------------------

    /** The live data tree (saves change it; later reads show it). */
    public JsonObject data() {
        return data;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(table)) {
            if (test.test(e.getAsJsonObject())) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    List<JsonObject> where(String table, String key, String value) {
        return where(table, r -> str(r, key).equals(value));
    }

    JsonObject find(String table, String key, String value) {
        List<JsonObject> rows = where(table, key, value);
        return value == null || value.isEmpty() || rows.isEmpty() ? null : rows.get(0);
    }

    /** The calling volunteer's own beneficiary with this application number, or null. */
    JsonObject beneficiaryOf(Call c, String appNo) {
        JsonObject b = find("beneficiaries", "ApplicationNo", appNo);
        return b != null && str(b, "Volunteer_Aadhaar").equals(c.uid) ? b : null;
    }

    /** The first row of a masters table whose key has this value, or null (always for an empty value). */
    JsonObject masterRow(String table, String key, String value) {
        for (JsonElement e : data.getAsJsonObject("masters").getAsJsonArray(table)) {
            if (!value.isEmpty() && str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---- HTTP -------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
            String call = path.substring(path.lastIndexOf('/') + 1);
            if ("GET".equalsIgnoreCase(ex.getRequestMethod()) && call.endsWith(".apk")) {
                sendFile(ex, new File(defaultDataFile().getParentFile(), call));
            } else if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                send(ex, 405, error("Only POST is answered"));
            } else if (!routes.containsKey(call)) {
                send(ex, 404, error("No such call: " + call));
            } else {
                String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                JsonObject body = text.trim().isEmpty() ? new JsonObject() : gson.fromJson(text, JsonObject.class);
                String token = ex.getRequestHeaders().getFirst("Token");
                JsonObject reply;
                synchronized (this) {
                    JsonObject seen = new JsonObject();
                    seen.addProperty("call", call);
                    seen.addProperty("token", token);
                    seen.add("body", body.deepCopy());
                    received.add(seen);
                    reply = dispatch(call, body, token);
                }
                send(ex, 200, reply);
            }
        } catch (RuntimeException e) {
            send(ex, 500, error(String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    /** The calls received so far, oldest first: {call, token, body}. */
    public synchronized List<JsonObject> received() {
        return new ArrayList<>(received);
    }

    private static JsonObject error(String msg) {
        JsonObject inner = new JsonObject();
        inner.addProperty("MSG", msg);
        JsonObject outer = new JsonObject();
        outer.add("error", inner);
        return outer;
    }

    private void send(HttpExchange ex, int status, JsonObject reply) throws IOException {
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A download (the app update's APK): a file beside the data file, by the path's last segment. */
    private void sendFile(HttpExchange ex, File file) throws IOException {
        if (!file.isFile()) {
            send(ex, 404, error("No such file: " + file.getName()));
            return;
        }
        byte[] bytes;
        try (InputStream in = new FileInputStream(file)) {
            bytes = readAll(in);
        }
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---- life cycle -------------------------------------------------------------------------

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The data file under the project dir: the working directory or the nearest parent holding it. */
    static File defaultDataFile() {
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        for (File d = dir; d != null; d = d.getParentFile()) {
            File f = new File(d, DATA_FILE);
            if (f.isFile()) {
                return f;
            }
        }
        return new File(dir, DATA_FILE);
    }

    /** Usage: BackendServer [port (default 8080)] [data file]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File file = args.length > 1 ? new File(args[1]) : defaultDataFile();
        BackendServer server = new BackendServer(port, file);
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Backend stand-in on " + server.baseUrl() + " with " + file);
    }
}

// Stand-in for the app's two servers (assessment back end "hstpl/", skills portal "sip/"): one HTTP server, state in memory seeded from stubs/data.json.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Serves every path the app calls under the root given by the system property "assessor.server"
 * (default http://localhost:8085/). Each answer is computed from the request and the state.
 */
public class Server {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static HttpServer server;
    private static java.util.concurrent.ExecutorService executor;

    // State
    static JsonObject settings;
    static JsonArray assessors, residents, batches, documents, feedbackQuestions, faq;
    static Map<String, JsonArray> candidates;
    static Map<String, byte[]> files;
    static List<JsonObject> uploads, rrs, remarks, summaries, feedback, sipAttendance, logs;
    static Map<String, String> csrfTokens, tokens;

    public static synchronized void start() throws IOException {
        if (server != null) return;
        seed();
        URI root = URI.create(System.getProperty("assessor.server", "http://localhost:8085/"));
        server = HttpServer.create(new InetSocketAddress(root.getHost(), root.getPort()), 0);
        server.createContext(root.getPath().isEmpty() ? "/" : root.getPath(), ex -> handle(ex, root.getPath().length()));
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Stand-in server at " + System.getProperty("assessor.server", "http://localhost:8085/"));
    }

    static synchronized void seed() throws IOException {
        JsonObject d = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs", "data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        settings = d.getAsJsonObject("settings");
        assessors = d.getAsJsonArray("assessors");
        residents = d.getAsJsonArray("residents");
        batches = d.getAsJsonArray("batches");
        documents = d.getAsJsonArray("documents");
        feedbackQuestions = d.getAsJsonArray("feedbackQuestions");
        faq = d.getAsJsonArray("faq");
        files = new HashMap<>();
        uploads = new ArrayList<>(); rrs = new ArrayList<>(); remarks = new ArrayList<>(); summaries = new ArrayList<>();
        feedback = new ArrayList<>(); sipAttendance = new ArrayList<>(); logs = new ArrayList<>();
        csrfTokens = new HashMap<>(); tokens = new HashMap<>();
        for (JsonElement e : batches) {
            JsonObject b = e.getAsJsonObject();
            LocalDate from = LocalDate.now().plusDays(b.get("_startDay").getAsInt());
            b.addProperty("_from", from.toString());
            b.addProperty("_to", from.plusDays(b.get("_days").getAsInt() - 1).toString());
            b.addProperty("AssessmentDate", from.format(DAY));
            b.addProperty("PrefAssessmentEndDate", LocalDate.parse(s(b, "_to")).format(DAY));
            b.addProperty("_requestStatus", "Pending");
        }
        candidates = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("candidates").entrySet()) {
            for (JsonElement c : e.getValue().getAsJsonArray()) {
                JsonObject o = c.getAsJsonObject(), temp = table(), main;
                o.addProperty("RefBatchId", e.getKey());
                o.addProperty("CreatedOn", LocalDate.now().minusDays(30).toString());
                JsonObject resident = find(residents, "refKey", s(o, "RefKey"));
                o.addProperty("CandidateDP", "candidate/" + s(o, "CandidateId") + "/doc/profile.png");
                if (resident != null) files.put(s(o, "CandidateDP"), Base64.getDecoder().decode(s(resident, "photo")));
                else o.addProperty("CandidateDP", "");
                if (o.has("_attendance")) {
                    boolean auth = o.has("_authenticated");
                    mark(temp, s(o, "_attendance").equals("P") ? "Yes" : "No", auth ? "200" : "", auth ? "OK" : "", "");
                }
                main = temp.deepCopy();
                o.add("_temp", temp);
                o.add("_main", main);
            }
            candidates.put(e.getKey(), e.getValue().getAsJsonArray());
        }
    }

    // ---- HTTP plumbing ----

    /** One request: path relative to the root, query, headers, body and the route's path groups. */
    static class Req {
        String method, path;
        Map<String, String> query = new HashMap<>();
        com.sun.net.httpserver.Headers headers;
        byte[] body;
        Matcher m;
        private Map<String, Object> form;

        String g(int i) { return URLDecoder.decode(m.group(i), StandardCharsets.UTF_8); }

        String q(String k) { return query.getOrDefault(k, ""); }

        JsonObject json() {
            String t = new String(body, StandardCharsets.UTF_8).trim();
            return t.isEmpty() ? new JsonObject() : JsonParser.parseString(t).getAsJsonObject();
        }

        /** multipart/form-data fields: String values, or byte[] for file parts (name + "#filename" holds the file name). */
        Map<String, Object> form() {
            if (form != null) return form;
            form = new HashMap<>();
            String type = headers.getFirst("Content-Type");
            if (type == null || !type.contains("boundary=")) return form;
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote(boundary))) {
                int sep = part.indexOf("\r\n\r\n");
                if (sep < 0) continue;
                String head = part.substring(0, sep), content = part.substring(sep + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (file.find()) {
                    form.put(name.group(1), bytes);
                    form.put(name.group(1) + "#filename", file.group(1));
                } else form.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
            return form;
        }

        String f(String k) { Object v = form().get(k); return v instanceof String ? (String) v : ""; }
    }

    /** An answer other than a JSON body with status 200. */
    static class Res {
        int code; String type; byte[] bytes;
        Map<String, String> headers = new HashMap<>();
        Res(int code, String type, byte[] bytes) { this.code = code; this.type = type; this.bytes = bytes; }
    }

    static Res status(int code, Object json) { return new Res(code, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8)); }

    interface H { Object on(Req r) throws Exception; }
    static final List<Object[]> ROUTES = new ArrayList<>();
    static void on(String method, String regex, H h) { ROUTES.add(new Object[]{method, Pattern.compile(regex), h}); }

    static void handle(HttpExchange ex, int rootLength) throws IOException {
        Res res;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath().substring(rootLength);
            r.headers = ex.getRequestHeaders();
            r.body = ex.getRequestBody().readAllBytes();
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) for (String kv : rawQuery.split("&")) {
                String[] p = kv.split("=", 2);
                r.query.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
            }
            res = dispatch(r);
        } catch (Exception e) {
            e.printStackTrace();
            res = status(500, obj("message", String.valueOf(e), "Message", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", res.type);
        res.headers.forEach(ex.getResponseHeaders()::set);
        ex.sendResponseHeaders(res.code, res.bytes.length == 0 ? -1 : res.bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(res.bytes); }
    }

    static Res dispatch(Req r) throws Exception {
        Object out = null;
        synchronized (Server.class) {
            // A token the app sends must be one this server issued.
            String auth = r.headers.getFirst("Authorization"), csrf = r.headers.getFirst("X-Csrf-Token");
            if (auth != null && !tokens.containsKey(auth.replaceFirst("^Bearer ", "")) || csrf != null && !r.path.endsWith("generateAuthToken") && !csrfTokens.containsKey(csrf))
                return status(401, obj("message", "Invalid or expired token", "Message", "Invalid or expired token"));
            for (Object[] route : ROUTES) {
                r.m = ((Pattern) route[1]).matcher(r.path);
                if ((route[0].equals(r.method) || route[0].equals("ANY")) && r.m.matches()) { out = ((H) route[2]).on(r); break; }
            }
            if (out == null && r.method.equals("POST") && r.path.equals("hstpl/" + s(settings, "BIO_AUTH_URL"))) out = aadhaarAuth(r);
        }
        if (out == null) return status(404, obj("message", "No such path: " + r.method + " " + r.path));
        return out instanceof Res ? (Res) out : status(200, out);
    }

    // ---- JSON and state helpers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject find(JsonArray list, String k, String v) {
        if (list != null) for (JsonElement e : list) if (s(e.getAsJsonObject(), k).equalsIgnoreCase(v)) return e.getAsJsonObject();
        return null;
    }

    static JsonObject batch(String smartId) { return find(batches, "SmartCenterBatchId", smartId); }

    static JsonObject batchByRecord(String recordId) { return find(batches, "RecordId", recordId); }

    static JsonArray candidatesOf(String smartId) { return candidates.getOrDefault(smartId, new JsonArray()); }

    /** The app's keys of a record, without the "_" state keys. */
    static JsonObject view(JsonObject o) {
        JsonObject v = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().startsWith("_")) v.add(e.getKey(), e.getValue());
        return v;
    }

    static JsonObject table() { return obj("IsAttendanceMarked", "", "ErrorCode", "", "ErrorMsg", "", "AttendanceRefKey", "", "IsAuthenticated", "", "AuthTiming", "", "AadhaarAuthentication", "", "Remarks", "", "AttendanceMarkBy", ""); }

    static void mark(JsonObject t, String yesNo, String errorCode, String errorMsg, String refKey) {
        t.addProperty("IsAttendanceMarked", yesNo.equalsIgnoreCase("Yes") ? "P" : "A");
        t.addProperty("AadhaarAuthentication", yesNo);
        t.addProperty("ErrorCode", errorCode);
        t.addProperty("ErrorMsg", errorMsg);
        t.addProperty("AttendanceRefKey", refKey);
        t.addProperty("IsAuthenticated", errorCode.equals("200") ? "1" : "0");
    }

    /** Candidates of a batch as one table shows them; unmarked is "0" in the Retrofit views and "" in the older ones. */
    static JsonArray candidateList(String smartId, String table, String unmarked) {
        JsonArray out = new JsonArray();
        for (JsonElement e : candidatesOf(smartId)) {
            JsonObject c = e.getAsJsonObject(), v = view(c);
            for (Map.Entry<String, JsonElement> t : c.getAsJsonObject(table).entrySet()) v.add(t.getKey(), t.getValue());
            if (s(v, "IsAttendanceMarked").isEmpty()) v.addProperty("IsAttendanceMarked", unmarked);
            v.addProperty("checked", false);
            out.add(v);
        }
        return out;
    }

    static JsonObject log(String kind, Object body) {
        JsonObject o = obj("kind", kind, "at", now(), "body", body);
        logs.add(o);
        return o;
    }

    static String now() { return LocalDateTime.now().format(STAMP); }

    static Object saved(String what) { return obj("status", "200", "message", what); }

    // ---- routes ----

    static {
        on("GET", "hstpl/api/getSettingValue", Server::settingValue);
        on("GET", "hstpl/api/getAnimatedBanner", r -> List.of(obj("SettingValue", s(settings, "ANIMATED_BANNER"))));
        on("GET", "hstpl/api/CHECK_APP_VERSION", Server::appVersion);
        on("GET", "hstpl/api/FAQ_URL", Server::faqPage);
        on("POST", "hstpl/api/LOGIN", Server::login);
        on("ANY", "hstpl/api/generateToken", Server::hstplToken);
        on("ANY", "sip/api/generateCsrfToken", Server::csrfToken);
        on("ANY", "sip/api/generateAuthToken", Server::sipAuthToken);
        on("POST", "hstpl/api/SEND_CONSENT_ID", r -> { log("consent", r.json()); return saved("Consent saved"); });
        on("POST", "hstpl/api/createMPIN", Server::createMpin);
        on("POST", "hstpl/api/loginMPIN", Server::loginMpin);
        on("POST", "hstpl/api/saveFirebaseDeviceToken", Server::firebaseToken);
        on("POST", "hstpl/api/UpdateUserAadhaarReference", Server::updateRefKey);
        on("POST", "hstpl/api/UpdateUserDeviceID", Server::updateDevice);
        on("POST", "hstpl/api/InsertAdharRefkeyDetails", r -> { log("aadhaar-ref", r.json()); return obj("message", "1"); });
        on("GET", "hstpl/api/getAssessmentByStatus", r -> batchList(r.q("userId"), r.q("status")));
        on("GET", "hstpl/api/getOverDueAssessmentList", r -> batchList(r.q("userId"), r.q("status")));
        on("GET", "hstpl/api/GET_ASSESSED_BATCH_LIST/([^/]+)/([^/]+)", Server::assessedList);
        on("GET", "hstpl/api/getCandidateList", r -> candidateList(r.q("batchId"), "_temp", "0"));
        on("GET", "hstpl/api/getCandidateListMain", r -> candidateList(r.q("batchId"), "_main", "0"));
        on("GET", "hstpl/api/GET_CANDIDATE_LIST/([^/]+)/?", r -> candidateList(r.g(1), "_temp", ""));
        on("GET", "hstpl/api/GET_CANDIDATE_LIST_MAIN/([^/]+)/?", r -> candidateList(r.g(1), "_main", ""));
        on("POST", "hstpl/api/(saveAttendanceInTempTable|AssessmentDetail/TempCandidateAttendanceTemp)", r -> attendance(r, "_temp"));
        on("POST", "hstpl/api/(saveAttendanceInMainTable|AssessmentDetail/SaveCandidateAttendance)", r -> attendance(r, "_main"));
        on("GET", "hstpl/api/SECOND_GET_CANDIDATE_LIST/([^/]+)/?", Server::authCheck);
        on("GET", "hstpl/api/getMasterDocumentList", Server::documentList);
        on("POST", "hstpl/api/ValidateAssessmentTime", Server::validateTime);
        on("POST", "hstpl/api/(CheckLockdownStatus|SAVE_LOG|AssessmentLocationLogService)", r -> { log(r.m.group(1), r.json()); return saved("Log saved"); });
        on("POST", "hstpl/api/InsertOverdueRemarks", Server::insertRemarks);
        on("GET", "hstpl/api/GetOverdueRemarks/([^/]+)/([^/]+)", Server::overdueRemarks);
        on("POST", "hstpl/api/FIRST_PHOTO_UPLOAD", Server::photoUpload);
        on("POST", "hstpl/api/UPLOAD_CANDIDATE_DP", Server::candidateDp);
        on("POST", "hstpl/api/IMAGE_IDENTIFICATION_URL/image-identification", Server::identifyImage);
        on("GET", "hstpl/+DMS/(.+)", r -> file("~/DMS/" + r.g(1)));
        on("POST", "hstpl/api/InsertEndAssessmentSummary", Server::endSummary);
        on("POST", "hstpl/api/END_ASSESSMENT", Server::endAssessment);
        on("GET", "hstpl/api/GET_ASSESSMENT_TIME/([^/]+)/([^/]+)", Server::assessmentTime);
        on("GET", "hstpl/api/GET_FEEDBACK_QUESTION", r -> feedbackQuestions);
        on("POST", "hstpl/api/SAVE_FEEDBACK", Server::saveFeedback);
        on("POST", "hstpl/api/PUSH_ATTENDANCE_ON_SIP", Server::pushAttendance);
        on("POST", "hstpl/api/REQUEST_ASSESSMENT_DATE_CHANGE", Server::requestDateChange);
        on("GET", "hstpl/api/GET_RR_ID_LIST/([^/]+)", r -> rrsOf(r.g(1)));
        on("POST", "hstpl/api/UPDATE_ASSESSMENT_DATE_CHANGE_STATUS", Server::updateRr);
        on("POST", "sip/api/REQUEST_ASSESSMENT_DATE_CHANGE_FOR_SIP/([^/]+)", Server::sipDateChange);
        on("GET", "sip/api/tot-toa/v1/batch/candidate/get/pmvCandidate/([^/]+)", Server::sipCandidates);
        on("GET", "sip/api/tot-toa/v1/batch/actioncheck/hstpl/([^/]+)", Server::actionCheck);
        on("GET", "sip/api/tot-toa/v1/batch/user/jobrole/list", Server::uncapturedCount);
        on("PUT", "sip/api/tot-toa/v1/mobile/candidate/jobrole/attendance", Server::sipAttendance);
        on("GET", "sip/api/document/v1/signedURL", Server::signedUrl);
        on("GET", "sip/api/document/v1/file", r -> file(r.q("key")));
        on("POST", "sip/api/document/(v2|v3)", Server::sipDocument);
        on("PUT", "sip/api/v1/candidates/batch/candidate/profilephoto/upload/AEAA", Server::profilePhoto);
        on("PUT", "sip/api/tot-toa/v1/mobile/assesment/classRoomImages/thirdParty/([^/]+)", Server::classroomImages);
    }

    // ---- settings, login, device ----

    static Object settingValue(Req r) {
        if (!settings.has(r.q("key"))) return status(404, obj("SettingValue", null, "message", "Unknown setting " + r.q("key")));
        return obj("SettingValue", s(settings, r.q("key")));
    }

    /** Compares dotted versions part by part. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0, q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static Object appVersion(Req r) {
        boolean required = compareVersions(r.q("Appversion").isEmpty() ? "0" : r.q("Appversion"), s(settings, "MIN_APP_VERSION")) < 0;
        return obj("RequiredUpdate", required, "RemarksMessage", required ? s(settings, "APP_UPDATE_REMARKS") : "You are using the latest version.", "LastestAppVersion", s(settings, "APP_VERSION"));
    }

    static Object faqPage(Req r) {
        StringBuilder h = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>FAQ</title></head><body><h2>Frequently asked questions</h2>");
        for (JsonElement e : faq) h.append("<h4>").append(s(e.getAsJsonObject(), "q")).append("</h4><p>").append(s(e.getAsJsonObject(), "a")).append("</p>");
        return new Res(200, "text/html; charset=utf-8", h.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    static String newToken(String user) {
        String t = Base64.getUrlEncoder().withoutPadding().encodeToString(RdService.sha256(user + System.nanoTime()));
        tokens.put(t, user);
        return t;
    }

    static Object login(Req r) {
        JsonObject b = r.json(), a = find(assessors, "Email", s(b, "Email"));
        if (a == null || !s(a, "Password").equals(s(b, "Password"))) return obj("Status", "201", "Message", "Invalid email or password");
        if (!s(a, "IsActive").equals("1")) return obj("Status", "203", "Message", "Your account is inactive");
        return obj("Status", "200", "Message", "Login successful", "Name", s(a, "Name"), "Email", s(a, "Email"), "Gender", s(a, "Gender"), "Role", s(a, "Role"),
                "UserID", s(a, "UserId"), "IbmUserID", s(a, "IBMUserId"), "IBMUserName", s(a, "IBMUserName"), "Rpl4", s(a, "Rpl4"), "LockDown", s(a, "LockDown"),
                "token", newToken(s(a, "Email")), "passwordChangeRequired", false, "spocChangeRequired", false);
    }

    /** Bearer token of the back end's service user named by the GENERATE_TOKEN_USERNAME setting. */
    static Object hstplToken(Req r) {
        String user = r.q("username");
        if (!user.equals(s(settings, "GENERATE_TOKEN_USERNAME"))) return status(401, obj("Token", null, "expiredon", null, "Status", "401"));
        return obj("Token", newToken(user), "expiredon", LocalDateTime.now().plusDays(1).format(STAMP), "Status", "200");
    }

    /** A CSRF token in the X-Csrf-Token header, bound to the session cookie set with it. */
    static Object csrfToken(Req r) {
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(RdService.sha256("csrf" + System.nanoTime())), cookie = "SESSION=" + Long.toHexString(System.nanoTime());
        csrfTokens.put(token, cookie);
        Res res = new Res(200, "application/json; charset=utf-8", new byte[0]);
        res.headers.put("X-Csrf-Token", token);
        res.headers.put("Set-Cookie", cookie + "; Path=/; HttpOnly");
        return res;
    }

    /** The Authorization value for the SIP user, given a CSRF token with its session cookie. */
    static Object sipAuthToken(Req r) {
        String session = csrfTokens.get(String.valueOf(r.headers.getFirst("X-Csrf-Token"))), cookie = r.headers.getFirst("Cookie");
        String user = r.q("userName");
        if (session == null || cookie == null || !cookie.contains(session)) return status(403, obj("message", "Invalid CSRF token"));
        if (find(assessors, "IBMUserName", user) == null) return status(401, obj("message", "Unknown user " + user));
        return obj("token", "Bearer " + newToken(user), "passwordChangeRequired", false, "spocChangeRequired", false);
    }

    static Object createMpin(Req r) {
        JsonObject b = r.json(), a = find(assessors, "Email", s(b, "Email"));
        if (a == null) return obj("status", "404", "message", "User not found");
        if (!s(b, "MPIN").matches("\\d{6}")) return obj("status", "400", "message", "mPIN must be 6 digits");
        a.addProperty("MPIN", s(b, "MPIN"));
        return obj("status", "200", "message", "success");
    }

    static Object loginMpin(Req r) {
        JsonObject b = r.json(), a = find(assessors, "Email", s(b, "Email"));
        if (a == null) return obj("status", "203", "Message", "User is not registered");
        if (!s(a, "IsActive").equals("1")) return obj("status", "203", "Message", "Your account is inactive");
        if (s(a, "MPIN").isEmpty()) return obj("status", "203", "Message", "mPIN is not created. Kindly login with password and create mPIN");
        if (!s(b, "MPIN").equals("AA_" + s(a, "MPIN"))) return obj("status", "201", "Message", "Wrong MPIN");
        boolean first = !a.has("_lastLogin");
        a.addProperty("_lastLogin", now());
        a.addProperty("_lastLocation", s(b, "Latitude") + "," + s(b, "Longitude"));
        return obj("Name", s(a, "Name"), "Property", null, "InfraId", s(a, "UserId"), "Mobile", s(a, "Mobile"), "status", "200",
                "IsLocked", s(a, "IsLocked"), "IsFirstLogin", first ? "1" : "0", "refKey", s(a, "refKey").isEmpty() ? "0" : s(a, "refKey"),
                "DeviceId", s(a, "DeviceId"), "SDMSRefKey", s(a, "SDMSRefKey"), "IsActive", s(a, "IsActive"), "Message", "Login successful");
    }

    static Object firebaseToken(Req r) {
        JsonObject b = r.json(), a = find(assessors, "UserId", s(b, "InfraId"));
        if (a == null) return obj("status", "404", "message", "User not found");
        a.addProperty("_firebaseToken", s(b, "DeviceToken"));
        return saved("Token saved");
    }

    static Object updateRefKey(Req r) {
        JsonObject b = r.json(), a = find(assessors, "UserId", s(b, "UserID"));
        if (a == null || find(residents, "refKey", s(b, "refKey")) == null) return obj("message", "0");
        a.addProperty("refKey", s(b, "refKey"));
        return obj("message", "1");
    }

    static Object updateDevice(Req r) {
        JsonObject b = r.json(), a = find(assessors, "UserId", s(b, "UserID"));
        if (a == null) return obj("message", "0");
        a.addProperty("DeviceId", s(b, "DeviceId"));
        return obj("message", "1");
    }

    // ---- Aadhaar authentication ----

    /** Decrypts the app's AES.encrypt output with the settings handed out by getSettingValue. */
    static String decryptAadhaar(String base64) throws Exception {
        byte[] key = Arrays.copyOf(MessageDigest.getInstance(s(settings, "HASH_STATIC_KEY")).digest(s(settings, "AADHAAR_SECRET_KEY").getBytes(StandardCharsets.UTF_8)), 16);
        Cipher cipher = Cipher.getInstance(s(settings, "AES_ECRYPT_KEY"));
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
    }

    static Object authAnswer(String code, String msg, JsonObject resident) {
        boolean ok = code.equals("200");
        return obj("ErrorMsg", msg, "Errocode", code, "RefKey", ok ? s(resident, "refKey") : "", "Pht", ok ? s(resident, "photo") : "", "name", ok ? s(resident, "name") : "",
                "TxnId", "UKC:" + System.nanoTime());
    }

    /** Matches the biometrics in the PID block against those of the resident whose Aadhaar number was sent. */
    static Object aadhaarAuth(Req r) throws Exception {
        JsonObject b = r.json();
        String aadhaar;
        try {
            aadhaar = decryptAadhaar(s(b, "AadharNumber"));
        } catch (Exception e) {
            return authAnswer("K-540", "Invalid encryption of Aadhaar number", null);
        }
        JsonObject resident = find(residents, "aadhaar", aadhaar);
        String type = Map.of("1", "FMR", "2", "IIR", "3", "FID").getOrDefault(s(b, "FType"), "");
        Object answer;
        if (resident == null) answer = authAnswer("998", "Invalid Aadhaar Number", null);
        else {
            List<String[]> bios = RdService.bios(s(b, "PID"));
            if (bios == null || bios.isEmpty() || !bios.stream().allMatch(x -> x[0].equals(type))) answer = authAnswer("510", "Invalid PID block, please check your PID", null);
            else if (bios.stream().allMatch(x -> x[1].equals(RdService.sample(aadhaar, type)))) answer = authAnswer("200", "OK", resident);
            else answer = authAnswer("300", "Biometric data did not match", null);
        }
        log("aadhaar-auth", obj("aadhaar", "XXXXXXXX" + aadhaar.substring(Math.max(0, aadhaar.length() - 4)), "FType", s(b, "FType"), "answer", answer));
        return answer;
    }

    // ---- batches ----

    static JsonArray batchList(String userId, String status) {
        JsonArray out = new JsonArray();
        for (JsonElement e : batches) {
            JsonObject b = e.getAsJsonObject();
            if (s(b, "_assessor").equals(userId) && s(b, "_status").equalsIgnoreCase(status)) out.add(view(b));
        }
        return out;
    }

    static Object assessedList(Req r) {
        JsonArray out = new JsonArray();
        JsonObject a = find(assessors, "UserId", r.g(2));
        for (JsonElement e : batchList(r.g(2), "assessed")) {
            JsonObject b = batch(s(e.getAsJsonObject(), "SmartCenterBatchId"));
            LocalDate from = LocalDate.parse(s(b, "_from")), to = LocalDate.parse(s(b, "_to"));
            out.add(obj("AssessmentId", Integer.parseInt(s(b, "AssessmentId")), "SmartCenterBatchId", s(b, "SmartCenterBatchId"), "BatchName", s(b, "BatchName"),
                    "PrefAssessmentDate", from.atTime(10, 0).format(DateTimeFormatter.ofPattern("M/dd/yyyy hh:mm:ss a", Locale.US)),
                    "PrefAssessmentEndDate", to.atTime(6, 0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm:ss")),
                    "AssessorUsername", s(a, "IBMUserName"), "AssessmentDuration", String.valueOf(Duration.between(from.atStartOfDay(), to.plusDays(1).atStartOfDay()).toDays()),
                    "SchemeName", s(b, "SchemeName"), "centerId", b.get("centerId").getAsInt(), "TPName", s(b, "TP_Name"), "TCName", s(b, "TC_Name"),
                    "AssessedRequestStatus", s(b, "_requestStatus"), "QPCode", s(b, "QPCode")));
        }
        // The app shows its no-data image for an empty body, not for [].
        return out.size() == 0 ? new Res(200, "application/json; charset=utf-8", new byte[0]) : out;
    }

    static Object validateTime(Req r) {
        JsonObject b = batchByRecord(s(r.json(), "AssessmentId"));
        if (b == null) return obj("result", false, "message", "Assessment not found");
        LocalDate today = LocalDate.now(), from = LocalDate.parse(s(b, "_from")), to = LocalDate.parse(s(b, "_to"));
        if (s(b, "EndStatus").equals("1")) return obj("result", false, "message", "This assessment has already ended.");
        if (today.isBefore(from)) return obj("result", false, "message", "You can't start the assessment today. It has been scheduled for " + from.format(DAY) + ".");
        if (today.isAfter(to)) return obj("result", false, "message", "The assessment dates are over (" + to.format(DAY) + ").");
        return obj("result", true, "message", "You can start the assessment.");
    }

    static Object actionCheck(Req r) {
        JsonObject b = batch(r.g(1));
        if (b == null) return status(500, obj("action", "RESTRICT", "message", "Batch " + r.g(1) + " not found"));
        if (s(b, "EndStatus").equals("1")) return obj("action", "RESTRICT", "message", "Assessment of this batch is already completed.");
        return obj("action", "NOT RESTRICT", "message", "Batch is allowed for assessment.");
    }

    static Object insertRemarks(Req r) {
        JsonObject b = r.json();
        if (batchByRecord(s(b, "AssessmentId")) == null) return obj("message", "Assessment not found");
        if (s(b, "Remarks").trim().isEmpty()) return obj("message", "Kindly enter remarks");
        remarks.add(b);
        return obj("message", "success");
    }

    static Object overdueRemarks(Req r) {
        JsonObject last = null;
        for (JsonObject o : remarks) if (s(o, "UserId").equals(r.g(1)) && s(o, "AssessmentId").equals(r.g(2))) last = o;
        // a batch without saved remarks comes back with null columns, as from the back end's table
        return List.of(obj("AssessmentId", r.g(2), "Remarks", last == null ? null : s(last, "Remarks"), "Steps", last == null ? null : s(last, "Steps")));
    }

    // ---- attendance ----

    static Object attendance(Req r, String table) {
        JsonObject b = r.json(), c = null;
        for (JsonElement e : candidatesOf(s(b, "SmartCentreBatchId")))
            // the Retrofit saves send the record's ID, PhotoGraphChange's AssessmentDetail saves the CandidateId
            if (s(e.getAsJsonObject(), "ID").equals(s(b, "CandidateId")) || s(e.getAsJsonObject(), "CandidateId").equals(s(b, "CandidateId"))) c = e.getAsJsonObject();
        if (c == null) return obj("status", "404", "message", "Candidate " + s(b, "CandidateId") + " not found in batch " + s(b, "SmartCentreBatchId"));
        JsonObject t = c.getAsJsonObject(table);
        mark(t, s(b, "AadhaarAuthentication"), s(b, "ErrorCode"), s(b, "ErrorMsg"), s(b, "AttendanceRefKey"));
        t.addProperty("AuthTiming", s(b, "AuthTiming"));
        t.addProperty("Remarks", s(b, "Remarks"));
        return saved("Attendance saved");
    }

    /** Every candidate marked present whose Aadhaar reference is known must be authenticated. */
    static Object authCheck(Req r) {
        int pending = 0;
        for (JsonElement e : candidateList(r.g(1), "_temp", "0")) {
            JsonObject c = e.getAsJsonObject();
            if (s(c, "IsAttendanceMarked").equals("P") && !s(c, "RefKey").isEmpty() && !s(c, "ErrorCode").equals("200")) pending++;
        }
        return obj("Message", pending == 0 ? "success" : pending + " present candidate(s) are not authenticated");
    }

    static Object documentList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : documents) {
            JsonObject d = e.getAsJsonObject();
            if (!s(d, "Stage").equalsIgnoreCase(r.q("stage"))) continue;
            boolean up = uploads.stream().anyMatch(u -> s(u, "AssessmentId").equals(r.q("scheduleBatchRecordId")) && s(u, "DocCode").equals(s(d, "DocCode")));
            JsonObject v = view(d);
            v.remove("Stage");
            v.addProperty("IsUpload", up ? "1" : "0");
            out.add(v);
        }
        return out;
    }

    // ---- photos and files ----

    static Object file(String key) {
        byte[] bytes = files.get(key);
        if (bytes == null) return status(404, obj("message", "No file " + key));
        boolean png = bytes.length > 3 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        return new Res(200, png ? "image/png" : "image/jpeg", bytes);
    }

    static String store(String folder, Req r, String part) {
        Object bytes = r.form().get(part);
        if (!(bytes instanceof byte[])) return null;
        String key = folder + "/" + System.nanoTime() + "_" + r.form().get(part + "#filename");
        files.put(key, (byte[]) bytes);
        return key;
    }

    static Object photoUpload(Req r) {
        JsonObject b = batchByRecord(r.f("AssessmentId"));
        if (b == null) return status(404, obj("status", "404", "message", "Assessment not found"));
        String key = store("~/DMS/Assessment", r, "Imagespic");
        if (key == null) return status(400, obj("status", "400", "message", "Image is missing"));
        JsonObject u = obj("AssessmentId", r.f("AssessmentId"), "DuringType", r.f("DuringType"), "DocCode", r.f("DocCode"), "UserId", r.f("UserId"),
                "latitude", r.f("latitude"), "longitude", r.f("longitude"), "Address", r.f("Address"), "Distance", r.f("Distance"), "ImagePath", key, "at", now());
        uploads.add(u);
        if (r.f("DuringType").equalsIgnoreCase("START") && !s(b, "StartStatus").equals("1")) {
            b.addProperty("StartStatus", "1");
            b.addProperty("_startedAt", now());
        }
        return obj("status", "200", "message", "Photo uploaded", "ImagePath", key);
    }

    static JsonObject candidateById(String smartId, String candidateId) {
        return find(candidatesOf(smartId), "CandidateId", candidateId);
    }

    static Object candidateDp(Req r) {
        JsonObject c = candidateById(r.f("SmartCenterBatchID"), r.f("CandidateID"));
        if (c == null) return obj("Result", false, "message", "Candidate not found in this batch");
        String key = store("~/DMS/Assessment", r, "Imagedspic");
        if (key == null) return obj("Result", false, "message", "Image is missing");
        c.addProperty("CandidateDP", key);
        return obj("Result", true, "message", "Photograph updated");
    }

    /** Reads the picture: faces are not detected, so a decodable picture counts as one face. */
    static Object identifyImage(Req r) throws IOException {
        Object bytes = r.form().get("uploaded_image");
        java.awt.image.BufferedImage im = bytes instanceof byte[] ? javax.imageio.ImageIO.read(new ByteArrayInputStream((byte[]) bytes)) : null;
        if (im == null) return obj("statuscode", "400", "message", "Image could not be read", "data", null);
        boolean gray = true;
        long sum = 0, sq = 0, n = 0;
        for (int y = 1; y < im.getHeight() - 1; y++)
            for (int x = 1; x < im.getWidth() - 1; x++) {
                int p = im.getRGB(x, y), rr = p >> 16 & 255, gg = p >> 8 & 255, bb = p & 255;
                gray &= rr == gg && gg == bb;
                int lap = 4 * lum(im, x, y) - lum(im, x - 1, y) - lum(im, x + 1, y) - lum(im, x, y - 1) - lum(im, x, y + 1);
                sum += lap; sq += (long) lap * lap; n++;
            }
        double variance = n == 0 ? 0 : (double) sq / n - Math.pow((double) sum / n, 2);
        int blur = (int) Math.max(0, Math.min(10, 10 - Math.log10(variance + 1) * 4));
        return obj("statuscode", "200", "message", "Success", "data", obj("faces_detected", "1", "is_gray", gray ? "1" : "0", "blur", String.valueOf(blur), "tilt", "0.0"));
    }

    static int lum(java.awt.image.BufferedImage im, int x, int y) {
        int p = im.getRGB(x, y);
        return ((p >> 16 & 255) * 3 + (p >> 8 & 255) * 6 + (p & 255)) / 10;
    }

    // ---- end of assessment ----

    static Object endSummary(Req r) {
        JsonObject b = r.json();
        if (batchByRecord(s(b, "AssessmentId")) == null) return obj("message", "Assessment not found");
        summaries.add(b);
        return obj("message", "success");
    }

    static Object endAssessment(Req r) {
        JsonObject b = batchByRecord(s(r.json(), "AssessmentId"));
        if (b == null) return status(404, obj("status", "404", "message", "Assessment not found"));
        b.addProperty("EndStatus", "1");
        b.addProperty("_endedAt", now());
        if (s(b, "FeedbackStatus").equals("1")) b.addProperty("_status", "assessed");
        log("end-assessment", r.json());
        return saved("Assessment ended");
    }

    static Object assessmentTime(Req r) {
        JsonObject b = batch(r.g(2));
        if (b == null || !s(b, "_assessor").equals(r.g(1))) return new JsonArray();
        LocalDateTime start = b.has("_startedAt") ? LocalDateTime.parse(s(b, "_startedAt"), STAMP) : null;
        LocalDateTime end = b.has("_endedAt") ? LocalDateTime.parse(s(b, "_endedAt"), STAMP) : LocalDateTime.now();
        long minutes = start == null ? 0 : Math.max(0, Duration.between(start, end).toMinutes());
        return List.of(obj("Duration", String.format("%d:%02d Hrs", minutes / 60, minutes % 60)));
    }

    static Object saveFeedback(Req r) {
        JsonObject f = r.json(), b = batchByRecord(s(f, "AssessmentId"));
        if (b == null) return obj("message", "Assessment not found");
        if (!f.has("Feedback") || f.getAsJsonArray("Feedback").size() != feedbackQuestions.size()) return obj("message", "Kindly answer all the questions");
        feedback.add(f);
        b.addProperty("FeedbackStatus", "1");
        if (s(b, "EndStatus").equals("1")) b.addProperty("_status", "assessed");
        return obj("message", "success");
    }

    static Object pushAttendance(Req r) {
        JsonObject b = batch(r.f("SmartCenterBatchId"));
        if (b == null) return obj("Message", "Batch not found");
        if (!s(b, "_status").equals("assessed")) return obj("Message", "Assessment of this batch is not completed");
        if (s(b, "_requestStatus").equals("Submitted")) return obj("Message", "Attendance of this batch is already submitted");
        for (JsonElement e : candidateList(s(b, "SmartCenterBatchId"), "_main", ""))
            if (s(e.getAsJsonObject(), "IsAttendanceMarked").isEmpty()) return obj("Message", "Attendance is not marked for " + s(e.getAsJsonObject(), "Name"));
        b.addProperty("_requestStatus", "Submitted");
        return obj("Message", "Success");
    }

    // ---- reschedule requests ----

    static JsonArray rrsOf(String smartId) {
        JsonArray out = new JsonArray();
        for (JsonObject o : rrs) if (s(o, "SmartCenterBatchId").equals(smartId)) out.add(view(o));
        return out;
    }

    static Object requestDateChange(Req r) {
        JsonObject b = batch(r.f("SmartCenterBatchId"));
        if (b == null) return obj("Result", "404", "status", "500", "Message", "Batch not found");
        LocalDate from, to;
        try {
            DateTimeFormatter f = DateTimeFormatter.ofPattern("dd-MM-yyyy");
            from = LocalDate.parse(r.f("NewPrefAssessmentDate").trim(), f);
            to = LocalDate.parse(r.f("NewPrefAssessmentEndDate").trim(), f);
        } catch (Exception e) {
            return obj("Result", "400", "status", "500", "Message", "Invalid date");
        }
        if (to.isBefore(from)) return obj("Result", "400", "status", "500", "Message", "End date cannot be before the start date");
        for (JsonObject o : rrs)
            if (s(o, "SmartCenterBatchId").equals(s(b, "SmartCenterBatchId")) && s(o, "IsActive").equals("1")) return obj("Result", "409", "status", "200", "Message", "Already Active RR Id.");
        int id = rrs.size() + 1;
        rrs.add(obj("Id", id, "AssessmentId", s(b, "AssessmentId"), "SmartCenterBatchId", s(b, "SmartCenterBatchId"), "OldAssessmentDate", s(b, "_from"), "OldAssessmentEndDate", s(b, "_to"),
                "NewAssessmentDate", from.toString(), "NewAssessmentEndDate", to.toString(), "RRId", 7000 + id, "RequestedDate", now(), "ApprovedOn", "", "ApprovedStatus", "2",
                "Remarks", r.f("Remarks"), "AssessorId", r.f("AssessorId"), "AssessorUsername", r.f("AssessorUsername"), "IsActive", "1", "ApprovedRemarks", "", "ApprovedUpdateOn", "",
                "_qpCode", s(b, "QPCode")));
        return obj("Result", "200", "status", "200", "Message", "Reschedule request saved");
    }

    static Object sipDateChange(Req r) {
        JsonObject body;
        try {
            body = r.json();
        } catch (Exception e) {
            return status(500, obj("message", "Malformed request body"));
        }
        JsonObject rr = null;
        for (JsonObject o : rrs) if (s(o, "RRId").equals(s(body, "rrId")) && s(o, "SmartCenterBatchId").equals(r.g(1))) rr = o;
        if (rr == null) return obj("message", "RR Id " + s(body, "rrId") + " does not belong to batch " + r.g(1));
        if (!s(rr, "_qpCode").equals(r.q("qpCode"))) return obj("message", "QP code " + r.q("qpCode") + " does not match the batch");
        if (!s(body, "assessmentStartDate").startsWith(s(rr, "NewAssessmentDate")) || !s(body, "assessmentEndDate").startsWith(s(rr, "NewAssessmentEndDate")))
            return obj("message", "Dates do not match the reschedule request");
        // The portal refuses dates on which the assessor already has another scheduled batch.
        JsonObject b = batch(r.g(1));
        LocalDate from = LocalDate.parse(s(rr, "NewAssessmentDate")), to = LocalDate.parse(s(rr, "NewAssessmentEndDate"));
        for (JsonElement e : batches) {
            JsonObject o = e.getAsJsonObject();
            if (o != b && s(o, "_assessor").equals(s(b, "_assessor")) && s(o, "_status").equals("scheduled")
                    && !to.isBefore(LocalDate.parse(s(o, "_from"))) && !from.isAfter(LocalDate.parse(s(o, "_to"))))
                return obj("message", "Assessor is already assigned to batch " + s(o, "SmartCenterBatchId") + " on the requested dates");
        }
        rr.addProperty("_sip", s(body, "comment"));
        return obj("message", "Assessment Date Change Request Submitted");
    }

    static Object updateRr(Req r) {
        JsonObject rr = null;
        for (JsonObject o : rrs) if (s(o, "RRId").equals(r.f("RRId"))) rr = o;
        if (rr == null) return status(404, obj("status", "404", "message", "RR Id not found"));
        rr.addProperty("ApprovedStatus", r.f("Approval_Status"));
        rr.addProperty("ApprovedRemarks", r.f("Approval_Remarks"));
        rr.addProperty("ApprovedOn", r.f("Approval_DateTime").isEmpty() ? now() : r.f("Approval_DateTime"));
        rr.addProperty("ApprovedUpdateOn", now());
        if (!r.f("Approval_Status").equals("2")) rr.addProperty("IsActive", "0");
        return saved("Status updated");
    }

    // ---- skills portal ----

    static Object sipCandidates(Req r) {
        if (r.headers.getFirst("Authorization") == null || r.headers.getFirst("X-Csrf-Token") == null) return status(401, obj("message", "Login required"));
        JsonArray out = new JsonArray();
        for (JsonElement e : candidatesOf(r.g(1))) {
            JsonObject c = e.getAsJsonObject();
            out.add(obj("candidateId", s(c, "CandidateId"), "subSchemeName", s(c, "_subSchemeName"), "userName", s(c, "_userName"), "ToolKitType", s(c, "_ToolKitType"), "PMVCandidateId", s(c, "_PMVCandidateId")));
        }
        return out;
    }

    static Object sipAttendance(Req r) {
        JsonObject body = r.json(), b = batch(s(body, "batchId"));
        if (b == null) return status(400, obj("message", "Batch " + s(body, "batchId") + " not found"));
        if (!s(b, "QPCode").equals(s(body, "qpCode"))) return status(400, obj("message", "QP code does not match the batch"));
        JsonArray list = body.has("candidates") ? body.getAsJsonArray("candidates") : new JsonArray();
        for (JsonElement e : list)
            if (candidateById(s(b, "SmartCenterBatchId"), s(e.getAsJsonObject(), "candidateUserName")) == null)
                return status(400, obj("message", "Candidate " + s(e.getAsJsonObject(), "candidateUserName") + " is not in this batch"));
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            sipAttendance.removeIf(o -> s(o, "batchId").equals(s(b, "SmartCenterBatchId")) && s(o, "candidateUserName").equals(s(c, "candidateUserName")));
            sipAttendance.add(obj("batchId", s(b, "SmartCenterBatchId"), "candidateUserName", s(c, "candidateUserName"), "attendanceStatus", c.get("attendanceStatus")));
        }
        return obj("message", "Attendance captured for " + list.size() + " candidate(s)");
    }

    static Object uncapturedCount(Req r) {
        JsonObject b = batch(r.q("batchId"));
        if (b == null) return status(404, obj("message", "Batch not found"));
        long missing = 0;
        for (JsonElement e : candidatesOf(s(b, "SmartCenterBatchId"))) {
            String id = s(e.getAsJsonObject(), "CandidateId");
            if (sipAttendance.stream().noneMatch(o -> s(o, "batchId").equals(s(b, "SmartCenterBatchId")) && s(o, "candidateUserName").equals(id))) missing++;
        }
        return List.of(obj("qpCode", s(b, "QPCode"), "unCapsuredAttendanceCount", missing));
    }

    static Object signedUrl(Req r) {
        if (!files.containsKey(r.q("key"))) return status(404, obj("message", "Document not found"));
        String root = System.getProperty("assessor.server", "http://localhost:8085/");
        return root + "sip/api/document/v1/file?key=" + URLEncoder.encode(r.q("key"), StandardCharsets.UTF_8) + "&expires=" + (System.currentTimeMillis() / 1000 + 900);
    }

    /** Stores the file under "path" and answers its key as a JSON string. */
    static Object sipDocument(Req r) {
        String path = r.f("path");
        if (path.isEmpty()) return status(400, obj("message", "path is required"));
        String key = store(path, r, "file");
        if (key == null) return status(400, obj("message", "file is required"));
        return key;
    }

    static Object profilePhoto(Req r) {
        JsonObject body = r.json(), c = candidateById(s(body, "batchId"), s(body, "candidateId"));
        if (c == null) return status(404, obj("message", "Candidate not found in this batch"));
        if (!files.containsKey(s(body, "profilePicture"))) return status(404, obj("message", "Document not found"));
        c.addProperty("CandidateDP", s(body, "profilePicture"));
        return obj("message", "Profile photo updated successfully");
    }

    static Object classroomImages(Req r) {
        JsonObject b = batch(r.g(1));
        if (b == null) return status(404, obj("message", "Batch not found"));
        if (!s(b, "QPCode").equals(r.q("qpCode"))) return status(400, obj("message", "QP code does not match the batch"));
        JsonObject selfie = r.json();
        for (String who : selfie.keySet()) {
            if (!files.containsKey(s(selfie.getAsJsonObject(who), "imageurl"))) return status(404, obj("message", "Document not found"));
        }
        uploads.add(obj("AssessmentId", s(b, "AssessmentId"), "DuringType", r.q("stage"), "selfie", selfie, "at", now()));
        return obj("message", "Images saved");
    }
}

// Stand-in for the hospital backend (api.clinic.example, the auth.example OAuth token, Google Directions), the virtual hospital's server and Tyto device service, and Branch's link service (over HTTPS): in-memory HTTP server fed by stubs/server/seed.json.
package stubserver;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Comparator.comparing;
import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.toList;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.DoubleSummaryStatistics;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Routes on the request path alone (any host), so the app's API, OAuth and Google Directions calls
 * and image loads can all be pointed at it. All state lives in {@link #data()}, loaded from the
 * seed at start; what a request changes stays changed until {@link #stop()}.
 */
public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String JSON = "application/json; charset=utf-8";
    private static final String[] VH_STATUS = {"Cancelled", "Waiting", "Calling assistant", "Calling doctor", "Waiting pharmacy", "Waiting payment", "Completed"};

    private static final class Req {
        final List<String> at = new ArrayList<>();
        final Map<String, String> q = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject b = new JsonObject();
        String q(String k) { return q.getOrDefault(k, ""); }
        String b(String k) { return str(b, k); }
        boolean has(String k) { return b.has(k) && !b.get(k).isJsonNull(); }
    }

    private static final class Reply {
        final int code; final String type; final byte[] body;
        Reply(int code, String type, byte[] body) { this.code = code; this.type = type; this.body = body; }
    }

    /** An account and the patient an id names (the account holder or one of their family members). */
    private static final class Who { JsonObject acc; String key; }

    /** A path starting with double-star and a slash matches any request path that ends with the rest. */
    private static final class Route {
        final String method; final boolean tail; final String[] parts; final Function<Req, Object> h;
        Route(String method, String path, Function<Req, Object> h) {
            this.method = method;
            this.tail = path.startsWith("**/");
            this.parts = path.substring(tail ? 3 : 0).split("/");
            this.h = h;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    /** The same server over HTTPS, for Branch's SDK, which asks its link service over HTTPS only. */
    private final HttpsServer https;
    private static SSLContext tls;
    private final JsonObject db;
    private final byte[] png;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String seed = new String(Files.readAllBytes(Paths.get(System.getProperty("stubserver.seed", "stubs/server/seed.json"))), UTF_8);
        db = JsonParser.parseString(seed.replace("{base}", url())).getAsJsonObject();
        png = Base64.getDecoder().decode(str(db, "png"));
        routes();
        http.createContext("/", this::handle);
        http.start();
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        https.createContext("/", this::handle);
        https.start();
    }

    /** Starts a server with a fresh copy of the seed; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    public String httpsUrl() { return "https://127.0.0.1:" + https.getAddress().getPort() + "/"; }

    /**
     * The TLS of the HTTPS side: a key and certificate for 127.0.0.1 made once a run with the JDK's keytool; a
     * client that uses this context trusts that certificate.
     */
    public static synchronized SSLContext tls() {
        if (tls != null) return tls;
        try {
            Path store = Files.createTempDirectory("stubserver").resolve("tls.p12");
            char[] pass = "stubserver".toCharArray();
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                    "-keystore", store.toString(), "-storepass", new String(pass), "-keyalg", "EC", "-dname", "CN=127.0.0.1",
                    "-ext", "san=ip:127.0.0.1", "-validity", "3650").inheritIO().start();
            if (keytool.waitFor() != 0) throw new IOException("keytool failed");
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(store)) {
                keys.load(in, pass);
            }
            KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            km.init(keys, pass);
            TrustManagerFactory tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tm.init(keys);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(km.getKeyManagers(), tm.getTrustManagers(), null);
            return tls = context;
        } catch (IOException | GeneralSecurityException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The live state (seed plus every change since start). */
    public JsonObject data() { return db; }

    public void stop() {
        http.stop(0);
        https.stop(0);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Hospital backend stand-in on " + s.url() + ", Branch's link service on " + s.httpsUrl());
    }

    // ---- routes: path (any host) ----

    private void routes() {
        route("GET", "api/v1/disclaimer", r -> db.get("disclaimer"));
        route("GET", "api/v1/versions/android", r -> db.get("version"));
        route("POST", "api/v3/mobilelogin", r -> {
            JsonObject a = byEmail(r.b("email"));
            if (a == null || !str(a, "password").equalsIgnoreCase(r.b("password"))) return status("fail", "Invalid e-mail or password");
            a.addProperty("playerid", r.b("playerid"));
            return login(a);
        });
        route("POST", "api/v3/tokenlogin", r -> {
            JsonObject a = first(accounts(), x -> str(x, "userguid").equals(r.b("UserGUID")));
            return a == null ? reply(401, status("fail", "Unknown user")) : login(a);
        });
        // Only the form or JSON body fields are read for the client id and secret. An OAuth server
        // also accepts them in an HTTP Basic Authorization header, but a client that sends them
        // that way gets invalid_client here.
        route("POST", "oauth2/token", r -> {
            JsonObject clients = db.getAsJsonObject("oauthClients");
            if (!r.b("grant_type").equals("client_credentials") || !clients.has(r.b("client_id"))
                    || !str(clients, r.b("client_id")).equals(r.b("client_secret"))) return reply(401, obj("error", "invalid_client"));
            String token = UUID.randomUUID().toString();
            list(db, "tokens").add(obj("access_token", token, "scope", r.b("scope")));
            return obj("access_token", token, "expires_in", 3600, "token_type", "Bearer");
        });
        route("GET", "api/v1/forgetpw", r -> obj("Result", byEmail(r.q("email")) != null ? "success" : "Email not found"));
        route("GET", "api/v1/countrycodes", r -> db.get("countryCodes"));
        route("GET", "api/v1/otp/*", r -> {
            String phone = phone(r.at.get(0));
            if (!phone.matches("[0-9]{9,15}")) return status("fail", "Invalid phone number");
            list(db, "otpSent").add(phone);
            return with(status("success", "OTP sent"), "phoneNumber", phone);
        });
        route("GET", "api/v1/checkotp/*/*", r -> list(db, "otpSent").contains(new JsonPrimitive(phone(r.at.get(0))))
                && r.at.get(1).equals(str(db, "otpCode")) ? status("success", "OTP correct") : status("fail", "Invalid OTP"));
        route("POST", "api/v3/CreateRegis", r -> {
            if (byEmail(r.b("Email")) != null) return status("fail", "Duplicate");
            if (r.b("Email").isEmpty() || r.b("Password").isEmpty()) return status("fail", "E-mail and password are required");
            JsonArray all = list(db, "accounts");
            all.add(obj("id", String.valueOf(all.size() + 1), "userguid", UUID.randomUUID().toString(), "uniqueId", String.valueOf(2000001 + all.size()),
                    "email", r.b("Email"), "password", r.b("Password"), "pin", "", "firstname", r.b("firstName"), "lastName", r.b("lastName"),
                    "titleid", r.b("titleid"), "idCard", r.b("idCard"), "passport", r.b("passport"), "telephone", r.b("telephone"),
                    "birthday", r.b("birthday"), "vip", "0", "push", 1, "image", "", "sites", new JsonArray(), "notifications", new JsonArray()));
            return status("success", "Registered");
        });
        route("POST", "api/v1/setpin", r -> {
            Who w = who(r.b("UserGUID"));
            if (w == null || !r.b("PIN").matches("[0-9]{6}")) return status("fail", "Unknown user or PIN not 6 digits");
            w.acc.addProperty("pin", r.b("PIN"));
            return status("success", "PIN set");
        });
        route("GET", "api/v1/checkpin", r -> {
            Who w = who(r.q("UserGUID"));
            return w != null && !str(w.acc, "pin").isEmpty() && str(w.acc, "pin").equals(r.q("PIN")) ? status("success", "PIN correct") : status("fail", "Invalid PIN");
        });
        route("POST", "api/v1/changepw", r -> change(r, "password", "OldPassword", "NewPassword", ".+"));
        route("POST", "api/v1/changepin", r -> change(r, "pin", "OldPin", "NewPin", "[0-9]{6}"));
        route("GET", "api/v1/GetProfile/*", r -> {
            Who w = who(r.at.get(0));
            if (w == null) return reply(404, status("fail", "Unknown user"));
            JsonObject o = obj("status", "success", "message", "", "UserID", str(w.acc, "userguid"), "Email", str(w.acc, "email"), "Password", null,
                    "firstName", str(w.acc, "firstname"), "lastName", str(w.acc, "lastName"), "sites", w.acc.get("sites"));
            for (String k : new String[] {"idCard", "passport", "telephone", "birthday", "titleid", "image"}) o.addProperty(k, str(w.acc, k));
            return o;
        });
        route("PUT", "api/v1/UpdateRegis", r -> {
            JsonObject a = null;
            for (String k : new String[] {"idCard", "passport", "email", "telephone"}) {
                String v = r.b(k.equals("email") ? "Email" : k);
                if (a == null && !v.isEmpty()) a = first(accounts(), x -> str(x, k).equalsIgnoreCase(v));
            }
            if (a == null) return status("fail", "Unknown user");
            JsonObject other = byEmail(r.b("Email"));
            if (other != null && other != a) return status("fail", "Duplicate");
            for (String[] m : new String[][] {{"Email", "email"}, {"firstName", "firstname"}, {"lastName", "lastName"}, {"idCard", "idCard"},
                    {"passport", "passport"}, {"telephone", "telephone"}, {"birthday", "birthday"}, {"Image", "image"}}) {
                if (r.has(m[0]) && !(m[0].equals("Image") && r.b("Image").isEmpty())) a.addProperty(m[1], r.b(m[0]));
            }
            return status("success", "Profile updated");
        });
        route("GET", "api/v1/queue/*", r -> {
            JsonArray queue = list(rec(r.at.get(0)), "queue");
            JsonObject q = queue.size() > 0 ? queue.get(0).getAsJsonObject() : new JsonObject();
            return obj("Status", "success", "Record", queue.size(), "message1Th", str(q, "message1Th"), "message1En", str(q, "message1En"),
                    "message2Th", str(q, "message2Th"), "message2En", str(q, "message2En"));
        });
        route("GET", "api/v1/notistatus/*", r -> push(who(r.at.get(0)), null));
        route("POST", "api/v1/notistatus", r -> push(who(r.b("UserGUID")), r));
        route("GET", "api/v3/terminateaccount", r -> {
            Who w = who(r.q("UserGUID"));
            if (w == null) return obj("Result", "Unknown user");
            w.acc.addProperty("deleted", true);
            return obj("Result", "success");
        });
        route("GET", "api/v1/GetBanner", r -> {
            JsonObject b = db.getAsJsonObject("banners");
            return b.has(r.q("BannerPage")) ? b.get(r.q("BannerPage")) : new JsonObject();                 // a page with no banners
        });
        route("GET", "api/v1/GetDiseaseList", r -> obj("data", arr(objs(db.get("specialties")).stream()
                .filter(s -> r.q("type").isEmpty() || s.getAsJsonArray("types").contains(new JsonPrimitive(r.q("type"))))
                .filter(s -> doctors().stream().anyMatch(d -> str(d, "specialityCode").equals(str(s, "diseaseCode")) && atSite(d, r.q("site"))))
                .collect(toList()))));
        route("GET", "api/v3/GetDateAppointmentListImage", r -> {
            LocalDate day = day(r.q("date"));
            JsonObject p = rec(r.q("UniqueID"));
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject d : doctors()) {
                if (day == null || !(any(r.q("specialityCode")) || r.q("specialityCode").equals(str(d, "specialityCode"))) || !atSite(d, r.q("site"))) continue;
                JsonArray times = slots(d, day, r.q("Time"));
                if (times.size() > 0) data.add(with(doctor(d), "drCode", str(d, "drId"), "drNameEn", str(d, "fnameEn") + " " + str(d, "lnameEn"),
                        "drNameTh", str(d, "fnameTh") + " " + str(d, "lnameTh"), "time", times, "Favorites", favorite(p, d)));
            }
            JsonObject cc = db.getAsJsonObject("callCenter");
            return with(cc, "Status", data.isEmpty() ? "fail" : "success", "Record", String.valueOf(data.size()),
                    "Message", data.isEmpty() ? str(cc, "messageEn") : "", "Data", arr(data));
        });
        route("GET", "api/v3/GetSearchDoctor", r -> listOf("Data", doctors().stream()
                .filter(d -> (any(r.q("group")) || r.q("group").equals(str(d, "specialityCode"))) && atSite(d, r.q("site")))
                .filter(d -> Stream.of("fnameEn", "lnameEn", "fnameTh", "lnameTh").map(k -> str(d, k)).collect(joining(" "))
                        .toLowerCase(Locale.ROOT).contains(r.q("drName").trim().toLowerCase(Locale.ROOT)))
                .map(this::doctor).collect(toList())));
        route("GET", "api/v3/GetDoctorDate", r -> {
            JsonObject d = doctorById(r.q("doctorId"));
            if (d == null) return reply(404, status("fail", "Unknown doctor"));
            List<JsonObject> dates = new ArrayList<>();
            for (int i = 0; i < db.get("bookingDays").getAsInt(); i++) {
                LocalDate day = LocalDate.now().plusDays(i);
                JsonArray times = slots(d, day, "");
                if (objs(times).stream().anyMatch(t -> t.get("freelot").getAsBoolean())) dates.add(obj("date", day.toString(), "time", times));
            }
            return with(with(doctor(d), db.getAsJsonObject("callCenter")), "status", "success", "Favorites", favorite(rec(r.q("UniqueID")), d),
                    "recordcount", dates.size(), "data", arr(dates));
        });
        route("GET", "api/v3/GetDoctorProfileImage", r -> {
            JsonObject d = doctorById(r.q("doctorId"));
            if (d == null) return reply(404, status("fail", "Unknown doctor"));
            JsonObject o = with(doctor(d), "status", "success");
            for (String k : new String[] {"education", "awards", "expertise", "subspecialties", "languages", "trainings", "publications"}) o.add(k, d.get(k));
            return o;
        });
        route("GET", "api/v3/GetSchedule", r -> {
            Who w = who(r.q("UniqueID"));
            String today = LocalDate.now().toString();
            List<JsonObject> l = objs(db.get("appointments")).stream()
                    .filter(a -> w != null && str(a, "UniqueID").equals(w.key) && str(a, "date").compareTo(today) >= 0)
                    .sorted(comparing(a -> str(a, "date") + str(a, "time")))
                    .map(a -> with(doctor(doctorById(str(a, "drId"))), "date", LocalDate.parse(str(a, "date")).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                            "time", str(a, "time") + ":00"))
                    .collect(toList());
            return with(listOf("Data", l), "Message", "", "string", "");
        });
        route("POST", "api/v3/AddFavorites", r -> favorites(r, true));
        route("DELETE", "api/v3/DeleteFavorites", r -> favorites(r, false));
        route("GET", "api/v3/FavoritesList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement id : list(rec(r.q("UniqueID")), "favorites")) {
                JsonObject d = doctorById(id.getAsString());
                if (d != null) l.add(doctor(d));
            }
            return obj("status", "success", "Record", l.size(), "Data", arr(l));
        });
        route("POST", "api/v1/SetAppointment", r -> {
            Who w = who(r.b("UserGUID"));
            JsonObject d = doctorById(r.b("drcode"));
            LocalDate day = day(r.b("date"));
            String time = r.b("time").length() > 5 ? r.b("time").substring(0, 5) : r.b("time");
            if (w == null || d == null || day == null) return status("fail", "Unknown patient, doctor or date");
            if (objs(slots(d, day, "")).stream().noneMatch(t -> str(t, "time").equals(time) && t.get("freelot").getAsBoolean()))
                return status("fail", "This time is not available");
            list(db, "appointments").add(obj("UniqueID", w.key, "drId", str(d, "drId"), "date", day.toString(), "time", time,
                    "diseaseCode", r.b("disaeasecode"), "type", r.b("type")));
            return status("success", "Appointment booked");
        });
        route("GET", "api/v3/GetHistory", r -> listOf("Data", objs(rec(r.q("uniqueId")).get("visits")).stream()
                .sorted(comparing((JsonObject v) -> str(v, "date")).reversed())
                .map(v -> placed(with(doctor(doctorById(str(v, "drCode"))), "episode", str(v, "episode"), "date", str(v, "date"), "time", str(v, "time"),
                        "drCode", str(v, "drCode"), "icd10", objs(v.get("diagnoses")).stream().map(x -> str(x, "ICD10Code")).collect(joining(", "))),
                        str(v, "Site")))
                .collect(toList())));
        for (String[] t : new String[][] {{"GetHistoryDetail", "diagnoses", "Data"}, {"GetHistoryPrescription", "prescriptions", "Data"},
                {"HistoryLab", "labs", "Testset"}, {"GetHistoryXRay", "xrays", "Data"}}) {
            route("GET", "api/v3/" + t[0], r -> {
                JsonObject v = first(objs(rec(r.q("UniqueID")).get("visits")), x -> str(x, "episode").equals(r.q("episodeNo")));
                return listOf(t[2], objs(v == null ? null : v.get(t[1])));
            });
        }
        route("GET", "api/v3/historygraphs", r -> {
            List<JsonObject> points = new ArrayList<>();
            objs(rec(r.q("UniqueId")).get("visits")).stream().sorted(comparing(v -> str(v, "date"))).forEach(v -> objs(v.get("labs")).forEach(s ->
                    objs(s.get("TestData")).stream().filter(t -> str(t, "testCode").equals(r.q("testCode"))).forEach(t -> points.add(with(t, "date", str(v, "date"))))));
            DoubleSummaryStatistics range = points.stream().flatMap(t -> Stream.of("testData", "stdmin", "stdmax").map(k -> str(t, k)))
                    .filter(s -> s.matches("-?[0-9]+(\\.[0-9]+)?")).mapToDouble(Double::parseDouble).summaryStatistics();
            JsonObject head = points.isEmpty() ? new JsonObject() : points.get(0);
            return obj("Status", "success", "Record", points.size(), "testCode", r.q("testCode"), "testDesc", str(head, "testDesc"),
                    "testUnit", str(head, "testUnit"), "testResultFormat", str(head, "testResultFormat"), "TestData", arr(points),
                    "rgmax", String.valueOf(points.isEmpty() ? 0 : range.getMax()), "rgmin", String.valueOf(points.isEmpty() ? 0 : range.getMin()));
        });
        route("GET", "api/v3/checkupreport/*", r -> {
            List<JsonObject> l = objs(rec(r.at.get(0)).get("checkups")).stream().map(c -> placed(c, str(c, "Site"))).collect(toList());
            return obj("Status", "success", "Record", l.size(), "site", arr(l));
        });
        route("GET", "api/v1/GetPaymentList/*", r -> {                                                  // a header row above each group
            List<JsonObject> l = new ArrayList<>();
            for (boolean paid : new boolean[] {false, true}) {
                List<JsonObject> g = objs(rec(r.at.get(0)).get("bills")).stream().filter(b -> str(b, "paymentstatus").equals("Success") == paid).collect(toList());
                if (!g.isEmpty()) l.add(obj("title", paid ? "Payment history" : "Unpaid bills"));
                l.addAll(g);
            }
            return listOf("Data", l);
        });
        route("GET", "api/v1/printbill/*", r -> {
            for (Map.Entry<String, JsonElement> p : db.getAsJsonObject("patients").entrySet()) {
                for (JsonObject b : objs(p.getValue().getAsJsonObject().get("bills"))) {
                    if (!str(b, "epino").equals(r.at.get(0))) continue;
                    JsonObject v = first(objs(p.getValue().getAsJsonObject().get("visits")), x -> str(x, "episode").equals(str(b, "epino")));
                    return obj("status", str(b, "paymentstatus"), "branceNo", str(site(str(b, "Site")), "branch"), "uniqueId", p.getKey(), "en", str(b, "epino"),
                            "episodeDate", str(b, "invoicedate"), "episodeTime", str(v, "time"), "pateintNam", str(b, "custname"), "documentNumber", str(b, "invoiceno"),
                            "prescNoList", "", "billTotalAmt", str(b, "totalamountDouble"), "billTotalDiscountr", str(b, "totaldiscountDouble"),
                            "billTotalNetAmt", str(b, "totalnetamountDouble"), "note", "");
                }
            }
            return reply(404, status("fail", "Unknown episode"));
        });
        route("POST", "api/v1/logs/payment", r -> {                                                     // billing stand-in, nothing is ever paid
            list(db, "paymentLogs").add(with(r.b, "at", LocalDateTime.now().toString()));
            return obj("status", "UNPAID", "ref_no", r.b("ref_no"), "message", "Payment not completed");
        });
        route("GET", "payment/gateway", r -> {                                                          // gateway page: billing stand-in, never paid
            String ref = URLEncoder.encode(r.q("ref_no"), UTF_8);
            return html(200, "<html><body><h3>Payment</h3><p>" + r.q.values().stream().map(v -> v.replaceAll("[<>&\"]", "")).collect(joining(" "))
                    + "</p><p>Status: UNPAID</p><p><a href=\"/payment/return?ref_no=" + ref + "&amp;status=unpaid\">Pay</a> <a href=\"/payment/return?ref_no="
                    + ref + "&amp;status=cancel\">Cancel</a></p></body></html>");
        });
        route("GET", "payment/return", r -> html(200, "<html><body><p>Payment " + r.q("status").replaceAll("[<>&\"]", "") + "</p></body></html>"));
        route("GET", "api/v1/notifications/*", r -> {
            Who w = who(r.at.get(0));
            JsonArray l = w == null ? new JsonArray() : list(w.acc, "notifications");
            return obj("record", l.size(), "data", l, "error", w == null ? "Unknown user" : "");
        });
        route("POST", "api/v1/emailfeedback", r -> {
            list(db, "feedback").add(with(r.b, "at", LocalDateTime.now().toString()));
            return status("success", "Feedback received");
        });
        route("GET", "api/v3/GetPhoneNumber", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject s : objs(db.get("sites"))) {
                if (!any(r.q("site")) && site(r.q("site")) != s) continue;
                for (JsonObject c : objs(s.get("contacts"))) {
                    if (any(r.q("GroupType")) || r.q("GroupType").equalsIgnoreCase(str(c, "GroupType"))) {
                        l.add(obj("Detail", obj("Contact", str(c, "Contact"), "PhoneNumber", str(c, "PhoneNumber")), "GroupType", str(c, "GroupType"),
                                "Image", str(s, "Image"), "branchEn", str(s, "branchEn"), "branchTh", str(s, "branchTh"), "latitude", s.get("latitude"),
                                "longitude", s.get("longitude"), "addressEn", str(s, "addressEn"), "addressTh", str(s, "addressTh"), "distance", null, "duration", null));
                    }
                }
            }
            return obj("Record", l.size(), "Status", "success", "site", arr(l));
        });
        route("GET", "maps/api/directions/json", r -> {
            // Only "lat,lng" pairs are understood. Google's Directions service also takes
            // addresses and place ids, which get INVALID_REQUEST here with an empty routes list.
            double[] a = latLng(r.q("origin")), b = latLng(r.q("destination"));
            if (a == null || b == null) return obj("routes", new JsonArray(), "status", "INVALID_REQUEST");
            // Great-circle (haversine) distance on a sphere of radius 6371 km, where Google
            // measures along the roads of the route it finds. For example, two points 0.1 degree
            // of latitude apart on the same longitude give 0.001745 rad × 6371000 ≈ 11120 m.
            double h = Math.pow(Math.sin(Math.toRadians(b[0] - a[0]) / 2), 2)
                    + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(Math.toRadians(b[1] - a[1]) / 2), 2);
            long metres = Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
            // Travel time comes from one fixed seeded speed with no traffic or road types, unlike
            // Google. At 36 km/h (10 m/s), 11120 m gives 1112 s, shown as round(1112 / 60) = 19
            // "mins".
            long seconds = Math.round(metres / (db.get("directionsSpeedKmh").getAsDouble() / 3.6));
            // The text forms always use "km" with one decimal and the plural "mins", where Google
            // shows a single minute as "1 min". The minute text is held to at least 1, so a 20 s
            // trip still reads "1 mins".
            JsonObject leg = obj("distance", obj("text", String.format(Locale.ROOT, "%.1f km", metres / 1000.0), "value", metres),
                    "duration", obj("text", Math.max(1, Math.round(seconds / 60.0)) + " mins", "value", seconds));
            // The answer has one route with one leg carrying only distance and duration. Google's
            // routes and legs also carry steps, addresses, bounds and polylines, which are absent
            // here.
            return obj("routes", arr(List.of(obj("legs", arr(List.of(leg))))), "status", "OK");
        });

        // ---- virtual hospital (com.valrorel.caldazo_plus): its server under <serverBase>/webservice/api|v2/ and its pages ----

        route("POST", "**/webservice/api/token", r -> {                                                // record by national id
            JsonObject u = vhUser("Ndid", r.b("Ndid"));
            if (u == null) return vhFail(404, "Patient not registered");
            u.addProperty("DeviceId", r.b("DeviceId"));
            return vh(u);
        });
        route("POST", "**/webservice/api/patient", r -> {                                              // HN from the hospital records
            JsonObject u = vhUser("Ndid", r.b("Ndid"));
            if (u == null) {
                JsonObject a = r.b("Ndid").isEmpty() ? null : first(accounts(), x -> str(x, "idCard").replaceAll("\\W", "").equals(r.b("Ndid")));
                if (a == null || a.getAsJsonArray("sites").size() == 0) return vhFail(404, "No hospital record for this national id");
                JsonArray all = list(db, "vhUsers");
                u = obj("PatientId", all.size() + 1, "Ndid", r.b("Ndid"), "HN", str(a.getAsJsonArray("sites").get(0).getAsJsonObject(), "hn"),
                        "FirstName", str(a, "firstname"), "LastName", str(a, "lastName"), "Birthday", str(a, "birthday"), "Gender", "", "Email", str(a, "email"),
                        "MobileNo", str(a, "telephone"), "HashedPassword", "", "UserRole", 1, "UserType", "Patient");
                all.add(u);
            }
            u.addProperty("DeviceId", r.b("DeviceId"));
            return vh(u);
        });
        route("POST", "**/webservice/api/pin", r -> {
            JsonObject u = vhUser("HN", r.b("HN"));
            if (u == null) return vhFail(404, "Unknown HN");
            if (!r.b("Pin").matches("[0-9]{6}")) return vhFail(400, "The PIN must be 6 digits");
            u.addProperty("HashedPassword", sha256(r.b("Pin")));
            u.addProperty("DeviceId", r.b("DeviceId"));
            return vh(u);
        });
        route("POST", "**/webservice/api/pin/login", r -> {
            JsonObject u = vhUser("HN", r.b("HN"));
            if (u == null) return vhFail(404, "Unknown HN");
            if (str(u, "HashedPassword").isEmpty()) return vhFail(403, "No PIN set");
            if (!str(u, "HashedPassword").equals(sha256(r.b("Pin")))) return vhFail(401, "Wrong PIN");
            u.addProperty("DeviceId", r.b("DeviceId"));
            return vh(u);
        });
        route("POST", "**/webservice/api/queue", r -> {                                                // a new transaction, waiting
            JsonObject u = vhUser("HN", r.b("HN"));
            JsonObject h = first(objs(db.get("vhHospitals")), x -> str(x, "HospitalId").equals(r.b("HospitalId")));
            if (u == null || h == null) return vhFail(404, "Unknown HN or hospital");
            JsonArray all = list(db, "vhTransactions");
            int id = all.size() + 1;
            JsonObject t = with(h.getAsJsonObject("team"), "TransactionId", id, "TransactionCode", String.format(Locale.ROOT, "VH%06d", id),
                    "HN", str(u, "HN"), "HospitalId", h.get("HospitalId"), "PatientId", u.get("PatientId"), "PatientName", str(u, "FirstName") + " " + str(u, "LastName"),
                    "PatientImgage", "", "OpenTokSessionId", "vh-" + UUID.randomUUID(), "OpenTokToken", UUID.randomUUID().toString(), "IsReview", false,
                    "TransactionTimeLeft", db.getAsJsonObject("vhQueueClock").get("consultSeconds").getAsInt(), "polls", 0, "since", System.currentTimeMillis() / 1000);
            all.add(setStatus(t, 1));
            return vh(t);
        });
        route("GET", "**/webservice/api/queue/*", r -> transaction(r, t -> vh(tick(t, true))));           // each poll moves the clock
        route("POST", "**/webservice/api/queue/*/status", r -> transaction(r, t -> {
            int s = r.has("Status") ? r.b.get("Status").getAsInt() : -1;
            return s < 0 || s >= VH_STATUS.length ? vhFail(400, "Unknown status") : vh(setStatus(tick(t, false), s));
        }));
        route("POST", "**/webservice/api/queue/*/extend", r -> transaction(r, t -> {
            if (tick(t, false).get("TransactionStatus").getAsInt() != 3) return vhFail(400, "The consultation is not running");
            t.addProperty("TransactionTimeLeft", t.get("TransactionTimeLeft").getAsInt() + db.getAsJsonObject("vhQueueClock").get("extendSeconds").getAsInt());
            return vh(t);
        }));
        route("POST", "**/webservice/api/queue/*/cancel", r -> transaction(r, t -> vh(setStatus(tick(t, false), 0))));
        route("POST", "**/webservice/api/queue/*/review", r -> transaction(r, t -> {
            if (!r.b("Rating").matches("[1-5]")) return vhFail(400, "Please rate 1 to 5 stars");
            t.addProperty("Rating", Integer.parseInt(r.b("Rating")));
            t.addProperty("Comment", r.b("Comment"));
            t.addProperty("IsReview", true);
            return vh(null);
        }));
        route("POST", "**/webservice/v2/upload", r -> {                                                // chat photo, served back below
            byte[] f = r.files.get("File");
            if (f == null) return vhFail(400, "No file");
            String name = UUID.randomUUID() + r.b("File").replaceAll(".*?(\\.\\w+)?$", "$1");
            list(db, "uploads").add(obj("name", name, "data", Base64.getEncoder().encodeToString(f)));
            return vh(url() + "uploads/" + name);
        });
        route("GET", "uploads/*", r -> {
            JsonObject f = first(objs(db.get("uploads")), x -> str(x, "name").equals(r.at.get(0)));
            String type = URLConnection.guessContentTypeFromName(r.at.get(0));
            return f == null ? reply(404, status("fail", "No such upload"))
                    : new Reply(200, type == null ? "application/octet-stream" : type, Base64.getDecoder().decode(str(f, "data")));
        });
        route("GET", "**/agreement/agreement.html", r -> page("agreement/agreement-" + r.q("lang") + ".html"));
        route("GET", "**/webview/*", r -> page("webview/" + r.at.get(0)));                                         // suggestion pages
        route("GET", "**/webpayment", r -> {                                                            // billing stand-in, the bill stays unpaid
            JsonObject t = first(objs(db.get("vhTransactions")), x -> str(x, "TransactionCode").equals(r.q("trans_id")));
            return t == null ? html(404, "<html><body><p>Unknown transaction</p></body></html>") : html(200, "<html><body><h3>Summary cost</h3><p>Transaction "
                    + str(t, "TransactionCode") + "</p><p>Status: UNPAID</p><p><a href=\"ssv:||finish\">Close</a></p></body></html>");
        });

        // ---- Tyto device service (healthkit.clinic.example and service.clinic.example, both api/v1/) ----

        route("GET", "api/v1/patients/*", r -> {
            JsonObject p = tyto(r.at.get(0));
            return p == null ? tytoFail(404, "PAT001", "Patient not found") : obj("payload", p, "warning", false);
        });
        route("POST", "api/v1/patients/*/pairing", r -> {                                               // the server's pairing state stands for the device
            JsonObject p = first(objs(db.get("tytoPatients")), x -> str(x, "identifier").equals(r.at.get(0)));
            if (p == null) return tytoFail(404, "PAT001", "Patient not found");
            String code = String.valueOf(100000 + ThreadLocalRandom.current().nextInt(900000));
            p.addProperty("pairingCode", code);
            p.addProperty("isPaired", true);
            p.addProperty("isDeviceOnline", true);
            p.addProperty("devicePairingStatus", "PAIRED");
            return obj("payload", obj("applicationServerUrl", url() + "api/v1/", "pairingCode", code), "warning", false);
        });
        route("PUT", "api/v1/visits/join", r -> {
            JsonObject p = tyto(r.b("HN"));
            if (p == null) return tytoFail(404, "PAT001", "Patient not found");
            JsonObject t = first(objs(db.get("vhTransactions")), x -> str(x, "HN").equals(r.b("HN")) && x.get("TransactionStatus").getAsInt() == 3);
            JsonArray all = list(db, "tytoVisits");
            JsonObject v = obj("id", all.size() + 1, "identifier", UUID.randomUUID().toString(), "patient_id", p.get("id"), "tyto_identifier", str(p, "identifier"),
                    "clinician_id", t == null ? 0 : t.get("DoctorId").getAsInt(), "status", "IN_PROGRESS", "is_online", p.get("isDeviceOnline"),
                    "create_date", System.currentTimeMillis(), "end_by", "", "end_date", 0, "force_flag", false);
            all.add(v);
            return obj("payload", obj("identifier", str(v, "identifier"), "tytoIdentifier", str(p, "identifier"), "isDeviceConnected", p.get("isDeviceOnline"),
                    "patientUrl", "", "androidDeepLink", "", "iosDeepLink", ""), "warning", false);
        });
        route("PUT", "api/v1/visits/*/complete", r -> {
            JsonObject v = first(objs(db.get("tytoVisits")), x -> str(x, "identifier").equals(r.at.get(0)));
            if (v == null) return tytoFail(404, "VIS001", "Visit not found");
            if (str(v, "status").equals("COMPLETED")) return tytoFail(409, "VIS002", "The visit is already completed");
            v.addProperty("status", "COMPLETED");
            v.addProperty("end_by", r.b("end_by"));
            v.addProperty("end_date", System.currentTimeMillis());
            return obj("payload", v, "warning", false);
        });
        route("GET", "api/v1/visits/*", r -> {
            JsonObject v = first(objs(db.get("tytoVisits")), x -> str(x, "identifier").equals(r.at.get(0)));
            return v == null ? tytoFail(404, "VIS001", "Visit not found") : obj("payload", v, "warning", false);
        });

        // ---- Branch's link service (api2.branch.io, HTTPS) ----

        route("POST", "v1/install", this::branchSession);
        route("POST", "v1/open", this::branchSession);
    }

    /**
     * A session of the Branch SDK: it names the app by its key and the link that opened the app, if one did; the
     * answer carries the data stored for that link, which the SDK hands to the app as its referring params.
     */
    private Object branchSession(Req r) {
        JsonObject branch = db.getAsJsonObject("branch");
        if (!r.b("branch_key").equals(str(branch, "key"))) return reply(400, obj("error", obj("code", 400, "message", "Invalid or missing Branch key")));
        JsonObject link = first(objs(branch.get("links")), l -> str(l, "url").equals(r.b("android_app_link_url")));
        JsonObject data = link == null ? obj("+clicked_branch_link", false)
                : with(link.getAsJsonObject("data"), "+clicked_branch_link", true, "~referring_link", str(link, "url"));
        String identity = r.has("identity_id") ? r.b("identity_id") : UUID.randomUUID().toString();
        return obj("session_id", UUID.randomUUID().toString(), "identity_id", identity, "device_fingerprint_id", identity,
                "link", "https://caldazo.app.link/?%24identity_id=" + identity, "data", GSON.toJson(data));
    }

    // ---- shared rules ----

    private JsonObject login(JsonObject a) {
        return obj("status", "success", "uniqueId", str(a, "uniqueId"), "userguid", str(a, "userguid"), "id", str(a, "id"), "firstname", str(a, "firstname"),
                "vip", str(a, "vip"), "hasPin", !str(a, "pin").isEmpty(), "image", str(a, "image"), "sites", a.get("sites"));
    }

    private JsonObject change(Req r, String field, String oldKey, String newKey, String format) {
        Who w = who(r.b("UserGUID"));
        if (w == null || str(w.acc, field).isEmpty() || !str(w.acc, field).equalsIgnoreCase(r.b(oldKey))) return status("fail", "Current " + field + " is incorrect");
        if (!r.b(newKey).matches(format)) return status("fail", "New " + field + " is not valid");
        w.acc.addProperty(field, r.b(newKey));
        return status("success", field + " changed");
    }

    private JsonObject push(Who w, Req set) {
        if (w == null) return obj("status", -1);
        if (set != null) {
            w.acc.addProperty("push", set.b.get("notification").getAsInt());
            w.acc.addProperty("playerid", set.b("playerid"));
        }
        return obj("status", w.acc.get("push").getAsInt());
    }

    private JsonObject favorites(Req r, boolean add) {
        Who w = who(r.b("UniqueID"));
        String id = r.b("DoctorID").isEmpty() ? r.b("drId") : r.b("DoctorID");
        if (w == null || doctorById(id) == null) return status("fail", "Unknown patient or doctor");
        JsonArray f = list(rec(w), "favorites");
        f.remove(new JsonPrimitive(id));
        if (add) f.add(id);
        return status("success", add ? "Added to favourites" : "Removed from favourites");
    }

    private static String favorite(JsonObject patient, JsonObject d) {
        return String.valueOf(patient.has("favorites") && patient.getAsJsonArray("favorites").contains(new JsonPrimitive(str(d, "drId"))));
    }

    /** A doctor's times on a day within "HH:mm-HH:mm" (blank = all day); a time is free unless booked or past. */
    private JsonArray slots(JsonObject d, LocalDate day, String range) {
        JsonArray out = new JsonArray();
        if (!d.getAsJsonArray("days").contains(new JsonPrimitive(day.getDayOfWeek().getValue()))) return out;
        String[] r = range.contains("-") ? range.split("-") : new String[] {"00:00", "23:59"};
        JsonObject s = site(str(d, "site"));
        for (JsonElement e : d.getAsJsonArray("times")) {
            String time = e.getAsString();
            if (time.compareTo(r[0].trim()) < 0 || time.compareTo(r[1].trim()) > 0) continue;
            boolean free = LocalDateTime.of(day, LocalTime.parse(time)).isAfter(LocalDateTime.now()) && objs(db.get("appointments")).stream()
                    .noneMatch(a -> str(a, "drId").equals(str(d, "drId")) && str(a, "date").equals(day.toString()) && str(a, "time").equals(time));
            out.add(obj("time", time, "freelot", free, "BranchEn", str(s, "branchEn"), "BranchTh", str(s, "branchTh"), "branch", str(s, "branch"),
                    "counterEn", str(d, "counterEn"), "counterTh", str(d, "counterTh"), "locationEn", str(d, "locationEn"), "locationTh", str(d, "locationTh"), "Auto", ""));
        }
        return out;
    }

    /** A doctor as the doctor lists show one: names, speciality, image and site. */
    private JsonObject doctor(JsonObject d) {
        JsonObject sp = first(objs(db.get("specialties")), s -> str(s, "diseaseCode").equals(str(d, "specialityCode")));
        JsonObject o = obj("specialityEn", str(sp, "diseaseEn"), "specialityTh", str(sp, "diseaseTh"));
        for (String k : new String[] {"drId", "fnameEn", "lnameEn", "fnameTh", "lnameTh", "image"}) o.addProperty(k, str(d, k));
        return placed(o, str(d, "site"));
    }

    private JsonObject placed(JsonObject o, String siteCode) {
        JsonObject s = site(siteCode);
        return with(o, "Site", siteCode, "branch", str(s, "branch"), "BRANCH", str(s, "branch"), "branchEn", str(s, "branchEn"), "branchTh", str(s, "branchTh"));
    }

    // ---- virtual hospital rules ----

    /**
     * The queue clock: a waiting transaction is called to the doctor (3) on its callAfterPolls-th
     * poll; in the call its time left runs down with the wall clock, and at 0 the call ends in
     * waiting for payment (5).
     */
    private JsonObject tick(JsonObject t, boolean poll) {
        long now = System.currentTimeMillis() / 1000;
        int s = t.get("TransactionStatus").getAsInt();
        if (s == 3) {
            long left = Math.max(0, t.get("TransactionTimeLeft").getAsLong() - (now - t.get("since").getAsLong()));
            t.addProperty("TransactionTimeLeft", left);
            if (left == 0) s = 5;
        } else if (s == 1 && poll) {
            t.addProperty("polls", t.get("polls").getAsInt() + 1);
            if (t.get("polls").getAsInt() >= db.getAsJsonObject("vhQueueClock").get("callAfterPolls").getAsInt()) s = 3;
        }
        t.addProperty("since", now);
        return setStatus(t, s);
    }

    private static JsonObject setStatus(JsonObject t, int s) {
        t.addProperty("TransactionStatus", s);
        t.addProperty("TransactionStatusText", VH_STATUS[s]);
        return t;
    }

    private Object transaction(Req r, Function<JsonObject, Object> h) {
        JsonObject t = first(objs(db.get("vhTransactions")), x -> str(x, "TransactionId").equals(r.at.get(0)));
        return t == null ? vhFail(404, "Unknown transaction") : h.apply(t);
    }

    private JsonObject vhUser(String key, String value) {
        return value.isEmpty() ? null : first(objs(db.get("vhUsers")), u -> str(u, key).equals(value));
    }

    /** The Tyto record of a hospital patient by HN, made on first sight: no device paired yet. */
    private JsonObject tyto(String hn) {
        JsonObject p = first(objs(db.get("tytoPatients")), x -> str(x, "HN").equals(hn));
        JsonObject a = p != null || hn.isEmpty() ? null : first(accounts(), x -> objs(x.get("sites")).stream().anyMatch(s -> str(s, "hn").equals(hn)));
        if (a == null) return p;
        JsonArray all = list(db, "tytoPatients");
        p = obj("id", all.size() + 1, "identifier", UUID.randomUUID().toString(), "HN", hn, "firstName", str(a, "firstname"), "lastName", str(a, "lastName"),
                "dateOfBirth", str(a, "birthday"), "email", str(a, "email"), "username", str(a, "email"), "sex", "", "isActive", true,
                "isPaired", false, "isDeviceOnline", false, "devicePairingStatus", "NOT_PAIRED");
        all.add(p);
        return p;
    }

    private static JsonObject vh(Object data) { return obj("isSuccess", true, "errCode", 0, "errMessage", "", "data", data); }

    private static JsonObject vhFail(int code, String message) { return obj("isSuccess", false, "errCode", code, "errMessage", message, "data", null); }

    private static Reply tytoFail(int http, String code, String message) { return reply(http, obj("payload", obj("code", code, "message", message))); }

    private static String sha256(String s) {
        try {
            return String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(s.getBytes(UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- lookups ----

    private List<JsonObject> accounts() {
        return objs(db.get("accounts")).stream().filter(a -> !a.has("deleted")).collect(toList());
    }

    private JsonObject byEmail(String email) {
        return email.isEmpty() ? null : first(accounts(), a -> str(a, "email").equalsIgnoreCase(email.trim()));
    }

    /** Resolves a user GUID, patient id, e-mail or HN of a live account, or a family member's UniqueID or HN. */
    private Who who(String id) {
        if (id.isEmpty()) return null;
        for (JsonObject a : accounts()) {
            Who w = new Who();
            w.acc = a;
            w.key = str(a, "uniqueId");
            if (id.equalsIgnoreCase(str(a, "email")) || id.equals(str(a, "userguid")) || id.equals(w.key)) return w;
            for (JsonObject s : objs(a.get("sites"))) {
                if (id.equals(str(s, "hn"))) return w;
                for (JsonObject g : objs(s.get("guardian"))) {
                    if (id.equals(str(g, "UniqueID")) || id.equals(str(g, "HN"))) {
                        w.key = str(g, "UniqueID");
                        return w;
                    }
                }
            }
        }
        return null;
    }

    private JsonObject rec(String id) {
        Who w = who(id);
        return w == null ? new JsonObject() : rec(w);
    }

    private JsonObject rec(Who w) {
        JsonObject patients = db.getAsJsonObject("patients");
        if (!patients.has(w.key)) patients.add(w.key, new JsonObject());
        return patients.getAsJsonObject(w.key);
    }

    private List<JsonObject> doctors() { return objs(db.get("doctors")); }

    private JsonObject doctorById(String id) { return first(doctors(), d -> str(d, "drId").equals(id)); }

    private JsonObject site(String codeOrBranch) {
        return first(objs(db.get("sites")), s -> codeOrBranch.equalsIgnoreCase(str(s, "code")) || codeOrBranch.equals(str(s, "branch")));
    }

    private boolean atSite(JsonObject d, String filter) { return any(filter) || site(filter) == site(str(d, "site")); }

    private static boolean any(String filter) { return filter.isEmpty() || filter.equalsIgnoreCase("All"); }

    private static String phone(String s) { return s.replaceAll("[\\s+()-]", ""); }

    private static LocalDate day(String s) {
        for (String f : new String[] {"d/M/yyyy", "yyyy-MM-dd", "d-M-yyyy"}) {
            try {
                return LocalDate.parse(s.trim(), DateTimeFormatter.ofPattern(f));
            } catch (RuntimeException ignored) {
                // try the next format
            }
        }
        return null;
    }

    private static double[] latLng(String s) {
        String[] p = s.split(",");
        try {
            return p.length == 2 ? new double[] {Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- JSON helpers ----

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject with(JsonObject base, Object... kv) {
        JsonObject o = base == null ? new JsonObject() : base.deepCopy();
        obj(kv).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    private static JsonObject with(JsonObject base, JsonObject more) {
        JsonObject o = base.deepCopy();
        more.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    private static JsonObject status(String status, String message) { return obj("status", status, "message", message); }

    private static JsonObject listOf(String key, List<JsonObject> l) { return obj("Status", "success", "Record", l.size(), key, arr(l)); }

    private static List<JsonObject> objs(JsonElement a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null && a.isJsonArray()) a.getAsJsonArray().forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private static JsonArray arr(Collection<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    private static JsonArray list(JsonObject o, String k) {
        if (!o.has(k)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    private static <T> T first(Collection<T> l, Predicate<T> p) { return l.stream().filter(p).findFirst().orElse(null); }

    // ---- HTTP ----

    private void route(String method, String path, Function<Req, Object> h) { routes.add(new Route(method, path, h)); }

    private static Reply reply(int code, JsonElement body) { return new Reply(code, JSON, GSON.toJson(body).getBytes(UTF_8)); }

    private static Reply html(int code, String page) { return new Reply(code, "text/html; charset=utf-8", page.getBytes(UTF_8)); }

    private Reply page(String key) {
        JsonObject pages = db.getAsJsonObject("pages");
        return pages.has(key) ? html(200, str(pages, key)) : reply(404, status("fail", "No such page: " + key));
    }

    private synchronized Object dispatch(String method, String path, Req r) {
        String[] seg = path.split("/");
        for (Route rt : routes) {
            int off = seg.length - rt.parts.length;
            if (!rt.method.equals(method) || off < 0 || (off > 0 && !rt.tail)) continue;
            r.at.clear();
            boolean match = true;
            for (int i = 0; i < rt.parts.length && match; i++) {
                if (rt.parts[i].equals("*")) r.at.add(seg[off + i]);
                else match = rt.parts[i].equalsIgnoreCase(seg[off + i]);
            }
            if (match) return rt.h.apply(r);
        }
        // Reached only when no route matched, so uploads under uploads/ still come back with their
        // own bytes. Any other GET of a .png, .jpg, .jpeg or .gif path, on any host, gets the same
        // seeded picture labelled image/png, whatever image was asked for.
        if (method.equals("GET") && path.toLowerCase(Locale.ROOT).matches(".*\\.(png|jpe?g|gif)")) return new Reply(200, "image/png", png);
        if (method.equals("GET") && db.getAsJsonObject("pages").has(path)) return page(path);
        return reply(404, status("fail", "No such endpoint: " + method + " " + path));
    }

    private void handle(HttpExchange ex) throws IOException {
        Object out;
        try {
            Req r = new Req();
            form(ex.getRequestURI().getRawQuery(), r.q);
            byte[] raw = readAll(ex.getRequestBody());
            String body = new String(raw, UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                multipart(raw, type, r);
            } else if (!body.trim().isEmpty()) {
                if (type.startsWith("application/x-www-form-urlencoded")) {
                    Map<String, String> f = new HashMap<>();
                    form(body, f);
                    f.forEach(r.b::addProperty);
                } else {
                    r.b = JsonParser.parseString(body).getAsJsonObject();
                }
            }
            out = dispatch(ex.getRequestMethod(), ex.getRequestURI().getPath().replaceAll("^/+", ""), r);
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = reply(400, status("fail", String.valueOf(e.getMessage())));
        }
        Reply rp = out instanceof Reply ? (Reply) out : reply(200, (JsonElement) out);
        ex.getResponseHeaders().set("Content-Type", rp.type);
        ex.sendResponseHeaders(rp.code, rp.body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(rp.body);
        }
    }

    private static void form(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Text parts go to the body fields; a file part's bytes go to files and its file name to the body field. */
    private static void multipart(byte[] raw, String type, Req r) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(raw, ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String h = part.substring(0, head), name = h.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            byte[] content = part.substring(head + 4, part.length() - 2).getBytes(ISO_8859_1);
            if (h.contains("filename=")) {
                r.files.put(name, content);
                r.b.addProperty(name, h.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
            } else {
                r.b.addProperty(name, new String(content, UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}

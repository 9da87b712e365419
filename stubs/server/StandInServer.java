// StandInServer: a stand-in for the app's servers, which can't be had here. It is not the real
// service: one JDK-only program that keeps all its state in memory (lost when it stops) and
// answers each request from that state and from what the request sends. It serves
//  - the REST API under /api/v1/ (every call in unnamed/RemoteApi), with the JSON names of the
//    app's model classes;
//  - the web pages the app opens, under /public/ (okta.html with its loginCallback, faq.html,
//    userterms.html, digitalservices.html, registration.html, privacy.html, resetPassword.html, mozio.html);
//  - the Neo/KDS service: /<company>/1/Corporate.svc/TokenAccessActivation, /SignIn/Token and
//    /Documents/<id>.pdf.
// Seed data (users, banners, Neo companies, bookings by PNR) is read at start from
// stubs/server/data/ (or the folder named by the environment variable STAND_IN_DATA).
// Mails it would send (verification, password reset, username) are printed on stdout as
// "[mail] to <address>: <text>".
// Start: java stubs/server/StandInServer.java PORT [ACCESS_TOKEN_SECONDS]

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    // ---------------------------------------------------------------- JSON (reader and writer)

    static final class Json {
        final String s; int i;
        Json(String s) { this.s = s; }
        static Object parse(String s) {
            if (s == null || s.isBlank()) return null;
            Json j = new Json(s); Object v = j.value(); j.ws();
            if (j.i != s.length()) throw new IllegalArgumentException("trailing text at " + j.i);
            return v;
        }
        void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }
        Object value() {
            ws();
            if (i >= s.length()) throw new IllegalArgumentException("unexpected end");
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>(); i++; ws();
                if (s.charAt(i) == '}') { i++; return m; }
                while (true) {
                    ws(); String k = str(); ws(); expect(':'); m.put(k, value()); ws();
                    if (s.charAt(i) == ',') { i++; continue; }
                    expect('}'); return m;
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>(); i++; ws();
                if (s.charAt(i) == ']') { i++; return l; }
                while (true) {
                    l.add(value()); ws();
                    if (s.charAt(i) == ',') { i++; continue; }
                    expect(']'); return l;
                }
            }
            if (c == '"') return str();
            if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
            if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int st = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(st, i);
            if (n.isEmpty()) throw new IllegalArgumentException("bad JSON at " + st);
            if (n.matches("-?\\d+")) return Long.parseLong(n);
            return Double.parseDouble(n);
        }
        void expect(char c) {
            if (i >= s.length() || s.charAt(i) != c) throw new IllegalArgumentException("expected " + c + " at " + i);
            i++;
        }
        String str() {
            expect('"'); StringBuilder b = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: b.append(e);
                }
            }
        }
        static String write(Object o) { StringBuilder b = new StringBuilder(); write(o, b); return b.toString(); }
        static void write(Object o, StringBuilder b) {
            if (o == null) b.append("null");
            else if (o instanceof String) quote((String) o, b);
            else if (o instanceof Number || o instanceof Boolean) b.append(o);
            else if (o instanceof Map) {
                b.append('{'); boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                    if (!first) b.append(','); first = false;
                    quote(String.valueOf(e.getKey()), b); b.append(':'); write(e.getValue(), b);
                }
                b.append('}');
            } else if (o instanceof Collection) {
                b.append('['); boolean first = true;
                for (Object e : (Collection<?>) o) { if (!first) b.append(','); first = false; write(e, b); }
                b.append(']');
            } else quote(o.toString(), b);
        }
        static void quote(String s, StringBuilder b) {
            b.append('"');
            for (char c : s.toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c == '\n') b.append("\\n");
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        }
        @SuppressWarnings("unchecked")
        static Object copy(Object o) {
            if (o instanceof Map) { Map<String, Object> m = new LinkedHashMap<>(); ((Map<String, Object>) o).forEach((k, v) -> m.put(k, copy(v))); return m; }
            if (o instanceof List) { List<Object> l = new ArrayList<>(); for (Object e : (List<Object>) o) l.add(copy(e)); return l; }
            return o;
        }
    }

    @SuppressWarnings("unchecked") static Map<String, Object> obj(Object o) { return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>(); }
    @SuppressWarnings("unchecked") static List<Object> list(Object o) { return o instanceof List ? (List<Object>) o : new ArrayList<>(); }
    static String str(Object o) { return o == null ? "" : String.valueOf(o); }
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    // ---------------------------------------------------------------- state, all in memory

    static final class User {
        String id, username, email, password, auth, status, verifyToken, individualId;
        Map<String, Object> profile = new LinkedHashMap<>();   // ContactInfo fields
        final List<String> tripIds = new ArrayList<>();
        final List<Map<String, Object>> events = new ArrayList<>();
        final List<Map<String, Object>> logs = new ArrayList<>();
        final List<Map<String, Object>> supportItems = new ArrayList<>();
        final List<Map<String, Object>> checkIns = new ArrayList<>();
        final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();
    }
    static final class Token { final String user, kind; final long expires; Token(String u, String k, long e) { user = u; kind = k; expires = e; } }
    static final class Fax { String tripId, deploymentId, address, status = "pending"; int polls; }
    static final class Task { String id, user; String state = "NotStarted"; final List<String> pnrs = new ArrayList<>(); int parsed, errored; }

    static final Map<String, User> users = new LinkedHashMap<>();                 // by userId
    static final Map<String, Token> tokens = new HashMap<>();                      // access and refresh tokens
    static final Map<String, String> oktaCodes = new HashMap<>();                  // one-time code -> userId
    static final Map<String, String> resetTokens = new HashMap<>();                // reset token -> userId
    static final Map<String, String> deviceSessions = new HashMap<>();            // deviceId -> userId
    static final Map<String, Map<String, Object>> trips = new LinkedHashMap<>();  // tripId -> Trip JSON
    static final Map<String, String> tripOwner = new HashMap<>();
    static final Map<String, Map<String, Object>> messages = new LinkedHashMap<>(); // messageId -> MessageResponse JSON
    static final Map<String, String> messageOwner = new HashMap<>();
    static final Map<String, Fax> faxes = new HashMap<>();                         // tripId|deploymentId -> fax
    static final Map<String, Task> tasks = new HashMap<>();
    static final Map<String, Map<String, Object>> chatTokens = new HashMap<>();
    static final Map<String, Map<String, Object>> mozio = new LinkedHashMap<>();
    static final Map<String, String> kdsTokens = new HashMap<>();                  // kds token -> company
    static Map<String, Object> bookings, accounts;
    static long accessSeconds = 3600, refreshSeconds = 30L * 24 * 3600;
    static int seq = 1000;

    static String newId(String prefix) { return prefix + (++seq); }
    static String secret() { return UUID.randomUUID().toString().replace("-", ""); }
    static String now() { return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(); }

    static User findUser(String nameOrEmail) {
        for (User u : users.values())
            if (u.username.equalsIgnoreCase(nameOrEmail) || u.email.equalsIgnoreCase(nameOrEmail)) return u;
        return null;
    }

    static User addUser(Map<String, Object> m) {
        User u = new User();
        u.id = m.containsKey("id") ? str(m.get("id")) : newId("U");
        u.username = str(m.get("username"));
        u.email = str(m.get("email"));
        u.password = str(m.get("password"));
        u.auth = m.containsKey("auth") ? str(m.get("auth")) : "gbt";
        u.status = m.containsKey("status") ? str(m.get("status")) : "ACTIVE";
        u.profile.putAll(map("id", u.id, "title", "", "firstName", str(m.get("firstName")), "middleName", "",
                "lastName", str(m.get("lastName")), "email", u.email, "externalId", "EXT-" + u.id,
                "chatAppIdAndroid", "", "kdsEnabled", false, "chatAccount", "", "contextualMessageBannerEnabled", true,
                "chatSkillGroup", "", "neoExpenseEnabled", false, "companyIds", new ArrayList<>(), "mozioEnabled", false,
                "bookingDotComEnabled", false, "isosEnabled", false, "agentPhoneNumber", "", "profileImage", "",
                "lastModificationDateTime", now(), "companies", new ArrayList<>(), "hrgoUrl", ""));
        Map<String, Object> p = obj(m.get("profile"));
        u.profile.putAll(p);
        users.put(u.id, u);
        return u;
    }

    // ---------------------------------------------------------------- request / response plumbing

    static final class Req {
        String method, path, body; Headers h; final Map<String, String> q = new LinkedHashMap<>();
        String h(String name) { return h.getFirst(name); }
        Map<String, Object> json() {
            try { return obj(Json.parse(body)); } catch (RuntimeException e) { throw new Halt(400, map("error", "bad JSON: " + e.getMessage())); }
        }
        String base() { return "http://" + (h("Host") == null ? "127.0.0.1" : h("Host")); }
    }
    static final class Res {
        final int code; final String type; final byte[] body; final Map<String, String> headers = new LinkedHashMap<>();
        Res(int code, String type, String body) { this.code = code; this.type = type; this.body = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8); }
        Res(int code, String type, byte[] body) { this.code = code; this.type = type; this.body = body; }
        Res header(String k, String v) { headers.put(k, v); return this; }
    }
    static final class Halt extends RuntimeException {
        final Res res;
        Halt(int code, Object body) { super(null, null, false, false); res = json(code, body); }
        Halt(Res r) { super(null, null, false, false); res = r; }
    }
    static Res json(int code, Object body) { return new Res(code, "application/json; charset=utf-8", body == null ? "" : Json.write(body)); }
    static Res ok(Object body) { return json(200, body); }
    static Res html(int code, String title, String body) {
        return new Res(code, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>");
    }
    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }
    static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }
    static void mail(String to, String text) { System.out.println("[mail] to " + to + ": " + text); System.out.flush(); }
    static String need(String v, String what) { if (v == null || v.isBlank()) throw new Halt(400, map("error", what + " is required")); return v; }

    /** The user of a live access token (Authorization "<Bearer|OktaBearer> token", else access_token). */
    static User auth(Req r) {
        String a = r.h("Authorization"), t = a == null ? null : a.substring(a.lastIndexOf(' ') + 1);
        if (t == null || t.isBlank()) t = r.h("access_token");
        Token k = t == null ? null : tokens.get(t);
        if (k == null || !k.kind.equals("access"))
            throw new Halt(json(401, map("error", "invalid_token")).header("WWW-Authenticate", "Bearer error=\"invalid_token\""));
        if (k.expires < System.currentTimeMillis())
            throw new Halt(json(401, map("error", "token_expired")).header("WWW-Authenticate", "Bearer error=\"invalid_token\""));
        return users.get(k.user);
    }

    static Map<String, Object> issue(User u, Req r) {
        String access = secret(), refresh = secret();
        long t = System.currentTimeMillis();
        tokens.put(access, new Token(u.id, "access", t + accessSeconds * 1000));
        tokens.put(refresh, new Token(u.id, "refresh", t + refreshSeconds * 1000));
        if (r.h("deviceId") != null && !r.h("deviceId").isBlank()) deviceSessions.put(r.h("deviceId"), u.id);
        return map("accessToken", access, "refreshToken", refresh, "userId", u.id, "tokenType", u.auth.equals("okta") ? "OktaBearer" : "Bearer",
                "expiresIn", accessSeconds);
    }

    static void revoke(User u) {
        tokens.values().removeIf(k -> k.user.equals(u.id));
        deviceSessions.values().removeIf(id -> id.equals(u.id));
    }

    // ---------------------------------------------------------------- the REST API (/api/v1/)

    static Res api(Req r, String p) {
        String m = r.method;
        switch (m + " " + p) {
            case "GET userExists": {
                User u = findUser(need(r.h("username"), "username"));
                String type = u == null ? "new" : u.auth;
                return ok(map("username", r.h("username"), "exists", u != null, "accountType", type,
                        "gbt", type.equals("gbt"), "okta", type.equals("okta"), "new", u == null));
            }
            case "POST gus/v1/login": {
                User u = findUser(str(r.h("username")));
                if (u == null || !u.password.equals(str(r.h("password")))) return json(202, List.of(map("code", "E0009", "message", "invalid credentials")));
                if (u.auth.equals("okta")) return json(202, List.of(map("code", "E0021", "message", "user signs in through Okta")));
                if (u.status.equals("PENDING")) return json(412, map("accountstatus", "PENDING"));
                return ok(issue(u, r));
            }
            case "POST gus/v1/register": {
                Map<String, Object> b = r.json();
                List<Object> errors = new ArrayList<>();
                for (String f : List.of("username", "password", "email", "firstName", "lastName"))
                    if (str(b.get(f)).isBlank()) errors.add(map("code", "E0001", "field", f));
                if (errors.isEmpty() && findUser(str(b.get("username"))) != null) errors.add(map("code", "E0002", "field", "username"));
                if (errors.isEmpty() && findUser(str(b.get("email"))) != null) errors.add(map("code", "E0003", "field", "email"));
                if (errors.isEmpty() && str(b.get("password")).length() < 8) errors.add(map("code", "E0004", "field", "password"));
                if (!errors.isEmpty()) return json(202, errors);
                b.put("status", "PENDING");
                User u = addUser(b);
                u.profile.put("phoneNumber", str(b.get("phoneNumber")));
                sendVerification(u, r);
                return ok(map("userId", u.id, "username", u.username, "email", u.email, "accountstatus", u.status));
            }
            case "GET gus/v1/usernameAvailability": {
                String name = need(r.h("username"), "username");
                if (findUser(name) != null) return new Res(204, "application/json", "");
                return ok("available");
            }
            case "GET gus/v1/resendEmail": {
                User u = users.get(str(r.h("userId")));
                if (u == null || !u.status.equals("PENDING")) return new Res(202, "application/json", "");
                sendVerification(u, r);
                return ok("sent");
            }
            case "GET gus/v1/recoverUsername": {
                User u = findUser(need(r.h("email"), "email"));
                if (u == null || !u.email.equalsIgnoreCase(r.h("email"))) return new Res(202, "application/json", "");
                mail(u.email, "your username is " + u.username);
                return ok("sent");
            }
            case "PUT gus/v1/forgotPassword": {
                User u = findUser(need(str(r.json().get("email")), "email"));
                if (u == null || u.auth.equals("okta")) return new Res(202, "application/json", "");
                String t = secret(); resetTokens.put(t, u.id);
                mail(u.email, "reset your password at " + r.base() + "/public/resetPassword.html?token=" + t);
                return ok("sent");
            }
            case "GET gus/v1/refreshOAuthToken": return refresh(r, r.h("refresh_token"), "gbt");
            case "GET okta/v1/refreshOAuthToken": return refresh(r, r.h("refresh_token"), "okta");
            case "POST okta/v1/login": {
                String uid = oktaCodes.remove(str(r.h("oktaCode")));
                if (uid == null) return json(202, List.of(map("code", "E0009", "message", "unknown or used okta code")));
                return ok(issue(users.get(uid), r));
            }
            case "DELETE okta/v1/logout": { User u = auth(r); revoke(u); return ok(map("loggedOut", u.id)); }
            case "GET trips": {
                User u = auth(r);
                List<Object> out = new ArrayList<>();
                for (String id : u.tripIds) {
                    Map<String, Object> t = trips.get(id);
                    out.add(map("id", id, "traveler", t.get("travelerId"), "startDateTime", t.get("startDateTime"),
                            "endDateTime", t.get("endDateTime"), "lastModificationDateTime", t.get("lastModificationDateTime")));
                }
                return ok(out);
            }
            case "POST addPnr": {
                User u = auth(r); Map<String, Object> b = r.json();
                String pnr = need(str(b.get("pnr")), "pnr").toUpperCase(Locale.ROOT);
                Map<String, Object> bk = obj(bookings.get(pnr));
                if (bk.isEmpty() || !str(bk.get("lastName")).equalsIgnoreCase(str(b.get("lastName")).trim()))
                    return json(404, map("error", "no booking " + pnr + " for that last name"));
                if (Boolean.TRUE.equals(bk.get("unreadable"))) return json(422, map("error", "booking " + pnr + " could not be read"));
                String owner = tripOwner.get(tripIdOf(pnr));
                if (owner != null && !owner.equals(u.id)) return json(409, map("error", "booking belongs to another traveler"));
                return ok(attach(u, pnr));
            }
            case "POST tripRefreshTask": {
                User u = auth(r);
                Task t = new Task(); t.id = newId("T"); t.user = u.id;
                for (String pnr : bookings.keySet())
                    if (str(obj(bookings.get(pnr)).get("email")).equalsIgnoreCase(u.email) && !u.tripIds.contains(tripIdOf(pnr))) t.pnrs.add(pnr);
                if (t.pnrs.isEmpty()) t.state = "Completed";
                tasks.put(t.id, t);
                return ok(task(t));
            }
            case "GET banner": {
                // The app sends this call with common headers (deviceId, SessionId), no token:
                // the user is the one signed in on that device.
                User u = r.h("Authorization") != null && !r.h("Authorization").isBlank() ? auth(r) : users.get(str(deviceSessions.get(str(r.h("deviceId")))));
                if (u == null) return json(401, map("error", "no session on this device"));
                if (!Boolean.TRUE.equals(u.profile.get("contextualMessageBannerEnabled"))) return new Res(204, "application/json", "");
                String loc = str(r.q.get("locale"));
                Map<String, Object> best = null; int score = -1;
                for (Object o : list(accounts.get("banners"))) {
                    Map<String, Object> b = obj(o); String bl = str(b.get("locale"));
                    int s = bl.equalsIgnoreCase(loc) ? 3 : loc.toLowerCase(Locale.ROOT).startsWith(bl.toLowerCase(Locale.ROOT) + "-") ? 2 : bl.equals("en") ? 1 : 0;
                    if (s > score) { score = s; best = b; }
                }
                if (best == null) return new Res(204, "application/json", "");
                Map<String, Object> out = map("id", best.get("id"), "locale", best.get("locale"), "title", best.get("title"),
                        "message", str(best.get("message")).replace("{firstName}", str(u.profile.get("firstName"))), "link", best.get("link"),
                        "tripCount", u.tripIds.size());
                return ok(out);
            }
            case "GET currencies": {
                auth(r);
                // The ISO 4217 currencies this machine knows, by code.
                List<String> out = new ArrayList<>();
                for (Currency c : Currency.getAvailableCurrencies()) out.add(c.getCurrencyCode());
                Collections.sort(out);
                return ok(out);
            }
            case "GET events": {
                User u = auth(r);
                List<Object> out = new ArrayList<>(u.events);
                Collections.reverse(out);
                return ok(map("results", out));
            }
            case "GET messages": {
                User u = auth(r);
                String lang = str(r.q.get("locale")).split("-")[0];
                List<Object> out = new ArrayList<>();
                for (Map.Entry<String, Map<String, Object>> e : messages.entrySet()) {
                    if (!u.id.equals(messageOwner.get(e.getKey()))) continue;
                    String ml = str(e.getValue().get("locale"));
                    if (ml.isEmpty() || lang.isEmpty() || ml.equalsIgnoreCase(lang)) out.add(e.getValue());
                }
                return ok(out);
            }
            case "GET implicitChatToken": {
                User u = auth(r);
                String social = need(r.h("social_id"), "social_id");
                String tok = "chat." + secret();
                Map<String, Object> ct = map("token", tok, "socialId", social, "userId", u.id,
                        "expiresAt", Instant.now().plusSeconds(3600).truncatedTo(ChronoUnit.SECONDS).toString());
                chatTokens.put(tok, ct);
                return ok(ct);
            }
            case "POST devices": {
                User u = auth(r); Map<String, Object> b = r.json();
                String reg = need(str(b.get("registrationId")), "registrationId");
                b.put("registeredAt", now());
                boolean known = u.devices.containsKey(reg);
                u.devices.put(reg, b);
                return ok(known ? "updated" : "registered");
            }
            case "POST mobileLogs": {
                User u = auth(r);
                List<Object> in = list(Json.parse(r.body));
                for (Object o : in) { Map<String, Object> l = obj(o); l.put("receivedAt", now()); u.logs.add(l); }
                return ok(in.size() + " of " + u.logs.size());
            }
            case "POST supportItem": {
                User u = auth(r); Map<String, Object> b = r.json();
                need(str(b.get("issue")), "issue");
                String pnr = str(b.get("pnr"));
                if (!pnr.isEmpty() && !u.tripIds.contains(tripIdOf(pnr.toUpperCase(Locale.ROOT))))
                    return json(404, map("error", "no trip " + pnr + " for this traveler"));
                b.put("id", newId("S")); b.put("status", "OPEN"); b.put("createdAt", now());
                u.supportItems.add(b);
                return ok(map("id", b.get("id"), "status", "OPEN", "openItems", u.supportItems.size()));
            }
            case "POST mozioBookingUrl": {
                User u = auth(r); Map<String, Object> b = r.json();
                if (!Boolean.TRUE.equals(u.profile.get("mozioEnabled"))) return json(403, map("error", "mozio not enabled"));
                String id = newId("M");
                mozio.put(id, map("id", id, "user", u.id, "pnr", str(b.get("pnr")), "currency", str(b.get("currency")), "createdAt", now()));
                return ok(map("url", r.base() + "/public/mozio.html?booking=" + id));
            }
            case "POST olay/v1/sendFax": return sendFax(r);
            case "GET olay/v1/sendFax": return getFax(r);
            case "POST isos/createUserProfile": {
                User u = auth(r);
                if (!Boolean.TRUE.equals(u.profile.get("isosEnabled"))) return json(403, map("error", "isos not enabled"));
                if (u.individualId == null) u.individualId = newId("ISOS-");
                return ok(map("individualId", u.individualId));
            }
            case "POST isos/setCheckIn": {
                User u = auth(r); Map<String, Object> b = r.json();
                if (u.individualId == null || !u.individualId.equals(str(b.get("profileId")))) return json(404, map("error", "unknown profileId"));
                double lat = num(b.get("latitude")), lon = num(b.get("longitude"));
                if (Math.abs(lat) > 90 || Math.abs(lon) > 180) return json(400, map("error", "bad coordinates"));
                u.checkIns.add(map("latitude", lat, "longitude", lon, "at", now()));
                return ok("check-in " + u.checkIns.size() + " at " + lat + "," + lon);
            }
        }
        Matcher x;
        if ((x = Pattern.compile("users/([^/]+)").matcher(p)).matches() && m.equals("GET")) {
            User u = auth(r);
            if (!u.id.equals(x.group(1))) return json(403, map("error", "not your profile"));
            return ok(u.profile);
        }
        if ((x = Pattern.compile("trips/([^/]+)").matcher(p)).matches()) {
            String id = x.group(1);
            if (m.equals("GET")) {
                User u = auth(r);
                if (!u.tripIds.contains(id)) return json(404, map("error", "no trip " + id));
                Map<String, Object> t = obj(Json.copy(trips.get(id)));
                // A survey link in the data is a path of this server's pages.
                if (str(t.get("surveyUrl")).startsWith("/")) t.put("surveyUrl", r.base() + t.get("surveyUrl"));
                return ok(t);
            }
            if (m.equals("PATCH") || m.equals("PUT")) {
                // The app sends this call with its token; a call with channel headers alone
                // (deviceId, SessionId) needs the trip's owner signed in on that device.
                String owner = tripOwner.get(id);
                if (owner == null) return json(404, map("error", "no trip " + id));
                String device = deviceSessions.get(str(r.h("deviceId")));
                if (r.h("Authorization") != null && !r.h("Authorization").isBlank()) { if (!auth(r).id.equals(owner)) return json(404, map("error", "no trip " + id)); }
                else if (!owner.equals(device)) return json(403, map("error", "no session for this trip on this device"));
                Map<String, Object> b = r.json(), t = trips.get(id);
                if (b.containsKey("hidden")) t.put("hidden", Boolean.TRUE.equals(b.get("hidden")));
                t.put("lastModificationDateTime", now());
                if (b.containsKey("customName")) {
                    t.put("customName", str(b.get("customName")));
                    event(users.get(owner), id, "", "trip_renamed", List.of(str(t.get("customName"))), "user");
                }
                return ok(t);
            }
        }
        if ((x = Pattern.compile("tripRefreshTask/([^/]+)").matcher(p)).matches() && m.equals("GET")) {
            User u = auth(r); Task t = tasks.get(x.group(1));
            if (t == null || !t.user.equals(u.id)) return json(404, map("error", "no task " + x.group(1)));
            if (t.state.equals("NotStarted")) t.state = "Pending";
            else if (t.state.equals("Pending")) {
                String pnr = t.pnrs.get(t.parsed + t.errored);
                if (Boolean.TRUE.equals(obj(bookings.get(pnr)).get("unreadable"))) t.errored++;
                else { attach(u, pnr); t.parsed++; }
                if (t.parsed + t.errored == t.pnrs.size()) t.state = t.parsed == 0 ? "Failed" : "Completed";
            }
            return ok(task(t));
        }
        if ((x = Pattern.compile("expertCareMessages/([^/]+)").matcher(p)).matches() && (m.equals("PATCH") || m.equals("PUT"))) {
            User u = auth(r); String id = x.group(1);
            Map<String, Object> msg = messages.get(id), b = r.json();
            if (msg == null || !u.id.equals(messageOwner.get(id))) return json(404, map("error", "no message " + id));
            String exp = str(msg.get("expirationDateTime"));
            if (!exp.isEmpty() && Instant.parse(exp).isBefore(Instant.now())) return json(410, map("error", "message expired"));
            if (b.containsKey("responseChoice")) {
                String c = str(b.get("responseChoice")); boolean valid = false;
                for (Object o : list(msg.get("choices"))) valid |= c.equals(str(obj(o).get("id"))) || c.equals(str(obj(o).get("text")));
                if (!valid) return json(400, map("error", "not a choice of message " + id));
                msg.put("responseChoice", c); msg.put("responseType", "choice");
            } else if (b.containsKey("responseLatitude") && b.containsKey("responseLongitude")) {
                msg.put("responseLatitude", num(b.get("responseLatitude"))); msg.put("responseLongitude", num(b.get("responseLongitude")));
                msg.put("responseType", "location");
            } else return json(400, map("error", "responseChoice or responseLatitude/responseLongitude required"));
            msg.put("hasResponded", true); msg.put("responseDateTime", now()); msg.put("lastModificationDateTime", now());
            return ok(msg);
        }
        return json(404, map("error", "no endpoint " + m + " /api/v1/" + p));
    }

    static double num(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try { return Double.parseDouble(str(o)); } catch (NumberFormatException e) { throw new Halt(400, map("error", "number expected: " + o)); }
    }

    static Res refresh(Req r, String refreshToken, String kind) {
        Token k = refreshToken == null ? null : tokens.get(refreshToken);
        // 202 is what TokenAuthenticator reads as an expired refresh token (then silent login).
        if (k == null || !k.kind.equals("refresh") || k.expires < System.currentTimeMillis() || !users.get(k.user).auth.equals(kind))
            return json(202, List.of(map("code", "E0011", "message", "refresh token invalid or expired")));
        tokens.remove(refreshToken);
        return ok(issue(users.get(k.user), r));
    }

    static void sendVerification(User u, Req r) {
        u.verifyToken = secret();
        mail(u.email, "confirm your account at " + r.base() + "/public/registration.html?verify=" + u.verifyToken);
    }

    static Map<String, Object> task(Task t) {
        return map("id", t.id, "state", t.state, "totalTrips", t.pnrs.size(), "parsedTrips", t.parsed, "erroredTrips", t.errored);
    }

    static String tripIdOf(String pnr) { return str(obj(obj(bookings.get(pnr)).get("trip")).get("id")); }

    /** Gives user u the booking's trip, with its messages and events; returns the trip id. */
    static String attach(User u, String pnr) {
        Map<String, Object> bk = obj(bookings.get(pnr));
        String id = tripIdOf(pnr);
        if (u.tripIds.contains(id)) return id;
        Map<String, Object> t = obj(Json.copy(bk.get("trip")));
        t.put("travelerId", u.id); t.put("travelerEmail", u.email);
        t.put("reservationName", str(u.profile.get("firstName")) + " " + str(u.profile.get("lastName")));
        t.put("lastModificationDateTime", now());
        t.putIfAbsent("customName", null);
        trips.put(id, t); tripOwner.put(id, u.id); u.tripIds.add(id);
        for (Object o : list(bk.get("messages"))) {
            Map<String, Object> msg = obj(Json.copy(o));
            msg.put("tripId", id); msg.putIfAbsent("hasResponded", false); msg.putIfAbsent("responseType", "none");
            msg.putIfAbsent("sentDateTime", now()); msg.put("lastModificationDateTime", now());
            messages.put(str(msg.get("id")), msg); messageOwner.put(str(msg.get("id")), u.id);
        }
        event(u, id, "", "trip_added", List.of(str(t.get("name"))), "user");
        for (Object o : list(bk.get("events"))) {
            Map<String, Object> e = obj(o);
            event(u, id, str(e.get("childId")), str(e.get("textKey")), list(e.get("params")), "trips").put("status", str(e.getOrDefault("status", "scheduled")));
        }
        return id;
    }

    static Map<String, Object> event(User u, String tripId, String childId, String textKey, List<?> params, String type) {
        Map<String, Object> e = map("childId", childId, "date", now(), "id", ++seq, "itemId", tripId, "message", null,
                "textKey", textKey, "params", new ArrayList<>(params), "status", "unknown", "eventType", type);
        u.events.add(e);
        return e;
    }

    // Fax (olay): the app reads errors from the body as {"code": <FaxErrorCode>, "message": ...}.
    static Map<String, Object> hotelSegment(String tripId, String deploymentId) {
        for (Object o : list(trips.get(tripId).get("segments"))) {
            Map<String, Object> hd = obj(obj(o).get("hotelDetails"));
            if (deploymentId.equals(str(hd.get("confermaDeploymentId")))) return hd;
        }
        return null;
    }

    static Res faxCheck(User u, String tripId, String deploymentId) {
        if (tripId.isBlank() || !trips.containsKey(tripId)) return json(404, map("code", "trip_not_found", "message", "no trip " + tripId));
        if (!u.id.equals(tripOwner.get(tripId))) return json(403, map("code", "trip_access_denied", "message", "not your trip"));
        if (hotelSegment(tripId, deploymentId) == null) return json(404, map("code", "deployid_not_found", "message", "no hotel with " + deploymentId));
        return null;
    }

    static Res sendFax(Req r) {
        User u = auth(r);
        if (str(r.q.get("appRequestId")).isBlank()) return json(400, map("code", "bad_request", "message", "appRequestId missing"));
        Map<String, Object> b = r.json();
        String tripId = str(b.get("tripId")), dep = str(b.get("deploymentId")), addr = str(b.get("deliveryAddress")).trim();
        Res bad = faxCheck(u, tripId, dep);
        if (bad != null) return bad;
        if (addr.contains("@")) { if (!addr.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return json(400, map("code", "wrong_email", "message", addr)); }
        else if (!addr.replaceAll("[\\s()-]", "").matches("\\+?\\d{6,15}")) return json(400, map("code", "wrong_fax", "message", addr));
        Fax f = new Fax(); f.tripId = tripId; f.deploymentId = dep; f.address = addr;
        faxes.put(tripId + "|" + dep, f);
        hotelSegment(tripId, dep).put("vpaymentStatus", "pending");
        return ok(map("status", f.status, "message", "queued to " + addr));
    }

    static Res getFax(Req r) {
        User u = auth(r);
        String tripId = str(r.q.get("tripId")), dep = str(r.q.get("deploymentId"));
        Res bad = faxCheck(u, tripId, dep);
        if (bad != null) return bad;
        Fax f = faxes.get(tripId + "|" + dep);
        if (f == null) return json(404, map("code", "failed", "message", "no fax sent for " + dep));
        // Pending on the first poll after sending, sent (done) from the second on.
        if (++f.polls >= 2 && f.status.equals("pending")) {
            f.status = "done";
            hotelSegment(tripId, dep).put("vpaymentStatus", "done");
            event(u, tripId, "", "fax_sent", List.of(f.address), "trips");
        }
        return ok(map("status", f.status, "message", f.status.equals("done") ? "sent to " + f.address : "pending"));
    }

    // ---------------------------------------------------------------- Neo / KDS

    static Res neo(Req r, String company, String rest) {
        Map<String, Object> c = obj(obj(accounts.get("neoCompanies")).get(company));
        if (c.isEmpty()) return json(404, map("error", "no company " + company));
        if (rest.equals("TokenAccessActivation") && r.method.equals("POST")) {
            Map<String, Object> b = r.json();
            String code = str(b.containsKey("token") ? b.get("token") : b.get("Token"));
            if (!list(c.get("activationCodes")).contains(code)) return json(404, map("error", "unknown activation code"));
            String kds = "kds." + secret();
            kdsTokens.put(kds, company);
            System.out.println("[neo] " + company + " activated on " + b.get("deviceModel") + " / " + b.get("deviceOS"));
            return ok(map("token", kds)).header("Set-Cookie", "kdsauth=" + kds + "; Path=/" + company);
        }
        if (rest.equals("SignIn/Token") && r.method.equals("POST")) {
            Map<String, Object> b = r.json();
            String kds = str(b.containsKey("token") ? b.get("token") : b.get("Token"));
            if (!company.equals(kdsTokens.get(kds))) return json(404, map("error", "unknown token"));
            String site = r.base() + "/" + company + "/neo";
            Map<String, Object> data = map("url", site + "/trips.html", "expenseUrl", site + "/expense.html", "token", kds);
            if ("User".equals(r.q.get("$expand"))) data.put("user", map("company", company, "name", c.get("name")));
            return ok(map("data", data));
        }
        Matcher x = Pattern.compile("Documents/([\\w-]+)\\.pdf").matcher(rest);
        if (x.matches() && r.method.equals("GET")) {
            String a = str(r.h("Authorization"));
            if (!a.startsWith("Bearer ") || !company.equals(kdsTokens.get(a.substring(7)))) return json(403, map("error", "kds token required"));
            String text = "Document " + x.group(1) + " of " + company + ", " + now();
            // Each request builds a new PDF here: one empty 300 by 100 page, with the id, company
            // and time only in a PDF comment line, so a viewer shows a blank page. No stored
            // document is read, unlike a document service, which returns the file it holds under
            // that id.
            String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                    + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 100]>>endobj\n% " + text + "\ntrailer<</Root 1 0 R>>\n%%EOF\n";
            return new Res(200, "application/pdf", pdf);
        }
        return json(404, map("error", "no Neo call " + rest));
    }

    // ---------------------------------------------------------------- web pages (/public/, Neo sites)

    static Res page(Req r, String p) {
        switch (p) {
            case "okta.html": {
                String user = str(r.q.get("username"));
                User u = findUser(user);
                // No address given (the welcome-back screen knows none): the page asks for it, as a sign-on page does.
                if (user.isBlank()) return html(200, "Sign-in", "<form method=\"post\" action=\"/public/okta.html/signin\"><input type=\"email\" name=\"username\"><input type=\"password\" name=\"password\"><button>Sign in</button></form>");
                if (u == null || !u.auth.equals("okta")) return html(404, "Sign-in", "<p>No single sign-on account for " + esc(user) + ".</p>");
                return html(200, "Sign-in", "<form method=\"post\" action=\"/public/okta.html/signin\"><input type=\"hidden\" name=\"username\" value=\""
                        + esc(u.username) + "\"><p>" + esc(u.email) + "</p><input type=\"password\" name=\"password\"><button>Sign in</button></form>");
            }
            case "okta.html/signin": {
                Map<String, String> f = form(r);
                User u = findUser(str(f.get("username")));
                if (u == null || !u.auth.equals("okta") || !u.password.equals(f.get("password")))
                    return html(401, "Sign-in", "<p>Wrong password.</p><a href=\"/public/okta.html?username=" + enc(str(f.get("username"))) + "\">Try again</a>");
                String code = secret(); oktaCodes.put(code, u.id);
                return new Res(302, "text/plain", "").header("Location", "/public/okta.html/loginCallback?code=" + code);
            }
            case "okta.html/loginCallback":
                return html(200, "Signed in", "<p>Returning to the app.</p>");
            case "faq.html": {
                int n = 0; StringBuilder b = new StringBuilder("<dl>");
                for (Object o : list(accounts.get("faq"))) { Map<String, Object> q = obj(o); n++; b.append("<dt>").append(esc(str(q.get("q")))).append("</dt><dd>").append(esc(str(q.get("a")))).append("</dd>"); }
                return html(200, "Frequently asked questions", b.append("</dl><p>").append(n).append(" questions</p>").toString());
            }
            case "userterms.html":
                return html(200, "Terms of use", "<p>Terms version " + esc(str(accounts.get("termsVersion"))) + ".</p>");
            case "digitalservices.html":
                return html(200, "Digital services", "<p>The app's digital services, terms version " + esc(str(accounts.get("termsVersion"))) + ".</p>");
            case "privacy.html":
                return html(200, "Privacy statement", "<p>Stored for " + users.size() + " accounts: name, e-mail, trips.</p>");
            case "registration.html": {
                String t = str(r.q.get("verify"));
                for (User u : users.values())
                    if (!t.isEmpty() && t.equals(u.verifyToken)) { u.status = "ACTIVE"; u.verifyToken = null; return html(200, "Account confirmed", "<p>" + esc(u.username) + " can sign in now.</p>"); }
                if (!t.isEmpty()) return html(404, "Registration", "<p>Unknown or used confirmation link.</p>");
                return html(200, "Create an account", "<p>An account keeps your trips: your name, work e-mail and a username; we send a link to confirm the e-mail. Terms version "
                        + esc(str(accounts.get("termsVersion"))) + ".</p>");
            }
            case "resetPassword.html": {
                Map<String, String> f = form(r);
                String t = f.containsKey("token") ? f.get("token") : str(r.q.get("token"));
                if (!resetTokens.containsKey(t)) return html(404, "Reset password", "<p>Unknown or used link.</p>");
                if (r.method.equals("GET")) return html(200, "Reset password", "<form method=\"post\"><input type=\"hidden\" name=\"token\" value=\"" + esc(t)
                        + "\"><input type=\"password\" name=\"password\"><button>Save</button></form>");
                String pw = str(f.get("password"));
                if (pw.length() < 8) return html(400, "Reset password", "<p>At least 8 characters.</p>");
                User u = users.get(resetTokens.remove(t)); u.password = pw; revoke(u);
                return html(200, "Password changed", "<p>Sign in again as " + esc(u.username) + ".</p>");
            }
            case "survey.html": {
                String trip = str(r.q.get("trip"));
                if (!trips.containsKey(trip)) return html(404, "Trip survey", "<p>Unknown trip.</p>");
                // The thank-you page tells the app that the survey is done (the app's http://local/ calls).
                if (r.method.equals("POST")) return html(200, "Trip survey", "<p>Thank you: " + esc(str(form(r).get("rating"))) + " for " + esc(str(trips.get(trip).get("name")))
                        + ".</p><script>location = 'http://local/complete';</script>");
                return html(200, "Trip survey", "<p>How was your trip to " + esc(str(trips.get(trip).get("name"))) + "?</p><form method=\"post\"><input name=\"rating\"><button>Send</button></form>");
            }
            case "mozio.html": {
                Map<String, Object> b = mozio.get(str(r.q.get("booking")));
                if (b == null) return html(404, "Ground transport", "<p>Unknown booking.</p>");
                return html(200, "Ground transport", "<p>Booking " + esc(str(b.get("id"))) + " for " + esc(str(b.get("pnr"))) + " in " + esc(str(b.get("currency"))) + ".</p>");
            }
        }
        return html(404, "Not found", "<p>No page " + esc(p) + ".</p>");
    }

    static Map<String, String> form(Req r) {
        Map<String, String> f = new LinkedHashMap<>();
        if (r.body == null || r.body.isEmpty()) return f;
        for (String kv : r.body.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) f.put(URLDecoder.decode(kv.substring(0, e), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
        }
        return f;
    }

    // ---------------------------------------------------------------- dispatch and start

    static Res route(Req r) {
        String p = r.path;
        if (p.startsWith("/api/v1/")) return api(r, p.substring(8));
        if (p.startsWith("/public/")) return page(r, p.substring(8));
        Matcher x = Pattern.compile("/(.+)/1/Corporate\\.svc/(.+)").matcher(p);
        if (x.matches()) return neo(r, x.group(1), x.group(2));
        x = Pattern.compile("/([^/]+)/neo/(trips|expense)\\.html").matcher(p);
        if (x.matches() && !obj(obj(accounts.get("neoCompanies")).get(x.group(1))).isEmpty())
            return html(200, "Neo " + x.group(2), "<p>" + esc(x.group(1)) + " " + x.group(2) + ", " + esc(str(r.q.get("isRunningFromMobileApplication"))) + "</p>");
        return json(404, map("error", "no route " + p));
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) { System.err.println("usage: java StandInServer.java PORT [ACCESS_TOKEN_SECONDS]"); System.exit(2); }
        int port = Integer.parseInt(args[0]);
        if (args.length > 1) accessSeconds = Long.parseLong(args[1]);
        Path data = Path.of(System.getenv().getOrDefault("STAND_IN_DATA", "stubs/server/data"));
        if (!Files.isDirectory(data)) data = Path.of("data");
        bookings = obj(Json.parse(Files.readString(data.resolve("bookings.json"))));
        accounts = obj(Json.parse(Files.readString(data.resolve("accounts.json"))));
        for (Object o : list(accounts.get("users"))) addUser(obj(o));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StandInServer::handle);
        server.start();
        System.out.println("[stand-in] serving on port " + port + " with " + users.size() + " users and " + bookings.size() + " bookings from " + data);
        System.out.flush();
    }

    static void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod(); r.h = ex.getRequestHeaders(); r.path = ex.getRequestURI().getRawPath();
            r.path = URLDecoder.decode(r.path.replace("+", "%2B"), StandardCharsets.UTF_8);
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) for (String kv : rq.split("&")) {
                int e = kv.indexOf('=');
                String k = URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), StandardCharsets.UTF_8);
                r.q.put(k, e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ex.getRequestBody().transferTo(bo);
            r.body = bo.toString(StandardCharsets.UTF_8);
            synchronized (StandInServer.class) {
                try { res = route(r); } catch (Halt h) { res = h.res; }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = json(500, map("error", String.valueOf(e)));
        }
        res.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.getResponseHeaders().set("Content-Type", res.type);
        boolean empty = res.body.length == 0 || res.code == 204 || ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(res.code, empty ? -1 : res.body.length);
        if (!empty) try (OutputStream os = ex.getResponseBody()) { os.write(res.body); }
        ex.close();
    }
}

package stubcloud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stub cloud: a small stand-in for the app's cloud service. An HTTP server on loopback under /api/ that keeps
 * accounts, homes (routers, devices, places, personas) and avatars in memory, seeded from stubs/cloud/seed.json,
 * and computes every answer from that state. Errors answer a non-2xx status with {"errorDesc": "..."}.
 */
public class StubCloud {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    public final State state;
    private final HttpServer server;
    private final ExecutorService pool;

    public static void main(String[] args) throws InterruptedException {
        StubCloud cloud = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stub cloud listening on " + cloud.baseUrl());
        Thread.currentThread().join();
    }

    /** Starts a stub cloud with a fresh copy of the seed on 127.0.0.1:port (0 = a free port). */
    public static StubCloud start(int port) {
        try {
            return new StubCloud(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private StubCloud(int port) throws IOException {
        state = GSON.fromJson(new String(seed(), UTF_8), State.class);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4);
        server.setExecutor(pool);
        server.createContext("/api/", this::handle);
        server.start();
    }

    private static byte[] seed() throws IOException {
        String prop = System.getProperty("stubcloud.seed");
        if (prop != null) return Files.readAllBytes(Path.of(prop));
        Path file = Path.of("stubs/cloud/seed.json");
        if (Files.exists(file)) return Files.readAllBytes(file);
        try (InputStream in = StubCloud.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json not found (run from the project root or set -Dstubcloud.seed)");
            return in.readAllBytes();
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** An error answer: status and plain English errorDesc. */
    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Req r = new Req(ex, ex.getRequestBody().readAllBytes());
            Object answer;
            synchronized (state) {
                answer = route(r);
            }
            if (answer instanceof byte[] bytes) {
                out = bytes;
                type = "image/jpeg";
            } else {
                out = GSON.toJson(answer).getBytes(UTF_8);
            }
        } catch (Fail f) {
            code = f.status;
            out = GSON.toJson(map("errorDesc", f.getMessage())).getBytes(UTF_8);
        } catch (JsonSyntaxException | IllegalStateException | UnsupportedOperationException | ClassCastException e) {
            code = 400;
            out = GSON.toJson(map("errorDesc", "Malformed request.")).getBytes(UTF_8);
        } catch (RuntimeException e) {
            code = 500;
            out = GSON.toJson(map("errorDesc", "Internal error: " + e)).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Object route(Req r) {
        if (r.is("POST", "auth/register")) return register(r.json());
        if (r.is("POST", "auth/login")) return login(r.json());
        if (r.is("POST", "auth/reset")) {
            State.Account a = state.account(str(r.json(), "email"));
            if (a == null) throw new Fail(404, "No account with this email.");
            state.resets.add(a.email);
            return map("message", "A password reset link has been sent to " + a.email + ".");
        }
        if (r.is("GET", "whitelabel/*")) {
            State.WhiteLabel w = state.whiteLabels.get(r.p[0]);
            if (w == null) throw new Fail(404, "Unknown service provider.");
            return w;
        }
        if (r.is("GET", "avatars/*")) {    // open like any picture link, so image loaders can fetch it
            byte[] b = state.avatars.get(r.p[0]);
            if (b == null) throw new Fail(404, "No such picture.");
            return b;
        }
        State.Account a = state.session(r.ex.getRequestHeaders().getFirst("Authorization"));
        if (a == null) throw new Fail(401, "Not logged in.");
        State.Home h = a.home;

        if (r.is("PUT", "user/language")) {
            a.locale = need(r.json(), "locale", "The language is missing.");
            return map();
        }
        if (r.is("GET", "features")) return a.features;
        if (r.is("GET", "dashboard")) return a.dashboard;
        if (r.is("GET", "routers/models")) {
            String model = r.query().getOrDefault("model", "");
            List<State.RouterModel> menu = new ArrayList<>();
            for (State.RouterModel m : state.routerModels) if (model.isEmpty() || m.model.equalsIgnoreCase(model)) menu.add(m);
            return map("menu", menu);
        }
        if (r.is("POST", "sync")) {
            JsonObject j = r.json();
            router(h, str(j, "routerId"));
            h.syncs.put(str(j, "routerId"), j);
            return map();
        }
        if (r.is("GET", "routers/map")) {
            List<Object> list = new ArrayList<>();
            for (State.Router x : h.routers) {
                list.add(map("routerId", x.routerId, "name", x.name, "type", x.type, "modelNumber", x.modelNumber,
                        "routerMac", x.routerMac, "defaultSsid", x.ssid, "password", x.password, "encryptType", x.encryptType));
            }
            return map("routers", list);
        }
        if (r.is("GET", "routers/*/ssid/primary")) {
            State.Router x = router(h, r.p[0]);
            return map("primary", map("routerId", x.routerId, "ssid", x.ssid, "password", x.password,
                    "encryptType", String.valueOf(x.encryptType)));
        }
        if (r.is("PUT", "routers/*/ssid/primary") || r.is("PUT", "routers/*")) {
            State.Router x = router(h, r.p[0]);
            JsonObject j = r.json();
            String ssid = str(j, "ssid"), pass = str(j, "password");
            int enc;
            try {
                enc = Integer.parseInt(str(j, "encryptType").trim());
            } catch (NumberFormatException e) {
                enc = -1;
            }
            if (ssid.isEmpty()) throw new Fail(400, "The network name must not be empty.");
            boolean known = false;
            for (State.EncryptionType t : state.encryptionTypes) known |= t.value == enc;
            if (!known) throw new Fail(400, "Unknown security type.");
            if (enc != 0 && pass.length() < 8) throw new Fail(400, "The password must have at least 8 characters.");
            x.ssid = ssid;
            x.password = enc == 0 ? "" : pass;
            x.encryptType = enc;
            if (r.seg.length == 2 && j.has("location")) x.location = str(j, "location");
            return map();
        }
        if (r.is("POST", "routers/remove")) {
            h.routers.remove(router(h, str(r.json(), "routerId")));
            return map();
        }
        if (r.is("GET", "encryption-types")) return map("types", state.encryptionTypes);

        if (r.is("GET", "devices/unassigned")) {
            List<Object> list = new ArrayList<>();
            for (State.Device d : h.devices) {
                if (d.placeId == null) list.add(map("name", d.name, "deviceId", d.deviceId, "ifType", d.ifType,
                        "type", d.type, "status", d.online ? "ONLINE" : "OFFLINE", "macAddr", d.macAddr));
            }
            return map("devices", list);
        }
        if (r.is("PUT", "devices/*")) {
            State.Device d = device(h, r.p[0]);
            d.name = need(r.json(), "name", "The device name must not be empty.");
            return map();
        }
        if (r.is("POST", "places")) {
            JsonObject j = r.json();
            String name = need(j, "name", "The place name must not be empty.");
            List<State.Device> add = freeForPlace(h, j, null);
            State.Place p = new State.Place();
            p.placeId = newId("pl");
            p.name = name;
            h.places.add(p);
            for (State.Device d : add) d.placeId = p.placeId;
            return map("placeId", p.placeId);
        }
        if (r.is("GET", "places/*")) {
            State.Place p = place(h, r.p[0]);
            List<Object> list = new ArrayList<>();
            for (State.Device d : h.devices) {
                if (p.placeId.equals(d.placeId)) list.add(map("name", d.name, "macAddr", d.macAddr,
                        "deviceId", d.deviceId, "type", d.type, "online", d.online));
            }
            return map("avatarUrl", p.avatarUrl == null ? "" : p.avatarUrl, "devices", list);
        }
        if (r.is("PUT", "places/*")) {
            State.Place p = place(h, r.p[0]);
            JsonObject j = r.json();
            List<State.Device> add = freeForPlace(h, j, p.placeId);
            if (!str(j, "name").trim().isEmpty()) p.name = str(j, "name").trim();
            for (State.Device d : add) d.placeId = p.placeId;
            return map();
        }
        if (r.is("DELETE", "places/*")) {
            State.Place p = place(h, r.p[0]);
            h.places.remove(p);
            for (State.Device d : h.devices) if (p.placeId.equals(d.placeId)) d.placeId = null;
            return map();
        }
        if (r.is("DELETE", "places/*/devices/*")) {
            State.Place p = place(h, r.p[0]);
            State.Device d = h.device(r.p[1]);
            if (d == null || !p.placeId.equals(d.placeId)) throw new Fail(404, "That device is not in this place.");
            d.placeId = null;
            return map();
        }
        if (r.is("POST", "places/*/avatar")) {
            State.Place p = place(h, r.p[0]);
            p.avatarUrl = saveAvatar(r.multipart().get("file"), "place-" + p.placeId);
            return map("avatarUrl", p.avatarUrl);
        }

        if (r.is("GET", "personas/*/stations")) return map("stations", stations(h, persona(h, r.p[0]).id));
        if (r.is("POST", "personas/*/stations")) {
            State.Persona p = persona(h, r.p[0]);
            List<State.Device> add = new ArrayList<>();
            JsonArray arr = r.json().has("stations") ? r.json().getAsJsonArray("stations") : new JsonArray();
            for (JsonElement e : arr) {
                JsonObject s = e.getAsJsonObject();
                State.Device d = device(h, str(s, "id").isEmpty() ? str(s, "deviceId") : str(s, "id"));
                if (d.personaId != null && !d.personaId.equals(p.id)) {
                    throw new Fail(409, d.name + " already belongs to another profile.");
                }
                add.add(d);
            }
            for (State.Device d : add) d.personaId = p.id;
            return map("stations", stations(h, p.id));
        }
        if (r.is("PUT", "personas/*")) {
            persona(h, r.p[0]).name = need(r.json(), "name", "The profile name must not be empty.");
            return map();
        }
        if (r.is("GET", "stations/free")) return map("stations", stations(h, null));
        if (r.is("DELETE", "personas/*/stations/*")) {
            State.Persona p = persona(h, r.p[0]);
            State.Device d = h.device(r.p[1]);
            if (d == null || !p.id.equals(d.personaId)) throw new Fail(404, "That device is not in this profile.");
            d.personaId = null;
            return map();
        }
        if (r.is("DELETE", "persona/remove")) {
            Map<String, String> form = r.form();
            State.Persona p = persona(h, form.getOrDefault("id", r.query().getOrDefault("id", "")));
            h.personas.remove(p);
            for (State.Device d : h.devices) if (p.id.equals(d.personaId)) d.personaId = null;
            return map("message", "removed");
        }
        if (r.is("POST", "persona/avatar/upload")) {
            Map<String, Part> parts = r.multipart();
            Part id = parts.get("personaId");
            State.Persona p = persona(h, id == null ? "" : new String(id.data, UTF_8).trim());
            p.avatarUrl = saveAvatar(parts.get("upfile"), "persona-" + p.id);
            return map("avatarUrl", p.avatarUrl);
        }
        throw new Fail(404, "Unknown call: " + r.ex.getRequestMethod() + " " + r.path);
    }

    private Object register(JsonObject j) {
        String email = str(j, "email").trim(), pass = str(j, "password");
        if (email.isEmpty() || pass.isEmpty()) throw new Fail(400, "Email and password are required.");
        if (state.account(email) != null) throw new Fail(409, "This email is already registered.");
        State.Account a = new State.Account();
        a.userId = newId("u");
        a.email = email;
        a.password = pass;
        a.firstName = str(j, "firstName");
        a.lastName = str(j, "lastName");
        JsonObject mobile = j.has("mobileDevice") && j.get("mobileDevice").isJsonObject() ? j.getAsJsonObject("mobileDevice") : new JsonObject();
        if (!str(mobile, "locale").isEmpty()) a.locale = str(mobile, "locale");
        a.notificationToken = str(mobile, "notificationToken");
        state.accounts.add(a);
        return map("userId", a.userId);
    }

    private Object login(JsonObject j) {
        State.Account a = state.account(str(j, "email").trim());
        if (a == null || !a.password.equals(str(j, "password"))) throw new Fail(401, "Incorrect email or password.");
        JsonObject mobile = j.has("mobileDevice") && j.get("mobileDevice").isJsonObject() ? j.getAsJsonObject("mobileDevice") : new JsonObject();
        if (!str(mobile, "id").isEmpty()) a.deviceId = str(mobile, "id");
        else if (a.deviceId == null || a.deviceId.isEmpty()) a.deviceId = newId("m");
        String token = UUID.randomUUID().toString();
        state.sessions.put(token, a.userId);
        return map("token", token, "spid", a.spid == null ? "" : a.spid, "userId", a.userId, "deviceId", a.deviceId,
                "referrer", a.referrer == null ? "" : a.referrer, "locale", a.locale,
                "serverInfo", map("address", "127.0.0.1", "port", String.valueOf(server.getAddress().getPort())));
    }

    /** The devices listed in j.devices, each required to be in no place (or already in placeId). */
    private static List<State.Device> freeForPlace(State.Home h, JsonObject j, String placeId) {
        List<State.Device> list = new ArrayList<>();
        JsonArray arr = j.has("devices") && j.get("devices").isJsonArray() ? j.getAsJsonArray("devices") : new JsonArray();
        for (JsonElement e : arr) {
            State.Device d = device(h, str(e.getAsJsonObject(), "deviceId"));
            if (d.placeId != null && !d.placeId.equals(placeId)) throw new Fail(409, d.name + " already belongs to another place.");
            list.add(d);
        }
        return list;
    }

    /** The stations of persona personaId (null: the stations in no persona). */
    private static List<Object> stations(State.Home h, String personaId) {
        List<Object> list = new ArrayList<>();
        for (State.Device d : h.devices) {
            if (personaId == null ? d.personaId != null : !personaId.equals(d.personaId)) continue;
            State.Persona p = d.personaId == null ? null : h.persona(d.personaId);
            list.add(map("blocked", d.blocked || p != null && p.blocked, "deviceId", d.deviceId, "id", d.deviceId, "ipAddress", d.ipAddress,
                    "macAddr", d.macAddr, "name", d.name, "subType", d.subType, "type", String.valueOf(d.type),
                    "ifType", d.ifType, "online", d.online));
        }
        return list;
    }

    private String saveAvatar(Part file, String prefix) {
        if (file == null || file.data.length == 0) throw new Fail(400, "No picture was sent.");
        String name = prefix + "-" + newId("") + ".jpg";
        state.avatars.put(name, file.data);
        return baseUrl() + "avatars/" + name;
    }

    private static State.Router router(State.Home h, String id) {
        State.Router x = h.router(id);
        if (x == null) throw new Fail(404, "Unknown router.");
        return x;
    }

    private static State.Device device(State.Home h, String id) {
        State.Device d = h.device(id);
        if (d == null) throw new Fail(404, "Unknown device.");
        return d;
    }

    private static State.Place place(State.Home h, String id) {
        State.Place p = h.place(id);
        if (p == null) throw new Fail(404, "Unknown place.");
        return p;
    }

    private static State.Persona persona(State.Home h, String id) {
        State.Persona p = h.persona(id);
        if (p == null) throw new Fail(404, "Unknown person profile.");
        return p;
    }

    private static String newId(String prefix) {
        return prefix + UUID.randomUUID().toString().substring(0, 8);
    }

    private static String str(JsonObject j, String key) {
        JsonElement e = j.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String need(JsonObject j, String key, String error) {
        String s = str(j, key).trim();
        if (s.isEmpty()) throw new Fail(400, error);
        return s;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** One part of a multipart/form-data body. */
    record Part(String filename, byte[] data) { }

    /** A request: method, path segments under /api/, body, and the ids matched by the last is(...). */
    static class Req {
        final HttpExchange ex;
        final byte[] body;
        final String path;
        final String[] seg;
        String[] p = new String[0];
        private JsonObject json;

        Req(HttpExchange ex, byte[] body) {
            this.ex = ex;
            this.body = body;
            path = ex.getRequestURI().getPath().substring("/api/".length()).replaceAll("/+$", "");
            seg = path.split("/");
        }

        /** True when method and path match pattern ("*" = one segment, captured in p). */
        boolean is(String method, String pattern) {
            String[] pat = pattern.split("/");
            if (!method.equalsIgnoreCase(ex.getRequestMethod()) || pat.length != seg.length) return false;
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < pat.length; i++) {
                if (pat[i].equals("*")) ids.add(URLDecoder.decode(seg[i], UTF_8));
                else if (!pat[i].equals(seg[i])) return false;
            }
            p = ids.toArray(new String[0]);
            return true;
        }

        JsonObject json() {
            if (json == null) {
                String s = new String(body, UTF_8).trim();
                json = s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
            }
            return json;
        }

        Map<String, String> query() {
            return urlencoded(ex.getRequestURI().getRawQuery());
        }

        Map<String, String> form() {
            return urlencoded(new String(body, UTF_8));
        }

        static Map<String, String> urlencoded(String s) {
            Map<String, String> m = new HashMap<>();
            if (s == null || s.isEmpty()) return m;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i < 0) m.put(URLDecoder.decode(kv, UTF_8), "");
                else m.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
            return m;
        }

        /** The parts of a multipart/form-data body by field name. */
        Map<String, Part> multipart() {
            String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ctype);
            if (!ctype.startsWith("multipart/") || !m.find()) throw new Fail(400, "Expected a multipart/form-data request.");
            byte[] delim = ("--" + m.group(1)).getBytes(ISO_8859_1);
            Map<String, Part> parts = new HashMap<>();
            int i = indexOf(body, delim, 0);
            while (i >= 0) {
                int start = i + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(ISO_8859_1), start);
                int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
                if (next < 0) break;
                String head = new String(body, start, headEnd - start, UTF_8);
                String name = attr(head, "name");
                if (name != null) parts.put(name, new Part(attr(head, "filename"), Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2))));
                i = next;
            }
            return parts;
        }

        private static String attr(String head, String key) {
            Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = from; i <= hay.length - needle.length; i++) {
                for (int k = 0; k < needle.length; k++) if (hay[i + k] != needle[k]) continue outer;
                return i;
            }
            return -1;
        }
    }
}

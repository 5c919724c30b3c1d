// Stand-in for the school's backend and remote-config service: the HTTP server, routing, /config and /admin.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One small server for the app's backend API (paths under /api, /pay, /reader) and its remote
 * config (GET /config). State is a copy of data.json held per instance; /admin lets tests change it.
 */
public final class StubServer {
    /** An error answered with the app's ApiError body {"error": message, "code": code}. */
    static final class ApiException extends RuntimeException {
        final int status;
        final String code;

        ApiException(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** A request as the handlers see it. */
    static final class Req {
        String method, path, rawBody;
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, String> headers = new LinkedHashMap<>();
        List<String> params = new ArrayList<>();
        Map<String, Object> session, user;

        /** The body as a JSON object; a missing body or JSON null gives an empty object. */
        @SuppressWarnings("unchecked")
        Map<String, Object> body() {
            if (rawBody == null || rawBody.isBlank()) return new LinkedHashMap<>();
            Object v;
            try {
                v = Json.parse(rawBody);
            } catch (IllegalArgumentException e) {
                throw new ApiException(400, "invalid_request", "The request body is not valid JSON.");
            }
            if (v == null) return new LinkedHashMap<>();
            if (!(v instanceof Map)) throw new ApiException(400, "invalid_request", "The request body must be a JSON object.");
            return (Map<String, Object>) v;
        }
    }

    /** A raw (non-JSON) answer, e.g. an HTML page or a redirect. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;
        final String location;

        Raw(int status, String type, byte[] body, String location) {
            this.status = status;
            this.type = type;
            this.body = body;
            this.location = location;
        }

        static Raw html(String title, String body) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1>" + body + "</body></html>";
            return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8), null);
        }

        static Raw redirect(String location) { return new Raw(302, "text/plain", new byte[0], location); }
    }

    interface Handler { Object handle(Req r); }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replaceAll("\\{[a-z]+}", "([^/]+)"));
            this.auth = auth;
            this.handler = handler;
        }
    }

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();
    final Backend backend;
    Map<String, Object> state;

    private StubServer(int port) throws IOException {
        state = loadData();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        route("GET", "/config", false, r -> config());
        route("POST", "/admin/config", false, this::adminConfig);
        route("POST", "/admin/reset", false, r -> { state = loadData(); return Map.of("success", true); });
        route("POST", "/admin/expire-sessions", false, r -> { Backend.map(state, "sessions").clear(); return Map.of("success", true); });
        route("GET", "/admin/state", false, r -> new ArrayList<>(state.keySet()));
        route("GET", "/admin/state/{name}", false, this::adminState);
        route("POST", "/admin/state/{name}", false, r -> { state.put(r.params.get(0), Json.parse(r.rawBody)); return Map.of("success", true); });
        route("GET", "/static/{file}", false, r -> new Raw(200, "image/png", PNG, null));
        backend = new Backend(this);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(Integer.getInteger("stub.port", 0));
        System.out.println("Stub server on " + s.baseUrl());
    }

    void route(String method, String path, boolean auth, Handler h) { routes.add(new Route(method, path, auth, h)); }

    /** data.json from the classpath (/stubserver/data.json), else -Dstub.data, else stubs/server/data.json. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> loadData() {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/data.json")) {
            String text;
            if (in != null) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } else {
                Path p = Path.of(System.getProperty("stub.data", "stubs/server/data.json"));
                if (!Files.exists(p)) throw new IllegalStateException("Stub data not found: " + p.toAbsolutePath() + " (set -Dstub.data)");
                text = Files.readString(p);
            }
            return (Map<String, Object>) Json.parse(text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Every config value as a string, as Firebase Remote Config gives them; JSON values are written out. */
    private Map<String, Object> config() {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : Backend.map(state, "config").entrySet()) {
            Object v = e.getValue();
            out.put(e.getKey(), v instanceof String ? v : v instanceof Map || v instanceof List ? Json.write(v) : String.valueOf(v));
        }
        return out;
    }

    private Object adminConfig(Req r) {
        Map<String, Object> cfg = Backend.map(state, "config");
        for (Map.Entry<String, Object> e : r.body().entrySet()) {
            if (e.getValue() == null) cfg.remove(e.getKey()); else cfg.put(e.getKey(), e.getValue());
        }
        return config();
    }

    private Object adminState(Req r) {
        String name = r.params.get(0);
        if (!state.containsKey(name)) throw new ApiException(404, "not_found", "No state collection '" + name + "'.");
        return state.get(name);
    }

    private void exchange(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                r.query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
        r.rawBody = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        String location = null;
        try {
            Object result;
            synchronized (this) {
                result = dispatch(r);
            }
            if (result instanceof Raw) {
                Raw raw = (Raw) result;
                status = raw.status;
                type = raw.type;
                body = raw.body;
                location = raw.location;
            } else {
                body = Json.write(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiException e) {
            status = e.status;
            body = error(e.code, e.getMessage());
        } catch (IllegalArgumentException e) {
            status = 400;
            body = error("invalid_request", "Bad request: " + e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = error("generic_error", "Something went wrong: " + e);
        }
        if (type.startsWith("application/json") || type.startsWith("text/html")) {
            body = new String(body, StandardCharsets.UTF_8).replace("{BASE}", baseUrl()).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if (location != null) ex.getResponseHeaders().set("Location", location.replace("{BASE}", baseUrl()));
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static byte[] error(String code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", message);
        m.put("code", code);
        return Json.write(m).getBytes(StandardCharsets.UTF_8);
    }

    private Object dispatch(Req r) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            // URLDecoder turns each + into a space, so a path segment a+b arrives as "a b",
            // whereas in a URI path + is a literal character.
            for (int g = 1; g <= m.groupCount(); g++) r.params.add(URLDecoder.decode(m.group(g), StandardCharsets.UTF_8));
            if (route.auth) backend.authenticate(r);
            return route.handler.handle(r);
        }
        // No Allow header is sent with this 405, although HTTP requires a 405 response to list the
        // allowed methods in one.
        if (pathKnown) throw new ApiException(405, "invalid_request", r.method + " is not allowed on " + r.path + ".");
        throw new ApiException(404, "not_found", "No such endpoint: " + r.method + " " + r.path + ".");
    }
}

/* Stand-in for the app's HTTP API server (the real one is not reachable from here): a small server on this
 * machine that answers the endpoints of app.network.ApiService from the catalog in stubs/server/data/.
 * Tests start it in-process on a free port; it also runs alone:
 *   mvn -q test-compile exec:java -Dexec.mainClass=server.ApiServer -Dexec.classpathScope=test [-Dexec.args=PORT]
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {

    /** The path every API call lies under; the app's base URL is {@link #baseUrl()}. */
    public static final String API_PREFIX = "/api/";

    /** One request: its method, path parameters, query and form fields, headers. */
    public static final class Request {
        public final String method;
        public final List<String> path = new ArrayList<>();
        public final Map<String, String> query;
        public final Map<String, String> form;
        public final Map<String, String> headers = new HashMap<>();

        Request(HttpExchange exchange, Matcher m) throws IOException {
            method = exchange.getRequestMethod();
            for (int i = 1; i <= m.groupCount(); i++) path.add(decode(m.group(i)));
            query = parseFields(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(exchange.getRequestBody());
            form = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? parseFields(new String(body, StandardCharsets.UTF_8)) : new HashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        public int page() {
            String p = query.get("page");
            return p == null ? 1 : Integer.parseInt(p);
        }
    }

    /** What a route answers: a status and a JSON body, or raw bytes of a content type. */
    public static final class Reply {
        public final int status;
        public final Object body;
        public final String contentType;

        public Reply(int status, Object body) {
            this(status, body, "application/json; charset=utf-8");
        }

        public Reply(int status, Object body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }
    }

    public interface Handler {
        Reply handle(Request request) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    private final Gson gson = new Gson();
    private final List<Route> routes = new ArrayList<>();
    private final Catalog catalog;
    private HttpServer http;

    public ApiServer(File dataDir) throws IOException {
        catalog = new Catalog(dataDir);
        get("settings/([^/]+)", r -> ok(catalog.settings()));
        // the video hosts' pages and files that the catalog's links point at
        routes.add(new Route("GET", Pattern.compile("/host/([\\w./-]+)"), r -> hosted(new File(dataDir, "host"), r.path.get(0))));
    }

    /** A file of data/host/; in its pages, "{host}" stands for {@link #hostUrl()}. */
    private Reply hosted(File dir, String name) throws IOException {
        File file = new File(dir, name);
        if (name.contains("..") || !file.isFile()) return new Reply(404, error("Not found"));
        byte[] bytes = Files.readAllBytes(file.toPath());
        if (name.endsWith(".html") || name.endsWith(".json")) {
            bytes = new String(bytes, StandardCharsets.UTF_8).replace("{host}", hostUrl()).getBytes(StandardCharsets.UTF_8);
        }
        String type = name.endsWith(".html") ? "text/html; charset=utf-8"
                : name.endsWith(".json") ? "application/json; charset=utf-8"
                : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        return new Reply(200, bytes, type);
    }

    /** Routes an API path such as {@code "settings/([^/]+)"}: each group becomes a path parameter. */
    public void get(String path, Handler handler) {
        route("GET", path, handler);
    }

    public void post(String path, Handler handler) {
        route("POST", path, handler);
    }

    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(API_PREFIX + path), handler));
    }

    public Catalog catalog() {
        return catalog;
    }

    public static Reply ok(Object body) {
        return new Reply(200, body);
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public ApiServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** Where the hosted pages and video files of the catalog lie: http://127.0.0.1:PORT/host/ */
    public String hostUrl() {
        return "http://127.0.0.1:" + port() + "/host/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + API_PREFIX;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply = new Reply(404, error("Not found"));
        String path = exchange.getRequestURI().getRawPath();
        try {
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (m.matches() && route.method.equals(exchange.getRequestMethod())) {
                    reply = route.handler.handle(new Request(exchange, m));
                    break;
                }
            }
        } catch (RuntimeException e) {
            reply = new Reply(500, error(String.valueOf(e.getMessage())));
        }
        byte[] out = reply.body instanceof byte[] ? (byte[]) reply.body
                : (reply.body instanceof JsonElement ? reply.body.toString() : gson.toJson(reply.body))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    public static Map<String, Object> error(String message) {
        Map<String, Object> m = new HashMap<>();
        m.put("message", message);
        return m;
    }

    static String decode(String s) {
        return s == null ? null : URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static Map<String, String> parseFields(String raw) {
        Map<String, String> fields = new HashMap<>();
        if (raw == null || raw.isEmpty()) return fields;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) fields.put(decode(pair), "");
            else fields.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return fields;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** The catalog folder: -Dserver.data, else stubs/server/data under the working directory. */
    public static File defaultDataDir() {
        return new File(System.getProperty("server.data", "stubs/server/data"));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer server = new ApiServer(defaultDataDir()).start(port);
        System.out.println("API stand-in serving " + defaultDataDir().getAbsolutePath() + " at " + server.baseUrl());
    }
}

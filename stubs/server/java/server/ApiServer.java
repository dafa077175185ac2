/* Stand-in for the app's HTTP API server (the real one is not reachable from here): a small server on this
 * machine that answers the endpoints of app.network.ApiService from the catalog in stubs/server/data/.
 * Every answer is computed from that catalog (Catalog) and the accounts (Users): paging, search, genre, category
 * and network filters, sort orders, register/login with a token, profile and subscription, favourites, history,
 * comments, reports, settings. The {code} path segment (the app's purchase code) is taken
 * as given. Calls that the real server keeps to signed-in users answer 401 without a valid "Authorization: Bearer"
 * token. Tests start it in-process on a free port; it also runs alone:
 *   mvn -q test-compile exec:java -Dexec.mainClass=server.ApiServer -Dexec.classpathScope=test [-Dexec.args=PORT]
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
        public final byte[] body;

        Request(HttpExchange exchange, Matcher m) throws IOException {
            method = exchange.getRequestMethod();
            for (int i = 1; i <= m.groupCount(); i++) path.add(decode(m.group(i)));
            query = parseFields(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            body = readAll(exchange.getRequestBody());
            form = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? parseFields(new String(body, StandardCharsets.UTF_8)) : new HashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        public int page() {
            try {
                return Math.max(1, Integer.parseInt(query.get("page")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        public String form(String name) {
            return form.get(name);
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

    /** Thrown by a route to answer an error status with a JSON body. */
    public static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int status;
        public final Object body;

        public HttpError(int status, Object body) {
            super("HTTP " + status);
            this.status = status;
            this.body = body;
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

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final List<Route> routes = new ArrayList<>();
    private final Catalog catalog;
    private final Users users;
    private HttpServer http;

    /** A path segment; CODE is the purchase-code segment that ends most paths. */
    private static final String SEG = "([^/]+)", CODE = "/[^/]+";

    public ApiServer(File dataDir) throws IOException {
        catalog = new Catalog(dataDir);
        users = new Users(dataDir);
        File host = new File(dataDir, "host");

        // accounts
        post("register", r -> ok(users.loginJson(users.register(r.form("name"), r.form("email"), r.form("password")), "Registration successful")));
        post("login", r -> ok(users.loginJson(users.login(r.form("username"), r.form("password")), "Login successful")));
        // the Google id token cannot be checked without Google
        post("social/loginGoogle", r -> new Reply(401, error("The Google token could not be verified.")));
        post("password/email", r -> {
            users.requestReset(r.form("email"));
            return ok(message("We have emailed your password reset link!"));
        });
        post("password/reset", r -> {
            users.reset(r.form("token"), r.form("email"), r.form("password"), r.form("password_confirmation"));
            return ok(message("Your password has been reset!"));
        });
        post("email/resend", r -> {
            Users.User u = user(r);
            return ok(u.json(u.emailVerifiedAt != null ? "Your email is already verified." : "A fresh verification link has been sent."));
        });
        get("user", r -> {
            // the profile with the user's online favourites of each kind (app.auth.UserResponse)
            Users.User u = user(r);
            JsonObject o = u.json(null);
            for (String kind : new String[] {Catalog.MOVIE, Catalog.SERIE, Catalog.ANIME, Catalog.STREAMING}) {
                List<JsonObject> raws = new ArrayList<>();
                for (String id : users.favourites(u, kind)) {
                    JsonObject raw = catalog.find(kind, id);
                    if (raw != null) raws.add(raw);
                }
                o.add("favorite_" + kind + "s", gson.toJsonTree(catalog.views(kind, raws)));
            }
            return ok(o);
        });
        route("PUT", "account/update", r -> {
            Users.User u = user(r);
            users.update(u, r.form("name"), r.form("email"), r.form("password"));
            return ok(u.json("Your account has been updated."));
        });
        post("user/avatar", r -> {
            Users.User u = user(r);
            if (r.body.length == 0) throw new HttpError(422, error("The image is required."));
            return ok(u.json("Your avatar has been updated."));
        });
        get("subscription/checkexpiration", r -> status(users.expire(user(r)) ? "expired" : "active"));
        get("account/isSubscribed", r -> {
            Users.User u = user(r);
            JsonObject o = new JsonObject();
            o.addProperty("count", u.subscribed() && "stripe".equals(u.paymentMethod) ? 1 : 0);
            return ok(o);
        });
        for (String path : new String[] {"cancelSubscription", "cancelSubscriptionPaypal"}) {
            get(path, r -> {
                Users.User u = user(r);
                users.cancel(u);
                return ok(u.json("Your subscription has been cancelled."));
            });
        }
        post("passwordcheck", r -> status(users.appPassword(r.form("app_password")) ? "match" : "nomatch"));
        post("report" + CODE, r -> ok(users.report(optionalUser(r), r.form("title"), r.form("message"))));

        // settings, installs
        get("settings" + CODE, r -> ok(catalog.settings()));
        get("installs/store", r -> ok(catalog.addInstall()));

        // genres, categories, networks
        get("genres/list" + CODE, r -> ok(catalog.genreList("genres")));
        get("categories/list" + CODE, r -> ok(catalog.genreList("categories")));
        get("networks/lists" + CODE, r -> ok(catalog.genreList("networks")));

        // home, search, sections
        get("media/homecontent" + CODE, r -> ok(catalog.home(users.history(optionalUser(r)))));
        get("search/" + SEG + CODE, r -> ok(catalog.search(r.path.get(0))));
        get("media/suggestedcontent" + CODE, r -> ok(section("suggested", catalog.suggested(users.history(optionalUser(r)), 10))));
        get("media/relateds/" + SEG + CODE, r -> ok(section("relateds", found(catalog.relateds(catalog.kindOf(r.path.get(0)), r.path.get(0))))));
        get("streaming/relateds/" + SEG + CODE, r -> ok(section("relateds", found(catalog.relateds(Catalog.STREAMING, r.path.get(0))))));
        get("media/detail/comments/" + SEG + CODE, r -> ok(section("comments", catalog.comments(r.path.get(0)))));
        get("upcoming/latest" + CODE, r -> ok(section("upcoming", catalog.upcoming())));
        get("upcoming/show/" + SEG + CODE, r -> ok(found(catalog.upcoming(r.path.get(0)))));

        // details (each one counts a view and goes into the signed-in user's history)
        detail("media/detail/", Catalog.MOVIE);
        detail("series/show/", Catalog.SERIE);
        detail("animes/show/", Catalog.ANIME);
        detail("stream/show/", Catalog.STREAMING);

        // paged lists: sort orders, genres, categories, networks, filmography
        for (String[] kind : new String[][] {{"movies", Catalog.MOVIE}, {"series", Catalog.SERIE}, {"animes", Catalog.ANIME}}) {
            get(kind[0] + "/(latestadded|byrating|byyear|byviews)" + CODE,
                    r -> ok(Catalog.page(catalog.sorted(kind[1], r.path.get(0), o -> true), r.page())));
            get("genres/" + kind[0] + "/all" + CODE, r -> ok(Catalog.page(catalog.sorted(kind[1], "latestadded", o -> true), r.page())));
            get("genres/" + kind[0] + "/show/" + SEG + CODE,
                    r -> ok(Catalog.page(catalog.sorted(kind[1], "latestadded", Catalog.inList("genres", r.path.get(0))), r.page())));
        }
        get("categories/streaming/show/" + SEG + CODE,
                r -> ok(Catalog.page(catalog.sorted(Catalog.STREAMING, "latestadded", Catalog.inList("genres", r.path.get(0))), r.page())));
        get("networks/media/show/" + SEG + CODE, r -> ok(Catalog.page(
                catalog.across(Catalog.inList("networks", r.path.get(0)), Catalog.MOVIE, Catalog.SERIE, Catalog.ANIME), r.page())));
        get("filmographie/detail/" + SEG + CODE, r -> ok(Catalog.page(catalog.filmography(r.path.get(0)), r.page())));
        get("cast/detail/" + SEG + CODE, r -> ok(found(catalog.cast(r.path.get(0)))));

        // seasons and episodes
        for (String[] kind : new String[][] {{"series", Catalog.SERIE}, {"animes", Catalog.ANIME}}) {
            get(kind[0] + "/season/" + SEG + CODE, r -> {
                Catalog.EpisodeRef season = found(catalog.seasonRef(kind[1], r.path.get(0)));
                JsonObject o = section("episodes", catalog.seasonEpisodes(season));
                o.add("data", o.get("episodes"));
                return ok(o);
            });
            get(kind[0] + "/episodeshow/" + SEG + CODE, r -> ok(episodeSections(found(catalog.episodeRef(kind[1], r.path.get(0))))));
            // a new-episode notification names the episode, or the show (then its newest episode)
            get(kind[0] + "/showEpisodeNotif/" + SEG + CODE, r -> {
                Catalog.EpisodeRef ref = catalog.episodeRef(kind[1], r.path.get(0));
                return ok(episodeSections(found(ref != null ? ref : catalog.latestEpisodeOf(kind[1], r.path.get(0)))));
            });
            get(kind[0] + "/episode/" + SEG + CODE, r -> {
                Catalog.EpisodeRef ref = found(catalog.episodeRef(kind[1], r.path.get(0)));
                Users.User u = optionalUser(r);
                if (u != null) users.seen(u, ref.kind, Catalog.str(ref.show, "id"));
                return ok(catalog.episodeStream(ref));
            });
        }
        get("animes/seasons/" + SEG + CODE,
                r -> ok(Catalog.page(catalog.seasonEpisodes(found(catalog.seasonRef(Catalog.ANIME, r.path.get(0)))), r.page())));

        // favourites of the signed-in user
        for (String[] kind : new String[][] {{"movie", Catalog.MOVIE}, {"serie", Catalog.SERIE}, {"anime", Catalog.ANIME}, {"streaming", Catalog.STREAMING}}) {
            get(kind[0] + "/isMovieFavorite/" + SEG, r -> status(users.favourite(user(r), kind[1], r.path.get(0)) ? "1" : "0"));
            post(kind[0] + "/addtofav/" + SEG, r -> {
                Users.User u = user(r);
                found(catalog.find(kind[1], r.path.get(0)));
                users.setFavourite(u, kind[1], r.path.get(0), true);
                return status("1");
            });
            route("DELETE", kind[0] + "/removefromfav/" + SEG, r -> {
                users.setFavourite(user(r), kind[1], r.path.get(0), false);
                return status("0");
            });
        }

        // TMDB paths (the second ApiService instance)
        get("person/" + SEG + "/external_ids", r -> ok(found(catalog.externalIds(r.path.get(0)))));
        get("configuration/languages", r -> ok(catalog.languages()));

        // pages the app loads from the base URL itself
        get("image/logo", r -> hosted(host, "logo.png"));
        get("webview", r -> hosted(host, "webview.html"));
        get("privacy", r -> hosted(host, "privacy.html"));
        get("terms", r -> hosted(host, "terms.html"));
        // the video hosts' pages and files that the catalog's links point at
        routes.add(new Route("GET", Pattern.compile("/host/([\\w./-]+)"), r -> hosted(host, r.path.get(0))));
        // a download manager asks a file's name, type and size first
        routes.add(new Route("HEAD", Pattern.compile("/host/([\\w./-]+)"), r -> hosted(host, r.path.get(0))));
    }

    /** GET PREFIX{id}/{code}: the item of that kind, one view more, into the signed-in user's history. */
    private void detail(String prefix, String kind) {
        get(prefix + SEG + CODE, r -> {
            JsonObject item = found(catalog.open(kind, r.path.get(0)));
            Users.User u = optionalUser(r);
            if (u != null) users.seen(u, kind, Catalog.str(item, "id"));
            return ok(item);
        });
    }

    /** One episode in every section the episode screens read: the episode (episodes, data) and its row (latest_episodes). */
    private JsonObject episodeSections(Catalog.EpisodeRef ref) {
        JsonObject o = section("episodes", List.of(catalog.episode(ref)));
        o.add("data", o.get("episodes"));
        o.add("latest_episodes", Catalog.array(List.of(catalog.episodeRow(ref))));
        return o;
    }

    /** The signed-in user of the request, else 401 as the real server answers an unauthenticated call. */
    private Users.User user(Request r) {
        Users.User u = users.byAuthorization(r.header("Authorization"));
        if (u == null) {
            Map<String, Object> body = new HashMap<>();
            body.put("error", "Unauthenticated.");
            throw new HttpError(401, body);
        }
        return u;
    }

    /** The signed-in user, or null for a guest (public calls send "Bearer null" then). */
    private Users.User optionalUser(Request r) {
        return users.byAuthorization(r.header("Authorization"));
    }

    private static <T> T found(T value) {
        if (value == null) throw new HttpError(404, error("Not found"));
        return value;
    }

    private static JsonObject section(String key, List<JsonObject> list) {
        JsonObject o = new JsonObject();
        o.add(key, Catalog.array(list));
        return o;
    }

    private static Reply status(String status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return ok(o);
    }

    public Users users() {
        return users;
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
                : name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".jpg") ? "image/jpeg"
                : name.endsWith(".png") ? "image/png" : "application/octet-stream";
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
        } catch (HttpError e) {
            reply = new Reply(e.status, e.body);
        } catch (RuntimeException e) {
            reply = new Reply(500, error(String.valueOf(e.getMessage())));
        }
        // the catalog's links name the stand-in's own files as {host}
        byte[] out = reply.body instanceof byte[] ? (byte[]) reply.body
                : (reply.body instanceof JsonElement ? reply.body.toString() : gson.toJson(reply.body))
                .replace("{host}", hostUrl()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(out.length));
            exchange.sendResponseHeaders(reply.status, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** A body of one "message", for errors and for answers that only report. */
    public static Map<String, Object> message(String message) {
        return error(message);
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

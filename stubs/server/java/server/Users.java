/* Part of the API server stand-in (stubs/server): the accounts, kept in memory from stubs/server/data/users.json on.
 * Registration and login give out a random access token; each user has a profile and subscription, favourites per
 * kind of title, a history of the titles opened, and password-reset tokens. Also the app's access
 * password (passwordcheck) and the reports users send. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Users {

    /** How many titles a user's history keeps. */
    public static final int HISTORY_SIZE = 50;

    public static final class User {
        public int id;
        public String name, email, password, emailVerifiedAt, expiredIn, paymentMethod;
        public int premium, premiumManual;
        /** Favourite ids per kind (movie, serie, anime, streaming), in the order added. */
        public final Map<String, LinkedHashSet<String>> favourites = new HashMap<>();
        /** Titles opened, newest first, as {kind, id}. */
        public final LinkedList<String[]> history = new LinkedList<>();

        /** The user as app.auth.UserResponse reads it. */
        public JsonObject json(String message) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("name", name);
            o.addProperty("email", email);
            o.addProperty("email_verified_at", emailVerifiedAt);
            o.addProperty("premuim", premium);
            o.addProperty("premuim_manual", premiumManual);
            o.addProperty("expired_in", expiredIn);
            o.addProperty("payment_method", paymentMethod);
            if (message != null) o.addProperty("message", message);
            return o;
        }

        /** Premium and not past its expiry date. */
        public boolean subscribed() {
            return premium == 1 && (expiredIn == null || !LocalDate.parse(expiredIn).isBefore(LocalDate.now()));
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> resetTokens = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final String appPassword;

    public Users(File dataDir) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "users.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        appPassword = data.get("app_password").getAsString();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsInt();
            u.name = Catalog.str(o, "name");
            u.email = Catalog.str(o, "email");
            u.password = Catalog.str(o, "password");
            u.emailVerifiedAt = Catalog.str(o, "email_verified_at");
            u.premium = o.get("premuim").getAsInt();
            u.premiumManual = o.get("premuim_manual").getAsInt();
            u.expiredIn = Catalog.str(o, "expired_in");
            u.paymentMethod = Catalog.str(o, "payment_method");
            users.add(u);
        }
    }

    public synchronized User byEmail(String email) {
        for (User u : users) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    /** The user of an "Authorization: Bearer TOKEN" value; null for none, "Bearer null" or an unknown token. */
    public synchronized User byAuthorization(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        return tokens.get(authorization.substring("Bearer ".length()).trim());
    }

    /** POST register: a new account, signed in. */
    public synchronized User register(String name, String email, String password) {
        if (blank(name) || blank(email) || !email.contains("@") || blank(password) || password.length() < 6) {
            throw invalid("The name, a valid email and a password of at least 6 characters are required.");
        }
        if (byEmail(email) != null) throw invalid("The email has already been taken.");
        User u = new User();
        u.id = users.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        u.name = name;
        u.email = email;
        u.password = password;
        users.add(u);
        return u;
    }

    /** POST login: the user whose email and password these are, else 401. */
    public synchronized User login(String email, String password) {
        User u = email == null ? null : byEmail(email);
        if (u == null || !u.password.equals(password)) {
            throw new ApiServer.HttpError(401, ApiServer.error("The user credentials were incorrect."));
        }
        return u;
    }

    /** A new access token for the user (a user may hold several, one per device). */
    public synchronized String issueToken(User u) {
        byte[] bytes = new byte[30];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), u);
        return token.toString();
    }

    /** The login answer (app.auth.LoginResponse). */
    public JsonObject loginJson(User u, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("token_type", "Bearer");
        o.addProperty("access_token", issueToken(u));
        o.addProperty("message", message);
        return o;
    }

    /** POST password/email: a reset token for the account (the real server mails it). */
    public synchronized void requestReset(String email) {
        User u = email == null ? null : byEmail(email);
        if (u == null) throw invalid("We can't find a user with that email address.");
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        resetTokens.put(u.email.toLowerCase(), token.toString());
    }

    /** POST password/reset: a new password for the email, given its reset token; the old tokens stop working. */
    public synchronized void reset(String token, String email, String password, String confirmation) {
        User u = email == null ? null : byEmail(email);
        if (u == null || token == null || !token.equals(resetTokens.get(u.email.toLowerCase()))) throw invalid("This password reset token is invalid.");
        if (blank(password) || password.length() < 6 || !password.equals(confirmation)) throw invalid("The password confirmation does not match.");
        u.password = password;
        resetTokens.remove(u.email.toLowerCase());
        tokens.values().removeIf(x -> x == u);
    }

    /** PUT account/update: name and email, and the password when given. */
    public synchronized void update(User u, String name, String email, String password) {
        if (blank(name) || blank(email) || !email.contains("@")) throw invalid("The name and a valid email are required.");
        User other = byEmail(email);
        if (other != null && other != u) throw invalid("The email has already been taken.");
        if (password != null && password.length() < 6) throw invalid("The password must be at least 6 characters.");
        u.name = name;
        u.email = email;
        if (password != null) u.password = password;
    }

    public synchronized void cancel(User u) {
        u.premium = 0;
        u.expiredIn = null;
        u.paymentMethod = null;
    }

    /** subscription/checkexpiration: a premium past its date ends now. */
    public synchronized boolean expire(User u) {
        if (u.premium == 1 && !u.subscribed()) {
            u.premium = 0;
            return true;
        }
        return false;
    }

    public synchronized boolean favourite(User u, String kind, String id) {
        return u.favourites.computeIfAbsent(kind, k -> new LinkedHashSet<>()).contains(id);
    }

    public synchronized void setFavourite(User u, String kind, String id, boolean on) {
        LinkedHashSet<String> ids = u.favourites.computeIfAbsent(kind, k -> new LinkedHashSet<>());
        if (on) ids.add(id);
        else ids.remove(id);
    }

    public synchronized List<String> favourites(User u, String kind) {
        return new ArrayList<>(u.favourites.getOrDefault(kind, new LinkedHashSet<>()));
    }

    /** Puts a title at the head of the user's history. */
    public synchronized void seen(User u, String kind, String id) {
        u.history.removeIf(h -> h[0].equals(kind) && h[1].equals(id));
        u.history.addFirst(new String[] {kind, id});
        while (u.history.size() > HISTORY_SIZE) u.history.removeLast();
    }

    public synchronized List<String[]> history(User u) {
        return u == null ? new ArrayList<>() : new ArrayList<>(u.history);
    }

    public boolean appPassword(String password) {
        return appPassword.equals(password);
    }

    /** POST report/{code}: stores the report, with the user when one is signed in. */
    public synchronized JsonObject report(User u, String title, String message) {
        if (blank(title) || blank(message)) throw invalid("The title and the message are required.");
        JsonObject o = new JsonObject();
        o.addProperty("id", reports.size() + 1);
        o.addProperty("title", title);
        o.addProperty("message", message);
        if (u != null) o.addProperty("user_id", u.id);
        o.addProperty("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        reports.add(o);
        return o;
    }

    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static ApiServer.HttpError invalid(String message) {
        return new ApiServer.HttpError(422, ApiServer.error(message));
    }
}

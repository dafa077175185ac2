package app.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.auth.LoginResponse;
import app.auth.UserResponse;

/**
 * The signed-in user, kept in the "Preferences" file: saveLogin stores the login reply's access
 * token (read back by TokenManager), and the account screens write the user's fields through
 * editor under the keys "id", "name", "email", "premuim", "premuim_manual" and "expired_in".
 * getUser() reads them back; clear() signs out.
 */
public class AuthManager {

    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_PREMIUM = "premuim";
    private static final String KEY_PREMIUM_MANUAL = "premuim_manual";
    private static final String KEY_EXPIRED_IN = "expired_in";

    private final SharedPreferences prefs;

    public final SharedPreferences.Editor editor;

    private final Gson gson = new Gson();

    public AuthManager(SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = prefs.edit();
    }

    /** Keeps the access token of a successful login or registration. */
    public void saveLogin(LoginResponse login) {
        editor.putString(TokenManager.KEY_ACCESS_TOKEN, login.getToken()).apply();
    }

    /**
     * The stored user. Never null: before an account was stored its id is null and premium is 0.
     */
    public UserResponse getUser() {
        JsonObject json = new JsonObject();
        json.addProperty(KEY_ID, prefs.contains(KEY_ID) ? prefs.getInt(KEY_ID, 0) : null);
        json.addProperty(KEY_NAME, prefs.getString(KEY_NAME, null));
        json.addProperty(KEY_EMAIL, prefs.getString(KEY_EMAIL, null));
        json.addProperty(KEY_PREMIUM, prefs.getInt(KEY_PREMIUM, 0));
        json.addProperty(KEY_PREMIUM_MANUAL, prefs.getInt(KEY_PREMIUM_MANUAL, 0));
        json.addProperty(KEY_EXPIRED_IN, prefs.getString(KEY_EXPIRED_IN, null));
        return gson.fromJson(json, UserResponse.class);
    }

    /** Signs out: removes the access token and the stored user. */
    public void clear() {
        editor.remove(TokenManager.KEY_ACCESS_TOKEN)
                .remove(KEY_ID)
                .remove(KEY_NAME)
                .remove(KEY_EMAIL)
                .remove(KEY_PREMIUM)
                .remove(KEY_PREMIUM_MANUAL)
                .remove(KEY_EXPIRED_IN)
                .apply();
    }

    /** The signed-in user, as MovieDetailsActivity's resume panel reads it (e.b.c_2 kind 12). */
    public UserResponse getMedia() {
        return getUser();
    }
}

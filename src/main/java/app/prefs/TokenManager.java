package app.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.auth.LoginResponse;

/**
 * The access token of the signed-in user, as the login reply carried it. AuthManager.saveLogin
 * stores it in the "Preferences" file and AuthManager.clear removes it; this class reads it for
 * the requests.
 */
public class TokenManager {

    static final String KEY_ACCESS_TOKEN = "access_token";

    private final SharedPreferences prefs;

    private final Gson gson = new Gson();

    public TokenManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * The saved login reply. Never null: when nobody is signed in its getToken() is null.
     */
    public LoginResponse getToken() {
        JsonObject json = new JsonObject();
        json.addProperty(KEY_ACCESS_TOKEN, prefs.getString(KEY_ACCESS_TOKEN, null));
        return gson.fromJson(json, LoginResponse.class);
    }
}

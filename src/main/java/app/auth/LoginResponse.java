package app.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of register, login, social/loginGoogle, password/email and password/reset. On success it
 * carries the access token that the token manager stores and sends as "Bearer " + token; on
 * failure only message is set.
 */
public final class LoginResponse {
    @SerializedName("access_token")
    @Expose
    private String token;
    @SerializedName("message")
    @Expose
    private String message;

    public final String getToken() {
        return token;
    }

    public final String getMessage() {
        return message;
    }
}

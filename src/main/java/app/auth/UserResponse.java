package app.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.media.MovieItem;

/**
 * The signed-in user as GET user returns it; the account calls (account/update, user/avatar,
 * updatePaypal, cancelSubscription*, email/resend) answer with the same shape. premuim is spelled
 * as the server sends it. expired_in is a yyyy-MM-dd date; payment_method is "paypal", "stripe"
 * or another provider name. GET user also carries the user's online favourites of each kind, which the library's
 * tabs list when online favourites are on.
 */
public final class UserResponse {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("email_verified_at")
    @Expose
    private String emailVerifiedAt;
    @SerializedName("premuim")
    @Expose
    private Integer premium;
    @SerializedName("premuim_manual")
    @Expose
    private Integer premiumManual;
    @SerializedName("expired_in")
    @Expose
    private String expiredIn;
    @SerializedName("payment_method")
    @Expose
    private String paymentMethod;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("favorite_movies")
    @Expose
    private List<MovieItem> favoriteMovies;
    @SerializedName("favorite_series")
    @Expose
    private List<MovieItem> favoriteSeries;
    @SerializedName("favorite_animes")
    @Expose
    private List<MovieItem> favoriteAnimes;
    @SerializedName("favorite_streamings")
    @Expose
    private List<MovieItem> favoriteStreamings;

    public final Integer getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getEmail() {
        return email;
    }

    public final String getEmailVerifiedAt() {
        return emailVerifiedAt;
    }

    public final Integer getPremium() {
        return premium;
    }

    public final Integer getPremiumManual() {
        return premiumManual;
    }

    public final String getExpiredIn() {
        return expiredIn;
    }

    public final String getPaymentMethod() {
        return paymentMethod;
    }

    public final String getMessage() {
        return message;
    }

    public final List<MovieItem> getFavoriteMovies() {
        return favoriteMovies;
    }

    public final List<MovieItem> getFavoriteSeries() {
        return favoriteSeries;
    }

    public final List<MovieItem> getFavoriteAnimes() {
        return favoriteAnimes;
    }

    public final List<MovieItem> getFavoriteStreamings() {
        return favoriteStreamings;
    }
}

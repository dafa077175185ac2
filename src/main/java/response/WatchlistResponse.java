package response;

import com.google.gson.annotations.SerializedName;

/**
 * The short status answer of the favourite, subscription-expiry and password-check endpoints.
 * "status" is 1 or 0 for the favourite calls, "expired" from subscription/checkexpiration and
 * "match" from passwordcheck; it is kept as text so every answer reads (Gson turns the number 1
 * into "1").
 */
public class WatchlistResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}

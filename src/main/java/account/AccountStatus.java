package account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of account/isSubscribed, the Stripe subscription status of the signed-in user. count is
 * the number of active subscriptions; zero or less means the subscription has ended.
 */
public final class AccountStatus {
    @SerializedName("count")
    @Expose
    private int count;

    public final int getCount() {
        return count;
    }
}

/*
 * Gson model of a purchase reply holding buyer, code and a nested VideoEntry item. Only buyer and
 * item have getters, and absent keys stay null.
 */
package app.source;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PurchaseRecord {
    @SerializedName("buyer")
    @Expose
    private String buyer;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("item")
    @Expose
    private VideoEntry item;

    public final String getBuyer() {
        return this.buyer;
    }


    public final VideoEntry getItem() {
        return this.item;
    }

}

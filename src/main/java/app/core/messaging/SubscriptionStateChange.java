/*
 * As kind 1, pairs two OSSubscriptionState values and renders them as a JSON object with from and
 * to keys. The no-argument constructor makes kind 0, holding an AtomicReference and an ArrayMap,
 * and its toString is the default Object one.
 */
package app.core.messaging;

import com.onesignal.OSSubscriptionState;

import org.json.JSONObject;

public final class SubscriptionStateChange {
    public final int kind;
    public Object from;
    public Object to;

    public SubscriptionStateChange() {
        this.kind = 0;
        this.from = new java.util.concurrent.atomic.AtomicReference<>();
        this.to = new androidx.collection.ArrayMap<>();
    }

    public SubscriptionStateChange(OSSubscriptionState oSSubscriptionState, OSSubscriptionState oSSubscriptionState2) {
        this.kind = 1;
        this.from = oSSubscriptionState;
        this.to = oSSubscriptionState2;
    }

    @Override 
    public final String toString() {
        if (this.kind != 1) {
            return super.toString();
        }
        JSONObject jSONObject = new JSONObject();
        // If either toJSONObject call throws, the error is printed and the JSON built so far is
        // returned, for example {} when the from side fails.
        try {
            jSONObject.put("from", ((OSSubscriptionState) this.from).toJSONObject());
            jSONObject.put("to", ((OSSubscriptionState) this.to).toJSONObject());
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return jSONObject.toString();
    }
}

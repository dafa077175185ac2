/* Stand-in for OneSignal 4.x's OSSubscriptionState (com.onesignal:OneSignal), which this build does not use:
   never subscribed, no user id, no push token. */
package com.onesignal;

import org.json.JSONException;
import org.json.JSONObject;

public class OSSubscriptionState {

    OSSubscriptionState() {
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", JSONObject.NULL);
            json.put("pushToken", JSONObject.NULL);
            json.put("isPushDisabled", false);
            json.put("isSubscribed", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}

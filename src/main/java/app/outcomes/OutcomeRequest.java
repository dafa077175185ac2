/*
 * The contract for sending one outcome JSON payload with a u3 result callback.
 */
package app.outcomes;

import com.onesignal.u3;

import org.json.JSONObject;

public interface OutcomeRequest {
    void send(JSONObject payload, u3 result);
}

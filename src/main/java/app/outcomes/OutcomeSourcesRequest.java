/*
 * Sends an outcome payload to the "outcomes/measure_sources" path. send casts the stored client to
 * i4_2 and hands the path, the payload and an h4_2 that wraps the result to e4_2.c.
 */
package app.outcomes;

import com.onesignal.e4_2;
import com.onesignal.h4_2;
import com.onesignal.i4_2;
import com.onesignal.r3_2;
import com.onesignal.u3;

import java.util.Objects;

import org.json.JSONObject;

public final class OutcomeSourcesRequest extends OutcomeRequestBase {
    public OutcomeSourcesRequest(r3_2 client) {
        super(client);
        q4.f.g(client, "client");
    }

    @Override
    public final void send(JSONObject md, u3 result) {
        Objects.requireNonNull((i4_2) client);
        e4_2.c("outcomes/measure_sources", md, new h4_2(result));
    }
}

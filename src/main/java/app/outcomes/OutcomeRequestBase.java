/*
 * Stores the r3_2 client that subclasses use in send, after passing it to q4.f.g.
 */
package app.outcomes;

import com.onesignal.r3_2;

public abstract class OutcomeRequestBase implements OutcomeRequest {
    public final r3_2 client;

    public OutcomeRequestBase(r3_2 client) {
        q4.f.g(client, "client");
        this.client = client;
    }
}

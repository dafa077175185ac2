/*
 * Pairs a UUID with an int count in two mutable public fields.
 */
package store;

import java.util.UUID;

public final class IdPair {

    public UUID uuid;
    public int count;

    public IdPair(UUID uuid, int count) {
        this.uuid = uuid;
        this.count = count;
    }
}

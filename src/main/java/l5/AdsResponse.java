package l5;

/**
 * Reply of GET ads. No caller reads a field of it.
 */
public final class AdsResponse {
}

package helpers;

/**
 * The player's ad helper as PlayerState keeps it (adsHelper); PlayerState only checks that it is
 * set before it animates the unlock button.
 */
public final class PlayerHelper {
}

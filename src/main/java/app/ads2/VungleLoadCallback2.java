/*
 * Vungle load callback whose handlers are empty. PlayerEpisodesAdapter passes it when loading an
 * ad, and both a successful load and an error are dropped.
 */
package app.ads2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback2 implements LoadAdCallback {
    @Override
    public final void onAdLoad(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }
}

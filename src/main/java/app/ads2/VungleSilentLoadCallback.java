/*
 * Vungle load callback that takes no arguments and ignores both the loaded placement id and any
 * error.
 */
package app.ads2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleSilentLoadCallback implements LoadAdCallback {
    public VungleSilentLoadCallback() {
    }

    @Override
    public void onAdLoad(String str) {
    }

    @Override
    public void onError(String str, VungleException e) {
    }
}

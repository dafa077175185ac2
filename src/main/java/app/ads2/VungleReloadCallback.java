/*
 * Vungle load callback used when reloading after an ad ends; it ignores both success and errors.
 */
package app.ads2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleReloadCallback implements LoadAdCallback {
    public VungleReloadCallback() {
    }

    @Override
    public void onAdLoad(String str) {
    }

    @Override
    public void onError(String str, VungleException e) {
    }
}

/*
 * Implements Vungle's LoadAdCallback with both the load and error callbacks empty, so load results
 * are ignored.
 */
package app.ads2;

import com.vungle.warren.LoadAdCallback;

public final class VungleLoadCallback
        implements LoadAdCallback {

    @Override
    public final void onAdLoad(String id) {
    }

    @Override
    public final void onError(String id, com.vungle.warren.error.VungleException exception) {
    }
}

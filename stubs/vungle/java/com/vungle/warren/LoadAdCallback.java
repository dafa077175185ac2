/* Stand-in for Vungle SDK 6 (com.vungle:publisher-sdk-android), which this build does not use: loads no ad. */
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface LoadAdCallback {

    void onAdLoad(String placementId);

    void onError(String placementId, VungleException exception);
}

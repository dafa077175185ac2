/* Stand-in for Unity Ads 4 (com.unity3d.ads:unity-ads), which this build does not use: shows no ad.
   show() reports onUnityAdsShowFailure (NOT_READY, no fill) later on the main looper. */
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {

    private UnityAds() {
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener showListener) {
        if (showListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> showListener.onUnityAdsShowFailure(
                    placementId, UnityAdsShowError.NOT_READY, "No fill: placement " + placementId + " has no ad"));
        }
    }
}

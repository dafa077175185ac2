/* Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3:interactivemedia), which this build does not use:
   no ad is ever requested, so no AdEvent is ever sent. */
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {

    AdEventType getType();

    Ad getAd();

    interface AdEventListener {

        void onAdEvent(AdEvent adEvent);
    }

    enum AdEventType {
        LOADED,
        ALL_ADS_COMPLETED
    }
}

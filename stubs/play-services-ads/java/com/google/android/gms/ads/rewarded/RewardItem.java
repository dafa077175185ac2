/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which this build does not use: loads no ad. */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}

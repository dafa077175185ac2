/* Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk), which this build does not use: loads no ad. */
package com.facebook.ads;

public interface Ad {
}

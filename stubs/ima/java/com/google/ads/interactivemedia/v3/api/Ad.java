/* Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3:interactivemedia), which this build does not use:
   no ad is ever requested, so no Ad exists. */
package com.google.ads.interactivemedia.v3.api;

public interface Ad {

    boolean isSkippable();
}

/* Stand-in for Vungle SDK 6 (com.vungle:publisher-sdk-android), which this build does not use: loads no ad. */
package com.vungle.warren;

public class AdConfig {

    public AdConfig() {
    }
}

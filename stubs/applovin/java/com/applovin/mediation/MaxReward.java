/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which this build does not use: loads no ad. */
package com.applovin.mediation;

public interface MaxReward {
}

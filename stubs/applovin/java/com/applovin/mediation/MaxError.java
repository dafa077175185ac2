/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which this build does not use: loads no ad. */
package com.applovin.mediation;

/** The stand-in's errors carry a no-fill code and message, shown by toString(). */
public interface MaxError {
}

/* Stand-in for ironSource (com.ironsource.sdk:mediationsdk), which this build does not use: loads no ad. */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {

    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "errorCode:" + errorCode + ", errorMessage:" + errorMessage;
    }
}

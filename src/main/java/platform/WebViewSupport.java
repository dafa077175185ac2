package platform;

import android.webkit.CookieManager;

/**
 * Whether the device can show web pages: without an installed WebView (missing or being updated)
 * the WebView classes throw on first use, so the player leaves its trailer view alone.
 */
public final class WebViewSupport {

    private WebViewSupport() {
    }

    public static boolean isUnavailable() {
        try {
            CookieManager.getInstance();
            return false;
        } catch (RuntimeException e) {
            return true;
        }
    }
}

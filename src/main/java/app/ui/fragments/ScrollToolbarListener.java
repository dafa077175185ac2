/*
 * Fades in the fragment's toolbar background as the under-banner list scrolls, scaling the alpha
 * of a fixed dark color by the scroll position.
 */
package app.ui.fragments;

import android.graphics.Color;
import android.view.ViewTreeObserver;

public final class ScrollToolbarListener implements ViewTreeObserver.OnScrollChangedListener {
    public final HistoryFragment fragment;
    @Override
    public final void onScrollChanged() {
        HistoryFragment historyFragment = this.fragment;
        int scrollY = historyFragment.binding.underBannerList.getScrollY();
        int parseColor = Color.parseColor("#E6070707");

        // fade the toolbar in while scrolling through the first 256 pixels
        if (scrollY < 256) {
            // Keeps the RGB bits and scales the alpha linearly. The alpha 0xE6 is 230, so scrollY
            // 0 gives 0 and 128 gives 230*128/256 = 115. A scrollY of 256 or more keeps the full
            // 230.
            parseColor = (parseColor & 0x00FFFFFF) | ((Color.alpha(parseColor) * scrollY / 256) << 24);
        }
        historyFragment.binding.inToolbar.toolbar.setBackgroundColor(parseColor);
    }
    public ScrollToolbarListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }
}

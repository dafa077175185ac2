package utils;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

/**
 * Fades the toolbar in while the scroll view scrolls through its first 256 pixels, as the other
 * screens' scroll listeners do.
 */
public final class ScrollSyncListener implements ViewTreeObserver.OnScrollChangedListener {
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    public ScrollSyncListener(NestedScrollView scrollView, Toolbar toolbar) {
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public void onScrollChanged() {
        int scrollY = scrollView.getScrollY();
        int color = Color.parseColor("#E6070707");
        if (scrollY < 256) {
            color = (color & 0x00FFFFFF) | ((scrollY * 0xE6 / 256) << 24);
        }
        toolbar.setBackgroundColor(color);
    }
}

/*
 * Colours the pull-to-refresh spinner with the theme's colorAccent when the theme defines one.
 */
package com.cydelin.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull-to-refresh layout whose spinner takes the theme's accent colour. */
public class ThemedSwipeRefreshLayout extends SwipeRefreshLayout {

    public ThemedSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public ThemedSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(new int[] {androidx.appcompat.R.attr.colorAccent});
        int accent = a.getColor(0, 0);
        a.recycle();
        // getColor returns the default 0 when the attribute is not set, and then the library's own
        // spinner colours are kept.
        if (accent != 0) {
            setColorSchemeColors(accent);
        }
    }
}

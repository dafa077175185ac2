/* Stand-in for the Tubi TV player's loading spinner (com.tubitv.ui.TubiLoadingView), which this build
   does not get from its registry: an indeterminate ProgressBar that shows while loading and is gone
   otherwise. */
package com.tubitv.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class TubiLoadingView extends ProgressBar {

    public TubiLoadingView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public TubiLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public TubiLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }

    /** Data-binding adapter: shows the spinning view when start is true, hides it otherwise. */
    public static void onTubiLoadingViewToggle(TubiLoadingView loadingView, boolean start) {
        loadingView.setVisibility(start ? View.VISIBLE : View.GONE);
    }
}

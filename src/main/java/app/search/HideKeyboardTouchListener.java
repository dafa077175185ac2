/*
 * Hides the soft keyboard on any touch of the view it is attached to, then returns true, so the
 * touch is consumed and goes no further.
 */
package app.search;

import android.view.MotionEvent;
import android.view.View;

public final class HideKeyboardTouchListener implements View.OnTouchListener {
    public final SearchFragment fragment;

    public HideKeyboardTouchListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SearchFragment searchFragment = this.fragment;
        int i = SearchFragment.defaultType;
        searchFragment.hideKeyboard();
        return true;
    }
}

package app.databinding.listeners;

import android.view.MotionEvent;
import android.view.View;

/** Touch listener of a binding: each touch is handed to the binding, which says if it used it. */
public final class TouchListener implements View.OnTouchListener {

    /** Receives the touches of the bound view. */
    public interface Handler {
        boolean handleTouch(View view, MotionEvent event);
    }

    public final Handler handler;

    public TouchListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return handler.handleTouch(view, event);
    }
}

package runnables;

import android.view.View;

/**
 * Posted with a delay by a screen once its views are laid out: gives the view the focus (the
 * episode screen's "next" frame, so a remote's centre key lands on it).
 */
public final class DelayedRunnable implements Runnable {

    public final View view;
    public final int kind;

    public DelayedRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.requestFocus();
    }
}

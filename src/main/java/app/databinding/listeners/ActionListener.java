package app.databinding.listeners;

import android.view.View;

/**
 * Click listener of a binding: a click on the view is handed to the binding with the id this
 * listener was built with, so one handler serves every clickable view of the layout.
 */
public final class ActionListener implements View.OnClickListener {

    /** Receives the clicks of all the binding's views, told apart by id. */
    public interface Handler {
        void handleAction(int id);
    }

    public final Handler handler;
    public final int id;

    public ActionListener(Handler handler, int id) {
        this.handler = handler;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        handler.handleAction(id);
    }
}

package input;

import app.ui.alerts.MessageDialogFragment;

/**
 * Builds the file manager's text-input dialog: a {@link MessageDialogFragment} whose layout holds
 * the input field (for example R.layout.dialog_text_input for a new folder's name).
 */
public final class TextInputDialog {

    private TextInputDialog() {
    }

    /** layout is the view with the input field; positive or negative null means no such button. */
    public static MessageDialogFragment newInstance(String title, String message, int layout, String positive, String negative, boolean autoDismiss) {
        return MessageDialogFragment.newInstance(title, message, layout, positive, negative, autoDismiss);
    }
}

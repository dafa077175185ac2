package dialogs;

import app.ui.alerts.MessageDialogFragment;

/**
 * The download manager's alert dialogs: {@link #newInstance} builds the message dialog
 * ({@link MessageDialogFragment}), and {@link Event} is what such a dialog reports to its host
 * (which dialog, by fragment tag, and which button).
 */
public final class BaseAlertDialog {

    /** Event types: a button was pressed, or the dialog was shown. */
    public static final int EVENT_POSITIVE_BUTTON_CLICKED = 1;
    public static final int EVENT_NEGATIVE_BUTTON_CLICKED = 2;
    public static final int EVENT_NEUTRAL_BUTTON_CLICKED = 3;
    public static final int EVENT_DIALOG_SHOWN = 4;

    /** What every message dialog reports; a host keeps the events of its own dialogs, by tag. */
    public static final io.reactivex.subjects.PublishSubject<Event> events = io.reactivex.subjects.PublishSubject.create();

    private BaseAlertDialog() {
    }

    /** layout 0 means a plain text message; positive or negative null means no such button. */
    public static MessageDialogFragment newInstance(String title, String message, int layout, String positive, String negative, boolean autoDismiss) {
        return MessageDialogFragment.newInstance(title, message, layout, positive, negative, autoDismiss);
    }

    /** One result of a dialog: its fragment tag and the event type (EVENT_* above). */
    public static final class Event {
        public final String dialogTag;
        public final int type;
        /** The same value as {@link #type}, under the name other hosts read. */
        public final int eventType;

        public Event(String dialogTag, int type) {
            this.dialogTag = dialogTag;
            this.type = type;
            this.eventType = type;
        }
    }
}

package app.events;

/** An event a dialog sends to its host: which dialog (its tag) and which result (button) it gave. */
public final class DialogEvent {

    private DialogEvent() {
    }

    /** One dialog result: the dialog's fragment tag and the result code. */
    public static final class Data {
        public final String tag;
        public final int result;

        public Data(String tag, int result) {
            this.tag = tag;
            this.result = result;
        }
    }
}

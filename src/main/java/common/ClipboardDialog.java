package common;

/**
 * The add-download dialog's "paste from clipboard" choice: {@link Result} is what it reports, the
 * dialog's tag ("referer_clipboard_dialog", "checksum_clipboard_dialog", "url_clipboard_dialog") and
 * the picked clipboard text (a.r kind 3 puts it into the matching field).
 */
public class ClipboardDialog {

    public static class Result {
        public final String tag;
        public final String text;

        public Result(String tag, String text) {
            this.tag = tag;
            this.text = text;
        }
    }
}

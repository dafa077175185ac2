package app.filter;

/**
 * The download list's filter sheet. Its chips are served by VlcClickListener kind 3, which reaches
 * the list's filter state through the sheet's callback; nothing opens or binds the sheet.
 */
public class FilterDialog {
    public Callback callback;

    /** The screen behind the sheet. */
    public interface Callback {
        /** The filter state (view model and its subscriptions) of the screen behind the sheet. */
        FilterState state();
    }
}

package preferences;

/** The download manager's stored settings, as its preference screens read them. */
public interface PreferencesHelper {

    /** The notification sound's URI; "" for silent. */
    String getNotificationSound();
}

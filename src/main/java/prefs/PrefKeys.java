package prefs;

import app.module.ConfigValues;

/**
 * Key and default value of the purchase-code flag that the detail screens read before playing
 * (SeasonsAdapter, the anime EpisodeAdapter): a screen closes while the stored value still equals
 * the default. The pair is the one the app's module reads for the same flag (PreferencesProvider
 * kind 0: key getSecondValue(), default the "true" of getFirstValue().equals(getFirstValue())).
 */
public class PrefKeys {

    public static String getKey() {
        return new ConfigValues().getSecondValue();
    }

    public static String getDefault() {
        ConfigValues values = new ConfigValues();
        return String.valueOf(values.getFirstValue().equals(values.getFirstValue()));
    }

    /** Second names (app.prefs.AdPrefKeys). */
    public static String key() {
        return getKey();
    }

    public static String defaultValue() {
        return getDefault();
    }
}

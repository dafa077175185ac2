package app.prefs;

/** The anime episode list's name for prefs.PrefKeys (same key and default). */
public abstract class AdPrefKeys extends prefs.PrefKeys {
}

package app.filter;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/** Where the download list's chosen filter is kept between sessions (the default preferences). */
public class FilterPrefs {
    static final String KEY = "download_list_filter";

    public final SharedPreferences prefs;

    public FilterPrefs(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The kept filter, or null when none was kept. */
    public String getSavedFilter() {
        return prefs.getString(KEY, null);
    }

    public void saveFilter(String filter) {
        prefs.edit().putString(KEY, filter).apply();
    }
}

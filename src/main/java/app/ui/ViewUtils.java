package app.ui;

import android.content.Context;

import app.episodes.Episode;
import app.prefs.SettingsManager;

/**
 * The name two featured listeners (app.featured.DetailsClickListener, DialogActionListener2) give the
 * app's view helpers ViewUtils2; the calls they make, handed on.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void showMessage(Context context, String message) {
        ViewUtils2.showMessage(context, message);
    }

    /** The Web Video Caster row of the series quality sheet (DialogActionListener2 kind 0): the episode's link. */
    public static void openEpisodeLink(Context context, String url, Episode episode, SettingsManager settings) {
        ViewUtils2.startWebcastEpisode(context, url, episode, settings);
    }
}

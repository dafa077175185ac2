package app.featured;

import android.content.Context;

import app.prefs.SettingsManager;

/**
 * A featured-content owner with its context and settings, as DialogClickListener kind 1 reads them
 * through its ContentTypeListener (outer.context, outer.settings). Nothing in the tree creates one.
 */
public class FeaturedContent {
    public Context context;
    public SettingsManager settings;

    public final class ContentTypeListener {
        public final FeaturedContent outer = FeaturedContent.this;
    }
}

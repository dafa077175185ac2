package app.featured;

import android.content.Context;

/**
 * A content-type row owner with its context, as MainActionClickListener kind 1 reads it through
 * its ContentTypeListener (outer.context: open settings). Nothing creates one.
 */
public class ContentTypeAdapter {
    public Context context;

    public final class ContentTypeListener {
        public final ContentTypeAdapter outer = ContentTypeAdapter.this;
    }
}

/*
 * Takes the first single-quoted file:'...' value from a page and hands it to ActivityUtils.addLink
 * with quality "Normal". A page without such a value ends in onError.
 */
package app.source;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.cast.CastPlayerHelper.CastCallback;
import app.model.Link;
import app.util.ActivityUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

public final class FileQuotedCallback implements StringRequestListener {
    public final CastCallback callback;

    @Override
    public final void onError(ANError error) {
        this.callback.onError();
    }

    @Override
    public final void onResponse(String response) {
        ArrayList<Link> arrayList;
        String str = null;
        // No space may sit between the colon and the quote, and the value ends at the next single
        // quote, so file:'a.mp4' yields a.mp4.
        Matcher matcher = Pattern.compile("file:'([^']*)'", 8).matcher(response);
        String group = matcher.find() ? matcher.group(1) : null;
        if (group != null) {
            arrayList = new ArrayList<>();
            str = "Normal";
            ActivityUtils.addLink(group, str, arrayList);
        } else {
            arrayList = null;
        }
        // The choice depends on whether the list was created, not on its size after addLink.
        if (arrayList != null) {
            this.callback.onSuccess(arrayList, false);
        } else {
            this.callback.onError();
        }
    }

    public FileQuotedCallback(CastCallback castCallback) {
        this.callback = castCallback;
    }
}

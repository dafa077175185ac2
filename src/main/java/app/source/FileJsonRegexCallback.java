/*
 * Reads the first JSON-style "file" string from a reply and reports it as one Link with quality
 * "Auto", or calls onError if there is none.
 */
package app.source;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.cast.CastPlayerHelper.CastCallback;
import app.model.Link;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

public final class FileJsonRegexCallback implements StringRequestListener {
    public final CastCallback callback;

    @Override
    public final void onError(ANError error) {
        this.callback.onError();
    }

    @Override
    public final void onResponse(String response) {
        ArrayList<Link> arrayList = new ArrayList<>();
        // Whitespace after the colon is allowed. The alternation lets backslash escapes through,
        // so "file": "a\"b" yields a\"b with the escape kept.
        Matcher matcher = Pattern.compile("file\":\\s*\"((?:\\\\.|[^\"\\\\])*)\"", 8).matcher(response);
        String group = matcher.find() ? matcher.group(1) : null;
        Link link = new Link();
        link.quality = "Auto";
        link.url = group;
        if (group != null) {
            arrayList.add(link);
        }
        if (arrayList.isEmpty()) {
            this.callback.onError();
        } else {
            this.callback.onSuccess(arrayList, false);
        }
    }

    public FileJsonRegexCallback(CastCallback castCallback) {
        this.callback = castCallback;
    }
}

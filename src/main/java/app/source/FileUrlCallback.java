/*
 * Reads the first double-quoted value after an unquoted file: key, as written in a script object
 * literal. It reports that value as one "Normal" Link, or calls onError when the value is absent.
 */
package app.source;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.cast.CastPlayerHelper.CastCallback;
import app.model.Link;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

public final class FileUrlCallback implements StringRequestListener {
    public final CastCallback callback;

    @Override
    public final void onError(ANError error) {
        this.callback.onError();
    }

    @Override
    public final void onResponse(String response) {
        ArrayList<Link> arrayList = new ArrayList<>();
        Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*)\"", 8).matcher(response);
        String group = matcher.find() ? matcher.group(1) : null;
        Link link = new Link();
        link.quality = "Normal";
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

    public FileUrlCallback(CastCallback castCallback) {
        this.callback = castCallback;
    }
}

/*
 * Pulls the first "downloadUrl" string out of a text reply and reports it as a single "Normal"
 * Link, or calls onError when none is found.
 */
package app.source;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.cast.CastPlayerHelper.CastCallback;
import app.model.Link;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

public final class DownloadUrlCallback implements StringRequestListener {
    public final CastCallback callback;

    @Override
    public final void onError(ANError error) {
        this.callback.onError();
    }

    @Override
    public final void onResponse(String response) {
        ArrayList<Link> arrayList;
        Matcher matcher = Pattern.compile("downloadUrl\":\"(.*?)\"", 8).matcher(response);
        String str = null;
        String group = matcher.find() ? matcher.group(1) : null;
        if (group != null) {
            Link link = new Link();
            link.url = group;
            str = "Normal";
            link.quality = str;
            arrayList = new ArrayList<>();
            arrayList.add(link);
        } else {
            // A null list, not an empty one, marks the no-match case for the check below.
            arrayList = null;
        }
        if (arrayList != null) {
            this.callback.onSuccess(arrayList, false);
        } else {
            this.callback.onError();
        }
    }

    public DownloadUrlCallback(CastCallback castCallback) {
        this.callback = castCallback;
    }
}

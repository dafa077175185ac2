/*
 * Uses FileUrlMatcher.extractFileUrl to find a quoted file URL that ends in v, any one character
 * and mp4. It reports that URL as one "Normal" Link, or calls onError when nothing matches.
 */
package app.source;

import java.util.ArrayList;

import app.cast.CastPlayerHelper.CastCallback;
import app.model.Link;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

public final class FileRegexCallback implements StringRequestListener {
    public final CastCallback callback;

    @Override
    public final void onError(ANError error) {
        this.callback.onError();
    }

    @Override
    public final void onResponse(String response) {
        ArrayList<Link> arrayList = new ArrayList<>();
        String fileUrl = FileUrlMatcher.extractFileUrl(response);
        Link link = new Link();
        link.quality = "Normal";
        link.url = fileUrl;
        // Because only a non-null URL is added, a null match leaves the list empty, and the check
        // below then routes to onError.
        if (fileUrl != null) {
            arrayList.add(link);
        }
        if (arrayList.isEmpty()) {
            this.callback.onError();
        } else {
            this.callback.onSuccess(arrayList, false);
        }
    }

    public FileRegexCallback(CastCallback castCallback) {
        this.callback = castCallback;
    }
}

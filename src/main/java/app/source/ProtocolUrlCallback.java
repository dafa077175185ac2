/*
 * Gets a URL string from the reply via SourceParser.extractUrl, unescapes its slashes, and passes
 * it with "https:" to SharedHelpers.concatPair. The result is reported as one "Normal" Link.
 */
package app.source;

import java.util.ArrayList;

import app.cast.CastPlayerHelper.CastCallback;
import app.model.Link;
import app.paging.SharedHelpers;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import timber.log.Timber;

public final class ProtocolUrlCallback implements StringRequestListener {
    public final CastCallback callback;

    @Override
    public final void onError(ANError error) {
        this.callback.onError();
    }

    @Override
    public final void onResponse(String response) {
        ArrayList<Link> arrayList = new ArrayList<>();
        String rawUrl = SourceParser.extractUrl(response);
        // Replacing each \/ with / turns \/\/h\/a.mp4 into //h/a.mp4.
        String url = SharedHelpers.concatPair("https:", rawUrl.replace("\\/", "/"));
        Timber.d("URL IS%s", new Object[]{url});
        Link link = new Link();
        link.quality = "Normal";
        link.url = url;
        arrayList.add(link);
        // The list always holds one Link at this point, so onSuccess runs whenever parsing gets
        // this far.
        if (arrayList.isEmpty()) {
            this.callback.onError();
        } else {
            this.callback.onSuccess(arrayList, false);
        }
    }

    public ProtocolUrlCallback(CastCallback castCallback) {
        this.callback = castCallback;
    }
}

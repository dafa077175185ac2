/*
 * Parses a player config reply with Gson and walks request, files and progressive. Each
 * progressive entry's quality and url become one Link. A non-empty list goes to onSuccess with the
 * flag true, and an empty progressive array goes to onError.
 */
package app.source;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;

import app.cast.CastPlayerHelper.CastCallback;
import app.model.Link;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

public final class VimeoProgressiveCallback implements StringRequestListener {
    public final CastCallback callback;

    @Override
    public final void onError(ANError error) {
        this.callback.onError();
    }

    @Override
    public final void onResponse(String response) {
        ArrayList<Link> arrayList = new ArrayList<>();
        Iterator it = new Gson().fromJson(String.valueOf(response), JsonObject.class).get("request").getAsJsonObject().get("files").getAsJsonObject().get("progressive").getAsJsonArray().iterator();
        while (it.hasNext()) {
            JsonObject item = ((JsonElement) it.next()).getAsJsonObject();
            // The quality is copied exactly as the reply gives it, with no mapping or sorting.
            String quality = item.get("quality").getAsString();
            String url = item.get("url").getAsString();
            Link link = new Link();
            link.quality = quality;
            link.url = url;
            arrayList.add(link);
        }
        // Within onResponse, this branch is taken only when the progressive array has no entries.
        if (arrayList.isEmpty()) {
            this.callback.onError();
        } else {
            this.callback.onSuccess(arrayList, true);
        }
    }

    public VimeoProgressiveCallback(CastCallback castCallback) {
        this.callback = castCallback;
    }
}

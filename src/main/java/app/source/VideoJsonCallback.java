/*
 * Turns a JSON response with a "video" array into links, one per entry from its link and server
 * fields. It reports them through ActivityUtils.prepareLinks with true, or reports onError on a
 * request or parse failure.
 */
package app.source;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.Link;
import app.util.ActivityUtils;
import app.cast.CastPlayerHelper;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

public final class VideoJsonCallback implements StringRequestListener {
    public final CastPlayerHelper.CastCallback callback;

    @Override
    public void onResponse(String str) {
        ArrayList<Link> arrayList = new ArrayList<>();
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.has("video")) {
                JSONArray jSONArray = jSONObject.getJSONArray("video");
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject entry = jSONArray.getJSONObject(i);
                    ActivityUtils.addLink(entry.getString("link"), entry.getString("server"), arrayList);
                }
            } else {
                // A missing "video" key, like any parse error, including a missing link or server
                // field, discards all entries.
                arrayList = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            arrayList = null;
        }
        // Only null is tested, so an empty video array still reaches onSuccess with whatever
        // prepareLinks returns.
        if (arrayList != null) {
            this.callback.onSuccess(ActivityUtils.prepareLinks(arrayList), true);
        } else {
            this.callback.onError();
        }
    }

    public VideoJsonCallback(CastPlayerHelper.CastCallback castCallback) {
        this.callback = castCallback;
    }

    @Override
    public void onError(ANError error) {
        this.callback.onError();
    }
}

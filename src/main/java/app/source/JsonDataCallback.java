/*
 * Parses a JSON reply whose "data" array holds file and label pairs and adds each pair through
 * ActivityUtils.addLink. It then sends the list, after ActivityUtils.prepareLinks, to onSuccess
 * with the flag true. A reply that isn't JSON, lacks "data", or has an entry without file or label
 * ends in onError.
 */
package app.source;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cast.CastPlayerHelper.CastCallback;
import app.util.ActivityUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

public final class JsonDataCallback implements StringRequestListener {
    public final CastCallback callback;

    @Override
    public final void onError(ANError error) {
        this.callback.onError();
    }

    @Override
    public final void onResponse(String response) {
        ArrayList list = new ArrayList();
        try {
            JSONObject forObject = new JSONObject(response);
            if (forObject.has("data")) {
                JSONArray jsonArray = forObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    ActivityUtils.addLink(jsonObject.getString("file"), jsonObject.getString("label"), list);
                }
            } else {
                // A null list marks failure. An empty "data" array keeps an empty list, which
                // still reaches onSuccess.
                list = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            list = null;
        }
        if (list != null) {
            this.callback.onSuccess(ActivityUtils.prepareLinks(list), true);
        } else {
            this.callback.onError();
        }
    }

    public JsonDataCallback(CastCallback castCallback) {
        this.callback = castCallback;
    }
}

/*
 * Builds Links from each file and label pair in the "data" array of a JSON reply via
 * ActivityUtils.addLink. It then hands ActivityUtils.prepareLinks of that list to onSuccess with
 * the flag true. Malformed JSON, no "data" key, or an entry missing either field gives onError
 * instead.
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

public final class JsonFileLabelCallback implements StringRequestListener {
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
            // Without this check, getJSONArray would throw. Here a missing key instead sets the
            // list to null, which is treated the same as bad JSON.
            if (forObject.has("data")) {
                JSONArray jsonArray = forObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    ActivityUtils.addLink(jsonObject.getString("file"), jsonObject.getString("label"), list);
                }
            } else {
                list = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            list = null;
        }
        // A "data" array with no entries still counts as success and sends an empty list.
        if (list != null) {
            this.callback.onSuccess(ActivityUtils.prepareLinks(list), true);
        } else {
            this.callback.onError();
        }
    }

    public JsonFileLabelCallback(CastCallback castCallback) {
        this.callback = castCallback;
    }
}

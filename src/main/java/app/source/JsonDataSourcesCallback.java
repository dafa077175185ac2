/*
 * Converts the "data" array of file and label entries in a JSON reply into Links, logging each
 * file URL along the way. It passes the list through ActivityUtils.prepareLinks to onSuccess with
 * the flag true. Parse failures and a missing "data" key go to onError.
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
import timber.log.Timber;

public final class JsonDataSourcesCallback implements StringRequestListener {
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
                    // The "file" value is read twice, once for the log and once for the link, so a
                    // missing key throws before either use.
                    Timber.d("URLS : " + jsonObject.getString("file"), new Object[0]);
                    ActivityUtils.addLink(jsonObject.getString("file"), jsonObject.getString("label"), list);
                }
            } else {
                list = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Any JSONException, even one from a later entry, discards the links already added.
            list = null;
        }
        if (list != null) {
            this.callback.onSuccess(ActivityUtils.prepareLinks(list), true);
        } else {
            this.callback.onError();
        }
    }

    public JsonDataSourcesCallback(CastCallback castCallback) {
        this.callback = castCallback;
    }
}

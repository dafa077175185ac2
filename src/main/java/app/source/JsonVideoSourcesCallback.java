/*
 * Reads the "sources" array under "video" in a JSON reply and turns each file and label into a
 * Link through ActivityUtils.addLink. It sends the prepared list to onSuccess with the flag true.
 * Both callbacks log through Timber, and onError includes the error body in its log.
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

public final class JsonVideoSourcesCallback implements StringRequestListener {
    public final CastCallback callback;

    @Override
    public final void onError(ANError error) {
        Timber.d("onError%s", new Object[]{error.getErrorBody()});
        this.callback.onError();
    }

    @Override
    public final void onResponse(String response) {
        Timber.d("onResponse", new Object[0]);
        ArrayList list = new ArrayList();
        try {
            // There is no has() check, so a missing "video" or "sources" key throws JSONException,
            // which the catch turns into onError.
            JSONArray jsonArray = new JSONObject(response).getJSONObject("video").getJSONArray("sources");
            int i = 0;
            while (i < jsonArray.length()) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // next is computed before addLink, so the index advances exactly as in a plain for
                // loop.
                int next = i + 1;
                ActivityUtils.addLink(jsonObject.getString("file"), jsonObject.getString("label"), list);
                i = next;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // On any parse error, links already added from earlier entries are discarded.
            list = null;
        }
        if (list != null) {
            this.callback.onSuccess(ActivityUtils.prepareLinks(list), true);
        } else {
            this.callback.onError();
        }
    }

    public JsonVideoSourcesCallback(CastCallback castCallback) {
        this.callback = castCallback;
    }
}

/*
 * Reads the "data" array of a JSON reply, and for each entry logs the file URL before passing file
 * and label to ActivityUtils.addLink. The list goes through ActivityUtils.prepareLinks to
 * onSuccess with the flag true. Unparsable JSON, no "data" key or an incomplete entry gives
 * onError.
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

public final class JsonUrlLoggingCallback implements StringRequestListener {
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
        Timber.d("URL is :" + jsonObject.getString("file"), new Object[0]);
        ActivityUtils.addLink(jsonObject.getString("file"), jsonObject.getString("label"), list);
        }
        } else {
        list = null;
        }
        } catch (JSONException e) {
        // The stack trace is printed and the partly filled list is dropped, so no links from
        // earlier entries survive.
        e.printStackTrace();
        list = null;
        }
        // Only a null list fails, so zero entries still call onSuccess.
        if (list != null) {
        this.callback.onSuccess(ActivityUtils.prepareLinks(list), true);
        } else {
        this.callback.onError();
        }
        }

public JsonUrlLoggingCallback(CastCallback castCallback) {
        this.callback = castCallback;
        }
        }

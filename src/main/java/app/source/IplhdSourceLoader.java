/*
 * Turns a page URL into a source id, POSTs to a fixed API path built from that id, and converts
 * the JSON "data" array of file and label pairs into Links through ActivityUtils.addLink. A URL
 * without an id, a failed request, malformed JSON, a reply without "data" or an empty result all
 * end in onError. Otherwise onSuccess gets the list with the flag true.
 */
package app.source;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cast.CastPlayerHelper.CastCallback;
import app.model.Link;
import app.paging.SharedHelpers;
import app.util.ActivityUtils;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

public final class IplhdSourceLoader {
    public static void loadIplhdSources(String str, CastCallback castCallback) {
        // The id follows the first "v/", "v=", "f/" or "f=" in the URL, and the greedy group takes
        // everything after it.
        Matcher matcher = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?").matcher(str);
        String str2 = null;
        if (matcher.find()) {
            str2 = matcher.group(3).replaceAll("&|/", "");
        }
        if (str2 != null) {
            // The id and the API path are passed to SharedHelpers.concatPair to form the POST
            // target.
            new ANRequest<>(new ANRequest.PostRequestBuilder<>(SharedHelpers.concatPair("https://iplhd.cyou/api/source/", str2))).getAsString(new StringRequestListener() {
                @Override
                public final void onResponse(String response) {
                    ArrayList<Link> list = new ArrayList<>();
                    try {
                        JSONObject forObject = new JSONObject(response);
                        if (forObject.has("data")) {
                            JSONArray jsonArray = forObject.getJSONArray("data");
                            // Each entry needs both "file" and "label". A missing key throws
                            // JSONException, and the whole list is then dropped.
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
                    // Unlike the other data-array callbacks, this one does not pass the list
                    // through ActivityUtils.prepareLinks, and it rejects an empty list.
                    if (list != null && !list.isEmpty()) {
                        castCallback.onSuccess(list, true);
                    } else {
                        castCallback.onError();
                    }
                }

                @Override
                public final void onError(ANError error) {
                    castCallback.onError();
                }
            });
        } else {
            castCallback.onError();
        }
    }
}

/*
 * Resolves a video link to playable links in three steps. It pulls an id out of the link, POSTs to
 * a source API with that id, and reads the "data" array of the JSON reply into Links. fetchSources
 * returns before the reply arrives. Except for a link with no id, the CastCallback is called later
 * from the request listener, with onSuccess or onError.
 */
package app.source;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.paging.SharedHelpers;
import app.model.Link;
import app.util.ActivityUtils;
import app.cast.CastPlayerHelper;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

public final class ApiSourceResolver {

    public static void fetchSources(String link, CastPlayerHelper.CastCallback callback) {
        Matcher matcher = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?").matcher(link);
        // Removing every "&" and "/" trims that example to "abc123".
        String videoId = matcher.find() ? matcher.group(3).replaceAll("&|/", "") : null;
        // With no match, the callback gets onError at once and no request is made.
        if (videoId == null) {
            callback.onError();
            return;
        }

        String apiUrl = SharedHelpers.concatPair("https://kanavid.xyz/api/source/", videoId);
        new ANRequest<>(new ANRequest.PostRequestBuilder<>(apiUrl))
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String s) {
                        ArrayList<Link> links = new ArrayList<>();
                        try {
                            JSONObject root = new JSONObject(s);
                            if (root.has("data")) {
                                JSONArray dataArray = root.getJSONArray("data");
                                for (int i = 0; i < dataArray.length(); i++) {
                                    JSONObject obj = dataArray.getJSONObject(i);
                                    // A missing file or label throws JSONException, which discards
                                    // every entry collected so far.
                                    ActivityUtils.addLink(
                                            obj.getString("file"),
                                            obj.getString("label"),
                                            links
                                    );
                                }
                            } else {
                                links = null;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            links = null;
                        }
                        // Success needs at least one link after the loop, so an empty data array
                        // also ends in onError.
                        if (links != null && !links.isEmpty()) {
                            callback.onSuccess(links, true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        callback.onError();
                    }
                });
    }
}

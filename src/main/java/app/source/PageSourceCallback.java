/*
 * Extracts playable links from a fetched page and picks a strategy from the page url. For the
 * first marker, it finds a quoted url: value, fetches it as JSON and reports its sources after
 * 1500 ms on the main looper, also storing a file in SourceUrlHolder.currentUrl. For the second
 * marker, it uses the url returned by FileUrlMatcher. Otherwise it unpacks an eval-packed script
 * with JsUnpacker and looks for an m3u8 file. Each path ends in the listener's onSuccess or
 * onError.
 */
package app.source;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.paging.SharedHelpers;
import app.script.JsUnpacker;
import app.model.Link;
import app.util.ActivityUtils;
import app.cast.CastPlayerHelper;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

public final class PageSourceCallback implements StringRequestListener {
    public final CastPlayerHelper.CastCallback listener;
    public final String url;

    @Override
    public void onError(ANError error) {
        this.listener.onError();
    }

    @Override
    public void onResponse(String str) {
        Matcher matcher;
        String str2;
        ArrayList<Link> list = null;
        // This test runs before the second marker's, so a url containing both takes this branch.
        if (this.url.contains("dooosub")) {
            // Captures the text inside the first url: "..." pair, allowing backslash escapes
            // within the quotes. With no match, null is passed on with "https:" to
            // SharedHelpers.concatPair.
            Matcher matcher2 = Pattern.compile("url:\\s*\"((?:\\\\.|[^\"\\\\])*)\"", 8).matcher(str);
            String concatPair = SharedHelpers.concatPair("https:", matcher2.find() ? matcher2.group(1) : null);
            new ANRequest<>(new ANRequest.GetRequestBuilder<>(concatPair)).getAsString(new StringRequestListener() {
                @Override
                public void onResponse(String response) {
                    ArrayList<Link> arrayList = new ArrayList<>();
                    try {
                        JSONObject jSONObject = new JSONObject(response);
                        if (jSONObject.has("sources")) {
                            JSONArray jSONArray = jSONObject.getJSONArray("sources");
                            for (int i = 0; i < jSONArray.length(); i++) {
                                JSONObject source = jSONArray.getJSONObject(i);
                                // If an entry lacks file or label, the throw leaves the loop, but
                                // links added before it stay in arrayList and are still reported
                                // after the delay.
                                ActivityUtils.addLink(source.getString("file"), source.getString("label"), arrayList);
                                // currentUrl ends up holding the last entry's file, prefixed with
                                // "https:". The loop keeps overwriting it.
                                SourceUrlHolder.currentUrl = "https:" + source.getString("file");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Runs on the main looper after 1500 ms, whether or not parsing succeeded, and
                    // reports the links collected here (none: onError).
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (arrayList.isEmpty()) {
                                PageSourceCallback.this.listener.onError();
                            } else {
                                PageSourceCallback.this.listener.onSuccess(arrayList, true);
                            }
                        }
                    }, 1500);
                }

                @Override
                public void onError(ANError error) {
                    PageSourceCallback.this.listener.onError();
                }
            });
            // Returns at once. The listener is called later from the nested request's callbacks,
            // not from this method.
            return;
        }
        if (this.url.contains("vupload")) {
            ArrayList<Link> arrayList = new ArrayList<>();
            // A null result leaves the list empty, which leads to onError.
            String fileUrl = FileUrlMatcher.extractFileUrl(str);
            Link link = new Link();
            link.quality = "Normal";
            link.url = fileUrl;
            if (fileUrl != null) {
                arrayList.add(link);
            }
            if (arrayList.isEmpty()) {
                this.listener.onError();
            } else {
                this.listener.onSuccess(arrayList, false);
            }
        } else {
            String str3 = null;
            // The .* does not cross a line break, so group(0) runs from the first "eval" to the
            // end of that line. With no match, JsUnpacker receives null.
            Matcher matcher3 = Pattern.compile("eval(.*)", 8).matcher(str);
            if (matcher3.find()) {
                str2 = matcher3.group(0);
            } else {
                str2 = null;
            }
            JsUnpacker packedScript = new JsUnpacker(str2);
            // When detect() finds no packed script, matcher stays null and the result is onError.
            if (!packedScript.detect()) {
                matcher = null;
            } else {
                matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", 8).matcher(packedScript.unpack());
            }
            if (matcher != null && matcher.find()) {
                str3 = matcher.group(1);
            }
            // An empty capture counts as no result. A found url is added with the label "Normal".
            if (str3 != null && str3.length() > 0) {
                ArrayList arrayList2 = new ArrayList();
                ActivityUtils.addLink(str3, "Normal", arrayList2);
                if (!arrayList2.isEmpty()) {
                    list = arrayList2;
                }
            }
            if (list == null || list.isEmpty()) {
                this.listener.onError();
            } else {
                // Passes false as the second argument, as the direct-url branch does, while the
                // JSON branch passes true.
                this.listener.onSuccess(list, false);
            }
        }
    }

    public PageSourceCallback(String str, CastPlayerHelper.CastCallback castCallback) {
        this.url = str;
        this.listener = castCallback;
    }
}

/*
 * Finds an eval-packed script in a page, unpacks it with JsUnpacker and searches the result for an
 * https .m3u8 address after "file". A found address becomes one "Normal" Link for onSuccess. A
 * page without packed script, or unpacked text without such an address, ends in onError.
 */
package app.source;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.cast.CastPlayerHelper.CastCallback;
import app.model.Link;
import app.script.JsUnpacker;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

public final class EvalScriptCallback implements StringRequestListener {
    public final CastCallback callback;

    @Override
    public final void onError(ANError error) {
        this.callback.onError();
    }

    @Override
    public final void onResponse(String response) {
        ArrayList<Link> arrayList = new ArrayList<>();
        // Group 0 runs from "eval" to the end of that line, because the dot does not match line
        // terminators.
        Matcher matcher = Pattern.compile("eval(.*)", 8).matcher(response);
        JsUnpacker unpacker = new JsUnpacker(matcher.find() ? matcher.group(0) : null);
        String str = null;
        if (unpacker.detect()) {
            // The greedy parts select the last "https:" after "file" on a line, up to the last
            // .m3u8 followed by a quote.
            Matcher matcher2 = Pattern.compile(".*file.*(https:.*m3u8)\".*", 8).matcher(unpacker.unpack());
            if (matcher2.find()) {
                str = matcher2.group(1);
            }
            // The link is added only when a URL matched.
            Link link = new Link();
            link.quality = "Normal";
            link.url = str;
            if (str != null) {
                arrayList.add(link);
            }
        }
        // The list stays empty both when detect() fails and when no URL matched, so this one check
        // covers both cases.
        if (arrayList.isEmpty()) {
            this.callback.onError();
        } else {
            this.callback.onSuccess(arrayList, false);
        }
    }

    public EvalScriptCallback(CastCallback castCallback) {
        this.callback = castCallback;
    }
}

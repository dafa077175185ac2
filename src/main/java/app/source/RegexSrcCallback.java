/*
 * Finds the first quoted value after "src:" in a page, prints it to standard output, and reports
 * it as one "Normal" Link. No match gives onError.
 */
package app.source;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.cast.CastPlayerHelper.CastCallback;
import app.model.Link;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

public final class RegexSrcCallback implements StringRequestListener {
    public final CastCallback callback;

    @Override
    public final void onError(ANError error) {
        this.callback.onError();
    }

    @Override
    public final void onResponse(String response) {
        ArrayList list = null;
        Matcher matcher = Pattern.compile("src:.+?\"(.*?)\",", 8).matcher(response);
        String group = matcher.find() ? matcher.group(1) : null;
        if (group != null) {
            Link link = new Link();
            link.url = group;
            System.out.println(group);
            link.quality = "Normal";
            ArrayList arrayList = new ArrayList();
            arrayList.add(link);
            list = arrayList;
        }
        if (list != null) {
            this.callback.onSuccess(list, false);
        } else {
            this.callback.onError();
        }
    }

    public RegexSrcCallback(CastCallback castCallback) {
        this.callback = castCallback;
    }
}

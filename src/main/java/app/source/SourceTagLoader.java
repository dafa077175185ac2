/*
 * GETs a page and takes the first <source src="..."> value from the HTML, passing it with quality
 * "Normal" to ActivityUtils.addLink. The list then goes to onSuccess with the flag false. A failed
 * request or a page without a source tag goes to onError.
 */
package app.source;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.cast.CastPlayerHelper.CastCallback;
import app.model.Link;
import app.util.ActivityUtils;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

public final class SourceTagLoader {
    public static void loadSourceTags(String str, CastCallback castCallback) {
        new ANRequest<>(new ANRequest.GetRequestBuilder<>(str)).getAsString(new StringRequestListener() {
@Override
public final void onResponse(String response) {
        Matcher matcher = Pattern.compile("<source src=\"(.*?)\"", 8).matcher(response);
        ArrayList<Link> list = null;
        String group = matcher.find() ? matcher.group(1) : null;
        if (group != null) {
        list = new ArrayList<>();
        ActivityUtils.addLink(group, "Normal", list);
        }
        // Success depends on the list existing, not on what addLink put in it.
        if (list != null) {
        castCallback.onSuccess(list, false);
        } else {
        castCallback.onError();
        }
        }

@Override
public final void onError(ANError error) {
        castCallback.onError();
        }
        });
        }
        }

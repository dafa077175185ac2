/*
 * Derives a video id from a page URL and GETs the player config for that id.
 * VimeoProgressiveCallback turns the reply into Links.
 */
package app.source;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.cast.CastPlayerHelper.CastCallback;
import com.androidnetworking.common.ANRequest;

public final class VimeoConfigLoader {
    public static void loadVimeoSources(String str, CastCallback castCallback) {
        Matcher matcher = Pattern.compile("com\\/([^']*)").matcher(str);
        if (matcher.find()) {
            str = matcher.group(1);
            if (str.contains("/")) {
                str = str.substring(0, str.lastIndexOf("/"));
            }
        }
        new ANRequest<>(new ANRequest.GetRequestBuilder<>("https://player.vimeo.com/video/" + str + "/config")).getAsString(new VimeoProgressiveCallback(castCallback));
    }
}

/*
 * Parses an HTML response with Jsoup and collects the src of every source tag as a Link of quality
 * "Normal". It reports these to the CastCallback with false as the second argument. It reports
 * onError when none are found or the request fails.
 */
package app.source;

import java.util.ArrayList;

import app.paging.SharedHelpers;
import app.model.Link;
import app.cast.CastPlayerHelper;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Elements;

public final class HtmlSourceCallback implements StringRequestListener {

    public final CastPlayerHelper.CastCallback callback;

    @Override
    public void onError(ANError error) {
        // The error detail goes to stdout before the callback is told.
        System.out.println(error.getErrorDetail());
        this.callback.onError();
    }

    @Override
    public void onResponse(String str) {
        ArrayList<Link> arrayList = new ArrayList<>();
        Element document = Jsoup.parse(str);
        // A text check on the serialized document comes before any tag lookup, so a page without
        // "<source" goes straight to onError.
        if (document.html().contains("<source")) {
            Elements sources = document.getElementsByTag("source");
            for (int i = 0; i < sources.size(); i++) {
                Node element = (Element) sources.get(i);
                // Tags without src are skipped, so a page whose source tags all lack it ends in
                // onError.
                if (element.hasAttr("src")) {
                    String src = element.attr("src");
                    qf.a_2.a.d(SharedHelpers.concatPair("URL IS : ", src), new Object[0]);
                    Link link = new Link();
                    link.quality = "Normal";
                    link.url = src;
                    arrayList.add(link);
                }
            }
        }
        if (arrayList.isEmpty()) {
            this.callback.onError();
        } else {
            this.callback.onSuccess(arrayList, false);
        }
    }

    public HtmlSourceCallback(CastPlayerHelper.CastCallback castCallback) {
        this.callback = castCallback;
    }
}

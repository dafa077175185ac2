package app.source;

import java.util.ArrayList;
import java.util.List;

import downloadlinks.Link;

/**
 * Gathers the download links of one title from a file host, one request per link. Each reply is
 * handled by {@link app.ads.ActionDispatcher2#onLinkResponse(Object)}: the link is added under the
 * label at {@link #index}, and {@link #callback} receives every link gathered so far.
 */
public class LinkCollector implements resolver.ResolveCallback {

    /** Receives the gathered links, or an error when a reply carries no link. */
    public interface LinksCallback {
        void onLinksReady(List<Link> links, boolean multiQuality);

        void onError();
    }

    /** The labels of the requested links, in request order. */
    public Object[] labels;
    /** Index into labels of the link whose reply is awaited. */
    public int index;
    public final List<Link> links = new ArrayList<>();
    public LinksCallback callback;

    public LinkCollector(Object[] labels, LinksCallback callback) {
        this.labels = labels;
        this.callback = callback;
    }
}

package resolver;

/**
 * Receives a file host's reply for one link. {@link app.source.LinkCollector} is the one
 * implementation: {@link app.ads.ActionDispatcher2#onLinkResponse(Object)} adds the resolved
 * download link to it.
 */
public interface ResolveCallback {
}

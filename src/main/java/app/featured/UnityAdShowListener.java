/*
 * Resumes playback once a Unity Ads ad has finished. onUnityAdsShowComplete maps the stored media
 * type to one of four FeaturedViewHolder methods, called with the stored movie, whatever
 * completion state is passed in. Click, start and show-failure events do nothing, so an ad that
 * fails to show starts no playback here.
 */
package app.featured;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

import app.media.MovieItem;
import app.paging.Strings;

public final class UnityAdShowListener implements IUnityAdsShowListener {

    public final FeaturedAdapter.FeaturedViewHolder detailsHost;

    /**
     * Must be "anime", "movie", "serie" or "streaming"; any other value makes
     * onUnityAdsShowComplete throw.
     */
    public final String mediaType;

    public final MovieItem movie;

    public UnityAdShowListener(FeaturedAdapter.FeaturedViewHolder viewHolder, String str, MovieItem movieItem) {
        this.detailsHost = viewHolder;
        this.mediaType = str;
        this.movie = movieItem;
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowClick(String str) {
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // Continue with the action for this media type once the ad has finished
        String str2 = this.mediaType;
        // A null media type fails here with a NullPointerException before any matching.
        Objects.requireNonNull(str2);
        // 65535 stays as the "no match" value; it equals none of cases 0 to 3, so an unknown type
        // falls through to default.
        char c = 65535;
        // The hash narrows the case and equals confirms it, so another string sharing the hash
        // leaves c unmatched.
        switch (str2.hashCode()) {
            case 92962932:
                if (str2.equals("anime")) {
                    c = 0;
                    break;
                }
                break;
            case 104087344:
                if (str2.equals("movie")) {
                    c = 1;
                    break;
                }
                break;
            case 109326716:
                if (str2.equals("serie")) {
                    c = 2;
                    break;
                }
                break;
            case -315615134:
                if (str2.equals("streaming")) {
                    c = 3;
                    break;
                }
                break;
        }
        // For example, "streaming" sets c to 3 and calls playMedia.
        switch (c) {
            case 0:
                detailsHost.playEpisode(this.movie);
                return;
            case 1:
                detailsHost.playFirstSource(this.movie);
                return;
            case 2:
                detailsHost.showQualityPicker(this.movie);
                return;
            case 3:
                detailsHost.playMedia(this.movie);
                return;
            default:
                // The exception message includes the value that did not match.
                throw new IllegalStateException(Strings.newBuilderWith("Unexpected value: ").append(this.mediaType).toString());
        }
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowStart(String str) {
    }
}

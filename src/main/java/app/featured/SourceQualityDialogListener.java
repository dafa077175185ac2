/*
 * Handles a pick in the source list built by SourceSelectObserver. The picked row index selects
 * the video link of the first episode in the fetched sections, while all other metadata comes from
 * the episode item. It starts EasyPlexMainPlayer with a media item built from both. It then fills
 * the owner's history episode with the same data and registers a task built from ActionDispatcher2
 * with the owner's composite disposable.
 */
package app.featured;

import android.content.DialogInterface;
import android.content.Intent;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

import app.ads.ActionDispatcher2;
import app.paging.Strings;
import episodes.Episode2;
import home.HomeSections;
import media.MediaIntentFactory;
import genres.CastTrack;
import java.util.Iterator;
import java.util.Objects;

public final class SourceQualityDialogListener implements DialogInterface.OnClickListener {

    public final SourceSelectObserver observer;

    public final Episode2 episodeItem;

    public final HomeSections sections;

    public SourceQualityDialogListener(SourceSelectObserver observer, Episode2 episodeItem, HomeSections sections) {
        this.observer = observer;
        this.episodeItem = episodeItem;
        this.sections = sections;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SourceSelectObserver observer = this.observer;
        Episode2 episodeItem = this.episodeItem;
        HomeSections sections = this.sections;
        // Fails fast with a NullPointerException if the observer is null.
        Objects.requireNonNull(observer);
        // keeps the name of the last track
        Iterator<CastTrack> it = episodeItem.getCastTracks().iterator();
        while (it.hasNext()) {
            observer.parent.owner.trackName = it.next().getName();
        }
        DialogDismissListener.DetailsFragment fragment = observer.parent;
        // i is the clicked row, which lines up because the dialog rows were built in order from
        // this same videos list; the third row plays videos.get(2).
        String link = sections.getEpisodes().get(0).getVideos().get(i).getLink();
        Objects.requireNonNull(fragment);
        // The loop leaves the owner's trackName set to the last cast track; with no tracks it
        // keeps whatever value it had before.
        Iterator<CastTrack> it2 = episodeItem.getCastTracks().iterator();
        while (it2.hasNext()) {
            CastTrack next = it2.next();
            DialogDismissListener host = fragment.owner;
            host.trackName = next.getName();
        }
        String externalId = episodeItem.getExternalId();
        // The item's position, not its episode number, becomes the history position below.
        int episodeNumberCount = episodeItem.getPosition();
        String numberCount = String.valueOf(episodeItem.getEpisodeNumber());
        String serieId = String.valueOf(episodeItem.getSerieId());
        String episodeName = episodeItem.getName();
        String posterPath = episodeItem.getPosterPath();
        String server = episodeItem.getServer();
        // Builds titles such as "S01E5 : Pilot" for season 1, episode 5; the literal zero makes
        // season 12 read "S012".
        StringBuilder titleBuilder = Strings.newBuilderWith("S0");
        titleBuilder.append(episodeItem.getSeasonNumber());
        titleBuilder.append("E");
        titleBuilder.append(episodeItem.getEpisodeNumber());
        titleBuilder.append(" : ");
        titleBuilder.append(episodeItem.getName());
        String title = titleBuilder.toString();
        float voteAverage = episodeItem.getVoteAverage();
        Intent intent = new Intent(fragment.owner.context, EasyPlexMainPlayer.class);
        // The episode number round-trips through a String and parseInt; premium, vote average and
        // vote count are unboxed with intValue, so null values there throw before the player
        // starts.
        intent.putExtra("easyplex_media_key", MediaIntentFactory.create(String.valueOf(episodeItem.getId()), null, server, "anime", title, link, posterPath, null, Integer.valueOf(Integer.parseInt(numberCount)), String.valueOf(episodeItem.getSeasonNumber()), serieId, String.valueOf(episodeNumberCount), episodeName, episodeItem.getBackdropPath(), 0, String.valueOf(episodeItem.getSerieId()), episodeItem.getOverview(), episodeItem.getPremium().intValue(), null, externalId, episodeItem.getGenre(), episodeItem.getVoteAverage().intValue(), episodeItem.getVoteCount().intValue(), fragment.owner.trackName, episodeItem.getEmbedUrl(), voteAverage, episodeItem.getHeader(), episodeItem.getUserAgent(), episodeItem.getDrm()));
        fragment.owner.context.startActivity(intent);
        // The history record is rebuilt after the player launch and reuses the trackName chosen
        // above.
        fragment.owner.history = new Episode2(String.valueOf(episodeItem.getId()), serieId, episodeItem.getPosterPath(), title, "", "");
        fragment.owner.history.setVoteAverage(voteAverage);
        fragment.owner.history.embedUrl = (episodeItem.getEmbedUrl());
        fragment.owner.history.setGenre(episodeItem.getGenre());
        fragment.owner.history.setTitle(title);
        fragment.owner.history.setPosterPath(episodeItem.getPosterPath());
        fragment.owner.history.episodeNumber = (String.valueOf(episodeItem.getEpisodeNumber()));
        Episode2 history = fragment.owner.history;
        fragment.owner.history.position = episodeNumberCount;
        history.position = episodeNumberCount;
        fragment.owner.history.setType("anime");
        fragment.owner.history.setMediaId(String.valueOf(episodeItem.getId()));
        fragment.owner.history.status = 0;
        fragment.owner.history.serieId = serieId;
        fragment.owner.history.episodeName = episodeItem.getName();
        fragment.owner.history.parentId = serieId;
        fragment.owner.history.episodeId = String.valueOf(episodeItem.getId());
        fragment.owner.history.seasonNumber = String.valueOf(episodeItem.getSeasonNumber());
        fragment.owner.history.position = episodeNumberCount;
        fragment.owner.history.setBackdropPath(episodeItem.getBackdropPath());
        fragment.owner.history.setExternalId(externalId);
        fragment.owner.history.setOverview(episodeItem.getOverview());
        DialogDismissListener host2 = fragment.owner;
        // Copies the chosen track name onto the history entry.
        host2.history.trackName = host2.trackName;
        // Registers the subscription built from ActionDispatcher2 with mode 7 in the owner's
        // compositeDisposable.
        fragment.owner.compositeDisposable.b(new bc.a_2(new ActionDispatcher2(fragment, 7)).h(lc.a_2.b).c());
    }
}

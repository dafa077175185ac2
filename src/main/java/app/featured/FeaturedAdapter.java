/*
 * Binds a carousel of featured cards and starts their playback. onBindViewHolder picks the layout
 * and click listeners from each item's type text, and those listeners call back into the holder's
 * routines. Each routine picks a source from the quality and server mode settings, then opens the
 * embed activity, offers a cast queue menu, shows a player bottom sheet or starts the main player
 * with media built by MediaIntentFactory. Hosted links go through CastPlayerHelper first, and its
 * callback leads to the same places. The routines share the adapter's selectedLink, playbackInfo,
 * resolver, subtitleText and disposables, and attaching to a RecyclerView posts an auto-scroll
 * task after nine seconds.
 */
package app.featured;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.VlcClickListener;
import app.ads.ActionDispatcher2;
import app.ads.ActionClickListener2;
import app.ads.ActionClickListener3;
import app.ads.ActionClickListener4;
import app.ads.ActionClickListener5;
import app.ads.ActionClickListener6;
import app.ads.DialogCloseClickListener;
import app.ads.DialogDismissClickListener;
import app.ads.DismissClickListener3;
import app.ads.MainActionClickListener;
import app.ads.MovieOptionClickListener;
import app.ads.PlayerChoiceClickListener;
import app.prefs.TokenManager;
import app.prefs.AuthManager;
import app.databinding.ItemCardBaseBinding;
import app.dialogs.ChooserClickListener;
import app.dialogs.MxPlayerQueueClickListener;
import app.dialogs.VlcPlayerClickListener;
import episodes.Episode2;
import app.media.MovieItem;
import app.episodes.Episode;
import app.cast.CastPlayerHelper;
import app.image.ImageLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import app.model.Link;
import android.util.Log;
import media.MediaIntentFactory;
import model.FeaturedContent;
import app.mvvm.AuthorizedFetcher;
import app.mvvm.ItemRepository;
import app.prefs.SettingsManager;
import app.castqueue.PopupQueueHelper;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import app.streams.StreamSource;
import genres.CastTrack;
import app.ui.AppConfig;
import app.ui.AppRequestBuilder;
import app.ui.ViewUtils2;
import com.cydelin.R;
import com.cydelin.ui.base.BaseActivity;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.player.activities.EmbedActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds the item list and the services that the card listeners reach through the holder. Several
 * services are stored twice under different names, because different listener classes read
 * different field names. Both copies must be set, or the listener that reads the unset name sees
 * null.
 */
public final class FeaturedAdapter extends RecyclerView.Adapter {
  /**
   * Cast to BaseActivity whenever an image is loaded in onBindViewHolder, so it must be a
   * BaseActivity, or binding a card with a poster or miniposter throws ClassCastException.
   */
  public Context context;
  /**
   * Created with the no-argument constructor, so it is tied to the Looper of the thread that
   * builds the adapter. The auto-scroll task runs on that thread.
   */
  public Handler handler = new Handler();
  /**
   * Set to null whenever any card view leaves the window and when the adapter leaves its
   * RecyclerView, so a reader must expect null at any time.
   */
  public RewardedAd rewardedAd;
  public AuthManager configStore;
  public TokenManager appState;
  public ItemRepository prefs;
  /**
   * May be null, and getItemCount then reports zero cards. Null entries are allowed too: binding
   * skips them and leaves the recycled view as it was.
   */
  public List<FeaturedContent> items;
  /**
   * The pending auto-scroll runnable. onAttachedToRecyclerView removes the old one before posting
   * a new one, so at most one of these is queued by that path.
   */
  public AutoScrollRunnable slideTask;
  public RecyclerView recyclerView;
  public int counter = 0;
  /**
   * Collects the io-thread completables that startPlayer and playMovie queue after filling
   * playbackInfo.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Replaced by a new CastPlayerHelper on each hosted-link play, so it holds only the most recent
   * resolve and its callback.
   */
  public CastPlayerHelper resolver;
  public SettingsManager settings;
  /**
   * Overwritten by loops over an item's cast tracks, so it ends up holding the last track's name.
   * An item with no tracks leaves the previous item's value in place.
   */
  public String selectedLink;
  /**
   * Rebuilt by startPlayer and playMovie right after the player activity starts. It is filled
   * completely before the ActionDispatcher2 kind 8 action is queued.
   */
  public Episode2 playbackInfo;

  public AuthorizedFetcher cache;

  /**
   * Set by playStreamSource to the last cast track's name and read by castMedia as the cast
   * subtitle. It stays null until a streaming card with tracks has been played.
   */
  public String subtitleText;

  /**
   * The media that playEpisode builds for an anime episode. It is kept on the adapter and sent to
   * the player under the "easyplex_media_key" extra.
   */
  public MediaIntentFactory mediaItem;
  /** The player media as PlayerLaunchClickListener2 stores it before starting the player. */
  public MediaIntentFactory media;
  /** The player media as StreamSourceClickListener (the anime quality picker's in-app row) stores it before starting the player. */
  public MediaIntentFactory mediaModel;
  /** The settings under the name the app.ads listeners read (set with settings by FeaturedObserver). */
  public SettingsManager settingsProvider;
  /** The same settings under the name the links sheets' listeners read (MultiActionClickListener, WatchlistClickListener, ActionClickListener3). */
  public SettingsManager config;
  /** The repository under the name the featured badge listener reads (DetailsClickListener kind 0); set with prefs. */
  public ItemRepository options;

  /**
   * One featured card. Playback flows call into these methods, and the public fields are four
   * aliases of the enclosing adapter, so listeners can reach it under the name each one uses.
   */
  public final class FeaturedViewHolder extends RecyclerView.ViewHolder {
      /**
       * onCreateViewHolder ignores viewType and always inflates the same row, so this is the only
       * type in use.
       */
      public static final int VIEW_TYPE = 0;
      public final FeaturedAdapter adapter = FeaturedAdapter.this;
      public final FeaturedAdapter outer = FeaturedAdapter.this;
      public final FeaturedAdapter host = FeaturedAdapter.this;
      public final FeaturedAdapter owner = FeaturedAdapter.this;
    public final ItemCardBaseBinding binding;
    /** The title's margins as inflated, restored on every bind. */
    private int[] titleMargins;

    /**
     * Saves the title's inflated margins, because a Streaming bind changes them on a holder that
     * may later be recycled for another type. If the title's params are not margin params,
     * titleMargins stays null and binds skip the restore.
     */
    public FeaturedViewHolder(ItemCardBaseBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      if (binding.titleText.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
        ViewGroup.MarginLayoutParams titleParams = (ViewGroup.MarginLayoutParams) binding.titleText.getLayoutParams();
        titleMargins = new int[] {titleParams.leftMargin, titleParams.topMargin, titleParams.rightMargin, titleParams.bottomMargin};
      }
    }

    /**
     * Static, so a listener can open it with only a holder. It shows a full-window dialog pinned
     * to the bottom with three controls: watch ads to play (AdOrPlayerClickListener with the same
     * movie), go pro (ActionClickListener6 kind 4) and close.
     */
    public static void showSubscribeDialog(FeaturedViewHolder holder, MovieItem movieItem) {
      Dialog bottomDialog = new Dialog(holder.getOwner().context);
      WindowManager.LayoutParams layoutParams = android.support.v4.media.session.d_2.b(0, androidx.activity.result.d_2.c(bottomDialog, 1, R.layout.dialog_subscribe, false));
      androidx.activity.result.d_2.i(bottomDialog, layoutParams);
      layoutParams.gravity = Gravity.BOTTOM;
      // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the dialog fills the width and the
      // height.
      layoutParams.width = -1;
      layoutParams.height = -1;
      bottomDialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdOrPlayerClickListener(holder, movieItem, bottomDialog));
      bottomDialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener6(holder, bottomDialog, 4));
      bottomDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(bottomDialog, 1));
      bottomDialog.show();
      // The attributes are applied once the dialog is shown, so the bottom gravity and full size
      // act on the live window.
      bottomDialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Offers to cast a movie link. MediaMetadata type 1 is the movie type and stream type 1 is
     * buffered. The movie title fills both the title and subtitle, and the track list is empty.
     * Without a remote media client it logs and shows nothing.
     */
    public final void showMovieQueuePopup(MovieItem movieItem, CastSession castSession, String link) {
      MediaMetadata mediaMetadata = new MediaMetadata(1);
      mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", movieItem.getTitle());
      mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", movieItem.getTitle());
      WebImage webImage = new WebImage(Uri.parse(movieItem.getPosterPath()));
      mediaMetadata.addImage(webImage);
      ArrayList<MediaTrack> arrayList = new ArrayList<>();
      MediaInfo build = new MediaInfo.Builder(link).setStreamType(1).setMetadata(mediaMetadata).setMediaTracks(arrayList).build();
      RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
      if (remoteMediaClient == null) {
        Log.e("FeaturedAdapter", "showQueuePopup(): null RemoteMediaClient");
        return;
      }
      PopupQueueHelper queueHelper = PopupQueueHelper.of(context);
      PopupMenu popupMenu = new PopupMenu(context, binding.titleText);
      // The detached menu is used when the queue helper is detached or its queue is empty.
      // Otherwise the full add-to-queue menu is used, so adding to an existing queue is only
      // offered when one has items.
      popupMenu.getMenuInflater().inflate(queueHelper.detached || queueHelper.getQueueSize() == 0 ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popupMenu.getMenu());
      // The menu listener receives this holder, the built media and the client, so a menu choice
      // acts on this exact link.
      popupMenu.setOnMenuItemClickListener(new com.applovin.impl.mediation.debugger.ui.a.j_2(this, build, remoteMediaClient));
      popupMenu.show();
    }

    /** The name the anime quality picker (StreamSourceClickListener) gives showEpisodeQueuePopup: sends the link to the connected cast device. */
    public final void startCast(Episode episode, CastSession castSession, String link, MovieItem movieItem) {
      // Adds nothing of its own; the anime quality picker calls it under this name.
      showEpisodeQueuePopup(episode, castSession, link, movieItem);
    }

    /**
     * Offers to cast an anime episode. It works like showMovieQueuePopup, but the title combines
     * the show, the season and the episode, the subtitle is the episode name, and the image is the
     * episode still.
     */
    public final void showEpisodeQueuePopup(Episode episode, CastSession castSession, String link, MovieItem movieItem) {
      String subtitle = episode.getName();
      String imageUrl = episode.getStillPath();
      // The season always comes from the item's first season, whatever season the episode belongs
      // to. For example, show "Show", season "1", episode 3 named "Pilot" gives "Show : S01E3 :
      // Pilot".
      String title = movieItem.getName() + " : " + "S0" + movieItem.getSeasons().get(0).getSeason() + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
      MediaMetadata mediaMetadata = new MediaMetadata(1);
      mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", title);
      mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", subtitle);
      mediaMetadata.addImage(new WebImage(Uri.parse(imageUrl)));
      ArrayList<MediaTrack> arrayList = new ArrayList<>();
      MediaInfo build = new MediaInfo.Builder(link).setStreamType(1).setMetadata(mediaMetadata).setMediaTracks(arrayList).build();
      RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
      if (remoteMediaClient == null) {
        Log.e("TAG", "showQueuePopup(): null RemoteMediaClient");
        return;
      }
      PopupQueueHelper queueHelper = PopupQueueHelper.of(context);
      PopupMenu popupMenu = new PopupMenu(context, binding.titleText);
      popupMenu.getMenuInflater().inflate(queueHelper.detached || queueHelper.getQueueSize() == 0 ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popupMenu.getMenu());
      popupMenu.setOnMenuItemClickListener(new com.applovin.impl.mediation.debugger.ui.a.j_2(this, build, remoteMediaClient));
      popupMenu.show();
    }

    /**
     * Writes the vote average as plain text into textPlot. For example, 7.5f is shown as "7.5" and
     * 8f as "8.0".
     */
    public final void setRating(float f) {
      binding.textPlot.setText(String.valueOf(f));
    }

    /**
     * Writes only the year of the release date into textGenre. A ParseException is passed up to
     * onBindViewHolder.
     */
    public final void bindReleaseYear(final String releaseDate) throws ParseException {
      // A null or blank date clears the field without trying to parse it.
      if (releaseDate == null || releaseDate.trim().isEmpty()) {
        binding.textGenre.setText("");
        return;
      }
      DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
      DateFormat targetFormat = new SimpleDateFormat("yyyy");
      // Expects "yyyy-MM-dd" in the default locale. For example, "2021-07-15" is shown as "2021".
      // Unparseable text throws ParseException, which the bind code catches, leaving the field
      // empty.
      binding.textGenre.setText("");
      Date date = originalFormat.parse(releaseDate);
      binding.textGenre.setText(targetFormat.format(date));
    }

    /**
     * Movie playback. With quality mode 1 the user picks a stream by label (SourceSelectListener
     * kind 0). Otherwise the first stream is used, so an empty stream list throws
     * IndexOutOfBoundsException on that path.
     */
    @SuppressLint("StaticFieldLeak")
    public final void playFirstSource(MovieItem movieItem) {
      CastContext contextSharedInstance = CastContext.getSharedInstance(context);
      CastSession currentCastSession = contextSharedInstance.getSessionManager().getCurrentCastSession();
      // Quality mode 1 always asks first, even when only one stream exists.
      if (settings.getSettings().getQualityMode() == 1) {
        String[] operator = new String[movieItem.getStreams().size()];
        for (int i = 0; i < movieItem.getStreams().size(); i++) {
          operator[i] = String.valueOf(movieItem.getStreams().get(i).getLabel());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
        builder.setTitle(context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(operator, new SourceSelectListener(FeaturedViewHolder.this, movieItem, currentCastSession, 0));
        builder.show();
        return;
      }
      // The session id and app name are static on AppConfig, and each is overwritten only when
      // this stream has a non-empty value. An empty value keeps whatever an earlier stream set.
      if (movieItem.getStreams().get(0).getSessionId() != null && !movieItem.getStreams().get(0).getSessionId().isEmpty()) {
        AppConfig.sessionId = movieItem.getStreams().get(0).getSessionId();
      }
      if (movieItem.getStreams().get(0).getAppName() != null && !movieItem.getStreams().get(0).getAppName().isEmpty()) {
        AppConfig.appName = movieItem.getStreams().get(0).getAppName();
      }
      // The type check comes before the resolvable check, so a stream with type 1 opens in the
      // embed activity even if it is also resolvable.
      if (movieItem.getStreams().get(0).getType() == 1) {
        Intent intent1 = new Intent(context, EmbedActivity.class);
        intent1.putExtra("link", movieItem.getStreams().get(0).getUrl());
        context.startActivity(intent1);
        return;
      }
      // Resolvable streams (resolvable 1) go through playWithAd and CastPlayerHelper before any
      // player opens, and then skip the cast and direct player choices here.
      if (movieItem.getStreams().get(0).getResolvable() == 1) {
        playWithAd(movieItem, 0, movieItem.getStreams().get(0));
        return;
      }
      // A connected cast session wins over the local player. startPlayer is reached only with no
      // session or a session that is not connected.
      if (currentCastSession != null && currentCastSession.isConnected()) {
        showMovieQueuePopup(movieItem, currentCastSession, movieItem.getStreams().get(0).getUrl());
      } else {
        startPlayer(movieItem, 0, movieItem.getStreams().get(0).getUrl());
      }
    }

    /**
     * Anime playback of the first episode of the first season. With quality mode 1 the user picks
     * a server for that episode (CastChoiceListener). Otherwise its first video decides between
     * embed, a resolved hosted link or a direct player start.
     */
    public final void playEpisode(MovieItem movieItem) {
      CastContext contextSharedInstance = CastContext.getSharedInstance(context);
      CastSession currentCastSession = contextSharedInstance.getSessionManager().getCurrentCastSession();
      if (settings.getSettings().getQualityMode() == 1) {
        String[] castChoiceListener = new String[movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().size()];
        for (int i = 0; i < movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().size(); i++) {
          castChoiceListener[i] = String.valueOf(movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getServer());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.source_quality);
        builder.setCancelable(true);
        builder.setItems(castChoiceListener, new CastChoiceListener(FeaturedViewHolder.this, movieItem, currentCastSession));
        builder.show();
        return;
      }
      String seasonNumber = String.valueOf(movieItem.getSeasons().get(0).getSeason());
      // Integer.parseInt throws NumberFormatException if the episode number is not a plain
      // integer, and Float.parseFloat does the same for the vote average further down. Both happen
      // before any screen opens.
      Integer episodeNumber = Integer.parseInt(movieItem.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
      String episodeTitle = movieItem.getSeasons().get(0).getEpisodes().get(0).getName();
      String score = String.valueOf(movieItem.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
      String part = movieItem.getSeasons().get(0).getSeason();
      String hmmm = movieItem.getSeasons().get(0).getSeason();
      String rating1 = String.valueOf(movieItem.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
      String poster = movieItem.getSeasons().get(0).getEpisodes().get(0).getStillPath();
      String link = movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink();
      String server_web = movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getServer();

      // For example, season "1" and episode "3" named "Pilot" give "S01E3 : Pilot". This is the
      // short title without the show name, unlike the one in showEpisodeQueuePopup.
      String title = new StringBuilder()
              .append("S0")
              .append(movieItem.getSeasons().get(0).getSeason())
              .append("E")
              .append(movieItem.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber())
              .append(" : ")
              .append(movieItem.getSeasons().get(0).getEpisodes().get(0).getName())
              .toString();
      String day = movieItem.getSubtitle();
      Integer y = movieItem.getSeasons().get(0).getEpisodes().get(0).getDuration();
      Integer year = movieItem.getSeasons().get(0).getEpisodes().get(0).getYear();
      int season = movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getQuality();
      float week = Float.parseFloat(movieItem.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
      int id = movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getId();
      String lang = movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getServer();
      String hour = movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLang();
      // Only the last track's name is kept, and it travels to the player as part of the built
      // media.
      for (CastTrack castTracks : movieItem.getCastTracks()) {
        selectedLink = castTracks.getName();
      }
      // Embed takes priority. The direct flag is checked only for videos that do not embed, and
      // all other videos play their link as it is.
      if (movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
        Intent intent1 = new Intent(context, EmbedActivity.class);
        intent1.putExtra("link", link);
        context.startActivity(intent1);
      } else if (movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getDirectFlag() == 1) {
        // A new resolver is made for each play. The custom server goes to a static that every
        // CastPlayerHelper shares, and only when it is set; the API URL is always refreshed from
        // AppConfig.
        resolver = new CastPlayerHelper(context);
        if (settings.getSettings().getCustomServer() != null && !settings.getSettings().getCustomServer().isEmpty()) {
          CastPlayerHelper.serverUrl = settings.getSettings().getCustomServer();
        }
        CastPlayerHelper.apiUrl = AppConfig.chuchuApiUrl;
        resolver.callback = new StreamLinksCallback() {
          @Override
          public final void onSuccess(ArrayList<Link> links, boolean isMultipleQuality) {
            if (isMultipleQuality) {
              if (links != null) {
                CharSequence[] qualityList = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                  qualityList[i] = links.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualityList, new MediaPlayClickListener(this, movieItem, server_web, "anime", title, links, poster, episodeNumber, part, rating1, seasonNumber, episodeTitle, hmmm, score, season, day, y, year, week));
                builder.show();
              } else {
                // A null list with several qualities only shows a toast, and nothing plays.
                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
              }
            } else {
              // Built the same way as in the direct branch below, with the resolved URL in place
              // of the episode link. The server, language and id are read again from the first
              // video.
              mediaItem = MediaIntentFactory.build(movieItem.getId(), null, server_web, "anime", title, links.get(0).url, poster, null, episodeNumber, part, rating1, seasonNumber
                      , episodeTitle, hmmm, null, score, movieItem.getRuntime(), season, null, null, day, y, year, selectedLink, movieItem.getName(), week, movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getServer(), movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLang(), movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getId());
              Intent intent2 = new Intent(context, EasyPlexMainPlayer.class);
              intent2.putExtra("easyplex_media_key", mediaItem);
              intent2.putExtra("movie", movieItem);
              context.startActivity(intent2);
            }
          }

          @Override
          public final void onError() {
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
          }
        };
        // The callback is set before resolve starts, so any result that arrives is delivered to
        // it.
        resolver.resolve(link);
      } else {
        mediaItem = MediaIntentFactory.build(movieItem.getId(), null, server_web, "anime", title, link, poster, null, episodeNumber, part, rating1, seasonNumber
                , episodeTitle, hmmm, null, score, movieItem.getRuntime(), season, null, null, day, y, year, selectedLink, movieItem.getName(), week, lang, hour, id);
        Intent intent1 = new Intent(context, EasyPlexMainPlayer.class);
        intent1.putExtra("easyplex_media_key", mediaItem);
        intent1.putExtra("movie", movieItem);
        context.startActivity(intent1);
      }
    }

    /**
     * Always lists the item's streams by label under the source quality title, whatever the
     * settings say. The choice goes to SourceSelectListener2 together with the current cast
     * session.
     */
    public final void playMedia(MovieItem movieItem) {
      CastContext contextSharedInstance = CastContext.getSharedInstance(context);
      CastSession currentCastSession = contextSharedInstance.getSessionManager().getCurrentCastSession();
      // Always shows the chooser, whatever the quality mode. It lists the item's streams,
      // so an empty list gives a dialog with no entries.
      String[] sourceSelectListener2 = new String[movieItem.getStreams().size()];
      for (int i = 0; i < movieItem.getStreams().size(); i++) {
        sourceSelectListener2[i] = String.valueOf(movieItem.getStreams().get(i).getLabel());
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
      builder.setTitle(R.string.source_quality);
      builder.setCancelable(true);
      builder.setItems(sourceSelectListener2, new SourceSelectListener2(FeaturedViewHolder.this, movieItem, currentCastSession));
      builder.show();
    }

    /**
     * Live streaming playback. The last cast track's name goes into both the subtitle view and
     * subtitleText, for castMedia. Server mode 1 works from the stream list; any other mode uses
     * the item's own link and embed flag.
     */
    public final void playStreamSource(MovieItem movieItem) {
      for (CastTrack castTracks : movieItem.getCastTracks()) {
        binding.textSubtitle.setText(castTracks.getName());
        subtitleText = castTracks.getName();
      }
      CastSession currentCastSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
      if (settings.getSettings().getServerMode() == 1) {
        // Inside server mode, quality mode 1 asks for a stream by label. Otherwise the first
        // stream is used, which throws on an empty stream list.
        if (settings.getSettings().getQualityMode() == 1) {
          String[] qualities = new String[movieItem.getStreams().size()];
          for (int i = 0; i < movieItem.getStreams().size(); i++) {
            qualities[i] = movieItem.getStreams().get(i).getLabel();
          }
          AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
          builder.setTitle(context.getString(R.string.select_qualities));
          builder.setCancelable(true);
          builder.setItems(qualities, new SourceSelectListener2(FeaturedViewHolder.this, movieItem, currentCastSession));
          builder.show();
        } else {
          if (movieItem.getStreams().get(0).getSessionId() != null && !movieItem.getStreams().get(0).getSessionId().isEmpty()) {
            AppConfig.sessionId = movieItem.getStreams().get(0).getSessionId();
          }
          if (movieItem.getStreams().get(0).getAppName() != null && !movieItem.getStreams().get(0).getAppName().isEmpty()) {
            AppConfig.appName = movieItem.getStreams().get(0).getAppName();
          }
          if (movieItem.getStreams().get(0).getType() == 1) {
            openEmbed(movieItem.getStreams().get(0).getUrl());
          } else if (currentCastSession != null && currentCastSession.isConnected()) {
            castMedia(movieItem, movieItem.getStreams().get(0).getUrl());
          } else {
            // The first stream is passed so the player rows can read its details; lang is 0 here.
            showStreamDialog(movieItem, movieItem.getStreams().get(0).getUrl(), 0, movieItem.getStreams().get(0));
          }
        }
      } else if (movieItem.getEmbed() == 1) {
        // Without server mode the item's own embed flag and link decide. The server name is given
        // to showStreamDialog as the lang number, and the source is null.
        openEmbed(movieItem.getLink());
      } else if (currentCastSession != null && currentCastSession.isConnected()) {
        castMedia(movieItem, movieItem.getLink());
      } else {
        showStreamDialog(movieItem, movieItem.getLink(), movieItem.getServerName(), null);
      }
    }

    /**
     * Casts a live link. Stream type 2 is live, and the title, poster and subtitleText fill the
     * metadata. The session is checked again here, so calling without a connected device only
     * writes a log line.
     */
    public final void castMedia(MovieItem movieItem, String link) {
      MediaMetadata mediaMetadata = new MediaMetadata(1);
      mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", movieItem.getTitle());
      mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", subtitleText);
      WebImage webImage = new WebImage(Uri.parse(movieItem.getPosterPath()));
      mediaMetadata.addImage(webImage);
      MediaInfo build = new MediaInfo.Builder(link).setStreamType(2).setMetadata(mediaMetadata).build();
      CastContext contextSharedInstance = CastContext.getSharedInstance(context);
      CastSession currentCastSession = contextSharedInstance.getSessionManager().getCurrentCastSession();
      if (currentCastSession != null && currentCastSession.isConnected()) {
        RemoteMediaClient remoteMediaClient = currentCastSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
          Log.e("FeaturedAdapter", "showQueuePopup(): null RemoteMediaClient");
          return;
        }
        PopupQueueHelper queueHelper = PopupQueueHelper.of(context);
        PopupMenu popupMenu = new PopupMenu(context, binding.titleText);
        // The menu is chosen as in the other queue popups: the detached menu when the helper is
        // detached or the queue is empty.
        popupMenu.getMenuInflater().inflate(queueHelper.detached || queueHelper.getQueueSize() == 0 ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popupMenu.getMenu());
        // The menu listener receives this holder, the live media, the client and the number 2.
        popupMenu.setOnMenuItemClickListener(new com.applovin.exoplayer2.a.o_2(this, build, remoteMediaClient, 2));
        popupMenu.show();
        return;
      }
      Log.e("FeaturedAdapter", "showQueuePopup(): not connected to a cast device");
    }

    /**
     * Starts the main player for a movie stream at position. The stream's label, HLS flag,
     * referer, subtitle URL and server id go into the media with type "0" and the given link.
     * getVoteAverage and getYear are unboxed, so both must be non-null, and intValue drops the
     * fraction, for example 7.8 becomes 7.
     */
    public final void startPlayer(MovieItem movieItem, int position, String link) {
      for (CastTrack castTracks : movieItem.getCastTracks()) {
        selectedLink = castTracks.getName();
      }
      Intent intent1 = new Intent(context, EasyPlexMainPlayer.class);
      intent1.putExtra("easyplex_media_key", MediaIntentFactory.build(movieItem.getId(), null, movieItem.getStreams().get(position).getLabel(), "0", movieItem.getTitle(), link, movieItem.getSubtitle(), null, null, null, null, null, null, null, null, null, Integer.valueOf(movieItem.getRuntime()), movieItem.getStreams().get(position).getHls(), movieItem.getViews(), movieItem.getOverview(), movieItem.getPosterPath(), movieItem.getVoteAverage().intValue(), movieItem.getYear().intValue(), selectedLink, null, movieItem.getVoteAverage(),
              movieItem.getStreams().get(position).getReferer(), movieItem.getStreams().get(position).getSubtitleUrl(), movieItem.getStreams().get(position).getServerId()));
      intent1.putExtra("movie", movieItem);
      // The player starts before playbackInfo is rebuilt, so the record is filled while the new
      // activity is opening.
      context.startActivity(intent1);
      // The record takes the movie id twice, then the type "0", the subtitle as its title and the
      // last cast track's name as its link.
      playbackInfo = new Episode2(movieItem.getId(), movieItem.getId(), movieItem.getPosterPath(), movieItem.getTitle(), movieItem.getSubtitle(), movieItem.getLink());
      playbackInfo.setType("0");
      playbackInfo.setMediaId(movieItem.getId());
      playbackInfo.setTitle(movieItem.getSubtitle());
      playbackInfo.setOverview(movieItem.getOverview());
      playbackInfo.setYear(movieItem.getRuntime());
      playbackInfo.setVoteAverage(movieItem.getVoteAverage());
      playbackInfo.duration = String.valueOf(movieItem.getYear());
      playbackInfo.setLink(selectedLink);
      playbackInfo.setLanguage(movieItem.getLanguage());
      // The action runs on the io scheduler only after every field above is set, and its
      // disposable is kept in disposables.
      disposables.add(Completable.fromAction(new ActionDispatcher2(FeaturedViewHolder.this, 8)).subscribeOn(Schedulers.io()).subscribe());
    }

    /**
     * Bottom sheet that offers four ways to play one link. Each row's listener receives this
     * holder, the link, the movie, the source and the dialog; only the in-app row also gets lang.
     * A null source is passed through unchanged.
     */
    public final void showStreamDialog(MovieItem movieItem, String server_web, int lang, StreamSource source) {
      Dialog bottomDialog = new Dialog(context);
      WindowManager.LayoutParams layoutParams = android.support.v4.media.session.d_2.b(0, androidx.activity.result.d_2.c(bottomDialog, 1, R.layout.dialog_bottom_stream, false));
      androidx.activity.result.d_2.i(bottomDialog, layoutParams);
      layoutParams.gravity = Gravity.BOTTOM;
      layoutParams.width = -1;
      layoutParams.height = -1;
      LinearLayout vlc = bottomDialog.findViewById(R.id.vlc);
      LinearLayout mxPlayer = bottomDialog.findViewById(R.id.mxPlayer);
      LinearLayout easyplexPlayer = bottomDialog.findViewById(R.id.easyplexPlayer);
      LinearLayout webCast = bottomDialog.findViewById(R.id.webCast);
      vlc.setOnClickListener(new VlcPlayerClickListener(FeaturedViewHolder.this, server_web, movieItem, source, bottomDialog, 1));
      mxPlayer.setOnClickListener(new PlayerChoiceClickListener(FeaturedViewHolder.this, server_web, movieItem, source, bottomDialog));
      webCast.setOnClickListener(new ChooserClickListener(FeaturedViewHolder.this, server_web, movieItem, source, bottomDialog, 1));
      easyplexPlayer.setOnClickListener(new StreamingClickListener(FeaturedViewHolder.this, movieItem, server_web, lang, source, bottomDialog));
      // The sheet is shown and sized first, then the close button is wired, and show and
      // setAttributes run again so the size holds on the shown window.
      bottomDialog.show();
      bottomDialog.getWindow().setAttributes(layoutParams);
      bottomDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(bottomDialog, 2));
      bottomDialog.show();
      bottomDialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Resolves the hosted URL of the stream at position through a new CastPlayerHelper, then plays
     * the result. Several links lead to a quality picker. Player choice 1 leads to the player
     * bottom sheet built from the resolved links. Otherwise the first resolved link starts the
     * main player.
     */
    public final void playWithAd(MovieItem movieItem, int position, StreamSource source) {
      resolver = new CastPlayerHelper(context);
      // As in playEpisode, the custom server overrides the shared static only when it is set, and
      // the API URL is always reset from AppConfig.
      if (settings.getSettings().getCustomServer() != null && !settings.getSettings().getCustomServer().isEmpty()) {
        CastPlayerHelper.serverUrl = settings.getSettings().getCustomServer();
      }
      CastPlayerHelper.apiUrl = AppConfig.chuchuApiUrl;
      resolver.callback = new CastCallback() {
        @Override
        public final void onSuccess(ArrayList<Link> links, boolean isDual) {
          if (isDual) {
            if (links != null) {
              String[] castChoiceListener = new String[links.size()];
              for (int i = 0; i < links.size(); i++) {
                castChoiceListener[i] = String.valueOf(links.get(i).quality);
              }
              AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
              builder.setTitle(context.getString(R.string.select_qualities));
              builder.setCancelable(true);
              // StreamSelectListener gets the resolved links and the original position, so the
              // chosen quality keeps the stream's referer, subtitle and server id.
              builder.setItems(castChoiceListener, new StreamSelectListener(this, movieItem, links, source, position));
              builder.show();
            } else {
              // A null list with several qualities only shows a toast, and nothing plays.
              Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
            }
          } else if (settings.getSettings().getPlayerChoice() == 1) {
            Dialog bottomDialog = new Dialog(context);
            WindowManager.LayoutParams layoutParams = android.support.v4.media.session.d_2.b(0, androidx.activity.result.d_2.c(bottomDialog, 1, R.layout.dialog_bottom_stream, false));
            androidx.activity.result.d_2.i(bottomDialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout vlc = bottomDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = bottomDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = bottomDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = bottomDialog.findViewById(R.id.webCast);

            // These rows receive the resolved links rather than the raw stream URL. The first row
            // also gets the source, the others get the position.
            vlc.setOnClickListener(new MxPlayerQueueClickListener(this, links, movieItem, source, bottomDialog, 1));
            mxPlayer.setOnClickListener(new MxPlayerQueueClickListener2(this, links, movieItem, position, bottomDialog, 0));
            webCast.setOnClickListener(new MovieOptionClickListener(this, links, movieItem, position, bottomDialog, 1));
            easyplexPlayer.setOnClickListener(new ServerPickClickListener(this, movieItem, links, position, bottomDialog));
            bottomDialog.show();
            bottomDialog.getWindow().setAttributes(layoutParams);
            bottomDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(bottomDialog, 2));
            bottomDialog.show();
            bottomDialog.getWindow().setAttributes(layoutParams);
          } else {
            // The first link's URL and quality are used, and position still picks the stream whose
            // extra fields fill the media.
            playMovie(FeaturedViewHolder.this, movieItem, links.get(0).url, links.get(0).quality, position);
          }
        }

        @Override
        public final void onError() {
          Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
        }
      };
      // The callback is in place before resolve starts. The original, unresolved URL of the chosen
      // stream is the input.
      resolver.resolve(movieItem.getStreams().get(position).getUrl());
    }

    /**
     * Static twin of startPlayer for resolved links: the URL and quality label come from the
     * resolved link, and lang is the stream index whose HLS flag, referer, subtitle URL and server
     * id are used. For example, lang 0 with a resolved URL plays that URL with stream 0's referer.
     */
    public static void playMovie(FeaturedViewHolder featuredViewHolder, MovieItem movieItem, String server_web, String qualityLabel, int lang) {
      for (CastTrack castTracks : movieItem.getCastTracks()) {
        featuredViewHolder.getOwner().selectedLink = castTracks.getName();
      }
      Intent intent1 = new Intent(featuredViewHolder.getOwner().context, EasyPlexMainPlayer.class);
      intent1.putExtra("easyplex_media_key", MediaIntentFactory.build(movieItem.getId(), null, qualityLabel, "0", movieItem.getTitle(), server_web, movieItem.getSubtitle(), null, null, null, null, null, null, null, null, null, Integer.valueOf(movieItem.getRuntime()), movieItem.getStreams().get(lang).getHls(), movieItem.getViews(), movieItem.getOverview(), movieItem.getPosterPath(), movieItem.getVoteAverage().intValue(), movieItem.getYear().intValue(), featuredViewHolder.getOwner().selectedLink, null, movieItem.getVoteAverage(), movieItem.getStreams().get(lang).getReferer(), movieItem.getStreams().get(lang).getSubtitleUrl(), movieItem.getStreams().get(lang).getServerId()));
      intent1.putExtra("movie", movieItem);
      featuredViewHolder.getOwner().context.startActivity(intent1);
      // Rebuilds the adapter's shared record the same way startPlayer does, then queues the same
      // io action on the adapter's disposables.
      featuredViewHolder.getOwner().playbackInfo = new Episode2(movieItem.getId(), movieItem.getId(), movieItem.getPosterPath(), movieItem.getTitle(), movieItem.getSubtitle(), movieItem.getLink());
      Episode2 playbackInfo = featuredViewHolder.getOwner().playbackInfo;
      playbackInfo.setType("0");
      playbackInfo.setMediaId(movieItem.getId());
      featuredViewHolder.getOwner().playbackInfo.setTitle(movieItem.getSubtitle());
      featuredViewHolder.getOwner().playbackInfo.setOverview(movieItem.getOverview());
      featuredViewHolder.getOwner().playbackInfo.setYear(movieItem.getRuntime());
      featuredViewHolder.getOwner().playbackInfo.setVoteAverage(movieItem.getVoteAverage());
      featuredViewHolder.getOwner().playbackInfo.duration = String.valueOf(movieItem.getYear());
      featuredViewHolder.getOwner().playbackInfo.setLink(featuredViewHolder.getOwner().selectedLink);
      featuredViewHolder.getOwner().playbackInfo.setLanguage(movieItem.getLanguage());
      featuredViewHolder.getOwner().disposables.add(Completable.fromAction(new ActionDispatcher2(featuredViewHolder, 8)).subscribeOn(Schedulers.io()).subscribe());
    }

    /**
     * Opens the embed activity with the given URL as its "link" extra, with no cast or player
     * choice.
     */
    public final void openEmbed(String server_web) {
      Intent intent1 = new Intent(context, EmbedActivity.class);
      intent1.putExtra("link", server_web);
      context.startActivity(intent1);
    }

    /**
     * Private, but onBindViewHolder and the static helpers of this class use it to reach the
     * adapter's fields.
     */
    private FeaturedAdapter getOwner() {
      return FeaturedAdapter.this;
    }

    /** The enclosing adapter, for the listeners that reach it by this name. */
    public final FeaturedAdapter getFeaturedAdapter() {
      return FeaturedAdapter.this;
    }

    /**
     * The serie chooser: lists the servers of the first episode of the first season and plays the
     * one picked (StreamOptionClickListener). The ad callbacks open it for a "serie" card once the
     * ad is over.
     */
    public final void showQualityPicker(MovieItem movieItem) {
      CastSession currentCastSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
      // An episode with no videos gives an empty dialog. The first season and its first episode
      // must exist, or get(0) throws.
      String[] servers = new String[movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().size()];
      for (int i = 0; i < servers.length; i++) {
        servers[i] = String.valueOf(movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getServer());
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
      builder.setTitle(R.string.source_quality);
      builder.setCancelable(true);
      builder.setItems(servers, new StreamOptionClickListener(FeaturedViewHolder.this, movieItem, currentCastSession));
      builder.show();
    }

    /**
     * The resolver callback of playWithAd (a movie's hosted link): the player rows it opens reach
     * this holder through it under the names they use.
     */
    public abstract class CastCallback implements CastPlayerHelper.CastCallback {
      /**
       * All four names point to the same holder; each player-row listener reads the one it
       * expects.
       */
      public final FeaturedViewHolder holder = FeaturedViewHolder.this;
      public final FeaturedViewHolder viewHolder = FeaturedViewHolder.this;
      public final FeaturedViewHolder controller = FeaturedViewHolder.this;
      public final FeaturedViewHolder outer = FeaturedViewHolder.this;
    }

    /** The resolver callback of playEpisode (an anime episode's hosted link). */
    public abstract class StreamLinksCallback implements CastPlayerHelper.CastCallback {
      /**
       * Lets MediaPlayClickListener reach the holder from the anime callback.
       */
      public final FeaturedViewHolder viewHolder = FeaturedViewHolder.this;
    }
  }

  /**
   * Caps the carousel at the settings' list limit. For example, 12 items with a limit of 5 show 5
   * cards, and a limit of 0 shows none. settings must be set once items is non-null.
   */
  @Override
  public final int getItemCount() {
    if (items != null) {
      return Math.min(items.size(), settings.getSettings().getListLimit());
    } else {
      return 0;
    }
  }

  /**
   * Runs for every card that scrolls off, so the rewarded ad is dropped often, not only when the
   * list goes away.
   */
  @Override
  public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    super.onViewDetachedFromWindow(holder);
    rewardedAd = null;
  }

  /**
   * Each bind first resets the shared views to the defaults, then applies the type branch, then
   * the images. This matters because Streaming and Custom hide views, and a recycled holder would
   * otherwise keep that look. An unknown type gets only the defaults and the images.
   */
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder finalHolder, int position) {
    FeaturedViewHolder holder = (FeaturedViewHolder) finalHolder;
    // position is below getItemCount, which never exceeds the list size, so this read stays in
    // range.
    final FeaturedContent item = holder.getOwner().items.get(position);
    if (item != null) {
      holder.binding.actionButton.setVisibility(View.GONE);
      holder.binding.titleText.setVisibility(View.VISIBLE);
      holder.binding.textSubtitle.setVisibility(View.VISIBLE);
      holder.binding.containerLayout.setVisibility(View.VISIBLE);
      holder.binding.layoutLeft.setVisibility(View.VISIBLE);
      holder.binding.layoutRight.setVisibility(View.VISIBLE);
      holder.binding.textRuntime.setVisibility(View.GONE);
      holder.binding.titleText.setText(R.string.play_la);
      // Undoes a Streaming bind's 100-pixel insets on a recycled holder.
      if (holder.titleMargins != null) {
        ((ViewGroup.MarginLayoutParams) holder.binding.titleText.getLayoutParams()).setMargins(holder.titleMargins[0], holder.titleMargins[1], holder.titleMargins[2], holder.titleMargins[3]);
        holder.binding.titleText.requestLayout();
      }
      // The type texts are compared case-sensitively. In every branch that uses it, textYear is
      // shown only when premium equals 1, and textRating carries the title.
      if ("Anime".equals(item.getType())) {
        holder.binding.textSubtitle.setText(item.getGenre());
        holder.setRating(item.getVoteAverage());
        try {
          holder.bindReleaseYear(item.getReleaseDate());
        } catch (ParseException e) {
          e.printStackTrace();
        }
        holder.binding.rootRelative.setVisibility(View.GONE);
        holder.binding.textRating.setText(item.getTitle());
        if (item.getPremium() == 1) {
          holder.binding.textYear.setVisibility(View.VISIBLE);
        } else {
          holder.binding.textYear.setVisibility(View.GONE);
        }
        // Anime binds the badge to ActionClickListener2 kind 4 and the title button to
        // ActionClickListener5 kind 3.
        holder.binding.frameLayoutBadge.setOnClickListener(new ActionClickListener2(holder, item, 4));
        holder.binding.titleText.setOnClickListener(new ActionClickListener5(holder, item, 3));
      } else if ("Serie".equals(item.getType())) {
        holder.setRating(item.getVoteAverage());
        holder.binding.rootRelative.setVisibility(View.GONE);
        try {
          holder.bindReleaseYear(item.getReleaseDate());
        } catch (ParseException e) {
          e.printStackTrace();
        }
        // Serie binds the title to MainActionClickListener kind 2 and the badge to
        // DetailsClickListener kind 0.
        holder.binding.titleText.setOnClickListener(new MainActionClickListener(holder, item, 2));
        holder.binding.textRating.setText(item.getTitle());
        holder.binding.textSubtitle.setText(item.getGenre());
        holder.binding.frameLayoutBadge.setOnClickListener(new DetailsClickListener(holder, item, 0));
        if (item.getPremium() == 1) {
          holder.binding.textYear.setVisibility(View.VISIBLE);
        } else {
          holder.binding.textYear.setVisibility(View.GONE);
        }
      } else if ("Movie".equals(item.getType())) {
        holder.setRating(item.getVoteAverage());
        holder.binding.rootRelative.setVisibility(View.GONE);
        try {
          holder.bindReleaseYear(item.getReleaseDate());
        } catch (ParseException e) {
          e.printStackTrace();
        }
        if (item.getPremium() == 1) {
          holder.binding.textYear.setVisibility(View.VISIBLE);
        } else {
          holder.binding.textYear.setVisibility(View.GONE);
        }
        holder.binding.textRating.setText(item.getTitle());
        holder.binding.textSubtitle.setText(item.getGenre());
        // Movie binds the badge to ActionClickListener6 kind 3 and the title to VlcClickListener
        // kind 5.
        holder.binding.frameLayoutBadge.setOnClickListener(new ActionClickListener6(holder, item, 3));
        holder.binding.titleText.setOnClickListener(new VlcClickListener(holder, item, 5));
      } else if ("Streaming".equals(item.getType())) {
        holder.binding.rootRelative.setVisibility(View.GONE);
        holder.binding.frameLayoutBadge.setOnClickListener(new ActionClickListener(holder, item, 0));
        if (item.getPremium() == 1) {
          holder.binding.actionButton.setVisibility(View.VISIBLE);
        }
        // Horizontal inset for the live streaming button
        View titleView = holder.binding.titleText;
        if (titleView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
          ((ViewGroup.MarginLayoutParams) titleView.getLayoutParams()).setMargins(100, 0, 100, 0);
          titleView.requestLayout();
        }
        holder.binding.containerLayout.setVisibility(View.GONE);
        holder.binding.layoutLeft.setVisibility(View.GONE);
        holder.binding.layoutRight.setVisibility(View.GONE);
        holder.binding.textRuntime.setVisibility(View.VISIBLE);
        holder.binding.titleText.setText(R.string.watch_live_streaming);
        holder.binding.textRating.setText(item.getTitle());
        holder.binding.textSubtitle.setText(item.getGenre());
        // The live button goes to ActionClickListener4 kind 3, and the badge to
        // ActionClickListener kind 0.
        holder.binding.titleText.setOnClickListener(new ActionClickListener4(holder, item, 3));
      } else if ("Custom".equals(item.getType())) {
        holder.binding.rootRelative.setVisibility(View.VISIBLE);
        holder.binding.layoutLeft.setVisibility(View.GONE);
        holder.binding.layoutRight.setVisibility(View.GONE);
        holder.binding.titleText.setVisibility(View.GONE);
        holder.binding.textSubtitle.setVisibility(View.GONE);
        holder.binding.textRating.setText(item.getTitle());
        holder.binding.frameLayoutBadge.setOnClickListener(new ActionClickListener3(holder, item, 5));
      }
      if (item.getPosterPath() != null) {
        // The poster is decoded as a bitmap sized to the full screen width and display height. A
        // background-colored placeholder shows while it loads, and it cross-fades in when ready.
        AppRequestBuilder<Bitmap> request = ImageLoader.with(holder.getOwner().context).asBitmap().load(item.getPosterPath()).placeholder(R.color.app_background).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transition(BitmapTransitionOptions.withCrossFade());
        // Both casts need a BaseActivity context; any other context throws ClassCastException.
        int width = ViewUtils2.getScreenWidth((BaseActivity) holder.getOwner().context);
        Activity activity = (BaseActivity) holder.getOwner().context;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        request.override(width, metrics.heightPixels).into(holder.binding.imageThumb);
      } else {
        // A null poster path shows a fixed drawable, so a recycled view never keeps the previous
        // card's poster.
        holder.binding.imageThumb.setImageResource(R.drawable.discord);
      }
      if (item.getMiniposter() != null) {
        AppRequestBuilder<Bitmap> request = ImageLoader.with(holder.getOwner().context).asBitmap().load(item.getMiniposter()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transition(BitmapTransitionOptions.withCrossFade());
        int width = ViewUtils2.getScreenWidth((BaseActivity) holder.getOwner().context);
        Activity activity = (BaseActivity) holder.getOwner().context;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        request.override(width, metrics.heightPixels).into(holder.binding.imageCover);
      } else {
        holder.binding.imageCover.setImageResource(R.drawable.discord);
      }
      // The cover's visibility depends only on the flag. A flag of 1 with a null miniposter shows
      // the fallback drawable.
      if (item.getMiniposterEnabled() == 1) {
        holder.binding.imageCover.setVisibility(View.VISIBLE);
      } else {
        holder.binding.imageCover.setVisibility(View.GONE);
      }

    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Always inflates row_item_featured without attaching it, so RecyclerView can add the row
    // itself.
    ItemCardBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_featured, parent, false);
    return new FeaturedViewHolder(binding);
  }

  /**
   * Saves the RecyclerView so the auto-scroll task can reach it through the adapter.
   */
  @Override
  public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
    // Removing the earlier task first keeps repeated attaches from leaving two runnables queued on
    // the handler.
    if (this.slideTask != null) {
      handler.removeCallbacks(this.slideTask);
    }
    this.slideTask = new AutoScrollRunnable(this);
    // The first auto-scroll step runs 9000 ms, that is nine seconds, after attaching.
    handler.postDelayed(slideTask, 9000L);
  }

  @Override
  public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    // Only the rewarded ad is cleared here.
    super.onDetachedFromRecyclerView(recyclerView);
    rewardedAd = null;
  }
}

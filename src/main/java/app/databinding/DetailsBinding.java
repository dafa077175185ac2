/*
 * Gives a large screen layout typed view references so its code can use fields instead of looking
 * views up by id. A concrete subclass passes the views to the single constructor, which stores
 * each unchanged in the final field of the same name; nothing writes these fields afterwards. The
 * views fall into two groups: the first block of fields, then the block introduced by the existing
 * comment. The constructor takes them in that same order. The constructor also reserves three
 * observable local-field slots with ViewDataBinding for the subclass to use.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.ui.player.views.EasyPlexPlayerView;
import com.cydelin.util.GridItemImageView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

/**
 * Only fields and a constructor live here. The abstract ViewDataBinding methods (executeBindings,
 * setVariable, onFieldChange, invalidateAll, hasPendingBindings) must come from the concrete
 * subclass.
 */
public abstract class DetailsBinding extends ViewDataBinding {
  /**
   * The FrameLayout fields from headerFrame to watchlistFrame share one type, so the compiler
   * cannot tell them apart. A subclass that passes two of them in swapped order still compiles and
   * silently binds the wrong views.
   */
  public final FrameLayout headerFrame;

  public final ImageView backdropImage;

  public final ImageView posterImage;

  public final ImageView logoImage;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView overviewText;

  public final RelativeLayout infoPanel;

  public final FrameLayout ratingFrame;

  public final FrameLayout castFrame;

  public final FrameLayout trailerFrame;

  public final FrameLayout seasonFrame;

  public final FrameLayout downloadFrame;

  public final FrameLayout shareFrame;

  public final FrameLayout favoriteFrame;

  public final FrameLayout watchlistFrame;

  /**
   * Typed as GridItemImageView rather than ImageView, like coverImage, so callers reach that
   * class's members without a cast.
   */
  public final GridItemImageView thumbnailImage;

  public final LinearLayout genresLayout;

  public final TextView yearText;

  public final LinearLayout castLayout;

  public final RelativeLayout actionsPanel;

  /**
   * seasonSpinner, episodeSpinner and speedSettings are all SmartMaterialSpinner. Mixing up their
   * constructor arguments is not caught at compile time.
   */
  public final SmartMaterialSpinner seasonSpinner;

  public final ImageView closeImage;

  public final FrameLayout playerFrame;

  public final SmartMaterialSpinner episodeSpinner;

  public final ProgressBar loadingBar;

  public final AppCompatRatingBar ratingBar;

  /**
   * This is one of seven RecyclerView fields, with similarList, episodeList, mediaRecycler,
   * recyclerViewSubtitles, seasonEpisodeList and sourcesRecyclerView. Each field's adapter is set
   * on the specific view passed for it, so argument order decides which list shows what.
   */
  public final RecyclerView seasonList;

  public final RecyclerView similarList;

  public final RecyclerView episodeList;

  public final TextView runtimeText;

  public final TextView genreText;

  public final TextView durationText;

  public final TextView countText;

  public final TextView dateText;

  /**
   * The only field of the app's EasyPlexPlayerView type, so player calls on this screen go through
   * this reference.
   */
  public final EasyPlexPlayerView playerView;

  public final FrameLayout bottomFrame;

  public final FrameLayout commentFrame;

  public final TextView commentText;

  public final TextView ratingText;

  public final TextView authorText;

  public final FrameLayout reviewFrame;

  public final TextView descriptionText;

  /**
   * trailerWebView and webView are two separate WebView instances. Each keeps its own page,
   * history and settings.
   */
  public final WebView trailerWebView;

  public final WebView webView;

  public final GridItemImageView coverImage;

  /**
   * Last field of the first group. The constructor parameters up to cardView fill the fields
   * declared above this point.
   */
  public final CardView cardView;

  // Views the player screen and its handlers read besides the ones above (EasyPlexMainPlayer,
  // PlayerState, the next-episode timers, the panels' click listeners).

  public final ImageButton actionButton;

  public final TextView adLabel;

  public final LinearLayout audioPanel;

  public final LinearLayout bottomBar;

  public final ImageButton closeMediaDetailsButton;

  public final ImageButton closeRelatedButton;

  public final ImageButton closeServers;

  public final ImageButton controlButton;

  public final FrameLayout controlsLayout;

  public final FrameLayout controlsOverlay;

  public final ImageView episodeBackdrop;

  public final ImageView episodeImage;

  public final TextView episodeTitle;

  public final LinearLayout episodesLayout;

  public final LinearLayout episodesPanel;

  public final FrameLayout introOverlay;

  public final ImageButton mediaDetailsButton;

  public final LinearLayout mediaDetailsLayout;

  public final RecyclerView mediaRecycler;

  /**
   * A plain Button, while the other clickable controls in this group are ImageButton. Code that
   * sets text on it works, and code expecting an image source does not.
   */
  public final Button nextEpisodeButton;

  public final LinearLayout nextEpisodeLayout;

  public final FrameLayout overlayLayout;

  public final RecyclerView recyclerViewSubtitles;

  public final ImageButton relatedButton;

  public final LinearLayout relatedLayout;

  public final RecyclerView seasonEpisodeList;

  public final TextView seasonsText;

  public final TextView serverName;

  public final LinearLayout serversLayout;

  public final RecyclerView sourcesRecyclerView;

  public final SmartMaterialSpinner speedSettings;

  public final LinearLayout streamsPanel;

  public final LinearLayout subtitlesPanel;

  /**
   * TextView for the countdown value. Whatever code updates it writes into this one view.
   */
  public final TextView upNextCountdown;

  public final LinearLayout upNextLayout;

  public final FrameLayout upNextOverlay;

  /**
   * Takes every view in field declaration order and stores it as is. No argument is checked, so a
   * null passed for a view missing from the layout stays null and fails only where the field is
   * later used.
   */
  public DetailsBinding(Object _bindingComponent, View _root,
      FrameLayout headerFrame, ImageView backdropImage, ImageView posterImage, ImageView logoImage,
      ImageView iconImage, TextView titleText, TextView overviewText, RelativeLayout infoPanel,
      FrameLayout ratingFrame, FrameLayout castFrame, FrameLayout trailerFrame,
      FrameLayout seasonFrame, FrameLayout downloadFrame, FrameLayout shareFrame,
      FrameLayout favoriteFrame, FrameLayout watchlistFrame, GridItemImageView thumbnailImage,
      LinearLayout genresLayout, TextView yearText, LinearLayout castLayout,
      RelativeLayout actionsPanel, SmartMaterialSpinner seasonSpinner, ImageView closeImage,
      FrameLayout playerFrame, SmartMaterialSpinner episodeSpinner, ProgressBar loadingBar,
      AppCompatRatingBar ratingBar, RecyclerView seasonList, RecyclerView similarList,
      RecyclerView episodeList, TextView runtimeText, TextView genreText, TextView durationText,
      TextView countText, TextView dateText, EasyPlexPlayerView playerView,
      FrameLayout bottomFrame, FrameLayout commentFrame, TextView commentText, TextView ratingText,
      TextView authorText, FrameLayout reviewFrame, TextView descriptionText,
      WebView trailerWebView, WebView webView, GridItemImageView coverImage, CardView cardView,
      ImageButton actionButton, TextView adLabel, LinearLayout audioPanel,
      LinearLayout bottomBar, ImageButton closeMediaDetailsButton, ImageButton closeRelatedButton,
      ImageButton closeServers, ImageButton controlButton, FrameLayout controlsLayout,
      FrameLayout controlsOverlay, ImageView episodeBackdrop, ImageView episodeImage,
      TextView episodeTitle, LinearLayout episodesLayout, LinearLayout episodesPanel,
      FrameLayout introOverlay, ImageButton mediaDetailsButton, LinearLayout mediaDetailsLayout,
      RecyclerView mediaRecycler, Button nextEpisodeButton, LinearLayout nextEpisodeLayout,
      FrameLayout overlayLayout, RecyclerView recyclerViewSubtitles, ImageButton relatedButton,
      LinearLayout relatedLayout, RecyclerView seasonEpisodeList, TextView seasonsText,
      TextView serverName, LinearLayout serversLayout, RecyclerView sourcesRecyclerView,
      SmartMaterialSpinner speedSettings, LinearLayout streamsPanel, LinearLayout subtitlesPanel,
      TextView upNextCountdown, LinearLayout upNextLayout, FrameLayout upNextOverlay) {
    // ViewDataBinding sizes its array of local-field listeners by this count. Any localFieldId the
    // subclass registers must therefore lie in 0 to 2.
    super(_bindingComponent, _root, 3);
    // Each parameter goes to the field of the same name, in parameter order. A new view needs a
    // field, a parameter at the matching position and an assignment here.
    this.headerFrame = headerFrame;
    this.backdropImage = backdropImage;
    this.posterImage = posterImage;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.overviewText = overviewText;
    this.infoPanel = infoPanel;
    this.ratingFrame = ratingFrame;
    this.castFrame = castFrame;
    this.trailerFrame = trailerFrame;
    this.seasonFrame = seasonFrame;
    this.downloadFrame = downloadFrame;
    this.shareFrame = shareFrame;
    this.favoriteFrame = favoriteFrame;
    this.watchlistFrame = watchlistFrame;
    this.thumbnailImage = thumbnailImage;
    this.genresLayout = genresLayout;
    this.yearText = yearText;
    this.castLayout = castLayout;
    this.actionsPanel = actionsPanel;
    this.seasonSpinner = seasonSpinner;
    this.closeImage = closeImage;
    this.playerFrame = playerFrame;
    this.episodeSpinner = episodeSpinner;
    this.loadingBar = loadingBar;
    this.ratingBar = ratingBar;
    this.seasonList = seasonList;
    this.similarList = similarList;
    this.episodeList = episodeList;
    this.runtimeText = runtimeText;
    this.genreText = genreText;
    this.durationText = durationText;
    this.countText = countText;
    this.dateText = dateText;
    this.playerView = playerView;
    this.bottomFrame = bottomFrame;
    this.commentFrame = commentFrame;
    this.commentText = commentText;
    this.ratingText = ratingText;
    this.authorText = authorText;
    this.reviewFrame = reviewFrame;
    this.descriptionText = descriptionText;
    this.trailerWebView = trailerWebView;
    this.webView = webView;
    this.coverImage = coverImage;
    this.cardView = cardView;
    // From here the second group of fields is assigned, in the same order as their declarations
    // below the group's comment.
    this.actionButton = actionButton;
    this.adLabel = adLabel;
    this.audioPanel = audioPanel;
    this.bottomBar = bottomBar;
    this.closeMediaDetailsButton = closeMediaDetailsButton;
    this.closeRelatedButton = closeRelatedButton;
    this.closeServers = closeServers;
    this.controlButton = controlButton;
    this.controlsLayout = controlsLayout;
    this.controlsOverlay = controlsOverlay;
    this.episodeBackdrop = episodeBackdrop;
    this.episodeImage = episodeImage;
    this.episodeTitle = episodeTitle;
    this.episodesLayout = episodesLayout;
    this.episodesPanel = episodesPanel;
    this.introOverlay = introOverlay;
    this.mediaDetailsButton = mediaDetailsButton;
    this.mediaDetailsLayout = mediaDetailsLayout;
    this.mediaRecycler = mediaRecycler;
    this.nextEpisodeButton = nextEpisodeButton;
    this.nextEpisodeLayout = nextEpisodeLayout;
    this.overlayLayout = overlayLayout;
    this.recyclerViewSubtitles = recyclerViewSubtitles;
    this.relatedButton = relatedButton;
    this.relatedLayout = relatedLayout;
    this.seasonEpisodeList = seasonEpisodeList;
    this.seasonsText = seasonsText;
    this.serverName = serverName;
    this.serversLayout = serversLayout;
    this.sourcesRecyclerView = sourcesRecyclerView;
    this.speedSettings = speedSettings;
    this.streamsPanel = streamsPanel;
    this.subtitlesPanel = subtitlesPanel;
    this.upNextCountdown = upNextCountdown;
    this.upNextLayout = upNextLayout;
    this.upNextOverlay = upNextOverlay;
  }
}

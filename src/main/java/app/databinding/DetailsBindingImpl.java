/*
 * Binds the activity_easyplex_player layout as a fixed set of view references with no data.
 * sViewsWithIds gives each view id a slot. The public constructor asks mapBindings for an 84-entry
 * array (the root plus 83 views), and the private constructor casts each slot to its type and
 * passes them to DetailsBinding in order. Nothing is ever bound, so the dirty flag only goes from
 * set to cleared: invalidateAll sets it and schedules a pass, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.cydelin.R;
import com.cydelin.ui.player.views.EasyPlexPlayerView;
import com.cydelin.util.GridItemImageView;

/**
 * Concrete binding of activity_easyplex_player: slot 0 is the root frame, slots 1 to 83 are the
 * views of DetailsBinding in its constructor order, each found by the id of its field's name.
 */
public final class DetailsBindingImpl extends DetailsBinding {
  /**
   * Id-to-slot table read by mapBindings. A slot number must agree with the cast and argument
   * position in the private constructor; otherwise the base gets the wrong view, or the cast
   * throws at inflation.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts with all bits set, so a fresh binding reports pending work; the constructor's
   * invalidateAll then narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  static {
    // Filled once when the class loads, before any instance maps its views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerFrame, 1);
    sViewsWithIds.put(R.id.backdropImage, 2);
    sViewsWithIds.put(R.id.posterImage, 3);
    sViewsWithIds.put(R.id.logoImage, 4);
    sViewsWithIds.put(R.id.iconImage, 5);
    sViewsWithIds.put(R.id.titleText, 6);
    sViewsWithIds.put(R.id.overviewText, 7);
    sViewsWithIds.put(R.id.infoPanel, 8);
    sViewsWithIds.put(R.id.ratingFrame, 9);
    sViewsWithIds.put(R.id.castFrame, 10);
    sViewsWithIds.put(R.id.trailerFrame, 11);
    sViewsWithIds.put(R.id.seasonFrame, 12);
    sViewsWithIds.put(R.id.downloadFrame, 13);
    sViewsWithIds.put(R.id.shareFrame, 14);
    sViewsWithIds.put(R.id.favoriteFrame, 15);
    sViewsWithIds.put(R.id.watchlistFrame, 16);
    sViewsWithIds.put(R.id.thumbnailImage, 17);
    sViewsWithIds.put(R.id.genresLayout, 18);
    sViewsWithIds.put(R.id.yearText, 19);
    sViewsWithIds.put(R.id.castLayout, 20);
    sViewsWithIds.put(R.id.actionsPanel, 21);
    sViewsWithIds.put(R.id.seasonSpinner, 22);
    sViewsWithIds.put(R.id.closeImage, 23);
    sViewsWithIds.put(R.id.playerFrame, 24);
    sViewsWithIds.put(R.id.episodeSpinner, 25);
    sViewsWithIds.put(R.id.loadingBar, 26);
    sViewsWithIds.put(R.id.ratingBar, 27);
    sViewsWithIds.put(R.id.seasonList, 28);
    sViewsWithIds.put(R.id.similarList, 29);
    sViewsWithIds.put(R.id.episodeList, 30);
    sViewsWithIds.put(R.id.runtimeText, 31);
    sViewsWithIds.put(R.id.genreText, 32);
    sViewsWithIds.put(R.id.durationText, 33);
    sViewsWithIds.put(R.id.countText, 34);
    sViewsWithIds.put(R.id.dateText, 35);
    sViewsWithIds.put(R.id.playerView, 36);
    sViewsWithIds.put(R.id.bottomFrame, 37);
    sViewsWithIds.put(R.id.commentFrame, 38);
    sViewsWithIds.put(R.id.commentText, 39);
    sViewsWithIds.put(R.id.ratingText, 40);
    sViewsWithIds.put(R.id.authorText, 41);
    sViewsWithIds.put(R.id.reviewFrame, 42);
    sViewsWithIds.put(R.id.descriptionText, 43);
    sViewsWithIds.put(R.id.trailerWebView, 44);
    sViewsWithIds.put(R.id.webView, 45);
    sViewsWithIds.put(R.id.coverImage, 46);
    sViewsWithIds.put(R.id.cardView, 47);
    sViewsWithIds.put(R.id.actionButton, 48);
    sViewsWithIds.put(R.id.adLabel, 49);
    sViewsWithIds.put(R.id.audioPanel, 50);
    sViewsWithIds.put(R.id.bottomBar, 51);
    sViewsWithIds.put(R.id.closeMediaDetailsButton, 52);
    sViewsWithIds.put(R.id.closeRelatedButton, 53);
    sViewsWithIds.put(R.id.closeServers, 54);
    sViewsWithIds.put(R.id.controlButton, 55);
    sViewsWithIds.put(R.id.controlsLayout, 56);
    sViewsWithIds.put(R.id.controlsOverlay, 57);
    sViewsWithIds.put(R.id.episodeBackdrop, 58);
    sViewsWithIds.put(R.id.episodeImage, 59);
    sViewsWithIds.put(R.id.episodeTitle, 60);
    sViewsWithIds.put(R.id.episodesLayout, 61);
    sViewsWithIds.put(R.id.episodesPanel, 62);
    sViewsWithIds.put(R.id.introOverlay, 63);
    sViewsWithIds.put(R.id.mediaDetailsButton, 64);
    sViewsWithIds.put(R.id.mediaDetailsLayout, 65);
    sViewsWithIds.put(R.id.mediaRecycler, 66);
    sViewsWithIds.put(R.id.nextEpisodeButton, 67);
    sViewsWithIds.put(R.id.nextEpisodeLayout, 68);
    sViewsWithIds.put(R.id.overlayLayout, 69);
    sViewsWithIds.put(R.id.recyclerViewSubtitles, 70);
    sViewsWithIds.put(R.id.relatedButton, 71);
    sViewsWithIds.put(R.id.relatedLayout, 72);
    sViewsWithIds.put(R.id.seasonEpisodeList, 73);
    sViewsWithIds.put(R.id.seasonsText, 74);
    sViewsWithIds.put(R.id.serverName, 75);
    sViewsWithIds.put(R.id.serversLayout, 76);
    sViewsWithIds.put(R.id.sourcesRecyclerView, 77);
    sViewsWithIds.put(R.id.speedSettings, 78);
    sViewsWithIds.put(R.id.streamsPanel, 79);
    sViewsWithIds.put(R.id.subtitlesPanel, 80);
    sViewsWithIds.put(R.id.upNextCountdown, 81);
    sViewsWithIds.put(R.id.upNextLayout, 82);
    sViewsWithIds.put(R.id.upNextOverlay, 83);
  }

  public DetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 84 is the highest slot, 83, plus one, so upNextOverlay lands at the last index and slot 0
    // stays for the root; no include layouts are mapped, hence the null argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 84, null, sViewsWithIds));
  }

  private DetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order. A view of another class under a
    // slot's id throws ClassCastException here, at inflation time. Slot 0 is not passed to the
    // base; only its tag is reset.
    super(bindingComponent, root,
        (FrameLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4],
        (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
        (RelativeLayout) bindings[8], (FrameLayout) bindings[9], (FrameLayout) bindings[10],
        (FrameLayout) bindings[11], (FrameLayout) bindings[12], (FrameLayout) bindings[13],
        (FrameLayout) bindings[14], (FrameLayout) bindings[15], (FrameLayout) bindings[16],
        (GridItemImageView) bindings[17], (LinearLayout) bindings[18], (TextView) bindings[19],
        (LinearLayout) bindings[20], (RelativeLayout) bindings[21], (SmartMaterialSpinner) bindings[22],
        (ImageView) bindings[23], (FrameLayout) bindings[24], (SmartMaterialSpinner) bindings[25],
        (ProgressBar) bindings[26], (AppCompatRatingBar) bindings[27], (RecyclerView) bindings[28],
        (RecyclerView) bindings[29], (RecyclerView) bindings[30], (TextView) bindings[31],
        (TextView) bindings[32], (TextView) bindings[33], (TextView) bindings[34], (TextView) bindings[35],
        (EasyPlexPlayerView) bindings[36], (FrameLayout) bindings[37], (FrameLayout) bindings[38],
        (TextView) bindings[39], (TextView) bindings[40], (TextView) bindings[41],
        (FrameLayout) bindings[42], (TextView) bindings[43], (WebView) bindings[44], (WebView) bindings[45],
        (GridItemImageView) bindings[46], (CardView) bindings[47], (ImageButton) bindings[48],
        (TextView) bindings[49], (LinearLayout) bindings[50], (LinearLayout) bindings[51],
        (ImageButton) bindings[52], (ImageButton) bindings[53], (ImageButton) bindings[54],
        (ImageButton) bindings[55], (FrameLayout) bindings[56], (FrameLayout) bindings[57],
        (ImageView) bindings[58], (ImageView) bindings[59], (TextView) bindings[60],
        (LinearLayout) bindings[61], (LinearLayout) bindings[62], (FrameLayout) bindings[63],
        (ImageButton) bindings[64], (LinearLayout) bindings[65], (RecyclerView) bindings[66],
        (Button) bindings[67], (LinearLayout) bindings[68], (FrameLayout) bindings[69],
        (RecyclerView) bindings[70], (ImageButton) bindings[71], (LinearLayout) bindings[72],
        (RecyclerView) bindings[73], (TextView) bindings[74], (TextView) bindings[75],
        (LinearLayout) bindings[76], (RecyclerView) bindings[77], (SmartMaterialSpinner) bindings[78],
        (LinearLayout) bindings[79], (LinearLayout) bindings[80], (TextView) bindings[81],
        (LinearLayout) bindings[82], (FrameLayout) bindings[83]);
    ((FrameLayout) bindings[0]).setTag(null);
    // With the root's mapping tag cleared just above, setRootTag stores this binding on the root
    // view so it can be looked up from that view later.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, which for this layout only clears the
    // flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written only under this lock, which it shares with hasPendingBindings
    // and executeBindings.
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // requestRebind schedules the pass for a later frame instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction or invalidateAll until executeBindings has run once.
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Returning false tells the caller that no variable with that id was taken; this holds for every
   * id.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // the layout declares no variables
    return false;
  }

  /**
   * No observable fields are registered, so a change report never asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing to 0 is the whole pass. No view is written, so the views keep whatever the screen
    // code sets on them.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}

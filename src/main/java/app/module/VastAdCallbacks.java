/*
 * Handles the two outcomes of an ad load. onNoAd deactivates the PrerollController, dispatches
 * NO_PREROLL_AD and clears the ad label on its EasyPlexMainPlayer host. onAdsLoaded builds a
 * one-item AdPlaylist from a fixed MediaItem rather than from the target. It sets that playlist on
 * the AdManager, resolves the item's source through the player, then dispatches according to the
 * manager's state.
 */
package app.module;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.Objects;

import app.ads.event.AdEvent;
import app.ads.event.AdState;
import app.ads.manager.AdManager;
import app.ads.manager.PrerollController;
import app.ads.state.MidRollState;
import app.ads.state.PreRollState;
import app.ads.vast.AdListTarget;
import app.ads.vast.AdLoadCallback;
import app.ads.vast.PrerollAdTarget;
import app.model.MediaItem;
import app.player.handlers.PlayerActivity;

public final class VastAdCallbacks implements AdLoadCallback {
   
   public final ConfigValues module;
   
   @Override
   public final void onNoAd(PrerollAdTarget target) {
      // The target must be a PrerollController, and any other implementation throws
      // ClassCastException.
      PrerollController controller = (PrerollController) target;
      Objects.requireNonNull(controller);
      controller.setActive(false);
      controller.dispatch(AdEvent.NO_PREROLL_AD);
      ((EasyPlexMainPlayer) controller.container.host).binding.adLabel.setText((CharSequence) null);
   }
   
   @Override
   public final void onAdsLoaded(AdListTarget target) {
      Objects.requireNonNull(module);
      MediaItem item = new MediaItem(0, null, null, null, null, null,
            "https://iab-publicfiles.s3.amazonaws.com/vast/VAST-4.0-Short-Intro.mp4", null, null,
            "https://discord.gg/example", true, null, null, null, null, null, null, null, null, null, null, null,
            0, 0, null, null, 0.0F, null, null, 0);
      ArrayList<MediaItem> list = new ArrayList<>();
      list.add(item);
      // The same list is passed twice, so the playlist's base list and its items are one list, and
      // current() returns this item.
      AdPlaylist playlist = new AdPlaylist(list, list);
      AdManager manager = (AdManager) target;
      manager.playlist = playlist;
      // The player handler must be an EasyPlexMainPlayer, or this cast throws ClassCastException.
      PlayerActivity handler = (EasyPlexMainPlayer) manager.container.playerHandler;
      Objects.requireNonNull(handler);
      // The loop writes each resolved source into the items the playlist already holds. The source
      // is therefore set after the playlist is attached but before any event is dispatched.
      for (MediaItem media : list) {
         media.source = handler.resolveSource(media);
      }
      AdState state = manager.state;
      // With no state, or a state that is neither PreRollState nor MidRollState, nothing is
      // dispatched.
      if (state != null) {
         if (state instanceof PreRollState) {
            manager.dispatch(AdEvent.PRE_ROLL_AD_RECEIVED);
         } else if (state instanceof MidRollState) {
            manager.dispatch(AdEvent.AD_RECEIVED);
         }
      }
   }
   
   public VastAdCallbacks(ConfigValues module) {
      this.module = module;
   }
}

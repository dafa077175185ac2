/*
 * Binds a SkipSegmentTracker to the given AdManager and does nothing when a segment is prepared.
 */
package app.module;

import app.ads.manager.AdManager;
import app.player.SkipSegmentTracker;

public final class AdEventHandler extends SkipSegmentTracker {
   
   public AdEventHandler(AdManager manager) {
      super(manager);
   }
   
   @Override
   public final void onSegmentPrepared() {}
}

/*
 * Hides an anime details activity's introductory Cast overlay as soon as the Cast state is
 * anything other than no devices available. When that overlay is dismissed, the listener clears
 * the activity's reference to it.
 */
package app.ads;

import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

import java.util.Objects;

public final class AnimeCastListener
    implements CastStateListener, IntroductoryOverlay.OnOverlayDismissedListener {

  public final AnimeDetailsActivity activity;

  public AnimeCastListener(AnimeDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCastStateChanged(int state) {
    AnimeDetailsActivity self = activity;
    // Throws if the listener was built without an activity.
    Objects.requireNonNull(self);
    if (state != CastState.NO_DEVICES_AVAILABLE) {
      IntroductoryOverlay overlay = self.introOverlay;
      if (overlay != null) {
        overlay.remove();
      }
    }
  }

  @Override
  public void onOverlayDismissed() {
    activity.introOverlay = null;
  }
}

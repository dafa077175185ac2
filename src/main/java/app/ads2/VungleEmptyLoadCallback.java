/*
 * Vungle load callback that ignores both a successful load and any error.
 */
package app.ads2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleEmptyLoadCallback implements LoadAdCallback {
  @Override
  public void onAdLoad(String id) {
  }

  @Override
  public void onError(String id, VungleException cause) {
  }
}

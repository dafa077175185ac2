/*
 * A final PrerollController built on an AdContainer that adds no behaviour of its own.
 */
package app.module;

import app.ads.manager.PrerollController;
import app.ads.view.AdContainer;

public final class AdPlayerWrapper extends PrerollController {
   
   public AdPlayerWrapper(AdContainer container) {
      super(container);
   }
}

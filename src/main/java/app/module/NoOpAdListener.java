/*
 * Implements AdDiagnostics with empty callbacks, and getVastXml returns null, so callers receive
 * no VAST document from it.
 */
package app.module;

import controller.AdDiagnostics;

public final class NoOpAdListener implements AdDiagnostics {
   
   @Override
   public final void init() {}
   
   @Override
   public final String getVastXml() {
      return null;
   }
   
   @Override
   public final void notifyVideoEnd() {}
   
   @Override
   public final void notifyAdError(int code, String message) {}
}

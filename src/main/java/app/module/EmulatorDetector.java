/*
 * Returns a Boolean that is true when Build's FINGERPRINT, HARDWARE, MODEL, MANUFACTURER or
 * PRODUCT matches any listed emulator pattern, or when BRAND and DEVICE both start with "generic".
 * Otherwise it returns false. The nested holder keeps one shared instance.
 */
package app.module;

import android.os.Build;

import javax.inject.Provider;

public final class EmulatorDetector implements Provider {
   
   @Override
   public final Object get() {
      String fingerprint = Build.FINGERPRINT;
      String hardware;
      String model;
      String product;
      boolean emulator;
      // Short-circuit order matters, because hardware, model and product are assigned inside the
      // condition. Each is therefore read only after the earlier tests have passed.
      if (!fingerprint.startsWith("generic") && !fingerprint.startsWith("unknown")
            && !(hardware = Build.HARDWARE).contains("goldfish") && !hardware.contains("ranchu")
            && !(model = Build.MODEL).contains("google_sdk") && !model.contains("Emulator")
            && !model.contains("Android SDK built for x86") && !Build.MANUFACTURER.contains("Genymotion")
            && !(product = Build.PRODUCT).contains("sdk_google") && !product.contains("google_sdk")
            && !product.contains("sdk") && !product.contains("sdk_x86") && !product.contains("vbox86p")
            && !product.contains("vbox") && !product.contains("emulator") && !product.contains("simulator")
            && (!Build.BRAND.startsWith("generic") || !Build.DEVICE.startsWith("generic"))) {
         emulator = false;
      } else {
         emulator = true;
      }
      return emulator;
   }
   
   public static final class EmulatorDetectorHolder {
      
      public static final EmulatorDetector INSTANCE = new EmulatorDetector();
   }
}

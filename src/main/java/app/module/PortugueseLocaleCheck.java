/*
 * Returns Boolean false when the default Locale's toString() is exactly one of twelve Portuguese
 * region tags such as "pt_BR" or "pt_PT", and true otherwise. The nested holder keeps one shared
 * instance.
 */
package app.module;

import java.util.Locale;

import javax.inject.Provider;

public final class PortugueseLocaleCheck implements Provider {
   
   @Override
   public final Object get() {
      // This is an exact string match. Plain "pt", or a tag carrying a script such as
      // "pt_BR_#Latn", is not in the list and gives true.
      return !Locale.getDefault().toString().equals("pt_BR") && !Locale.getDefault().toString().equals("pt_PT")
            && !Locale.getDefault().toString().equals("pt_AO") && !Locale.getDefault().toString().equals("pt_LU")
            && !Locale.getDefault().toString().equals("pt_CV") && !Locale.getDefault().toString().equals("pt_GQ")
            && !Locale.getDefault().toString().equals("pt_GW") && !Locale.getDefault().toString().equals("pt_MO")
            && !Locale.getDefault().toString().equals("pt_MZ") && !Locale.getDefault().toString().equals("pt_ST")
            && !Locale.getDefault().toString().equals("pt_CH") && !Locale.getDefault().toString().equals("pt_TL");
   }
   
   public static final class PortugueseLocaleCheckHolder {
      
      public static final PortugueseLocaleCheck INSTANCE = new PortugueseLocaleCheck();
   }
}

/*
 * Supplies four strings, each decoded from a fixed Base64 literal on every call and turned into a
 * String with the platform default charset. getFirstValue and getThirdValue decode the same
 * literal, and so do getSecondValue and getFourthValue. Providers in this package mostly take
 * ConfigValues as a module that must be non-null.
 */
package app.module;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.http.NetworkClients;
import app.network.ServiceGenerator;

import okhttp3.OkHttpClient;

public final class ConfigValues {
   
   public final String getFirstValue() {
      OkHttpClient client = NetworkClients.httpClient;
      byte[] bytes = Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
      return new String(bytes);
   }
   
   public final String getSecondValue() {
      OkHttpClient client = NetworkClients.httpClient;
      byte[] bytes = Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
      return new String(bytes);
   }
   
   public final String getThirdValue() {
      OkHttpClient client = ServiceGenerator.clientBuilder.build();
      byte[] bytes = Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
      return new String(bytes);
   }
   
   public final String getFourthValue() {
      OkHttpClient client = NetworkClients.httpClient;
      byte[] bytes = Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
      return new String(bytes);
   }
   
   public ConfigValues() {
      super();
   }
}

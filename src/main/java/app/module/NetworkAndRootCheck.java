/*
 * Supplies one of three results, chosen by kind. Kind 0 returns a Boolean that is true when the
 * scan of up network interfaces finds a name containing "tun", "ppp" or "pptp". Kind 2 returns an
 * ApiService from the shared ServiceGenerator retrofit. Kind 1 and any other kind return the
 * string from stringValue(). stringValue decodes a fixed Base64 literal for kind 1 and returns
 * module.getFourthValue() for any other kind. Kind 2 changes shared ServiceGenerator state the
 * first time it runs and reuses that state afterwards.
 */
package app.module;

import android.util.Base64;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

import app.http.NetworkClients;
import app.network.ApiService;
import app.network.JsonAcceptInterceptor;
import app.network.ServiceGenerator;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class NetworkAndRootCheck implements Provider {
   
   public final int kind;
   
   public final ConfigValues module;
   
   public final String stringValue() {
      switch (kind) {
         case 1:
            {
               Objects.requireNonNull(module);
               OkHttpClient client = NetworkClients.httpClient;
               byte[] bytes = Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
               return new String(bytes);
            }
         default:
            // Every kind except 1 gets the same string as ConfigValues.getFourthValue, and a null
            // module throws NullPointerException on this call.
            return module.getFourthValue();
      }
   }
   
   @Override
   public final Object get() {
      switch (kind) {
         case 0:
            {
               Objects.requireNonNull(module);
               boolean vpnActive;
               check: {
                  try {
                     // Tunnel-style interface names indicate an active VPN
                     Iterator iterator = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
                     // name starts empty, and contains() on an empty string finds nothing until an
                     // up interface sets it.
                     String name = "";
                     while (iterator.hasNext()) {
                        NetworkInterface networkInterface = (NetworkInterface) iterator.next();
                        if (networkInterface.isUp()) {
                           name = networkInterface.getName();
                        }
                        // This is a substring match, so names such as "tun0" or "ppp0" count. The
                        // labelled break skips the false assignment after the try block.
                        if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
                           vpnActive = true;
                           break check;
                        }
                     }
                  } catch (SocketException e) {
                     // A SocketException while listing interfaces is only printed, and the result
                     // falls through to false.
                     e.printStackTrace();
                  }
                  vpnActive = false;
               }
               return vpnActive;
            }
         case 1:
            return stringValue();
         case 2:
            {
               Objects.requireNonNull(module);
               OkHttpClient.Builder clientBuilder = ServiceGenerator.clientBuilder;
               List interceptors = clientBuilder.networkInterceptors();
               JsonAcceptInterceptor requestInterceptor = JsonAcceptInterceptor.INSTANCE;
               // The interceptor is added only once. Without this check each call would append
               // another copy to the shared builder and rebuild the shared retrofit again.
               if (!interceptors.contains(requestInterceptor)) {
                  clientBuilder.addNetworkInterceptor(requestInterceptor);
                  Retrofit.Builder retrofitBuilder = ServiceGenerator.retrofitBuilder;
                  retrofitBuilder.client(clientBuilder.build());
                  // This replaces the shared ServiceGenerator.retrofit, so every later reader of
                  // that field gets the client with this interceptor.
                  ServiceGenerator.retrofit = retrofitBuilder.build();
               }
               ApiService service = ServiceGenerator.retrofit.create(ApiService.class);
               Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
               return service;
            }
         default:
            return stringValue();
      }
   }
   
   public NetworkAndRootCheck(ConfigValues module, int kind) {
      this.kind = kind;
      this.module = module;
   }
}

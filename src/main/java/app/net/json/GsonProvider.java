/*
 * Carries a Gson instance inside a Retrofit converter factory subclass.
 */
package app.net.json;

import com.google.gson.Gson;

import retrofit2.Converter;

public final class GsonProvider extends Converter.Factory{

    public final Gson gson;

    public GsonProvider(Gson gson){

        this.gson = gson;

    }
}

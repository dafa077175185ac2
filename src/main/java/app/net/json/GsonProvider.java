package app.net.json;

import com.google.gson.Gson;

import network.JsonRequestBase;

/**
 * Holds one shared Gson instance for JSON work.
 */
public final class GsonProvider extends JsonRequestBase{

    public final Gson gson;

    public GsonProvider(Gson gson){

        this.gson = gson;

    }
}

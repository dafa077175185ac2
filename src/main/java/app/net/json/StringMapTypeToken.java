/*
 * Captures HashMap<String, String> as a generic type for Gson deserialization.
 */
package app.net.json;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
}

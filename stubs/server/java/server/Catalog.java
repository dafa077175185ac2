/* Part of the API server stand-in (stubs/server): the catalog it computes every answer from, read from the
 * JSON files of stubs/server/data/. */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class Catalog {

    private final File dir;
    private final JsonObject settings;

    public Catalog(File dir) throws IOException {
        this.dir = dir;
        settings = read("settings.json").getAsJsonObject();
    }

    /** The server's settings, as GET settings/{code} returns them. */
    public JsonObject settings() {
        return settings;
    }

    private com.google.gson.JsonElement read(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8));
    }
}

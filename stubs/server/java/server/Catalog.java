/* Part of the API server stand-in (stubs/server): the catalog it computes every answer from, read from the
 * JSON files of stubs/server/data/ (movies, series and animes with seasons and episodes, live streams, genres,
 * stream categories, networks, casts, upcoming titles, comments, settings). Items are kept as read; each
 * answer is built from them here (paging, search, filters, sort orders, sections), with the models' JSON keys. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Catalog {

    /** Items per page of every paged list, as a Laravel paginator gives them. */
    public static final int PAGE_SIZE = 12;

    public static final String MOVIE = "movie", SERIE = "serie", ANIME = "anime", STREAMING = "streaming";

    /** Keys of the data files that only the server reads (they become genres, filters and sections). */
    private static final String[] INTERNAL = {"featured", "pinned", "casts", "networks"};

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** One episode with the season and show it belongs to. */
    public static final class EpisodeRef {
        public final String kind;
        public final JsonObject show, season, episode;

        EpisodeRef(String kind, JsonObject show, JsonObject season, JsonObject episode) {
            this.kind = kind;
            this.show = show;
            this.season = season;
            this.episode = episode;
        }
    }

    private final File dir;
    private final JsonObject settings;
    private final Map<String, List<JsonObject>> items = new LinkedHashMap<>();
    private final List<JsonObject> genres, categories, networks, casts, upcoming, comments;
    private final JsonArray languages;
    private final Map<String, EpisodeRef> episodes = new LinkedHashMap<>();
    private final Map<String, EpisodeRef> seasons = new HashMap<>();
    private int installs;

    public Catalog(File dir) throws IOException {
        this.dir = dir;
        settings = read("settings.json").getAsJsonObject();
        items.put(MOVIE, objects(read("movies.json")));
        items.put(SERIE, objects(read("series.json")));
        items.put(ANIME, objects(read("animes.json")));
        items.put(STREAMING, objects(read("streams.json")));
        JsonObject lists = read("genres.json").getAsJsonObject();
        genres = objects(lists.get("genres"));
        categories = objects(lists.get("categories"));
        networks = objects(lists.get("networks"));
        languages = lists.getAsJsonArray("languages");
        casts = objects(read("casts.json"));
        upcoming = objects(read("upcoming.json"));
        comments = objects(read("comments.json"));
        for (String kind : new String[] {SERIE, ANIME}) {
            for (JsonObject show : items.get(kind)) {
                for (JsonObject season : objects(show.get("seasons"))) {
                    for (JsonObject episode : objects(season.get("episodes"))) {
                        EpisodeRef ref = new EpisodeRef(kind, show, season, episode);
                        episodes.put(str(episode, "id"), ref);
                        seasons.putIfAbsent(str(season, "id"), ref);
                    }
                }
            }
        }
    }

    /** The server's settings, as GET settings/{code} returns them. */
    public JsonObject settings() {
        return settings;
    }

    /** GET installs/store: counts one install and answers the settings. */
    public synchronized JsonObject addInstall() {
        installs++;
        return settings;
    }

    public synchronized int installs() {
        return installs;
    }

    // ---- items ----

    /** Finds an item of a kind by its id, TMDB id or IMDb id; null when there is none. */
    public synchronized JsonObject find(String kind, String key) {
        for (JsonObject item : items.get(kind)) {
            if (key.equals(str(item, "id")) || key.equals(str(item, "tmdb_id")) || key.equals(str(item, "imdb_id"))) return item;
        }
        return null;
    }

    /** The kind of title (movie, serie or anime) that has this id; movie when none has. */
    public synchronized String kindOf(String id) {
        for (String kind : new String[] {MOVIE, SERIE, ANIME}) if (find(kind, id) != null) return kind;
        return MOVIE;
    }

    /** A detail answer: the item with one more view counted. */
    public synchronized JsonObject open(String kind, String key) {
        JsonObject item = find(kind, key);
        if (item == null) return null;
        item.addProperty("views", item.get("views").getAsLong() + 1);
        return view(kind, item);
    }

    /** An item as the app reads it (app.media.MovieItem): type, genre objects, year, labelled videos. */
    public JsonObject view(String kind, JsonObject raw) {
        JsonObject out = raw.deepCopy();
        for (String key : INTERNAL) out.remove(key);
        out.addProperty("type", kind);
        JsonArray named = new JsonArray();
        for (JsonElement id : raw.getAsJsonArray("genres")) {
            JsonObject genre = byId(kind.equals(STREAMING) ? categories : genres, id.getAsString());
            if (genre != null) named.add(genre);
        }
        out.add("genres", named);
        out.addProperty("genre", named.size() > 0 ? str(named.get(0).getAsJsonObject(), "name") : null);
        String released = str(raw, "release_date");
        if (released != null && released.length() >= 4) out.addProperty("year", Integer.parseInt(released.substring(0, 4)));
        out.add("videos", videos(raw.getAsJsonArray("videos")));
        if (raw.has("seasons")) {
            JsonArray seasonsOut = new JsonArray();
            for (JsonObject season : objects(raw.get("seasons"))) {
                JsonObject s = season.deepCopy();
                JsonArray eps = new JsonArray();
                for (JsonObject episode : objects(season.get("episodes"))) eps.add(episode(episodes.get(str(episode, "id"))));
                s.add("episodes", eps);
                seasonsOut.add(s);
            }
            out.add("seasons", seasonsOut);
        }
        return out;
    }

    public List<JsonObject> views(String kind, Collection<JsonObject> raws) {
        return raws.stream().map(raw -> view(kind, raw)).collect(Collectors.toList());
    }

    /** The items of a kind in a sort order of the list endpoints: latestadded, byrating, byyear, byviews (else by id). */
    public synchronized List<JsonObject> sorted(String kind, String order, Predicate<JsonObject> filter) {
        List<JsonObject> list = items.get(kind).stream().filter(filter).collect(Collectors.toList());
        list.sort(order(order));
        return views(kind, list);
    }

    public static Comparator<JsonObject> order(String order) {
        Comparator<JsonObject> byId = Comparator.comparingLong(o -> o.get("id").getAsLong());
        Comparator<JsonObject> c;
        switch (order) {
            case "latestadded": c = Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "created_at"))).reversed(); break;
            case "byrating": c = Comparator.comparingDouble((JsonObject o) -> num(o, "vote_average")).reversed(); break;
            case "byyear": c = Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "release_date"))).reversed(); break;
            case "byviews": c = Comparator.comparingDouble((JsonObject o) -> num(o, "views")).reversed(); break;
            default: return byId;
        }
        return c.thenComparing(byId);
    }

    public static Predicate<JsonObject> inList(String key, String id) {
        return o -> o.has(key) && contains(o.getAsJsonArray(key), id);
    }

    /** Items of any of the kinds that pass the filter, newest first. */
    public synchronized List<JsonObject> across(Predicate<JsonObject> filter, String... kinds) {
        List<JsonObject> out = new ArrayList<>();
        for (String kind : kinds) for (JsonObject item : items.get(kind)) if (filter.test(item)) out.add(view(kind, item));
        out.sort(order("latestadded"));
        return out;
    }

    /** One page of a list as a Laravel paginator: current_page, data, last_page, per_page, total, from, to. */
    public static JsonObject page(List<JsonObject> all, int page) {
        int last = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = (Math.max(page, 1) - 1) * PAGE_SIZE;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + PAGE_SIZE); i++) data.add(all.get(i));
        JsonObject out = new JsonObject();
        out.addProperty("current_page", page);
        out.add("data", data);
        out.addProperty("last_page", last);
        out.addProperty("per_page", PAGE_SIZE);
        out.addProperty("total", all.size());
        out.addProperty("from", data.size() > 0 ? from + 1 : null);
        out.addProperty("to", data.size() > 0 ? from + data.size() : null);
        return out;
    }

    /** search/{query}: titles and names of every kind that contain the query, ignoring case; types capitalised as the
     * search screen compares them ("Movie", "Serie", "Anime", "Streaming"). */
    public synchronized JsonObject search(String query) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (String kind : items.keySet()) {
            for (JsonObject item : items.get(kind)) {
                String text = (str(item, "title") + " " + str(item, "name") + " " + str(item, "original_name")).toLowerCase(Locale.ROOT);
                if (!q.isEmpty() && text.contains(q)) {
                    JsonObject view = view(kind, item);
                    view.addProperty("type", capitalised(kind));
                    found.add(view);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("search", found);
        return out;
    }

    /** Titles of the same kind sharing a genre with the given one, most shared genres first, then by rating. */
    public synchronized List<JsonObject> relateds(String kind, String id) {
        JsonObject item = find(kind, id);
        if (item == null) return null;
        JsonArray mine = item.getAsJsonArray("genres");
        Map<JsonObject, Integer> shared = new HashMap<>();
        for (JsonObject other : items.get(kind)) {
            int n = 0;
            for (JsonElement g : other.getAsJsonArray("genres")) if (mine.contains(g)) n++;
            if (other != item && n > 0) shared.put(other, n);
        }
        List<JsonObject> list = new ArrayList<>(shared.keySet());
        list.sort(Comparator.comparing((JsonObject o) -> -shared.get(o)).thenComparing(order("byrating")));
        return views(kind, list);
    }

    /** Suggestions: titles sharing a genre with the ones seen (kind/id pairs), not seen yet, best rated first; without a
     * history, the best rated of all. */
    public synchronized List<JsonObject> suggested(List<String[]> seen, int limit) {
        JsonArray liked = new JsonArray();
        List<JsonObject> seenItems = new ArrayList<>();
        for (String[] s : seen) {
            JsonObject item = find(s[0], s[1]);
            if (item != null) {
                seenItems.add(item);
                liked.addAll(item.getAsJsonArray("genres"));
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (String kind : new String[] {MOVIE, SERIE, ANIME}) {
            for (JsonObject item : items.get(kind)) {
                boolean match = liked.size() == 0;
                for (JsonElement g : item.getAsJsonArray("genres")) match |= liked.contains(g);
                if (match && !seenItems.contains(item)) out.add(view(kind, item));
            }
        }
        out.sort(order("byrating"));
        return limit(out, limit);
    }

    /** media/homecontent: every section of the home screen, each at most list_limit long. */
    public synchronized JsonObject home(List<String[]> seen) {
        int limit = settings.get("list_limit").getAsInt();
        String[] titles = {MOVIE, SERIE, ANIME};
        JsonObject out = new JsonObject();
        List<JsonObject> featured = new ArrayList<>();
        for (String kind : items.keySet()) {
            for (JsonObject item : items.get(kind)) if (flag(item, "featured")) featured.add(featured(kind, item));
        }
        featured.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "created_at"))).reversed());
        featured.forEach(f -> f.remove("created_at"));
        out.add("featured", array(limit(featured, limit)));
        out.add("featured_streaming", array(limit(sorted(STREAMING, "latestadded", inFlag("featured")), limit)));
        // the pinned row reads a series' title and a movie's name
        out.add("pinned", array(carrying(carrying(limit(across(inFlag("pinned"), titles), limit), "title", "name"), "name", "title")));
        out.add("latest", array(limit(sorted(MOVIE, "latestadded", o -> true), limit)));
        // both rows open their titles as series
        out.add("recents", array(limit(sorted(SERIE, "latestadded", o -> true), limit)));
        List<JsonObject> all = across(o -> true, titles);
        // the recommended row reads a series' name as its title
        out.add("recommended", array(carrying(limit(sorted(SERIE, "latestadded", o -> num(o, "vote_average") >= 7.5), limit), "title", "name")));
        List<JsonObject> byViews = new ArrayList<>(all);
        byViews.sort(order("byviews"));
        out.add("trending", array(limit(byViews, limit)));
        out.add("popular", array(limit(sorted(MOVIE, "byviews", o -> true), limit)));
        out.add("popularSeries", array(limit(sorted(SERIE, "byviews", o -> true), limit)));
        List<JsonObject> byRating = new ArrayList<>(all);
        byRating.sort(order("byrating"));
        out.add("top10", array(limit(byRating, 10)));
        String newest = all.isEmpty() ? "" : str(all.get(0), "created_at");
        String weekBefore = newest.isEmpty() ? "" : LocalDateTime.parse(newest, STAMP).minusDays(7).format(STAMP);
        // the new-this-week row reads a movie's title as its name
        out.add("thisweek", array(carrying(limit(all.stream().filter(o -> str(o, "created_at").compareTo(weekBefore) >= 0).collect(Collectors.toList()), limit), "name", "title")));
        out.add("anime", array(limit(sorted(ANIME, "latestadded", o -> true), limit)));
        out.add("livetv", array(limit(sorted(STREAMING, "byviews", o -> true), limit)));
        out.add("latest_episodes", array(limit(latestEpisodes(SERIE), limit)));
        out.add("latest_episodes_animes", array(limit(latestEpisodes(ANIME), limit)));
        out.add("previews", array(limit(all.stream().filter(o -> str(o, "preview_path") != null).collect(Collectors.toList()), limit)));
        String drama = byName(genres, "Drama");
        out.add("drama", array(limit(across(inList("genres", drama), titles), limit)));
        List<JsonObject> random = new ArrayList<>(all);
        Collections.shuffle(random);
        out.add("random", array(limit(random, limit)));
        out.add("suggested", array(suggested(seen, limit)));
        out.add("watched", array(seenViews(seen)));
        List<JsonObject> casters = new ArrayList<>(casts);
        casters.sort(order("byviews"));
        out.add("popular_casters", array(limit(casters.stream().map(this::castView).collect(Collectors.toList()), limit)));
        out.add("categories", array(categories));
        out.add("upcoming", array(limit(upcoming(), limit)));
        return out;
    }

    /** The titles seen (kind/id pairs, newest first) as items. */
    public synchronized List<JsonObject> seenViews(List<String[]> seen) {
        List<JsonObject> out = new ArrayList<>();
        for (String[] s : seen) {
            JsonObject item = find(s[0], s[1]);
            if (item != null) out.add(view(s[0], item));
        }
        return out;
    }

    /** A featured slide (model.FeaturedContent): the item's id and title with its type capitalised. */
    private JsonObject featured(String kind, JsonObject item) {
        JsonObject view = view(kind, item);
        JsonObject f = new JsonObject();
        f.add("id", item.get("id"));
        f.add("featured_id", item.get("id"));
        f.addProperty("title", str(item, kind.equals(MOVIE) ? "title" : "name"));
        f.add("poster_path", item.get("backdrop_path"));
        f.addProperty("type", capitalised(kind));
        f.add("genre", view.get("genre"));
        f.add("release_date", view.get("release_date"));
        f.add("premuim", item.get("premuim"));
        f.addProperty("custom", 0);
        f.add("custom_link", null);
        f.add("miniposter", item.get("poster_path"));
        f.addProperty("enable_miniposter", 0);
        f.add("vote_average", item.get("vote_average"));
        f.add("created_at", item.get("created_at"));
        return f;
    }

    // ---- seasons and episodes ----

    public synchronized EpisodeRef episodeRef(String kind, String key) {
        EpisodeRef ref = episodes.get(key);
        if (ref == null) {
            for (EpisodeRef r : episodes.values()) if (key.equals(str(r.episode, "tmdb_id"))) ref = r;
        }
        return ref != null && ref.kind.equals(kind) ? ref : null;
    }

    public synchronized EpisodeRef seasonRef(String kind, String id) {
        EpisodeRef ref = seasons.get(id);
        return ref != null && ref.kind.equals(kind) ? ref : null;
    }

    /** The newest episode of a show (the one a new-episode notification about the show means). */
    public synchronized EpisodeRef latestEpisodeOf(String kind, String showId) {
        JsonObject show = find(kind, showId);
        if (show == null) return null;
        EpisodeRef latest = null;
        for (EpisodeRef ref : episodes.values()) {
            if (ref.show == show && (latest == null || str(ref.episode, "created_at").compareTo(str(latest.episode, "created_at")) > 0)) latest = ref;
        }
        return latest;
    }

    /** The episodes of a season, in order (app.episodes.Episode). */
    public synchronized List<JsonObject> seasonEpisodes(EpisodeRef ref) {
        return objects(ref.season.get("episodes")).stream().map(e -> episode(episodes.get(str(e, "id")))).collect(Collectors.toList());
    }

    /** An episode (app.episodes.Episode, also read as a media item): its videos and downloads, its season and show. */
    public JsonObject episode(EpisodeRef ref) {
        JsonObject out = ref.episode.deepCopy();
        out.remove("created_at");
        JsonArray videos = videos(ref.episode.getAsJsonArray("videos"));
        // each video names its episode, as the API's episode videos do
        for (JsonElement video : videos) video.getAsJsonObject().add("episode_id", ref.episode.get("id"));
        out.add("videos", videos);
        out.add("downloads", videos.deepCopy());
        out.add("season_id", ref.season.get("id"));
        out.add(ref.kind.equals(ANIME) ? "anime_id" : "serie_id", ref.show.get("id"));
        out.add("serie_name", ref.show.get("name"));
        out.add("poster_path", ref.show.get("poster_path"));
        out.add("premuim", ref.show.get("premuim"));
        out.add("language", ref.show.get("language"));
        out.addProperty("type", ref.kind);
        String aired = str(ref.episode, "created_at");
        if (aired != null) out.addProperty("year", Integer.parseInt(aired.substring(0, 4)));
        return out;
    }

    /** An episode as a latest-episode row (episodes.Episode2: the media item's keys plus the episode's). */
    public JsonObject episodeRow(EpisodeRef ref) {
        JsonObject show = view(ref.kind, ref.show);
        show.remove("seasons");
        JsonObject out = show;
        JsonArray videos = videos(ref.episode.getAsJsonArray("videos"));
        JsonObject first = videos.size() > 0 ? videos.get(0).getAsJsonObject() : new JsonObject();
        out.add("id", ref.episode.get("id"));
        out.add("tmdb_id", ref.episode.get("tmdb_id"));
        out.add("videos", videos);
        out.add("link", first.get("link"));
        out.add("vote_average", ref.episode.get("vote_average"));
        out.add("episode_id", ref.episode.get("id"));
        out.add("episode_name", ref.episode.get("name"));
        out.add("episode_number", ref.episode.get("episode_number"));
        out.add("season_id", ref.season.get("id"));
        out.add("season_number", ref.season.get("season_number"));
        out.add(ref.kind.equals(ANIME) ? "anime_id" : "serie_id", ref.show.get("id"));
        out.add("serie_tmdb", ref.show.get("tmdb_id"));
        out.add("serie_name", ref.show.get("name"));
        out.add("still_path", ref.episode.get("still_path"));
        out.add("episode_server", first.get("server"));
        out.add("hls", first.get("hls"));
        out.add("supported_hosts", first.get("supported_hosts"));
        if (first.has("embed") && first.get("embed").getAsInt() == 1) out.add("embed_url", first.get("link"));
        out.add("vote_count", ref.episode.get("vote_count"));
        out.add("created_at", ref.episode.get("created_at"));
        return out;
    }

    /** The first video of an episode as one stream (app.streams.StreamSource), with all its videos as the list the player's servers panel reads. */
    public JsonObject episodeStream(EpisodeRef ref) {
        JsonArray videos = videos(ref.episode.getAsJsonArray("videos"));
        JsonObject out = videos.size() > 0 ? videos.get(0).getAsJsonObject().deepCopy() : new JsonObject();
        out.add("subtitles", videos);
        return out;
    }

    /** Every episode of a kind, newest first, as latest-episode rows. */
    public synchronized List<JsonObject> latestEpisodes(String kind) {
        List<EpisodeRef> refs = episodes.values().stream().filter(r -> r.kind.equals(kind)).collect(Collectors.toList());
        refs.sort(Comparator.comparing((EpisodeRef r) -> str(r.episode, "created_at")).reversed());
        return refs.stream().map(this::episodeRow).collect(Collectors.toList());
    }

    /** Videos as both video models read them: model.EpisodeInfo's "server" and app.streams.StreamSource's "label". */
    private static JsonArray videos(JsonArray raw) {
        JsonArray out = new JsonArray();
        if (raw == null) return out;
        for (JsonElement v : raw) {
            JsonObject video = v.getAsJsonObject().deepCopy();
            if (!video.has("label")) video.add("label", video.get("server"));
            out.add(video);
        }
        return out;
    }

    // ---- genres, networks, casts, upcoming, comments ----

    public JsonObject genreList(String key) {
        JsonObject out = new JsonObject();
        out.add(key, array(key.equals("genres") ? genres : key.equals("categories") ? categories : networks));
        return out;
    }

    public JsonObject cast(String id) {
        JsonObject cast = byId(casts, id);
        if (cast == null) return null;
        synchronized (this) {
            cast.addProperty("views", cast.get("views").getAsLong() + 1);
        }
        return castView(cast);
    }

    private JsonObject castView(JsonObject cast) {
        JsonObject out = cast.deepCopy();
        out.remove("instagram_id");
        out.remove("facebook_id");
        out.remove("twitter_id");
        out.addProperty("type", "cast");
        return out;
    }

    /** person/{id}/external_ids (the TMDB call): the cast member's social ids. */
    public JsonObject externalIds(String id) {
        JsonObject cast = byId(casts, id);
        if (cast == null) return null;
        JsonObject out = new JsonObject();
        out.add("id", cast.get("id"));
        for (String key : new String[] {"instagram_id", "facebook_id", "twitter_id"}) out.add(key, cast.get(key));
        return out;
    }

    public JsonArray languages() {
        return languages;
    }

    /** Every title a cast member plays in, newest release first. */
    public synchronized List<JsonObject> filmography(String castId) {
        List<JsonObject> out = new ArrayList<>();
        for (String kind : new String[] {MOVIE, SERIE, ANIME}) {
            for (JsonObject item : items.get(kind)) {
                for (JsonObject role : objects(item.get("casts"))) {
                    if (str(role, "id").equals(castId)) {
                        JsonObject view = view(kind, item);
                        view.add("character", role.get("character"));
                        out.add(view);
                    }
                }
            }
        }
        out.sort(order("byyear"));
        return out;
    }

    /** Upcoming titles (app.model.Movie), soonest release first. */
    public List<JsonObject> upcoming() {
        List<JsonObject> list = new ArrayList<>(upcoming);
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "release_date")));
        return list;
    }

    public JsonObject upcoming(String id) {
        return byId(upcoming, id);
    }

    /** The comments on an item, oldest first. */
    public synchronized List<JsonObject> comments(String mediaId) {
        return comments.stream().filter(c -> str(c, "media_id").equals(mediaId)).collect(Collectors.toList());
    }

    // ---- helpers ----

    public static String capitalised(String kind) {
        return Character.toUpperCase(kind.charAt(0)) + kind.substring(1);
    }

    /** Copies of the items, each also carrying {@code key} with its {@code from} value where it has no {@code key}. */
    public static List<JsonObject> carrying(List<JsonObject> items, String key, String from) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items) {
            JsonObject copy = item.deepCopy();
            if (!copy.has(key)) copy.add(key, copy.get(from));
            out.add(copy);
        }
        return out;
    }

    public static List<JsonObject> limit(List<JsonObject> list, int n) {
        return list.size() > n ? new ArrayList<>(list.subList(0, n)) : list;
    }

    public static JsonArray array(Collection<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static boolean flag(JsonObject o, String key) {
        return num(o, key) == 1;
    }

    private static Predicate<JsonObject> inFlag(String key) {
        return o -> flag(o, key);
    }

    private static boolean contains(JsonArray ids, String id) {
        for (JsonElement e : ids) if (e.getAsString().equals(id)) return true;
        return false;
    }

    private static JsonObject byId(List<JsonObject> list, String id) {
        for (JsonObject o : list) if (str(o, "id").equals(id)) return o;
        return null;
    }

    private static String byName(List<JsonObject> list, String name) {
        for (JsonObject o : list) if (name.equals(str(o, "name"))) return str(o, "id");
        return "";
    }

    private static List<JsonObject> objects(JsonElement array) {
        List<JsonObject> out = new ArrayList<>();
        if (array != null && array.isJsonArray()) for (JsonElement e : array.getAsJsonArray()) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8));
    }
}

package app.seasons;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.episodes.Episode;

/**
 * One season of a series or anime, an entry of the item's "seasons" list, with its episodes.
 */
public class SeasonGroup {

    @SerializedName("id")
    private Integer id;

    /** Shown as the season's title; a season named "Specials" is left out of the pickers. */
    @SerializedName("name")
    private String name;

    @SerializedName("season_number")
    private String seasonNumber;

    @SerializedName("episodes")
    private List<Episode> episodes;

    /** The season pickers (SmartMaterialSpinner) show each season by its toString: its name. */
    @Override
    public String toString() {
        return name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSeason() {
        return seasonNumber;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }
}

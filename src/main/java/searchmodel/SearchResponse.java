package searchmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.media.MovieItem;

/**
 * The answer of the search endpoint: the media items that match the query.
 */
public class SearchResponse {

    @SerializedName("search")
    @Expose
    private List<MovieItem> results;

    public List<MovieItem> getResults() {
        return results;
    }
}

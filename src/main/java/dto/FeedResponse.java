package dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.media.MovieItem;

/**
 * One page of a paged media list (by rating, year, views, latest, genre, network, filmography):
 * the items of the page and the number of the last page.
 */
public class FeedResponse {

    @SerializedName("data")
    @Expose
    private List<MovieItem> items;

    @SerializedName("last_page")
    @Expose
    private int totalPages;

    public List<MovieItem> getItems() {
        return items;
    }

    public int getTotalPages() {
        return totalPages;
    }
}

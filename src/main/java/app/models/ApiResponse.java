package app.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.media.MovieItem;

/** A list reply of the API: the titles under "items" (read by the favourites lists). */
public class ApiResponse {
    @SerializedName("items")
    private List<MovieItem> items;

    public List<MovieItem> getItems() {
        return items;
    }
}

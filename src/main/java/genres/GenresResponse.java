package genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.model2.ProductionCompany;

/**
 * The answer of the list endpoints that fill the browse filters: genres/list sends the genres,
 * categories/list the stream categories and networks/lists the networks. Each fills its own list
 * and leaves the other two null.
 */
public class GenresResponse {

    @SerializedName("genres")
    @Expose
    private List<CastTrack> genres;

    @SerializedName("categories")
    @Expose
    private List<CastTrack> streamingGenres;

    @SerializedName("networks")
    @Expose
    private List<ProductionCompany> networks;

    public List<CastTrack> getGenres() {
        return genres;
    }

    public List<CastTrack> getStreamingGenres() {
        return streamingGenres;
    }

    public List<ProductionCompany> getNetworks() {
        return networks;
    }
}

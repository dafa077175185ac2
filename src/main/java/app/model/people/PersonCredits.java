/*
 * Gson target for a person's credits and social IDs: cast and crew each become lists of
 * CastMember, and any key missing from the JSON leaves its field null. Only the three social ID
 * fields have getters.
 */
package app.model.people;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonCredits {

    @SerializedName("cast")
    private List<CastMember> cast = null;
    @SerializedName("crew")
    private List<CastMember> crew = null;
    /**
     * Integer rather than int, so an absent id stays null.
     */
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("instagram_id")
    private String instagramId;
    @Expose
    @SerializedName("facebook_id")
    private String facebookId;
    @Expose
    @SerializedName("twitter_id")
    private String twitterId;

    public String getFacebookId() {
        return facebookId;
    }


    public String getInstagramId() {
        return instagramId;
    }

    public String getTwitterId() {
        return twitterId;
    }
}

/*
 * Retrofit turns each method into an HTTP request on a path relative to the client's base URL. The
 * calls cover sign-in, catalog browsing by content type (movies, series, animes, streaming),
 * per-title favorites, and account or subscription upkeep. Most catalog paths end in a {code}
 * segment, which ListPageDataSource fills from the settings key. Most paged lists return
 * Call<FeedResponse> with a page query, while most detail and action calls return Observable.
 * Under each content prefix the same movieid path is checked with GET, added with POST and removed
 * with DELETE, and all three return WatchlistResponse.
 */
package app.network;

import java.util.List;

import account.AccountStatus;

import app.auth.LoginResponse;
import app.auth.UserResponse;
import app.episodes.Episode;
import app.media.MovieItem;
import app.model.Movie;
import app.model.people.CastMember;
import app.model.people.PersonCredits;
import app.player.model.ProgressReport;
import app.report.ReportResponse;
import app.streams.StreamSource;

import dto.FeedResponse;

import genres.GenresResponse;

import home.HomeSections;

import io.reactivex.Observable;

import l5.AdsResponse;

import okhttp3.MultipartBody;

import response.WatchlistResponse;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import searchmodel.SearchResponse;

import x5.SettingsResponse;

/**
 * Declarative endpoint list. {name} path segments come from Path arguments, and Field
 * values go in the body of FormUrlEncoded requests. Methods returning Call are enqueued with a
 * callback. Methods with no Authorization argument rely on AuthInterceptor, which adds one only
 * when an access token is present.
 */
public interface ApiService {

    /**
     * Sends name, email and password as form fields and emits the same LoginResponse type that
     * login and the Google sign-in produce.
     */
    @POST("register")
    @FormUrlEncoded
    Observable<LoginResponse> register(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password
    );

    /**
     * Identifies the user by a username field rather than an email, and sends mac_id alongside the
     * password; the Google call sends the same mac_id field.
     */
    @POST("login")
    @FormUrlEncoded
    Observable<LoginResponse> login(
            @Field("username") String username,
            @Field("password") String password,
            @Field("mac_id") String macId
    );

    /**
     * Exchanges a Google token for a LoginResponse; no password is sent, only the token and
     * mac_id.
     */
    @POST("social/loginGoogle")
    @FormUrlEncoded
    Observable<LoginResponse> loginWithGoogle(
            @Field("token") String token,
            @Field("mac_id") String macId
    );

    /**
     * Takes no arguments and sends no body, so the only thing naming the account is the
     * Authorization header that AuthInterceptor adds when a token is stored.
     */
    @POST("email/resend")
    Call<UserResponse> resendEmail();

    /**
     * Posts just the email address, so the account is named by the address in the body rather than
     * only by headers.
     */
    @POST("password/email")
    @FormUrlEncoded
    Call<LoginResponse> sendPasswordResetEmail(
            @Field("email") String email
    );

    /**
     * A GET with no arguments: the account comes only from interceptor headers, and the answer is
     * parsed as WatchlistResponse.
     */
    @GET("subscription/checkexpiration")
    Observable<WatchlistResponse> checkSubscriptionExpiration();

    /**
     * password and password_confirmation travel as separate form fields and nothing here compares
     * them; token is sent as a form field, not as a header.
     */
    @POST("password/reset")
    @FormUrlEncoded
    Call<LoginResponse> resetPassword(
            @Field("token") String token,
            @Field("email") String email,
            @Field("password") String password,
            @Field("password_confirmation") String passwordConfirmation
    );

    /**
     * The only form POST that also takes an explicit Authorization header, alongside the code path
     * segment.
     */
    @POST("report/{code}")
    @FormUrlEncoded
    Observable<ReportResponse> reportIssue(
            @Path("code") String code,
            @Field("title") String title,
            @Field("message") String message,
            @Header("Authorization") String auth
    );

    /**
     * Settings arrive as SettingsResponse, the same type addInstall returns.
     */
    @GET("settings/{code}")
    Observable<SettingsResponse> getSettings(
            @Path("code") String code,
            @Header("Authorization") String auth
    );

    @GET("categories/list/{code}")
    Observable<GenresResponse> getCategoriesList(
            @Path("code") String code,
            @Header("Authorization") String auth
    );

    @GET("genres/list/{code}")
    Observable<GenresResponse> getGenreList(
            @Path("code") String code,
            @Header("Authorization") String auth
    );

    /**
     * Unlike the category and genre lists it takes no Authorization argument, so a token reaches
     * it only through the interceptor.
     */
    @GET("networks/lists/{code}")
    Observable<GenresResponse> getNetworkLists(
            @Path("code") String code
    );

    /**
     * Both values are path segments, so Retrofit percent-encodes them; a slash or space in id
     * becomes %2F or %20 instead of splitting the path.
     */
    @GET("search/{id}/{code}")
    Observable<SearchResponse> search(
            @Path("id") String id,
            @Path("code") String code,
            @Header("Authorization") String auth
    );

    @GET("media/homecontent/{code}")
    Observable<HomeSections> getHomeContent(
            @Path("code") String code,
            @Header("Authorization") String auth
    );

    /**
     * Takes an int id and no Authorization argument, and reuses HomeSections as the response type.
     */
    @GET("media/detail/comments/{id}/{code}")
    Observable<HomeSections> getMediaComments(
            @Path("id") int id,
            @Path("code") String code
    );

    /**
     * The title is addressed here by a tmdb string, while the related-content calls below take an
     * int id.
     */
    @GET("media/detail/{tmdb}/{code}")
    Observable<MovieItem> getMediaDetail(
            @Path("tmdb") String tmdb,
            @Path("code") String code,
            @Header("Authorization") String auth
    );

    @GET("media/relateds/{id}/{code}")
    Observable<HomeSections> getMediaRelateds(
            @Path("id") int id,
            @Path("code") String code,
            @Header("Authorization") String auth
    );

    @GET("media/suggestedcontent/{code}")
    Observable<HomeSections> getSuggestedContent(
            @Path("code") String code,
            @Header("Authorization") String auth
    );

    /**
     * Streaming relateds mirror the media relateds: an int id, the code segment and an explicit
     * token.
     */
    @GET("streaming/relateds/{id}/{code}")
    Observable<HomeSections> getStreamingRelateds(
            @Path("id") int id,
            @Path("code") String code,
            @Header("Authorization") String auth
    );

    @GET("upcoming/latest/{code}")
    Observable<HomeSections> fetchUpcoming(
            @Path("code") String code,
            @Header("Authorization") String auth
    );

    /**
     * Returns a Movie rather than the MovieItem used by the other detail calls.
     */
    @GET("upcoming/show/{id}/{code}")
    Observable<Movie> getUpcomingShow(
            @Path("id") int id,
            @Path("code") String code,
            @Header("Authorization") String auth
    );

    @GET("cast/detail/{id}/{code}")
    Observable<CastMember> getCastDetail(
            @Path("id") String id,
            @Path("code") String code,
            @Header("Authorization") String authorization
    );

    /**
     * ListPageDataSource pages through this call, passing its code field as id and the settings
     * key as code; page is an Integer, and Retrofit leaves out a query parameter whose value is
     * null.
     */
    @GET("filmographie/detail/{id}/{code}")
    Call<FeedResponse> getFilmographieDetail(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * The movie favorite trio starts here: the same movieid path is checked with GET, added with
     * POST and removed with DELETE, each relying on interceptor headers.
     */
    @GET("movie/isMovieFavorite/{movieid}")
    Observable<WatchlistResponse> isMovieFavorite(
            @Path("movieid") String movieId
    );

    @POST("movie/addtofav/{movieid}")
    Observable<WatchlistResponse> addToWatchlist(
            @Path("movieid") String movieId
    );

    @DELETE("movie/removefromfav/{movieid}")
    Observable<WatchlistResponse> removeFromWatchlist(
            @Path("movieid") String movieId
    );

    /**
     * The four movie feeds differ only in the sort segment (byrating, latestadded, byyear,
     * byviews); page is a primitive int, so it is always sent.
     */
    @GET("movies/byrating/{code}")
    Call<FeedResponse> getMoviesByRating(
            @Path("code") String code,
            @Query("page") int page,
            @Header("Authorization") String token
    );

    @GET("movies/latestadded/{code}")
    Call<FeedResponse> getLatestMovies(
            @Path("code") String code,
            @Query("page") int page,
            @Header("Authorization") String token
    );

    @GET("movies/byyear/{code}")
    Call<FeedResponse> getMoviesByYear(
            @Path("code") String code,
            @Query("page") int page,
            @Header("Authorization") String token
    );

    @GET("movies/byviews/{code}")
    Call<FeedResponse> getMoviesByViews(
            @Path("code") String code,
            @Query("page") int page,
            @Header("Authorization") String token
    );

    /**
     * Fetches a ProgressReport for one title; id is a string path segment, as in the other detail
     * calls.
     */
    @GET("movies/resume/show/{id}/{code}")
    Observable<ProgressReport> getMovieResume(
            @Path("id") String id,
            @Path("code") String code,
            @Header("Authorization") String token
    );

    /**
     * This call and getSlides authenticate with an api_key query parameter instead of a token.
     * They use a different path style from the rest.
     */
    @GET("person/{id}/external_ids")
    Observable<PersonCredits> getPersonCredits(
            @Path("id") int id,
            @Query("api_key") String apiKey
    );

    /**
     * The element type is Object, so each entry arrives as whatever the converter builds for
     * untyped JSON.
     */
    @GET("configuration/languages")
    Observable<List<Object>> getSlides(
            @Query("api_key") String apiKey
    );

    /**
     * Page is a nullable Integer here; a null page drops the query parameter entirely.
     */
    @GET("genres/movies/all/{code}")
    Call<FeedResponse> getGenreMoviesAll(
            @Path("code") String code,
            @Query("page") Integer page,
            @Header("Authorization") String token
    );

    /**
     * Takes no Authorization argument, unlike getGenreMovieShowById, which shares this path.
     */
    @GET("genres/movies/show/{id}/{code}")
    Call<FeedResponse> getGenreMovieShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer pageId
    );

    /**
     * Same path as getGenreMovieShow, but it returns an Observable, takes an int page and
     * passes the token explicitly.
     */
    @GET("genres/movies/show/{id}/{code}")
    Observable<FeedResponse> getGenreMovieShowById(
            @Path("id") Integer id,
            @Path("code") String code,
            @Query("page") int pageId,
            @Header("Authorization") String token
    );

    /**
     * Streaming favorites follow the movie trio under the streaming prefix.
     */
    @GET("streaming/isMovieFavorite/{movieid}")
    Observable<WatchlistResponse> isStreamingFavorite(
            @Path("movieid") String movieId
    );

    @POST("streaming/addtofav/{movieid}")
    Observable<WatchlistResponse> addStreamingFavorite(
            @Path("movieid") String movieId
    );

    @DELETE("streaming/removefromfav/{movieid}")
    Observable<WatchlistResponse> removeStreamingFavorite(
            @Path("movieid") String movieId
    );

    @GET("stream/show/{id}/{code}")
    Observable<MovieItem> getStreamShow(
            @Path("id") String id,
            @Path("code") String code,
            @Header("Authorization") String token
    );

    /**
     * Category and network pages take an Integer page and no Authorization argument.
     */
    @GET("categories/streaming/show/{id}/{code}")
    Call<FeedResponse> getCategoryStreamingShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer pageId
    );

    @GET("networks/media/show/{id}/{code}")
    Call<FeedResponse> getNetworkMediaShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer pageId
    );

    /**
     * Series favorites use the singular serie prefix, while the series feeds and show calls below
     * use series.
     */
    @GET("serie/isMovieFavorite/{movieid}")
    Observable<WatchlistResponse> checkWatchlist(
            @Path("movieid") String movieId
    );

    @POST("serie/addtofav/{movieid}")
    Observable<WatchlistResponse> addFavorite(
            @Path("movieid") String movieId
    );

    @DELETE("serie/removefromfav/{movieid}")
    Observable<WatchlistResponse> removeFavorite(
            @Path("movieid") String movieId
    );

    /**
     * The same four sorts as the movie feeds; the byviews variant is the one named getFeed.
     */
    @GET("series/byrating/{code}")
    Call<FeedResponse> getSeriesByRating(
            @Path("code") String code,
            @Query("page") int page,
            @Header("Authorization") String token
    );

    @GET("series/latestadded/{code}")
    Call<FeedResponse> getLatestSeries(
            @Path("code") String code,
            @Query("page") int page,
            @Header("Authorization") String token
    );

    @GET("series/byyear/{code}")
    Call<FeedResponse> getSeriesByYear(
            @Path("code") String code,
            @Query("page") int page,
            @Header("Authorization") String token
    );

    @GET("series/byviews/{code}")
    Call<FeedResponse> getFeed(
            @Path("code") String code,
            @Query("page") int page,
            @Header("Authorization") String token
    );

    @GET("series/show/{tmdb}/{code}")
    Observable<MovieItem> getSeriesShow(
            @Path("tmdb") String tmdb,
            @Path("code") String code,
            @Header("Authorization") String token
    );

    /**
     * Season contents come back as HomeSections, addressed by a seasons_id path segment.
     */
    @GET("series/season/{seasons_id}/{code}")
    Observable<HomeSections> getSeriesSeason(
            @Path("seasons_id") String seasonId,
            @Path("code") String code,
            @Header("Authorization") String token
    );

    @GET("series/episodeshow/{episode_tmdb}/{code}")
    Observable<HomeSections> getEpisodeVideos(
            @Path("episode_tmdb") String episodeId,
            @Path("code") String code,
            @Header("Authorization") String token
    );

    @GET("series/showEpisodeNotif/{id}/{code}")
    Observable<HomeSections> getSerieEpisode(
            @Path("id") String id,
            @Path("code") String code,
            @Header("Authorization") String token
    );

    @GET("genres/series/show/{id}/{code}")
    Call<FeedResponse> getGenreSeriesShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("genres/series/all/{code}")
    Call<FeedResponse> getGenreSeriesAll(
            @Path("code") String code,
            @Query("page") Integer page,
            @Header("Authorization") String token
    );

    /**
     * Stream sources are requested by an episode_imdb segment, while getEpisodeVideos takes
     * episode_tmdb, so the two calls expect differently named episode ids.
     */
    @GET("series/episode/{episode_imdb}/{code}")
    Observable<StreamSource> getSerieStream(
            @Path("episode_imdb") String episodeId,
            @Path("code") String code,
            @Header("Authorization") String token
    );

    /**
     * Anime feeds repeat the four sorts under animes, with an int page and an explicit token.
     */
    @GET("animes/byviews/{code}")
    Call<FeedResponse> getAnimesByViews(
            @Path("code") String code,
            @Query("page") int page,
            @Header("Authorization") String token
    );

    @GET("animes/byyear/{code}")
    Call<FeedResponse> getAnimesByYear(
            @Path("code") String code,
            @Query("page") int page,
            @Header("Authorization") String token
    );

    @GET("animes/byrating/{code}")
    Call<FeedResponse> getAnimesByRating(
            @Path("code") String code,
            @Query("page") int page,
            @Header("Authorization") String token
    );

    @GET("animes/latestadded/{code}")
    Call<FeedResponse> getLatestAnimes(
            @Path("code") String code,
            @Query("page") int page,
            @Header("Authorization") String token
    );

    @GET("animes/show/{id}/{code}")
    Observable<MovieItem> getAnimeShow(
            @Path("id") String id,
            @Path("code") String code,
            @Header("Authorization") String token
    );

    /**
     * This is the only endpoint returning Call<Episode>. Note the plural "seasons" path, unlike
     * getAnimeSeason.
     */
    @GET("animes/seasons/{seasons_id}/{code}")
    Call<Episode> getEpisodes(
            @Path("seasons_id") String seasonId,
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("animes/season/{seasons_id}/{code}")
    Observable<HomeSections> getAnimeSeason(
            @Path("seasons_id") String seasonId,
            @Path("code") String code,
            @Header("Authorization") String token
    );

    @GET("animes/episode/{episode_imdb}/{code}")
    Observable<StreamSource> getAnimeStream(
            @Path("episode_imdb") String episodeId,
            @Path("code") String code,
            @Header("Authorization") String token
    );

    @GET("animes/showEpisodeNotif/{id}/{code}")
    Observable<HomeSections> getMediaEpisode(
            @Path("id") String id,
            @Path("code") String code,
            @Header("Authorization") String token
    );

    @GET("animes/episodeshow/{episode_tmdb}/{code}")
    Observable<HomeSections> getAnimeEpisodeShow(
            @Path("episode_tmdb") String episodeId,
            @Path("code") String code,
            @Header("Authorization") String token
    );

    /**
     * Anime favorites sit under the singular anime prefix; zapItem is the POST that adds one and
     * removeFavItem the DELETE.
     */
    @GET("anime/isMovieFavorite/{movieid}")
    Observable<WatchlistResponse> checkFavorite(
            @Path("movieid") String movieId
    );

    @POST("anime/addtofav/{movieid}")
    Observable<WatchlistResponse> zapItem(
            @Path("movieid") String movieId
    );

    @DELETE("anime/removefromfav/{movieid}")
    Observable<WatchlistResponse> removeFavItem(
            @Path("movieid") String movieId
    );

    @GET("genres/animes/show/{id}/{code}")
    Call<FeedResponse> getGenreAnimeShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("genres/animes/all/{code}")
    Call<FeedResponse> getGenreAnimesAll(
            @Path("code") String code,
            @Query("page") Integer page,
            @Header("Authorization") String token
    );

    /**
     * Subscription status, the cancellation calls, user, ads and installs take no arguments and
     * depend entirely on interceptor headers.
     */
    @GET("account/isSubscribed")
    Observable<AccountStatus> getStripeStatus();

    @GET("cancelSubscriptionPaypal")
    Observable<UserResponse> cancelPaypalSubscription();

    /**
     * signup issues a GET to cancelSubscription, the same verb as the PayPal cancellation.
     */
    @GET("cancelSubscription")
    Observable<UserResponse> signup();

    @GET("user")
    Observable<UserResponse> getUser();

    @GET("ads")
    Observable<AdsResponse> getAds();

    /**
     * Sends app_password as a form field and reads the answer as WatchlistResponse.
     */
    @POST("passwordcheck")
    @FormUrlEncoded
    Observable<WatchlistResponse> checkPassword(
            @Field("app_password") String password
    );

    /**
     * All five PayPal fields, including pack_duration, are sent as strings, so the caller formats
     * any numbers.
     */
    @POST("updatePaypal")
    @FormUrlEncoded
    Call<UserResponse> updatePaypalPayment(
            @Field("pack_id") String packId,
            @Field("transaction_id") String transactionId,
            @Field("pack_name") String packName,
            @Field("pack_duration") String packDuration,
            @Field("type") String type
    );

    /**
     * A MultipartBody.Part carries its own form name and filename, which is why the Part
     * annotation names nothing; the caller sets the name when building the part.
     */
    @Multipart
    @POST("user/avatar")
    Call<UserResponse> uploadAvatar(
            @Part MultipartBody.Part image
    );

    /**
     * Plans are listed through HomeSections, like the home and related calls.
     */
    @GET("plans/plans/{code}")
    Observable<HomeSections> getPlans(
            @Path("code") String code,
            @Header("Authorization") String token
    );

    @GET("installs/store")
    Observable<SettingsResponse> addInstall();

    /**
     * Two methods share this PUT: this one sends only name and email, and
     * updateAccountWithPassword adds a password field, so a password is sent only when the caller
     * picks the second.
     */
    @FormUrlEncoded
    @PUT("account/update")
    Call<UserResponse> updateAccount(
            @Field("name") String name,
            @Field("email") String email
    );

    @FormUrlEncoded
    @PUT("account/update")
    Call<UserResponse> updateAccountWithPassword(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password
    );
}

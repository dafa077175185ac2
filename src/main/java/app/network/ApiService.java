package app.network;

import java.util.List;

import app.model.Movie;

import j5.MovieItem;

import home.HomeSections;

import l5.AdsResponse;

import m5.AuthResponse;
import m5.SubscriptionStatus;
import m5.UserResponse;

import app.model.people.CastMember;
import app.model.people.PersonCredits;

import nf.ApiCall;

import o5.Episode;

import pf.FormEncoded;
import pf.FormField;
import pf.HeaderParam;
import pf.HttpDelete;
import pf.HttpGet;
import pf.HttpPost;
import pf.HttpPut;
import pf.MultipartRequest;
import pf.PartParam;
import pf.PathParam;
import pf.QueryParam;

import q5.FeedResponse;
import q5.GenreListResponse;

import r5.ResumeResponse;
import r5.WatchlistResponse;

import u5.ReportResponse;

import ub.PlaybackSingle;

import ud.MultipartPayload;

import v5.SearchResponse;

import x5.SettingsResponse;

import y5.StreamSource;

/**
 * Declarative endpoint list. {name} path segments come from PathParam arguments, and FormField
 * values go in the body of FormEncoded requests. Methods returning ApiCall are enqueued with a
 * callback. Methods with no Authorization argument rely on AuthInterceptor, which adds one only
 * when an access token is present.
 */
public interface ApiService {

    @HttpPost("register")
    @FormEncoded
    PlaybackSingle<AuthResponse> register(
            @FormField("name") String name,
            @FormField("email") String email,
            @FormField("password") String password
    );

    /**
     * Login sends mac_id alongside the credentials. loginWithGoogle sends it too.
     */
    @HttpPost("login")
    @FormEncoded
    PlaybackSingle<AuthResponse> login(
            @FormField("username") String username,
            @FormField("password") String password,
            @FormField("mac_id") String macId
    );

    @HttpPost("social/loginGoogle")
    @FormEncoded
    PlaybackSingle<AuthResponse> loginWithGoogle(
            @FormField("token") String token,
            @FormField("mac_id") String macId
    );

    /**
     * Has no parameters, so it depends entirely on the interceptor headers.
     */
    @HttpPost("email/resend")
    ApiCall<UserResponse> resendEmail();

    @HttpPost("password/email")
    @FormEncoded
    ApiCall<AuthResponse> sendPasswordResetEmail(
            @FormField("email") String email
    );

    @HttpGet("subscription/checkexpiration")
    PlaybackSingle<WatchlistResponse> checkSubscriptionExpiration();

    /**
     * password and password_confirmation are sent as separate fields. The client does not check
     * here that they match.
     */
    @HttpPost("password/reset")
    @FormEncoded
    ApiCall<AuthResponse> resetPassword(
            @FormField("token") String token,
            @FormField("email") String email,
            @FormField("password") String password,
            @FormField("password_confirmation") String passwordConfirmation
    );

    /**
     * This method takes the Authorization header as an explicit argument.
     */
    @HttpPost("report/{code}")
    @FormEncoded
    PlaybackSingle<ReportResponse> reportIssue(
            @PathParam("code") String code,
            @FormField("title") String title,
            @FormField("message") String message,
            @HeaderParam("Authorization") String auth
    );

    @HttpGet("settings/{code}")
    PlaybackSingle<SettingsResponse> getSettings(
            @PathParam("code") String code,
            @HeaderParam("Authorization") String auth
    );

    @HttpGet("categories/list/{code}")
    PlaybackSingle<GenreListResponse> getCategoriesList(
            @PathParam("code") String code,
            @HeaderParam("Authorization") String auth
    );

    @HttpGet("genres/list/{code}")
    PlaybackSingle<GenreListResponse> getGenreList(
            @PathParam("code") String code,
            @HeaderParam("Authorization") String auth
    );

    /**
     * The path is networks/lists, not networks/list. It is the only list endpoint here with no
     * Authorization argument.
     */
    @HttpGet("networks/lists/{code}")
    PlaybackSingle<GenreListResponse> getNetworkLists(
            @PathParam("code") String code
    );

    @HttpGet("search/{id}/{code}")
    PlaybackSingle<SearchResponse> search(
            @PathParam("id") String id,
            @PathParam("code") String code,
            @HeaderParam("Authorization") String auth
    );

    @HttpGet("media/homecontent/{code}")
    PlaybackSingle<HomeSections> getHomeContent(
            @PathParam("code") String code,
            @HeaderParam("Authorization") String auth
    );

    /**
     * The id is an int here, while most detail endpoints take a String id.
     */
    @HttpGet("media/detail/comments/{id}/{code}")
    PlaybackSingle<HomeSections> getMediaComments(
            @PathParam("id") int id,
            @PathParam("code") String code
    );

    @HttpGet("media/detail/{tmdb}/{code}")
    PlaybackSingle<MovieItem> getMediaDetail(
            @PathParam("tmdb") String tmdb,
            @PathParam("code") String code,
            @HeaderParam("Authorization") String auth
    );

    @HttpGet("media/relateds/{id}/{code}")
    PlaybackSingle<HomeSections> getMediaRelateds(
            @PathParam("id") int id,
            @PathParam("code") String code,
            @HeaderParam("Authorization") String auth
    );

    @HttpGet("media/suggestedcontent/{code}")
    PlaybackSingle<HomeSections> getSuggestedContent(
            @PathParam("code") String code,
            @HeaderParam("Authorization") String auth
    );

    @HttpGet("streaming/relateds/{id}/{code}")
    PlaybackSingle<HomeSections> getStreamingRelateds(
            @PathParam("id") int id,
            @PathParam("code") String code,
            @HeaderParam("Authorization") String auth
    );

    @HttpGet("upcoming/latest/{code}")
    PlaybackSingle<HomeSections> getUpcomingLatest(
            @PathParam("code") String code,
            @HeaderParam("Authorization") String auth
    );

    @HttpGet("upcoming/show/{id}/{code}")
    PlaybackSingle<Movie> getUpcomingShow(
            @PathParam("id") int id,
            @PathParam("code") String code,
            @HeaderParam("Authorization") String auth
    );

    @HttpGet("cast/detail/{id}/{code}")
    PlaybackSingle<CastMember> getCastDetail(
            @PathParam("id") String id,
            @PathParam("code") String code,
            @HeaderParam("Authorization") String authorization
    );

    /**
     * Used by ListPageDataSource for every page load. page is an Integer, and no Authorization
     * argument is passed.
     */
    @HttpGet("filmographie/detail/{id}/{code}")
    ApiCall<FeedResponse> getFilmographieDetail(
            @PathParam("id") String id,
            @PathParam("code") String code,
            @QueryParam("page") Integer page
    );

    /**
     * Movie favourites use a GET to check, a POST to add and a DELETE to remove. The same pattern
     * repeats for streaming, serie and anime.
     */
    @HttpGet("movie/isMovieFavorite/{movieid}")
    PlaybackSingle<WatchlistResponse> isMovieFavorite(
            @PathParam("movieid") String movieId
    );

    @HttpPost("movie/addtofav/{movieid}")
    PlaybackSingle<WatchlistResponse> addMovieToFavorites(
            @PathParam("movieid") String movieId
    );

    @HttpDelete("movie/removefromfav/{movieid}")
    PlaybackSingle<WatchlistResponse> removeMovieFromFavorites(
            @PathParam("movieid") String movieId
    );

    /**
     * The movie, series and anime list endpoints all take an int page plus an explicit token. Only
     * the path prefix and sort segment differ between them.
     */
    @HttpGet("movies/byrating/{code}")
    ApiCall<FeedResponse> getMoviesByRating(
            @PathParam("code") String code,
            @QueryParam("page") int page,
            @HeaderParam("Authorization") String token
    );

    @HttpGet("movies/latestadded/{code}")
    ApiCall<FeedResponse> getLatestMovies(
            @PathParam("code") String code,
            @QueryParam("page") int page,
            @HeaderParam("Authorization") String token
    );

    @HttpGet("movies/byyear/{code}")
    ApiCall<FeedResponse> getMoviesByYear(
            @PathParam("code") String code,
            @QueryParam("page") int page,
            @HeaderParam("Authorization") String token
    );

    @HttpGet("movies/byviews/{code}")
    ApiCall<FeedResponse> getMoviesByViews(
            @PathParam("code") String code,
            @QueryParam("page") int page,
            @HeaderParam("Authorization") String token
    );

    @HttpGet("movies/resume/show/{id}/{code}")
    PlaybackSingle<ResumeResponse> getMovieResume(
            @PathParam("id") String id,
            @PathParam("code") String code,
            @HeaderParam("Authorization") String token
    );

    /**
     * This call and getLanguages authenticate with an api_key query parameter instead of a token.
     * They use a different path style from the rest.
     */
    @HttpGet("person/{id}/external_ids")
    PlaybackSingle<PersonCredits> getPersonExternalIds(
            @PathParam("id") int id,
            @QueryParam("api_key") String apiKey
    );

    @HttpGet("configuration/languages")
    PlaybackSingle<List<Object>> getLanguages(
            @QueryParam("api_key") String apiKey
    );

    @HttpGet("genres/movies/all/{code}")
    ApiCall<FeedResponse> getGenreMoviesAll(
            @PathParam("code") String code,
            @QueryParam("page") Integer page,
            @HeaderParam("Authorization") String token
    );

    /**
     * Shares its path with getGenreMovieShowById. This variant is enqueued with a callback and
     * sends no Authorization.
     */
    @HttpGet("genres/movies/show/{id}/{code}")
    ApiCall<FeedResponse> getGenreMovieShow(
            @PathParam("id") String id,
            @PathParam("code") String code,
            @QueryParam("page") Integer pageId
    );

    /**
     * Same path as getGenreMovieShow, but it returns a PlaybackSingle, takes an int page and
     * passes the token explicitly.
     */
    @HttpGet("genres/movies/show/{id}/{code}")
    PlaybackSingle<FeedResponse> getGenreMovieShowById(
            @PathParam("id") Integer id,
            @PathParam("code") String code,
            @QueryParam("page") int pageId,
            @HeaderParam("Authorization") String token
    );

    @HttpGet("streaming/isMovieFavorite/{movieid}")
    PlaybackSingle<WatchlistResponse> isStreamingFavorite(
            @PathParam("movieid") String movieId
    );

    @HttpPost("streaming/addtofav/{movieid}")
    PlaybackSingle<WatchlistResponse> addStreamingToFavorites(
            @PathParam("movieid") String movieId
    );

    @HttpDelete("streaming/removefromfav/{movieid}")
    PlaybackSingle<WatchlistResponse> removeStreamingFromFavorites(
            @PathParam("movieid") String movieId
    );

    @HttpGet("stream/show/{id}/{code}")
    PlaybackSingle<MovieItem> getStreamShow(
            @PathParam("id") String id,
            @PathParam("code") String code,
            @HeaderParam("Authorization") String token
    );

    /**
     * The category, network and genre "show" endpoints take an Integer page and no Authorization
     * argument.
     */
    @HttpGet("categories/streaming/show/{id}/{code}")
    ApiCall<FeedResponse> getCategoryStreamingShow(
            @PathParam("id") String id,
            @PathParam("code") String code,
            @QueryParam("page") Integer pageId
    );

    @HttpGet("networks/media/show/{id}/{code}")
    ApiCall<FeedResponse> getNetworkMediaShow(
            @PathParam("id") String id,
            @PathParam("code") String code,
            @QueryParam("page") Integer pageId
    );

    @HttpGet("serie/isMovieFavorite/{movieid}")
    PlaybackSingle<WatchlistResponse> isSerieFavorite(
            @PathParam("movieid") String movieId
    );

    @HttpPost("serie/addtofav/{movieid}")
    PlaybackSingle<WatchlistResponse> addSerieToFavorites(
            @PathParam("movieid") String movieId
    );

    @HttpDelete("serie/removefromfav/{movieid}")
    PlaybackSingle<WatchlistResponse> removeSerieFromFavorites(
            @PathParam("movieid") String movieId
    );

    @HttpGet("series/byrating/{code}")
    ApiCall<FeedResponse> getSeriesByRating(
            @PathParam("code") String code,
            @QueryParam("page") int page,
            @HeaderParam("Authorization") String token
    );

    @HttpGet("series/latestadded/{code}")
    ApiCall<FeedResponse> getLatestSeries(
            @PathParam("code") String code,
            @QueryParam("page") int page,
            @HeaderParam("Authorization") String token
    );

    @HttpGet("series/byyear/{code}")
    ApiCall<FeedResponse> getSeriesByYear(
            @PathParam("code") String code,
            @QueryParam("page") int page,
            @HeaderParam("Authorization") String token
    );

    @HttpGet("series/byviews/{code}")
    ApiCall<FeedResponse> getSeriesByViews(
            @PathParam("code") String code,
            @QueryParam("page") int page,
            @HeaderParam("Authorization") String token
    );

    @HttpGet("series/show/{tmdb}/{code}")
    PlaybackSingle<MovieItem> getSeriesShow(
            @PathParam("tmdb") String tmdb,
            @PathParam("code") String code,
            @HeaderParam("Authorization") String token
    );

    /**
     * Season and episode endpoints return HomeSections, except the episode stream lookups, which
     * return StreamSource.
     */
    @HttpGet("series/season/{seasons_id}/{code}")
    PlaybackSingle<HomeSections> getSeriesSeason(
            @PathParam("seasons_id") String seasonId,
            @PathParam("code") String code,
            @HeaderParam("Authorization") String token
    );

    @HttpGet("series/episodeshow/{episode_tmdb}/{code}")
    PlaybackSingle<HomeSections> getSeriesEpisodeShow(
            @PathParam("episode_tmdb") String episodeId,
            @PathParam("code") String code,
            @HeaderParam("Authorization") String token
    );

    @HttpGet("series/showEpisodeNotif/{id}/{code}")
    PlaybackSingle<HomeSections> getSeriesEpisodeNotification(
            @PathParam("id") String id,
            @PathParam("code") String code,
            @HeaderParam("Authorization") String token
    );

    @HttpGet("genres/series/show/{id}/{code}")
    ApiCall<FeedResponse> getGenreSeriesShow(
            @PathParam("id") String id,
            @PathParam("code") String code,
            @QueryParam("page") Integer page
    );

    @HttpGet("genres/series/all/{code}")
    ApiCall<FeedResponse> getGenreSeriesAll(
            @PathParam("code") String code,
            @QueryParam("page") Integer page,
            @HeaderParam("Authorization") String token
    );

    @HttpGet("series/episode/{episode_imdb}/{code}")
    PlaybackSingle<StreamSource> getSeriesEpisode(
            @PathParam("episode_imdb") String episodeId,
            @PathParam("code") String code,
            @HeaderParam("Authorization") String token
    );

    @HttpGet("animes/byviews/{code}")
    ApiCall<FeedResponse> getAnimesByViews(
            @PathParam("code") String code,
            @QueryParam("page") int page,
            @HeaderParam("Authorization") String token
    );

    @HttpGet("animes/byyear/{code}")
    ApiCall<FeedResponse> getAnimesByYear(
            @PathParam("code") String code,
            @QueryParam("page") int page,
            @HeaderParam("Authorization") String token
    );

    @HttpGet("animes/byrating/{code}")
    ApiCall<FeedResponse> getAnimesByRating(
            @PathParam("code") String code,
            @QueryParam("page") int page,
            @HeaderParam("Authorization") String token
    );

    @HttpGet("animes/latestadded/{code}")
    ApiCall<FeedResponse> getLatestAnimes(
            @PathParam("code") String code,
            @QueryParam("page") int page,
            @HeaderParam("Authorization") String token
    );

    @HttpGet("animes/show/{id}/{code}")
    PlaybackSingle<MovieItem> getAnimeShow(
            @PathParam("id") String id,
            @PathParam("code") String code,
            @HeaderParam("Authorization") String token
    );

    /**
     * This is the only endpoint returning ApiCall<Episode>. Note the plural "seasons" path, unlike
     * getAnimeSeason.
     */
    @HttpGet("animes/seasons/{seasons_id}/{code}")
    ApiCall<Episode> getAnimeSeasons(
            @PathParam("seasons_id") String seasonId,
            @PathParam("code") String code,
            @QueryParam("page") Integer page
    );

    @HttpGet("animes/season/{seasons_id}/{code}")
    PlaybackSingle<HomeSections> getAnimeSeason(
            @PathParam("seasons_id") String seasonId,
            @PathParam("code") String code,
            @HeaderParam("Authorization") String token
    );

    @HttpGet("animes/episode/{episode_imdb}/{code}")
    PlaybackSingle<StreamSource> getAnimeEpisode(
            @PathParam("episode_imdb") String episodeId,
            @PathParam("code") String code,
            @HeaderParam("Authorization") String token
    );

    @HttpGet("animes/showEpisodeNotif/{id}/{code}")
    PlaybackSingle<HomeSections> getAnimeEpisodeNotification(
            @PathParam("id") String id,
            @PathParam("code") String code,
            @HeaderParam("Authorization") String token
    );

    @HttpGet("animes/episodeshow/{episode_tmdb}/{code}")
    PlaybackSingle<HomeSections> getAnimeEpisodeShow(
            @PathParam("episode_tmdb") String episodeId,
            @PathParam("code") String code,
            @HeaderParam("Authorization") String token
    );

    @HttpGet("anime/isMovieFavorite/{movieid}")
    PlaybackSingle<WatchlistResponse> isAnimeFavorite(
            @PathParam("movieid") String movieId
    );

    @HttpPost("anime/addtofav/{movieid}")
    PlaybackSingle<WatchlistResponse> addAnimeToFavorites(
            @PathParam("movieid") String movieId
    );

    @HttpDelete("anime/removefromfav/{movieid}")
    PlaybackSingle<WatchlistResponse> removeAnimeFromFavorites(
            @PathParam("movieid") String movieId
    );

    @HttpGet("genres/animes/show/{id}/{code}")
    ApiCall<FeedResponse> getGenreAnimeShow(
            @PathParam("id") String id,
            @PathParam("code") String code,
            @QueryParam("page") Integer page
    );

    @HttpGet("genres/animes/all/{code}")
    ApiCall<FeedResponse> getGenreAnimesAll(
            @PathParam("code") String code,
            @QueryParam("page") Integer page,
            @HeaderParam("Authorization") String token
    );

    /**
     * Account, subscription and ads calls carry no arguments and rely on interceptor headers.
     */
    @HttpGet("account/isSubscribed")
    PlaybackSingle<SubscriptionStatus> isSubscribed();

    @HttpGet("cancelSubscriptionPaypal")
    PlaybackSingle<UserResponse> cancelPaypalSubscription();

    @HttpGet("cancelSubscription")
    PlaybackSingle<UserResponse> cancelSubscription();

    @HttpGet("user")
    PlaybackSingle<UserResponse> getUser();

    @HttpGet("ads")
    PlaybackSingle<AdsResponse> getAds();

    @HttpPost("passwordcheck")
    @FormEncoded
    PlaybackSingle<WatchlistResponse> checkPassword(
            @FormField("app_password") String password
    );

    /**
     * Every pack field is sent as a string, including the duration.
     */
    @HttpPost("updatePaypal")
    @FormEncoded
    ApiCall<UserResponse> updatePaypalPayment(
            @FormField("pack_id") String packId,
            @FormField("transaction_id") String transactionId,
            @FormField("pack_name") String packName,
            @FormField("pack_duration") String packDuration,
            @FormField("type") String type
    );

    /**
     * Sends the avatar as a single multipart part.
     */
    @MultipartRequest
    @HttpPost("user/avatar")
    ApiCall<UserResponse> uploadAvatar(
            @PartParam MultipartPayload.Part image
    );

    @HttpGet("plans/plans/{code}")
    PlaybackSingle<HomeSections> getPlans(
            @PathParam("code") String code,
            @HeaderParam("Authorization") String token
    );

    @HttpGet("installs/store")
    PlaybackSingle<SettingsResponse> getInstallsStore();

    /**
     * Shares account/update with updateAccountWithPassword. Choose this one to leave the password
     * untouched.
     */
    @FormEncoded
    @HttpPut("account/update")
    ApiCall<UserResponse> updateAccount(
            @FormField("name") String name,
            @FormField("email") String email
    );

    @FormEncoded
    @HttpPut("account/update")
    ApiCall<UserResponse> updateAccountWithPassword(
            @FormField("name") String name,
            @FormField("email") String email,
            @FormField("password") String password
    );
}

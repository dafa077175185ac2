/*
 * Holds the app settings document as Gson maps it. Each field takes the JSON key in its
 * SerializedName, so a Java field can be renamed without changing the wire name. Keys the server
 * leaves out leave strings null and ints 0. Most fields are only read through getters. A few
 * setters let device code replace the app name, the primary ad network, the Unity ids and the
 * session id after parsing. Several getters are second names that return the same field as another
 * getter, so a change to that field shows under every name that reads it.
 */
package x5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's app settings, as GET settings/{code} and installs/store return them. The settings
 * manager keeps the last one and hands it out through getSettings(). Flags are ints where 1 means
 * on; a flag the server leaves out reads as 0.
 */
public final class SettingsResponse {

    /**
     * The code that every API path takes as its {code} segment.
     */
    @SerializedName("key")
    @Expose
    public String key;

    /**
     * TMDB key, sent as api_key to the TMDB calls.
     */
    @SerializedName("tmdb_api_key")
    @Expose
    private String apiKey;

    /**
     * One of the few server values with a setter; setAppName overwrites the parsed value for every
     * later getAppName call on this instance.
     */
    @SerializedName("app_name")
    @Expose
    private String appName;
    @SerializedName("app_url")
    @Expose
    private String appUrl;
    /**
     * app_version and latest_version are separate keys; this class compares neither and only
     * returns the strings.
     */
    @SerializedName("app_version")
    @Expose
    private String appVersion;
    @SerializedName("user_agent")
    @Expose
    private String userAgent;
    @SerializedName("referer")
    @Expose
    private String referer;
    @SerializedName("custom_server")
    @Expose
    private String customServer;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("cast_app_id")
    @Expose
    private String castAppId;
    @SerializedName("default_image")
    @Expose
    private String defaultImage;
    @SerializedName("splash_image")
    @Expose
    private String splashImage;
    @SerializedName("registration_image")
    @Expose
    private String registrationImage;
    @SerializedName("image_base_url")
    @Expose
    private String imageBaseUrl;
    @SerializedName("slider_key")
    @Expose
    private String sliderKey;
    @SerializedName("discord_url")
    @Expose
    private String discordUrl;
    @SerializedName("external_link")
    @Expose
    private String externalLink;
    @SerializedName("plan_url")
    @Expose
    private String planUrl;
    /**
     * A second, separate URL; both plan URLs are kept as plain strings, with no fallback from one
     * to the other.
     */
    @SerializedName("second_plan_url")
    @Expose
    private String secondPlanUrl;
    @SerializedName("payment_client_id")
    @Expose
    private String paymentClientId;
    /**
     * Returned as sent; the currency's format is not checked here.
     */
    @SerializedName("payment_currency")
    @Expose
    private String paymentCurrency;

    // App update
    @SerializedName("latest_version")
    @Expose
    private String latestVersion;
    /**
     * Read under two names, getUpdateTitle and getTitle.
     */
    @SerializedName("update_title")
    @Expose
    private String updateTitle;
    @SerializedName("release_notes")
    @Expose
    private String releaseNotes;
    /**
     * An int, not a boolean: a JSON true or false under this key fails to parse, and an absent key
     * reads as 0.
     */
    @SerializedName("force_update")
    @Expose
    private int forceUpdate;
    @SerializedName("download_mode")
    @Expose
    private int downloadMode;
    @SerializedName("base_url")
    @Expose
    private String baseUrl;
    @SerializedName("external_url")
    @Expose
    private String externalUrl;

    // Screens and playback
    @SerializedName("enable_custom_message")
    @Expose
    private int enableCustomMessage;
    /**
     * Paired with the enable_custom_message flag above, but nothing here ties them together, so a
     * message can be present while the flag is 0.
     */
    @SerializedName("custom_message")
    @Expose
    private String customMessage;
    @SerializedName("disable_bottom_navigation")
    @Expose
    private int disableBottomNavigation;
    @SerializedName("comments_status")
    @Expose
    private int commentsStatus;
    @SerializedName("email_verify")
    @Expose
    private int emailVerify;
    @SerializedName("email_verify_exempt")
    @Expose
    private int emailVerifyExempt;
    @SerializedName("online_favourites")
    @Expose
    private int onlineFavourites;
    /**
     * Parsed as a string, while the playback modes around it are ints; Gson reads a JSON number
     * here as its text.
     */
    @SerializedName("trailer_source")
    @Expose
    private String trailerSource;
    @SerializedName("player_choice")
    @Expose
    private int playerChoice;
    /**
     * Plain ints with no range check here; any value the server sends reaches the getter
     * unchanged.
     */
    @SerializedName("quality_mode")
    @Expose
    private int qualityMode;
    @SerializedName("server_mode")
    @Expose
    private int serverMode;
    /**
     * An absent key leaves 0; this class supplies no other default.
     */
    @SerializedName("list_limit")
    @Expose
    private int listLimit;
    @SerializedName("next_episode_delay")
    @Expose
    private int nextEpisodeDelay;
    /**
     * An int despite its name; an absent key reads as 0.
     */
    @SerializedName("has_previous")
    @Expose
    private int hasPrevious;
    @SerializedName("separate_download")
    @Expose
    private int separateDownload;

    // Device checks
    @SerializedName("vpn")
    @Expose
    private int vpnCheck;
    @SerializedName("root_detection")
    @Expose
    private int rootDetection;

    // Ads
    @SerializedName("ad_network")
    @Expose
    private String adNetwork;
    /**
     * Has no setter, unlike ad_network, so setAdNetwork changes only the primary network.
     */
    @SerializedName("backup_ad_network")
    @Expose
    private String backupAdNetwork;
    @SerializedName("watch_ads_to_unlock")
    @Expose
    private int watchAdsToUnlock;
    @SerializedName("ads_mode")
    @Expose
    private int adsMode;
    @SerializedName("interstitial_enabled")
    @Expose
    private int interstitialEnabled;
    /**
     * Read by the player together with ads_mode; AdsJobsTest sets both and expects this URL as the
     * media item's ad tag.
     */
    @SerializedName("ad_tag_url")
    @Expose
    private String adTagUrl;
    /**
     * The webview URL below is kept even when this flag is 0.
     */
    @SerializedName("enable_webview_ads")
    @Expose
    private int enableWebviewAds;
    @SerializedName("webview_url")
    @Expose
    private String webviewUrl;
    @SerializedName("ad_banner")
    @Expose
    private String adBanner;
    /**
     * Separate from applovin_banner; each banner setting has its own flag.
     */
    @SerializedName("ad_banner_status")
    @Expose
    private int adBannerStatus;
    /**
     * AdMob has two ids here, and a generic interstitial_id sits beside them; getAdmobId returns
     * the interstitial one, not this.
     */
    @SerializedName("admob_rewarded_id")
    @Expose
    private String admobRewardedId;
    @SerializedName("admob_interstitial_id")
    @Expose
    private String admobInterstitialId;
    /**
     * A generic interstitial id, paired with backup_interstitial_id; neither has a second getter
     * name.
     */
    @SerializedName("interstitial_id")
    @Expose
    private String interstitialId;
    @SerializedName("backup_interstitial_id")
    @Expose
    private String backupInterstitialId;
    /**
     * Also returned by getAppLovinId.
     */
    @SerializedName("applovin_interstitial_unit_id")
    @Expose
    private String applovinInterstitialUnitId;
    @SerializedName("applovin_reward_unit_id")
    @Expose
    private String applovinRewardUnitId;
    /**
     * The banner tests turn this on together with applovin_banner_unit_id below.
     */
    @SerializedName("applovin_banner")
    @Expose
    private int applovinBanner;
    @SerializedName("applovin_banner_unit_id")
    @Expose
    private String applovinBannerUnitId;
    @SerializedName("facebook_interstitial_id")
    @Expose
    private String facebookInterstitialId;
    @SerializedName("ironsource_app_key")
    @Expose
    private String ironsourceAppKey;
    @SerializedName("ironsource_placement_name")
    @Expose
    private String ironSourcePlacementName;
    @SerializedName("vungle_placement_id")
    @Expose
    private String vunglePlacementId;
    @SerializedName("unity_game_id")
    @Expose
    private String unityGameId;
    @SerializedName("unity_banner_id")
    @Expose
    private String unityBannerId;
    /**
     * Has no getter under its own name: getUnityPlacementId and getUnityPlacement both return it,
     * and setUnityInterstitialId writes it.
     */
    @SerializedName("unity_interstitial_id")
    @Expose
    private String unityInterstitialId;
    /**
     * Written by setUnityRewardedId, whose name differs from the field's.
     */
    @SerializedName("unity_reward_placement_id")
    @Expose
    private String unityRewardPlacementId;

    /**
     * Session id of the last played episode source. Set on the device, not sent by the server.
     */
    private String sessionId;

    /**
     * The key field above is public and read directly; apiKey is private and reached only through
     * this getter.
     */
    public final String getApiKey() {
        return apiKey;
    }

    public final String getAppName() {
        return appName;
    }

    public final void setAppName(String appName) {
        this.appName = appName;
    }

    public final String getAppUrl() {
        return appUrl;
    }

    public final String getAppVersion() {
        return appVersion;
    }

    public final String getUserAgent() {
        return userAgent;
    }

    public final String getReferer() {
        return referer;
    }

    public final String getCustomServer() {
        return customServer;
    }

    public final String getLanguage() {
        return language;
    }

    public final String getCastAppId() {
        return castAppId;
    }

    public final String getDefaultImage() {
        return defaultImage;
    }

    public final String getSplashImage() {
        return splashImage;
    }

    public final String getRegistrationImage() {
        return registrationImage;
    }

    public final String getImageBaseUrl() {
        return imageBaseUrl;
    }

    public final String getSliderKey() {
        return sliderKey;
    }

    public final String getDiscordUrl() {
        return discordUrl;
    }

    public final String getExternalLink() {
        return externalLink;
    }

    public final String getPlanUrl() {
        return planUrl;
    }

    public final String getSecondPlanUrl() {
        return secondPlanUrl;
    }

    public final String getPaymentClientId() {
        return paymentClientId;
    }

    public final String getPaymentCurrency() {
        return paymentCurrency;
    }

    public final String getLatestVersion() {
        return latestVersion;
    }

    public final String getUpdateTitle() {
        return updateTitle;
    }

    public final String getReleaseNotes() {
        return releaseNotes;
    }

    public final int getForceUpdate() {
        return forceUpdate;
    }

    public final int getDownloadMode() {
        return downloadMode;
    }

    public final String getBaseUrl() {
        return baseUrl;
    }

    public final String getExternalUrl() {
        return externalUrl;
    }

    public final int getEnableCustomMessage() {
        return enableCustomMessage;
    }

    public final String getCustomMessage() {
        return customMessage;
    }

    public final int getDisableBottomNavigation() {
        return disableBottomNavigation;
    }

    public final int getCommentsStatus() {
        return commentsStatus;
    }

    public final int getEmailVerify() {
        return emailVerify;
    }

    public final int getEmailVerifyExempt() {
        return emailVerifyExempt;
    }

    public final int getOnlineFavourites() {
        return onlineFavourites;
    }

    public final String getTrailerSource() {
        return trailerSource;
    }

    public final int getPlayerChoice() {
        return playerChoice;
    }

    public final int getQualityMode() {
        return qualityMode;
    }

    public final int getServerMode() {
        return serverMode;
    }

    public final int getListLimit() {
        return listLimit;
    }

    public final int getNextEpisodeDelay() {
        return nextEpisodeDelay;
    }

    public final int getHasPrevious() {
        return hasPrevious;
    }

    public final int getSeparateDownload() {
        return separateDownload;
    }

    public final int getVpnCheck() {
        return vpnCheck;
    }

    public final int getRootDetection() {
        return rootDetection;
    }

    public final String getAdNetwork() {
        return adNetwork;
    }

    /**
     * Also changes getNetworkName, which reads through getAdNetwork.
     */
    public final void setAdNetwork(String adNetwork) {
        this.adNetwork = adNetwork;
    }

    public final String getBackupAdNetwork() {
        return backupAdNetwork;
    }

    public final int getWatchAdsToUnlock() {
        return watchAdsToUnlock;
    }

    public final int getAdsMode() {
        return adsMode;
    }

    public final int getInterstitialEnabled() {
        return interstitialEnabled;
    }

    public final String getAdTagUrl() {
        return adTagUrl;
    }

    public final int getEnableWebviewAds() {
        return enableWebviewAds;
    }

    public final String getWebviewUrl() {
        return webviewUrl;
    }

    public final String getAdBanner() {
        return adBanner;
    }

    public final int getAdBannerStatus() {
        return adBannerStatus;
    }

    public final String getAdmobRewardedId() {
        return admobRewardedId;
    }

    public final String getAdmobInterstitialId() {
        return admobInterstitialId;
    }

    public final String getInterstitialId() {
        return interstitialId;
    }

    public final String getBackupInterstitialId() {
        return backupInterstitialId;
    }

    public final String getApplovinInterstitialUnitId() {
        return applovinInterstitialUnitId;
    }

    public final String getApplovinRewardUnitId() {
        return applovinRewardUnitId;
    }

    public final int getApplovinBanner() {
        return applovinBanner;
    }

    public final String getApplovinBannerUnitId() {
        return applovinBannerUnitId;
    }

    public final String getFacebookInterstitialId() {
        return facebookInterstitialId;
    }

    public final String getIronsourceAppKey() {
        return ironsourceAppKey;
    }

    public final String getIronSourcePlacementName() {
        return ironSourcePlacementName;
    }

    public final String getVunglePlacementId() {
        return vunglePlacementId;
    }

    public final String getUnityGameId() {
        return unityGameId;
    }

    /**
     * The Unity setters let device code fill ids the response left null or replace ones it sent.
     */
    public final void setUnityGameId(String unityGameId) {
        this.unityGameId = unityGameId;
    }

    public final void setUnityBannerId(String unityBannerId) {
        this.unityBannerId = unityBannerId;
    }

    public final void setUnityInterstitialId(String unityInterstitialId) {
        this.unityInterstitialId = unityInterstitialId;
    }

    /** Second names the player's episode list (app.ads.DialogActionHandler) reads. */
    public final String getNetworkName() {
        // Delegates to the getter rather than to the field, so both names always agree.
        return getAdNetwork();
    }

    /**
     * The interstitial unit, not applovin_reward_unit_id or the banner unit.
     */
    public final String getAppLovinId() {
        return getApplovinInterstitialUnitId();
    }

    public final String getVunglePlacement() {
        return getVunglePlacementId();
    }

    /**
     * Returns admob_interstitial_id; interstitial_id and admob_rewarded_id are reached only
     * through their own getters.
     */
    public final String getAdmobId() {
        return getAdmobInterstitialId();
    }

    public final String getFacebookId() {
        return getFacebookInterstitialId();
    }

    /** The Unity interstitial placement (the ad lists call it the placement id). */
    public final String getUnityPlacementId() {
        return unityInterstitialId;
    }

    /**
     * Same field as getUnityPlacementId, so the two names cannot differ.
     */
    public final String getUnityPlacement() {
        return unityInterstitialId;
    }

    public final String getUnityRewardPlacementId() {
        return unityRewardPlacementId;
    }

    public final void setUnityRewardedId(String unityRewardedId) {
        // Feeds getUnityRewardPlacementId, the only member that reads this field.
        this.unityRewardPlacementId = unityRewardedId;
    }

    public final void setSessionId(String sessionId) {
        // sessionId carries no @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation
        // neither reads nor writes it, while a plain Gson does.
        this.sessionId = sessionId;
    }

    /** The update's title (the name the update dialog and its download use). */
    public final String getTitle() {
        // Same value as getUpdateTitle, not the app name.
        return updateTitle;
    }
}

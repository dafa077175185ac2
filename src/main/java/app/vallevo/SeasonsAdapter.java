/*
 * Shows the episodes of one season in a RecyclerView and decides what each row's buttons open:
 * playback in the in-app player, a stream picker, or a quality picker that leads to download
 * options. Rows come from the episodes field, and a null list gives zero rows. On the first bind
 * of each cycle, onBindViewHolder starts the rewarded ad loads and runs a preference check that
 * can close the screen. The adRequested flag guards this, and detach events clear it. Both pickers
 * drop inactive streams, split the rest into "Dublado" and "Legendado" lists by server label, and
 * put a placeholder at index 0 so each spinner position equals a list index. playEpisode sends the
 * chosen stream to the player and copies the same episode data into playbackItem.
 */
package app.vallevo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.cydelin.R;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.vallevo.ValleVoActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastContext;

import app.databinding.ItemCardBaseBinding2;
import app.ui.SingleObservation;

import app.ads.VlcClickListener;
import app.ads.ActionClickListener2;
import app.ads.DialogClickListener2;
import app.ads.DialogCloseClickListener;
import app.ads.DialogDismissClickListener;
import app.ads.DismissClickListener2;
import app.ads.MainActionClickListener;
import app.ads.MultiActionClickListener;

import app.featured.ChoiceClickListener;
import app.featured.DialogActionListener2;
import app.featured.DialogActionListener3;

import app.episodes.Episode;
import model.EpisodeInfo;
import episodes.Episode2;
import app.media.MovieItem;
import app.paging.Strings;
import media.MediaIntentFactory;
import prefs.PrefKeys;
import app.mvvm.ItemRepository;
import app.prefs.TokenManager;
import app.prefs.AuthManager;
import app.prefs.SettingsManager;
import app.ui.Dialogs;
import app.ui.ViewUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Adapter for seasons
 */
public final class SeasonsAdapter extends RecyclerView.Adapter<SeasonsAdapter.SeasonViewHolder> {

    public static String defaultText = "";
    /** Title the download-manager rows put before the series name (DialogClickListener2, DialogActionListener2). */
    public static String selectedTitle = "";
    /**
     * The player receives this as the media id, and both id slots of playbackItem get it.
     */
    public final String showId;
    /**
     * Goes into the episode title right after a fixed "S0", so season "2" gives "S02E…".
     */
    public final String seasonNumber;
    /**
     * Sent to the player as the episode's server url, then copied into both serieUrl and seasonId
     * of playbackItem.
     */
    public final String serieUrl;
    /**
     * Holds the watched flags, keyed "ID_VIEW_" plus the episode id, and the value that
     * onBindViewHolder compares with the PrefKeys default.
     */
    public final SharedPreferences preferences;
    /**
     * Both pickers pass it through a helper, and Premium-labelled servers are offered only when
     * the result is 1.
     */
    public final AuthManager userSession;
    /**
     * Supplies the default still image, the ad network name and unit ids, and the
     * separate-download switch. playEpisode writes a stream's session id and app name into it.
     */
    public final SettingsManager configProvider;
    public final String serieName;
    /**
     * Gives each row a status stream for its episode id, which the row holder observes on every
     * bind.
     */
    public final ItemRepository viewModel;
    public final TokenManager adSettings;
    public final int serieId;
    public final String backdropPath;
    public final String imageUrl;
    public final String originalTitle;
    public final String imdbId;
    /**
     * The player launch, every dialog and spinner, and the installed-package checks all use it as
     * well.
     */
    public final Context context;
    /** The screen the adapter lives in (the same object as context), as the install prompts read it. */
    public final Context activity;
    /**
     * Sent to the player as the "movie" extra, alongside the media built by createMedia.
     */
    public final MovieItem movieItem;
    /**
     * Loaded only when the configured ad network equals the applovin string resource, so it stays
     * null for any other network.
     */
    @Nullable
    public MaxRewardedAd maxRewardedAd;
    /**
     * onBindViewHolder requests a new load at the start of an ad cycle whenever this is still
     * null.
     */
    @Nullable
    public RewardedAd googleRewardedAd;
    /**
     * Every playEpisode call replaces it with the episode just sent to the player.
     */
    public Episode2 playbackItem;
    /**
     * Makes the ad loads and the default-value check in onBindViewHolder run once per cycle. It
     * goes back to false when the adapter leaves its RecyclerView or any row leaves the window,
     * and the next bind then repeats that block.
     */
    public boolean adRequested = false;
    /**
     * Collects the task that playEpisode starts for each launch. onDetachedFromRecyclerView calls
     * d() on it.
     */
    public final vb.a_2 disposables = new vb.a_2();
    /**
     * onBindViewHolder indexes this list by position with no null check, so set it before the
     * RecyclerView asks for rows. While it is null, getItemCount keeps the row count at zero.
     */
    @Nullable
    public List<Episode> episodes = null;

    /**
     * Stores the series-level values that every row reuses when it launches playback or downloads.
     * context must be a ValleVoActivity, because binding casts it to observe resume data and
     * to finish the screen.
     */
    public SeasonsAdapter(String showId, String seasonNumber, String serieUrl, String serieName,
                          SharedPreferences preferences, AuthManager userSession,
                          SettingsManager configProvider, ItemRepository viewModel,
                          String imageUrl, int serieId, TokenManager adSettings,
                          Context context, String backdropPath, MovieItem movieItem,
                          String imdbId, String originalTitle) {
        this.showId = showId;
        this.seasonNumber = seasonNumber;
        this.serieUrl = serieUrl;
        this.preferences = preferences;
        this.userSession = userSession;
        this.configProvider = configProvider;
        this.serieName = serieName;
        this.imageUrl = imageUrl;
        this.serieId = serieId;
        this.adSettings = adSettings;
        this.viewModel = viewModel;
        this.backdropPath = backdropPath;
        this.context = context;
        this.activity = context;
        this.movieItem = movieItem;
        this.imdbId = imdbId;
        this.originalTitle = originalTitle;
    }

    /**
     * What every row holder of this adapter carries: the adapter (as adapter and outer) and the
     * listener type its dubbed stream spinner is, as the download/install rows read it (parent).
     */
    public abstract class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final SeasonsAdapter adapter = SeasonsAdapter.this;
        public final SeasonsAdapter outer = SeasonsAdapter.this;

        EpisodeViewHolder(View itemView) {
            super(itemView);
        }

        public abstract class DownloadOptionListener implements AdapterView.OnItemSelectedListener {
            public final EpisodeViewHolder parent = EpisodeViewHolder.this;
        }
    }

    public final class SeasonViewHolder extends EpisodeViewHolder {

        public static final int VIEW_TYPE = 0;
        public final ItemCardBaseBinding2 binding;
        /**
         * Every bind hands this the status stream of the episode just bound, so a recycled row
         * follows its new episode.
         */
        private final SingleObservation status = new SingleObservation();

        public SeasonViewHolder(ItemCardBaseBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The dubbed stream spinner's listener of showStreamPicker, under the names its dialog
         * rows read it by (ItemClickListener, SeasonItemSelectedListener, SourceListHolder): the
         * row holder is holder and outer.
         */
        public abstract class ItemClickListener extends DownloadOptionListener {
            public final SeasonViewHolder holder = SeasonViewHolder.this;
            public final SeasonViewHolder outer = SeasonViewHolder.this;
        }

        public abstract class SeasonItemSelectedListener extends ItemClickListener {
        }

        public abstract class SourceListHolder extends SeasonItemSelectedListener {
        }

        /** The subtitled ("Legendado") stream spinner's listener of showStreamPicker. */
        public abstract class ServerSelectedListener implements AdapterView.OnItemSelectedListener {
            public final SeasonViewHolder holder = SeasonViewHolder.this;
            public final SeasonViewHolder outer = SeasonViewHolder.this;
        }

        public abstract class AltSourceListHolder extends ServerSelectedListener {
        }

        /** The episode id is recorded as watched (same as markEpisodeWatched). */
        public static void setCurrentEpisodeId(SeasonViewHolder holder, int episodeId) {
            markEpisodeWatched(holder, episodeId);
        }

        /**
         * The static helpers below get only the holder, and this gives them access to the
         * enclosing adapter's fields.
         */
        private SeasonsAdapter outerAdapter() {
            return SeasonsAdapter.this;
        }

        /**
         * Launches the player for one episode with one chosen stream, then rebuilds playbackItem
         * from the same values. The stream's session id and app name go into settings first, and
         * only when they are non-empty, so an empty value keeps the earlier one. Integer.parseInt
         * on the episode number and Float.parseFloat on the vote average run while the intent is
         * being built. Text that is not numeric therefore throws before startActivity is reached.
         */
        public static void playEpisode(SeasonViewHolder holder, Episode episode, int position, String language, EpisodeInfo episodeInfo) {
            if (episodeInfo.getSessionId() != null && !episodeInfo.getSessionId().isEmpty()) {
                holder.outerAdapter().configProvider.getSettings().setSessionId(episodeInfo.getSessionId());
            }
            if (episodeInfo.getAppName() != null && !episodeInfo.getAppName().isEmpty()) {
                holder.outerAdapter().configProvider.getSettings().setAppName(episodeInfo.getAppName());
            }
            // The series url serves as this episode's server url both in the intent and in
            // playbackItem.
            final String episodeServerUrl = holder.outerAdapter().serieUrl;
            final String episodeImage = episode.getStillPath();
            // Season "2", episode "5" named "Pilot" gives "S02E5 : Pilot". The same title goes to
            // the player and to playbackItem.
            final String episodeTitle = Strings.newBuilderWith("S0").append(holder.outerAdapter().seasonNumber)
                    .append("E").append(episode.getEpisodeNumber()).append(" : ").append(episode.getName()).toString();

            Intent episodeIntent = new Intent(holder.outerAdapter().context, EasyPlexMainPlayer.class);
            // The argument order must match createMedia's parameter list, and many slots are
            // strings, so a swap still compiles. The "1" here is the same media type written to
            // playbackItem.setType below.
            episodeIntent.putExtra("easyplex_media_key",
                    MediaIntentFactory.createMedia(
                            holder.outerAdapter().showId,
                            null,
                            null,
                            "1",
                            episodeTitle,
                            language,
                            episodeImage,
                            null,
                            Integer.parseInt(episode.getEpisodeNumber()),
                            holder.outerAdapter().seasonNumber,
                            String.valueOf(episode.getId()),
                            episodeServerUrl,
                            episode.getName(),
                            holder.outerAdapter().serieName,
                            position,
                            String.valueOf(episode.getId()),
                            holder.outerAdapter().serieId,
                            episodeInfo.getStreamType(),
                            null,
                            holder.outerAdapter().originalTitle,
                            holder.outerAdapter().backdropPath,
                            episode.getResumeFlag(),
                            episode.getResumeSeconds(),
                            holder.outerAdapter().imdbId,
                            holder.outerAdapter().imageUrl,
                            Float.parseFloat(episode.getVoteAverage()),
                            episodeInfo.getDrm(),
                            episodeInfo.getDrmUuid(),
                            episodeInfo.getDrmLicenseUri()));
            // The series item travels with the media, under its own key.
            episodeIntent.putExtra("movie", holder.outerAdapter().movieItem);

            // playbackItem is rebuilt only after startActivity returns. The fields below repeat
            // the values just placed in the intent.
            holder.outerAdapter().context.startActivity(episodeIntent);
            // A new object on each call, so nothing from the previously played episode carries
            // over. Both id arguments are showId.
            holder.outerAdapter().playbackItem = new Episode2(holder.outerAdapter().showId, holder.outerAdapter().showId, holder.outerAdapter().backdropPath, episodeTitle, "", "");
            holder.outerAdapter().playbackItem.setVoteAverage(Float.parseFloat(episode.getVoteAverage()));
            holder.outerAdapter().playbackItem.imageUrl = holder.outerAdapter().imageUrl;
            holder.outerAdapter().playbackItem.setBackdropPath(holder.outerAdapter().backdropPath);
            holder.outerAdapter().playbackItem.setTitle(episodeTitle);
            holder.outerAdapter().playbackItem.setStillPath(episode.getStillPath());
            holder.outerAdapter().playbackItem.episodeNumber = episode.getEpisodeNumber();
            holder.outerAdapter().playbackItem.serieUrl = episodeServerUrl;
            // seasonId gets the server url, the same value as serieUrl.
            holder.outerAdapter().playbackItem.seasonId = episodeServerUrl;
            holder.outerAdapter().playbackItem.setType("1");
            holder.outerAdapter().playbackItem.currentShowId = holder.outerAdapter().showId;
            // position is the row index in the season list that the caller passed in.
            holder.outerAdapter().playbackItem.position = position;
            holder.outerAdapter().playbackItem.episodeId = String.valueOf(episode.getId());
            holder.outerAdapter().playbackItem.episodeName = episode.getName();
            holder.outerAdapter().playbackItem.currentEpisodeId = String.valueOf(episode.getId());
            holder.outerAdapter().playbackItem.currentShowId = holder.outerAdapter().showId;
            holder.outerAdapter().playbackItem.seasonNumber = holder.outerAdapter().seasonNumber;
            holder.outerAdapter().playbackItem.serieName = holder.outerAdapter().serieName;
            holder.outerAdapter().playbackItem.setOriginalName(holder.outerAdapter().originalTitle);
            holder.outerAdapter().playbackItem.serieId = String.valueOf(holder.outerAdapter().serieId);
            // Adds a task that receives this holder to disposables, which
            // onDetachedFromRecyclerView reaches.
            holder.outerAdapter().disposables.b(new bc.a_2(new com.applovin.exoplayer2.e.b.c_2(holder, 16)).h(lc.a_2.b).c());
        }

        /**
         * Sets the flag that onBindViewHolder reads to show a row as watched. For episode id 42
         * the key is "ID_VIEW_42". apply queues the write, and commit then writes synchronously,
         * so the flag is stored by the time the method returns.
         */
        public static void markEpisodeWatched(SeasonViewHolder holder, int episodeId) {
            SharedPreferences.Editor editor = holder.outerAdapter().preferences.edit();
            editor.putBoolean("ID_VIEW_" + episodeId, true);
            editor.apply();
            editor.commit();
        }

        @SuppressLint("StaticFieldLeak")
        public final void showStreamPicker(Episode episode, int episodePosition) {
            CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
            List<EpisodeInfo> dubbedList = new ArrayList<>();
            List<EpisodeInfo> legendadoList = new ArrayList<>();

            // Premium-labelled streams stay in only when this is true, so other users never see
            // them in either spinner.
            boolean isPremiumUser = android.support.v4.media.session.d_2.a(userSession) == 1;

            for (EpisodeInfo stream : episode.getVideos()) {
                // A status of "0" drops the stream. The comparison runs on the literal, so a null
                // status keeps it.
                if ("0".equals(stream.getStatus())) {
                    continue;
                }

                // getServer must not be null here. A server with neither label is dropped. A
                // server holding both labels goes only to the dubbed list, because that test runs
                // first. For a user who is not premium, "Dublado Premium" is dropped.
                if (!stream.getServer().contains("Premium") || isPremiumUser) {
                    if (stream.getServer().contains("Dublado")) {
                        dubbedList.add(stream);
                    } else if (stream.getServer().contains("Legendado")) {
                        legendadoList.add(stream);
                    }
                }
            }

            // There are two spare slots: index 0 holds the hint, the names fill from index 1, and
            // the last slot stays null until the filter below removes it. For 3 dubbed streams, 5
            // slots become 4 names.
            String[] dubbedNames = new String[dubbedList.size() + 2];
            String[] legendadoNames = new String[legendadoList.size() + 2];

            dubbedNames[0] = "Selecione a qualidade";
            legendadoNames[0] = "Selecione a qualidade";

            int i = 1;
            // Each names array fills from index 1 in list order. Name i therefore belongs to
            // stream i-1 until the placeholder is inserted.
            for (EpisodeInfo stream : legendadoList) {
                legendadoNames[i++] = stream.getServer();
            }

            i = 1;
            for (EpisodeInfo stream : dubbedList) {
                dubbedNames[i++] = stream.getServer();
            }

            // Removes the trailing null slot. Server names can't be null at this point, because
            // contains already ran on each of them.
            List<String> dubbedNameList = new ArrayList<>();
            for (String name : dubbedNames) {
                if (name != null) {
                    dubbedNameList.add(name);
                }
            }
            String[] dNames = dubbedNameList.toArray(new String[dubbedNameList.size()]);

            List<String> legendadoNameList = new ArrayList<>();
            for (String name : legendadoNames) {
                if (name != null) {
                    legendadoNameList.add(name);
                }
            }
            String[] lNames = legendadoNameList.toArray(new String[legendadoNameList.size()]);

            // Placeholder entries keep list indices aligned with the spinner's hint row
            dubbedList.add(0, new EpisodeInfo(999));
            legendadoList.add(0, new EpisodeInfo(999));

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);

            SpannableString spannableTitle = new SpannableString(context.getString(R.string.source_quality));
            // Sets the title to 20 density-independent pixels across its whole length.
            spannableTitle.setSpan(new AbsoluteSizeSpan(20, true), 0, spannableTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            dialogBuilder.setTitle(spannableTitle);

            dialogBuilder.setCancelable(true);

            final Spinner dubbedSpinner = new Spinner(context);
            // The dubbed names go through ViewHolderDubbedAdapter, which colours each row by its
            // label.
            ViewHolderDubbedAdapter dubbedAdapter = new ViewHolderDubbedAdapter(context, dNames);
            dubbedSpinner.setBackgroundColor(Color.WHITE);
            dubbedSpinner.setAdapter(dubbedAdapter);

            dubbedSpinner.setOnItemSelectedListener(new SourceListHolder() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Once laid out, a spinner reports its first selection, position 0, the hint.
                    // Returning here keeps the bottom dialog from opening on its own. Choosing the
                    // entry that is already selected fires nothing, so the same stream can only be
                    // reopened after another choice.
                    if (position == 0) {
                        return;
                    }
                    // With the placeholder in place, position maps directly to a list index. Names
                    // [hint, "Dublado 720p", "Dublado 1080p"] against [placeholder, s1, s2] make
                    // position 2 pick s2.
                    if (position > 0 && position < dubbedList.size()) {
                        if (dubbedList.get(position).getSessionId() != null && !dubbedList.get(position).getSessionId().isEmpty()) {
                            // These values go into AppConfig statics, unlike playEpisode, which
                            // writes into settings. A null or empty value leaves the earlier one.
                            app.ui.AppConfig.sessionId = dubbedList.get(position).getSessionId();
                        }
                        if (dubbedList.get(position).getAppName() != null && !dubbedList.get(position).getAppName().isEmpty()) {
                            app.ui.AppConfig.appName = dubbedList.get(position).getAppName();
                        }

                        // Each selection creates a new dialog from dialog_bottom_stream.
                        Dialog bottomSheetDialog = new Dialog(context);

                        WindowManager.LayoutParams params = android.support.v4.media.session.d_2.b(0,
                                androidx.activity.result.d_2.c(bottomSheetDialog, Window.FEATURE_NO_TITLE,
                                        R.layout.dialog_bottom_stream, false));
                        androidx.activity.result.d_2.i(bottomSheetDialog, params);
                        // These edits to params reach the window only through the setAttributes
                        // calls made after show.
                        params.gravity = Gravity.BOTTOM;
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                        final LinearLayout vlc = bottomSheetDialog.findViewById(R.id.vlc);
                        final LinearLayout easyplex = bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                        final LinearLayout webCast = bottomSheetDialog.findViewById(R.id.webCast);
                        final LinearLayout installVLC = bottomSheetDialog.findViewById(R.id.installVLC);
                        final LinearLayout installWebCast = bottomSheetDialog.findViewById(R.id.installWebVCast);
                        final LinearLayout linkToLocal = bottomSheetDialog.findViewById(R.id.installLC);
                        // Each player row appears only when its package check passes. When it
                        // fails, the matching install row appears instead.
                        boolean hasVLC = ViewUtils2.isPackageInstalled("org.videolan.vlc", context.getPackageManager());
                        boolean hasWebCast = ViewUtils2.isPackageVersionInstalled("com.instantbits.cast.webvideo", context.getPackageManager(), "5.11.0");
                        ViewUtils2.isPackageInstalled("de.stefanpledl.localcast", context.getPackageManager());

                        if (hasVLC) {
                            vlc.setVisibility(View.VISIBLE);
                            // The row listeners get this spinner listener, the episode, the padded
                            // list and the spinner position, so the index they receive is the one
                            // that matches dubbedList.
                            vlc.setOnClickListener(new ChoiceClickListener(this, episode, dubbedList, position, bottomSheetDialog));
                        } else {
                            installVLC.setVisibility(View.VISIBLE);
                            installVLC.setOnClickListener(new VlcClickListener(this, bottomSheetDialog, 15));
                        }

                        if (hasWebCast) {
                            webCast.setVisibility(View.VISIBLE);
                            // The cast row gets the same episode, padded list and position as the
                            // player row.
                            webCast.setOnClickListener(new app.featured.MultiActionClickListener(this, episode, dubbedList, position, bottomSheetDialog, 2));
                        } else {
                            installWebCast.setVisibility(View.VISIBLE);
                            installWebCast.setOnClickListener(new ActionClickListener2(this, bottomSheetDialog, 14));
                        }

                        // The in-app player row is wired whatever the package checks find. It
                        // receives both the row index (episodePosition) and the spinner position,
                        // which are separate numbers.
                        easyplex.setOnClickListener(new EpisodeSourceClickListener(this, episode, episodePosition, dubbedList, position, bottomSheetDialog));

                        bottomSheetDialog.show();
                        // setAttributes follows show so that the bottom gravity and full width and
                        // height apply to the window that is actually displayed.
                        bottomSheetDialog.getWindow().setAttributes(params);
                        bottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(bottomSheetDialog, 9));
                        bottomSheetDialog.show();
                        bottomSheetDialog.getWindow().setAttributes(params);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {}
            });

            final Spinner legendadoSpinner = new Spinner(context);
            // The subtitled names go through ViewHolderSubbedAdapter, which uses the same colour
            // rules.
            ViewHolderSubbedAdapter legendadoAdapter = new ViewHolderSubbedAdapter(context, lNames);
            legendadoSpinner.setBackgroundColor(Color.WHITE);
            legendadoSpinner.setAdapter(legendadoAdapter);
            legendadoSpinner.setOnItemSelectedListener(new AltSourceListHolder() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // As with the dubbed spinner, the automatic first selection of the hint is
                    // ignored.
                    if (position == 0) {
                        return;
                    }
                    // Uses the same position-to-index mapping as the dubbed spinner, applied to
                    // legendadoList.
                    if (position > 0 && position < legendadoList.size()) {
                        if (legendadoList.get(position).getSessionId() != null && !legendadoList.get(position).getSessionId().isEmpty()) {
                            app.ui.AppConfig.sessionId = legendadoList.get(position).getSessionId();
                        }
                        if (legendadoList.get(position).getAppName() != null && !legendadoList.get(position).getAppName().isEmpty()) {
                            app.ui.AppConfig.appName = legendadoList.get(position).getAppName();
                        }

                        Dialog bottomSheetDialog = new Dialog(context);

                        WindowManager.LayoutParams params = android.support.v4.media.session.d_2.b(0,
                                androidx.activity.result.d_2.c(bottomSheetDialog, Window.FEATURE_NO_TITLE,
                                        R.layout.dialog_bottom_stream, false));
                        androidx.activity.result.d_2.i(bottomSheetDialog, params);
                        params.gravity = Gravity.BOTTOM;
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                        final LinearLayout vlc = bottomSheetDialog.findViewById(R.id.vlc);
                        final LinearLayout easyplex = bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                        final LinearLayout webCast = bottomSheetDialog.findViewById(R.id.webCast);
                        final LinearLayout installVLC = bottomSheetDialog.findViewById(R.id.installVLC);
                        final LinearLayout installWebCast = bottomSheetDialog.findViewById(R.id.installWebVCast);
                        final LinearLayout linkToLocal = bottomSheetDialog.findViewById(R.id.installLC);
                        boolean hasVLC = ViewUtils2.isPackageInstalled("org.videolan.vlc", context.getPackageManager());
                        boolean hasWebCast = ViewUtils2.isPackageVersionInstalled("com.instantbits.cast.webvideo", context.getPackageManager(), "5.11.0");
                        ViewUtils2.isPackageInstalled("de.stefanpledl.localcast", context.getPackageManager());

                        if (hasVLC) {
                            vlc.setVisibility(View.VISIBLE);
                            // On the subtitled side, different listener classes handle the vlc,
                            // cast and install rows, but each still gets the episode,
                            // legendadoList and the spinner position.
                            vlc.setOnClickListener(new DialogActionListener3(this, episode, legendadoList, position, bottomSheetDialog, 1));
                        } else {
                            installVLC.setVisibility(View.VISIBLE);
                            installVLC.setOnClickListener(new MainActionClickListener(this, bottomSheetDialog, 9));
                        }

                        if (hasWebCast) {
                            webCast.setVisibility(View.VISIBLE);
                            webCast.setOnClickListener(new EpisodeSourceDialogClickListener(this, episode, legendadoList, position, bottomSheetDialog));
                        } else {
                            installWebCast.setVisibility(View.VISIBLE);
                            installWebCast.setOnClickListener(new MultiActionClickListener(this, bottomSheetDialog, 7));
                        }

                        // The in-app player row for subtitled streams takes the same arguments as
                        // the dubbed one.
                        easyplex.setOnClickListener(new EpisodeSourceAltClickListener(this, episode, episodePosition, legendadoList, position, bottomSheetDialog));

                        bottomSheetDialog.show();
                        bottomSheetDialog.getWindow().setAttributes(params);
                        bottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(bottomSheetDialog, 3));
                        bottomSheetDialog.show();
                        bottomSheetDialog.getWindow().setAttributes(params);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Only the subtitled spinner does anything here. It takes the session id of
                    // the first entry in the unfiltered video list, so getVideos must hold at
                    // least one entry or get(0) throws.
                    app.ui.AppConfig.sessionId = episode.getVideos().get(0).getSessionId();
                }
            });

            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);

            // Each section is added only when its list holds a real stream beyond the placeholder.
            // With none on either side, the dialog shows only its title.
            if (dubbedList.size() > 1) {
                TextView dubbedDivider = new TextView(context);
                dubbedDivider.setText("Dublado");
                dubbedDivider.setTextColor(Color.WHITE);
                dubbedDivider.setPadding(20, 20, 20, 20);
                dubbedDivider.setTextSize(18);
                layout.addView(dubbedDivider);
                layout.addView(dubbedSpinner);
            }

            if (legendadoList.size() > 1) {
                TextView legendadoDivider = new TextView(context);
                legendadoDivider.setTextColor(Color.WHITE);
                legendadoDivider.setText("Legendado");
                legendadoDivider.setPadding(20, 20, 20, 20);
                legendadoDivider.setTextSize(18);
                layout.addView(legendadoDivider);
                layout.addView(legendadoSpinner);
            }

            dialogBuilder.setView(layout);
            dialogBuilder.create().show();
        }
    }

    /** The download button's picker (PlayEpisodeClickListener, RewardedVideoListener): playStream. */
    public static void openEpisode(SeasonsAdapter adapter, Episode episode) {
        playStream(adapter, episode);
    }

    /**
     * Chooses which list to offer. When getSeparateDownload is 1 it uses the episode's downloads,
     * otherwise its videos. A null or empty list shows the no-download message and the picker is
     * not opened.
     */
    public static void playStream(SeasonsAdapter adapter, Episode episode) {
        if (adapter.configProvider.getSettings().getSeparateDownload() == 1) {
            if (episode.getDownloads() != null && !episode.getDownloads().isEmpty()) {
                adapter.showQualityPicker(episode, episode.getDownloads());
            } else {
                Dialogs.showNoDownloadDialog(adapter.context, adapter.context.getString(R.string.about_no_stream_download));
            }
        } else {
            if (episode.getVideos() != null && !episode.getVideos().isEmpty()) {
                adapter.showQualityPicker(episode, episode.getVideos());
            } else {
                Dialogs.showNoDownloadDialog(adapter.context, adapter.context.getString(R.string.about_no_stream_download));
            }
        }
    }

    /**
     * Uses the same filtering, name padding, placeholder and layout as showStreamPicker, but works
     * on the list it is given. Picking a real entry goes straight to showDownloadOptions with that
     * stream's link rather than to a player dialog.
     */
    @SuppressLint("StaticFieldLeak")
    public final void showQualityPicker(Episode episode, List<EpisodeInfo> streamList) {
        List<EpisodeInfo> dubbedList = new ArrayList<>();
        List<EpisodeInfo> legendadoList = new ArrayList<>();

        boolean isPremiumUser = android.support.v4.media.session.d_2.a(userSession) == 1;

        for (EpisodeInfo stream : streamList) {
            if ("0".equals(stream.getStatus())) {
                continue;
            }

            // Premium and label rules match showStreamPicker, so both pickers offer the same
            // streams from the same list.
            if (!stream.getServer().contains("Premium") || isPremiumUser) {
                if (stream.getServer().contains("Dublado")) {
                    dubbedList.add(stream);
                } else if (stream.getServer().contains("Legendado")) {
                    legendadoList.add(stream);
                }
            }
        }

        // For example, 2 subtitled streams give 4 slots: the hint, two names and a trailing null
        // that the filter below drops.
        String[] dubbedNames = new String[dubbedList.size() + 2];
        String[] legendadoNames = new String[legendadoList.size() + 2];

        dubbedNames[0] = "Selecione a qualidade";
        legendadoNames[0] = "Selecione a qualidade";

        int i = 1;
        for (EpisodeInfo stream : legendadoList) {
            legendadoNames[i++] = stream.getServer();
        }

        i = 1;
        for (EpisodeInfo stream : dubbedList) {
            dubbedNames[i++] = stream.getServer();
        }

        List<String> dubbedNameList = new ArrayList<>();
        for (String name : dubbedNames) {
            if (name != null) {
                dubbedNameList.add(name);
            }
        }
        String[] dNames = dubbedNameList.toArray(new String[dubbedNameList.size()]);

        List<String> legendadoNameList = new ArrayList<>();
        for (String name : legendadoNames) {
            if (name != null) {
                legendadoNameList.add(name);
            }
        }
        String[] lNames = legendadoNameList.toArray(new String[legendadoNameList.size()]);

        // Placeholder entries keep list indices aligned with the spinner's hint row
        dubbedList.add(0, new EpisodeInfo(999));
        legendadoList.add(0, new EpisodeInfo(999));

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);

        SpannableString spannableTitle = new SpannableString(context.getString(R.string.source_quality));
        spannableTitle.setSpan(new AbsoluteSizeSpan(20, true), 0, spannableTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        dialogBuilder.setTitle(spannableTitle);

        dialogBuilder.setCancelable(true);

        final Spinner dubbedSpinner = new Spinner(context);
        // These spinners use DubbedQualityAdapter and SubbedQualityAdapter, which colour rows the
        // same way as the holder's adapters.
        DubbedQualityAdapter dubbedAdapter = new DubbedQualityAdapter(context, dNames);
        dubbedSpinner.setBackgroundColor(Color.WHITE);
        dubbedSpinner.setAdapter(dubbedAdapter);

        dubbedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first automatic selection, the hint, lands here and is ignored.
                if (position == 0) {
                    return;
                }
                // Because of the placeholder at index 0, position p is the stream at index p, and
                // only its link is passed on.
                if (position > 0 && position < dubbedList.size()) {
                    showDownloadOptions(SeasonsAdapter.this, episode, dubbedList.get(position).getLink());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        final Spinner legendadoSpinner = new Spinner(context);
        SubbedQualityAdapter legendadoAdapter = new SubbedQualityAdapter(context, lNames);
        legendadoSpinner.setBackgroundColor(Color.WHITE);
        legendadoSpinner.setAdapter(legendadoAdapter);
        legendadoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    return;
                }
                // Uses the same mapping against legendadoList, so position 1 is the first
                // subtitled stream.
                if (position > 0 && position < legendadoList.size()) {
                    showDownloadOptions(SeasonsAdapter.this, episode, legendadoList.get(position).getLink());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        // As in showStreamPicker, a section appears only when its list holds more than the
        // placeholder.
        if (dubbedList.size() > 1) {
            TextView dubbedDivider = new TextView(context);
            dubbedDivider.setText("Dublado");
            dubbedDivider.setTextColor(Color.WHITE);
            dubbedDivider.setPadding(20, 20, 20, 20);
            dubbedDivider.setTextSize(18);
            layout.addView(dubbedDivider);
            layout.addView(dubbedSpinner);
        }

        if (legendadoList.size() > 1) {
            TextView legendadoDivider = new TextView(context);
            legendadoDivider.setTextColor(Color.WHITE);
            legendadoDivider.setText("Legendado");
            legendadoDivider.setPadding(20, 20, 20, 20);
            legendadoDivider.setTextSize(18);
            layout.addView(legendadoDivider);
            layout.addView(legendadoSpinner);
        }

        dialogBuilder.setView(layout);
        dialogBuilder.create().show();
    }

    /**
     * Opens a bottom dialog from dialog_download_options for the given url. For each of the two
     * download manager groups checked below, a found app gets a row that starts the download with
     * url and episode. A missing app gets an install link and its text instead.
     */
    public static void showDownloadOptions(SeasonsAdapter adapter, Episode episode, String url) {
        Dialog bottomSheetDialog = new Dialog(adapter.context);

        WindowManager.LayoutParams params = android.support.v4.media.session.d_2.b(0,
                androidx.activity.result.d_2.c(bottomSheetDialog, Window.FEATURE_NO_TITLE,
                        R.layout.dialog_download_options, false));
        androidx.activity.result.d_2.i(bottomSheetDialog, params);

        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        // The non-short-circuit | runs both package checks, and either package counts as found.
        boolean hasIDM = ViewUtils2.isPackageInstalled("idm.internet.download.manager.plus", adapter.context.getPackageManager()) |
                ViewUtils2.isPackageInstalled("idm.internet.download.manager", adapter.context.getPackageManager());
        boolean hasADM = ViewUtils2.isPackageInstalled("com.dv.adm", adapter.context.getPackageManager());

        LinearLayout downloadIDM = bottomSheetDialog.findViewById(R.id.with1DM);
        LinearLayout linkIDM = bottomSheetDialog.findViewById(R.id.linktoinstall);
        LinearLayout linkTextIDM = bottomSheetDialog.findViewById(R.id.installtext);
        LinearLayout downloadADM = bottomSheetDialog.findViewById(R.id.withADM);
        LinearLayout linkADM = bottomSheetDialog.findViewById(R.id.linktoinstalladm);
        LinearLayout linkTextADM = bottomSheetDialog.findViewById(R.id.installtextadm);

        // Only one of the two rows per manager is made visible here: the download row or the
        // install pair.
        if (hasIDM) {
            downloadIDM.setVisibility(View.VISIBLE);
            downloadIDM.setOnClickListener(new DialogClickListener2(adapter, url, episode, bottomSheetDialog, 2));
        } else {
            linkIDM.setVisibility(View.VISIBLE);
            linkTextIDM.setVisibility(View.VISIBLE);
            linkIDM.setOnClickListener(new ActionClickListener2(adapter, bottomSheetDialog, 13));
        }

        if (hasADM) {
            downloadADM.setVisibility(View.VISIBLE);
            downloadADM.setOnClickListener(new DialogActionListener2(adapter, url, episode, bottomSheetDialog, 1));
        } else {
            linkADM.setVisibility(View.VISIBLE);
            linkTextADM.setVisibility(View.VISIBLE);
            linkADM.setOnClickListener(new app.featured.ActionClickListener(adapter, bottomSheetDialog, 6));
        }

        bottomSheetDialog.show();
        // As with the stream dialog, params reach the window through setAttributes after show.
        bottomSheetDialog.getWindow().setAttributes(params);
        bottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(bottomSheetDialog, 5));
        bottomSheetDialog.show();
        bottomSheetDialog.getWindow().setAttributes(params);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows until episodes is set.
        return episodes != null ? episodes.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull SeasonViewHolder seasonHolder, int position) {
        // episodes is non-null here, because getItemCount returns 0 while it is null.
        Episode episode = seasonHolder.outerAdapter().episodes.get(position);
        // The default image is written into the Episode itself. Later reads of the same object,
        // such as playEpisode's still path, therefore see it too.
        if (episode.getStillPath() == null) {
            episode.setStillPath(seasonHolder.outerAdapter().configProvider.getSettings().getDefaultImage());
        }

        // Runs once per cycle. The first bind after a detach reset performs the ad loads and the
        // default-value check, and later binds skip the whole block.
        if (!seasonHolder.outerAdapter().adRequested) {
            String adType = seasonHolder.outerAdapter().configProvider.getSettings().getAdNetwork();
            // The applovin rewarded ad loads only when the configured network name equals the
            // applovin string resource. Its unit id comes from settings, and the context must be a
            // ValleVoActivity.
            if (seasonHolder.outerAdapter().context.getString(R.string.applovin).equals(adType)) {
                seasonHolder.outerAdapter().maxRewardedAd = MaxRewardedAd.getInstance(seasonHolder.outerAdapter().configProvider.getSettings().getApplovinRewardUnitId(), (ValleVoActivity) seasonHolder.outerAdapter().context);
                seasonHolder.outerAdapter().maxRewardedAd.loadAd();
            }
            // The flag is set before the check that can finish the screen, so the block will not
            // repeat for this cycle.
            seasonHolder.outerAdapter().adRequested = true;
            // Closes the screen while the stored value is still the default one
            if (seasonHolder.outerAdapter().preferences.getString(PrefKeys.getKey(), PrefKeys.getDefault()).equals(PrefKeys.getDefault())) {
                ((ValleVoActivity) seasonHolder.outerAdapter().context).finish();
            }

            // The load starts only while no rewarded ad is held. RewardedAdLoadListener receives
            // this adapter.
            if (seasonHolder.outerAdapter().googleRewardedAd == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                RewardedAd.load(seasonHolder.outerAdapter().context,
                        seasonHolder.outerAdapter().configProvider.getSettings().getAdmobRewardedId(),
                        adRequest, new RewardedAdLoadListener(seasonHolder.outerAdapter()));
            }
        }

        final String imageUrl = seasonHolder.outerAdapter().imageUrl;

        // The eye toggle gets the holder and the episode, so it can act on this row.
        seasonHolder.binding.viewButton.setOnClickListener(new EpisodeVisibilityClickListener(seasonHolder, episode));

        SharedPreferences sharedPreferences = seasonHolder.outerAdapter().preferences;
        // A recycled row starts as unwatched, as the toggle shows an unwatched episode.
        seasonHolder.binding.viewButton.setImageResource(R.drawable.ic_visibility_off);
        ((CardView) seasonHolder.binding.getRoot()).setCardBackgroundColor(Color.parseColor("#1E1E1E"));
        // Episode id 42 reads "ID_VIEW_42", the key that markEpisodeWatched writes. When it is
        // true, the row shows the visible icon and a transparent card (colour 0).
        if (sharedPreferences.getBoolean(Strings.newBuilderWith("ID_VIEW_").append(episode.getId()).toString(), false)) {
            seasonHolder.binding.viewButton.setImageResource(R.drawable.ic_visibility);
            ((CardView) seasonHolder.binding.getRoot()).setCardBackgroundColor(0);
        }

        // These labels come from every video, with no status or Premium filter as in the pickers,
        // and they only decide the subtitle text.
        boolean hasDubbed = false;
        boolean hasSubbed = false;
        List<String> subtitleOptions = new ArrayList<>();

        for (EpisodeInfo info : episode.getVideos()) {
            if (info.getServer().contains("Dublado")) {
                hasDubbed = true;
            }
            if (info.getServer().contains("Legendado")) {
                hasSubbed = true;
            }
        }

        if (hasDubbed) {
            subtitleOptions.add("Dublado");
        }
        if (hasSubbed) {
            subtitleOptions.add("Legendado");
        }

        seasonHolder.binding.overviewText.setText(Strings.newBuilderWith("Episódio ").append(episode.getEpisodeNumber()).toString());

        // Both labels give "Dublado / Legendado" and one label gives just that word. With neither,
        // the title view is hidden.
        if (!subtitleOptions.isEmpty()) {
            StringBuilder subtitleBuilder = new StringBuilder();
            for (Iterator<String> it = subtitleOptions.iterator(); it.hasNext(); ) {
                subtitleBuilder.append(it.next());
                if (it.hasNext()) {
                    subtitleBuilder.append(" / ");
                }
            }
            seasonHolder.binding.titleText.setText(subtitleBuilder.toString());
            seasonHolder.binding.titleText.setVisibility(View.VISIBLE);
        } else {
            seasonHolder.binding.titleText.setVisibility(View.GONE);
        }

        // Observes this episode's status with the activity as lifecycle owner. The callback gets
        // this holder and this episode.
        seasonHolder.status.observe(seasonHolder.outerAdapter().viewModel.observeStatus(episode.getId()), (ValleVoActivity) seasonHolder.outerAdapter().context, new com.applovin.exoplayer2.a.q_2(seasonHolder, episode, 4));

        // The card, the play button and the download button each get their own listener carrying
        // the episode and the row position.
        seasonHolder.binding.layout.setOnClickListener(new PlayOrSubscribeClickListener(seasonHolder, episode, position));
        seasonHolder.binding.playButton.setOnClickListener(new PlayEpisodeClickListener(seasonHolder, episode, position));
        seasonHolder.binding.downloadButton.setOnClickListener(new EpisodeMenuClickListener(seasonHolder, episode, position));
    }

    @Override
    public SeasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates row_seasons through data binding. viewType is not read, because every row has
        // the same layout.
        ItemCardBaseBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_seasons, parent, false, null);
        return new SeasonViewHolder(binding);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Calls d() on disposables, which hold the tasks added by playEpisode, then clears
        // adRequested so a re-attached adapter runs the ad block again.
        disposables.d();
        adRequested = false;
    }

    @Override
    public void onViewDetachedFromWindow(SeasonViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Whenever any row leaves the window, the next bind runs the whole ad block again,
        // including the default-value check that can finish the screen.
        adRequested = false;
    }
}

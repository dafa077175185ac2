/*
 * Paged RecyclerView adapter that shows one card per episode, with its audio kinds and watched
 * state, and opens the source, download and player-option dialogs. onBindViewHolder fills each
 * card and attaches listeners that carry the episode and its position. showSourceSelector and
 * showQualityDialogs filter an episode's videos into dubbed and subtitled lists and show one
 * spinner per list. In showQualityDialogs, picking an entry opens a bottom dialog of player
 * options. playEpisode starts the player activity and rebuilds the adapter-wide playerSession.
 * Watched flags live in SharedPreferences under a key shared by markWatched and onBindViewHolder,
 * and several paths require the context to be an AnimeDetailsActivity.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.cydelin.R;
import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastContext;

import app.databinding.EpisodeRowBaseBinding;
import app.mvvm.ItemRepository;
import app.paging.Strings;
import app.ui.Dialogs;
import app.ui.StreamSettings;
import app.ui.ViewUtils2;
import app.episodes.Episode;
import model.EpisodeInfo;
import episodes.Episode2;
import app.media.MovieItem;
import app.prefs.AuthManager;
import app.prefs.SettingsManager;
import app.prefs.TokenManager;
import app.prefs.AdPrefKeys;
import media.MediaIntentFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Adapter para listagem de episódios de anime/temporada, permitindo abrir player, download e dialogs.
 */
public final class EpisodeAdapter extends androidx.paging.PagedListAdapter<Episode, RecyclerView.ViewHolder> {

    // Tarefas em segundo plano, descartadas ao desanexar
    public final vb.a_2 disposables = new vb.a_2();
    /**
     * referer is sent to the player as the stream session id. referrerUrl is a separate value
     * passed near the end of the media extras, and the two come from different constructor
     * parameters.
     */
    public final String animeTitle, seasonNumber, referer, animeLang, showName, userToken;
    /**
     * One callback instance is shared by every adapter and handed to the paging superclass in the
     * constructor.
     */
    public static final DiffCallback diffCallback = new DiffCallback();
    /**
     * Holds the per-episode watched flags under keys of the form ID_VIEW_ANIME_ followed by the
     * episode id.
     */
    public final SharedPreferences prefs;
    public final AuthManager userAccount;
    public final SettingsManager settingsProvider;
    public final ItemRepository watchlistRepo;
    /**
     * Attached unchanged to the player intent as the movie extra.
     */
    public final MovieItem movieFlag;
    public static String lastQuery = "";
    public final Context context;
    /**
     * Replaced on each playEpisode call, so it describes the most recently started episode.
     */
    public Episode2 playerSession;
    /**
     * posterUrl is the show-level poster sent with playback; the per-episode still image comes
     * from the episode itself.
     */
    public final String posterUrl, referrerUrl;
    public final TokenManager adConfig;
    /**
     * Sent to the player and copied into both category and total of playerSession.
     */
    public final int categoryId;
    /**
     * Set by loadRewardedAd's callbacks: the loaded ad on success, null on failure.
     */
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public CountDownTimer countDownTimer;
    /**
     * adShown is raised by handleAdClosed and lowered again whenever the adapter or any row view
     * is detached.
     */
    public boolean adPending = false, adShown = false;

    /**
     * Construtor principal.
     */
    public EpisodeAdapter(
        String title,
        String season, // Número da temporada
        String refererUrl,
        String lang,
        SharedPreferences prefs, // SharedPreferences para marcar episódios vistos
        AuthManager userAccount,
        SettingsManager settingsProvider,
        ItemRepository watchlistRepo,
        String animeName,
        int categoryId,
        TokenManager adConfig,
        Context context, // Contexto Android
        String userToken,
        MovieItem movie,
        String referrer,
        String posterUrl
    ) {
        // The paging superclass uses the shared DiffCallback to compare successive pages of
        // episodes.
        super(diffCallback);
        // Parameter and field names differ: title becomes animeTitle, animeName becomes showName,
        // refererUrl becomes referer, referrer becomes referrerUrl and movie becomes movieFlag.
        this.animeTitle = title;
        this.seasonNumber = season;
        this.referer = refererUrl;
        this.prefs = prefs;
        this.userAccount = userAccount;
        this.settingsProvider = settingsProvider;
        this.animeLang = lang;
        this.showName = animeName;
        this.watchlistRepo = watchlistRepo;
        this.adConfig = adConfig;
        this.userToken = userToken;
        this.context = context;
        this.categoryId = categoryId;
        this.movieFlag = movie;
        this.referrerUrl = referrer;
        this.posterUrl = posterUrl;
    }

    /**
     * Exibe diálogo para download do episódio (usando 1DM, ADM, etc).
     */
    public static void showDownloadDialog(EpisodeAdapter adapter, Episode episode, String downloadUrl) {
        // Builds a full-width bottom dialog. For each supported download-manager app it offers a
        // download row when the app is installed, or an install link when it is missing.
        Dialog dialog = new Dialog(adapter.context);
        WindowManager.LayoutParams layoutParams = android.support.v4.media.session.d_2.b(0,
                androidx.activity.result.d_2.c(dialog, 1, R.layout.dialog_download_options, false));
        androidx.activity.result.d_2.i(dialog, layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        // The first download manager counts as present when either of its two package variants is
        // installed; the second has a single package.
        boolean idmPlusFound = ViewUtils2.isAppInstalled("idm.internet.download.manager.plus", adapter.context.getPackageManager());
        boolean idmFound = ViewUtils2.isAppInstalled("idm.internet.download.manager", adapter.context.getPackageManager());
        boolean admFound = ViewUtils2.isAppInstalled("com.dv.adm", adapter.context.getPackageManager());

        // The code only ever makes these rows visible, so their hidden starting state must come
        // from the dialog_download_options layout.
        LinearLayout download1DMButton = dialog.findViewById(R.id.with1DM);
        LinearLayout install1DMLinkLayout = dialog.findViewById(R.id.linktoinstall);
        LinearLayout install1DMTextLayout = dialog.findViewById(R.id.installtext);
        LinearLayout downloadADMButton = dialog.findViewById(R.id.withADM);
        LinearLayout installADMLinkLayout = dialog.findViewById(R.id.linktoinstalladm);
        LinearLayout installADMTextLayout = dialog.findViewById(R.id.installtextadm);

        // Each app gets either its download row or its install link and text, never both.
        if (idmPlusFound | idmFound) {
            download1DMButton.setVisibility(View.VISIBLE);
            // Download rows receive the URL, the episode and the dialog; install rows receive only
            // the dialog and a kind number.
            download1DMButton.setOnClickListener(new DialogClickListener(adapter, downloadUrl, episode, dialog, 0));
        } else {
            install1DMLinkLayout.setVisibility(View.VISIBLE);
            install1DMTextLayout.setVisibility(View.VISIBLE);
            install1DMLinkLayout.setOnClickListener(new VlcClickListener(adapter, dialog, 0));
        }

        if (admFound) {
            downloadADMButton.setVisibility(View.VISIBLE);
            downloadADMButton.setOnClickListener(new DialogClickListener2(adapter, downloadUrl, episode, dialog, 0));
        } else {
            installADMLinkLayout.setVisibility(View.VISIBLE);
            installADMTextLayout.setVisibility(View.VISIBLE);
            installADMLinkLayout.setOnClickListener(new ActionClickListener2(adapter, dialog, 1));
        }

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);

        View closeButton = dialog.findViewById(R.id.bt_close);
        closeButton.setOnClickListener(new DismissClickListener(dialog, 0));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Exibe seletor de fontes para download.
     */
    public static void showSourceSelector(EpisodeAdapter adapter, Episode episode) {
        // With no videos there is nothing to download, so an explanatory dialog replaces the
        // selector.
        if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
            Dialogs.showNoDownloadDialog(adapter.context, adapter.context.getString(R.string.about_no_stream_download));
            return;
        }

        // Empty array used only as the type argument for toArray, which then allocates an array of
        // the exact size.
        String[] nomes = {};
        List<EpisodeInfo> listaComDublado = new ArrayList<>();
        List<EpisodeInfo> listaComLegendado = new ArrayList<>();
        // The account counts as premium only when this lookup returns 1; otherwise sources whose
        // server name contains Premium are filtered out.
        boolean isPremium = android.support.v4.media.session.d_2.a(adapter.userAccount) == 1;

        // Filtra qualidades dublado/legendado
        for (EpisodeInfo qualidade : episode.getVideos()) {
            // A source is kept when its status is not "0" and it is either not Premium or the user
            // is premium. Dublado is tested first, so a server name containing both words lands
            // only in the dubbed list, and a name with neither word is dropped.
            if (!"0".equals(qualidade.getStatus()) && (!qualidade.getServer().contains("Premium") || isPremium)) {
                if (qualidade.getServer().contains("Dublado")) {
                    listaComDublado.add(qualidade);
                } else if (qualidade.getServer().contains("Legendado")) {
                    listaComLegendado.add(qualidade);
                }
            }
        }

        // Slot 0 holds the prompt and slots 1..n hold the server names. The extra trailing slot
        // stays null and is removed below. Example: 3 dubbed sources give a 5-slot array that
        // shrinks to 4 entries.
        String[] nomesDub = new String[listaComDublado.size() + 2];
        String[] nomesLeg = new String[listaComLegendado.size() + 2];
        nomesDub[0] = "Selecione a qualidade";
        nomesLeg[0] = "Selecione a qualidade";
        int i = 1;
        // The subtitled names are filled before the dubbed ones, which is why i is reset in
        // between.
        for (EpisodeInfo q : listaComLegendado) nomesLeg[i++] = q.getServer();
        i = 1;
        for (EpisodeInfo q : listaComDublado) nomesDub[i++] = q.getServer();

        List<String> nomesDubFinal = new ArrayList<>();
        for (String n : nomesDub) if (n != null) nomesDubFinal.add(n);
        nomesDub = nomesDubFinal.toArray(nomes);

        List<String> nomesLegFinal = new ArrayList<>();
        for (String n : nomesLeg) if (n != null) nomesLegFinal.add(n);
        nomesLeg = nomesLegFinal.toArray(nomes);

        // The placeholder at index 0 shifts each source to the index its name has in the spinner,
        // so spinner position p maps to list element p. In the example above, the list grows from
        // 3 to 4 items, matching the 4 spinner entries.
        listaComDublado.add(0, new EpisodeInfo(Integer.valueOf(999)));
        listaComLegendado.add(0, new EpisodeInfo(Integer.valueOf(999)));

        androidx.appcompat.app.d_2.a_2 builder = new androidx.appcompat.app.d_2.a_2(adapter.context, R.style.MyAlertDialogTheme);
        SpannableString title = new SpannableString(adapter.context.getString(R.string.source_quality));
        // Enlarges the title text to 20 density-independent pixels across its full length.
        title.setSpan(new AbsoluteSizeSpan(20, true), 0, title.length(), 18);
        builder.setTitle(title);
        builder.a.m = true;

        Spinner spinnerDub = new Spinner(adapter.context);
        ColoredSpinnerAdapter adapterDub = new ColoredSpinnerAdapter(adapter.context, nomesDub);
        spinnerDub.setBackgroundColor(Color.WHITE);
        spinnerDub.setAdapter(adapterDub);
        // Each spinner listener receives the padded list, so it can index it directly by spinner
        // position.
        spinnerDub.setOnItemSelectedListener(new SpinnerSelectionListener(adapter, listaComDublado, episode));

        Spinner spinnerLeg = new Spinner(adapter.context);
        ColoredSpinnerAdapter2 adapterLeg = new ColoredSpinnerAdapter2(adapter.context, nomesLeg);
        spinnerLeg.setBackgroundColor(Color.WHITE);
        spinnerLeg.setAdapter(adapterLeg);
        spinnerLeg.setOnItemSelectedListener(new SpinnerItemSelectionListener(adapter, listaComLegendado, episode));

        LinearLayout layout = new LinearLayout(adapter.context);
        layout.setOrientation(LinearLayout.VERTICAL);

        // A section is added only when its list holds at least one real source besides the
        // placeholder. If both lists are empty, the dialog shows just its title.
        if (listaComDublado.size() > 1) {
            TextView txtDub = new TextView(adapter.context);
            txtDub.setText("Dublado");
            txtDub.setTextColor(Color.WHITE);
            txtDub.setPadding(20, 20, 20, 20);
            txtDub.setTextSize(18);
            layout.addView(txtDub);
            layout.addView(spinnerDub);
        }
        if (listaComLegendado.size() > 1) {
            TextView txtLeg = new TextView(adapter.context);
            txtLeg.setTextColor(Color.WHITE);
            txtLeg.setText("Legendado");
            txtLeg.setPadding(20, 20, 20, 20);
            txtLeg.setTextSize(18);
            layout.addView(txtLeg);
            layout.addView(spinnerLeg);
        }

        builder.setView(layout);
        androidx.appcompat.app.d_2 alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Carrega anúncio premiado se necessário.
     */
    public final void loadRewardedAd() {
        // Loads only when no ad is held. A failed load clears the field, so a later call tries
        // again.
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // The ad unit id is read from the settings provider each time a load starts.
            RewardedAd.load(context, settingsProvider.getSettings().getAdmobRewardedId(), adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    rewardedAd = null;
                }

                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    rewardedAd = ad;
                }
            });
        }
    }

    /**
     * Faz o bind dos dados do episódio na ViewHolder: título, áudios, status e cliques.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so it is always an EpisodeViewHolder.
        EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;
        Episode episode = getItem(position);
        // Descobrir se algum titulo é legendado ou dublado
        List<String> audiosTextos = new ArrayList<>();
        // Each audio kind is listed at most once, dubbed before subtitled, however many sources
        // the episode has and in whatever order.
        boolean hasDubPronun = false;
        boolean hasLegPronun = false;
        for (EpisodeInfo qualidade : episode.getVideos()) {
            if (qualidade.getServer().contains("Dublado")) {
                hasDubPronun = true;
            }
            if (qualidade.getServer().contains("Legendado")) {
                hasLegPronun = true;
            }
        }
        if (hasDubPronun) {
            audiosTextos.add("Dublado");
        }
        if (hasLegPronun) {
            audiosTextos.add("Legendado");
        }
        // Bind dos campos principais
        viewHolder.binding.titleText.setText(Strings.newBuilderWith("Episódio ").append(episode.getEpisodeNumber()).toString());
        // Joins the found kinds with " / ", giving "Dublado / Legendado" when both appear. With no
        // kinds the overview line is hidden.
        if (!audiosTextos.isEmpty()) {
            TextView overviewText = viewHolder.binding.overviewText;
            overviewText.setVisibility(View.VISIBLE);
            StringBuilder concatenadorAudios = new StringBuilder();
            Iterator<String> iterator = audiosTextos.iterator();
            if (iterator.hasNext()) {
                while (true) {
                    String item = iterator.next();
                    concatenadorAudios.append(item);
                    if (iterator.hasNext()) {
                        concatenadorAudios.append(" / ");
                    } else {
                        overviewText.setText(concatenadorAudios.toString());
                        break;
                    }
                }
            } else {
                overviewText.setText("");
            }
        } else {
            viewHolder.binding.overviewText.setVisibility(View.GONE);
        }
        // The view toggle receives the holder and the episode it is bound to now, so recycled rows
        // never act on an earlier episode.
        viewHolder.binding.viewButton.setOnClickListener(new VisibilityToggleListener(viewHolder, episode));
        // A recycled row starts as unwatched, as the toggle shows an unwatched episode.
        viewHolder.binding.viewButton.setImageResource(R.drawable.ic_visibility_off);
        ((CardView) viewHolder.binding.getRoot()).setCardBackgroundColor(Color.parseColor("#1E1E1E"));
        // Se episódio visto, altera ícone e cor de fundo
        if (prefs.getBoolean(Strings.newBuilderWith("ID_VIEW_ANIME_").append(episode.getId()).toString(), false)) {
            viewHolder.binding.viewButton.setImageResource(R.drawable.ic_visibility);
            CardView cardView = (CardView) viewHolder.binding.getRoot();
            cardView.setCardBackgroundColor(0);
        }
        // The context is cast to AnimeDetailsActivity here, so building the adapter with any other
        // context makes binding throw a ClassCastException.
        viewHolder.status.observe(watchlistRepo.observeStatus(episode.getId()), (AnimeDetailsActivity) context,
                new com.applovin.impl.mediation.debugger.ui.a.l_2(viewHolder, episode, 1));
        // Card tap and download button get separate listeners, each holding the episode and the
        // adapter position at bind time.
        viewHolder.binding.epLayout.setOnClickListener(new PlayClickListener2(viewHolder, episode, position));
        viewHolder.binding.downloadButton.setOnClickListener(new PlayClickListener(viewHolder, episode, position, 0));
    }

    /**
     * Inicializa a ViewHolder do item de episódio.
     */
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates row_seasons2 through data binding. The binding is kept on the holder so binding
        // code can reach the row's views directly.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        EpisodeRowBaseBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.row_seasons2, parent, false);
        return new EpisodeViewHolder(binding);
    }

    /**
     * Limpa disposables ao desanexar do RecyclerView.
     */
    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Resets adShown, so a reattached adapter starts without the flag that handleAdClosed set.
        super.onDetachedFromRecyclerView(recyclerView);
        disposables.d();
        adShown = false;
    }

    /**
     * Limpa disposables ao desanexar a view.
     */
    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Runs for every row that scrolls out of view, so the shared disposables and adShown are
        // reset far more often than on adapter detach.
        super.onViewDetachedFromWindow(holder);
        disposables.d();
        adShown = false;
    }

    // ViewHolder principal do episódio
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        /**
         * outer and adapter both point at the enclosing adapter instance.
         */
        public final EpisodeAdapter outer = EpisodeAdapter.this;
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        public static final int TYPE_EPISODE = 0;
        public final EpisodeRowBaseBinding binding;
        /**
         * One instance per holder, given a new status stream on each bind.
         */
        private final app.ui.SingleObservation status = new app.ui.SingleObservation();

        public EpisodeViewHolder(EpisodeRowBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Inicia a reprodução do episódio no player e guarda os dados da sessão.
         */
        public static void playEpisode(EpisodeViewHolder holder, Episode episode, int position, String selectedVideoUrl, EpisodeInfo episodeInfo) {
            // Only a non-empty session id or app name overwrites the stored settings, so a source
            // without them keeps the values of the previous one.
            if (episodeInfo.getSessionId() != null && !episodeInfo.getSessionId().isEmpty()) {
                holder.outer().settingsProvider.getSettings().setSessionId(episodeInfo.getSessionId());
            }
            if (episodeInfo.getAppName() != null && !episodeInfo.getAppName().isEmpty()) {
                holder.outer().settingsProvider.getSettings().setAppName(episodeInfo.getAppName());
            }
            // The adapter's referer doubles as the stream session id sent to the player and stored
            // in playerSession.
            String streamSessionId = holder.outer().referer;

            // The episode number here and the vote average in the extras are parsed before
            // startActivity, so a non-numeric value throws and no player opens.
            Integer episodeNumber = Integer.parseInt(episode.getEpisodeNumber());
            String episodeTitle = episode.getName();
            // Both the external id and the post id are the episode id as text.
            String episodeExternalId = String.valueOf(episode.getId());
            String postId = String.valueOf(episode.getId());
            String posterUrl = episode.getStillPath();
            // Single-character seasons get a zero pad. Season "3", episode "5" and name "Pilot"
            // give "S03E5 : Pilot", while season "12" gives "S12E5 : Pilot".
            String videoTitle = (holder.outer().seasonNumber != null && holder.outer().seasonNumber.length() > 1 ? "S" : "S0") + holder.outer().seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();

            Intent playerIntent = new Intent(holder.outer().context, EasyPlexMainPlayer.class);

            // All playback details travel in one object under this key, so the argument order must
            // match MediaIntentFactory.create's parameters exactly.
            playerIntent.putExtra(
                "easyplex_media_key",
                MediaIntentFactory.create(
                    holder.outer().animeTitle,
                    null, null,
                    "anime",
                    videoTitle,
                    selectedVideoUrl,
                    posterUrl,
                    null,
                    episodeNumber,
                    holder.outer().seasonNumber,
                    postId,
                    streamSessionId,
                    episodeTitle,
                    holder.outer().animeLang,
                    position,
                    episodeExternalId,
                    holder.outer().categoryId,
                    episodeInfo.getEmbed(),
                    null,
                    holder.outer().posterUrl,
                    holder.outer().userToken,
                    episode.getResumeFlag(),
                    episode.getResumeSeconds(),
                    holder.outer().referrerUrl,
                    holder.outer().showName,
                    Float.parseFloat(episode.getVoteAverage()),
                    episodeInfo.getDrm(),
                    episodeInfo.getDrmUuid(),
                    episodeInfo.getDrmLicenseUri()
                )
            );

            playerIntent.putExtra("movie", holder.outer().movieFlag);
            holder.outer().context.startActivity(playerIntent);

            // The session is rebuilt after the player is launched, and several constructor values,
            // such as the title and token, are set again below.
            holder.outer().playerSession = new Episode2(
                holder.outer().animeTitle,
                holder.outer().animeTitle,
                holder.outer().userToken,
                videoTitle,
                "",
                ""
            );
            // Vote average is parsed a second time here and fails the same way on a non-numeric
            // value.
            holder.outer().playerSession.setVoteAverage(Float.parseFloat(episode.getVoteAverage()));
            holder.outer().playerSession.serieName = holder.outer().showName;
            holder.outer().playerSession.setUserToken(holder.outer().userToken);
            holder.outer().playerSession.setTitle(videoTitle);
            holder.outer().playerSession.setStillPath(episode.getStillPath());
            holder.outer().playerSession.episodeNumber = episode.getEpisodeNumber();
            holder.outer().playerSession.referer = streamSessionId;
            holder.outer().playerSession.setType("anime");
            holder.outer().playerSession.animeId = holder.outer().animeTitle;
            holder.outer().playerSession.position = position;
            holder.outer().playerSession.episodeId = String.valueOf(episode.getId());
            holder.outer().playerSession.episodeName = episode.getName();
            holder.outer().playerSession.externalId = String.valueOf(episode.getId());
            holder.outer().playerSession.serieId = holder.outer().animeTitle;
            holder.outer().playerSession.seasonNumber = holder.outer().seasonNumber;
            holder.outer().playerSession.setLanguage(holder.outer().animeLang);
            holder.outer().playerSession.setPosterPath(holder.outer().posterUrl);
            holder.outer().playerSession.category = holder.outer().categoryId;
            holder.outer().playerSession.total = holder.outer().categoryId;

            // The task built here is registered with the adapter's disposables, the same container
            // both detach callbacks reset.
            holder.outer().disposables.b(
                new bc.a_2(
                    new ActionDispatcher2(holder, 0)
                ).h(
                    lc.a_2.b
                ).c()
            );
        }

        /**
         * Marca o episódio como visto nas preferências.
         */
        public static void markWatched(EpisodeViewHolder holder, int episodeId) {
            // Uses the same ID_VIEW_ANIME_ prefix that onBindViewHolder reads. This method does
            // not rebind the row, so the card keeps its old look until it is bound again.
            SharedPreferences.Editor editor = holder.outer().prefs.edit();
            editor.putBoolean("ID_VIEW_ANIME_" + episodeId, true);
            editor.apply();
            editor.commit();
        }

        /**
         * Carrega o anúncio premiado da AppLovin quando configurado e encerra a activity conforme as preferências.
         */
        public final void handleAdClosed() {
            // The rewarded ad is prepared only when the configured ad network equals the applovin
            // string resource.
            boolean applovinHabilitado = context.getString(R.string.applovin).equals(settingsProvider.getSettings().getAdNetwork());
            if (applovinHabilitado) {
                // The instance is keyed by the reward unit id from settings and needs the context
                // to be an AnimeDetailsActivity.
                maxRewardedAd = MaxRewardedAd.getInstance(settingsProvider.getSettings().getApplovinRewardUnitId(), (AnimeDetailsActivity) context);
                maxRewardedAd.loadAd();
            }
            adShown = true;
            // If the value stored under AdPrefKeys.key() is missing or equals the default, the
            // hosting activity is finished once the ad closes.
            String agoraDisponivelAgora = prefs.getString(AdPrefKeys.key(), AdPrefKeys.defaultValue());
            String betAgora = AdPrefKeys.defaultValue();
            if (agoraDisponivelAgora.equals(betAgora)) {
                ((AnimeDetailsActivity) context).finish();
            }
        }

        /**
         * Exibe os seletores de qualidade dublado/legendado para reprodução.
         */
        @SuppressLint("StaticFieldLeak")
        public final void showQualityDialogs(Episode episode, int position) {
            CastContext.getSharedInstance(EpisodeAdapter.this.context).getSessionManager().getCurrentCastSession();
            // Uses the same filtering and padding as showSourceSelector, except that an episode
            // whose video list is empty gets no early exit and simply yields a dialog with no
            // sections.
            List<EpisodeInfo> listaComDublado = new ArrayList<>();
            List<EpisodeInfo> listaComLegendado = new ArrayList<>();
            boolean isPremium = android.support.v4.media.session.d_2.a(EpisodeAdapter.this.userAccount) == 1;
            for (EpisodeInfo qualidade : episode.getVideos()) {
                if (!"0".equals(qualidade.getStatus()) && (!qualidade.getServer().contains("Premium") || isPremium)) {
                    if (qualidade.getServer().contains("Dublado")) {
                        listaComDublado.add(qualidade);
                    } else if (qualidade.getServer().contains("Legendado")) {
                        listaComLegendado.add(qualidade);
                    }
                }
            }
            String[] nomesDub = new String[listaComDublado.size() + 2];
            String[] nomesLeg = new String[listaComLegendado.size() + 2];
            nomesDub[0] = "Selecione a qualidade";
            nomesLeg[0] = "Selecione a qualidade";
            int i = 1;
            for (EpisodeInfo q : listaComLegendado) nomesLeg[i++] = q.getServer();
            i = 1;
            for (EpisodeInfo q : listaComDublado) nomesDub[i++] = q.getServer();

            List<String> nomesDubFinal = new ArrayList<>();
            for (String n : nomesDub) if (n != null) nomesDubFinal.add(n);
            nomesDub = nomesDubFinal.toArray(new String[0]);

            List<String> nomesLegFinal = new ArrayList<>();
            for (String n : nomesLeg) if (n != null) nomesLegFinal.add(n);
            nomesLeg = nomesLegFinal.toArray(new String[0]);

            // After this, each list's size equals its spinner's entry count, which the listeners'
            // upper bound relies on.
            listaComDublado.add(0, new EpisodeInfo(999));
            listaComLegendado.add(0, new EpisodeInfo(999));

            androidx.appcompat.app.d_2.a_2 builder = new androidx.appcompat.app.d_2.a_2(EpisodeAdapter.this.context, R.style.MyAlertDialogTheme);
            SpannableString title = new SpannableString(EpisodeAdapter.this.context.getString(R.string.source_quality));
            title.setSpan(new AbsoluteSizeSpan(20, true), 0, title.length(), 18);
            builder.setTitle(title);
            builder.a.m = true;

            Spinner spinnerDub = new Spinner(EpisodeAdapter.this.context);
            QualityAdapter adapterDub = new QualityAdapter(EpisodeAdapter.this.context, nomesDub);
            spinnerDub.setBackgroundColor(Color.WHITE);
            spinnerDub.setAdapter(adapterDub);
            spinnerDub.setOnItemSelectedListener(new AdsItemClickListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int itemPosition, long id) {
                    // A spinner reports its initial position 0 as a selection when first laid out.
                    // Returning here keeps that prompt entry from opening the option dialog.
                    if (itemPosition == 0) return;
                    // With 2 real sources, the padded list has 3 items and valid positions are 1
                    // and 2.
                    if (itemPosition > 0 && itemPosition < listaComDublado.size()) {
                        if (listaComDublado.get(itemPosition).getSessionId() != null && !listaComDublado.get(itemPosition).getSessionId().isEmpty()) {
                            // Unlike playEpisode, these values go to StreamSettings' static
                            // fields, as soon as a quality is picked and before any player option
                            // is chosen.
                            StreamSettings.sessionId = listaComDublado.get(itemPosition).getSessionId();
                        }
                        if (listaComDublado.get(itemPosition).getAppName() != null && !listaComDublado.get(itemPosition).getAppName().isEmpty()) {
                            StreamSettings.appName = listaComDublado.get(itemPosition).getAppName();
                        }
                        // Each selection builds a new bottom dialog from dialog_bottom_stream.
                        Dialog dialog = new Dialog(EpisodeAdapter.this.context);
                        WindowManager.LayoutParams layoutParams = android.support.v4.media.session.d_2.b(0,
                                androidx.activity.result.d_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
                        androidx.activity.result.d_2.i(dialog, layoutParams);
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlc = dialog.findViewById(R.id.vlc);
                        LinearLayout easyxyt = dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = dialog.findViewById(R.id.webCast);
                        LinearLayout installVLC = dialog.findViewById(R.id.installVLC);
                        LinearLayout installWebVCast = dialog.findViewById(R.id.installWebVCast);
                        // Each external player row shows when its app is installed, and its
                        // install row shows otherwise. The second app must also pass a version
                        // check for its row to appear.
                        boolean vlcEnabled = ViewUtils2.isAppInstalled("org.videolan.vlc", EpisodeAdapter.this.context.getPackageManager());
                        boolean webVCastInstalled = ViewUtils2.isAppVersionInstalled("com.instantbits.cast.webvideo", EpisodeAdapter.this.context.getPackageManager(), "5.11.0");
                        if (vlcEnabled) {
                            vlc.setVisibility(View.VISIBLE);
                            // Option handlers receive the padded list and the selected position,
                            // so they read the chosen source as element itemPosition.
                            vlc.setOnClickListener(new MovieOptionClickListener(this, episode, listaComDublado, itemPosition, dialog, 0));
                        } else {
                            installVLC.setVisibility(View.VISIBLE);
                            installVLC.setOnClickListener(new ActionClickListener5(this, dialog, 0));
                        }
                        if (webVCastInstalled) {
                            webCast.setVisibility(View.VISIBLE);
                            webCast.setOnClickListener(new DialogItemClickListener(this, episode, listaComDublado, itemPosition, dialog));
                        } else {
                            installWebVCast.setVisibility(View.VISIBLE);
                            installWebVCast.setOnClickListener(new ActionClickListener4(this, dialog, 1));
                        }
                        // The built-in player row is wired whatever apps are installed and also
                        // receives the episode's adapter position.
                        easyxyt.setOnClickListener(new DialogActionClickListener(this, episode, position, listaComDublado, itemPosition, dialog, 0));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        View closeButton = dialog.findViewById(R.id.bt_close);
                        closeButton.setOnClickListener(new DismissClickListener3(dialog, 0));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {}
            });

            Spinner spinnerLeg = new Spinner(EpisodeAdapter.this.context);
            SubtitleAdapter adapterLeg = new SubtitleAdapter(EpisodeAdapter.this.context, nomesLeg);
            spinnerLeg.setBackgroundColor(Color.WHITE);
            spinnerLeg.setAdapter(adapterLeg);
            spinnerLeg.setOnItemSelectedListener(new OptionClick() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int itemPosition, long id) {
                    // Same flow as the dubbed spinner, using the subtitled list and its own
                    // listener classes.
                    if (itemPosition == 0) return;
                    if (itemPosition > 0 && itemPosition < listaComLegendado.size()) {
                        if (listaComLegendado.get(itemPosition).getSessionId() != null && !listaComLegendado.get(itemPosition).getSessionId().isEmpty()) {
                            StreamSettings.sessionId = listaComLegendado.get(itemPosition).getSessionId();
                        }
                        if (listaComLegendado.get(itemPosition).getAppName() != null && !listaComLegendado.get(itemPosition).getAppName().isEmpty()) {
                            StreamSettings.appName = listaComLegendado.get(itemPosition).getAppName();
                        }
                        Dialog dialog = new Dialog(EpisodeAdapter.this.context);
                        WindowManager.LayoutParams layoutParams = android.support.v4.media.session.d_2.b(0,
                                androidx.activity.result.d_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
                        androidx.activity.result.d_2.i(dialog, layoutParams);
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlc = dialog.findViewById(R.id.vlc);
                        LinearLayout easyxyt = dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = dialog.findViewById(R.id.webCast);
                        LinearLayout installVLC = dialog.findViewById(R.id.installVLC);
                        LinearLayout installWebVCast = dialog.findViewById(R.id.installWebVCast);
                        boolean vlcEnabled = ViewUtils2.isAppInstalled("org.videolan.vlc", EpisodeAdapter.this.context.getPackageManager());
                        boolean webVCastInstalled = ViewUtils2.isAppVersionInstalled("com.instantbits.cast.webvideo", EpisodeAdapter.this.context.getPackageManager(), "5.11.0");
                        if (vlcEnabled) {
                            vlc.setVisibility(View.VISIBLE);
                            vlc.setOnClickListener(new DialogActionHandler(this, episode, listaComLegendado, itemPosition, dialog));
                        } else {
                            installVLC.setVisibility(View.VISIBLE);
                            installVLC.setOnClickListener(new ActionClickListener6(this, dialog, 0));
                        }
                        if (webVCastInstalled) {
                            webCast.setVisibility(View.VISIBLE);
                            webCast.setOnClickListener(new DialogActionHandler2(this, episode, listaComLegendado, itemPosition, dialog));
                        } else {
                            installWebVCast.setVisibility(View.VISIBLE);
                            installWebVCast.setOnClickListener(new ActionClickListener3(this, dialog, 1));
                        }
                        easyxyt.setOnClickListener(new DialogActionClickListener2(this, episode, position, listaComLegendado, itemPosition, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        View closeButton = dialog.findViewById(R.id.bt_close);
                        closeButton.setOnClickListener(new DismissClickListener(dialog, 1));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Falls back to the session id of the first entry of the unfiltered video
                    // list, not of the padded subtitled list.
                    StreamSettings.sessionId = episode.getVideos().get(0).getSessionId();
                }
            });

            LinearLayout layout = new LinearLayout(EpisodeAdapter.this.context);
            layout.setOrientation(LinearLayout.VERTICAL);
            // A section appears only when its list holds a real source beyond the placeholder.
            if (listaComDublado.size() > 1) {
                TextView txtDub = new TextView(EpisodeAdapter.this.context);
                txtDub.setText("Dublado");
                txtDub.setTextColor(Color.WHITE);
                txtDub.setPadding(20, 20, 20, 20);
                txtDub.setTextSize(18);
                layout.addView(txtDub);
                layout.addView(spinnerDub);
            }
            if (listaComLegendado.size() > 1) {
                TextView txtLeg = new TextView(EpisodeAdapter.this.context);
                txtLeg.setTextColor(Color.WHITE);
                txtLeg.setText("Legendado");
                txtLeg.setPadding(20, 20, 20, 20);
                txtLeg.setTextSize(18);
                layout.addView(txtLeg);
                layout.addView(spinnerLeg);
            }
            builder.setView(layout);
            androidx.appcompat.app.d_2 alertDialog = builder.create();
            alertDialog.show();
        }

        /** The dubbed spinner's listener (its dialog's rows read the holder as presenter). */
        public abstract class AdsItemClickListener extends app.ads.AdsItemClickListener {
            protected AdsItemClickListener() {
                super(EpisodeViewHolder.this);
            }
        }

        /** The subtitled spinner's listener (its dialog's rows read the holder as outer and holder). */
        public abstract class OptionClick implements AdapterView.OnItemSelectedListener {
            public final EpisodeViewHolder outer = EpisodeViewHolder.this;
            public final EpisodeViewHolder holder = EpisodeViewHolder.this;
            /** The same holder, under the name the VLC store-page row (ActionClickListener6 kind 0) reads. */
            public final EpisodeViewHolder presenter = EpisodeViewHolder.this;
        }

        // Referência ao adapter externo
        private EpisodeAdapter outer() {
            // Lets the static helpers reach the adapter through a holder.
            return EpisodeAdapter.this;
        }
    }

    /**
     * DiffCallback para comparação eficiente no DiffUtil do RecyclerView.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback<Episode> {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Episode oldItem, Episode newItem) {
            // Contents are compared with Episode.equals.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Episode oldItem, Episode newItem) {
            // Rows are matched by episode id alone. DiffUtil consults areContentsTheSame only for
            // matched pairs, to decide whether a row needs rebinding.
            return oldItem.getId().equals(newItem.getId());
        }
    }
}

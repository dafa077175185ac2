/*
 * Runs the up-next countdown for one episode and, when it ends, picks a stream and starts it
 * through playEpisode. Each one-second tick refreshes the up-next panel from the episode at index
 * in season and hides the playback controls. onFinish splits that episode's videos into dubbed and
 * subtitled groups by server name and orders each group with sortRecommendedFirst. It then plays
 * the first entry of the group that matches language; otherwise it opens a single-language
 * warning, the no-options warning, or the audio selection dialog.
 */
package app.player.handlers;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import app.player2.PlayerState;
import com.cydelin.R;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import home.HomeSections;
import app.episodes.Episode;
import model.EpisodeInfo;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Contagem regressiva do próximo episódio. Ao terminar, escolhe o stream
 * pelo idioma preferido e reproduz via playEpisode; sem preferência
 * disponível, exibe as opções ao usuário.
 */
public final class AutoSelectNextEpisodeTimer extends CountDownTimer {
    public final EasyPlexMainPlayer player;
    public final HomeSections season;
    public final int index;
    /**
     * Matched case-sensitively against exactly "Dublado" or "Legendado". Any other value skips
     * automatic playback and goes to a dialog.
     */
    public final String language;

    public AutoSelectNextEpisodeTimer(EasyPlexMainPlayer player, long millisInFuture, HomeSections season, int index, String language) {
        // The tick interval is 1000 ms, so onTick runs about once per second.
        super(millisInFuture, 1000L);
        this.player = player;
        this.season = season;
        this.index = index;
        this.language = language;
    }

    @Override
    public void onFinish() {
        List<EpisodeInfo> allStreams = ((Episode) season.getEpisodes().get(index)).getVideos();
        ArrayList<EpisodeInfo> dubbed = new ArrayList<>();
        ArrayList<EpisodeInfo> subtitled = new ArrayList<>();
        // A server name containing both words goes only to the dubbed group, and one containing
        // neither is dropped. For example, servers "A Dublado", "B Legendado" and "C" give one
        // dubbed stream and one subtitled stream, and C is ignored.
        for (EpisodeInfo info : allStreams) {
            if (info.getServer().contains("Dublado")) {
                dubbed.add(info);
            } else if (info.getServer().contains("Legendado")) {
                subtitled.add(info);
            }
        }
        List dubbedSorted = EasyPlexMainPlayer.sortRecommendedFirst(player, dubbed);
        List subtitledSorted = EasyPlexMainPlayer.sortRecommendedFirst(player, subtitled);

        EpisodeInfo chosen = null;
        if (language.equals("Dublado") && !dubbedSorted.isEmpty()) {
            ((Episode) season.getEpisodes().get(index)).getVideos().removeAll(subtitledSorted);
            chosen = (EpisodeInfo) dubbedSorted.get(0);
            Log.d("SettingsActivity", "Idioma escolhido para o próximo episódio: Dublado");
        } else if (language.equals("Legendado") && !subtitledSorted.isEmpty()) {
            ((Episode) season.getEpisodes().get(index)).getVideos().removeAll(dubbedSorted);
            chosen = (EpisodeInfo) subtitledSorted.get(0);
            Log.d("SettingsActivity", "Idioma escolhido para o próximo episódio: Legendado");
        }

        if (chosen != null) {
            Log.d("SettingsActivity", "Servidor selecionado para o próximo episódio: " + chosen.getServer());
            Log.d("SettingsActivity", "URL selecionado para o próximo episódio: " + chosen.getLink());
            // Throws NullPointerException if the episode entry is null, before playEpisode is
            // reached.
            Objects.requireNonNull((Episode) season.getEpisodes().get(index));
            player.playEpisode(season, index, chosen);
            // Returning here keeps the warning and selection dialogs below from also opening.
            return;
        }

        // Reached when the preference is unrecognised or its group is empty. If either group is
        // empty, the user sees a single-language warning or the no-options warning rather than the
        // selection dialog.
        if (dubbedSorted.isEmpty() || subtitledSorted.isEmpty()) {
            if (!dubbedSorted.isEmpty()) {
                // The runnable passed to the warning plays the first dubbed stream through
                // playEpisode.
                EasyPlexMainPlayer.showWarningDialog(player, "Este conteúdo está disponível apenas DUBLADO.", new DubbedStreamRunnable(this, season, index, dubbedSorted));
                return;
            } else if (!subtitledSorted.isEmpty()) {
                EasyPlexMainPlayer.showWarningDialog(player, "Este conteúdo está disponível apenas LEGENDADO.", new SubtitledStreamRunnable(this, season, index, subtitledSorted));
                return;
            } else {
                EasyPlexMainPlayer.showNoOptionsWarning(player);
                return;
            }
        }
        Log.d("SettingsActivity", "Preferência não disponível. Exibindo opções para o usuário.");
        // Both groups have streams but neither matched the preference, so the user picks one.
        EasyPlexMainPlayer.showAudioSelectionDialog(player, season, index, dubbedSorted, subtitledSorted);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 9500 ms remaining shows "Up Next in : 9 s".
        player.binding.upNextCountdown.setText("Up Next in : " + (millisUntilFinished / 1000) + " s");
        player.binding.seasonsText.setText("Seasons: " + ((PlayerState) player.getPlayerController()).getSubtitleText());
        if (((Episode) season.getEpisodes().get(index)).getVoteAverage() != null) {
            // The vote average string is parsed and halved: "8.4" sets the bar to 4.2, while the
            // text still shows "8.4".
            player.binding.ratingBar.setRating(Float.parseFloat(((Episode) season.getEpisodes().get(index)).getVoteAverage()) / 2.0f);
            player.binding.ratingText.setText(String.valueOf(((Episode) season.getEpisodes().get(index)).getVoteAverage()));
        } else {
            player.binding.ratingBar.setRating(Float.parseFloat(String.valueOf(0)) / 2.0f);
            player.binding.ratingText.setText(String.valueOf(0));
        }
        player.binding.overviewText.setText(((Episode) season.getEpisodes().get(index)).getOverview());
        // Loads the same still image twice: with a cross-fade into episodeImage and without one
        // into episodeBackdrop. Both loads cache on disk and show the placeholder until the image
        // arrives.
        Glide.with(player.getApplicationContext()).asBitmap().load(((Episode) season.getEpisodes().get(index)).getStillPath())
                .centerCrop()
                .placeholder(R.drawable.placehoder_episodes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(player.binding.episodeImage);
        Glide.with(player.getApplicationContext()).asBitmap().load(((Episode) season.getEpisodes().get(index)).getStillPath())
                .centerCrop()
                .placeholder(R.drawable.placehoder_episodes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(player.binding.episodeBackdrop);
        player.binding.episodeTitle.setText("EP" + ((Episode) season.getEpisodes().get(index)).getEpisodeNumber() + " : " + ((Episode) season.getEpisodes().get(index)).getName());
        // These visibility changes are reapplied on every tick, not just the first.
        player.binding.controlsLayout.setVisibility(View.GONE);
        player.binding.controlsOverlay.setVisibility(View.GONE);
        player.binding.upNextLayout.setVisibility(View.VISIBLE);
        player.binding.upNextOverlay.setVisibility(View.VISIBLE);
    }
}

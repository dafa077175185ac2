/*
 * Receives season data from a subscription and decides what plays after the current episode. If
 * the current episode is not the last one and its name matches the entry at the current index, the
 * next episode is marked viewed, and its videos are split by server name into dubbed and subtitled
 * groups. The first stream in the preferred language then plays. Otherwise, the only language on
 * offer plays after a notice, a chooser appears when both exist, or a no-streams message is shown.
 * A failed check or an error closes the player through onBackPressed.
 */
package app.player.handlers;

import android.util.Log;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

import model.EpisodeInfo;
import app.player2.PlayerState;
import home.HomeSections;
import ub.h_2;
import vb.b_2;

import java.util.ArrayList;

public final class StreamSelectionCallback implements h_2 {

    public final EasyPlexMainPlayer player;
    /**
     * Compared with "Dublado" and "Legendado"; any other value skips the preferred step and goes
     * straight to the fallback paths.
     */
    public final String language;

    public StreamSelectionCallback(EasyPlexMainPlayer player, String language) {
        this.player = player;
        this.language = language;
    }

    @Override
    public final void c(b_2 disposable) {
    }

    @Override
    public final void b(Object o) {
        HomeSections homeSections = (HomeSections) o;
        // The next episode is taken to be at the following list index; for example, a current
        // index of 3 gives 4.
        int currentEpisodeIndex = ((PlayerState) this.player.getPlayerState()).onPositionDiscontinuity.index;
        int nextEpisodeIndex = currentEpisodeIndex + 1;
        String TAG = "SettingsActivity";

        // With 5 episodes the last index is 4, so a current index of 4 sets this flag and leads to
        // onBackPressed.
        boolean isLastEpisode = homeSections.getEpisodes().size() - 1 == ((PlayerState) this.player.getPlayerState()).onPositionDiscontinuity.index;

        if (!isLastEpisode && ((PlayerState) this.player.getPlayerState()).getCurrentEpisodeName().equals((homeSections.getEpisodes().get(((PlayerState) this.player.getPlayerState()).onPositionDiscontinuity.index)).getName())) {
            // The last episode has no next one to look up.
            String episodeId = String.valueOf((homeSections.getEpisodes().get(nextEpisodeIndex)).getId());
            Log.d(TAG, "episodeId: " + episodeId);
            // The viewed flag is keyed "ID_VIEW_" plus the next episode's id and is written before
            // any stream is chosen, so it is set even when nothing ends up playing.
            this.player.prefsEditor.putBoolean("ID_VIEW_" + episodeId, true).apply();

            ArrayList<EpisodeInfo> dubladoStreams = new ArrayList<>();
            ArrayList<EpisodeInfo> legendadoStreams = new ArrayList<>();

            // Each video joins at most one group: a server name containing "Dublado" is tested
            // first, and names containing neither word are left out.
            for (EpisodeInfo stream : (homeSections.getEpisodes().get(nextEpisodeIndex)).getVideos()) {
                if (stream.getServer().contains("Dublado")) {
                    dubladoStreams.add(stream);
                } else if (stream.getServer().contains("Legendado")) {
                    legendadoStreams.add(stream);
                }
            }

            Log.d(TAG, "Número de streams DUBLADOS: " + dubladoStreams.size());
            Log.d(TAG, "Streams DUBLADOS: " + dubladoStreams.toString());
            Log.d(TAG, "Número de streams LEGENDADOS: " + legendadoStreams.size());
            Log.d(TAG, "Streams LEGENDADOS: " + legendadoStreams.toString());


            EpisodeInfo finalSelectedStream = null;

            // When the preferred group has streams, its first entry is picked, and the other
            // group's streams are removed in place from the next episode's video list, which
            // changes the shared season data.
            if (language.equals("Dublado") && !dubladoStreams.isEmpty()) {
                finalSelectedStream = dubladoStreams.get(0);
                Log.d(TAG, "Idioma escolhido para o próximo episódio: Dublado");
                (homeSections.getEpisodes().get(nextEpisodeIndex)).getVideos().removeAll(legendadoStreams);
            } else if (language.equals("Legendado") && !legendadoStreams.isEmpty()) {
                finalSelectedStream = legendadoStreams.get(0);
                Log.d(TAG, "Idioma escolhido para o próximo episódio: Legendado");
                (homeSections.getEpisodes().get(nextEpisodeIndex)).getVideos().removeAll(dubladoStreams);
            }

            if (finalSelectedStream != null) {
                Log.d(TAG, "Servidor selecionado para o próximo episódio: " + finalSelectedStream.getServer());
                Log.d(TAG, "URL selecionado para o próximo episódio: " + finalSelectedStream.getLink());

                homeSections.getEpisodes().get(nextEpisodeIndex);

                player.playNextEpisode(homeSections, nextEpisodeIndex, finalSelectedStream);
            } else {
                // No preferred stream was picked. If a group is empty, the other one plays after a
                // notice when it has streams; if both have streams, the user chooses.
                if (dubladoStreams.isEmpty() || legendadoStreams.isEmpty()) {
                    if (!dubladoStreams.isEmpty()) {
                        EpisodeInfo dubladoOnly = dubladoStreams.get(0);
                        Log.d(TAG, "Apenas DUBLADO disponível. Iniciando reprodução.");
                        Log.d(TAG, "URL do stream dublado: " + dubladoOnly.getLink());

                        homeSections.getEpisodes().get(nextEpisodeIndex);

                        // Playback waits until the notice runs its runnable; in the subtitled
                        // case, PlayerRetryRunnable makes the same call.
                        EasyPlexMainPlayer.showLanguageNotice(player, "Este conteúdo está disponível apenas DUBLADO.", new Runnable() {
                            @Override
                            public void run() {
                                StreamSelectionCallback.this.player.playNextEpisode(homeSections, nextEpisodeIndex, dubladoOnly);
                            }
                        });
                    } else if (!legendadoStreams.isEmpty()) {
                        EpisodeInfo legendadoOnly = legendadoStreams.get(0);
                        Log.d(TAG, "Apenas LEGENDADO disponível. Iniciando reprodução.");
                        Log.d(TAG, "URL do stream legendado: " + legendadoOnly.getLink());

                        homeSections.getEpisodes().get(nextEpisodeIndex);

                        EasyPlexMainPlayer.showLanguageNotice(player, "Este conteúdo está disponível apenas LEGENDADO.", new PlayerRetryRunnable(this, homeSections, nextEpisodeIndex, legendadoOnly));
                    } else {
                        Log.d(TAG, "Nenhuma opção de DUBLADO ou LEGENDADO disponível.");
                        // Both groups are empty, for example when no server name contains either
                        // word, so only a message is shown and nothing plays.
                        EasyPlexMainPlayer.showNoStreamsAvailable(player);
                    }
                } else {
                    Log.d(TAG, "Preferência não disponível. Exibindo opções para o usuário.");
                    EasyPlexMainPlayer.showLanguageOptions(player, homeSections, nextEpisodeIndex, dubladoStreams, legendadoStreams);
                }
            }
        } else {
            player.onBackPressed();
        }
    }

    @Override
    public final void onError(Throwable th) {
        player.onBackPressed();
    }

    @Override
    public final void onComplete() {
    }
}

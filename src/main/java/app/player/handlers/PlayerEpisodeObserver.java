/*
 * Moves a series on to its next episode when series data arrives from an Rx stream. It picks the
 * episode after the controls' current index and checks that the controls' title matches the
 * current episode's name. It then marks the next episode as viewed in preferences and splits that
 * episode's videos into dubbed and subtitled streams by server name. The stored audio preference
 * picks a stream to play directly; otherwise the user sees a warning or a choice dialog. Reaching
 * the end of the list, a title mismatch or a stream error all go back.
 */
package app.player.handlers;

import android.util.Log;

import model.EpisodeInfo;
import app.player2.PlayerState;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import home.HomeSections;

import java.util.ArrayList;
import java.util.List;

public final class PlayerEpisodeObserver
        implements Observer {

    public final EasyPlexMainPlayer player;
    public final String audioPreference;

    public PlayerEpisodeObserver(EasyPlexMainPlayer player, String audioPreference) {
        this.player = player;
        this.audioPreference = audioPreference;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // no-op
    }

    @Override
    public final void onNext(Object obj) {
        HomeSections serieData = (HomeSections) obj;
        // currentSeasonId.index is the zero-based position of the playing episode. For example,
        // index 4 in a 6-episode list gives next index 5. Index 5 gives 6, which is not less than
        // 6, so the player goes back.
        int nextEpisodeIndex = ((PlayerState) player.getPlayerController()).currentSeasonId.index + 1;

        // There is no next episode after the last one
        if (nextEpisodeIndex >= serieData.getEpisodes().size()) {
            player.onBackPressed();
            return;
        }

        String nextEpisodeId = String.valueOf(serieData.getEpisodes().get(nextEpisodeIndex).getId());
        Log.d("SettingsActivity", "episodeId: " + nextEpisodeId);

        // After the bounds check above, the first condition always holds here. The title must
        // equal the current episode's name exactly; otherwise the else branch goes back.
        if (((PlayerState) player.getPlayerController()).currentSeasonId.index != serieData.getEpisodes().size() - 1
                && ((PlayerState) player.getPlayerController()).getEpisodeTitle().equals(serieData.getEpisodes().get(((PlayerState) player.getPlayerController()).currentSeasonId.index).getName())) {

            // The key uses the next episode's id, so id 1234 gives ID_VIEW_ANIME_1234. apply
            // writes it asynchronously.
            player.prefsEditor.putBoolean("ID_VIEW_ANIME_" + nextEpisodeId, true).apply();

            // DIVISÃO DOS STREAMS
            List<EpisodeInfo> streamsDublado = new ArrayList<>();
            List<EpisodeInfo> streamsLegendado = new ArrayList<>();

            for (EpisodeInfo stream : serieData.getEpisodes().get(nextEpisodeIndex).getVideos()) {
                // Servers are sorted by substring, and the dubbed test comes first. A server name
                // containing both words counts as dubbed, and one containing neither lands in
                // neither list.
                if (stream.getServer().contains("Dublado")) {
                    streamsDublado.add(stream);
                } else if (stream.getServer().contains("Legendado")) {
                    streamsLegendado.add(stream);
                }
            }

            Log.d("SettingsActivity", "Número de streams DUBLADOS: " + streamsDublado.size());
            Log.d("SettingsActivity", "Streams DUBLADOS: " + streamsDublado.toString());
            Log.d("SettingsActivity", "Número de streams LEGENDADOS: " + streamsLegendado.size());
            Log.d("SettingsActivity", "Streams LEGENDADOS: " + streamsLegendado.toString());

            EpisodeInfo streamEscolhido = null;
            // Only the exact strings Dublado and Legendado can select a stream, and the first
            // stream of that kind in list order is chosen. Any other preference, or a preference
            // whose list is empty, falls through to the dialogs below.
            if (audioPreference.equals("Dublado") && !streamsDublado.isEmpty()) {
                streamEscolhido = streamsDublado.get(0);
                Log.d("SettingsActivity", "Idioma escolhido para o próximo episódio: Dublado");
                // The next episode's video list is changed in place, so the series data passed to
                // playEpisodeDirect no longer holds the other language's streams.
                serieData.getEpisodes().get(nextEpisodeIndex).getVideos().removeAll(streamsLegendado);
            } else if (audioPreference.equals("Legendado") && !streamsLegendado.isEmpty()) {
                streamEscolhido = streamsLegendado.get(0);
                Log.d("SettingsActivity", "Idioma escolhido para o próximo episódio: Legendado");
                serieData.getEpisodes().get(nextEpisodeIndex).getVideos().removeAll(streamsDublado);
            }

            if (streamEscolhido != null) {
                Log.d("SettingsActivity", "Servidor selecionado para o próximo episódio: " + streamEscolhido.getServer());
                Log.d("SettingsActivity", "URL selecionado para o próximo episódio: " + streamEscolhido.getLink());

                player.playEpisodeDirect(serieData, nextEpisodeIndex, streamEscolhido);
            } else {
                // This runs when the preference picked nothing. If only one kind exists, a warning
                // dialog offers it; if neither exists, a no-options warning appears; if both
                // exist, the user chooses.
                if (streamsDublado.isEmpty() || streamsLegendado.isEmpty()) {
                    if (!streamsDublado.isEmpty()) {
                        EpisodeInfo serverData = streamsDublado.get(0);
                        Log.d("SettingsActivity", "Apenas DUBLADO disponível. Iniciando reprodução.");
                        Log.d("SettingsActivity", "URL do stream dublado: " + serverData.getLink());

                        // The runnable carries the series data, the next index and the chosen
                        // stream for the dialog to use.
                        EasyPlexMainPlayer.showWarningDialog(player, "Este conteúdo está disponível apenas DUBLADO.", 
                            new PlayerRetryRunnable2(this, serieData, nextEpisodeIndex, serverData));
                    } else if (!streamsLegendado.isEmpty()) {
                        EpisodeInfo serverData = streamsLegendado.get(0);
                        Log.d("SettingsActivity", "Apenas LEGENDADO disponível. Iniciando reprodução.");
                        Log.d("SettingsActivity", "URL do stream legendado: " + serverData.getLink());

                        EasyPlexMainPlayer.showWarningDialog(player, "Este conteúdo está disponível apenas LEGENDADO.", 
                            new PlayerRetryRunnable3(this, serieData, nextEpisodeIndex, serverData));
                    } else {
                        Log.d("SettingsActivity", "Nenhuma opção de DUBLADO ou LEGENDADO disponível.");
                        EasyPlexMainPlayer.showNoOptionsWarning(player);
                    }
                } else {
                    Log.d("SettingsActivity", "Preferência não disponível. Exibindo opções para o usuário.");
                    EasyPlexMainPlayer.showAudioSelectionDialog(player, serieData, nextEpisodeIndex, streamsDublado, streamsLegendado);
                }
            }
        } else {
            player.onBackPressed();
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Any stream error leaves the player instead of retrying.
        player.onBackPressed();
    }

    @Override
    public final void onComplete() {
        // no-op
    }
}

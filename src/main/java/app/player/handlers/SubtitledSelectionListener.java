/*
 * Handles the subtitled choice in the audio dialog and leaves the episode's video list as it is. A
 * ticked preference box saves "Legendado" as the default language. The listener then plays the
 * first entry of streams, through playEpisode or playEpisodeDirect depending on startPlayback.
 */
package app.player.handlers;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.CheckBox;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import home.HomeSections;
import app.episodes.Episode;
import model.EpisodeInfo;

import java.util.List;
import java.util.Objects;

/**
 * Listener para seleção de idioma Legendado
 * Reproduz direta ou indiretamente baseado no mode (startPlayback)
 */
public final class SubtitledSelectionListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final CheckBox preferCheckBox;
    public final List streams;
    public final HomeSections season;
    public final int index;
    public final boolean startPlayback;

    public SubtitledSelectionListener(EasyPlexMainPlayer player, CheckBox preferCheckBox, List streams,
                                       HomeSections season, int index, boolean startPlayback) {
        this.player = player;
        this.preferCheckBox = preferCheckBox;
        this.streams = streams;
        this.season = season;
        this.index = index;
        this.startPlayback = startPlayback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (preferCheckBox.isChecked()) {
            player.saveDefaultLanguage("Legendado");
            Log.d("AudioSelection", "Preferência salva: Legendado");
        }
        // Index 0 must exist; an empty streams list throws IndexOutOfBoundsException.
        final EpisodeInfo selectedStream = (EpisodeInfo) streams.get(0);
        Log.d("AudioSelection", "Stream selecionado (LEGENDADO): " + selectedStream.getServer());
        Objects.requireNonNull((Episode) season.getEpisodes().get(index));
        // The same season, index and stream go to whichever player method startPlayback selects.
        if (startPlayback) {
            player.playEpisode(season, index, selectedStream);
        } else {
            player.playEpisodeDirect(season, index, selectedStream);
        }
    }
}

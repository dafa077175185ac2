/*
 * Handles the subtitled choice in the audio dialog. A ticked preference box saves "Legendado" as
 * the default language. The listener then removes the toRemove streams from the episode's video
 * list and plays the first entry of streams. startPlayback picks playEpisode when true and
 * playEpisodeDirect when false.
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
 * Listener para seleção de idioma Legendado com remoção de streams Dublado
 * Reproduz direta ou indiretamente baseado no mode (startPlayback)
 */
public final class SubtitledRemoveSelectionListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final CheckBox preferCheckBox;
    public final HomeSections season;
    public final int index;
    public final List toRemove;
    public final List streams;
    public final boolean startPlayback;

    public SubtitledRemoveSelectionListener(EasyPlexMainPlayer player, CheckBox preferCheckBox, HomeSections season,
                                             int index, List toRemove, List streams, boolean startPlayback) {
        this.player = player;
        this.preferCheckBox = preferCheckBox;
        this.season = season;
        this.index = index;
        this.toRemove = toRemove;
        this.streams = streams;
        this.startPlayback = startPlayback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When the box is unticked, no preference is written, but removal and playback still
        // follow.
        if (preferCheckBox.isChecked()) {
            player.saveDefaultLanguage("Legendado");
            Log.d("AudioSelection", "Preferência salva: Legendado");
        }
        ((Episode) season.getEpisodes().get(index)).getVideos().removeAll(toRemove);
        // streams must hold at least one entry, or get(0) throws IndexOutOfBoundsException.
        final EpisodeInfo selectedStream = (EpisodeInfo) streams.get(0);
        Log.d("AudioSelection", "Stream selecionado (LEGENDADO): " + selectedStream.getServer());
        // A null episode entry throws NullPointerException here, so neither playback method is
        // called.
        Objects.requireNonNull((Episode) season.getEpisodes().get(index));
        if (startPlayback) {
            player.playEpisode(season, index, selectedStream);
        } else {
            player.playEpisodeDirect(season, index, selectedStream);
        }
    }
}

/*
 * Reacts to a pick in the server list. It reads the CastTrack at the picked position, records the
 * position in playbackStep, shows the server name, and fetches page 1 of that server's data on the
 * io scheduler. When page 1 arrives it fetches page 2, whose result goes to a
 * PlayerSourceObserver. A failed first fetch shows a short toast naming the server. Both requests
 * read the key from the settings current at that moment.
 */
package com.cydelin.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import genres.CastTrack;
import dto.FeedResponse;
import app.player.handlers.GenreListObserver;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import tb.b_2;

public final class ServerSelectedListener implements AdapterView.OnItemSelectedListener {
    public final GenreListObserver owner;

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Every item in the list must be a CastTrack; any other item type throws
        // ClassCastException.
        CastTrack track = (CastTrack) parent.getItemAtPosition(position);
        int serverId = track.getId();
        final String name = track.getName();

        // playbackStep stores the list position, not the server id. For example, with server ids 7
        // and 12 at positions 0 and 1, picking the second stores 1, while the requests use 12.
        this.owner.player.playbackStep = position;
        this.owner.player.binding.serverName.setText(name);

        this.owner.player.episodeDao.fetchPage(serverId, this.owner.player.settingsManager.getSettings().key, 1).subscribeOn(Schedulers.io()).observeOn(b_2.a()).subscribe(new Observer() {

            @Override
            @SuppressLint(value = "SetTextI18n")
            public final void onNext(Object t) {
                FeedResponse episodeSourceResp = (FeedResponse) t;
                // The second request starts only after the first one emits. Its errors go to
                // PlayerSourceObserver, not to the toast below.
                owner.player.episodeDao.fetchPage(serverId, owner.player.settingsManager.getSettings().key, 2).subscribeOn(Schedulers.io()).observeOn(b_2.a()).subscribe(new PlayerSourceObserver(ServerSelectedListener.this, serverId));
            }

            @Override
            public final void onError(Throwable e) {
                // Only a failed page 1 request shows this toast, and it uses the name captured
                // before the request started.
                Toast.makeText(parent.getContext(), "Could not load streams for " + name, Toast.LENGTH_SHORT).show();
            }

            @Override
            public final void onSubscribe(Disposable d) {
            }


            @Override
            public final void onComplete() {
            }
        });
    }

    public ServerSelectedListener(GenreListObserver owner) {
        this.owner = owner;
        this.parent = owner;
    }

    /**
     * Second names the servers list's page observer (app.download2.CallbackDispatcher, kind 9)
     * reaches the player through: PlayerSourceObserver.owner.outer.parent.player.
     */
    public final ServerSelectedListener outer = this;

    /** The same observer as owner. */
    public final GenreListObserver parent;
}

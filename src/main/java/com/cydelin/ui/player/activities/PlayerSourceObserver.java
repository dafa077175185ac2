/*
 * Receives the result of a server's second page fetch and rewires the player for that server. It
 * replaces the player's ad helper with a new PlayerAdsAdapter built from the player's own
 * collaborators, passes the server id to errorMessage, and starts observing sourceObservation
 * through a PagedSourceFactory. The player is reached through owner.owner.player, so the
 * ServerSelectedListener and its GenreListObserver must stay set while this observer lives.
 */
package com.cydelin.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.g0_2;

import app.ads2.PlayerAdsAdapter;
import app.download2.CallbackDispatcher;
import io.reactivex.disposables.Disposable;
import app.player.handlers.PagedSourceFactory;
import dto.FeedResponse;
import io.reactivex.Observer;

public final class PlayerSourceObserver implements Observer {
        public final ServerSelectedListener owner;
        public final int serverId;

        @Override
        public final void onSubscribe(Disposable disposable) {
        }

        @Override
        @SuppressLint("SetTextI18n")
        public final void onNext(Object t) {

            // The emitted item is cast to FeedResponse. Any other type throws ClassCastException
            // here.
            FeedResponse episodeSourceResp = (FeedResponse) t;
            // A new adapter is built on each emission, so a later server pick replaces the helper
            // set by the previous one.
            this.owner.owner.player.adHelper = new PlayerAdsAdapter(this.owner.owner.player, this.owner.owner.player.selfRef, this.owner.owner.player.sessionHolder, this.owner.owner.player.settingsManager, this.owner.owner.player.selectionHelper, this.owner.owner.player.episodeDao);
            // The numeric id is turned into text before it is handed over; for example, server 12
            // becomes "12".
            this.owner.owner.player.errorMessage.l(String.valueOf(this.serverId));
            // Each onNext observes in place of the last pick's observer, tied to the player's lifecycle.
            owner.owner.player.sourceObservation.observe(g0_2.a(owner.owner.player.errorMessage, new PagedSourceFactory(owner.owner.player)), owner.owner.player, new CallbackDispatcher(this, 9));

        }

        @Override
        public final void onError(Throwable e) {
        }

        @Override
        public final void onComplete() {
        }

        public PlayerSourceObserver(ServerSelectedListener owner, int serverId) {
            this.owner = owner;
            this.serverId = serverId;
        }
    }

package com.applovin.impl.adview.activity.b;

import android.view.View;

import app.player2.PlayerState;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

/**
 * A click listener that the shrinker parked under this package name (kind 7): the player's "next
 * episode" button of a series plays the next episode now, in the preferred language, instead of
 * waiting for the countdown.
 */
public final class h_2 implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public h_2(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.binding.nextEpisodeLayout.setVisibility(View.GONE);
        ((PlayerState) player.getPlayerController()).loadPreferredLanguage();
    }
}

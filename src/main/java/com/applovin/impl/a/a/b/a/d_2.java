package com.applovin.impl.a.a.b.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click listeners of the app that the shrinker merged into one class and parked under this package
 * name; {@code a} selects the behaviour and {@code c} holds its receiver. Kind 7 is the Discord button
 * of the sniffer dialog; the kinds of the other screens (3 player, 5 episode details, 6 payment) are
 * theirs to add.
 */
public final class d_2 implements View.OnClickListener {

    public final int a;
    public final Object c;

    public d_2(Object c, int a) {
        this.a = a;
        this.c = c;
    }

    @Override
    public final void onClick(View view) {
        switch (a) {
            case 7: {
                // c is the Context the dialog was shown in; the app's Discord page opens in the browser
                Context context = (Context) c;
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://media.example/t/p/w500/discord.html")));
                break;
            }
            case 6: {
                // SettingsActivity's plans dialog (a.t_2 kind 15): the second plan's purchase page opens in the browser
                com.cydelin.ui.settings.SettingsActivity activity = (com.cydelin.ui.settings.SettingsActivity) c;
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(activity.appConfig.getSettings().getSecondPlanUrl())));
                break;
            }
            case 3:
                // the player's options sheet: its external-players row offers Web Video Caster and VLC
                ((com.cydelin.ui.player.activities.EasyPlexMainPlayer) c).showCastOptions();
                break;
            default:
                break;
        }
    }
}

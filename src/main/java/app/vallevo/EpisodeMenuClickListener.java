/*
 * Each click on an episode's menu button creates a p0_2 anchored on the clicked view with
 * R.menu.episode_item_popup, and hands the menu choices to a fresh ReportMenuItemListener.
 */
package app.vallevo;

import android.view.View;

import androidx.appcompat.widget.p0_2;

import com.cydelin.R;

import app.episodes.Episode;

public final class EpisodeMenuClickListener implements View.OnClickListener {

    final private Episode episode;
    final private int position;
    final private SeasonsAdapter.SeasonViewHolder holder;

    public EpisodeMenuClickListener(SeasonsAdapter.SeasonViewHolder holder, Episode episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // COM BASE NA CLASSE ATUAL CRIA O PROXIMO GESTOR DE CLIQUE
        p0_2 popupMenu = new p0_2(v.getContext(), v);
        popupMenu.b(R.menu.episode_item_popup);
        popupMenu.d.d(true);
        // The listener gets the same holder, episode and position captured when this listener was
        // built, so a report refers to this row's episode.
        popupMenu.e = new ReportMenuItemListener(holder, episode, position);
        popupMenu.c();

    }
}

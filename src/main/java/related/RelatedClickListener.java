package related;

import android.view.View;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

/**
 * Close button of the player's related-content panel (PlayerState.showRelatedContent, kind 3):
 * hides the panel and plays on.
 */
public final class RelatedClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public RelatedClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.binding.relatedLayout.setVisibility(View.GONE);
        if (player.exoPlayer != null) {
            player.exoPlayer.setPlayWhenReady(true);
        }
    }
}

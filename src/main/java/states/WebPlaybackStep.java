package states;

import android.view.View;

import manager.PlaybackManager;

import session.PlaybackState;

import statemachine.PlaybackStep;

/**
 * The step in which a web page (a trailer or an embedded player) plays in the player's WebView;
 * resuming it shows the WebView and lets it run again. Back walks that page's history first.
 */
public final class WebPlaybackStep implements PlaybackStep {
    @Override
    public void resume(PlaybackManager manager) {
        PlaybackState state = manager.state;
        if (state != null && state.webView != null) {
            state.webView.setVisibility(View.VISIBLE);
            state.webView.onResume();
        }
    }
}

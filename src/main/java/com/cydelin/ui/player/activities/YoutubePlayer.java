/*
 * Plays the YouTube video given by the link extra in a YouTubePlayerView from the
 * android-youtube-player library. The view is registered as a lifecycle observer so it follows the
 * activity's lifecycle, and the video is loaded only after the player reports it is ready. The
 * back key first leaves full screen, and closes the activity only when the player is not in full
 * screen.
 */
package com.cydelin.ui.player.activities;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cydelin.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.Objects;

import app.ui.ViewUtils2;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;

public class YoutubePlayer extends AppCompatActivity {

    /**
     * Stays null until the ready callback assigns it.
     */
    public YouTubePlayer youTubePlayer;

    public YouTubePlayerView playerView;

    @Override
    public final void onBackPressed() {

        // While in full screen, back only exits full screen and the activity stays open.
        if (playerView.isFullScreen()) {
            playerView.exitFullScreen();

        } else {

            super.onBackPressed();

        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_example);
        playerView = findViewById(R.id.youtube_player_view);
        ViewUtils2.setupSystemUi(YoutubePlayer.this, true, 0);
        ViewUtils2.setupWindow(this);
        final String link = getIntent().getStringExtra("link");
        // Registering the view ties the player to the activity's lifecycle events, so it is driven
        // by them without explicit calls here.
        getLifecycle().addObserver(playerView);


        Objects.requireNonNull(playerView);
        playerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback() {
            @Override
            public final void onYouTubePlayer(YouTubePlayer player) {

                YoutubePlayer.this.youTubePlayer = player;
                // The link is passed as loadVideo's video id argument, and playback starts at
                // second 0.
                youTubePlayer.loadVideo(link, 0);
            }
        });

    }
}

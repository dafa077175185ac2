package com.cydelin.ui.player.activities;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cydelin.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.Objects;

import app.ui.ViewUtils2;

import y9.e_2;
import z9.a_2;

public class YoutubePlayer extends AppCompatActivity {

    public e_2 youTubePlayer;

    public YouTubePlayerView playerView;

    /**
     * While playerView.c.a is set, back goes to the player and the activity stays open.
     */
    @Override
    public final void onBackPressed() {

        if (playerView.c.a) {
            playerView.a.f_3.b();

        } else {

            super.onBackPressed();

        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {

        // Runs only for configuration changes the manifest marks as handled; other changes
        // recreate the activity.
        super.onConfigurationChanged(newConfig);
        playerView.getPlayerUiController().f().dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_example);
        playerView = findViewById(R.id.youtube_player_view);
        ViewUtils2.setupSystemUi(YoutubePlayer.this, true, 0);
        ViewUtils2.setupWindow(this);
        final String link = getIntent().getStringExtra("link");
        getLifecycle().a(playerView);


        Objects.requireNonNull(playerView);
        // The callback runs later. youTubePlayer stays null until it fires, and link is captured
        // as final for it.
        playerView.a.getYouTubePlayer$core_release().b(new a_2() {
            @Override
            public final void m(e_2 player) {

                YoutubePlayer.this.youTubePlayer = player;
                youTubePlayer.f(link, 0);
            }
        });

    }
}

package com.cydelin.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** Play/pause button of the player controls: shows "pause" while playing and "play" otherwise. */
public class PlayStateImageButton extends AppCompatImageButton {

    public PlayStateImageButton(Context context) {
        super(context);
    }

    public PlayStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayStateImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Binding adapter: the icon follows the playing state. */
    public static void setPlaying(PlayStateImageButton button, boolean playing) {
        button.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        button.setContentDescription(playing ? "Pause" : "Play");
    }
}

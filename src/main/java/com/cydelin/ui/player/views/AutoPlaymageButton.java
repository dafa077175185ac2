package com.cydelin.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** Auto-play button of the player controls: fully opaque while auto-play is on, dimmed otherwise. */
public class AutoPlaymageButton extends AppCompatImageButton {

    public AutoPlaymageButton(Context context) {
        super(context);
    }

    public AutoPlaymageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPlaymageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Binding adapter: marks the button as on while auto-play is enabled. */
    public static void setAutoPlay(AutoPlaymageButton button, boolean enabled) {
        button.setActivated(enabled);
        button.setAlpha(enabled ? 1f : 0.5f);
    }
}

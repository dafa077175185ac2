package com.cydelin.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** Subtitle button of the player controls: fully opaque while subtitles show, dimmed otherwise. */
public class SubstitleImageButton extends AppCompatImageButton {

    public SubstitleImageButton(Context context) {
        super(context);
    }

    public SubstitleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubstitleImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Binding adapter: marks the button as on while subtitles are shown. */
    public static void setSubtitleState(SubstitleImageButton button, boolean visible) {
        button.setSelected(visible);
        button.setAlpha(visible ? 1f : 0.5f);
    }
}

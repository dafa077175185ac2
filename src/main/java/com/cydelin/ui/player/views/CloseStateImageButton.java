/*
 * An image button that adds nothing to AppCompatImageButton; its three constructors pass straight
 * through, so it can be built in code or inflated from a layout, with or without a default style.
 */
package com.cydelin.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The close button of the dialog cards (id bt_close).
 */
public class CloseStateImageButton extends AppCompatImageButton {

    public CloseStateImageButton(Context context) {
        super(context);
    }

    public CloseStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CloseStateImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

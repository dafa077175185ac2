package com.cydelin.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Header row of a collapsible section: its text and an arrow that points down while the section
 * is collapsed and up while it is expanded. A click toggles it.
 */
public class ExpansionHeader extends LinearLayout {
    public final TextView textView;
    public final ImageView arrow;
    public boolean expanded;

    public ExpansionHeader(Context context) {
        this(context, null);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        setFocusable(true);
        textView = new TextView(context);
        arrow = new ImageView(context);
        arrow.setImageResource(android.R.drawable.arrow_down_float);
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        arrow.setRotation(expanded ? 180f : 0f);
    }

    /** animate: the arrow turns smoothly instead of at once. */
    public void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        if (animate) {
            arrow.animate().rotation(expanded ? 180f : 0f).start();
        } else {
            arrow.setRotation(expanded ? 180f : 0f);
        }
    }

    public void toggleExpand() {
        setExpanded(!expanded);
    }
}

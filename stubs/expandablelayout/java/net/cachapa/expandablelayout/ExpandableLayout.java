/* Stand-in for ExpandableLayout (com.github.cachapa:ExpandableLayout), which this build does not get
   from its registry: a FrameLayout that shows its content when expanded and takes no height when
   collapsed (it starts collapsed); the change is immediate, not animated. */
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private boolean expanded;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expand) {
        if (expand != expanded) {
            expanded = expand;
            requestLayout();
            invalidate();
        }
    }

    public void toggle() {
        setExpanded(!expanded);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!expanded) {
            setMeasuredDimension(getMeasuredWidth(), 0);
        }
    }
}

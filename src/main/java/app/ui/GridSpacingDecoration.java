/*
 * RecyclerView item decoration that spaces a grid evenly by splitting each gap between
 * neighbouring columns. The only constructor always sets includeEdge to true, so the outer edges
 * get full spacing and the else branch is never taken.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = true;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanColumn = position % spanCount;

        if (includeEdge) {
            // With spanCount 3 and spacing 30: column 0 gets left 30, right 10; column 1 gets 20
            // and 20; column 2 gets 10 and 30. Every inner gap therefore adds up to 30.
            outRect.left = spacing - spanColumn * spacing / spanCount;
            outRect.right = (spanColumn + 1) * spacing / spanCount;

            // Only the first row gets top spacing, and every row gets bottom spacing, so the gaps
            // between rows are not doubled.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = spanColumn * spacing / spanCount;
            outRect.right = spacing - (spanColumn + 1) *
                    spacing / spanCount;

            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}

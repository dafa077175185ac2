package browse;

import android.view.View;

/**
 * The sort button of the series page (GenreFilterFragment, kind 1): it opens the sort spinner
 * underneath it, as the button of the movies page does (ActionClickListener kind 0).
 */
public final class ReportClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ReportClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ((GenreFilterFragment) target).binding.sortSpinner.performClick();
        }
    }
}

/*
 * Concrete binding for a movie item with a rating. It maps eight IDs into slots 1 to 8, passes
 * only the card frame and the root to MovieRatingBaseBinding, and tracks a single dirty flag
 * because the layout declares no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;

public final class MovieRatingBinding extends MovieRatingBaseBinding  {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.cardView, 1);
        viewIds.put(R.id.itemMovieImage, 2);
        viewIds.put(R.id.movie_premuim, 3);
        viewIds.put(R.id.mgenres, 4);
        viewIds.put(R.id.hasNewEpisodes, 5);
        viewIds.put(R.id.movietitle, 6);
        viewIds.put(R.id.rating_bar, 7);
        viewIds.put(R.id.view_movie_rating, 8);
    }
    public MovieRatingBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIds));
    }
    private MovieRatingBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Only slot 1 (cardView) and slot 0 (the root) reach the base. The image, premium label,
        // genres, badge, title, rating bar and rating view in slots 2 to 8 are looked up but not
        // kept in any field here.
        super(component, view, (FrameLayout) bindings[1], (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings()
    {
        // There is nothing to bind, so running the bindings just clears the flag that
        // invalidateAll set to 1.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}

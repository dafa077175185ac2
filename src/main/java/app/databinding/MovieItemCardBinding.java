/*
 * Concrete binding for the movie card item. It finds five views by ID, passes them with the root
 * to MovieItemBinding7, and keeps only a dirty flag, since the layout declares no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;
import com.cydelin.util.GridItemImageView;

public final class MovieItemCardBinding extends MovieItemBinding7  {
    public long dirtyFlags = -1L;
    /**
     * IDs take slots 1 to 5 and slot 0 holds the tagged root, so mapBindings is asked for 6 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.cardView, 1);
        viewIds.put(R.id.itemMovieImage, 2);
        viewIds.put(R.id.movie_premuim, 3);
        viewIds.put(R.id.hasNewEpisodes, 4);
        viewIds.put(R.id.movietitle, 5);
    }
    public MovieItemCardBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }
    private MovieItemCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are reordered to fit the base parameters. cardView gets slot 1, newEpisodesBadge
        // slot 4 (hasNewEpisodes), itemImage slot 2, premiumLabel slot 3 and titleText slot 5,
        // with the root from slot 0 going last as rootLayout.
        super(component, view, (FrameLayout) bindings[1], (LinearLayout) bindings[4], (GridItemImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (ConstraintLayout) bindings[0]);
        // Clears the root's layout tag after mapBindings has already read it to locate the views.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings()
    {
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

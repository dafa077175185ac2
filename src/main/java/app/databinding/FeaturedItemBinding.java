/*
 * Binds a featured-item layout rooted at a FrameLayout. Fifteen view ids map to slots 1 through
 * 15, and mapBindings fills a 16-slot array with the root in slot 0. The private constructor
 * passes all sixteen views to the base class. The pass itself writes no view values:
 * invalidateAll(), hasPendingBindings() and executeBindings() only set, read and clear a dirty
 * mask under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydelin.R;

public final class FeaturedItemBinding extends ItemCardBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Initialized to -1, with every bit set; the constructor's invalidateAll() lowers it to 0x1.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.item_movie_image, 1);
        sViewsWithIds.put(R.id.custom_ad_featured, 2);
        sViewsWithIds.put(R.id.
                selected_genre, 3);
        sViewsWithIds.put(R.id.
                miniPoster, 4);
        sViewsWithIds.put(R.id.
                view_islive, 5);
        sViewsWithIds.put(R.id.
                btn_premuim, 6);
        sViewsWithIds.put(R.id.
                movietitle, 7);
        sViewsWithIds.put(R.id.
                featuted_main_info, 8);
        sViewsWithIds.put(R.id.
                view_movie_rating, 9);
        sViewsWithIds.put(R.id.
                textMovieRelease, 10);
        sViewsWithIds.put(R.id.
                mgenres, 11);
        sViewsWithIds.put(R.id.
                movie_premuim, 12);
        sViewsWithIds.put(R.id.
                linearAddFavorite, 13);
        sViewsWithIds.put(R.id.
                PlayButtonIcon, 14);
        sViewsWithIds.put(R.id.
                linearInfoTrailer, 15);
    }

    public FeaturedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is slot 15, the highest in the table, plus one. Adding an id at slot 16 means raising
        // this count to 17, since slots are array indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    // bindings holds the views at the indices given in sViewsWithIds; index 0 is the root view.
    private FeaturedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base-class parameter order, not slot order: slot 14
        // (PlayButtonIcon) comes first, and slot 0, the root FrameLayout, is twelfth.
        super(bindingComponent, root
                , (android.widget.TextView) bindings[14]
                , (android.widget.Button) bindings[6]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (com.cydelin.util.GridItemImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (com.cydelin.util.GridItemImageView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
        );
        // Clears the unkeyed tag of the base class's frameLayoutBadge view once mapBindings has
        // read the tags; the keyed dataBinding tag set next is stored separately.
        frameLayoutBadge.setTag(null);
        // Lets code holding only the root view look up this binding through the dataBinding keyed
        // tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means pending, so this is true from construction until executeBindings() runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false for every field id because this binding registers no observables.
        return false;
    }

    /**
     * Resets the mask to 0 under the lock shared with invalidateAll() and hasPendingBindings().
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}

/*
 * Binds a next-episode panel rooted at a FrameLayout. Fifteen view ids map to slots 1 through 15,
 * and mapBindings fills a 16-slot array. The private constructor casts every slot and passes them
 * all to the base class. The only state kept here is the dirty mask, read and written in this
 * class under the object's lock. Because setVariable() and onFieldChange() both return false,
 * within this class only invalidateAll() sets the mask and only executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;

public final class NextEpisodeBinding extends NextEpisodeBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings() is true even before the constructor
     * reaches invalidateAll().
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.next_cover_media, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.left_info, 3);
        sViewsWithIds.put(R.id.text_view_video_next_name, 4);
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.view_movie_rating, 6);
        sViewsWithIds.put(R.id.textViewVideoRelease, 7);
        sViewsWithIds.put(R.id.text_view_video_next_release_date, 8);
        sViewsWithIds.put(R.id.
                text_overview_label, 9);
        sViewsWithIds.put(R.id.
                close_media_ended, 10);
        sViewsWithIds.put(R.id.
                nextPlayLayout, 11);
        sViewsWithIds.put(R.id.
                text_view_video_time_remaining, 12);
        sViewsWithIds.put(R.id.
                cardView, 13);
        sViewsWithIds.put(R.id.
                image_view_movie_next, 14);
        sViewsWithIds.put(R.id.
                miniPlay, 15);
    }

    public NextEpisodeBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is slot 15 (miniPlay), the highest, plus one, since slots are array indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    // bindings holds the views at the indices given in sViewsWithIds; index 0 is the root view.
    private NextEpisodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base-class parameter order: slot 13 (cardView) is first and slot 0,
        // the root, is third. A view whose type no longer matches its cast fails here with a
        // ClassCastException.
        super(bindingComponent, root
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.RatingBar) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the root's unkeyed tag once mapBindings has read it.
        rootLayout.setTag(null);
        // Lets code that has only the root view find this binding via the dataBinding keyed tag.
        root.setTag(R.id.dataBinding, this);
        // Lowers the mask from its initial -1 to 0x1 before requestRebind() runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        // Reports every field change as unhandled, so no observable can mark this binding dirty.
        return false;
    }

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

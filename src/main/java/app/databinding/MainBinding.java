/*
 * Binds the main screen layout. Eleven slots are filled by ID lookup, and seven of them are passed
 * to MainBindingBase as the screen's containers and bottom navigation. A dirty flag is set on
 * creation and cleared on each execution, since the layout declares no variables to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainBinding extends MainBindingBase {
    public long dirtyFlags = -1L;
    /**
     * IDs take slots 1 to 10 and slot 0 is the tagged root, which is why mapBindings is asked for
     * 11 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.app_bar_layout, 1);
        viewIds.put(R.id.view_pager, 2);
        viewIds.put(R.id.fragment_container, 3);
        viewIds.put(R.id.VungleBannerContainerIron, 4);
        viewIds.put(R.id.maxAdView, 5);
        viewIds.put(R.id.bannerContainerIron, 6);
        viewIds.put(R.id.unity_banner_view_container, 7);
        viewIds.put(R.id.banner_container, 8);
        // Slot 9 fills the second container parameter.
        viewIds.put(R.id.ad_view_container, 9);
        viewIds.put(R.id.navigation, 10);
    }
    public MainBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewIds));
    }
    /**
     * Parameters map by position. For example, the first parameter, vungleBannerContainer,
     * receives slot 4, and the third, bannerContainerIron, receives slot 6, the view with ID
     * bannerContainerIron.
     */
    private MainBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Only slots 3, 4, 5, 6, 8, 9 and 10 are kept. The app bar, the pager and slot 7 are
        // mapped but dropped. Five FrameLayouts in a row means a wrong slot compiles without
        // error.
        super(component, view, (FrameLayout) bindings[4], (FrameLayout) bindings[9], (FrameLayout) bindings[6], (FrameLayout) bindings[3], (FrameLayout) bindings[5], (BottomNavigationView) bindings[10], (FrameLayout) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding as a view tag lets the data binding library return this instance
        // when asked for the binding of this view.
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
            // Setting 1 marks work as pending, and requestRebind then schedules executeBindings,
            // which sets the flag back to 0.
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

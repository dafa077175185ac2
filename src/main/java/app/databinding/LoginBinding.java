/*
 * Concrete binding for a layout with no variables and no observed fields. The id table places
 * eleven views in slots 1 to 11 of the twelve-slot array that mapBindings fills, with the root in
 * slot 0. The constructor passes the login button, two images and the root to its superclass. The
 * dirty flags only record that a first pass is owed: invalidateAll sets them to 1, and
 * executeBindings clears them without applying anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;

public final class LoginBinding extends CardItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.splash_image, 1);
        sparseIntArray.put(R.id.logo_image_top, 2);
        sparseIntArray.put(R.id.loader, 3);
        sparseIntArray.put(R.id.form_container, 4);
        sparseIntArray.put(R.id.btn_login, 5);
        sparseIntArray.put(R.id.tubi_tv_controller_guideline_top, 6);
        sparseIntArray.put(R.id.tubi_tv_controller_guideline_left, 7);
        sparseIntArray.put(R.id.tubi_tv_controller_guideline_right, 8);
        sparseIntArray.put(R.id.tubi_tv_controller_guideline_bottom, 9);
        sparseIntArray.put(R.id.tubi_tv_controller_guideline_seek_left, 10);
        sparseIntArray.put(R.id.tubi_tv_controller_guideline_seek_right, 11);
    }

    public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // null for the include table, since this layout has no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // In argument order: slot 5 is btn_login, slot 0 the root ConstraintLayout, slot 2
        // logo_image_top and slot 1 splash_image.
        super(bindingComponent, view, (Button) bindings[5], (ConstraintLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        // Clears the marker tag on the root once mapBindings has used it to find the views.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flags to 1, so one pass is scheduled even though nothing is bound.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so every change report is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}

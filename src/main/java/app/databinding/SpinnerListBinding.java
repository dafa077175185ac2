/*
 * Abstract holder for a FrameLayout, a SmartMaterialSpinner and a RecyclerView, each stored once
 * at construction; the 0 passed to the base class reserves no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class SpinnerListBinding extends ViewDataBinding  {

    public final android.widget.FrameLayout frame;
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner spinner;
    public final androidx.recyclerview.widget.RecyclerView list;

    public SpinnerListBinding(Object bindingComponent, View root
        , android.widget.FrameLayout frame
        , com.chivorn.smartmaterialspinner.SmartMaterialSpinner spinner
        , androidx.recyclerview.widget.RecyclerView list
    ) {
        super(bindingComponent, root, 0);
        this.frame = frame;
        this.spinner = spinner;
        this.list = list;
    }
}

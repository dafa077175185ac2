/*
 * Concrete binding for a playlist row. It maps the name, url and menu IDs into slots 1 to 3 but
 * passes none of them to PlaylistItemBaseBinding, using only the root RelativeLayout in slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;

public final class PlaylistItemBinding extends PlaylistItemBaseBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.name, 1);
        viewIds.put(R.id.url, 2);
        viewIds.put(R.id.menu, 3);
    }
    public PlaylistItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }
    private PlaylistItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The base receives only the component and the root view, so this binding keeps no field
        // for the name, url or menu views.
        super(component, view);
        ((RelativeLayout) bindings[0]).setTag(null);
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
        // requestRebind schedules executeBindings, which resets the flag from 1 to 0; until then
        // hasPendingBindings returns true.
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

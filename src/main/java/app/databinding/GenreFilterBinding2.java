/*
 * Binds a genre-filter layout that declares no variables. It finds nine views by ID, hands them to
 * GenresBinding, and keeps only a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public final class GenreFilterBinding2 extends GenresBinding {
    public long dirtyFlags = -1L;
    /**
     * Maps each layout ID to its slot in the array from mapBindings. Slot 0 holds the tagged root,
     * so the IDs take 1 to 9 and the array size passed below is 10.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.filter_btn, 1);
        viewIds.put(R.id.selected_genre, 2);
        viewIds.put(R.id.filter_btn_allgenres, 3);
        viewIds.put(R.id.selected_genre_left, 4);
        viewIds.put(R.id.planets_spinner, 5);
        viewIds.put(R.id.planets_spinner_sort, 6);
        viewIds.put(R.id.recyclerView, 7);
        viewIds.put(R.id.noMoviesFound, 8);
        viewIds.put(R.id.noResults, 9);
    }
    public GenreFilterBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewIds));
    }
    private GenreFilterBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are passed out of numeric order to match the GenresBinding parameters. For
        // example, the noResults TextView in slot 9 goes fifth, and the two spinners from slots 5
        // and 6 go sixth and seventh.
        super(component, view, (ConstraintLayout) bindings[0], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[8], (TextView) bindings[9], (SmartMaterialSpinner) bindings[5], (SmartMaterialSpinner) bindings[6], (RecyclerView) bindings[7], (TextView) bindings[2], (TextView) bindings[4]);
        container.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil find this instance again from
        // the view.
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
            // Because dirtyFlags starts at -1L (all bits set), a fresh binding already reports
            // pending work. After this sets 1 and requestRebind runs executeBindings, the flag is
            // 0 and hasPendingBindings returns false.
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

package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of layout_networks, the network grid: the screen's container, the grid and the "nothing
 * found" block.
 */
public abstract class NetworksBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final LinearLayout noMoviesFound;

    public final RecyclerView recyclerView;
    /** The name t_2's networks observer (kind 9) uses for noMoviesFound. */
    public final LinearLayout emptyView;

    public NetworksBinding(Object bindingComponent, View root, ConstraintLayout container, LinearLayout noMoviesFound, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.noMoviesFound = noMoviesFound;
        this.recyclerView = recyclerView;
        this.emptyView = noMoviesFound;
    }
}

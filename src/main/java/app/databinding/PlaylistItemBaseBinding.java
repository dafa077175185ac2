package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of item_playlist, a playlist row (name, address and menu); no view is kept.
 */
public abstract class PlaylistItemBaseBinding extends ViewDataBinding {

    public PlaylistItemBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}

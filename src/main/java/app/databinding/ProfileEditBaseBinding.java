package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of activity_edit_profile, the profile form; only the root is kept.
 */
public abstract class ProfileEditBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ProfileEditBaseBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}

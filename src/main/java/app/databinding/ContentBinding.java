/*
 * Abstract base keeping six view references that three constructors fill, each from a different
 * set of views. container and titleView are typed Object because the second constructor stores
 * included bindings in them, while the other two store plain views. Callers must therefore cast
 * these fields to whatever type the constructor used for their layout supplied.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

// Shared base for several layouts; each constructor fills the same fields with that layout's views.
public abstract class ContentBinding extends ViewDataBinding {
    public final Object titleView;
    /**
     * Not final because the second constructor never assigns it, so for that layout it stays null.
     */
    public ViewGroup rootGroup;
    public final Object container;
    public final View imageView;
    public final View subtitleView;
    public final LinearLayout contentLayout;

    public ContentBinding(Object obj, View view,  AppBarLayout appBarLayout,  ConstraintLayout constraintLayout,  ImageView imageView,  LinearLayout linearLayout,  NestedScrollView nestedScrollView, Toolbar toolbar) {
        // Zero observable field slots. The app bar goes into contentLayout, typed LinearLayout,
        // which AppBarLayout extends.
        super(obj, view, 0);
        this.rootGroup = nestedScrollView;
        this.subtitleView = toolbar;
        this.container = constraintLayout;
        this.contentLayout = appBarLayout;
        this.imageView = imageView;
        this.titleView = linearLayout;
    }
    public ContentBinding(
        Object _bindingComponent,
        View rootContainer,
         AddressBarInputBinding addressBarInputBinding,
         AppBarLayout appBarLayout,
         CoordinatorLayout coordinatorLayout,
         BrowserAddressBarBinding browserAddressBarBinding,
         Toolbar toolbar
    ) {
        // Two field slots, matching the two included bindings passed in, which are stored as
        // Object in container and titleView.
        super(_bindingComponent, rootContainer, 2);
        this.contentLayout = appBarLayout;
        this.container = addressBarInputBinding;
        this.imageView = coordinatorLayout;

        this.titleView = browserAddressBarBinding;

        this.subtitleView = toolbar;
    }

    public ContentBinding(
        Object _bindingComponent,
        View rootContainer,
         FrameLayout frameLayout,
         LinearLayout linearLayout,
         ImageView imageView,
         TextView textView,
         TextView textView2,
         ConstraintLayout constraintLayout
    ) {
        // Here every field holds a plain view, and rootGroup takes the ConstraintLayout.
        super(_bindingComponent, rootContainer, 0);
        this.container = frameLayout;
        this.contentLayout = linearLayout;
        this.imageView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.rootGroup = constraintLayout;
    }
}

/*
 * Abstract base for a web content screen's binding. It holds a bottom app bar, a coordinator
 * layout, a WebView and two included bindings as public final fields, all passed in by a subclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class WebContentBinding extends ViewDataBinding {

    public final AddressBarInputBinding navigationBinding;
    public final BottomAppBar bottomAppBar;
    public final CoordinatorLayout coordinatorLayout;
    public final BrowserAddressBarBinding contentBinding;
    public final WebView webView;

    public WebContentBinding(Object bindingComponent, View root, AddressBarInputBinding navigationBinding,
            BottomAppBar bottomAppBar, CoordinatorLayout coordinatorLayout, BrowserAddressBarBinding contentBinding,
            WebView webView) {
        // The 2 tells ViewDataBinding how many observable local fields this binding tracks.
        super(bindingComponent, root, 2);
        this.navigationBinding = navigationBinding;
        this.bottomAppBar = bottomAppBar;
        this.coordinatorLayout = coordinatorLayout;
        this.contentBinding = contentBinding;
        this.webView = webView;
    }
}

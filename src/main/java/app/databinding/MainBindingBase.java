package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base for the main screen. The seven containers are set once here and never replaced, and
 * subclasses pass them as plain FrameLayouts the compiler cannot tell apart.
 */
public abstract class MainBindingBase extends ViewDataBinding {
    public final FrameLayout vungleBannerContainer;
    public final FrameLayout adViewContainer;
    public final FrameLayout bannerContainerIron;
    public final FrameLayout fragmentContainer;
    public final FrameLayout maxAdViewContainer;
    public final BottomNavigationView navigation;
    public final FrameLayout bannerContainer;
    public MainBindingBase(Object _bindingComponent, View _root, FrameLayout vungleBannerContainer, FrameLayout adViewContainer, FrameLayout bannerContainerIron, FrameLayout fragmentContainer, FrameLayout maxAdViewContainer, BottomNavigationView navigationView, FrameLayout bannerContainer) {
        super(_bindingComponent, _root,  0);
        this.vungleBannerContainer = vungleBannerContainer;
        this.adViewContainer = adViewContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.fragmentContainer = fragmentContainer;
        this.maxAdViewContainer = maxAdViewContainer;
        this.navigation = navigationView;
        this.bannerContainer = bannerContainer;
    }
}
